package com.selnotec.service.quartz.v6_0;

import com.selnotec.service.types.v2_0.connection.SchedulerConnection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB binds the three fields directly and skips the getters and setters, so
 * any logic added to an accessor is not run while marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connection",
    "triggerGroupName",
    "triggerName"
})
@XmlRootElement(name = "PauseTriggerRequest")
public class PauseTriggerRequest {

    // The connection identifies the scheduler that owns the trigger. required=true marks the
    // element as mandatory in the schema, but JAXB does not reject a null field when it
    // unmarshals.
    @XmlElement(required = true)
    protected SchedulerConnection connection;
    // The group name and trigger name together form the trigger's key. Both must be given to
    // select a single trigger, and they are written in the order set by propOrder.
    @XmlElement(required = true)
    protected String triggerGroupName;
    @XmlElement(required = true)
    protected String triggerName;

    /**
     * Gets the value of the connection property.
     *
     * @return
     *     possible object is
     *     {@link SchedulerConnection }
     *
     */
    public SchedulerConnection getConnection() {
        return connection;
    }

    /**
     * Sets the value of the connection property.
     *
     * @param value
     *     allowed object is
     *     {@link SchedulerConnection }
     *
     */
    public void setConnection(SchedulerConnection value) {
        this.connection = value;
    }

    /**
     * Gets the value of the triggerGroupName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTriggerGroupName() {
        return triggerGroupName;
    }

    /**
     * Sets the value of the triggerGroupName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTriggerGroupName(String value) {
        this.triggerGroupName = value;
    }

    /**
     * Gets the value of the triggerName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTriggerName() {
        return triggerName;
    }

    /**
     * Sets the value of the triggerName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTriggerName(String value) {
        this.triggerName = value;
    }

    // The fluent withers call the setter and return this, so a request can be built in one chained
    // expression. Each call changes this same instance; no copy is made.
    public PauseTriggerRequest withConnection(SchedulerConnection value) {
        setConnection(value);
        return this;
    }

    public PauseTriggerRequest withTriggerGroupName(String value) {
        setTriggerGroupName(value);
        return this;
    }

    public PauseTriggerRequest withTriggerName(String value) {
        setTriggerName(value);
        return this;
    }
}
