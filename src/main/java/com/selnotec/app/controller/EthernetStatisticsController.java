/*
 * Runs the Refresh and Reset actions of the Ethernet statistics tab. handle maps the combo choice
 * to an operation type, and serviceCall submits it for the view's port with this controller on the
 * listener chain. doCallBack stores the finished operation in a field and schedules run on the
 * JavaFX thread. run binds the result into the model collection and the view and then shows a
 * localized success or failure dialog.
 */
package com.selnotec.app.controller;

import com.selnotec.app.view.ethernet.EthernetStatisticsView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.sil.EthernetModelBinder;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.ComboBox;

/**
 * The Class EthernetStatisticsController handles the Actions combo box of the Ethernet statistics tab: Refresh
 * reads the statistics of the port again, Reset clears them in the adapter and reads them back.
 */
public class EthernetStatisticsController extends LayoutEventController implements ServiceCallback, Runnable {

	/** The settings. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The Ethernet statistics view. */
	private EthernetStatisticsView statisticsView = null;

	/** The ui service API. */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

	/** The model collection utility. */
	private ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

	/** The logger. */
	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	/** The finished service operation. */
	private ServiceOperation serviceOperation = null;

	/**
	 * Instantiates a new Ethernet statistics controller.
	 *
	 * @param statisticsView the Ethernet statistics view
	 */
	public EthernetStatisticsController(EthernetStatisticsView statisticsView) {
		this.statisticsView = statisticsView;
		this.layoutView = statisticsView;
	}

	/* (non-Javadoc)
	 * @see javafx.event.EventHandler#handle(javafx.event.Event)
	 */
	@Override
	public void handle(Event event) {
		// Only action events raised by a combo box are handled; clicks and other sources fall
		// through.
		if (event.getEventType() == ActionEvent.ACTION && event.getSource() instanceof ComboBox) {
			@SuppressWarnings("unchecked")
			final ComboBox<String> actionCombo = (ComboBox<String>) event.getSource();
			String action = actionCombo.getSelectionModel().getSelectedItem();
			String language = settings.getConfigLocale().getLanguage();
			// Clearing the selection below sets the value to null, which raises another action
			// event; this return ends that second event without a call.
			if (action == null) {
				return;
			}
			// The labels come from the FCoE statistics view's keys in the current language, so the
			// combo must show those same texts; any other item submits nothing but is still
			// cleared.
			if (action.equals(Internationalization.getLocaleText(language,
					"com.selnotec.app.view.fcoe.FCoEStatisticsView.Refresh"))) {
				serviceCall("ETHERNET_REFRESH_STATISTICS");
			} else if (action.equals(Internationalization.getLocaleText(language,
					"com.selnotec.app.view.fcoe.FCoEStatisticsView.Reset"))) {
				serviceCall("ETHERNET_RESET_STATISTICS");
			}
			// Deferred so the selection is cleared after this event; with the value back to null,
			// picking the same action again counts as a change.
			Platform.runLater(new Runnable() {
				@Override
				public void run() {
					actionCombo.getSelectionModel().clearSelection();
				}
			});
		}
	}

	/**
	 * Submits the statistics operation for the MAC address of the view's port.
	 *
	 * @param operationType ETHERNET_REFRESH_STATISTICS or ETHERNET_RESET_STATISTICS
	 */
	private void serviceCall(String operationType) {
		CNUServiceOperation serviceRequest = new CNUServiceOperation(new CNUServiceOperationListener());
		serviceRequest.setOperationType(operationType);
		// The model's config sub type is the port's MAC address; run reads it back from the
		// finished operation as the caller identifier.
		serviceRequest.setCallerIdentifier(statisticsView.getModel().getConfigSubType());
		serviceRequest.setProviderType("DEFAULT");
		serviceRequest.setModelType("PM_DEFAULT");
		// This controller is a ServiceCallback, and putting it on the request's listener chain
		// lets the finished operation reach doCallBack.
		serviceRequest.getListener().addToChain(this);
		FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.controller.ServiceCallback#doCallBack(com.peltara.framework.service.ServiceOperation)
	 */
	@Override
	public void doCallBack(ServiceOperation serviceOperation) {
		// run reads the operation from this field, so it sees the one that doCallBack stored last.
		this.serviceOperation = serviceOperation;
		// run shows dialogs and updates the view, so it is passed to the JavaFX application thread
		// rather than run on the calling thread.
		Platform.runLater(this);
	}

	/**
	 * Binds the returned statistics into the model collection and the view, then tells the user the outcome.
	 */
	@Override
	public void run() {
		String language = settings.getConfigLocale().getLanguage();
		// Any type other than reset picks the refresh texts.
		boolean reset = "ETHERNET_RESET_STATISTICS".equals(serviceOperation.getOperationType());
		CNUProgressDialog.getInstance().hide();
		if ("SUCCESS".equals(serviceOperation.getOperationStatus())) {
			String macAddress = serviceOperation.getCallerIdentifier();
			// A binding failure is only logged; the success dialog still follows, since the
			// operation itself succeeded.
			try {
				ConfigModel statisticsModel = new EthernetModelBinder().bindDTOToModel(statisticsView.getModel(),
						serviceOperation.getResult(), macAddress);
				// The collection is updated before the view, so the view shows the same model the
				// collection holds.
				modelCollectionUtility.updateEthernetStatisticsModel(statisticsModel, macAddress);
				statisticsView.refreshUI(statisticsModel);
			} catch (ModelException | DTOModelBindException e) {
				logger.logException(e);
			}
			MessageDialog.showMessageDialog(Internationalization.getLocaleText(language,
					reset ? "com.selnotec.app.controller.EthernetStatisticsController.resetSuccess"
							: "com.selnotec.app.controller.EthernetStatisticsController.refreshSuccess"),
					Internationalization.getLocaleText(language, "com.selnotec.framework.view.CNUTabPane.statistics"));
		} else {
			String message = uiServiceAPI.getErrorMsg();
			// The service's own error text wins; a null or empty one falls back to the localized
			// refresh or reset failure text.
			if (message == null || message.isEmpty()) {
				message = Internationalization.getLocaleText(language,
						reset ? "com.selnotec.app.controller.EthernetStatisticsController.resetFailed"
								: "com.selnotec.app.controller.EthernetStatisticsController.refreshFailed");
			}
			MessageDialog.showMessageDialog(message, Internationalization.getLocaleText(language,
					"com.selnotec.app.controller.IscsiLoginOptionsController.error"));
		}
	}

}
