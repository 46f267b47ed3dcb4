/*
 * Holds a snapshot of a project resource built from either an MPXJ Resource or an SXLS resource,
 * and implements Searchable for the search feature. The MPXJ constructor copies the name, ids,
 * calendar, rates, cost, accrual, work and notes. The SXLS constructor sets only the name, id and
 * calendar, reuses the id as the unique id and leaves every other field null. Rates are pooled
 * through SteelJRate.instance with the currency format from SteelJFile.
 */
package com.brabeza.steelj;

import com.brabeza.sxls.SXLSResource;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.Rate;
import net.sf.mpxj.Resource;

public class SteelJResource implements Searchable
{
  private String name = null;
  private Integer id = null;
  private SteelJCalendar calendar = null;
  private String initials = null;
  private String group = null;
  private Number maxUnits = null;
  private SteelJRate standardRate = null;
  private SteelJRate overtimeRate = null;
  private Number costPerUse = null;
  private SteelJAccrueType accrueAt = null;
  private String code = null;
  private SteelJDuration work = null;
  private String notes = null;
  private Integer uniqueId = null;
  /**
   * Starts at zero and grows by one per addTaskAssignedTo call.
   */
  private int numTasksAssignedTo = 0;

  private NumberFormat currencyFormat = null;

  public SteelJResource(Resource res)
  {
    this.name = res.getName();
    this.id = res.getID();
    ProjectCalendar cal = res.getResourceCalendar();
    // Without a resource calendar a default SteelJCalendar is used, so an MPXJ resource always has
    // a calendar.
    if (null != cal)
      this.calendar = new SteelJCalendar(cal);
    else
       this.calendar = new SteelJCalendar();
    this.initials = res.getInitials();
    this.group = res.getGroup();
    this.maxUnits = res.getMaxUnits();
    // In a new object the field is still null here, so the format always comes from SteelJFile.
    if (null == currencyFormat)
      currencyFormat = SteelJFile.getCurrencyFormat();
    Rate rate = res.getStandardRate();
    if  (null != rate)
      this.standardRate = SteelJRate.instance(rate.getAmount(),rate.getUnits().getValue(),currencyFormat);
    else
      this.standardRate = SteelJRate.instance(0.0D,1,currencyFormat);
    rate = res.getOvertimeRate();
    if (null != rate)
      this.overtimeRate =  SteelJRate.instance(rate.getAmount(),rate.getUnits().getValue(),currencyFormat);
    else
      this.overtimeRate = SteelJRate.instance(0.0D,1,currencyFormat);

    this.costPerUse = res.getCostPerUse();
    // res.getAccrueAt() must not be null, because its value is read directly.
    this.accrueAt = SteelJAccrueType.getInstance(res.getAccrueAt().getValue());
    this.code = res.getCode();
    // A null MPXJ work value yields a SteelJDuration of 0.0 with no unit.
    this.work = new SteelJDuration(res.getWork());
    this.notes = res.getNotes();
    this.uniqueId = res.getUniqueID();
  }
  public SteelJResource(SXLSResource res)
  {
    this.name = res.getName();
    this.id = res.getId();
    this.calendar = new SteelJCalendar(res.getResourceCalendar());
    this.uniqueId = this.id;
  }
  public String getName()
  {
    return name;
  }
  public Integer getID()
  {
    return id;
  }
  public SteelJCalendar getResourceCalendar()
  {
    return calendar;
  }
  public String getInitials()
  {
    return initials;
  }
  public String getGroup()
  {
    return group;
  }
  public Number getMaxUnits()
  {
    return maxUnits;
  }
  public SteelJRate getStandardRate()
  {
    return standardRate;
  }
  public SteelJRate getOvertimeRate()
  {
    return overtimeRate;
  }
  public Number getCostPerUse()
  {
    return costPerUse;
  }
  public SteelJAccrueType getAccrueAt()
  {
    return accrueAt;
  }
  public String getCode()
  {
    return code;
  }
  public SteelJDuration getWork()
  {
    return work;
  }
  public Integer getUniqueId()
  {
    return uniqueId;
  }
  public void setUniqueId(Integer i)
  {
    uniqueId = i;
  }
  //------------Implement Searchable Interface-----------------------------------------
  public boolean hasSearchableName(Vector searchTextWords)
  {
    return false;
  }
  public boolean hasSearchableResource(Vector searchTextWords) throws IllegalArgumentException
  {
    // True only when every search word appears in the resource name.
    return SteelJUtils.containsAllWords(searchTextWords, name);
  }
  public boolean hasSearchableNotes(Vector searchTextWords) throws IllegalArgumentException
  {
    return SteelJUtils.containsAllWords(searchTextWords, notes);
  }
  public boolean hasSearchableActiveDate(Date date,int type)
  {
    return false;
  }
  public String getSearchableName()
  {
    return name;
  }
  public Vector getSearchResultsColumns() throws NullPointerException
  {
    String message = "Do not call getSearchResultsColumns() on SteelJResource!";
    throw (new NullPointerException(message));
  }
  /**
   * Every column number returns the resource name.
   */
  public Object getObjectInColumn(int columnNum)
  {
    return name;
  }
  
  public int getSearchableType()
  {
    // searchable type code for resources
    return 1;
  }
  
  public int getNumTasksAssignedTo()
  {
    return numTasksAssignedTo;
  }
  
  protected void addTaskAssignedTo()
  {
    numTasksAssignedTo++;
  }
}
