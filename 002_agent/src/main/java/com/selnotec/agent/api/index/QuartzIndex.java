package com.selnotec.agent.api.index;

import com.selnotec.agent.common.CommonConst;

import java.util.List;
import java.util.Locale;

/**
 * Filters records by the filter query: case-insensitive, every whitespace-separated term must occur
 * in one of the record's texts; a blank or missing query matches every record.
 */
public abstract class QuartzIndex<T, C extends QuartzQueryCriteria<C>>
  implements IIndex<T, C, StringIndexRecordIdentifier>
{
  @Override
  public void filter( List<T> records, C criteria )
  {
    String query = criteria.getFilterQuery();
    // Example: "  Report  NIGHTLY " gives the terms report and nightly. A blank query gives no
    // terms, and with no terms containsTerms is true for every record.
    String[] terms = query == null || query.isBlank() ? CommonConst.EMPTY_STRING_ARRAY : query.trim().toLowerCase( Locale.ROOT ).split( "\\s+" );

    // The criteria must not be null, and the list must allow removal.
    records.removeIf( record -> !matches( record, criteria, terms ) );
  }

  protected abstract boolean matches( T record, C criteria, String[] terms );

  protected static boolean containsTerms( String[] terms, String... texts )
  {
    for ( String term : terms )
    {
      boolean found = false;

      for ( String text : texts )
      {
        // Null texts never match. Terms are already lower case, so only the text is lowered.
        found |= text != null && text.toLowerCase( Locale.ROOT ).contains( term );
      }

      if ( !found )
      {
        return false;
      }
    }

    return true;
  }
}
