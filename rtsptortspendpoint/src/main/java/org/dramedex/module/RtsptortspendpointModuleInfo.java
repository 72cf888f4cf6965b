/*
 * Supplies a fixed package name string through one static getter.
 */
package org.dramedex.module;

public class RtsptortspendpointModuleInfo {

  public static String getPackageName() {
    return "org.dramedex.module.rtsptortspendpoint";
  }

}
