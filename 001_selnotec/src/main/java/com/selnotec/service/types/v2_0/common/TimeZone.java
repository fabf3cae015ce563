/*
 * Wraps a single time zone id string for XML. It is the service's own type, unrelated to
 * java.util.TimeZone, and stores the id without checking it.
 */
package com.selnotec.service.types.v2_0.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZone", propOrder = {
    "id"
})
public class TimeZone {

    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public TimeZone withId(String value) {
        setId(value);
        return this;
    }

}
