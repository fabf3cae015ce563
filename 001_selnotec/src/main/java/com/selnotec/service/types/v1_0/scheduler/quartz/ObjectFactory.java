/*
 * JAXB registry for the scheduler, job, data-map, data-map entry and trigger types; each method
 * returns a new, empty instance.
 */
package com.selnotec.service.types.v1_0.scheduler.quartz;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public Scheduler createScheduler() {
        return new Scheduler();
    }

    public JobDetail createJobDetail() {
        return new JobDetail();
    }

    public JobDataMap createJobDataMap() {
        return new JobDataMap();
    }

    public JobDataMapEntry createJobDataMapEntry() {
        return new JobDataMapEntry();
    }

    public Trigger createTrigger() {
        return new Trigger();
    }

}
