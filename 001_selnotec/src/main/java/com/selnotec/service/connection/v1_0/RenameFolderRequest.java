/*
 * Defines the JAXB root element RenameFolderRequest, which carries a required folderId followed by
 * a required folderName. The id is marshalled as xs:long text through XsdLong2LongAdapter, and the
 * name is plain text. The with methods set one field each and return this for chaining.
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
    "folderId",
    "folderName"
})
@XmlRootElement(name = "RenameFolderRequest")
public class RenameFolderRequest {

    // The adapter converts between the element's text and the Long value. Being required affects
    // only the schema, so null still passes the setter.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long folderId;

    // folderName has no adapter and binds as xs:string. The setter checks nothing, so null or an
    // empty string is stored as given.
    @XmlElement(required = true)
    protected String folderName;

    public Long getFolderId() {
        return folderId;
    }

    public void setFolderId(Long value) {
        this.folderId = value;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String value) {
        this.folderName = value;
    }

    public RenameFolderRequest withFolderId(Long value) {
        setFolderId(value);
        return this;
    }

    public RenameFolderRequest withFolderName(String value) {
        setFolderName(value);
        return this;
    }

}
