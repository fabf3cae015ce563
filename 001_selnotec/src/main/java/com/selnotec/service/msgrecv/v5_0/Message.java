package com.selnotec.service.msgrecv.v5_0;

import com.selnotec.service.api.jaxb.adapter.XsdDateTime2CalendarAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for Message complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="Message">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="subject" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="body" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="createdAt" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="createdBy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attachments" type="{http://service.selnotec.com/msgrecv/v5_0}MessageAttachment" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Message", propOrder = {
    "subject",
    "body",
    "createdAt",
    "createdBy",
    "attachments"
})
public class Message {

    // Optional in the schema (minOccurs 0), so it may be null after unmarshalling and is then left
    // out when marshalling.
    protected String subject;
    @XmlElement(required = true)
    protected String body;
    // The adapter maps the XML dateTime text to a Calendar; type = String.class tells JAXB the
    // XML-side value is a string, not the Calendar itself.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdDateTime2CalendarAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar createdAt;
    @XmlElement(required = true)
    protected String createdBy;
    // Stays null until getAttachments is first called or setAttachments is used; an empty list and
    // a null list both marshal to no attachments elements.
    protected List<MessageAttachment> attachments;

    /**
     * Gets the value of the subject property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBody(String value) {
        this.body = value;
    }

    /**
     * Gets the value of the createdAt property.
     *
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getCreatedAt() {
        return createdAt;
    }

    /**
     * Sets the value of the createdAt property.
     *
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setCreatedAt(Calendar value) {
        this.createdAt = value;
    }

    /**
     * Gets the value of the createdBy property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Sets the value of the createdBy property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    /**
     * Gets the value of the attachments property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * </p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     *
     * <pre>
     * getAttachments().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list.
     * {@link MessageAttachment }
     * </p>
     *
     *
     */
    public List<MessageAttachment> getAttachments() {
        // Lazy creation means callers never get null and can add to the result directly; the list
        // returned is the field itself, so changes show up in this object.
        if (attachments == null) {
            attachments = new ArrayList<MessageAttachment>();
        }
        return this.attachments;
    }

    public Message withSubject(String value) {
        setSubject(value);
        return this;
    }

    public Message withBody(String value) {
        setBody(value);
        return this;
    }

    public Message withCreatedAt(Calendar value) {
        setCreatedAt(value);
        return this;
    }

    public Message withCreatedBy(String value) {
        setCreatedBy(value);
        return this;
    }

    public Message withAttachments(MessageAttachment... values) {
        // A null array adds nothing; null elements inside the array are still added as they are.
        if (values!= null) {
            for (MessageAttachment value: values) {
                getAttachments().add(value);
            }
        }
        return this;
    }

    public Message withAttachments(Collection<MessageAttachment> values) {
        // A null collection adds nothing; items are appended after any attachments already
        // present, not put in their place.
        if (values!= null) {
            getAttachments().addAll(values);
        }
        return this;
    }

    // Stores the caller's list reference itself, so later changes to that list also change this
    // message; null puts the field back into the lazy state.
    public void setAttachments(List<MessageAttachment> attachments) {
        this.attachments = attachments;
    }
}
