package com.selnotec.service.msgrecv.v5_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="message" type="{http://service.selnotec.com/msgrecv/v5_0}Message"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "message"
})
@XmlRootElement(name = "ReceiveMessageRequest")
public class ReceiveMessageRequest {

    // Required by the schema, but it can still be null in Java until set; nothing here checks
    // that.
    @XmlElement(required = true)
    protected Message message;

    /**
     * Gets the value of the message property.
     *
     * @return
     *     possible object is
     *     {@link Message }
     *     
     */
    public Message getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value
     *     allowed object is
     *     {@link Message }
     *     
     */
    public void setMessage(Message value) {
        // Holds a reference to the given Message rather than a copy, so later changes to that
        // Message show up in this request.
        this.message = value;
    }

    // Fluent form of setMessage, returning this so a request can be built in a single chain.
    public ReceiveMessageRequest withMessage(Message value) {
        setMessage(value);
        return this;
    }
}
