/*
 * Builds and shows a modal, undecorated dialog for editing one Ethernet port's adapter settings,
 * VLAN and IPv4/IPv6 addressing from an EthernetNetworkInfo model. The constructor assembles a
 * help pane, a scrollable body and a status pane from DialogStatusPaneView, then shows the stage
 * straight away. Each body row reads a label and value from the model through
 * GUIUtility.getNameValueByID. Each control is then wired to one shared
 * EthernetNetworkInfoController, which also receives the status pane. Adapter rows are placed by a
 * running row counter, and their combos and a set of validity flags live in static fields exposed
 * through accessors.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.EthernetNetworkInfoController;
import com.selnotec.app.model.ethernet.EthernetNetworkInfo;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.DragAndDropView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * A LayoutView whose updateUI and refreshUI do nothing, so its controls are fixed once the
 * constructor has built them; nothing in this class rebuilds them from later model changes.
 */
public class EthernetsettingDialogueView extends LayoutView

	{

	/**
	 * Source of every label and initial value; it is read only through getNameValueByID while the
	 * panes are built, and is handed back by getModel.
	 */
	private EthernetNetworkInfo model = null;

	/**
	 * The view passed in by the creator; here it is only stored and exposed through its getter and
	 * setter.
	 */
	private LayoutView ownerView = null;

	/**
	 * Root grid of the dialog: row 0 holds the help pane, row 1 the scrollable body and row 2 the
	 * status pane.
	 */
	private GridPane modifyPortPane = null;

	/**
	 * Wraps tcppane so the long list of sections scrolls inside a 450 by 450 area instead of
	 * stretching the dialog.
	 */
	private ScrollPane networkScrollPane = null;

	/**
	 * The dialog window, created and shown by the constructor and returned by getTcpIpStage.
	 */
	private Stage tcpIpPortStage = null;

	/**
	 * Body grid holding the four section panes in column 0; getView and getTcpPane expose this
	 * grid, not the scroll pane around it.
	 */
	private GridPane tcppane = null;

	/**
	 * Status pane built with the OK text and the controller; kept so getStatusPane can return it.
	 */
	private HBox bottomPane = null;

	/**
	 * Identifier returned by getViewType and printed by toString.
	 */
	private String viewType = "V_ETHERNET_NETWORK_INFO";

	/**
	 * Supplies both the help header and the status pane, each built at width 450.
	 */
	private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();

	/**
	 * Scratch pair reused by every row: index 0 is the label text and index 1 the raw value. Each
	 * getNameValueByID call overwrites it, so a row must read both entries before the next lookup.
	 */
	private String[] data = null;

	private GUIUtility guiUtility = new GUIUtility();
	
	/**
	 * Created during field initialization, before the constructor body runs, so it receives this
	 * view while model and all panes are still null. The same instance handles events from every
	 * control in the dialog.
	 */
	private EthernetNetworkInfoController controller =new EthernetNetworkInfoController(this);

	/**
	 * Reassigned on every settingCombo call; after construction it holds the option list of the
	 * last combo built.
	 */
	private static ObservableList<String> comboList = null;

	/**
	 * The adapter combos are static, so all instances share them and they hold the controls of the
	 * most recently built dialog. Each one is replaced by the value settingCombo returns.
	 */
	private static ComboBox<String> comboOptionPriorityNvlan = null;

	private static ComboBox<String> comboOptionSpeedDuplex = null;
	
	private static ComboBox<String> comboOptionFlowControl = null;

	private static ComboBox<String> comboOptionTCPConnectionOffloadIPv4 = null;

	private static ComboBox<String> comboOptionTCPConnectionOffloadIPv6 = null;

	private static ComboBox<String> comboOptionReceiveSideScaling = null;

	private static ComboBox<String> comboOptionTcpUdpChecksumOffloadIPv4 = null;

	private static ComboBox<String> comboOptionTcpUdpChecksumOffloadIPv6 = null;
	
	private static ComboBox<String> comboOptionLargeSendOffloadIPv4 = null;

	private static ComboBox<String> comboOptionLargeSendOffloadIPv6 = null;

	private static ComboBox<String> comboOptionJumboPacket = null;

	private static ComboBox<String> comboOptionSriov = null;

	private static ComboBox<String> comboOptionEncapTaskOffload = null;

	private static ComboBox<String> comboOptionInterruptModeration = null;

	private static ComboBox<String> comboOptionMaxNumOfRssQueues = null;
	
	private static ComboBox<String> comboOptionQoS = null;


	private static ComboBox<String> comboOptionRSCIpv4 = null;

	private static ComboBox<String> comboOptionRSCIpv6 = null;
	
	private static ComboBox<String> comboOptionVMQ = null;

	private static ComboBox<String> comboOptionWakeOnMagicPacket = null;

	private static ComboBox<String> comboOptionWakeOnPatternMatch = null;

	private static ComboBox<String> comboOptionWakeUpCapability = null;
	
	/**
	 * Like the other combos, set from settingCombo, which returns the combo passed in unchanged
	 * when the model value has no option list.
	 */
	private static ComboBox<String> comboOptionChksum=null;

	private static ComboBox<String> comboOptionTcpSegOffload=null;
	

	
	/**
	 * Localized strings resolved once at construction from the configured language.
	 * getLocalization maps raw model values onto the first group, and the rest label sections,
	 * prompts and placeholders.
	 */
	private String enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Enabled");
	private String disableString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Disabled");
	private String selectText=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.FCoESetDCBDialogView.Select");

	private String Tx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Tx_Enabled");
	private String Rx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Rx_Enabled");
	private String Rx_Tx_EnabledString =Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Rx_Tx_Enabled");
	private String Auto_Negotiationtring =Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Negotiation");
	private String Priority_VLAN_disabledString =Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_VLAN_disabled");
	private String Priority_enabledString =Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_enabled");
	private String VLAN_enabledString =Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.VLAN_enabled");
	private String Priority_VLAN_enabledString =Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_VLAN_enabled");
	private String Gbps_Full_DuplexString=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.1_Gbps_Full_Duplex");
	
	private String ten_Gbps_Full_DuplexString=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.10_Gbps_Full_Duplex");
	
	private String magic_Packet=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Magic_Packet");
	
	private String noneString=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.None");
	
	private String notAvailableString=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.fcoe.FCoEBootConfigurationView.NotAvailable");
	/**
	 * Text for the status pane's confirm button.
	 */
	private String okString=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.DialogStatusPaneView.OK");
	private String modifyTCPTitle=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.modifyInfo");
	private String vLANInfo=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.vlanInfo");
	private String vLANEnabledInfo=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.vlanEnabledInfo");
	private String dhcpEnabled=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.dhcpEnabled");
	private String ipv4AddressInfo=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.iPv4Address");
	
	private String dhcpEnabledIpv6=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.dhcpEnabledIPv6");
	
	private String ipv6AddressInfo=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.iPv6Address");
	
	private String networkInfo=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.view.ISCSIPortInfoView.networkInformation");
	
	
	/**
	 * Prompt shown in the status pane; modifyEthernet is the text of the help header.
	 */
	private String pleaseEnterEthernet=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.EthernetsettingDialogueView.pleaseEnterEthernet");
	private String modifyEthernet=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.EthernetsettingDialogueView.modifyEthernet");
	
	private String auto_Rx_Tx_Enable=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Tx_Enable");
	private String auto_Tx_Enable=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Tx_Enable");
	private String auto_Rx_Enable=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Enable");
	private String auto_Rx_Tx_Disable=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Tx_Disable");
	private String forced_Rx_Tx_Enable=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Tx_Enable");
	private String forced_Tx_Enable=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Tx_Enable");
	private String forced_Rx_Enable=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Enable");
	
	private String forced_Rx_Tx_Disable=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Tx_Disable");
	
	/**
	 * Prefixed to networkInfo, with no separator, to form the adapter section heading.
	 */
	private String ethernet=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Ethernet");

	
	/**
	 * Validity flags start true and change only through the static setters below. Because they are
	 * static, one set is shared by every dialog instance and keeps its values after a dialog
	 * closes.
	 */
	private static boolean bValidVlanId = true;

	private static boolean bValidVlanPriority = true;

	private static boolean bValidMaxFrameSize = true;

	private static boolean bValidIPAddress = true;

	private static boolean bValidSubnetMask = true;

	private static boolean bValidGateway = true;

	private static boolean bValidIPv6Address = true;

	private static boolean bValidIPv6Gateway = true;

	private static boolean bValidPrefexLen = true;
	
	
	private TextField textField;
	private Button buttonIncrease;
	private Button buttonDecrease; 
	private double incrementationValue = 1;  
	private double minValue = 0;
	private double maxValue = 100;
	private int decimalsPlaces = 2;
	/**
	 * Next free grid row in the adapter pane. It starts at 1 because row 0 holds the section
	 * header, and only settingText and settingCombo advance it, once for each row they add.
	 */
	private int count=1;

	/**
	 * Builds every pane, then the stage, and shows it last. show does not block, so the
	 * constructor returns while the dialog is still open. APPLICATION_MODAL blocks input to the
	 * application's other windows until the dialog closes.
	 */
	public EthernetsettingDialogueView(EthernetNetworkInfo model, LayoutView ownerView)

	{
		this.model = model;
		this.ownerView = ownerView;
		
		modifyPortPane = new GridPane();
		modifyPortPane.setId("MainTCPPane");
		modifyPortPane.setPrefWidth(450);
		
		// Help header with the modifyEthernet text at width 450, the same width used for the root
		// grid and the status pane.
		GridPane helppane=dialogStatusPane.getHelppane(modifyEthernet,"default",450);

		modifyPortPane.add(helppane, 0, 0);
		modifyPortPane.add(getModifyWindow(), 0, 1);
		// The controller is passed to the status pane as well, so the OK button and the body
		// controls report to the same object.
		bottomPane = dialogStatusPane.getStatusPane(pleaseEnterEthernet, okString, controller, 450);
		modifyPortPane.add(bottomPane, 0, 2);
		modifyPortPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		// The root grid sits in a Group, and enableDnD receives that Group together with the
		// stage.
		Group group = new Group();
		group.getChildren().add(modifyPortPane);
		this.tcpIpPortStage = new Stage();
		Scene scene=new Scene(group);
		this.tcpIpPortStage.setScene(scene);
		this.tcpIpPortStage.setTitle(modifyTCPTitle);
		this.tcpIpPortStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		this.tcpIpPortStage.initModality(Modality.APPLICATION_MODAL);
		// UNDECORATED removes the native frame and its title bar.
		this.tcpIpPortStage.initStyle(StageStyle.UNDECORATED);
		// Stylesheets are added in this order, so for rules of equal specificity customstyle.css
		// takes precedence over layoutstyle.css.
		scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
		scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
		DragAndDropView.enableDnD(tcpIpPortStage, group);
		this.tcpIpPortStage.show();
	}

	/**
	 * Lays out the four sections top to bottom in tcppane and returns the scroll pane that wraps
	 * it, not tcppane itself. The constructor calls it before building the status pane.
	 */
	public Node getModifyWindow() {
		tcppane = new GridPane();
		tcppane.setVgap(10);
		tcppane.setId("tcpPane");
		tcppane.setPadding(new Insets(10, 10, 10, 10));
		tcppane.setMinWidth(450);
		tcppane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
		tcppane.setAlignment(Pos.CENTER);
		networkScrollPane = new ScrollPane();
		networkScrollPane.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_scrollPane");
		networkScrollPane.setPrefSize(450, 450);
		// Section order: adapter settings, VLAN, IPv4, IPv6; each sits in its own row of column 0.
		tcppane.add(getEthernetNetowrkPane(),0,0);
		tcppane.add(getVLANPane(), 0, 1);
		tcppane.add(getIPv4Pane(), 0, 2);
		tcppane.add(getIPv6Pane(), 0, 3);
		networkScrollPane.setContent(tcppane);
		return networkScrollPane;

	}
	/**
	 * Builds the VLAN section: header and enable checkbox in row 0, VLAN ID label and field in row
	 * 1. The checkbox state and the field's editability both follow the model's VLANEnabled value.
	 */
	private Node getVLANPane() {
		GridPane pane = new GridPane();
		pane.setHgap(77);
		pane.setVgap(10);
		pane.setPadding(new Insets(10, 10, 10, 10));

		pane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		pane.setPrefWidth(400);
		
		HBox box=new HBox();
		box.setSpacing(10);
		Image vlanImage=new Image(CNUStringConstants.IMAGE_PATH + "vlan_info.png");
		ImageView imageView = new ImageView(vlanImage);
		Label forward = new Label();
		forward.setGraphic(imageView);
		
		Text info=new Text(vLANInfo);
		
		
		
		box.getChildren().addAll(forward,info);
		pane.add(box,0,0);


		

		CheckBox vlanEnabled =new CheckBox(vLANEnabledInfo);
		vlanEnabled.setId("VLANEnabled");
		// Only mouse clicks on the checkbox are routed to the controller.
		vlanEnabled.setOnMouseClicked(controller);
		pane.add(vlanEnabled, 1,0);


		CNUText vlanID=new CNUText();
		vlanID.setId("VLANID");
		data = guiUtility.getNameValueByID(model,vlanID.getId());
		vlanID.setText(data[0]);
		pane.add(vlanID, 0, 1);

		TextField vlanIDValue = new TextField();
		vlanIDValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		vlanIDValue.setMinWidth(140);
		vlanIDValue.setId("VLANIDValue");
		vlanIDValue.setText(data[1]);
		pane.add(vlanIDValue, 1, 1);
		
		// Event.ANY forwards every event type the field receives, such as key and mouse events, so
		// the controller has to sort them by type itself.
		vlanIDValue.addEventHandler(javafx.event.Event.ANY, controller);
		
		
		
		// priority and max frame size fields are built but not shown in the pane
		CNUText vlanPriority=new CNUText();
		vlanPriority.setId("VLANPriority");
		data = guiUtility.getNameValueByID(model,vlanPriority.getId());
		vlanPriority.setText(data[0]);

		TextField vlanPriorityValue = new TextField();
		vlanPriorityValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		vlanPriorityValue.setMinWidth(140);
		vlanPriorityValue.setId("VLANPriorityValue");
		// The comparison ignores case. Any capitalization of the not-available marker is replaced
		// by the localized placeholder in bold red.
		if(data[1].equalsIgnoreCase("NOT AVAILABLE")){
			vlanPriorityValue.setText(notAvailableString);
			vlanPriorityValue.setStyle("-fx-font-weight: bold;-fx-text-fill: red;");
		}else{
			vlanPriorityValue.setText(data[1]);
		}
		vlanPriorityValue.addEventHandler(javafx.event.Event.ANY, controller);
		
		
		
		CNUText maxFrameSize=new CNUText();
		maxFrameSize.setId("MaxFrameSize");
		data = guiUtility.getNameValueByID(model,maxFrameSize.getId());
		maxFrameSize.setText(data[0]);

		TextField maxFrameSizeValue = new TextField();
		maxFrameSizeValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		maxFrameSizeValue.setMinWidth(140);
		maxFrameSizeValue.setId("MaxFrameSizeValue");
		maxFrameSizeValue.setText(data[1]);
		maxFrameSizeValue.addEventHandler(javafx.event.Event.ANY, controller);
		
		// Only a value of Yes, in any case, checks the box and opens the ID field. Anything else,
		// including No or an unexpected value, leaves both off.
		data=guiUtility.getNameValueByID(model, "VLANEnabled");
		if(data[1].equalsIgnoreCase("Yes"))
			{
			vlanEnabled.setSelected(true);
			vlanIDValue.setEditable(true);
			// The field is disabled as well as made editable or not, so a locked field is greyed
			// out and cannot take focus, not just read-only.
			vlanIDValue.setDisable(false);
			}
		else
			{
			vlanEnabled.setSelected(false);
			vlanIDValue.setEditable(false);
			vlanIDValue.setDisable(true);
			}
		
		
		return pane;

	}
	
	/**
	 * Builds the IPv4 section: a DHCP checkbox in row 0, then rows 1 to 3 for address, subnet mask
	 * and gateway, each with its label in column 0 and its field in column 1.
	 */
	private Node getIPv4Pane()
	{
		GridPane pane = new GridPane();
		pane.setHgap(57);
		pane.setVgap(10);
		pane.setPadding(new Insets(10, 10, 10, 10));

		pane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		
		pane.setPrefWidth(400);
		
		HBox box=new HBox();
		box.setSpacing(10);
		Image tcpImage=new Image(CNUStringConstants.IMAGE_PATH + "tcp_ip_info.png");
		
		
		ImageView imageView = new ImageView(tcpImage);
		
		Label forward = new Label();
		forward.setGraphic(imageView);
		
		Text info=new Text(ipv4AddressInfo);
		box.getChildren().addAll(forward,info);
		pane.add(box,0,0);



		CheckBox dhcpEnable =new CheckBox(dhcpEnabled);
		dhcpEnable.setAlignment(Pos.CENTER_RIGHT);
		dhcpEnable.setId("DHCPEnabled");
		// As with the VLAN checkbox, only mouse clicks reach the controller.
		dhcpEnable.setOnMouseClicked(controller);
		pane.add(dhcpEnable, 1,0);


		CNUText ipAddress=new CNUText();
		ipAddress.setId("IPAddress");
		data = guiUtility.getNameValueByID(model,ipAddress.getId());
		ipAddress.setText(data[0]);
		pane.add(ipAddress, 0, 1);

		TextField ipAddressValue = new TextField();
		ipAddressValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		ipAddressValue.setMinWidth(140);
		ipAddressValue.setId("IPAddressValue");
		ipAddressValue.setText(data[1]);
		pane.add(ipAddressValue, 1, 1);
		ipAddressValue.addEventHandler(javafx.event.Event.ANY, controller);
		
		
		CNUText subnetMask=new CNUText();
		subnetMask.setId("SubnetMask");
		data = guiUtility.getNameValueByID(model,subnetMask.getId());
		subnetMask.setText(data[0]);
		pane.add(subnetMask, 0, 2);

		TextField subnetMaskValue = new TextField();
		subnetMaskValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		subnetMaskValue.setMinWidth(140);
		subnetMaskValue.setId("SubnetMaskValue");
		subnetMaskValue.setText(data[1]);
		pane.add(subnetMaskValue, 1, 2);
		subnetMaskValue.addEventHandler(javafx.event.Event.ANY, controller);

		CNUText gatewayAddress=new CNUText();
		gatewayAddress.setId("GatewayAddress");
		data = guiUtility.getNameValueByID(model,gatewayAddress.getId());
		gatewayAddress.setText(data[0]);
		pane.add(gatewayAddress, 0, 3);

		TextField gatewayAddressValue = new TextField();
		gatewayAddressValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		gatewayAddressValue.setMinWidth(140);
		gatewayAddressValue.setId("GatewayAddressValue");
		gatewayAddressValue.setText(data[1]);
		pane.add(gatewayAddressValue, 1, 3);
		gatewayAddressValue.addEventHandler(javafx.event.Event.ANY, controller);
		
		// The test is the reverse of the VLAN one. Only No marks DHCP off and opens the three
		// static fields; any other value, including an unknown one, checks DHCP and locks them.
		data=guiUtility.getNameValueByID(model, "DHCPEnabled");
		if(data[1].equalsIgnoreCase("No"))
		{
			dhcpEnable.setSelected(false);
			gatewayAddressValue.setEditable(true);
			gatewayAddressValue.setDisable(false);
			subnetMaskValue.setEditable(true);
			subnetMaskValue.setDisable(false);
			ipAddressValue.setEditable(true);
			ipAddressValue.setDisable(false);
			
		}
			
			else
			{
				
				dhcpEnable.setSelected(true);
				gatewayAddressValue.setEditable(false);
				gatewayAddressValue.setDisable(true);
				subnetMaskValue.setEditable(false);
				subnetMaskValue.setDisable(true);
				ipAddressValue.setEditable(false);
				ipAddressValue.setDisable(true);
			}


		return pane;
	}
	
	/**
	 * Builds the IPv6 section: a DHCP checkbox, then rows for static address, gateway and prefix
	 * length. The fields are set to a minimum width of 230, wider than the IPv4 ones, to fit IPv6
	 * text.
	 */
	private Node getIPv6Pane()
	{
		GridPane pane = new GridPane();
		pane.setHgap(57);
		pane.setVgap(10);
		pane.setPadding(new Insets(10, 10, 10, 10));

		pane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		

		pane.setPrefWidth(400);
		
		HBox box=new HBox();
		box.setSpacing(10);
		Image tcpImage=new Image(CNUStringConstants.IMAGE_PATH + "tcp_ip_info.png");
		ImageView imageView = new ImageView(tcpImage);

		Label forward = new Label();
		forward.setGraphic(imageView);
		
		Text info=new Text(ipv6AddressInfo);
		box.getChildren().addAll(forward,info);
		pane.add(box,0,0);


		CheckBox dhcpEnableIpv6 =new CheckBox(dhcpEnabledIpv6);
		dhcpEnableIpv6.setAlignment(Pos.CENTER_RIGHT);
		dhcpEnableIpv6.setId("DHCPEnabledIpv6");
		dhcpEnableIpv6.setOnMouseClicked(controller);
		pane.add(dhcpEnableIpv6, 1,0);
		
		CNUText staticIpv6=new CNUText();
		staticIpv6.setId("StaticIpv6");
		data = guiUtility.getNameValueByID(model,staticIpv6.getId());
		staticIpv6.setText(data[0]);
		pane.add(staticIpv6, 0, 1);

		TextField staticIpv6Value = new TextField();
		staticIpv6Value.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		staticIpv6Value.setMinWidth(230);
		staticIpv6Value.setId("StaticIpv6Value");
		staticIpv6Value.setText(data[1]);
		pane.add(staticIpv6Value, 1, 1);
		staticIpv6Value.addEventHandler(javafx.event.Event.ANY, controller);

		CNUText gatewayIpv6=new CNUText();
		gatewayIpv6.setId("GatewayIpv6");
		data = guiUtility.getNameValueByID(model,gatewayIpv6.getId());
		gatewayIpv6.setText(data[0]);
		pane.add(gatewayIpv6, 0, 2);

		TextField gatewayIpv6Value = new TextField();
		gatewayIpv6Value.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		gatewayIpv6Value.setMinWidth(230);
		gatewayIpv6Value.setId("gatewayIpv6Value");
		gatewayIpv6Value.setText(data[1]);
		pane.add(gatewayIpv6Value, 1, 2);
		gatewayIpv6Value.addEventHandler(javafx.event.Event.ANY, controller);

		CNUText staticPrefixlen=new CNUText();
		staticPrefixlen.setId("StaticPrefixlen");
		data = guiUtility.getNameValueByID(model,staticPrefixlen.getId());
		staticPrefixlen.setText(data[0]);
		pane.add(staticPrefixlen, 0, 3);

		TextField prefixlenValue = new TextField();
		prefixlenValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		prefixlenValue.setMinWidth(230);
		prefixlenValue.setId("StaticPrefixlenValue");
		// Same not-available marker handling as the VLAN priority field: case ignored, localized
		// placeholder, bold red.
		if(data[1].equalsIgnoreCase("NOT AVAILABLE")){
			prefixlenValue.setText(notAvailableString);
			prefixlenValue.setStyle("-fx-font-weight: bold;-fx-text-fill: red;");
		}else{
			prefixlenValue.setText(data[1]);
		}
		pane.add(prefixlenValue, 1, 3);
		prefixlenValue.addEventHandler(javafx.event.Event.ANY, controller);
		
		// Three cases. No unchecks DHCP and opens the static fields. NOT AVAILABLE does the same
		// but also disables the checkbox, so DHCP cannot be turned on. Any other value checks DHCP
		// and locks the fields.
		data=guiUtility.getNameValueByID(model, "DHCPEnabledIpv6");
		if(data[1].equalsIgnoreCase("No"))
		{
			dhcpEnableIpv6.setSelected(false);
			gatewayIpv6Value.setEditable(true);
			gatewayIpv6Value.setDisable(false);
			prefixlenValue.setEditable(true);
			prefixlenValue.setDisable(false);
			staticIpv6Value.setEditable(true);
			staticIpv6Value.setDisable(false);
			
		}else
			if(data[1].equalsIgnoreCase("NOT AVAILABLE"))
				{
				dhcpEnableIpv6.setSelected(false);
				dhcpEnableIpv6.setDisable(true);
				gatewayIpv6Value.setEditable(true);
				gatewayIpv6Value.setDisable(false);
				prefixlenValue.setEditable(true);
				prefixlenValue.setDisable(false);
				staticIpv6Value.setEditable(true);
				staticIpv6Value.setDisable(false);
			
				}
			else
				{
					
					dhcpEnableIpv6.setSelected(true);
					gatewayIpv6Value.setEditable(false);
					gatewayIpv6Value.setDisable(true);
					prefixlenValue.setEditable(false);
					prefixlenValue.setDisable(true);
					staticIpv6Value.setEditable(false);
					staticIpv6Value.setDisable(true);
				}
		
		// Runs after the DHCP branch so it overrides it. For example, with DHCPEnabledIpv6 No and
		// StaticPrefixlen NOT AVAILABLE, address and gateway stay editable but the prefix field
		// ends up disabled.
		data=guiUtility.getNameValueByID(model, "StaticPrefixlen");
		if(data[1].equalsIgnoreCase("NOT AVAILABLE"))
		{
			prefixlenValue.setEditable(false);
			prefixlenValue.setDisable(true);
		}
		
		return pane;
	}
	
	
	/**
	 * Builds the adapter settings section. Each property reads its label and value, then
	 * settingText or settingCombo adds it at row count. A property with no data takes no row, so
	 * the shown rows follow this call order with no gaps left by the missing ones.
	 */
	private Node getEthernetNetowrkPane()
	{
		GridPane pane = new GridPane();
		pane.setHgap(77);
		pane.setVgap(10);
		pane.setPadding(new Insets(10, 10, 10, 10));

		pane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		pane.setPrefWidth(400);
		
		HBox box=new HBox();
		box.setSpacing(10);
		Image vlanImage=new Image(CNUStringConstants.IMAGE_PATH + "vlan_info.png");
		ImageView imageView = new ImageView(vlanImage);
		Label forward = new Label();
		forward.setGraphic(imageView);
		
		Text info=new Text(ethernet+networkInfo);
		
		
		
		box.getChildren().addAll(forward,info);
		pane.add(box,0,0);

		

		CNUText localAdminAddr=new CNUText();
		localAdminAddr.setId("LocalAdminAddr");
		data = guiUtility.getNameValueByID(model,localAdminAddr.getId());
		
		TextField localAdminAddrText=new TextField();
		// Free-text row. The field shows only the part of the value before the first @ character.
		settingText(localAdminAddrText, data[1], "LocalAdminAddrValue", localAdminAddr,data[0],pane);
		
		
		CNUText priorityNvlan=new CNUText();
		priorityNvlan.setId("PriorityNvlan");
		data = guiUtility.getNameValueByID(model,priorityNvlan.getId());
		// The return value replaces the static field because settingCombo builds a new combo
		// rather than filling the one passed in.
		comboOptionPriorityNvlan=settingCombo(comboOptionPriorityNvlan, data[1], "PriorityNvlanValue",priorityNvlan,data[0],pane);

		CNUText speedDuplex=new CNUText();
		speedDuplex.setId("SpeedDuplex");
		data = guiUtility.getNameValueByID(model,speedDuplex.getId());
		comboOptionSpeedDuplex=settingCombo(comboOptionPriorityNvlan, data[1], "SpeedDuplexValue",speedDuplex,data[0],pane);
		
		CNUText flowControl=new CNUText();
		flowControl.setId("FlowControl");
		data = guiUtility.getNameValueByID(model,flowControl.getId());
		comboOptionFlowControl=settingCombo(comboOptionFlowControl, data[1], "FlowControlValue", flowControl, data[0], pane);

		CNUText tcpcOnnectionOffloadIPv4=new CNUText();
		tcpcOnnectionOffloadIPv4.setId("TCPConnectionOffloadIPv4");
		data = guiUtility.getNameValueByID(model,tcpcOnnectionOffloadIPv4.getId());
		comboOptionTCPConnectionOffloadIPv4=settingCombo(comboOptionTCPConnectionOffloadIPv4, data[1], "TCPConnectionOffloadIPv4Value", tcpcOnnectionOffloadIPv4, data[0],pane);
		
		CNUText tcpcOnnectionOffloadIPv6=new CNUText();
		tcpcOnnectionOffloadIPv6.setId("TCPConnectionOffloadIPv6");
		data = guiUtility.getNameValueByID(model,tcpcOnnectionOffloadIPv6.getId());
		comboOptionTCPConnectionOffloadIPv6=settingCombo(comboOptionTCPConnectionOffloadIPv6, data[1], "TCPConnectionOffloadIPv6Value", tcpcOnnectionOffloadIPv6, data[0],pane);

		CNUText receiveSideScaling=new CNUText();
		receiveSideScaling.setId("ReceiveSideScaling");
		data = guiUtility.getNameValueByID(model,receiveSideScaling.getId());
		comboOptionReceiveSideScaling= settingCombo(comboOptionReceiveSideScaling, data[1], "ReceiveSideScalingValue", receiveSideScaling, data[0],pane);
	
		
		CNUText tcpUdpChecksuoOffloadIPv4=new CNUText();
		tcpUdpChecksuoOffloadIPv4.setId("TcpUdpChecksumOffloadIPv4");
		data = guiUtility.getNameValueByID(model,tcpUdpChecksuoOffloadIPv4.getId());
		comboOptionTcpUdpChecksumOffloadIPv4=settingCombo(comboOptionTcpUdpChecksumOffloadIPv4, data[1],"TcpUdpChecksumOffloadIPv4Value", tcpUdpChecksuoOffloadIPv4, data[0],pane);

		CNUText tcpUdpChecksuoOffloadIPv6=new CNUText();
		tcpUdpChecksuoOffloadIPv6.setId("TcpUdpChecksumOffloadIPv6");
		data = guiUtility.getNameValueByID(model,tcpUdpChecksuoOffloadIPv6.getId());
		comboOptionTcpUdpChecksumOffloadIPv6=settingCombo(comboOptionTcpUdpChecksumOffloadIPv6, data[1],"TcpUdpChecksumOffloadIPv6Value", tcpUdpChecksuoOffloadIPv6, data[0],pane);
		
		CNUText largeSendOffloadIpv4=new CNUText();
		largeSendOffloadIpv4.setId("LargeSendOffloadIPv4");
		data = guiUtility.getNameValueByID(model,largeSendOffloadIpv4.getId());
		comboOptionLargeSendOffloadIPv4=settingCombo(comboOptionLargeSendOffloadIPv4, data[1], "LargeSendOffloadIPv4Value", largeSendOffloadIpv4, data[0], pane);
	
		CNUText largeSendOffloadIpv6=new CNUText();
		largeSendOffloadIpv6.setId("LargeSendOffloadIPv6");
		data = guiUtility.getNameValueByID(model,largeSendOffloadIpv6.getId());
		comboOptionLargeSendOffloadIPv6=settingCombo(comboOptionLargeSendOffloadIPv6, data[1], "LargeSendOffloadIPv6Value", largeSendOffloadIpv6, data[0], pane);
		
		CNUText receiveBuffer=new CNUText();
		receiveBuffer.setId("ReceiveBuffer");
		data = guiUtility.getNameValueByID(model,receiveBuffer.getId());
		TextField receiveBufferText=new TextField();
		settingText(receiveBufferText, data[1], "ReceiveBufferValue", receiveBuffer, data[0], pane);
		
		CNUText transmitBuffer=new CNUText();
		transmitBuffer.setId("TransmitBuffer");
		data = guiUtility.getNameValueByID(model,transmitBuffer.getId());
		TextField transmitBufferText=new TextField();
		settingText(transmitBufferText, data[1], "TransmitBufferValue", transmitBuffer, data[0], pane);
		
		CNUText jumboPacket=new CNUText();
		jumboPacket.setId("JumboPacket");
		data = guiUtility.getNameValueByID(model,jumboPacket.getId());
		// a list of options means a combo, otherwise a free text value
		if(data[1].contains("||"))
		{
			// The combo and text forms carry different ids, JumboPacketValue and
			// JumboPacketTextValue, so the two forms can be told apart by id.
			comboOptionJumboPacket=settingCombo(comboOptionJumboPacket, data[1], "JumboPacketValue", jumboPacket, data[0], pane);
		}else{
			// The text field is not kept in a variable, so after this it can be reached only
			// through the pane or its id.
			settingText(new TextField(), data[1], "JumboPacketTextValue", jumboPacket, data[0], pane);
		}
		

		CNUText sriov=new CNUText();
		sriov.setId("Sriov");
		data = guiUtility.getNameValueByID(model,sriov.getId());
		comboOptionSriov=settingCombo(comboOptionSriov, data[1], "SriovValue", sriov, data[0], pane);
		
		CNUText encapTaskOffload=new CNUText();
		encapTaskOffload.setId("EncapTaskOffload");
		data = guiUtility.getNameValueByID(model,encapTaskOffload.getId());
		comboOptionEncapTaskOffload=settingCombo(comboOptionEncapTaskOffload, data[1], "EncapTaskOffloadValue", encapTaskOffload, data[0], pane);
		
		CNUText interruptModeration=new CNUText();
		interruptModeration.setId("InterruptModeration");
		data = guiUtility.getNameValueByID(model,interruptModeration.getId());
		comboOptionInterruptModeration=settingCombo(comboOptionInterruptModeration, data[1], "InterruptModerationValue", interruptModeration, data[0], pane);
		
		
		CNUText maxNumOfRssQueues=new CNUText();
		maxNumOfRssQueues.setId("MaxNumOfRssQueues");
		data = guiUtility.getNameValueByID(model,maxNumOfRssQueues.getId());
		comboOptionMaxNumOfRssQueues=settingCombo(comboOptionMaxNumOfRssQueues, data[1], "MaxNumOfRssQueuesValue", maxNumOfRssQueues, data[0],pane);
		
		
		
		CNUText qos=new CNUText();
		qos.setId("QoS");
		data = guiUtility.getNameValueByID(model,qos.getId());
		comboOptionQoS=settingCombo(comboOptionQoS, data[1], "QoSValue", qos, data[0], pane);
		
		
		CNUText rscIpv4=new CNUText();
		rscIpv4.setId("RSCIpv4");
		data = guiUtility.getNameValueByID(model,rscIpv4.getId());
		comboOptionRSCIpv4=settingCombo(comboOptionRSCIpv4, data[1], "RSCIpv4Value", rscIpv4, data[0], pane);
		
		CNUText rscIpv6=new CNUText();
		rscIpv6.setId("RSCIpv6");
		data = guiUtility.getNameValueByID(model,rscIpv6.getId());
		comboOptionRSCIpv6=settingCombo(comboOptionRSCIpv6, data[1], "RSCIpv6Value", rscIpv6, data[0], pane);
		

		CNUText rssBaseProcNumber=new CNUText();
		rssBaseProcNumber.setId("RSSBaseProcNumber");
		data = guiUtility.getNameValueByID(model,rssBaseProcNumber.getId());
		TextField rssBaseProcNumberText=new TextField();
		// The base processor and the two CPU rows are free text, handled the same way as the
		// buffer rows.
		settingText(rssBaseProcNumberText, data[1], "RSSBaseProcNumberValue", rssBaseProcNumber, data[0], pane);

		CNUText rxCpu=new CNUText();
		rxCpu.setId("Rx_cpu");
		data = guiUtility.getNameValueByID(model,rxCpu.getId());
		TextField rxCpuText=new TextField();
		settingText(rxCpuText, data[1], "Rx_cpuValue", rxCpu, data[0], pane);

		CNUText txCpu=new CNUText();
		txCpu.setId("Tx_cpu");
		data = guiUtility.getNameValueByID(model,txCpu.getId());
		TextField txCpuText=new TextField();
		settingText(txCpuText, data[1], "Tx_cpuValue", txCpu, data[0], pane);
		
		CNUText vmq=new CNUText();
		vmq.setId("VMQ");
		data = guiUtility.getNameValueByID(model,vmq.getId());
		comboOptionVMQ=settingCombo(comboOptionVMQ, data[1], "VMQValue", vmq, data[0], pane);

		CNUText wakeOnMagicPacket=new CNUText();
		wakeOnMagicPacket.setId("WakeOnMagicPacket");
		data = guiUtility.getNameValueByID(model,wakeOnMagicPacket.getId());
		comboOptionWakeOnMagicPacket=settingCombo(comboOptionWakeOnMagicPacket, data[1], "WakeOnMagicPacketValue", wakeOnMagicPacket, data[0], pane);
		

		CNUText wakeOnPatternMatch=new CNUText();
		wakeOnPatternMatch.setId("WakeOnPatternMatch");
		data = guiUtility.getNameValueByID(model,wakeOnPatternMatch.getId());
		comboOptionWakeOnPatternMatch=settingCombo(comboOptionWakeOnPatternMatch, data[1], "WakeOnPatternMatchValue", wakeOnPatternMatch, data[0], pane);

		
		CNUText wakeUpCapability=new CNUText();
		wakeUpCapability.setId("WakeUpCapability");
		data = guiUtility.getNameValueByID(model,wakeUpCapability.getId());
		comboOptionWakeUpCapability=settingCombo(comboOptionWakeUpCapability, data[1], "WakeUpCapabilityValue", wakeUpCapability, data[0], pane);

		
		CNUText chksum=new CNUText();
		chksum.setId("Chksum");
		data = guiUtility.getNameValueByID(model,chksum.getId());
		comboOptionChksum=settingCombo(comboOptionChksum, data[1], "ChksumValue", chksum, data[0], pane);
		
		
		CNUText tcpSegOffload=new CNUText();
		tcpSegOffload.setId("TcpSegOffload");
		data = guiUtility.getNameValueByID(model,tcpSegOffload.getId());
		comboOptionTcpSegOffload=settingCombo(comboOptionTcpSegOffload, data[1], "TcpSegOffloadValue", tcpSegOffload, data[0], pane);
		
		return pane;
	}
	private void settingText(TextField textField,String data,String id,CNUText cnuText,String text,GridPane pane){
		
		
		
		textField.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		textField.setMinWidth(140);
		textField.setId(id);
		if (data.equals("")) {
			textField.setText(notAvailableString);
			textField.setStyle("-fx-font-weight: bold;-fx-text-fill: red;");
			textField.setDisable(true);
		} else {
			String localization="";
		// StringTokenizer treats each character of the delimiter string as a delimiter, so this
		// splits on every single @ and skips the empty token between two of them. A string made
		// only of @ characters has no token, and nextToken then throws NoSuchElementException.
		StringTokenizer stringTokenizer=new StringTokenizer(data,"@@");
		String someString =stringTokenizer.nextToken();
		if(someString.equalsIgnoreCase("Not present"))
		{
			someString="0";
		}
		textField.setText(someString);
		// Registered only for non-empty data, so a not-available field sends nothing to the
		// controller.
		textField.addEventHandler(javafx.event.Event.ANY, controller);
		// The label text is set only on this path, so a row with empty data leaves its CNUText
		// blank.
		cnuText.setText(text);
		pane.add(cnuText, 0, count);// count is the next free row, shared by all text and combo rows
		pane.add(textField, 1, count);
		count++;
		
		
		}
		
		
	}
	// data is "current@@option1||option2||..."; the combo shows the localized options
	private ComboBox<String> settingCombo(ComboBox<String> comboOption,String data,String id,CNUText cnuText,String text,GridPane pane)
	{
		// An empty value yields a disabled combo whose only item is the localized not-available
		// text while its shown value is a dashed line. It gets no id, is not added to the pane and
		// count stays the same, but it is still returned for the caller to store.
		if (data.equals("")) {
			comboList = FXCollections.observableArrayList(notAvailableString);
			comboOption = new ComboBox<String>(comboList);
			comboOption.setValue("---------------");
			comboOption.setStyle("-fx-font-weight: bold;-fx-text-fill: red;");
			comboOption.setMinWidth(140);
			comboOption.setMaxHeight(12);
			comboOption.setDisable(true);
		} else {
			String localization="";
			
			String value="";
			// Splits on single @ characters. For Disabled@@Enabled||Disabled, the first token,
			// Disabled, is the current value and the second, Enabled||Disabled, holds the options.
			StringTokenizer stringTokenizer=new StringTokenizer(data,"@@");
			String someString =stringTokenizer.nextToken();
			// The current value and each option go through the same getLocalization mapping, so
			// the value set below matches one of the list items exactly. For example, Disabled
			// becomes the localized disabled string in both places.
			localization = getLocalization(someString);
			
			// Without an options part, no combo is built or added, count stays the same, and the
			// combo passed in is returned unchanged, which may be null.
			if(stringTokenizer.hasMoreTokens())
			{
				value=stringTokenizer.nextToken();
				// Splits on each | character, so Enabled||Disabled yields Enabled and then
				// Disabled, with no empty token between them.
				StringTokenizer stringToken=new StringTokenizer(value,"||");
				
				ArrayList<String> setValue=new ArrayList<>();
				
				while(stringToken.hasMoreTokens())
					{
						someString =stringToken.nextToken();
						 setValue.add(getLocalization(someString));
					}
				
				
				// A fresh observable list backs this combo, and the static comboList now refers to
				// it.
				comboList=FXCollections.observableArrayList(setValue);
				comboOption=new ComboBox<String>(comboList);
				comboOption.setId(id);
				comboOption.setPromptText(selectText);
				comboOption.setMinWidth(140);
				comboOption.setMaxHeight(12);
				// ComboBox accepts a value that is not among its items, so a current value missing
				// from the option list still shows in the closed combo.
				comboOption.setValue(localization);
				// An event filter rather than a handler, so the controller sees the selection's
				// ACTION event during the capturing phase, before any handler on the combo.
				comboOption.addEventFilter(ActionEvent.ACTION,controller);
				cnuText.setText(text);
				pane.add(cnuText, 0, count);
				pane.add(comboOption, 1, count);
				
				count++;
			}
			
		}
		return comboOption;
	}
	
	
	/**
	 * Maps a raw model value to its localized display text. Several raw spellings share one
	 * target, such as AutoNeg and Auto Negotiation, or 1000BaseT/Full and 1.0 Gbps Full Duplex.
	 * Matching is exact and case-sensitive, any value not listed, such as a number like 9014,
	 * comes back unchanged, and a null argument makes the switch throw NullPointerException.
	 */
	public String getLocalization(String enabledstring)
	{
		String localization="";
		switch (enabledstring) {

		case "Enabled":
			localization = enabledString;
			break;
		case "Disabled":
			localization = disableString;
			break;

		case "Tx Enabled":
			localization = Tx_EnabledString;
			break;
		case "Rx Enabled":
			localization = Rx_EnabledString;
			break;
		case "Rx & Tx Enabled":
			localization = Rx_Tx_EnabledString;
			break;
		case "Auto Negotiation" :
			localization = Auto_Negotiationtring;
			break;
		case "AutoNeg" :
			localization = Auto_Negotiationtring;
			break;
		case "Priority & VLAN disabled" :
			localization = Priority_VLAN_disabledString;
			break;
		case "Priority enabled" :
			localization = Priority_enabledString;
			break;
		case "VLAN enabled" :
			localization = VLAN_enabledString;
			break;
		case "Priority & VLAN enabled" :
			localization = Priority_VLAN_enabledString;
			break;
			
		case "1.0 Gbps Full Duplex":
			localization = Gbps_Full_DuplexString;
			break;
		case "1000BaseT/Full" :
			localization = Gbps_Full_DuplexString;
			break;
		case "10 Gbps Full Duplex":
			localization = ten_Gbps_Full_DuplexString;
			break;
		case "10000BaseT/Full" :
			localization = ten_Gbps_Full_DuplexString;
			break;
		case "None" :
			localization = noneString;
			break;
		case "Magic Packet" :
			localization = magic_Packet;
			break;
		// Checksum values reuse the general strings: TxRxChecksumDisabled shows as the localized
		// Disabled and TxRxChecksumEnabled as the localized Rx & Tx Enabled.
		case "TxRxChecksumDisabled" :
			localization = disableString;
			break;
		case "TxChecksumEnabled" :
			localization = Tx_EnabledString;
			break;
		case "RxChecksumEnabled" :
			localization = Rx_EnabledString;
			break;
		case "TxRxChecksumEnabled" :
			localization = Rx_Tx_EnabledString;
			break;
		// Values spelled Tx/Rx map to the localized strings whose keys are spelled Rx_Tx; auto and
		// forced variants each keep their own string.
		case "Autoneg Tx/Rx Enable" :
			localization = auto_Rx_Tx_Enable;
			break;
		case "Autoneg Tx Enable" :
			localization = auto_Tx_Enable;
			break;
		case "Autoneg Rx Enable" :
			localization = auto_Rx_Enable;
			break;
		case "Autoneg Tx/Rx Disable" :
			localization = auto_Rx_Tx_Disable;
			break;
		case "Forced Tx/Rx Enable" :
			localization = forced_Rx_Tx_Enable;
			break;
		case "Forced Tx Enable" :
			localization = forced_Tx_Enable;
			break;
		case "Forced Rx Enable" :
			localization = forced_Rx_Enable;
			break;
		case "Forced Tx/Rx Disable" :
			localization = forced_Rx_Tx_Disable;
			break;
		default:
			localization = enabledstring;
			break;
		}
		return localization;
	}
	

	@Override
	public String getViewType()
		{
		return viewType;
		}

	/**
	 * Ignores the property. The controls are built only once, in the constructor.
	 */
	@Override
	public void updateUI(ConfigProperty configProperty)

		{
		}

	public EthernetNetworkInfo getModel()

	{
		return model;
	}

	public LayoutView getOwnerView()

	{
		return ownerView;
	}

	public void setOwnerView(LayoutView ownerView)

	{
		this.ownerView = ownerView;
	}

	/**
	 * Passes tcppane, the body grid, to the inherited buildContentView, not the scroll pane or
	 * root grid that hold it in the dialog.
	 */
	@Override
	public Node getView()

	{
		return super.buildContentView(tcppane);
	}

	/**
	 * The stage that the constructor created and showed.
	 */
	public Stage getTcpIpStage() {
		return this.tcpIpPortStage;
	}

	/**
	 * Declared as HBox, the type returned by DialogStatusPaneView.getStatusPane.
	 */
	public HBox getStatusPane()

	{

		return bottomPane;
	}

	/**
	 * Does nothing; its parameter shadows the model field, which stays untouched.
	 */
	@Override
	public void refreshUI(ConfigModel model)

	{
	}

	public Node getTcpPane()

	{
		return tcppane;
	}

	/**
	 * Reports only the view type, wrapped in a fixed header and footer.
	 */
	@Override
	public String toString()

	{
		StringBuffer sb = new StringBuffer();
		sb.append("ModifyPortInfoDialogueView{ \n");
		sb.append("View Type : " + viewType + "\n");
		sb.append("} \n");
		return sb.toString();
	}

	/**
	 * Static setter. The flag is shared by every instance and keeps its last value until set
	 * again, since nothing in this class resets it to true.
	 */
	public static void setVlanIdValidity(boolean _bValidVlanId)
	{
		bValidVlanId = _bValidVlanId;
	}

	public static boolean getVlanIdValidity()
	{
		return bValidVlanId;
	}

	public static void setIPAddressValidity(boolean _bValidIPAddress)
	{
		bValidIPAddress = _bValidIPAddress;
	}

	public static boolean getIPAddressValidity()
	{
		return bValidIPAddress;
	}

	public static void setSubnetMaskValidity(boolean _bValidSubnetMask)
	{
		bValidSubnetMask = _bValidSubnetMask;
	}

	public static boolean getSubnetMaskValidity()
	{
		return bValidSubnetMask;
	}

	public static void setGatewayValidity(boolean _bValidGateway)
	{
		bValidGateway = _bValidGateway;
	}

	public static boolean getGatewayValidity()
	{
		return bValidGateway;
	}

	public static void setVlanPriorityValidity(boolean _bValidVlanPriority)
	{
		bValidVlanPriority = _bValidVlanPriority;
	}

	public static boolean getVlanPriorityValidity()
	{
		return bValidVlanPriority;
	}

	public static void setMaxFrameSizeValidity(boolean _bValidMaxFrameSize)
	{
		bValidMaxFrameSize = _bValidMaxFrameSize;
	}

	public static boolean getMaxFrameSizeValidity()
	{
		return bValidMaxFrameSize;
	}

	public static void setIPv6AddressValidity(boolean _bValidIPv6Address)
	{
		bValidIPv6Address = _bValidIPv6Address;
	}

	public static boolean getIPv6AddressValidity()
	{
		return bValidIPv6Address;
	}


	public static void setIPv6GatewayValidity(boolean _bValidIPv6Gateway)
	{
		bValidIPv6Gateway = _bValidIPv6Gateway;
	}

	public static boolean getIPv6GatewayValidity()
	{
		return bValidIPv6Gateway;
	}

	/**
	 * Sets the prefix length flag, stored in the field spelled bValidPrefexLen.
	 */
	public static void setPrefixLenValidity(boolean _bValidPrefexLen)
	{

		bValidPrefexLen = _bValidPrefexLen;
	}

	public static boolean getPrefixLenValidity()
	{
		return bValidPrefexLen;
	}
}
