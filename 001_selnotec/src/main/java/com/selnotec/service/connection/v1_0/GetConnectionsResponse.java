/*
 * Defines the JAXB root element GetConnectionsResponse, which holds a repeated connection element
 * as a list. The list is created lazily, so getConnection never returns null. Both withConnection
 * overloads append through getConnection, while setConnection replaces the whole list.
 */
package com.selnotec.service.connection.v1_0;

import com.selnotec.service.types.v1_0.connection.Connection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connection"
})
@XmlRootElement(name = "GetConnectionsResponse")
public class GetConnectionsResponse {

    protected List<Connection> connection;

    // Returns the live list itself, not a copy. A null field (no elements unmarshalled, or after
    // setConnection(null)) becomes a fresh empty ArrayList here.
    public List<Connection> getConnection() {
        if (connection == null) {
            connection = new ArrayList<Connection>();
        }
        return this.connection;
    }

    // A null array is ignored, but null entries inside the array are added. For example,
    // withConnection(a, b) followed by withConnection(List.of(c)) leaves [a, b, c].
    public GetConnectionsResponse withConnection(Connection... values) {
        if (values != null) {
            for (Connection value: values) {
                getConnection().add(value);
            }
        }
        return this;
    }

    public GetConnectionsResponse withConnection(Collection<Connection> values) {
        if (values != null) {
            getConnection().addAll(values);
        }
        return this;
    }

    public void setConnection(List<Connection> connection) {
        this.connection = connection;
    }

}
