/*
 * Pairs a numeric connection id with a scheduler object name, both optional and written in that
 * order.
 */
package com.selnotec.service.types.v3_0.connection;

import com.selnotec.service.api.jaxb.adapter.XsdLong2LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchedulerConnection", propOrder = {
    "connectionId",
    "schedulerObjectName"
})
public class SchedulerConnection {

    // Schema type long but bound as String; the named adapter converts the text to this boxed
    // Long, which stays null when the element is absent.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long connectionId;
    // Plain string, not checked against the connection id.
    protected String schedulerObjectName;

    public Long getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(Long value) {
        this.connectionId = value;
    }

    public String getSchedulerObjectName() {
        return schedulerObjectName;
    }

    public void setSchedulerObjectName(String value) {
        this.schedulerObjectName = value;
    }

    // Takes a boxed Long, so a primitive such as 42L is autoboxed and null clears the id.
    public SchedulerConnection withConnectionId(Long value) {
        setConnectionId(value);
        return this;
    }

    public SchedulerConnection withSchedulerObjectName(String value) {
        setSchedulerObjectName(value);
        return this;
    }

}
