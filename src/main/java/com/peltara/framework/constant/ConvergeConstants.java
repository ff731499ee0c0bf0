package com.peltara.framework.constant;

/**
 * <b>ConvergeConstants</b> holds the bounds of the views; the layout sets them
 * to the bounds of the screen.
 */
public class ConvergeConstants {

	/**
	 * The height of the views.
	 */
	public static double VIEW_HEIGHT = 768;

	/**
	 * The width of the views.
	 */
	public static double VIEW_WIDTH = 1024;
}
