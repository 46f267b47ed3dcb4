/*
 * Converts a list of MPXJ relations, or an SXLS relation list, into SteelJRelation objects in the
 * same order and exposes them only through an iterator. The MPXJ constructor passes one
 * subProjectTaskID to every relation, and that value decides how each target task is looked up.
 * Every element of the MPXJ list is cast to Relation.
 */
package com.brabeza.steelj;

import com.brabeza.sxls.SXLSRelation;
import com.brabeza.sxls.SXLSRelationList;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.sf.mpxj.Relation;

public class SteelJRelationList
{
  LinkedList list = null;

  public  SteelJRelationList(List relationList,int subProjectTaskID)
  {
    list = new LinkedList();
    Iterator it = relationList.iterator();
    while (it.hasNext())
    {
      Relation relation = (Relation )it.next();
      list.add(new SteelJRelation(relation,subProjectTaskID));
    }
  }
  public  SteelJRelationList(SXLSRelationList relationList)
  {
    list = new LinkedList();
    Iterator it =  relationList.iterator();
    while (it.hasNext())
    {
      SXLSRelation relation = (SXLSRelation )it.next();
      list.add(new SteelJRelation(relation));
    }
  }
  public Iterator iterator()
  {
    return list.iterator();
  }
}
