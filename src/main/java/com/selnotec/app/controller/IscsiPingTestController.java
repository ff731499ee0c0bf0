/*
 * Runs an iSCSI ping test against the portal address entered in either the add-target or the
 * add-target-portal dialog. A mouse click on the button with id "btnAddportalPing" builds a ping
 * DTO with fixed request settings and submits it as an "ISCSI_PING_TEST" operation, with this
 * controller on the listener chain. doCallBack keeps the operation and its result and queues run
 * on the JavaFX thread. run then hides the progress dialog and writes success or failure into the
 * dialog's status label.
 */
package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.AddTargetDialogView;
import com.selnotec.app.view.dialog.AddTargetPortalDialogView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.ial.IscsiDiagPingResultDTO;
import com.selnotec.ial.IscsiDiagPingTestDTO;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.model.DomainConfigModel;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * This class will used as controller for Target Portal ping test
 */

public class IscsiPingTestController extends LayoutEventController implements ServiceCallback, Runnable {

	/**
	 * Expected to be an AddTargetDialogView or an AddTargetPortalDialogView; every branch below
	 * casts to one of these two.
	 */
	private LayoutView layoutView = null;
	private CNUServiceOperation serviceRequest = null;
	private IscsiDiagPingTestDTO loginDTO = null;
	private DomainConfigModel resultObject = null;
	private IscsiDiagPingResultDTO resultDTO = null;
	private IscsiDiagPingTestDTO pingDTO = null;
	/**
	 * Static and shared by all instances; doCallBack stores the operation here and
	 * createResultDialog reads its status.
	 */
	private static String messageTitle;
	private static String messageText = null;
	private static ServiceOperation serviceOperation = null;
	/**
	 * One listener per controller, used by every request this controller submits.
	 */
	private ServiceOperationListener serviceListener = new CNUServiceOperationListener();

	Text statusLabel = null;
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	public IscsiPingTestController(LayoutView layoutView) {
		this.layoutView = layoutView;
	}

	public IscsiPingTestController() {

	}

	public void handle(Event event) {

		if (event.getSource() instanceof Button) {

			// Only mouse clicks on a button count; other event types and other sources are
			// ignored.
			if (MouseEvent.MOUSE_CLICKED == event.getEventType()) {
				Button button = (Button) event.getSource();
				String state = button.getId();
				if (state != null) {
					switch (state) {

						case "btnAddportalPing":
							loginDTO = buildDTOFromView(button);
							String callerIdentifier = null;
							// The caller identifier comes from the owning model of the dialog; any
							// view that is not a portal dialog is treated as an add-target dialog.
							if (layoutView instanceof AddTargetPortalDialogView) {
								callerIdentifier = ((AddTargetPortalDialogView) layoutView).getOwnerModel()
										.getConfigSubType();
							} else {
								callerIdentifier = ((AddTargetDialogView) layoutView).getOwnerModel().getConfigSubType();
							}
							serviceRequest = new CNUServiceOperation(serviceListener);
							serviceRequest.setInput(loginDTO);
							serviceRequest.setOperationType("ISCSI_PING_TEST");
							serviceRequest.setCallerIdentifier(callerIdentifier);
							serviceRequest.setProviderType("DEFAULT");
							serviceRequest.setModelType("PM_DEFAULT");

							// Add this controller class as listener to the chain
							serviceRequest.getListener().addToChain(this);

							// Submit the ping test request to the service.
							// The doCallBack method will be triggered upon completion
							FlexConfigUtility.getInstance().executeAPIService(serviceRequest);

					}
				}
			}
		}
	}

	@Override
	public void doCallBack(ServiceOperation serviceRequest) {

		serviceOperation = serviceRequest;

		// The result is taken from the request this controller submitted, held in the field,
		// rather than from the callback parameter.
		resultObject = this.serviceRequest.getResult();

		// Both outcomes queue run, where createResultDialog decides what to show from the stored
		// status.
		if (serviceRequest.getOperationStatus() == "SUCCESS") {

			Platform.runLater(this);

		} else if (serviceRequest.getOperationStatus() != "SUCCESS") {

			Platform.runLater(this);
		}

	}

	/**
	 * Hides the progress dialog and finds the status text node by id in the current dialog's
	 * status pane. The success text appears only when the operation succeeded and the result
	 * status equals "Success" in any letter case. "Failed", any other status or a failed operation
	 * shows the failure text in red.
	 */
	private void createResultDialog() {

		CNUProgressDialog.getInstance().hide();

		String successStatus = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.controller.IscsiPingTestController.PingSuccess");
		String strErrorText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.controller.IscsiPingTestController.Ping_Failed");

		statusLabel = (Text) (layoutView instanceof AddTargetDialogView ? ((AddTargetDialogView) layoutView).getStatusPane() : ((AddTargetPortalDialogView) layoutView).getStatusPane()).lookup("#statusLabel");

		if (serviceOperation.getOperationStatus() == "SUCCESS") {

			resultDTO = (IscsiDiagPingResultDTO) resultObject;
			String status = resultDTO.getStatus();

			if (status.equalsIgnoreCase("Success")) {
				statusLabel.setText(successStatus);
			} else if (status.equalsIgnoreCase("Failed")) {
				statusLabel.setText(strErrorText);
				statusLabel.setFill(Color.RED);

			} else {
				statusLabel.setText(strErrorText);
				statusLabel.setFill(Color.RED);

			}
		} else {
			statusLabel.setText(strErrorText);
			statusLabel.setFill(Color.RED);
		}
	}

	/**
	 * Reads the portal address field from whichever dialog is active and passes its text unchanged
	 * as the IPv4 address. Request count, size and timeout are fixed at "4", "32" and "500" for
	 * every test.
	 */
	private IscsiDiagPingTestDTO buildDTOFromView(Button button) {
		TextField address = null;
		pingDTO = new IscsiDiagPingTestDTO();

		if (layoutView instanceof AddTargetDialogView) {
			AddTargetDialogView targetDialogView = (AddTargetDialogView) layoutView;
			address = (TextField) targetDialogView.getTargetDialog().lookup("#PortalAddressValue");
		} else {
			AddTargetPortalDialogView targetPortalDialogView = (AddTargetPortalDialogView) layoutView;
			address = (TextField) targetPortalDialogView.getTargetPortalDialog().lookup("#PortalAddressValue");
		}

		String ipAddress = address.getText();
		pingDTO.setIPv4Address(ipAddress);
		pingDTO.setRequestCount("4");
		pingDTO.setRequestSize("32");
		pingDTO.setTimeout("500");
		return pingDTO;
	}

	/**
	 * Runs on the JavaFX application thread, queued by doCallBack, so the status label can be
	 * changed safely here.
	 */
	@Override
	public void run() {
		createResultDialog();
	}

}
