package com.selnotec.app.controller;

import com.selnotec.app.view.fcoe.FCoEBootConfigEditDialogView;
import com.selnotec.app.view.fcoe.FCoEBootConfigurationView;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.ComboBox;

/**
 * The Class FCoEBootConfigEditController handles the Actions combo box of the FCoE boot configuration tab: "Edit
 * FCoE Boot Configuration" opens the dialog that edits the boot settings of the port.
 */
public class FCoEBootConfigEditController extends LayoutEventController {

	/** The settings. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The FCoE boot configuration view. */
	private FCoEBootConfigurationView bootConfigurationView = null;

	/**
	 * Instantiates a new FCoE boot configuration edit controller.
	 *
	 * @param bootConfigurationView the FCoE boot configuration view
	 */
	public FCoEBootConfigEditController(FCoEBootConfigurationView bootConfigurationView) {
		this.bootConfigurationView = bootConfigurationView;
		this.layoutView = bootConfigurationView;
	}

	/* (non-Javadoc)
	 * @see javafx.event.EventHandler#handle(javafx.event.Event)
	 */
	@Override
	public void handle(Event event) {
		if (event.getEventType() == ActionEvent.ACTION && event.getSource() instanceof ComboBox) {
			@SuppressWarnings("unchecked")
			final ComboBox<String> actionCombo = (ComboBox<String>) event.getSource();
			String action = actionCombo.getSelectionModel().getSelectedItem();
			if (action != null && action.equals(Internationalization.getLocaleText(settings.getConfigLocale()
					.getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.EditFCoEBootConfiguration"))) {
				new FCoEBootConfigEditDialogView(bootConfigurationView.getModel(), bootConfigurationView);
				Platform.runLater(new Runnable() {
					@Override
					public void run() {
						actionCombo.getSelectionModel().clearSelection();
					}
				});
			}
		}
	}

}
