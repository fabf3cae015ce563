/*
 * Names one job by group and job name, along with the scheduler connection, in the
 * GetJobMonitorStateRequest root element. The propOrder puts connection first, then jobGroupName,
 * then jobName in the XML, regardless of setter call order.
 */
package com.selnotec.service.quartz.v6_0;

import com.selnotec.service.types.v2_0.connection.SchedulerConnection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connection",
    "jobGroupName",
    "jobName"
})
@XmlRootElement(name = "GetJobMonitorStateRequest")
public class GetJobMonitorStateRequest {

    // Each of the three fields is marked required in the schema, but the setters accept null, so
    // completeness is left to the caller.
    @XmlElement(required = true)
    protected SchedulerConnection connection;
    @XmlElement(required = true)
    protected String jobGroupName;
    @XmlElement(required = true)
    protected String jobName;

    public SchedulerConnection getConnection() {
        return connection;
    }

    public void setConnection(SchedulerConnection value) {
        this.connection = value;
    }

    public String getJobGroupName() {
        return jobGroupName;
    }

    public void setJobGroupName(String value) {
        this.jobGroupName = value;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String value) {
        this.jobName = value;
    }

    // The with-methods wrap the setters and return this, as in new
    // GetJobMonitorStateRequest().withConnection(c).withJobGroupName(g).withJobName(n).
    public GetJobMonitorStateRequest withConnection(SchedulerConnection value) {
        setConnection(value);
        return this;
    }

    public GetJobMonitorStateRequest withJobGroupName(String value) {
        setJobGroupName(value);
        return this;
    }

    public GetJobMonitorStateRequest withJobName(String value) {
        setJobName(value);
        return this;
    }
}
