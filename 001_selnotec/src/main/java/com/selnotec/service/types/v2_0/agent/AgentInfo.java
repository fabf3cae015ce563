/*
 * Describes a running agent for XML transport. It holds a name-and-version string, a structured
 * Version, an edition, the current locale and time zone, the list of available time zones, two
 * class loader description strings and the agent's configuration. Scalar fields go through plain
 * setters or chainable with methods. The available time zone list is created lazily and filled
 * either directly or through two with overloads that append. Every element is marked required for
 * the schema, but the setters store whatever they are given.
 */
package com.selnotec.service.types.v2_0.agent;

import com.selnotec.service.types.v2_0.common.Locale;
import com.selnotec.service.types.v2_0.common.TimeZone;
import com.selnotec.service.types.v2_0.common.Version;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgentInfo", propOrder = {
    "nameAndVersion",
    "version",
    "edition",
    "locale",
    "timeZone",
    "availableTimeZone",
    "classLoaderInfo",
    "currentThreadContextClassLoaderInfo",
    "configuration"
})
public class AgentInfo {

    // required = true makes each element mandatory in the schema JAXB derives from this class; the
    // setters still accept null.
    @XmlElement(required = true)
    protected String nameAndVersion;
    @XmlElement(required = true)
    protected Version version;
    @XmlElement(required = true)
    protected String edition;
    // Locale and TimeZone here are this service's own common types, not the java.util classes;
    // they carry only language and country, or an id.
    @XmlElement(required = true)
    protected Locale locale;
    @XmlElement(required = true)
    protected TimeZone timeZone;
    // Repeated element: each TimeZone in the list becomes one availableTimeZone element, in list
    // order.
    @XmlElement(required = true)
    protected List<TimeZone> availableTimeZone;
    @XmlElement(required = true)
    protected String classLoaderInfo;
    @XmlElement(required = true)
    protected String currentThreadContextClassLoaderInfo;
    @XmlElement(required = true)
    protected AgentConfiguration configuration;

    public String getNameAndVersion() {
        return nameAndVersion;
    }

    public void setNameAndVersion(String value) {
        this.nameAndVersion = value;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version value) {
        this.version = value;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String value) {
        this.edition = value;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale value) {
        this.locale = value;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZone value) {
        this.timeZone = value;
    }

    // Creates an empty list on first access and returns the live list, so entries added by the
    // caller become part of this object.
    public List<TimeZone> getAvailableTimeZone() {
        if (availableTimeZone == null) {
            availableTimeZone = new ArrayList<TimeZone>();
        }
        return this.availableTimeZone;
    }

    public String getClassLoaderInfo() {
        return classLoaderInfo;
    }

    public void setClassLoaderInfo(String value) {
        this.classLoaderInfo = value;
    }

    public String getCurrentThreadContextClassLoaderInfo() {
        return currentThreadContextClassLoaderInfo;
    }

    public void setCurrentThreadContextClassLoaderInfo(String value) {
        this.currentThreadContextClassLoaderInfo = value;
    }

    public AgentConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(AgentConfiguration value) {
        this.configuration = value;
    }

    public AgentInfo withNameAndVersion(String value) {
        setNameAndVersion(value);
        return this;
    }

    public AgentInfo withVersion(Version value) {
        setVersion(value);
        return this;
    }

    public AgentInfo withEdition(String value) {
        setEdition(value);
        return this;
    }

    public AgentInfo withLocale(Locale value) {
        setLocale(value);
        return this;
    }

    public AgentInfo withTimeZone(TimeZone value) {
        setTimeZone(value);
        return this;
    }

    // Appends each given zone in order; a null array is ignored, but null items within it are
    // added.
    public AgentInfo withAvailableTimeZone(TimeZone... values) {
        if (values != null) {
            for (TimeZone value: values) {
                getAvailableTimeZone().add(value);
            }
        }
        return this;
    }

    // addAll copies the elements into the existing list, so later changes to the caller's
    // collection do not reach this object.
    public AgentInfo withAvailableTimeZone(Collection<TimeZone> values) {
        if (values != null) {
            getAvailableTimeZone().addAll(values);
        }
        return this;
    }

    public AgentInfo withClassLoaderInfo(String value) {
        setClassLoaderInfo(value);
        return this;
    }

    public AgentInfo withCurrentThreadContextClassLoaderInfo(String value) {
        setCurrentThreadContextClassLoaderInfo(value);
        return this;
    }

    public AgentInfo withConfiguration(AgentConfiguration value) {
        setConfiguration(value);
        return this;
    }

    // Replaces the list reference, so the caller's list is shared from then on; null makes the
    // next getAvailableTimeZone start a new empty list.
    public void setAvailableTimeZone(List<TimeZone> availableTimeZone) {
        this.availableTimeZone = availableTimeZone;
    }

}
