/*
 * Assembles a JavaFX form for configuring FCoE boot: the constructor stacks an action combo, a
 * general settings pane, a pane of eight target selection rows and a current settings strip into
 * one GridPane wrapped in a VBox, which getView hands to the base class. Most detail panes follow
 * one pattern: a label's id goes to guiUtility.getNameValueByID, and the returned pair fills the
 * label (index 0) and the value text (index 1). getTargetList caches the target mappings in
 * targetList, and getCurrentMappingParametersPane later searches that cache for the WWPN chosen in
 * targetOption. The shared controller is attached to the combos as a change listener or as an
 * action-event filter.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.controller.FCoEBootConfigController;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoEBootConfiguration;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.FCoENetworkInfo;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.view.InformationSliderPane;
import com.peltara.framework.view.InformationStackPane;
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
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.Separator;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

/**
 * The whole node tree is built once in the constructor, and the builder methods assign the pane
 * and combo fields as side effects, so each field holds whatever the most recent builder call
 * created.
 */
public class FCoEBootConfigView extends LayoutView {
	/**
	 * Supplies getNameValueByID, the name/value lookup that every id-keyed row uses.
	 */
	private GUIUtility guiUtility = new GUIUtility();
	private ConfigModel model = null;
	/**
	 * Scratch holder for the last name/value pair from getNameValueByID; every builder overwrites
	 * it just before reading it, so its contents only mean something right after that call.
	 */
	private String[] data = null;

	/**
	 * Outer grids of the getCurrent... builders, each wrapping the matching inner pane declared
	 * below.
	 */
	private GridPane portConfigGridPane = null;
	private GridPane initiatorParametersGridPane = null;
	private GridPane primaryTargetParameterGridPane = null;
	private GridPane secondaryTargetParameterGridPane = null;
	private GridPane MPIOParametersGridPane = null;
	// Configured
	private GridPane portConfigPane = null;
	/**
	 * Inner panes. Both getInitiatorParameterPane and getCurrentInitiatorParameterPane assign this
	 * one, and the port, primary and secondary panes are shared the same way, so a later call
	 * replaces the reference.
	 */
	private GridPane initiatorParametersPane = null;
	private GridPane primaryTargetParameterPane = null;
	private InformationStackPane additionalBootStackPane = null;
	private GridPane secondaryTargetParameterPane = null;
	private GridPane MPIOParametersPane = null;
	private GridPane mainPane = null;
	/**
	 * Both combos are created only by getPrimaryBootConfigPane and stay null until it runs;
	 * targetOption's value is what getCurrentMappingParametersPane looks up.
	 */
	private ComboBox<String> lunsOption = null;
	private ComboBox<String> targetOption = null;

	private String viewType = "V_FCoE_BOOTCONFG";
	/**
	 * Backing list of lunsOption; a ComboBox observes its item list, so anything added through
	 * getLunsList shows up in the LUN combo without rebuilding it.
	 */
	private ObservableList<String> lunsList = null;
	/**
	 * Set by getPortConfigPane and read there for the first five port rows.
	 */
	private FCoENetworkInfo fcoePortInfoModel = null;
	/**
	 * Supplies getFcoePortInformation for the port configuration grid.
	 */
	ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();
	private InformationStackPane primaryBootStackPane = null;
	private InformationStackPane secondaryBootStackPane = null;
	private VBox mainVerticalPane = null;
	/**
	 * Field initializers run before the constructor body, so the controller is created with a view
	 * whose panes and combos are all still null.
	 */
	private FCoEBootConfigController controller = new FCoEBootConfigController(this);
	private TitledPane settingsPane = null;
	private TitledPane titledETSPane = null;
	private TitledPane titledLegendPane = null;
	private GridPane pfcPane = null;
	private GridPane etsPane = null;
	/**
	 * Number of selection rows that createTargetParamConfigurationPane stacks, one per loop pass.
	 */
	private static final int TargetCount = 8;
	public static final int ETSPriorityCount = 8;
	private ComboBox<String> bootToFCoECombo = null;
	private ComboBox<String> targetAsFirstCombo = null;
	private ComboBox<String> linkUpDelayTime = null;
	private ComboBox<String> lunBusyRetryCount = null;
	private ComboBox<String> fabricDiscoveryRetryCount = null;
	private TitledPane titledTargetParamPane = null;
	/**
	 * Mappings cached by the most recent getTargetList call, a null list included if the model
	 * returned one; getCurrentMappingParametersPane walks it to find the selected WWPN.
	 */
	private ArrayList<CurrentMapping> targetList = null;

	/**
	 * Casts the model to FCoEBootConfiguration before storing it, so any other ConfigModel subtype
	 * fails here with a ClassCastException; getModel relies on this cast.
	 */
	public FCoEBootConfigView(ConfigModel model) {
		this.model = (FCoEBootConfiguration) model;
		mainVerticalPane = new VBox();
		mainPane = new GridPane();

		// Layout of mainPane: row 0 holds the action combo, row 1 the general settings, row 3 the
		// target parameters and row 4 the current settings; nothing is placed in row 2.
		mainPane.setHgap(20);
		mainPane.setVgap(5);
		mainPane.setPadding(new Insets(0, 3, 0, 3));
		mainPane.setAlignment(Pos.CENTER);
		// Spanning two columns with right alignment pushes the action combo to the right edge,
		// above the content.
		Node actionNode = getActionNode();
		mainPane.add(actionNode, 0, 0);
		GridPane.setHalignment(actionNode, HPos.RIGHT);
		GridPane.setColumnSpan(actionNode, 2);

		Separator separator = new Separator();
		separator.setValignment(VPos.CENTER);
		// getSettingsPane also assigns the five settings combo fields as it builds them.
		mainPane.add(getSettingsPane(), 0, 1);

		// Target param
		mainPane.add(createTargetParamConfigurationPane(), 0, 3);

		GridPane.setColumnSpan(separator, 2);
		// Built last, this strip sits in row 4, below the target parameter pane added at row 3.
		Node currentSettingPane = getCurrentSettingPane();
		mainPane.add(currentSettingPane, 0, 4);
		// mainVerticalPane, not mainPane, is the root that getView passes to buildContentView;
		// getFcoeBootView returns the inner grid instead.
		mainVerticalPane.getChildren().addAll(mainPane);

	}

	/**
	 * Builds the non-collapsible General Configuration pane. Columns 0 and 1 hold two
	 * Enabled/Disabled combos, column 2 a vertical separator, and columns 3 and 4 three numeric
	 * combos, all inside a bordered sub-grid that sits in an outer styled grid.
	 */
	protected Node getSettingsPane() {
		Image imSettingsPane = new Image(
				CNUStringConstants.IMAGE_PATH + "dcb_settings_info.png");
		ImageView iVSettingsPane = new ImageView(imSettingsPane);
		settingsPane = new TitledPane();
		settingsPane.setGraphic(iVSettingsPane);
		settingsPane.setText("General Configuration");
		settingsPane.setCollapsible(false);
		settingsPane.setExpanded(true);
		GridPane grid = new GridPane();
		grid.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		grid.setAlignment(Pos.CENTER);
		grid.setPadding(new Insets(10, 10, 10, 10));

		// Instantiate the sub-grid pane to create the required
		// controls of General Settings Pane
		GridPane settingsGrid = new GridPane();
		settingsGrid.setPadding(new Insets(5, 5, 5, 5));
		settingsGrid.setVgap(10);
		settingsGrid.setHgap(20);
		settingsGrid.setStyle(
				"-fx-border-color:#d9d9d9;-fx-border-width:0.083333em;-fx-border-radius: 5;-fx-background-radius: 5;");
		settingsGrid.setAlignment(Pos.CENTER);

		// 0th row
		CNUText tooltipLabelCheckBox = new CNUText();
		tooltipLabelCheckBox.setText("Boot to FCoE Target");
		settingsGrid.add(tooltipLabelCheckBox, 0, 0);
		// No item is preselected, so the prompt shows and getValue returns null until the user
		// picks Enabled or Disabled; the value comes back as one of these exact strings.
		ObservableList<String> bootToFCoEComboItems = FXCollections.observableArrayList("Enabled", "Disabled");
		bootToFCoECombo = new ComboBox<String>(bootToFCoEComboItems);
		bootToFCoECombo.setId("bootToFCoECombo");
		bootToFCoECombo.setPromptText("Status");
		settingsGrid.add(bootToFCoECombo, 1, 0);
		// 1st row
		CNUText toolTipETSStatus = new CNUText();
		toolTipETSStatus.setText("Target as First HDD");
		settingsGrid.add(toolTipETSStatus, 0, 1);
		ObservableList<String> targetAsFirstComboItems = FXCollections.observableArrayList("Enabled", "Disabled");
		targetAsFirstCombo = new ComboBox<String>(targetAsFirstComboItems);
		targetAsFirstCombo.setId("ETSCombo");
		targetAsFirstCombo.setPromptText("Status");
		settingsGrid.add(targetAsFirstCombo, 1, 1);
		// Separator
		Separator settingsSeparator = new Separator();
		settingsSeparator.setPrefWidth(5);
		settingsSeparator.setOrientation(Orientation.VERTICAL);
		// Spanning rows 0 and 1 only, the separator stops beside the two left-hand combos, so the
		// third right-hand row has nothing to its left.
		GridPane.setRowSpan(settingsSeparator, 2);
		settingsGrid.add(settingsSeparator, 2, 0);

		// 0th Row
		CNUText tooltipAppType = new CNUText();
		tooltipAppType.setId("ApplicationType");
		tooltipAppType.setText("Link Up Delay Time");
		settingsGrid.add(tooltipAppType, 3, 0);
		ObservableList<String> linkUpDelayTimeItems = FXCollections.observableArrayList();
		// The inclusive bound gives 256 entries, the strings 0 through 255 in ascending order.
		for (int delay = 0; delay <= 255; delay++) {
			linkUpDelayTimeItems.add(Integer.toString(delay));
		}
		linkUpDelayTime = new ComboBox<String>(linkUpDelayTimeItems);
		linkUpDelayTime.setId("AppTypeCombo");
		linkUpDelayTime.setPrefWidth(50);
		linkUpDelayTime.setMinHeight(24);
		settingsGrid.add(linkUpDelayTime, 4, 0);
		// 1st Row
		CNUText tooltipAppPri = new CNUText();
		tooltipAppPri.setId("ApplicationPriority");
		tooltipAppPri.setText("LUN Busy Retry Count");
		settingsGrid.add(tooltipAppPri, 3, 1);
		// Eight string entries, 0 through 7; the fabric discovery combo below uses the same range.
		ObservableList<String> busyRetryCountItems = FXCollections.observableArrayList("0", "1", "2", "3", "4", "5", "6",
				"7");
		lunBusyRetryCount = new ComboBox<String>(busyRetryCountItems);
		lunBusyRetryCount.setId("AppPriorityCombo");
		settingsGrid.add(lunBusyRetryCount, 4, 1);

		// 2nd row
		CNUText tooltipAppPriSelect = new CNUText();
		tooltipAppPriSelect.setId("ApplicationPriority");
		tooltipAppPriSelect.setText("Fabric Discovery Retry Count");
		settingsGrid.add(tooltipAppPriSelect, 3, 2);
		ObservableList<String> fabricDiscoveryRetryCountItem = FXCollections.observableArrayList("0", "1", "2", "3", "4",
				"5", "6", "7");
		fabricDiscoveryRetryCount = new ComboBox<String>(fabricDiscoveryRetryCountItem);
		fabricDiscoveryRetryCount.setId("AppPriorityCombo");
		settingsGrid.add(fabricDiscoveryRetryCount, 4, 2);

		// The bordered sub-grid goes into the outer grid's single cell, and that grid becomes the
		// titled pane's content.
		grid.add(settingsGrid, 0, 0);
		// Set the created pane to the titled settings pane
		settingsPane.setContent(grid);
		return settingsPane;

	}

	/**
	 * Builds the primary boot block: a header row with an image, a label and a Do More menu, a row
	 * with target and LUN combos, a stack pane listing the port and initiator panes, and an Apply
	 * button row. Calling it also assigns targetOption, lunsOption, lunsList,
	 * primaryBootStackPane, portConfigPane, initiatorParametersPane and fcoePortInfoModel.
	 */
	private Node getPrimaryBootConfigPane() {
		GridPane boot_configGridPane = new GridPane();
		boot_configGridPane.setPadding(new Insets(10, 10, 10, 10));
		boot_configGridPane.setAlignment(Pos.TOP_CENTER);
		boot_configGridPane.setVgap(10);
		boot_configGridPane.setHgap(5);
		boot_configGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		Label primaryBootLabel = new Label("Configure Primary Boot");
		Image primaryBootImage = new Image(CNUStringConstants.IMAGE_PATH + "boot_config_primary.png");
		ImageView iVPrimaryBoot = new ImageView(primaryBootImage);
		MenuBar menuBar = new MenuBar();
		MenuItem menuItemConfigureNetwork = new MenuItem("Configure Network");
		menuItemConfigureNetwork.setId("setNetwork");
		MenuItem menuItemConfigureTCPIP = new MenuItem("Configure TCP/IP");
		menuItemConfigureTCPIP.setId("setTcpIP");
		Menu menuDoMore = new Menu("+ Do More");
		menuDoMore.getItems().addAll(menuItemConfigureNetwork, menuItemConfigureTCPIP);
		menuBar.getMenus().add(menuDoMore);
		HBox primaryLabelBox = new HBox();
		primaryLabelBox.setSpacing(8);
		primaryLabelBox.setAlignment(Pos.CENTER);
		primaryLabelBox.getChildren().addAll(iVPrimaryBoot, primaryBootLabel, menuBar);
		boot_configGridPane.add(primaryLabelBox, 0, 0);

		// Spanning four columns keeps the header across both label/combo pairs of row 1.
		GridPane.setColumnSpan(primaryLabelBox, 4);

		CNUText targetLabel = new CNUText();
		targetLabel.setText("Select Target");
		boot_configGridPane.add(targetLabel, 0, 1);

		// getTargetList also refreshes the targetList cache, so the items here and the mappings
		// later searched by getCurrentMappingParametersPane come from the same lookup.
		ObservableList<String> targetOptionItems = FXCollections.observableArrayList(getTargetList(model.getConfigSubType()));
		targetOption = new ComboBox<String>(targetOptionItems);
		targetOption.setId("TargetCombo");
		targetOption.setPromptText("Select");
		// As a change listener on the value, the controller is called with the old and new value
		// every time the selected target changes, a change back to null included.
		targetOption.valueProperty().addListener(controller);
		targetOption.setPrefWidth(120);
		boot_configGridPane.add(targetOption, 1, 1);

		CNUText LunLabel = new CNUText();
		LunLabel.setText("Select LUN");
		boot_configGridPane.add(LunLabel, 2, 1);

		// Starts empty, so the LUN choices appear only once something adds to lunsList, which
		// getLunsList exposes.
		lunsList = FXCollections.observableArrayList();
		lunsOption = new ComboBox<String>(lunsList);
		lunsOption.setId("LunsCombo");
		lunsOption.valueProperty().addListener(controller);
		lunsOption.setPromptText("Select");
		lunsOption.setPrefWidth(50);
		boot_configGridPane.add(lunsOption, 3, 1);

		ListView<Node> listViewPrimaryPane = new ListView<Node>();
		// Building these two panes runs their model lookups now, and the order of these calls is
		// the order of the panes in the list view.
		listViewPrimaryPane.getItems().add(getPortConfigPane());
		listViewPrimaryPane.getItems().add(getInitiatorParameterPane());
		primaryBootStackPane = new InformationStackPane(
				listViewPrimaryPane);
		boot_configGridPane.add(primaryBootStackPane, 0, 2);
		// A column span of 4 matches the header and Apply rows.
		GridPane.setColumnSpan(primaryBootStackPane, 4);

		Button applyBtn = new Button("Apply");
		applyBtn.setId("setBootBtn");
		HBox applyBox = new HBox();
		applyBox.setSpacing(5);
		applyBox.setAlignment(Pos.CENTER);
		applyBox.getChildren().addAll(applyBtn);
		boot_configGridPane.add(applyBox, 0, 3);
		GridPane.setColumnSpan(applyBox, 4);

		return boot_configGridPane;
	}

	/**
	 * Builds the titled pane holding one selection row per target.
	 */
	public Node createTargetParamConfigurationPane() {
		// create new TitledPane & set its properties
		titledTargetParamPane = new TitledPane();
		// Unlike the general settings pane, this one can be collapsed and starts expanded.
		titledTargetParamPane.setCollapsible(true);
		titledTargetParamPane.setExpanded(true);

		Image imPFC = new Image(CNUStringConstants.IMAGE_PATH + "dcb_pfc_info.png");
		ImageView iVPFC = new ImageView(imPFC);
		titledTargetParamPane.setGraphic(iVPFC);
		titledTargetParamPane.setText("Configure Target Parameters");

		// create new GridPane & set properties
		pfcPane = new GridPane();
		pfcPane.setAlignment(Pos.CENTER);
		pfcPane.setPadding(new Insets(2, 2, 2, 2));
		pfcPane.setHgap(4);
		pfcPane.setVgap(4);

		VBox etsLegendsParentVBox = new VBox();
		etsLegendsParentVBox.setPadding(new Insets(2, 2, 2, 2));
		etsLegendsParentVBox.setStyle(
				"-fx-border-color:#d9d9d9;-fx-border-width:0.083333em;-fx-border-radius: 5;-fx-background-radius: 5;");
		pfcPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		HBox etsLegendsFrameHBox = new HBox();
		etsLegendsFrameHBox.setStyle(
				"-fx-border-color:white;-fx-border-width:0.166667em;-fx-border-radius: 5;-fx-background-radius: 5;");
		etsLegendsFrameHBox.setSpacing(4);

		VBox etsLegendsFrameVBox = new VBox();
		etsLegendsFrameVBox.setStyle(
				"-fx-border-color:#f3f3f3;-fx-border-width:0.166667em;-fx-border-radius:5;");
		etsLegendsFrameVBox.setSpacing(6);
		etsLegendsFrameVBox.setAlignment(Pos.CENTER);
		etsLegendsFrameVBox.setPadding(new Insets(4, 2, 4, 2));

		// populate the etsLegendsFrameVBox
		for (int counter = 0; counter < TargetCount; counter++) {
			etsLegendsFrameVBox.getChildren().add(getTargetParametersSelectionUnit());
		}

		GridPane.setHalignment(etsLegendsFrameVBox, HPos.CENTER);

		etsLegendsParentVBox.getChildren().add(etsLegendsFrameVBox);
		// A single cell, so the row stack fills pfcPane alone.
		pfcPane.add(etsLegendsParentVBox, 0, 0);

		// set pfcPane to the titled pane
		titledTargetParamPane.setContent(pfcPane);		

		return titledTargetParamPane;
	}

	/**
	 * Builds one row: a fixed Select Target 1 label, a target combo filled from getTargetList, a
	 * second combo offering Enabled or Disabled, an Enable label and a checkbox. None of these
	 * controls is stored in a field or given a listener, and every row repeats the same label text
	 * and ids, so they can be reached only by walking the node tree.
	 */
	private Node getTargetParametersSelectionUnit() {
		VBox etsLegendsUnitVBox = new VBox();
		etsLegendsUnitVBox.setAlignment(Pos.TOP_CENTER);
		etsLegendsUnitVBox.setStyle(
				"-fx-border-color:#f3f3f3;-fx-border-width:0.166667em;-fx-border-radius:5;");
		etsLegendsUnitVBox.setSpacing(8);
		etsLegendsUnitVBox.setPadding(new Insets(2, 2, 2, 2));

		HBox etsLegendsUnitVBoxHBox1 = new HBox();
		etsLegendsUnitVBoxHBox1.setAlignment(Pos.CENTER);
		etsLegendsUnitVBoxHBox1.setStyle(
				"-fx-background-color:#f3f3f3;-fx-border-color:white;-fx-border-radius:5;-fx-background-radius:5;");
		etsLegendsUnitVBoxHBox1.setPadding(new Insets(2, 2, 2, 2));
		etsLegendsUnitVBoxHBox1.setSpacing(10);

		Label targetLabel = new Label();
		targetLabel.setText("Select Target 1");
		targetLabel.setStyle("-fx-text-fill:#575757;");
		etsLegendsUnitVBoxHBox1.getChildren().add(targetLabel);
		targetLabel.setAlignment(Pos.CENTER);

		// A fresh list for each row, so picking a target in one row does not change the items or
		// the selection of another.
		ObservableList<String> targetOptionsForFirstTarget = FXCollections.observableArrayList(getTargetList(model.getConfigSubType()));
		ComboBox<String> targetListCombo = new ComboBox<String>(targetOptionsForFirstTarget);
		targetListCombo.setId("targetListCombo");
		targetListCombo.setPromptText("Status");
		etsLegendsUnitVBoxHBox1.getChildren().add(targetListCombo);

		Label LunListLabelForFirstTarget = new Label();
		LunListLabelForFirstTarget.setText("Select LUN");
		LunListLabelForFirstTarget.setStyle("-fx-text-fill:#575757;");
		etsLegendsUnitVBoxHBox1.getChildren().add(LunListLabelForFirstTarget);
		LunListLabelForFirstTarget.setAlignment(Pos.CENTER);

		ObservableList<String> LunOptionsForFirstTarget = FXCollections.observableArrayList("Enabled", "Disabled");
		ComboBox<String> targetListCombo1 = new ComboBox<String>(LunOptionsForFirstTarget);
		targetListCombo1.setId("targetListCombo");
		targetListCombo1.setPromptText("Status");
		etsLegendsUnitVBoxHBox1.getChildren().add(targetListCombo1);

		Label targetEnableFlag = new Label();
		targetEnableFlag.setText("Enable");
		targetEnableFlag.setStyle("-fx-text-fill:#575757;");
		etsLegendsUnitVBoxHBox1.getChildren().add(targetEnableFlag);
		targetEnableFlag.setAlignment(Pos.CENTER);

		CheckBox enableCheckBox = new CheckBox();
		enableCheckBox.setAlignment(Pos.CENTER_RIGHT);
		enableCheckBox.setId("cBoxEnable");
		etsLegendsUnitVBoxHBox1.getChildren().addAll(enableCheckBox);

		etsLegendsUnitVBox.getChildren().addAll(etsLegendsUnitVBoxHBox1);

		return etsLegendsUnitVBox;
	}

	/**
	 * Looks up the M_TARGETMAPPING model for the given subtype, caches its mapping list in
	 * targetList and returns the WWPN value of each mapping in list order; mappings with WWPNs A
	 * and B give [A, B]. No null check guards mappingModel, so the lookup must find a model, or
	 * the next line throws NullPointerException.
	 */
	public ObservableList<String> getTargetList(String configSubType) {

		// This local shadows the field of the same name; the field is reached only through
		// this.targetList.
		ObservableList<String> targetList = FXCollections.observableArrayList();

		TargetMapping mappingModel = (TargetMapping) ModelCollection
				.getModelCollection().getConfgiModel("M_TARGETMAPPING", configSubType);

		ArrayList<CurrentMapping> listModel = mappingModel.getCurrentMappingsList();
		// The list is cached before the empty check, so a null or empty mapping list also replaces
		// the previous cache.
		this.targetList = listModel;
		// Null or empty input yields an empty observable list rather than null.
		if (listModel == null || listModel.isEmpty()) {
			return targetList;
		}
		for (CurrentMapping mapping : listModel) {

			// Each entry is the WWPN value string, the same string that
			// getCurrentMappingParametersPane compares with equals.
			targetList.add(mapping.getWwpnValue().getValue());
		}

		return targetList;

	}

	/**
	 * Builds the actions combo with a single Remove Configuration entry and a prompt localized for
	 * the configured language.
	 */
	private Node getActionNode() {
		ObservableList<String> actionModel = FXCollections.observableArrayList("Remove Configuration");
		ComboBox<String> actionCombo = new ComboBox<String>(actionModel);
		actionCombo.setId("ActionCombo");
		actionCombo.setPromptText(Internationalization.getLocaleText(
				settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Actions"));
		actionCombo.setPrefWidth(120);
		actionCombo.setMinHeight(24);
		// As an event filter, the controller sees the combo's ActionEvent during the capture
		// phase, ahead of any handler on the combo itself; selecting an entry fires it.
		actionCombo.addEventFilter(ActionEvent.ACTION, controller);
		// The stylesheet is attached to this combo alone and does not reach other controls.
		actionCombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
		return actionCombo;
	}

	/**
	 * Builds the port configuration grid: row 0 holds a header spanning both columns, rows 1 to 5
	 * are read from the FCoE port information model and rows 6 and 7 from the boot model. Each
	 * row's label id is set first because getNameValueByID uses it as the lookup key; index 0 of
	 * the result becomes the label and index 1 the value, so the array must hold at least two
	 * entries.
	 */
	private Node getPortConfigPane() {
		portConfigPane = new GridPane();
		portConfigPane.setId("PhysicalPortView");
		portConfigPane.setPadding(new Insets(10, 10, 10, 10));
		portConfigPane.setVgap(10);
		portConfigPane.setMaxWidth(100);
		portConfigPane.setMinHeight(200);
		Label portConfigLabel = new Label("FCoE Port Configuartion");
		portConfigPane.add(portConfigLabel, 0, 0);
		GridPane.setColumnSpan(portConfigLabel, 2);
		portConfigPane.getStyleClass().add(".titled-pane");

		// Fetched on every call and kept in fcoePortInfoModel; the cast assumes the utility
		// returns an FCoENetworkInfo for this subtype.
		fcoePortInfoModel = (FCoENetworkInfo) modelCollectionUtility.getFcoePortInformation(model.getConfigSubType());

		CNUText configLabel = new CNUText();
		configLabel.setId("PortWWN");
		// Trace: with id PortWWN the call returns a pair; its first entry names row 1 at column 0
		// and its second fills the Text at column 1.
		data = guiUtility.getNameValueByID(fcoePortInfoModel, configLabel.getId());
		configLabel.setText(data[0]);
		portConfigPane.add(configLabel, 0, 1);

		Text configValue = new Text();
		configValue.setId("TCPDHCPValue");
		configValue.setText(data[1]);
		portConfigPane.add(configValue, 1, 1);
		
		CNUText configLabel1 = new CNUText();
		configLabel1.setId("NodeWWN");
		data = guiUtility.getNameValueByID(fcoePortInfoModel, configLabel1.getId());
		configLabel1.setText(data[0]);
		portConfigPane.add(configLabel1, 0, 2);

		Text configValue1 = new Text();
		configValue1.setId("TCPDHCPValue");
		configValue1.setText(data[1]);
		portConfigPane.add(configValue1, 1, 2);
		
		CNUText configLabel2 = new CNUText();
		configLabel2.setId("PortType");
		data = guiUtility.getNameValueByID(fcoePortInfoModel, configLabel2.getId());
		configLabel2.setText(data[0]);
		portConfigPane.add(configLabel2, 0, 3);

		Text configValue2 = new Text();
		configValue2.setId("CHAPValue");
		configValue2.setText(data[1]);
		portConfigPane.add(configValue2, 1, 3);
		
		CNUText configLabel3 = new CNUText();
		configLabel3.setId("PortSpeed");
		data = guiUtility.getNameValueByID(fcoePortInfoModel, configLabel3.getId());
		configLabel3.setText(data[0]);
		portConfigPane.add(configLabel3, 0, 4);

		Text configValue3 = new Text();
		configValue3.setId("authMethodValue");
		configValue3.setText(data[1]);
		portConfigPane.add(configValue3, 1, 4);
		
		CNUText configLabel4 = new CNUText();
		configLabel4.setId("BandwidthLimit");
		data = guiUtility.getNameValueByID(fcoePortInfoModel, configLabel4.getId());
		configLabel4.setText(data[0]);
		portConfigPane.add(configLabel4, 0, 5);

		Text configValue4 = new Text();
		configValue4.setId("authMethodValue");
		configValue4.setText(data[1]);
		portConfigPane.add(configValue4, 1, 5);

		CNUText configLabel5 = new CNUText();
		configLabel5.setId("LUNRetryCount");
		// From this row on, the source switches from the port information model to the boot
		// configuration model.
		data = guiUtility.getNameValueByID(model, configLabel5.getId());
		configLabel5.setText(data[0]);
		portConfigPane.add(configLabel5, 0, 6);

		Text configValue5 = new Text();
		configValue5.setId("LUNRetryCountValue");
		configValue5.setText(data[1]);
		portConfigPane.add(configValue5, 1, 6);
		
		CNUText configLabel6 = new CNUText();
		configLabel6.setId("HBABootMode");
		data = guiUtility.getNameValueByID(model, configLabel6.getId());
		configLabel6.setText(data[0]);
		portConfigPane.add(configLabel6, 0,7);

		Text configValue6 = new Text();
		configValue6.setId("HBABootModeValue");
		configValue6.setText(data[1]);
		portConfigPane.add(configValue6,1,7);


		return portConfigPane;
	}

	/**
	 * Builds the initiator grid in the same id-keyed pattern, with a header at row 0 and rows 1 to
	 * 6 all read from the boot model.
	 */
	private Node getInitiatorParameterPane() {

		initiatorParametersPane = new GridPane();
		initiatorParametersPane.setId("initiatorParametersPane");
		initiatorParametersPane.setPadding(new Insets(10, 10, 10, 10));
		initiatorParametersPane.setVgap(10);
		initiatorParametersPane.setMaxWidth(100);
		initiatorParametersPane.setMinHeight(200);
		Label port_Configuration = new Label("FCoE Initiator Parameters");
		initiatorParametersPane.add(port_Configuration, 0, 0);
		GridPane.setColumnSpan(port_Configuration, 2);
		initiatorParametersPane.getStyleClass().add(".titled-pane");

		CNUText configLabel = new CNUText();
		configLabel.setId("IPAddress");
		// Changing this id changes which property is looked up, not only the node's identity.
		data = guiUtility.getNameValueByID(model, configLabel.getId());
		configLabel.setText(data[0]);
		initiatorParametersPane.add(configLabel, 0, 1);

		Text configValue = new Text();
		configValue.setId("IPAddresValue");
		configValue.setText(data[1]);
		initiatorParametersPane.add(configValue, 1, 1);
		
		CNUText configLabel1 = new CNUText();
		configLabel1.setId("SubnetMask");
		data = guiUtility.getNameValueByID(model, configLabel1.getId());
		configLabel1.setText(data[0]);
		initiatorParametersPane.add(configLabel1, 0, 2);

		Text configValue1 = new Text();
		configValue1.setId("subnetMaskValue");
		configValue1.setText(data[1]);
		initiatorParametersPane.add(configValue1, 1, 2);
		
		CNUText configLabel2 = new CNUText();
		configLabel2.setId("DefaultGateway");
		data = guiUtility.getNameValueByID(model, configLabel2.getId());
		configLabel2.setText(data[0]);
		initiatorParametersPane.add(configLabel2, 0, 3);

		Text configValue2 = new Text();
		configValue2.setId("defaultGatewayValue");
		configValue2.setText(data[1]);
		initiatorParametersPane.add(configValue2, 1, 3);
		
		CNUText configLabel3 = new CNUText();
		configLabel3.setId("fCoEName");
		data = guiUtility.getNameValueByID(model, configLabel3.getId());
		configLabel3.setText(data[0]);
		initiatorParametersPane.add(configLabel3, 0, 4);

		Text configValue3 = new Text();
		configValue3.setId("fCoENameValue");
		configValue3.setText(data[1]);
		initiatorParametersPane.add(configValue3, 1, 4);

		CNUText configLabel4 = new CNUText();
		configLabel4.setId("InitiatorCHAPName");
		data = guiUtility.getNameValueByID(model, configLabel4.getId());
		configLabel4.setText(data[0]);
		initiatorParametersPane.add(configLabel4, 0, 5);

		Text configValue4 = new Text();
		configValue4.setId("InitiatorCHAPValue");
		configValue4.setText(data[1]);
		initiatorParametersPane.add(configValue4, 1, 5);

		CNUText configLabel5 = new CNUText();
		configLabel5.setId("InitiatorSecret");
		data = guiUtility.getNameValueByID(model, configLabel5.getId());
		configLabel5.setText(data[0]);
		initiatorParametersPane.add(configLabel5, 0, 6);

		Text configValue5 = new Text();
		configValue5.setId("InitiatorCHAPValue");
		configValue5.setText(data[1]);
		initiatorParametersPane.add(configValue5, 1, 6);

		return initiatorParametersPane;

	}

	/**
	 * Builds the primary target grid: a header at row 0, then seven id-keyed rows from the boot
	 * model whose keys end in _Primary. The header here does not span two columns, unlike in the
	 * port and initiator panes.
	 */
	private Node getPrimaryTargetParameterPane() {
		primaryTargetParameterPane = new GridPane();
		primaryTargetParameterPane.setId("primaryTargetParameterPane");
		primaryTargetParameterPane.setPadding(new Insets(10, 10, 10, 10));
		primaryTargetParameterPane.setVgap(10);
		primaryTargetParameterPane.setMaxWidth(100);
		primaryTargetParameterPane.setMinHeight(200);
		Label port_Configuration = new Label("FCOE Primary Target Parameter");
		primaryTargetParameterPane.add(port_Configuration, 0, 0);
		primaryTargetParameterPane.getStyleClass().add(".titled-pane");

		CNUText configLabel = new CNUText();
		configLabel.setId("Connect_Primary");
		data = guiUtility.getNameValueByID(model, configLabel.getId());
		configLabel.setText(data[0]);
		primaryTargetParameterPane.add(configLabel, 0, 1);
		
		Text configValue = new Text();
		configValue.setId("connectPrimaryValue");
		configValue.setText(data[1]);
		primaryTargetParameterPane.add(configValue, 1, 1);
		
		CNUText configLabel1 = new CNUText();
		configLabel1.setId("IPAddress_Primary");
		data = guiUtility.getNameValueByID(model, configLabel1.getId());
		configLabel1.setText(data[0]);
		primaryTargetParameterPane.add(configLabel1, 0, 2);

		Text configValue1 = new Text();
		configValue1.setId("ipAddressPrimaryValue");
		configValue1.setText(data[1]);
		primaryTargetParameterPane.add(configValue1, 1, 2);
		
		CNUText configLabel2 = new CNUText();
		configLabel2.setId("Port_Primary");
		data = guiUtility.getNameValueByID(model, configLabel2.getId());
		configLabel2.setText(data[0]);
		primaryTargetParameterPane.add(configLabel2, 0, 3);

		Text configValue2 = new Text();
		configValue2.setId("portPrimaryValue");
		configValue2.setText(data[1]);
		primaryTargetParameterPane.add(configValue2, 1, 3);
		
		CNUText configLabel3 = new CNUText();
		configLabel3.setId("BootLun_Primary");
		data = guiUtility.getNameValueByID(model, configLabel3.getId());
		configLabel3.setText(data[0]);
		primaryTargetParameterPane.add(configLabel3, 0, 4);

		Text configValue3 = new Text();
		configValue3.setId("bootLunPrimaryValue");
		configValue3.setText(data[1]);
		primaryTargetParameterPane.add(configValue3, 1, 4);

		CNUText configLabel4 = new CNUText();
		configLabel4.setId("fcoeName_Primary");
		data = guiUtility.getNameValueByID(model, configLabel4.getId());
		configLabel4.setText(data[0]);
		primaryTargetParameterPane.add(configLabel4, 0, 5);

		Text configValue4 = new Text();
		configValue4.setId("fcoeNamePrimaryValue");
		configValue4.setText(data[1]);
		primaryTargetParameterPane.add(configValue4, 1, 5);

		CNUText configLabel5 = new CNUText();
		configLabel5.setId("TargetCHAPName_Primary");
		data = guiUtility.getNameValueByID(model, configLabel5.getId());
		configLabel5.setText(data[0]);
		primaryTargetParameterPane.add(configLabel5, 0, 6);

		Text configValue5 = new Text();
		configValue5.setId("targetCHAPNamePrimaryValue");
		configValue5.setText(data[1]);
		primaryTargetParameterPane.add(configValue5, 1, 6);

		CNUText configLabel6 = new CNUText();
		configLabel6.setId("TargetSecret_Primary");
		data = guiUtility.getNameValueByID(model, configLabel6.getId());
		configLabel6.setText(data[0]);
		primaryTargetParameterPane.add(configLabel6, 0, 7);

		Text configValue6 = new Text();
		configValue6.setId("targetSecretPrimaryValue");
		configValue6.setText(data[1]);
		primaryTargetParameterPane.add(configValue6, 1, 7);		

		return primaryTargetParameterPane;

	}

	/**
	 * Same layout as the primary target grid, with seven keys ending in _Secondary; each key goes
	 * to getNameValueByID exactly as written, spaces included.
	 */
	private Node getfcoeSecondaryTargetParammeterPane() {
		secondaryTargetParameterPane = new GridPane();
		secondaryTargetParameterPane.setId("secondaryTargetParammeterPane");
		secondaryTargetParameterPane.setPadding(new Insets(10, 10, 10, 10));
		secondaryTargetParameterPane.setVgap(10);
		secondaryTargetParameterPane.setMaxWidth(100);
		secondaryTargetParameterPane.setMinHeight(200);
		Label port_Configuration = new Label("fCoE Secondary Target Parammeter");
		secondaryTargetParameterPane.add(port_Configuration, 0, 0);
		secondaryTargetParameterPane.getStyleClass().add(".titled-pane");

		
		CNUText configLabel = new CNUText();
		configLabel.setId("Connect_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel.getId());
		configLabel.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel, 0, 1);

		Text configValue = new Text();
		configValue.setId("TCPDHCPValue");
		configValue.setText(data[1]);
		secondaryTargetParameterPane.add(configValue, 1, 1);

		CNUText configLabel1 = new CNUText();
		configLabel1.setId("IPAddress_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel1.getId());
		configLabel1.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel1, 0, 2);

		Text configValue1 = new Text();
		configValue1.setId("ipAddressSecondaryValue");
		configValue1.setText(data[1]);
		secondaryTargetParameterPane.add(configValue1, 1, 2);

		CNUText configLabel2 = new CNUText();
		configLabel2.setId("Port_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel2.getId());
		configLabel2.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel2, 0, 3);

		Text configValue2 = new Text();
		configValue2.setId("portSecondaryValue");
		configValue2.setText(data[1]);
		secondaryTargetParameterPane.add(configValue2, 1, 3);

		CNUText configLabel3 = new CNUText();
		configLabel3.setId("BootLun_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel3.getId());
		configLabel3.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel3, 0, 4);

		Text configValue3 = new Text();
		configValue3.setId("bootLunSecondaryValue");
		configValue3.setText(data[1]);
		secondaryTargetParameterPane.add(configValue3, 1, 4);

		CNUText configLabel4 = new CNUText();
		configLabel4.setId("fCoE Name_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel4.getId());
		configLabel4.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel4, 0, 5);

		Text configValue4 = new Text();
		configValue4.setId("fCoE NameSecondaryValue");
		configValue4.setText(data[1]);
		secondaryTargetParameterPane.add(configValue4, 1, 5);

		CNUText configLabel5 = new CNUText();
		configLabel5.setId("TargetCHAPName_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel5.getId());
		configLabel5.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel5, 0, 6);

		Text configValue5 = new Text();
		configValue5.setId("targetCHAPNameSecondaryValue");
		configValue5.setText(data[1]);
		secondaryTargetParameterPane.add(configValue5, 1, 6);

		CNUText configLabel6 = new CNUText();
		configLabel6.setId("TargetSecret_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel6.getId());
		configLabel6.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel6, 0, 7);

		Text configValue6 = new Text();
		configValue6.setId("targetSecretSecondaryValue");
		configValue6.setText(data[1]);
		secondaryTargetParameterPane.add(configValue6, 1, 7);
		return secondaryTargetParameterPane;

	}

	/**
	 * Shows the WWNN, WWPN and DID of the mapping whose WWPN equals targetOption's value, each row
	 * taking its label from the property name and its value from the property value. It needs
	 * getPrimaryBootConfigPane to have created targetOption and getTargetList to have filled
	 * targetList. With no target selected, currentMappingModel stays null and the first
	 * dereference below throws NullPointerException.
	 */
	public Node getCurrentMappingParametersPane() {

		MPIOParametersPane = new GridPane();
		MPIOParametersPane.setId("mpioParammeterPane");
		MPIOParametersPane.setPadding(new Insets(10, 10, 10, 10));
		MPIOParametersPane.setVgap(10);

		MPIOParametersPane.setMaxWidth(100);
		MPIOParametersPane.setMinHeight(200);
		Label port_Configuration = new Label("Target Information");
		MPIOParametersPane.add(port_Configuration, 0, 0);
		GridPane.setColumnSpan(port_Configuration, 2);
		MPIOParametersPane.getStyleClass().add(".titled-pane");
		
		String selectedTarget = targetOption.getValue();
		CurrentMapping currentMappingModel = null;
		
		// Trace: for cached WWPNs [A, B, C] and selection B, the loop assigns A, then B, matches
		// and breaks, leaving B. If targetList is empty the body never runs, and
		// currentMappingModel stays null even with a selection.
		if(targetOption.getValue()!=null){
			
			// without a match the last mapping of the list stays selected
			for(CurrentMapping currentMappingModel1 : targetList){
				
				currentMappingModel = currentMappingModel1;
				// equals is called on the mapping's WWPN value, so a mapping whose WWPN value is
				// null throws NullPointerException here.
				if(currentMappingModel1.getWwpnValue().getValue().equals(selectedTarget)){
					break;
				}					
				
			}
			
		}
		
		

		CNUText configLabel1 = new CNUText();
		configLabel1.setId("WWNN");
		// Row 1 shows the WWNN name and value; rows 2 and 3 follow for the WWPN and the DID.
		configLabel1.setText(currentMappingModel.getWwnnValue().getName());
		MPIOParametersPane.add(configLabel1, 0, 1);

		Text configValue1 = new Text();
		configValue1.setId("deviceNameValue");
		configValue1.setText(currentMappingModel.getWwnnValue().getValue());
		MPIOParametersPane.add(configValue1, 1, 1);
		
		CNUText configLabel = new CNUText();
		configLabel.setId("WWPN");
		configLabel.setText(currentMappingModel.getWwpnValue().getName());
		MPIOParametersPane.add(configLabel, 0, 2);
		
		Text configValue = new Text();
		configValue.setId("Port WWN");
		configValue.setText(currentMappingModel.getWwpnValue().getValue());
		MPIOParametersPane.add(configValue, 1, 2);

		CNUText configLabel2 = new CNUText();
		configLabel2.setId("identifier");
		configLabel2.setText(currentMappingModel.getDidValue().getName());
		MPIOParametersPane.add(configLabel2, 0, 3);

		Text configValue2 = new Text();
		configValue2.setId("identifier");
		configValue2.setText(currentMappingModel.getDidValue().getValue());
		MPIOParametersPane.add(configValue2, 1, 3);
		
		// This id replaces the mpioParammeterPane id set at the top, so only
		// CurrentMappingTitlePane identifies the returned pane.
		MPIOParametersPane.setId("CurrentMappingTitlePane");		
		return MPIOParametersPane;
	}

	/**
	 * Builds the current settings strip: row 0 holds an image, a Current Settings label and a
	 * selection combo, and row 1 holds a slider pane inside a TilePane capped at 150 wide,
	 * spanning those three columns.
	 */
	private Node getCurrentSettingPane() {
		GridPane configuredSetGrid = new GridPane();
		Image currentSettingsImage = new Image(CNUStringConstants.IMAGE_PATH + "current_settings_info.png");
		ImageView currentSettingsImageView = new ImageView(currentSettingsImage);
		configuredSetGrid.add(currentSettingsImageView, 0, 0);
		configuredSetGrid.add(new Label("Current Settings" + "  >"), 1, 0);
		configuredSetGrid.add(getSettingsActionNode(), 2, 0);
		configuredSetGrid.setHgap(5);

		// The slider is built from this empty list, so it shows no configuration entries at first.
		ObservableList<Node> configListItems = FXCollections.observableArrayList();

		InformationSliderPane currentConfigurationSliderPane = new InformationSliderPane(configListItems,
				InformationSliderPane.Orientation.LEFT);

		TilePane tile = new TilePane();
		tile.setMaxWidth(150);
		tile.getChildren().addAll(currentConfigurationSliderPane);

		GridPane.setColumnSpan(tile, 3);
		configuredSetGrid.add(tile, 0, 1);
		return configuredSetGrid;
	}

	/**
	 * Builds the current settings combo with a single entry and routes its ActionEvent to the
	 * controller through the same filter mechanism as the actions combo.
	 */
	private Node getSettingsActionNode() {
		ObservableList<String> actionModel = FXCollections.observableArrayList("2");
		ComboBox<String> actionCombo = new ComboBox<String>(actionModel);
		actionCombo.setId("currentCombo");
		actionCombo.setPromptText("Select");
		actionCombo.setPrefWidth(120);
		actionCombo.setMinHeight(24);
		actionCombo.addEventFilter(ActionEvent.ACTION, controller);
		return actionCombo;
	}

	/**
	 * Builds the current port view: an inner grid of seven id-keyed rows, all from the boot model,
	 * placed at column 2 of an outer grid whose column 0 holds the title. It replaces the
	 * portConfigPane reference set by getPortConfigPane and returns the outer grid, not the inner
	 * one.
	 */
	private Node getCurrentPortConfigPane() {
		portConfigPane = new GridPane();
		portConfigPane.setId("portConfigView");
		portConfigPane.setPadding(new Insets(10, 10, 10, 10));
		portConfigPane.setVgap(10);
		portConfigPane.setMinWidth(140);
		portConfigGridPane = new GridPane();
		
		Label portConfigLabel = new Label("fCoE Port Config");
		portConfigGridPane.add(portConfigLabel, 0, 0);
		portConfigGridPane.getStyleClass().add(".titled-pane");

		CNUText configLabel = new CNUText();
		configLabel.setId("TCP_DHCP");
		data = guiUtility.getNameValueByID(model, configLabel.getId());
		configLabel.setText(data[0]);
		// Rows start at 0 here because the title sits in the outer grid, not in this inner pane.
		portConfigPane.add(configLabel, 0, 0);

		Text configValue = new Text();
		configValue.setId("TCPDHCPValue");
		configValue.setText(data[1]);
		portConfigPane.add(configValue, 1,0);
		
		CNUText configLabel1 = new CNUText();
		configLabel1.setId("fCoE_DHCP");
		data = guiUtility.getNameValueByID(model, configLabel1.getId());
		configLabel1.setText(data[0]);
		portConfigPane.add(configLabel1, 0, 1);

		Text configValue1 = new Text();
		configValue1.setId("TCPDHCPValue");
		configValue1.setText(data[1]);
		portConfigPane.add(configValue1, 1,1);

		CNUText configLabel2 = new CNUText();
		configLabel2.setId("CHAP");
		data = guiUtility.getNameValueByID(model, configLabel2.getId());
		configLabel2.setText(data[0]);
		portConfigPane.add(configLabel2, 0, 2);

		Text configValue2 = new Text();
		configValue2.setId("CHAPValue");
		configValue2.setText(data[1]);
		portConfigPane.add(configValue2, 1,2);
		
		CNUText configLabel3 = new CNUText();
		configLabel3.setId("AuthMethod");
		data = guiUtility.getNameValueByID(model, configLabel3.getId());
		configLabel3.setText(data[0]);
		portConfigPane.add(configLabel3, 0, 3);

		Text configValue3 = new Text();
		configValue3.setId("authMethodValue");
		configValue3.setText(data[1]);
		portConfigPane.add(configValue3, 1,3);
		
		CNUText configLabel4 = new CNUText();
		configLabel4.setId("FCoE TargetBoot");
		data = guiUtility.getNameValueByID(model, configLabel4.getId());
		configLabel4.setText(data[0]);
		portConfigPane.add(configLabel4, 0, 4);

		Text configValue4 = new Text();
		configValue4.setId("authMethodValue");
		configValue4.setText(data[1]);
		portConfigPane.add(configValue4, 1,4);

		CNUText configLabel5 = new CNUText();
		configLabel5.setId("LUNRetryCount");
		data = guiUtility.getNameValueByID(model, configLabel5.getId());
		configLabel5.setText(data[0]);
		portConfigPane.add(configLabel5, 0, 5);

		Text configValue5 = new Text();
		configValue5.setId("LUNRetryCountValue");
		configValue5.setText(data[1]);
		portConfigPane.add(configValue5, 1,5);

		CNUText configLabel6 = new CNUText();
		configLabel6.setId("HBABootMode");
		data = guiUtility.getNameValueByID(model, configLabel6.getId());
		configLabel6.setText(data[0]);
		portConfigPane.add(configLabel6, 0, 6);

		Text configValue6 = new Text();
		configValue6.setId("HBABootModeValue");
		configValue6.setText(data[1]);
		portConfigPane.add(configValue6, 1,6);
	
		portConfigGridPane.add(portConfigPane, 2, 0);

		return portConfigGridPane;

	}	

	/**
	 * Builds the current initiator view in the same outer/inner form, with six rows from the boot
	 * model and the inner grid at column 1 of the outer one; it replaces the
	 * initiatorParametersPane reference.
	 */
	private Node getCurrentInitiatorParameterPane() {

		initiatorParametersPane = new GridPane();
		initiatorParametersPane.setId("initiatorParametersPane");
		initiatorParametersPane.setPadding(new Insets(10, 10, 10, 10));
		initiatorParametersPane.setVgap(10);
		initiatorParametersPane.setMinWidth(140);
		initiatorParametersGridPane = new GridPane();
		new Label("fCoE Initiator Parameter");
		initiatorParametersGridPane.getStyleClass().add(".titled-pane");

		CNUText configLabel = new CNUText();
		configLabel.setId("IPAddress");
		data = guiUtility.getNameValueByID(model, configLabel.getId());
		configLabel.setText(data[0]);
		initiatorParametersPane.add(configLabel, 0, 0);

		Text configValue = new Text();
		configValue.setId("IPAddresValue");
		configValue.setText(data[1]);
		initiatorParametersPane.add(configValue, 1, 0);
		
		CNUText configLabel1 = new CNUText();
		configLabel1.setId("SubnetMask");
		data = guiUtility.getNameValueByID(model, configLabel1.getId());
		configLabel1.setText(data[0]);
		initiatorParametersPane.add(configLabel1, 0,1);

		Text configValue1 = new Text();
		configValue1.setId("subnetMaskValue");
		configValue1.setText(data[1]);
		initiatorParametersPane.add(configValue1, 1, 1);

		CNUText configLabel2 = new CNUText();
		configLabel2.setId("DefaultGateway");
		data = guiUtility.getNameValueByID(model, configLabel2.getId());
		configLabel2.setText(data[0]);
		initiatorParametersPane.add(configLabel2, 0, 2);

		Text configValue2 = new Text();
		configValue2.setId("defaultGatewayValue");
		configValue2.setText(data[1]);
		initiatorParametersPane.add(configValue2, 1, 2);
		
		CNUText configLabel3 = new CNUText();
		configLabel3.setId("fCoEName");
		data = guiUtility.getNameValueByID(model, configLabel3.getId());
		configLabel3.setText(data[0]);
		initiatorParametersPane.add(configLabel3, 0, 3);

		Text configValue3 = new Text();
		configValue3.setId("fCoE NameValue");
		configValue3.setText(data[1]);
		initiatorParametersPane.add(configValue3, 1, 3);
		
		CNUText configLabel4 = new CNUText();
		configLabel4.setId("InitiatorCHAPName");
		data = guiUtility.getNameValueByID(model, configLabel4.getId());
		configLabel4.setText(data[0]);
		initiatorParametersPane.add(configLabel4, 0, 4);

		Text configValue4 = new Text();
		configValue4.setId("InitiatorCHAPValue");
		configValue4.setText(data[1]);
		initiatorParametersPane.add(configValue4, 1, 4);

		CNUText configLabel5 = new CNUText();
		configLabel5.setId("InitiatorSecret");
		data = guiUtility.getNameValueByID(model, configLabel5.getId());
		configLabel5.setText(data[0]);
		initiatorParametersPane.add(configLabel5, 0, 5);

		Text configValue5 = new Text();
		configValue5.setId("InitiatorCHAPValue");
		configValue5.setText(data[1]);
		initiatorParametersPane.add(configValue5, 1, 5);
		
		initiatorParametersGridPane.add(initiatorParametersPane, 1, 0);
		

		return initiatorParametersGridPane;

	}

	/**
	 * Builds the current primary target view, with the title at column 0 and the inner seven-row
	 * grid at column 1 of the outer grid; it replaces the primaryTargetParameterPane reference.
	 */
	private Node getCurrentprimaryTargetParammeterPane() {

		primaryTargetParameterPane = new GridPane();
		primaryTargetParameterPane.setId("primaryTargetParammeterPane");
		primaryTargetParameterPane.setPadding(new Insets(10, 10, 10, 10));
		primaryTargetParameterPane.setVgap(10);
		primaryTargetParameterPane.setMinWidth(140);
		primaryTargetParameterGridPane = new GridPane();
		
		Label port_Configuration = new Label("FCOE Primary Target Parameter");
		primaryTargetParameterGridPane.add(port_Configuration, 0, 0);
		primaryTargetParameterGridPane.getStyleClass().add(".titled-pane");

		CNUText configLabel = new CNUText();
		configLabel.setId("Connect_Primary");
		data = guiUtility.getNameValueByID(model, configLabel.getId());
		configLabel.setText(data[0]);
		primaryTargetParameterPane.add(configLabel, 0, 0);
		
		Text configValue = new Text();
		configValue.setId("connectPrimaryValue");
		configValue.setText(data[1]);
		primaryTargetParameterPane.add(configValue, 1, 0);
		
		CNUText configLabel1 = new CNUText();
		configLabel1.setId("IPAddress_Primary");
		data = guiUtility.getNameValueByID(model, configLabel1.getId());
		configLabel1.setText(data[0]);
		primaryTargetParameterPane.add(configLabel1, 0, 1);

		Text configValue1 = new Text();
		configValue1.setId("ipAddressPrimaryValue");
		configValue1.setText(data[1]);
		primaryTargetParameterPane.add(configValue1, 1, 1);
		
		CNUText configLabel2 = new CNUText();
		configLabel2.setId("Port_Primary");
		data = guiUtility.getNameValueByID(model, configLabel2.getId());
		configLabel2.setText(data[0]);
		primaryTargetParameterPane.add(configLabel2, 0, 2);

		Text configValue2 = new Text();
		configValue2.setId("portPrimaryValue");
		configValue2.setText(data[1]);
		primaryTargetParameterPane.add(configValue2, 1, 2);
		
		CNUText configLabel3 = new CNUText();
		configLabel3.setId("BootLun_Primary");
		data = guiUtility.getNameValueByID(model, configLabel3.getId());
		configLabel3.setText(data[0]);
		primaryTargetParameterPane.add(configLabel3, 0, 3);

		Text configValue3 = new Text();
		configValue3.setId("bootLunPrimaryValue");
		configValue3.setText(data[1]);
		primaryTargetParameterPane.add(configValue3, 1, 3);

		CNUText configLabel4 = new CNUText();
		// The key is spelled fCoEName_Primary here and fcoeName_Primary in
		// getPrimaryTargetParameterPane; each builder looks up exactly its own spelling.
		configLabel4.setId("fCoEName_Primary");
		data = guiUtility.getNameValueByID(model, configLabel4.getId());
		configLabel4.setText(data[0]);
		primaryTargetParameterPane.add(configLabel4, 0, 4);

		Text configValue4 = new Text();
		configValue4.setId("fCoENamePrimaryValue");
		configValue4.setText(data[1]);
		primaryTargetParameterPane.add(configValue4, 1, 4);

		CNUText configLabel5 = new CNUText();
		configLabel5.setId("TargetCHAPName_Primary");
		data = guiUtility.getNameValueByID(model, configLabel5.getId());
		configLabel5.setText(data[0]);
		primaryTargetParameterPane.add(configLabel5, 0, 5);

		Text configValue5 = new Text();
		configValue5.setId("targetCHAPNamePrimaryValue");
		configValue5.setText(data[1]);
		primaryTargetParameterPane.add(configValue5, 1, 5);

		CNUText configLabel6 = new CNUText();
		configLabel6.setId("TargetSecret_Primary");
		data = guiUtility.getNameValueByID(model, configLabel6.getId());
		configLabel6.setText(data[0]);
		primaryTargetParameterPane.add(configLabel6, 0, 6);

		Text configValue6 = new Text();
		configValue6.setId("targetSecretPrimaryValue");
		configValue6.setText(data[1]);
		primaryTargetParameterPane.add(configValue6, 1, 6);
		
		primaryTargetParameterGridPane.add(primaryTargetParameterPane, 1, 0);

		return primaryTargetParameterGridPane;

	}

	/**
	 * Same outer/inner form for the secondary target: seven rows from the boot model, with the
	 * inner grid at column 1; it replaces the secondaryTargetParameterPane reference.
	 */
	private Node getCurrentfCoESecondaryTargetParammeterPane() {
		secondaryTargetParameterPane = new GridPane();
		secondaryTargetParameterPane.setId("secondaryTargetParammeterPane");
		secondaryTargetParameterPane.setPadding(new Insets(10, 10, 10, 10));
		secondaryTargetParameterPane.setVgap(10);
		secondaryTargetParameterPane.setMinWidth(140);
		secondaryTargetParameterGridPane = new GridPane();
		
		Label port_Configuration = new Label("fCoE Secondary Target Parammeter");
		secondaryTargetParameterGridPane.add(port_Configuration, 0, 0);
		secondaryTargetParameterGridPane.getStyleClass().add(".titled-pane");

		CNUText configLabel = new CNUText();
		configLabel.setId("Connect_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel.getId());
		configLabel.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel, 0, 0);

		Text configValue = new Text();
		configValue.setId("TCPDHCPValue");
		configValue.setText(data[1]);
		secondaryTargetParameterPane.add(configValue, 1, 0);

		CNUText configLabel1 = new CNUText();
		configLabel1.setId("IPAddress_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel1.getId());
		configLabel1.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel1, 0, 1);

		Text configValue1 = new Text();
		configValue1.setId("ipAddressSecondaryValue");
		configValue1.setText(data[1]);
		secondaryTargetParameterPane.add(configValue1, 1, 1);

		CNUText configLabel2 = new CNUText();
		configLabel2.setId("Port_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel2.getId());
		configLabel2.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel2, 0, 2);

		Text configValue2 = new Text();
		configValue2.setId("portSecondaryValue");
		configValue2.setText(data[1]);
		secondaryTargetParameterPane.add(configValue2, 1, 2);

		CNUText configLabel3 = new CNUText();
		configLabel3.setId("BootLun_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel3.getId());
		configLabel3.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel3, 0, 3);

		Text configValue3 = new Text();
		configValue3.setId("bootLunSecondaryValue");
		configValue3.setText(data[1]);
		secondaryTargetParameterPane.add(configValue3, 1, 3);

		CNUText configLabel4 = new CNUText();
		configLabel4.setId("fCoEName_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel4.getId());
		configLabel4.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel4, 0, 4);

		Text configValue4 = new Text();
		configValue4.setId("fCoENameSecondaryValue");
		configValue4.setText(data[1]);
		secondaryTargetParameterPane.add(configValue4, 1, 4);

		CNUText configLabel5 = new CNUText();
		configLabel5.setId("TargetCHAPName_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel5.getId());
		configLabel5.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel5, 0, 5);

		Text configValue5 = new Text();
		configValue5.setId("targetCHAPNameSecondaryValue");
		configValue5.setText(data[1]);
		secondaryTargetParameterPane.add(configValue5, 1, 5);

		CNUText configLabel6 = new CNUText();
		configLabel6.setId("TargetSecret_Secondary");
		data = guiUtility.getNameValueByID(model, configLabel6.getId());
		configLabel6.setText(data[0]);
		secondaryTargetParameterPane.add(configLabel6, 0, 6);

		Text configValue6 = new Text();
		configValue6.setId("targetSecretSecondaryValue");
		configValue6.setText(data[1]);
		secondaryTargetParameterPane.add(configValue6, 1, 6);
		
		secondaryTargetParameterGridPane.add(secondaryTargetParameterPane, 1, 0);

		return secondaryTargetParameterGridPane;

	}

	/**
	 * Builds the current target information view. Unlike the other current panes, its inner
	 * three-row grid sits below the title, at column 0 of row 1. It also replaces the
	 * MPIOParametersPane reference that getCurrentMappingParametersPane assigns.
	 */
	private Node getCurrentMPIOParametersPane() {

		MPIOParametersPane = new GridPane();
		MPIOParametersPane.setId("secondaryTargetParammeterPane");
		MPIOParametersPane.setPadding(new Insets(10, 10, 10, 10));
		MPIOParametersPane.setVgap(10);
		MPIOParametersPane.setMinWidth(140);
		MPIOParametersGridPane = new GridPane();
		Label port_Configuration = new Label("Target Information");
		MPIOParametersGridPane.add(port_Configuration, 0, 0);
		MPIOParametersGridPane.getStyleClass().add(".titled-pane");

		CNUText configLabel1 = new CNUText();
		configLabel1.setId("DeviceName");
		data = guiUtility.getNameValueByID(model, configLabel1.getId());
		configLabel1.setText(data[0]);
		MPIOParametersPane.add(configLabel1, 0, 0);

		Text configValue1 = new Text();
		configValue1.setId("deviceNameValue");
		configValue1.setText(data[1]);
		MPIOParametersPane.add(configValue1, 1, 0);
		
		CNUText configLabel2 = new CNUText();
		configLabel2.setId("TargetPortal");
		data = guiUtility.getNameValueByID(model, configLabel2.getId());
		configLabel2.setText(data[0]);
		MPIOParametersPane.add(configLabel2, 0, 1);

		Text configValue2 = new Text();
		configValue2.setId("targetPortalValue");
		configValue2.setText(data[1]);
		MPIOParametersPane.add(configValue2, 1, 1);

		CNUText configLabel3 = new CNUText();
		configLabel3.setId("TargetName");
		data = guiUtility.getNameValueByID(model, configLabel3.getId());
		configLabel3.setText(data[0]);
		MPIOParametersPane.add(configLabel3, 0, 2);

		Text configValue3 = new Text();
		configValue3.setId("targetNameValue");
		configValue3.setText(data[1]);
		MPIOParametersPane.add(configValue3, 1, 2);
		// Placed in row 1, under the title, so this view stacks vertically.
		MPIOParametersGridPane.add(MPIOParametersPane, 0, 1);

		return MPIOParametersGridPane;

	}

	/**
	 * Builds a non-collapsible titled pane for one LUN with four rows: name, manufacturer,
	 * capacity and block size, each value read from lunModel. lunModel and each of those four
	 * properties must therefore be non-null. What each row shows comes from the label text and ids
	 * set here, not from the variable names.
	 */
	@SuppressWarnings("static-access")
	public Node getLunViewPane(String lunKey, String lunLabel, FCoELun lunModel) {

		TitledPane mainLunsTitlePane = new TitledPane();
		mainLunsTitlePane.setCollapsible(false);
		mainLunsTitlePane.setExpanded(true);
		// The title is localized for the configured language, like the actions prompt.
		mainLunsTitlePane.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.view.LunView.Luninfo"));
		mainLunsTitlePane.setId("LunInfo");

		Image lunImage = new Image(CNUStringConstants.IMAGE_PATH + "lun_info.png");
		mainLunsTitlePane.setGraphic(new ImageView(lunImage));

		CNUText lunNameLab = new CNUText();
		lunNameLab.setId("LUNName");
		lunNameLab.setText("LUN Name");

		CNUText lunStatus = new CNUText();
		lunStatus.setId("manufacturer");
		lunStatus.setText("Manufacturer");

		CNUText lunCapacity = new CNUText();
		lunCapacity.setId("Capacity");
		lunCapacity.setText("Capacity");

		CNUText lunSerialNumber = new CNUText();
		lunSerialNumber.setId("BlockSize");
		lunSerialNumber.setText("BlockSize");

		GridPane luninfoPane = new GridPane();
		luninfoPane.setHgap(30);
		luninfoPane.setVgap(8);
		luninfoPane.setMaxWidth(100);
		luninfoPane.setMinHeight(180);
		luninfoPane.setPadding(new Insets(5, 5, 5, 5));
		luninfoPane.add(lunNameLab, 0, 0);
		Text lunfoNametext = new Text();
		// getValue on each property supplies the text directly; unlike the other detail panes, no
		// lookup by id is involved.
		lunfoNametext.setText(lunModel.getLunName().getValue());
		luninfoPane.add(lunfoNametext, 1, 0);
		luninfoPane.add(lunStatus, 0, 1);
		Text lunStatusText = new Text();
		lunStatusText.setId("manufacturerValue");
		lunStatusText.setText(lunModel.getManufacturer().getValue());
		luninfoPane.add(lunStatusText, 1, 1);
		luninfoPane.add(lunCapacity, 0, 2);
		Text capacityText = new Text();
		capacityText.setId("capacityValue");
		capacityText.setText(lunModel.getCapacity().getValue());
		luninfoPane.add(capacityText, 1, 2);
		luninfoPane.add(lunSerialNumber, 0, 3);
		Text BlockSizeText = new Text();
		BlockSizeText.setId("BlockSizeValue");
		BlockSizeText.setText(lunModel.getBlockSize().getValue());
		luninfoPane.add(BlockSizeText, 1, 3);

		mainLunsTitlePane.setContent(luninfoPane);
		mainLunsTitlePane.setMinSize(200, 100);
		// Overrides the LunInfo id set earlier, so FCoELUNsTitlePane is the id the returned pane
		// carries.
		mainLunsTitlePane.setId("FCoELUNsTitlePane");

		return mainLunsTitlePane;

	}

	@Override
	public String getViewType() {

		return viewType;
	}

	@Override
	public void updateUI(ConfigProperty property) {
	}

	/**
	 * Every call passes the same mainVerticalPane, built in the constructor, to the base class's
	 * buildContentView.
	 */
	@Override
	public Node getView() {
		return super.buildContentView(mainVerticalPane);
	}

	@Override
	public void refreshUI(ConfigModel model) {

	}

	/**
	 * Returns the live backing list, not a copy, so adding to it fills the LUN combo; null until
	 * getPrimaryBootConfigPane has run.
	 */
	public ObservableList<String> getLunsList() {
		return lunsList;
	}

	/**
	 * Null until getPrimaryBootConfigPane has run.
	 */
	public ComboBox<String> getLunsOption() {
		return lunsOption;
	}

	
	/**
	 * Returns the inner grid, while getView works from the VBox that wraps it.
	 */
	public GridPane getFcoeBootView() {
		return mainPane;
	}

	/**
	 * Null until getPrimaryBootConfigPane has run.
	 */
	public InformationStackPane getPrimaryBootStackPane() {
		return primaryBootStackPane;
	}

	public InformationStackPane getSecondaryBootStackPane() {
		return secondaryBootStackPane;
	}

	/**
	 * The constructor only ever stores an FCoEBootConfiguration in model, so this cast matches
	 * what was stored.
	 */
	public FCoEBootConfiguration getModel() {
		return (FCoEBootConfiguration) model;
	}

	

}
