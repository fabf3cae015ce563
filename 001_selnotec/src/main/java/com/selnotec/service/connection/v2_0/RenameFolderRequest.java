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
 *         &lt;element name="folderName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

        "folderId",
        "folderName"
})
@XmlRootElement(name = "RenameFolderRequest")
public class RenameFolderRequest
{
    // Id sent as XML text and converted by XsdLong2LongAdapter; required in the schema.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long folderId;
    // Plain string with no adapter. Required means the element must appear, but an empty string
    // still satisfies that here.
    @XmlElement(required = true)
    protected String folderName;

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
        this.folderId = value;
    }

    /**
     * Gets the value of the folderName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFolderName()
    {
        return folderName;
    }

    /**
     * Sets the value of the folderName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFolderName( String value )
    {
        // The name is stored unchanged; no trimming or length check is done in this class.
        this.folderName = value;
    }

    /**
     * Sets the value of the folderId property.
     *
     * @param value allowed object is
     *              {@link Long }
     * @return returns the instance of {@link RenameFolderRequest} to support method chaining
     */
    public RenameFolderRequest withFolderId( Long value )
    {
        // Sets only the id; the name has to be set separately.
        setFolderId( value );
        return this;
    }

    /**
     * Sets the value of the folderName property.
     *
     * @param value allowed object is
     *              {@link String }
     * @return returns the instance of {@link RenameFolderRequest} to support method chaining
     */
    public RenameFolderRequest withFolderName( String value )
    {
        // Delegates to the setter and returns this for chaining.
        setFolderName( value );
        return this;
    }
}
