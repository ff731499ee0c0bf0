/*
 * Checks what the user types into the fields of several dialogs and keeps each dialog's status
 * line and OK button in step with it; it also swaps help icons on hover and opens help on click. A
 * single handle method receives key, mouse and action events and picks a branch by the source's
 * type and the field's id. Each branch looks up #statusLabel and #btnOk in the current dialog's
 * status pane and runs the validators further down: IPv4/IPv6 patterns, subnet masks, gateways,
 * and the VLAN and prefix ranges. For the port-settings dialog, each field's result goes into a
 * flag and is copied to that view's static validity setter. toggleOKBtn then reads all nine static
 * validities back to enable or disable OK.
 */
package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.AddTargetDialogView;
import com.selnotec.app.view.dialog.AddTargetPortalDialogView;
import com.selnotec.app.view.dialog.FCoEPingTestDialogView;
import com.selnotec.app.view.dialog.IsnsDialogView;
import com.selnotec.app.view.dialog.ModifyPortInfoDialogueView;
import com.selnotec.app.view.dialog.TargetLoginDialogView;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * Every branch of handle works on the inherited layoutView and casts it to the dialog type its
 * field id belongs to, so a field id must only be used in the dialog that its case casts to.
 */
public class DialogController extends LayoutEventController {

	/**
	 * Read on each text-field event for the configured locale's language, which decides the text
	 * that each Internationalization key resolves to.
	 */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();
	/**
	 * Shared by all instances; isReachableIP logs its connection failures through it.
	 */
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	// Flags required for ModifyPortInfoDialogView
	private boolean bValidVlanId = true;
	/**
	 * Each flag starts true. A field case overwrites only its own flag and then copies it to the
	 * matching static validity on ModifyPortInfoDialogueView, which is what toggleOKBtn reads.
	 */
	private boolean bValidVlanPriority = true;
	private boolean bValidGateway = true;
	private boolean bValidMaxFrameSize = true;
	private boolean bValidIPAddress = true;
	private boolean bValidSubnetMask = true;
	private boolean bValidIPv6Address = true;
	private boolean bValidIPv6Gateway = true;
	private boolean bValidPrefexLen = true;

	/**
	 * Binds the controller to the dialog it serves; handle needs this because every branch looks
	 * up nodes in that dialog's status pane.
	 */
	public DialogController(LayoutView layoutView) {
		this.layoutView = layoutView;
	}

	/**
	 * No-argument form; layoutView is not assigned here.
	 */
	public DialogController() {

	}

	/**
	 * It handles all the events from Dialog box
	 * 
	 * @param event
	 *            It includes Mouse Events and Key Events.
	 */
	@Override
	public void handle(final Event event) {
		// Text Field listener handler
		if (event.getSource() instanceof TextField && KeyEvent.KEY_TYPED == event.getEventType()) {
			// The id of the typed-into field selects the case below, so the ids set on the
			// dialogs' TextFields must match these case labels exactly.
			final TextField textField = (TextField) event.getSource();
			String textFieldId = textField.getId();
			Text statusLbl = null;
			String ipFormatText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.controller.DialogController.isnsIpFormatInfo");
			String ipEmptyText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.controller.DialogController.validIsnsInfo");
			String changeText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.framework.view.MessageDialog.changed");
			String ipInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.framework.view.IsnsTableView.ipInfo");
			String changeTo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.framework.view.MessageDialog.to");
			
			String gatewayFormatText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.controller.DialogController.validGatewayInfo");

			String ipv6FormatText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.controller.DialogController.validIpv6Address");

			// A switch on a String throws NullPointerException when the value is null, so every
			// TextField that reaches this handler needs an id.
			switch (textFieldId) {
			case "ipAddressValue":
				// This case casts to IsnsDialogView, so ipAddressValue belongs only to that
				// dialog.
				Text statusLbl1 = (Text) ((IsnsDialogView) layoutView).getStatusPane().lookup("#statusLabel");
				Button btnAdd = (Button) ((IsnsDialogView) layoutView).getStatusPane().lookup("#btnOk");
				String ipValue = textField.getText();

				if (!ipValue.equals("") && ipValue != null) {
					if (ipValue.length() > 0) {
						statusLbl1.setFill(Color.BLACK);
						// Accepts dotted IPv4 or full eight-group IPv6 (see validateIPAddress).
						// Add stays enabled only while the current text passes, and it is disabled
						// again as soon as a keystroke breaks the format.
						if (validateIPAddress(ipValue)) {
							statusLbl1.setText(changeText + " " + ipInfo + " " + changeTo + " "
									+ "\"" + textField.getText() + "\"");
							btnAdd.setDisable(false);
						} else {
							btnAdd.setDisable(true);
							statusLbl1.setText(ipFormatText);
						}
					}
				} else {
					// A cleared field shows the empty-address prompt and disables Add, so the
					// dialog cannot be confirmed with no address.
					statusLbl1.setFill(Color.BLACK);
					statusLbl1.setText(ipEmptyText);
					btnAdd.setDisable(true);
				}
				break;
			case "targetWWPNValue":
				// The WWPN field is not validated: any keystroke enables OK, and the status names
				// the field with the fixed text PortWWN instead of a localized key.
				Button btnAdd1 = (Button) ((FCoEPingTestDialogView) layoutView).getStatusPane().lookup("#btnOk");
				btnAdd1.setDisable(false);
				Text statusLbl2 = (Text) ((FCoEPingTestDialogView) layoutView).getStatusPane().lookup("#statusLabel");
				statusLbl2.setFill(Color.BLACK);
				statusLbl2.setText(changeText + " " + "PortWWN" + " " + changeTo + " " + "\""
						+ textField.getText() + "\"");
				break;
			case "VLANIDValue":
				// This and the other port-settings cases cast to ModifyPortInfoDialogueView and
				// end by publishing their flag and calling toggleOKBtn.
				Text vlanLable = (Text) ((ModifyPortInfoDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
				String vlanValue = textField.getText();
				vlanLable.setFill(Color.BLACK);
				if (!vlanValue.equals("") && vlanValue != null) {
					if (vlanValue.length() > 0) {
						// isNumeric runs first so that isValidVlan's parseInt only sees digits.
						// For example, 100 passes, 0 and 4095 fail the 1 to 4094 range, and 1a
						// fails the digit check.
						if (isNumeric(vlanValue)) {
							if (isValidVlan(vlanValue)) {
								vlanLable.setText(
										changeText + " " + "VLAN ID" + " " + changeTo + " " + "\"" + textField.getText() + "\"");
								bValidVlanId = true;
							} else {
								vlanLable.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
										"com.selnotec.app.controller.DialogController.validVlanIdRange"));
								bValidVlanId = false;
							}
						} else {
							bValidVlanId = false;
							vlanLable.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.controller.DialogController.validVlanId"));
						}
					}
				} else {
					vlanLable.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.DialogController.validVlanInfo"));
					bValidVlanId = false;
				}
				// The view holds the validity statically, so toggleOKBtn judges this field
				// together with the others set on earlier keystrokes.
				ModifyPortInfoDialogueView.setVlanIdValidity(bValidVlanId);
				toggleOKBtn();
				break;
			case "VLANPriorityValue":
				Text prioritylabel = (Text) ((ModifyPortInfoDialogueView) layoutView).getStatusPane()
						.lookup("#statusLabel");
				String priorityValue = textField.getText();
				prioritylabel.setFill(Color.BLACK);
				if (!priorityValue.equals("") && priorityValue != null) {
					if (priorityValue.length() > 0) {
						// Any digit string passes for priority; unlike VLAN ID, no range is
						// checked here.
						if (isNumeric(priorityValue)) {
							String name = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.vlanPriority");
							prioritylabel.setText(
									changeText + " " + name + " " + changeTo + " " + "\"" + textField.getText() + "\"");
							bValidVlanPriority = true;
						} else {
							bValidVlanPriority = false;
							prioritylabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.controller.DialogController.validVlanPriority"));
						}
					}
				} else {
					prioritylabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.DialogController.validVlanPriorityInfo"));
					bValidVlanPriority = false;
				}
				// Publishing before toggleOKBtn matters, because the toggle reads only the view's
				// stored validities, not this controller's flags.
				ModifyPortInfoDialogueView.setVlanPriorityValidity(bValidVlanPriority);
				toggleOKBtn();
				break;
			case "PortalAddressValue":
				String portalIP;
				Button btnAddTargetPortal = null;
				// The portal field appears in three dialogs, so the label and button are taken
				// from whichever of them is current.
				if (layoutView instanceof AddTargetPortalDialogView) {
					statusLbl = (Text) ((AddTargetPortalDialogView) layoutView).getStatusPane().lookup("#statusLabel");
					btnAddTargetPortal = (Button) ((AddTargetPortalDialogView) layoutView).getStatusPane()
							.lookup("#btnOk");
				} else if (layoutView instanceof AddTargetDialogView) {
					statusLbl = (Text) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#statusLabel");
					btnAddTargetPortal = (Button) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#btnOk");
				} else if (layoutView instanceof TargetLoginDialogView) {
					statusLbl = (Text) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#statusLabel");
					btnAddTargetPortal = (Button) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#btnOk");
				}
				portalIP = textField.getText();
				statusLbl.setFill(Color.BLACK);
				if (!portalIP.equals("") && portalIP != null) {
					if (portalIP.length() > 0) {
						// Uses the same address rule as the other address fields, so a full
						// eight-group IPv6 portal also passes.
						if (validateIPAddress(portalIP)) {
							String name = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.view.dialog.TargetLoginDialogView.portalAddress");
							statusLbl.setText(
									changeText + " " + name + " " + changeTo + " " + "\"" + textField.getText() + "\"");
							// isField returns true for every view, so on this path a valid address
							// enables the button.
							if (isField(layoutView)) {
								btnAddTargetPortal.setDisable(false);
							} else {
								btnAddTargetPortal.setDisable(true);
							}
						} else {
							btnAddTargetPortal.setDisable(true);
							statusLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.controller.DialogController.portalFormatInfo"));
						}
					}
				} else {
					statusLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.DialogController.enterPortalInfo"));
					btnAddTargetPortal.setDisable(true);
				}
				break;
			case "PortValue":
				String portText;
				Button btnAddTargetPortal1 = null;
				// The port field is shared by the same three dialog types as the portal field,
				// checked in a different order.
				if (layoutView instanceof AddTargetPortalDialogView) {
					statusLbl = (Text) ((AddTargetPortalDialogView) layoutView).getStatusPane().lookup("#statusLabel");
					btnAddTargetPortal1 = (Button) ((AddTargetPortalDialogView) layoutView).getStatusPane()
							.lookup("#btnOk");
				} else if (layoutView instanceof TargetLoginDialogView) {
					statusLbl = (Text) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#statusLabel");
					btnAddTargetPortal1 = (Button) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#btnOk");
				} else if (layoutView instanceof AddTargetDialogView) {
					statusLbl = (Text) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#statusLabel");
					btnAddTargetPortal1 = (Button) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#btnOk");

				}
				portText = textField.getText();
				statusLbl.setFill(Color.BLACK);
				if (!portText.equals("") && portText != null) {
					if (portText.length() > 0) {
						// The port only has to be digits; no numeric range is applied, so 0 or
						// 99999 also pass.
						if (isNumeric(portText)) {
							String name = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.view.dialog.AddTargetPortalDialogView.portText");
							statusLbl.setText(
									changeText + " " + name + " " + changeTo + " " + "\"" + textField.getText() + "\"");
							if (isField(layoutView)) {
								btnAddTargetPortal1.setDisable(false);
							} else {
								btnAddTargetPortal1.setDisable(true);
							}
						} else {
							btnAddTargetPortal1.setDisable(true);
							statusLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.controller.DialogController.portFormatInfo"));
						}
					}
				} else {
					statusLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.DialogController.portInfo"));
					btnAddTargetPortal1.setDisable(true);
				}
				break;
			case "IPAddressValue":
				Text ipLabel = (Text) ((ModifyPortInfoDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
				String ipText = textField.getText();
				ipLabel.setFill(Color.BLACK);
				if (!ipText.equals("") && ipText != null) {
					if (ipText.length() > 0) {
						// Same format rule and messages as the isNsDialog address field, but the
						// result goes into bValidIPAddress instead of toggling a button directly.
						if (validateIPAddress(ipText)) {
							ipLabel.setText(
									changeText + " " + ipInfo + " " + changeTo + " " + "\"" + textField.getText() + "\"");
							bValidIPAddress = true;
						} else {
							bValidIPAddress = false;
							ipLabel.setText(ipFormatText);
						}
					}
				} else {
					ipLabel.setText(ipEmptyText);
					bValidIPAddress = false;
				}
				ModifyPortInfoDialogueView.setIPAddressValidity(bValidIPAddress);
				toggleOKBtn();
				break;
			case "StaticIpv6Value":
				Text staticIpv6lable = (Text) ((ModifyPortInfoDialogueView) layoutView).getStatusPane()
						.lookup("#statusLabel");
				String staticIpv6Text = textField.getText();
				staticIpv6lable.setFill(Color.BLACK);
				if (!staticIpv6Text.equals("") && staticIpv6Text != null) {
					if (staticIpv6Text.length() > 0) {
						// ValidateIPV6 needs all eight groups written out, so a compressed form
						// such as fe80::1 is rejected and clears the flag.
						if (ValidateIPV6(staticIpv6Text)) {
							staticIpv6lable.setText(
									changeText + " " + ipInfo + " " + changeTo + " " + "\"" + textField.getText() + "\"");
							bValidIPv6Address = true;
						} else {
							bValidIPv6Address = false;
							staticIpv6lable.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.controller.DialogController.validIpv6FormatInfo"));
						}
					}
				} else {
					staticIpv6lable.setText(ipv6FormatText);
					bValidIPv6Address = false;
				}
				ModifyPortInfoDialogueView.setIPv6AddressValidity(bValidIPv6Address);
				toggleOKBtn();
				break;
			case "gatewayIpv6Value":
				Text Ipv6GatewaylLbl = (Text) ((ModifyPortInfoDialogueView) layoutView).getStatusPane()
						.lookup("#statusLabel");

				String ipv6GatewayText = textField.getText();
				Ipv6GatewaylLbl.setFill(Color.BLACK);
				if (!ipv6GatewayText.equals("") && ipv6GatewayText != null) {
					if (ipv6GatewayText.length() > 0) {
						// The IPv6 gateway follows the same eight-group rule as the static IPv6
						// address.
						if (ValidateIPV6(ipv6GatewayText)) {
							Ipv6GatewaylLbl.setText(
									changeText + " " + ipInfo + " " + changeTo + " " + "\"" + textField.getText() + "\"");
							bValidIPv6Gateway = true;
						} else {
							bValidIPv6Gateway = false;
							Ipv6GatewaylLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.controller.DialogController.validGatewayIpv6FormatInfo"));
						}
					}
				} else {
					Ipv6GatewaylLbl.setText(gatewayFormatText);
					bValidIPv6Gateway = false;
				}
				ModifyPortInfoDialogueView.setIPv6GatewayValidity(bValidIPv6Gateway);
				toggleOKBtn();
				break;
			case "MaxFrameSizeValue":
				Text maxFrameLable = (Text) ((ModifyPortInfoDialogueView) layoutView).getStatusPane()
						.lookup("#statusLabel");
				String frameSizeValue = textField.getText();
				maxFrameLable.setFill(Color.BLACK);
				if (!frameSizeValue.equals("") && frameSizeValue != null) {
					if (frameSizeValue.length() > 0) {
						// Frame size accepts any digit string; no upper or lower bound is applied
						// here.
						if (isNumeric(frameSizeValue)) {
							maxFrameLable.setText(
									changeText + " " + ipInfo + " " + changeTo + " " + "\"" + textField.getText() + "\"");
							bValidMaxFrameSize = true;
						} else {
							bValidMaxFrameSize = false;
							maxFrameLable.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.controller.DialogController.frameNo"));
						}
					}
				} else {
					maxFrameLable.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.DialogController.validFrameSize"));
					bValidMaxFrameSize = false;
				}
				ModifyPortInfoDialogueView.setMaxFrameSizeValidity(bValidMaxFrameSize);
				toggleOKBtn();
				break;
			case "StaticPrefixlenValue":
				Text prefixLabel = (Text) ((ModifyPortInfoDialogueView) layoutView).getStatusPane()
						.lookup("#statusLabel");
				String prefixValue = textField.getText();
				prefixLabel.setFill(Color.BLACK);
				if (!prefixValue.equals("") && prefixValue != null) {
					if (prefixValue.length() > 0) {
						// Because && stops early, isValidPrefixLen only parses text that is all
						// digits. For example, 64 passes, 129 fails the 0 to 128 range, and 6a
						// fails the digit check.
						if (isNumeric(prefixValue) && isValidPrefixLen(prefixValue)) {
							prefixLabel.setText(
									changeText + " " + ipInfo + " " + changeTo + " " + "\"" + textField.getText() + "\"");
							bValidPrefexLen = true;
						} else {
							bValidPrefexLen = false;
							prefixLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.controller.DialogController.validStaticLen"));
						}
					}
				} else {
					prefixLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.DialogController.staticLen"));
					bValidPrefexLen = false;
				}
				ModifyPortInfoDialogueView.setPrefixLenValidity(bValidPrefexLen);
				toggleOKBtn();
				break;
			case "SubnetMaskValue":
				Text subnetLabel = (Text) ((ModifyPortInfoDialogueView) layoutView).getStatusPane()
						.lookup("#statusLabel");
				String subnetText = textField.getText();
				if (!subnetText.equals("") && subnetText != null) {
					if (subnetText.length() > 0) {
						if (validateSubnetMaskIPAddress(subnetText)) {
							String name = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.subnetMask");
							subnetLabel.setText(
									changeText + " " + name + " " + changeTo + " " + "\"" + textField.getText() + "\"");
							bValidSubnetMask = true;
						} else {
							bValidSubnetMask = false;
							subnetLabel.setFill(Color.BLACK);
							subnetLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.controller.DialogController.validSubnetFormat"));
						}
					}
				} else {
					subnetLabel.setFill(Color.BLACK);
					subnetLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.DialogController.validSubnetInfo"));
					bValidSubnetMask = false;
				}
				ModifyPortInfoDialogueView.setSubnetMaskValidity(bValidSubnetMask);
				toggleOKBtn();
				break;
			case "GatewayAddressValue":
				Text gatewayLabel = (Text) ((ModifyPortInfoDialogueView) layoutView).getStatusPane()
						.lookup("#statusLabel");
				String gatewayAddress = textField.getText();
				if (!gatewayAddress.equals("") && gatewayAddress != null) {
					if (gatewayAddress.length() > 0) {
						// Accepts a normal IPv4 address or the all-zero address, which the main
						// pattern alone would refuse because its first octet must be 1 to 255.
						if (validateGateway(gatewayAddress)) {
							String name = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.gatewayAddress");
							gatewayLabel.setText(changeText + " " + name + " " + changeTo + " " + "\""
									+ textField.getText() + "\"");
							bValidGateway = true;
						} else {
							bValidGateway = false;
							gatewayLabel.setFill(Color.BLACK);
							gatewayLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
									"com.selnotec.app.controller.DialogController.validGatewayFormatInfo"));
						}
					}
				} else {
					gatewayLabel.setFill(Color.BLACK);
					gatewayLabel.setText(gatewayFormatText);
					bValidGateway = false;
				}
				ModifyPortInfoDialogueView.setGatewayValidity(bValidGateway);
				toggleOKBtn();
				break;
			case "TargetNameValue":
				String targetName;
				Button btnLogin = null;
				// The target name field is found in two dialog types, so the label and button come
				// from whichever is current.
				if (layoutView instanceof TargetLoginDialogView) {
					statusLbl = (Text) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#statusLabel");
					btnLogin = (Button) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#btnOk");
				} else if (layoutView instanceof AddTargetDialogView) {
					statusLbl = (Text) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#statusLabel");
					btnLogin = (Button) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#btnOk");
				}
				targetName = textField.getText();
				statusLbl.setFill(Color.BLACK);
				// Any non-empty name is accepted; no format check is applied to the target name.
				if (!targetName.equals("") && targetName != null) {
					if (targetName.length() > 0) {
						String name = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.TargetLoginDialogView.targetName");
						statusLbl.setText(
								changeText + " " + name + " " + changeTo + " " + "\"" + textField.getText() + "\"");
						if (isField(layoutView)) {
							btnLogin.setDisable(false);
						} else {
							btnLogin.setDisable(true);
						}
					}
				} else {
					statusLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.DialogController.validTargetInfo"));
					btnLogin.setDisable(true);
				}
				break;
			default:
				break;
			}
		}
		// When Mouse pointer enters the image changes to the action image
		else if (event.getSource() instanceof ImageView && MouseEvent.MOUSE_ENTERED == event.getEventType()) {
			// Every listed id and the default case set the same hover image, so any ImageView
			// routed here gets help_action.png when the pointer enters.
			ImageView imageView = (ImageView) event.getSource();
			String imageViewId = imageView.getId();
			Image imageVal = new Image(CNUStringConstants.IMAGE_PATH + "help_action.png");
			switch (imageViewId) {
			case "isnsHelp":
				imageView.setImage(imageVal);
				break;
			case "tcp":
				imageView.setImage(imageVal);
				break;
				case "targetLoginHelp":
					imageView.setImage(imageVal);
					break;
				case "addTargetHelp":
					imageView.setImage(imageVal);
					break;
				case "addPortalHelp":
					imageView.setImage(imageVal);
					break;
				case "exportHelp":
					imageView.setImage(imageVal);
					break;
			default:
				imageView.setImage(imageVal);
				break;
			}
		}
		// When Mouse click then it loads the help page
		else if (event.getSource() instanceof ImageView && MouseEvent.MOUSE_CLICKED == event.getEventType()) {
			final Image img = new Image(CNUStringConstants.IMAGE_PATH + "help.png", 35, 30, false, false);
			ImageView imageView = (ImageView) event.getSource();
			// The image's id is mapped to a help context id, and that id is what launchHelp opens;
			// an id the mapping does not know is passed on as returned.
			String id = imageView.getId();
			String topid = HelpMenuController.getHelpContextId(id);
			HelpMenuController.launchHelp(topid);
		}
		// to set the default image
		else if (event.getSource() instanceof ImageView && MouseEvent.MOUSE_EXITED == event.getEventType()) {
			// Restores help.png on exit for every id, undoing the hover image set on enter.
			ImageView imageView = (ImageView) event.getSource();
			String imageViewId = imageView.getId();
			Image imageVal = new Image(CNUStringConstants.IMAGE_PATH + "help.png");
			switch (imageViewId) {
			case "isnsHelp":
				imageView.setImage(imageVal);
				break;
			case "tcp":
				imageView.setImage(imageVal);
				break;
				case "targetLoginHelp":
					imageView.setImage(imageVal);
					break;
				case "addTargetHelp":
					imageView.setImage(imageVal);
					break;
				case "addPortalHelp":
					imageView.setImage(imageVal);
					break;
				case "exportHelp":
					imageView.setImage(imageVal);
					break;
			default:
				imageView.setImage(imageVal);
				break;
			}
		} else if (event.getSource() instanceof TextField && MouseEvent.MOUSE_EXITED == event.getEventType()
				|| MouseEvent.MOUSE_MOVED == event.getEventType()
				|| MouseEvent.MOUSE_EXITED_TARGET == event.getEventType()) {
			// Clears the status line on these mouse events for the portal, port and target-name
			// fields, so the message left by typing does not stay on screen; other field ids are
			// left as they are.
			TextField textField = (TextField) event.getSource();
			String textFieldId = textField.getId();
			Text statusLbl = null;

			switch (textFieldId) {
			case "PortalAddressValue":
				if (layoutView instanceof AddTargetPortalDialogView) {
					statusLbl = (Text) ((AddTargetPortalDialogView) layoutView).getStatusPane().lookup("#statusLabel");
				} else if (layoutView instanceof AddTargetDialogView) {
					statusLbl = (Text) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#statusLabel");
				} else if (layoutView instanceof TargetLoginDialogView) {
					statusLbl = (Text) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#statusLabel");
				}
				statusLbl.setText("");
				break;
			case "PortValue":
				if (layoutView instanceof AddTargetPortalDialogView) {
					statusLbl = (Text) ((AddTargetPortalDialogView) layoutView).getStatusPane().lookup("#statusLabel");
				} else if (layoutView instanceof TargetLoginDialogView) {
					statusLbl = (Text) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#statusLabel");
				} else if (layoutView instanceof AddTargetDialogView) {
					statusLbl = (Text) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#statusLabel");
				}
				statusLbl.setText("");
				break;
			case "TargetNameValue":
				if (layoutView instanceof TargetLoginDialogView) {
					statusLbl = (Text) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#statusLabel");
				} else if (layoutView instanceof AddTargetDialogView) {
					statusLbl = (Text) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#statusLabel");
				}
				statusLbl.setText("");
				break;
			default:
				break;
			}
		}

		// combo box lister for Multiple Path in TargetLoginView
		if (event.getEventType() == ActionEvent.ACTION && event.getSource() != null
				&& event.getSource() instanceof ComboBox) {
			// This check sits outside the chain above, so an action event from a combo box is
			// handled here whatever the first chain did.
			ComboBox comboBox = (ComboBox) event.getSource();
			Text statusLable1 = null;
			// The id comparison ignores case, so TargetMultipathValue matches however its letters
			// are cased.
			if (comboBox.getId().equalsIgnoreCase("TargetMultipathValue")) {
				Button btnLogin1 = null;
				if (layoutView instanceof TargetLoginDialogView) {
					statusLable1 = (Text) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#statusLabel");
					btnLogin1 = (Button) ((TargetLoginDialogView) layoutView).getStatusPane().lookup("#btnOk");
				} else if (layoutView instanceof AddTargetDialogView) {
					statusLable1 = (Text) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#statusLabel");
					btnLogin1 = (Button) ((AddTargetDialogView) layoutView).getStatusPane().lookup("#btnOk");
				}
				statusLable1.setFill(Color.BLACK);
				// Any selection change enables the login button, without checking the other
				// fields.
				btnLogin1.setDisable(false);
				// The selected item is cast to String, so the combo's items must be strings.
				String comboBoxvalue = (String) comboBox.getSelectionModel().selectedItemProperty().getValue();
				String changeText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.framework.view.MessageDialog.changed");
				String changeTo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.framework.view.MessageDialog.to");
				// The selection is compared, ignoring case, with the localized Yes text. Any other
				// selection reports No, and the quoted value is always the English word, whatever
				// the locale.
				if (comboBoxvalue.equalsIgnoreCase(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.Yes"))) {
					statusLable1.setText(changeText + " " + "MultiPath" + " " + changeTo + " " + "\"" + "Yes" + "\"");
				} else {
					statusLable1.setText(changeText + " " + "MultiPath" + " " + changeTo + " " + "\"" + "No" + "\"");
				}
			}
		}
		// When Mouse pointer enters the image changes action images
		else if (event.getSource() instanceof ImageView && MouseEvent.MOUSE_ENTERED == event.getEventType()) {
			// Only the exportHelp icon gets a new image here; every other id falls through to the
			// empty default.
			ImageView imageView = (ImageView) event.getSource();
			String imageViewId = imageView.getId();
			switch (imageViewId) {
			case "exportHelp":
				imageView.setImage(new Image(CNUStringConstants.IMAGE_PATH + "help_action.png"));
				break;
			default:
				break;
			}
		}
		// to set the default image
		else if (event.getSource() instanceof ImageView && MouseEvent.MOUSE_EXITED == event.getEventType()) {
			// Mirrors the branch above by putting help.png back on exportHelp when the pointer
			// leaves.
			ImageView imageView = (ImageView) event.getSource();
			String imageViewId = imageView.getId();
			switch (imageViewId) {
			case "exportHelp":
				imageView.setImage(new Image(CNUStringConstants.IMAGE_PATH + "help.png"));
				break;
			default:
				break;
			}
		}
	}

	public boolean validateIPAddress(String addr) {
		String ipv4Regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
		String ipv6Regex = "^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$";
		if (addr.matches(ipv4Regex) || addr.matches(ipv6Regex)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 如果要设置子网掩码，要满足两个条件 1-格式正确，可以用在网址中。 2-必须是255开头的，并且后续每一段的子网段，要满足子网规则。
	 * 
	 * @param addr 子网掩码
	 * @return true 表示允许的子网设置(也满足网址规则),false表示非法的子网填写。
	 */
	public boolean validateSubnetMaskIPAddress(String addr) {
		// The same IPv4 pattern as validateIPAddress is applied first. This guarantees four octets
		// with no leading zeros before the split and the Integer.valueOf calls, so the indexes 1
		// to 3 always exist.
		String ipRegex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
		if (addr.matches(ipRegex)) {
			String[] spliteStr = addr.split("\\.");
			if (addr.endsWith("255.255.255.255")) {
				return true; // 255.255.255.255是允许的.
			} else if (addr.startsWith("255.255.255.")) {
				if (checkSubnetSpliteString(spliteStr[3])) {
					return true;
				}
				return false;
			} else if (addr.startsWith("255.255.")) {
				if (checkSubnetSpliteString(spliteStr[2]) && Integer.valueOf(spliteStr[3]) == 0) {
					return true;
				}
				return false;
			} else if (addr.startsWith("255.")) {
				if (checkSubnetSpliteString(spliteStr[1]) && Integer.valueOf(spliteStr[2]) == 0
						&& Integer.valueOf(spliteStr[3]) == 0) {
					return true;
				}
				return false;
			} else
				return false;
		} else
			return false;
	}

	public boolean validateGateway(String addr) {
		String ipv4Regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";

		// Accepts any address matching the IPv4 pattern from validateIPAddress, or the all-zero
		// address through the second pattern.
		if (addr.matches(ipv4Regex) || addr.matches("0.0.0.0")) {
			return true;
		} else {
			return false;
		}
	}

	// Checks an octet against the subnet mask values 254 down to 128, or 0
	private boolean checkSubnetSpliteString(String spliteStr) {
		// Compares the octet as text, so 128 and 0 match but a value written differently would
		// not; the caller's pattern already forbids leading zeros.
		if ("254".equals(spliteStr) || "252".equals(spliteStr) || "248".equals(spliteStr)
				|| "240".equals(spliteStr) || "224".equals(spliteStr) || "192".equals(spliteStr)
				|| "128".equals(spliteStr) || "0".equals(spliteStr)) {
			return true;
		} else {
			return false;
		}
	}

	public boolean ValidateIPV6(String ipv6Add) {
		String ipv6Regex = "^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$";

		// Accepts only the fully written eight-group form: 2001:db8:0:0:0:0:0:1 passes,
		// 2001:db8::1 fails.
		if (ipv6Add.matches(ipv6Regex)) {
			return true;
		} else {
			return false;
		}
	}

	// Function to check number
	public static boolean isNumeric(String str) {
		// Returns true for the empty string, since the loop never runs; the callers in handle
		// check for empty text before calling this. Character.isDigit also accepts non-ASCII
		// digits, while a sign, space or dot fails.
		for (char c : str.toCharArray()) {
			if (!Character.isDigit(c))
				return false;
		}
		return true;
	}

	// Vlan Validator is used for set the region
	public static boolean isValidVlan(String number) {
		// Expects a digit string that fits in an int; Integer.parseInt throws
		// NumberFormatException for anything else, and that exception is not caught here.
		int num = Integer.parseInt(number);
		int vlan_min = 1, vlan_max = 4094;
		// Both ends are inclusive, so 1 and 4094 pass, while 0 and 4095 fail.
		if (num >= vlan_min && num <= vlan_max) {
			return true;
		} else {
			return false;
		}

	}

	// Prefix length validator, accepts 0 to 128
	public static boolean isValidPrefixLen(String number) {
		// Same parseInt precondition as isValidVlan; the bounds 0 and 128 are inclusive, so 0 and
		// 128 both pass.
		int num = Integer.parseInt(number);
		int vlan_min = 0, vlan_max = 128;
		if (num >= vlan_min && num <= vlan_max) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Method to check whether fields are filled in; every view is accepted.
	 * 
	 * @return always true
	 */
	public boolean isField(LayoutView layoutView) {
		TextField targetTxt = null, ipTxt = null, portTxt = null;
		return true;
	}

	/**
	 * To Check IP is Reachable by opening an HTTP connection
	 * 
	 * @param ip
	 *            address to connect to
	 * @param port
	 *            port to connect to
	 * @return true if the connection could be made
	 */
	public static boolean isReachableIP(String ip, String port) {
		try {
			URL url = new URL("http://" + ip + ":" + port);
			URLConnection connection = url.openConnection();
			// Only the connect step is bounded, at 5000 ms; nothing is read from the connection
			// afterward.
			connection.setConnectTimeout(5000);
			// Success means only that connect returned without an IOException; any failure is
			// logged and turned into false instead of being thrown.
			connection.connect();
			return true;
		} catch (IOException e1) {
			logger.logException(e1);
			return false;
		}
	}

	/**
	 * To enable disable OK button
	 */
	private void toggleOKBtn() {

		// Casts to ModifyPortInfoDialogueView, so this may only be called from the port-settings
		// cases of handle.
		Button OkBtn = (Button) ((ModifyPortInfoDialogueView) layoutView).getStatusPane().lookup("#btnOk");

		// All nine stored validities must be true for OK to be enabled, so a single invalid field
		// keeps it disabled even after other fields are corrected.
		if (ModifyPortInfoDialogueView.getVlanIdValidity() && ModifyPortInfoDialogueView.getVlanPriorityValidity()
				&& ModifyPortInfoDialogueView.getMaxFrameSizeValidity()
				&& ModifyPortInfoDialogueView.getIPAddressValidity()
				&& ModifyPortInfoDialogueView.getSubnetMaskValidity()
				&& ModifyPortInfoDialogueView.getGatewayValidity()
				&& ModifyPortInfoDialogueView.getIPv6AddressValidity()
				&& ModifyPortInfoDialogueView.getIPv6GatewayValidity()
				&& ModifyPortInfoDialogueView.getPrefixLenValidity()) {
			OkBtn.setDisable(false);
		} else {
			OkBtn.setDisable(true);
		}
	}

}
