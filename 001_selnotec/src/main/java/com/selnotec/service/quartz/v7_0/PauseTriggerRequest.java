package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.connection.SchedulerConnection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields directly, not the getters and setters.
 * Renaming a field therefore changes the XML element name unless an explicit name is given.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "connection",
    "triggerGroupName",
    "triggerName"
} )
@XmlRootElement( name = "PauseTriggerRequest" )
public class PauseTriggerRequest
{
    // required = true marks the element as mandatory in the generated schema. JAXB does not reject
    // a null value when marshalling, so callers must set all three fields before sending.
    @XmlElement( required = true )
    protected SchedulerConnection connection;
    @XmlElement( required = true )
    protected String triggerGroupName;
    @XmlElement( required = true )
    protected String triggerName;

    /**
     * Gets the value of the connection property.
     * 
     * @return
     *     possible object is
     *     {@link SchedulerConnection }
     *     
     */
    public SchedulerConnection getConnection() {
        return connection;
    }

    /**
     * Sets the value of the connection property.
     * 
     * @param value
     *     allowed object is
     *     {@link SchedulerConnection }
     *     
     */
    public void setConnection(SchedulerConnection value) {
        this.connection = value;
    }

    /**
     * Gets the value of the triggerGroupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTriggerGroupName() {
        return triggerGroupName;
    }

    /**
     * Sets the value of the triggerGroupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTriggerGroupName(String value) {
        this.triggerGroupName = value;
    }

    /**
     * Gets the value of the triggerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTriggerName() {
        return triggerName;
    }

    /**
     * Sets the value of the triggerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTriggerName(String value) {
        this.triggerName = value;
    }

    // The with- methods call the setters and return this, so a request can be built in one chained
    // expression. Each call overwrites any earlier value.
    public PauseTriggerRequest withConnection(SchedulerConnection value) {
        setConnection(value);
        return this;
    }

    public PauseTriggerRequest withTriggerGroupName(String value) {
        setTriggerGroupName(value);
        return this;
    }

    public PauseTriggerRequest withTriggerName(String value) {
        setTriggerName(value);
        return this;
    }
}
