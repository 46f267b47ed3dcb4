/*
 * Reads spreadsheets written by XlsScheduleWriter through SXLSFile and checks the tasks,
 * resources, assignments, predecessors and custom text column that it builds. It also checks that
 * each row is read on its own and that a start cell holding text is refused with SXLSException.
 * Each test first writes its rows into a temporary file, so the reader always sees a freshly
 * generated sheet.
 */
package com.brabeza.sxls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SXLSFileTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsTasksResourcesAssignmentsAndCustomColumns() throws Exception
	{
		File xls = XlsScheduleWriter.write(folder.newFile("schedule.xls"), XlsScheduleWriter.ROWS);
		SXLSFile file = new SXLSFile(xls.getPath());

		LinkedList tasks = file.getAllTasks();
		assertEquals(3, tasks.size());
		SXLSTask design = (SXLSTask)tasks.get(0);
		SXLSTask build = (SXLSTask)tasks.get(1);
		SXLSTask ship = (SXLSTask)tasks.get(2);
		assertEquals("Design", design.getName());
		assertEquals("Build", build.getName());
		assertEquals("Ship", ship.getName());
		assertEquals(XlsScheduleWriter.date(10), build.getStart());
		assertEquals(XlsScheduleWriter.date(12), build.getFinish());
		// Build runs 3 days, and unit value 2 is the days unit.
		assertEquals(3.0, build.getDuration().getDuration(), 0.0);
		assertEquals(2, build.getDuration().getUnits().getValue());
		assertEquals(new Integer(100), design.getPercentageComplete());
		assertEquals(new Integer(50), build.getPercentageComplete());
		assertEquals(new Integer(2), build.getID());
		assertEquals(true, ship.getMilestone());

		LinkedList resources = file.getAllResources();
		assertEquals(2, resources.size());
		assertEquals("Ann", ((SXLSResource)resources.get(0)).getName());
		assertEquals("Bob", ((SXLSResource)resources.get(1)).getName());

		LinkedList assignments = file.getAllResourceAssignments();
		assertEquals(4, assignments.size());
		// The third assignment links Build to Bob; its task and resource are the same objects as
		// those in the lists above.
		SXLSResourceAssignment buildBob = (SXLSResourceAssignment)assignments.get(2);
		assertEquals(build, buildBob.getTask());
		assertEquals(resources.get(1), buildBob.getResource());

		// A task without predecessors gets null, not an empty list.
		assertNull(design.getPredecessors());
		Iterator preds = ship.getPredecessors().iterator();
		assertEquals(1, ((SXLSRelation)preds.next()).getTaskIDValue());
		assertEquals(2, ((SXLSRelation)preds.next()).getTaskIDValue());

		// Alias 13 names the custom column "Customer", whose values land in Text1. Index 14 has no
		// alias and gives null.
		assertEquals("Customer", file.getTaskFieldAlias(13));
		assertEquals("Globex", build.getText1());
		assertNull(file.getTaskFieldAlias(14));
	}

	@Test
	public void readsEachRowOnItsOwn() throws Exception
	{
		// The first three rows come from the standard schedule; the two added rows check that
		// nothing carries over from one row to the next.
		Object[][] rows = { XlsScheduleWriter.ROWS[0], XlsScheduleWriter.ROWS[1], XlsScheduleWriter.ROWS[2],
			// a name alone, after a row with resources and predecessors
			{ null, "Review" },
			// a duration written as text, a cell past the header's last column
			{ new Integer(5), "Launch", "2 days", XlsScheduleWriter.date(16), XlsScheduleWriter.date(17), null, null, new Double(0), new Integer(1), null, "past the header" }
		};
		SXLSFile file = new SXLSFile(XlsScheduleWriter.write(folder.newFile("rows.xls"), rows).getPath());

		LinkedList tasks = file.getAllTasks();
		assertEquals(5, tasks.size());
		SXLSTask review = (SXLSTask)tasks.get(3);
		SXLSTask launch = (SXLSTask)tasks.get(4);
		assertEquals("Review", review.getName());
		assertNull(review.getPredecessors());
		// The name-only row adds no assignments, so the count stays at four.
		assertEquals(4, file.getAllResourceAssignments().size());
		// The text "2 days" is read as a duration of 2.0, and the cell past the header's last
		// column is ignored without error.
		assertEquals(2.0, launch.getDuration().getDuration(), 0.0);
		assertEquals(false, launch.getMilestone());
	}

	@Test
	public void refusesAStartThatIsNotADate() throws Exception
	{
		// The row is cloned before its start cell is replaced, so the shared ROWS used by other
		// tests keeps its date.
		Object[][] rows = { XlsScheduleWriter.ROWS[0], (Object[])XlsScheduleWriter.ROWS[1].clone() };
		rows[1][3] = "next week";
		File xls = XlsScheduleWriter.write(folder.newFile("bad.xls"), rows);
		try
		{
			new SXLSFile(xls.getPath());
			fail("a text start date was accepted");
		}
		catch (SXLSException e)
		{
			// The second row of the array is reported as row 3 in the message.
			assertEquals("The Start Date on row 3 is not valid.", e.getMessage());
		}
	}
}
