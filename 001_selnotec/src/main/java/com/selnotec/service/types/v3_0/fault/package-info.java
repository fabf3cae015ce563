/**
 * Binds all fault types to the fault namespace with qualified elements.
 */
@XmlSchema(namespace = "http://service.selnotec.com/types/v3_0/fault", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.types.v3_0.fault;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
