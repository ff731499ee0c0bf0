/*
 * Sends the set-DCB dialog's PFC, ETS and application-priority choices to the port as one
 * FCOE_SET_DCB_CONFIGURATION service operation and reports the outcome in the dialog. On OK,
 * handle builds the request through buildDTOFromView, which turns the dialog's combos,
 * radio-button arrays and slider rows into text tables. The controller chains itself onto the
 * operation's listener, so doCallBack receives the finished operation, stores it in a field and
 * queues run on the JavaFX thread. run reads that field, so it relies on doCallBack storing it
 * first; on success it reloads the owner DCB information view and relabels Cancel.
 */
package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.FCoESetDCBDialogView;
import com.selnotec.app.view.fcoe.DCBInformationView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.ial.FCoEDCBSetConfigurationDTO;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Slider;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * The Class FCoESetDCBViewDialogController handles the OK and Cancel buttons of the set-DCB dialog: OK sends the
 * PFC and ETS settings of the dialog to the port; on success the DCB information tab shows the new settings.
 */
public class FCoESetDCBViewDialogController extends LayoutEventController implements ServiceCallback, Runnable {

	/** The settings. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The set-DCB dialog. */
	private FCoESetDCBDialogView setDCBDialogView = null;

	/** The ui service API. */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

	/** The finished service operation. */
	private ServiceOperation serviceOperation = null;

	/**
	 * Instantiates a new set-DCB dialog controller.
	 *
	 * @param setDCBDialogView the set-DCB dialog
	 */
	public FCoESetDCBViewDialogController(FCoESetDCBDialogView setDCBDialogView) {
		this.setDCBDialogView = setDCBDialogView;
		this.layoutView = setDCBDialogView;
	}

	/* (non-Javadoc)
	 * @see javafx.event.EventHandler#handle(javafx.event.Event)
	 */
	@Override
	public void handle(Event event) {
		// Only ACTION events from buttons are handled, and the button id picks the branch, so any
		// id other than btnOk or btnCancel does nothing.
		if (event.getEventType() == ActionEvent.ACTION && event.getSource() instanceof Button) {
			switch (((Button) event.getSource()).getId()) {
				case "btnOk":
					CNUServiceOperation serviceRequest = new CNUServiceOperation(new CNUServiceOperationListener());
					serviceRequest.setInput(buildDTOFromView());
					serviceRequest.setOperationType("FCOE_SET_DCB_CONFIGURATION");
					// The owner model's config sub-type travels with the operation and comes back
					// as its caller identifier, which run uses to reload that port's DCB settings.
					serviceRequest.setCallerIdentifier(setDCBDialogView.getOwnerModel().getConfigSubType());
					serviceRequest.setProviderType("DEFAULT");
					serviceRequest.setModelType("PM_DEFAULT");
					// Chaining this controller onto the listener is what makes doCallBack fire
					// when the operation finishes; without it the status line would never change.
					serviceRequest.getListener().addToChain(this);
					FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
					break;
				case "btnCancel":
					// Cancel only closes the stage and sends nothing.
					setDCBDialogView.getDCBDialogStage().close();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Builds the DCB configuration from the dialog: PFC and ETS status, application priority, the PFC state of each
	 * priority, the priorities of each priority group and the bandwidth of each priority group.
	 *
	 * @return the DCB configuration to set
	 */
	@SuppressWarnings("unchecked")
	private FCoEDCBSetConfigurationDTO buildDTOFromView() {
		// The combos hold localized text, so their values are compared with the localized
		// "Enabled" text, while the DTO always gets the fixed words "Enabled" or "Disabled".
		String enabled = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.fcoe.DCBInformationView.Enabled");
		Node settingsNode = setDCBDialogView.getSettingsNode();
		ComboBox<String> pfcCombo = (ComboBox<String>) settingsNode.lookup("#PFCCombo");
		ComboBox<String> etsCombo = (ComboBox<String>) settingsNode.lookup("#ETSCombo");
		ComboBox<String> appTypeCombo = (ComboBox<String>) settingsNode.lookup("#AppTypeCombo");
		ComboBox<String> appPriorityCombo = (ComboBox<String>) settingsNode.lookup("#AppPriorityCombo");

		FCoEDCBSetConfigurationDTO dcbDTO = new FCoEDCBSetConfigurationDTO();
		dcbDTO.setPFCEnable(enabled.equals(pfcCombo.getValue()) ? "Enabled" : "Disabled");
		dcbDTO.setETSEnable(enabled.equals(etsCombo.getValue()) ? "Enabled" : "Disabled");
		// Both combos must have a value to form "type:priority", for example type X with priority
		// 3 gives "X:3"; otherwise the assignment is the empty string.
		if (appTypeCombo.getValue() != null && appPriorityCombo.getValue() != null) {
			dcbDTO.setAppPriorityAssignments(appTypeCombo.getValue() + ":" + appPriorityCombo.getValue());
		} else {
			dcbDTO.setAppPriorityAssignments("");
		}

		// PFC: "0 3" enabled, "1 2 4 5 6 7" disabled
		StringBuilder pfcEnabled = new StringBuilder();
		StringBuilder pfcDisabled = new StringBuilder();
		RadioButton[] pfcEnabledButtons = setDCBDialogView.getPFCPriorityArrays();
		for (int priority = 0; priority < pfcEnabledButtons.length; priority++) {
			// Each priority lands in exactly one list, and a space is written only once that list
			// has an entry; with 8 buttons and priorities 0 and 3 selected this gives "0 3" and "1
			// 2 4 5 6 7".
			StringBuilder list = pfcEnabledButtons[priority].isSelected() ? pfcEnabled : pfcDisabled;
			list.append(list.length() > 0 ? " " : "").append(priority);
		}
		dcbDTO.setPFCEnabledOnPriorities(pfcEnabled.toString());
		dcbDTO.setPFCDisabledOnPriorities(pfcDisabled.toString());

		// ETS membership: "0:0 1 2 4 5 6 7,1:3" (groups without priorities are left out)
		StringBuilder priorityAssignment = new StringBuilder();
		RadioButton[][] etsButtons = setDCBDialogView.getETSTrafficArrays();
		for (int group = 0; group < etsButtons.length; group++) {
			StringBuilder priorities = new StringBuilder();
			for (int priority = 0; priority < etsButtons[group].length; priority++) {
				if (etsButtons[group][priority].isSelected()) {
					priorities.append(priorities.length() > 0 ? " " : "").append(priority);
				}
			}
			// Groups with no selected priority are skipped, and the comma comes only before later
			// entries, so group 0 holding 0, 1, 2 and group 1 holding 3 give "0:0 1 2,1:3".
			if (priorities.length() > 0) {
				priorityAssignment.append(priorityAssignment.length() > 0 ? "," : "").append(group).append(":")
						.append(priorities);
			}
		}
		dcbDTO.setPriorityAssignmentStringTable(priorityAssignment.toString());

		// ETS bandwidth: "0:50,1:50,2:0,...,7:0"
		StringBuilder bandwidthTable = new StringBuilder();
		HBox[] sliderRows = setDCBDialogView.getETSSliderArray();
		for (int group = 0; group < sliderRows.length; group++) {
			// The slider must be the first child of each row; its value is rounded, so 49.6 is
			// sent as 50, and every group appears, even at 0.
			Slider slider = (Slider) sliderRows[group].getChildren().get(0);
			bandwidthTable.append(group > 0 ? "," : "").append(group).append(":").append(Math.round(slider.getValue()));
		}
		dcbDTO.setPriGroupBandwidthTable(bandwidthTable.toString());
		return dcbDTO;
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.controller.ServiceCallback#doCallBack(com.peltara.framework.service.ServiceOperation)
	 */
	@Override
	public void doCallBack(ServiceOperation serviceOperation) {
		this.serviceOperation = serviceOperation;
		// run touches scene nodes, so it is queued onto the JavaFX application thread rather than
		// called here.
		Platform.runLater(this);
	}

	/**
	 * Shows the outcome in the dialog's status line; on success reloads the DCB information of the port into the
	 * DCB information tab.
	 */
	@Override
	public void run() {
		String language = settings.getConfigLocale().getLanguage();
		Text statusLabel = (Text) setDCBDialogView.getStatusPane().lookup("#statusLabel");
		Button cancelButton = (Button) setDCBDialogView.getStatusPane().lookup("#btnCancel");
		// The progress dialog is hidden before either outcome is shown.
		CNUProgressDialog.getInstance().hide();
		if ("SUCCESS".equals(serviceOperation.getOperationStatus())) {
			// If the reload returns null the tab keeps its old content, yet success is still
			// reported.
			ConfigModel dcbModel = uiServiceAPI.refreshDCBConfiguration(serviceOperation.getCallerIdentifier());
			if (dcbModel != null) {
				// The cast expects the dialog to have been opened from a DCB information view.
				DCBInformationView dcbInformationView = (DCBInformationView) setDCBDialogView.getOwnerView();
				dcbInformationView.setModel(dcbModel);
				dcbInformationView.buildView();
			}
			statusLabel.setText(Internationalization.getLocaleText(language,
					"com.selnotec.app.controller.FCoESetDCBViewDialogController.dcbSetSuccess"));
			statusLabel.setFill(Color.BLACK);
			// Only the label changes to the Close text; the button keeps its btnCancel id, so
			// clicking it still closes the stage through handle.
			cancelButton.setText(Internationalization.getLocaleText(language,
					"com.selnotec.app.controller.ExportController.close"));
		} else {
			// The failure text is the service API's error message, falling back to the localized
			// failure text when that is null or empty.
			String message = uiServiceAPI.getErrorMsg();
			if (message == null || message.isEmpty()) {
				message = Internationalization.getLocaleText(language,
						"com.selnotec.app.controller.FCoESetDCBViewDialogController.dcbSetFailed");
			}
			statusLabel.setText(message);
			statusLabel.setFill(Color.RED);
		}
	}

}
