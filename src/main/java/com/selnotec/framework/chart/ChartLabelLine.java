/*
 * Draws a grey leader line for one donut slice along the slice's mid angle. It runs from the
 * middle of the ring outward to just past its outer edge. The constructor works out both end
 * points and anchors a ChartLabel and a small grey dot at the outer end. Getters expose the label
 * and dot so a caller can add them to a scene.
 */
package com.selnotec.framework.chart;

import com.selnotec.framework.constant.ChartConstants;

import javafx.geometry.Point2D;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;
import javafx.scene.shape.StrokeType;

public class ChartLabelLine extends Line {

	private Point2D startPoint = null;
	private Point2D endPoint = null;
	private Point2D centerPoint = null;
	private ChartLabel endPointLabel = null;
	private Circle endPointIndicator = new Circle(3);

	public ChartLabelLine(DonutArcData donutArcData) {
		centerPoint = new Point2D(donutArcData.getCenterX(),
				donutArcData.getCenterY());
		// Same clockwise screen angle that ChartLabel computes, so the line, label and dot point
		// the same way.
		double avgAngle = 360 - (donutArcData.getStartAngle() + (donutArcData
				.getLength() / 2.0));

		// The line starts halfway across the ring's width. Only radiusX is read, so the geometry
		// treats the ring as a circle.
		double lineStartRadius = donutArcData.getRadiusX()
				+ (donutArcData.getArcWidth() / 2.0);
		// The line ends ARC_PADDING past the ring's outer edge, which is where the label and dot
		// are anchored.
		double lineEndRadius = donutArcData.getRadiusX()
				+ donutArcData.getArcWidth() + ChartConstants.ARC_PADDING;
		startPoint = pointOnNetwork(lineStartRadius, avgAngle, centerPoint);
		endPoint = pointOnNetwork(lineEndRadius, avgAngle, centerPoint);
		setStartX(startPoint.getX());
		setStartY(startPoint.getY());
		setEndX(endPoint.getX());
		setEndY(endPoint.getY());
		endPointLabel = new ChartLabel(donutArcData, endPoint);
		endPointIndicator.setLayoutX(endPoint.getX());
		endPointIndicator.setLayoutY(endPoint.getY());
		endPointIndicator.setFill(Color.GREY);
		setStrokeType(StrokeType.CENTERED);
		setStrokeWidth(1.50);
		setStrokeLineCap(StrokeLineCap.ROUND);
		setStrokeDashOffset(5);
		setStrokeLineJoin(StrokeLineJoin.ROUND);
		setStroke(Color.GREY);
	}

	public ChartLabel getEndPointLabel() {
		return endPointLabel;
	}

	public Point2D getEndPoint() {
		return endPoint;
	}

	private static Point2D pointOnNetwork(double radius, double angle,
			Point2D centre) {
		// Point on the circle of the given radius around centre, angle in degrees
		double x = radius * Math.cos(Math.toRadians(angle)) + centre.getX();
		// Adding the sine to y moves down the screen, so angles run clockwise: angle 90 and radius
		// 10 around (0,0) give (0,10), directly below the centre.
		double y = radius * Math.sin(Math.toRadians(angle)) + centre.getY();
		return new Point2D(x, y);
	}

	public Circle getEndPointIndicator() {
		return endPointIndicator;
	}

	public void setEndPointIndicator(Circle endPointIndicator) {
		this.endPointIndicator = endPointIndicator;
	}

	@Override
	public String toString() {
		return "startPoint : " + startPoint + " | endPoint : " + endPoint
				+ " | endPointLabel : " + endPointLabel.getText();
	}
}
