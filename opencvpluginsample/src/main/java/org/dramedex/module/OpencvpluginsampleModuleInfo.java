/*
 * Returns a fixed package-name string for this module through one static method.
 */
package org.dramedex.module;

public class OpencvpluginsampleModuleInfo {
  static public String getPackageName() {
    return "org.dramedex.module.opencvpluginsample";
  }
}
