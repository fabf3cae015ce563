package com.selnotec.service.quartz.v5_0;

import com.selnotec.service.types.v1_0.connection.SchedulerConnection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://service.selnotec.com/types/v1_0/connection}connection"/>
 *         &lt;element name="triggerGroupName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="triggerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"connection",
		"triggerGroupName",
		"triggerName"
})
@XmlRootElement(name = "ResumeTriggerRequest")
public class ResumeTriggerRequest {

	// Required by the schema, yet the field may still hold null until set.
	@XmlElement(required = true)
	protected SchedulerConnection connection;
	// Group and name together identify one trigger; both are required.
	@XmlElement(required = true)
	protected String triggerGroupName;
	// Required; an empty string still counts as present for the schema.
	@XmlElement(required = true)
	protected String triggerName;

	/**
	 * Gets the value of the connection property.
	 *
	 * @return possible object is
	 * {@link SchedulerConnection }
	 */
	public SchedulerConnection getConnection() {
		return connection;
	}

	/**
	 * Sets the value of the connection property.
	 *
	 * @param value allowed object is
	 *              {@link SchedulerConnection }
	 */
	public void setConnection(SchedulerConnection value) {
		this.connection = value;
	}

	/**
	 * Gets the value of the triggerGroupName property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getTriggerGroupName() {
		return triggerGroupName;
	}

	/**
	 * Sets the value of the triggerGroupName property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setTriggerGroupName(String value) {
		this.triggerGroupName = value;
	}

	/**
	 * Gets the value of the triggerName property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getTriggerName() {
		// May be null until set.
		return triggerName;
	}

	/**
	 * Sets the value of the triggerName property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setTriggerName(String value) {
		this.triggerName = value;
	}

	// Returns this so a request can be built in one chained expression.
	public ResumeTriggerRequest withConnection(SchedulerConnection value) {
		setConnection(value);
		return this;
	}

	// Fluent setter; XML element order is fixed by propOrder.
	public ResumeTriggerRequest withTriggerGroupName(String value) {
		setTriggerGroupName(value);
		return this;
	}

	// Fluent setter for the trigger name; it stores the value unchecked.
	public ResumeTriggerRequest withTriggerName(String value) {
		setTriggerName(value);
		return this;
	}

}
