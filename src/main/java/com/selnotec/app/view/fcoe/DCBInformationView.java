/*
 * Builds a JavaFX screen that shows DCB state from an FCoEDCBInformation model. The screen has an
 * actions combo box, a general strip with the mode and the DCB, PFC and ETS statuses, and
 * side-by-side local and remote panes that each end in an ETS chart. The constructor assembles the
 * root GridPane once. buildView later clears it and rebuilds every pane from the current model,
 * but reuses the same combo node. Status strings from the model are matched without regard to case
 * to choose an icon and a localized label, and any value that matches none is shown as
 * unreachable. setModel only swaps the model, so new data appears only after buildView runs.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.controller.FCoEDCBController;
import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.app.model.fcoe.FCoEETSInformation;
import com.selnotec.app.model.fcoe.FCoELocalDCBInformation;
import com.selnotec.app.model.fcoe.FCoEPFCInformation;
import com.selnotec.app.model.fcoe.FCoERemoteDCBInformation;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.selnotec.ial.fcoe.dcb.DCBDataAdapter;
import com.selnotec.ial.fcoe.dcb.DCBETSPriorityBandwidthAssignmentDTO;
import com.selnotec.ial.fcoe.dcb.DCBETSPriorityTrafficAssignmentDTO;
import com.selnotec.ial.fcoe.dcb.PFCPriorityAssignmentDTO;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Screen;

/**
 * A LayoutView subclass whose content is the dcbInformationView grid. User actions on its combo
 * box are routed to an FCoEDCBController created for this instance.
 */
public class DCBInformationView extends LayoutView {
	
	/**
	 * Set by a cast in both the constructor and setModel, so passing any ConfigModel that is not
	 * an FCoEDCBInformation fails there with a ClassCastException. Every pane builder reads from
	 * it.
	 */
	private FCoEDCBInformation model=null;
	/**
	 * Root grid. Row 0 holds the action combo, row 1 the general status strip spanning two
	 * columns, and row 2 the local pane in column 0 and the remote pane in column 1.
	 */
	private GridPane dcbInformationView = null;
	private GUIUtility guiUtility = new GUIUtility();
	/**
	 * Built with this view as its argument and registered by getActionNode as the combo's
	 * ActionEvent filter, so it must exist before getActionNode runs.
	 */
	private FCoEDCBController controller=null;
	/**
	 * Returned unchanged by getViewType; nothing in this class reassigns it.
	 */
	private String viewType = "V_TARGET_MAPPING";
	/**
	 * Reassigned on every getDCBInfoPane call, so after buildView it refers to the newest general
	 * grid, not the one shown first.
	 */
	private GridPane dcbGeneralInfoPane=null;
	 /**
	  * Created once in the constructor and added again by buildView, so the same combo, with its
	  * filter, translation and selection, survives every rebuild.
	  */
	 private Node actionPane=null;
	 
	 /**
	  * These localized strings are resolved once, when the instance is created, from the language
	  * of the settings locale at that moment. They run after the superclass constructor and before
	  * the constructor body, so they are ready when the pane builders use them, but a later locale
	  * change does not update them.
	  */
	 private String enabled= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBInformationView.Enabled");
	 private String disabled= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBInformationView.Disabled");
	 private String operational= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBInformationView.Operational");
	 private String notOperational= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBInformationView.NOT_Operational");
	 /**
	  * These two texts come from keys in the port info view's namespace. They supply the label for
	  * a DCB status of "Link Down" and the fallback label for any unmatched status.
	  */
	 private String linkDOWN = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FcoePortInfoView.LINK_DOWN");
	 private String unReachable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FcoePortInfoView.UNREACHABLE");
	 
	 /**
	  * Used by the local and remote panes: a model value equal to "Yes", ignoring case, shows yes,
	  * and any other value shows no.
	  */
	 private String yes= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBInformationView.YES");
	 private String no= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBInformationView.NO");

	
	/**
	 * The order matters. The model is cast first and the controller is created next, because
	 * getActionNode registers the controller and every pane builder reads the model.
	 */
	public DCBInformationView(ConfigModel model)
	{
		this.model= (FCoEDCBInformation)model;
		controller = new FCoEDCBController(this);
		dcbInformationView = new GridPane();
		dcbInformationView.setPadding(new Insets(10, 10, 10, 10));
		dcbInformationView.setVgap(10);
		dcbInformationView.setHgap(25);
		// The minimum height of 900 keeps the root tall even when the panes need less room.
		dcbInformationView.setMinHeight(900);
		
		// The general pane is wrapped in an HBox, and that box, not the pane, is what spans both
		// columns of row 1.
		HBox hbox= new HBox();
		hbox.getChildren().add(getDCBInfoPane());
		 actionPane=getActionNode();
		GridPane.setColumnSpan(actionPane, 2);
		Screen.getPrimary().getVisualBounds();
		// A fixed shift of 580 pixels moves the combo to the right within row 0. It does not
		// depend on the window or screen width.
		actionPane.setTranslateX(580);
		
		dcbInformationView.add(actionPane,0,0);
		dcbInformationView.add(hbox,0,1);
		GridPane.setColumnSpan(hbox, 2);
		dcbInformationView.add(getLocalDCBInfoPane(),0,2);
		dcbInformationView.add(getRemoteDCBInfoPane(),1,2);
		
		// Resolved as a classpath resource and applied to the whole root grid, so its rules reach
		// every nested pane, including the style classes set on the status labels.
		dcbInformationView.getStylesheets().add(
                "com/selnotec/framework/style/DCBChart.css");
		
		
	}

	
	/**
	 * Returns a fixed-width titled pane that cannot be collapsed, holding one row of four boxes in
	 * columns 0 to 3: mode, DCB status, PFC status and ETS status. Each title comes from the model
	 * property whose ID equals the node id. Each value comes from a lookup with a literal ID, and
	 * the three statuses are then turned into an icon plus localized text.
	 */
	public Node getDCBInfoPane()
	{
		TitledPane titlePane = new TitledPane();
		titlePane.setMaxWidth(400);
		titlePane.setCollapsible(false);
		titlePane.setExpanded(true);
		
		titlePane.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.fcoeGeneralDCBInformation")); 
		
		Image dcbInfoImage = new Image(CNUStringConstants.IMAGE_PATH+ "dcb_general_info.png");
		titlePane.setGraphic(new ImageView(dcbInfoImage));
		titlePane.setAlignment(Pos.CENTER_LEFT);

		dcbGeneralInfoPane = new GridPane();
		dcbGeneralInfoPane.setAlignment(Pos.CENTER_LEFT);
		dcbGeneralInfoPane.setHgap(25);
		dcbGeneralInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		dcbGeneralInfoPane.setPadding(new Insets(5, 5, 5, 5));
		dcbGeneralInfoPane.setPrefSize(700, 40);
		
		CNUText dcbModeTTL= new CNUText();
		dcbModeTTL.setId("DCBMode");
		// The title is looked up by this node's id, so the id must match a property ID in the
		// model. A colon is appended to the result, giving for example "DCB Mode:".
		dcbModeTTL.setText(guiUtility.lookupModelByIDForName(model, dcbModeTTL.getId())+":");
		
		Text dcbModeValue= new Text();
		dcbModeValue.setId("DCBStatusValue");
		// The value lookup uses the literal "DCBMode", not this node's id. The mode is shown as
		// raw text without an icon.
		dcbModeValue.setText(guiUtility.lookupModelByIDForValue(model, "DCBMode"));
	
		HBox dcbModeBox = new HBox();
		dcbModeBox.setPadding(new Insets(10, 10, 10, 10));
		dcbModeBox.setSpacing(10);
		dcbModeBox.getChildren().addAll(dcbModeTTL, dcbModeValue);
		
		dcbGeneralInfoPane.add(dcbModeBox, 0, 0);
		
		//Add DCB Status
		CNUText dcbStatusTTL= new CNUText();
		dcbStatusTTL.setId("DCBStatus");
		dcbStatusTTL.setText(guiUtility.lookupModelByIDForName(model, dcbStatusTTL.getId())+":");
		
		Text dcbStatusValue= new Text();
		dcbStatusValue.setId("DCBStatusValue");
		dcbStatusValue.setText(guiUtility.lookupModelByIDForValue(model, "DCBStatus"));
		
		String dcbStatus=dcbStatusValue.getText();
		Tooltip dcbStatusToolTip= new Tooltip(dcbStatus);
		Text dcbStatusIcon =null;
		ImageView dcbStatusImage=null;
		String statusVal=null;
		// The checks are case-insensitive and run in order. "Enabled" and "Operational" show the
		// connected icon, "Disabled" and "Link Down" show the disconnected icon, and anything else
		// shows the unreachable icon and text. For example, "link down" gives the disconnected
		// icon with the linkDOWN label, while "Not Operational" has no branch here and falls to
		// unreachable.
		if(dcbStatus.equalsIgnoreCase("Enabled"))
		{
			Image dcbEnabled= new Image(CNUStringConstants.IMAGE_PATH+ "connected.png");
			dcbStatusImage = new ImageView(dcbEnabled);
			statusVal=enabled;
			
		}
		else if(dcbStatus.equalsIgnoreCase("Operational"))
		{
			Image dcbEnabled= new Image(CNUStringConstants.IMAGE_PATH+ "connected.png");
			dcbStatusImage = new ImageView(dcbEnabled);
			statusVal=operational;
			
		}
		else if(dcbStatus.equalsIgnoreCase("Disabled"))
		{
			Image dcbDisabled= new Image(CNUStringConstants.IMAGE_PATH+ "disconnected.png");
			dcbStatusImage = new ImageView(dcbDisabled);
			statusVal=disabled;
			
		}
		
		else if(dcbStatus.equalsIgnoreCase("Link Down"))
		{
			Image dcbDisabled= new Image(CNUStringConstants.IMAGE_PATH+ "disconnected.png");
			dcbStatusImage = new ImageView(dcbDisabled);
			statusVal=linkDOWN;
			
		}
		
		
		else
		{
			Image dcbUnReachable= new Image(CNUStringConstants.IMAGE_PATH+ "unreachable.png");
			dcbStatusImage = new ImageView(dcbUnReachable);
			statusVal=unReachable;
			
		}
		
		// The label shows the localized status text beside the chosen icon. The raw model text
		// held in dcbStatusValue is never placed in the layout.
		Label dcbGraphicLabel = new Label();
		dcbGraphicLabel.setGraphic(dcbStatusImage);
		dcbGraphicLabel.setText(statusVal);
		dcbGraphicLabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
		
		HBox dcbStatusBox = new HBox();
		dcbStatusBox.setPadding(new Insets(10, 10, 10, 10));
		dcbStatusBox.setSpacing(10);
		dcbStatusBox.getChildren().addAll(dcbStatusTTL, dcbGraphicLabel);
		
		dcbGeneralInfoPane.add(dcbStatusBox, 1, 0);
		
		//Add PFC Status
		CNUText pfcStatusTTL= new CNUText();
		pfcStatusTTL.setId("PFCStatus");
		pfcStatusTTL.setText(guiUtility.lookupModelByIDForName(model, pfcStatusTTL.getId())+":");
		
		Text pfcStatusValue= new Text();
		pfcStatusValue.setId("PFCStatusValue");
		pfcStatusValue.setText(guiUtility.lookupModelByIDForValue(model, "PFCStatus"));
		
		String pfcStatus=pfcStatusValue.getText();
		Text pfcStatusIcon =null;
		ImageView pfcStatusImage =null;
		String pfcStatusVal =null;
		Tooltip pfcStatusToolTip= new Tooltip(pfcStatus);
		// Same scheme as the DCB status, except that the fourth branch is "Not Operational"
		// instead of "Link Down". Here "Link Down" therefore falls to the unreachable branch.
		if(pfcStatus.equalsIgnoreCase("Enabled"))
		{
			Image pfcEnabledImage= new Image(CNUStringConstants.IMAGE_PATH+ "connected.png");
			pfcStatusImage = new ImageView(pfcEnabledImage);
			pfcStatusVal= enabled;
		}
		
		else if(pfcStatus.equalsIgnoreCase("Operational"))
		{
			Image pfcEnabledImage= new Image(CNUStringConstants.IMAGE_PATH+ "connected.png");
			pfcStatusImage = new ImageView(pfcEnabledImage);
			pfcStatusVal= operational;
		}
		
		else if(pfcStatus.equalsIgnoreCase("Disabled"))
		{
			Image pfcDisabledImage= new Image(CNUStringConstants.IMAGE_PATH+ "disconnected.png");
			pfcStatusImage = new ImageView(pfcDisabledImage);
			pfcStatusVal= disabled;
		}
		
		else if(pfcStatus.equalsIgnoreCase("Not Operational"))
		{
			Image pfcNotOperationalImage= new Image(CNUStringConstants.IMAGE_PATH+ "disconnected.png");
			pfcStatusImage = new ImageView(pfcNotOperationalImage);
			pfcStatusVal= notOperational;
		}
		else
		{
			Image pfcUnReachableImage= new Image(CNUStringConstants.IMAGE_PATH+ "unreachable.png");
			pfcStatusImage = new ImageView(pfcUnReachableImage);
			pfcStatusVal= unReachable;
		}
		
		Label pfcGraphicLabel = new Label();
		pfcGraphicLabel.setGraphic(pfcStatusImage);
		pfcGraphicLabel.setText(pfcStatusVal);
		pfcGraphicLabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
		
		HBox pfcStatusBox = new HBox();
		pfcStatusBox.setPadding(new Insets(10, 10, 10, 10));
		pfcStatusBox.setSpacing(10);
		pfcStatusBox.getChildren().addAll(pfcStatusTTL, pfcGraphicLabel);
		
		
		dcbGeneralInfoPane.add(pfcStatusBox, 2, 0);
		
		
		//Add ETS Status
		CNUText etsStatusTTL= new CNUText();
		etsStatusTTL.setId("ETSStatus");
		etsStatusTTL.setText(guiUtility.lookupModelByIDForName(model, etsStatusTTL.getId())+":");
		
		Text etsStatusValue= new Text();
		etsStatusValue.setId("ETSStatusValue");
		
		etsStatusValue.setText(guiUtility.lookupModelByIDForValue(model,"ETSStatus"));
		
		
		String etsStatus=etsStatusValue.getText();
		
		Text etsStatusIcon =null;
		ImageView etsStatusImage =null;
		 String etsValue =null;
		Tooltip etsStatusToolTip= new Tooltip(etsStatus);
		// Same branches as PFC: Enabled and Operational are connected, Disabled and Not
		// Operational are disconnected, and everything else is unreachable.
		if(etsStatus.equalsIgnoreCase("Enabled"))
		{
			Image etsEnabled=new Image(CNUStringConstants.IMAGE_PATH+ "connected.png");
			etsStatusImage= new ImageView(etsEnabled);
			etsValue= enabled;
		}
		
		else if(etsStatus.equalsIgnoreCase("Operational"))
		{
			Image etsEnabled=new Image(CNUStringConstants.IMAGE_PATH+ "connected.png");
			etsStatusImage= new ImageView(etsEnabled);
			etsValue= operational;
		}
		
		else if(etsStatus.equalsIgnoreCase("Disabled"))
		{
			Image etsDisabled=new Image(CNUStringConstants.IMAGE_PATH+ "disconnected.png");
			etsStatusImage= new ImageView(etsDisabled);
			etsValue= disabled;
		}
		
		else if(etsStatus.equalsIgnoreCase("Not Operational"))
		{
			Image etsNotOperational=new Image(CNUStringConstants.IMAGE_PATH+ "disconnected.png");
			etsStatusImage= new ImageView(etsNotOperational);
			etsValue= notOperational;
		}
		else
		{
			Image etsUnreachable=new Image(CNUStringConstants.IMAGE_PATH+ "unreachable.png");
			etsStatusImage= new ImageView(etsUnreachable);
			etsValue= unReachable;
		}
		
		Label etsGraphicLabel = new Label();
		etsGraphicLabel.setGraphic(etsStatusImage);
		etsGraphicLabel.setText(etsValue);
		etsGraphicLabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
		
		HBox etsStatusBox = new HBox();
		etsStatusBox.setPadding(new Insets(10, 10, 10, 10));
		etsStatusBox.setSpacing(10);
		etsStatusBox.getChildren().addAll(etsStatusTTL, etsGraphicLabel);
		
		dcbGeneralInfoPane.add(etsStatusBox, 3, 0);
		// The general grid becomes the titled pane's content only after all four columns are
		// filled.
		titlePane.setContent(dcbGeneralInfoPane);
		
		
		
		return titlePane;
	}
	
	 /**
     * Get the actions combo box.
     * @return Node
     */
    private Node getActionNode() {

        
       // The localized "Actions" text is the prompt shown while nothing is selected.
       final String actionsLocaleString= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEStatisticsView.Actions");
        
       final String configurationLocaleString= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBInformationView.Edit_DCB_Config");
        // The list holds a single localized entry for editing the DCB configuration, so choosing
        // it is the only action the combo offers.
        ObservableList<String> actionList = FXCollections.observableArrayList
        		(configurationLocaleString);
        
        
        ComboBox<String> actionCombo = new ComboBox<String>(actionList);
        actionCombo.setId("ActionCombo");
        actionCombo.setPromptText(actionsLocaleString); 
        actionCombo.setPrefWidth(120);
        actionCombo.setMinHeight(24);
        // Registering the controller as a filter rather than a handler means it receives the
        // ActionEvent in the capture phase, before any handler on the combo.
        actionCombo.addEventFilter(ActionEvent.ACTION, controller);
        
        
        actionCombo.getStylesheets().add(
                "com/selnotec/framework/style/ActionCombo.css");
        return actionCombo;
    }
    
	/**
	 * Builds a pane that cannot be collapsed. Rows 0 to 4 hold label and value pairs from the
	 * local DCB data, and row 5 holds a collapsible ETS chart spanning both columns. Each getName
	 * or getValue call assumes the property and its value exist, so a missing one throws a
	 * NullPointerException while the pane is built.
	 */
	public Node getLocalDCBInfoPane()
	{
		TitledPane titlePane = new TitledPane();
		titlePane.setCollapsible(false);
		titlePane.setExpanded(true);
		
		titlePane.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.fcoeLocalDCBInformation")); 
		Image dcbInfoImage = new Image(CNUStringConstants.IMAGE_PATH+ "dcb_local_info.png");
		titlePane.setGraphic(new ImageView(dcbInfoImage));

		GridPane dcbLocalInfoGrid = new GridPane();
		dcbLocalInfoGrid.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		dcbLocalInfoGrid.setAlignment(Pos.CENTER);
		dcbLocalInfoGrid.setHgap(50);
		dcbLocalInfoGrid.setVgap(18);
		dcbLocalInfoGrid.setPadding(new Insets(5, 5, 15, 5));
		
		FCoELocalDCBInformation localDCBInfo= model.getFcoeLocalDCBInformation();
		
		CNUText pcfStatusTTL= new CNUText();
		pcfStatusTTL.setId("PFCStatus");
		// The title text is the property's own name with a colon appended, not a lookup by node id
		// as in the general pane.
		pcfStatusTTL.setText(localDCBInfo.getPFCStatus().getName()+":");
		dcbLocalInfoGrid.add(pcfStatusTTL, 0, 1);
		
		Text pcfStatusValue= new Text();
		pcfStatusValue.setId("PFCStatusValue");
		// Only "Yes", in any letter case, maps to the localized yes. For example, "YES" shows yes,
		// while "No", "N/A" or an empty string all show no.
		pcfStatusValue.setText(localDCBInfo.getPFCStatus().getValue().equalsIgnoreCase("Yes")?yes:no);
		dcbLocalInfoGrid.add(pcfStatusValue, 1, 1);
		
		CNUText etsStatusTTL= new CNUText();
		etsStatusTTL.setId("ETSStatus");
		etsStatusTTL.setText(localDCBInfo.getETSStatus().getName()+":");
		dcbLocalInfoGrid.add(etsStatusTTL, 0, 2);
		
		Text etsStatusValue= new Text();
		etsStatusValue.setId("ETSStatusValue");
		etsStatusValue.setText(localDCBInfo.getETSStatus().getValue().equalsIgnoreCase("Yes")?yes:no);
		dcbLocalInfoGrid.add(etsStatusValue, 1, 2);
		
		CNUText configurationMismatchTTL= new CNUText();
		configurationMismatchTTL.setId("ConfigurationMismatch");
		configurationMismatchTTL.setText(localDCBInfo.getConfigurationMismatch().getName()+":");
		dcbLocalInfoGrid.add(configurationMismatchTTL, 0, 3);
		
		Text configurationMismatchValue= new Text();
		configurationMismatchValue.setId("ConfigurationMismatchValue");
		configurationMismatchValue.setText(localDCBInfo.getConfigurationMismatch().getValue().equalsIgnoreCase("Yes")?yes:no);
		dcbLocalInfoGrid.add(configurationMismatchValue, 1, 3);
		
		CNUText priorityAppMismatchTTL= new CNUText();
		priorityAppMismatchTTL.setId("PriorityAppMismatch");
		priorityAppMismatchTTL.setText(localDCBInfo.getPriorityAppMismatch().getName()+":");
		dcbLocalInfoGrid.add(priorityAppMismatchTTL, 0, 4);
		
		Text priorityAppMismatchValue= new Text();
		priorityAppMismatchValue.setId("PriorityAppMismatchValue");
		priorityAppMismatchValue.setText(localDCBInfo.getPriorityAppMismatch().getValue().equalsIgnoreCase("Yes")?yes:no);
		dcbLocalInfoGrid.add(priorityAppMismatchValue, 1, 4);
		
		CNUText priorityTaggingStatusTTL= new CNUText();
		priorityTaggingStatusTTL.setId("PriorityTaggingStatus");
		priorityTaggingStatusTTL.setText(localDCBInfo.getPriorityTaggingStatus().getName()+":");
		// Priority tagging is added last but placed in row 0. GridPane positions nodes by the
		// indices passed in, not by the order they are added.
		dcbLocalInfoGrid.add(priorityTaggingStatusTTL, 0, 0);	
		
		Text priorityTaggingStatusValue= new Text();
		priorityTaggingStatusValue.setId("PriorityTaggingStatusValue");
		priorityTaggingStatusValue.setText(localDCBInfo.getPriorityTaggingStatus().getValue());
		
		String dcbStatus=priorityTaggingStatusValue.getText();
		Tooltip dcbStatusToolTip= new Tooltip(dcbStatus);
		Text dcbStatusIcon =null;
		ImageView dcbStatusImage=null;
		String statusVal=null;
		// Uses the same branches as the PFC and ETS statuses in the general pane, so "Link Down"
		// here falls to the unreachable icon.
		if(dcbStatus.equalsIgnoreCase("Enabled"))
		{
			Image dcbEnabled= new Image(CNUStringConstants.IMAGE_PATH+ "connected.png");
			dcbStatusImage = new ImageView(dcbEnabled);
			statusVal=enabled;
			
		}
		else if(dcbStatus.equalsIgnoreCase("Operational"))
		{
			Image dcbEnabled= new Image(CNUStringConstants.IMAGE_PATH+ "connected.png");
			dcbStatusImage = new ImageView(dcbEnabled);
			statusVal=operational;
			
		}
		else if(dcbStatus.equalsIgnoreCase("Disabled"))
		{
			Image dcbDisabled= new Image(CNUStringConstants.IMAGE_PATH+ "disconnected.png");
			dcbStatusImage = new ImageView(dcbDisabled);
			statusVal=disabled;
			
		}
		
		 else if(dcbStatus.equalsIgnoreCase("Not Operational"))
		{
			Image dcbDisabled= new Image(CNUStringConstants.IMAGE_PATH+ "disconnected.png");
			dcbStatusImage = new ImageView(dcbDisabled);
			statusVal=notOperational;
			
		}
		
		else
		{
			Image dcbUnReachable= new Image(CNUStringConstants.IMAGE_PATH+ "unreachable.png");
			dcbStatusImage = new ImageView(dcbUnReachable);
			statusVal=unReachable;
			
		}	
		
		Label dcbGraphicLabel = new Label();
		
		dcbGraphicLabel.setGraphic(dcbStatusImage);
		dcbGraphicLabel.setText(statusVal);
		dcbGraphicLabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
		
		dcbLocalInfoGrid.add(dcbGraphicLabel, 1, 0);
		
		// The chart pane's title has the form "<localized ETS title> ><name>: <value>". For
		// example, a prefix of "ETS", a name of "App Priority" and a value of "3" give "ETS >App
		// Priority: 3".
		String trustMapTableTTL=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.fcoeETSInformation");	
		
		FCoEETSInformation fcoeTSInfo= localDCBInfo.getFcoeETSInfo();
		FCoEPFCInformation fcoePFCInfo= localDCBInfo.getFcoePFCInfo();
		
		
		TitledPane trustMapTable = new TitledPane();
		trustMapTable.setCollapsible(true);
		trustMapTable.setExpanded(true);
		
		StringBuilder trustMapTableTTLVal = new StringBuilder();
		trustMapTableTTLVal.append(trustMapTableTTL);
		trustMapTableTTLVal.append(" >");
		trustMapTableTTLVal.append(fcoeTSInfo.getAppPriorityAssignments().getName());
		trustMapTableTTLVal.append(":");
		trustMapTableTTLVal.append(" ");
		trustMapTableTTLVal.append(fcoeTSInfo.getAppPriorityAssignments().getValue());
		
		
		trustMapTable.setText(trustMapTableTTLVal.toString());
		DCBDataAdapter adapter = new DCBDataAdapter();
		// Three static DCBDataAdapter calls turn the model's raw strings into DTOs: the priority
		// assignment table, the priority group bandwidth table, and the PFC enabled and disabled
		// priority lists. The local priority table is passed in unchanged, unlike the remote one.
		DCBETSPriorityTrafficAssignmentDTO dcbEtsPriorityTrafficAssignmentDTO=
				DCBDataAdapter.processPriorityTrafficInput(fcoeTSInfo.getPriorityAssignmentStringTable().getValue());
		
		DCBETSPriorityBandwidthAssignmentDTO dcbETSPriorityBandwidthAssignmentDTO =
				DCBDataAdapter.processPriorityBandwidthInput(fcoeTSInfo.getPriGroupBandwidthTable().getValue());
		
		PFCPriorityAssignmentDTO pfcPriorityAssignmentDTO =
				DCBDataAdapter.processPriorityPFCInput(fcoePFCInfo.getPFCEnabledOnPriorities().getValue(), 
						fcoePFCInfo.getPFCDisabledOnPriorities().getValue());
		
		// A new chart is built on each call. loadData receives all three DTOs before getETSView
		// supplies the node placed in the pane.
		DCBETSChartView chartview= new DCBETSChartView();
		chartview.loadData(dcbEtsPriorityTrafficAssignmentDTO, dcbETSPriorityBandwidthAssignmentDTO,
				pfcPriorityAssignmentDTO);
		
		trustMapTable.setContent(chartview.getETSView());
		// Row 5 follows the five status rows, and the span of two lets the chart use both the
		// label and value columns.
		dcbLocalInfoGrid.add(trustMapTable, 0, 5);
		GridPane.setColumnSpan(trustMapTable, 2);
		
		titlePane.setContent(dcbLocalInfoGrid);
	
		return titlePane;
	}
	
	
	/**
	 * Mirrors the local pane. Rows 0 to 3 show four remote Yes or No values, row 4 holds invisible
	 * nodes, and row 5 holds the ETS chart built from the remote ETS and PFC data.
	 */
	public Node getRemoteDCBInfoPane()
	{
		TitledPane titlePane = new TitledPane();
		titlePane.setCollapsible(false);
		titlePane.setExpanded(true);
		
		titlePane.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.fcoeRemoteDCBInformation")); 
		Image dcbInfoImage = new Image(CNUStringConstants.IMAGE_PATH+ "dcb_remote_info.png");
		titlePane.setGraphic(new ImageView(dcbInfoImage));

		GridPane dcbRemoteInfoGrid = new GridPane();
		dcbRemoteInfoGrid.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		dcbRemoteInfoGrid.setAlignment(Pos.CENTER);
		dcbRemoteInfoGrid.setHgap(50);
		dcbRemoteInfoGrid.setVgap(18);
		dcbRemoteInfoGrid.setPadding(new Insets(5, 5, 15, 5));
		
		FCoERemoteDCBInformation remoteDCBInfo= model.getFcoeRemoteDCBInformation();
		
		CNUText remoteAppPriorityTTL= new CNUText();
		remoteAppPriorityTTL.setId("RemoteAppPriorityWilling");
		remoteAppPriorityTTL.setText(remoteDCBInfo.getRemoteAppPriorityWilling().getName()+":");
		dcbRemoteInfoGrid.add(remoteAppPriorityTTL, 0, 0);
		
		Text remoteAppPriorityVal= new Text();
		remoteAppPriorityVal.setId("RemoteAppPriorityWillingValue");
		// Yes or No mapping as in the local pane: only "Yes", ignoring case, shows yes.
		remoteAppPriorityVal.setText(remoteDCBInfo.getRemoteAppPriorityWilling().getValue().equalsIgnoreCase("Yes")?yes:no);
		dcbRemoteInfoGrid.add(remoteAppPriorityVal, 1, 0);
		
		CNUText remotePFCWillingTTL= new CNUText();
		remotePFCWillingTTL.setId("RemotePFCWilling");
		remotePFCWillingTTL.setText(remoteDCBInfo.getRemotePFCWilling().getName()+":");
		dcbRemoteInfoGrid.add(remotePFCWillingTTL, 0, 1);
		
		Text remotePFCWillingVal= new Text();
		remotePFCWillingVal.setId("RemotePFCWilling");
		remotePFCWillingVal.setText(remoteDCBInfo.getRemotePFCWilling().getValue().equalsIgnoreCase("Yes")?yes:no);
		dcbRemoteInfoGrid.add(remotePFCWillingVal, 1, 1);
		
		CNUText remoteETSWillingTTL= new CNUText();
		remoteETSWillingTTL.setId("RemoteETSWilling");
		remoteETSWillingTTL.setText(remoteDCBInfo.getRemoteETSWilling().getName()+":");
		dcbRemoteInfoGrid.add(remoteETSWillingTTL, 0, 2);
		
		Text remoteETSWillingVal= new Text();
		remoteETSWillingVal.setId("RemoteETSWilling");
		remoteETSWillingVal.setText(remoteDCBInfo.getRemoteETSWilling().getValue().equalsIgnoreCase("Yes")?yes:no);
		dcbRemoteInfoGrid.add(remoteETSWillingVal, 1, 2);
		
		CNUText remotETSrecomndationValidTTL= new CNUText();
		remotETSrecomndationValidTTL.setId("RemoteETSRecommendationValid");
		remotETSrecomndationValidTTL.setText(remoteDCBInfo.getRemoteETSRecommendationValid().getName()+":");
		dcbRemoteInfoGrid.add(remotETSrecomndationValidTTL, 0, 3);
		
		Text remotETSrecomndationValidVal= new Text();
		remotETSrecomndationValidVal.setId("RemoteETSRecommendationValid");
		remotETSrecomndationValidVal.setText(remoteDCBInfo.getRemoteETSRecommendationValid().getValue().equalsIgnoreCase("Yes")?yes:no);
		dcbRemoteInfoGrid.add(remotETSrecomndationValidVal, 1, 3);
		
		// Hidden placeholder row
		Text remotETSrecomndationValidTTL2= new Text();
		remotETSrecomndationValidTTL2.setId("RemoteETSRecommendationValid_Dummy");
		remotETSrecomndationValidTTL2.setText(remoteDCBInfo.getRemoteETSRecommendationValid().getName()+":");
		dcbRemoteInfoGrid.add(remotETSrecomndationValidTTL2, 0, 4);
		remotETSrecomndationValidTTL2.setVisible(false);
		
		Text remotETSrecomndationValidVal2= new Text();
		remotETSrecomndationValidVal2.setId("RemoteETSRecommendationValid");
		// The raw value is shown here rather than the yes or no mapping, but the node is never
		// visible.
		remotETSrecomndationValidVal2.setText(remoteDCBInfo.getRemoteETSRecommendationValid().getValue());
		dcbRemoteInfoGrid.add(remotETSrecomndationValidVal2, 1, 4);
		remotETSrecomndationValidVal2.setVisible(false);
		
		String trustMapTableTTL=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.fcoeETSInformation");	
		
		FCoEETSInformation fcoeTSInfo= remoteDCBInfo.getFcoeETSInfo();
		FCoEPFCInformation fcoePFCInfo= remoteDCBInfo.getFcoePFCInfo();
		
		
		TitledPane trustMapTable = new TitledPane();
		trustMapTable.setCollapsible(true);
		trustMapTable.setExpanded(true);
		
		StringBuilder trustMapTableTTLVal = new StringBuilder();
		trustMapTableTTLVal.append(trustMapTableTTL);
		trustMapTableTTLVal.append(" >");
		trustMapTableTTLVal.append(fcoeTSInfo.getAppPriorityAssignments().getName());
		trustMapTableTTLVal.append(":");
		trustMapTableTTLVal.append(" ");
		trustMapTableTTLVal.append(fcoeTSInfo.getAppPriorityAssignments().getValue());
		
		
		trustMapTable.setText(trustMapTableTTLVal.toString());
		
		// A null value would fail at the endsWith check below before the adapter is reached.
		String etsPriorityAssignmentStringTable= fcoeTSInfo.getPriorityAssignmentStringTable().getValue();
		
		// Drop a trailing comma before parsing
		if(etsPriorityAssignmentStringTable.endsWith(","))
		{
			// Only one trailing comma is removed. For example, "0,1,2," becomes "0,1,2", while
			// "0,1,," becomes "0,1,".
			etsPriorityAssignmentStringTable= etsPriorityAssignmentStringTable.substring(0,etsPriorityAssignmentStringTable.length()-1);
		}
		
		DCBETSPriorityTrafficAssignmentDTO dcbEtsPriorityTrafficAssignmentDTO=
				DCBDataAdapter.processPriorityTrafficInput(etsPriorityAssignmentStringTable);
		
		DCBETSPriorityBandwidthAssignmentDTO dcbETSPriorityBandwidthAssignmentDTO =
				DCBDataAdapter.processPriorityBandwidthInput(fcoeTSInfo.getPriGroupBandwidthTable().getValue());
		
		PFCPriorityAssignmentDTO pfcPriorityAssignmentDTO =
				DCBDataAdapter.processPriorityPFCInput(fcoePFCInfo.getPFCEnabledOnPriorities().getValue(), 
						fcoePFCInfo.getPFCDisabledOnPriorities().getValue());
		
		DCBETSChartView chartview= new DCBETSChartView();
		chartview.loadData(dcbEtsPriorityTrafficAssignmentDTO, dcbETSPriorityBandwidthAssignmentDTO,
				pfcPriorityAssignmentDTO);
		
		trustMapTable.setContent(chartview.getETSView());
		dcbRemoteInfoGrid.add(trustMapTable, 0, 5);
		GridPane.setColumnSpan(trustMapTable, 2);
		
		titlePane.setContent(dcbRemoteInfoGrid);
	
		return titlePane;
	}
	
	
	/**
	 * Rebuilds the grid from the current model, but only when it already has children, which the
	 * constructor guarantees. An empty grid is left untouched.
	 */
	public void buildView() 
	{
		
		if (dcbInformationView.getChildren().size() > 0) {
			System.out.println(">>>>  "+dcbInformationView.getChildren().size());			
			// The grid is emptied before anything is re-added, so the old general, local and
			// remote panes are dropped rather than stacked.
			dcbInformationView.getChildren().clear();
			System.out.println(">>>>  "+dcbInformationView.getChildren().size());
			HBox hbox= new HBox();
			hbox.getChildren().add(getDCBInfoPane());
			// The existing combo is re-added at row 0, keeping the 580 pixel shift and column span
			// set in the constructor. A new HBox is created for the general pane, so its span is
			// set again.
			dcbInformationView.add(actionPane,0,0);
			dcbInformationView.add(hbox,0,1);
			GridPane.setColumnSpan(hbox, 2);
			// The local and remote panes are rebuilt, which reads the model and re-parses the ETS
			// and PFC strings again.
			dcbInformationView.add(getLocalDCBInfoPane(),0,2);
			dcbInformationView.add(getRemoteDCBInfoPane(),1,2);
		}
		
		}
	
	/**
    * Set the model object for this view.
    */
   public void setModel(ConfigModel model) 
   {
	   // Swaps the model without rebuilding; the shown panes change only when buildView is called
	   // afterwards.
	   this.model=(FCoEDCBInformation)model;
        
   }


	/**
	 * Property updates leave the view unchanged. Changes reach the screen only through setModel
	 * followed by buildView.
	 */
	@Override
	public void updateUI(ConfigProperty property) 
	{
		
	}


	@Override
	public String getViewType() 
	{
		// Always returns the value set at field initialization.
		return this.viewType;
	}


	/**
	     * Get the action pane.
	     * @return Node action pane
	     */
	    public Node getActionPane() 
	    {
	        // Returns the same combo node that the constructor built and buildView reuses.
	        return this.actionPane;
	    }


	@Override
	public Node getView() 
	{
		
		// Each call passes the same root grid to the inherited buildContentView, so any rebuilds
		// made by buildView show through the returned node.
		return super.buildContentView(dcbInformationView);
	}


	/**
	 * Ignores its argument. Use setModel and buildView to refresh this view.
	 */
	@Override
	public void refreshUI(ConfigModel model) {
		
	}


	 @Override
	 public String toString() {
	        // The model line is written only when the model is non-null, so a null model gives
	        // just the view type between the braces.
	        StringBuffer sb = new StringBuffer();

	        sb.append("DCBInformationView{ \n");
	        sb.append("View Type : " + this.viewType + "\n");
	        if (model != null) {
	            sb.append("DCBInformationView Model : " + this.model + "\n");
	        }
	        sb.append("} \n");
	        return sb.toString();
	    }

	/**
	     * Get the model object.
	     *
	     * @return Model
	     */
	    public FCoEDCBInformation getModel() {
	        // Returns the model as last set by the constructor or setModel.
	        return this.model;
	    }
	
}
