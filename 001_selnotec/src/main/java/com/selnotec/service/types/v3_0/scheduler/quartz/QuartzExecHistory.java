/*
 * Holds the data of one execution record as a JAXB data object: an id, the job and the trigger it
 * belongs to (each as a group and a name), start and finish times, and an ExecStatus. The id and
 * both timestamps are String elements in the schema. Adapters turn that text into Long or Calendar
 * on unmarshal and back into text on marshal. The remaining fields map directly. Setters store
 * what they are given, and each with method wraps its setter and returns this for chaining.
 */
package com.selnotec.service.types.v3_0.scheduler.quartz;

import com.selnotec.service.api.jaxb.adapter.XsdDateTime2CalendarAdapter;
import com.selnotec.service.api.jaxb.adapter.XsdLong2LongAdapter;
import com.selnotec.service.types.v3_0.enums.ExecStatus;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuartzExecHistory", propOrder = {
    "id",
    "jobGroupName",
    "jobName",
    "triggerGroupName",
    "triggerName",
    "startedAt",
    "finishedAt",
    "execStatus"
})
public class QuartzExecHistory {

    // A Long rather than a long, so a missing id stays null. The adapter converts the element text
    // to a number. ConnectionMessagesTest shows that, for a field using this adapter, text that is
    // not a number is read as null after unmarshalling.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long id;
    protected String jobGroupName;
    protected String jobName;
    protected String triggerGroupName;
    protected String triggerName;
    // Both timestamps go through XsdDateTime2CalendarAdapter, so they are dateTime text in the XML
    // and Calendar objects in Java; a null value leaves the element out.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdDateTime2CalendarAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar startedAt;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdDateTime2CalendarAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar finishedAt;
    // An enum mapped by JAXB's own enum handling, with no adapter.
    protected ExecStatus execStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public String getJobGroupName() {
        return jobGroupName;
    }

    public void setJobGroupName(String value) {
        this.jobGroupName = value;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String value) {
        this.jobName = value;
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

    public Calendar getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Calendar value) {
        this.startedAt = value;
    }

    public Calendar getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(Calendar value) {
        this.finishedAt = value;
    }

    public ExecStatus getExecStatus() {
        return execStatus;
    }

    public void setExecStatus(ExecStatus value) {
        this.execStatus = value;
    }

    // Each with method delegates to the matching setter, so any check added to a setter also holds
    // for the chained form.
    public QuartzExecHistory withId(Long value) {
        setId(value);
        return this;
    }

    public QuartzExecHistory withJobGroupName(String value) {
        setJobGroupName(value);
        return this;
    }

    public QuartzExecHistory withJobName(String value) {
        setJobName(value);
        return this;
    }

    public QuartzExecHistory withTriggerGroupName(String value) {
        setTriggerGroupName(value);
        return this;
    }

    public QuartzExecHistory withTriggerName(String value) {
        setTriggerName(value);
        return this;
    }

    public QuartzExecHistory withStartedAt(Calendar value) {
        setStartedAt(value);
        return this;
    }

    public QuartzExecHistory withFinishedAt(Calendar value) {
        setFinishedAt(value);
        return this;
    }

    public QuartzExecHistory withExecStatus(ExecStatus value) {
        setExecStatus(value);
        return this;
    }

}
