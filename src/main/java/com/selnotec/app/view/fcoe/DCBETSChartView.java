/*
 * Builds the DCB/ETS display from three DTOs handed to loadData: a pie chart of bandwidth
 * allocation, a scatter chart mapping priority classes to traffic classes, and a grid of
 * per-priority PFC enable icons. loadData must run first, because each builder reads the stored
 * DTOs without null checks. getETSView stacks the three parts in one GridPane column. All captions
 * come from Internationalization, using the language of the shared Settings locale.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.selnotec.ial.fcoe.dcb.DCBETSPriorityBandwidthAssignmentDTO;
import com.selnotec.ial.fcoe.dcb.DCBETSPriorityTrafficAssignmentDTO;
import com.selnotec.ial.fcoe.dcb.DCBETSTrafficAssignmentDTO;
import com.selnotec.ial.fcoe.dcb.PFCPriorityAssignmentDTO;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Side;
import javafx.scene.Node;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.ScatterChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Label;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

/**
 * This class represents DCBETS Chart View
 */
public class DCBETSChartView {
	private DCBETSPriorityTrafficAssignmentDTO priorityTrafficDTO = null;
	private DCBETSPriorityBandwidthAssignmentDTO priorityBandwidthDTO = null;
	private PFCPriorityAssignmentDTO pfcPriorityDTO = null;
	/**
	 * Shared by all instances and read once when the class loads; each caption lookup takes its
	 * language from this locale.
	 */
	protected static Settings settings = ApplicationContext.getApplicationContext().getSettings();
	
	/**
	 * This method loads DCBETS data
	 * @param priorityTrafficDTO
	 * @param priorityBandwidthDTO
	 * @param pfcPriorityDTO
	 */
	public void loadData(DCBETSPriorityTrafficAssignmentDTO priorityTrafficDTO, DCBETSPriorityBandwidthAssignmentDTO priorityBandwidthDTO, PFCPriorityAssignmentDTO pfcPriorityDTO) {
		this.priorityTrafficDTO = priorityTrafficDTO;
		this.priorityBandwidthDTO = priorityBandwidthDTO;
		this.pfcPriorityDTO = pfcPriorityDTO;
	}

	/**
	 * This method returns Node representation of Priority Bandwidth Allocation Chart
	 * @return Node
	 */
	private Node getPriorityBandwidthAllocationChart() {
		// The DTO's chart value list becomes the pie data directly, one slice per entry.
		final PieChart bandwidthChart = new PieChart(priorityBandwidthDTO.getChartValueList());
		bandwidthChart.setLabelLineLength(8);
		bandwidthChart.setLegendSide(Side.LEFT);
		bandwidthChart.setMaxSize(350, 200);
		bandwidthChart.setTitle(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBETSChartView.Bandwidth_Allocation"));
		return bandwidthChart;
	}

	/**
	 * This method returns Node representation of ETS View
	 * @return Node
	 */
	public Node getETSView() {
		final GridPane etsView = new GridPane();
		// Grid rows, not call order, fix the layout: the PFC table goes in row 0, the pie in row 1
		// and the scatter chart in row 2, all in column 0.
		etsView.add(getPriorityBandwidthAllocationChart(), 0, 1);
		etsView.add(getPriorityTrafficAllocationChart(), 0, 2);
		etsView.add(getPFCAssignmentView(), 0, 0);
		return etsView;
	}
	
	/**
	 * This method Returns GridPane representation of PFC Assignment View
	 * @return GridPane
	 */
	public GridPane getPFCAssignmentView() {
		GridPane pfcAssignmentView = new GridPane();
		pfcAssignmentView.setPadding(new Insets(10, 10, 10, 10));
		ImageView imageView = null;
		final Label PFCAssignmentLabel = new Label(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBETSChartView.PFC_Assignment"));
		PFCAssignmentLabel.setFont(Font.font("Tahoma",FontWeight.BOLD,12));
		final HBox pfcAsignment = new HBox();
	    pfcAsignment.setPadding(new Insets(0, 10, 20, 10));
		pfcAsignment.getChildren().add(PFCAssignmentLabel);
		final Text priority = new CNUText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBETSChartView.Priority"));
		final Text priorityStatus = new CNUText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBETSChartView.PFC_Assignment_Status"));
		priority.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		priorityStatus.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		PFCAssignmentLabel.setAlignment(Pos.CENTER_RIGHT);
		pfcAssignmentView.add(pfcAsignment, 0, 0);
		pfcAssignmentView.add(priority,0,1);
		pfcAssignmentView.add(priorityStatus,0,2);
		// Row 1 holds priorities and row 2 their icons, both starting at column 1 beside the
		// captions in column 0. The two counters advance together, so each icon sits under its
		// priority; column order follows the map's entry-set order.
		int textColumn = 1;
		int imageColumn = 1;
		for(final Map.Entry<String, Boolean> entry :pfcPriorityDTO.getEnablementTable().entrySet()){
			 final String priorityAssigned = entry.getKey();
			 final Boolean status = entry.getValue();
			 Tooltip tt = null;
			 Image image = null;
			 // A true value shows connected.png with tooltip Enabled, and a false value shows
			 // disconnected.png with tooltip Disabled; a null value fails when it is unboxed.
			 if(status){
				 tt = new Tooltip("Enabled");
				 image = new Image(CNUStringConstants.IMAGE_PATH + "connected.png");		 
				 imageView = new ImageView(image);
			 }else{
				 tt = new Tooltip("Disabled");
				 image = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");	    	
				 imageView = new ImageView(image);
			 }
			 final Label pfcLabel = new Label();
			 pfcLabel.setGraphic(imageView);
			 pfcLabel.setTooltip(tt);
			 pfcLabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
			 final Text priorityAssignedText = new Text(priorityAssigned);
			 // Gap, alignment and span are set again on every pass with the same values; the
			 // header box spans nine columns, from column 0 to column 8.
			 pfcAssignmentView.setHgap(15);
			 pfcAsignment.setAlignment(Pos.CENTER);
			 GridPane.setColumnSpan(pfcAsignment, 9);	
			 pfcAssignmentView.add(priorityAssignedText,textColumn,1);
	    	 pfcAssignmentView.add(pfcLabel,imageColumn,2);
	    	 textColumn++;
	    	 imageColumn++;
		}
		return pfcAssignmentView;
	}
	
	/**
	 * This method returns ScatterChart for Priority Traffic Allocation Chart
	 * @return XYChart<Number, Number>
	 */
	public XYChart<Number, Number> getPriorityTrafficAllocationChart() {
		// Both axes run from -1 to 8 in steps of 1 with no minor ticks, so points at 0 or 7 sit
		// inside the plot rather than on its edge.
		final NumberAxis xaxisPriority = new NumberAxis(-1, 8, 1);
		xaxisPriority.setMinorTickCount(0);
		xaxisPriority.setLabel(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBETSChartView.Priority_Class"));

		final NumberAxis yaxisPriority = new NumberAxis(-1, 8, 1);
		yaxisPriority.setMinorTickCount(0);
		yaxisPriority.setLabel(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBETSChartView.Traffic_Class"));
		
		final ScatterChart<Number, Number> priorityTrafficAllocationChart = new ScatterChart<Number, Number>(xaxisPriority, yaxisPriority);
		priorityTrafficAllocationChart.setLegendSide(Side.LEFT);
		priorityTrafficAllocationChart.setMaxSize(350, 200);
		priorityTrafficAllocationChart.setHorizontalZeroLineVisible(false);
		priorityTrafficAllocationChart.setVerticalZeroLineVisible(false);
		priorityTrafficAllocationChart.setTitle(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBETSChartView.Priority_Allocation"));
		ArrayList<DCBETSTrafficAssignmentDTO> priorityTrafficList = priorityTrafficDTO.getValueList();
		String priority = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBETSChartView.Priority");
		// A null or empty list leaves the chart with only its axes and title.
		if (priorityTrafficList != null && !priorityTrafficList.isEmpty()) {
		// Each DTO becomes one series: its key is the priority class on the x axis and each list
		// value a traffic class on the y axis. For example, key "3" with values ["1","4"] gives
		// points (3,1) and (3,4) in a series named with the localized Priority caption and ": 3".
		// A non-numeric key or value makes parseInt throw NumberFormatException.
		for (DCBETSTrafficAssignmentDTO dcbetsDTO : priorityTrafficList) {
			String key = dcbetsDTO.getKey();
			ArrayList<String> trafficClassList = dcbetsDTO.getValueList();
			Iterator<String> trafficClassIterator = trafficClassList.iterator();
			XYChart.Series<Number, Number> series = new XYChart.Series<Number, Number>();   
			while (trafficClassIterator.hasNext()) {
				String value = trafficClassIterator.next();
				int priorityClass = Integer.parseInt(key);
				int trafficClass = Integer.parseInt(value);
				XYChart.Data<Number, Number> data = new XYChart.Data<Number, Number>();
				data.setXValue(priorityClass);
				data.setYValue(trafficClass);				 
				series.setName(priority+" : "+ priorityClass);
				series.getData().add(data);
			}
			// A DTO with an empty value list still adds a series, unnamed and empty, because the
			// name is set only inside the loop.
			priorityTrafficAllocationChart.getData().add(series);
		}
		}
		return priorityTrafficAllocationChart;	
	}
}
