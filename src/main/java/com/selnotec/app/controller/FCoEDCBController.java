package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.FCoESetDCBDialogView;
import com.selnotec.app.view.fcoe.DCBInformationView;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.ComboBox;

/**
 * The Class FCoEDCBController handles the Actions combo box of the DCB information tab: "Edit DCB Config" opens
 * the dialog that sets the local DCB configuration of the port.
 */
public class FCoEDCBController extends LayoutEventController {

	/** The settings. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The DCB information view. */
	private DCBInformationView dcbInformationView = null;

	/**
	 * Instantiates a new FCoE DCB controller.
	 *
	 * @param dcbInformationView the DCB information view
	 */
	public FCoEDCBController(DCBInformationView dcbInformationView) {
		this.dcbInformationView = dcbInformationView;
		this.layoutView = dcbInformationView;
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
					.getLanguage(), "com.selnotec.app.view.fcoe.DCBInformationView.Edit_DCB_Config"))) {
				new FCoESetDCBDialogView(dcbInformationView.getModel(), dcbInformationView);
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
