/*
 * Declares what SearchManager needs from each task or resource: word matches on name, resource or
 * notes, a day match by date kind, and the name, columns and type used to show a hit.
 */
package com.brabeza.steelj;

import java.util.Date;
import java.util.Vector;

/**
 * Implemented by the tasks and resources that the SearchManager searches.
 */
public interface Searchable
{
  boolean hasSearchableName(Vector searchTextWords) throws IllegalArgumentException;
  boolean hasSearchableResource(Vector searchTextWords) throws IllegalArgumentException;
  boolean hasSearchableNotes(Vector searchTextWords) throws IllegalArgumentException;
  boolean hasSearchableActiveDate(Date date, int type);
  String getSearchableName();
  Vector getSearchResultsColumns() throws NullPointerException;
  Object getObjectInColumn(int columnNum);
  int getSearchableType();
}
