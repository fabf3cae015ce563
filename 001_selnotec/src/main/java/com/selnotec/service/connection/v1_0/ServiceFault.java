package com.selnotec.service.connection.v1_0;

import com.selnotec.service.types.v1_0.fault.ServiceFaultInfo;

import javax.xml.ws.WebFault;

/**
 * Checked exception mapped to a SOAP fault. Its detail element is ServiceFaultInfo in the fault
 * types namespace.
 */
@WebFault(name = "ServiceFaultInfo", targetNamespace = "http://service.selnotec.com/types/v1_0/fault")
public class ServiceFault extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     */
    private ServiceFaultInfo faultInfo;

    /**
     * @param message  Fault message
     * @param faultInfo  Fault information
     */
    public ServiceFault(String message, ServiceFaultInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * @param message  Fault message.
     * @param faultInfo  Fault information.
     * @param cause    The cause of this exception.
     */
    public ServiceFault(String message, ServiceFaultInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * The detail object passed to the constructor. It may be null.
     */
    public ServiceFaultInfo getFaultInfo() {
        return faultInfo;
    }

}
