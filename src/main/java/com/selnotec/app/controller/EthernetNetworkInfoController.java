/*
 * Runs the Ethernet adapter settings dialog. It opens the edit dialog from the info view's action
 * combo or Modify button, checks text fields as the user types or clicks, and switches the VLAN
 * and DHCP fields on or off when their checkboxes change. On OK it builds an EthAdapterInfoDTO
 * from the dialog's controls and submits it as a service operation. Sixteen boolean flags hold the
 * last check result for each validated field, and OKactive re-enables OK only when all of them are
 * true. The result comes back through doCallBack, which posts run to the JavaFX thread to update
 * the status line and rebuild the owning info view.
 */
package com.selnotec.app.controller;

import com.selnotec.app.model.ethernet.EthernetNetworkInfo;
import com.selnotec.app.view.dialog.EthernetsettingDialogueView;
import com.selnotec.app.view.ethernet.EthernetNetworkInfoView;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.CNUText;
import com.selnotec.ial.EthAdapterInfoDTO;
import com.selnotec.ial.EthAdvSetting;
import com.selnotec.ial.IscsiTcpIPConfigDTO;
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
 * Acts as event handler, service callback and Runnable at once: doCallBack passes this same object
 * to Platform.runLater, so run executes on the JavaFX thread with this instance's layoutView.
 */
public class EthernetNetworkInfoController extends LayoutEventController implements ServiceCallback, Runnable {

    /**
     * Scratch result of the latest getNameValueByID call; index 1 is read as the model's value or
     * descriptor for the requested id. Each lookup overwrites it, so every use reads it right
     * after its own lookup.
     */
    private String[]              data             = null;
    private GUIUtility            guiUtility       = new GUIUtility();
    /**
     * Re-read from the dialog view at the start of each checkbox and text-field event, so lookups
     * always use the dialog's current model.
     */
    private EthernetNetworkInfo   model            = null;
    /**
     * Must stay declared before the localized string fields below: field initializers run in
     * textual order, and each of those calls settings.getConfigLocale().
     */
    protected Settings            settings         = ApplicationContext.getApplicationContext().getSettings();
    /**
     * Listener handed to each CNUServiceOperation; the OK branch chains this controller onto it so
     * the result reaches doCallBack.
     */
    private ServiceOperationListener servicelistener = new CNUServiceOperationListener();
    private LayoutView            layoutView       = null;
    private UIServiceAPI          uiServiceAPI     = UIServiceAPI.getUIServiceAPI();
    /**
     * Static, so it is shared by every instance of this controller; it holds the success text set
     * by doCallBack and run.
     */
    private static String         message          = null;
    /**
     * Static hand-off from doCallBack to run. Because it is shared, the operation stored last is
     * the one the next run reads.
     */
    private static ServiceOperation serviceOperation = null;
    private GridPane              tcpPane          = null;
    /**
     * The flags start true so fields the user never edits do not block OK. Each is set by its
     * text-field case or by the checkbox helpers, and OKactive reads all sixteen.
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

    /**
     * Used only by ValidateIPV6 to log a literal that failed to parse.
     */
    private static ConfigLogger logger         = ConfigLogger.getConfigLogger();
    /**
     * Label given to the Cancel button once OK has been pressed, so the dialog offers Close after
     * a submit.
     */
    private String CLOSE = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.ExportController.close");
    private String isnsIpFormatInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.isnsIpFormatInfo");
    private String validIsnsInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validIsnsInfo");
     private String changedInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.MessageDialog.changed");
    private String ipAddressInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.IsnsTableView.ipInfo");

    private String toText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.MessageDialog.to");
    private String validGatewayInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validGatewayInfo");
    private String validIpv6 = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validIpv6Address");
    private String validVlanInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validVlanInfo");
    private String vlanNoRange = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validVlanIdRange");
    private String vlanNo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validVlanId");
    private String validVlanPriorityInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validVlanPriorityInfo");
    private String vlanPriority = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.vlanPriority");
    private String vlanPriNo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validVlanPriority");
    private String validIPv6 = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validIpv6FormatInfo");

    private String validGatewayIPv6 = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validGatewayIpv6FormatInfo");
    private String validFrameSize = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validFrameSize");
     private String frameNo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.frameNo");
    private String validStaticLen = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.staticLen");

    private String validStaticLenFormat = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validStaticLen");

    private String validSubnetInfo  = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validSubnetInfo");
    private String subnetMask = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.subnetMask");
    private String validSubnetFormat = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validSubnetFormat");

    private String gatewayAddress = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.gatewayAddress");
     private String validGatewayFormatInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.DialogController.validGatewayFormatInfo");

    private String                tcpUpdateFailInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
	    "com.selnotec.app.controller.TcpIpController.tcpUpdateFailInfo");

    private String                actionString      = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
	    "com.selnotec.app.view.Actions");
    private String                TcpUpdateInfoString      = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
	    "com.selnotec.app.controller.TcpIpController.tcpUpdateInfo");
    private String                pleaseEnterEthernet      = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.EthernetsettingDialogueView.pleaseEnterEthernet");

     /**
      * Localized combo labels. getEnString and getLinuxEnString compare a combo's displayed value
      * against these to turn it back into a fixed English token before it is sent.
      */
     private String                enabledString     = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Enabled");
     private String		     disableString     = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Disabled");
     private String		     Tx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Tx_Enabled");
     private String		     Rx_EnabledString     = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Rx_Enabled");
     private String		     Rx_Tx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Rx_Tx_Enabled");
     private String		     Auto_Negotiationtring = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Negotiation");
     private String		     Priority_VLAN_disabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_VLAN_disabled");
     private String		     Priority_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_enabled");
     private String		     VLAN_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.VLAN_enabled");
     private String		     Priority_VLAN_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_VLAN_enabled");
     private String		     Gbps_Full_DuplexString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.1_Gbps_Full_Duplex");
     private String		     ten_Gbps_Full_DuplexString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.10_Gbps_Full_Duplex");
     private String		     magic_Packet = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Magic_Packet");
     private String		     noneString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.None");
     private String		     notAvailableString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.NotAvailable");
    private String		     editString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit");


     /**
      * Message parts that inputRange joins into its status text, e.g. "<Range>: 10 - 100;
      * <Increments>: 5".
      */
     private String                Range = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.EthernetNetworkInfoController.range");
     private String		     Increments = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.EthernetNetworkInfoController.increments");
     private String                Out_range = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.EthernetNetworkInfoController.out_range");
     private String                Invalid_characters = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.EthernetNetworkInfoController.invalid_characters");
     private String                macAddress = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.EthernetNetworkInfoController.MacAddress");
     private String		     auto_Rx_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Tx_Enable");
     private String		     auto_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Tx_Enable");
     private String		     auto_Rx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Enable");
     private String		     auto_Rx_Tx_Disable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Tx_Disable");
     private String		     forced_Rx_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Tx_Enable");
     private String		     forced_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Tx_Enable");
     private String		     forced_Rx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Enable");
     private String		     forced_Rx_Tx_Disable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Tx_Disable");


    /**
     * Compiled once in the static block and used only by macRange.
     */
    private static Pattern        patternMacPairs;
    private static Pattern        patternMacTriples;

    private static final String regexIPV4 = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
	    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
    private static final Pattern regexV4 = Pattern.compile(regexIPV4);
    /**
     * Accepts only the full eight-group IPv6 form, so a compressed address such as "fe80::1" does
     * not match here.
     */
    private static final String regexv6 = "^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$";
    private static final Pattern regexV6 = Pattern.compile(regexv6);

    static {
	// Six hex pairs, each of the first five optionally followed by one ':', '.' or '-'. For
	// example "00:1A:2B:3C:4D:5E" and "001A2B3C4D5E" both match. Each separator is optional on its
	// own, so mixed separators also pass.
	String regex = "^([a-fA-F0-9]{2}[:\\.-]?){5}[a-fA-F0-9]{2}$";
	// The same twelve hex digits grouped as four triples, e.g. "001-A2B-3C4-D5E".
	String regex1 = "^([a-fA-F0-9]{3}[:\\.-]?){3}[a-fA-F0-9]{3}$";
	patternMacPairs = Pattern.compile(regex);
	patternMacTriples = Pattern.compile(regex1);
    }

    /**
     * The view is an EthernetNetworkInfoView when this controller serves the info page and an
     * EthernetsettingDialogueView when it serves the dialog; each branch in handle casts to the
     * type it expects.
     */
    public EthernetNetworkInfoController(LayoutView layoutView) {

	this.layoutView = layoutView;
    }

    /**
     * Four independent if blocks, not an else-if chain, check the source type and event type.
     * Combo actions and the Modify click cast layoutView to the info view, while buttons
     * OK/Cancel, checkboxes and text fields cast it to the dialog view.
     */
    @Override
    public void handle(Event event) {

	String selectedChoice = null;

	Node source = (Node) event.getSource();

	if (event.getEventType() == ActionEvent.ACTION && source != null && source instanceof ComboBox) {

	    ComboBox comboBox = (ComboBox) source;
	    // Read before the switch; it is null when the combo has no selection, which the Edit test
	    // guards against.
	    selectedChoice = (String) comboBox.getSelectionModel().selectedItemProperty().getValue();
	    switch (comboBox.getId()) {

		case "ActionCombo":
		    if ((selectedChoice != null) && ((selectedChoice.equalsIgnoreCase(editString)))) {
			
			// Opens the settings dialog on the info view's current model, passing the info view
			// along.
			new EthernetsettingDialogueView((EthernetNetworkInfo)((EthernetNetworkInfoView)layoutView).getModel(), layoutView);
			

		    }
		    // Runs for any choice, not only Edit. The reset is deferred until the current action
		    // event has finished, so the combo returns to its prompt text with nothing selected.
		    Platform.runLater(new Runnable() {
			@Override
			public void run() {
			    resetActionComboBox();
			}
		    });
		    break;
	    }
	}
	// Buttons are handled on MOUSE_CLICKED, not on ActionEvent, so the button handlers must be
	// registered for mouse clicks.
	if (event.getSource() instanceof Button && MouseEvent.MOUSE_CLICKED == event.getEventType()) {
	    Button btn = (Button) event.getSource();
	    switch (btn.getId()) {
		case "btnModify":
		    
			new EthernetsettingDialogueView((EthernetNetworkInfo)((EthernetNetworkInfoView)layoutView).getModel(), layoutView);
			
			 
		    break;

		case "btnOk":
		    // The Cancel button is relabelled before the DTO is built, so it reads Close even
		    // while the operation is running.
		    Button cancelBtn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnCancel");
			cancelBtn.setText(CLOSE);
		    EthAdapterInfoDTO ethDto = buildDTOFromView(((EthernetsettingDialogueView) layoutView).getModel(), btn);
		    // The model's config sub-type serves as the adapter's identifier; it tags the
		    // operation here and is used again by refreshNetworkInfo to reload the same adapter.
		    String macID = ((EthernetsettingDialogueView) layoutView).getModel().getConfigSubType();
		    
		    System.out.println("Setting Ethernet Function: \n"
                            +"Currtent Mac Address: "+macID+"\n"
                            +ethDto);
		    
		if (ethDto != null) {
		   // The string constants select which service handles the request. addToChain(this) makes
		   // doCallBack receive the result. The dialog stage is handed to FlexConfigUtility before
		   // executeAPIService is called.
		   CNUServiceOperation operation = new CNUServiceOperation(servicelistener);
				operation.setInput(ethDto);
				operation.setCallerIdentifier(macID);
				operation.setOperationType("ETHERNET_NETWORK_SETTING");
                                operation.setProviderType("DEFAULT");
				operation.setModelType("PM_DEFAULT");
				operation.getListener().addToChain(this);
				FlexConfigUtility.getInstance().setDialogStage(((EthernetsettingDialogueView) layoutView).getTcpIpStage());
				FlexConfigUtility.getInstance().executeAPIService(operation);
                            }
		    break;
		case "btnCancel":
		((EthernetsettingDialogueView) layoutView).getTcpIpStage().close();
		    break;
	    }
	}
	// A checkbox toggle either unlocks fields (setEditingForTCP) or locks them (setDisableForTCP),
	// depending on its new state.
	if (event.getSource() instanceof CheckBox) {
	    model = ((EthernetsettingDialogueView) layoutView).getModel();
		 CheckBox checkBox = (CheckBox) event.getSource();
		    boolean selected = checkBox.isSelected();
	    model = ((EthernetsettingDialogueView) layoutView).getModel();
	    if (selected) {
		setEditingForTCP(checkBox);
	    } else if (!selected) {
		setDisableForTCP(checkBox);
	    }
	    // Runs after either helper, so it overrides them. For example, unchecking DHCPv6 makes the
	    // prefix field editable and enabled, but when the model's StaticPrefixlen is "NOT
	    // AVAILABLE" this step puts the localized text back and disables the field again.
	    Node staticPrefixLenValue = ((GridPane) ((EthernetsettingDialogueView) layoutView).getTcpPane()).lookup("#StaticPrefixlenValue");
	    data = guiUtility.getNameValueByID(model, "StaticPrefixlen");
	    if (data[1].equalsIgnoreCase("NOT AVAILABLE")) {
		   
		    ((TextField) staticPrefixLenValue).setText(notAvailableString);
		    staticPrefixLenValue.setDisable(true);
		    
	    }
	}
	
	// && binds tighter than ||, so this reads as a TextField with KEY_TYPED, or a TextField with
	// MOUSE_CLICKED.
	if (event.getSource() instanceof TextField && KeyEvent.KEY_TYPED == event.getEventType() || event.getSource() instanceof TextField && MouseEvent.MOUSE_CLICKED == event.getEventType()) {
	    TextField textFld = (TextField) event.getSource();
	    String textFldId = textFld.getId();
	    CNUText dto = null;
	    model = ((EthernetsettingDialogueView) layoutView).getModel();
	    
	
	    
	    
	    // A switch on a String throws NullPointerException when the field has no id. Ids not
	    // listed here fall through with no effect.
	    switch (textFldId) {
		case "LocalAdminAddrValue":{
			// Each case first resets the status text colour to black so an earlier red message
			// does not carry over. It then runs its check, and only then asks OKactive whether OK
			// may be enabled again.
			String value1 = textFld.getText();
			    Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
			    statusLabel.setFill(Color.BLACK);
			    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
			    dto= new CNUText();
			    dto.setId("LocalAdminAddr");
			    // data[1] is this setting's descriptor from the model. macRange and inputRange
			    // leave the flag unchanged when it is empty.
			    data = guiUtility.getNameValueByID(model, dto.getId());
			   bValidLocalAdminAddr= macRange(value1,statusLabel,btn,data[1],bValidLocalAdminAddr,textFld);
			    // Validators only ever disable OK; re-enabling happens here, once no flag anywhere
			    // in the dialog is false.
			    if(OKactive()){
				   btn.setDisable(false);
			    }
			   
		}
		 
		    break;
		case "ReceiveBufferValue":{
		String value1 = textFld.getText();
		    Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
		    statusLabel.setFill(Color.BLACK);
		    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
		    dto= new CNUText();
		    dto.setId("ReceiveBuffer");
		    data = guiUtility.getNameValueByID(model, dto.getId());
		    // The descriptor carries the allowed minimum, maximum and step for the buffer count;
		    // inputRange checks the typed value against them.
		    bValidReceiveBuffer= inputRange(value1,statusLabel,btn,data[1],bValidReceiveBuffer,textFld);
		    if(OKactive()){
			   btn.setDisable(false);
		    }
		}
		    
		    break;
		case "TransmitBufferValue":{
		String value1 = textFld.getText();
		    Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
		    statusLabel.setFill(Color.BLACK);
		    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
		    dto= new CNUText();
		    dto.setId("TransmitBuffer");
		    data = guiUtility.getNameValueByID(model, dto.getId());
		   bValidTransmitBuffer=inputRange(value1,statusLabel,btn,data[1],bValidTransmitBuffer,textFld);
		    if(OKactive()){
			   btn.setDisable(false);
		    }
		  }
		    
		    break;
		case "JumboPacketTextValue":{
		String value1 = textFld.getText();
		    Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
		    statusLabel.setFill(Color.BLACK);
		    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
		    dto= new CNUText();
		    dto.setId("JumboPacket");
		    data = guiUtility.getNameValueByID(model, dto.getId());
		    // Only the free-text jumbo field is checked here; a combo-style jumbo setting is read
		    // directly in buildDTOFromView.
		    bValidJumboPacket=inputRange(value1,statusLabel,btn,data[1],bValidJumboPacket,textFld);
		    if(OKactive()){
			   btn.setDisable(false);
		    }
		}
		    
		    break;
		case "RSSBaseProcNumberValue":{
			String value1 = textFld.getText();
			    Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
			    statusLabel.setFill(Color.BLACK);
			    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
			    dto= new CNUText();
			    dto.setId("RSSBaseProcNumber");
			    data = guiUtility.getNameValueByID(model, dto.getId());
			    // Same range check as the buffer fields, using the descriptor stored under
			    // RSSBaseProcNumber.
			    bValidRSSBaseProcNumber=inputRange(value1,statusLabel,btn,data[1],bValidRSSBaseProcNumber,textFld);
			    if(OKactive()){
				   btn.setDisable(false);
			    }  
			}
		    
		    break;
		case "Rx_cpuValue":{
			String value1 = textFld.getText();
			    Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
			    statusLabel.setFill(Color.BLACK);
			    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
			    dto= new CNUText();
			    dto.setId("Rx_cpu");
			    data = guiUtility.getNameValueByID(model, dto.getId());
			    bValidRx_cpu=inputRange(value1,statusLabel,btn,data[1],bValidRx_cpu,textFld);
			    if(OKactive()){
				   btn.setDisable(false);
			    } }
		    
		    break;
		case "Tx_cpuValue":{
			String value1 = textFld.getText();
			    Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
			    statusLabel.setFill(Color.BLACK);
			    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
			    dto= new CNUText();
			    dto.setId("Tx_cpu");
			    data = guiUtility.getNameValueByID(model, dto.getId());
			    bValidTx_cpu=inputRange(value1,statusLabel,btn,data[1],bValidTx_cpu,textFld);
			    if(OKactive()){
				   btn.setDisable(false);
			    }
			}
		    
		    break;
		
		
		// An empty value is invalid. Digits only are then range-checked by isValidVlan (1 to
		// 4094). Anything else gets the "not a number" message. For example "0" and "4095" fail
		// the range check, and "12a" fails the numeric check.
		case "VLANIDValue":{
			    Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
			    statusLabel.setFill(Color.BLACK);
			    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
			    String value1 = textFld.getText();
			   
			    if (value1.equals("") || value1 == null) {
				statusLabel.setText(validVlanInfo);
				btn.setDisable(true);
				bValidVlanId = false;
				textFld.setStyle("-fx-background-color: pink");
			    } else if (value1.length() > 0) {
			    // isNumeric runs first so isValidVlan only parses digit strings. A digit string
			    // too long for an int still makes Integer.parseInt throw NumberFormatException.
			    if (isNumeric(value1)) {
			    if ((isValidVlan(value1))) {
				statusLabel.setText(changedInfo + " VLAN ID " + toText + " \"" + textFld.getText() + "\"");
				
				bValidVlanId = true;
				textFld.setStyle("-fx-background-color: white");
			    }
			    else {
				
			    statusLabel.setText(vlanNoRange);
			    btn.setDisable(true);
			    bValidVlanId = false;
			    textFld.setStyle("-fx-background-color: pink");
			    }
			    }
			    else{
				
				

					statusLabel.setText(vlanNo);
					btn.setDisable(true);
					bValidVlanId = false;
					textFld.setStyle("-fx-background-color: pink");
				    
			    }
			    }
			    if(OKactive()){
			   btn.setDisable(false);
			    }
			}
		    break;
		
		// The priority is only required to be non-empty and all digits; no upper bound is checked.
		case "VLANPriorityValue":{
				 Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
				    statusLabel.setFill(Color.BLACK);
				    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
				    String value1 = textFld.getText();
				    if(value1.equals("") || value1 == null) {
				    statusLabel.setText(validVlanPriorityInfo);
				    btn.setDisable(true);
				    bValidVlanPriority = false;
				    textFld.setStyle("-fx-background-color: pink");
				}else if(value1.length() > 0) {
				    if (isNumeric(value1)) {
				    
				    statusLabel.setText(changedInfo + " " + vlanPriority + " " + toText + " \"" + textFld.getText() + "\"");
				    bValidVlanPriority = true;
				    textFld.setStyle("-fx-background-color: white");
				} else {
				    statusLabel.setText(vlanPriNo);
				    btn.setDisable(true);
				    bValidVlanPriority = false;
				    textFld.setStyle("-fx-background-color: pink");

				}
			    }
				    if(OKactive()){
					   btn.setDisable(false);
				    }
			    
			}
		    break;
		    // validateIPAddress accepts dotted IPv4 or the full eight-group IPv6 form. Both the
		    // empty and the malformed case turn the status red.
		    case "IPAddressValue":{
			Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
			    statusLabel.setFill(Color.BLACK);
			    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
			   String value1 = textFld.getText();
			 if(value1.equals("") || value1 == null) {
				statusLabel.setText(validIsnsInfo);
				statusLabel.setFill(Color.RED);
				bValidIPAddress = false;
				btn.setDisable(true);
				textFld.setStyle("-fx-background-color: pink");
			    }

			    else if(value1.length() > 0) {
					if(validateIPAddress(value1)) {
					   
					    statusLabel.setText(changedInfo+" "+ipAddressInfo+" "+toText +" \"" +textFld.getText() +"\"");
					    statusLabel.setFill(Color.BLACK);
					    bValidIPAddress = true;
					    textFld.setStyle("-fx-background-color: white");


					}
					else {

					    statusLabel.setText(isnsIpFormatInfo);
					    statusLabel.setFill(Color.RED);
					    bValidIPAddress = false;
					    btn.setDisable(true);
					    textFld.setStyle("-fx-background-color: pink");

					}
					
				    }
			   if(OKactive()){
				   btn.setDisable(false);
			    }
		    }
		    
		    break;
		// ValidateIPV6 lets the platform parser decide, so compressed forms such as "fe80::1" pass
		// here even though regexV6 would reject them.
		case "StaticIpv6Value":{
				String value1 = textFld.getText();
				Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
				    statusLabel.setFill(Color.BLACK);
				    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
				 if(value1.equals("") || value1 == null) {
					 statusLabel.setText(validIpv6);
					 btn.setDisable(true);
					 bValidIPv6Address = false;
					 textFld.setStyle("-fx-background-color: pink");
			    }

			    else if(value1.length() > 0) {
						if(ValidateIPV6(value1)) {
						   
						    statusLabel.setText(changedInfo+" "+ipAddressInfo+" "+toText +" \"" +textFld.getText() +"\"");
						    
						    bValidIPv6Address = true;
						    textFld.setStyle("-fx-background-color: white");
						}
						else {

						 statusLabel.setText(validIPv6);
						btn.setDisable(true);
							bValidIPv6Address = false;
							textFld.setStyle("-fx-background-color: pink");

						}

					}
				    if(OKactive()){
					   btn.setDisable(false);
				    }
			    }

		    break;
		// Uses the same IPv6 parser as the static address, with gateway-specific messages.
		case "gatewayIpv6Value":{
				String value1 = textFld.getText();
				Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
				    statusLabel.setFill(Color.BLACK);
				    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
				    if(value1.equals("") || value1 == null) {
					 statusLabel.setText(validGatewayInfo);
					btn.setDisable(true);
					 bValidIPv6Gateway = false;
					textFld.setStyle("-fx-background-color: pink");
			    }

			    else if(value1.length() > 0) {
								if(ValidateIPV6(value1)) {
								   
								    statusLabel.setText(changedInfo+" "+ipAddressInfo+" "+toText +" \"" +textFld.getText() +"\"");
								    
								    bValidIPv6Gateway = true;
								    textFld.setStyle("-fx-background-color: white");
								}
								else {
								   statusLabel.setText(validGatewayIPv6);
								    btn.setDisable(true);
									 bValidIPv6Gateway = false;
									 textFld.setStyle("-fx-background-color: pink");

								}

							}
				    if(OKactive()){
					   btn.setDisable(false);
				    }
			    }

		    break;
		
		// The frame size is only required to be digits; no range is checked.
		case "MaxFrameSizeValue":{
					String value1 = textFld.getText();
					Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
					    statusLabel.setFill(Color.BLACK);
					    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
					   if(value1.equals("") || value1 == null) {
					    statusLabel.setText(validFrameSize);
					     btn.setDisable(true);
					     bValidMaxFrameSize = false;
					    textFld.setStyle("-fx-background-color: pink");
				    }
				    else if(value1.length() > 0) {
				    if (isNumeric(value1)) {
				       
					statusLabel.setText(changedInfo+" "+ipAddressInfo+" "+toText +" \"" +textFld.getText() +"\"");
					
					bValidMaxFrameSize = true;
					textFld.setStyle("-fx-background-color: white");
				    }
				    else {
				       
				    
					statusLabel.setText(frameNo);
					btn.setDisable(true);
					bValidMaxFrameSize = false;
					textFld.setStyle("-fx-background-color: pink");

				    }
				    }
				    if(OKactive()){
					   btn.setDisable(false);
				    }
				}

			break;
		// Must be digits and between 0 and 128 inclusive. isNumeric is tested first, and &&
		// short-circuits, so isValidPrefixLen never parses a non-digit string.
		case "StaticPrefixlenValue":{
					String value1 = textFld.getText();
					Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
					    statusLabel.setFill(Color.BLACK);
					    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
					   if(value1.equals("") || value1 == null) {
					    statusLabel.setText(validStaticLen);
					    statusLabel.setFill(Color.BLACK);
					     btn.setDisable(true);
					     bValidPrefexLen = false;
					    textFld.setStyle("-fx-background-color: pink");
				    }
				    else if (value1.length() > 0) {
				    if ((isNumeric(value1)) && (isValidPrefixLen(value1))) {

					statusLabel.setText(changedInfo+" "+ipAddressInfo+" "+toText +" \"" +textFld.getText() +"\"");
					bValidPrefexLen = true;
					textFld.setStyle("-fx-background-color: white");
				    } else {
					

					statusLabel.setText(validStaticLenFormat);

					btn.setDisable(true);
					bValidPrefexLen = false;
					textFld.setStyle("-fx-background-color: pink");

				    }
				    }
				    if(OKactive()){
					   btn.setDisable(false);
				    }
				}

			break;
		case "SubnetMaskValue":{
				String value1 = textFld.getText();
				Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
				    statusLabel.setFill(Color.BLACK);
				    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
				   if(value1.equals("") || value1 == null) {
				       statusLabel.setText(validSubnetInfo);
				       statusLabel.setFill(Color.RED);
					bValidSubnetMask = false;
					btn.setDisable(true);
					textFld.setStyle("-fx-background-color: pink");
			    }

			    else if(value1.length() > 0) {
						if(validateIPAddress(value1)) {
						   
						    statusLabel.setText(changedInfo+" "+subnetMask+" "+toText +" \"" +textFld.getText() +"\"");
						    statusLabel.setFill(Color.BLACK);
						    bValidSubnetMask = true;
						    textFld.setStyle("-fx-background-color: white");


						}
						else {

						  statusLabel.setText(validSubnetFormat);
						  statusLabel.setFill(Color.RED);
							bValidSubnetMask = false;
							btn.setDisable(true);
							textFld.setStyle("-fx-background-color: pink");

						}

					}
				    if(OKactive()){
					   btn.setDisable(false);
				    }
			    }

		    break;
		
		
		case "GatewayAddressValue":{
				String value1 = textFld.getText();
				Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
				    statusLabel.setFill(Color.BLACK);
				    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
				   if(value1.equals("") || value1 == null) {
				       statusLabel.setText(validGatewayInfo);
				       statusLabel.setFill(Color.RED);
					bValidGateway = false;
					btn.setDisable(true);
					textFld.setStyle("-fx-background-color: pink");
			    }

			    else if(value1.length() > 0) {
						if(validateGateway(value1)) {
						   
						    statusLabel.setText(changedInfo+" "+gatewayAddress+" "+toText +" \"" +textFld.getText() +"\"");
						    statusLabel.setFill(Color.BLACK);
						    bValidGateway = true;
						    textFld.setStyle("-fx-background-color: white");


						}
						else {

						  statusLabel.setText(validGatewayFormatInfo);
						  statusLabel.setFill(Color.RED);
							bValidGateway = false;
							btn.setDisable(true);
							textFld.setStyle("-fx-background-color: pink");

						}

					}
				    if(OKactive()){
					   btn.setDisable(false);
				    }
			    }

		    break;
		}

	}

    }

    /**
     * The parameter named min holds the LocalAdminAddr descriptor; when it is empty, nothing is
     * checked and the incoming flag is returned unchanged. Otherwise the value passes if it
     * matches either MAC pattern or is exactly "0". The returned flag is what the caller stores,
     * because the boolean parameter is a local copy.
     */
    private boolean macRange(String value1,Text statusLabel,Button btn1,String min,boolean bValidLocalAdminAddr,TextField txtField){
     if(!min.equals("")) {
	// "0" is allowed here because buildDTOFromView sends it as "Not present".
	if(!patternMacPairs.matcher(value1).find() && !patternMacTriples.matcher(value1).find() && !value1.equals("0")) {
		statusLabel.setText(macAddress);
		btn1.setDisable(true);
		bValidLocalAdminAddr = false;
		statusLabel.setFill(Color.RED);
		txtField.setStyle("-fx-background-color: pink");
	    }
	   else{
		// The MAC hint text is shown in both outcomes; only the red fill and the pink field mark a
		// failure.
		statusLabel.setText(macAddress);
		bValidLocalAdminAddr = true;
		txtField.setStyle("-fx-background-color: white");
	    }
     }

     return bValidLocalAdminAddr;
	}

    private boolean inputRange(String value1,Text statusLabel,Button btn1,String min,boolean bValidLocalAdminAddr,TextField txtField){
    String min_range = "";
    int mini = 0;
    int max_range = 0;
    int increments = 0;
    if(!min.equals("")) {
	// the token after "@@" holds min##max##increment
	StringTokenizer stk1 = new StringTokenizer(min, "@@");
	// Discards the leading token; only the part after the first run of '@' holds the limits.
	min_range = stk1.nextToken();

	if (stk1.hasMoreTokens()) {
	    min_range = stk1.nextToken();
	    StringTokenizer stk2 = new StringTokenizer(min_range,"##");
	    mini = Integer.parseInt(stk2.nextToken());
	    max_range= Integer.parseInt(stk2.nextToken());
	    increments = Integer.parseInt(stk2.nextToken());

	}
	// isNumeric("") returns true, so the explicit empty test sends an empty field to the
	// invalid-characters branch. Digit strings beyond int range make Integer.parseInt throw
	// NumberFormatException.
	if (isNumeric(value1) && !value1.equals("")) {
		if ((Integer.parseInt(value1) >= mini) && (Integer.parseInt(value1) <= max_range) && ((Integer.parseInt(value1) - mini) % increments == 0)) {
		    statusLabel.setText(Range + ": " + mini + " - " + max_range + "; " + Increments + ": " + increments);
		    bValidLocalAdminAddr = true;
		    txtField.setStyle("-fx-background-color: white");
		} else {

		    // Out-of-range values are shown in blue, while non-digit input is shown in red.
		    statusLabel.setText(Out_range + "\n" + Range + ": " + mini + " - " + max_range + "; " + Increments + ": " + increments);
		    btn1.setDisable(true);
		    bValidLocalAdminAddr = false;
		    statusLabel.setFill(Color.BLUE);
		    txtField.setStyle("-fx-background-color: pink");

		}
	} else {
	    btn1.setDisable(true);
	    bValidLocalAdminAddr = false;
	    statusLabel.setText(Invalid_characters  + "\n" + Range + ": " + mini + " - " + max_range + "; " + Increments + ": " + increments);
	    statusLabel.setFill(Color.RED);
	    txtField.setStyle("-fx-background-color: pink");
	}

     }

     return bValidLocalAdminAddr;
	}
    /**
     * Both patterns are anchored with ^ and $, so find() here behaves like a full match.
     */
    public boolean validateIPAddress(String ipaddress) {
	if ((regexV4.matcher(ipaddress).find()) || (regexV6.matcher(ipaddress).find())) {
	    return true;
	}
	else{
	return false;
	}
    }
    
    public boolean validateGateway(String gateway) {
	// String.matches requires the whole string to match regexIPV4; the second test lets the
	// all-zero gateway through.
	if ((gateway.matches(regexIPV4)) || (gateway.matches("0.0.0.0"))) {
	    return true;
	}
	else{
	return false;
	}
    }

    /**
     * A value without ':' is rejected at once, so IPv4 text and host names never reach the parser.
     * Otherwise the platform's IPv6 literal parser decides; a parse failure is logged and yields
     * false.
     */
    public boolean ValidateIPV6(String ipv6) {
	if (ipv6.indexOf(':') < 0) {
	    return false;
	}
	try {
	    // bracketed literal is parsed only, never looked up by name
	    Inet6Address.getByName("[" + ipv6 + "]");
	    return true;
	} catch (UnknownHostException e) {
	    logger.logException(e);
	}
	return false;
    }
    /**
     * The empty string returns true because the loop never runs. A sign such as "-1" fails.
     * Character.isDigit also accepts non-ASCII decimal digits.
     */
    public static boolean isNumeric(String expression) {
	char[] chars;
	chars = expression.toCharArray();
	
	for(char s:chars) {
	if (!Character.isDigit(s)) {
	    return false;
	}
	}
	return true;
    }
    /**
     * Accepts 1 to 4094 inclusive. Callers test isNumeric first, but parseInt still throws for
     * digit strings that overflow an int.
     */
    public static boolean isValidVlan(String s) {

            int vlan = Integer.parseInt(s);

            if(vlan>=1 && vlan<=4094){
                return true;
            }else{
                return false;
            }
 
    }
    /**
     * Accepts 0 to 128 inclusive, the full range of an IPv6 prefix length.
     */
    public static boolean isValidPrefixLen(String s) {

        int plen = Integer.parseInt(s);

        if(plen>=0 && plen<=128){
            return true;
        }else{
            return false;
        }

}
    /**
     * Handles a checkbox that has just been ticked. For VLAN it fills the VLAN ID from the model
     * and makes the field editable. For DHCP and DHCPv6 it refills that family's address fields
     * from the model and locks them. It also marks them valid, both in the dialog view and in this
     * controller's flags. The fields become disabled and cannot be retyped, so a field left pink
     * from an earlier bad entry would otherwise keep OK blocked.
     */
    private void setEditingForTCP(CheckBox chkBox) {
	tcpPane = (GridPane) chkBox.getParent();
	String displayString = null;
	Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
	if (chkBox.getId() == "VLANEnabled" && chkBox.isSelected() == true) {
	    
	    Node vlanID = ((GridPane) ((EthernetsettingDialogueView) layoutView).getTcpPane()).lookup("#VLANIDValue");
	    data = guiUtility.getNameValueByID(model, "VLANID");
	    ((TextField) vlanID).setText((Integer.parseInt(data[1]) > 0 ? data[1] :  "1"));
	    setVlanVisibility(true, false);
	} else if (chkBox.getId() == "DHCPEnabled" && chkBox.isSelected() == true) {
		GridPane tcpPane = (GridPane) ((EthernetsettingDialogueView) layoutView).getTcpPane();
	    Node ipAddressValue = tcpPane.lookup("#IPAddressValue");
	    Node subnetMaskValue = tcpPane.lookup("#SubnetMaskValue");
	    Node gatewayAddressValue = tcpPane.lookup("#GatewayAddressValue");
	    data = guiUtility.getNameValueByID(model, "IPAddress");
	    ((TextField) ipAddressValue).setText(data[1]);
	    data = guiUtility.getNameValueByID(model, "SubnetMask");
	    ((TextField) subnetMaskValue).setText(data[1]);
	    data = guiUtility.getNameValueByID(model, "GatewayAddress");
	    ((TextField) gatewayAddressValue).setText(data[1]);
	    displayString = pleaseEnterEthernet;
	    statusLabel.setFill(Color.BLACK);
	    statusLabel.setText(displayString);
	    EthernetsettingDialogueView.setIPAddressValidity(true);
	    EthernetsettingDialogueView.setSubnetMaskValidity(true);
	    EthernetsettingDialogueView.setGatewayValidity(true);
	    // The arguments form (editable, disabled) pairs for mask, gateway and address; here each
	    // field becomes non-editable and disabled.
	    setDhcpVisibility(false, true, false, true, false, true);
	        bValidIPAddress = true;
		ipAddressValue.setStyle("-fx-background-color: white");
		 bValidSubnetMask = true;
		    subnetMaskValue.setStyle("-fx-background-color: white");
		     bValidGateway = true;
		    gatewayAddressValue.setStyle("-fx-background-color: white");
		    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
		   if(OKactive()){
			   btn.setDisable(false);
		    }
	} else if (chkBox.getId() == "DHCPEnabledIpv6" && chkBox.isSelected() == true) {
		GridPane tcpPane = (GridPane) ((EthernetsettingDialogueView) layoutView).getTcpPane();
	    Node ipv6 = tcpPane.lookup("#StaticIpv6Value");
	    Node gatewayIpv6 = tcpPane.lookup("#gatewayIpv6Value");
	    Node prefixlen = tcpPane.lookup("#StaticPrefixlenValue");
	    data = guiUtility.getNameValueByID(model, "StaticIpv6");
	    ((TextField) ipv6).setText(data[1]);
	    data = guiUtility.getNameValueByID(model, "GatewayIpv6");
	    ((TextField) gatewayIpv6).setText(data[1]);
	     data = guiUtility.getNameValueByID(model, "StaticPrefixlen");
	    ((TextField) prefixlen).setText(data[1]);
	    displayString = pleaseEnterEthernet;
	    statusLabel.setFill(Color.BLACK);
	    statusLabel.setText(displayString);
	    EthernetsettingDialogueView.setIPv6AddressValidity(true);
	       EthernetsettingDialogueView.setIPv6GatewayValidity(true);
	       EthernetsettingDialogueView.setPrefixLenValidity(true);
		    // Same pair order for static IPv6, IPv6 gateway and prefix length; all three become
		    // locked.
		    setDhcpv6Visibility(false, true, false, true, false, true);
		 bValidIPv6Address = true;
		ipv6.setStyle("-fx-background-color: white");
		bValidIPv6Gateway = true;
		   gatewayIpv6.setStyle("-fx-background-color: white");
		    bValidPrefexLen = true;
		    prefixlen.setStyle("-fx-background-color: white");
		    Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
		   if(OKactive()){
			   btn.setDisable(false);
		    }
		    
	} 
	
	    }

    /**
     * Handles a checkbox that has just been cleared. Unticking VLAN sets the ID to "0", marks it
     * valid and locks the field. Unticking DHCP or DHCPv6 only unlocks that family's fields; their
     * values and validity flags are left as they were.
     */
    private void setDisableForTCP(CheckBox chkBox) {
	tcpPane = (GridPane) chkBox.getParent();
	String displayString = null;
	Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
	if (chkBox.getId() == "VLANEnabled" && chkBox.isSelected() == false) {
	    Node vlanID = ((GridPane) ((EthernetsettingDialogueView) layoutView).getTcpPane()).lookup("#VLANIDValue");
	    ((TextField) vlanID).setText("0");
	    EthernetsettingDialogueView.setVlanIdValidity(true);
	    displayString = pleaseEnterEthernet;
	    statusLabel.setFill(Color.BLACK);
	    statusLabel.setText(displayString);
	    setVlanVisibility(false, true);
	   bValidVlanId = true;
      vlanID.setStyle("-fx-background-color: white");
      Button btn = (Button) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#btnOk");
      if(OKactive()){
	   btn.setDisable(false);
    }
	} else if (chkBox.getId() == "DHCPEnabled" && chkBox.isSelected() == false) {
	    setDhcpVisibility(true, false, true, false, true, false);
	} else if (chkBox.getId() == "DHCPEnabledIpv6" && chkBox.isSelected() == false) {
	    setDhcpv6Visibility(true, false, true, false, true, false);
	}
	
   }

    /**
     * bFlag sets editability and bFlag1 sets the disabled state of the VLAN ID field.
     */
    private void setVlanVisibility(boolean bFlag, boolean bFlag1) {
	Node vlanID = ((GridPane) ((EthernetsettingDialogueView) layoutView).getTcpPane()).lookup("#VLANIDValue");
	    ((TextField) vlanID).setEditable(bFlag);
	    ((TextField) vlanID).setDisable(bFlag1);
    }
   
    /**
     * Arguments come in (editable, disabled) pairs, in the order subnet mask, gateway, IP address.
     */
    private void setDhcpVisibility(boolean bFlag, boolean bFlag1, boolean bFlag2, boolean bFlag3, boolean bFlag4, boolean bFlag5) {
	GridPane tcpPane = (GridPane) ((EthernetsettingDialogueView) layoutView).getTcpPane();
	Node ipAddressValue = tcpPane.lookup("#IPAddressValue");
	Node subnetMaskValue = tcpPane.lookup("#SubnetMaskValue");
	Node gatewayAddressValue = tcpPane.lookup("#GatewayAddressValue");
	((TextField) subnetMaskValue).setEditable(bFlag);
	((TextField) subnetMaskValue).setDisable(bFlag1);
	((TextField) gatewayAddressValue).setEditable(bFlag2);
	((TextField) gatewayAddressValue).setDisable(bFlag3);
	((TextField) ipAddressValue).setEditable(bFlag4);
	((TextField) ipAddressValue).setDisable(bFlag5);
    }
    
    /**
     * Arguments come in (editable, disabled) pairs, in the order static IPv6, IPv6 gateway, prefix
     * length.
     */
    private void setDhcpv6Visibility(boolean bFlag, boolean bFlag1, boolean bFlag2, boolean bFlag3, boolean bFlag4, boolean bFlag5) {
    	GridPane tcpPane = (GridPane) ((EthernetsettingDialogueView) layoutView).getTcpPane();
    	    Node staticipv6 = tcpPane.lookup("#StaticIpv6Value");
    	    Node Ipv6GateWay = tcpPane.lookup("#gatewayIpv6Value");
    	    Node prefixValue = tcpPane.lookup("#StaticPrefixlenValue");
    	    ((TextField) staticipv6).setEditable(bFlag);
    	    ((TextField) staticipv6).setDisable(bFlag1);
    	    ((TextField) Ipv6GateWay).setEditable(bFlag2);
    	    ((TextField) Ipv6GateWay).setDisable(bFlag3);
    	    ((TextField) prefixValue).setEditable(bFlag4);
    	    ((TextField) prefixValue).setDisable(bFlag5);
        }

    /**
     * Reads every control by id from the dialog's pane and fills a new EthAdapterInfoDTO. Each
     * advanced setting is included only when its model descriptor is non-empty. Its current value
     * comes from the control, and its property map is the descriptor's last "@@" token. Combo
     * values are turned back into English tokens by getEnString or getLinuxEnString, while text
     * fields are sent as typed. The VLAN, DHCP and address fields then go into an
     * IscsiTcpIPConfigDTO attached to the result.
     */
    private EthAdapterInfoDTO buildDTOFromView(EthernetNetworkInfo model, Button btn) {

	GridPane pane = (GridPane) ((EthernetsettingDialogueView) layoutView).getTcpPane();
	
	Node LocalAdminAddrValue = pane.lookup("#LocalAdminAddrValue");
	
	Node PriorityNvlanValue = pane.lookup("#PriorityNvlanValue");
	Node SpeedDuplexValue = pane.lookup("#SpeedDuplexValue");
	Node FlowControlValue = pane.lookup("#FlowControlValue");
	Node TCPConnectionOffloadIPv4Value = pane.lookup("#TCPConnectionOffloadIPv4Value");
	Node TCPConnectionOffloadIPv6Value = pane.lookup("#TCPConnectionOffloadIPv6Value");
	Node ReceiveSideScalingValue = pane.lookup("#ReceiveSideScalingValue");
	Node TcpUdpChecksumOffloadIPv4Value = pane.lookup("#TcpUdpChecksumOffloadIPv4Value");
	Node TcpUdpChecksumOffloadIPv6Value = pane.lookup("#TcpUdpChecksumOffloadIPv6Value");
	Node LargeSendOffloadIPv4Value = pane.lookup("#LargeSendOffloadIPv4Value");
	Node LargeSendOffloadIPv6Value = pane.lookup("#LargeSendOffloadIPv6Value");
	Node ReceiveBufferValue = pane.lookup("#ReceiveBufferValue");
	Node TransmitBufferValue = pane.lookup("#TransmitBufferValue");
	Node JumboPacketValue = pane.lookup("#JumboPacketValue");
	Node JumboPacketTextValue = pane.lookup("#JumboPacketTextValue");
	Node SriovValue = pane.lookup("#SriovValue");
	Node EncapTaskOffloadValue = pane.lookup("#EncapTaskOffloadValue");
	Node InterruptModerationValue = pane.lookup("#InterruptModerationValue");
	Node MaxNumOfRssQueuesValue = pane.lookup("#MaxNumOfRssQueuesValue");
	Node QoSValue = pane.lookup("#QoSValue");
	Node RSCIpv4Value = pane.lookup("#RSCIpv4Value");
	Node RSCIpv6Value = pane.lookup("#RSCIpv6Value");
	Node RSSBaseProcNumberValue = pane.lookup("#RSSBaseProcNumberValue");
	Node Rx_cpuValue = pane.lookup("#Rx_cpuValue");
	Node Tx_cpuValue = pane.lookup("#Tx_cpuValue");
	Node VMQValue = pane.lookup("#VMQValue");
    Node WakeOnMagicPacketValue = pane.lookup("#WakeOnMagicPacketValue");
    Node WakeOnPatternMatchValue = pane.lookup("#WakeOnPatternMatchValue");
    Node WakeUpCapabilityValue = pane.lookup("#WakeUpCapabilityValue");
    Node ChksumValue = pane.lookup("#ChksumValue");
    Node TcpSegOffloadValue = pane.lookup("#TcpSegOffloadValue");
    Node VLANEnabled = pane.lookup("#VLANEnabled");
	Node VLANIDValue = pane.lookup("#VLANIDValue");
	pane.lookup("#VLANPriorityValue");
	Node DHCPEnabled = pane.lookup("#DHCPEnabled");
	Node IPAddressValue = pane.lookup("#IPAddressValue");
	Node SubnetMaskValue = pane.lookup("#SubnetMaskValue");
	Node GatewayAddressValue = pane.lookup("#GatewayAddressValue");
	Node DHCPEnabledIpv6 = pane.lookup("#DHCPEnabledIpv6");
	Node StaticIpv6Value = pane.lookup("#StaticIpv6Value");
	Node gatewayIpv6Value = pane.lookup("#gatewayIpv6Value");
	Node StaticPrefixlenValue = pane.lookup("#StaticPrefixlenValue");
	
	

	EthAdapterInfoDTO ethDTO = new EthAdapterInfoDTO();
	CNUText dto = new CNUText();
	dto.setId("LocalAdminAddr");

	data = guiUtility.getNameValueByID(model, dto.getId());
	
	// An empty descriptor means the adapter does not offer this setting, so the DTO field is left
	// unset.
	if (!(data[1].equals(""))) { 
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    
	  String addrText = ((TextField) LocalAdminAddrValue).getText();
	   // "0", which macRange accepts, is sent as the fixed text "Not present"; any other value is
	   // sent unchanged.
	   addrText = addrText.equals("0") ? "Not present" : addrText;
		 ethAdv.setCurrentValue(addrText);
	    // setSelectList keeps the descriptor's last "@@" token; e.g. "a@@b@@c" yields "c".
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setLocallyAdminAddress(ethAdv);

	}

	dto = new CNUText();
	dto.setId("PriorityNvlan");

	data = guiUtility.getNameValueByID(model, dto.getId());

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) PriorityNvlanValue).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setPriorityVLANTag(ethAdv);

	}

	dto = new CNUText();
	dto.setId("SpeedDuplex");

	data = guiUtility.getNameValueByID(model, dto.getId());
	
	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    // A descriptor containing "AutoNeg" selects the Linux-style tokens. For example the
	    // localized 1 Gbps label becomes "1000BaseT/Full" here, but "1.0 Gbps Full Duplex" through
	    // getEnString.
	    if(data[1].contains("AutoNeg")) {
		ethAdv.setCurrentValue(getLinuxEnString((String) ((ComboBox) SpeedDuplexValue).getValue()));
		
	    }else {
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) SpeedDuplexValue).getValue()));
	    }
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setSpeedDuplex(ethAdv);

	}

	dto = new CNUText();
	dto.setId("FlowControl");

	data = guiUtility.getNameValueByID(model, dto.getId());
	
	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    // contains is case-sensitive, so this branch is chosen only when the descriptor holds
	    // exactly "Autoneg".
	    if(data[1].contains("Autoneg")) {
		ethAdv.setCurrentValue(getLinuxEnString((String) ((ComboBox) FlowControlValue).getValue()));
		
	    }else {
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) FlowControlValue).getValue()));
	    }
	    
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setFlowCtrl(ethAdv);

	}

	dto = new CNUText();
	dto.setId("TCPConnectionOffloadIPv4");

	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) TCPConnectionOffloadIPv4Value).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setConn_ol_Ipv4_enabled(ethAdv);

	}

	dto = new CNUText();
	dto.setId("TCPConnectionOffloadIPv6");
	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) TCPConnectionOffloadIPv6Value).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setConn_ol_Ipv6_enabled(ethAdv);

	}

	dto = new CNUText();
	dto.setId("ReceiveSideScaling");

	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) ReceiveSideScalingValue).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setRssEnabled(ethAdv);

	}

	dto = new CNUText();
	dto.setId("TcpUdpChecksumOffloadIPv4");

	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) TcpUdpChecksumOffloadIPv4Value).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setChksumIpv4_enabled(ethAdv);

	}

	dto = new CNUText();
	dto.setId("TcpUdpChecksumOffloadIPv6");

	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) TcpUdpChecksumOffloadIPv6Value).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setChksumIpv6_enabled(ethAdv);

	}

	dto = new CNUText();
	dto.setId("LargeSendOffloadIPv4");

	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) LargeSendOffloadIPv4Value).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setLsoV2Ipv4_enabled(ethAdv);

	}

	dto = new CNUText();
	dto.setId("LargeSendOffloadIPv6");

	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) LargeSendOffloadIPv6Value).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setLsoV2Ipv6_enabled(ethAdv);

	}

	dto = new CNUText();
	dto.setId("ReceiveBuffer");

	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(((TextField) ReceiveBufferValue).getText());
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setReceiveBuffers(ethAdv);

	}

	dto = new CNUText();

	dto.setId("TransmitBuffer");

	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(((TextField) TransmitBufferValue).getText());
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setTransmitBuffers(ethAdv);

	}

	dto = new CNUText();

	dto.setId("JumboPacket");

	data = guiUtility.getNameValueByID(model, dto.getId()); 
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    // A descriptor containing "||" means the jumbo setting is offered as a fixed list in the
	    // combo; otherwise the free-text field that inputRange validates is used.
	    if(data[1].contains("||")) {
		ethAdv.setCurrentValue((String) ((ComboBox) JumboPacketValue).getValue());
	    }else {
	    ethAdv.setCurrentValue(((TextField) JumboPacketTextValue).getText());
	    }
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setJumboPacket(ethAdv);

	}

	dto = new CNUText();

	dto.setId("Sriov");

	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) SriovValue).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setSriovEnabled(ethAdv);

	}

	dto = new CNUText();

	dto.setId("EncapTaskOffload");

	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) EncapTaskOffloadValue).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setEn_task_ol_enabled(ethAdv);

	}

	dto = new CNUText();
	dto.setId("InterruptModeration");
	data = guiUtility.getNameValueByID(model, dto.getId());
	

	if (!(data[1].equals(""))) {
	    EthAdvSetting ethAdv = new EthAdvSetting();
	    ethAdv.setCurrentValue(getEnString((String) ((ComboBox) InterruptModerationValue).getValue()));
	    ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
	    ethDTO.setInterruptModeration_enabled(ethAdv);

	}

	
    dto = new CNUText();
    dto.setId("MaxNumOfRssQueues");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(getEnString((String) ((ComboBox) MaxNumOfRssQueuesValue).getValue()));
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setMaxNumOfRssQueues(ethAdv);

    }

    
    dto = new CNUText();
    dto.setId("QoS");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(getEnString((String) ((ComboBox) QoSValue).getValue()));
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setQosEnabled(ethAdv);

    }


    dto = new CNUText();
    dto.setId("RSCIpv4");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(getEnString((String) ((ComboBox) RSCIpv4Value).getValue()));
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setRscIpv4_enabled(ethAdv);

    }

    
    dto = new CNUText();
    dto.setId("RSCIpv6");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(getEnString((String) ((ComboBox) RSCIpv6Value).getValue()));
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setRscIpv6_enabled(ethAdv);

    }

    
    dto = new CNUText();
    dto.setId("RSSBaseProcNumber");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(((TextField) RSSBaseProcNumberValue).getText());
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setRssBaseProcNumber(ethAdv);

    }


    dto = new CNUText();
    dto.setId("Rx_cpu");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(((TextField) Rx_cpuValue).getText());
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setRx_cpu(ethAdv);

    }


    dto = new CNUText();
    dto.setId("Tx_cpu");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(((TextField) Tx_cpuValue).getText());
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setTx_cpu(ethAdv);

    }

    
    dto = new CNUText();
    dto.setId("VMQ");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(getEnString((String) ((ComboBox)VMQValue).getValue()));
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setVmqEnabled(ethAdv);

    }

    
    dto = new CNUText();
    dto.setId("WakeOnMagicPacket");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(getEnString((String) ((ComboBox) WakeOnMagicPacketValue).getValue()));
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setWakeOnMagicPacket_enabled(ethAdv);

    }

    
    dto = new CNUText();
    dto.setId("WakeOnPatternMatch");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(getEnString((String) ((ComboBox) WakeOnPatternMatchValue).getValue()));
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setWakeOnPatternMatch_enabled(ethAdv);

    }

    
    dto = new CNUText();
    dto.setId("WakeUpCapability");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        // Wake-up capability is always mapped with the Linux-style tokens, e.g. the localized
        // magic-packet label becomes "Magic Packet".
        ethAdv.setCurrentValue(getLinuxEnString((String) ((ComboBox) WakeUpCapabilityValue).getValue()));
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setWakeUpCapability(ethAdv);

    }

    
    dto = new CNUText();
    dto.setId("Chksum");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        // Checksum uses the Linux-style tokens too, e.g. the localized Rx and Tx enabled label
        // becomes "TxRxChecksumEnabled".
        ethAdv.setCurrentValue(getLinuxEnString((String) ((ComboBox) ChksumValue).getValue()));
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setChksum_enabled(ethAdv);

    }

    
    dto = new CNUText();
    dto.setId("TcpSegOffload");
    data = guiUtility.getNameValueByID(model, dto.getId());
    

    if (!(data[1].equals(""))) {
        EthAdvSetting ethAdv = new EthAdvSetting();
        ethAdv.setCurrentValue(getEnString((String)((ComboBox) TcpSegOffloadValue).getValue()));
        ethAdv.setETHPROPERTYMAP(setSelectList(data[1]));
        ethDTO.setTcpSegOffload_enabled(ethAdv);

    }


	IscsiTcpIPConfigDTO tcpipConfig = new IscsiTcpIPConfigDTO();

	// The checkbox state is sent as "Yes" or "No" together with the VLAN ID text, which is "0"
	// after the box has been cleared.
	if (((CheckBox) VLANEnabled).isSelected() == true) {
	    tcpipConfig.setVlanEnabled("Yes");
	} else {
	    tcpipConfig.setVlanEnabled("No");
	}

	tcpipConfig.setVlanID(((TextField) VLANIDValue).getText());

	dto = new CNUText();

	dto.setId("VLANPriority");

	// The VLAN priority sent is the model's stored value, not the dialog field. Any spelling of
	// "not available" is normalised to upper case.
	data = guiUtility.getNameValueByID(model, dto.getId());

	if (data[1].equalsIgnoreCase("NOT AVAILABLE")) {
	    tcpipConfig.setVlanPriority("NOT AVAILABLE");
	} else {
	    tcpipConfig.setVlanPriority(data[1]);
	}

	// DHCP is sent as "Yes" or "No". The three IPv4 fields are always sent as displayed, even
	// while DHCP has them locked.
	if (((CheckBox) DHCPEnabled).isSelected() == true) {
	    tcpipConfig.setDHCPEnabled("Yes");
	} else {
	    tcpipConfig.setDHCPEnabled("No");
	}

	tcpipConfig.setIPAddress(((TextField) IPAddressValue).getText());
	tcpipConfig.setSubnetMask(((TextField) SubnetMaskValue).getText());
	tcpipConfig.setGateway(((TextField) GatewayAddressValue).getText());
	
 	dto = new CNUText();
 	dto.setId("DHCPEnabledIpv6");
 	data = guiUtility.getNameValueByID(model, dto.getId());
 	// An unavailable DHCPv6 setting in the model overrides the checkbox, which is read only when
 	// the setting exists.
 	if (data[1].equalsIgnoreCase("NOT AVAILABLE")) 
 	     tcpipConfig.setDHCPEnabledIpv6("NOT AVAILABLE");
 	else if (((CheckBox) DHCPEnabledIpv6).isSelected() == true) 
 	    tcpipConfig.setDHCPEnabledIpv6("Yes");
			else 
			    tcpipConfig.setDHCPEnabledIpv6("No");
 	
 	tcpipConfig.setStaticIpv6(((TextField) StaticIpv6Value).getText());
	tcpipConfig.setGatewayIpv6(((TextField) gatewayIpv6Value).getText());
 	
 	dto = new CNUText();
 	dto.setId("StaticPrefixlen");
 	
 	data = guiUtility.getNameValueByID(model, dto.getId());
 	// An unavailable prefix length is sent as "NOT AVAILABLE" instead of the field text, which
 	// handle replaced with the localized form of that phrase.
 	if (data[1].equalsIgnoreCase("NOT AVAILABLE")) 
 	   
 	    tcpipConfig.setStaticPrefixlen("NOT AVAILABLE");
 	else {
 	   
 	    tcpipConfig.setStaticPrefixlen(((TextField) StaticPrefixlenValue).getText());}

	ethDTO.setTcpipConfig(tcpipConfig);

	return ethDTO;
    }

    // returns the last "@@"-separated token
    private String setSelectList(String value) {
	// Each '@' counts as a delimiter and runs of them collapse. "x@@y" gives "y", "x" gives "x",
	// and an empty or all-'@' string gives "".
	String currentValue = "";
	StringTokenizer stk1 = new StringTokenizer(value, "@@");
	while (stk1.hasMoreTokens()) {
	    currentValue = stk1.nextToken();
	}
	return currentValue;
    }
    /**
     * Maps a localized combo label back to the fixed English token sent to the service, e.g. the
     * localized Enabled label becomes "Enabled". The first equal label wins, and unmatched text is
     * returned unchanged. A null input, such as an empty combo selection, throws
     * NullPointerException at the first equals.
     */
    public String getEnString(String input){

	String value = "";

	if (input.equals(enabledString)){
	    value = "Enabled";
	}
	else if (input.equals(disableString)) {
	    value = "Disabled";
	}
	else if (input.equals(Tx_EnabledString)) {
	    value = "Tx Enabled";
	}
	else if (input.equals(Rx_EnabledString)) {
	    value = "Rx Enabled";
	}
	else if (input.equals(Rx_Tx_EnabledString)) {
	    value = "Rx & Tx Enabled";
	}
	else if (input.equals(Auto_Negotiationtring)) {
	    value = "Auto Negotiation";
	}
	else if (input.equals(Priority_VLAN_disabledString)) {
	    value = "Priority & VLAN disabled";
	}
	else if (input.equals(Priority_enabledString)) {
	    value = "Priority enabled";
	}
	else if (input.equals(VLAN_enabledString)) {
	    value = "VLAN enabled";
	}
	else if (input.equals(Priority_VLAN_enabledString)) {
	    value = "Priority & VLAN enabled";
	}
	else if (input.equals(Gbps_Full_DuplexString)) {
	    value = "1.0 Gbps Full Duplex";
	}
	else if (input.equals(ten_Gbps_Full_DuplexString)) {
	    value = "10 Gbps Full Duplex";
	}
	else {
	    value = input;

	}
	return value;
    }
    /**
     * Maps a localized label to the Linux-style token for the same choice, e.g. the Auto
     * Negotiation label becomes "AutoNeg". The plain Enabled label has no entry here and passes
     * through as shown. As in getEnString, a null input throws at the first equals.
     */
    public String getLinuxEnString(String input) {
	String value = "";
	if (input.equals(disableString)){
	    value = "TxRxChecksumDisabled";
	}
	else if (input.equals(Tx_EnabledString)){
	    value = "TxChecksumEnabled";
	}
	else if (input.equals(Rx_EnabledString)) {
	    value = "RxChecksumEnabled";
	}
	else if (input.equals(Rx_Tx_EnabledString)) {
	    value = "TxRxChecksumEnabled";
	}else if (input.equals(noneString)){
	    value = "None";
	}else if (input.equals(magic_Packet)){
	    value = "Magic Packet";
	}else if (input.equals(Gbps_Full_DuplexString)){
	    value = "1000BaseT/Full";
	}else if (input.equals(ten_Gbps_Full_DuplexString)){
	    value = "10000BaseT/Full";
	}else if (input.equals(Auto_Negotiationtring)){
	    value = "AutoNeg";
	}else if (input.equals(auto_Rx_Tx_Enable)){
	    value = "Autoneg Tx/Rx Enable";
	}else if (input.equals(auto_Tx_Enable)){
	    value = "Autoneg Tx Enable";
	}else if (input.equals(auto_Rx_Enable)){
	    value = "Autoneg Rx Enable";
	}else if (input.equals(auto_Rx_Tx_Disable)){
	    value = "Autoneg Tx/Rx Disable";
	}else if (input.equals(forced_Rx_Tx_Enable)){
	    value = "Forced Tx/Rx Enable";
	}else if (input.equals(forced_Tx_Enable)){
	    value = "Forced Tx Enable";
	}else if (input.equals(forced_Rx_Enable)){
	    value = "Forced Rx Enable";
	}else if (input.equals(forced_Rx_Tx_Disable)){
	    value = "Forced Tx/Rx Disable";
	}else {
	    value = input;

	}
	return value;
    }

    /**
     * Receives the finished operation from the listener chain. It stores the operation in the
     * static field and posts this controller to the JavaFX thread, where run reads it. Both the
     * success and the failure path post run.
     */
    @Override
    public void doCallBack(ServiceOperation serviceOperation) {

	EthernetNetworkInfoController.serviceOperation = serviceOperation;
	if (serviceOperation.getOperationStatus() == "SUCCESS") {
	    message = TcpUpdateInfoString;
	    Platform.runLater(this);

	} else if (serviceOperation.getOperationStatus() != "SUCCESS") {

	    Platform.runLater(this);
	}

    }

    /**
     * On success it shows the update text, reloads the adapter and rebuilds the owning info view,
     * then hides the progress dialog. On failure it shows the service's error message, or the
     * generic failure text when that message is empty, in red. The dialog stays open in both
     * cases.
     */
    @Override
    public void run() {

	// Reads the static operation set by doCallBack, so it reflects the most recent callback.
	if (serviceOperation.getOperationStatus() == "SUCCESS") {
	    Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
	    message = TcpUpdateInfoString;
	    statusLabel.setText(message);
		refreshNetworkInfo();
	    CNUProgressDialog.getInstance().hide();
	} else if (serviceOperation.getOperationStatus() != "SUCCESS") {
	    Text statusLabel = (Text) ((EthernetsettingDialogueView) layoutView).getStatusPane().lookup("#statusLabel");
	    // An empty error message from the UI service falls back to the localized update-failure
	    // text.
	    if (uiServiceAPI.getErrorMsg().isEmpty()) {
		statusLabel.setText(tcpUpdateFailInfo);
	    } else {
		statusLabel.setText(uiServiceAPI.getErrorMsg());
	    }
	    statusLabel.setFill(Color.RED);

	    CNUProgressDialog.getInstance().hide();
	}
    }

	/**
	 * Fetches fresh settings for the same adapter id used in the request and rebuilds the info
	 * view that owns the dialog, so the page shows the values the service now reports.
	 */
	private void refreshNetworkInfo() {
		String macID = ((EthernetsettingDialogueView) layoutView).getModel().getConfigSubType();
          EthernetNetworkInfo networkModel =(EthernetNetworkInfo) uiServiceAPI.refreshEthernetsetInformation(macID);
			EthernetNetworkInfoView networkView = (EthernetNetworkInfoView) ((EthernetsettingDialogueView)layoutView).getOwnerView() ;
			networkView.setEthernetNetworkInfo(networkModel);
            networkView.buildView();
	}
    /**
     * Needs layoutView to be the info view. It does nothing when that view has no action node;
     * otherwise it restores the prompt and clears the selection.
     */
    private void resetActionComboBox() {
	
	ComboBox combo = (ComboBox) ((EthernetNetworkInfoView) layoutView).getActionNode();
	   
	    if(combo != null) {
		
		combo.setPromptText(actionString);
	    combo.getSelectionModel().clearSelection();
	    }
    }
    /**
     * True only when every one of the sixteen validity flags is true. A single false flag, for
     * example a VLAN ID of "5000", keeps OK disabled even if every other field is valid.
     */
    private boolean OKactive() {
    	
	    if(bValidVlanId && bValidVlanPriority && bValidGateway && bValidMaxFrameSize && bValidIPAddress && bValidSubnetMask && bValidIPv6Address && bValidIPv6Gateway && bValidPrefexLen && bValidLocalAdminAddr 
			&& bValidReceiveBuffer && bValidTransmitBuffer && bValidJumboPacket && bValidRSSBaseProcNumber && bValidRx_cpu && bValidTx_cpu) {
	    return  true;
	    }
	    else {
	    return  false;
	    }
	}

}
