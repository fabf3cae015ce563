/*
 * Holds the trigger group names, one triggerGroupName element each, in the
 * GetTriggerGroupsOfJobResponse root element. The getter creates the list when first needed, and
 * both with-methods append through it.
 */
package com.selnotec.service.quartz.v6_0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "triggerGroupName"
})
@XmlRootElement(name = "GetTriggerGroupsOfJobResponse")
public class GetTriggerGroupsOfJobResponse {

    protected List<String> triggerGroupName;

    public List<String> getTriggerGroupName() {
        // Lazy creation means a response with no group names reads as an empty, modifiable list
        // instead of null.
        if (triggerGroupName == null) {
            triggerGroupName = new ArrayList<String>();
        }
        return this.triggerGroupName;
    }

    public void setTriggerGroupName(List<String> values) {
        this.triggerGroupName = values;
    }

    // Appends in order: on an empty response, withTriggerGroupName("x", "y") gives [x, y]. A null
    // array is ignored, but null entries are kept.
    public GetTriggerGroupsOfJobResponse withTriggerGroupName(String... values) {
        if (values != null) {
            for (String value : values) {
                getTriggerGroupName().add(value);
            }
        }
        return this;
    }

    // A null collection is skipped; otherwise all elements are added after the existing ones.
    public GetTriggerGroupsOfJobResponse withTriggerGroupName(Collection<String> values) {
        if (values != null) {
            getTriggerGroupName().addAll(values);
        }
        return this;
    }
}
