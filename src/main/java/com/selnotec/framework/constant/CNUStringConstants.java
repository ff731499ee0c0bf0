package com.selnotec.framework.constant;

/**
 * <b>CNUStringConstants</b> holds the string constants of the utility.
 */
public class CNUStringConstants {

	/**
	 * The class path folder of the images, beside the style sheets of
	 * com/selnotec/framework/style/.
	 */
	public static final String IMAGE_PATH = "com/selnotec/framework/images/";
}
