/*
 * Remote interface of a SOAP endpoint with three operations: get and browse return a HashMap for a
 * date or a numeric age, and search returns a QueryBean for a text.
 */
package meldeza.cf.tips;

public interface Syndicate extends java.rmi.Remote {
    public java.util.HashMap get(java.util.Calendar date) throws java.rmi.RemoteException, coldfusion.xml.rpc.CFCInvocationException;
    public java.util.HashMap browse(double age) throws java.rmi.RemoteException, coldfusion.xml.rpc.CFCInvocationException;
    public coldfusion.xml.rpc.QueryBean search(java.lang.String text) throws java.rmi.RemoteException, coldfusion.xml.rpc.CFCInvocationException;
}
