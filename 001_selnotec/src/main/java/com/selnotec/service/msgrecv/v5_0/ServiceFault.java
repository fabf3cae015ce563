package com.selnotec.service.msgrecv.v5_0;

import com.selnotec.service.types.v1_0.fault.ServiceFaultInfo;

import javax.xml.ws.WebFault;

/**
 * Must match the ServiceFaultInfo detail element name and namespace so the SOAP fault maps back to
 * this exception type.
 */
@WebFault(name = "ServiceFaultInfo", targetNamespace = "http://service.selnotec.com/types/v1_0/fault")
public class ServiceFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private ServiceFaultInfo faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public ServiceFault(String message, ServiceFaultInfo faultInfo) {
        super(message);
        // faultInfo is stored as given, null included, and goes out as the fault detail.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public ServiceFault(String message, ServiceFaultInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.selnotec.service.types.v1_0.fault.ServiceFaultInfo
     */
    public ServiceFaultInfo getFaultInfo() {
        return faultInfo;
    }

}
