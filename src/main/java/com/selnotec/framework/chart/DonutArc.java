/*
 * One donut slice as a JavaFX Arc. It copies centre, radii and angles from its DonutArcData and
 * keeps that data together with a ChartLabelLine built from it.
 */
package com.selnotec.framework.chart;

import javafx.scene.shape.Arc;

class DonutArc extends Arc {
	private ChartLabelLine label = null;
	private DonutArcData donutArcData = null;
	
	public DonutArc(DonutArcData donutArcData) {
	
		setCenterX(donutArcData.getCenterX());
		setCenterY(donutArcData.getCenterY());
		
		setRadiusX(donutArcData.getRadiusX());
		setRadiusY(donutArcData.getRadiusY());
		
		setStartAngle(donutArcData.getStartAngle());
		setLength(donutArcData.getLength());	
		// With no fill, the arc can only appear through a stroke, which has to come from the style
		// DonutChart sets on it.
		setFill(null);

		label = new ChartLabelLine(donutArcData);
		this.donutArcData = donutArcData;
	}

	public ChartLabelLine getLabel() {
		return label;
	}

	public void setLabel(ChartLabelLine label) {
		this.label = label;
	}

	public DonutArcData getDonutArcData() {
		return donutArcData;
	}

	@Override
	public String toString() {
		return "CenterX : "+getCenterX() + " | CenterY : " + getCenterY() + " | StartAngle : " + getStartAngle() + "| length : " + getLength();
	}
}
