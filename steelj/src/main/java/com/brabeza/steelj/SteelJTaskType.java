/*
 * Holds a task type as its int value, taken either from an MPXJ TaskType or directly from an int.
 * An int is stored as given, without checking it against the constants below.
 */
package com.brabeza.steelj;

import net.sf.mpxj.TaskType;

//----------------------------------------------------------------------------------------------------------------------

public class SteelJTaskType
{
  /**
   * This initializer runs before either constructor, and the constructor always overwrites it.
   */
  int type = TaskType.FIXED_UNITS.getValue(); 

  /**
   * Numbers for comparing with getType.
   */
  public final static int FIXED_UNITS      = 0;
  public final static int FIXED_DURATION   = 1;
  public final static int FIXED_WORK       = 2;
  
  //--------------------------------------------------------------------------------------------------------------------

public SteelJTaskType( TaskType taskType
                     )
    {
      // A null TaskType throws NullPointerException here.
      this.type = taskType.getValue();
    }    // Constructor

  //--------------------------------------------------------------------------------------------------------------------

public SteelJTaskType( int taskType
                     )
    {
      this.type = taskType;
    }    // Constructor

  //--------------------------------------------------------------------------------------------------------------------

  public int getType(          ) 
    {
      return (this.type);
    }    // getType()

}    // SteelJTaskType

//----------------------------------------------------------------------------------------------------------------------
