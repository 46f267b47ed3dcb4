/*
 * Unmarshals the XML file named by the first argument into a Project, using a JAXB context for the
 * net.sf.mpxj.mspdi.schema package, and prints its name, title, start date and task count.
 */
import java.io.File;

import javax.xml.bind.JAXBContext;

import net.sf.mpxj.mspdi.schema.Project;

/**
 * Reads the <Project> of an MSPDI file through the JAXB 1.0 binding of mspdi-impl.
 */
public class ReadProject
{
	public static void main(String[] args) throws Exception
	{
		JAXBContext context = JAXBContext.newInstance("net.sf.mpxj.mspdi.schema");
		Project project = (Project)context.createUnmarshaller().unmarshal(new File(args[0]));

		System.out.println("Name: " + project.getName());
		System.out.println("Title: " + project.getTitle());
		System.out.println("StartDate: " + project.getStartDate());
		// A missing Tasks element counts as zero tasks; otherwise each entry of getAny() counts as
		// one task.
		System.out.println("Tasks: " + (null == project.getTasks() ? 0 : project.getTasks().getAny().size()));
	}
}
