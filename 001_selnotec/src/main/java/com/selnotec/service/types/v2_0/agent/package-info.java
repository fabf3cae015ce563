/**
 * Puts the agent types in one namespace with qualified local elements.
 */
@XmlSchema(namespace = "http://service.selnotec.com/types/v2_0/agent", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.types.v2_0.agent;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
