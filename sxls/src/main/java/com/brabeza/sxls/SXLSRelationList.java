/*
 * Keeps relations in insertion order in a raw LinkedList, so elements read through the iterator
 * must be cast to SXLSRelation.
 */
package com.brabeza.sxls;

import java.util.Iterator;
import java.util.LinkedList;

public class SXLSRelationList
{
	LinkedList list = null;
	public SXLSRelationList()
	{
		list = new LinkedList();
	}
	
	public Iterator iterator()
	{
		return list.iterator();
	}
	
	public void add(SXLSRelation relation)
	{
		list.add(relation);
	}
}
