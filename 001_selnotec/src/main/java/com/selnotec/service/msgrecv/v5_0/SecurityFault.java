package com.selnotec.service.msgrecv.v5_0;

import com.selnotec.service.types.v1_0.fault.SecurityFaultInfo;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault detail element in the WSDL so the SOAP fault maps
 * back to this exception type.
 */
@WebFault(name = "SecurityFaultInfo", targetNamespace = "http://service.selnotec.com/types/v1_0/fault")
public class SecurityFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SecurityFaultInfo faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public SecurityFault(String message, SecurityFaultInfo faultInfo) {
        super(message);
        // faultInfo may be null; nothing here checks it, and it becomes the soapenv:Fault detail
        // element.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public SecurityFault(String message, SecurityFaultInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.selnotec.service.types.v1_0.fault.SecurityFaultInfo
     */
    public SecurityFaultInfo getFaultInfo() {
        return faultInfo;
    }

}
