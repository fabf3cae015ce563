/*
 * Describes one trigger as a JAXB data object: its own group and name, the group and name of a
 * job, a description, a calendar name, start and end times, a repeat count and interval, a cron
 * expression and a time zone. All twelve fields are reference types, so any of them can be null,
 * and a null field is left out of the XML. The start time, end time and repeat interval are String
 * elements in the schema that adapters convert to Calendar and Long. Each with method calls its
 * setter and returns this, so a trigger can be built in one expression.
 */
package com.selnotec.service.types.v3_0.scheduler.quartz;

import com.selnotec.service.api.jaxb.adapter.XsdDateTime2CalendarAdapter;
import com.selnotec.service.api.jaxb.adapter.XsdLong2LongAdapter;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Trigger", propOrder = {
    "group",
    "name",
    "jobGroup",
    "jobName",
    "description",
    "calendarName",
    "startTime",
    "endTime",
    "repeatCount",
    "repeatInterval",
    "cronExpression",
    "timeZone"
})
public class Trigger {

    protected String group;
    protected String name;
    // jobGroup and jobName together identify a job, just as group and name identify this trigger.
    // Each half has its own setter, and nothing here requires both halves to be set.
    protected String jobGroup;
    protected String jobName;
    protected String description;
    protected String calendarName;
    // Both times pass through XsdDateTime2CalendarAdapter: dateTime text in the XML, Calendar in
    // Java, null when the element is absent.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdDateTime2CalendarAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar startTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdDateTime2CalendarAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar endTime;
    // Plain Integer with no adapter, unlike repeatInterval below, which is a Long written as a
    // String element through XsdLong2LongAdapter.
    protected Integer repeatCount;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long repeatInterval;
    // Held as plain text; nothing in this class parses the expression or checks the time zone id.
    protected String cronExpression;
    protected String timeZone;

    public String getGroup() {
        return group;
    }

    public void setGroup(String value) {
        this.group = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getJobGroup() {
        return jobGroup;
    }

    public void setJobGroup(String value) {
        this.jobGroup = value;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String value) {
        this.jobName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public void setCalendarName(String value) {
        this.calendarName = value;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar value) {
        this.startTime = value;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public void setEndTime(Calendar value) {
        this.endTime = value;
    }

    public Integer getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(Integer value) {
        this.repeatCount = value;
    }

    public Long getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(Long value) {
        this.repeatInterval = value;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(String value) {
        this.cronExpression = value;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    public Trigger withGroup(String value) {
        setGroup(value);
        return this;
    }

    public Trigger withName(String value) {
        setName(value);
        return this;
    }

    public Trigger withJobGroup(String value) {
        setJobGroup(value);
        return this;
    }

    public Trigger withJobName(String value) {
        setJobName(value);
        return this;
    }

    public Trigger withDescription(String value) {
        setDescription(value);
        return this;
    }

    public Trigger withCalendarName(String value) {
        setCalendarName(value);
        return this;
    }

    public Trigger withStartTime(Calendar value) {
        setStartTime(value);
        return this;
    }

    public Trigger withEndTime(Calendar value) {
        setEndTime(value);
        return this;
    }

    // Takes an Integer, so passing null clears the count instead of failing.
    public Trigger withRepeatCount(Integer value) {
        setRepeatCount(value);
        return this;
    }

    public Trigger withRepeatInterval(Long value) {
        setRepeatInterval(value);
        return this;
    }

    public Trigger withCronExpression(String value) {
        setCronExpression(value);
        return this;
    }

    public Trigger withTimeZone(String value) {
        setTimeZone(value);
        return this;
    }

}
