package com.brabeza.steelj;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

/**
 * Where the tests find the sample files, and how they look up what SteelJ loaded.
 */
public class SampleFiles
{
	/**
	 * Resolved against the working directory, so the tests must run from a folder where
	 * ../shared/data exists.
	 */
	public static final String DATA = "../shared/data/";

	public static SteelJTask taskNamed(String name)
	{
		for (Iterator iter = SteelJFile.getAllTasks().iterator(); iter.hasNext();)
		{
			SteelJTask task = (SteelJTask)iter.next();
			// Exact, case-sensitive match on field 1, and the first match wins.
			if (name.equals(task.get(1)))
				return task;
		}
		throw new AssertionError("no task named " + name);
	}

	public static Date date(int year, int month, int day, int hour, int minute)
	{
		// Months are 1-based here. GregorianCalendar counts them from 0 and uses the default time
		// zone.
		return new GregorianCalendar(year, month - 1, day, hour, minute).getTime();
	}
}
