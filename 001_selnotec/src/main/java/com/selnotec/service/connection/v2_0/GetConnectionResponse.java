/*
 * Root element GetConnectionResponse holding at most one types v2_0 Connection; withConnection
 * sets it and returns this for chaining.
 */
package com.selnotec.service.connection.v2_0;

import com.selnotec.service.types.v2_0.connection.Connection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

        "connection"
})
@XmlRootElement(name = "GetConnectionResponse")
public class GetConnectionResponse
{
    // Unlike the request fields, this one has no @XmlElement(required = true), so the element is
    // optional and the field stays null when a reply leaves it out.
    protected Connection connection;

    public Connection getConnection()
    {
        return connection;
    }

    public void setConnection( Connection value )
    {
        this.connection = value;
    }

    public GetConnectionResponse withConnection( Connection value )
    {
        setConnection( value );
        return this;
    }
}
