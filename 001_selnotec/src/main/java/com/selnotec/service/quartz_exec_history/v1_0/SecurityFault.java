/*
 * Checked exception that JAX-WS maps to a SOAP fault whose detail element is a SecurityFaultInfo.
 * The detail bean is held in faultInfo and read back with getFaultInfo.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import com.selnotec.service.types.v3_0.fault.SecurityFaultInfo;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element in the WSDL for the runtime to map it.
 */
@WebFault(name = "SecurityFaultInfo", targetNamespace = "http://service.selnotec.com/types/v3_0/fault")
public class SecurityFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private SecurityFaultInfo faultInfo;

    public SecurityFault(String message, SecurityFaultInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause for stack traces; faultInfo is stored as given, so it may be
     * null.
     */
    public SecurityFault(String message, SecurityFaultInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     *
     * @return
     *     returns fault bean: com.selnotec.service.types.v3_0.fault.SecurityFaultInfo
     */
    public SecurityFaultInfo getFaultInfo() {
        return faultInfo;
    }

}
