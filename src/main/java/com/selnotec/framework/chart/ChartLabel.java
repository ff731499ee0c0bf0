/*
 * Builds the percentage text for one donut slice and places it beside an anchor point. The
 * constructor formats the slice value. The private overload then finds the compass direction of
 * the slice's middle and shifts the label by the pair of LabelPos offsets chosen for that
 * direction.
 */
package com.selnotec.framework.chart;

import java.text.DecimalFormat;

import javafx.geometry.Point2D;
import javafx.geometry.Pos;
import javafx.scene.control.Label;

public class ChartLabel extends Label {

	/**
	 * Offset added to the anchor's x. It stays 0.0 when the mid angle falls in none of the ranges
	 * below (for example exactly 0 or above 360), so the label sits on the point itself.
	 */
	private double xALIGNMENT = 0.0;
	private double yALIGNMENT = 0.0;

	public ChartLabel(DonutArcData donutArcData, Point2D labelPoint) {
		// With pattern "##" no fraction digits are printed, so DecimalFormat rounds in its default
		// half-even mode: 33.5 prints as "34" and 12.5 as "12".
		DecimalFormat rounded0sigdig = new DecimalFormat("##");
		setText(rounded0sigdig.format(donutArcData.getDataValue()) + "%");
		setAlignment(Pos.CENTER);
		setAlignment(donutArcData, labelPoint);
	}

	private void setAlignment(DonutArcData donutArcData, Point2D labelPoint) {
		// Converts the slice's mid angle from counter-clockwise Arc degrees to the clockwise
		// screen angle that ChartLabelLine uses. Start 360 with length -90 gives a mid of 315 and
		// avgAngle 45, which takes the (15, 45] right-bottom branch.
		double avgAngle = 360 - (donutArcData.getStartAngle() + (donutArcData
				.getLength() / 2.0));
		if (avgAngle > 315 && avgAngle <= 345) {
			xALIGNMENT = LabelPos.X_RIGHT_TOP;
			yALIGNMENT = LabelPos.Y_RIGHT_TOP;
		} else if (avgAngle > 345 && avgAngle <= 360) {
			xALIGNMENT = LabelPos.X_RIGHT;
			yALIGNMENT = LabelPos.Y_RIGHT;
		} else if (avgAngle > 0 && avgAngle <= 15) {
			xALIGNMENT = LabelPos.X_RIGHT;
			yALIGNMENT = LabelPos.Y_RIGHT;
		} else if (avgAngle > 15 && avgAngle <= 45) {
			xALIGNMENT = LabelPos.X_RIGHT_BOTTOM;
			yALIGNMENT = LabelPos.Y_RIGHT_BOTTOM;
		} else if (avgAngle > 45 && avgAngle <= 75) {
			xALIGNMENT = LabelPos.X_BOTTOM_RIGHT;
			yALIGNMENT = LabelPos.Y_BOTTOM_RIGHT;
		} else if (avgAngle > 75 && avgAngle <= 90) {
			xALIGNMENT = LabelPos.X_BOTTOM;
			yALIGNMENT = LabelPos.Y_BOTTOM;
		} else if (avgAngle > 90 && avgAngle <= 105) {
			xALIGNMENT = LabelPos.X_BOTTOM_LEFT;
			yALIGNMENT = LabelPos.Y_BOTTOM;
		} else if (avgAngle > 105 && avgAngle <= 135) {
			xALIGNMENT = LabelPos.X_BOTTOM_LEFT;
			yALIGNMENT = LabelPos.Y_BOTTOM_LEFT;
		} else if (avgAngle > 135 && avgAngle <= 165) {
			xALIGNMENT = LabelPos.X_LEFT_BOTTOM;
			yALIGNMENT = LabelPos.Y_LEFT_BOTTOM;
		} else if (avgAngle > 165 && avgAngle <= 180) {
			xALIGNMENT = LabelPos.X_LEFT;
			yALIGNMENT = LabelPos.Y_LEFT;
		} else if (avgAngle > 180 && avgAngle <= 195) {
			xALIGNMENT = LabelPos.X_LEFT;
			yALIGNMENT = LabelPos.Y_LEFT;
		} else if (avgAngle > 195 && avgAngle <= 225) {
			xALIGNMENT = LabelPos.X_LEFT_TOP;
			yALIGNMENT = LabelPos.Y_LEFT_TOP;
		} else if (avgAngle > 225 && avgAngle <= 255) {
			xALIGNMENT = LabelPos.X_TOP_LEFT;
			yALIGNMENT = LabelPos.Y_TOP_LEFT;
		} else if (avgAngle > 255 && avgAngle <= 270) {
			xALIGNMENT = LabelPos.X_TOP_LEFT;
			yALIGNMENT = LabelPos.Y_TOP;
		} else if (avgAngle > 270 && avgAngle <= 285) {
			xALIGNMENT = LabelPos.X_TOP;
			yALIGNMENT = LabelPos.Y_TOP;
		} else if (avgAngle > 285 && avgAngle <= 315) {
			xALIGNMENT = LabelPos.X_TOP_RIGHT;
			yALIGNMENT = LabelPos.Y_TOP_RIGHT;
		}

		// The label's layout position is the anchor plus the chosen offset.
		setLayoutX(labelPoint.getX() + xALIGNMENT);
		setLayoutY(labelPoint.getY() + yALIGNMENT);
	}

	public double getxALIGNMENT() {
		return xALIGNMENT;
	}

	public double getyALIGNMENT() {
		return yALIGNMENT;
	}
}
