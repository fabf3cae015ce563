/*
 * Empty JAXB registry for the jmx package; it has no factory methods.
 */
package com.selnotec.service.types.v2_0.jmx;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

}
