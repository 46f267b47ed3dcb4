/*
 * Wraps the integer value of an MPXJ ConstraintType, with named constants 0–7 for comparing what
 * getType() returns.
 */
package com.brabeza.steelj;

import net.sf.mpxj.ConstraintType;

//----------------------------------------------------------------------------------------------------------------------

public class SteelJConstraintType
{
  /**
   * Starting value only; the single constructor always overwrites it.
   */
  int type = ConstraintType.AS_SOON_AS_POSSIBLE.getValue(); 

  /**
   * Named after the MPXJ ConstraintType values they pair with.
   */
  public final static int AS_SOON_AS_POSSIBLE      = 0;
  public final static int AS_LATE_AS_POSSIBLE      = 1;
  public final static int MUST_START_ON            = 2;
  public final static int MUST_FINISH_ON           = 3;
  public final static int START_NO_EARLIER_THAN    = 4;
  public final static int START_NO_LATER_THAN      = 5;
  public final static int FINISH_NO_EARLIER_THAN   = 6;
  public final static int FINISH_NO_LATER_THAN     = 7;
  
  //--------------------------------------------------------------------------------------------------------------------

public SteelJConstraintType( ConstraintType constraintType
                     )
    {
      // A null constraintType throws NullPointerException here.
      this.type = constraintType.getValue();
    }    // Constructor

  //--------------------------------------------------------------------------------------------------------------------

  public int getType(          ) 
    {
      return (this.type);
    }    // getType()

}    // SteelJConstraintType

//----------------------------------------------------------------------------------------------------------------------
