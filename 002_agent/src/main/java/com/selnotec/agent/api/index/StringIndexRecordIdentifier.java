/*
 * Identifies an index record by one string, fixed at construction.
 */
package com.selnotec.agent.api.index;

public class StringIndexRecordIdentifier
{
  private final String id;


  public StringIndexRecordIdentifier( String id )
  {
    this.id = id;
  }

  public String getId()
  {
    return id;
  }
}
