/*
 * Returns one trigger monitor state as the GetTriggerMonitorStateResponse root element, bound by
 * field, with a getter, a setter and a chaining with-method.
 */
package com.selnotec.service.quartz.v6_0;

import com.selnotec.service.types.v2_0.scheduler.quartz.monitor.QuartzMonitorTriggerState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "state"
})
@XmlRootElement(name = "GetTriggerMonitorStateResponse")
public class GetTriggerMonitorStateResponse {

    // Optional in the schema, so it is null when the response carries no state element.
    protected QuartzMonitorTriggerState state;

    public QuartzMonitorTriggerState getState() {
        return state;
    }

    public void setState(QuartzMonitorTriggerState value) {
        this.state = value;
    }

    public GetTriggerMonitorStateResponse withState(QuartzMonitorTriggerState value) {
        setState(value);
        return this;
    }
}
