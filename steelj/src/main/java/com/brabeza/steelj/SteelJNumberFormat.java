/*
 * A DecimalFormat that starts from the default locale's symbols, replaces only the decimal and
 * grouping separators with the given chars, and then applies the pattern.
 */
package com.brabeza.steelj;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class SteelJNumberFormat extends DecimalFormat
{
  public SteelJNumberFormat(String pattern, char decimalSeparator, char groupingSeparator)
  {
    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    symbols.setDecimalSeparator(decimalSeparator);
    symbols.setGroupingSeparator(groupingSeparator);
    setDecimalFormatSymbols(symbols);
    applyPattern(pattern);
  }
}
