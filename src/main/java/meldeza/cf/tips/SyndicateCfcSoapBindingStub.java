/*
 * Every operation builds a new Axis Call through createCall, adds its one typed IN parameter and
 * invokes it with the argument wrapped in an array, then casts the reply to the declared return
 * type. The endpoint and service given to the constructor are kept in the base Stub and used by
 * each call.
 */
package meldeza.cf.tips;

/**
 * Client proxy of the syndicate.cfc port: get, browse and search as rpc/encoded SOAP calls.
 */
public class SyndicateCfcSoapBindingStub extends org.apache.axis.client.Stub implements meldeza.cf.tips.Syndicate {
    private static final java.lang.String NS = "http://tips.cf.example";

    /**
     * Return type of get and browse, whose replies are read into a HashMap.
     */
    private static final javax.xml.namespace.QName MAP = new javax.xml.namespace.QName("http://xml.apache.org/xml-soap", "Map");

    /**
     * Type name under which QueryBean is mapped as a bean; search declares it as its return type.
     */
    private static final javax.xml.namespace.QName QUERY_BEAN = new javax.xml.namespace.QName("http://rpc.xml.coldfusion", "QueryBean");

    public SyndicateCfcSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // Without a service, a new Axis client Service is used, so a URL alone is enough.
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Setup shared by all three operations: rpc style, SOAP 1.1 encoding, an empty SOAPAction
     * header, the operation name qualified by NS and the QueryBean bean mapping are set on each
     * call.
     */
    private org.apache.axis.client.Call createCall(java.lang.String operation, javax.xml.namespace.QName returnType, java.lang.Class returnClass) throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            _call.setTargetEndpointAddress(super.cachedEndpoint);
            _call.setOperationStyle(org.apache.axis.constants.Style.RPC);
            _call.setOperationUse(org.apache.axis.constants.Use.ENCODED);
            _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
            _call.setUseSOAPAction(true);
            _call.setSOAPActionURI("");
            _call.setOperationName(new javax.xml.namespace.QName(NS, operation));
            _call.registerTypeMapping(coldfusion.xml.rpc.QueryBean.class, QUERY_BEAN,
                    org.apache.axis.encoding.ser.BeanSerializerFactory.class, org.apache.axis.encoding.ser.BeanDeserializerFactory.class);
            _call.setReturnType(returnType, returnClass);
            return _call;
        }
        catch (javax.xml.rpc.ServiceException _t) {
            // A ServiceException from _createCall becomes an AxisFault, so callers see only
            // RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    public java.util.HashMap get(java.util.Calendar date) throws java.rmi.RemoteException, coldfusion.xml.rpc.CFCInvocationException {
        org.apache.axis.client.Call _call = createCall("get", MAP, java.util.HashMap.class);
        _call.addParameter("date", org.apache.axis.Constants.XSD_DATETIME, java.util.Calendar.class, javax.xml.rpc.ParameterMode.IN);
        return (java.util.HashMap) _call.invoke(new java.lang.Object[] {date});
    }

    public java.util.HashMap browse(double age) throws java.rmi.RemoteException, coldfusion.xml.rpc.CFCInvocationException {
        org.apache.axis.client.Call _call = createCall("browse", MAP, java.util.HashMap.class);
        _call.addParameter("age", org.apache.axis.Constants.XSD_DOUBLE, double.class, javax.xml.rpc.ParameterMode.IN);
        // The primitive age is boxed because invoke takes an Object array.
        return (java.util.HashMap) _call.invoke(new java.lang.Object[] {new java.lang.Double(age)});
    }

    public coldfusion.xml.rpc.QueryBean search(java.lang.String text) throws java.rmi.RemoteException, coldfusion.xml.rpc.CFCInvocationException {
        org.apache.axis.client.Call _call = createCall("search", QUERY_BEAN, coldfusion.xml.rpc.QueryBean.class);
        _call.addParameter("text", org.apache.axis.Constants.XSD_STRING, java.lang.String.class, javax.xml.rpc.ParameterMode.IN);
        return (coldfusion.xml.rpc.QueryBean) _call.invoke(new java.lang.Object[] {text});
    }
}
