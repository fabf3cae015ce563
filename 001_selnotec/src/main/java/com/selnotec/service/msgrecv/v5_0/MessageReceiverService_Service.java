/*
 * Client-side JAX-WS service that finds the WSDL on the classpath once, at class load, and hands
 * out proxies for the MessageReceiverService port. The no-argument constructor depends on that
 * lookup: if the resource was missing, the stored exception is thrown when that constructor runs.
 * The two-argument constructor takes its own WSDL URL and service name and never consults the
 * lookup.
 */
package com.selnotec.service.msgrecv.v5_0;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "MessageReceiverService", targetNamespace = "http://service.selnotec.com/msgrecv/v5_0", wsdlLocation = "/META-INF/wsdl/msgrecv/v5_0/MessageReceiverService.wsdl")
public class MessageReceiverService_Service
    extends Service
{

    /**
     * Null when the WSDL resource is not on the classpath; the exception field below is then set.
     */
    private final static URL MESSAGERECEIVERSERVICE_WSDL_LOCATION;
    private final static WebServiceException MESSAGERECEIVERSERVICE_EXCEPTION;
    private final static QName MESSAGERECEIVERSERVICE_QNAME = new QName("http://service.selnotec.com/msgrecv/v5_0", "MessageReceiverService");

    static {
        // A leading slash makes getResource resolve from the classpath root, not relative to this
        // class's package.
        MESSAGERECEIVERSERVICE_WSDL_LOCATION = MessageReceiverService_Service.class.getResource("/META-INF/wsdl/msgrecv/v5_0/MessageReceiverService.wsdl");
        WebServiceException e = null;
        if (MESSAGERECEIVERSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find \'/META-INF/wsdl/msgrecv/v5_0/MessageReceiverService.wsdl\' wsdl. Place the resource correctly in the classpath.");
        }
        // The failure is stored rather than thrown so class initialisation still succeeds; an
        // exception here would make the whole class unusable, including the two-argument
        // constructor.
        MESSAGERECEIVERSERVICE_EXCEPTION = e;
    }

    public MessageReceiverService_Service() {
        super(__getWsdlLocation(), MESSAGERECEIVERSERVICE_QNAME);
    }

    public MessageReceiverService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns MessageReceiverService
     */
    @WebEndpoint(name = "MessageReceiverServicePort")
    public MessageReceiverService getMessageReceiverServicePort() {
        // Asks the base Service for a typed proxy bound to the port name declared in the WSDL.
        return super.getPort(new QName("http://service.selnotec.com/msgrecv/v5_0", "MessageReceiverServicePort"), MessageReceiverService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MessageReceiverService
     */
    @WebEndpoint(name = "MessageReceiverServicePort")
    public MessageReceiverService getMessageReceiverServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://service.selnotec.com/msgrecv/v5_0", "MessageReceiverServicePort"), MessageReceiverService.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the exception instance built in the static block, so every failed construction
        // reports the same message.
        if (MESSAGERECEIVERSERVICE_EXCEPTION!= null) {
            throw MESSAGERECEIVERSERVICE_EXCEPTION;
        }
        return MESSAGERECEIVERSERVICE_WSDL_LOCATION;
    }

}
