/*
 * Request element that pairs a scheduler connection with a JobDetail, both taken from the v3_0
 * type packages. Both children are required, and propOrder writes the connection before the job
 * detail. Field access lets JAXB bind the protected fields directly. The with-methods return this
 * so both values can be set in one chain.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.connection.SchedulerConnection;
import com.selnotec.service.types.v3_0.scheduler.quartz.JobDetail;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "connection",
    "jobDetail"
} )
@XmlRootElement( name = "AddJobRequest" )
public class AddJobRequest
{
    @XmlElement( required = true )
    protected SchedulerConnection connection;
    @XmlElement( required = true )
    protected JobDetail jobDetail;

    public SchedulerConnection getConnection() {
        return connection;
    }

    public void setConnection(SchedulerConnection value) {
        this.connection = value;
    }

    public JobDetail getJobDetail() {
        return jobDetail;
    }

    public void setJobDetail(JobDetail value) {
        this.jobDetail = value;
    }

    public AddJobRequest withConnection(SchedulerConnection value) {
        setConnection(value);
        return this;
    }

    // Delegates to setJobDetail and returns this. The JobDetail is kept by reference, not copied,
    // so edits to it afterwards change this request.
    public AddJobRequest withJobDetail(JobDetail value) {
        setJobDetail(value);
        return this;
    }
}
