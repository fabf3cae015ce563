/*
 * Returns a single JobDetail as the GetJobDetailResponse root element, bound by field, with a
 * chaining with-method beside the getter and setter.
 */
package com.selnotec.service.quartz.v6_0;

import com.selnotec.service.types.v2_0.scheduler.quartz.JobDetail;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobDetail"
})
@XmlRootElement(name = "GetJobDetailResponse")
public class GetJobDetailResponse {

    // Optional in the schema, so it is null when the response carries no jobDetail element.
    protected JobDetail jobDetail;

    public JobDetail getJobDetail() {
        return jobDetail;
    }

    public void setJobDetail(JobDetail value) {
        this.jobDetail = value;
    }

    public GetJobDetailResponse withJobDetail(JobDetail value) {
        setJobDetail(value);
        return this;
    }
}
