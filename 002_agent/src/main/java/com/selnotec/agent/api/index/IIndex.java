package com.selnotec.agent.api.index;

import java.util.List;

/**
 * @param <T> record type
 * @param <C> query criteria type
 * @param <I> record identifier type
 */
public interface IIndex<T, C, I>
{
  /**
   * Removes from the list, in place, the records that do not match the criteria.
   */
  void filter( List<T> records, C criteria );
}
