/*
 * Describes the task columns by index: a display name, the MPXJ task field at the same position, a
 * display type chosen by index, and, for some columns, a field of the SXLS column set. The static
 * block makes one instance per name when the class loads, and each constructor hands its index and
 * getColumnType's answer to putType. getMPXJField and getSXLSField translate a column index into
 * those libraries' numbers, returning -1 where there is none.
 */
package com.brabeza.steelj;

import com.brabeza.sxls.SXLSColumnData;

import net.sf.mpxj.TaskField;

/**
 * The columns of SteelJTask.get(int): their English titles, types and the fields they are read from
 */
public class SteelJColumnData extends SteelJDefaultColumnData
{
   /**
    * Indexed by column number and 191 entries long, from ID at 0 to Indicators at 190. MPXJ_FIELDS
    * holds the matching field at each same index, so a new column must be added to both arrays at
    * the same position, and to the switches below if it has a type or an SXLS field.
    */
   public static final String[] COLUMN_NAMES = {
      "ID", "Task Name", "Start", "Finish", "Duration", "% Complete",
      "Resource Names", "Summary", "Outline Level", "Predecessors", "Outline Number", "Milestone",
      "Actual Cost", "Actual Duration", "Actual Finish", "Actual Overtime Cost", "Actual Overtime Work", "Actual Start",
      "Actual Work", "Baseline Cost", "Baseline Duration", "Baseline Finish", "Baseline Start", "Baseline Work",
      "Constraint Date", "Constraint Type", "Contact", "Cost", "Cost1", "Cost2",
      "Cost3", "Cost4", "Cost5", "Cost6", "Cost7", "Cost8",
      "Cost9", "Cost10", "Created", "Date1", "Date2", "Date3",
      "Date4", "Date5", "Date6", "Date7", "Date8", "Date9",
      "Date10", "Deadline", "Duration1", "Duration2", "Duration3", "Duration4",
      "Duration5", "Duration6", "Duration7", "Duration8", "Duration9", "Duration10",
      "Effort Driven", "Estimated", "Finish1", "Finish2", "Finish3", "Finish4",
      "Finish5", "Finish6", "Finish7", "Finish8", "Finish9", "Finish10",
      "Fixed Cost", "Fixed Cost Accrual", "Flag1", "Flag2", "Flag3", "Flag4",
      "Flag5", "Flag6", "Flag7", "Flag8", "Flag9", "Flag10",
      "Flag11", "Flag12", "Flag13", "Flag14", "Flag15", "Flag16",
      "Flag17", "Flag18", "Flag19", "Flag20", "Hide Bar", "Level Assignments",
      "Leveling Can Split", "Leveling Delay", "Number1", "Number2", "Number3", "Number4",
      "Number5", "Number6", "Number7", "Number8", "Number9", "Number10",
      "Number11", "Number12", "Number13", "Number14", "Number15", "Number16",
      "Number17", "Number18", "Number19", "Number20", "Outline Code1", "Outline Code2",
      "Outline Code3", "Outline Code4", "Outline Code5", "Outline Code6", "Outline Code7", "Outline Code8",
      "Outline Code9", "Outline Code10", "Overtime Cost", "% Work Complete", "Preleveled Finish", "Preleveled Start",
      "Priority", "Remaining Cost", "Remaining Duration", "Remaining Overtime Cost", "Remaining Overtime Work", "Remaining Work",
      "Resume", "Rollup", "Start1", "Start2", "Start3", "Start4",
      "Start5", "Start6", "Start7", "Start8", "Start9", "Start10",
      "Text1", "Text2", "Text3", "Text4", "Text5", "Text6",
      "Text7", "Text8", "Text9", "Text10", "Text11", "Text12",
      "Text13", "Text14", "Text15", "Text16", "Text17", "Text18",
      "Text19", "Text20", "Text21", "Text22", "Text23", "Text24",
      "Text25", "Text26", "Text27", "Text28", "Text29", "Text30",
      "Type", "Unique ID", "WBS", "Work", "Notes", "Hyperlink",
      "Hyperlink Address", "Hyperlink SubAddress", "Successors", "Critical", "Indicators"
   };

   // the MPXJ field of each column
   private static final TaskField[] MPXJ_FIELDS = {
      TaskField.ID, TaskField.NAME, TaskField.START, TaskField.FINISH, TaskField.DURATION,
      TaskField.PERCENT_COMPLETE, TaskField.RESOURCE_NAMES, TaskField.SUMMARY, TaskField.OUTLINE_LEVEL, TaskField.PREDECESSORS,
      TaskField.OUTLINE_NUMBER, TaskField.MILESTONE, TaskField.ACTUAL_COST, TaskField.ACTUAL_DURATION, TaskField.ACTUAL_FINISH,
      TaskField.ACTUAL_OVERTIME_COST, TaskField.ACTUAL_OVERTIME_WORK, TaskField.ACTUAL_START, TaskField.ACTUAL_WORK, TaskField.BASELINE_COST,
      TaskField.BASELINE_DURATION, TaskField.BASELINE_FINISH, TaskField.BASELINE_START, TaskField.BASELINE_WORK, TaskField.CONSTRAINT_DATE,
      TaskField.CONSTRAINT_TYPE, TaskField.CONTACT, TaskField.COST, TaskField.COST1, TaskField.COST2,
      TaskField.COST3, TaskField.COST4, TaskField.COST5, TaskField.COST6, TaskField.COST7,
      TaskField.COST8, TaskField.COST9, TaskField.COST10, TaskField.CREATED, TaskField.DATE1,
      TaskField.DATE2, TaskField.DATE3, TaskField.DATE4, TaskField.DATE5, TaskField.DATE6,
      TaskField.DATE7, TaskField.DATE8, TaskField.DATE9, TaskField.DATE10, TaskField.DEADLINE,
      TaskField.DURATION1, TaskField.DURATION2, TaskField.DURATION3, TaskField.DURATION4, TaskField.DURATION5,
      TaskField.DURATION6, TaskField.DURATION7, TaskField.DURATION8, TaskField.DURATION9, TaskField.DURATION10,
      TaskField.EFFORT_DRIVEN, TaskField.ESTIMATED, TaskField.FINISH1, TaskField.FINISH2, TaskField.FINISH3,
      TaskField.FINISH4, TaskField.FINISH5, TaskField.FINISH6, TaskField.FINISH7, TaskField.FINISH8,
      TaskField.FINISH9, TaskField.FINISH10, TaskField.FIXED_COST, TaskField.FIXED_COST_ACCRUAL, TaskField.FLAG1,
      TaskField.FLAG2, TaskField.FLAG3, TaskField.FLAG4, TaskField.FLAG5, TaskField.FLAG6,
      TaskField.FLAG7, TaskField.FLAG8, TaskField.FLAG9, TaskField.FLAG10, TaskField.FLAG11,
      TaskField.FLAG12, TaskField.FLAG13, TaskField.FLAG14, TaskField.FLAG15, TaskField.FLAG16,
      TaskField.FLAG17, TaskField.FLAG18, TaskField.FLAG19, TaskField.FLAG20, TaskField.HIDE_BAR,
      TaskField.LEVEL_ASSIGNMENTS, TaskField.LEVELING_CAN_SPLIT, TaskField.LEVELING_DELAY, TaskField.NUMBER1, TaskField.NUMBER2,
      TaskField.NUMBER3, TaskField.NUMBER4, TaskField.NUMBER5, TaskField.NUMBER6, TaskField.NUMBER7,
      TaskField.NUMBER8, TaskField.NUMBER9, TaskField.NUMBER10, TaskField.NUMBER11, TaskField.NUMBER12,
      TaskField.NUMBER13, TaskField.NUMBER14, TaskField.NUMBER15, TaskField.NUMBER16, TaskField.NUMBER17,
      TaskField.NUMBER18, TaskField.NUMBER19, TaskField.NUMBER20, TaskField.OUTLINE_CODE1, TaskField.OUTLINE_CODE2,
      TaskField.OUTLINE_CODE3, TaskField.OUTLINE_CODE4, TaskField.OUTLINE_CODE5, TaskField.OUTLINE_CODE6, TaskField.OUTLINE_CODE7,
      TaskField.OUTLINE_CODE8, TaskField.OUTLINE_CODE9, TaskField.OUTLINE_CODE10, TaskField.OVERTIME_COST, TaskField.PERCENT_WORK_COMPLETE,
      TaskField.PRELEVELED_FINISH, TaskField.PRELEVELED_START, TaskField.PRIORITY, TaskField.REMAINING_COST, TaskField.REMAINING_DURATION,
      TaskField.REMAINING_OVERTIME_COST, TaskField.REMAINING_OVERTIME_WORK, TaskField.REMAINING_WORK, TaskField.RESUME, TaskField.ROLLUP,
      TaskField.START1, TaskField.START2, TaskField.START3, TaskField.START4, TaskField.START5,
      TaskField.START6, TaskField.START7, TaskField.START8, TaskField.START9, TaskField.START10,
      TaskField.TEXT1, TaskField.TEXT2, TaskField.TEXT3, TaskField.TEXT4, TaskField.TEXT5,
      TaskField.TEXT6, TaskField.TEXT7, TaskField.TEXT8, TaskField.TEXT9, TaskField.TEXT10,
      TaskField.TEXT11, TaskField.TEXT12, TaskField.TEXT13, TaskField.TEXT14, TaskField.TEXT15,
      TaskField.TEXT16, TaskField.TEXT17, TaskField.TEXT18, TaskField.TEXT19, TaskField.TEXT20,
      TaskField.TEXT21, TaskField.TEXT22, TaskField.TEXT23, TaskField.TEXT24, TaskField.TEXT25,
      TaskField.TEXT26, TaskField.TEXT27, TaskField.TEXT28, TaskField.TEXT29, TaskField.TEXT30,
      TaskField.TYPE, TaskField.UNIQUE_ID, TaskField.WBS, TaskField.WORK, TaskField.NOTES,
      TaskField.HYPERLINK, TaskField.HYPERLINK_ADDRESS, TaskField.HYPERLINK_SUBADDRESS, TaskField.SUCCESSORS, TaskField.CRITICAL,
      TaskField.INDICATORS
   };

   /**
    * Holds one entry per name, filled in the static block below; the private constructor keeps
    * other code from making more.
    */
   private static final SteelJColumnData[] COLUMNS = new SteelJColumnData[COLUMN_NAMES.length];

   static
   {
      // Each column gets the default width and alignment, and its array position as its index.
      for (int i = 0; i < COLUMN_NAMES.length; i++)
         COLUMNS[i] = new SteelJColumnData(COLUMN_NAMES[i], DEFAULT_COLUMN_WIDTH, DEFAULT_COLUMN_ALIGNMENT, i);
   }

   private SteelJColumnData(String t, int w, int al, int i)
   {
      super(t, w, al, i);
      // The type comes from getColumnType for the same index, so a column's type is fixed by its
      // position in COLUMN_NAMES, not by its name.
      putType(i, getColumnType(i));
   }

   /**
    * Chooses the display type by column index; any index not listed, such as the duration, number,
    * flag and text columns, gets type_none.
    */
   private static int getColumnType(int column)
   {
      // The case lists are tied to the order of COLUMN_NAMES, so inserting a name shifts every
      // later index and changes the type that index gets.
      switch (column)
      {
         // Task Name.
         case 1:
            return type_task;
         // Covers Start, Finish, the actual, baseline and constraint dates, Created, Date1 to
         // Date10, Deadline, Finish1 to Finish10, the preleveled dates, Resume and Start1 to
         // Start10. For example, 62 is Finish1 and 140 is Start1.
         case 2:
         case 3:
         case 14:
         case 17:
         case 21:
         case 22:
         case 24:
         case 38:
         case 39:
         case 40:
         case 41:
         case 42:
         case 43:
         case 44:
         case 45:
         case 46:
         case 47:
         case 48:
         case 49:
         case 62:
         case 63:
         case 64:
         case 65:
         case 66:
         case 67:
         case 68:
         case 69:
         case 70:
         case 71:
         case 130:
         case 131:
         case 138:
         case 140:
         case 141:
         case 142:
         case 143:
         case 144:
         case 145:
         case 146:
         case 147:
         case 148:
         case 149:
            return type_date;
         // Covers actual, actual overtime, baseline and plain cost, Cost1 to Cost10 at 28 to 37,
         // and fixed, overtime, remaining and remaining overtime cost.
         case 12:
         case 15:
         case 19:
         case 27:
         case 28:
         case 29:
         case 30:
         case 31:
         case 32:
         case 33:
         case 34:
         case 35:
         case 36:
         case 37:
         case 72:
         case 128:
         case 133:
         case 135:
            return type_cost;
         // Resource Names.
         case 6:
            return type_resource_names;
         // Only the Hyperlink column itself; Hyperlink Address and Hyperlink SubAddress at 186 and
         // 187 fall to type_none.
         case 185:
            return type_hyperlink;
         // Indicators, the last column.
         case 190:
            return type_indicators;
         default:
            return type_none;
      }
   }

   /**
    * Returns the MPXJ TaskField value for a column; for example, 189 gives the value of
    * TaskField.CRITICAL.
    */
   public static int getMPXJField(int column)
   {
      // The bound is MPXJ_FIELDS.length, 191, so any index COLUMN_NAMES holds is accepted, and an
      // index below 0 or from 191 upward gives -1 instead of throwing.
      if ((column < 0) || (column >= MPXJ_FIELDS.length))
         return -1;
      return MPXJ_FIELDS[column].getValue();
   }

   /**
    * Returns the SXLS column constant for a column, or -1 when the column has none, such as 11
    * (Milestone).
    */
   public static int getSXLSField(int column)
   {
      // Text1 to Text30 map by offset: 150 gives SXLSColumnData.TEXT1, 152 gives TEXT1 + 2 and 179
      // gives TEXT1 + 29.
      if ((column >= 150) && (column <= 179))
         return column - 150 + SXLSColumnData.TEXT1;

      // Apart from the text range, only the first eleven columns, WBS and Notes have an SXLS
      // field.
      switch (column)
      {
         case 0:
            return SXLSColumnData.TASK_ID;
         case 1:
            return SXLSColumnData.TASK_NAME;
         case 2:
            return SXLSColumnData.START;
         case 3:
            return SXLSColumnData.FINISH;
         case 4:
            return SXLSColumnData.DURATION;
         case 5:
            return SXLSColumnData.PCT_COMPLETE;
         case 6:
            return SXLSColumnData.RESOURCES;
         case 7:
            return SXLSColumnData.SUMMARY;
         case 8:
            return SXLSColumnData.OUTLINE_LEVEL;
         case 9:
            return SXLSColumnData.PREDECESSORS;
         case 10:
            return SXLSColumnData.OUTLINE_NUMBER;
         // In COLUMN_NAMES, 182 is WBS and 184 is Notes.
         case 182:
            return SXLSColumnData.WBS;
         case 184:
            return SXLSColumnData.NOTES;
         // Every other column, including Unique ID at 181 and Successors at 188, has no SXLS
         // field.
         default:
            return -1;
      }
   }
}
