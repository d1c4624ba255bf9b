/*
 * Axis client service that builds SyndicateCfcSoapBindingStub proxies for its one port,
 * "syndicate.cfc". It keeps two mutable fields, the endpoint address and the WSDD service name.
 * Every stub is built with the address held at that moment and gets the service name as its port
 * name, so these values must be set before a stub is requested. The generic JAX-RPC methods
 * getPort and setEndpointAddress map a port name or an interface onto the port-specific methods.
 */
package meldeza.cf.tips;

public class SyndicateServiceLocator extends org.apache.axis.client.Service implements meldeza.cf.tips.SyndicateService {

    public SyndicateServiceLocator() {
    }


    public SyndicateServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public SyndicateServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for SyndicateCfc
    private java.lang.String SyndicateCfc_address = "http://www.tips.example/cf/tips/syndicate.cfc";

    public java.lang.String getSyndicateCfcAddress() {
        return SyndicateCfc_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SyndicateCfcWSDDServiceName = "syndicate.cfc";

    public java.lang.String getSyndicateCfcWSDDServiceName() {
        return SyndicateCfcWSDDServiceName;
    }

    public void setSyndicateCfcWSDDServiceName(java.lang.String name) {
        SyndicateCfcWSDDServiceName = name;
    }

    public meldeza.cf.tips.Syndicate getSyndicateCfc() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // An address that cannot be parsed is wrapped in ServiceException instead of surfacing
            // as MalformedURLException.
            endpoint = new java.net.URL(SyndicateCfc_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSyndicateCfc(endpoint);
    }

    public meldeza.cf.tips.Syndicate getSyndicateCfc(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // The stub gets this service and the given URL. An AxisFault while building it makes
            // this overload return null instead of throwing.
            meldeza.cf.tips.SyndicateCfcSoapBindingStub _stub = new meldeza.cf.tips.SyndicateCfcSoapBindingStub(portAddress, this);
            _stub.setPortName(getSyndicateCfcWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setSyndicateCfcEndpointAddress(java.lang.String address) {
        SyndicateCfc_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (meldeza.cf.tips.Syndicate.class.isAssignableFrom(serviceEndpointInterface)) {
                // Any interface assignable to Syndicate gets a stub at the current address, and
                // every failure in this block, including a malformed URL, becomes a
                // ServiceException. Any other interface falls through to the exception after the
                // block.
                meldeza.cf.tips.SyndicateCfcSoapBindingStub _stub = new meldeza.cf.tips.SyndicateCfcSoapBindingStub(new java.net.URL(SyndicateCfc_address), this);
                _stub.setPortName(getSyndicateCfcWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // With no port name, the lookup falls back to the interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so a QName in any namespace with local part
        // "syndicate.cfc" gets the named-port stub. Any other name gets the interface's stub with
        // its port name replaced.
        if ("syndicate.cfc".equals(inputPortName)) {
            return getSyndicateCfc();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://tips.cf.example", "SyndicateService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // The port set is built on the first call, then reused, and holds the single port QName.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://tips.cf.example", "syndicate.cfc"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {

// Matching is on the plain local name. For example, "syndicate.cfc" changes the address used by
// stubs created afterwards, while any other name throws ServiceException.
if ("syndicate.cfc".equals(portName)) {
            setSyndicateCfcEndpointAddress(address);
        }
        else
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Drops the namespace and delegates to the String overload; a null portName throws
        // NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
