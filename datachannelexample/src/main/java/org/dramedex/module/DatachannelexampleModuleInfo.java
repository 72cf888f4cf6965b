/*
 * Returns this module's package name as a fixed string.
 */
package org.dramedex.module;

public class DatachannelexampleModuleInfo {

  public static String getPackageName() {
    return "org.dramedex.module.datachannelexample";
  }
}
