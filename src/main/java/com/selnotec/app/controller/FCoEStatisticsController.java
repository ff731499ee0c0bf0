package com.selnotec.app.controller;

import com.selnotec.app.view.fcoe.FCoEStatisticsView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.ComboBox;

/**
 * The Class FCoEStatisticsController handles the Actions combo box of the FCoE statistics tab: Refresh reads the
 * port statistics again, Reset clears them in the adapter and reads them back. The result is handed to the
 * view's StatisticsUpdateController.
 */
public class FCoEStatisticsController extends LayoutEventController {

	/** The settings. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The FCoE statistics view. */
	private FCoEStatisticsView statisticsView = null;

	/**
	 * Instantiates a new FCoE statistics controller.
	 *
	 * @param statisticsView the FCoE statistics view
	 */
	public FCoEStatisticsController(FCoEStatisticsView statisticsView) {
		this.statisticsView = statisticsView;
		this.layoutView = statisticsView;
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
			String language = settings.getConfigLocale().getLanguage();
			if (action == null) {
				return;
			}
			if (action.equals(Internationalization.getLocaleText(language,
					"com.selnotec.app.view.fcoe.FCoEStatisticsView.Refresh"))) {
				serviceCall("FCOE_REFRESH_STATISTICS");
			} else if (action.equals(Internationalization.getLocaleText(language,
					"com.selnotec.app.view.fcoe.FCoEStatisticsView.Reset"))) {
				serviceCall("FCOE_RESET_STATISTICS");
			}
			Platform.runLater(new Runnable() {
				@Override
				public void run() {
					actionCombo.getSelectionModel().clearSelection();
				}
			});
		}
	}

	/**
	 * Submits the statistics operation for the WWPN of the view's port; the view's update controller takes the
	 * result.
	 *
	 * @param operationType FCOE_REFRESH_STATISTICS or FCOE_RESET_STATISTICS
	 */
	private void serviceCall(String operationType) {
		CNUServiceOperation serviceRequest = new CNUServiceOperation(new CNUServiceOperationListener());
		serviceRequest.setOperationType(operationType);
		serviceRequest.setCallerIdentifier(statisticsView.getModel().getConfigSubType());
		serviceRequest.setProviderType("DEFAULT");
		serviceRequest.setModelType("PM_DEFAULT");
		serviceRequest.getListener().addToChain(statisticsView.getUpdateController());
		FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
	}

}
