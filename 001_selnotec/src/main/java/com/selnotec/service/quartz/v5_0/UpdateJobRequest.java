package com.selnotec.service.quartz.v5_0;

import com.selnotec.service.types.v1_0.connection.SchedulerConnection;
import com.selnotec.service.types.v1_0.scheduler.quartz.JobDetail;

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
 *         &lt;element name="jobDetail" type="{http://service.selnotec.com/types/v1_0/scheduler/quartz}JobDetail"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"connection",
		"jobDetail"
})
@XmlRootElement(name = "UpdateJobRequest")
public class UpdateJobRequest {

	// Required by the schema; no null check happens here.
	@XmlElement(required = true)
	protected SchedulerConnection connection;
	// Required; the whole JobDetail is sent and the reference is kept, not copied.
	@XmlElement(required = true)
	protected JobDetail jobDetail;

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
	 * Gets the value of the jobDetail property.
	 *
	 * @return possible object is
	 * {@link JobDetail }
	 */
	public JobDetail getJobDetail() {
		// May be null until set.
		return jobDetail;
	}

	/**
	 * Sets the value of the jobDetail property.
	 *
	 * @param value allowed object is
	 *              {@link JobDetail }
	 */
	public void setJobDetail(JobDetail value) {
		// Stores the reference as given; later changes by the caller show up in this request.
		this.jobDetail = value;
	}

	// Fluent setter returning this for chaining.
	public UpdateJobRequest withConnection(SchedulerConnection value) {
		setConnection(value);
		return this;
	}

	// Fluent setter; the XML order stays connection then jobDetail.
	public UpdateJobRequest withJobDetail(JobDetail value) {
		setJobDetail(value);
		return this;
	}

}
