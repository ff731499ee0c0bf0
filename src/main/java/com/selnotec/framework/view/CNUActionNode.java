/*
 * Builds a drop-down of actions whose entries and prompt text are translated into the configured
 * locale language, and passes each selection's action event to the supplied controller.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.scene.control.ComboBox;

public class CNUActionNode extends ComboBox<String> {
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	public CNUActionNode(String id, ArrayList<String> arrActionList, LayoutEventController comboController) {
		super();
		// The caller's list is translated in place and then copied into a new observable list, so
		// the caller also ends up holding the translated strings.
		ObservableList<String> items = FXCollections.observableArrayList(changeListLangurage(arrActionList));
		setPromptText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Actions"));
		setId(id);
		setItems(items);
		// This is a filter rather than a handler, so the controller sees the action event in the
		// capture phase, before any handlers on the box.
		addEventFilter(ActionEvent.ACTION, comboController);
		setLayoutProperties();
	}

	private void setLayoutProperties() {
		setPrefWidth(120);
		setMinHeight(25);
		getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");

	}
	
	private ArrayList<String> changeListLangurage(ArrayList<String> arrActionList) {
		for(int i=0; i < arrActionList.size(); i++) {
			arrActionList.set(i, Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),arrActionList.get(i)));
		}

		return arrActionList;
	}

}
