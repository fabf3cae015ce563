/**
 * Puts this package's XML types in the service namespace, with child elements namespace-qualified.
 */
@XmlSchema(namespace = "http://service.selnotec.com/quartz_exec_history/v1_0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.quartz_exec_history.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
