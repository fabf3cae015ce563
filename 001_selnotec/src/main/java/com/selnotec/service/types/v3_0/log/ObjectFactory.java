/*
 * Supplies new, empty LoggingEvent instances for JAXB to fill when reading XML.
 */
package com.selnotec.service.types.v3_0.log;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public LoggingEvent createLoggingEvent() {
        return new LoggingEvent();
    }

}
