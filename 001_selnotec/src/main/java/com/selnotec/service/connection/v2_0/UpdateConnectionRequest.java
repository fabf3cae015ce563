package com.selnotec.service.connection.v2_0;

import com.selnotec.service.types.v2_0.connection.Connection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="connection" type="{http://service.selnotec.com/types/v2_0/connection}Connection"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

        "connection"
})
@XmlRootElement(name = "UpdateConnectionRequest")
public class UpdateConnectionRequest
{
    // The entire Connection is sent as a required element; this class does not validate its
    // contents or check for null before marshalling.
    @XmlElement(required = true)
    protected Connection connection;

    /**
     * Gets the value of the connection property.
     *
     * @return possible object is
     * {@link Connection }
     */
    public Connection getConnection()
    {
        return connection;
    }

    /**
     * Sets the value of the connection property.
     *
     * @param value allowed object is
     *              {@link Connection }
     */
    public void setConnection( Connection value )
    {
        // The reference is stored as is, not copied, so later changes to the object show up in
        // this request.
        this.connection = value;
    }

    /**
     * Sets the value of the connection property.
     *
     * @param value allowed object is
     *              {@link Connection }
     * @return returns the current instance of {@link UpdateConnectionRequest} to support method chaining
     */
    public UpdateConnectionRequest withConnection( Connection value )
    {
        // Delegates to the setter and returns this for chaining.
        setConnection( value );
        return this;
    }
}
