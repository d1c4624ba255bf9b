package coldfusion.xml.rpc;

/**
 * The fault of the tips service's WSDL, raised by the invoked component.
 */
public class CFCInvocationException extends org.apache.axis.AxisFault implements java.io.Serializable {
    /**
     * Every stub operation declares this fault. Being an AxisFault, it is also a RemoteException.
     */
    public CFCInvocationException() {
    }
}
