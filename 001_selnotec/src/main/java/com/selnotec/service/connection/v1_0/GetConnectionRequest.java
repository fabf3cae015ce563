/*
 * Defines the JAXB root element GetConnectionRequest, which holds one required connectionId.
 * withConnectionId calls the setter and returns the same object, so a request can be built in one
 * expression.
 */
package com.selnotec.service.connection.v1_0;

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
public class GetConnectionRequest {

    // XsdLong2LongAdapter converts between the element's text and the Long field. type =
    // String.class tells JAXB to bind the element as text, and @XmlSchemaType declares it as
    // xs:long in the schema.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long connectionId;

    public Long getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(Long value) {
        this.connectionId = value;
    }

    public GetConnectionRequest withConnectionId(Long value) {
        setConnectionId(value);
        return this;
    }

}
