/*
 * Builds a modal, undecorated window for editing the FIP settings of one FIP model, and shows it
 * as soon as it is constructed. The window has a help strip, a titled settings pane and an OK
 * status strip. In that pane, labels for primary fabric name, primary switch name and VLAN ID sit
 * in column 0, with editable fields in column 1. Every label and every starting value comes from
 * guiUtility.getNameValueByID(model, id), read as data[0] for the label and data[1] for the value.
 * Each field and the OK strip send all events to an FIPController made with this view. refreshUI
 * can swap in another model and fill the panes again.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.FIPController;
import com.selnotec.app.model.fcoe.FIP;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.DragAndDropView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.event.Event;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * This class defines the global variables and methods required for FIP.
 * 
 */
public class FIPDialogueView extends LayoutView {

	/**
	 * Every label and value is read from this model, so it must be set before any pane is built.
	 * setModel only replaces it, and the screen is not filled again until refreshUI runs.
	 */
	private FIP model = null;

	private LayoutView ownerView = null;

	private GridPane modifyPortPane = null;

	private GridPane fipPane = null;
	private GridPane currentSettingsPane = null;
	private HBox bottomPane = null;
	private Stage FIPStage = null;

	private GUIUtility guiUtility = new GUIUtility();

	private GridPane CEEPane = null;
	private GridPane CINPane = null;

	private String viewType = "V_FIP";
	private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();

	/**
	 * A scratch pair shared by every builder method and overwritten by each getNameValueByID call:
	 * index 0 is the display name and index 1 is the current value.
	 */
	private String data[] = null;
	/**
	 * Created during field initialization, before the constructor assigns model or builds any
	 * pane, so the controller sees a view whose model and panes are still null.
	 */
	private FIPController controller = new FIPController(this);

	private String okString = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.DialogStatusPaneView.OK");
	private String modifyTCPTitle = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.modifyInfo");
	private String fip_Settings = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.FIPDialogueView.FIP_Settings");
	private String modify_FIP = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.FIPDialogueView.Modify_FIP");
	private String enter_FIP = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.FIPDialogueView.Enter_FIP");

	private String notAvailableString = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.fcoe.FCoEBootConfigurationView.NotAvailable");

	/**
	 * Scratch text for the next field being filled; it starts as the localized "not available"
	 * string.
	 */
	private String value = notAvailableString;

	/**
	 * Constructor with parameter
	 * 
	 * 
	 */
	public FIPDialogueView(FIP model, LayoutView view) {

		// Model must be assigned first, since getModifyWindow below reads it to build the labels
		// and values.
		this.model = model;

		this.ownerView = view;

		modifyPortPane = new GridPane();
		modifyPortPane.setId("MainFIPPane");
		modifyPortPane.setPrefWidth(450.0);

		GridPane helppane = dialogStatusPane.getHelppane(modify_FIP, "default",
				450.0);
		modifyPortPane.add(helppane, 0, 0);
		modifyPortPane.add(getModifyWindow(), 0, 1);

		// The status strip shows the enter_FIP prompt and wires its OK button to the controller.
		bottomPane = dialogStatusPane.getStatusPane(enter_FIP, okString,
				controller, 450.0);
		modifyPortPane.add(bottomPane, 0, 2);
		modifyPortPane.getStyleClass().add(
				"com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");

		Group group = new Group();
		group.getChildren().add(modifyPortPane);
		FIPStage = new Stage();
		Scene scene = new Scene(group);
		FIPStage.setScene(scene);
		FIPStage.setTitle(modifyTCPTitle);
		FIPStage.getIcons().add(
				new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		// Modality and style must be set before show() at the end of this constructor; JavaFX
		// rejects these calls once the stage is visible.
		FIPStage.initModality(Modality.APPLICATION_MODAL);
		FIPStage.initStyle(StageStyle.UNDECORATED);
		scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
		scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");

		DragAndDropView.enableDnD(FIPStage, group);
		// Constructing the view opens the window at once, unlike FCoEAddVirtualPortDialog, where
		// the caller has to call showDialog.
		FIPStage.show();

	}

	public Node getModifyWindow() {
		currentSettingsPane = new GridPane();
		currentSettingsPane.setVgap(10);
		currentSettingsPane.setId("currentSettingsPane");
		currentSettingsPane.setPadding(new Insets(
				10.0,
				10.0,
				10.0,
				10.0));
		currentSettingsPane
				.setMinWidth(450.0);
		currentSettingsPane.getStyleClass().add(
				"com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
		currentSettingsPane.setAlignment(Pos.CENTER);
		// getGridPane must run before updateDynamicCEEPane, because it is getCEEpane inside it
		// that creates CEEPane; called the other way round, CEEPane is null and the add calls
		// throw NullPointerException.
		currentSettingsPane.add(getGridPane(), 0, 0);
		updateDynamicCEEPane();

		return currentSettingsPane;
	}

	/**
	 * Puts the three value fields into column 1, rows 0 to 2, next to the labels from getCEEpane.
	 * Each field has its label's id plus "Value" and sends events to the controller, and each is
	 * filled from the model.
	 */
	private void updateDynamicCEEPane() {

		TextField priFabNameTextField = new TextField();
		priFabNameTextField.setId("PrimaryFabricNameValue");
		CEEPane.add(priFabNameTextField, 1, 0);
		priFabNameTextField.addEventHandler(Event.ANY, controller);

		TextField priSwiNameTextField = new TextField();
		priSwiNameTextField.setId("PrimarySwitchNameValue");
		CEEPane.add(priSwiNameTextField, 1, 1);
		priSwiNameTextField.addEventHandler(Event.ANY, controller);

		TextField vlanIDTextField = new TextField();
		vlanIDTextField.setId("VLANIDValue");
		vlanIDTextField.setPrefSize(50, 18);
		HBox vlanIDHbox = new HBox();
		vlanIDHbox.setSpacing(80);
		vlanIDHbox.getChildren().add(vlanIDTextField);
		vlanIDTextField.addEventHandler(Event.ANY, controller);
		CEEPane.add(vlanIDHbox, 1, 2);

		// Assumes data[1] is non-null, because equalsIgnoreCase is called on it. The check is
		// against the English literal, not the localized notAvailableString. For example, a value
		// of "not available" disables the field and shows the localized text.
		data = guiUtility.getNameValueByID(model, "PrimaryFabricName");
		if (data[1].equalsIgnoreCase("Not Available")
				|| data[1].equalsIgnoreCase("")) {
			priFabNameTextField.setDisable(true);
			value = notAvailableString;
		} else
			value = data[1];
		priFabNameTextField.setText(value);

		data = guiUtility.getNameValueByID(model, "PrimarySwitchName");

		if (data[1].equalsIgnoreCase("Not Available")
				|| data[1].equalsIgnoreCase("")) {
			priSwiNameTextField.setDisable(true);
			value = notAvailableString;
		} else
			value = data[1];
		priSwiNameTextField.setText(value);

		data = guiUtility.getNameValueByID(model, "VLANID");

		// VLAN ID differs from the two name fields: when it is unavailable or empty the field is
		// disabled but left blank, not set to the localized "not available" text.
		if (data[1].equalsIgnoreCase("Not Available")
				|| data[1].equalsIgnoreCase("")) {
			vlanIDTextField.setDisable(true);
			value = "";
		} else
			value = data[1];

		vlanIDTextField.setText(value);

	}

	/**
	 * Adds the FC-MAP field, shown after fixed prefix text, and the additional VLAN ID field to
	 * CINPane, then fills both. Neither is ever disabled, whatever the value.
	 */
	private void updateDynamicCINPane() {

		Text statusLabel = new Text("0x0EFC");
		TextField cinFCMapTextField = new TextField();
		cinFCMapTextField.setId("FCMapValue");
		cinFCMapTextField.setPrefColumnCount(1);
		cinFCMapTextField.setPrefHeight(18);
		HBox cinFCMapHbox = new HBox();
		cinFCMapHbox.getChildren().add(statusLabel);
		cinFCMapHbox.getChildren().add(cinFCMapTextField);
		CINPane.add(cinFCMapHbox, 1, 0);
		cinFCMapTextField.addEventHandler(Event.ANY, controller);

		TextField cinVlanIDTextField = new TextField();
		cinVlanIDTextField.setId("AdditionalVLANIDValue");
		cinVlanIDTextField.setPrefSize(50, 18);
		CINPane.add(cinVlanIDTextField, 1, 1);
		cinVlanIDTextField.addEventHandler(Event.ANY, controller);

		// The values are set by looking up the ids given above, not through the local references;
		// a missing id would make lookup return null and setText throw.
		data = guiUtility.getNameValueByID(model, "FCMap");

		((TextField) CINPane.lookup("#FCMapValue")).setText(data[1]);

		data = guiUtility.getNameValueByID(model, "AdditionalVLANID");

		((TextField) CINPane.lookup("#AdditionalVLANIDValue"))
				.setText(data[1]);

	}

	/**
	 * 
	 * @return Node
	 */

	private Node getGridPane() {

		GridPane gridpane = new GridPane();
		gridpane.setPadding(new Insets(
				10.0,
				10.0,
				10.0,
				10.0));
		gridpane.setVgap(10);
		gridpane.add(getCEEpane(), 0, 0);

		return gridpane;

	}

	/**
	 * Replaces CEEPane with a new grid each time it is called. Each label's id is also the key
	 * passed to getNameValueByID, which ties the label to the value field named id plus "Value".
	 */
	private Node getCEEpane() {

		CEEPane = new GridPane();
		CEEPane.setPadding(new Insets(10.0));
		CEEPane.setVgap(10);
		CEEPane.setHgap(57);
		CEEPane.getStyleClass().add(
				"com_selnotec_framework_constant_CSS_STYLE_GRID");

		CNUText priFabNameText = new CNUText();
		priFabNameText.setId("PrimaryFabricName");
		data = guiUtility.getNameValueByID(model, priFabNameText.getId());
		priFabNameText.setText(data[0]);
		CEEPane.add(priFabNameText, 0, 0);

		CNUText priSwitNameText = new CNUText();
		priSwitNameText.setId("PrimarySwitchName");
		data = guiUtility.getNameValueByID(model, priSwitNameText.getId());
		priSwitNameText.setText(data[0]);
		CEEPane.add(priSwitNameText, 0, 1);

		CNUText vLanIDText = new CNUText();
		vLanIDText.setId("VLANID");
		data = guiUtility.getNameValueByID(model, vLanIDText.getId());
		vLanIDText.setText(data[0]);
		CEEPane.add(vLanIDText, 0, 2);

		TitledPane titlePane = new TitledPane();
		titlePane.setText(fip_Settings);
		titlePane.setCollapsible(false);
		titlePane.setExpanded(true);

		titlePane.setContent(CEEPane);
		Image titlePaneImage = new Image(
				CNUStringConstants.IMAGE_PATH + "FipInfo.png");
		ImageView imageview = new ImageView(titlePaneImage);
		imageview.getStyleClass().add("image-view");
		titlePane.setGraphic(imageview);

		return titlePane;

	}

	/**
	 * Works like getCEEpane, but for the FCMap and AdditionalVLANID rows; the titled pane's
	 * heading is a fixed English string, not a localized one.
	 */
	private Node getCINpane() {

		CINPane = new GridPane();
		CINPane.setPadding(new Insets(10.0));
		CINPane.setVgap(10);
		CINPane.setHgap(115);
		CINPane.getStyleClass().add(
				"com_selnotec_framework_constant_CSS_STYLE_GRID");

		CNUText fcMapText = new CNUText();
		fcMapText.setId("FCMap");
		data = guiUtility.getNameValueByID(model, fcMapText.getId());
		fcMapText.setText(data[0]);
		CINPane.add(fcMapText, 0, 0);

		CNUText additionalVLanIDText = new CNUText();
		additionalVLanIDText.setId("AdditionalVLANID");
		data = guiUtility.getNameValueByID(model, additionalVLanIDText.getId());
		additionalVLanIDText.setText(data[0]);
		CINPane.add(additionalVLanIDText, 0, 1);

		TitledPane titlePane = new TitledPane();
		titlePane.setText("CIN (Non-FIP) Settings");
		titlePane.setCollapsible(false);
		titlePane.setExpanded(true);

		titlePane.setContent(CINPane);
		Image titlePaneImage = new Image(
				CNUStringConstants.IMAGE_PATH + "FipInfo.png");
		ImageView imageview = new ImageView(titlePaneImage);
		imageview.getStyleClass().add("image-view");
		titlePane.setGraphic(imageview);

		return titlePane;

	}

	@Override
	public String getViewType() {

		return viewType;
	}

	@Override
	public void updateUI(ConfigProperty prop) {

	}

	/**
	 * Returns FIP view
	 * 
	 * @return fipPane
	 */
	public GridPane getFIPView() {
		return fipPane;
	}

	public FIP getModel() {
		return model;
	}

	/**
	 * Set the FIP model of this view
	 * 
	 * @param model
	 */
	public void setModel(FIP model) {
		this.model = model;
	}

	/**
	 * Get the owner view of FIP
	 * 
	 * @return view
	 */
	public LayoutView getOwnerView() {
		return ownerView;
	}

	/**
	 * Set a view as owner of FIP
	 * 
	 * @param view
	 */
	public void setOwnerView(LayoutView view) {
		ownerView = view;
	}

	/**
	 * Retrieve the default stage.
	 * 
	 * @return Stage
	 */
	public Stage getFIPStage() {
		return FIPStage;
	}

	public HBox getStatusPane() {
		return bottomPane;
	}

	/**
	 * Get the current settings
	 * 
	 * @return curerntSettingsPane
	 */
	public Node getCurrentSettingsPane() {
		return currentSettingsPane;
	}

	/**
	 * @return the cEEPane
	 */
	public GridPane getCEEPane() {
		return CEEPane;
	}

	/**
	 * @param cEEPane
	 *            the cEEPane to set
	 */
	public void setCEEPane(GridPane cEEPane) {
		CEEPane = cEEPane;
	}

	/**
	 * @return the cINPane
	 */
	public GridPane getCINPane() {
		return CINPane;
	}

	/**
	 * @param cINPane
	 *            the cINPane to set
	 */
	public void setCINPane(GridPane cINPane) {
		CINPane = cINPane;
	}

	@Override
	public Node getView() {

		return super.buildContentView(fipPane);
	}

	/**
	 * A null or non-FIP argument fails the instanceof test, so the old model is kept but the panes
	 * are still filled again from it.
	 */
	@Override
	public void refreshUI(ConfigModel abstractObj) {
		if (abstractObj instanceof FIP) {
			model = (FIP) abstractObj;
		}
		updateDynamicCEEPane();
		// The CIN values are filled again only when a CIN pane exists, since updateDynamicCINPane
		// works on CINPane directly.
		if (CINPane != null) {
			updateDynamicCINPane();
		}
	}

	@Override
	public String toString() {
		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append("FIPView { \n");
		strBuffer.append("View Type : " + viewType + "\n");
		// The model is printed only when present, so a view with no model prints just its type.
		if (model != null) {
			strBuffer.append("Model : " + model + "\n");
		}
		strBuffer.append("} \n");

		return strBuffer.toString();
	}
}
