/*
 * Holds the parsed ETS priority bandwidth entries in the order they were added and renders them as
 * JavaFX pie-chart data with localized labels.
 */
package com.selnotec.ial.fcoe.dcb;

import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.chart.PieChart;

/**
 *  
 *	This class is DTO class for upper side DCB ETS priority and bandwidth % , its consist PriorityBandwidthAssignment Listnformation
 *
 */

public class DCBETSPriorityBandwidthAssignmentDTO {

	ArrayList<DCBETSBandwidthAssignmentDTO> valueList ;
	/**
	 * Shared by all instances and read once when the class loads, so the application context must
	 * already exist by then; it supplies the locale used for the chart labels.
	 */
	protected static Settings settings = ApplicationContext.getApplicationContext().getSettings();

	public DCBETSPriorityBandwidthAssignmentDTO(){
		valueList = new ArrayList<DCBETSBandwidthAssignmentDTO>();
	}
	
	public ArrayList<DCBETSBandwidthAssignmentDTO> getValueList() {
		return valueList;
	}

	/**
	 * Each entry becomes one slice, and its value must parse as an int: Integer.parseInt throws
	 * NumberFormatException on "25.5", even though the pie value is later reset as a double. For
	 * example, key 3 with value 25 gives a slice of 25 named with the localized priority text
	 * followed by "3 : 25%".
	 */
	public ObservableList<PieChart.Data> getChartValueList(){
		
		ObservableList<PieChart.Data> pieChartData = FXCollections.observableArrayList();
		for(DCBETSBandwidthAssignmentDTO bandWidthAssingDTO : valueList){
			PieChart.Data data = new PieChart.Data(bandWidthAssingDTO.getKey(), Integer.parseInt(bandWidthAssingDTO.getValue()));
			String startString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBETSChartView.Priority");
			data.setName( startString+" "+bandWidthAssingDTO.getKey() +" : "+bandWidthAssingDTO.getValue() +"%"); 
			data.setPieValue(Double.parseDouble(bandWidthAssingDTO.getValue()));
			pieChartData.add(data);
		}
		return pieChartData;
	}	
	
	public void addPriorityAssignment(DCBETSBandwidthAssignmentDTO bandWidthAssingDTO){
		valueList.add(bandWidthAssingDTO);
	}
	
	/**
	 * Lists each entry's own toString between two banner lines.
	 */
	public String toString(){
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("PriorityAssignDTO---------------------------------------- \n");
		if(valueList!= null && !valueList.isEmpty()){
			for(DCBETSBandwidthAssignmentDTO bandWidthAssingDTO : valueList){
				stringBuffer.append("BandwidthAssignmentDTO : "+bandWidthAssingDTO+"\n");
			}
		}
		stringBuffer.append("PriorityAssignDTO------------------------------------------- \n");

		return stringBuffer.toString();

	}
	
}
