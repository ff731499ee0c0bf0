package com.selnotec.framework.view;

import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.collections.FXCollections;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

/**
 * The Class AuthenticationPanelView builds the CHAP authentication part of the iSCSI login options: the
 * authentication method (None, One-way CHAP, Mutual CHAP) and the target and initiator CHAP names and secrets.
 * The fields sit in one grid with the method combo box, where IscsiLoginOptionsController.setEditingForAuthMethod
 * finds them; they stay disabled while the method is None.
 */
public class AuthenticationPanelView {

	/** The settings. */
	private Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The panel. */
	private GridPane authenticationPane = null;

	/** The authentication method combo box. */
	private ComboBox<String> authMethodValue = null;

	/**
	 * Instantiates a new authentication panel.
	 */
	public AuthenticationPanelView() {
		String language = settings.getConfigLocale().getLanguage();
		String none = Internationalization.getLocaleText(language, "com.selnotec.app.view.None");

		authenticationPane = new GridPane();
		authenticationPane.setVgap(10);
		authenticationPane.setHgap(15);

		authMethodValue = new ComboBox<String>(FXCollections.observableArrayList(none,
				Internationalization.getLocaleText(language, "com.selnotec.framework.view.AuthenticationPanelView.OneWayCHAP"),
				Internationalization.getLocaleText(language, "com.selnotec.framework.view.AuthenticationPanelView.MutualCHAP")));
		authMethodValue.setId("AuthMethodValue");
		authMethodValue.setValue(none);
		authenticationPane.add(new CNUText(Internationalization.getLocaleText(language,
				"com.selnotec.framework.view.AuthenticationPanelView.authMethod")), 0, 0);
		authenticationPane.add(authMethodValue, 1, 0);

		addField("TargetCHAPName", new TextField(), 0, 1);
		addField("TargetSecret", new PasswordField(), 2, 1);
		addField("InitiatorCHAPName", new TextField(), 0, 2);
		addField("InitiatorSecret", new PasswordField(), 2, 2);
	}

	/**
	 * Adds a CHAP field, disabled, with its label.
	 *
	 * @param id the field's name; the field's id is this name plus "Value"
	 * @param field the field
	 * @param column the label's column; the field goes in the next one
	 * @param row the row
	 */
	private void addField(String id, TextField field, int column, int row) {
		CNUText label = new CNUText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.AuthenticationPanelView." + id));
		label.setId(id);
		field.setId(id + "Value");
		field.setEditable(false);
		field.setDisable(true);
		authenticationPane.add(label, column, row);
		authenticationPane.add(field, column + 1, row);
	}

	/**
	 * Gets the authentication method combo box.
	 *
	 * @return the authentication method combo box
	 */
	public ComboBox<String> getAuthenticationMethodValue() {
		return authMethodValue;
	}

	/**
	 * Gets the panel.
	 *
	 * @return the panel
	 */
	public Node getView() {
		return authenticationPane;
	}
}
