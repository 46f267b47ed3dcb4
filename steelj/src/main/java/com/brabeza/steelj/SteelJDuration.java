/*
 * Pairs an amount with a SteelJTimeUnit, built from an MPXJ Duration, an SXLS duration or raw
 * values. It supports in-place add and subtract, comparison, unit conversion and formatting. Every
 * conversion goes through MPXJ's Duration.convertUnits using the project header from SteelJFile,
 * so results follow that project's settings. Methods that read getUnits() need a unit to be set,
 * and the no-argument constructor and a null Duration leave it null.
 */
package com.brabeza.steelj;

import com.brabeza.sxls.SXLSDuration;

import java.util.Locale;

import net.sf.mpxj.Duration;
import net.sf.mpxj.TimeUnit;

public class SteelJDuration
{
  private static final String DECIMAL_FORMAT_STRING = "#,###.#";
  private static final SteelJNumberFormat DEFAULT_DECIMAL_FORMAT = new SteelJNumberFormat(DECIMAL_FORMAT_STRING, '.', ',');
  static final int EQUAL=0;
  static final int ARG_GREATER_THAN=1;
  /**
   * compare returns these codes from the point of view of its argument.
   */
  static final int ARG_LESS_THAN=-1;  

  private double duration = 0.0;
  private SteelJTimeUnit type = null;

  public SteelJDuration()
  {}
  public SteelJDuration(Duration d)
  {
    // A null MPXJ duration leaves the amount at 0.0 with no unit.
    if (null != d)
    {
      duration = d.getDuration();
      type = SteelJTimeUnit.getInstance(d.getUnits().getValue());
    }
  }
  public SteelJDuration(SXLSDuration d)
  {
    duration = d.getDuration();
    type = SteelJTimeUnit.getInstance(d.getUnits().getValue());
  }
  public SteelJDuration(double duration, SteelJTimeUnit type)
  {
    this.duration = duration;
    this.type = type;
  }
  public double getDuration()
  {
    return duration;
  }
  public SteelJTimeUnit getUnits()
  {
    return type;
  }

  //returns this.duration in the units specified by the passed in value of "units"
  public double getDuration(int units)
  {
    // Matching units return the stored amount directly; otherwise a copy is converted, so this
    // object keeps its own units.
    if (units == this.getUnits().getValue())
      return this.duration;
    else
    {
      SteelJDuration m_durationClone = new SteelJDuration(this.getDuration(),this.getUnits());
      SteelJDuration converted =  m_durationClone.convertUnits(SteelJTimeUnit.getInstance(units));
      return converted.getDuration();
    }
  }

  void add(double toAdd)
  {
    duration += toAdd;
  }
  void add(SteelJDuration d)
  {
    // The argument is converted into this object's units before adding, and only this object's
    // amount changes.
    int otherUnits = d.getUnits().getValue();
    int projectUnits = this.getUnits().getValue();
    if (otherUnits != projectUnits)
      d = d.convertUnits(SteelJTimeUnit.getInstance(projectUnits));
    duration += d.getDuration();
  }
  void subtract(SteelJDuration d)
  {
    int otherUnits = d.getUnits().getValue();
    int thisUnits = this.getUnits().getValue();
    if (otherUnits != thisUnits)
      d= d.convertUnits(SteelJTimeUnit.getInstance(thisUnits));
    // The result is clamped at zero, so subtracting 5 days from 3 days leaves 0 days rather than
    // -2.
    duration -= d.getDuration();
    if (duration < 0.0)
      duration = 0.0;
  }
  //return an integer representing the comparison relationship to passed in duration
  int compare(SteelJDuration toCompare) throws NullPointerException
  {
    if (null != toCompare)
    {
      // The argument is converted to this unit before comparing, so for 2 days against this 1 day
      // the result is ARG_GREATER_THAN (1).
      double otherDuration = toCompare.convertUnits(this.getUnits()).getDuration();
      double myDuration = this.getDuration();
      if (otherDuration > myDuration)
        return ARG_GREATER_THAN;
      else if (otherDuration < myDuration)
        return ARG_LESS_THAN;
      else
        return EQUAL;
    }
    else
      throw (new NullPointerException("<toCompare> is <null>!"));
  }
  public SteelJDuration convertUnits(SteelJTimeUnit newUnits)
  {
    // Builds an MPXJ Duration from the amount and unit code, converts it, and wraps the result in
    // a new object without changing this one.
    Duration duration = Duration.getInstance(this.duration, TimeUnit.getInstance(type.getValue()));
    return  new SteelJDuration(duration.convertUnits(TimeUnit.getInstance(newUnits.getValue()),
                                                  SteelJFile.getProjectHeader()));
  }
  public String toString()
  {
    return (toString(DEFAULT_DECIMAL_FORMAT,Locale.getDefault()));
  }
  String toString(SteelJNumberFormat format,Locale locale)
  {
     StringBuffer buf = new StringBuffer();
     buf.append(format.format(duration));
     // The unit label follows the number with no separator between them.
     buf.append(SteelJTimeUnit.format(type,locale));
     return buf.toString();
  }
}
