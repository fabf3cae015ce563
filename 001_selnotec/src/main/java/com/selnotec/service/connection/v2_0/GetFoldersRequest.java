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
 *         &lt;element name="parentFolderId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

        "parentFolderId"
})
@XmlRootElement(name = "GetFoldersRequest")
public class GetFoldersRequest
{
    // Same String-plus-adapter binding as other long ids: XML text is converted to and from a
    // Long. Required in the schema, but nothing here stops it from being null before marshalling.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long parentFolderId;

    /**
     * Gets the value of the parentFolderId property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getParentFolderId()
    {
        return parentFolderId;
    }

    /**
     * Sets the value of the parentFolderId property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setParentFolderId( Long value )
    {
        // Stores the value as given; null is not rejected here.
        this.parentFolderId = value;
    }

    /**
     * Sets the value of the parentFolderId property.
     *
     * @param value allowed object is
     *              {@link Long }
     * @return returns the instance of {@link GetFoldersRequest} to support method chaining
     */
    public GetFoldersRequest withParentFolderId( Long value )
    {
        // Delegates to the setter so the plain and fluent forms stay consistent.
        setParentFolderId( value );
        return this;
    }
}
