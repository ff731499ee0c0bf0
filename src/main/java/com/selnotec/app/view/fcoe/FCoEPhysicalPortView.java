/*
 * Shows driver, firmware and PCI details of one FCoE physical port as a four-column grid in a
 * titled pane that stays open, with names in columns 0 and 2 and values in columns 1 and 3.
 * getPortViewPane creates the inner grid and the name cells, and updatePortViewStates fills the
 * value cells. The constructor must call them in that order, because the second writes into the
 * grid the first creates. Both read the model through GUIUtility.getNameValueByID, using element 0
 * as the name and element 1 as the value. refreshUI swaps in a new model and reruns only the value
 * step, which first clears columns 1 and 3.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.fcoe.FCoEPhysicalPort;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

public class FCoEPhysicalPortView extends LayoutView {
	
	private GUIUtility guiUtility = new GUIUtility();
	/**
	 * Set to an FCoEPhysicalPort by both the constructor and refreshUI; every name and value
	 * lookup reads from it.
	 */
	private ConfigModel model = null;
	
	private Tooltip statusTooltip = null;
	/**
	 * Outer grid handed to getView; it holds only the titled pane, at column 1, row 0, and is
	 * capped at 180 pixels wide.
	 */
	private GridPane PhysicalPortModel = null;
	private String  viewType = "V_FCOE_PHYSICAL_PORT";
	private TitledPane titlePane = null;
	/**
	 * Inner grid, created in getPortViewPane; it stays null until buildStaticViews has run, so
	 * updatePortViewStates must not be called before that.
	 */
	GridPane physicalPortViewPane = null;
	
	
	public FCoEPhysicalPortView(ConfigModel model) {
		// A model of any other type makes this cast throw ClassCastException.
		this.model = (FCoEPhysicalPort)model;
		
		 PhysicalPortModel = new GridPane();
		 PhysicalPortModel.setMaxWidth(180);
		 PhysicalPortModel.setId("FCoEPhysicalPortView");
		 PhysicalPortModel.setPadding(new Insets(10, 10, 10, 10));
		 PhysicalPortModel.setVgap(10);
		 titlePane = new TitledPane();
		 
		 // Must come before buildDyanmicViews, because the static step creates
		 // physicalPortViewPane, which the dynamic step clears and fills.
		 buildStaticViews();
		 buildDyanmicViews();
		 PhysicalPortModel.add(titlePane, 1, 0);
		}
	/** 
	 * Dyanmic views.
	 * 
	 */
	
	private void buildDyanmicViews()
	    {
		  // Used both at construction and by refreshUI, so each run begins by clearing the
		  // previous values.
		  updatePortViewStates();
		  
	    }
	
	/**
	 * Update Port view states 
	 */
	private void updatePortViewStates(){
		ImageView portStatusImageView =null; 
        Label portStatusLabel=null;
        
        // Drops only value cells in columns 1 and 3, so the name cells in columns 0 and 2 survive
        // repeated refreshes; a node with no column index returns null and is kept.
        physicalPortViewPane.getChildren().removeIf(node -> {
        	Integer column = GridPane.getColumnIndex(node);
        	return column != null && (column == 1 || column == 3);
        });
        String [] portStatusNameValue = guiUtility.getNameValueByID(this.model, "portStatus");
       
        Text statusLabelText = new Text(); 
        Text statusValueText = new Text();
        statusValueText.setId("StatusValue");
        statusValueText.setText(portStatusNameValue[1]);
        String portStatus = statusValueText.getText();

    	String portStateId = null;
    	String portTooltip = null;
    	  
		// Matching ignores case. "Up" or "Operational" gives the connected icon and link-up text,
		// and "Down" or "Link Down" gives the disconnected icon and link-down text. Anything else,
		// such as "Degraded", gives the unreachable icon and text.
		if(portStatus.equalsIgnoreCase( "Up")| portStatus.equalsIgnoreCase( "Operational")){
			portStatusImageView = new ImageView(new Image(CNUStringConstants.IMAGE_PATH + "connected.png"));
			statusLabelText.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.anu.app.view.LinkUp"));
			
			
		}

		else if ( portStatus.equalsIgnoreCase( "Down")| portStatus.equalsIgnoreCase( "Link Down")){
			portStatusImageView = new ImageView(new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png"));
			statusLabelText.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.anu.app.view.LinkDown"));
		}
		
		else {
			portStatusImageView = new ImageView(new Image(CNUStringConstants.IMAGE_PATH + "unreachable.png" ));
			statusLabelText.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.anu.app.view.NotReachable"));
		}
		
		// Only the icon and localized wording are shown; the raw status stays in statusValueText,
		// which is not added to the grid.
		portStatusLabel = new Label();
		portStatusLabel.setGraphic(portStatusImageView);
		portStatusLabel.setText(statusLabelText.getText());
		portStatusLabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");

		// Rows pair two properties each: row 0 has status and PCI bus number, row 1 firmware
		// version and PCI function, row 2 driver name and version, and row 3 VB driver name and
		// version.
		physicalPortViewPane.add(portStatusLabel, 1, 0);
		
		
		// DriverName
		String [] driverNameNameValue = guiUtility.getNameValueByID(this.model, "DriverName");
		Text driverNameValueText = new Text(); 
        driverNameValueText.setId("DriverNameValue");
      
        driverNameValueText.setText(driverNameNameValue[1]);
        physicalPortViewPane.add(driverNameValueText, 1, 2);
        
      //DriverVersion
        String [] driverVersionNameValue = guiUtility.getNameValueByID(this.model, "DriverVersion");
		Text driverVersionValueText = new Text(); 
		driverVersionValueText.setId("DriverVersionValue");
	       
		driverVersionValueText.setText(driverVersionNameValue[1]);
	        // Driver version shares row 2 with driver name but sits in column 3, next to its name
	        // cell in column 2.
	        physicalPortViewPane.add(driverVersionValueText, 3, 2);
	        
        // firmwareVersion
	    String [] firmwareVersionNameValue = guiUtility.getNameValueByID(this.model, "FirmwareVersion");
		Text firmwareVersionValueText = new Text(); 
		firmwareVersionValueText.setId("FirmwareVersionValue");
		firmwareVersionValueText.setText(firmwareVersionNameValue[1]);
		physicalPortViewPane.add(firmwareVersionValueText, 1, 1); 
		
		//PCIBusNumber
	 		String [] pciBusNumberNameValue = guiUtility.getNameValueByID(this.model, "PCIBusNumber");
	 		Text pciBusNumberValueText = new Text(); 
	 		pciBusNumberValueText.setId("DriverVersionValue");
	 	       
	 		pciBusNumberValueText.setText(pciBusNumberNameValue[1]);
	 		physicalPortViewPane.add(pciBusNumberValueText, 3, 0);
	 
	 		
	 	 // PCIFunction
	 		 String [] pciFunctionNameValue = guiUtility.getNameValueByID(this.model, "PCIFunction");
	 		 Text pciFunctionValueText = new Text(); 
	 		 pciFunctionValueText.setId("DriverVersionValue");
	 	       
	 		 pciFunctionValueText.setText(pciFunctionNameValue[1]);
	 		 physicalPortViewPane.add(pciFunctionValueText, 3, 1);
	 		 
	 		//VB DriverName
		 		String [] vbDriverNameNameValue = guiUtility.getNameValueByID(this.model, "VBDriverName");
		 		Text vbDriverNameValueText = new Text();
		 		vbDriverNameValueText.setId("VBDriverNameValue");
		 	       
		 		vbDriverNameValueText.setText(vbDriverNameNameValue[1]);
		 		//Check not null.
		 		if(vbDriverNameNameValue[1]!=null){
		 			 physicalPortViewPane.add(vbDriverNameValueText, 1, 3);
		 		}
		 		 
		 		 
		 	 // VB DriverVersion
		 		String [] vbDriverVersionNameValue = guiUtility.getNameValueByID(this.model, "VBDriverVersion");
		 		Text vbDriverVersionValueText = new Text();
		 		vbDriverVersionValueText.setId("VBDriverVersionValue");
		 	       
		 		vbDriverVersionValueText.setText(vbDriverVersionNameValue[1]);
		 		 //check not null.
		 		if(vbDriverVersionNameValue[1]!=null){
		 			 physicalPortViewPane.add(vbDriverVersionValueText, 3, 3);
		 		}
		 		
        
	}
	
	private void buildStaticViews(){
		getPortViewPane();		
	}
	
	private Node getPortViewPane(){
		// The pane can't collapse and is set expanded, so its content stays visible.
		titlePane.setCollapsible( false );
		titlePane.setExpanded( true );
		
		String fcoePortInfo = Internationalization.getLocaleText( settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.FCoEPhysicalPortView.portInfo" );
		// The title is the localized text, then ":" and the model's subtype, with no spaces around
		// the colon.
		titlePane.setText( fcoePortInfo +":"+ model.getConfigSubType());
		Image physical_Port_fcoe_info = new Image(CNUStringConstants.IMAGE_PATH + "port_fcoe_info.png");
		ImageView PhysicalPortImage = new ImageView(physical_Port_fcoe_info);
		titlePane.setGraphic(PhysicalPortImage);
		
		
		CNUText portStatus = null;
		// The inner grid is created here rather than in the constructor, so this method must run
		// before any value is added. The 57-pixel column gap separates each value from the next
		// name column.
		physicalPortViewPane = new GridPane();
		physicalPortViewPane.setHgap(57);
		physicalPortViewPane.setVgap(10);
		physicalPortViewPane.setPadding( new Insets( 10,10,10,10 ) );
		portStatus = new CNUText();
		
		portStatus.setId("portStatus");
		// Each name cell's id is the property key, and its text is element 0 of that key's pair.
		portStatus.setText(guiUtility.getNameValueByID(this.model, portStatus.getId())[0]);
		physicalPortViewPane.add(portStatus, 0, 0);
	
	    CNUText driverName = new CNUText();
	      
		driverName.setId("DriverName");
		driverName.setText(guiUtility.getNameValueByID(this.model, driverName.getId())[0]);
		physicalPortViewPane.add(driverName, 0, 2);
		
	
	
	   CNUText driverVersion = new CNUText();
	      
		driverVersion.setId("DriverVersion");
		driverVersion.setText(guiUtility.getNameValueByID(this.model, driverVersion.getId())[0]);
		physicalPortViewPane.add(driverVersion, 2, 2);
		
		CNUText firmwareVersion = new CNUText();
	      
		firmwareVersion.setId("FirmwareVersion");
		firmwareVersion.setText(guiUtility.getNameValueByID(this.model, firmwareVersion.getId())[0]);
		physicalPortViewPane.add(firmwareVersion, 0, 1);
		
		
		/***
		 * PCIBusNumber
		 * PCIFunction
		 * VBDriverName	VB Management Driver Name
		 * VBDriverVersion	 VB Management Driver Version
		 */
		

		CNUText pCIBusNumber = new CNUText();
	      
		pCIBusNumber.setId("PCIBusNumber");
		pCIBusNumber.setText(guiUtility.getNameValueByID(this.model, pCIBusNumber.getId())[0]);
		physicalPortViewPane.add(pCIBusNumber, 2, 0);
		
		CNUText pCIFunction = new CNUText();
	      
		pCIFunction.setId("PCIFunction");
		pCIFunction.setText(guiUtility.getNameValueByID(this.model, pCIFunction.getId())[0]);
		physicalPortViewPane.add(pCIFunction, 2, 1);
		
		
		//VB Driver Name
		CNUText vbDriverName = new CNUText();
	      
		vbDriverName.setId("VBDriverName");
		String [] vBDriverNameNameValue = guiUtility.getNameValueByID(this.model, vbDriverName.getId());
		vbDriverName.setText(vBDriverNameNameValue[0]);
		//Check not null
		if(vBDriverNameNameValue[1]!=null){
			physicalPortViewPane.add(vbDriverName, 0, 3);
		}
		
		// VB DriverVersion
		CNUText vbDriverVersion = new CNUText();
	      
		vbDriverVersion.setId("VBDriverVersion");
		String [] vBDriverVasrionNameValue = guiUtility.getNameValueByID(this.model, vbDriverVersion.getId());
		vbDriverVersion.setText(vBDriverVasrionNameValue[0]);
		//Check not null.
		if(vBDriverVasrionNameValue[1]!=null){
			physicalPortViewPane.add(vbDriverVersion, 2, 3);
		}

		physicalPortViewPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		// Three constraints give columns 0, 1 and 2 widths of 75, 100 and 75 pixels; column 3 has
		// none and sizes to its content.
		physicalPortViewPane.getColumnConstraints().add(new ColumnConstraints(75));
		physicalPortViewPane.getColumnConstraints().add(new ColumnConstraints(100));
		physicalPortViewPane.getColumnConstraints().add(new ColumnConstraints(75));

		titlePane.setContent(physicalPortViewPane);
	    return titlePane;
	}
	

	/**
	 * Per-property updates are ignored; values change only through refreshUI.
	 */
	@Override
	public void updateUI(ConfigProperty property) {
	}
	
	@Override
	public Node getView() {
			return super.buildContentView(PhysicalPortModel);
	}

	@Override
	public void refreshUI(ConfigModel model) {
	    // Only the values are rebuilt; the title and name cells keep what they showed for the
	    // model given at construction.
	    this.model = (FCoEPhysicalPort)model;
	    buildDyanmicViews();
	}
	
	@Override
	public String getViewType() {
		return viewType;
	}
	
	@Override
	public String toString(){

		StringBuffer objectContent = new StringBuffer();
		objectContent.append("PhysicalPortView{ \n");
		objectContent.append("View Type : " + viewType + "\n");

		// The model is appended only when it is set.
		if(this.model!=null){
			objectContent.append("Model : "+ this.model + "\n");
		}
		objectContent.append("} \n");
		return objectContent.toString();
	}
}
