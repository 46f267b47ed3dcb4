/*
 * Pairs a string prefix with an Integer id and joins them with a dot, so prefix "P" and id 7 give
 * the full id "P.7".
 */
package com.brabeza.steelj;

public class SteelJId
{
  private static final String ID_SEPARATOR = ".";
  String prefix = null;
  Integer id = null;

  public SteelJId(String prefix, Integer id)
  {
    this.id = id;
    this.prefix = prefix;
  }
  public String getPrefix()
  {
    return prefix;
  }
  public Integer getId()
  {
    return id;
  }
  public String getFullId()
  {
    return (new StringBuffer().append(prefix).append(ID_SEPARATOR).append(id)).toString();
  }
}
