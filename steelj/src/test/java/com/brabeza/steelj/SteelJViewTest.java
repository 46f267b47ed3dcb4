/*
 * Checks what SteelJView reads from project files. It covers the visible view's columns with their
 * field IDs and widths, the list of views, and Gantt bar styles and fonts. It also covers field
 * aliases written through MPXJ and the column types that SteelJDefaultColumnData reports. Views
 * are read through static calls on SteelJFile after a load. The helper titles collects a view's
 * column titles in column order.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SampleFiles.DATA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.TaskField;
import net.sf.mpxj.mpp.MPPReader;
import net.sf.mpxj.mspdi.MSPDIWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SteelJViewTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsTheViewsAndTheirColumns() throws Exception
	{
		SteelJFile file = new SteelJFile();
		file.load(DATA + "sample.mpp");
		// The visible view of sample.mpp is its Gantt Chart.
		SteelJView view = SteelJFile.getVisibleView();
		assertEquals("Gantt Chart", view.getName());

		List ids = new ArrayList();
		List widths = new ArrayList();
		// Each column gives a field ID and a width. The IDs are the task fields read elsewhere
		// with get: 1 Task Name, 2 Start, 3 Finish, 4 Duration, 6 Resource Names and 9
		// Predecessors, plus 190 for Indicators.
		for (ListIterator iter = view.getColumnList().iterator(); iter.hasNext();)
		{
			SteelJViewColumn column = (SteelJViewColumn)iter.next();
			ids.add(new Integer(column.getSteelJId()));
			widths.add(new Integer(column.getWidth()));
		}
		assertEquals("[ID, Indicators, Task Name, Duration, Start, Finish, Predecessors, Resource Names]", titles(view).toString());
		assertEquals("[0, 190, 1, 4, 2, 3, 9, 6]", ids.toString());
		assertEquals("[6, 6, 24, 9, 12, 12, 14, 17]", widths.toString());
		// Passing true names the field by its view column title.
		assertEquals("Task Name", file.getColumnNameFromField(1, true));
		assertEquals("Resource Names", file.getColumnNameFromField(6, true));

		// loaded twice, by the same file object: the views of that file only, each with its own table
		file.load(DATA + "mpp9resource.mpp");
		// The second load must not add the views again: the list holds five names, each once.
		file.load(DATA + "mpp9resource.mpp");
		List names = new ArrayList();
		for (Iterator iter = SteelJFile.getViews().iterator(); iter.hasNext();)
			names.add(((SteelJView)iter.next()).getName());
		// "Test View" is not one of the views SteelJView knows by name, so it is not read
		assertEquals("[Gantt Chart, Resource Sheet, Resource Usage, Task Usage, Tracking Gantt]", names.toString());
		// Index 3 is Task Usage, whose columns include Work.
		assertEquals("[ID, Indicators, Task Name, Work, Duration, Start, Finish]", titles((SteelJView)SteelJFile.getViews().get(3)).toString());
		// In Resource Usage the third column title is "Resource Name", singular.
		assertEquals("Resource Name", titles((SteelJView)SteelJFile.getViews().get(2)).get(2));
	}

	private static List titles(SteelJView view)
	{
		List titles = new ArrayList();
		for (ListIterator iter = view.getColumnList().iterator(); iter.hasNext();)
			titles.add(((SteelJViewColumn)iter.next()).getTitle());
		return titles;
	}

	@Test
	public void readsTheBarStylesAndFontsOfAGanttChart() throws Exception
	{
		new SteelJFile().load(DATA + "mpp9barstyle.mpp");
		SteelJView view = SteelJFile.getVisibleView();
		SteelJBarStyleMap styles = view.getMapBarStyles();

		int named = 0;
		List exceptions = new ArrayList();
		// Keys are of two kinds. A String names a bar style; an Integer is the unique ID of a task
		// with its own bar style exception.
		for (Iterator iter = styles.keySet().iterator(); iter.hasNext();)
		{
			Object key = iter.next();
			if (key instanceof String)
				named++;
			else
				exceptions.add(key);
		}
		// The file holds 34 named styles and exceptions for tasks 1 to 7.
		assertEquals(34, named);
		assertEquals(7, exceptions.size());
		for (int uniqueID = 1; uniqueID <= 7; uniqueID++)
			assertTrue(exceptions.contains(new Integer(uniqueID)));

		String[] names = { "Task", "Split", "Progress", "Milestone", "Summary", "Test14" };
		for (int i = 0; i < names.length; i++)
			assertTrue(names[i], styles.get(names[i]) instanceof SteelJBarStyle);

		// Shapes and patterns are compared as the plain integers read from the file.
		SteelJBarStyle task = (SteelJBarStyle)styles.get("Task");
		assertEquals(Color.BLUE, task.getMiddleColor());
		assertEquals(1, task.getMiddleShape());

		// Test10 sets start, middle and end shapes and colours separately, so each is checked on
		// its own.
		SteelJBarStyle test10 = (SteelJBarStyle)styles.get("Test10");
		assertEquals(17, test10.getStartShape());
		assertEquals(new Color(0, 128, 0), test10.getStartColor());
		assertEquals(5, test10.getMiddleShape());
		assertEquals(5, test10.getMiddlePattern());
		assertEquals(new Color(128, 128, 0), test10.getMiddleColor());
		assertEquals(18, test10.getEndShape());
		assertEquals(new Color(0, 0, 128), test10.getEndColor());

		// An exception is looked up by the task's unique ID boxed as Integer, not by a name.
		SteelJBarStyle exception = (SteelJBarStyle)styles.get(new Integer(1));
		assertEquals(1, exception.getStartShape());
		assertEquals(2, exception.getEndShape());
		assertEquals(Color.RED, exception.getEndColor());

		// The summary text style is bold and the non-critical one is not.
		assertTrue(view.getStyleSummary().isBold());
		assertFalse(view.getStyleNonCritical().isBold());
	}

	@Test
	public void namesAliasedFields() throws Exception
	{
		MPPReader reader = new MPPReader();
		// MPXJ reads sample.mpp, renames TEXT1 to "Customer" and writes MSPDI, so the alias exists
		// only in the written file.
		reader.setPreserveNoteFormatting(true);
		ProjectFile project = reader.read(DATA + "sample.mpp");
		project.setTaskFieldAlias(TaskField.TEXT1, "Customer");
		File xml = new File(folder.getRoot(), "aliased.xml");
		new MSPDIWriter().write(project, xml.getPath());

		SteelJFile file = new SteelJFile();
		file.load(xml.getPath());
		// Field 150 is Text1 and, once aliased, takes the alias. Field 151, Text2, and field 2,
		// Start, are not aliased and keep their default names.
		assertTrue(file.isFieldAliased(150));
		assertEquals("Customer", file.getColumnNameFromField(150, false));
		assertFalse(file.isFieldAliased(2));
		assertEquals("Start", file.getColumnNameFromField(2, false));
		assertFalse(file.isFieldAliased(151));
		assertEquals("Text2", file.getColumnNameFromField(151, false));
	}

	@Test
	public void knowsTheTypeOfEachColumn() throws Exception
	{
		SteelJFile file = new SteelJFile();
		file.load(DATA + "sample.mpp");

		// getType works from the column name; Duration gets type_none.
		assertEquals(SteelJDefaultColumnData.type_date, SteelJDefaultColumnData.getType("Start"));
		assertEquals(SteelJDefaultColumnData.type_task, SteelJDefaultColumnData.getType("Task Name"));
		assertEquals(SteelJDefaultColumnData.type_cost, SteelJDefaultColumnData.getType("Cost1"));
		assertEquals(SteelJDefaultColumnData.type_resource_names, SteelJDefaultColumnData.getType("Resource Names"));
		assertEquals(SteelJDefaultColumnData.type_none, SteelJDefaultColumnData.getType("Duration"));

		// Date and task columns count as navigable; cost columns do not.
		assertTrue(SteelJDefaultColumnData.isColumnTypeNavigable(SteelJDefaultColumnData.getType("Start")));
		assertTrue(SteelJDefaultColumnData.isColumnTypeNavigable(SteelJDefaultColumnData.getType("Task Name")));
		assertFalse(SteelJDefaultColumnData.isColumnTypeNavigable(SteelJDefaultColumnData.getType("Cost1")));
	}
}
