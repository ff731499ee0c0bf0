/*
 * Builds a JavaFX form for FCoE Initialization Protocol settings inside one framed,
 * non-collapsible titled pane. Each label takes its text from the model:
 * GUIUtility.getNameValueByID is called with the label's id as key, and element 0 of the returned
 * array is used. After the layout exists, setValuesToView writes element 1 for "AdditionalVLANID"
 * into its text field. The bottom grid is kept in a field so that lookup can reach its controls,
 * which is why the constructor builds the panes before filling values.
 */
package com.selnotec.app.view;

import com.selnotec.app.model.FIP;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;

/**
 * Responsible for displaying FIP configuration details.
 */

public class FIPView extends LayoutView {

	/**
	 * Set only to a FIP by the constructor's cast. Every label lookup passes it to GUIUtility.
	 */
	private ConfigModel model = null;
	private GridPane fipView = null;
	/**
	 * One helper instance per view, shared by all name/value lookups.
	 */
	private GUIUtility guiUtility = new GUIUtility();
	/**
	 * Assigned in getBottomPane. setValuesToView searches it by id, so it must be built first.
	 */
	private GridPane bottomPane = null;
	private GridPane topPane = null;
	private String viewType = "V_FIP";
	
	/**
	 * The cast throws ClassCastException for a model that is not a FIP. setValuesToView must run
	 * after getGridPane, because bottomPane is null until then.
	 */
	public FIPView(ConfigModel model) {
		super();
		this.model = (FIP) model;
		fipView = new GridPane();
		fipView.setPadding(new Insets(10,10,10,10));
		fipView.setVgap(10);
		fipView.add(getGridPane(), 0, 0);
		setValuesToView();
	}

	// Fills the additional VLAN ID field with the value from the model
	private void setValuesToView(){
		// Element 0 serves as the display name elsewhere; element 1 is taken here as the value.
		// The lookup id must match the one set in getBottomPane, or lookup returns null before the
		// cast.
		String[] values = guiUtility.getNameValueByID(model, "AdditionalVLANID");
		((TextField) bottomPane.lookup("#AdditionalVLANIDValue")).setText(values[1]);
	}

	/**
	 * Three rows: the top pane, the bottom pane, and the Apply Changes button aligned right in row
	 * 2.
	 */
	private Node getGridPane(){
		GridPane waterFlowPane = new GridPane();
		waterFlowPane.setPadding(new Insets(10,10,10,10));
		waterFlowPane.setVgap(10);

		waterFlowPane.add(getTopPane(), 0, 0);
		waterFlowPane.add(getBottomPane(), 0, 1);

		Button applyChanges = new Button("Apply Changes");
		GridPane.setHalignment(applyChanges, HPos.RIGHT);
		waterFlowPane.add(applyChanges, 0, 2);

		TitledPane fipPane = new TitledPane();
		fipPane.setText("FCoE Initialization Protocol");
		fipPane.getStyleClass().add(".titled-pane");
		fipPane.setCollapsible(false);
		fipPane.setExpanded(true);
		fipPane.setContent(waterFlowPane);

		// The icon is forced to 30×25 px, with its ratio not preserved and without smoothing.
		Image image = new Image(CNUStringConstants.IMAGE_PATH+"FipInfo.png",30,25,false,false);
		ImageView imageView = new ImageView(image);
		imageView.getStyleClass().add("image-view");
		fipPane.setGraphic(imageView);
		return fipPane;
	}

	private Node getBottomPane(){
		bottomPane = new GridPane();
		bottomPane.setPadding(new Insets(10));
		bottomPane.setVgap(20);
		// A 305 px horizontal gap pushes the entry column far to the right of the labels. The top
		// pane uses the same gap, so the two grids' columns line up.
		bottomPane.setHgap(305);
		bottomPane.getStyleClass().add("grid-pane");

		Text value = null;
		CNUText cnuText = null;
		String [] values;

		cnuText = new CNUText();
		cnuText.setId("FCMap");
		// The label's id doubles as the model key, so the id and the key must stay identical.
		values = guiUtility.getNameValueByID(model, cnuText.getId());
		cnuText.setText(values[0]);
		bottomPane.add(cnuText, 0, 0);

		TextField fcMapTextField = null;
		HBox hBox = new HBox();
		// The literal prefix sits left of the entry field. The field has no id, so setValuesToView
		// cannot reach it.
		value = new Text("0x0EFC");
		fcMapTextField = new TextField();
		// A preferred column count of 1 sizes the field for about one character.
		fcMapTextField.setPrefColumnCount(1);
		fcMapTextField.setPrefHeight(18);

		hBox.getChildren().add(value);
		hBox.getChildren().add(fcMapTextField);
		bottomPane.add(hBox, 1, 0);

		cnuText = new CNUText();
		cnuText.setId("AdditionalVLANID");
		values = guiUtility.getNameValueByID(model, cnuText.getId());
		cnuText.setText(values[0]);
		bottomPane.add(cnuText, 0, 1);

		TextField additionVLANID = new TextField();
		additionVLANID.setId("AdditionalVLANIDValue");
		additionVLANID.setPrefSize(70, 18);

		bottomPane.add(additionVLANID, 1, 1);
		return bottomPane;
	}

	private Node getTopPane(){
		topPane = new GridPane();
		topPane.setPadding(new Insets(10));
		topPane.setVgap(20);
		topPane.setHgap(305);
		topPane.getStyleClass().add("grid-pane");

		CNUText cnuText = null;
		String [] values;

		// Each label row repeats one pattern: set the id, fetch the name from the model under that
		// id, and place the label in column 0.
		cnuText = new CNUText();
		cnuText.setId("PrimaryFabricName");
		values = guiUtility.getNameValueByID(model, cnuText.getId());
		cnuText.setText(values[0]);
		topPane.add(cnuText, 0, 0);

		TextField wordPort = null;
		HBox hBox = new HBox();
		// Eight one-character fields sit side by side with 1 px spacing. The local variable is
		// reused, so only the HBox holds them, and none has an id for lookup.
		hBox.setSpacing(1);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		topPane.add(hBox, 1, 0);

		cnuText = new CNUText();
		cnuText.setId("PrimarySwitchName");
		values = guiUtility.getNameValueByID(model, cnuText.getId());
		cnuText.setText(values[0]);
		topPane.add(cnuText, 0, 1);

		// The second row repeats the eight-field layout beside the label keyed by
		// PrimarySwitchName.
		hBox = new HBox();
		hBox.setSpacing(1);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		wordPort = new TextField();
		wordPort.setPrefColumnCount(1);
		wordPort.setPrefHeight(18);
		hBox.getChildren().add(wordPort);

		topPane.add(hBox, 1, 1);

		// 80 px separates the VLAN ID field from the check box in the same row.
		hBox = new HBox();
		hBox.setSpacing(80);

		cnuText = new CNUText();
		cnuText.setId("VLANID");
		values = guiUtility.getNameValueByID(model, cnuText.getId());
		cnuText.setText(values[0]);
		topPane.add(cnuText, 0, 2);

		TextField vLANID = new TextField();
		vLANID.setId("VLANIDValue");
		vLANID.setPrefSize(50, 18);
		hBox.getChildren().add(vLANID);

		// Unchecked at start, and not linked to the VLAN ID field here.
		CheckBox checkBox = new CheckBox("Any VLAN ID is valid");
		hBox.getChildren().add(checkBox);

		topPane.add(hBox, 1, 2);
		return topPane;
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
		// Wraps the root grid built in the constructor through the inherited buildContentView.
		return super.buildContentView(fipView);
	}

	@Override
	public void refreshUI(ConfigModel model) {
	}

	@Override
	public String toString() {
		// The model line is added only when a model is present, using the model's own toString.
		StringBuffer buffer = new StringBuffer();
		buffer.append("FIPView { \n");
		buffer.append("View Type : "+viewType+"\n");
		if(model!=null){
			buffer.append("Model : "+model+"\n");
		}
		buffer.append("} \n");
		return buffer.toString();
	}
}
