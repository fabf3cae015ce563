/*
 * Request element that pairs a scheduler connection with a complete Trigger. Both are required,
 * and propOrder writes the connection first. Under field access, JAXB reads and writes the
 * protected fields directly. Any logic added to the setters would therefore not run during
 * unmarshalling.
 */
package com.selnotec.service.quartz.v6_0;

import com.selnotec.service.types.v2_0.connection.SchedulerConnection;
import com.selnotec.service.types.v2_0.scheduler.quartz.Trigger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connection",
    "trigger"
})
@XmlRootElement(name = "UpdateTriggerRequest")
public class UpdateTriggerRequest {

    @XmlElement(required = true)
    protected SchedulerConnection connection;
    @XmlElement(required = true)
    protected Trigger trigger;

    public SchedulerConnection getConnection() {
        return connection;
    }

    public void setConnection(SchedulerConnection value) {
        this.connection = value;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger value) {
        this.trigger = value;
    }

    public UpdateTriggerRequest withConnection(SchedulerConnection value) {
        setConnection(value);
        return this;
    }

    // Delegates to setTrigger and returns this. The Trigger is stored by reference, so later
    // changes to that object show up in this request.
    public UpdateTriggerRequest withTrigger(Trigger value) {
        setTrigger(value);
        return this;
    }
}
