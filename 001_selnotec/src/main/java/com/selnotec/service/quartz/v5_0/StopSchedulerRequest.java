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
@XmlRootElement(name = "StopSchedulerRequest")
public class StopSchedulerRequest {

	// Required by the schema; nothing on the Java side rejects null.
	@XmlElement(required = true)
	protected SchedulerConnection connection;

	/**
	 * Gets the value of the connection property.
	 *
	 * @return possible object is
	 * {@link SchedulerConnection }
	 */
	public SchedulerConnection getConnection() {
		// May be null until set.
		return connection;
	}

	/**
	 * Sets the value of the connection property.
	 *
	 * @param value allowed object is
	 *              {@link SchedulerConnection }
	 */
	public void setConnection(SchedulerConnection value) {
		// Stores the reference as given, without copying it.
		this.connection = value;
	}

	// Fluent setter returning this for chaining.
	public StopSchedulerRequest withConnection(SchedulerConnection value) {
		setConnection(value);
		return this;
	}

}
