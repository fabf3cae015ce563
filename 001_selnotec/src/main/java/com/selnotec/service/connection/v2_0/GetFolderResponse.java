package com.selnotec.service.connection.v2_0;

import com.selnotec.service.types.v2_0.connection.ConnectionFolder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element name="folder" type="{http://service.selnotec.com/types/v2_0/connection}ConnectionFolder" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

        "folder"
})
@XmlRootElement(name = "GetFolderResponse")
public class GetFolderResponse
{
    // Optional element (minOccurs 0), so null here means no folder was returned, for example when
    // none matched the requested id.
    protected ConnectionFolder folder;

    /**
     * Gets the value of the folder property.
     *
     * @return possible object is
     * {@link ConnectionFolder }
     */
    public ConnectionFolder getFolder()
    {
        return folder;
    }

    /**
     * Sets the value of the folder property.
     *
     * @param value allowed object is
     *              {@link ConnectionFolder }
     */
    public void setFolder( ConnectionFolder value )
    {
        this.folder = value;
    }

    /**
     * Sets the value of the folder property.
     *
     * @param value allowed object is
     *              {@link ConnectionFolder }
     * @return returns the current instance of {@link GetFolderResponse} to support method chaining
     */
    public GetFolderResponse withFolder( ConnectionFolder value )
    {
        // Delegates to the setter and returns this, so calls can be chained while building the
        // response.
        setFolder( value );
        return this;
    }
}
