package com.brabeza.steelj;

import java.util.Date;

import net.sf.mpxj.ProjectCalendarException;

//----------------------------------------------------------------------------------------------------------------------

public class SteelJCalendarException
{
  Date dateFrom = null;
  Date dateTo = null;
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
      this.dateFromTime1= e.getFromTime1();
      this.dateToTime1  = e.getToTime1();
      this.dateFromTime2= e.getFromTime2();
      this.dateToTime2  = e.getToTime2();
      this.dateFromTime3= e.getFromTime3();
      this.dateToTime3  = e.getToTime3();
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
      if ((null != d) && (d.after(this.getFrom())) && (d.before(this.getTo())))
      {
        return true;
      }

      return false;
    }
}    // SteelJCalendarException
//----------------------------------------------------------------------------------------------------------------------
