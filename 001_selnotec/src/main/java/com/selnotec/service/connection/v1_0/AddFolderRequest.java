/*
 * Root element AddFolderRequest with a required parentFolderId and folderName, written in that
 * order because propOrder lists them so. Both with methods return this, so calls can be chained.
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
    "parentFolderId",
    "folderName"
})
@XmlRootElement(name = "AddFolderRequest")
public class AddFolderRequest {

    // The parent id passes through XsdLong2LongAdapter as text, so 10L is written as "10", while
    // the schema type stays xsd:long.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long parentFolderId;
    // Plain string element with no adapter. required = true affects only a generated schema; the
    // setter below accepts null.
    @XmlElement(required = true)
    protected String folderName;

    public Long getParentFolderId() {
        return parentFolderId;
    }

    public void setParentFolderId(Long value) {
        this.parentFolderId = value;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String value) {
        this.folderName = value;
    }

    public AddFolderRequest withParentFolderId(Long value) {
        setParentFolderId(value);
        return this;
    }

    public AddFolderRequest withFolderName(String value) {
        setFolderName(value);
        return this;
    }

}
