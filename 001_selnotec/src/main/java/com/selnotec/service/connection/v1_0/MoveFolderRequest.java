/*
 * Defines the JAXB root element MoveFolderRequest, which carries two required ids, folderId and
 * parentFolderId. Each id is marshalled as xs:long text through XsdLong2LongAdapter. The with
 * methods wrap the setters and return this so calls can be chained.
 */
package com.selnotec.service.connection.v1_0;

import com.selnotec.service.api.jaxb.adapter.XsdLong2LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder puts folderId before parentFolderId in the XML and must list every bound field. A
 * field missing from propOrder makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "folderId",
    "parentFolderId"
})
@XmlRootElement(name = "MoveFolderRequest")
public class MoveFolderRequest {

    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long folderId;

    // This field is bound the same way as folderId. Being required changes only the schema, so the
    // setter still accepts null.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long parentFolderId;

    public Long getFolderId() {
        return folderId;
    }

    public void setFolderId(Long value) {
        this.folderId = value;
    }

    public Long getParentFolderId() {
        return parentFolderId;
    }

    public void setParentFolderId(Long value) {
        this.parentFolderId = value;
    }

    public MoveFolderRequest withFolderId(Long value) {
        setFolderId(value);
        return this;
    }

    public MoveFolderRequest withParentFolderId(Long value) {
        setParentFolderId(value);
        return this;
    }

}
