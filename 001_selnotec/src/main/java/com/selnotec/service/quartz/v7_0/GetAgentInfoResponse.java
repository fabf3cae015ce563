/*
 * Response element that carries a single AgentInfo child, which JAXB binds directly through the
 * protected field.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.agent.AgentInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "agentInfo"
} )
@XmlRootElement( name = "GetAgentInfoResponse" )
public class GetAgentInfoResponse
{
    // Not marked required. When the element is absent from the XML, the field stays null and
    // getAgentInfo returns null.
    protected AgentInfo agentInfo;

    public AgentInfo getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(AgentInfo value) {
        this.agentInfo = value;
    }

    public GetAgentInfoResponse withAgentInfo(AgentInfo value) {
        setAgentInfo(value);
        return this;
    }
}
