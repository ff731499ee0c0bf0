/*
 * Builds a read-only JavaFX page that shows an adapter's multi-function settings from a
 * MultiFunctionConfiguration model. The port count is the size of the list that getFirstMacOfPorts
 * returns for the config subtype. The constructor does all the building: it reads the current
 * mode, may add an action combo box whose events go to the controller, then adds a mode summary
 * and either a single-function pane or a partition pane, chosen by mode. Both information panes
 * give each port its own grid column, and partition functions are assigned to ports by their index
 * modulo the port count. Everything sits in one StackPane, where a message pane is stacked on top
 * when the mode is blank, and getView passes that StackPane to the inherited content builder.
 */
package com.selnotec.app.view;

import com.selnotec.app.controller.MultiFunctionConfigController;
import com.selnotec.app.model.BcmNicPartCfg;
import com.selnotec.app.model.BcmNicPartFuncCfg;
import com.selnotec.app.model.BcmNicPartPortCfg;
import com.selnotec.app.model.MultiFunctionConfiguration;
import com.selnotec.app.model.SingleFunctionPortCfg;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.view.InformationStackPane;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.Separator;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.text.Text;

public class MultiFunctionConfigView extends LayoutView {

	// UI constant definitions
	private String viewType = "V_MULTI_FUNCTION_CONFIG";
	/**
	 * Root of the view: it holds mainPane first and, when the mode is blank, the message pane
	 * added after it, which draws above mainPane because later StackPane children are painted on
	 * top.
	 */
	private StackPane stackPane = new StackPane();
	private GridPane mainPane = null;
	private MultiFunctionConfiguration model = null;
	/**
	 * Created during field initialization, before the constructor body runs, so at that moment
	 * this view's model, mainPane and actionNode are still null.
	 */
	private MultiFunctionConfigController controller = new MultiFunctionConfigController(this);
	/**
	 * Stays null when the mode is MF, because the combo box is then never built;
	 * resetActionComboBox checks for that.
	 */
	private ComboBox<String> actionNode = null;
	/**
	 * Static, so one utility instance is shared by every view of this class; here it is only used
	 * to count ports.
	 */
	private static ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();
	/**
	 * Number of per-port columns in both information panes and the divisor that spreads partition
	 * functions over ports; with zero, the per-port loops add nothing.
	 */
	private int NumberOfPorts = 0;
	/**
	 * Copy of the model's mode where null has been replaced by an empty string, so the
	 * case-insensitive comparisons in the constructor cannot throw.
	 */
	private String currentMode; 
	
    /**
     * Each label is looked up once per instance during field initialization, using the language of
     * the inherited settings' configuration locale; the resulting strings do not change
     * afterwards.
     */
    private String unknownAdapterModeString =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.MultiFunctionConfigView.Unknown_Adapter_Mode");
	private String multiFunctionString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Multi_Function"); 
	private String currentAdapterModeString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Current_Adapter_Mode"); 
	private String singleFunctionInformationString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Single_Function_Information"); 
	private String nicPartitionInformationString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Nic_Partition_Information"); 
	private String setMultiFunctionConfigurationString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Set_Multi_Function_Configuration"); 
	private String actionString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Actions");
	/**
	 * The strings from here through enabledString are the translated results that getLocalization
	 * returns for the matching raw model values.
	 */
	private String disableString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Disabled");
	private String Tx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Tx_Enabled");
	private String Rx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Rx_Enabled");
	private String Rx_Tx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.RxTx_Enabled");
	private String Auto_Negotiationtring = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Auto");
	private String valid = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Valid");
	private String supported = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Supported");
	private String invalid = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Invalid");
	private String unsupported = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Unsupported");
	private String enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Enabled");
	
	
	// Logger instance
	protected ConfigLogger logger = ConfigLogger.getConfigLogger();

	public MultiFunctionConfigView(ConfigModel model) {
		logger.log("[Dev Debug] Start MultiFunctionConfigView_2");
		
		// get number of ports
		this.NumberOfPorts = modelCollectionUtility.getFirstMacOfPorts(model.getConfigSubType()).size();

		// Main Pane  
		this.model = (MultiFunctionConfiguration) model;
		// Rows are filled top to bottom: row 0 for the optional action combo, row 1 for the mode
		// summary, row 2 for the information pane chosen by mode.
		this.mainPane = new GridPane();
		this.mainPane.setPadding(new Insets(10, 10, 10, 10));
		
		// Actions are only offered when the adapter is not in MF mode
		currentMode = this.model.getCurrentMode().getValue();
		// Guards the equalsIgnoreCase calls below; an absent mode then behaves like an unknown
		// one.
		if (currentMode == null) {
			currentMode = "";
		}
		// The comparison is case-insensitive, so "mf" also hides the action combo, while an empty
		// or unrecognised mode still shows it.
		if (!currentMode.equalsIgnoreCase("MF") ) {
			// Add Action Pane
			actionNode = getActionPane();
			// The combo spans two columns and is moved 580 pixels right by a translation, which
			// shifts only where it is drawn, not the cell space the grid reserves for it.
			GridPane.setColumnSpan(actionNode, 2);
			actionNode.setTranslateX(580);
			// disableFeature is inherited; a true result keeps the combo visible but greyed out
			// and unusable.
			if (disableFeature(model.getConfigSubType(), 0)) {
				actionNode.setDisable(true);
			}
			this.mainPane.add(actionNode, 0, 0);
		}		
		
		// The summary is added for every mode, including empty and unknown ones.
		this.mainPane.add(getCurrentModePane(), 0, 1);
	
		

		// NPAR and MF share the partition pane and SF gets the single-function pane; any other
		// value, including the empty string that replaces null, adds nothing to row 2.
		if (currentMode.equalsIgnoreCase("NPAR") ||  currentMode.equalsIgnoreCase("MF")) {
				// add NPAR Pane 
				this.mainPane.add(getNPARInformationPane(), 0, 2);
		}else if (currentMode.equalsIgnoreCase("SF")) {
			// add SF Pane 
			this.mainPane.add(getSFInformationPane(), 0, 2);
		}else {
			new CNUText().setText(unknownAdapterModeString );
		}
		logger.log("[Dev Debug] End MultiFunctionConfigView_2");
		this.stackPane.getChildren().add(this.mainPane);

		// Re-reads the mode into a local variable that hides the field; because of trim(), a mode
		// made only of spaces also counts as blank here, and the message pane is then stacked over
		// mainPane.
		String currentMode = this.model.getCurrentMode().getValue();
		if (currentMode == null || currentMode.trim().length() == 0) {
			this.stackPane.getChildren().add(getNotAvailableMessagePane());
		}
		
		
		
	}
	
	/**
	 * Builds a non-collapsible titled pane whose title is the Multi_Function text, " : " and the
	 * config subtype, with one label/value row showing the mode exactly as stored in the model,
	 * not the null-replaced copy.
	 */
	private Node getCurrentModePane() {
		logger.log("[Dev Debug] Start MultiFunctionConfigView_2.getCurrentModePane");
		// Create pane
		TitledPane currentModePane = new TitledPane();
		currentModePane.setCollapsible(false);
		currentModePane.setExpanded(true);
		currentModePane.setText(multiFunctionString + " : "+model.getConfigSubType());

		// set graphic image to title
		javafx.scene.image.Image imagenpar = new javafx.scene.image.Image(
				CNUStringConstants.IMAGE_PATH + "multiFun_config_info.png");
		currentModePane.setGraphic(new ImageView(imagenpar));

		CNUText currentTextText = new CNUText();
		currentTextText.setId("adapterMode");
		currentTextText.setText(currentAdapterModeString);

		Text nparTypeText = new Text();  
		nparTypeText.setText(model.getCurrentMode().getValue());

		GridPane contentPane = new GridPane();
		contentPane.setHgap(57);
		contentPane.setVgap(10);
		contentPane.setMaxWidth(1000);
		contentPane.setPrefSize(700, 40);
		contentPane.setPadding(new Insets(10, 10, 10, 20));
		contentPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		contentPane.add(currentTextText, 0, 0);
		contentPane.add(nparTypeText, 1, 0);

		// These 80 and 50 pixel columns with a 57 pixel gap match the per-port grids, so the
		// labels and values line up across the panes.
		ColumnConstraints column1 = new ColumnConstraints(80);
		ColumnConstraints column2 = new ColumnConstraints(50);
		contentPane.getColumnConstraints().addAll(column1, column2);
		currentModePane.setContent(contentPane);

		logger.log("[Dev Debug] End MultiFunctionConfigView_2.getCurrentModePane");
		return currentModePane;
	}
	
	// get single function information.
	private Node getSFInformationPane() {
		// Gives each port its own column: row 1 holds a separator, row 2 an icon with a " Port n >
		// " header, and row 4 a small grid with the port's settings; rows 0 and 3 stay empty.
		logger.log("[Dev Debug] Start MultiFunctionConfigView_2.getSFInformationPane");
		// create pane		
		TitledPane SFInfoPane = new TitledPane();
		SFInfoPane.setCollapsible(false);
		SFInfoPane.setExpanded(true);
		SFInfoPane.setText(singleFunctionInformationString);
		
		// set graphic image to title
		javafx.scene.image.Image imagenpar = new javafx.scene.image.Image(
				CNUStringConstants.IMAGE_PATH + "multiFun_config_info.png");
		SFInfoPane.setGraphic(new ImageView(imagenpar));
		
		// create SF info pane;
		GridPane contentPane = new GridPane();
		contentPane.setHgap(57);
		contentPane.setVgap(10);
		contentPane.setPadding(new Insets(10, 10, 10, 10));
		contentPane.setPrefWidth(550);
		contentPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		
		// Index i is both the grid column and the index into the single-function port list, so
		// that list must have an entry for each of the NumberOfPorts ports or get(i) fails.
		for(int i=0; i<NumberOfPorts; i++) {
			
			HBox funHeader = new HBox();
			funHeader.setAlignment(Pos.CENTER_LEFT);
			funHeader.setPadding(new Insets(3, 3, 3, 3));
			javafx.scene.image.Image imageport_Info = new javafx.scene.image.Image(
					 CNUStringConstants.IMAGE_PATH + "multiFun_port1_funInfo.png");
			ImageView imageView_port_Info = new ImageView(imageport_Info);
			funHeader.getChildren().add(imageView_port_Info);
			Separator sp1 = new Separator();
	        sp1.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
	        contentPane.add(sp1, i, 1);
			// Adding 1 makes the header count from one, so column 0 reads " Port 1 > ".
			Text funTitletext = new Text(" Port "+ (i+1)+ " > " );
			funTitletext.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
			funHeader.getChildren().add(funTitletext);
			contentPane.add(funHeader, i, 2);
			
			GridPane portInfo = new GridPane();
			ColumnConstraints column1 = new ColumnConstraints(80);
			ColumnConstraints column2 = new ColumnConstraints(50);
			portInfo.getColumnConstraints().addAll(column1, column2);
			portInfo.setPadding(new Insets(10, 10, 10, 10));
			portInfo.setHgap(57);
			portInfo.setVgap(10);
			portInfo.setPrefWidth(550);
			
			// Shows the storage type property of port i, with its name as the label and its raw
			// value, which is not passed through getLocalization.
			CNUText flowControlLable = new CNUText (((SingleFunctionPortCfg) model.getSingleFunctionCfg().getSingleFunctionPortCfgList().get(i)).getStorageType().getName()); 
			Text flowControlText = new Text (((SingleFunctionPortCfg) model.getSingleFunctionCfg().getSingleFunctionPortCfgList().get(i)).getStorageType().getValue());
			portInfo.add(flowControlLable, 0,0);
			portInfo.add(flowControlText,1,0);
			
			contentPane.add(portInfo, i, 4);
			
		}
		
		SFInfoPane.setContent(contentPane);
		logger.log("[Dev Debug] End MultiFunctionConfigView_2.getSFInformationPane");
		return SFInfoPane;
	}

	// get NPAR information.
	private Node getNPARInformationPane() {
		// Uses the same per-port column layout as the single-function pane, plus row 0 for
		// adapter-wide partition settings and row 5 for each port's list of functions.
		logger.log("[Dev Debug] Start MultiFunctionConfigView_2.getNPARInformationPane");
		// Create pane
		TitledPane nparTypePane = new TitledPane();
		nparTypePane.setCollapsible(false);
		nparTypePane.setExpanded(true);
		nparTypePane.setText(nicPartitionInformationString);

		// set graphic image to title
		javafx.scene.image.Image imagenpar = new javafx.scene.image.Image(
				CNUStringConstants.IMAGE_PATH + "multiFun_config_nparInfo.png");
		nparTypePane.setGraphic(new ImageView(imagenpar));
		
		
		// Content pane
		GridPane contentPane = new GridPane();
		contentPane.setHgap(57);
		contentPane.setVgap(10);
		contentPane.setPadding(new Insets(10, 10, 10, 10));
		contentPane.setPrefWidth(550);
		
		// The arguments are column, row, column span and row span, so the basic-info grid starts
		// at column 0, row 0 and covers columns 0 and 1.
		contentPane.add(getNPARBasicInfoPane(model.getBcmNicPartCfg()),0,0,2,1);
		contentPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		
		// The partition port list is also indexed by i, so it needs at least NumberOfPorts
		// entries.
		for(int i=0; i<NumberOfPorts; i++) {
			HBox funHeader = new HBox();
			funHeader.setAlignment(Pos.CENTER_LEFT);
			funHeader.setPadding(new Insets(3, 3, 3, 3));
			javafx.scene.image.Image imageport_Info = new javafx.scene.image.Image(
					 CNUStringConstants.IMAGE_PATH + "multiFun_port2_funInfo.png");
			ImageView imageView_port_Info = new ImageView(imageport_Info);
			funHeader.getChildren().add(imageView_port_Info);
			Separator sp1 = new Separator();
	        sp1.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
	        contentPane.add(sp1, i, 1);
			Text funTitletext = new Text(" Port "+ (i+1)+ " > " );
			funTitletext.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
			funHeader.getChildren().add(funTitletext);
			contentPane.add(funHeader, i, 2);
			
			
			GridPane portInfo = new GridPane();
			ColumnConstraints column1 = new ColumnConstraints(80);
			ColumnConstraints column2 = new ColumnConstraints(50);
			portInfo.getColumnConstraints().addAll(column1, column2);
			portInfo.setPadding(new Insets(10, 10, 10, 10));
			portInfo.setHgap(57);
			portInfo.setVgap(10);
			portInfo.setPrefWidth(550);
			
			CNUText flowControlLable = new CNUText (((BcmNicPartPortCfg) model.getBcmNicPartCfg().getBcmNicPartPortCfgList().get(i)).getFlow_control().getName()); 
			// The flow-control value is translated; for example "Rx/Tx Enabled" becomes the
			// RxTx_Enabled text, and a value with no match is shown unchanged.
			Text flowControlText = new Text (getLocalization(((BcmNicPartPortCfg) model.getBcmNicPartCfg().getBcmNicPartPortCfgList().get(i)).getFlow_control().getValue())); 
			portInfo.add(flowControlLable, 0,0);
			portInfo.add(flowControlText,1,0);
			
			contentPane.add(portInfo, i, 4);
			
			// Function lists are built only when the function list exists and has entries;
			// otherwise row 5 stays empty. Because this call sits inside the port loop,
			// NumberOfPorts is at least 1 whenever getNPARFunctionStackPane runs, so its modulo
			// cannot divide by zero.
			if(model.getBcmNicPartCfg().getBcmNicPartFuncCfgList() != null &&  !model.getBcmNicPartCfg().getBcmNicPartFuncCfgList().isEmpty()) {
				contentPane.add(getNPARFunctionStackPane(i), i, 5);
			}
		}
		
		// Adding the Content pane to parent pane
		nparTypePane.setContent(contentPane);
		
		logger.log("[Dev Debug] End MultiFunctionConfigView_2.getNPARInformationPane");
		return nparTypePane;
	}
	
	/**
	 * Builds a four-column grid of adapter-wide settings: flags in row 0, prevent_fcoe and
	 * prevent_iscsi side by side in row 1, and sriov and sriov_supported in row 2. Flags is shown
	 * raw; the other four values go through getLocalization, so they must not be null.
	 */
	private Node getNPARBasicInfoPane(BcmNicPartCfg bcmNicPartCfg) {
		logger.log("[Dev Debug] Star MultiFunctionConfigView_2.getNPARBasicInfoPane");
		GridPane contentPane = new GridPane();
		contentPane.setHgap(57);
		contentPane.setVgap(10);
		contentPane.setPadding(new Insets(10, 10, 10, 10));
		contentPane.setPrefWidth(550);

		ColumnConstraints column1 = new ColumnConstraints(80);
		ColumnConstraints column2 = new ColumnConstraints(50);
		ColumnConstraints column3 = new ColumnConstraints(80);
		ColumnConstraints column4 = new ColumnConstraints(50);
		contentPane.getColumnConstraints().addAll(column1, column2, column3, column4);

		CNUText flagsLable = new CNUText(bcmNicPartCfg.getFlags().getName());
		Text flagsText = new Text();
		flagsText.setText(bcmNicPartCfg.getFlags().getValue());
		contentPane.add(flagsLable, 0,0);
		contentPane.add(flagsText, 1,0);  
		
		CNUText prevent_fcoeLabel = new CNUText(bcmNicPartCfg.getPrevent_fcoe().getName());
		Text prevent_fcoeText = new Text();
		prevent_fcoeText.setText(getLocalization(bcmNicPartCfg.getPrevent_fcoe().getValue()));
		contentPane.add(prevent_fcoeLabel, 0,1);
		contentPane.add(prevent_fcoeText, 1,1);
		
		CNUText prevent_iscsiLabel = new CNUText(bcmNicPartCfg.getPrevent_iscsi().getName());
		Text prevent_iscsiText = new Text();
		prevent_iscsiText.setText(getLocalization(bcmNicPartCfg.getPrevent_iscsi().getValue()));
		contentPane.add(prevent_iscsiLabel, 2,1);
		contentPane.add(prevent_iscsiText, 3,1);
		
		CNUText  sriovlabel = new CNUText(bcmNicPartCfg.getSriov().getName());
		Text sriovText = new Text();
		sriovText.setText(getLocalization(bcmNicPartCfg.getSriov().getValue()));
		contentPane.add(sriovlabel, 0,2);
		contentPane.add(sriovText, 1,2);
		
		CNUText sriov_supportedLabel = new CNUText(bcmNicPartCfg.getSriov_supported().getName());
		Text sriov_supportedText = new Text();
		sriov_supportedText.setText(getLocalization(bcmNicPartCfg.getSriov_supported().getValue()));
		contentPane.add(sriov_supportedLabel, 2,2);
		contentPane.add(sriov_supportedText, 3,2);
		
		
		logger.log("[Dev Debug] End MultiFunctionConfigView_2.getNPARBasicInfoPane");
		return contentPane;
	}
	
	/**
	 * Maps a raw value to its translation by exact, case-sensitive match: "Supported" returns the
	 * translated supported text, while "supported" or any unlisted value falls to the default and
	 * is returned unchanged. A null argument makes the switch on String throw
	 * NullPointerException.
	 */
	public String getLocalization(String str) {
		String value="";
		switch (str) {
		
		case "Disabled": 
			value = disableString;
			break;
		case "Tx Enabled": 
			value = Tx_EnabledString;
			break;
		case "Rx Enabled": 
			value = Rx_EnabledString;
			break;
		case "Rx/Tx Enabled": 
			value = Rx_Tx_EnabledString;
			break;
		case "Auto": 
			value = Auto_Negotiationtring;
			break;
		case "Valid": 
			value = valid;
			break;
		case "Supported": 
			value = supported;
			break;
			
		case "Enabled": 
			value = enabledString;
			break;
		case "Invalid": 
			value = invalid;
			break;
		case "Unsupported": 
			value = unsupported;
			break;
		default:	
			value = str;
		}
		return value;
	}
	
	//nparFunctionPane 
	private InformationStackPane getNPARFunctionStackPane(int portNum) {
		 // Collects one port's functions into a ListView, with one grid per function, and wraps
		 // the list in an InformationStackPane; a port with no matching function still gets an
		 // empty list pane.
		 logger.log("[Dev Debug] Start MultiFunctionConfigView_2.getNPARFunctionStackPane: "+ portNum);	            
	        BcmNicPartFuncCfg funConfig  = null;
	        // A raw list, so each element is cast to BcmNicPartFuncCfg when it is read.
	        ArrayList funConfigList = this.model.getBcmNicPartCfg().getBcmNicPartFuncCfgList();
	        InformationStackPane portDetailsStackPane = null;        
	        ListView<Node> contentList = new ListView<Node>();	           
            	// functions are spread over the ports in round-robin order
            	for(int i =0; i<funConfigList.size(); i++ ) {
	            	// With 2 ports and 8 functions, port 0 gets 0, 2, 4 and 6 and port 1 gets 1,
	            	// 3, 5 and 7; with 5 functions, port 0 gets three (0, 2, 4) and port 1 gets
	            	// two (1, 3).
	            	if((i%NumberOfPorts) == portNum) {
	            	funConfig = (BcmNicPartFuncCfg) funConfigList.get(i);
	            	contentList.getItems().add(getNPARFunctionContentPane(funConfig));
	            }
        }  
        portDetailsStackPane = new InformationStackPane(contentList);
        logger.log("[Dev Debug] End MultiFunctionConfigView_2.getNPARFunctionStackPane");
        return portDetailsStackPane;
	}
	
	/**
	 * Builds a two-column grid of ten name/value pairs in rows 2 through 11, leaving rows 0 and 1
	 * empty; every value is the model's raw string with no translation. The columns are 150 and
	 * 100 pixels with a 10 pixel gap, wider columns and a tighter gap than the port grids.
	 */
	private Node getNPARFunctionContentPane(BcmNicPartFuncCfg bcmNicPartFuncCfg) {
		
		 // The log message includes the function config's toString output, so each function drawn
		 // can be traced.
		 logger.log("[Dev Debug] Start MultiFunctionConfigView_2.getNPARFunctionContentPane " + bcmNicPartFuncCfg.toString());
		 GridPane funList = new GridPane();
		 funList.setHgap(10);
		 funList.setVgap(10);
		 funList.setPadding(new Insets(10, 10, 10, 10));
		 funList.setPrefWidth(350);

		 ColumnConstraints column1 = new ColumnConstraints(150);
		 ColumnConstraints column2 = new ColumnConstraints(100);
		 funList.getColumnConstraints().addAll(column1, column2);
		 
		 
		 CNUText funNameLable = new CNUText(bcmNicPartFuncCfg.getFuncName().getName());
		 Text funNme = new Text();
		 funNme.setText(bcmNicPartFuncCfg.getFuncName().getValue());
		 funList.add(funNameLable, 0,2);
		 funList.add(funNme,1,2);
		 
		 CNUText flagsLable = new CNUText(bcmNicPartFuncCfg.getFlags().getName());
		 Text flags = new Text();
		 flags.setText(bcmNicPartFuncCfg.getFlags().getValue());
		 funList.add(flagsLable, 0,3);
		 funList.add(flags,1,3);
		 
		 CNUText min_bw_Lable = new CNUText(bcmNicPartFuncCfg.getMin_bw().getName());
		 Text min_bw = new Text();
		 min_bw.setText(bcmNicPartFuncCfg.getMin_bw().getValue());
		 funList.add(min_bw_Lable, 0,4);
		 funList.add(min_bw,1,4);
		 
		 CNUText max_bw_Lable = new CNUText(bcmNicPartFuncCfg.getMax_bw().getName());
		 Text max_bw = new Text();
		 max_bw.setText(bcmNicPartFuncCfg.getMax_bw().getValue());
		 funList.add(max_bw_Lable, 0,5);
		 funList.add(max_bw,1,5);
		 
		 CNUText net_mac_addr_Lable = new CNUText(bcmNicPartFuncCfg.getNet_mac_addr().getName());
		 Text net_mac_addr = new Text();
		 net_mac_addr.setText(bcmNicPartFuncCfg.getNet_mac_addr().getValue());
		 funList.add(net_mac_addr_Lable, 0,6);
		 funList.add(net_mac_addr,1,6);
		 
		 
		 CNUText iscsi_mac_addr_Lable = new CNUText(bcmNicPartFuncCfg.getIscsi_mac_addr().getName());
		 Text iscsi_mac_addr = new Text();
		 iscsi_mac_addr.setText(bcmNicPartFuncCfg.getIscsi_mac_addr().getValue());
		 funList.add(iscsi_mac_addr_Lable, 0,7);
		 funList.add(iscsi_mac_addr,1,7);
		 
		 CNUText fcoe_mac_addr_Lable = new CNUText(bcmNicPartFuncCfg.getFcoe_mac_addr().getName());
		 Text fcoe_mac_addr = new Text();
		 fcoe_mac_addr.setText(bcmNicPartFuncCfg.getFcoe_mac_addr().getValue());
		 funList.add(fcoe_mac_addr_Lable, 0,8);
		 funList.add(fcoe_mac_addr,1,8);
		 
		 CNUText fcoe_node_wwn_Lable = new CNUText(bcmNicPartFuncCfg.getFcoe_node_wwn().getName());
		 Text fcoe_node_wwn = new Text();
		 fcoe_node_wwn.setText(bcmNicPartFuncCfg.getFcoe_node_wwn().getValue());
		 funList.add(fcoe_node_wwn_Lable, 0,9);
		 funList.add(fcoe_node_wwn,1,9);
		 
		 CNUText fcoe_port_wwn_Lable = new CNUText(bcmNicPartFuncCfg.getFcoe_port_wwn().getName());
		 Text fcoe_port_wwn = new Text();
		 fcoe_port_wwn.setText(bcmNicPartFuncCfg.getFcoe_port_wwn().getValue());
		 funList.add(fcoe_port_wwn_Lable, 0,10);
		 funList.add(fcoe_port_wwn,1,10);
		 
		 CNUText pf_allocation_Lable = new CNUText(bcmNicPartFuncCfg.getPf_allocation().getName());
		 Text pf_allocatione = new Text();
		 pf_allocatione.setText(bcmNicPartFuncCfg.getPf_allocation().getValue());
		 funList.add(pf_allocation_Lable, 0,11);
		 funList.add(pf_allocatione,1,11);
		 
	     logger.log("[Dev Debug] End MultiFunctionConfigView_2.getNPARFunctionContentPane ");
		 return funList;
	}
	
	/**
	 * Builds a combo box with a single entry; the controller is registered as an ACTION event
	 * filter, so it receives the selection during the capture phase, before any handler on the
	 * combo.
	 */
	private ComboBox<String>  getActionPane() {
		logger.log("[Dev Debug] Start MultiFunctionConfigView_2.getActionPane ");
		ObservableList<String> actions = FXCollections.observableArrayList(setMultiFunctionConfigurationString);
    	ComboBox<String>  actionCombo = new ComboBox<String>(actions);
    	actionCombo.setId("ActionCombo");
    	// The Actions prompt is shown while nothing is selected; resetActionComboBox restores it
    	// after a choice.
    	actionCombo.setPromptText(actionString);
    	actionCombo.setPrefWidth(120);
    	actionCombo.setMinHeight(24); 
    	actionCombo.addEventFilter(ActionEvent.ACTION, controller);
    	actionCombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
    	logger.log("[Dev Debug] End MultiFunctionConfigView_2.getActionPane ");
	    return actionCombo;
		
	}
	
	/**
	 * The message and title are fixed English text and are not looked up through
	 * Internationalization like the other labels. The pane is limited to 350 by 80 pixels, so the
	 * StackPane centres it over the main grid instead of stretching it to fill.
	 */
	protected Node getNotAvailableMessagePane() {
        String message = "This page is not available because of incomplete information.";
        String title = "Information";
        
        Label messageLabel = new Label(message);
        messageLabel.setAlignment(Pos.CENTER);
        
        TitledPane messagePane = new TitledPane();
        messagePane.setText(title);
        messagePane.setContent(messageLabel);
        messagePane.setMaxSize(350, 80);
        messagePane.setCollapsible(false);
        messagePane.setExpanded(true);
        messagePane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
        messagePane.setContent(messageLabel);
        
        return messagePane;
    }
	
	/**
	 * Returns the combo to its prompt with no selection; it does nothing when the combo was never
	 * created, which happens in MF mode.
	 */
	public void resetActionComboBox() {
        logger.log("[Dev Debug] Start MultiFunctionConfigView_2.resetActionComboBox ");
        if (actionNode != null) {
            actionNode.setPromptText(actionString);
            actionNode.getSelectionModel().clearSelection();
        }
        logger.log("[Dev Debug] End MultiFunctionConfigView_2.resetActionComboBox ");
    }

	/**
	 * Returns the model as cast and stored by the constructor.
	 */
	public MultiFunctionConfiguration getModel() {
		return this.model;
	}

	@Override
	public String getViewType() {
		// Returns the fixed view-type string held in the viewType field.
		return this.viewType;
	}

	@Override
	public void updateUI(ConfigProperty prop) {
	}

	@Override
	public Node getView() {
		// Passes the StackPane rather than mainPane, so the message pane, when present, is part of
		// the returned view.
		return super.buildContentView(this.stackPane);
	}

	@Override
	public void refreshUI(ConfigModel model) {
	}

}
