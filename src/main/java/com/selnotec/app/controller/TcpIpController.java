/*
 * Drives the TCP/IP port settings screens. On a network-info view, the action combo box and the
 * Modify button open an edit dialog. On that dialog, the check boxes switch which address and VLAN
 * fields can be edited, and OK reads every field into a transfer object and hands an asynchronous
 * modify operation to the platform utility, with this controller added to the listener chain. The
 * result arrives in doCallBack, is kept in static fields and is shown on the JavaFX thread by run,
 * which then reloads the owner view. The same class is built with either view, and each event path
 * casts the view to the type it expects.
 */
package com.selnotec.app.controller;

import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.app.view.dialog.ModifyPortInfoDialogueView;
import com.selnotec.app.view.iscsi.ISCSINetworkInfoView;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.ial.IscsiTcpIPConfigDTO;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * The Class TcpIpController.
 */
public class TcpIpController extends LayoutEventController implements
		ServiceCallback, Runnable {

	/** The settings. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();
	/** The service listener. */
	private ServiceOperationListener serviceListener = new CNUServiceOperationListener();
	/** The layout view. */
	private LayoutView layoutView = null;

	/** The ui service API. */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

	/** The message text. */
	private static String messageText = null;

	/** The service operation. */
	private static ServiceOperation serviceOperation = null;

	/** The gui utility. */
	private GUIUtility guiUtility = new GUIUtility();
	
	/**
	 * Instantiates a new tcp ip controller.
	 *
	 * @param layoutView the layout view
	 */
	public TcpIpController(final LayoutView layoutView) {
		// The view decides which paths of handle can run: the combo box and Modify paths cast it
		// to ISCSINetworkInfoView, the OK, Cancel and check box paths cast it to
		// ModifyPortInfoDialogueView, and a mismatch ends in ClassCastException.
		this.layoutView = layoutView;
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.controller.LayoutEventController#handle(javafx.event.Event)
	 */
	public void handle(final Event event) {

		// The three checks below are separate ifs, so one event is tested against the combo box,
		// button and check box cases in turn; the cast assumes every source routed here is a Node.
		Node source = (Node) event.getSource();
		if (event.getEventType() == ActionEvent.ACTION && source != null
				&& source instanceof ComboBox) {
			// The selected item is compared, ignoring case, with the localized text of the Edit
			// entry in the configured language; any other entry, or no selection, opens nothing.
			@SuppressWarnings("unchecked")
			String text = ((ComboBox<String>) source).getSelectionModel().selectedItemProperty().getValue();
			if (text != null
					&& text.equalsIgnoreCase(Internationalization.getLocaleText(ApplicationContext
							.getApplicationContext().getSettings()
							.getConfigLocale().getLanguage(),
							"com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit"))) {
				// The dialog is built over the current view's network-info model and given this
				// view as its owner, which refreshNetworkInfo later rebuilds.
				ModifyPortInfoDialogueView dialogueView = new ModifyPortInfoDialogueView(
						((ISCSINetworkInfo) ((ISCSINetworkInfoView)layoutView).getModel()), layoutView);
			}

			// The reset is queued with runLater for every combo action, not just Edit, so the
			// selection changes only after the current event has finished dispatching rather than
			// from inside its own handler.
			Platform.runLater(new Runnable() {
				@Override
				public void run() {
					
					resetActionComboBox();
					
				}
			});
		}
		
		// Buttons are handled on MOUSE_CLICKED, not on ACTION, so activating a button from the
		// keyboard does not reach this switch.
		if (event.getSource() instanceof Button && MouseEvent.MOUSE_CLICKED == event.getEventType()) {
			
			final Button button = ((Button) event.getSource());
			Button operateBtn, cancelBtn;
		
			// A switch on a String throws NullPointerException for a null id, so every button
			// routed here needs an id; unknown ids fall to default and do nothing.
			switch(button.getId()) {
					
					case "btnModify":	
						ModifyPortInfoDialogueView dialogueView = new ModifyPortInfoDialogueView((ISCSINetworkInfo) ((ISCSINetworkInfoView)layoutView).getModel(), layoutView);
						break;
						
					case "btnOk":	
						operateBtn = (Button) ((ModifyPortInfoDialogueView)layoutView).getStatusPane().lookup("#btnOk"); 
						
						CheckBox dhcpCheck = (CheckBox) ((GridPane)((ModifyPortInfoDialogueView)layoutView).getTcpPane()).lookup("#DHCPEnabled");
						
						cancelBtn = (Button) ((ModifyPortInfoDialogueView)layoutView).getStatusPane().lookup("#btnCancel"); 
					    // The Cancel button is relabelled with the localized close text before the
					    // request goes out, so after OK it reads as a way to dismiss the dialog.
					    cancelBtn.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.ExportController.close"));
					    // Takes a snapshot of the dialog fields as they stand at click time.
					    IscsiTcpIPConfigDTO entity = buildDTOFromView(button);
					    
					    // The model's configuration subtype identifies the caller and is the same
					    // key refreshNetworkInfo uses to reload the port after success.
					    String key = (((ModifyPortInfoDialogueView)layoutView).getModel()).getConfigSubType();
					    
						if (entity != null) {
							CNUServiceOperation serviceOperationTcp = new CNUServiceOperation(serviceListener);
							serviceOperationTcp.setInput(entity);
							serviceOperationTcp.setCallerIdentifier(key);
							serviceOperationTcp.setOperationType("MODIFY_TCP");
							serviceOperationTcp.setProviderType("DEFAULT");
							serviceOperationTcp.setModelType("PM_DEFAULT");
							// Adding this controller to the listener chain is what routes the
							// result back into doCallBack; without it the status label and owner
							// view are never updated.
							serviceOperationTcp.getListener().addToChain(this);
							// The dialog stage is handed to the utility before the operation is
							// executed, so it is already set when the call runs.
							FlexConfigUtility.getInstance().setDialogStage((((ModifyPortInfoDialogueView)layoutView).getTcpIpStage()));
							FlexConfigUtility.getInstance().executeAPIService(serviceOperationTcp);	
						}
					break;
					
					case "btnCancel":
						dialogueView = ((ModifyPortInfoDialogueView)layoutView);
						// Closes only the dialog stage; nothing is sent and the owner view is not
						// rebuilt.
						dialogueView.getTcpIpStage().close();
						break;
					default:
						break;
							
			}
		}
		
		// Any event type from a check box is handled here, and its current selected state picks
		// between the enabling and disabling paths.
		if(event.getSource() instanceof CheckBox){
			final CheckBox checkBox = (CheckBox) event.getSource();  
			boolean isSelected = checkBox.isSelected() ;
			
			if(isSelected){
				setEditingForTCP(checkBox);
			}else if(!isSelected) {
				setDisableForTCP(checkBox);
			}
			
			
		}
	}

	/** The tcp info pane. */
	private GridPane tcpInfoPane = null;
	
	/**
	 * Setup View which is editable.
	 *
	 * @param checkBox the check box
	 */
	private void setEditingForTCP(CheckBox checkBox) {
		
		tcpInfoPane = (GridPane) checkBox.getParent();		
		
		// The model is the source used to refill fields, so turning an option on discards whatever
		// the user typed in the affected fields.
		ISCSINetworkInfo networkInfoModel = (ISCSINetworkInfo) (((ModifyPortInfoDialogueView)layoutView).getModel());
		
		// Each branch tests the id with == against a literal and rechecks the selected state; a
		// check box whose id matches none of the three branches changes nothing.
		if(checkBox.getId() == "VLANEnabled" && checkBox.isSelected()) { 
			
			
			GridPane tcpIpInfoPane = (GridPane) ((ModifyPortInfoDialogueView)layoutView).getTcpPane();
			Node vlanIDNode = tcpIpInfoPane.lookup("#VLANIDValue");
			
			// getNameValueByID returns a name/value pair, and index 1 holds the value as text.
			String vlanID[] = guiUtility.getNameValueByID( networkInfoModel, "VLANID");
			// The stored VLAN ID must parse as an int or NumberFormatException leaves the handler;
			// a positive value is shown as it is and anything else becomes 1, so a stored "0"
			// shows "1" and a stored "12" shows "12".
			int valVlanOne = Integer.parseInt(vlanID[1]);
			((TextField) vlanIDNode).setText((valVlanOne > 0)? vlanID[1] : "1" );
			
			Node VLanPriorityNode = tcpIpInfoPane.lookup("#VLANPriorityValue");
			
			String vlanPrority[] = guiUtility.getNameValueByID(networkInfoModel, "VLANPriority");
			((TextField) VLanPriorityNode).setText(vlanPrority[1]);
			
			// When disableFeature returns true for this subtype and feature 1, both VLAN ID and
			// priority become editable and enabled; otherwise only the ID does, and the priority
			// field stays read-only and disabled.
			if (layoutView
					.disableFeature(networkInfoModel.getConfigSubType(),
							1)) {
				setVlanVisibility(true, false, true, false);
			} else {
				setVlanVisibility(true, false, false, true);
			}
			
		} else if(checkBox.getId() == "DHCPEnabled" && checkBox.isSelected()) {


			// With DHCP on, the address, mask and gateway are refilled from the model and marked
			// valid because they are no longer user input; they are then locked as read-only and
			// disabled.
			GridPane tcpIpInfoPane = (GridPane) ((ModifyPortInfoDialogueView)layoutView).getTcpPane();
			Node IPAddressNode = tcpIpInfoPane.lookup("#IPAddressValue");
			 
			Node subnetMaskNode = tcpIpInfoPane.lookup("#SubnetMaskValue");
			
			Node GatewayAddressNode = tcpIpInfoPane.lookup("#GatewayAddressValue");
			
			String ipAddress[] = guiUtility.getNameValueByID(networkInfoModel, "IPAddress");
			((TextField) IPAddressNode).setText(ipAddress[1]);
			
			String subnetMask[] = guiUtility.getNameValueByID(networkInfoModel, "SubnetMask");
			((TextField) subnetMaskNode).setText(subnetMask[1]);
			
			String gateway[] = guiUtility.getNameValueByID(networkInfoModel, "GatewayAddress");
			((TextField) GatewayAddressNode).setText(gateway[1]);
			
			((ModifyPortInfoDialogueView) layoutView).setIPAddressValidity(true);
			((ModifyPortInfoDialogueView) layoutView).setSubnetMaskValidity(true);
			((ModifyPortInfoDialogueView) layoutView).setGatewayValidity(true);			
			
			setDhcpVisibility(false, true, false, true, false, true);
			
			// With the three IPv4 flags forced true, OK becomes enabled here only if the other six
			// validity flags already hold.
			toggleOKBtn();
			
		} else if(checkBox.getId() == "DHCPEnabledIpv6" && checkBox.isSelected()) {


			// Mirrors the DHCP branch for the static IPv6 address, IPv6 gateway and prefix length
			// fields and their three validity flags.
			GridPane tcpIpInfoPane = (GridPane) ((ModifyPortInfoDialogueView)layoutView).getTcpPane();
			Node staticIPAddressNode = tcpIpInfoPane.lookup("#StaticIpv6Value");
			
			Node gatewayIpv6Node = tcpIpInfoPane.lookup("#gatewayIpv6Value");
			
			Node staticPrefixlenNode = tcpIpInfoPane.lookup("#StaticPrefixlenValue");
			
			String ipv6Address[] = guiUtility.getNameValueByID(networkInfoModel, "StaticIpv6");
			((TextField) staticIPAddressNode).setText(ipv6Address[1]);
			
			String gatewayIpv6[] = guiUtility.getNameValueByID(networkInfoModel, "GatewayIpv6");
			((TextField) gatewayIpv6Node).setText(gatewayIpv6[1]);
			
			String prefixLen[] = guiUtility.getNameValueByID(networkInfoModel, "StaticPrefixlen");
			((TextField) staticPrefixlenNode).setText(prefixLen[1]);
			
			((ModifyPortInfoDialogueView) layoutView).setIPv6AddressValidity(true);
			((ModifyPortInfoDialogueView) layoutView).setIPv6GatewayValidity(true);
			((ModifyPortInfoDialogueView) layoutView).setPrefixLenValidity(true);			
			
			setDhcpv6Visibility(false, true, false, true, false, true);
			
			toggleOKBtn();
			
		}
		
		
	}
	
	/**
	 * Setup View which is disable.
	 *
	 * @param checkBox the check box
	 */
	private void setDisableForTCP(CheckBox checkBox) {
				
		tcpInfoPane = (GridPane) checkBox.getParent();		
		ISCSINetworkInfo networkInfoModel = (ISCSINetworkInfo) (((ModifyPortInfoDialogueView)layoutView).getModel());
		
		
		// Turning VLAN off writes "0" into the ID field, which is the value setEditingForTCP
		// replaces with 1 when VLAN is turned back on; the priority field is reset to the model
		// value.
		if(checkBox.getId() == "VLANEnabled" && !checkBox.isSelected()) { 
			
			GridPane tcpIpInfoPane = (GridPane) ((ModifyPortInfoDialogueView)layoutView).getTcpPane();
			Node vlanIDNode = tcpIpInfoPane.lookup("#VLANIDValue");
			
			guiUtility.getNameValueByID(networkInfoModel, "VLANID");
			((TextField) vlanIDNode).setText("0");
			((ModifyPortInfoDialogueView) layoutView).setVlanIdValidity(true);
			
			Node VLanPriorityNode = tcpIpInfoPane.lookup("#VLANPriorityValue");
			
			String vlanPrority[] = guiUtility.getNameValueByID(networkInfoModel, "VLANPriority");
			((TextField) VLanPriorityNode).setText(vlanPrority[1]);
			((ModifyPortInfoDialogueView) layoutView).setVlanPriorityValidity(true);	
			
			// Both VLAN fields become read-only and disabled, and their validity flags were forced
			// true above so they cannot keep OK disabled.
			setVlanVisibility(false, true, false, true);
			
			toggleOKBtn();
			
			
		} else if(checkBox.getId() == "DHCPEnabled" && !checkBox.isSelected()) {
			
			// Turning DHCP off unlocks the three IPv4 fields but keeps their current text and
			// validity flags, and OK is not re-evaluated on this path.
			setDhcpVisibility(true, false, true, false, true, false);
		} else if(checkBox.getId() == "DHCPEnabledIpv6" && !checkBox.isSelected()) {
			
			// The same applies to the three IPv6 fields when DHCPv6 is turned off.
			setDhcpv6Visibility(true, false, true, false, true, false);
		}
		
	}
	
	/**
	 * Set EnableDisable Vlan param.
	 *
	 * @param isEnabledVlanID the is enabled vlan id
	 * @param isDisableVlanID the is disable vlan id
	 * @param isEnabledVlanPriority the is enabled vlan priority
	 * @param isDisableVlanPriority the is disable vlan priority
	 */
	private void setVlanVisibility(boolean isEnabledVlanID, boolean isDisableVlanID, boolean isEnabledVlanPriority, boolean isDisableVlanPriority) {
		
		// Each call looks the fields up again in the dialog's TCP pane; a missing id yields null
		// and a NullPointerException on the first setter.
		GridPane tcpIpInfoPane = (GridPane) ((ModifyPortInfoDialogueView)layoutView).getTcpPane();
		TextField vlanIDNode = (TextField) tcpIpInfoPane.lookup("#VLANIDValue");
		
		TextField VLanPriorityNode = (TextField) tcpIpInfoPane.lookup("#VLANPriorityValue");
		// Editable and disabled are set separately, so a field can be enabled but read-only, as
		// the VLAN priority is in one branch of setEditingForTCP.
		vlanIDNode.setEditable(isEnabledVlanID);
		vlanIDNode.setDisable(isDisableVlanID);
		
		VLanPriorityNode.setEditable(isEnabledVlanPriority);
		VLanPriorityNode.setDisable(isDisableVlanPriority);
	}
	
	/**
	 * Enable Disable DHCP Specific param.
	 *
	 * @param isEnabledSubnetMask the is enabled subnet mask
	 * @param isDisableSubnetMask the is disable subnet mask
	 * @param isEnabledGatewayAddress the is enabled gateway address
	 * @param isDisableGatewayAddress the is disable gateway address
	 * @param isEnabledIPAddress the is enabled ip address
	 * @param isDisableIPAddress the is disable ip address
	 */
	private void setDhcpVisibility(boolean isEnabledSubnetMask, boolean isDisableSubnetMask,boolean isEnabledGatewayAddress,boolean isDisableGatewayAddress,
			boolean isEnabledIPAddress, boolean isDisableIPAddress) {
		
		// The argument order differs from the lookup order: first the mask pair, then the gateway
		// pair, then the IP address pair.
		GridPane tcpIpInfoPane = (GridPane) ((ModifyPortInfoDialogueView)layoutView).getTcpPane();
		TextField ipAddressNode = (TextField) tcpIpInfoPane.lookup("#IPAddressValue");
		TextField subnetMaskNode = (TextField) tcpIpInfoPane.lookup("#SubnetMaskValue");
		TextField GatewayAddressNode = (TextField) tcpIpInfoPane.lookup("#GatewayAddressValue");
		
		
		subnetMaskNode.setEditable(isEnabledSubnetMask);
		subnetMaskNode.setDisable(isDisableSubnetMask);		
		GatewayAddressNode.setEditable(isEnabledGatewayAddress);
		GatewayAddressNode.setDisable(isDisableGatewayAddress);
		ipAddressNode.setEditable(isEnabledIPAddress);
		ipAddressNode.setDisable(isDisableIPAddress);
	}
	
	
	/**
	 * Enable Disable  DHCPv6 Specific param.
	 *
	 * @param isEnabledStaticIPv6 the is enabled static i pv6
	 * @param isDisableStaticIPv6 the is disable static i pv6
	 * @param isEnabledGatewayIpv6 the is enabled gateway ipv6
	 * @param isDisableGatewayIpv6 the is disable gateway ipv6
	 * @param isEnabledStaticPrefixlen the is enabled static prefixlen
	 * @param isDisableStaticPrefixlen the is disable static prefixlen
	 */
	private void setDhcpv6Visibility(boolean isEnabledStaticIPv6 , boolean isDisableStaticIPv6,boolean isEnabledGatewayIpv6,boolean isDisableGatewayIpv6,
			boolean isEnabledStaticPrefixlen, boolean isDisableStaticPrefixlen) {
		
		// The argument order is the static address pair, then the gateway pair, then the prefix
		// length pair, matching the lookups below.
		GridPane tcpIpInfoPane = (GridPane) ((ModifyPortInfoDialogueView)layoutView).getTcpPane();
		TextField staticIPAddressNode = (TextField) tcpIpInfoPane.lookup("#StaticIpv6Value");
		TextField gatewayIpv6Node = (TextField) tcpIpInfoPane.lookup("#gatewayIpv6Value");
		TextField staticPrefixlenNode = (TextField) tcpIpInfoPane.lookup("#StaticPrefixlenValue");
		
		
		staticIPAddressNode.setEditable(isEnabledStaticIPv6);
		staticIPAddressNode.setDisable(isDisableStaticIPv6);
		
		gatewayIpv6Node.setEditable(isEnabledGatewayIpv6);
		gatewayIpv6Node.setDisable(isDisableGatewayIpv6);
		
		staticPrefixlenNode.setEditable(isEnabledStaticPrefixlen);
		staticPrefixlenNode.setDisable(isDisableStaticPrefixlen);
		
	}

	/**
	 * Build dto from view.
	 *
	 * @param button the button
	 * @return the iscsi tcp ip config DTO
	 */
	private IscsiTcpIPConfigDTO buildDTOFromView(Button button) {
				
		// Every field is read whatever the check boxes say, so locked fields still send their
		// current text, such as the model values set when DHCP was turned on or the "0" VLAN ID
		// written when VLAN was turned off.
		GridPane tcpIpInfoPane = (GridPane) ((ModifyPortInfoDialogueView)layoutView).getTcpPane();
		IscsiTcpIPConfigDTO eth0Info = new IscsiTcpIPConfigDTO();
		
		Node vlanEnableNode = tcpIpInfoPane.lookup("#VLANEnabled");
		
		Node vlanIDNode = tcpIpInfoPane.lookup("#VLANIDValue");
		
		Node VLanPriorityNode = tcpIpInfoPane.lookup("#VLANPriorityValue");
		Node macFrameSizeNode = tcpIpInfoPane.lookup("#MaxFrameSizeValue");
		
		Node dhcpEnableNode = tcpIpInfoPane.lookup("#DHCPEnabled");
		Node IPAddressNode = tcpIpInfoPane.lookup("#IPAddressValue");
		 
		Node subnetMaskNode = tcpIpInfoPane.lookup("#SubnetMaskValue");
		
		Node GatewayAddressNode = tcpIpInfoPane.lookup("#GatewayAddressValue");
		
		Node dhcpEnableIpv6Node = tcpIpInfoPane.lookup("#DHCPEnabledIpv6");
		Node staticIpv6Node = tcpIpInfoPane.lookup("#StaticIpv6Value");
		 
		Node gatewayIpv6Node = tcpIpInfoPane.lookup("#gatewayIpv6Value");
		
		Node staticPrefixlenNode = tcpIpInfoPane.lookup("#StaticPrefixlenValue");
		
		// Check boxes become the strings "Yes" or "No"; text fields below are copied as they are,
		// without trimming or parsing.
		if(((CheckBox) vlanEnableNode).isSelected()) {			
			eth0Info.setVlanEnabled("Yes"); 
		} else if(!((CheckBox) vlanEnableNode).isSelected()){
			eth0Info.setVlanEnabled("No");
		}
		
		eth0Info.setVlanID(((TextField) vlanIDNode).getText());
		eth0Info.setVlanPriority(((TextField) VLanPriorityNode).getText());
		if(((CheckBox) dhcpEnableNode).isSelected()) {			
			eth0Info.setDHCPEnabled("Yes"); 
		} else if(!((CheckBox) dhcpEnableNode).isSelected()){
			eth0Info.setDHCPEnabled("No");			
		}
		
		eth0Info.setIPAddress(((TextField) IPAddressNode).getText());
		eth0Info.setSubnetMask(((TextField) subnetMaskNode).getText());
		eth0Info.setGateway(((TextField) GatewayAddressNode).getText());
		
		if(((CheckBox) dhcpEnableIpv6Node).isSelected()) {
			eth0Info.setDHCPEnabledIpv6("Yes");
		} else if(!((CheckBox) dhcpEnableIpv6Node).isSelected()){
			eth0Info.setDHCPEnabledIpv6("No");
		}
		
		eth0Info.setStaticIpv6(((TextField) staticIpv6Node).getText());
		eth0Info.setGatewayIpv6(((TextField) gatewayIpv6Node).getText());
		eth0Info.setStaticPrefixlen(((TextField) staticPrefixlenNode).getText());
		
		// Max frame size is sent from its field but is never touched by the check box handlers.
		eth0Info.setMaxFrameSize(((TextField) macFrameSizeNode).getText());
		
		return eth0Info;
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.controller.ServiceCallback#doCallBack(com.peltara.framework.service.ServiceOperation)
	 */
	@Override
	public void doCallBack(final ServiceOperation serviceOperation) {
		// The operation goes into a static field shared by every instance, so run reads whichever
		// operation was stored last.
		TcpIpController.serviceOperation = serviceOperation;
		// Both outcomes queue run with runLater, so label and view updates happen on the JavaFX
		// application thread whichever thread delivers the callback.
		if(serviceOperation.getOperationStatus() == "SUCCESS") {
			messageText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.TcpIpController.tcpUpdateInfo");					
			Platform.runLater(this);
		} else if(serviceOperation.getOperationStatus() != "SUCCESS") {
			Platform.runLater(this);
		} 
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// The status string decides the branch: success shows a message and reloads the owner
		// view, and anything else shows an error in red.
		if(serviceOperation.getOperationStatus() == "SUCCESS") {
			Text statusLabelNode = (Text) (((ModifyPortInfoDialogueView)layoutView).getStatusPane()).lookup("#statusLabel");
			
		messageText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.TcpIpController.tcpUpdateInfo");
	
			// The localized update text is prefixed with "Tcp/Ip " and shown in the dialog's
			// status label.
			statusLabelNode.setText("Tcp/Ip "
					+ messageText);
			
			// The owner view is rebuilt before the progress dialog is hidden, so the progress
			// dialog stays up while the fresh data is fetched.
			refreshNetworkInfo();
			
			CNUProgressDialog.getInstance().hide();
		} else if ( serviceOperation.getOperationStatus() != "SUCCESS") {
			Text statusLabelNode = (Text) (((ModifyPortInfoDialogueView)layoutView).getStatusPane()).lookup("#statusLabel");			
			
			// A non-empty error message from the service API takes priority over the generic
			// localized failure text.
			if ( uiServiceAPI.getErrorMsg().isEmpty() )
				statusLabelNode.setText(Internationalization.getLocaleText(settings
						.getConfigLocale().getLanguage(),
						"com.selnotec.app.controller.TcpIpController.tcpUpdateFailInfo"));
			else
				statusLabelNode.setText(uiServiceAPI.getErrorMsg());
			
			// Only the failure branch sets the text fill.
			statusLabelNode.setFill(Color.RED);
			CNUProgressDialog.getInstance().hide();
		}
	}
	
	/**
	 * Fetch Network Info.
	 */
	private void refreshNetworkInfo() {

		// The subtype of the dialog's model picks which port's data is fetched again.
		final String networkType = ((ModifyPortInfoDialogueView)layoutView).getModel().getConfigSubType();

		// The fresh model replaces the owner view's data before buildView, so the rebuilt view
		// shows the values just written; the owner must be an ISCSINetworkInfoView.
		ISCSINetworkInfo networkInfoModel = (ISCSINetworkInfo)

		uiServiceAPI.refeshNetworkInfo(networkType);
		((ISCSINetworkInfoView)((ModifyPortInfoDialogueView)layoutView).getOwnerView()).setPortInfomodel(networkInfoModel);

		((ISCSINetworkInfoView)((ModifyPortInfoDialogueView)layoutView).getOwnerView()).buildView();
	}
	
	/**
	 * Reset action combo box.
	 */
	@SuppressWarnings("unchecked")
	private void resetActionComboBox() {

		// The combo box is taken from the network-info view, and a null action node skips the
		// reset.
		ComboBox<String> comboBox = (ComboBox<String>) ((ISCSINetworkInfoView) layoutView)
				.getActionNode();

		if (comboBox != null) {
			comboBox.setPromptText(Internationalization.getLocaleText(ApplicationContext
					.getApplicationContext().getSettings().getConfigLocale()
					.getLanguage(), "com.selnotec.app.view.Actions"));
			// Clearing the selection lets the localized Actions prompt text show again.
			comboBox.getSelectionModel().clearSelection();
		}
	}
	
	/**
	 * To enable ok button 
	 * 
	 */
	private void toggleOKBtn() {
		
		// OK is enabled only when all nine static validity flags on the dialog class hold; this
		// method only ever enables the button and never disables it.
		Button operateBtn = (Button) ((ModifyPortInfoDialogueView)layoutView).getStatusPane().lookup("#btnOk"); 
		
		if ( ModifyPortInfoDialogueView.getVlanIdValidity() && ModifyPortInfoDialogueView.getVlanPriorityValidity()
				&& ModifyPortInfoDialogueView.getMaxFrameSizeValidity() && ModifyPortInfoDialogueView.getIPAddressValidity() && ModifyPortInfoDialogueView.getSubnetMaskValidity() 
				&& ModifyPortInfoDialogueView.getGatewayValidity() && ModifyPortInfoDialogueView.getIPv6AddressValidity() && ModifyPortInfoDialogueView.getIPv6GatewayValidity()
				&& ModifyPortInfoDialogueView.getPrefixLenValidity()) {	
			operateBtn.setDisable(false);
		}
		
	}
	
}
