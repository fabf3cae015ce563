/*
 * Holds the answer to the paused trigger groups query as a list of group names, bound to repeated
 * triggerGroupName elements. The list is created on first access, and both with methods append to
 * it rather than replace it.
 */
package com.selnotec.service.quartz.v7_0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "triggerGroupName"
} )
@XmlRootElement( name = "GetPausedTriggerGroupsResponse" )
public class GetPausedTriggerGroupsResponse
{
    protected List<String> triggerGroupName;

    // Returns the live list, creating an empty one when the field is null, so callers can add
    // names directly and never receive null.
    public List<String> getTriggerGroupName() {
        if (triggerGroupName == null) {
            triggerGroupName = new ArrayList<String>();
        }
        return this.triggerGroupName;
    }

    public void setTriggerGroupName(List<String> values) {
        this.triggerGroupName = values;
    }

    public GetPausedTriggerGroupsResponse withTriggerGroupName(String... values) {
        if (values != null) {
            for (String value : values) {
                getTriggerGroupName().add(value);
            }
        }
        return this;
    }

    public GetPausedTriggerGroupsResponse withTriggerGroupName(Collection<String> values) {
        if (values != null) {
            getTriggerGroupName().addAll(values);
        }
        return this;
    }
}
