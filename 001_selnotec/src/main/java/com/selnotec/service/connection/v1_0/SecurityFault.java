package com.selnotec.service.connection.v1_0;

import com.selnotec.service.types.v1_0.fault.SecurityFaultInfo;

import javax.xml.ws.WebFault;

/**
 * Checked exception mapped to a SOAP fault. Its detail element is SecurityFaultInfo in the fault
 * types namespace, which differs from this package's namespace.
 */
@WebFault(name = "SecurityFaultInfo", targetNamespace = "http://service.selnotec.com/types/v1_0/fault")
public class SecurityFault extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     */
    private SecurityFaultInfo faultInfo;

    /**
     * @param message  Fault message
     * @param faultInfo  Fault information
     */
    public SecurityFault(String message, SecurityFaultInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * @param message  Fault message.
     * @param faultInfo  Fault information.
     * @param cause    The cause of this exception.
     */
    public SecurityFault(String message, SecurityFaultInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * The detail object passed to the constructor. It may be null.
     */
    public SecurityFaultInfo getFaultInfo() {
        return faultInfo;
    }

}
