/**
 * Binds the enum types to their namespace with qualified local elements.
 */
@XmlSchema(namespace = "http://service.selnotec.com/types/v3_0/enums", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.types.v3_0.enums;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
