/*
 * Exercises SteelJFile loading in four cases: an MPP file, an MPP written out as MSPDI XML and
 * loaded back, a generated Excel schedule, and files it cannot open or write. Tasks are read
 * through static calls on SteelJFile, and each load replaces what the previous load left, so
 * results are read right after the load they belong to. The value returned by load tells which
 * type of file was read. The helper names turns tasks and resources into name lists that compare
 * as strings.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SampleFiles.DATA;
import static com.brabeza.steelj.SampleFiles.date;
import static com.brabeza.steelj.SampleFiles.taskNamed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.brabeza.sxls.XlsScheduleWriter;

public class SteelJFileTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Maps each item to its name: field 1 for a task, getName for a resource. Any other type fails
	 * the cast with ClassCastException.
	 */
	private static List names(List list)
	{
		List names = new ArrayList();
		for (Iterator iter = list.iterator(); iter.hasNext();)
		{
			Object item = iter.next();
			names.add(item instanceof SteelJTask ? ((SteelJTask)item).get(1) : ((SteelJResource)item).getName());
		}
		return names;
	}

	@Test
	public void loadsAnMppFile() throws Exception
	{
		// a file loaded before leaves nothing behind
		new SteelJFile().load(DATA + "mpp9calendar.mpp");

		SteelJFile file = new SteelJFile();
		// Loading sample.mpp after another file must report TYPE_MPP and show only sample.mpp's
		// tasks.
		assertEquals(SteelJFile.TYPE_MPP, file.load(DATA + "sample.mpp"));

		LinkedList tasks = SteelJFile.getAllTasks();
		assertEquals(23, tasks.size());
		// Task IDs start at 0 with no gaps, so each task's ID equals its list position, from ID 0
		// at index 0 to ID 22 at index 22.
		for (int i = 0; i < tasks.size(); i++)
			assertEquals(new Integer(i), ((SteelJTask)tasks.get(i)).get(0));
		assertEquals("First Task", ((SteelJTask)tasks.get(1)).get(1));
		assertEquals("Assigned Task 2", ((SteelJTask)tasks.get(22)).get(1));

		SteelJTask first = taskNamed("First Task");
		SteelJTask second = taskNamed("Second Task");
		assertEquals(first, second.getParentTask());
		assertEquals(names(first.getChildTasks()).toString(), "[Second Task, Third task]");
		// Field 10 holds the outline number, e.g. "1.1" for the first child of task 1.
		assertEquals("1.1", second.get(10));
		assertEquals("3.13.1", taskNamed("Assigned Task 1").get(10));

		assertEquals("[First Resource, Second Resource]", names(file.getAllResources()).toString());
		// Resource names are joined by a comma with no space; a task with no assignments gives the
		// empty string.
		assertEquals("First Resource,Second Resource", second.getResourceNames());
		assertEquals("", first.getResourceNames());

		List calendars = new ArrayList();
		// Calendars come back in file order, Standard first.
		for (Iterator iter = file.getBaseCalendars().iterator(); iter.hasNext();)
			calendars.add(((SteelJCalendar)iter.next()).getName());
		assertEquals("[Standard, Night Shift]", calendars.toString());

		assertEquals(date(2003, 1, 7, 8, 0), file.getStartDate());
		assertEquals(date(2003, 3, 18, 8, 0), file.getFinishDate());
	}

	@Test
	public void writesAnMppFileAsMspdiAndLoadsIt() throws Exception
	{
		SteelJFile mpp = new SteelJFile();
		mpp.load(DATA + "sample.mpp");
		assertTrue(mpp.canWriteXML());
		// Names, starts and resource names are captured before writing, because loading the XML
		// replaces the static task list they were read from.
		List taskNames = names(SteelJFile.getAllTasks());
		List starts = new ArrayList();
		List resourceNames = new ArrayList();
		for (Iterator iter = SteelJFile.getAllTasks().iterator(); iter.hasNext();)
		{
			SteelJTask task = (SteelJTask)iter.next();
			starts.add(task.get(2));
			resourceNames.add(task.getResourceNames());
		}

		File xml = new File(folder.getRoot(), "sample.xml");
		// Writing is allowed here because canWriteXML returned true for the MPP file.
		mpp.writeXML(xml.getPath());

		SteelJFile mspdi = new SteelJFile();
		assertEquals(SteelJFile.TYPE_MSPDI, mspdi.load(xml.getPath()));
		// The round trip must keep the task order, start dates and resource names of each task.
		assertEquals(taskNames, names(SteelJFile.getAllTasks()));
		for (int i = 0; i < taskNames.size(); i++)
		{
			SteelJTask task = (SteelJTask)SteelJFile.getAllTasks().get(i);
			assertEquals(starts.get(i), task.get(2));
			assertEquals(resourceNames.get(i), task.getResourceNames());
		}
		assertEquals("[First Resource, Second Resource]", names(mspdi.getAllResources()).toString());
		assertEquals(date(2003, 1, 7, 8, 0), mspdi.getStartDate());
		// A file loaded from MSPDI cannot itself be written to XML.
		assertFalse(mspdi.canWriteXML());
	}

	@Test
	public void loadsAnExcelScheduleReport() throws Exception
	{
		File xls = XlsScheduleWriter.write(folder.newFile("schedule.xls"), XlsScheduleWriter.ROWS);
		SteelJFile file = new SteelJFile();
		// Loading sample.mpp first shows that the spreadsheet load replaces the earlier tasks
		// rather than adding to them.
		file.load(DATA + "sample.mpp");
		assertEquals(SteelJFile.TYPE_SXLS, file.load(xls.getPath()));

		assertEquals("[Design, Build, Ship]", names(SteelJFile.getAllTasks()).toString());
		assertEquals("[Ann, Bob]", names(file.getAllResources()).toString());
		assertEquals(4, file.getAllResourceAssignments().size());
		assertEquals("Ann,Bob", taskNamed("Build").getResourceNames());
		assertEquals(XlsScheduleWriter.date(10), taskNamed("Build").get(2));
		assertEquals(XlsScheduleWriter.date(8), file.getStartDate());
		assertEquals(XlsScheduleWriter.date(15), file.getFinishDate());

		// Field 9 is a SteelJRelationList. Its first relation resolves to the Design task; the
		// second is checked only by its task ID, 2.
		Iterator preds = ((SteelJRelationList)taskNamed("Ship").get(9)).iterator();
		assertEquals(taskNamed("Design"), ((SteelJRelation)preds.next()).getSteeljTask());
		assertEquals(2, ((SteelJRelation)preds.next()).getTaskIDValue());
		assertFalse(preds.hasNext());

		// Field 150 carries the spreadsheet's custom column under its alias "Customer" and holds
		// that column's value for each task.
		assertEquals("Customer", file.getColumnNameFromField(150, false));
		assertEquals("Globex", taskNamed("Build").get(150));
	}

	@Test
	public void reportsWhatItCannotOpenOrWrite() throws Exception
	{
		SteelJFile file = new SteelJFile();
		try
		{
			// A missing path raises SteelJException whose message ends with "Error reading file";
			// only the ending is checked.
			file.load(DATA + "missing.mpp");
			fail("a missing file was loaded");
		}
		catch (SteelJException e)
		{
			assertTrue(e.getMessage(), e.getMessage().endsWith("Error reading file"));
		}

		try
		{
			// A file that opens but holds no tasks is refused with its own message.
			file.load(DATA + "alias.mpp");
			fail("a file without tasks was loaded");
		}
		catch (SteelJException e)
		{
			assertTrue(e.getMessage(), e.getMessage().endsWith("This project file contains no tasks."));
		}

		file.load(XlsScheduleWriter.write(folder.newFile("schedule.xls"), XlsScheduleWriter.ROWS).getPath());
		// After the spreadsheet load, the same object reports it cannot write XML, and writeXML
		// throws instead of writing.
		assertFalse(file.canWriteXML());
		try
		{
			file.writeXML(new File(folder.getRoot(), "schedule.xml").getPath());
			fail("an xls file was written as XML");
		}
		catch (SteelJException e)
		{
			assertTrue(e.getMessage(), e.getMessage().endsWith("SteelJ can only write MPP files to XML."));
		}
	}

	@Test
	public void formatsTaskAndResourceFields() throws Exception
	{
		SteelJFile file = new SteelJFile();
		file.load(DATA + "sample.mpp");
		// Field 4 is the duration, printed as a count of days with a "d" suffix.
		assertEquals("1d", taskNamed("Recurring Task 1").get(4).toString());
		assertEquals("21d", taskNamed("Recurring Task").get(4).toString());
		// The standard rate prints with two decimals and a per-hour suffix.
		assertEquals("10.00/h", ((SteelJResource)file.getAllResources().get(0)).getStandardRate().toString());
	}
}
