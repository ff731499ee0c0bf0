/*
 * Drives the FIP screens of a JavaFX UI: it takes events from a port summary view and from its
 * edit dialog, checks edited values field by field, and submits a VLAN ID change as an
 * asynchronous service operation. One controller class serves both views, and each branch of
 * handle casts the stored layout view to the type it expects, so controls must be wired to a
 * controller built with the matching view. Text field edits set per-field validity flags, which
 * together decide whether the OK button is enabled. Pressing OK builds a DTO, puts this object on
 * the service listener chain and executes the operation; doCallBack then hands the result to run
 * on the FX thread, which updates the status line and, on success, reloads the model into the
 * owner view. Helpers at the end map localized display strings back to fixed English tokens.
 */
package com.selnotec.app.controller;

import com.selnotec.app.model.fcoe.FIP;
import com.selnotec.app.view.dialog.FIPDialogueView;
import com.selnotec.app.view.fcoe.FIPView;
import com.selnotec.framework.utility.AdapterUtility;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.ial.FIPDTO;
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
import com.peltara.framework.view.LayoutView;

import java.net.Inet6Address;
import java.net.UnknownHostException;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * 
 * This is Controller class for FIP Functions
 * 
 *
 */
public class FIPController extends LayoutEventController implements ServiceCallback, Runnable {

	/**
	 * Holds the name/value pair last fetched from the model by guiUtility; it is overwritten on
	 * every check box or text field event, and the code reads its second element as the value to
	 * test.
	 */
	private String[] data = null;

	/** gui utility instance */
	private GUIUtility guiUtility = new GUIUtility();

	/** FIP model instance */
	private FIP model = null;

	/** setting instance */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** service operation listener instance */
	private ServiceOperationListener serviceListener = new CNUServiceOperationListener();

	/** layout view instance */
	private LayoutView layoutView = null;

	/**
	 * Service facade used after a submit, both to read the error text of a failed operation and to
	 * fetch a refreshed FIP model.
	 */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

	/** message text instance */
	private static String messageText = null;

	/** service operation instance */
	private static ServiceOperation serviceOperation = null;

	private GridPane tcpInfoPane = null;

	/**
	 * Each flag records whether the last edit of its field passed validation. All start true, so a
	 * field the user never touches does not block the OK button; OKactive requires every flag to
	 * be true.
	 */
	private boolean bValidVlanId = true;
	private boolean bValidVlanPriority = true;

	private boolean bValidGateway = true;
	private boolean bValidMaxFrameSize = true;
	private boolean bValidIPAddress = true;
	private boolean bValidSubnetMask = true;
	private boolean bValidIPv6Address = true;
	private boolean bValidIPv6Gateway = true;
	private boolean bValidPrefexLen = true;
	private boolean bValidLocalAdminAddr = true;
	private boolean bValidReceiveBuffer = true;
	private boolean bValidTransmitBuffer = true;
	private boolean bValidJumboPacket = true;
	private boolean bValidRSSBaseProcNumber = true;
	private boolean bValidRx_cpu = true;
	private boolean bValidTx_cpu = true;
	private boolean bValidLinklocalIPv6 = true;

	/** logger instance */
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * These display strings are resolved once, when the instance is built, from the language of
	 * the configured locale, so a locale changed later is not reflected in an existing controller.
	 */
	private String CLOSE = Internationalization
			.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.ExportController.close");
	private String isnsIpFormatInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.isnsIpFormatInfo");
	private String validIsnsInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validIsnsInfo");
	private String changedInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.MessageDialog.changed");
	private String ipAddressInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.IsnsTableView.ipInfo");
	private String toText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.MessageDialog.to");
	private String validGatewayInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validGatewayInfo");
	private String validIpv6 = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validIpv6Address");

	private String validVlanInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validVlanInfo");
	private String vlanNoRange = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validVlanIdRange");
	private String vlanNo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validVlanId");

	private String validVlanPriorityInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validVlanPriorityInfo");
	private String vlanPriority = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.vlanPriority");
	private String vlanPriNo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validVlanPriority");
	private String validIPv6 = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validIpv6FormatInfo");
	private String validGatewayIPv6 = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validGatewayIpv6FormatInfo");
	private String validFrameSize = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validFrameSize");
	private String frameNo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.frameNo");
	private String validStaticLen = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.staticLen");
	private String validStaticLenFormat = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validStaticLen");

	private String validSubnetInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validSubnetInfo");
	private String subnetMask = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.subnetMask");
	private String validSubnetFormat = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validSubnetFormat");

	private String gatewayAddress = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.gatewayAddress");
	private String validGatewayFormatInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.DialogController.validGatewayFormatInfo");

	private String tcpUpdateFailInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.TcpIpController.tcpUpdateFailInfo");
	/**
	 * Used as the prompt text restored on the action combo box after each selection.
	 */
	private String actionString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Actions");
	private String TcpUpdateInfoString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.TcpIpController.tcpUpdateInfo");
	private String pleaseEnterEthernet = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.EthernetsettingDialogueView.pleaseEnterEthernet");
	private String enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Enabled");
	private String disableString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Disabled");
	private String Tx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Tx_Enabled");
	private String Rx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Rx_Enabled");
	private String Rx_Tx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Rx_Tx_Enabled");
	private String Auto_Negotiationtring = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Negotiation");

	private String Priority_VLAN_disabledString = Internationalization
			.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_VLAN_disabled");
	private String Priority_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_enabled");
	private String VLAN_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.VLAN_enabled");
	private String Priority_VLAN_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_VLAN_enabled");

	private String Gbps_Full_DuplexString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.1_Gbps_Full_Duplex");
	private String ten_Gbps_Full_DuplexString = Internationalization
			.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.10_Gbps_Full_Duplex");

	private String magic_Packet = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Magic_Packet");
	private String noneString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.None");

	private String notAvailableString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.fcoe.FCoEBootConfigurationView.NotAvailable");

	private String editString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit");

	/**
	 * Range, Increments, Out_range and Invalid_characters are joined into the status messages that
	 * inputRange builds.
	 */
	private String Range = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.EthernetNetworkInfoController.range");
	private String Increments = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.EthernetNetworkInfoController.increments");
	private String Out_range = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.EthernetNetworkInfoController.out_range");
	private String Invalid_characters = Internationalization
			.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.EthernetNetworkInfoController.invalid_characters");

	private String macAddress = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.EthernetNetworkInfoController.MacAddress");

	private String auto_Rx_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Tx_Enable");
	private String auto_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Tx_Enable");
	private String auto_Rx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Enable");
	private String auto_Rx_Tx_Disable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Tx_Disable");
	private String forced_Rx_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Tx_Enable");
	private String forced_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Tx_Enable");
	private String forced_Rx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Enable");
	private String forced_Rx_Tx_Disable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Tx_Disable");

	/**
	 * Six pairs of hex digits, each optionally followed by ':', '.' or '-', e.g. 00:1A:2B:3C:4D:5E
	 * or 001A2B3C4D5E; the anchors make the whole string match.
	 */
	private static Pattern patternMacPairs = Pattern.compile("^([a-fA-F0-9]{2}[:\\.-]?){5}[a-fA-F0-9]{2}$");
	/**
	 * Four groups of three hex digits with the same optional separators, e.g. 001.A2B.3C4.D5E.
	 */
	private static Pattern patternMacTriples = Pattern.compile("^([a-fA-F0-9]{3}[:\\.-]?){3}[a-fA-F0-9]{3}$");
	private static Pattern regexV4 = Pattern
			.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."
					+ "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
					+ "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
					+ "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$");

	/**
	 * Only the full eight-group IPv6 form matches; a compressed address such as fe80::1 does not.
	 */
	private static Pattern regexV6 = Pattern.compile("^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$");

	/** constructor for FIP controller class
	 * @param layoutView */
	public FIPController(LayoutView layoutView) {
		// The view passed here decides which handle branches can run: the summary view for the
		// action combo and btnModify, the edit dialog for OK, Cancel, the check box and the text
		// fields.
		this.layoutView = layoutView;
	}

	/** handles combo box, button, check box and text field events
	 * @param event */
	@Override
	public void handle(Event event) {
		// The source is cast to Node before its type is checked, so any event source handed to
		// this controller must be a Node.
		Node source = (Node) event.getSource();
		// handle combobox selection event
		if (event.getEventType() == ActionEvent.ACTION && source != null && source instanceof ComboBox) {
			ComboBox comboBox = (ComboBox) source;

			// The selected item is read as the new choice; after resetActionComboBox clears the
			// selection, a later action can see null, which the null check below skips.
			@SuppressWarnings("unchecked") String value = (String) ((ComboBox) comboBox).getSelectionModel().selectedItemProperty().getValue();
			switch (comboBox.getId()) {
			case "ActionCombo":
				if (value != null && value.equalsIgnoreCase(editString)) {
					// When the adapter utility reports the read-only mode for this port's config
					// subtype, only a warning is shown and no edit dialog opens.
					if (AdapterUtility.shouldUseOneView(((FIPView) layoutView).getModel().getConfigSubType())) {
						MessageDialog.showMessageDialog("HP CNU is read-only when OneView is active.", "Warning");
					} else {
						new FIPDialogueView((FIP) ((FIPView) layoutView).getModel(), layoutView);
					}
				}
				// The reset is deferred until the current event has been processed, so the combo
				// returns to its prompt and choosing Edit again fires a fresh action.
				Platform.runLater(new Runnable() {
					public void run() {

						resetActionComboBox();
					}
				});
				break;
			}
		}
		// Only mouse clicks on buttons are handled; button ActionEvents fall through every branch.
		if (event.getSource() instanceof Button && MouseEvent.MOUSE_CLICKED == event.getEventType()) {
			Button btn = (Button) event.getSource();
			switch (btn.getId()) {
			case "btnModify":
				new FIPDialogueView((FIP) ((FIPView) layoutView).getModel(), layoutView);
				break;

			case "btnOk":
				// Once OK is pressed, the Cancel button is relabelled Close, since the change has
				// already been sent.
				Button cancelButton = (Button) ((FIPDialogueView) layoutView).getStatusPane().lookup("#btnCancel");

				cancelButton.setText(CLOSE);

				// The DTO carries only the VLAN ID text read from the dialog.
				FIPDTO fipDTO = buildDTOFromView((FIP) ((FIPDialogueView) layoutView).getModel(), btn);
				// The model's config subtype serves as the port WWN; it tags the operation as its
				// caller and later selects the model to refresh.
				String currentPortWWN = ((FIPDialogueView) layoutView).getModel().getConfigSubType();

				System.out.println("Setting FIP Function: " + "\n" + "Currtent Port WWN: " + currentPortWWN + "\n" + fipDTO);

				if (fipDTO != null) {
					// This local operation shadows the static field of the same name; the static
					// field is set only when the callback arrives.
					CNUServiceOperation serviceOperation = new CNUServiceOperation(serviceListener);
					serviceOperation.setInput(fipDTO);
					serviceOperation.setCallerIdentifier(currentPortWWN);
					serviceOperation.setOperationType("FIP_SETTING");
					serviceOperation.setProviderType("DEFAULT");
					serviceOperation.setModelType("PM_DEFAULT");
					// Putting this controller on the listener chain is what makes doCallBack run
					// when the operation finishes; without it the dialog would never show a
					// result.
					serviceOperation.getListener().addToChain(this);
					FlexConfigUtility.getInstance().executeAPIService(serviceOperation);
				}
				break;

			case "btnCancel":
				((FIPDialogueView) layoutView).getFIPStage().close();
				break;
			}
		}

		// Check box events come from the edit dialog, so the model is re-read from it before the
		// VLAN ID field is adjusted.
		if (event.getSource() instanceof CheckBox) {
			model = ((FIPDialogueView) layoutView).getModel();
			CheckBox component = (CheckBox) event.getSource();
			String id = component.getId();
			
			System.out.print(id);
			boolean isSelected = component.isSelected();
			// The VLAN ID field is looked up in the dialog's CEE pane, while buildDTOFromView
			// reads it from the current settings pane.
			Node vlanIDNode = (Node) ((FIPDialogueView) layoutView).getCEEPane().lookup("#VLANIDValue");
			if (component.getId() == "VLANIDValid") {
				// Ticking the check box locks the VLAN ID field at "0"; unticking unlocks it and
				// keeps whatever text it holds.
				if (isSelected) {
					vlanIDNode.setDisable(true);
					((TextField) vlanIDNode).setText("0");
				} else {
					vlanIDNode.setDisable(false);
				}
			}
			// This runs after any check box event, so the not-available rule below always wins
			// over the check box state.
			data = guiUtility.getNameValueByID(model, "VLANID");

			// When the model reports VLANID as NOT AVAILABLE (any letter case), the field shows
			// the localized not-available text and stays disabled.
			if (data[1].equalsIgnoreCase("NOT AVAILABLE")) {
				((TextField) vlanIDNode).setText(notAvailableString);
				vlanIDNode.setDisable(true);
			}

		}

		// handle events of textfield
		if (event.getSource() instanceof TextField && KeyEvent.KEY_TYPED == event.getEventType() || event.getSource() instanceof TextField
				&& MouseEvent.MOUSE_CLICKED == event.getEventType()) {
			// Handles both typed keys and mouse clicks, so clicking into a field re-validates its
			// current text.
			TextField component = (TextField) event.getSource();
			String curId = component.getId();
			String newValue = null;
			// The model is re-read on each event, so validation always uses the dialog's current
			// model.
			model = ((FIPDialogueView) layoutView).getModel();
			switch (curId) {
			case "LocalAdminAddrValue":

				newValue = component.getText();

				Button okButton = (Button) ((FIPDialogueView) layoutView).getStatusPane().lookup("#btnOk");

				Text text = (Text) ((FIPDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
				text.setFill(Color.BLACK);

				CNUText currentObject = new CNUText();
				currentObject.setId("LocalAdminAddr");

				data = guiUtility.getNameValueByID(model, currentObject.getId());
				// The value from the model is passed as the range; when it is empty, macRange
				// leaves the flag and the UI as they were.
				bValidLocalAdminAddr = macRange(newValue, text, okButton, data[1], bValidLocalAdminAddr, component);

				// An invalid value disables OK at once, but a valid one re-enables it only when
				// every other flag is also valid, so one bad field keeps OK disabled while another
				// is corrected.
				if (OKactive()) {
					okButton.setDisable(false);
				}
				break;

			case "VLANIDValue":

				text = (Text) ((FIPDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
				text.setFill(Color.BLACK);
				okButton = (Button) ((FIPDialogueView) layoutView).getStatusPane().lookup("#btnOk");
				newValue = component.getText();
				// An empty field fails with its own message before the numeric and range checks
				// run.
				if (newValue == null || newValue.equals("")) {
					text.setText(validVlanInfo);
					okButton.setDisable(true);
					bValidVlanId = false;
					component.setStyle("-fx-background-color: pink");

				} else {
					if (newValue.length() > 0) {
						if (isNumeric(newValue)) {
							// Digits only, then the range 0 to 4095; e.g. "4096" passes isNumeric
							// but fails here and shows the range message, while "12a" fails
							// earlier with the digits message.
							if (isValidVlan(newValue)) {
								text.setText(changedInfo + " " + "VLAN ID" + " " + toText + " \"" + component.getText() + "\"");
								bValidVlanId = true;
								component.setStyle("-fx-background-color: white");
							} else {
								text.setText(vlanNoRange);
								okButton.setDisable(true);
								bValidVlanId = false;
								component.setStyle("-fx-background-color: pink");
							}
						} else {
							text.setText(vlanNo);
							okButton.setDisable(true);
							bValidVlanId = false;
							component.setStyle("-fx-background-color: pink");
						}
					}
				}
				if (OKactive()) {
					okButton.setDisable(false);
				}
				break;

			case "LinklocalIPv6Value":

				text = (Text) ((FIPDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
				text.setFill(Color.BLACK);
				okButton = (Button) ((FIPDialogueView) layoutView).getStatusPane().lookup("#btnOk");
				newValue = component.getText();
				if (newValue == null || newValue.equals("")) {
					text.setText(validIpv6);
					okButton.setDisable(true);
					bValidLinklocalIPv6 = false;
					component.setStyle("-fx-background-color: pink");

				} else {
					if (newValue.length() > 0) {
						if (ValidateIPV6(newValue)) {
							text.setText(changedInfo + " " + ipAddressInfo + " " + toText + " \"" + component.getText() + "\"");
							bValidLinklocalIPv6 = true;
							component.setStyle("-fx-background-color: white");
						} else {
							text.setText(validIPv6);
							okButton.setDisable(true);
							bValidLinklocalIPv6 = false;
							component.setStyle("-fx-background-color: pink");
						}
					}
				}

				if (OKactive()) {
					okButton.setDisable(false);
				}
				break;

			default:
				// do nothing
			}

		}
	}

	/**
	 * Checks a MAC-style entry only when range is non-empty, and otherwise returns the isValid
	 * flag it was given, unchanged. A value passes if it matches either the pair pattern or the
	 * triple pattern, or is exactly "0". Failure disables OK, turns the status text red and the
	 * field pink; success only whitens the field, so enabling OK again is left to the caller.
	 */
	private boolean macRange(String value, Text text, Button okButton, String range, boolean isValid, TextField txtfield) {
		if (!range.equals("")) {

			// find() is used, but both patterns are anchored at both ends, so the whole value must
			// match.
			if (patternMacPairs.matcher(value).find() || patternMacTriples.matcher(value).find() || value.equals("0")) {
				text.setText(macAddress);
				isValid = true;
				txtfield.setStyle("-fx-background-color: white");

			} else {
				okButton.setDisable(true);
				isValid = false;
				text.setText(macAddress);
				text.setFill(Color.RED);
				txtfield.setStyle("-fx-background-color: pink");

			}
		}
		return isValid;
	}

	private boolean inputRange(String value, Text text, Button okButton, String range, boolean isValid, TextField txtfield) {
		String description = "";
		int min = 0;
		int max = 0;
		int increment = 0;
		if (!range.equals("")) {
			// StringTokenizer treats the delimiter string as a set of characters, so any run of
			// '@' splits the spec, and "##" likewise splits on '#'. With only a description and no
			// second part, min, max and increment all stay 0.
			StringTokenizer tokenRange = new StringTokenizer(range, "@@");// description@@min##max##increment

			description = tokenRange.nextToken();
			if (tokenRange.hasMoreTokens()) {
				String remainingToken = tokenRange.nextToken();
				StringTokenizer tokenDetails = new StringTokenizer(remainingToken, "##");
				min = Integer.parseInt(tokenDetails.nextToken());
				max = Integer.parseInt(tokenDetails.nextToken());
				increment = Integer.parseInt(tokenDetails.nextToken());
			}
			// The empty-string test is needed because isNumeric returns true for "", and this
			// check runs first so parseInt below only ever sees digits.
			if (!(isNumeric(value)) || value.equals("")) {
				okButton.setDisable(true);
				isValid = false;
				text.setText(Invalid_characters + "\n" + Range + ":" + " " + min + " - " + max + "; " + Increments + ": " + increment);
				text.setFill(Color.RED);
				txtfield.setStyle("-fx-background-color: pink");
			}

			else if ((Integer.parseInt(value) < min) || (Integer.parseInt(value) > max)
					|| ((Integer.parseInt(value) >= min) && ((Integer.parseInt(value) - min) % increment != 0))) {
				// Example with spec Size@@64##1024##64: "128" gives (128-64)%64 = 0 and passes;
				// "100" gives 36, off the step, and lands here; "2048" exceeds max and lands here
				// too.
				text.setText(Out_range + "\n" + Range + ":" + " " + min + " - " + max + "; " + Increments + ": " + increment);
				okButton.setDisable(true);
				isValid = false;
				text.setFill(Color.BLUE);
				txtfield.setStyle("-fx-background-color: pink");
			} else {
				text.setText(Range + ":" + " " + min + " - " + max + "; " + Increments + ": " + increment);
				isValid = true;
				txtfield.setStyle("-fx-background-color: white");
			}
		}
		return isValid;
	}

	/**
	 * True when the text is a dotted IPv4 address (first octet not 0) or a full eight-group IPv6
	 * address; both patterns are anchored, so partial matches are rejected.
	 */
	public boolean validateIPAddress(String ip) {
		Matcher m = regexV4.matcher(ip);
		Matcher m1 = regexV6.matcher(ip);

		if (!m.find() && !m1.find()) {
			return false;
		}

		return true;
	}

	public boolean validateGateway(String ip) {
		Pattern p1 = Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
				+ "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$");
		// matches() tests the whole string, so the pattern string is used as a full-string regular
		// expression each call.
		if (!ip.matches(p1.toString()) && !ip.matches("0.0.0.0")) {
			return false;
		}
		return true;
	}

	/**
	 * A colon is required first, so plain host names and IPv4 text are rejected before any
	 * parsing.
	 */
	public boolean ValidateIPV6(String ip) {
		if (ip.indexOf(':') < 0) {
			return false;
		}
		try {
			// Wrapping the text in brackets makes InetAddress treat it as an IPv6 literal, which
			// it parses or rejects with UnknownHostException; the exception is logged and reported
			// as false.
			Inet6Address.getByName("[" + ip + "]");
		} catch (UnknownHostException e) {
			logger.logException(e);
			return false;
		}
		return true;

	}

	/**
	 * Returns true when every character is a digit by Character.isDigit, so the empty string
	 * returns true and a null string throws NullPointerException.
	 */
	public static boolean isNumeric(String string) {
		char[] cc = string.toCharArray();
		for (char c : cc) {
			if (!Character.isDigit(c)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Range 0 to 4095 inclusive; a digit string beyond int range makes parseInt throw
	 * NumberFormatException before the range test.
	 */
	public static boolean isValidVlan(String string) {
		int Value = Integer.parseInt(string);

		if (Value >= 0 && Value <= 4095) {
			return true;
		}
		return false;
	}

	/**
	 * Range 0 to 128 inclusive, with the same parseInt behaviour on non-numeric or overflowing
	 * text.
	 */
	public static boolean isValidPrefixLen(String string) {
		int Value = Integer.parseInt(string);

		if (Value >= 0 && Value <= 128) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the VLAN ID text field from the dialog's current settings pane into a new DTO; the
	 * model and button arguments are not read.
	 */
	private FIPDTO buildDTOFromView(FIP tcpIpModel, Button ok) {
		Node vlanIDNode = (Node) ((GridPane) ((FIPDialogueView) layoutView).getCurrentSettingsPane()).lookup("#VLANIDValue");
		FIPDTO tcpIpDTO = new FIPDTO();
		tcpIpDTO.setVLANID(((TextField) vlanIDNode).getText());

		System.out.println(tcpIpDTO);
		return tcpIpDTO;
	}

	/**
	 * Maps a localized display string back to a fixed English token by comparing it with each
	 * resolved string in turn; the first equal one wins, and an unmatched value is returned
	 * unchanged. E.g. the localized 10 Gbps text returns "10 Gbps Full Duplex". A null argument
	 * throws NullPointerException.
	 */
	public String getEnString(String productValue) {
		String enString = "";
		if (productValue.equals(enabledString)) {
			enString = "Enabled";
		} else if (productValue.equals(disableString)) {
			enString = "Disabled";
		} else if (productValue.equals(Tx_EnabledString)) {
			enString = "Tx Enabled";
		} else if (productValue.equals(Rx_EnabledString)) {
			enString = "Rx Enabled";
		} else if (productValue.equals(Rx_Tx_EnabledString)) {
			enString = "Rx & Tx Enabled";
		} else if (productValue.equals(Auto_Negotiationtring)) {
			enString = "Auto Negotiation";
		} else if (productValue.equals(Priority_VLAN_disabledString)) {
			enString = "Priority & VLAN disabled";
		} else if (productValue.equals(Priority_enabledString)) {
			enString = "Priority enabled";
		} else if (productValue.equals(VLAN_enabledString)) {
			enString = "VLAN enabled";
		} else if (productValue.equals(Priority_VLAN_enabledString)) {
			enString = "Priority & VLAN enabled";
		} else if (productValue.equals(Gbps_Full_DuplexString)) {
			enString = "1.0 Gbps Full Duplex";
		} else if (productValue.equals(ten_Gbps_Full_DuplexString)) {
			enString = "10 Gbps Full Duplex";
		} else {
			enString = productValue;
		}
		return enString;
	}

	/**
	 * Same lookup as getEnString but with its own token set, e.g. the localized 1 Gbps text gives
	 * "1000BaseT/Full". The plain Enabled string is not in this chain, so it passes through
	 * unchanged.
	 */
	public String getLinuxEnString(String productValue) {

		String linuxstring = "";
		if (productValue.equals(disableString)) {
			linuxstring = "TxRxChecksumDisabled";
		} else if (productValue.equals(Tx_EnabledString)) {
			linuxstring = "TxChecksumEnabled";
		} else if (productValue.equals(Rx_EnabledString)) {
			linuxstring = "RxChecksumEnabled";
		} else if (productValue.equals(Rx_Tx_EnabledString)) {
			linuxstring = "TxRxChecksumEnabled";
		} else if (productValue.equals(noneString)) {
			linuxstring = "None";
		} else if (productValue.equals(magic_Packet)) {
			linuxstring = "Magic Packet";
		} else if (productValue.equals(Gbps_Full_DuplexString)) {
			linuxstring = "1000BaseT/Full";
		} else if (productValue.equals(ten_Gbps_Full_DuplexString)) {
			linuxstring = "10000BaseT/Full";
		} else if (productValue.equals(Auto_Negotiationtring)) {
			linuxstring = "AutoNeg";
		} else if (productValue.equals(auto_Rx_Tx_Enable)) {
			linuxstring = "Autoneg Tx/Rx Enable";
		} else if (productValue.equals(auto_Tx_Enable)) {
			linuxstring = "Autoneg Tx Enable";
		} else if (productValue.equals(auto_Rx_Enable)) {
			linuxstring = "Autoneg Rx Enable";
		} else if (productValue.equals(auto_Rx_Tx_Disable)) {
			linuxstring = "Autoneg Tx/Rx Disable";
		} else if (productValue.equals(forced_Rx_Tx_Enable)) {
			linuxstring = "Forced Tx/Rx Enable";
		} else if (productValue.equals(forced_Tx_Enable)) {
			linuxstring = "Forced Tx Enable";
		} else if (productValue.equals(forced_Rx_Enable)) {
			linuxstring = "Forced Rx Enable";
		} else if (productValue.equals(forced_Rx_Tx_Disable)) {
			linuxstring = "Forced Tx/Rx Disable";
		} else {
			linuxstring = productValue;
		}
		return linuxstring;
	}

	/** This function is called back when the FIP setting service operation completes */
	@Override
	public void doCallBack(ServiceOperation serviceOperation) {
		// The operation is kept in a static field for run to read, so every controller instance
		// shares it and run sees whichever operation was stored last.
		FIPController.serviceOperation = serviceOperation;

		// Both branches queue run on the JavaFX application thread, where the status label and
		// owner view may be changed.
		if (serviceOperation.getOperationStatus() == "SUCCESS") {
			messageText = TcpUpdateInfoString;
			Platform.runLater(this);
		} else if (serviceOperation.getOperationStatus() != "SUCCESS") {
			Platform.runLater(this);
		}
	}

	/** This function updates the dialog on the FX thread with the result of the FIP setting operation */
	@Override
	public void run() {
		// On success the status line shows the update text, the owner view is reloaded from a
		// fresh model, and the progress dialog is hidden.
		if (serviceOperation.getOperationStatus() == "SUCCESS") {
			Text text = (Text) ((FIPDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
			messageText = TcpUpdateInfoString;
			text.setText(messageText);
			refreshFIPinfo();
			CNUProgressDialog.getInstance().hide();
		} else if (serviceOperation.getOperationStatus() != "SUCCESS") {
			Text text = (Text) ((FIPDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
			// On failure the service's error message is preferred; the generic update-failed text
			// is shown only when that message is empty, and either way the text turns red.
			if (uiServiceAPI.getErrorMsg().isEmpty()) {
				text.setText(tcpUpdateFailInfo);
			} else {
				text.setText(uiServiceAPI.getErrorMsg());
			}
			text.setFill(Color.RED);
			CNUProgressDialog.getInstance().hide();
		}
	}

	/**
	 * Fetches the FIP model again by the port WWN, gives it to the dialog's owner view and
	 * rebuilds that view; the owner must be a FIPView or the cast fails.
	 */
	private void refreshFIPinfo() {
		String currentPortWWN = ((FIPDialogueView) layoutView).getModel().getConfigSubType();
		FIP FIPModel = (FIP) uiServiceAPI.refreshFIP(currentPortWWN);
		FIPView tcpipView = (FIPView) ((FIPDialogueView) layoutView).getOwnerView();

		tcpipView.setFIPmodel(FIPModel);
		tcpipView.buildView();

	}

	/** This function is used to reset the combo box of action combo choice box */
	@SuppressWarnings("unchecked") private void resetActionComboBox() {

		// Casts the layout view to FIPView, so this works only for a controller built with the
		// summary view; a missing action node is skipped.
		ComboBox<String> actionComboBox = (ComboBox<String>) ((FIPView) layoutView).getActionNode();
		if (actionComboBox != null) {
			actionComboBox.setPromptText(actionString);
			actionComboBox.getSelectionModel().clearSelection();
		}
	}

	/**
	 * True only when every validity flag is true; the three text-field cases in handle call it
	 * after each edit to decide whether OK may be enabled again.
	 */
	private boolean OKactive() {
		return bValidVlanId && bValidVlanPriority && bValidGateway && bValidMaxFrameSize && bValidIPAddress && bValidSubnetMask
				&& bValidIPv6Address && bValidIPv6Gateway && bValidPrefexLen && bValidLinklocalIPv6 && bValidLocalAdminAddr
				&& bValidReceiveBuffer && bValidTransmitBuffer && bValidJumboPacket && bValidRSSBaseProcNumber && bValidRx_cpu
				&& bValidTx_cpu;
	}
}
