/*
 * Lays out name and value pairs from a configuration model in a grid, each name as text and each
 * value as a label. Values are fetched by id through the GUI utility. Each value label gets the id
 * plus "Text", so updateGridContentValue can find and refresh it after the model is replaced
 * through updateModel.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.utility.GUIUtility;
import com.peltara.framework.model.ConfigModel;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;

public class CNUGridInfoPane extends GridPane {

	private GUIUtility guiUtility = new GUIUtility();
	private ConfigModel model = null;

	public CNUGridInfoPane(boolean equalColWidth, String paneId, ConfigModel model) {
		this.model = model;
		this.setId(paneId);
		this.setVgap(10);
		this.setPadding(new Insets(10, 10, 10, 10));

		// The fixed-width layout uses four columns of 150, 120, 150 and 120 pixels (540 in total)
		// plus three 50-pixel gaps. Equal-width mode only sets a 10-pixel gap.
		if (!equalColWidth) {
			setColumnParameters();
			getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
			this.setMinWidth(700);
			this.setPrefWidth(700);
			this.setHgap(50);
		} else {
			this.setHgap(10);
		}
	}

	private void setColumnParameters() {
		ColumnConstraints column1 = new ColumnConstraints(150);
		ColumnConstraints column2 = new ColumnConstraints(120);
		ColumnConstraints column3 = new ColumnConstraints(150);
		ColumnConstraints column4 = new ColumnConstraints(120);
		getColumnConstraints().addAll(column1, column2, column3, column4);
	}

	private Label getValueLabel(String id, String value) {
		Label text = new Label();
		text.setMaxWidth(120);
		text.setId(id + "Text");

		// Null and empty values both show N/A. The null test comes second, but
		// "".equalsIgnoreCase(null) is false, so a null value throws no exception.
		if ("".equalsIgnoreCase(value) || (value == null)) {
			text.setText("N/A");
		} else {
			text.setText(value);
		}

		// Values longer than 15 characters get their full text as a tooltip, since the label is
		// capped at 120 pixels. For example, a 16-character value gets one and a 15-character
		// value does not.
		if (value != null && value.length() > 15) {
			Tooltip toolTip = new Tooltip(value);
			text.setTooltip(toolTip);
		}
		return text;
	}

	/* Set Label and Value for the Grid pane */
	public void setGridContent(String id, int colLabel, int rowLabel, int colValue, int rowValue) {

		CNUText text = new CNUText();
		String[] setText = null;
		// Element 0 of the returned pair is used as the name and element 1 as the value.
		setText = guiUtility.getNameValueByID(model, id);
		text.setText(setText[0]);

		Label valueLabel = getValueLabel(id, setText[1]);

		add(text, colLabel, rowLabel);
		add(valueLabel, colValue, rowValue);
	}

	/*
	 * Set Label and Value for the Grid pane . The label and value passed as
	 * function parameter to this method
	 */
	public void setGridContent(String a_svalue, String a_sLabel, int colLabel, int rowLabel, int colValue, int rowValue) {

		CNUText text = new CNUText();
		text.setText(a_svalue);

		// The first string argument becomes the name text and the second the value. With the empty
		// id, the value label's id is just "Text".
		Label valueLabel = getValueLabel("", a_sLabel);

		add(text, colLabel, rowLabel);
		add(valueLabel, colValue, rowValue);
	}

	/*
	 * Method to update the Values of the GridPane when model gets changed.
	 * Method will do set new Value whereever required instead of creating the
	 * full new GridPane.
	 */
	public void updateGridContentValue(ConfigModel model1, String id) {
		updateModel(model1);
		// The id must be one passed to the id-based setGridContent. If no label with that id
		// exists, nothing is changed.
		Node node = lookup("#" + id + "Text");
		if (node != null) {
			String[] setText = null;
			setText = guiUtility.getNameValueByID(model, id);
			((Label) node).setText(setText[1]);
		}

	}

	public void updateModel(ConfigModel model) {
		this.model = model;
	}

}
