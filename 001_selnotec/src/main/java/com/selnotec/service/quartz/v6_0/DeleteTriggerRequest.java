/*
 * Request message that names one trigger by triggerGroupName and triggerName on the scheduler
 * reached through connection, using the v2_0 connection type. JAXB binds the three required fields
 * directly and writes them in propOrder sequence.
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
    "triggerGroupName",
    "triggerName"
})
@XmlRootElement(name = "DeleteTriggerRequest")
public class DeleteTriggerRequest {

    @XmlElement(required = true)
    protected SchedulerConnection connection;
    // Group and name together pick the trigger; both start null and the setters accept any value,
    // so both must be set before marshalling.
    @XmlElement(required = true)
    protected String triggerGroupName;
    @XmlElement(required = true)
    protected String triggerName;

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

    public String getTriggerName() {
        return triggerName;
    }

    public void setTriggerName(String value) {
        this.triggerName = value;
    }

    // Each with method delegates to its setter and returns this; calling one again replaces the
    // earlier value.
    public DeleteTriggerRequest withConnection(SchedulerConnection value) {
        setConnection(value);
        return this;
    }

    public DeleteTriggerRequest withTriggerGroupName(String value) {
        setTriggerGroupName(value);
        return this;
    }

    public DeleteTriggerRequest withTriggerName(String value) {
        setTriggerName(value);
        return this;
    }
}
