/*
 * Lays out a titled donut chart and its legend in a BorderPane, or a message in place of both when
 * no entry has a positive value. The constructor creates the skin, the chart and the legend from
 * one shared data list. The title, legend side, paddings and legend size are only stored by
 * setters and are read when getView builds the layout, so they must be set before that call. Chart
 * size is passed straight on to the chart.
 */
package com.selnotec.framework.chart;

import com.selnotec.framework.constant.ChartConstants;
import com.selnotec.framework.skin.DonutChartSkin;

import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Side;
import javafx.scene.Node;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

public class DonutChartPane extends Control {

	private DonutChartSkin skin = null;
	private Side legendSide = Side.LEFT;
	private String titleString = null;
	private BorderPane borderPane = new BorderPane();

	private double legendHeight = ChartConstants.MIN_CHART_SIZE;
	private double legendWidth = ChartConstants.MIN_CHART_SIZE;
	private double chartSize = ChartConstants.MIN_CHART_SIZE;
	private DonutChart chart = null;
	private DonutLegend legend = null;
	private VBox titlePane = new VBox();
	private Insets titleInsets = new Insets(5.0, 5.0, 5.0, 5.0);
	private Insets legendInsets = new Insets(5.0, 5.0, 5.0, 5.0);
	private Insets chartInsets = new Insets(0.0, 0.0, 0.0, 0.0);
	private String zeroDataText = null;
	private boolean isDataPresent = false;

	public DonutChartPane(ObservableList<PieChart.Data> pieData, String title,
			String styleSheetPath, String zeroData) {

		skin = new DonutChartSkin(pieData, title, styleSheetPath, this);
		setSkin(skin);
		// The chart reverses the shared list in place while it builds, so the list is already
		// reversed when the legend receives it.
		chart = new DonutChart(pieData, skin);
		legend = new DonutLegend(pieData, skin);
		borderPane.autosize();
		titlePane.setMaxHeight(25);
		titlePane.setPadding(new Insets(0.0, 0.0, 0.0, 0.0));
		// True only when at least one value is above zero; an empty list counts as no data.
		isDataPresent = verifyPieData(pieData);
		zeroDataText = zeroData;
	}

	private boolean verifyPieData(ObservableList<PieChart.Data> pieData) {
		boolean dataPresent = false;
		for (int index = 0; index < pieData.size(); index++) {
			if ( pieData.get(index).getPieValue() > 0 ) {
				dataPresent = true;
				break;
			}
		}
		return dataPresent;
	}

	public void setTitleIcon(Node titleIcon) {
		titlePane.getChildren().add(titleIcon);
	}
	
	/**
	 * Adds a new Label with the text stored by setTitle to titlePane, after any icon added
	 * earlier; the title argument of the constructor goes only to the skin.
	 */
	public Pane buildTitle() {
		Label title = new Label();
		title.setStyle("-fx-text-fill: #0096D6;-fx-font: 14px Courier;");
		title.setText(getTitle());
		titlePane.getChildren().add(title);
		titlePane.setAlignment(Pos.CENTER);
		return titlePane;
	}

	private String getTitle() {
		return titleString;
	}

	public void setLegendSide(Side legendSide) {
		this.legendSide = legendSide;
	}

	public void setTitle(String title) {
		titleString = title;
	}

	public void setChartPadding(Insets chartPadding) {
		this.chartInsets = chartPadding;
	}

	public void setLegendPadding(Insets legendPadding) {
		this.legendInsets = legendPadding;
	}

	public void setTitlePadding(Insets titlePadding) {
		this.titleInsets = titlePadding;
	}

	public double getLegendHeight() {
		return legendHeight;
	}

	public void setLegendHeight(double legendHeight) {
		this.legendHeight = legendHeight;
	}

	public double getLegendWidth() {
		return legendWidth;
	}

	public void setLegendWidth(double legendWidth) {
		this.legendWidth = legendWidth;
	}

	public double getChartSize() {
		return chartSize;
	}

	public void setChartSize(double chartSize) {
		this.chartSize = chartSize;
		chart.setChartSize(chartSize);
	}

	private void buildView() {
		Pane chartPane = chart.getChartView();
		Pane titlePane = buildTitle();
		legend.setLegendSide(legendSide);
		Pane legendPane = legend.getView();
		legendPane.setPickOnBounds(true);
		chartPane.setPickOnBounds(true);
		chartPane.setManaged(true);
		
		titlePane.setPadding(titleInsets);
		legendPane.setPadding(legendInsets);		
		
		// Chart padding is the chart's minimum insets plus the caller's padding on each side; a
		// minimum top of 10 and a set top of 5 give 15.
		Insets chartInsets = chart.getMinimumInsetsRequired();
		chartPane.setPadding(new Insets(chartInsets.getTop()+this.chartInsets.getTop(), chartInsets.getRight()+this.chartInsets.getRight(), chartInsets.getBottom()+this.chartInsets.getBottom(), chartInsets.getLeft()+this.chartInsets.getLeft()));
		
		chartPane.setStyle("-fx-effect: dropshadow( three-pass-box , rgba(0,0,0,0.4) , 4, 0.0 , 0 , 0 );"); 
		
		// With no positive values, the message text replaces both chart and legend, and the legend
		// side has no effect.
		if ( ! isDataPresent ) {
			Text text = new Text(zeroDataText );
			borderPane.setTop(titlePane);
			borderPane.setCenter(text);
			borderPane.setPadding(new Insets(10.0, 10.0, 10.0, 10.0));
		} else if (legendSide == Side.LEFT) {
			borderPane.setTop(titlePane);
			borderPane.setLeft(legendPane);
			borderPane.setCenter(chartPane);
			legendPane.setMaxHeight(legendHeight);
		} else if (legendSide == Side.RIGHT) {
			borderPane.setTop(titlePane);
			borderPane.setRight(legendPane);
			borderPane.setCenter(chartPane);
			legendPane.setMaxHeight(legendHeight);
		} else if (legendSide == Side.TOP) {
			borderPane.setTop(titlePane);
			borderPane.setCenter(legendPane);
			borderPane.setBottom(chartPane);
			legendPane.setMaxWidth(legendWidth);
		} else if (legendSide == Side.BOTTOM) {
			borderPane.setTop(titlePane);
			borderPane.setBottom(legendPane);
			borderPane.setCenter(chartPane);
			legendPane.setMaxWidth(legendWidth);
		}
	}

	/**
	 * Rebuilds the layout on each call, placing the current settings into the same BorderPane
	 * before returning it.
	 */
	public Pane getView() {
		buildView();
		return borderPane;
	}
}
