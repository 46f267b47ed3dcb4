/*
 * Names a resource by a boxed id and a name; every resource shares one calendar.
 */
package com.brabeza.sxls;

public class SXLSResource
{
	private String name = null;
	private Integer id = null;
	/**
	 * Captured once at class initialization, so reassigning defaultCalendar later leaves this
	 * reference unchanged.
	 */
	private static SXLSCalendar resourceCalendar = SXLSCalendar.defaultCalendar;
	
	public SXLSResource(int id, String name)
	{
		this.name = name;
		this.id = new Integer(id);
	}
	
	public String getName()
	{
		return name;
	}
	
	public Integer getId()
	{
		return id;
	}
	
	public SXLSCalendar getResourceCalendar()
	{
		return resourceCalendar;
	}
}
