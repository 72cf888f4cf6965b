package org.dramedex.module;

public class ImagecompositeModuleInfo {

  public static String getPackageName(){
    // Must match the Java package that holds the imageComposite interface.
    return "org.dramedex.module.imagecomposite";
  }

}
