/*
 * Lets JAXB create empty SchedulerConnection instances through createSchedulerConnection.
 */
package com.selnotec.service.types.v3_0.connection;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public SchedulerConnection createSchedulerConnection() {
        return new SchedulerConnection();
    }

}
