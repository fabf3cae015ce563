/*
 * Names a trigger group on a scheduler connection, bound as the PauseTriggerGroupRequest element
 * with connection written before triggerGroupName.
 */
package com.selnotec.service.quartz.v6_0;

import com.selnotec.service.types.v2_0.connection.SchedulerConnection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connection",
    "triggerGroupName"
})
@XmlRootElement(name = "PauseTriggerGroupRequest")
public class PauseTriggerGroupRequest {

    // Both fields are required in the schema, but neither setter checks for null; JAXB reads the
    // fields, not the accessors.
    @XmlElement(required = true)
    protected SchedulerConnection connection;
    @XmlElement(required = true)
    protected String triggerGroupName;

    public SchedulerConnection getConnection() {
        return connection;
    }

    public void setConnection(SchedulerConnection value) {
        this.connection = value;
    }

    public String getTriggerGroupName() {
        return triggerGroupName;
    }

    public void setTriggerGroupName(String value) {
        this.triggerGroupName = value;
    }

    // Each with method sets its field and returns this, e.g. new
    // PauseTriggerGroupRequest().withConnection(c).withTriggerGroupName(g).
    public PauseTriggerGroupRequest withConnection(SchedulerConnection value) {
        setConnection(value);
        return this;
    }

    public PauseTriggerGroupRequest withTriggerGroupName(String value) {
        setTriggerGroupName(value);
        return this;
    }
}
