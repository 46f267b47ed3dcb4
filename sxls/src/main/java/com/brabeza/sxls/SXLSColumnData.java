/*
 * Describes one column as an id, a name and a data type, with constants for the type codes and for
 * the label ids a column can carry.
 */
package com.brabeza.sxls;

public class SXLSColumnData
{
	//data types
	public static final int TYPE_NUMERIC = 0;
	public static final int TYPE_STRING = 1;
	public static final int TYPE_DATE = 2;
	
	//label values
	public static final int DURATION = 0;
	public static final int FINISH = 1;
	public static final int RESOURCES = 2;
	public static final int START = 3;
	public static final int TASK_NAME = 4;
	public static final int NOTES = 5;
	public static final int PCT_COMPLETE = 6;
	public static final int OUTLINE_LEVEL = 7;
	public static final int OUTLINE_NUMBER = 8;
	public static final int PREDECESSORS = 9;
	public static final int SUMMARY = 10;
	public static final int TASK_ID = 11;
	public static final int WBS = 12;
	/**
	 * TEXTn equals n plus 12, so TEXT1 is 13 and TEXT30 is 42, the highest label value.
	 */
	public static final int TEXT1 = 13;
	public static final int TEXT2 = 14;
	public static final int TEXT3 = 15;
	public static final int TEXT4 = 16;
	public static final int TEXT5 = 17;
	public static final int TEXT6 = 18;
	public static final int TEXT7 = 19;
	public static final int TEXT8 = 20;
	public static final int TEXT9 = 21;
	public static final int TEXT10 = 22;
	public static final int TEXT11 = 23;
	public static final int TEXT12 = 24;
	public static final int TEXT13 = 25;
	public static final int TEXT14 = 26;
	public static final int TEXT15 = 27;
	public static final int TEXT16 = 28;
	public static final int TEXT17 = 29;
	public static final int TEXT18 = 30;
	public static final int TEXT19 = 31;
	public static final int TEXT20 = 32;
	public static final int TEXT21 = 33;
	public static final int TEXT22 = 34;
	public static final int TEXT23 = 35;
	public static final int TEXT24 = 36;
	public static final int TEXT25 = 37;
	public static final int TEXT26 = 38;
	public static final int TEXT27 = 39;
	public static final int TEXT28 = 40;
	public static final int TEXT29 = 41;
	public static final int TEXT30 = 42;
	
	/**
	 * These defaults are always overwritten, since the only constructor assigns all three fields.
	 */
	private int id = -1;
	private String name = null;
	private int type = -1;
	
	/**
	 * Stores the arguments as given, with label kept as the name; nothing checks that id is a
	 * label value or that type is a TYPE_ code.
	 */
	public SXLSColumnData(int id, String label, int type)
	{
		this.id = id;
		this.name = label;
		this.type = type;
	}
	
	public int getId()
	{
		return id;
	}
	
	public String getName()
	{
		return name;
	}
	
	/**
	 * Returns the raw code from the constructor, which may lie outside the three TYPE_ values.
	 */
	public int getType()
	{
		return type;
	}
}
