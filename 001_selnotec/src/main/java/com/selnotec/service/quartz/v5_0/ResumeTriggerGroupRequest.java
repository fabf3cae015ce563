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
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"connection",
		"triggerGroupName"
})
@XmlRootElement(name = "ResumeTriggerGroupRequest")
public class ResumeTriggerGroupRequest {

	// Required by the schema; no null check happens on the Java side.
	@XmlElement(required = true)
	protected SchedulerConnection connection;
	// Required group name; empty strings are not rejected here.
	@XmlElement(required = true)
	protected String triggerGroupName;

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
		// May be null until set.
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

	// Fluent setter returning this for chaining.
	public ResumeTriggerGroupRequest withConnection(SchedulerConnection value) {
		setConnection(value);
		return this;
	}

	// Fluent setter; the serialized order stays connection then triggerGroupName whatever the call
	// order.
	public ResumeTriggerGroupRequest withTriggerGroupName(String value) {
		setTriggerGroupName(value);
		return this;
	}

}
