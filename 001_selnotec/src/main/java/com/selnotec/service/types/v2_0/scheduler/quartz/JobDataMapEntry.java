/*
 * Holds one job data item as a key and a value, both plain strings written in that order. Either
 * may be null. The with methods set a field and return this for chaining.
 */
package com.selnotec.service.types.v2_0.scheduler.quartz;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobDataMapEntry", propOrder = {
    "key",
    "value"
})
public class JobDataMapEntry {

    protected String key;
    protected String value;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public JobDataMapEntry withKey(String value) {
        setKey(value);
        return this;
    }

    public JobDataMapEntry withValue(String value) {
        setValue(value);
        return this;
    }

}
