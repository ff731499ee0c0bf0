/*
 * Shows read-only information for one FCoE network port as a two-column grid inside a titled pane
 * that stays open. The constructor first builds the name cells in column 0
 * (getNetworkPortInfoPane), then the value cells in column 1 (updateDynamicNetworkPortInfoPane).
 * Both read the same model through GUIUtility.getNameValueByID, using element 0 as the label and
 * element 1 as the value. Each property has a fixed row, from link status in row 0 to MTU in row
 * 7. refreshUI clears only column 1 and refills it, so the title and name cells built at
 * construction stay in place.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.fcoe.FCoENetworkInfo;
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

public class FCoENetworkInfoView extends LayoutView {
	
	/**
	 * Set by the constructor's cast to FCoENetworkInfo; every name and value lookup in this view
	 * reads from it.
	 */
	private ConfigModel model = null;
	/**
	 * Outer grid handed to getView; its only child is the titled pane at cell (0,0).
	 */
	private GridPane portInfoView=null;
	private GUIUtility guiUtility = new GUIUtility();
	private String  viewType = "V_FCOE_NETWORK_INFO";
	private Tooltip statusTooltip = null;
    private TitledPane networkPortInfoTitledPane = null;
    /**
     * Inner grid of the titled pane, with names in column 0 and values in column 1; refreshUI
     * relies on this split to remove only the values.
     */
    private GridPane networkPortInfoPane = null;
	
    public FCoENetworkInfoView(ConfigModel model) {
    	
		 // A model of any other type makes this cast throw ClassCastException, so a wrong model
		 // fails here rather than at the first lookup.
		 this.model = (FCoENetworkInfo)model;
		 portInfoView = new GridPane();
		 portInfoView.setId("PortInfoView");
		 portInfoView.setPrefSize(700,400);
		 portInfoView.setPadding( new Insets( 10,10,10,10 ) );
		 portInfoView.setHgap(10);
	   	 // The titled pane and its inner grid must exist before the two build calls below, because
	   	 // both write into them.
	   	 networkPortInfoTitledPane = new TitledPane();
		 networkPortInfoPane = new GridPane(); 
		 // Names are added before values, and both steps write into networkPortInfoPane, so they
		 // must run after it is created above.
		 buildStaticViews();
		 buildDyanmicViews();
		 
	 	portInfoView.add( networkPortInfoTitledPane, 0, 0);
	 	
    }
    
    /**
     * build dynamic views
     */
    private void buildDyanmicViews()
    {
    	updateDynamicNetworkPortInfoPane();
    }

	private void buildStaticViews()
	{
		getNetworkPortInfoPane();
		
	}
	
	/**
	 * Builds the titled pane and the name labels of the network port info.
	 */
	private void getNetworkPortInfoPane(){
		
		// Only column 0 (the names) gets a fixed width of 100 pixels; the value column sizes to
		// its content.
		ColumnConstraints columnConSrains = new ColumnConstraints( 100 );
		networkPortInfoPane.getColumnConstraints().add(columnConSrains);
		networkPortInfoPane.getStyleClass().add( "com_selnotec_framework_constant_CSS_STYLE_GRID" );
		// A 20-pixel gap separates the eight rows, numbered 0 to 7.
		networkPortInfoPane.setVgap(20);
		networkPortInfoPane.setPadding( new Insets( 10,10,10,10 ) );
		networkPortInfoPane.setPrefSize( 350,350 );
		
		
		// The title is looked up for the configured language and then suffixed with the model's
		// subtype, giving "<localized text> : <subtype>".
		String fcoeNetworkInfo = Internationalization.getLocaleText( settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.CNUTabPane.fcoePortNetworkInfo");
		
		networkPortInfoTitledPane.setText(fcoeNetworkInfo+" : "+this.model.getConfigSubType());
		// Not collapsible and set expanded, so the content stays visible.
		networkPortInfoTitledPane.setCollapsible( false );
		networkPortInfoTitledPane.setExpanded( true );
		networkPortInfoTitledPane.setContent(networkPortInfoPane);
		networkPortInfoTitledPane.getStyleClass().add( ".titled-pane" );


		Image fcoeNetworInfoImage = new Image( CNUStringConstants.IMAGE_PATH + "network_info.png" );
		
		ImageView imageView = new ImageView( fcoeNetworInfoImage );
		networkPortInfoTitledPane.setGraphic(imageView);
		
		Image imageinfo = null;
		CNUText cnuText = null;
		
		// Each name cell's id is the property key, and its text is element 0 of the name/value
		// pair for that key.
		cnuText = new CNUText();
		cnuText.setId("PortWWN");
		cnuText.setText(guiUtility.getNameValueByID( this.model, cnuText.getId())[0]);
		networkPortInfoPane.add(cnuText, 0, 1);
		
		cnuText = new CNUText();
		cnuText.setId("NodeWWN");
		cnuText.setText(guiUtility.getNameValueByID( this.model, cnuText.getId())[0]);
		networkPortInfoPane.add(cnuText, 0, 2);
		
		cnuText = new CNUText();
		cnuText.setId("PortType");
		cnuText.setText(guiUtility.getNameValueByID( this.model, cnuText.getId())[0]);
		networkPortInfoPane.add(cnuText, 0, 3);
		
		cnuText = new CNUText();
		cnuText.setId("DiscoveredPorts");
		cnuText.setText(guiUtility.getNameValueByID( this.model, cnuText.getId())[0]);
		networkPortInfoPane.add(cnuText, 0, 4);
		
		cnuText = new CNUText();
		cnuText.setId("LinkStatus");
		cnuText.setText(guiUtility.getNameValueByID( this.model, cnuText.getId())[0]);
		// Link status is created fifth but placed in row 0, so it heads the grid; the row index
		// decides the position, not the order in which cells are added.
		networkPortInfoPane.add(cnuText, 0, 0);
		
		cnuText = new CNUText();
		cnuText.setId("PortSpeed");
		cnuText.setText(guiUtility.getNameValueByID( this.model, cnuText.getId())[0]);
		networkPortInfoPane.add(cnuText, 0, 5);
		
		cnuText = new CNUText();
		cnuText.setId("BandwidthLimit");
		cnuText.setText(guiUtility.getNameValueByID( this.model, cnuText.getId())[0]);
		networkPortInfoPane.add(cnuText, 0, 6);
		
		cnuText = new CNUText();
		cnuText.setId("MTU");
		cnuText.setText(guiUtility.getNameValueByID( this.model, cnuText.getId())[0]);
		networkPortInfoPane.add(cnuText, 0, 7);
	}
	/**
	 * Adds the value column of the network port info from the model.
	 */
	private void updateDynamicNetworkPortInfoPane()
	{
        
		Object nodeName=null; 
		ImageView portStatusImageView = null;
        Label portStatusLabel=null;
		
		// PortWWN.
        String[] portWWNNameValue = guiUtility.getNameValueByID( this.model, "PortWWN" );
		Text cnuValueText = new Text();
		cnuValueText.setId("PortWWNValue");
		cnuValueText.setText(portWWNNameValue[1]);
		networkPortInfoPane.add(cnuValueText, 1, 1);
		
		//NodeWWN
		String[] nodeWWNNameValue = guiUtility.getNameValueByID( this.model, "NodeWWN" );
		cnuValueText = new Text();
		cnuValueText.setId("NodeWWNValue");
		cnuValueText.setText(nodeWWNNameValue[1]);
		networkPortInfoPane.add(cnuValueText, 1, 2);
		
		//PortType
		String[] portTypeNameValue = guiUtility.getNameValueByID( this.model, "PortType" );
		cnuValueText = new Text();
		cnuValueText.setId("PortTypeValue");
		cnuValueText.setText(portTypeNameValue[1]);
		networkPortInfoPane.add(cnuValueText, 1, 3);
		
		//DiscoveredPorts
		String[] discoveredPortsNameValue = guiUtility.getNameValueByID( this.model, "DiscoveredPorts" );
		cnuValueText = new Text();
		cnuValueText.setId("DiscoveredPortsValue");
		cnuValueText.setText(discoveredPortsNameValue[1]);
		networkPortInfoPane.add(cnuValueText, 1, 4);
		
		//LinkStatus
		
		String[] linkStatusNameValue = guiUtility.getNameValueByID( this.model, "LinkStatus" );
		Text statusLabelText = new Text();
		Text statusValueText= new Text();
		statusValueText.setId("LinkStatusValue");
		statusValueText.setText(linkStatusNameValue[1]);
		
		String portStatus = statusValueText.getText();

		String portStateId = null;
		String portTooltip = null;
		
		// Matching ignores case. "Up" or "Operational" gives the connected icon and link-up text,
		// and "Down" or "Link Down" gives the disconnected icon and link-down text. Any other
		// value, such as "Unknown", gives the unreachable icon and text.
		if(portStatus.equalsIgnoreCase("Up") | portStatus.equalsIgnoreCase("Operational")){
			portStatusImageView = new ImageView(new Image(CNUStringConstants.IMAGE_PATH + "connected.png"));
			statusLabelText.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FcoePortInfoView.LINK_UP"));


		}


		else if (portStatus.equalsIgnoreCase("Down") | portStatus.equalsIgnoreCase("Link Down")){
			portStatusImageView = new ImageView(new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png"));
			statusLabelText.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FcoePortInfoView.LINK_DOWN"));
			
		}

		else{
			portStatusImageView = new ImageView(new Image(CNUStringConstants.IMAGE_PATH + "unreachable.png"));
			statusLabelText.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FcoePortInfoView.UNREACHABLE"));
			
		}
		
		// The raw status string is not shown; the label carries only the chosen icon and localized
		// wording, in row 0 beside the LinkStatus name.
		portStatusLabel = new Label();
		portStatusLabel.setGraphic(portStatusImageView);
		portStatusLabel.setText(statusLabelText.getText());	
		portStatusLabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
		networkPortInfoPane.add(portStatusLabel, 1, 0);
		
		//portSpeed
		String portNotEstablished = Internationalization.getLocaleText( settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FcoePortInfoView.Not_Established");
		String[] portSpeedNameValue = guiUtility.getNameValueByID( this.model, "PortSpeed" );
		cnuValueText = new Text();
		cnuValueText.setId("PortSpeedValue");
		String portSpeed = portSpeedNameValue[1];

		// The value is trimmed and compared ignoring case, so " not established " becomes the
		// localized text while "10 Gbps" is shown as reported.
		if(portSpeed.trim().equalsIgnoreCase("Not Established")){
			cnuValueText.setText(portNotEstablished);
			}
	   else
	   {
		   cnuValueText.setText(portSpeed);
	   }
		
		
		networkPortInfoPane.add(cnuValueText, 1, 5);
		
		//BandWidthLimit
		String[] bandwidthLimitNameValue = guiUtility.getNameValueByID( this.model, "BandwidthLimit" );
		cnuValueText = new Text();
		cnuValueText.setId("BandwidthLimit");
		String bandwidthLimit = bandwidthLimitNameValue[1];
		// Same replacement rule as port speed, placed in row 6.
		if(bandwidthLimit.trim().equalsIgnoreCase("Not Established")){
			cnuValueText.setText(portNotEstablished);
			}
	   else
	   {
		   cnuValueText.setText(bandwidthLimit);
	   }
		networkPortInfoPane.add(cnuValueText, 1, 6);
       
		// MTU fills row 7, the last row of the grid.
		String[] mTUNameValue = guiUtility.getNameValueByID( this.model, "MTU" );
		cnuValueText = new Text();
		cnuValueText.setId("MTUValue");
		cnuValueText.setText(mTUNameValue[1]);
		networkPortInfoPane.add(cnuValueText, 1, 7);
		
	
	}
	
  	 
    @Override
	public String getViewType() {
		return viewType;
	}

	/**
	 * Per-property updates are ignored; values change only when refreshUI rebuilds column 1.
	 */
	@Override
	public void updateUI(ConfigProperty property) {	
	}

	@Override
	public Node getView() {
			// The outer grid is passed to the inherited buildContentView, and each call passes the
			// same grid instance.
			return super.buildContentView(portInfoView);
	}
      
    
	@Override
	public void refreshUI(ConfigModel model) {
		
		this.model = (FCoENetworkInfo)this.model;
		// Removes every value cell in column 1 and keeps the names in column 0.
		// GridPane.getColumnIndex returns null for a node with no column set, and comparing
		// through Integer.valueOf(1).equals treats such a node as not in column 1 instead of
		// throwing.
		networkPortInfoPane.getChildren().removeIf(n -> Integer.valueOf(1).equals(GridPane.getColumnIndex(n)));
		 // Refills column 1 with the same rows the constructor used.
		 updateDynamicNetworkPortInfoPane();
	}

	@Override
	public String toString(){

		StringBuffer objectContent = new StringBuffer();
		objectContent.append("FcoePortInfoView{ \n");
		objectContent.append("View Type : " + viewType + "\n");

		// The model is appended only when it is set.
		if(this.model!=null){
			objectContent.append("Model : "+ this.model + "\n");
		}
		objectContent.append("} \n");
		return objectContent.toString();
	}

}
