/*
 * Holds one notes string, possibly null, and returns it unchanged.
 */
package com.brabeza.steelj;

public class SteelJTaskNotes
{
  private String notes = null;

  public SteelJTaskNotes(String notes)
  {
    this.notes = notes;
  }
  public String getNotes()
  {
    return notes;
  }
}
