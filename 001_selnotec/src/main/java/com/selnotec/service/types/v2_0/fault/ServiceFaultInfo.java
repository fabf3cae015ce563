/*
 * Subtype of FaultInfo with no extra fields, marshalled under its own type name with the inherited
 * message, stack trace and cause.
 */
package com.selnotec.service.types.v2_0.fault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceFaultInfo")
public class ServiceFaultInfo extends FaultInfo {

    /**
     * Same effect as the inherited method, but the narrowed return type keeps chained calls typed
     * as ServiceFaultInfo.
     */
    @Override
    public ServiceFaultInfo withMessage(String value) {
        setMessage(value);
        return this;
    }

    @Override
    public ServiceFaultInfo withStackTrace(String value) {
        setStackTrace(value);
        return this;
    }

    @Override
    public ServiceFaultInfo withCause(FaultInfo value) {
        setCause(value);
        return this;
    }

}
