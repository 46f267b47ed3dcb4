/*
 * Holds up to three working-time ranges for one weekday, stored as Date values whose time of day
 * SteelJCalendar reads. It is filled either from an MPXJ ProjectCalendarHours or with fixed
 * Monday–Friday hours. A missing range leaves both its bounds null, and callers check for that
 * before using a slot.
 */
package com.brabeza.steelj;

import java.util.Date;
import java.util.Iterator;

import net.sf.mpxj.DateRange;
import net.sf.mpxj.ProjectCalendarHours;

//----------------------------------------------------------------------------------------------------------------------

public class SteelJCalendarHours
{
  Date dateFromTime1 = null;
  Date dateToTime1 = null;
  Date dateFromTime2 = null;
  Date dateToTime2 = null;
  Date dateFromTime3 = null;
  Date dateToTime3 = null;
  /**
   * Zero-based weekday (MPXJ Day value − 1) when built from MPXJ hours. It stays 0 for null hours
   * and in the other constructor.
   */
  int  day = 0;
  
  //--------------------------------------------------------------------------------------------------------------------

public SteelJCalendarHours(ProjectCalendarHours hours)
    {
      if (null != hours)
      {
        int i = 0;
        // Ranges fill slots 1–3 in iteration order; a fourth or later range is counted but not
        // stored.
        for (Iterator iter = hours.iterator(); iter.hasNext(); )
        {
          DateRange range = (DateRange)iter.next();
          if (i == 0)
          {
            this.dateFromTime1 = range.getStart();
            this.dateToTime1   = range.getEnd();
          }
          else if (i == 1)
          {
            this.dateFromTime2 = range.getStart();
            this.dateToTime2   = range.getEnd();
          }
          else if (i == 2)
          {
            this.dateFromTime3 = range.getStart();
            this.dateToTime3   = range.getEnd();
          }
          i++;
        }
        // For example, MPXJ Monday (value 2) is stored as 1.
        this.day           = hours.getDay().getValue() - 1;
      }
    }
  
  //--------------------------------------------------------------------------------------------------------------------
  
public SteelJCalendarHours(int weekday)
    {
      // weekday is zero-based with Sunday = 0: indices 1–5 get 8:00–12:00 and 13:00–17:00, and 0,
      // 6 or any other value keeps all slots null. The bounds are built as milliseconds after the
      // epoch, and SteelJCalendar later reads their hour, minute and second in the default time
      // zone.
      if((weekday > 0) && (weekday < 6))
      {
        // working
        // 8:00 to 12:00 and 13:00 to 17:00
        this.dateFromTime1 = new Date(8*60*60*1000);
        this.dateToTime1   = new Date(12*60*60*1000);
        this.dateFromTime2 = new Date(13*60*60*1000);
        this.dateToTime2   = new Date(17*60*60*1000);
        this.dateFromTime3 = null;
        this.dateToTime3   = null;
      }
    }
    
  //--------------------------------------------------------------------------------------------------------------------

  public Date getFromTime1(          ) 
    {
      return (this.dateFromTime1);
    }    // getFromTime1()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getFromTime2(          ) 
  {
    return (this.dateFromTime2);
  }    // getFromTime2()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getFromTime3(          ) 
  {
    return (this.dateFromTime3);
  }    // getFromTime3()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getToTime1(          ) 
  {
    return (this.dateToTime1);
  }    // getToTime1()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getToTime2(          ) 
  {
    return (this.dateToTime2);
  }    // getToTime2()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getToTime3(          ) 
  {
    return (this.dateToTime3);
  }    // getToTime3()

}    // SteelJCalendarHours
//----------------------------------------------------------------------------------------------------------------------
