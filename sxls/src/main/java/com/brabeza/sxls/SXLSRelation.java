/*
 * Records a link to another task by its ID, plus one of four link-type codes that defaults to
 * FINISH_START.
 */
package com.brabeza.sxls;

public class SXLSRelation
{
	public static final int FINISH_FINISH = 0;
	public static final int FINISH_START = 1;
	public static final int START_FINISH = 2;
	public static final int START_START = 3;
	
	private int taskIDValue = -1;
	private int type = -1;
	
	public SXLSRelation(int id)
	{
		this.taskIDValue = id;
		type = FINISH_START;
	}
	
	public int getTaskIDValue()
	{
		return taskIDValue;
	}
	public void setTaskIDValue(int taskIDValue)
	{
		this.taskIDValue = taskIDValue;
	}
	public int getType()
	{
		return type;
	}
	/**
	 * Accepts any int; nothing limits it to the four constants 0 to 3.
	 */
	public void setType(int type)
	{
		this.type = type;
	}
}
