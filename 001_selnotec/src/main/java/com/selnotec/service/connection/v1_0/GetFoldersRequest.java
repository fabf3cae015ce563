/*
 * Defines the JAXB root element GetFoldersRequest, which holds one required parentFolderId. The
 * value is carried as xs:long text through XsdLong2LongAdapter, and withParentFolderId calls the
 * setter and returns this for chaining.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "parentFolderId"
})
@XmlRootElement(name = "GetFoldersRequest")
public class GetFoldersRequest {

    // required = true marks the element mandatory only in the schema. The setter still takes null,
    // so callers must fill the field before the request is marshalled.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long parentFolderId;

    public Long getParentFolderId() {
        return parentFolderId;
    }

    public void setParentFolderId(Long value) {
        this.parentFolderId = value;
    }

    public GetFoldersRequest withParentFolderId(Long value) {
        setParentFolderId(value);
        return this;
    }

}
