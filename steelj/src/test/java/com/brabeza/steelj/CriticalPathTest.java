/*
 * Tests that after SteelJFile loads a project, column 189 of each task tells whether the task is
 * critical, including when one SteelJFile object loads several projects in turn. A second test
 * registers a counting listener through the static addProjectListener. It checks the counts of
 * MPXJ processing and of the tasks and resources written by writeXML, then checks that a removed
 * listener hears nothing more.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SampleFiles.DATA;
import static com.brabeza.steelj.SampleFiles.taskNamed;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CriticalPathTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void marksTheCriticalPath() throws Exception
	{
		SteelJFile file = new SteelJFile();
		file.load(DATA + "mpp9relations.mpp");
		// as MS Project: Task 1 to Task 4 critical, Task 5 not
		assertEquals(Boolean.TRUE, taskNamed("Task 1").get(189));
		assertEquals(Boolean.TRUE, taskNamed("Task 2").get(189));
		assertEquals(Boolean.TRUE, taskNamed("Task 3").get(189));
		assertEquals(Boolean.TRUE, taskNamed("Task 4").get(189));
		assertEquals(Boolean.FALSE, taskNamed("Task 5").get(189));

		// the same file object loading another project: its path alone
		file.load(DATA + "sample.mpp");
		// taskNamed searches the static SteelJFile.getAllTasks(), so these checks see the tasks of
		// the latest load.
		file.load(DATA + "mpp9splittask.mpp");
		assertEquals(Boolean.FALSE, taskNamed("Split Task 1").get(189));
		assertEquals(Boolean.TRUE, taskNamed("Split Task 2").get(189));
	}

	/**
	 * Counts every callback, so the test can tell how many times each one was made.
	 */
	private static class CountingListener implements SteelJProjectListener
	{
		int tasksRead, tasksWritten, resourcesRead, resourcesWritten, done;

		public void taskRead() { tasksRead++; }
		public void taskWritten() { tasksWritten++; }
		public void resourceRead() { resourcesRead++; }
		public void resourceWritten() { resourcesWritten++; }
		public void mpxjProcessingDone() { done++; }
	}

	@Test
	public void tellsTheListenersOfLoadingAndWriting() throws Exception
	{
		CountingListener listener = new CountingListener();
		// Listeners are registered statically, so this one hears every SteelJFile; the finally
		// removes it even if an assertion fails, so later tests are not counted.
		SteelJFile.addProjectListener(listener);
		try
		{
			SteelJFile file = new SteelJFile();
			file.load(DATA + "sample.mpp");
			// One mpxjProcessingDone for the single load.
			assertEquals(1, listener.done);

			file.writeXML(new File(folder.getRoot(), "sample.xml").getPath());
			// writeXML is expected to report 23 task writes and 2 resource writes for sample.mpp.
			assertEquals(23, listener.tasksWritten);
			assertEquals(2, listener.resourcesWritten);
		}
		finally
		{
			SteelJFile.removeProjectListener(listener);
		}

		// This runs after the listener is removed, so the counts checked must stay at 1 and 23.
		SteelJFile file = new SteelJFile();
		file.load(DATA + "sample.mpp");
		file.writeXML(new File(folder.getRoot(), "again.xml").getPath());
		assertEquals(1, listener.done);
		assertEquals(23, listener.tasksWritten);
	}
}
