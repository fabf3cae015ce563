package com.selnotec.service.connection.v2_0;

import com.selnotec.service.types.v2_0.connection.ConnectionFolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
 *         &lt;element name="folder" type="{http://service.selnotec.com/types/v2_0/connection}ConnectionFolder" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlRootElement(name = "GetFoldersResponse")
public class GetFoldersResponse
{
    // Lazily created by getFolder; stays null until first accessed or set, so read it through the
    // getter rather than directly.
    protected List<ConnectionFolder> folder;

    /**
     * Gets the value of the folder property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFolder().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConnectionFolder }
     *
     * @return returns the mutable list of {@link ConnectionFolder}s; never returns null
     */
    public List<ConnectionFolder> getFolder()
    {
        // Creating the list on first access means callers never get null and can add to it
        // directly.
        if ( folder == null )
        {
            folder = new ArrayList<ConnectionFolder>();
        }
        return this.folder;
    }

    /**
     * Adds values to the folder property.
     *
     * @param values Zero or more {@link ConnectionFolder} objects
     * @return returns the instance of {@link GetFoldersResponse} to support method chaining
     */
    public GetFoldersResponse withFolder( ConnectionFolder... values )
    {
        // A null array is ignored rather than throwing; null elements inside it are still added.
        if ( values != null )
        {
            for ( ConnectionFolder value : values )
            {
                getFolder().add( value );
            }
        }
        return this;
    }

    /**
     * Adds values to the folder property.
     *
     * @param values Zero or more {@link ConnectionFolder} objects
     * @return returns the instance of {@link GetFoldersResponse} to support method chaining
     */
    public GetFoldersResponse withFolder( Collection<ConnectionFolder> values )
    {
        if ( values != null )
        {
            // Appends to the existing contents, so calling withFolder twice accumulates entries
            // instead of replacing them.
            getFolder().addAll( values );
        }
        return this;
    }

    // Replaces the list outright; passing null resets it, and the next getFolder call then creates
    // a new empty list.
    public void setFolder( List<ConnectionFolder> folder )
    {
        this.folder = folder;
    }
}
