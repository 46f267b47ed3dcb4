/*
 * Pairs a numeric amount with a time unit; the unit is always the one SXLSTimeUnit.getInstance
 * returns for code 2.
 */
package com.brabeza.sxls;

public class SXLSDuration
{
	private double duration = 0;
	private SXLSTimeUnit units = null;
	
	public SXLSDuration(double duration)
	{
		this.duration = duration;
		this.units = SXLSTimeUnit.getInstance(2);
	}
	
	public double getDuration()
	{
		return duration;
	}
	
	public SXLSTimeUnit getUnits()
	{
		return units;
	}
}
