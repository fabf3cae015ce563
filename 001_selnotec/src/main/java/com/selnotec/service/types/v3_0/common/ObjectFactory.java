/*
 * Returns fresh, unset instances of Version, Locale and TimeZone for JAXB to fill during
 * unmarshalling.
 */
package com.selnotec.service.types.v3_0.common;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public Version createVersion() {
        return new Version();
    }

    public Locale createLocale() {
        return new Locale();
    }

    public TimeZone createTimeZone() {
        return new TimeZone();
    }

}
