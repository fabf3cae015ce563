/*
 * A single name and value pair of strings, written as two elements in that order. The with-methods
 * chain through the setters.
 */
package com.selnotec.service.types.v1_0.agent;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgentConfigurationProperty", propOrder = {
    "name",
    "value"
})
public class AgentConfigurationProperty {

    // Both fields are optional elements with no format check. A null name or value is omitted from
    // the XML, and an empty string is written as an empty element.
    protected String name;
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public AgentConfigurationProperty withName(String value) {
        setName(value);
        return this;
    }

    public AgentConfigurationProperty withValue(String value) {
        setValue(value);
        return this;
    }

}
