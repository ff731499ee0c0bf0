/*
 * Shows a non-collapsible, expanded panel titled with the localized "Information" text, whose body
 * is a message chosen by message key. All message strings are resolved once, when the pane is
 * built, in the configured locale language.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;

public class CNUNotSupportInfoPane extends TitledPane {

	/**
	 * This field must stay above the string fields: field initializers run in declaration order,
	 * and each of them reads settings.
	 */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();
	private String page_not_available = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.CNUNotSupportInfoPane.Page_not_available");
	private String information = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.CNUNotSupportInfoPane.Information");
	private String Incomplete = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Incomplete");

	public CNUNotSupportInfoPane(String a_notAvailableMessage) {
		Label label = new Label(getLocalization(a_notAvailableMessage));
		label.setAlignment(Pos.CENTER);
		setText(information);
		setContent(label);
		setPrefSize(620, 100);
		setCollapsible(false);
		setExpanded(true);
		this.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		setContent(label);
	}

	private String getLocalization(String a_sMessageKey) {

		String sLocalizedString = "";

		// Only the two listed keys are recognised, and any other key falls back to the
		// page-not-available text. A null key makes the string switch throw NullPointerException.
		switch (a_sMessageKey) {
		case "com.selnotec.framework.view.CNUNotSupportInfoPane.Page_not_available":
			sLocalizedString = page_not_available;
			break;
		case "com.selnotec.app.view.MultiFunctionConfigView.Incomplete":
			sLocalizedString = Incomplete;
			break;
		default:
			sLocalizedString = page_not_available;
			break;
		}

		return sLocalizedString;

	}

}
