/*
 * Root element GetConnectionsResponse holding a repeated connection element as a list of types
 * v2_0 Connection. The list is created on first access through getConnection, and both with
 * methods add to that same list.
 */
package com.selnotec.service.connection.v2_0;

import com.selnotec.service.types.v2_0.connection.Connection;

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
public class GetConnectionsResponse
{
    // Each list entry becomes one connection element in the XML; the list stays null until
    // getConnection is called or JAXB fills it.
    protected List<Connection> connection;

    public List<Connection> getConnection()
    {
        // Creating the list lazily means callers always get a live, non-null list to add to.
        if ( connection == null )
        {
            connection = new ArrayList<Connection>();
        }
        return this.connection;
    }

    // A null array is ignored, but null entries inside the array are added as they are. For
    // example, withConnection(a, b) on a fresh object leaves a list of size 2.
    public GetConnectionsResponse withConnection( Connection... values )
    {
        if ( values != null )
        {
            for ( Connection value : values )
            {
                getConnection().add( value );
            }
        }
        return this;
    }

    // Appends the whole collection to the lazily created list; a null collection leaves the list
    // unchanged.
    public GetConnectionsResponse withConnection( Collection<Connection> values )
    {
        if ( values != null )
        {
            getConnection().addAll( values );
        }
        return this;
    }

    // Replaces the list outright. Passing null makes the next getConnection call start a new empty
    // list.
    public void setConnection( List<Connection> connection )
    {
        this.connection = connection;
    }
}
