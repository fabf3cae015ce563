/*
 * Checked exception mapped to a SOAP fault carrying a ServiceFaultInfo detail bean. Each
 * constructor stores the bean alongside the message, and optionally a cause, so callers can read
 * structured fault data through getFaultInfo.
 */
package com.selnotec.service.quartz.v5_0;

import com.selnotec.service.types.v1_0.fault.ServiceFaultInfo;

import javax.xml.ws.WebFault;

/**
 * The element name and namespace tie this class to its schema fault detail element.
 */
@WebFault(name = "ServiceFaultInfo", targetNamespace = "http://service.selnotec.com/types/v1_0/fault")
public class ServiceFault
		extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 */
	private ServiceFaultInfo faultInfo;

	public ServiceFault(String message, ServiceFaultInfo faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public ServiceFault(String message, ServiceFaultInfo faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * @return returns fault bean: com.selnotec.service.types.v1_0.fault.ServiceFaultInfo
	 */
	public ServiceFaultInfo getFaultInfo() {
		return faultInfo;
	}

}
