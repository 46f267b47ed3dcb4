/*
 * Working-time arithmetic over a weekly calendar. Each weekday, indexed by Calendar.DAY_OF_WEEK −
 * 1 with Sunday first, has a day type and up to three working ranges, and falls back to a base
 * calendar when it has no hours of its own. getActualDuration walks a date span one calendar day
 * at a time, clips each day's working ranges to the span and sums the working time in days.
 * getEndOfSegment runs the other way: it lays a duration over successive days' working hours to
 * find the moment the duration is used up. getDateByPercentageComplete uses it to place a task's
 * percent complete across the task's work segments. Calendars are built from MPXJ, from an SXLS
 * calendar or with fixed defaults.
 */
package com.brabeza.steelj;

import com.brabeza.sxls.SXLSCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import net.sf.mpxj.Day;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectCalendarException;

//----------------------------------------------------------------------------------------------------------------------

public class SteelJCalendar
{
  /**
   * Looked up by name when the source ProjectCalendar has a parent, and null otherwise; it is read
   * only when a weekday has no hours of its own.
   */
  private SteelJCalendar baseCalendar                = null;
  /**
   * Stays null from the no-argument constructor; the other two constructors create a list, which
   * is empty for SXLS. It is read only in the WORKING branch of the day-level duration
   * calculation.
   */
  private LinkedList     calendarExceptions          = null;
  /**
   * Day type per weekday, indexed by DAY_OF_WEEK − 1 (0 = Sunday), and compared against the three
   * constants below.
   */
  private int[]          workingDays                 = new int[ 7 ];
  /**
   * Working ranges per weekday, with the same indexing. The no-argument and MPXJ constructors
   * store null where a weekday has no first range, which sends lookups to the base calendar; the
   * SXLS constructor keeps empty entries instead.
   */
  private SteelJCalendarHours[] calendarHoursByDay   = new SteelJCalendarHours[ 7 ];
  private String         name                        = null;

  /**
   * In the duration calculation a DEFAULT day uses its weekday hours, a WORKING day first checks
   * the calendar exceptions, and NON_WORKING adds no time.
   */
  public final static int NON_WORKING = 0; 
  public final static int WORKING = 1; 
  public final static int DEFAULT = 2; 

//--------------------------------------------------------------------------------------------------------------------
  
public SteelJCalendar(           
                 ) 
    {
      this.name = "Normal";

      int i;
      for (i = 0; i < 7; i++)
      {
        // Gives a Monday–Friday calendar: indices 1–5 are DEFAULT with 8:00–12:00 and 13:00–17:00,
        // and Sunday and Saturday are NON_WORKING with no hours.
        this.workingDays[ i ] = ((i > 0) && (i < 6)) ? SteelJCalendar.DEFAULT : SteelJCalendar.NON_WORKING;
        this.calendarHoursByDay[ i ] = new SteelJCalendarHours(i);
        // SteelJCalendarHours(0) and SteelJCalendarHours(6) build no ranges, so the weekend
        // entries become null here.
        if (null==this.calendarHoursByDay[ i ].getFromTime1()) this.calendarHoursByDay[ i ] = null;
      }
    }
    
  // Standard Calendar may be provided with Base Calendar. So let SteelJCalendar mimic this behavior
  //

public SteelJCalendar( ProjectCalendar cal
                     ) throws NullPointerException
    {
      // A null calendar throws NullPointerException up front instead of failing partway through
      // the copy.
      if (null != cal) 
      {
        this.name = cal.getName();

        ProjectCalendar baseCal = cal.getParent();
        if (null != baseCal)
          {
            // The parent is resolved through SteelJFile by its name, not converted here, and the
            // lookup may still give null.
            this.baseCalendar = SteelJFile.getBaseCalendarByName(baseCal.getName());
          }
        else
        {
          this.baseCalendar = null;
        }

        int i;
        for (i = 0; i < 7; i++)
        {
          // MPXJ Day values run from 1 (Sunday) to 7 (Saturday), matching Calendar.DAY_OF_WEEK, so
          // slot i holds weekday i + 1.
          Day day = Day.getInstance(i + 1);
          // Stores the MPXJ day type value, whose numbers line up with NON_WORKING, WORKING and
          // DEFAULT.
          this.workingDays[ i ] = cal.getWorkingDay(day).getValue();
          this.calendarHoursByDay[ i ] = new SteelJCalendarHours(cal.getCalendarHours(day));
          // A weekday without a first range stores null so that callers of getCalendarHours fall
          // back to the base calendar.
          if (null==this.calendarHoursByDay[ i ].getFromTime1()) this.calendarHoursByDay[ i ] = null;
        }
        this.calendarExceptions = new LinkedList();
        // Each MPXJ exception is copied in order, and the WORKING lookup later uses the first copy
        // that contains the day.
        ListIterator iter = cal.getCalendarExceptions().listIterator();
        while (iter.hasNext())
        {
          ProjectCalendarException e = (ProjectCalendarException)iter.next();
          this.calendarExceptions.add(new SteelJCalendarException( e ));
        }
      }
      else throw new NullPointerException("<cal> must not be null!");
    }

  //--------------------------------------------------------------------------------------------------------------------

public SteelJCalendar(SXLSCalendar cal) 
    {
      this.baseCalendar = null;
      // Takes the SXLS day types as they are. The name stays null and there is no base calendar,
      // so a weekday with empty hours simply yields no time.
      this.workingDays = cal.getWorkingDays();
      this.calendarExceptions = new LinkedList();
    
      int i;
      for (i = 0; i < 7; i++)
      {
        // Unlike the other constructors, weekend entries are kept here with all ranges null
        // instead of being replaced by null.
        this.calendarHoursByDay[ i ] = new SteelJCalendarHours(i);
      }
    }

  //--------------------------------------------------------------------------------------------------------------------

public SteelJCalendarHours getCalendarHours (int day)
    {
      // day is 1-based like DAY_OF_WEEK (1 = Sunday), and 0 or 8 throws
      // ArrayIndexOutOfBoundsException. A null result tells the caller to try the base calendar.
      return this.calendarHoursByDay[day-1];
    }

/* Description: Returns the overlap of [from, to] with [dayFrom, dayTo] in milliseconds, never negative
*
*/
  //--------------------------------------------------------------------------------------------------------------------

private long getActualDuration(GregorianCalendar from,
                                  GregorianCalendar to,
                                  GregorianCalendar dayFrom,
                                  GregorianCalendar dayTo) 
    {
      long fromTime;
      long toTime; 
    
      // Takes the later start and the earlier end. For example, range 08:00–12:00 with window
      // 10:00–18:00 gives 10:00–12:00, which is 7,200,000 ms; disjoint intervals give a negative
      // difference, which is then clamped.
      fromTime = (dayFrom.after( from ))?dayFrom.getTimeInMillis():from.getTimeInMillis();
      toTime = (dayTo.before(to))?dayTo.getTimeInMillis():to.getTimeInMillis();
    
      return Math.max(toTime - fromTime, 0);
    }
  //--------------------------------------------------------------------------------------------------------------------

private double getActualDuration(GregorianCalendar fromTime1,
                                  GregorianCalendar toTime1,
                                  GregorianCalendar fromTime2,
                                  GregorianCalendar toTime2,
                                  GregorianCalendar fromTime3,
                                  GregorianCalendar toTime3,
                                  GregorianCalendar dayFrom,
                                  GregorianCalendar dayTo) 
    {
      // Sums the clipped lengths of up to three ranges. For a missing range the caller passes
      // zero-length bounds at the day start, and these add 0.
      long ms = 0;
    
      if ((null != fromTime1) && (null != toTime1))
        ms += getActualDuration(fromTime1, toTime1, dayFrom, dayTo);
    
      if ((null != fromTime2) && (null != toTime2))
        ms += getActualDuration(fromTime2, toTime2, dayFrom, dayTo);
    
      if ((null != fromTime3) && (null != toTime3))
        ms += getActualDuration(fromTime3, toTime3, dayFrom, dayTo);

      // Integer division drops leftover seconds before SteelJDuration turns the minutes into days;
      // for example, 6 h 30 s becomes 360 minutes.
      return (new SteelJDuration(ms/(60*1000), SteelJTimeUnit.MINUTES).convertUnits(SteelJTimeUnit.DAYS).getDuration());
    }
  //--------------------------------------------------------------------------------------------------------------------

private double getActualDuration(GregorianCalendar dateFrom,
                                  GregorianCalendar dateTo,
                                  boolean ignoreTimeDate) 
    {
      // Works on copies, so the caller's calendars, which it keeps advancing day by day, are not
      // changed.
      GregorianCalendar from = new GregorianCalendar();
      GregorianCalendar to = new GregorianCalendar();
      from.setTimeInMillis(dateFrom.getTimeInMillis());
      to.setTimeInMillis(dateTo.getTimeInMillis());
    
      GregorianCalendar dayFrom = this.getCalendarAtMidnight(from);
    
      // Only the first day of a span keeps its real start time. On later days the flag is false
      // and from moves back to midnight, so the whole day up to to is counted.
      if (ignoreTimeDate == false)
      {
        from.setTimeInMillis(dayFrom.getTimeInMillis());
      }
    
      int weekDay = from.get(GregorianCalendar.DAY_OF_WEEK);
      int day = this.getWorkingDay(weekDay);
    
      // ZONE_OFFSET is the raw zone offset without daylight saving. from, to and the day start are
      // all moved by it, and the range bounds below are cloned from the moved day start.
      int dst = from.get(GregorianCalendar.ZONE_OFFSET);
    
      from.add(GregorianCalendar.MILLISECOND, dst);
      to.add(GregorianCalendar.MILLISECOND, dst);
      dayFrom.add(GregorianCalendar.MILLISECOND, dst);

      GregorianCalendar fromTime1 = (GregorianCalendar)dayFrom.clone();
      GregorianCalendar toTime1 = (GregorianCalendar)dayFrom.clone();
      GregorianCalendar fromTime2 = (GregorianCalendar)dayFrom.clone();
      GregorianCalendar toTime2 = (GregorianCalendar)dayFrom.clone();
      GregorianCalendar fromTime3 = (GregorianCalendar)dayFrom.clone();
      GregorianCalendar toTime3 = (GregorianCalendar)dayFrom.clone();
    
      switch (day)
      {
        case WORKING:
          {
            // Uses the first exception whose from–to span contains the shifted start, and takes
            // its ranges in place of the weekday hours for this day.
            ListIterator iter = this.getCalendarExceptions().listIterator();
            SteelJCalendarException e;
        
            while (iter.hasNext())
            {
              e = (SteelJCalendarException)iter.next();
            
              // Check, whether from Date lies between from and to Date of specified calendar exception
          
              if ((null != e) && (e.contains(from.getTime())))
              {
                // Exception times are added as their epoch milliseconds plus the zone offset,
                // whereas weekday hours go through getMilliSeconds. An exception with no ranges
                // leaves all six bounds at the day start, so the day yields 0.
                if ((null != e.getFromTime1()) && (null != e.getToTime1()))
                {
                  fromTime1.add(GregorianCalendar.MILLISECOND, (int)e.getFromTime1().getTime() + dst);
                  toTime1.add(GregorianCalendar.MILLISECOND,   (int)e.getToTime1().getTime() + dst);
                }
                    
                if ((null != e.getFromTime2()) && (null != e.getToTime2()))
                {
                  fromTime2.add(GregorianCalendar.MILLISECOND, (int)e.getFromTime2().getTime() + dst);
                  toTime2.add(GregorianCalendar.MILLISECOND,   (int)e.getToTime2().getTime() + dst);
                }
                    
                if ((null != e.getFromTime3()) && (null != e.getToTime3()))
                {
                  fromTime3.add(GregorianCalendar.MILLISECOND, (int)e.getFromTime3().getTime() + dst);
                  toTime3.add(GregorianCalendar.MILLISECOND,   (int)e.getToTime3().getTime() + dst);
                }

                return (getActualDuration(fromTime1,
                                             toTime1,
                                             fromTime2,
                                             toTime2,
                                             fromTime3,
                                             toTime3,
                                             from,
                                             to));
              }
            }
          } // no exception covers the day: its own hours count
            
            
        case DEFAULT:
          {
            SteelJCalendarHours hours;
            hours = this.getCalendarHours(weekDay);
        
            // With no hours for this weekday, the base calendar's hours for the same weekday are
            // tried, and the day counts 0 if neither calendar has any.
            if (null == hours)
            {
          	  SteelJCalendar baseCalendar = this.getBaseCalendar();
                if (null == baseCalendar) return 0.0;
                hours = baseCalendar.getCalendarHours(weekDay);
                if (hours == null) return 0.0;
            }
          	         
            if ((null != hours.getFromTime1()) && (null != hours.getToTime1()))
            {
          	  // Each bound becomes the day start plus its local time of day. A range with a
          	  // missing end stays zero-length at the day start.
          	  fromTime1.add(GregorianCalendar.MILLISECOND, getMilliSeconds(hours.getFromTime1()));
          	  toTime1.add(GregorianCalendar.MILLISECOND,   getMilliSeconds(hours.getToTime1()));
            }
                
            if ((null != hours.getFromTime2()) && (null != hours.getToTime2()))
            {
          	  fromTime2.add(GregorianCalendar.MILLISECOND, getMilliSeconds(hours.getFromTime2()));
          	  toTime2.add(GregorianCalendar.MILLISECOND,   getMilliSeconds(hours.getToTime2()));
            }
                
            if ((null != hours.getFromTime3()) && (null != hours.getToTime3()))
            {
          	  fromTime3.add(GregorianCalendar.MILLISECOND, getMilliSeconds(hours.getFromTime3()));
          	  toTime3.add(GregorianCalendar.MILLISECOND,   getMilliSeconds(hours.getToTime3()));
            }

            return (getActualDuration(fromTime1,
                                       toTime1,
                       	               fromTime2,
                       	               toTime2,
                       	               fromTime3,
                       	               toTime3,
                       	               from,
                       	               to));
          } 
          // NON_WORKING, and any other value, gives no working time.
          default : break;
      }    // switch case
    
      return 0.0;
    }    // getActualDuration()

  //--------------------------------------------------------------------------------------------------------------------

public SteelJDuration getActualDuration(
                                 Date fromDate,
                                 Date toDate
                                 ) 
    {
      GregorianCalendar fromCal;
      GregorianCalendar toCal;
      GregorianCalendar currentCal;
      
      // fromCal is the moving start of each day's slice, and currentCal tracks that day's midnight
      // to build the slice's end.
      fromCal = (GregorianCalendar)Calendar.getInstance();
      fromCal.setTime(fromDate);
      toCal = (GregorianCalendar)Calendar.getInstance();
      toCal.setTime(toDate);
      
      currentCal = this.getCalendarAtMidnight(fromCal);
      
      double days = 0.0;
      // One pass per calendar day touched, with both ends included.
      int totalDays = getDaysInRange(fromDate, toDate);
      GregorianCalendar thisDay = new GregorianCalendar();
      
      while (totalDays-- > 0)
      {
        thisDay.setTimeInMillis(currentCal.getTimeInMillis());
        // The slice ends at the next midnight, or at toDate on the last day.
        thisDay.add(GregorianCalendar.DAY_OF_MONTH, 1);
        
        if (thisDay.after(toCal))
        {
          thisDay.setTimeInMillis(toCal.getTimeInMillis());
        }

        // Example with 8:00–12:00 and 13:00–17:00 hours, from Monday 10:00 to Tuesday 15:00, which
        // is two passes. Monday keeps 10:00 and counts 2 + 4 = 6 h up to midnight; Tuesday starts
        // at midnight and counts 4 + 2 = 6 h up to 15:00, so 12 h in total, summed as days.
        days += getActualDuration(fromCal,
                              thisDay,
                              fromCal.getTimeInMillis() == fromDate.getTime());
        
        fromCal.add(GregorianCalendar.DAY_OF_MONTH, 1);
        currentCal.add(GregorianCalendar.DAY_OF_MONTH, 1);
      }
      
      return (new SteelJDuration(days, SteelJTimeUnit.DAYS));
    }
    
/**
 * Returns null for a null task and the actual start when percent complete is missing or ≤ 0. At
 * 100 or more it returns the value under key 3. Otherwise it returns the date at which pd runs out
 * across the work segments, or null if the loop finds no segment for it.
 */
public Date getDateByPercentageComplete(SteelJTask task) 
  {
    if (null == task) return null;

    Date actualStart = (Date)task.get(2);
    Number percentComplete = (Number)task.get(5);
    
    if ((null == percentComplete) || (percentComplete.intValue() <= 0)) return (actualStart);
    if (percentComplete.intValue() >= 100)
    {
      return (Date)task.get(3);      
    }

    SteelJDuration workedDuration;
    SteelJDuration actualDuration = (SteelJDuration)task.get(4);
    workedDuration = new SteelJDuration(0.0, actualDuration.getUnits());

    // For example, an actual duration of 10 days at 40% gives pd = 4 days, in the same units.
    float p = percentComplete.floatValue()/100.0f;
    SteelJDuration pd = new SteelJDuration(actualDuration.getDuration()*p, actualDuration.getUnits());
    
    List splitSegments = task.getSplits();
    List durations = task.getListSplitDurations();

    // The durations iterator advances only on work segments, so durations entry k pairs with
    // splitSegments index 2k, with index 0 replaced by the actual start.
    ListIterator iter = durations.listIterator();
    int i = 0;

    // Walk through all SPLIT segments
    
    while (iter.hasNext())
    {
      Date start = (i == 0)?actualStart:(Date)splitSegments.get(i);
      i++;
      
      // Work segments are odd and split segments are even. 
      // So we ignore even segments 

      if ((i % 2) == 0) continue;
        
      // Snapshot taken before this segment is added, so the remainder below is measured from the
      // segment's own start.
      SteelJDuration previousWorkedDuration = new SteelJDuration(workedDuration.getDuration(), 
                                                      workedDuration.getUnits());
      
      workedDuration.add((SteelJDuration)iter.next());
      if (pd.compare(workedDuration) == SteelJDuration.ARG_GREATER_THAN)
      {
        // if this segment exceeds the worked pd we have to split this segment and return
        SteelJDuration wd = new SteelJDuration(pd.getDuration(), pd.getUnits());
        // For example, with segments of 3 and 5 days and pd = 4, if this branch is taken on the
        // second segment then wd = 4 − 3 = 1 day, laid out from that segment's start.
        wd.subtract(previousWorkedDuration);
        // With false, a remainder that ends exactly at a range end returns that end instead of the
        // next range's start.
        return getEndOfSegment(start, wd, false);
      }
    }
    
    return null;
  }

/**
 * Lays duration over successive days' working hours and returns the moment it is used up. Counting
 * starts at the first range of intendedStart's day, so its time of day is not used. Calendar
 * exceptions are not consulted; WORKING and DEFAULT days both use the weekday hours with
 * base-calendar fallback. Returns intendedStart when a day has no hours anywhere or when the loop
 * ends without a result.
 */
Date getEndOfSegment(
               Date intendedStart, 
               SteelJDuration duration, 
               boolean calledFromNestedCall
               )
    {
      GregorianCalendar intendedStartCal = new GregorianCalendar();
      intendedStartCal.setTime(intendedStart);
      
      GregorianCalendar intendedStartCalDate = this.getCalendarAtMidnight(intendedStartCal);
      
      // Counted in hours; whole working days are added to it until the remainder fits inside a
      // single day.
      SteelJDuration workedDuration = new SteelJDuration(0.0, SteelJTimeUnit.HOURS);
      
      double actualDuration = 1.0;
      WorkSectionInfo wsi = new WorkSectionInfo();
      
      while (duration.compare(workedDuration) == SteelJDuration.ARG_LESS_THAN)
      {
        int weekday = intendedStartCalDate.get(GregorianCalendar.DAY_OF_WEEK);
        GregorianCalendar fromTime1 = null;
        GregorianCalendar toTime1 = null;
        GregorianCalendar fromTime2 = null;
        GregorianCalendar toTime2 = null;
        GregorianCalendar fromTime3 = null;
        GregorianCalendar toTime3 = null;
        
        // Only the date is reset each day; useNextAvailableStartTime is not reset, so it carries
        // over to later days.
        wsi.date = null;
        int day = this.getWorkingDay(weekday);
        
        switch (day)
        {
          case WORKING:
          case DEFAULT:
            {
              SteelJCalendarHours hours;
              hours = this.getCalendarHours(weekday);
              
              if (null == hours)
              {
            	  SteelJCalendar baseCalendar = this.getBaseCalendar();
                  if (null == baseCalendar) return intendedStart;
                  hours = baseCalendar.getCalendarHours(weekday);
                  if (hours == null) return intendedStart;
              }
              
              if ((null != hours.getFromTime1()) && (null != hours.getToTime1()))
              {
                fromTime1 = (GregorianCalendar)intendedStartCalDate.clone();
                toTime1 = (GregorianCalendar)intendedStartCalDate.clone();
                fromTime1.add(GregorianCalendar.MILLISECOND, getMilliSeconds(hours.getFromTime1()));
                toTime1.add(GregorianCalendar.MILLISECOND,   getMilliSeconds(hours.getToTime1()));
              }
              
              if ((null != hours.getFromTime2()) && (null != hours.getToTime2()))
              {
                fromTime2 = (GregorianCalendar)intendedStartCalDate.clone();
                toTime2 = (GregorianCalendar)intendedStartCalDate.clone();
                fromTime2.add(GregorianCalendar.MILLISECOND, getMilliSeconds(hours.getFromTime2()));
                toTime2.add(GregorianCalendar.MILLISECOND,   getMilliSeconds(hours.getToTime2()));
              }
              
              if ((null != hours.getFromTime3()) && (null != hours.getToTime3()))
              {
                fromTime3 = (GregorianCalendar)intendedStartCalDate.clone();
                toTime3 = (GregorianCalendar)intendedStartCalDate.clone();
                fromTime3.add(GregorianCalendar.MILLISECOND, getMilliSeconds(hours.getFromTime3()));
                toTime3.add(GregorianCalendar.MILLISECOND,   getMilliSeconds(hours.getToTime3()));
              }
 
              // restDuration is used as hours below: it is compared with actualDuration and scaled
              // by 3,600,000 ms.
              double restDuration = duration.getDuration(1) 
                                  - workedDuration.getDuration(1);
      
              actualDuration = getWorkingHoursPerDay(fromTime1, toTime1, fromTime2, toTime2, fromTime3, toTime3); 

              // Example with hours 8:00–12:00 and 13:00–17:00 and 6 h left: 8:00 + 6 h passes
              // 12:00, so 4 h is taken off, and 13:00 + 2 h = 15:00 fits and is returned.
              if (restDuration <= actualDuration)
              {
                int milliseconds = (int)(restDuration * 60.0 * 60.0 * 1000.0); // remaining hours in milliseconds

                fillWorkSectionInfo(wsi, fromTime1, toTime1, calledFromNestedCall, milliseconds);
                if (wsi.date != null) return wsi.date;
                
                milliseconds -= toTime1.getTimeInMillis() - fromTime1.getTimeInMillis();
                
                fillWorkSectionInfo(wsi, fromTime2, toTime2, calledFromNestedCall, milliseconds);
                if (wsi.date != null) return wsi.date;

                milliseconds -= toTime2.getTimeInMillis() - fromTime2.getTimeInMillis();

                fillWorkSectionInfo(wsi, fromTime3, toTime3, calledFromNestedCall, milliseconds);
                if (wsi.date != null) return wsi.date;
              }
              // After a nested call stops exactly at the end of a day's last range, that day is
              // not counted again. The next day whose hours cover the remainder then returns the
              // start of its first range.
              if (!wsi.useNextAvailableStartTime)
                workedDuration.add(actualDuration);
            } break;
            
          case NON_WORKING:
          default:
            {
              // The day is skipped without adding to workedDuration.
              actualDuration = 0.0;
            } break;
        }

        intendedStartCalDate.add(GregorianCalendar.DAY_OF_MONTH, 1);
      }
      
      return intendedStart;
    }

  //--------------------------------------------------------------------------------------------------------------------
  
  private class WorkSectionInfo
  {
    /**
     * Result of the last range tried; null means the search goes on.
     */
    Date date = null;
    /**
     * Set when a nested call's remainder ends exactly at a range end, so that the next range tried
     * returns its start.
     */
    boolean useNextAvailableStartTime = false;
  }
  //--------------------------------------------------------------------------------------------------------------------

  void fillWorkSectionInfo(WorkSectionInfo wsi, 
                            GregorianCalendar from, 
                            GregorianCalendar to, 
                            boolean calledFromNestedCall, 
                            long ms)
  {
    GregorianCalendar solutionFrom = (GregorianCalendar)GregorianCalendar.getInstance();

    // A missing range gives no result. Otherwise the result is from + ms when that falls inside
    // the range, end included; for example, 13:00 + 2 h = 15:00 lies within 13:00–17:00.
    if ((null == from) || (null == to)) 
    {
      wsi.date = null;
      return;
    }
    
    // A pending flag from an earlier range or day makes this range's start the result, whatever ms
    // is.
    if (calledFromNestedCall && wsi.useNextAvailableStartTime)
    {
      wsi.date = from.getTime();
      return;
    }
    
    solutionFrom.setTimeInMillis(from.getTimeInMillis()+ms);
    
    if (solutionFrom.getTimeInMillis() <= to.getTimeInMillis())
    {
      // In a nested call, ending exactly at the range end defers to the next range's start. With 4
      // h left in 8:00–12:00, this returns null here and 13:00 on the next range.
      if (calledFromNestedCall && (solutionFrom.getTimeInMillis() == to.getTimeInMillis()))
      {
        wsi.useNextAvailableStartTime = true;
        wsi.date = null;
        return;
      }
      wsi.date = solutionFrom.getTime();
      return;
    }
    wsi.date = null;
  }

  //--------------------------------------------------------------------------------------------------------------------

private double getWorkingHoursPerDay(
                                 GregorianCalendar fromTime1,
                                 GregorianCalendar toTime1,
                                 GregorianCalendar fromTime2,
                                 GregorianCalendar toTime2,
                                 GregorianCalendar fromTime3,
                                 GregorianCalendar toTime3
                                 )
    {
      // Sum of the non-null range lengths, in hours. For example, 8:00–12:00 and 13:00–17:00 give
      // 28,800,000 ms / 3,600,000 = 8.0, and the result is 0 when all ranges are null.
      long ms = 0;
      if ((null != fromTime1) && (null != toTime1))
      {
        ms = toTime1.getTimeInMillis()-fromTime1.getTimeInMillis(); 
      }
      
      if ((null != fromTime2) && (null != toTime2))
      {
        ms += toTime2.getTimeInMillis()-fromTime2.getTimeInMillis(); 
      }
      
      if ((null != fromTime3) && (null != toTime3))
      {
        ms += toTime3.getTimeInMillis()-fromTime3.getTimeInMillis(); 
      }

      final double factor = 1.0 * 60 * 60 * 1000;   // Milli second factor
      return (ms/factor);
    }

  //--------------------------------------------------------------------------------------------------------------------

private int getMilliSeconds(Date d)
    {
      // Local time of day of d, in the default time zone, as milliseconds since midnight; the
      // milliseconds of d are dropped. For example, 13:30:15 gives 48,615,000, and the zero checks
      // do not change the sum.
      GregorianCalendar cal;
      cal = new GregorianCalendar();
      cal.setTime(d);
      int sum = 0;
      if (cal.get(GregorianCalendar.HOUR_OF_DAY) != 0)
      {
        sum = cal.get(GregorianCalendar.HOUR_OF_DAY)*60*60*1000;
      }
      if (cal.get(GregorianCalendar.MINUTE) != 0)
      {
        sum += cal.get(GregorianCalendar.MINUTE)*60*1000;
      }
      if (cal.get(GregorianCalendar.SECOND) != 0)
      {
        sum += cal.get(GregorianCalendar.SECOND)*1000;
      }
      return sum;
    }

  //--------------------------------------------------------------------------------------------------------------------

public static GregorianCalendar getCalendarAtMidnight(GregorianCalendar cal)
    {
      // Returns a copy with the time fields zeroed, leaving the argument untouched.
      GregorianCalendar calendar = (GregorianCalendar)cal.clone();

      calendar.set(GregorianCalendar.HOUR_OF_DAY, 0);
      calendar.set(GregorianCalendar.MINUTE, 0);
      calendar.set(GregorianCalendar.SECOND, 0); 
      calendar.set(GregorianCalendar.MILLISECOND, 0);

      return (calendar);
    }

  //--------------------------------------------------------------------------------------------------------------------

private int getDaysInRange(Date from,
                               Date to)
    {
      // Counts calendar days from from to to, both ends included, using day of year.
      int days;
      Calendar cal;
      cal = Calendar.getInstance();
      cal.setTime(to);
      int lastYear = cal.get(GregorianCalendar.YEAR);
      int lastDay = cal.get(GregorianCalendar.DAY_OF_YEAR);
    
      cal.setTime(from);
      if (lastYear == cal.get(GregorianCalendar.YEAR))
      {
        // Same year: day 30 to day 33 gives 33 − 30 + 1 = 4. A to before from gives 0 or less, so
        // the caller's loop does not run.
        days = lastDay - cal.get(GregorianCalendar.DAY_OF_YEAR) + 1;
      }
      else
      {
        days = 0;
        do
        {
          // Adds the days left in the current year, including the current day, then moves to day 1
          // of the next year. For example, day 364 of a 365-day year to day 2 of the next year
          // gives 2 + 2 = 4.
          days += cal.getActualMaximum(GregorianCalendar.DAY_OF_YEAR)-cal.get(GregorianCalendar.DAY_OF_YEAR)+1;
          cal.roll(GregorianCalendar.YEAR, 1);
          cal.set(GregorianCalendar.DAY_OF_YEAR, 1);
        }
        while (cal.get(GregorianCalendar.YEAR) < lastYear);
        days += lastDay;
      }
    
      return (days);
    }
    
/**
 * day is DAY_OF_WEEK, from 1 = Sunday to 7 = Saturday.
 */
public int getWorkingDay(int day)
    {
      return workingDays[ day-1 ];
    }

  /**
   * Null unless the calendar was built from a ProjectCalendar whose parent was found by name.
   */
  public SteelJCalendar getBaseCalendar(       ) 
    {
	  return (baseCalendar);
    }    // getBaseCalendar()

  /**
   * Null for a calendar built with the no-argument constructor.
   */
  public LinkedList getCalendarExceptions()
  {
      return calendarExceptions;
  }

  /**
   * Null for a calendar built from an SXLS calendar.
   */
  public String getName()
  {
      return name;
  }

}    // SteelJCalendar class

//----------------------------------------------------------------------------------------------------------------------
