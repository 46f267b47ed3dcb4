/*
 * Links one task to one resource; neither is checked for null, and the fields stay
 * package-visible.
 */
package com.brabeza.sxls;

public class SXLSResourceAssignment
{
	SXLSTask task = null;
	SXLSResource resource = null;
	
	public SXLSResourceAssignment(SXLSTask task, SXLSResource resource)
	{
		this.task = task;
		this.resource = resource;
	}
	
	public SXLSResource getResource()
	{
		return resource;
	}
	
	public SXLSTask getTask()
	{
		return task;
	}
}
