package com.selnotec.app.controller;

import com.selnotec.app.view.MultiFunctionConfigView;
import com.selnotec.app.view.dialog.MultiFunctionConfigDialogView;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.ComboBox;

/**
 * Controller of the multi-function configuration tab of a CNA: its Actions
 * combo opens the dialog that sets the NPAR or single function configuration.
 */
public class MultiFunctionConfigController extends LayoutEventController {

	/** The multi-function configuration view */
	private MultiFunctionConfigView view = null;

	/** setting instance */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** logger instance */
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	private String setMultiFunctionConfigurationString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Set_Multi_Function_Configuration");

	/**
	 * Constructor
	 * @param view the multi-function configuration view
	 */
	public MultiFunctionConfigController(MultiFunctionConfigView view) {
		this.view = view;
		this.layoutView = view;
	}

	/**
	 * Opens the multi-function configuration dialog when the action is chosen
	 * @param event the action event of the Actions combo
	 */
	@Override
	public void handle(Event event) {
		if (event.getEventType() == ActionEvent.ACTION && event.getSource() instanceof ComboBox) {
			ComboBox<?> comboBox = (ComboBox<?>) event.getSource();
			Object value = comboBox.getSelectionModel().getSelectedItem();
			if ("ActionCombo".equals(comboBox.getId()) && setMultiFunctionConfigurationString.equals(value)) {
				logger.log("MultiFunctionConfigController: open the multi-function configuration dialog of " + view.getModel().getConfigSubType());
				new MultiFunctionConfigDialogView(view.getModel());
				Platform.runLater(new Runnable() {
					@Override
					public void run() {
						view.resetActionComboBox();
					}
				});
			}
		}
	}
}
