/*
 * Holds the LoggingEvent records of a response as one repeated element. The getter lazily creates
 * the list, and both with-methods append to it, so several calls build up one combined list.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import com.selnotec.service.types.v3_0.log.LoggingEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "loggingEvent"
})
@XmlRootElement(name = "GetLogResponse")
public class GetLogResponse {

    // Null until first read through getLoggingEvent. JAXB fills it directly from the XML because
    // access is by field.
    protected List<LoggingEvent> loggingEvent;

    public List<LoggingEvent> getLoggingEvent() {
        if (loggingEvent == null) {
            loggingEvent = new ArrayList<LoggingEvent>();
        }
        return this.loggingEvent;
    }

    public void setLoggingEvent(List<LoggingEvent> loggingEvent) {
        this.loggingEvent = loggingEvent;
    }

    // A null array is ignored. Each element, including a null one, is appended in order after any
    // events already present.
    public GetLogResponse withLoggingEvent(LoggingEvent... values) {
        if (values != null) {
            for (LoggingEvent value: values) {
                getLoggingEvent().add(value);
            }
        }
        return this;
    }

    // Uses addAll on the current list, so the entries of the given collection follow any entries
    // already there.
    public GetLogResponse withLoggingEvent(Collection<LoggingEvent> values) {
        if (values != null) {
            getLoggingEvent().addAll(values);
        }
        return this;
    }

}
