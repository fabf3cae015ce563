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
 *         &lt;element name="jobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"connection",
		"jobGroupName",
		"jobName"
})
@XmlRootElement(name = "ResumeJobRequest")
public class ResumeJobRequest {

	// Required by the schema, yet the field may hold null until a caller sets it.
	@XmlElement(required = true)
	protected SchedulerConnection connection;
	// Group and name together identify one job; both are required.
	@XmlElement(required = true)
	protected String jobGroupName;
	// Required; an empty string is still emitted as an element and so passes as present.
	@XmlElement(required = true)
	protected String jobName;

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

	/**
	 * Gets the value of the jobName property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getJobName() {
		// May be null until set.
		return jobName;
	}

	/**
	 * Sets the value of the jobName property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setJobName(String value) {
		this.jobName = value;
	}

	// Returns this so a whole request can be built in one chained expression.
	public ResumeJobRequest withConnection(SchedulerConnection value) {
		setConnection(value);
		return this;
	}

	// Fluent setter; XML element order comes from propOrder, not from the call order.
	public ResumeJobRequest withJobGroupName(String value) {
		setJobGroupName(value);
		return this;
	}

	// Fluent setter for the job name; it stores the value unchecked.
	public ResumeJobRequest withJobName(String value) {
		setJobName(value);
		return this;
	}

}
