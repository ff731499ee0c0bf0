/*
 * Builds a fixed JavaFX form for adapter driver parameters. The constructor stacks three rows in
 * one root GridPane: a driver-type line, a middle row, and a centered button bar. The middle row
 * pairs a two-column table of the model's properties with a framed editing panel. Only the table
 * draws on the model, and it is filled once at construction. The driver type, radio choices,
 * default text and parameter name are literal strings. The root grid is built once and kept in a
 * field, and getView hands it to the inherited buildContentView.
 */
package com.selnotec.app.view;

import com.selnotec.app.model.DriverParameters;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TitledPane;
import javafx.scene.control.ToggleGroup;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;

/**
 * Responsible for displaying Driver Parameters details in the GUI.
 */

public class DriverParametersView extends LayoutView {

	/**
	 * Declared as the base type but set only to a DriverParameters by the constructor's cast.
	 * getTablePane reads it, and toString prints it.
	 */
	private ConfigModel model = null;
	/**
	 * Root layout, created once in the constructor and wrapped by getView on request.
	 */
	private GridPane driverParametersView = null;
	/**
	 * Fixed key returned by getViewType.
	 */
	private String viewType = "V_DRIVER_PARAMETERS";
	
	/**
	 * The cast throws ClassCastException for any ConfigModel that is not a DriverParameters. A
	 * null model passes the cast, but getTablePane then fails calling getProperties. The model
	 * must be assigned before the panes are built, because getMiddlePane reaches getTablePane,
	 * which reads it.
	 */
	public DriverParametersView(ConfigModel model) {

		this.model = (DriverParameters) model;
		driverParametersView = new GridPane();
		// Insets run top, right, bottom, left, so (10,10,10,0) leaves the left edge unpadded.
		driverParametersView.setPadding(new Insets(10,10,10,0));
		driverParametersView.setVgap(5);
		// Column 0, rows 0 to 2, stacks the top pane, the middle pane and the buttons vertically,
		// with 5 px between them.
		driverParametersView.add(getTopPane(), 0, 0);
		driverParametersView.add(getMiddlePane(), 0, 1);
		driverParametersView.add(getButtonsPane(), 0, 2);
		setValuesToView();
	}

	private void setValuesToView() {
	}

	/**
	 * The table sits in column 0 and the editing panel in column 1, with a 10 px horizontal gap
	 * between them.
	 */
	private Node getMiddlePane() {
		GridPane driverParamMiddlePane = new GridPane();
		driverParamMiddlePane.setHgap(10);
		driverParamMiddlePane.setPadding(new Insets(0,10,10,10));

		driverParamMiddlePane.add(getTablePane(), 0, 0);
		driverParamMiddlePane.add(getRightPane(), 1, 0);

		return driverParamMiddlePane;
	}

	private Node getRightPane() {
		GridPane rightPane = new GridPane();
		rightPane.setVgap(10);
		rightPane.setPadding(new Insets(10,10,10,0));

		CheckBox globalChangeCB = new CheckBox("Make all changes temporary (if possible)");
		globalChangeCB.setSelected(true);

		rightPane.add(getModifyParamPane(), 0, 0);
		rightPane.add(globalChangeCB, 0, 1);
		return rightPane;
	}

	/*
	 * Right Pane>Modify Adapter Parameters
	 */
	private Node getModifyParamPane() {
		GridPane modifyParamPane = new GridPane();
		modifyParamPane.setVgap(10);
		modifyParamPane.setPadding(new Insets(10,10,10,10));
		// 340 px matches the width of the description and activation panes nested inside this
		// panel, and the fixed width of the table beside it.
		modifyParamPane.setPrefWidth(340);

		HBox hBox = new HBox();
		hBox.setSpacing(3);

		CNUText parameter = new CNUText("Parameter");
		// Literal placeholder text; its id makes it reachable through lookup("#parameterValue").
		Text parameterValue = new Text("ack0");
		parameterValue.setId("parameterValue");
		hBox.getChildren().add(parameter);
		hBox.getChildren().add(parameterValue);

		modifyParamPane.add(hBox, 0, 0);

		// Sharing one ToggleGroup makes the two radio buttons mutually exclusive. The second
		// starts selected, so exactly one choice is set when the form first appears.
		ToggleGroup group = new ToggleGroup();
		RadioButton radioBtn1 = new RadioButton("Enabled");
		radioBtn1.setToggleGroup(group);
		radioBtn1.setId("rBtnEnabled");
		modifyParamPane.add(radioBtn1, 0, 1);

		RadioButton radioBtn2 = new RadioButton("Disabled (Default)");
		radioBtn2.setToggleGroup(group);
		radioBtn2.setId("rBtnWWNN");
		radioBtn2.setSelected(true);
		modifyParamPane.add(radioBtn2, 0, 2);

		HBox defaultHbox = new HBox();
		defaultHbox.setSpacing(3);
		Text defaultText = new Text("Default:");
		Text defaultValue = new Text("Disabled");
		defaultValue.setId("txtDefaultValue");

		defaultHbox.getChildren().add(defaultText);
		defaultHbox.getChildren().add(defaultValue);

		modifyParamPane.add(defaultHbox, 0, 3);

		// Rows 4 and 5 nest the titled panes from getActivationPane and getDescriptionPane inside
		// this panel, above the checkbox in row 6.
		modifyParamPane.add(getActivationPane(), 0, 4);
		modifyParamPane.add(getDescriptionPane(), 0, 5);

		CheckBox descriptionCB = new CheckBox("Make change temporary");
		descriptionCB.setSelected(true);
		modifyParamPane.add(descriptionCB, 0, 6);

		TitledPane modifyAdpParametersPane = new TitledPane();
		// Expanded and not collapsible, so the titled pane works as a permanent framed header
		// rather than a section the user can fold.
		modifyAdpParametersPane.setExpanded(true);
		modifyAdpParametersPane.setCollapsible(false);
		modifyAdpParametersPane.getStyleClass().add(".titled-pane");
		modifyAdpParametersPane.setText("Modify Adapter Parameters");
		modifyAdpParametersPane.setContent(modifyParamPane);

		// Image(url, width, height, preserveRatio, smooth) scales the icon to exactly 30×25 px,
		// ignoring its aspect ratio and without smoothing. The path is the shared image directory
		// prefix plus the file name.
		Image image = new Image(CNUStringConstants.IMAGE_PATH+"ModifyAdapterParameters.png",30,25,false,false);
		ImageView imageView = new ImageView(image);
		imageView.getStyleClass().add("image-view");
		modifyAdpParametersPane.setGraphic(imageView);
		return modifyAdpParametersPane;
	}

	/*
	 * Inside Right Pane option Description
	 */
	private Node getDescriptionPane() {
		GridPane descriptionGP = new GridPane();
		descriptionGP.setVgap(10);
		descriptionGP.setPadding(new Insets(10,10,10,10));
		descriptionGP.setPrefWidth(340);
		// An empty editable area 70 px tall; nothing from the model fills it.
		TextArea description = new TextArea();
		description.setId("taDescription");
		description.setPrefHeight(70);
		descriptionGP.add(description, 0, 0);

		TitledPane modifyAdpParametersPane = new TitledPane();
		modifyAdpParametersPane.setExpanded(true);
		modifyAdpParametersPane.setCollapsible(false);
		modifyAdpParametersPane.getStyleClass().add(".titled-pane");
		modifyAdpParametersPane.setText("Description");
		modifyAdpParametersPane.setContent(descriptionGP);

		Image image = new Image(CNUStringConstants.IMAGE_PATH+"Description.png",30,25,false,false);
		ImageView imageView = new ImageView(image);
		imageView.getStyleClass().add("image-view");
		modifyAdpParametersPane.setGraphic(imageView);
		return modifyAdpParametersPane;
	}

	/*
	 * Inside Right Pane option Activation Requirements
	 */
	private Node getActivationPane() {
		GridPane activationGP = new GridPane();
		activationGP.setVgap(10);
		activationGP.setPadding(new Insets(10,10,10,10));
		activationGP.setPrefWidth(340);

		// The local is named description, but the id is taActivation, and that id is what a lookup
		// must use for this pane.
		TextArea description = new TextArea();
		description.setId("taActivation");
		description.setPrefHeight(70);
		activationGP.add(description, 0, 0);

		TitledPane modifyAdpParametersPane = new TitledPane();
		modifyAdpParametersPane.setExpanded(true);
		modifyAdpParametersPane.setCollapsible(false);
		modifyAdpParametersPane.getStyleClass().add(".titled-pane");
		modifyAdpParametersPane.setText("Activation Requirements");
		modifyAdpParametersPane.setContent(activationGP);

		Image image = new Image(CNUStringConstants.IMAGE_PATH+"ActivationRequirement.png",30,25,false,false);
		ImageView imageView = new ImageView(image);
		imageView.getStyleClass().add("image-view");
		modifyAdpParametersPane.setGraphic(imageView);
		return modifyAdpParametersPane;
	}

	/**
	 * The label and its value sit in row 1, in columns 0 and 1, and row 0 stays empty. The value
	 * is a literal, not read from the model.
	 */
	private Node getTopPane() {
		GridPane topPane = new GridPane();
		topPane.setHgap(5);
		topPane.setPadding(new Insets(0,10,0,10));

		CNUText label  = new CNUText("Installed Driver Type");
		label.setId("driverType");
		topPane.add(label, 0, 1);

		Text value = new Text("Linux 8.x Ipfc");
		value.setId("driverTypeValue");
		topPane.add(value, 1, 1);

		return topPane;
	}

	/*
	 * Bottom button row (Restore, Defaults, Globals, Apply, Save)
	 */
	private Node getButtonsPane() {
		HBox bottomPane = new HBox();
		bottomPane.setSpacing(10);
		bottomPane.setPadding(new Insets(0,10,10,10));
		// Five buttons of preferred size 130×20 px sit centered in one row with 10 px gaps.
		// Restore and Apply start disabled, and no handlers are attached here.
		bottomPane.setAlignment(Pos.CENTER);

		Button restoreBtn = new Button("Restore...");
		restoreBtn.setPrefSize(130, 20);
		// With mnemonic parsing on, an underscore in the label marks the access key. None of these
		// labels contains one.
		restoreBtn.setMnemonicParsing(true);
		restoreBtn.setDisable(true);

		Button defaultsBtn = new Button("Defaults...");
		defaultsBtn.setPrefSize(130, 20);
		defaultsBtn.setMnemonicParsing(true);

		Button globalsBtn = new Button("Globals");
		globalsBtn.setPrefSize(130, 20);
		globalsBtn.setMnemonicParsing(true);

		Button applyBtn = new Button("Apply");
		applyBtn.setPrefSize(130, 20);
		applyBtn.setMnemonicParsing(true);
		applyBtn.setDisable(true);

		Button saveBtn = new Button("Save...");
		saveBtn.setPrefSize(130, 20);
		saveBtn.setMnemonicParsing(true);

		bottomPane.getChildren().add(restoreBtn);
		bottomPane.getChildren().add(defaultsBtn);
		bottomPane.getChildren().add(globalsBtn);
		bottomPane.getChildren().add(applyBtn);
		bottomPane.getChildren().add(saveBtn);

		return bottomPane;
	}

	/*
	 * Table of adapter parameters and their values
	 */
	private Node getTablePane() {
		// PropertyValueFactory looks on ConfigProperty for a nameProperty() method, or else a
		// getName() getter, to fill each cell. The Value column does the same with "value".
		TableColumn<ConfigProperty,String> adapterParam = new TableColumn<ConfigProperty,String>("Adapter Parameter");
		adapterParam.setCellValueFactory(new PropertyValueFactory<ConfigProperty,String>("name"));
		adapterParam.setPrefWidth(240);

		TableColumn<ConfigProperty,String> values = new TableColumn<ConfigProperty,String>("Value");
		values.setCellValueFactory(new PropertyValueFactory<ConfigProperty,String>("value"));
		// Column widths 240 + 100 = 340 px equal the table's fixed width, so the two columns fill
		// it exactly.
		values.setPrefWidth(100);

		// observableArrayList builds a new list from the model's properties, so the rows are a
		// snapshot. Later additions to or removals from the model's own list do not change them.
		final ObservableList<ConfigProperty> data = FXCollections.observableArrayList(model.getProperties());
		TableView<ConfigProperty> table = new TableView<ConfigProperty>();
		table.setItems(data);
		table.getStyleClass().add("tableview");
		table.getColumns().addAll(adapterParam, values);

		// Setting the min, max and preferred sizes all to 340×500 px pins the table to that size,
		// whatever space the grid offers.
		table.setMaxSize(340, 500);
		table.setMinSize(340, 500);
		table.setPrefSize(340, 500);
		return table;
	}

	@Override
	public String getViewType() {
		return viewType;
	}

	@Override
	public void updateUI(ConfigProperty property) {

	}

	@Override
	public Node getView() {
		// The grid passed in is the one built in the constructor, not a fresh layout.
		return super.buildContentView(driverParametersView);
	}

	@Override
	public void refreshUI(ConfigModel model) {
	}

	@Override
	public String toString() {
		// The model line appears only when a model is set, and it relies on the model's own
		// toString.
		StringBuffer buffer = new StringBuffer();
		buffer.append("DriverParametersView{ \n");
		buffer.append("View Type : "+viewType+"\n");
		if(model!=null){
			buffer.append("Model : "+model+"\n");
		}
		buffer.append("} \n");
		return buffer.toString();
	}
}
