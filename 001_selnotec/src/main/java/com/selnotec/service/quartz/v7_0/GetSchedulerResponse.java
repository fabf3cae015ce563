/*
 * Returns one scheduler description as the single element of the GetSchedulerResponse root, and
 * JAXB binds the field directly.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.scheduler.quartz.Scheduler;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "scheduler"
} )
@XmlRootElement( name = "GetSchedulerResponse" )
public class GetSchedulerResponse
{
    protected Scheduler scheduler;

    public Scheduler getScheduler() {
        return scheduler;
    }

    public void setScheduler(Scheduler value) {
        this.scheduler = value;
    }

    // Chained setter: stores the value through setScheduler and returns this same response object.
    public GetSchedulerResponse withScheduler(Scheduler value) {
        setScheduler(value);
        return this;
    }
}
