/*
 * Checks how SteelJCalendar and SteelJTask turn project calendars into working time. It covers the
 * pieces of a split task, the date reached at a given percentage complete, and the working days
 * between two dates. It also covers calendars built straight from MPXJ or from a generated
 * spreadsheet. Each test loads a file before it looks up tasks through the static helper
 * taskNamed, so the load must come first. The last test changes shared default calendar state and
 * restores it in a finally block.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SampleFiles.DATA;
import static com.brabeza.steelj.SampleFiles.date;
import static com.brabeza.steelj.SampleFiles.taskNamed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.brabeza.sxls.SXLSCalendar;
import com.brabeza.sxls.XlsScheduleWriter;

public class SteelJCalendarTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void splitsATaskIntoItsPieces() throws Exception
	{
		new SteelJFile().load(DATA + "mpp9splittask.mpp");

		// work Thu 21 to Tue 26 Sep, gap Wed 27 to Fri 29 Sep, work Mon 2 to Mon 9 Oct
		assertEquals(Arrays.asList(new Date[] { date(2006, 9, 21, 8, 0), date(2006, 9, 26, 17, 0), date(2006, 10, 2, 8, 0), date(2006, 10, 9, 17, 0) }),
			taskNamed("Split Task 1").getSplits());
		// The list holds one duration per piece, the gap included, so a task split once gives
		// three entries.
		assertEquals("[32h, 56h, 104h]", taskNamed("Split Task 1").getListSplitDurations().toString());

		// Dates come in start and end pairs, one pair per working piece, so six dates mean three
		// pieces and the last date ends the last piece.
		List splits = taskNamed("Split Task 2").getSplits();
		assertEquals(6, splits.size());
		assertEquals(date(2006, 10, 18, 17, 0), splits.get(5));
		// The parent summary task gets an empty list, not null.
		assertEquals(0, taskNamed("Split Task 1").getParentTask().getSplits().size());
	}

	@Test
	public void findsTheDateOfAPercentageCompleteInAWorkPiece() throws Exception
	{
		new SteelJFile().load(DATA + "mpp9splittask.mpp");
		SteelJTask task = taskNamed("Split Task 1");
		SteelJCalendar calendar = task.getResourceCalendar();

		// With the percentage as loaded, the date reached is the task's start, field 2.
		assertEquals(task.get(2), calendar.getDateByPercentageComplete(task));

		// 2.5 of 10 days: in the first piece
		task.percentageComplete = new Integer(25);
		// Traced: the first piece, Thursday to Tuesday, holds four days. The 2.5 days are
		// Thursday, Friday and half of Monday 25, so the date falls after Monday 8:00 and no later
		// than Tuesday 17:00.
		Date date = calendar.getDateByPercentageComplete(task);
		assertTrue(date.toString(), date.after(date(2006, 9, 25, 8, 0)) && !date.after(date(2006, 9, 26, 17, 0)));

		// 5 of 10 days: 4 in the first piece, the fifth after the gap
		task.percentageComplete = new Integer(50);
		date = calendar.getDateByPercentageComplete(task);
		assertTrue(date.toString(), date.after(date(2006, 10, 2, 8, 0)) && !date.after(date(2006, 10, 2, 17, 0)));

		task.percentageComplete = new Integer(100);
		// At 100 percent the date is the task's finish, field 3.
		assertEquals(task.get(3), calendar.getDateByPercentageComplete(task));
	}

	@Test
	public void countsTheWorkingDaysOfAResourceCalendar() throws Exception
	{
		SteelJFile file = new SteelJFile();
		file.load(DATA + "sample.mpp");
		SteelJCalendar calendar = null;
		// The calendar is taken from the resource named "First Resource". If none matched,
		// calendar stays null and the next assertion throws NullPointerException.
		for (Iterator iter = file.getAllResources().iterator(); iter.hasNext();)
		{
			SteelJResource resource = (SteelJResource)iter.next();
			if ("First Resource".equals(resource.getName()))
				calendar = resource.getResourceCalendar();
		}
		// The resource calendar reports Standard as its base, so the working days below come
		// through that base.
		assertEquals("Standard", calendar.getBaseCalendar().getName());

		// Monday 6 to Friday 10 January 2003
		assertEquals(5.0, calendar.getActualDuration(date(2003, 1, 6, 0, 0), date(2003, 1, 10, 23, 59)).getDuration(), 0.0001);
		// Saturday 11 and Sunday 12 give no working time.
		assertEquals(0.0, calendar.getActualDuration(date(2003, 1, 11, 0, 0), date(2003, 1, 12, 23, 59)).getDuration(), 0.0001);
		// Monday 13:00 to Tuesday 12:00: two half days
		assertEquals(1.0, calendar.getActualDuration(date(2003, 1, 6, 13, 0), date(2003, 1, 7, 12, 0)).getDuration(), 0.0001);
		// Monday afternoon alone
		assertEquals(0.5, calendar.getActualDuration(date(2003, 1, 6, 13, 0), date(2003, 1, 6, 17, 0)).getDuration(), 0.0001);
		// the base calendar's own working days
		assertEquals(5.0, calendar.getBaseCalendar().getActualDuration(date(2003, 1, 6, 0, 0), date(2003, 1, 10, 23, 59)).getDuration(), 0.0001);
	}

	@Test
	public void takesAHolidayFromItsFirstMinute() throws Exception
	{
		// A fresh MPXJ default calendar gets one exception, Monday 8 January 2024, and is wrapped
		// directly in SteelJCalendar without loading a file.
		ProjectCalendar standard = new ProjectFile().addDefaultBaseCalendar();
		standard.addCalendarException(date(2024, 1, 8, 0, 0), date(2024, 1, 8, 23, 59));
		SteelJCalendar calendar = new SteelJCalendar(standard);

		// A range starting at 00:00 of the exception day counts as no working time, while Tuesday
		// 9 counts as one full day.
		assertEquals(0.0, calendar.getActualDuration(date(2024, 1, 8, 0, 0), date(2024, 1, 8, 23, 59)).getDuration(), 0.0001);
		assertEquals(1.0, calendar.getActualDuration(date(2024, 1, 9, 0, 0), date(2024, 1, 9, 23, 59)).getDuration(), 0.0001);
	}

	@Test
	public void givesASpreadsheetCalendarWorkingHoursOnWeekdays() throws Exception
	{
		SteelJFile file = new SteelJFile();
		// XlsScheduleWriter writes its ROWS into a temporary file, and SteelJFile loads that path
		// like any other file.
		file.load(XlsScheduleWriter.write(folder.newFile("schedule.xls"), XlsScheduleWriter.ROWS).getPath());
		// The first base calendar of a loaded spreadsheet is the one under test.
		SteelJCalendar calendar = (SteelJCalendar)file.getBaseCalendars().getFirst();

		// Days 1 and 7 of the week get no working hours, so their first start time is null.
		assertNull(calendar.getCalendarHours(1).getFromTime1());
		assertNull(calendar.getCalendarHours(7).getFromTime1());

		// Monday flagged working: its hours, as no exception covers it
		int[] workingDays = SXLSCalendar.defaultCalendar.getWorkingDays();
		// The test writes into the array returned by getWorkingDays and relies on the calendar
		// seeing that change; 8 January 2024 is a Monday.
		workingDays[1] = SteelJCalendar.WORKING;
		try
		{
			assertEquals(1.0, calendar.getActualDuration(date(2024, 1, 8, 0, 0), date(2024, 1, 8, 23, 59)).getDuration(), 0.0001);
		}
		finally
		{
			// Putting DEFAULT back in finally keeps the shared default calendar unchanged for
			// later tests, even when the assertion fails.
			workingDays[1] = SteelJCalendar.DEFAULT;
		}
	}
}
