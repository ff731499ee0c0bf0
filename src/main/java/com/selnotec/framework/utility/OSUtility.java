package com.selnotec.framework.utility;

/**
 * <b>OSUtility</b> tells the operating system the utility runs on.
 */
public class OSUtility {

	/**
	 * @return true when the operating system is Windows
	 */
	public static boolean isWindows() {
		return System.getProperty("os.name").toLowerCase().startsWith("windows");
	}
}
