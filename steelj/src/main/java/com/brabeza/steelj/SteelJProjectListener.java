/*
 * Callbacks for task and resource reads and writes, and for the end of MPXJ processing.
 */
package com.brabeza.steelj;

public interface SteelJProjectListener
{
  void taskRead();
  void taskWritten();
  void resourceRead();
  void resourceWritten();
  void mpxjProcessingDone();
}
