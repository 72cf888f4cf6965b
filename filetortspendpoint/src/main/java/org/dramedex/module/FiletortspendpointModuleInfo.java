package org.dramedex.module;

public class FiletortspendpointModuleInfo {

  /**
   * Package name of module Filetortspendpoint
   */
  public static String getPackageName() {
    // Same string as the Java package of FileToRtspEndpoint; keep both matching.
    return "org.dramedex.module.filetortspendpoint";
  }

}
