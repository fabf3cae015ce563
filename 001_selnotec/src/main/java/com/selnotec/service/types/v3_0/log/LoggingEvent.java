/*
 * One log record for XML transfer: a timestamp, a priority kept as free text and a message,
 * written in that order.
 */
package com.selnotec.service.types.v3_0.log;

import com.selnotec.service.api.jaxb.adapter.XsdDateTime2CalendarAdapter;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggingEvent", propOrder = {
    "time",
    "priority",
    "message"
})
public class LoggingEvent {

    // dateTime in the schema but bound as String; the named adapter converts that text to and from
    // this Calendar.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdDateTime2CalendarAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar time;
    // Free text, so no set of levels is enforced here.
    protected String priority;
    protected String message;

    public Calendar getTime() {
        return time;
    }

    public void setTime(Calendar value) {
        this.time = value;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String value) {
        this.priority = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    // Keeps the caller's Calendar reference instead of copying it, so later changes to that
    // Calendar alter this event.
    public LoggingEvent withTime(Calendar value) {
        setTime(value);
        return this;
    }

    public LoggingEvent withPriority(String value) {
        setPriority(value);
        return this;
    }

    public LoggingEvent withMessage(String value) {
        setMessage(value);
        return this;
    }

}
