/**
 * Local elements of this package's types are namespace-qualified, not left unqualified.
 */
@XmlSchema(namespace = "http://service.selnotec.com/msgrecv/v5_0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.msgrecv.v5_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
