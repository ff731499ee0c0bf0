package com.selnotec.app.controller;

import com.selnotec.app.model.BcmNicPartFuncCfg;
import com.selnotec.app.view.dialog.MultiFunctionConfigDialogView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.HashSet;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * Controller of the multi-function configuration dialog: the mode and port
 * combos change the dialog's content, the bandwidth fields are checked, and OK
 * sets the NPAR or single function configuration (flow control, personalities
 * and bandwidths as the dialog shows them) of the CNA.
 */
public class MultiFunctionConfigDialogController extends LayoutEventController implements ServiceCallback, Runnable {

	/** The multi-function configuration dialog */
	private MultiFunctionConfigDialogView view = null;

	/** setting instance */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** service operation listener instance */
	private ServiceOperationListener serviceListener = new CNUServiceOperationListener();

	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

	/** service operation instance */
	private ServiceOperation serviceOperation = null;

	/** ids of the bandwidth fields that hold a refused value */
	private HashSet<String> invalidBandwidthFields = new HashSet<String>();

	/** logger instance */
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	private String CLOSE = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.ExportController.close");
	private String changedInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.MessageDialog.changed");
	private String toText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.MessageDialog.to");
	private String Range = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.EthernetNetworkInfoController.range");
	private String Out_range = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.EthernetNetworkInfoController.out_range");
	private String Invalid_characters = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.EthernetNetworkInfoController.invalid_characters");
	private String successString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.MultiFunctionConfigDialogController.success");
	private String rebootString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.MultiFunctionConfigDialogController.reboot");
	private String failString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.MultiFunctionConfigDialogController.fail");

	/**
	 * Constructor
	 * @param view the multi-function configuration dialog
	 */
	public MultiFunctionConfigDialogController(MultiFunctionConfigDialogView view) {
		this.view = view;
		this.layoutView = view;
	}

	/**
	 * Handles the combos, the bandwidth fields and the OK and Cancel buttons
	 * @param event the event
	 */
	@Override
	public void handle(Event event) {
		if (event.getEventType() == ActionEvent.ACTION && event.getSource() instanceof ComboBox) {
			ComboBox<?> comboBox = (ComboBox<?>) event.getSource();
			String value = (String) comboBox.getValue();
			String id = comboBox.getId();
			if (value == null || id == null) {
				return;
			}
			if (id.equals("selectModeCombo")) {
				view.getConfigModeContentPane().getChildren().clear();
				view.setConfigModeContent(value);
				getOkButton().setDisable(value.equalsIgnoreCase("NPAR") && !invalidBandwidthFields.isEmpty());
			} else if (id.equals("selectPortCombo")) {
				view.getPortFunctionSettingPane().getChildren().clear();
				view.setFunctionSettingPane(Integer.parseInt(value.substring(value.lastIndexOf(' ') + 1)));
			}
		} else if (event.getSource() instanceof TextField && event.getEventType() == KeyEvent.KEY_RELEASED) {
			TextField textField = (TextField) event.getSource();
			String id = textField.getId();
			if (id != null && (id.startsWith("minBandwidth") || id.startsWith("maxBandwidth"))) {
				checkBandwidth(textField, id);
			}
		} else if (event.getSource() instanceof Button && event.getEventType() == MouseEvent.MOUSE_CLICKED) {
			Button button = (Button) event.getSource();
			if ("btnOk".equals(button.getId())) {
				setConfiguration();
			} else if ("btnCancel".equals(button.getId())) {
				view.getMainStage().close();
			}
		}
	}

	/**
	 * Checks a bandwidth field: a whole percentage from 0 to 100. OK stays
	 * disabled while a field holds a refused value.
	 * @param textField the bandwidth field
	 * @param id the id of the field, minBandwidth or maxBandwidth and the function number
	 */
	private void checkBandwidth(TextField textField, String id) {
		String value = textField.getText();
		String rangeText = Range + ": 0 - 100";
		if (!value.matches("\\d+")) {
			invalidBandwidthFields.add(id);
			setStatus(Invalid_characters + "\n" + rangeText, Color.RED);
			textField.setStyle("-fx-background-color: pink");
		} else if (value.length() > 3 || Integer.parseInt(value) > 100) {
			invalidBandwidthFields.add(id);
			setStatus(Out_range + "\n" + rangeText, Color.BLUE);
			textField.setStyle("-fx-background-color: pink");
		} else {
			invalidBandwidthFields.remove(id);
			int function = Integer.parseInt(id.substring("minBandwidth".length()));
			BcmNicPartFuncCfg funcCfg = (BcmNicPartFuncCfg) view.getModel().getBcmNicPartCfg().getBcmNicPartFuncCfgList().get(function);
			String name = id.startsWith("min") ? funcCfg.getMin_bw().getName() : funcCfg.getMax_bw().getName();
			setStatus(changedInfo + " " + name + " " + toText + " \"" + value + "\"", Color.BLACK);
			textField.setStyle("-fx-background-color: white");
		}
		getOkButton().setDisable(!invalidBandwidthFields.isEmpty());
	}

	/**
	 * Sends the NPAR configuration (SET_NPAR) or the single function
	 * configuration (SET_SF) that the dialog shows
	 */
	private void setConfiguration() {
		CNUServiceOperation serviceRequest = new CNUServiceOperation(serviceListener);
		if (view.getUserSelectedMode().equalsIgnoreCase("SF")) {
			serviceRequest.setInput(view.getSFSettingModel());
			serviceRequest.setOperationType("SET_SF");
		} else {
			serviceRequest.setInput(view.getNPARSettingModel());
			serviceRequest.setOperationType("SET_NPAR");
		}
		String address = view.getModel().getBcmNicPartCfg().getConfigSubType();
		logger.log("MultiFunctionConfigDialogController: " + serviceRequest.getOperationType() + " on " + address);
		serviceRequest.setCallerIdentifier(address);
		serviceRequest.setProviderType("DEFAULT");
		serviceRequest.setModelType("PM_DEFAULT");
		serviceRequest.getListener().addToChain(this);
		FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
	}

	/**
	 * Called back when the operation is done
	 * @param serviceOperation the operation
	 */
	@Override
	public void doCallBack(ServiceOperation serviceOperation) {
		this.serviceOperation = serviceOperation;
		Platform.runLater(this);
	}

	/**
	 * Shows the result of the operation in the dialog: success, success that
	 * needs a reboot (status 201), or the error
	 */
	@Override
	public void run() {
		String status = serviceOperation.getOperationStatus();
		if ("SUCCESS".equals(status) || "REBOOT".equals(status)) {
			setStatus("SUCCESS".equals(status) ? successString : rebootString, Color.BLACK);
			getOkButton().setDisable(true);
			((Button) view.getStatusPane().lookup("#btnCancel")).setText(CLOSE);
		} else {
			String errorMessage = uiServiceAPI.getErrorMsg();
			setStatus(errorMessage == null || errorMessage.isEmpty() ? failString : errorMessage, Color.RED);
		}
		CNUProgressDialog.getInstance().hide();
	}

	private Button getOkButton() {
		return (Button) view.getStatusPane().lookup("#btnOk");
	}

	private void setStatus(String text, Color color) {
		Text statusLabel = (Text) view.getStatusPane().lookup("#statusLabel");
		statusLabel.setFill(color);
		statusLabel.setText(text);
	}
}
