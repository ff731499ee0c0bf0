/*
 * Builds a read-only JavaFX page that shows the active FCoE boot settings and the configured boot
 * targets for one adapter sub-type. The constructor fetches a settings DTO through UIServiceAPI,
 * then places an actions combo, a general-settings titled pane and a boot-device titled pane in a
 * grid inside a StackPane. When disableFeature reports the sub-type unavailable, a message pane is
 * layered over that grid and the combo is disabled. ACTION events from the combo go to
 * FCoEBootConfigEditController, which is registered as an event filter. reloadUI refetches the DTO
 * and rebuilds both titled panes in place, relying on the fixed child order of the main grid.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.controller.FCoEBootConfigEditController;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoEBootConfiguration;
import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUText;
import com.selnotec.ial.TargetPortDetails;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

/**
 * <p>
 * This class is used to create view of the FCoE Boot Configuration.
 * </p>
 *
 */
@SuppressWarnings("unchecked")
public class FCoEBootConfigurationView extends LayoutView {
	
	/** The model object of FCoE Boot configuration */
	private ConfigModel model = null;

	/** Main layout pane which contains all nested grid panes within */
	private GridPane mainPane = null;

	/**The String indicating view type of the m_Card model*/
	private String viewType = "V_FCoE_BOOTCONFG";
	
	ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

	/**
	 * Root node handed to getView. It holds mainPane and, when the page is unavailable, the
	 * message pane stacked on top of it.
	 */
	private StackPane mainStackPane = null;
	
	/** UI service API object  */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
	
	/** The object of actions combo box pane */
	private Node actionPane = null;

	/** The object of Controller class */
	private FCoEBootConfigEditController controller = new FCoEBootConfigEditController(this);
	
	/**
	 * Supplies the label text for each setting row; element 0 of the array returned by
	 * getNameValueByID is used as the caption.
	 */
	private GUIUtility guiUtility = new GUIUtility();
	
	/**
	 * Settings read by getActiveBootConfigurationModel. Both content panes read from it, so it
	 * must be fetched before they are built; getModel exposes it.
	 */
	private FCoEBootConfigurationCurrentSettingsDTO activeConfigurationModel = null;
	
	/**
	 * Replaced with a new pane on every getSettingsPane call, so it always refers to the pane
	 * currently in mainPane.
	 */
	private TitledPane settingsPane = null;
	
	/** Grid Pane to PFC table */
	private GridPane pfcPane = null;
	
	/**
	 * Number of boot target slots walked when building the boot-device list. A non-null target
	 * array from the DTO must therefore hold at least eight entries.
	 */
	private static final int TargetCount = 8;
	
	/**
	 * Recreated by each createTargetParamConfigurationPane call, like settingsPane.
	 */
	private TitledPane titledTargetParamPane = null;
	
	
	/** Array list containing target list values */
	private ArrayList<CurrentMapping> targetList = null;
	
	/**
	 * <p>
	 * Constructor to initialize the member variables.
	 * </p>
	 * @param model - The m_Card model.
	 */
	public FCoEBootConfigurationView(ConfigModel model) {
		// The caller must pass an FCoEBootConfiguration; any other ConfigModel fails this cast
		// with a ClassCastException.
		this.model = (FCoEBootConfiguration) model;
		
		// grid pane creation
		mainPane = new GridPane();
		mainPane.setHgap(20);
		mainPane.setVgap(5);
		mainPane.setPadding(new Insets(0,3,0,3));
		mainPane.setAlignment(Pos.CENTER);
		
		// Action combo box pane creation
		actionPane = getActionNode();
		// Action combo sits in row 0, spans both columns and is pushed to the right edge.
		mainPane.add(actionPane, 0, 0);
		GridPane.setHalignment(actionPane, HPos.RIGHT);
		GridPane.setColumnSpan(actionPane, 2);
		
		// Separator line (not added to the pane)
		Separator separator = new Separator();
		separator.setValignment(VPos.CENTER);
		GridPane.setColumnSpan(separator, 2);
		
		// Must run before the two pane builders below, because both read activeConfigurationModel.
		getActiveBootConfigurationModel();
		// Creating cell pane and adding to main view
		mainPane.add(getSettingsPane(), 0, 1);
		// The row number matters less than the child order: action combo first, settings pane
		// second, target pane third. reloadUI removes panes by that position.
		mainPane.add(createTargetParamConfigurationPane(), 0, 3);

		
		mainStackPane = new StackPane();
		mainStackPane.getChildren().add(mainPane);
		
		// The message pane is added after mainPane, so StackPane draws it on top and centres it
		// over the unusable settings.
		if(disableFeature(model.getConfigSubType(), 1)){//Not-Available
			mainStackPane.getChildren().add(getNotAvailableMessagePane());
		}
		
	}
	
	
	/**
	 * To get the Active Configuration Model.
	 */
	private void getActiveBootConfigurationModel() {
		// Replaces the DTO as a whole; the cast assumes UIServiceAPI returns this DTO type. The
		// page model's sub-type is then copied onto the DTO.
		activeConfigurationModel = (FCoEBootConfigurationCurrentSettingsDTO)uiServiceAPI.getFCoEBootConfiguration(model.getConfigSubType());
		activeConfigurationModel.setConfigSubType(model.getConfigSubType());
	}
	

	
	/**
	 * Method to show information message when this page is not available.
	 * @return Node object
	 */
	protected Node getNotAvailableMessagePane() {
		String nonDefaultGroupMessage = "This page is not available for this adapter.";
		String information = "Information";
		Label messageLabel = new Label();
		messageLabel.setText(nonDefaultGroupMessage);
		messageLabel.setAlignment(Pos.CENTER);

		TitledPane titledPane = new TitledPane();
		titledPane.setText(information);
		titledPane.setContent(messageLabel);
		// The size cap keeps the StackPane from stretching the message box over the whole page, so
		// it stays a small centred box.
		titledPane.setMaxSize(350, 80);
		titledPane.setCollapsible(false);
		titledPane.setExpanded(true);
		titledPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		titledPane.setContent(messageLabel);

		return titledPane;
	}

	
	
	
	/**
	 * Method to create node.
	 * @return Node object
	 */
	protected Node getSettingsPane() {
		Object dto = null;
		
		String dcbsettings_info = "dcb_settings_info.png";
		Image settingsImage = new Image(CNUStringConstants.IMAGE_PATH+dcbsettings_info);
		ImageView settingsImageView = new ImageView(settingsImage);
		settingsPane = new TitledPane();
		settingsPane.setGraphic(settingsImageView);
			
		// Title text is looked up by key in the current configuration locale's language, as are
		// all localized strings in this view.
		String generalConfiguration = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.GeneralConfiguration");
		settingsPane.setText(generalConfiguration);
			
		settingsPane.setCollapsible(false);
		settingsPane.setExpanded(true);


		GridPane maingrid = new GridPane();
		maingrid.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		maingrid.setAlignment(Pos.CENTER);
		maingrid.setPadding(new Insets(10,10,10,10));

		GridPane settingsGrid = new GridPane();
		settingsGrid.setPadding(new Insets(5,5,5,5));
		settingsGrid.setVgap(10);
		settingsGrid.setHgap(20);
		settingsGrid.setStyle("-fx-border-color:#d9d9d9;-fx-border-width:0.083333em;-fx-border-radius: 5;-fx-background-radius: 5;");
		settingsGrid.setAlignment(Pos.CENTER);
		
		
		// The left block, columns 0 and 1, shows the two boot flags as localized Enabled or
		// Disabled text. Their getters must return non-null strings for
		// getEnabledAndDisabledLocalString.
		CNUText bootToFCoETargetLabel = new CNUText();
		bootToFCoETargetLabel.setText(guiUtility.getNameValueByID(model, "BootToFCoETarget")[0]);
		settingsGrid.add(bootToFCoETargetLabel, 0, 0);
		Text booToFCoETargetText = new Text();
		booToFCoETargetText.setId("bootToFCoECombo");
		booToFCoETargetText.setText(getEnabledAndDisabledLocalString(activeConfigurationModel.getBootToFCoETarget()));
		settingsGrid.add(booToFCoETargetText, 1, 0);
		
		
		CNUText targetAsFirstHDDLabel = new CNUText(); 
		targetAsFirstHDDLabel.setText(guiUtility.getNameValueByID(model, "TargetAsFirstHDD")[0]);
		settingsGrid.add(targetAsFirstHDDLabel, 0, 1);
		Text  targetAsFirstHDDText = new Text();
		targetAsFirstHDDText.setId("targetAsFirstCombo");
		targetAsFirstHDDText.setText(getEnabledAndDisabledLocalString(activeConfigurationModel.getTargetAsFirstHDD()));
		settingsGrid.add(targetAsFirstHDDText, 1, 1);
		
		// The vertical separator in column 2 spans four rows and divides the flag block from the
		// numeric block in columns 3 and 4.
		Separator separator = new Separator();
		separator.setPrefWidth(5);
		separator.setOrientation(Orientation.VERTICAL);
		GridPane.setRowSpan(separator,4);
		settingsGrid.add(separator, 2, 0);
		
		CNUText linkUpDelayLabel = new CNUText(); 
		linkUpDelayLabel.setId("ApplicationType");
		linkUpDelayLabel.setText(guiUtility.getNameValueByID(model, "LinkUpDelytime")[0]);
		settingsGrid.add(linkUpDelayLabel, 3, 0);
		Text linkUpDelayText= new Text(); 
		linkUpDelayText.setId("linkUpDelayTime");
		// Numeric settings are printed as plain decimals; for example, a link-up delay of 30 shows
		// as "30".
		linkUpDelayText.setText(Integer.toString((activeConfigurationModel.getLinkUpDelytime())));
		settingsGrid.add(linkUpDelayText,4, 0);

		CNUText LUNBusyRC =new CNUText(); 
		LUNBusyRC.setId("LUNBusyRetryCount");
		LUNBusyRC.setText(guiUtility.getNameValueByID(model, "LUNBusyRetryCount")[0]);
		settingsGrid.add(LUNBusyRC, 3, 1);
		Text LUNRCText= new Text(); 
		LUNRCText.setId("lunBusyRetryCount");
		LUNRCText.setText(Integer.toString((activeConfigurationModel.getLUNBusyRetryCount())));
		settingsGrid.add(LUNRCText,4,1);
		
		CNUText fabricDiscoveryRC =new CNUText(); 
		fabricDiscoveryRC.setId("ApplicationPriority");
		fabricDiscoveryRC.setText(guiUtility.getNameValueByID(model, "FabricDiscoveryRetry")[0]);
		settingsGrid.add(fabricDiscoveryRC, 3, 2);
		Text fabricDiscoveryRCText= new Text();
		fabricDiscoveryRCText.setId("fabricDiscoveryRetryCount");
		fabricDiscoveryRCText.setText(Integer.toString((activeConfigurationModel.getFabricDiscoveryRetry())));
		settingsGrid.add(fabricDiscoveryRCText,4,2);
			
		
		maingrid.add(settingsGrid, 0, 0);
			
			
		settingsPane.setContent(maingrid);

		return settingsPane;
	}
	
	/**
	 * <p>
	 * This method is for creating target parameters configuration grid.
	 * </p>
	 * @return TitledPane object.
	 */
	public Node createTargetParamConfigurationPane() {
		titledTargetParamPane = new TitledPane();
		titledTargetParamPane.setCollapsible(false);
		titledTargetParamPane.setExpanded(true);
		

		String dcbpfc_info = "dcb_pfc_info.png";
		Image pfcImage = new Image(CNUStringConstants.IMAGE_PATH+dcbpfc_info);
		ImageView pfcImageView = new ImageView(pfcImage);
		titledTargetParamPane.setGraphic(pfcImageView);
		
		String configuredDevice = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.ConfiguredBootDevices");
		titledTargetParamPane.setText(configuredDevice);
		
		// Main pane creation
		pfcPane = new GridPane();
		pfcPane.setAlignment(Pos.CENTER);
		pfcPane.setPadding(new Insets(2, 2, 2, 2));
		pfcPane.setHgap(10);
		pfcPane.setVgap(4);
		
		VBox cellpane =new VBox();
		cellpane.setPadding(new Insets(2,2,2,2));
		cellpane.setStyle("-fx-border-color:#d9d9d9;-fx-border-width:0.083333em;-fx-border-radius: 5;-fx-background-radius: 5;");
		pfcPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		
		VBox targetparamNodeVbox = new VBox();
        targetparamNodeVbox.setSpacing(10);
        targetparamNodeVbox.setAlignment(Pos.CENTER);
        targetparamNodeVbox.setPadding(new Insets(4,2,4,2));
        // Running row number shown in each target row. It only counts rows actually added, so
        // skipped slots leave no gaps in the numbering.
        int count=0;
        TargetPortDetails[] bootTargetDetails = activeConfigurationModel.getTargetDetails();
   
        // Example: slot 0 has a real WWN, slot 1 has an all-zero WWN, and slots 2 to 7 are null.
        // That gives row 1 for slot 0, nothing for slot 1, and disabled placeholder rows 2 to 7. A
        // null array yields eight placeholders.
        for(int targetCount =0;targetCount<TargetCount;targetCount++){
        	 if(bootTargetDetails!=null && bootTargetDetails[targetCount]!=null){
        		 TargetPortDetails targetDetails = activeConfigurationModel.getTargetDetails()[targetCount];
        		String targetWwn  = targetDetails.getPortWWN();
        		// Non-null entries whose WWN is null, empty, or all zeros in either colon or plain
        		// form are treated as unconfigured and get no row at all.
        		if(targetDetails.getPortWWN()!=null && !targetWwn.equals("00:00:00:00:00:00:00:00") && !targetWwn.equals("0000000000000000") && !targetDetails.getPortWWN().isEmpty()){
        			targetparamNodeVbox.getChildren().add(getTargetParametersSelectionUnit(targetDetails, ++count));
        		}
        	 }else{
        		 // A missing entry still gets a row, with null details, which
        		 // getTargetParametersSelectionUnit draws greyed out.
        		 targetparamNodeVbox.getChildren().add(getTargetParametersSelectionUnit(null, ++count));
        	 }
        }

		HBox node =new HBox();
        node.setStyle("-fx-background-color:#7b7b7b;-fx-border-color:white;-fx-border-radius:5;-fx-background-radius:5;");
        node.setPadding(new Insets(2,2,2,2));
        node.setSpacing(25);
        // The header columns (boot devices, WWN, LUN, status) line up with the index, WWN, LUN and
        // status cells of each row via matching paddings. The else branch runs only when every
        // slot held a non-null entry with an unusable WWN.
        if(targetparamNodeVbox.getChildren().size()>0){
            node.setStyle("-fx-background-color:#7b7b7b;-fx-border-color:white;-fx-border-radius:5;-fx-background-radius:5;");

        	HBox targetTitle = new HBox();
        	targetTitle.setAlignment(Pos.CENTER);
         	targetTitle.setSpacing(10);

         	Label BootDevices=new Label();
        	BootDevices.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.fcoe.FCoEBootConfigurationView.BootDevices"));
        	BootDevices.setStyle("-fx-text-fill:#ffffff;");
        	BootDevices.setAlignment(Pos.CENTER);
        	
        	targetTitle.getChildren().add(BootDevices);
        	node.getChildren().add(targetTitle);
        	
        	HBox targetWWPNLabelNode = new HBox();
        	targetWWPNLabelNode.setPadding(new Insets(0,15,0,5));
        	targetWWPNLabelNode.setSpacing(10);
        	
        	Label wwnLabel = new Label();
        	wwnLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.TargetPortWWN"));
        	wwnLabel.setStyle("-fx-text-fill:#ffffff;");
        	wwnLabel.setAlignment(Pos.CENTER);
        	targetWWPNLabelNode.getChildren().add(wwnLabel);
        	node.getChildren().add(targetWWPNLabelNode);

        	HBox lunTitle = new HBox();
        	lunTitle.setAlignment(Pos.CENTER);
            lunTitle.setPadding(new Insets(0,15,0,35));
         	lunTitle.setSpacing(10);
            
         	Label lunLabel=new Label();
         	lunLabel.setText("LUN");
         	lunLabel.setStyle("-fx-text-fill:#ffffff;");
         	lunLabel.setAlignment(Pos.CENTER);
         	
         	lunTitle.getChildren().add(lunLabel);
         	node.getChildren().add(lunTitle);

         	HBox statusTitle = new HBox();
         	statusTitle.setAlignment(Pos.CENTER);
            statusTitle.setPadding(new Insets(0,0,0,0));
         	statusTitle.setSpacing(10);
            
            Label StatusLabel=new Label();
            StatusLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.Status"));
            StatusLabel.setStyle("-fx-text-fill:#ffffff;");
            StatusLabel.setAlignment(Pos.CENTER);
            
            statusTitle.getChildren().add(StatusLabel);
            node.getChildren().add(statusTitle);


         
    	}
    	//no boot device entries
        else{
        	
        	HBox noBootDeviceHbox = new HBox();
        	// Overrides the dark header style set above with a light bar that carries only the "no
        	// boot device" text.
        	node.setStyle("-fx-background-color:#f3f3f3;-fx-border-color:white;-fx-border-radius:5;-fx-background-radius:5;");
        	noBootDeviceHbox.setPadding(new Insets(0,0,0,0));
        	
        	Label noBootDeviceLabel =new Label();
        	noBootDeviceLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.fcoe.FCoEBootConfigurationView.NoBootDeviceConfigured"));
        	noBootDeviceLabel.setStyle("-fx-text-fill:#575757;");
        	noBootDeviceLabel.setAlignment(Pos.CENTER);
        	
        	noBootDeviceHbox.getChildren().add(noBootDeviceLabel);
        	node.getChildren().add(noBootDeviceHbox);
        }
     	 
        // The header bar goes in first so it sits above the rows in the bordered VBox.
        cellpane.getChildren().add(node);
		cellpane.getChildren().add(targetparamNodeVbox);
        pfcPane.add(cellpane, 0, 0);

		titledTargetParamPane.setContent(pfcPane);
		return titledTargetParamPane;
	}
	
	
		
	
	/**
	 * Method to create Target Node which list all Target WWN and status.
	 * @return Node object
	 */
	private Node getTargetParametersSelectionUnit(TargetPortDetails targetDetails, int count) {
		VBox valuesHolderVbox = new VBox();
		valuesHolderVbox.setAlignment(Pos.TOP_CENTER);
		valuesHolderVbox.setStyle("-fx-border-color:#f3f3f3;-fx-border-width:0.166667em;-fx-border-radius:5;");
		valuesHolderVbox.setSpacing(8);
		valuesHolderVbox.setPadding(new Insets(2,2,2,2));
		HBox innerNode = new HBox();
		innerNode.setAlignment(Pos.CENTER);
		innerNode.setStyle("-fx-background-color:#f3f3f3;-fx-border-color:white;-fx-border-radius:5;-fx-background-radius:5;");
		innerNode.setPadding(new Insets(2,2,2,2));
		innerNode.setSpacing(15);
		
		// The index cell shows the row number passed in as count, not the slot index in the DTO
		// array.
		HBox targetIndexHbox = new HBox();
		targetIndexHbox.setAlignment(Pos.CENTER);
		targetIndexHbox.setPadding(new Insets(0,35,0,5));
		targetIndexHbox.setSpacing(10);
		
		Text indexLabel = new Text();
		indexLabel.setId("targetListCombo");
		indexLabel.setText(Integer.toString(count));
		targetIndexHbox.getChildren().add(indexLabel);
		innerNode.getChildren().add(targetIndexHbox);
		
		HBox targetListHbox = new HBox();
		targetListHbox.setAlignment(Pos.CENTER);
		targetListHbox.setPadding(new Insets(0,15,0,5));
		targetListHbox.setSpacing(10);
		
		Text wwnLabel = new Text();
		wwnLabel.setId("targetListLabel");
		wwnLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.TargetPortWWN"));
		wwnLabel.setWrappingWidth(150);
		targetListHbox.getChildren().add(wwnLabel);
		innerNode.getChildren().add(targetListHbox);

		HBox targetLUNHbox = new HBox();
		targetLUNHbox.setAlignment(Pos.CENTER);
		targetLUNHbox.setPadding(new Insets(0,35,0,5));
		targetLUNHbox.setSpacing(10);
		
		Text lunLabel = new Text();
		lunLabel.setId("targetListLabel");
		lunLabel.setText("LUN");
		targetLUNHbox.getChildren().add(lunLabel);
		innerNode.getChildren().add(targetLUNHbox);

		Label Enable_Disablestatus=new Label();
		Enable_Disablestatus.setText("EnableLabel");
		
		Enable_Disablestatus.setStyle("-fx-text-fill:#575757;");
		innerNode.getChildren().add(Enable_Disablestatus);
		Enable_Disablestatus.setAlignment(Pos.CENTER);
		
		// Every cell starts with default text: the localized WWN caption, "LUN" and "EnableLabel".
		// The cells are overwritten only from non-null fields of targetDetails.
		innerNode.setDisable(false);
		if(targetDetails!=null){
			if(targetDetails.getPortWWN()!=null){
				wwnLabel.setText(targetDetails.getPortWWN());
			}
			if(targetDetails.getBootLun()!=null){
				// The boot LUN is prefixed, so LUN 0 shows as "LUN 0".
				lunLabel.setText("LUN "+targetDetails.getBootLun());
			}
			if(targetDetails.getStatus()!=null){
				// Status matching ignores case. Any other non-null status shows the localized
				// NotAvailable text, while a null status keeps the default label.
				if(targetDetails.getStatus().equalsIgnoreCase("Disabled")){
					Enable_Disablestatus.setText(getEnabledAndDisabledLocalString("Disabled"));
				}else if(targetDetails.getStatus().equalsIgnoreCase("Enabled")){
					Enable_Disablestatus.setText(getEnabledAndDisabledLocalString("Enabled"));
				}else{
					Enable_Disablestatus.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.NotAvailable"));
				}
			}
		}else{
			// Placeholder rows stay visible but disabled, so unconfigured slots still show their
			// default captions.
			innerNode.setDisable(true);
		}
		
		valuesHolderVbox.getChildren().addAll(innerNode);
		return valuesHolderVbox;
	}

	/**
	 * Method to get the target port WWPNs of the current mappings.
	 * @return list of WWPN values
	 */
	public ObservableList<String> getTargetList(String configSubType) {
		
		ObservableList<String> targetListCombo = FXCollections.observableArrayList();
		
		// Looks up the target-mapping model for the given sub-type in the shared ModelCollection;
		// the result must be a TargetMapping. The mapping list is also kept in targetList.
		TargetMapping targetMappingModel = (TargetMapping) ModelCollection.getModelCollection().getConfgiModel("M_TARGETMAPPING", configSubType);
		targetList = targetMappingModel.getCurrentMappingsList();
		if (targetList != null && !targetList.isEmpty()) {
			for (CurrentMapping curMacing : targetList) {
				// WWPNs are added in the order of the current mappings. A null or empty list gives
				// an empty, non-null ObservableList.
				targetListCombo.add(curMacing.getWwpnValue().getValue());
			}
		}
		return targetListCombo;
	}
	
	
	/**
	 * Getting Action Combo box Node
	 * @return Node
	 */
	private Node getActionNode() {
		// List of Action combo box items 
		String boot_configuration = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.EditFCoEBootConfiguration");
		// The combo holds exactly one item, the localized edit-boot-configuration action.
		ObservableList<String> actions_main_ListItems = FXCollections.observableArrayList(boot_configuration);
		
		// Action combo box creation
		ComboBox<String> actionNode = new ComboBox<String>(actions_main_ListItems);
		actionNode.setId("ActionCombo");
		
		// Same test as the overlay in the constructor, so an unavailable page also cannot start an
		// edit.
		if(disableFeature(model.getConfigSubType(), 1)){//Not-Available
			actionNode.setDisable(true);
		}
		
		actionNode.setPromptText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Actions"));
		actionNode.setPrefWidth(120);
		actionNode.setMinHeight(24);
		// Registered as a filter, the controller sees ACTION events during the capturing phase,
		// before handlers registered on the combo.
		actionNode.addEventFilter(ActionEvent.ACTION, controller);
		actionNode.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
		
		return actionNode;
	}
	
	/**
	 * Get the Enabled and Disabled local string.
	 *
	 * @param enabledAndDisabled Enabled and Disabled string to get the locale string.
	 * @return Enabled and Disabled local string
	 */
	private String getEnabledAndDisabledLocalString(String enabledAndDisabled) {
		// Expects a non-null argument. "Enabled" and "Disabled" in any case are mapped to
		// localized text; any other value is returned unchanged.
		if (enabledAndDisabled.equalsIgnoreCase("Enabled"))
			return Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Enabled");
		else if (enabledAndDisabled.equalsIgnoreCase("Disabled"))
			return Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Disabled");
		else
			return enabledAndDisabled;
	}
	
	/**
	 * Non DTO model
	 * @return
	 */
	public ConfigModel getNonDTOModel() {
		// Returns the page model passed to the constructor, as opposed to the settings DTO
		// returned by getModel.
		return model;
	}

	/**
	 * Getting ViewType.
	 */
	@Override
	public String getViewType() {
		return this.viewType;
	}

	/**
	 * Not used by this view.
	 */
	@Override
	public void updateUI(ConfigProperty data) {
	}

	/**
	 * Retrieving view as a Node.
	 */
	@Override
	public Node getView() {
		// The superclass wraps the stack pane; updateUI and refreshUI leave it untouched, and only
		// reloadUI changes its contents.
		return super.buildContentView(mainStackPane);
	}
	
	/**
	 * Refresh the UI. 
	 * @param model Model object
	 */
	@Override
	public void refreshUI(ConfigModel model) {
		
	}



	/**
	 * Method to reload UI.
	 */
	public void reloadUI() {
		// Fetch the DTO first so the rebuilt panes show the new values.
		getActiveBootConfigurationModel();
		// Index 0 is the action combo, so index 1 is the settings pane. After it is removed, the
		// target pane shifts to index 1, which is why the same index is removed twice. Any extra
		// child added to mainPane earlier would break this.
		mainPane.getChildren().remove(1); //settings pane
		mainPane.getChildren().remove(1); //target parameters pane

		// New panes are appended at the same grid cells, which restores the combo, settings,
		// targets child order for the next reload.
		mainPane.add(getSettingsPane(), 0, 1);
		mainPane.add(createTargetParamConfigurationPane(), 0, 3);
	}
	
	
	
	/**
	 * Returns the latest settings DTO, which reloadUI replaces; it is not the ConfigModel given to
	 * the constructor.
	 */
	public FCoEBootConfigurationCurrentSettingsDTO getModel() {
		return activeConfigurationModel;
	}
	
	public Node getActionPane(){
		return this.actionPane;
	}
	
}
