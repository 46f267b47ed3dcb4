/*
 * Tests the JAXB binding of the net.sf.mpxj.mspdi.schema package on small in-memory Project
 * documents. One test unmarshals DOCUMENT and checks the typed fields and the task elements held
 * as DOM. It then marshals the object back and checks that element order survives. The other test
 * expects an element outside the schema to be refused. Each call to the helper builds a fresh
 * JAXBContext and unmarshaller.
 */
package net.sf.mpxj.mspdi.schema.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class ProjectImplTest
{
	private static final String NS = "http://schemas.microsoft.com/project";

	/**
	 * The Task children are not bound to typed properties; the test reads them back as DOM
	 * elements through getAny().
	 */
	private static final String DOCUMENT = "<Project xmlns=\"" + NS + "\">"
		+ "<Name>plan.xml</Name><Title>Plan</Title><StartDate>2024-01-08T08:00:00</StartDate>"
		+ "<Tasks><Task><UID>1</UID><Name>Design</Name></Task><Task><UID>2</UID><Name>Build</Name></Task></Tasks>"
		+ "</Project>";

	private Object unmarshal(String xml) throws Exception
	{
		Unmarshaller unmarshaller = JAXBContext.newInstance("net.sf.mpxj.mspdi.schema").createUnmarshaller();
		return unmarshaller.unmarshal(new InputSource(new StringReader(xml)));
	}

	@Test
	public void unmarshalsTheProjectAndMarshalsItBack() throws Exception
	{
		ProjectImpl project = (ProjectImpl)unmarshal(DOCUMENT);
		assertEquals("plan.xml", project.getName());
		assertEquals("Plan", project.getTitle());
		// Compared as a string, so getStartDate must give back the text exactly as written.
		assertEquals("2024-01-08T08:00:00", project.getStartDate());
		List tasks = project.getTasks().getAny();
		assertEquals(2, tasks.size());
		assertEquals("Task", ((Element)tasks.get(0)).getLocalName());
		// The lookup is namespace-qualified because the task elements inherit the document's
		// default namespace.
		assertEquals("Build", ((Element)tasks.get(1)).getElementsByTagNameNS(NS, "Name").item(0).getTextContent());

		StringWriter out = new StringWriter();
		JAXBContext.newInstance("net.sf.mpxj.mspdi.schema").createMarshaller().marshal(project, out);
		String xml = out.toString();
		// Marshalling must keep Name before Title before StartDate, and the two tasks in their
		// original order.
		assertTrue(xml, xml.indexOf("<Name>plan.xml</Name>") < xml.indexOf("<Title>Plan</Title>"));
		assertTrue(xml, xml.indexOf("<Title>Plan</Title>") < xml.indexOf("<StartDate>2024-01-08T08:00:00</StartDate>"));
		assertTrue(xml, xml.indexOf("<UID>1</UID><Name>Design</Name>") < xml.indexOf("<UID>2</UID><Name>Build</Name>"));
	}

	@Test
	public void refusesAnElementTheSchemaDoesNotHave() throws Exception
	{
		try
		{
			// Colour is not in the schema, so UnmarshalException is expected; reaching fail means
			// the element was accepted.
			unmarshal("<Project xmlns=\"" + NS + "\"><Name>plan.xml</Name><Colour>red</Colour></Project>");
			fail("an unknown element was accepted");
		}
		catch (UnmarshalException e)
		{
		}
	}
}
