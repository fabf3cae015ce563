/*
 * Creates empty FaultInfo, SecurityFaultInfo and ServiceFaultInfo instances so JAXB can
 * instantiate each fault type.
 */
package com.selnotec.service.types.v3_0.fault;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public FaultInfo createFaultInfo() {
        return new FaultInfo();
    }

    public SecurityFaultInfo createSecurityFaultInfo() {
        return new SecurityFaultInfo();
    }

    public ServiceFaultInfo createServiceFaultInfo() {
        return new ServiceFaultInfo();
    }

}
