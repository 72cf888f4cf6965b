/*
 * Supplies the package name string for the saveimagefilter module.
 */
package org.dramedex.module;

public class SaveimagefilterModuleInfo {

	// Package's name
	public static String getPackageName() {
		return "org.dramedex.module.saveimagefilter";
	}

}
