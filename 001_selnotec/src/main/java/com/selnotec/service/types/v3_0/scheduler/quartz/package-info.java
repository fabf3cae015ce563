/**
 * Gives this package's JAXB-bound types a default XML namespace with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://service.selnotec.com/types/v3_0/scheduler/quartz", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.types.v3_0.scheduler.quartz;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
