/*
 * Root element GetConnectionsRequest carrying one required parentFolderId; withParentFolderId sets
 * it and returns this.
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

        "parentFolderId"
})
@XmlRootElement(name = "GetConnectionsRequest")
public class GetConnectionsRequest
{
    // Sent as text through XsdLong2LongAdapter, so 10L is written as "10" and read back with
    // parseLong. XmlSchemaType keeps the schema type xsd:long.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long parentFolderId;

    public Long getParentFolderId()
    {
        return parentFolderId;
    }

    public void setParentFolderId( Long value )
    {
        this.parentFolderId = value;
    }

    public GetConnectionsRequest withParentFolderId( Long value )
    {
        setParentFolderId( value );
        return this;
    }
}
