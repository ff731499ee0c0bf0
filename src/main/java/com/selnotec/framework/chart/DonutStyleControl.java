/*
 * A JavaFX Control that takes a donut colour and a list of PieChart.Data when constructed, keeping
 * neither, and stores a list only when setData is called.
 */
package com.selnotec.framework.chart;

import javafx.collections.ObservableList;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Control;

public class DonutStyleControl extends Control {

	private static final String DONUT_STYLE_CLASS = ".chart-donut";
	private double DEFAULT_WIDTH = 15;
	private String DEFAULT_STYLE="-fx-stroke: black;-fx-stroke-width:15;-fx-fill: black;";
	private static String styleCSS = null;
	private String STYLE_PATTERN = "default-colorX-donut-arc";	
	private ObservableList<PieChart.Data> pieData = null;

	public DonutStyleControl(String donutColor, ObservableList<PieChart.Data> pieData) {
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through this
	 * field; null is accepted.
	 */
	public void setData(ObservableList<PieChart.Data> pieData) {
		this.pieData = pieData;
	}

}
