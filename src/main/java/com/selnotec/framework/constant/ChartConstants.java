package com.selnotec.framework.constant;

/**
 * <b>ChartConstants</b> holds the sizes, colours and style keys of the donut
 * charts.
 */
public class ChartConstants {

	/**
	 * The pattern of the style keys of the arcs; X is replaced by the index of
	 * the data.
	 */
	public static final String STYLE_PATTERN = "default-colorX-donut-arc";

	/**
	 * The colours of the arcs of the dashboard charts, by index of the data.
	 * The first is green and the second red: the status charts show the good
	 * status first.
	 */
	public static final String[] CHART_DASHBOARD_COLORS = { "#3CB371", "#E53935", "#0096D6", "#FFB300",
			"#8E44AD", "#795548", "#607D8B", "#00ACC1" };

	/**
	 * The style key of the green arc (index 0 of {@link #CHART_DASHBOARD_COLORS}),
	 * used for the status Link Up and Connected.
	 */
	public static final String CHART_COLOR_GREEN = STYLE_PATTERN.replaceAll("X", "0");

	/**
	 * The style key of the red arc (index 1 of {@link #CHART_DASHBOARD_COLORS}),
	 * used for the status Link Down and Unconnected.
	 */
	public static final String CHART_COLOR_RED = STYLE_PATTERN.replaceAll("X", "1");

	/**
	 * The width of the arcs.
	 */
	public static final double DEFAULT_WIDTH = 15;

	/**
	 * The size of a chart and its legend.
	 */
	public static final double MIN_CHART_SIZE = 150;

	/**
	 * The factor from the size of a chart to its radius and centre.
	 */
	public static final double CHART_SIZE_FACTOR = 0.5;

	/**
	 * The factor that scales the data values to percentages; set from the
	 * sum of the data of the chart being built.
	 */
	public static double NORMALIZATION_FACTOR = 1.0;

	/**
	 * The distance between an arc and the end of its label line.
	 */
	public static final double ARC_PADDING = 10;

	/**
	 * The horizontal offset of the centre of a chart.
	 */
	public static double layoutX = 0;

	/**
	 * The vertical offset of the centre of a chart.
	 */
	public static double layoutY = 0;
}
