/*
 * JAXB-bound XML request naming one job by group and name on a scheduler connection, plus a
 * JobDataMap sent with it. FIELD access binds all four protected fields. propOrder writes them as
 * connection, jobGroupName, jobName, jobDataMap, so changing that list changes the XML. Each
 * with-method wraps its setter and returns this.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.connection.SchedulerConnection;
import com.selnotec.service.types.v3_0.scheduler.quartz.JobDataMap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "connection",
    "jobGroupName",
    "jobName",
    "jobDataMap"
} )
@XmlRootElement( name = "TriggerJobRequest" )
public class TriggerJobRequest
{
    @XmlElement( required = true )
    protected SchedulerConnection connection;
    // Group and name together select the job. Both are unchecked strings, and a null one is
    // omitted when marshalled.
    @XmlElement( required = true )
    protected String jobGroupName;
    @XmlElement( required = true )
    protected String jobName;
    // Marked required in the schema like the other fields. The setter keeps the map reference as
    // given and accepts null.
    @XmlElement( required = true )
    protected JobDataMap jobDataMap;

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

    public JobDataMap getJobDataMap() {
        return jobDataMap;
    }

    public void setJobDataMap(JobDataMap value) {
        this.jobDataMap = value;
    }

    public TriggerJobRequest withConnection(SchedulerConnection value) {
        setConnection(value);
        return this;
    }

    public TriggerJobRequest withJobGroupName(String value) {
        setJobGroupName(value);
        return this;
    }

    public TriggerJobRequest withJobName(String value) {
        setJobName(value);
        return this;
    }

    public TriggerJobRequest withJobDataMap(JobDataMap value) {
        setJobDataMap(value);
        return this;
    }
}
