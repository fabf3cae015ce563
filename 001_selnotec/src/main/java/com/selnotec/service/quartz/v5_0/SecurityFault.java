/*
 * Checked exception that JAX-WS turns into a SOAP fault whose detail element is a
 * SecurityFaultInfo. Both constructors keep the detail bean next to the message, and getFaultInfo
 * returns it unchanged, possibly null.
 */
package com.selnotec.service.quartz.v5_0;

import com.selnotec.service.types.v1_0.fault.SecurityFaultInfo;

import javax.xml.ws.WebFault;

/**
 * Name and namespace must match the fault detail element in the schema for mapping to work.
 */
@WebFault(name = "SecurityFaultInfo", targetNamespace = "http://service.selnotec.com/types/v1_0/fault")
public class SecurityFault
		extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 */
	private SecurityFaultInfo faultInfo;

	public SecurityFault(String message, SecurityFaultInfo faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public SecurityFault(String message, SecurityFaultInfo faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * @return returns fault bean: com.selnotec.service.types.v1_0.fault.SecurityFaultInfo
	 */
	public SecurityFaultInfo getFaultInfo() {
		return faultInfo;
	}

}
