/*
 * Builds a header strip with a localized title and MAC id on the left, an optional action
 * drop-down on the right and a separator along the bottom.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.ArrayList;

import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.layout.BorderPane;
import javafx.scene.text.Font;

public class CNUTopOfInfoPane extends BorderPane {
	private Label titel = null;
	private Node actionNode = null;

	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	public CNUTopOfInfoPane(String a_Resource, String macId, ArrayList<String> actionItem,
			LayoutEventController comboController) {
		super();
		setActionNode(actionItem, comboController);
		setTitle(a_Resource, macId);
	}

	/**
	 * Without actions, the right region stays empty and getActionNode returns null.
	 */
	public CNUTopOfInfoPane(String a_Resource, String macId) {
		super();
		setTitle(a_Resource, macId);

	}

	private void setActionNode(ArrayList<String> actionItem, LayoutEventController comboController) {
		// The drop-down gets the fixed id ActionCombo, so it can be found with a lookup of
		// "#ActionCombo".
		actionNode = new CNUActionNode("ActionCombo", actionItem, comboController);
		setRight(actionNode);
	}

	private void setTitle(String a_Resource, String macId) {
		Separator sep = new Separator();
		sep.getStyleClass().add("com_selnotec_app_view_DashboardView_sep");
		sep.setValignment(VPos.CENTER);
		sep.setMinWidth(650);
		// The separator's minimum width and the pane's preferred width are both set to 650 pixels.
		setPrefWidth(650);

		String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), a_Resource);
		// For a resource text of "Adapter", the label reads "Adapter : " followed by the MAC id.
		titel = new Label(title + " : " + macId);
		titel.setFont(Font.font("Metric", 18));
		setLeft(titel);

		setPadding(new Insets(10, 10, 10, 10));
		setBottom(sep);
	}

	public Node getActionNode() {
		return actionNode;
	}

}
