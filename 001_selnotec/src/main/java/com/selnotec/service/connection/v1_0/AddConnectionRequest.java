/*
 * JAXB root element AddConnectionRequest holding one v1_0 Connection. With FIELD access the field
 * itself is bound, and withConnection sets it and returns this so a request can be built in one
 * chained expression.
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
@XmlRootElement(name = "AddConnectionRequest")
public class AddConnectionRequest {

    // Written as a child element named connection after the field; required = true gives it
    // minOccurs 1 in a generated schema.
    @XmlElement(required = true)
    protected Connection connection;

    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection value) {
        this.connection = value;
    }

    public AddConnectionRequest withConnection(Connection value) {
        setConnection(value);
        return this;
    }

}
