/*
 * Loads a master MPP file that links two subprojects and checks how their tasks and resources are
 * merged into the static task and resource lists. Merged items get unique IDs shifted by 0x800000
 * for the first subproject and 0xC00000 for the second. Their outline numbers are placed under the
 * master's subproject tasks. The second test copies sample files under the subproject file names
 * so that the master picks them up as its subprojects.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SampleFiles.DATA;
import static com.brabeza.steelj.SampleFiles.taskNamed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SubprojectTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Checks a merged task's unique ID and outline number, with the task name as the failure
	 * message.
	 */
	private static void assertMerged(String name, int uniqueId, String outlineNumber)
	{
		SteelJTask task = taskNamed(name);
		assertEquals(name, new Integer(uniqueId), task.getUniqueId());
		assertEquals(name, outlineNumber, task.get(10));
	}

	@Test
	public void mergesTheSubprojectsIntoTheMaster() throws Exception
	{
		assertEquals(SteelJFile.TYPE_MPP, new SteelJFile().load(DATA + "mpp9subproject.mpp"));

		assertMerged("Normal Task", 1, "1");
		SteelJTask subprojectA = taskNamed("SubprojectA-9");
		SteelJTask subprojectB = taskNamed("SubprojectB-9");
		// A subproject task reports a linked subproject and the path of its file; an ordinary task
		// reports FALSE rather than null.
		assertEquals(Boolean.TRUE, subprojectA.getLinkedSubproject());
		assertTrue(subprojectA.getSubprojectFilePath(), subprojectA.getSubprojectFilePath().endsWith("SubprojectA-9.mpp"));
		assertEquals(Boolean.TRUE, subprojectB.getLinkedSubproject());
		assertEquals(Boolean.FALSE, taskNamed("Normal Task").getLinkedSubproject());

		// unique IDs offset by 0x800000 and 0xC00000, outline numbers under the subproject tasks
		assertMerged("Subproject Task A", 0x800000 + 1, "2.1");
		assertMerged("Subproject Task A1", 0x800000 + 2, "2.1.1");
		assertMerged("Subproject Task A2", 0x800000 + 3, "2.1.2");
		assertMerged("Subproject Task B", 0xC00000 + 1, "3.1");
		assertMerged("Subproject Task B1", 0xC00000 + 2, "3.1.1");
		// Unique IDs keep the subproject's own numbering, so B1A is 0xC00000 + 4 although it comes
		// before B2, which is 0xC00000 + 3.
		assertMerged("Subproject Task B1A", 0xC00000 + 4, "3.1.1.1");
		assertMerged("Subproject Task B2", 0xC00000 + 3, "3.1.2");
		assertEquals(new Integer(3), taskNamed("Subproject Task A1").get(8));

		// the subproject task gets the subproject's tasks as children
		assertEquals(Arrays.asList(new SteelJTask[] { taskNamed("Subproject Task A"), taskNamed("Subproject Task A1"), taskNamed("Subproject Task A2") }),
			subprojectA.getChildTasks());
		// The child list is flat: B, B1, B1A and B2 all appear, not just B.
		assertEquals(4, subprojectB.getChildTasks().size());
		assertEquals(11, SteelJFile.getAllTasks().size());
		// the header stays the master's
		assertEquals("SubprojectParent-9", SteelJFile.getProjectHeader().getProjectTitle());
	}

	@Test
	public void offsetsTheResourcesOfEachSubprojectOnce() throws Exception
	{
		// the master with two subprojects that have resources: mpp9resource.mpp as A, sample.mpp as B
		String[][] files = { { "mpp9subproject.mpp", "mpp9subproject.mpp" }, { "mpp9resource.mpp", "SubprojectA-9.mpp" }, { "sample.mpp", "SubprojectB-9.mpp" } };
		for (int i = 0; i < files.length; i++)
			Files.copy(new File(DATA + files[i][0]).toPath(), new File(folder.getRoot(), files[i][1]).toPath());
		SteelJFile file = new SteelJFile();
		file.load(new File(folder.getRoot(), "mpp9subproject.mpp").getPath());

		// The first resource carries the first offset; index 4 carries the second offset, so it is
		// the second subproject's first resource.
		assertEquals(6, file.getAllResources().size());
		assertEquals("Wade Golden", ((SteelJResource)file.getAllResources().getFirst()).getName());
		assertEquals(new Integer(0x800000 + 1), ((SteelJResource)file.getAllResources().getFirst()).getUniqueId());
		assertEquals(new Integer(0xC00000 + 1), ((SteelJResource)file.getAllResources().get(4)).getUniqueId());
		for (Iterator iter = file.getAllResources().iterator(); iter.hasNext();)
		{
			SteelJResource resource = (SteelJResource)iter.next();
			// Every resource is found again by its shifted unique ID as the same object, so each
			// offset is applied once.
			assertSame(resource, SteelJFile.getResourceByUniqueId(resource.getUniqueId()));
		}
	}
}
