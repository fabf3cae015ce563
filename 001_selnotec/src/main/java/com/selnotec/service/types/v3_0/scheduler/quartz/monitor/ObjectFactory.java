/*
 * JAXB XML registry for this package; declares no element factory methods.
 */
package com.selnotec.service.types.v3_0.scheduler.quartz.monitor;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

}
