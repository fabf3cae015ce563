/*
 * Holds an agent's configuration as name/value properties marshalled as repeated property
 * elements.
 */
package com.selnotec.service.types.v3_0.agent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgentConfiguration", propOrder = {
    "property"
})
public class AgentConfiguration {

    protected List<AgentConfigurationProperty> property;

    // Creates the list on first access, so callers and JAXB can add to it and never see null.
    public List<AgentConfigurationProperty> getProperty() {
        if (property == null) {
            property = new ArrayList<AgentConfigurationProperty>();
        }
        return this.property;
    }

    // Appends in argument order; a null array adds nothing, but null elements are added.
    public AgentConfiguration withProperty(AgentConfigurationProperty... values) {
        if (values != null) {
            for (AgentConfigurationProperty value: values) {
                getProperty().add(value);
            }
        }
        return this;
    }

    public AgentConfiguration withProperty(Collection<AgentConfigurationProperty> values) {
        if (values != null) {
            getProperty().addAll(values);
        }
        return this;
    }

    // Stores the caller's list itself; null resets it, and getProperty then starts a new list.
    public void setProperty(List<AgentConfigurationProperty> property) {
        this.property = property;
    }

}
