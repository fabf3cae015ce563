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
 *         &lt;element name="parentFolderId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

        "folderId",
        "parentFolderId"
})
@XmlRootElement(name = "MoveFolderRequest")
public class MoveFolderRequest
{
    // Folder to move, bound as text through XsdLong2LongAdapter. propOrder puts it before
    // parentFolderId in the XML sequence.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long folderId;
    // Destination parent; required by the schema, but this class does not check whether it differs
    // from folderId.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long parentFolderId;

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
        // Stored as is; null is accepted.
        this.folderId = value;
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
     * Sets the value of the folderId property.
     *
     * @param value allowed object is
     *              {@link Long }
     * @return returns the instance of {@link MoveFolderRequest} to support method chaining
     */
    public MoveFolderRequest withFolderId( Long value )
    {
        // Both ids must be set via their own calls; neither fluent method touches the other field.
        setFolderId( value );
        return this;
    }

    /**
     * Sets the value of the parentFolderId property.
     *
     * @param value allowed object is
     *              {@link Long }
     * @return returns the instance of {@link MoveFolderRequest} to support method chaining
     */
    public MoveFolderRequest withParentFolderId( Long value )
    {
        // Delegates to the setter and returns this so calls can be chained.
        setParentFolderId( value );
        return this;
    }
}
