/*
 * Response element that carries a single QuartzMonitorJobState child named state, which JAXB binds
 * directly through the protected field.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.scheduler.quartz.monitor.QuartzMonitorJobState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "state"
} )
@XmlRootElement( name = "GetJobMonitorStateResponse" )
public class GetJobMonitorStateResponse
{
    // Not marked required. When the element is absent from the XML, the field stays null and
    // getState returns null.
    protected QuartzMonitorJobState state;

    public QuartzMonitorJobState getState() {
        return state;
    }

    public void setState(QuartzMonitorJobState value) {
        this.state = value;
    }

    // Sets the state and returns this same instance, so a response can be built inline, for
    // example new GetJobMonitorStateResponse().withState(s).
    public GetJobMonitorStateResponse withState(QuartzMonitorJobState value) {
        setState(value);
        return this;
    }
}
