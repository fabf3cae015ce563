/*
 * JAXB adapter between xsd:dateTime text and Calendar, working through DatatypeConverter and
 * passing null through both ways. Text that DatatypeConverter cannot parse makes unmarshal throw
 * IllegalArgumentException.
 */
package com.selnotec.service.api.jaxb.adapter;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class XsdDateTime2CalendarAdapter extends XmlAdapter<String, Calendar>
{
  @Override
  public Calendar unmarshal( String value )
  {
    return value == null ? null : DatatypeConverter.parseDateTime( value );
  }

  @Override
  public String marshal( Calendar value )
  {
    return value == null ? null : DatatypeConverter.printDateTime( value );
  }
}
