/*
 * Checked exception that JAX-WS maps to a SOAP fault whose detail element is a ServiceFaultInfo.
 * The detail bean is held in faultInfo and read back with getFaultInfo.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import com.selnotec.service.types.v3_0.fault.ServiceFaultInfo;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element in the WSDL for the runtime to map it.
 */
@WebFault(name = "ServiceFaultInfo", targetNamespace = "http://service.selnotec.com/types/v3_0/fault")
public class ServiceFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private ServiceFaultInfo faultInfo;

    public ServiceFault(String message, ServiceFaultInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause for stack traces; faultInfo is stored as given, so it may be
     * null.
     */
    public ServiceFault(String message, ServiceFaultInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     *
     * @return
     *     returns fault bean: com.selnotec.service.types.v3_0.fault.ServiceFaultInfo
     */
    public ServiceFaultInfo getFaultInfo() {
        return faultInfo;
    }

}
