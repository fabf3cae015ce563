/*
 * Defines the JAXB root element GetFoldersResponse, which holds a repeated folder element as a
 * list. The list is created lazily, so getFolder never returns null. Both withFolder overloads
 * append through getFolder, while setFolder swaps in a whole list.
 */
package com.selnotec.service.connection.v1_0;

import com.selnotec.service.types.v1_0.connection.ConnectionFolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "folder"
})
@XmlRootElement(name = "GetFoldersResponse")
public class GetFoldersResponse {

    protected List<ConnectionFolder> folder;

    // Returns the live list rather than a copy. A null field becomes a new empty ArrayList, so a
    // response with no folder elements reads as empty.
    public List<ConnectionFolder> getFolder() {
        if (folder == null) {
            folder = new ArrayList<ConnectionFolder>();
        }
        return this.folder;
    }

    // A null array is skipped, but null entries within it are added. For example, withFolder(x)
    // followed by withFolder(List.of(y, z)) gives [x, y, z].
    public GetFoldersResponse withFolder(ConnectionFolder... values) {
        if (values != null) {
            for (ConnectionFolder value: values) {
                getFolder().add(value);
            }
        }
        return this;
    }

    public GetFoldersResponse withFolder(Collection<ConnectionFolder> values) {
        if (values != null) {
            getFolder().addAll(values);
        }
        return this;
    }

    public void setFolder(List<ConnectionFolder> folder) {
        this.folder = folder;
    }

}
