/*
 * Binding class implementing Syndicate in which each of the three methods returns null whatever
 * its argument, without throwing.
 */
package meldeza.cf.tips;

public class SyndicateCfcSoapBindingImpl implements meldeza.cf.tips.Syndicate{
    public java.util.HashMap get(java.util.Calendar date) throws java.rmi.RemoteException, coldfusion.xml.rpc.CFCInvocationException {
        return null;
    }

    public java.util.HashMap browse(double age) throws java.rmi.RemoteException, coldfusion.xml.rpc.CFCInvocationException {
        return null;
    }

    public coldfusion.xml.rpc.QueryBean search(java.lang.String text) throws java.rmi.RemoteException, coldfusion.xml.rpc.CFCInvocationException {
        return null;
    }

}
