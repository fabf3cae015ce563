/*
 * Holds the list of execution-history records returned for a scheduler, as the only child of its
 * root element. JAXB reads and writes the field directly. The getter creates the list on first
 * use, so callers can add to it without a null check.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import com.selnotec.service.types.v3_0.scheduler.quartz.QuartzExecHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "execHistory"
})
@XmlRootElement(name = "GetHistoryForSchedulerResponse")
public class GetHistoryForSchedulerResponse {

    // Stays null until getExecHistory first runs or setExecHistory replaces it. JAXB fills it
    // straight from the XML because access is by field, not through the getter.
    protected List<QuartzExecHistory> execHistory;

    public List<QuartzExecHistory> getExecHistory() {
        if (execHistory == null) {
            execHistory = new ArrayList<QuartzExecHistory>();
        }
        return this.execHistory;
    }

    public void setExecHistory(List<QuartzExecHistory> execHistory) {
        this.execHistory = execHistory;
    }

    // Appends to the list already present rather than replacing it. A null array is ignored, but
    // null elements inside the array are added as they are.
    public GetHistoryForSchedulerResponse withExecHistory(QuartzExecHistory... values) {
        if (values != null) {
            for (QuartzExecHistory value: values) {
                getExecHistory().add(value);
            }
        }
        return this;
    }

    public GetHistoryForSchedulerResponse withExecHistory(Collection<QuartzExecHistory> values) {
        if (values != null) {
            getExecHistory().addAll(values);
        }
        return this;
    }

}
