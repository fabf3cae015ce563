package com.selnotec.service.quartz.v5_0;

import com.selnotec.service.types.v1_0.connection.SchedulerConnection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="connection" type="SchedulerConnection"/>
 *         &lt;element name="triggerGroupName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="triggerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "connection",
        "triggerGroupName",
        "triggerName"
})
@XmlRootElement(name = "PauseTriggerRequest")
public class PauseTriggerRequest
{
  // Marked required in the schema, so a request without a connection does not match the message
  // contract; JAXB does not enforce this when unmarshalling unless schema validation is switched
  // on.
  @XmlElement(required = true)
  protected SchedulerConnection connection;

  // Together with triggerName, this names the single trigger to pause; the order of the three
  // elements on the wire follows propOrder, not the order of the fields.
  @XmlElement(required = true)
  protected String triggerGroupName;

  // Required like the other fields; a null value is left out of the marshalled XML rather than
  // written as an empty element.
  @XmlElement(required = true)
  protected String triggerName;

  /**
   * Gets the value of the connection property.
   *
   * @return possible object is
   * {@link com.selnotec.service.types.v1_0.connection.SchedulerConnection }
   */
  public SchedulerConnection getConnection()
  {
    // Returns null when no connection has been set or the element was absent from the incoming
    // XML.
    return connection;
  }

  /**
   * Sets the value of the connection property.
   *
   * @param value allowed object is
   *              {@link com.selnotec.service.types.v1_0.connection.SchedulerConnection }
   */
  public void setConnection(SchedulerConnection value)
  {
    this.connection = value;
  }

  /**
   * Gets the value of the triggerGroupName property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getTriggerGroupName()
  {
    return triggerGroupName;
  }

  /**
   * Sets the value of the triggerGroupName property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setTriggerGroupName(String value)
  {
    this.triggerGroupName = value;
  }

  /**
   * Gets the value of the triggerName property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getTriggerName()
  {
    return triggerName;
  }

  /**
   * Sets the value of the triggerName property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setTriggerName(String value)
  {
    this.triggerName = value;
  }

  // The with* methods call the plain setters and return this, so that a request can be built in
  // one chained expression; any logic added to a setter also applies here.
  public PauseTriggerRequest withConnection(SchedulerConnection value)
  {
    setConnection(value);
    return this;
  }

  public PauseTriggerRequest withTriggerGroupName(String value)
  {
    setTriggerGroupName(value);
    return this;
  }

  public PauseTriggerRequest withTriggerName(String value)
  {
    setTriggerName(value);
    return this;
  }

}
