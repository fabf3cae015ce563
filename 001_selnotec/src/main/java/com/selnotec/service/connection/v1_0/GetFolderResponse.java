/*
 * Defines the JAXB root element GetFolderResponse, which wraps one ConnectionFolder. JAXB binds
 * the field directly, and withFolder sets it and returns this for chaining.
 */
package com.selnotec.service.connection.v1_0;

import com.selnotec.service.types.v1_0.connection.ConnectionFolder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "folder"
})
@XmlRootElement(name = "GetFolderResponse")
public class GetFolderResponse {

    // This element is not marked required, so null is allowed and is omitted from the marshalled
    // XML.
    protected ConnectionFolder folder;

    public ConnectionFolder getFolder() {
        return folder;
    }

    public void setFolder(ConnectionFolder value) {
        this.folder = value;
    }

    public GetFolderResponse withFolder(ConnectionFolder value) {
        setFolder(value);
        return this;
    }

}
