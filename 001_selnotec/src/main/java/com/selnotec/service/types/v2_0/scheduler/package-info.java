/**
 * Puts the scheduler types in one namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "http://service.selnotec.com/types/v2_0/scheduler", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.types.v2_0.scheduler;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
