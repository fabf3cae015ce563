/*
 * Root element GetConnectionRequest carrying one required connectionId that names the connection
 * to look up; withConnectionId sets it and returns this.
 */
package com.selnotec.service.connection.v2_0;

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

        "connectionId"
})
@XmlRootElement(name = "GetConnectionRequest")
public class GetConnectionRequest
{
    // The id travels as text through XsdLong2LongAdapter: 4L is written as "4" and parsed back
    // with parseLong, and null passes through unchanged. XmlSchemaType keeps it xsd:long.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long connectionId;

    public Long getConnectionId()
    {
        return connectionId;
    }

    public void setConnectionId( Long value )
    {
        this.connectionId = value;
    }

    public GetConnectionRequest withConnectionId( Long value )
    {
        setConnectionId( value );
        return this;
    }
}
