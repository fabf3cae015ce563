/*
 * Defines the JAXB root element UpdateConnectionRequest, which wraps a single required Connection.
 * withConnection sets it and returns this, so a request can be built in one expression.
 */
package com.selnotec.service.connection.v1_0;

import com.selnotec.service.types.v1_0.connection.Connection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connection"
})
@XmlRootElement(name = "UpdateConnectionRequest")
public class UpdateConnectionRequest {

    // The element is mandatory only in the schema. setConnection accepts null, so callers must
    // supply a Connection before the request is marshalled.
    @XmlElement(required = true)
    protected Connection connection;

    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection value) {
        this.connection = value;
    }

    public UpdateConnectionRequest withConnection(Connection value) {
        setConnection(value);
        return this;
    }

}
