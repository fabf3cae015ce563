/*
 * Defines the JAXB root element GetFolderRequest, which holds one required folderId. The value is
 * marshalled as xs:long text through XsdLong2LongAdapter, and withFolderId chains the setter by
 * returning this.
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
    "folderId"
})
@XmlRootElement(name = "GetFolderRequest")
public class GetFolderRequest {

    // The mandatory marking only affects the schema. setFolderId accepts null, so an unset id
    // reaches marshalling as null.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long folderId;

    public Long getFolderId() {
        return folderId;
    }

    public void setFolderId(Long value) {
        this.folderId = value;
    }

    public GetFolderRequest withFolderId(Long value) {
        setFolderId(value);
        return this;
    }

}
