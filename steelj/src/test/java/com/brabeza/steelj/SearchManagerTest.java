/*
 * Loads sample files through SteelJFile and checks each SearchManager search. It covers words in
 * task names and text columns, also in a spreadsheet written for the test; resource names; notes
 * across tasks and then resources; tasks active on a day; and refusal of a blank search text. Hits
 * are compared with the tasks taskNamed finds, and getSearchResultsColumns is checked for the
 * column numbers that matched.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SampleFiles.DATA;
import static com.brabeza.steelj.SampleFiles.date;
import static com.brabeza.steelj.SampleFiles.taskNamed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.brabeza.sxls.XlsScheduleWriter;

public class SearchManagerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void findsTasksByTheWordsOfTheirNameOrTextColumns() throws Exception
	{
		SteelJFile file = new SteelJFile();
		file.load(DATA + "sample.mpp");
		// Every word must occur, ignoring case, so both Related Task 1a and Related Task 1b match;
		// the match lies in column 1, the name.
		LinkedList found = file.getSearchManager().findTasks("related task 1");
		assertEquals(Arrays.asList(new SteelJTask[] { taskNamed("Related Task 1a"), taskNamed("Related Task 1b") }), found);
		assertEquals(Arrays.asList(new Integer[] { new Integer(1) }), ((SteelJTask)found.get(0)).getSearchResultsColumns());

		// The spreadsheet written from XlsScheduleWriter.ROWS must replace the sample project's
		// tasks, since only Build may match below.
		file.load(XlsScheduleWriter.write(folder.newFile("schedule.xls"), XlsScheduleWriter.ROWS).getPath());
		found = file.getSearchManager().findTasks("GLOBEX");
		assertEquals(Arrays.asList(new SteelJTask[] { taskNamed("Build") }), found);
		// GLOBEX matched in column 150, Text1, not in the name.
		assertEquals(Arrays.asList(new Integer[] { new Integer(150) }), taskNamed("Build").getSearchResultsColumns());
	}

	@Test
	public void findsResourcesByName() throws Exception
	{
		SteelJFile file = new SteelJFile();
		file.load(DATA + "sample.mpp");
		LinkedList found = file.getSearchManager().findResources("second");
		assertEquals(1, found.size());
		assertEquals("Second Resource", ((SteelJResource)found.get(0)).getName());
		// A search with no hit returns an empty list, not null.
		assertEquals(0, file.getSearchManager().findResources("third").size());
	}

	@Test
	public void findsTasksAndResourcesByTheirNotes() throws Exception
	{
		SteelJFile file = new SteelJFile();
		file.load(DATA + "sample.mpp");
		// findNotes searches tasks first and appends resources to the same list, so the task comes
		// before the resource.
		LinkedList found = file.getSearchManager().findNotes("formatting");
		assertEquals(2, found.size());
		assertEquals(taskNamed("Second Task"), found.get(0));
		assertEquals("First Resource", ((SteelJResource)found.get(1)).getName());
		// 184 is the Notes column.
		assertEquals(Arrays.asList(new Integer[] { new Integer(184) }), taskNamed("Second Task").getSearchResultsColumns());
		// The upper-case NOTE still matches, since the word check lowercases both sides.
		assertEquals(Arrays.asList(new SteelJTask[] { taskNamed("Third task") }), file.getSearchManager().findNotes("third NOTE"));
	}

	@Test
	public void findsTheTasksActiveOnADay() throws Exception
	{
		SteelJFile file = new SteelJFile();
		file.load(DATA + "sample.mpp");
		// Assigned Task 1 runs from Tuesday 7 to Monday 13 January 2003
		LinkedList found = file.getSearchManager().findTasks(date(2003, 1, 13, 20, 0), 1);
		// The task is expected to match at an evening hour on its last day, as the search compares
		// whole days.
		assertTrue(found.contains(taskNamed("Assigned Task 1")));
		assertFalse(found.contains(taskNamed("Related Task 1a")));
		// Kind 1 checks start and finish, reported as columns 2 and 3.
		assertEquals(Arrays.asList(new Integer[] { new Integer(2), new Integer(3) }), taskNamed("Assigned Task 1").getSearchResultsColumns());

		// A later day leaves Assigned Task 1 out, while Recurring Task 1 is still expected to be
		// active.
		found = file.getSearchManager().findTasks(date(2003, 2, 3, 9, 0), 1);
		assertFalse(found.contains(taskNamed("Assigned Task 1")));
		assertTrue(found.contains(taskNamed("Recurring Task 1")));
	}

	@Test
	public void refusesAnEmptySearchText() throws Exception
	{
		SteelJFile file = new SteelJFile();
		file.load(DATA + "sample.mpp");
		try
		{
			// StringTokenizer finds no words in a blank string, and an empty word list must be
			// refused with IllegalArgumentException.
			file.getSearchManager().findTasks(" ");
			fail("an empty search was run");
		}
		catch (IllegalArgumentException e)
		{
		}
	}
}
