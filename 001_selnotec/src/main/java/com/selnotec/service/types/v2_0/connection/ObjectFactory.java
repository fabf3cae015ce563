/*
 * JAXB registry that returns new SchedulerConnection, Connection and ConnectionFolder objects
 * through their no-argument constructors.
 */
package com.selnotec.service.types.v2_0.connection;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public SchedulerConnection createSchedulerConnection() {
        return new SchedulerConnection();
    }

    public Connection createConnection() {
        return new Connection();
    }

    public ConnectionFolder createConnectionFolder() {
        return new ConnectionFolder();
    }

}
