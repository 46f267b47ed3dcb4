/*
 * Wraps a task dependency from either an MPXJ Relation or an SXLS relation and resolves its target
 * to a SteelJTask through SteelJFile.getTaskByUniqueId. getType reads the relation type from
 * whichever source is set. The id getters return -1 when no task was found.
 */
package com.brabeza.steelj;

import com.brabeza.sxls.SXLSRelation;

import net.sf.mpxj.Relation;
import net.sf.mpxj.Task;

public class SteelJRelation
{
  Relation mpxjRelation = null;
  SXLSRelation sxlsRelation = null;
  SteelJTask steeljTask = null;
  private static Integer staticZero = new Integer(0);

  public static final int FINISH_FINISH = 0;
  public static final int FINISH_START = 1;
  public static final int START_FINISH = 2;
  public static final int START_START = 3;

  public SteelJRelation(Relation relation,int subProjectTaskID)
  {
    mpxjRelation = relation;
    Task task = mpxjRelation.getTargetTask();
    Integer subProjectID = task.getSubprojectTaskUniqueID();
    int id;
    // A target with no subproject unique ID is treated as having zero.
    if (null == subProjectID)
      subProjectID = staticZero;

    Integer lookupId = null;
    // Above 65535, a target that has a subproject ID uses that ID's low 16 bits, so 0x20003 gives
    // 3. Otherwise the target's unique ID is added to subProjectTaskID, so 5 plus 131072 gives
    // 131077.
    if (subProjectTaskID > 65535)
    {
      if (subProjectID.intValue() > 0)
        lookupId = new Integer(subProjectID.intValue() & 0xffff);
      else
      {
        id = task.getUniqueID().intValue() + subProjectTaskID;
        lookupId = new Integer(id);
      }
    }
    else
    {
       lookupId = task.getUniqueID();
       // When subProjectTaskID is 65535 or below, a positive subproject ID replaces the target's
       // own unique ID.
       if (subProjectID.intValue() > 0)  //this is a task imported from a subproject
       {
         lookupId = subProjectID;
       }
    }
    steeljTask = SteelJFile.getTaskByUniqueId(lookupId);
  }
  public SteelJRelation(SXLSRelation relation)
  {
    sxlsRelation = relation;
    steeljTask = SteelJFile.getTaskByUniqueId(new Integer(sxlsRelation.getTaskIDValue()));
  }
  public SteelJTask getSteeljTask()
  {
    return  steeljTask;
  }
  public int getTaskIDValue()
  {
    if (null != steeljTask)
       return ((Integer)steeljTask.get(0)).intValue();
    else
       return -1;
  }
  public int getTaskUniqueIDValue()
  {
    if (null != steeljTask)
       return steeljTask.getUniqueId();
    else
      return -1;  
  }

  public int getType()
  {
    if (mpxjRelation != null)
      return mpxjRelation.getType().getValue();
    else if (sxlsRelation != null)
      return sxlsRelation.getType();
    else
     return -1;
  }
}
