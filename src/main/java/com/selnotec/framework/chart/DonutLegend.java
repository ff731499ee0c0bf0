/*
 * Builds the legend beside the donut: a vertical box for left or right sides, a horizontal box for
 * top or bottom. The box holds an empty title label, then one row per entry with a small coloured
 * dot and the entry's name, including entries the chart skips for having no positive value.
 * Reversing a copy of the list undoes DonutChart's in-place reversal when the chart was built
 * first, as DonutChartPane does.
 */
package com.selnotec.framework.chart;

import com.selnotec.framework.constant.ChartConstants;
import com.selnotec.framework.skin.DonutChartSkin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Side;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Circle;
import javafx.scene.text.Text;

public class DonutLegend extends Control { 

	private DonutChartSkin skin = null;
	private ObservableList<PieChart.Data> pieData= null;
	private Side legendSide = Side.LEFT;
	private Pane legendPane = null;

	public DonutLegend(ObservableList<PieChart.Data> pieData, DonutChartSkin skin) {

		this.pieData = pieData; 
		this.skin = skin;
	}

	public void setData(ObservableList<PieChart.Data> pieData) {
		this.pieData = pieData;
	}

	public void buildLegend() {

		// A null side keeps the pane from the previous build, or null if there was none.
		if (legendSide != null) {
			if (legendSide == Side.LEFT || legendSide == Side.RIGHT) {
				legendPane = new VBox();
				((VBox) legendPane).setAlignment(Pos.CENTER);
			} else if (legendSide == Side.TOP || legendSide == Side.BOTTOM) {
				legendPane = new HBox();
				((HBox) legendPane).setAlignment(Pos.CENTER);
			}
		}

		legendPane.setPadding(new Insets(5.00,15,5.00,15));
		Circle indicator = null;
		Iterator<PieChart.Data> iterator = null;
		PieChart.Data data = null;
		String color = null;
		Label titleLabel = new Label();
		HBox row = null;

		// Only a copy is reversed, so the shared list keeps the order DonutChart left it in.
		List<PieChart.Data> legendData = new ArrayList<PieChart.Data>(pieData);
		Collections.reverse(legendData);
		iterator = (legendData).iterator();

		legendPane.getChildren().add(titleLabel);
		// Counts down from the last index. With entries A, B, C the chart drew C, B, A as styles
		// 0, 1, 2, and here A gets 2, B gets 1 and C gets 0, so when all values are positive each
		// dot matches its slice.
		int index = legendData.size() - 1;
		while (iterator.hasNext()) {
			data = iterator.next();
			indicator = new Circle(2.00);
			String style = null;
			color = skin.getStatusColor(data.getName());
			if (color == null) {
				color = ChartConstants.STYLE_PATTERN.replaceAll("X", "" + index);	
			}
			style = skin.lookupStyle(color);
			indicator.setStyle(style+"-fx-effect: dropshadow( three-pass-box , rgba(0,0,0,0.4) , 2, 0.0 , 0 , 0 );");

			// Create a Text node for each items name
			String key = data.getName(); 
			Text dataLabel = new Text(key);

			// Create new HBox containing the indicator and the label
			row = new HBox();
			row.setAlignment(Pos.CENTER);
			row.setSpacing(5.00);
			row.getChildren().addAll(indicator, dataLabel);
			row.setPadding(new Insets(5.0, 5.0, 5.0, 5.0));

			// Add row to list container pane
			legendPane.getChildren().add(row);

			index--;	
		}

	}

	public Side getLegendSide() {
		return legendSide;
	}

	public void setLegendSide(Side legendSide) {
		this.legendSide = legendSide;
	}

	public Pane getView() {
		buildLegend();
		return legendPane;
	}

}
