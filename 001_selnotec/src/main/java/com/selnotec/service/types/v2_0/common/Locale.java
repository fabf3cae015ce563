/*
 * Holds a language and a country string for XML transport. This type is the service's own, not
 * java.util.Locale, and it checks neither value.
 */
package com.selnotec.service.types.v2_0.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Locale", propOrder = {
    "language",
    "country"
})
public class Locale {

    protected String language;
    protected String country;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    // Sets the field and returns this, so both parts chain, e.g. new
    // Locale().withLanguage(l).withCountry(c).
    public Locale withLanguage(String value) {
        setLanguage(value);
        return this;
    }

    public Locale withCountry(String value) {
        setCountry(value);
        return this;
    }

}
