/*
 * Holds twelve X/Y offset pairs, one per position named in the field, listed from right-top round
 * through bottom and left to top-right. The fields are static but not final and have package
 * access, so any class in this package can read or change them.
 */
package com.selnotec.framework.chart;

public class LabelPos {

	/**
	 * Several neighbouring positions share the same values, for example RIGHT_TOP and RIGHT are
	 * both (+5, -10).
	 */
	static double X_RIGHT_TOP = +5;
	static double Y_RIGHT_TOP = -10;
	
	static double X_RIGHT = +5;
	static double Y_RIGHT = -10;
	
	static double X_RIGHT_BOTTOM = +5;
	static double Y_RIGHT_BOTTOM = -5;
		
	static double X_BOTTOM_RIGHT = +5;
	static double Y_BOTTOM_RIGHT = 0;
	
	
	static double X_BOTTOM = 0;
	static double Y_BOTTOM = +5;
	
	static double X_BOTTOM_LEFT = -10;
	static double Y_BOTTOM_LEFT = +5;
	
	static double X_LEFT_BOTTOM = -10;
	static double Y_LEFT_BOTTOM = +5;
	
	/**
	 * LEFT has the largest X shift of all pairs, at -25.
	 */
	static double X_LEFT = -25;
	static double Y_LEFT = 0;
		
	static double X_LEFT_TOP = -10;
	static double Y_LEFT_TOP = -15;
	
	static double X_TOP_LEFT = -10;
	static double Y_TOP_LEFT = -15;
	
	static double X_TOP = 0;
	static double Y_TOP = -15;
	
	static double X_TOP_RIGHT = +5;
	static double Y_TOP_RIGHT = -15;
}
