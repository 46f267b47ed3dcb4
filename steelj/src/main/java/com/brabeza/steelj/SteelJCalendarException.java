/*
 * Holds a calendar exception copied from MPXJ: a date span, up to three working-time ranges for
 * the days in it, and a working flag. SteelJCalendar copies every MPXJ exception into one of
 * these. When it computes a day's working time, it uses the first exception whose span contains
 * that day's start and takes that exception's ranges in place of the weekday hours.
 */
package com.brabeza.steelj;

import java.util.Date;

import net.sf.mpxj.ProjectCalendarException;

//----------------------------------------------------------------------------------------------------------------------

public class SteelJCalendarException
{
  /**
   * Span of the exception; contains() treats both ends as inclusive.
   */
  Date dateFrom = null;
  Date dateTo = null;
  /**
   * Range bounds stay null when the MPXJ exception has fewer ranges than this slot needs.
   */
  Date dateFromTime1 = null;
  Date dateToTime1 = null;
  Date dateFromTime2 = null;
  Date dateToTime2 = null;
  Date dateFromTime3 = null;
  Date dateToTime3 = null;
  boolean working = true; 
  
  //--------------------------------------------------------------------------------------------------------------------

public SteelJCalendarException(ProjectCalendarException e)
    {
      this.dateFrom     = e.getFromDate();
      this.dateTo       = e.getToDate();
      // Only the first three ranges are kept and any further ones are dropped; for example, with
      // two ranges slot 3 stays null.
      this.dateFromTime1= (e.getRangeCount() > 0) ? e.getRange(0).getStart() : null;
      this.dateToTime1  = (e.getRangeCount() > 0) ? e.getRange(0).getEnd() : null;
      this.dateFromTime2= (e.getRangeCount() > 1) ? e.getRange(1).getStart() : null;
      this.dateToTime2  = (e.getRangeCount() > 1) ? e.getRange(1).getEnd() : null;
      this.dateFromTime3= (e.getRangeCount() > 2) ? e.getRange(2).getStart() : null;
      this.dateToTime3  = (e.getRangeCount() > 2) ? e.getRange(2).getEnd() : null;
      this.working      = e.getWorking();
    }
    
  //--------------------------------------------------------------------------------------------------------------------

  public Date getFrom(          ) 
    {
      return (this.dateFrom);
    }    // getFrom()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getTo(          ) 
  {
    return (this.dateTo);
  }    // getTo()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getFromTime1(          ) 
  {
    return (this.dateFromTime1);
  }    // getFromTime1()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getToTime1(          ) 
  {
    return (this.dateToTime1);
  }    // getToTime1()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getFromTime2(          ) 
  {
    return (this.dateFromTime2);
  }    // getFromTime2()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getToTime2(          ) 
  {
    return (this.dateToTime2);
  }    // getToTime2()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getFromTime3(          ) 
  {
    return (this.dateFromTime3);
  }    // getFromTime3()

  //--------------------------------------------------------------------------------------------------------------------

  public Date getToTime3(          ) 
  {
    return (this.dateToTime3);
  }    // getToTime3()

  //--------------------------------------------------------------------------------------------------------------------

  public boolean isWorking(          ) 
  {
    return (this.working);
  }    // isWorking()

  //--------------------------------------------------------------------------------------------------------------------

public boolean contains(Date d)
    {
      // True when d lies on or between the from and to instants, and false for a null d. The
      // comparison is by instant, so a to value at midnight excludes later times on that day.
      if ((null != d) && (!d.before(this.getFrom())) && (!d.after(this.getTo())))
      {
        return true;
      }

      return false;
    }
}    // SteelJCalendarException
//----------------------------------------------------------------------------------------------------------------------
