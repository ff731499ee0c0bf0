/*
 * Builds a donut chart as a Group of arcs inside a single-cell TilePane, with one arc for each
 * positive pie value. The constructor rescales the values to percentages through a static factor
 * in ChartConstants. It then turns each value into a clockwise arc starting from 360 degrees and
 * styles it through the skin. It also records the group's bounds so that callers can ask for the
 * insets the ring needs.
 */
package com.selnotec.framework.chart;

import com.selnotec.framework.constant.ChartConstants;
import com.selnotec.framework.skin.DonutChartSkin;

import java.util.Collections;
import java.util.Iterator;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Control;
import javafx.scene.layout.Pane;
import javafx.scene.layout.TilePane;

public class DonutChart extends Control {

	private ObservableList<PieChart.Data> pieData = null;
	private DonutChartSkin skin = null;
	private TilePane chartPane = new TilePane();
	private double chartSize = ChartConstants.MIN_CHART_SIZE;
	private ChartPos chartPos = new ChartPos();
	
	public DonutChart(ObservableList<PieChart.Data> pieData, DonutChartSkin skin) { 
		chartPane.setHgap(0.00);
		chartPane.setVgap(0.00);
		chartPane.setPrefRows(1);
		chartPane.setPrefColumns(1);
		this.pieData = pieData;
		this.skin = skin;
		buildDonutChart();
	}

	private Pane buildDonutChart() {
		Group chartGroup = new Group();
		chartGroup.setPickOnBounds(true);
		
		// Arcs are all added before the group's layout bounds are read, so chartPos measures the
		// full extent of the ring.
		for (DonutArc donutArch : createDonutArcChart()) {
			chartGroup.getChildren().addAll(donutArch); 
		}
		
		Bounds currentBounds = chartGroup.getLayoutBounds();
		chartPos.updateChartPos(currentBounds);
		
		chartPane.getChildren().add(chartGroup);
		chartPane.setAlignment(Pos.CENTER);
		
		return chartPane;
	}

	private ObservableList<DonutArc> createDonutArcChart() {
		ObservableList<DonutArc> donutArcList = FXCollections
				.observableArrayList();
		validateInputData();
		// Reverses the caller's list in place, so any other holder of the same list sees the
		// reversed order from then on.
		Collections.reverse(pieData);

		DonutArc donutArc = null;
		Iterator<PieChart.Data> iterator = pieData.iterator();
		PieChart.Data data = null;
		// Arcs run clockwise from 360 degrees, and each LENGTH is negative, a percentage times
		// 3.6; with factor 1, a value of 25 gives -90 and the next arc starts at 270.
		double INIT_START_ANGLE = 360;
		double LENGTH = 0.00;
		// DEFAULT_WIDTH is split evenly over all entries, counting ones skipped below; the result
		// moves each start back and shortens each sweep by that amount.
		double ANGLE_PADDING = ChartConstants.DEFAULT_WIDTH/pieData.size();
		double value = 0.00;
		double index = 0.00;
		String color = null;
		while (iterator.hasNext()) {	
			data = iterator.next();
			// Entries with zero or negative values draw nothing and advance neither the angle nor
			// the color index.
			if ( data.getPieValue() > 0 ) {
			value = data.getPieValue();
			LENGTH = -value*ChartConstants.NORMALIZATION_FACTOR * 3.60;
			DonutArcData donutArcData = new DonutArcData(
					ChartConstants.layoutX + chartSize * ChartConstants.CHART_SIZE_FACTOR, ChartConstants.layoutY + chartSize
							* ChartConstants.CHART_SIZE_FACTOR, chartSize
							* ChartConstants.CHART_SIZE_FACTOR, chartSize
							* ChartConstants.CHART_SIZE_FACTOR, INIT_START_ANGLE-ANGLE_PADDING,
					LENGTH+ANGLE_PADDING, data.getName(),value*ChartConstants.NORMALIZATION_FACTOR);
			donutArc = new DonutArc(donutArcData);
			color = skin.getStatusColor(data.getName());
			// Without a status color, the style name comes from STYLE_PATTERN with X replaced by
			// the count of arcs drawn so far, so fallback styles number 0, 1, 2 in drawing order.
			if (color == null) {
				color = ChartConstants.STYLE_PATTERN.replaceAll("X", "" + Math.abs((int)index));	
			}
			donutArc.setStyle(skin.lookupStyle(color));
			donutArcList.add(donutArc);
			index++;
			INIT_START_ANGLE += LENGTH;
			
			}	
		}
		return donutArcList;
	}

	public double getChartSize() {
		return chartSize;
	}

	/**
	 * Arcs are built once in the constructor with the size current then; this setter only caps the
	 * pane's maximum size and stores the value.
	 */
	public void setChartSize(double chartSize) {
		chartPane.setMaxSize(chartSize, chartSize);
		this.chartSize = chartSize;
	}
	
	/**
	 * Sets the shared static factor to 100/sum whenever any running total differs from 100; values
	 * 30 and 20 give 100/50 = 2, so they draw as 60 and 40 percent. An empty list leaves the
	 * factor unchanged.
	 */
	private void validateInputData() {
		boolean normalizerFlag = false;
		double sum = 0.00;
		for (PieChart.Data data : pieData) {
			sum = sum+ data.getPieValue();
			if (!(sum==100.00)) {
				normalizerFlag = true;
			}
		}
		if (normalizerFlag) {
			updateNormalizationFactor(sum);
		}
	}

	private void updateNormalizationFactor(double sum) {
		ChartConstants.NORMALIZATION_FACTOR = 100.00/sum;
	}
	
	public Pane getChartView() {
		return chartPane;
	}
	
	public Insets getMinimumInsetsRequired() {
		return chartPos.getChartInsets();
	}
}
