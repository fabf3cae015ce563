/*
 * Returns the triggers found for one job as repeated trigger elements, kept in a list that the
 * getter creates on first use.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.scheduler.quartz.Trigger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "trigger"
} )
@XmlRootElement( name = "GetTriggersOfJobResponse" )
public class GetTriggersOfJobResponse
{
    protected List<Trigger> trigger;

    public List<Trigger> getTrigger() {
        if (trigger == null) {
            trigger = new ArrayList<Trigger>();
        }
        return this.trigger;
    }

    public void setTrigger(List<Trigger> values) {
        this.trigger = values;
    }

    // Appends each argument in order, including null entries. A null array is skipped before
    // getTrigger is called, so it does not even create the list.
    public GetTriggersOfJobResponse withTrigger(Trigger... values) {
        if (values != null) {
            for (Trigger value : values) {
                getTrigger().add(value);
            }
        }
        return this;
    }

    // Appends the whole collection at the end of the current list.
    public GetTriggersOfJobResponse withTrigger(Collection<Trigger> values) {
        if (values != null) {
            getTrigger().addAll(values);
        }
        return this;
    }
}
