/*
 * Priorities run from 100 to 1000 in steps of 100, with 500 (VALUES[4]) as the default.
 * getPriorityInteger returns the shared Integer for a listed value, so 300 gives VALUES[2], and a
 * new Integer for any other value, such as 250.
 */
package com.brabeza.steelj;

public class SteelJPriority
{
   public static Integer[] VALUES = { new Integer(100),new Integer(200),new Integer(300),new Integer(400),
                                      new Integer(500),new Integer(600),new Integer(700),new Integer(800),
                                      new Integer(900),new Integer(1000) };

   public static final Integer DEFAULT_PRIORITY = VALUES[4];

   static Integer getPriorityInteger(int i)
   {
      for (int k = 0 ; k < VALUES.length ; k++)
      {
         if (VALUES[k].intValue() == i)
            return VALUES[k];
      }
      return new Integer(i);
   }
}
