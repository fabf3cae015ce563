package com.selnotec.service.quartz.v5_0;

import com.selnotec.service.types.v1_0.connection.SchedulerConnection;
import com.selnotec.service.types.v1_0.scheduler.quartz.JobDataMap;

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
 *         &lt;element name="jobDataMap" type="{http://service.selnotec.com/types/v1_0/scheduler/quartz}JobDataMap"/>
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
		"jobName",
		"jobDataMap"
})
@XmlRootElement(name = "TriggerJobRequest")
public class TriggerJobRequest {

	// Required by the schema; no null check happens here.
	@XmlElement(required = true)
	protected SchedulerConnection connection;
	// Group and name together identify the job to trigger; both are required.
	@XmlElement(required = true)
	protected String jobGroupName;
	// Required; an empty string still counts as present for the schema.
	@XmlElement(required = true)
	protected String jobName;
	// Required even when no data is passed, so an empty JobDataMap must be sent rather than null.
	@XmlElement(required = true)
	protected JobDataMap jobDataMap;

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

	/**
	 * Gets the value of the jobDataMap property.
	 *
	 * @return possible object is
	 * {@link JobDataMap }
	 */
	public JobDataMap getJobDataMap() {
		// May be null until set; the reference is shared, not copied.
		return jobDataMap;
	}

	/**
	 * Sets the value of the jobDataMap property.
	 *
	 * @param value allowed object is
	 *              {@link JobDataMap }
	 */
	public void setJobDataMap(JobDataMap value) {
		// Stores the map reference as given, so later changes by the caller show up in this
		// request.
		this.jobDataMap = value;
	}

	// Returns this so a request can be built in one chained expression.
	public TriggerJobRequest withConnection(SchedulerConnection value) {
		setConnection(value);
		return this;
	}

	// Fluent setter; element order comes from propOrder.
	public TriggerJobRequest withJobGroupName(String value) {
		setJobGroupName(value);
		return this;
	}

	// Fluent setter for the job name; it stores the value unchecked.
	public TriggerJobRequest withJobName(String value) {
		setJobName(value);
		return this;
	}

	// Fluent setter; pass an empty map rather than null to keep the required element.
	public TriggerJobRequest withJobDataMap(JobDataMap value) {
		setJobDataMap(value);
		return this;
	}

}
