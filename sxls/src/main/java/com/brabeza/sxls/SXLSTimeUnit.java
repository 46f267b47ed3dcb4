package com.brabeza.sxls;

public class SXLSTimeUnit
{
	// MPXJ time unit numbers: 0 minutes, 1 hours, 2 days, 3 weeks, 4 months, 5 percent, 6 years, 7-13 elapsed
	private int value = -1;
	
	private SXLSTimeUnit(int value)
	{
		this.value = value;
	}
	
	/**
	 * Each call builds a new instance and checks no range, so compare by getValue().
	 */
	public static SXLSTimeUnit getInstance(int value)
	{
		return new SXLSTimeUnit(value);
	}
	
	public int getValue()
	{
		return value;
	}
}
