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
 *         &lt;element name="jobGroupName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"connection",
		"jobGroupName"
})
@XmlRootElement(name = "ResumeJobGroupRequest")
public class ResumeJobGroupRequest {

	// Required by the schema; null is not rejected on the Java side.
	@XmlElement(required = true)
	protected SchedulerConnection connection;
	// Required string; an empty string still satisfies the schema, so only null leaves the element
	// out.
	@XmlElement(required = true)
	protected String jobGroupName;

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
	 * Gets the value of the jobGroupName property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getJobGroupName() {
		// May be null until set.
		return jobGroupName;
	}

	/**
	 * Sets the value of the jobGroupName property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setJobGroupName(String value) {
		this.jobGroupName = value;
	}

	// Returns this so calls can be chained with withJobGroupName.
	public ResumeJobGroupRequest withConnection(SchedulerConnection value) {
		setConnection(value);
		return this;
	}

	// Fluent form of setJobGroupName; the order of chained calls does not matter, since propOrder
	// fixes the XML element order.
	public ResumeJobGroupRequest withJobGroupName(String value) {
		setJobGroupName(value);
		return this;
	}

}
