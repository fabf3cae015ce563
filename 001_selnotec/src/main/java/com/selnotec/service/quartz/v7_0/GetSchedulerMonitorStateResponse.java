/*
 * Returns the monitored state of a scheduler inside the GetSchedulerMonitorStateResponse root
 * element, with the state as its single optional element.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.scheduler.quartz.monitor.QuartzMonitorSchedulerState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "state"
} )
@XmlRootElement( name = "GetSchedulerMonitorStateResponse" )
public class GetSchedulerMonitorStateResponse
{
    // Not marked required, so a response without a state element unmarshals with this field left
    // null, and callers should check it before use.
    protected QuartzMonitorSchedulerState state;

    public QuartzMonitorSchedulerState getState() {
        return state;
    }

    public void setState(QuartzMonitorSchedulerState value) {
        this.state = value;
    }

    public GetSchedulerMonitorStateResponse withState(QuartzMonitorSchedulerState value) {
        setState(value);
        return this;
    }
}
