/*
 * Factory JAXB uses for the agent package: each method returns a new, empty instance whose fields
 * stay null until set.
 */
package com.selnotec.service.types.v3_0.agent;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public AgentInfo createAgentInfo() {
        return new AgentInfo();
    }

    public AgentConfiguration createAgentConfiguration() {
        return new AgentConfiguration();
    }

    public AgentConfigurationProperty createAgentConfigurationProperty() {
        return new AgentConfigurationProperty();
    }

}
