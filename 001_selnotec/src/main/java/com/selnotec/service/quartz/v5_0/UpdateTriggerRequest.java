package com.selnotec.service.quartz.v5_0;

import com.selnotec.service.types.v1_0.connection.SchedulerConnection;
import com.selnotec.service.types.v1_0.scheduler.quartz.Trigger;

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
 *         &lt;element name="trigger" type="{http://service.selnotec.com/types/v1_0/scheduler/quartz}Trigger"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"connection",
		"trigger"
})
@XmlRootElement(name = "UpdateTriggerRequest")
public class UpdateTriggerRequest {

	// Required by the schema; no null check happens here.
	@XmlElement(required = true)
	protected SchedulerConnection connection;
	// Required; the trigger object is kept by reference, not copied.
	@XmlElement(required = true)
	protected Trigger trigger;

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
	 * Gets the value of the trigger property.
	 *
	 * @return possible object is
	 * {@link Trigger }
	 */
	public Trigger getTrigger() {
		// May be null until set.
		return trigger;
	}

	/**
	 * Sets the value of the trigger property.
	 *
	 * @param value allowed object is
	 *              {@link Trigger }
	 */
	public void setTrigger(Trigger value) {
		// Stores the reference as given; later changes by the caller show up in this request.
		this.trigger = value;
	}

	// Fluent setter returning this for chaining.
	public UpdateTriggerRequest withConnection(SchedulerConnection value) {
		setConnection(value);
		return this;
	}

	// Fluent setter; the XML order stays connection then trigger.
	public UpdateTriggerRequest withTrigger(Trigger value) {
		setTrigger(value);
		return this;
	}

}
