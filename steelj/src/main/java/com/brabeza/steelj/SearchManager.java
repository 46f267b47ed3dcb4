package com.brabeza.steelj;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Searches the tasks and resources of a SteelJFile.
 */
public class SearchManager
{
  /**
   * Selects the Searchable test that find applies. Any value other than SEARCH_NAME or
   * SEARCH_RESOURCE tests the notes.
   */
  private static final int SEARCH_NAME = 0;
  private static final int SEARCH_RESOURCE = 1;
  private static final int SEARCH_NOTES = 2;

  private SteelJFile file = null;

  public SearchManager(SteelJFile file)
  {
    this.file = file;
  }

  /**
   * Finds the tasks whose name or text columns hold all words of the text.
   */
  public LinkedList findTasks(String text) throws IllegalArgumentException
  {
    // Tasks come from SteelJFile's static list, while resources come from the file held here.
    return find(SteelJFile.getAllTasks(), getWords(text), SEARCH_NAME, new LinkedList());
  }

  /**
   * Finds the resources whose name holds all words of the text.
   */
  public LinkedList findResources(String text) throws IllegalArgumentException
  {
    return find(file.getAllResources(), getWords(text), SEARCH_RESOURCE, new LinkedList());
  }

  /**
   * Finds the tasks and resources whose notes hold all words of the text.
   */
  public LinkedList findNotes(String text) throws IllegalArgumentException
  {
    // The text is split once and reused for both passes. Task hits come first in the result, and
    // resource hits are appended after them.
    Vector words = getWords(text);
    LinkedList found = find(SteelJFile.getAllTasks(), words, SEARCH_NOTES, new LinkedList());
    return find(file.getAllResources(), words, SEARCH_NOTES, found);
  }

  /**
   * Finds the tasks active or dated on the day of the date.
   *
   * @param dateValueForActiveDates 1 start/finish, 2 actual, 3 baseline, 4 pre-levelled, any other value the single dates
   */
  public LinkedList findTasks(Date date, int dateValueForActiveDates)
  {
    LinkedList found = new LinkedList();
    ListIterator iter = SteelJFile.getAllTasks().listIterator();
    while (iter.hasNext())
    {
      Searchable task = (Searchable)iter.next();
      if (task.hasSearchableActiveDate(date, dateValueForActiveDates))
        found.add(task);
    }
    return found;
  }

  /**
   * Adds each hit to found and returns that same list, so passes can be chained onto one result.
   */
  private LinkedList find(List list, Vector words, int searchType, LinkedList found)
  {
    ListIterator iter = list.listIterator();
    while (iter.hasNext())
    {
      Searchable searchable = (Searchable)iter.next();
      boolean hit;
      if (searchType == SEARCH_NAME)
        hit = searchable.hasSearchableName(words);
      else if (searchType == SEARCH_RESOURCE)
        hit = searchable.hasSearchableResource(words);
      else
        hit = searchable.hasSearchableNotes(words);
      if (hit)
        found.add(searchable);
    }
    return found;
  }

  /**
   * Splits on whitespace only. Blank text gives an empty vector, and null text makes
   * StringTokenizer throw NullPointerException.
   */
  private Vector getWords(String text)
  {
    Vector words = new Vector();
    StringTokenizer tokenizer = new StringTokenizer(text);
    while (tokenizer.hasMoreTokens())
      words.add(tokenizer.nextToken());
    return words;
  }
}
