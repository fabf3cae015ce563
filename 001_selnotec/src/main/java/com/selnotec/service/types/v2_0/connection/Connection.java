/*
 * Describes a stored connection for XML transport. It holds an id and a parent folder id, both
 * Long values carried as strings through an adapter, plus a display name and a JMX service URL
 * string. Each field can be set through a setter or a chainable with method. All fields are
 * nullable, and none is checked or derived from another.
 */
package com.selnotec.service.types.v2_0.connection;

import com.selnotec.service.api.jaxb.adapter.XsdLong2LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Connection", propOrder = {
    "id",
    "parentFolderId",
    "name",
    "jmxServiceUrl"
})
public class Connection {

    // Bound as a string element of schema type long and converted by the adapter; because it is
    // boxed, an unassigned id stays null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long id;
    // A second Long identifier, marshalled the same way as id.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long parentFolderId;
    protected String name;
    // Kept as a plain string; nothing here parses it or checks its form.
    protected String jmxServiceUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public Long getParentFolderId() {
        return parentFolderId;
    }

    public void setParentFolderId(Long value) {
        this.parentFolderId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getJmxServiceUrl() {
        return jmxServiceUrl;
    }

    public void setJmxServiceUrl(String value) {
        this.jmxServiceUrl = value;
    }

    // Every with method sets its field and returns this, e.g. new
    // Connection().withId(1L).withName(n).
    public Connection withId(Long value) {
        setId(value);
        return this;
    }

    public Connection withParentFolderId(Long value) {
        setParentFolderId(value);
        return this;
    }

    public Connection withName(String value) {
        setName(value);
        return this;
    }

    public Connection withJmxServiceUrl(String value) {
        setJmxServiceUrl(value);
        return this;
    }

}
