/*
 * Registry with no factory methods; it only gives JAXB an entry point for this package.
 */
package com.selnotec.service.types.v1_0.enums;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

}
