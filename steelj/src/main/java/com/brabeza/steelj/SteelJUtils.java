package com.brabeza.steelj;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class SteelJUtils
{
  /**
   * Checks that every word occurs in the text, ignoring case.
   *
   * @param words the words to look for
   * @param text the text to look in
   * @return false for a null text
   * @throws IllegalArgumentException if there are no words
   */
  public static boolean containsAllWords(Vector words, String text) throws IllegalArgumentException
  {
    if ((null == words) || (words.size() == 0))
      throw new IllegalArgumentException("There are no words to search for.");
    if (null == text)
      return false;

    String lowerText = text.toLowerCase();
    // indexOf matches substrings, so "art" counts as found in "start". Each element must be a
    // non-null String.
    for (int i = 0 ; i < words.size() ; i++)
    {
      if (lowerText.indexOf(((String)words.get(i)).toLowerCase()) == -1)
        return false;
    }
    return true;
  }

  /**
   * Checks that the day of the date lies from the day of start to the day of finish.
   */
  public static boolean isDateInRange(Date date, Date start, Date finish)
  {
    // Only start and finish are null-checked; a null date throws NullPointerException.
    if ((null == start) || (null == finish))
      return false;
    int day = getDayNumber(date);
    return ((getDayNumber(start) <= day) && (day <= getDayNumber(finish)));
  }

  /**
   * Checks that the date lies on the calendar day of day.
   */
  public static boolean isDateOnDay(Date date, Date day)
  {
    if (null == day)
      return false;
    return (getDayNumber(date) == getDayNumber(day));
  }

  private static int getDayNumber(Date date)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Year times 1000 plus day of year (1 to 366), in the default time zone. Year Y, day 45 gives
    // Y*1000+45, so the numbers sort by calendar day.
    return (cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR));
  }
}
