package com.selnotec.service.types.v1_0.agent;

import com.selnotec.service.types.v1_0.common.Locale;
import com.selnotec.service.types.v1_0.common.TimeZone;
import com.selnotec.service.types.v1_0.common.Version;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound agent description. The propOrder here fixes element order on the wire, so reordering
 * fields does not change the XML, but editing propOrder does.
 */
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

    // required = true only affects the generated schema. Null still passes through the setter;
    // JAXB may omit the element or fail validation if one is enabled.
    @XmlElement(required = true)
    protected String nameAndVersion;
    @XmlElement(required = true)
    protected Version version;
    @XmlElement(required = true)
    protected String edition;
    @XmlElement(required = true)
    protected Locale locale;
    @XmlElement(required = true)
    protected TimeZone timeZone;
    // Repeated element. Required here means the element is declared mandatory, yet an empty list
    // produces no elements.
    @XmlElement(required = true)
    protected List<TimeZone> availableTimeZone;
    @XmlElement(required = true)
    protected String classLoaderInfo;
    @XmlElement(required = true)
    protected String currentThreadContextClassLoaderInfo;
    @XmlElement(required = true)
    protected AgentConfiguration configuration;

    /**
     * Gets the value of the nameAndVersion property.
     */
    public String getNameAndVersion() {
        return nameAndVersion;
    }

    /**
     * Sets the value of the nameAndVersion property.
     */
    public void setNameAndVersion(String value) {
        this.nameAndVersion = value;
    }

    /**
     * Gets the value of the version property.
     */
    public Version getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     */
    public void setVersion(Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the edition property.
     */
    public String getEdition() {
        return edition;
    }

    /**
     * Sets the value of the edition property.
     */
    public void setEdition(String value) {
        this.edition = value;
    }

    /**
     * Gets the value of the locale property.
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     */
    public void setLocale(Locale value) {
        this.locale = value;
    }

    /**
     * Gets the value of the timeZone property.
     */
    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * Sets the value of the timeZone property.
     */
    public void setTimeZone(TimeZone value) {
        this.timeZone = value;
    }

    /**
     * Gets the value of the availableTimeZone property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAvailableTimeZone().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link TimeZone }
     */
    public List<TimeZone> getAvailableTimeZone() {
        // Lazily created like the property list in AgentConfiguration, so the getter never returns
        // null.
        if (availableTimeZone == null) {
            availableTimeZone = new ArrayList<TimeZone>();
        }
        return this.availableTimeZone;
    }

    /**
     * Gets the value of the classLoaderInfo property.
     */
    public String getClassLoaderInfo() {
        return classLoaderInfo;
    }

    /**
     * Sets the value of the classLoaderInfo property.
     */
    public void setClassLoaderInfo(String value) {
        this.classLoaderInfo = value;
    }

    /**
     * Gets the value of the currentThreadContextClassLoaderInfo property.
     */
    public String getCurrentThreadContextClassLoaderInfo() {
        return currentThreadContextClassLoaderInfo;
    }

    /**
     * Sets the value of the currentThreadContextClassLoaderInfo property.
     */
    public void setCurrentThreadContextClassLoaderInfo(String value) {
        this.currentThreadContextClassLoaderInfo = value;
    }

    /**
     * Gets the value of the configuration property.
     */
    public AgentConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Sets the value of the configuration property.
     */
    public void setConfiguration(AgentConfiguration value) {
        this.configuration = value;
    }

    // The with methods delegate to the setters and return this, so calls can be chained.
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

    // Appends to the existing zones. A null array is skipped, but null entries are added.
    public AgentInfo withAvailableTimeZone(TimeZone... values) {
        if (values!= null) {
            for (TimeZone value: values) {
                getAvailableTimeZone().add(value);
            }
        }
        return this;
    }

    // Adds the collection's items and ignores a null collection.
    public AgentInfo withAvailableTimeZone(Collection<TimeZone> values) {
        if (values!= null) {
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

    // Stores the given list, or null; the getter recreates an empty list when it is null.
    public void setAvailableTimeZone(List<TimeZone> availableTimeZone) {
        this.availableTimeZone = availableTimeZone;
    }

}
