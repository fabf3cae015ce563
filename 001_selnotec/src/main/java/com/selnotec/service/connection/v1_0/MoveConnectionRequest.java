/*
 * Defines the JAXB root element MoveConnectionRequest, which carries two required ids,
 * connectionId and parentFolderId. Each id is marshalled as xs:long text through
 * XsdLong2LongAdapter. The with methods set one field each and return this, so they can be chained
 * in any order.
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
 * propOrder fixes the output order of the elements (connectionId before parentFolderId) and must
 * name every bound field. Adding or renaming a field without updating propOrder makes JAXB context
 * creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connectionId",
    "parentFolderId"
})
@XmlRootElement(name = "MoveConnectionRequest")
public class MoveConnectionRequest {

    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long connectionId;

    // This field uses the same binding as connectionId. Both ids are mandatory only in the schema,
    // and their setters accept null.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long parentFolderId;

    public Long getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(Long value) {
        this.connectionId = value;
    }

    public Long getParentFolderId() {
        return parentFolderId;
    }

    public void setParentFolderId(Long value) {
        this.parentFolderId = value;
    }

    public MoveConnectionRequest withConnectionId(Long value) {
        setConnectionId(value);
        return this;
    }

    public MoveConnectionRequest withParentFolderId(Long value) {
        setParentFolderId(value);
        return this;
    }

}
