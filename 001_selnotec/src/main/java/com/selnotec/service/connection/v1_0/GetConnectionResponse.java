/*
 * Defines the JAXB root element GetConnectionResponse, which wraps one Connection. Field access
 * means JAXB reads and writes the field directly, so the getter, setter and withConnection serve
 * Java callers only.
 */
package com.selnotec.service.connection.v1_0;

import com.selnotec.service.types.v1_0.connection.Connection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connection"
})
@XmlRootElement(name = "GetConnectionResponse")
public class GetConnectionResponse {

    // This element is not marked required, so null is allowed and a null value is left out when
    // marshalled.
    protected Connection connection;

    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection value) {
        this.connection = value;
    }

    public GetConnectionResponse withConnection(Connection value) {
        setConnection(value);
        return this;
    }

}
