package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.FCoEPingTestDialogView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.ial.FCoEDiagFCPingTestRequestDTO;
import com.selnotec.ial.FCoEDiagFCPingTestResultDTO;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * The Class FCoEPingTestDialogController handles the OK and Cancel buttons of the FCoE ping test dialog: OK pings
 * the target WWPN entered in the dialog from the port and shows the result in the dialog's status line.
 */
public class FCoEPingTestDialogController extends LayoutEventController implements ServiceCallback, Runnable {

	/** The settings. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The FCoE ping test dialog. */
	private FCoEPingTestDialogView pingTestDialogView = null;

	/** The ui service API. */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

	/** The finished service operation. */
	private ServiceOperation serviceOperation = null;

	/**
	 * Instantiates a new FCoE ping test dialog controller.
	 *
	 * @param pingTestDialogView the FCoE ping test dialog
	 */
	public FCoEPingTestDialogController(FCoEPingTestDialogView pingTestDialogView) {
		this.pingTestDialogView = pingTestDialogView;
		this.layoutView = pingTestDialogView;
	}

	/* (non-Javadoc)
	 * @see javafx.event.EventHandler#handle(javafx.event.Event)
	 */
	@Override
	public void handle(Event event) {
		if (event.getEventType() == ActionEvent.ACTION && event.getSource() instanceof Button) {
			switch (((Button) event.getSource()).getId()) {
				case "btnOk":
					CNUServiceOperation serviceRequest = new CNUServiceOperation(new CNUServiceOperationListener());
					serviceRequest.setInput(buildDTOFromView());
					serviceRequest.setOperationType("FCOE_PING_TEST");
					serviceRequest.setCallerIdentifier(pingTestDialogView.getOwnerModel().getConfigSubType());
					serviceRequest.setProviderType("DEFAULT");
					serviceRequest.setModelType("PM_DEFAULT");
					serviceRequest.getListener().addToChain(this);
					FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
					break;
				case "btnCancel":
					pingTestDialogView.getAddTargetPortalStage().close();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Builds the ping request from the target WWPN field of the dialog.
	 *
	 * @return the FCoE ping request
	 */
	private FCoEDiagFCPingTestRequestDTO buildDTOFromView() {
		TextField targetWWPN = (TextField) pingTestDialogView.getTargetPortalDialog().lookup("#targetWWPNValue");
		FCoEDiagFCPingTestRequestDTO pingDTO = new FCoEDiagFCPingTestRequestDTO();
		pingDTO.setTargetWWPN(targetWWPN.getText());
		pingDTO.setIterationCount("4");
		pingDTO.setTimeout("500");
		return pingDTO;
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.controller.ServiceCallback#doCallBack(com.peltara.framework.service.ServiceOperation)
	 */
	@Override
	public void doCallBack(ServiceOperation serviceOperation) {
		this.serviceOperation = serviceOperation;
		Platform.runLater(this);
	}

	/**
	 * Shows the outcome of the ping in the status line of the dialog.
	 */
	@Override
	public void run() {
		String language = settings.getConfigLocale().getLanguage();
		Text statusLabel = (Text) pingTestDialogView.getStatusPane().lookup("#statusLabel");
		CNUProgressDialog.getInstance().hide();
		if ("SUCCESS".equals(serviceOperation.getOperationStatus())
				&& isAnswered((FCoEDiagFCPingTestResultDTO) serviceOperation.getResult())) {
			statusLabel.setText(Internationalization.getLocaleText(language,
					"com.selnotec.app.controller.FCoEPingTestDialogController.successful"));
			statusLabel.setFill(Color.BLACK);
		} else {
			String message = "SUCCESS".equals(serviceOperation.getOperationStatus()) ? "" : uiServiceAPI.getErrorMsg();
			if (message == null || message.isEmpty()) {
				message = Internationalization.getLocaleText(language,
						"com.selnotec.app.controller.FCoEPingTestDialogController.unsuccessful");
			}
			statusLabel.setText(message);
			statusLabel.setFill(Color.RED);
		}
	}

	/**
	 * Tells whether the target answered at least one ping.
	 *
	 * @param result the ping result
	 * @return true if the number of successful pings is above zero
	 */
	private boolean isAnswered(FCoEDiagFCPingTestResultDTO result) {
		try {
			return result != null && Integer.parseInt(result.getSuccessfulPings().trim()) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

}
