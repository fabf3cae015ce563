/*
 * Response element that holds a repeated JobDetail child, one list entry per element. The list is
 * created lazily by getJobDetail, and both with-methods append through it.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.scheduler.quartz.JobDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "jobDetail"
} )
@XmlRootElement( name = "GetJobDetailsResponse" )
public class GetJobDetailsResponse
{
    protected List<JobDetail> jobDetail;

    // Creates the list on first use, so this never returns null. It returns the live list, so
    // changes made by callers change this response.
    public List<JobDetail> getJobDetail() {
        if (jobDetail == null) {
            jobDetail = new ArrayList<JobDetail>();
        }
        return this.jobDetail;
    }

    // Replaces the list outright. Passing null makes the next getJobDetail call start a fresh
    // empty list.
    public void setJobDetail(List<JobDetail> values) {
        this.jobDetail = values;
    }

    // Appends in argument order. On a fresh response, withJobDetail(a, b) leaves the list with
    // size 2. A null array adds nothing.
    public GetJobDetailsResponse withJobDetail(JobDetail... values) {
        if (values != null) {
            for (JobDetail value : values) {
                getJobDetail().add(value);
            }
        }
        return this;
    }

    public GetJobDetailsResponse withJobDetail(Collection<JobDetail> values) {
        if (values != null) {
            getJobDetail().addAll(values);
        }
        return this;
    }
}
