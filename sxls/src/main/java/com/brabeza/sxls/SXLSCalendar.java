/*
 * Holds a seven-entry weekday table, reachable only through the static default instance because
 * the constructor is private.
 */
package com.brabeza.sxls;

public class SXLSCalendar
{
	int[] workingDays = new int[7];
	
	public static SXLSCalendar defaultCalendar = new SXLSCalendar();
	
	private SXLSCalendar()
	{
		workingDays[0] = 0;
		workingDays[1] = 2;
		workingDays[2] = 2;
		workingDays[3] = 2;
		workingDays[4] = 2;
		workingDays[5] = 2;
		workingDays[6] = 0;
	}
	
	public int[] getWorkingDays()
	{
		return workingDays;
	}

}
