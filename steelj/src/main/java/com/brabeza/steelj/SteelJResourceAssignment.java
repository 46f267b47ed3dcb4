/*
 * Holds one resource's assignment to a task: units, start, finish, work contour and work. The
 * constructors fill these fields from MPXJ or SXLS data and leave resource and task null.
 * getResourceID and getResourceUniqueID need setResource to have been called first, and setTask
 * replaces start and finish with the task's own dates.
 */
package com.brabeza.steelj;

import com.brabeza.sxls.SXLSResourceAssignment;

import java.util.Date;

import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.WorkContour;

public class SteelJResourceAssignment
{
  SteelJResource resource = null;
  SteelJTask task = null;
  double unitsValue = 0.0D;
  Date start = null;
  Date finish = null;
  int workContour = 0;
  SteelJDuration work = null;

  public SteelJResourceAssignment(ResourceAssignment mpxjResourceAssignment)
  {
    // getUnits() must not be null, because its double value is read directly.
    unitsValue = mpxjResourceAssignment.getUnits().doubleValue();
    start = mpxjResourceAssignment.getStart();
    finish = mpxjResourceAssignment.getFinish();
    WorkContour works = mpxjResourceAssignment.getWorkContour();
    // A missing contour is stored as 0.
    workContour = (null == works)?0:works.getValue();
    work = new SteelJDuration(mpxjResourceAssignment.getWork());
  }

  public SteelJResourceAssignment(SXLSResourceAssignment resourceAssignment)
  {
    // SXLS assignments take their dates and work from the task and always use 100 units.
    workContour = 0;
    start = resourceAssignment.getTask().getStart();
    finish = resourceAssignment.getTask().getFinish();
    unitsValue = 100;
    work = new SteelJDuration(resourceAssignment.getTask().getDuration());
  }
  public SteelJResource getResource()
  {
    return resource;
  }
  public SteelJTask getTask()
  {
    return task;
  }
  public double getUnitsValue()
  {
    return unitsValue;
  }
  public Date getStart()
  {
    return start;
  }
  public Date getFinish()
  {
    return finish;
  }
  public int getWorkContour()
  {
    return workContour;
  }
  public SteelJDuration getWork()
  {
    return work;
  }
  public Integer getResourceID()
  {
    return resource.getID();
  }
  public Integer getResourceUniqueID()
  {
    return resource.getUniqueId();
  }
  public void setTask(SteelJTask task)
  {
    this.task = task;
    // task info slots 2 and 3 hold the start and finish dates
    this.start = (Date)task.get(2);
    this.finish = (Date)task.get(3);
  }
  public void setResource(SteelJResource resource)
  {
    this.resource = resource;
  }
}
