package com.selnotec.framework.utility;

/**
 * <b>BuildConfiguration</b> holds the features of this build of the utility.
 */
public class BuildConfiguration {

	/**
	 * When true only one instance of the utility runs at a time: a second
	 * start finds the lock file held and shows a message.
	 */
	public static boolean SingleInstanceFeatureEnabled = true;

	/**
	 * When true the utility also shows the adapters of the optional BD
	 * module; the start turns it off when the module is not available. This
	 * build does not carry the BD module.
	 */
	public static boolean supportedBDConfiguration = false;
}
