/*
 * Job data as a list of key/value entries rather than a map, so order is kept and duplicate keys
 * are not rejected.
 */
package com.selnotec.service.types.v3_0.scheduler.quartz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobDataMap", propOrder = {
    "entry"
})
public class JobDataMap {

    protected List<JobDataMapEntry> entry;

    // Creates the list on first use and returns it live; it never returns null.
    public List<JobDataMapEntry> getEntry() {
        if (entry == null) {
            entry = new ArrayList<JobDataMapEntry>();
        }
        return this.entry;
    }

    public void setEntry(List<JobDataMapEntry> entry) {
        this.entry = entry;
    }

    // A null array is ignored; otherwise each entry is appended, nulls included.
    public JobDataMap withEntry(JobDataMapEntry... values) {
        if (values != null) {
            for (JobDataMapEntry value: values) {
                getEntry().add(value);
            }
        }
        return this;
    }

    public JobDataMap withEntry(Collection<JobDataMapEntry> values) {
        if (values != null) {
            getEntry().addAll(values);
        }
        return this;
    }

}
