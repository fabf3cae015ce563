/*
 * Carries a single Trigger back as the GetTriggerResponse XML element; JAXB binds the field
 * directly, and the setters accept a null trigger.
 */
package com.selnotec.service.quartz.v6_0;

import com.selnotec.service.types.v2_0.scheduler.quartz.Trigger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "trigger"
})
@XmlRootElement(name = "GetTriggerResponse")
public class GetTriggerResponse {

    protected Trigger trigger;

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger value) {
        this.trigger = value;
    }

    // Sets the trigger and returns this same object, so calls can be chained.
    public GetTriggerResponse withTrigger(Trigger value) {
        setTrigger(value);
        return this;
    }
}
