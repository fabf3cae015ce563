/*
 * FaultInfo subtype with no fields of its own, told apart only by its XML type name. It overrides
 * the three with-methods to return SecurityFaultInfo, so chained building keeps the subtype.
 */
package com.selnotec.service.types.v1_0.fault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityFaultInfo")
public class SecurityFaultInfo extends FaultInfo {

    @Override
    public SecurityFaultInfo withMessage(String value) {
        setMessage(value);
        return this;
    }

    @Override
    public SecurityFaultInfo withStackTrace(String value) {
        setStackTrace(value);
        return this;
    }

    @Override
    public SecurityFaultInfo withCause(FaultInfo value) {
        setCause(value);
        return this;
    }

}
