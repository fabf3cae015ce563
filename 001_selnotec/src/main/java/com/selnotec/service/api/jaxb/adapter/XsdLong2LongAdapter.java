package com.selnotec.service.api.jaxb.adapter;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * xsd:long text to Long. Text that is not a number throws NumberFormatException, which JAXB reports
 * as a validation event: the default unmarshaller then leaves the value null.
 */
public class XsdLong2LongAdapter extends XmlAdapter<String, Long>
{
  /**
   * Null passes through in both directions, so an absent element maps to a null Long and back
   * again.
   */
  @Override
  public Long unmarshal( String value )
  {
    return value == null ? null : DatatypeConverter.parseLong( value );
  }

  @Override
  public String marshal( Long value )
  {
    // Writes decimal text, e.g. 10L becomes "10".
    return value == null ? null : DatatypeConverter.printLong( value );
  }
}
