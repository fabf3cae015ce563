/*
 * Carries error details for XML transport: a message, a stack trace as one string, and a nested
 * cause of the same type. Causes can therefore form a chain of any depth. Setters and chainable
 * with methods store values as given, and subclasses override the with methods to keep their own
 * return type.
 */
package com.selnotec.service.types.v2_0.fault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultInfo", propOrder = {
    "message",
    "stackTrace",
    "cause"
})
public class FaultInfo {

    protected String message;
    protected String stackTrace;
    // The same type nests here, so causes link into a chain that ends where cause is null.
    protected FaultInfo cause;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String value) {
        this.stackTrace = value;
    }

    public FaultInfo getCause() {
        return cause;
    }

    public void setCause(FaultInfo value) {
        this.cause = value;
    }

    public FaultInfo withMessage(String value) {
        setMessage(value);
        return this;
    }

    public FaultInfo withStackTrace(String value) {
        setStackTrace(value);
        return this;
    }

    public FaultInfo withCause(FaultInfo value) {
        setCause(value);
        return this;
    }

}
