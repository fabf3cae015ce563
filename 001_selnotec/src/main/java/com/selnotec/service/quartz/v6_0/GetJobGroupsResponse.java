/*
 * Holds a list of job group names, one jobGroupName element per entry, in the GetJobGroupsResponse
 * root element. The list is created lazily by the getter, which the with-methods use to append
 * entries.
 */
package com.selnotec.service.quartz.v6_0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobGroupName"
})
@XmlRootElement(name = "GetJobGroupsResponse")
public class GetJobGroupsResponse {

    protected List<String> jobGroupName;

    public List<String> getJobGroupName() {
        // Guarantees a non-null list, so callers can add to the returned list directly and change
        // this response.
        if (jobGroupName == null) {
            jobGroupName = new ArrayList<String>();
        }
        return this.jobGroupName;
    }

    public void setJobGroupName(List<String> values) {
        this.jobGroupName = values;
    }

    // Appends in order: on an empty response, withJobGroupName("a", "b") leaves [a, b], and a
    // later call adds after them. A null array is ignored.
    public GetJobGroupsResponse withJobGroupName(String... values) {
        if (values != null) {
            for (String value : values) {
                getJobGroupName().add(value);
            }
        }
        return this;
    }

    // Skips a null collection; otherwise appends all of its elements.
    public GetJobGroupsResponse withJobGroupName(Collection<String> values) {
        if (values != null) {
            getJobGroupName().addAll(values);
        }
        return this;
    }
}
