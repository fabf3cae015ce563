package com.selnotec.service.types.v1_0.agent;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface 
 * generated in the com.selnotec.service.types.v1_0.agent package. 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnotec.service.types.v1_0.agent
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AgentInfo }
     * 
     */
    public AgentInfo createAgentInfo() {
        // Factory methods return new empty instances; list fields stay null until their getters
        // are called.
        return new AgentInfo();
    }

    /**
     * Create an instance of {@link AgentConfigurationProperty }
     * 
     */
    public AgentConfigurationProperty createAgentConfigurationProperty() {
        return new AgentConfigurationProperty();
    }

    /**
     * Create an instance of {@link AgentConfiguration }
     * 
     */
    public AgentConfiguration createAgentConfiguration() {
        return new AgentConfiguration();
    }

}
