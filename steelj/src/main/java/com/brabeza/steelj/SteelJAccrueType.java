/*
 * Represents the three accrual kinds, start, end and prorated, as shared instances built once when
 * the class loads. The constructor is private, so getInstance hands back one of those three
 * objects. It returns the same object every time for a given number, and null for any other
 * number.
 */
package com.brabeza.steelj;

//----------------------------------------------------------------------------------------------------------------------

public class SteelJAccrueType
{
  /**
   * The constructor sets this to START, END or PRORATED; the zero default never survives
   * construction.
   */
  int type = 0;

  public final static int START     = 1;
  public final static int END       = 2;
  public final static int PRORATED  = 3;

  private static final SteelJAccrueType[] instances = { new SteelJAccrueType(START),
                                                        new SteelJAccrueType(END),
                                                        new SteelJAccrueType(PRORATED) };

  //--------------------------------------------------------------------------------------------------------------------

private SteelJAccrueType( int type
                     )
    {
      this.type = type;
    }    // Constructor

  //--------------------------------------------------------------------------------------------------------------------

  public static SteelJAccrueType getInstance( int type
                                            )
    {
      // A linear scan over three entries. For example, 2 returns the END instance, while 0 or 4
      // returns null, so callers must check the result.
      for (int k = 0 ; k < instances.length ; k++)
      {
        if (instances[k].type == type)
          return instances[k];
      }
      return null;
    }    // getInstance()

  //--------------------------------------------------------------------------------------------------------------------

  public int getType(          ) 
    {
      return (this.type);
    }    // getType()

}    // SteelJAccrueType

//----------------------------------------------------------------------------------------------------------------------
