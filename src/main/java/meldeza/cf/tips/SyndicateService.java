/*
 * JAX-RPC service contract that exposes the Syndicate port's endpoint address and hands out
 * Syndicate proxies, either for that address or for a given URL.
 */
package meldeza.cf.tips;

public interface SyndicateService extends javax.xml.rpc.Service {
    public java.lang.String getSyndicateCfcAddress();

    public meldeza.cf.tips.Syndicate getSyndicateCfc() throws javax.xml.rpc.ServiceException;

    public meldeza.cf.tips.Syndicate getSyndicateCfc(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
