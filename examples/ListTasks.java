/*
 * Loads the project file named by the first argument, then prints a header, one tab-separated line
 * per task and one line per resource.
 */
import java.util.Iterator;

import com.brabeza.steelj.SteelJException;
import com.brabeza.steelj.SteelJFile;
import com.brabeza.steelj.SteelJResource;
import com.brabeza.steelj.SteelJTask;

/**
 * Lists the tasks and resources of a project file (.mpp, MSPDI .xml or .xls) as SteelJ loads it.
 */
public class ListTasks
{
	public static void main(String[] args)
	{
		SteelJFile file = new SteelJFile();
		try
		{
			file.load(args[0]);
		}
		catch(SteelJException e)
		{
			System.out.println(e.getMessage());
			// Exits with status 1 so nothing is printed from a file that failed to load.
			System.exit(1);
		}

		System.out.println("Project: " + SteelJFile.getProjectName() + " (" + file.getStartDate() + " - " + file.getFinishDate() + ")");
		for(Iterator iter = SteelJFile.getAllTasks().iterator(); iter.hasNext();)
		{
			SteelJTask task = (SteelJTask)iter.next();
			// Fields are read by numeric index; the value at 189 is labelled "critical=", and the
			// task's resource names end the line.
			System.out.println(task.get(0) + "\t" + task.get(10) + "\t" + task.get(1) + "\t" + task.get(2) + "\t" + task.get(3)
				+ "\t" + task.get(4) + "\tcritical=" + task.get(189) + "\t" + task.getResourceNames());
		}
		for(Iterator iter = file.getAllResources().iterator(); iter.hasNext();)
			System.out.println("Resource: " + ((SteelJResource)iter.next()).getName());
	}
}
