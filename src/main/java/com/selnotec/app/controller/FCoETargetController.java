package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.FCoEPingTestDialogView;
import com.selnotec.app.view.fcoe.TargetMappingFCoEView;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.ComboBox;

/**
 * The Class FCoETargetController handles the Actions combo box of the FCoE target mapping tab: "Ping Target" opens
 * the FCoE ping test dialog for the port.
 */
public class FCoETargetController extends LayoutEventController {

	/** The settings. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The target mapping view. */
	private TargetMappingFCoEView targetMappingView = null;

	/**
	 * Instantiates a new FCoE target controller.
	 *
	 * @param targetMappingView the target mapping view
	 */
	public FCoETargetController(TargetMappingFCoEView targetMappingView) {
		this.targetMappingView = targetMappingView;
		this.layoutView = targetMappingView;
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
					.getLanguage(), "com.selnotec.app.view.fcoe.TargetMappingFCoEView.FCOE_PING_COMBOBOX"))) {
				new FCoEPingTestDialogView(targetMappingView.getModel(), targetMappingView);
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
