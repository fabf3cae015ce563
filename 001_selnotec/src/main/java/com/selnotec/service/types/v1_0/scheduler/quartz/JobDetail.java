/*
 * Describes one job: its group, name, description, job class, durable flag and data map, written
 * in that element order. Every field can be set through a plain setter or a with-method that
 * returns this for chaining.
 */
package com.selnotec.service.types.v1_0.scheduler.quartz;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobDetail", propOrder = {
    "group",
    "name",
    "description",
    "jobClass",
    "durable",
    "jobDataMap"
})
public class JobDetail {

    // Group and name are separate strings. Nothing here joins them or checks that they are unique.
    protected String group;
    protected String name;
    protected String description;
    // The class name is held as text and is not loaded or resolved here.
    protected String jobClass;
    // Primitive, so it defaults to false and is always written.
    protected boolean durable;
    // Unlike the list holders, this reference is not created lazily: getJobDataMap returns null
    // until a map is set.
    protected JobDataMap jobDataMap;

    public String getGroup() {
        return group;
    }

    public void setGroup(String value) {
        this.group = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getJobClass() {
        return jobClass;
    }

    public void setJobClass(String value) {
        this.jobClass = value;
    }

    public boolean isDurable() {
        return durable;
    }

    public void setDurable(boolean value) {
        this.durable = value;
    }

    public JobDataMap getJobDataMap() {
        return jobDataMap;
    }

    public void setJobDataMap(JobDataMap value) {
        this.jobDataMap = value;
    }

    // All with-methods delegate to the matching setter and return the same object. For example,
    // withGroup("g").withName("n") sets both fields.
    public JobDetail withGroup(String value) {
        setGroup(value);
        return this;
    }

    public JobDetail withName(String value) {
        setName(value);
        return this;
    }

    public JobDetail withDescription(String value) {
        setDescription(value);
        return this;
    }

    public JobDetail withJobClass(String value) {
        setJobClass(value);
        return this;
    }

    public JobDetail withDurable(boolean value) {
        setDurable(value);
        return this;
    }

    public JobDetail withJobDataMap(JobDataMap value) {
        setJobDataMap(value);
        return this;
    }

}
