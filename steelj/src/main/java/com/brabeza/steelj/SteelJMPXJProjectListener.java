/*
 * Relays MPXJ read and write events for tasks and resources to SteelJFile.notifyProjectListeners,
 * passing false for a read and true for a write.
 */
package com.brabeza.steelj;

import net.sf.mpxj.Resource;
import net.sf.mpxj.Task;
import net.sf.mpxj.listener.DefaultProjectListener;

public class SteelJMPXJProjectListener extends DefaultProjectListener
{
  int taskCount = 0;
  int resourceCount = 0;

  public void taskRead(Task task)
  {
    SteelJFile.notifyProjectListeners(task,false);
  }
  public void taskWritten(Task task)
  {
    SteelJFile.notifyProjectListeners(task,true);
  }
  public void resourceRead(Resource resource)
  {
    SteelJFile.notifyProjectListeners(resource,false);
  }
  public void resourceWritten(Resource resource)
  {
    SteelJFile.notifyProjectListeners(resource,true);
  }
}
