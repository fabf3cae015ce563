package com.selnotec.service.types.v1_0.agent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so the property list is serialised even without a setter call.
 * propOrder fixes the XML element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgentConfiguration", propOrder = {
    "property"
})
public class AgentConfiguration {

    protected List<AgentConfigurationProperty> property;

    /**
     * Gets the value of the property property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link AgentConfigurationProperty }
     */
    public List<AgentConfigurationProperty> getProperty() {
        // The list is created lazily, so the getter never returns null and callers can add to it
        // directly.
        if (property == null) {
            property = new ArrayList<AgentConfigurationProperty>();
        }
        return this.property;
    }

    // A null varargs array is ignored. Null elements inside the array are still added.
    public AgentConfiguration withProperty(AgentConfigurationProperty... values) {
        if (values!= null) {
            for (AgentConfigurationProperty value: values) {
                getProperty().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. The items are appended to any existing entries, not used in
    // place of them.
    public AgentConfiguration withProperty(Collection<AgentConfigurationProperty> values) {
        if (values!= null) {
            getProperty().addAll(values);
        }
        return this;
    }

    // Replaces the list reference, and null is allowed; the next getProperty call will then create
    // a new empty list.
    public void setProperty(List<AgentConfigurationProperty> property) {
        this.property = property;
    }

}
