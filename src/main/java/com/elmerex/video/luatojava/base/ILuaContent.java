/*
 * Contract for handlers that run a named action with JSON arguments and a callback id.
 */
package com.elmerex.video.luatojava.base;

import org.json.JSONArray;

public interface ILuaContent {
  public LuaResult execute(String action, JSONArray args, String callbackId);
  
  /**
   * Reports, per action name, whether that action counts as synchronous.
   */
  public boolean isSynch(String action);
}
