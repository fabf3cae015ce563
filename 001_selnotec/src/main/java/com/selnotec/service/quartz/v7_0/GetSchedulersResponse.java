/*
 * Carries zero or more scheduler descriptions as repeated scheduler elements. getScheduler creates
 * the list lazily, and the with methods call it, so appended items land in the same list the
 * marshaller writes.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.scheduler.quartz.Scheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "scheduler"
} )
@XmlRootElement( name = "GetSchedulersResponse" )
public class GetSchedulersResponse
{
    protected List<Scheduler> scheduler;

    public List<Scheduler> getScheduler() {
        if (scheduler == null) {
            scheduler = new ArrayList<Scheduler>();
        }
        return this.scheduler;
    }

    // Keeps the passed list itself rather than a copy, so later changes made by the caller show up
    // in this response. Passing null makes the next getScheduler call start a new empty list.
    public void setScheduler(List<Scheduler> values) {
        this.scheduler = values;
    }

    public GetSchedulersResponse withScheduler(Scheduler... values) {
        if (values != null) {
            for (Scheduler value : values) {
                getScheduler().add(value);
            }
        }
        return this;
    }

    public GetSchedulersResponse withScheduler(Collection<Scheduler> values) {
        if (values != null) {
            getScheduler().addAll(values);
        }
        return this;
    }
}
