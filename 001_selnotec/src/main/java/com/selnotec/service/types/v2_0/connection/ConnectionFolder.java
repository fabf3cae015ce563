/*
 * Describes a folder record for XML transport. It holds an id and a parent folder id, both
 * nullable Long values carried as strings through the long adapter, plus a name. Setters store
 * values as given, and the with methods do the same and return this for chaining.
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
@XmlType(name = "ConnectionFolder", propOrder = {
    "id",
    "parentFolderId",
    "name"
})
public class ConnectionFolder {

    // The element is typed as a string for JAXB, and the adapter converts it to a Long; the boxed
    // type lets the id be absent.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long id;
    // Marshalled exactly like id; null is allowed.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long parentFolderId;
    protected String name;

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

    public ConnectionFolder withId(Long value) {
        setId(value);
        return this;
    }

    public ConnectionFolder withParentFolderId(Long value) {
        setParentFolderId(value);
        return this;
    }

    public ConnectionFolder withName(String value) {
        setName(value);
        return this;
    }

}
