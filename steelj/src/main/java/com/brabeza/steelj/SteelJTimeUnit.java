package com.brabeza.steelj;

import java.util.Locale;

import net.sf.mpxj.TimeUnit;

public class SteelJTimeUnit
{
  // one instance per MPXJ time unit number (0 m, 1 h, 2 d, 3 w, 4 mo, 5 %, 6 y, 7-13 elapsed)
  private static final SteelJTimeUnit[] instances = new SteelJTimeUnit[14];

  /**
   * These must stay below the instances array: static fields initialise in declaration order.
   */
  public static final SteelJTimeUnit MINUTES = getInstance(0);
  public static final SteelJTimeUnit HOURS = getInstance(1);
  public static final SteelJTimeUnit DAYS = getInstance(2);

  private int value = 0;

  private SteelJTimeUnit(int value)
  {
    this.value = value;
  }
  /**
   * Creates each instance once, so units can be compared with ==; values outside 0 to 13 throw.
   */
  public static SteelJTimeUnit getInstance(int value)
  {
    if (null == instances[value])
      instances[value] = new SteelJTimeUnit(value);
    return instances[value];
  }
  public int getValue()
  {
    return value;
  }
  //the unit's abbreviation as MS Project shows it ("d", "h", "mo"...)
  public static String format(SteelJTimeUnit units, Locale locale)
  {
    return TimeUnit.getInstance(units.getValue()).toString();
  }
}
