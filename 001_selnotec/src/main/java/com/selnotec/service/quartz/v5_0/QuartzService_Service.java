/*
 * JAX-WS client entry point for the QuartzService SOAP endpoint. A static block looks up the
 * bundled WSDL on the classpath once, when the class loads. If the WSDL is missing, the failure is
 * stored rather than thrown, and only the no-arg constructor raises it. The two port getters
 * create typed QuartzService proxies, one of them applying the given features.
 */
package com.selnotec.service.quartz.v5_0;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "QuartzService", targetNamespace = "http://service.selnotec.com/quartz/v5_0", wsdlLocation = "/META-INF/wsdl/quartz/v5_0/QuartzService.wsdl")
public class QuartzService_Service
        extends Service {

    private final static URL QUARTZSERVICE_WSDL_LOCATION;
    private final static WebServiceException QUARTZSERVICE_EXCEPTION;
    private final static QName QUARTZSERVICE_QNAME = new QName("http://service.selnotec.com/quartz/v5_0", "QuartzService");

    static {
        // The leading slash resolves from the classpath root, and a missing resource yields null
        // here rather than an exception.
        QUARTZSERVICE_WSDL_LOCATION = QuartzService_Service.class.getResource("/META-INF/wsdl/quartz/v5_0/QuartzService.wsdl");
        WebServiceException e = null;
        if (QUARTZSERVICE_WSDL_LOCATION == null) 
        {
            e = new WebServiceException("Cannot find '/META-INF/wsdl/quartz/v5_0/QuartzService.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Keeping the exception instead of throwing lets the class load without the WSDL, so the
        // two-argument constructor still works.
        QUARTZSERVICE_EXCEPTION = e;
    }

    public QuartzService_Service() {
        super(__getWsdlLocation(), QUARTZSERVICE_QNAME);
    }

    /**
     * Skips the bundled-WSDL check entirely; the caller supplies both the location and the service
     * name.
     */
    public QuartzService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * @return returns QuartzService
     */
    @WebEndpoint(name = "QuartzServicePort")
    public QuartzService getQuartzServicePort() {
        return super.getPort(new QName("http://service.selnotec.com/quartz/v5_0", "QuartzServicePort"), QuartzService.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns QuartzService
     */
    @WebEndpoint(name = "QuartzServicePort")
    public QuartzService getQuartzServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://service.selnotec.com/quartz/v5_0", "QuartzServicePort"), QuartzService.class, features);
    }

    /**
     * Evaluated inside the no-arg constructor's super call, so it fails before any Service state
     * exists, rethrowing the same stored instance each time.
     */
    private static URL __getWsdlLocation() {
        if (QUARTZSERVICE_EXCEPTION != null) {
            throw QUARTZSERVICE_EXCEPTION;
        }
        return QUARTZSERVICE_WSDL_LOCATION;
    }

}
