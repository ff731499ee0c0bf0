package com.selnotec.app.controller;

import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.app.view.fcoe.FCoEBootConfigEditDialogView;
import com.selnotec.app.view.fcoe.FCoEBootConfigurationView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.ial.TargetPortDetails;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.ArrayList;

import javafx.application.Platform;
import javafx.beans.property.ReadOnlyProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * The Class FCoEBootConfigEditDialogController handles the FCoE boot configuration edit dialog: choosing a target
 * of a boot device fills its LUN list; OK sends the general settings and the boot devices of the dialog to the
 * port, and on success the boot configuration tab is reloaded.
 */
public class FCoEBootConfigEditDialogController extends LayoutEventController implements ChangeListener<String>,
		ServiceCallback, Runnable {

	/** The settings. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The boot configuration edit dialog. */
	private FCoEBootConfigEditDialogView bootConfigEditDialogView = null;

	/** The ui service API. */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

	/** The model collection utility. */
	private ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

	/** The finished service operation. */
	private ServiceOperation serviceOperation = null;

	/**
	 * Instantiates a new FCoE boot configuration edit dialog controller.
	 *
	 * @param bootConfigEditDialogView the boot configuration edit dialog
	 */
	public FCoEBootConfigEditDialogController(FCoEBootConfigEditDialogView bootConfigEditDialogView) {
		// The dialog is both the view this controller edits and the layout view its base class
		// works on.
		this.bootConfigEditDialogView = bootConfigEditDialogView;
		this.layoutView = bootConfigEditDialogView;
	}

	/* (non-Javadoc)
	 * @see javafx.event.EventHandler#handle(javafx.event.Event)
	 */
	@Override
	public void handle(Event event) {
		// Only button actions are handled; other events reaching this handler are ignored.
		if (event.getEventType() == ActionEvent.ACTION && event.getSource() instanceof Button) {
			switch (((Button) event.getSource()).getId()) {
				// A null result means a number field failed; its status is already shown and
				// nothing is sent.
				case "btnOk":
					FCoEBootConfigurationCurrentSettingsDTO bootConfigDTO = buildDTOFromView();
					if (bootConfigDTO != null) {
						CNUServiceOperation serviceRequest = new CNUServiceOperation(new CNUServiceOperationListener());
						serviceRequest.setInput(bootConfigDTO);
						serviceRequest.setOperationType("FCOE_BOOT_CONFIGURATION");
						// The port's config sub type identifies the caller, so the result belongs
						// to this port.
						serviceRequest.setCallerIdentifier(bootConfigEditDialogView.getOwnerModel().getConfigSubType());
						serviceRequest.setProviderType("DEFAULT");
						serviceRequest.setModelType("PM_DEFAULT");
						// Chaining this controller makes the listener call doCallBack when the
						// operation finishes.
						serviceRequest.getListener().addToChain(this);
						FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
					}
					break;
				case "btnCancel":
					bootConfigEditDialogView.getBootConfigEditDialogStage().close();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Fills the LUN list of a boot device when its target changes.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
		// This cast holds only while this listener is added to properties whose bean is a node,
		// such as a combo box's value.
		Node comboBox = (Node) ((ReadOnlyProperty<?>) observable).getBean();
		if ("targetListCombo".equals(comboBox.getId())) {
			// The boot device row is the combo's grandparent; this breaks if the layout nests the
			// combo at another depth.
			Node bootDeviceRow = comboBox.getParent().getParent();
			ComboBox<String> lunCombo = (ComboBox<String>) bootDeviceRow.lookup("#LUNListCombo");
			ArrayList<String> lunList = modelCollectionUtility.getFcoeBootLUNList(newValue,
					bootConfigEditDialogView.getOwnerModel().getConfigSubType());
			// The value is cleared first, so a LUN of the previous target is never kept; a null
			// list leaves the combo empty.
			lunCombo.setValue(null);
			lunCombo.getItems().clear();
			if (lunList != null) {
				lunCombo.getItems().addAll(lunList);
			}
		}
	}

	/**
	 * Builds the boot configuration from the dialog: a copy of the current settings with the general settings and
	 * the boot devices (target, LUN, enabled) of the dialog.
	 *
	 * @return the boot configuration to set, or null when a number field does not hold a number of the range its
	 *         label names
	 */
	@SuppressWarnings("unchecked")
	private FCoEBootConfigurationCurrentSettingsDTO buildDTOFromView() {
		// The combos show localized texts, which are mapped back to the fixed values that are
		// stored.
		String language = settings.getConfigLocale().getLanguage();
		String enabledString = Internationalization.getLocaleText(language, "com.selnotec.app.view.Enabled");
		String oneTimeDisabled = Internationalization.getLocaleText(language,
				"com.selnotec.app.view.fcoe.FCoEBootConfigEditDialogView.One_Time_disabled");
		FCoEBootConfigurationCurrentSettingsDTO currentSettings = bootConfigEditDialogView.getOwnerModel();
		Node settingsNode = bootConfigEditDialogView.getSettingsNode();
		String bootToFCoE = ((ComboBox<String>) settingsNode.lookup("#bootToFCoECombo")).getValue();
		String targetAsFirst = ((ComboBox<String>) settingsNode.lookup("#targetAsFirstCombo")).getValue();

		FCoEBootConfigurationCurrentSettingsDTO bootConfigDTO = new FCoEBootConfigurationCurrentSettingsDTO();
		bootConfigDTO.setConfigSubType(currentSettings.getConfigSubType());
		bootConfigDTO.setVendor(currentSettings.getVendor());
		// Any other choice, including none, is stored as "Disabled".
		bootConfigDTO.setBootToFCoETarget(enabledString.equals(bootToFCoE) ? "Enabled"
				: oneTimeDisabled.equals(bootToFCoE) ? "One Time disabled" : "Disabled");
		bootConfigDTO.setTargetAsFirstHDD(enabledString.equals(targetAsFirst) ? "Enabled" : "Disabled");
		try {
			// The ranges are 0-255, 0-60 and 0-8, so 256 fails here; the first failing field stops
			// the build.
			bootConfigDTO.setLinkUpDelytime(parseNumber(settingsNode, "#linkUpDelayTime", 255));
			bootConfigDTO.setLUNBusyRetryCount(parseNumber(settingsNode, "#lunBusyRetryCount", 60));
			bootConfigDTO.setFabricDiscoveryRetry(parseNumber(settingsNode, "#fabricDiscoveryRetryCount", 8));
		} catch (NumberFormatException e) {
			showStatus(Internationalization.getLocaleText(language,
					"com.selnotec.app.controller.FCoEBootConfigEditDialogController.bootSetFailed"), Color.RED);
			return null;
		}

		// Null target details stay null, and the boot devices of the dialog are then not read.
		TargetPortDetails[] targetDetails = currentSettings.getTargetDetails();
		if (targetDetails != null) {
			// The clone keeps the owner model's array unchanged until the library accepts it; its
			// elements are replaced, never changed.
			targetDetails = targetDetails.clone();
			HBox[] bootDeviceRows = bootConfigEditDialogView.getTargetParamNodes();
			for (int pos = 0; pos < bootDeviceRows.length; pos++) {
				String target = ((ComboBox<String>) bootDeviceRows[pos].lookup("#targetListCombo")).getValue();
				String lun = ((ComboBox<String>) bootDeviceRows[pos].lookup("#LUNListCombo")).getValue();
				// Extra rows, disabled rows and rows without both a target and a LUN keep the
				// current device at their position.
				if (pos < targetDetails.length && !bootDeviceRows[pos].isDisabled() && target != null && lun != null) {
					TargetPortDetails bootDevice = new TargetPortDetails();
					bootDevice.setPortWWN(target);
					// The display prefix is dropped: "LUN 3" becomes "3", and a value without the
					// prefix is kept as it is.
					bootDevice.setBootLun(lun.startsWith("LUN ") ? lun.substring("LUN ".length()) : lun);
					bootDevice.setStatus(((CheckBox) bootDeviceRows[pos].lookup("#cBoxEnable")).isSelected()
							? "Enabled" : "Disabled");
					targetDetails[pos] = bootDevice;
				}
			}
		}
		bootConfigDTO.setTargetDetails(targetDetails);
		return bootConfigDTO;
	}

	/**
	 * Reads a number field of the dialog.
	 *
	 * @param settingsNode the general settings of the dialog
	 * @param fieldId the id of the field
	 * @param maximum the highest number of the range (0-maximum) that the label of the field names
	 * @return the number in the field
	 * @throws NumberFormatException when the field holds no number of the range
	 */
	private int parseNumber(Node settingsNode, String fieldId, int maximum) {
		// Empty or non-numeric text makes parseInt throw NumberFormatException, which the caller
		// catches.
		int number = Integer.parseInt(((TextField) settingsNode.lookup(fieldId)).getText().trim());
		if (number < 0 || number > maximum) {
			// Out-of-range numbers throw the same exception, so a single catch in the caller
			// covers both failures.
			throw new NumberFormatException(number + " is not in the range 0-" + maximum);
		}
		return number;
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.controller.ServiceCallback#doCallBack(com.peltara.framework.service.ServiceOperation)
	 */
	@Override
	public void doCallBack(ServiceOperation serviceOperation) {
		this.serviceOperation = serviceOperation;
		// The callback may come from a non-UI thread, so the dialog is updated on the JavaFX
		// thread.
		Platform.runLater(this);
	}

	/**
	 * Shows the outcome in the dialog's status line; on success reloads the boot configuration tab.
	 */
	@Override
	public void run() {
		String language = settings.getConfigLocale().getLanguage();
		// The progress dialog is hidden in both outcomes.
		CNUProgressDialog.getInstance().hide();
		if ("SUCCESS".equals(serviceOperation.getOperationStatus())) {
			((FCoEBootConfigurationView) bootConfigEditDialogView.getOwnerView()).reloadUI();
			showStatus(Internationalization.getLocaleText(language,
					"com.selnotec.app.controller.FCoEBootConfigEditDialogController.bootSetSuccess"), Color.BLACK);
			((Button) bootConfigEditDialogView.getStatusPane().lookup("#btnCancel")).setText(Internationalization
					.getLocaleText(language, "com.selnotec.app.controller.ExportController.close"));
		} else {
			// The library's own error message is preferred; the generic failure text is used when
			// it gives none.
			String message = uiServiceAPI.getErrorMsg();
			if (message == null || message.isEmpty()) {
				message = Internationalization.getLocaleText(language,
						"com.selnotec.app.controller.FCoEBootConfigEditDialogController.bootSetFailed");
			}
			showStatus(message, Color.RED);
		}
	}

	/**
	 * Shows a text in the status line of the dialog.
	 *
	 * @param message the text
	 * @param color its colour
	 */
	private void showStatus(String message, Color color) {
		Text statusLabel = (Text) bootConfigEditDialogView.getStatusPane().lookup("#statusLabel");
		statusLabel.setText(message);
		statusLabel.setFill(color);
	}

}
