/*
 * Request element whose only child is the scheduler connection, under a root named
 * GetAgentInfoRequest. Under field access, JAXB binds that single protected field directly.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.types.v3_0.connection.SchedulerConnection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {
    "connection"
} )
@XmlRootElement( name = "GetAgentInfoRequest" )
public class GetAgentInfoRequest
{
    @XmlElement( required = true )
    protected SchedulerConnection connection;

    public SchedulerConnection getConnection() {
        return connection;
    }

    public void setConnection(SchedulerConnection value) {
        this.connection = value;
    }

    // Sets the connection and returns this same instance, so the request can be built inline, for
    // example new GetAgentInfoRequest().withConnection(c).
    public GetAgentInfoRequest withConnection(SchedulerConnection value) {
        setConnection(value);
        return this;
    }
}
