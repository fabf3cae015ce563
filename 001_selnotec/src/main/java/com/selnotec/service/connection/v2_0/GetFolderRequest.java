package com.selnotec.service.connection.v2_0;

import com.selnotec.service.api.jaxb.adapter.XsdLong2LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p/>
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="folderId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

        "folderId"
})
@XmlRootElement(name = "GetFolderRequest")
public class GetFolderRequest
{
    // Declared as String for XML and bound through XsdLong2LongAdapter, so the wire value is text
    // converted to a Long. Required means the element must be present in the message; the Java
    // field itself may still be null until set.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long folderId;

    /**
     * Gets the value of the folderId property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getFolderId()
    {
        return folderId;
    }

    /**
     * Sets the value of the folderId property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setFolderId( Long value )
    {
        // No validation here; null is accepted and only the marshaller's required-element handling
        // applies.
        this.folderId = value;
    }

    /**
     * Sets the value of the folderId property.
     *
     * @param value allowed object is
     *              {@link Long }
     * @return returns the current instance of {@link GetFolderRequest} to support method chaining
     */
    public GetFolderRequest withFolderId( Long value )
    {
        // Delegates to the setter so any later logic in setFolderId also applies to the fluent
        // form.
        setFolderId( value );
        return this;
    }
}
