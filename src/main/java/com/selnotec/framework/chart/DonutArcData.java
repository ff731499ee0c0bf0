/*
 * Mutable holder for one slice's geometry and value, read when building the arc, its leader line
 * and its percentage label. Angles are in degrees as a JavaFX Arc takes them.
 */
package com.selnotec.framework.chart;

import com.selnotec.framework.constant.ChartConstants;

class DonutArcData {

    private double centerX = 0.0d;
    private double centerY = 0.0d;
    private double radiusX = 0.0d;
    /**
     * Stored and copied onto the arc, but ChartLabelLine reads only radiusX.
     */
    private double radiusY = 0.0d;
    /**
     * Sweep in degrees. DonutChart passes negative lengths, so each slice runs clockwise from its
     * start angle.
     */
    private double length = 0.0d;
    private double startAngle = 0.0d;
    private String dataKey = null;
    /**
     * DonutChart stores the normalized percentage here. ChartLabel shows it rounded, so 25.0
     * appears as "25%".
     */
    private double dataValue = 0.0d;
    /**
     * Ring thickness. The full constructor does not touch it, so it stays at DEFAULT_WIDTH unless
     * setArcWidth is called; ChartLabelLine reads it to place the line's ends.
     */
    private double arcWidth = ChartConstants.DEFAULT_WIDTH;


	public DonutArcData() {
	}
	
	public DonutArcData(double centerX, double centerY, double radiusX, double radiusY, double startAngle, double length, String dataKey, double dataValue) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.radiusX = radiusX;
		this.radiusY = radiusY;
		this.startAngle = startAngle;
		this.length = length;
		this.dataKey = dataKey;
		this.dataValue = dataValue;
	}
		
	public double getCenterX() {
		return centerX;
	}
	public void setCenterX(double centerX) {
		this.centerX = centerX;
	}
	public double getCenterY() {
		return centerY;
	}
	public void setCenterY(double centerY) {
		this.centerY = centerY;
	}
	public double getRadiusX() {
		return radiusX;
	}
	public void setRadiusX(double radiusX) {
		this.radiusX = radiusX;
	}
	public double getRadiusY() {
		return radiusY;
	}
	public void setRadiusY(double radiusY) {
		this.radiusY = radiusY;
	}
	public double getLength() {
		return length;
	}
	public void setLength(double length) {
		this.length = length;
	}
	public double getStartAngle() {
		return startAngle;
	}
	public void setStartAngle(double startAngle) {
		this.startAngle = startAngle;
	}
	
	public String getDataKey() {
		return dataKey;
	}

	public void setDataKey(String dataKey) {
		this.dataKey = dataKey;
	}

	public double getDataValue() {
		return dataValue;
	}

	public void setDataValue(double dataValue) {
		this.dataValue = dataValue;
	}

	public double getArcWidth() {
		return arcWidth;
	}

	public void setArcWidth(double arcWidth) {
		this.arcWidth = arcWidth;
	}

	@Override
	public String toString() {
		return "centerX : " + centerX + " | centerY : " + centerY + " | radiusX : " + radiusX
				+ " | radiusY : " + radiusY + " | startAngle : " + startAngle + " | length : " + length + " | arcWidth : " + arcWidth
				+ " | dataKey : " + dataKey + " | dataValue : " + dataValue;
	}
	
}
