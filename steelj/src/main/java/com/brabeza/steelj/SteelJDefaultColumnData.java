/*
 * Holds one table column's title, width, alignment and index, and keeps a static map, shared by
 * every instance and subclass, from column title to a column type code. Subclasses register their
 * own title through putType. getType looks a title up and falls back to type_none.
 * isColumnTypeNavigable groups the date, task, resource-names and hyperlink types as navigable.
 */
package com.brabeza.steelj;

import java.util.HashMap;

public abstract class SteelJDefaultColumnData
{
   public static final int DEFAULT_COLUMN_WIDTH = 60;
   public static final int DEFAULT_COLUMN_ALIGNMENT = 4;

   public static final int type_none = 0;
   public static final int type_task = 1;
   public static final int type_date = 2;
   public static final int type_cost = 3;
   public static final int type_resource_names = 4;
   public static final int type_indicators = 5;
   public static final int type_hyperlink = 6;

   /**
    * Shared boxed values, so putType stores the same Integer object for every title of a given
    * type.
    */
   private static final Integer TYPE_TASK = new Integer(type_task);
   private static final Integer TYPE_DATE = new Integer(type_date);
   private static final Integer TYPE_COST = new Integer(type_cost);
   private static final Integer TYPE_RESOURCE_NAMES =new Integer(type_resource_names);
   private static final Integer TYPE_INDICATORS = new Integer(type_indicators);
   private static final Integer TYPE_HYPERLINK = new Integer(type_hyperlink);
   
   public String m_title;
   public int m_width;
   public int m_alignment;
   public int m_index;

   /**
    * Keys are titles, so a later putType for a column with the same title replaces the earlier
    * type.
    */
   protected static HashMap mapData = new HashMap();

   public SteelJDefaultColumnData(String title, int width, int alignment, int index)
   {
      m_title = title;
      m_width = width;
      m_alignment = alignment;
      m_index = index;
   }

   public static int getType(String columnTitle)
   {
     Integer typeInteger = (Integer)mapData.get(columnTitle);
     if (null != typeInteger)
        return typeInteger.intValue();
     else
       return type_none;
   }

   /**
    * Stores the type under m_title, so the constructor must have set the title first; the index
    * argument is not read. type_none and any unknown code store nothing, so getType returns
    * type_none for that title.
    */
   protected void putType(int index, int type)
   {
      switch (type)
      {
         case type_task:
            mapData.put(m_title,TYPE_TASK);
            break;
         case type_date:
            mapData.put(m_title,TYPE_DATE);
            break;
         case type_cost:
            mapData.put(m_title,TYPE_COST);
            break;
         case type_resource_names:
            mapData.put(m_title,TYPE_RESOURCE_NAMES);
            break;
         case type_indicators:
            mapData.put(m_title,TYPE_INDICATORS);
            break;
         case type_hyperlink:
            mapData.put(m_title,TYPE_HYPERLINK);
            break;
         case type_none:
         default:
            break;


      }
   }
   /**
    * A width of zero or less counts as hidden.
    */
   public boolean isVisible()
   {
      return m_width > 0;
   }

   /**
    * Cost, indicators, none and any other code return false.
    */
   public static boolean isColumnTypeNavigable(int type)
   {
      switch (type)
      {
        case SteelJDefaultColumnData.type_date:
        case SteelJDefaultColumnData.type_task:
        case SteelJDefaultColumnData.type_resource_names:
        case SteelJDefaultColumnData.type_hyperlink:
          return true;

        default:
          return false;
      }
   }

}
