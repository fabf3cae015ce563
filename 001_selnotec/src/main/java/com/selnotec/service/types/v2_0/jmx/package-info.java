/**
 * Puts the jmx types in one namespace with qualified local elements.
 */
@XmlSchema(namespace = "http://service.selnotec.com/types/v2_0/jmx", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.types.v2_0.jmx;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
