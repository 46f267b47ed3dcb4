/*
 * Represents a rate as an amount per time unit with a currency format. Equal rates are pooled so
 * that they share one instance. instance scans the static list and adds a new rate only when no
 * entry has the same amount, unit code and format. toString prints the formatted amount, a slash
 * and the unit label in SteelJFile's locale.
 */
package com.brabeza.steelj;

import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.Locale;

public class SteelJRate
{
  private double amount;
  private SteelJTimeUnit units;
  private NumberFormat currencyFormat = null;
  /**
   * Holds every distinct rate created through instance, and each lookup walks the whole list.
   */
  private static LinkedList listRates = new LinkedList();

  private SteelJRate(double amount,int units,NumberFormat format)
  {
    this.amount = amount;
    this.units = SteelJTimeUnit.getInstance(units);
    this.currencyFormat = format;
  }
  public static SteelJRate instance(double amount,int units,NumberFormat format)
  {
    for (int k = 0 ; k < listRates.size() ; k++)
    {
      SteelJRate sjRate = (SteelJRate)listRates.get(k);
      if (sjRate.equals(amount,units,format))
        return sjRate;
    }
    SteelJRate rate = new SteelJRate(amount,units,format);
    listRates.add(rate);
    return rate;
  }

  private boolean equals(double a, int u, NumberFormat f)
  {
    // The format f must not be null, because equals is called on it; amounts are compared with
    // exact double equality.
    if ((a == amount) &&  (u == units.getValue())  &&  (f.equals(currencyFormat)))
      return true;
    else
      return false;
  }
  public String toString()
  {//always return rate as 1 time-unit
    Locale locale = SteelJFile.getLocale();
    StringBuffer buf = new StringBuffer(currencyFormat.format(amount));
    buf.append("/");
    buf.append(SteelJTimeUnit.format(units,locale));
    return buf.toString();
  }
}
