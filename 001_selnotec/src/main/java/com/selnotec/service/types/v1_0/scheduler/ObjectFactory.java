/*
 * Registry with no factory methods; it serves only as JAXB's entry point for this package.
 */
package com.selnotec.service.types.v1_0.scheduler;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

}
