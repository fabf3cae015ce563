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
 *         &lt;element name="connectionId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="parentFolderId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

        "connectionId",
        "parentFolderId"
})
@XmlRootElement(name = "MoveConnectionRequest")
public class MoveConnectionRequest
{
    // Required id sent as XML text and converted by XsdLong2LongAdapter. Order in the message
    // follows propOrder: connectionId first, then parentFolderId.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long connectionId;
    // Target folder for the move; uses the same adapter binding and is also required by the
    // schema.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long parentFolderId;

    /**
     * Gets the value of the connectionId property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getConnectionId()
    {
        return connectionId;
    }

    /**
     * Sets the value of the connectionId property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setConnectionId( Long value )
    {
        // No check is made here; a null id is only caught, if at all, when the message is
        // processed.
        this.connectionId = value;
    }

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
        this.parentFolderId = value;
    }

    /**
     * Sets the value of the connectionId property.
     *
     * @param value allowed object is
     *              {@link Long }
     * @return returns the instance of {@link MoveConnectionRequest} to support method chaining
     */
    public MoveConnectionRequest withConnectionId( Long value )
    {
        // Each fluent method sets one field only, so both must be called to build a complete
        // request.
        setConnectionId( value );
        return this;
    }

    /**
     * Sets the value of the parentFolderId property.
     *
     * @param value allowed object is
     *              {@link Long }
     * @return returns the instance of {@link MoveConnectionRequest} to support method chaining
     */
    public MoveConnectionRequest withParentFolderId( Long value )
    {
        // Delegates to the setter and returns this for chaining.
        setParentFolderId( value );
        return this;
    }
}
