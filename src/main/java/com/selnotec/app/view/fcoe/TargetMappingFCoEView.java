/*
 * Builds the JavaFX screen for one FCoE target mapping model: a port status row (link image, port
 * WWN text and an actions combo box) above a tile pane with the current mappings list and, on
 * Windows only, the persistent bindings list. Link status and port WWN are read as name/value
 * pairs from the model's parent network info. The constructor builds the status row first because
 * that step stores portWWPN and may clear both model lists, which the list panes and
 * getCurrentSettingsPane then read. A warning dialog may open during construction when the link is
 * not up.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.controller.FCoETargetController;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoENetworkInfo;
import com.selnotec.app.model.fcoe.PersistentBinding;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.OSUtility;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.MessageDialog;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.InformationStackPane;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.Separator;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.TilePane;
import javafx.scene.text.Text;

/**
 * 
 * Description : TargetMapping FCoE View
 *
 */
public class TargetMappingFCoEView extends LayoutView{
	
	/**
	 * Cast from the constructor argument; its parent supplies link and port data and its lists
	 * feed the mapping and binding panes.
	 */
	private TargetMapping model = null;
	/**
	 * Root grid returned by getView, with the status row at row 1 and the configuration tiles at
	 * row 2.
	 */
	private GridPane targetMappingView = null;
	private GUIUtility guiUtility = new GUIUtility();
	/**
	 * Replaced with a fresh grid on every getCurrentSettingsPane call.
	 */
	private GridPane currentPane = null;
	/**
	 * Stays null when the link status is neither up nor down, so the status label then shows no
	 * image.
	 */
	private ImageView statusView = null;
	private String viewType =  "V_TARGET_MAPPING";
	private Tooltip statusTooltip = null;
	/**
	 * Holds the status box and action combo; exposed through getActionPane once the constructor
	 * has run.
	 */
	private HBox actionLabelBox = null;
	private FCoETargetController controller = null;
	/**
	 * Value half of the parent's PortWWN pair, or "" when absent; never null after construction,
	 * and getCurrentSettingsPane relies on that.
	 */
	private String portWWPN = null;
	
	/**
	 * Constructor -  initializes the target mapping view
	 * @param model
	 */
	public TargetMappingFCoEView(ConfigModel model){
		
		// Throws ClassCastException if the model is not a TargetMapping.
		this.model = (TargetMapping)model;
		// Created before any pane so getActionNode can register it as the combo box's action
		// filter.
		controller = new FCoETargetController(this);
		targetMappingView = new GridPane();
		targetMappingView.setPadding(new Insets(5,0,5,0));
		targetMappingView.setVgap(4.0);
		targetMappingView.setHgap(4.0);	
		// Must run before getConfigurationPane: it may set both model lists to null, and the panes
		// built next count and list whatever remains.
		targetMappingView.add(getPortStatusPane(), 0, 1);
		targetMappingView.add(getConfigurationPane(), 0, 2);
	}
	
	/**
	 * @return Node - Current mapping configuration Pane
	 */
	private Node getConfigurationPane(){
		
		TilePane configurationPane = new TilePane(Orientation.VERTICAL);
		configurationPane.setPadding(new Insets(5,0,5,0));
		configurationPane.setVgap(4.0);
		configurationPane.setHgap(4.0);
		// Two preferred columns let the optional bindings pane and the mappings pane sit side by
		// side.
		configurationPane.setPrefColumns(2);
		configurationPane.setPrefWidth(700.0f);
		configurationPane.setMaxHeight(250.0);
		
		// Persistent bindings are shown only on Windows; on other platforms the tile pane holds
		// only the current mappings pane.
		if(OSUtility.isWindows()){
			configurationPane.getChildren().add(getPersistentBindingPane());
		}
		configurationPane.getChildren().add(getCurrentMappingsPane()); // All Platform
		return configurationPane;
	}
	
	/**
	 * @return Node - Port Status Pane
	 */
	private Node getPortStatusPane(){
		
		GridPane portStatusPane = new GridPane();
		portStatusPane.setAlignment(Pos.BOTTOM_LEFT);
		portStatusPane.setHgap(5.0);
		portStatusPane.setVgap(5.0);
		portStatusPane.setPadding(new Insets(25,5,5,25));
		FCoENetworkInfo networkInfoModel = null;
		// networkInfoModel stays null unless the parent is an FCoENetworkInfo; it is passed to the
		// lookups either way.
		ConfigModel parent = model.getParent();
		if(parent != null){
			if(parent instanceof FCoENetworkInfo){
				networkInfoModel = (FCoENetworkInfo)parent;
			}			
		}
		String[] linkStatus = guiUtility.getNameValueByID(networkInfoModel, "LinkStatus");
		String linkStatusVal = "";
		// The lookup result is read as a name/value pair; a null or one-element result leaves the
		// status as "", which matches no branch below.
		if(linkStatus != null){
			if(linkStatus.length>1){
				linkStatusVal = linkStatus[1];
			}
		}
		
		Image statusImage = null;
		// Matching ignores case, so "UP" or "operational" also choose the up image; any other text
		// leaves both statusView and statusTooltip null.
		if (linkStatusVal.equalsIgnoreCase("Up") |
				linkStatusVal.equalsIgnoreCase("Operational")){
			statusImage = new Image(CNUStringConstants.IMAGE_PATH + "up.png");
			statusTooltip = new Tooltip("Link Up");
			statusView = new ImageView(statusImage);
		}else if (linkStatusVal.equalsIgnoreCase("Down") | 
				linkStatusVal.equalsIgnoreCase("Link Down")){
			statusImage = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
			statusTooltip = new Tooltip("Link Down");
			statusView = new ImageView(statusImage);
		}
		
		Label statusLabel = new Label();
		statusLabel.setGraphic(statusView);
		statusLabel.setTooltip(statusTooltip);
		
		Text portStatus = new Text();
		portStatus.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		
		String[] portWWPNResult = guiUtility.getNameValueByID(networkInfoModel, "PortWWN");
		// A pair such as {name, wwn} yields wwn; a null result or one with fewer than two elements
		// yields "".
		portWWPN = (portWWPNResult != null)? (portWWPNResult.length>1)?portWWPNResult[1]:"":"";		
		String portStatusKey = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.CNUTabPane.fcoeTargetMappingPortTitle");
		// The text reads as the localized title, a colon, a space, then the WWN.
		String portStatusTxt = portStatusKey + ":" + " " + portWWPN;				
		portStatus.setText(portStatusTxt);
		// With no port WWN the label is hidden and both lists are cleared, so the panes built next
		// show counts of 0 and their no-content messages.
		if(portWWPN.isEmpty()){
			portStatus.setVisible(false);
			model.setCurrentMappingsList(null);
			model.setPersistentBindingsList(null);
		}else{
			portStatus.setVisible(true);
		}
		HBox statusBox = new HBox();
		statusBox.getChildren().addAll(statusLabel,portStatus);
		statusBox.setSpacing(15);
		actionLabelBox = new HBox(); 
		// The wide fixed spacing pushes the action combo far to the right of the status text.
		actionLabelBox.setSpacing(330);
		Node actionNode = getActionNode();
		GridPane.setColumnSpan(actionNode, 2);
		actionLabelBox.getChildren().addAll(statusBox,actionNode);
		portStatusPane.add(actionLabelBox,0,0);	
		// Reads LinkStatus again from the parent, this time to decide whether to warn the user.
		FCoENetworkInfo parentInfo = (FCoENetworkInfo) model.getParent();
		if (parentInfo != null) {
			String[] linkStatusResult = guiUtility.getNameValueByID(parentInfo, "LinkStatus");
			if( linkStatusResult[1] != null){
				String linkStatusData = linkStatusResult[1];
				String warningDlgTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
												"com.selnotec.framework.view.CNUDialog.warningTitle");
				String linkStatusNotAvailable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.framework.view.CNUTabPane.fcoeTargetMappingNotAvailable");
				// Up or Operational raises nothing; every other value, whether Down, Link Down or
				// unrecognized, opens the same warning dialog while the view is still being
				// constructed.
				if (linkStatusData.equalsIgnoreCase("Up") |
						linkStatusData.equalsIgnoreCase("Operational")) {
					// link is up, nothing to report
				} else if (linkStatusData.equalsIgnoreCase("Down") | 
							linkStatusData.equalsIgnoreCase("Link Down")) {
					MessageDialog.showMessageDialog(linkStatusNotAvailable, warningDlgTitle);
				} else {
					MessageDialog.showMessageDialog(linkStatusNotAvailable, warningDlgTitle);
				}
			}
		}	
		
		return portStatusPane;
	}
	
	
	/**
	 * @return InformationStackPane - StackPane with the list of current mappings
	 */
	private InformationStackPane getTargetMappingStackPane(){		
		
		ListView<Node> currentContentListView = null;
		// Called from getCurrentMappingsPane only when this list is non-empty, so a list view is
		// normally created.
		ArrayList<CurrentMapping> currentMappingList = model.getCurrentMappingsList();
		if(currentMappingList != null && !currentMappingList.isEmpty()){
			
			currentContentListView = new ListView<>();
			// Each mapping becomes one grid node in the list view, kept in list order.
			for (CurrentMapping currentMapping : currentMappingList){
				
				Node currentContentPane = getCurrentContentPane(currentMapping);			
				currentContentListView.getItems().add(currentContentPane);
			}
		}
		// Wraps the list view; if the list were null or empty, a null list view would be passed.
		InformationStackPane currentContentStackPane = new InformationStackPane(currentContentListView);
		return currentContentStackPane;
	}
	
	/**
	 * @return Node - ActionLabelBox
	 */
	public Node getActionPane(){
		
		// Null until the constructor has built the status row.
		return actionLabelBox;
	}

	
	/**
	 * Builds the actions combo box, whose only option is the localized FCoE ping entry.
	 */
	private Node getActionNode(){
		//ComboBox
		String actionsText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.fcoe.FCoEStatisticsView.Actions");
		String fcoePingCombo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.fcoe.TargetMappingFCoEView.FCOE_PING_COMBOBOX");
		ObservableList<String> options = FXCollections.observableArrayList(fcoePingCombo);
		
		ComboBox<String> actionCombo = new ComboBox<String>(options);
		actionCombo.setId("ActionCombo");
		// The prompt text shows while nothing is selected.
		actionCombo.setPromptText(actionsText);
		actionCombo.setPrefWidth(120);
		actionCombo.setMinHeight(24);
		// Registered as an event filter, so the controller sees each ActionEvent in the capturing
		// phase, before handlers on the combo itself.
		actionCombo.addEventFilter(ActionEvent.ACTION, controller);
		actionCombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
		return actionCombo;			
	}
	
	/**
	 * @return Node - PersistentBinding content
	 */
	private Node getPersistentBindingContent(PersistentBinding persistentBinding){
		
		GridPane persistentBindingContentPane = new GridPane(); 
		persistentBindingContentPane.setAlignment(Pos.TOP_CENTER);
		persistentBindingContentPane.setHgap(10);
		persistentBindingContentPane.setVgap(10);
		persistentBindingContentPane.setPadding(new Insets(10,10,10,10));
		
		// CNUText shows the property's name; a plain Text beside it shows the value.
		Text portWWPNName = new CNUText(persistentBinding.getPortWWN().getName());
		persistentBindingContentPane.add(portWWPNName, 0,2);
		Text portWWPNVal = new Text();
		portWWPNVal.setText(persistentBinding.getPortWWN().getValue());
		persistentBindingContentPane.add(portWWPNVal, 1,2);
		
		Text nodeWWNName = new CNUText(persistentBinding.getNodeWWN().getName());
		persistentBindingContentPane.add(nodeWWNName,0,3);
		Text nodeWWNVal = new Text();
		nodeWWNVal.setText(persistentBinding.getNodeWWN().getValue());
		persistentBindingContentPane.add(nodeWWNVal, 1,3);
		
		Text deviceIDName = new CNUText(persistentBinding.getDeviceId().getName());
		persistentBindingContentPane.add(deviceIDName,0,4);
		Text deviceIDVal = new Text();
		deviceIDVal.setText(persistentBinding.getDeviceId().getValue());
		persistentBindingContentPane.add(deviceIDVal, 1,4);
		
		Text scsiBusNumberName = new CNUText(persistentBinding.getScsiBusNumber().getName());
		persistentBindingContentPane.add(scsiBusNumberName,0,5);
		Text scsiBusNumberVal = new Text();
		scsiBusNumberVal.setText(persistentBinding.getScsiBusNumber().getValue());
		persistentBindingContentPane.add(scsiBusNumberVal, 1,5);
		
		Text scsiTargetNumberName = new CNUText(persistentBinding.getScsiTargetNumber().getName());
		persistentBindingContentPane.add(scsiTargetNumberName,0,6);
		Text scsiTargetNumberVal = new Text();
		scsiTargetNumberVal.setText(persistentBinding.getScsiTargetNumber().getValue());
		persistentBindingContentPane.add(scsiTargetNumberVal, 1,6);
		
		Text scsiOSLunName = new CNUText(persistentBinding.getScsiOSLun().getName());
		persistentBindingContentPane.add(scsiOSLunName,0,7);
		Text scsiOSLunVal = new Text();
		scsiOSLunVal.setText(persistentBinding.getScsiOSLun().getValue());
		persistentBindingContentPane.add(scsiOSLunVal, 1,7);
		
		Text bindingTypeName = new CNUText(persistentBinding.getBindingType().getName());
		persistentBindingContentPane.add(bindingTypeName,0,8);
		Text bindingTypeVal = new Text();
		bindingTypeVal.setText(persistentBinding.getBindingType().getValue());
		persistentBindingContentPane.add(bindingTypeVal, 1,8);
		
		return persistentBindingContentPane;
	}
	/**
	 * @return Node - PresistentBindingPane
	 */
	private Node getPersistentBindingPane(){
		// Stacks a separator at row 0, a header with a count at row 1, and either the bindings
		// list or a message at row 3.
		GridPane persistentBindingPane = new GridPane();
		persistentBindingPane.setAlignment(Pos.TOP_CENTER);
		persistentBindingPane.setHgap(10);
		persistentBindingPane.setVgap(10);
		persistentBindingPane.setPadding(new Insets(25,25,25,25));
		Separator separatorLine = new Separator();
		separatorLine.setValignment(VPos.CENTER);
		separatorLine.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		persistentBindingPane.add(separatorLine, 0,0);
		persistentBindingPane.setPrefWidth(350.0);

		HBox persistentHeaderBox = new HBox();
		persistentHeaderBox.setAlignment(Pos.CENTER_LEFT);
		persistentHeaderBox.setPadding(new Insets(3,3,3,3));
		Image persistentHeaderImg = new Image(CNUStringConstants.IMAGE_PATH + "fcoe_target_binding_info.png");
		ImageView persistentHeaderImgView = new ImageView(persistentHeaderImg);
		
		//Add the binding header with the binding count
		String persistentHeaderTxt = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.CNUTabPane.fcoePersistentBinding");
		// A null list counts as 0, matching the list having been cleared when no port WWN was
		// found.
		int countOfBindings = 0;
		if(model.getPersistentBindingsList() != null){
			countOfBindings = model.getPersistentBindingsList().size();
		}
		// For example, 3 bindings give the heading followed by " (3)  >", with two spaces before
		// the arrow.
		persistentHeaderTxt += " (" + countOfBindings + ") " + " >";
		Text persistentHeaderKey = new Text(" " + persistentHeaderTxt);
		persistentHeaderKey.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		persistentHeaderBox.getChildren().addAll(persistentHeaderImgView, persistentHeaderKey);
		persistentBindingPane.add(persistentHeaderBox, 0,1);
		
		String noContentMsgForBinding = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
												"com.selnotec.framework.view.CNUTabPane.fcoePesistentBindingNoContent");	
		// The same null-or-empty test decides whether the list or the localized no-content message
		// is shown.
		if(model.getPersistentBindingsList() != null && !model.getPersistentBindingsList().isEmpty()){
			persistentBindingPane.add(getPersistentBindingStackPane(), 0, 3);		
		}else{
			Label persistentContentLabel = new Label(noContentMsgForBinding);
			persistentContentLabel.setWrapText(true);				
			// An empty label fills row 2 so the message lands at row 3, where the list would
			// otherwise sit.
			persistentBindingPane.add(new Label(""), 0, 2);
			persistentBindingPane.add(persistentContentLabel, 0, 3);		
		}
		return persistentBindingPane;
	}
	/**
	 * @return Node - CurrentMappingsPane
	 */
	private Node getCurrentMappingsPane(){
		
		// Uses the same layout as the persistent bindings pane: separator at row 0, header with a
		// count at row 1, and list or message at row 3.
		GridPane currentMappingsPane = new GridPane();
		currentMappingsPane.setHgap(10);
		currentMappingsPane.setVgap(10);
		currentMappingsPane.setPadding(new Insets(25,25,25,25));
		Separator separatorImg = new Separator();
		separatorImg.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		currentMappingsPane.setPrefWidth(350.0);
		currentMappingsPane.add(separatorImg, 0, 0);
		HBox currentContentBox = new HBox();
		currentContentBox.setAlignment(Pos.CENTER_LEFT);
		currentContentBox.setPadding(new Insets(3,3,3,3));
		Image currentContentImg = new Image(CNUStringConstants.IMAGE_PATH + "current_mapping_info.png");
		ImageView currentContentImgView = new ImageView(currentContentImg);
		currentContentBox.getChildren().add(currentContentImgView);
		String currentMappingsHeading = Internationalization.getLocaleText( settings.getConfigLocale().getLanguage(),
						"com.selnotec.framework.view.CNUTabPane.fcoeCurrentMappings");	
		int countOfMapping = 0;
		if(model.getCurrentMappingsList() != null){
			countOfMapping = model.getCurrentMappingsList().size();
		}
		// With 2 mappings the header reads as the localized heading followed by " (2)  >".
		currentMappingsHeading += " (" + countOfMapping + ") " + " >";
		Text currentContentKey = new Text(" " + currentMappingsHeading);
		currentContentKey.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		currentContentBox.getChildren().add(currentContentKey);
		currentMappingsPane.add(currentContentBox, 0, 1);
		String noContentMsgForMapping = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
												"com.selnotec.framework.view.CNUTabPane.fcoeCurrentMappingNoContent");
		// A null or empty list shows the message instead; the list is only built when there is
		// something to put in it.
		if(model.getCurrentMappingsList() != null && !model.getCurrentMappingsList().isEmpty()){
			
			currentMappingsPane.add(getTargetMappingStackPane(), 0, 3);
		}else{

			Text currentContentTxt = new Text(noContentMsgForMapping);
			// Spacer at row 2, which keeps the message level with where the list would appear.
			currentMappingsPane.add(new Label(""), 0, 2);
			currentMappingsPane.add(currentContentTxt, 0, 3);
		}
		return currentMappingsPane;
	}
	
	/**
	 * @return currentContentPane - Node of current mapping pane
	 */
	private Node getCurrentContentPane(CurrentMapping currentMapping){
		
		// Lays out five name/value rows (WWPN, WWNN, SCSI ID, DID, type) in rows 2 through 6 of a
		// fixed-width grid.
		GridPane currentContentPane = new GridPane(); 
		currentContentPane.setHgap(10);
		currentContentPane.setVgap(10);
		currentContentPane.setPadding(new Insets(10,10,10,10));
		currentContentPane.setPrefWidth(350.0);

		Text wwpnText = new CNUText(currentMapping.getWwpnValue().getName());
		currentContentPane.add(wwpnText, 0,2);
		Text wwpnVal = new Text();
		wwpnVal.setText(currentMapping.getWwpnValue().getValue());
		currentContentPane.add(wwpnVal, 1,2);
		
		Text wwnnText = new CNUText(currentMapping.getWwnnValue().getName());
		currentContentPane.add(wwnnText,0,3);
		Text wwnnVal = new Text();
		wwnnVal.setText(currentMapping.getWwnnValue().getValue());
		currentContentPane.add(wwnnVal, 1,3);
		
		Text scsiIDText = new CNUText(currentMapping.getScsiIDValue().getName());
		currentContentPane.add(scsiIDText,0,4);
		Text scsiIDVal = new Text();
		scsiIDVal.setText(currentMapping.getScsiIDValue().getValue());
		currentContentPane.add(scsiIDVal, 1,4);
		
		Text didName = new CNUText(currentMapping.getDidValue().getName());
		currentContentPane.add(didName, 0,5);
		Text didVal = new Text();
		didVal.setText(currentMapping.getDidValue().getValue());
		currentContentPane.add(didVal, 1,5);
		
		Text typeName = new CNUText(currentMapping.getType().getName());
		currentContentPane.add(typeName, 0,6);
		
		Text typeNameVal = new Text();
		typeNameVal.setText(currentMapping.getType().getValue());
		currentContentPane.add(typeNameVal, 1,6);	

		return currentContentPane;
	}
	
	/**
	 * @return InformationStackPane - StackPane with the list of persistent binding
	 */
	private InformationStackPane getPersistentBindingStackPane(){
		// Mirrors getTargetMappingStackPane for bindings; it is only called when the bindings list
		// is non-empty.
		ListView<Node> persistentContentListView = null;
		ArrayList<PersistentBinding> persistentBindingList = model.getPersistentBindingsList();
		if(persistentBindingList != null && !persistentBindingList.isEmpty()){
			persistentContentListView = new ListView<>();
			for (PersistentBinding persistentBinding : persistentBindingList){
			
				// Each binding becomes one grid from getPersistentBindingContent, in list order.
				Node currentContentPane = getPersistentBindingContent(persistentBinding);
				persistentContentListView.getItems().add(currentContentPane);
			}	
		}
		InformationStackPane stackPane = new InformationStackPane(persistentContentListView);
		return stackPane;
	}
	
	/**
	 * @return Node - Current Setting Pane
	 */
	public Node getCurrentSettingsPane(){
		// Each call creates a fresh grid and replaces the stored one.
		currentPane = new GridPane();
		currentPane.setHgap(130);
		currentPane.setVgap(20);
		currentPane.setPadding(new Insets(25,25,25,25));
		// The column span applies only once this grid is placed in a parent GridPane.
		GridPane.setColumnSpan(currentPane, 2);
		Separator separatorImg = new Separator();
		separatorImg.setValignment(VPos.CENTER);
		GridPane.setConstraints(separatorImg,0,1);
		GridPane.setColumnSpan(separatorImg, 3);
		separatorImg.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		currentPane.add(separatorImg, 0, 0);

		HBox currentBox = new HBox();
		currentBox.setAlignment(Pos.CENTER_LEFT);
		currentBox.setPadding(new Insets(3,3,3,3));
		Image currentSettingsImg = new Image(CNUStringConstants.IMAGE_PATH + "current_settings_info.png");
		ImageView currentSettingsImgView = new ImageView(currentSettingsImg);
		String currentSettingsHeading = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.CNUTabPane.fcoeCurrentSettings");
		
		Text separator = new Text( " " + currentSettingsHeading + " >");
		separator.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		currentBox.getChildren().addAll(currentSettingsImgView,separator);
		currentPane.add(currentBox, 0, 1);
		// Relies on the constructor having set portWWPN; with no WWN only the localized settings
		// message is shown, below a spacer at row 2.
		if(portWWPN.isEmpty()){
			String configSetting = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
											"com.selnotec.app.view.fcoe.TargetMappingFCoEView.currentSettings");
			Text configSettingKey = new Text(configSetting);
			currentPane.add(new Label(""), 0, 2);
			currentPane.add(configSettingKey, 0, 3);
		}else{
			CNUText activeBindType = new CNUText();
			activeBindType.setId("ActiveBindType");
			// Label and value both come from the model entry with id "ActiveBindType"; the label
			// uses its name and the value text uses its value.
			String activeBindKey = guiUtility.lookupModelByIDForName(model,
					activeBindType.getId());			
			activeBindType.setText(activeBindKey);
			Text activeBindTypeVal = new Text();
			activeBindTypeVal.setId("ActiveBindTypeValue");
			String activeBindValue = guiUtility.lookupModelByIDForValue(model,"ActiveBindType");
			activeBindTypeVal.setText(activeBindValue);
			HBox activeBindTypeBox = new HBox();
			activeBindTypeBox.setPadding(new Insets(10,10,10,10));
			activeBindTypeBox.setSpacing(10);
			activeBindTypeBox.getChildren().addAll(activeBindType,activeBindTypeVal);
			currentPane.add(activeBindTypeBox, 0,2);
			
			CNUText automapName = new CNUText();
			automapName.setId("Automapping");
			// Automapping is looked up the same way and placed in column 1 of row 2, beside the
			// bind type.
			String autoMapKey = guiUtility.lookupModelByIDForName(model,
					automapName.getId());			
			automapName.setText(autoMapKey);			
			Text automapVal = new Text();
			automapVal.setId("AutomappingValue");
			String automapValue = guiUtility.lookupModelByIDForValue(model,"Automapping");					
			automapVal.setText(automapValue);
			HBox automapValBox = new HBox();
			automapValBox.setPadding(new Insets(10,10,10,10));
			automapValBox.setSpacing(10);			
			automapValBox.getChildren().addAll(automapName,automapVal);	
			currentPane.add(automapValBox, 1, 2);
		}
		return currentPane;
	}
	
	@Override
	public String getViewType(){
		
		// Always the fixed type string set at construction.
		return viewType;
	}
	
	@Override
	public void updateUI(ConfigProperty result){
	}

	@Override
	public Node getView() {
		// The root grid built in the constructor; calling this again returns the same node rather
		// than a rebuilt one.
		return targetMappingView;
	}

	@Override
	public void refreshUI(ConfigModel model) {
	}
	
	@Override
	public String toString() {
		
		// Lists the view type and, when a model is present, the model's own string form, one entry
		// per line.
		StringBuffer targetMappingViewBuffer = new StringBuffer();
		targetMappingViewBuffer.append("TargetMappingView{ \n");
		targetMappingViewBuffer.append("View Type : " + viewType
				+ "\n");
		if (model != null) {
			targetMappingViewBuffer
					.append("TargetMapping Model : " + model + "\n");
		}
		targetMappingViewBuffer.append("} \n");
		return targetMappingViewBuffer.toString();
	}

	/**
	 * Returns the same TargetMapping passed to the constructor, whose lists may have been set to
	 * null when no port WWN was found.
	 */
	public TargetMapping getModel() {
		return model;
	}
	
}
