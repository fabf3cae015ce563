/**
 * Places the agent types in their own namespace, with child elements namespace-qualified.
 */
@XmlSchema(namespace = "http://service.selnotec.com/types/v1_0/agent", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.types.v1_0.agent;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
