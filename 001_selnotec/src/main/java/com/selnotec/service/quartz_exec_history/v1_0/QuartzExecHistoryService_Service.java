/*
 * Builds client proxies for the execution history service from a WSDL bundled on the classpath.
 * The WSDL URL is looked up once, when the class loads. A missing resource does not stop the class
 * from loading; it is kept as an exception that the no-argument constructor throws. Callers create
 * the service, then call getQuartzExecHistoryServicePort to get a QuartzExecHistoryService proxy,
 * optionally with WebServiceFeature settings.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "QuartzExecHistoryService", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0", wsdlLocation = "/META-INF/wsdl/quartz_exec_history/v1_0/QuartzExecHistoryService.wsdl")
public class QuartzExecHistoryService_Service
    extends Service
{

    /**
     * Null when the WSDL resource is absent, in which case QUARTZEXECHISTORYSERVICE_EXCEPTION
     * holds the error.
     */
    private final static URL QUARTZEXECHISTORYSERVICE_WSDL_LOCATION;
    /**
     * Non-null exactly when the WSDL lookup failed; __getWsdlLocation checks it.
     */
    private final static WebServiceException QUARTZEXECHISTORYSERVICE_EXCEPTION;
    /**
     * Must match the service element in the WSDL, or the runtime cannot find the service.
     */
    private final static QName QUARTZEXECHISTORYSERVICE_QNAME = new QName("http://service.selnotec.com/quartz_exec_history/v1_0", "QuartzExecHistoryService");

    static {
        // The leading slash makes getResource search from the classpath root, not from this
        // class's package.
        QUARTZEXECHISTORYSERVICE_WSDL_LOCATION = QuartzExecHistoryService_Service.class.getResource("/META-INF/wsdl/quartz_exec_history/v1_0/QuartzExecHistoryService.wsdl");
        WebServiceException e = null;
        if (QUARTZEXECHISTORYSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find '/META-INF/wsdl/quartz_exec_history/v1_0/QuartzExecHistoryService.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Storing the error rather than throwing keeps the class loadable, so the two-argument
        // constructor still works with a caller's own WSDL URL.
        QUARTZEXECHISTORYSERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException when the bundled WSDL was not found.
     */
    public QuartzExecHistoryService_Service() {
        super(__getWsdlLocation(), QUARTZEXECHISTORYSERVICE_QNAME);
    }

    /**
     * Skips the bundled-WSDL check; the caller supplies both the location and the service name.
     */
    public QuartzExecHistoryService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns QuartzExecHistoryService
     */
    @WebEndpoint(name = "QuartzExecHistoryServicePort")
    public QuartzExecHistoryService getQuartzExecHistoryServicePort() {
        // The port QName must match the port name in the WSDL.
        return super.getPort(new QName("http://service.selnotec.com/quartz_exec_history/v1_0", "QuartzExecHistoryServicePort"), QuartzExecHistoryService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns QuartzExecHistoryService
     */
    @WebEndpoint(name = "QuartzExecHistoryServicePort")
    public QuartzExecHistoryService getQuartzExecHistoryServicePort(WebServiceFeature... features) {
        // Features not passed keep their default values.
        return super.getPort(new QName("http://service.selnotec.com/quartz_exec_history/v1_0", "QuartzExecHistoryServicePort"), QuartzExecHistoryService.class, features);
    }

    private static URL __getWsdlLocation() {
        // Throwing before super(...) runs means no Service is built with a null WSDL location.
        if (QUARTZEXECHISTORYSERVICE_EXCEPTION!= null) {
            throw QUARTZEXECHISTORYSERVICE_EXCEPTION;
        }
        return QUARTZEXECHISTORYSERVICE_WSDL_LOCATION;
    }

}
