/*
 * Builds a JavaFX screen that displays an Ethernet adapter's settings from an EthernetNetworkInfo
 * model: a scrollable left column of adapter settings, a right column of VLAN, IPv4 and IPv6
 * details, and an action combo above them whose action events go to an
 * EthernetNetworkInfoController. The constructor does all the work in two phases. The label phase
 * creates every grid, stores it in a field and fills column 0 with names. The value phase then
 * fills column 1 of those same grids, so the grid fields are the state the phases share and the
 * label phase must run first. Every name and value comes from GUIUtility.getNameValueByID, looked
 * up by the node's id. Raw adapter-setting values are cut at the first '@' and passed through
 * getLocalization, empty ones drop the whole row, and 'NOT AVAILABLE' TCP/IP values are shown as
 * red localized text.
 */
package com.selnotec.app.view.nic;

import com.selnotec.app.controller.EthernetNetworkInfoController;
import com.selnotec.app.model.nic.EthernetNetworkInfo;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import java.util.StringTokenizer;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

public class EthernetNetworkInfoView extends LayoutView {
	/**
	 * Source of every name/value pair on this screen: each call returns an array whose element 0
	 * is used as the label text and element 1 as the raw value.
	 */
	private GUIUtility guiUtility = new GUIUtility();
	/**
	 * Set by the constructor before any pane is built; every lookup in the build methods reads
	 * from it.
	 */
	private EthernetNetworkInfo model = null;
	private Node actionNode = null;
	/**
	 * Field initializers run before the constructor body, so the controller receives this view
	 * before model is assigned and before any pane exists.
	 */
	private EthernetNetworkInfoController controller = new EthernetNetworkInfoController(this);

	/**
	 * Both title panes are kept in fields only after their build methods run; they are null until
	 * buildView has called getCurrentSettingsPane.
	 */
	private TitledPane networkInfoTitlePane = null;
	private TitledPane tcpIpInfoTitlePane = null;

	/**
	 * Shared between the label phase, which puts setting names in column 0, and
	 * updateDynamicNetworkInfoPane, which puts values in column 1; the value phase reads this
	 * field, so it must already be set.
	 */
	private GridPane networkPane = null;
	private ScrollPane networkScrollPane = null;
	private GridPane tcpIPInfoPane = null;
	/**
	 * The VLAN, IPv4 and IPv6 grids follow the same two-phase sharing as networkPane, with labels
	 * in column 0 and values in column 1 at fixed rows.
	 */
	private GridPane vlanPane = null;
	private GridPane ipv4Pane = null;
	private GridPane ipv6Pane = null;
	private GridPane currentSettingsPane = null;

	/**
	 * Each localized string is resolved once, at construction, for the language of the configured
	 * locale; a later locale change does not update text already built from these fields.
	 */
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

	private String Priority_VLAN_disabledString = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_VLAN_disabled");

	private String Priority_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_enabled");

	private String VLAN_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.VLAN_enabled");

	private String Priority_VLAN_enabledString = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_VLAN_enabled");

	private String Gbps_Full_DuplexString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.1_Gbps_Full_Duplex");

	private String ten_Gbps_Full_DuplexString = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.10_Gbps_Full_Duplex");

	private String magic_Packet = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Magic_Packet");

	private String noneString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.None");

	/**
	 * Used only by updateDynamicTCPIPInfoPane, which maps raw "Yes"/"No" values, in any letter
	 * case, to these two strings.
	 */
	private String yes = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.fcoe.DCBInformationView.YES");
	private String no = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.fcoe.DCBInformationView.NO");

	/**
	 * Shown in red for empty adapter-setting values that are tested in settingText, and for TCP/IP
	 * values equal to "NOT AVAILABLE", ignoring case.
	 */
	private String notAvailableString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.fcoe.FCoEBootConfigurationView.NotAvailable");

	/**
	 * The only item in the action combo, so the controller can only ever see this one selection.
	 */
	private String editString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit");

	private String tcpIPInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.view.ISCSIPortInfoView.tcpipInfo");

	private String VlanDetails = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.vlanDetails");

	private String ipv4Details = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.iscsi.ISCSIPortInfoView.IPv4Details");

	private String ipv6Details = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.iscsi.ISCSIPortInfoView.IPv6Details");

	private String actionString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Actions");

	private String networkInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.view.ISCSIPortInfoView.networkInformation");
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
	 * Prefixed directly, with no separator, to networkInfo in the left pane's title.
	 */
	private String ethernet = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Ethernet");
	/**
	 * This instance is replaced in the constructor, so the pane returned by the getters is always
	 * the one created there with the view id set.
	 */
	private GridPane ethernetNetworkInfoPane = new GridPane();

	public EthernetNetworkInfoView(final ConfigModel configModel) {
		// The cast throws ClassCastException if the supplied model is not an EthernetNetworkInfo.
		this.model = (EthernetNetworkInfo) configModel;
		ethernetNetworkInfoPane = new GridPane();
		ethernetNetworkInfoPane.setId("EthernetNetworkInfoView");
		// Building in the constructor means getView and the pane getters return a complete screen
		// as soon as the object exists.
		buildView();
	}

	public void buildView() {
		// The action combo goes on row 0, spanning two columns and aligned right, above the
		// settings pane on row 1.
		actionNode = getActionPane();
		GridPane.setColumnSpan(actionNode, 2);
		GridPane.setHalignment(actionNode, HPos.RIGHT);
		ethernetNetworkInfoPane.add(actionNode, 0, 0);
		ethernetNetworkInfoPane.add(getCurrentSettingsPane(), 0, 1);

		// Values are added only after getCurrentSettingsPane has created and stored networkPane,
		// vlanPane, ipv4Pane and ipv6Pane; called earlier, those fields would still be null.
		addDynamicValues();
	}

	@Override
	public Node getView() {
		// Hands the fully built pane to the inherited buildContentView and returns whatever that
		// produces.
		return super.buildContentView(ethernetNetworkInfoPane);

	}

	@Override
	public String getViewType() {
		return null;
	}

	@Override
	public void refreshUI(ConfigModel configModel) {

	}

	@Override
	public void updateUI(ConfigProperty configProperty) {

	}

	/**
	 * Getter method for action node
	 *
	 * @return An instance of node
	 */
	public Node getActionNode() {
		// Set by buildView, which the constructor runs, so this is the action combo for any
		// constructed view.
		return actionNode;
	}

	/**
	 * Builds the action combo box.
	 * 
	 * @return An instance of node
	 */
	private Node getActionPane() {
		// The list holds just the localized "Edit" entry; the prompt text set below shows until an
		// item is chosen.
		ObservableList list = FXCollections.observableArrayList(editString);
		ComboBox actionCombo = new ComboBox(list);
		actionCombo.setId("ActionCombo");
		actionCombo.setPrefWidth(80);
		actionCombo.setMinHeight(24);
		actionCombo.setPromptText(actionString);
		// Registered as an event filter, so the controller receives the combo's ACTION events in
		// the capture phase, before any handlers on the combo itself.
		actionCombo.addEventFilter(ActionEvent.ACTION, controller);

		// A stylesheet string without a URL scheme is resolved by JavaFX as a classpath resource.
		actionCombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
		return actionCombo;
	}

	/**
	 * Lays out the two info panes side by side with 10-pixel gaps and padding, both anchored to
	 * the top centre.
	 */
	private Node getCurrentSettingsPane() {
		currentSettingsPane = new GridPane();
		currentSettingsPane.setPadding(new Insets(10, 10, 10, 10));
		currentSettingsPane.setAlignment(Pos.TOP_CENTER);
		currentSettingsPane.setHgap(10);
		currentSettingsPane.setVgap(10);

		// The adapter-settings pane sits in column 0 with a row span of 2, while the TCP/IP pane
		// takes only row 0 of column 1.
		currentSettingsPane.add(getNetworkInfoPane(), 0, 0, 1, 2);
		currentSettingsPane.add(getTCPIPInfoPane(), 1, 0);
		return currentSettingsPane;
	}

	/**
	 * Creates a label at column 0 for each of 30 setting ids, in a fixed order, skipping those
	 * with an empty value. The value column is filled later by updateDynamicNetworkInfoPane, which
	 * must use the same ids in the same order. Both lists currently match entry for entry.
	 */
	private Node getNetworkInfoPane() {
		CNUText lbl = null;
		Image image = new Image(CNUStringConstants.IMAGE_PATH + "network_info.png");
		ImageView imageView = new ImageView(image);

		String name[] = null;
		int i = 0;
		networkInfoTitlePane = new TitledPane();
		// The title is the two localized strings joined directly, then " : " and the model's
		// config subtype.
		networkInfoTitlePane.setText(ethernet + networkInfo + " : " + model.getConfigSubType());

		// Non-collapsible and expanded means the content can never be hidden by the user.
		networkInfoTitlePane.setCollapsible(false);
		networkInfoTitlePane.setExpanded(true);
		networkInfoTitlePane.setGraphic(imageView);

		// Only the label column gets a fixed 200-pixel width; the value column added later sizes
		// itself.
		ColumnConstraints column1 = new ColumnConstraints(200);

		networkScrollPane = new ScrollPane();
		networkScrollPane.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_scrollPane");
		// The scroll pane keeps the left column at a fixed preferred size and scrolls when the
		// rows need more room.
		networkScrollPane.setPrefSize(350, 530);

		networkPane = new GridPane();
		networkPane.getColumnConstraints().add(column1);
		networkPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		networkPane.setVgap(20);
		networkPane.setPadding(new Insets(10, 10, 10, 10));
		networkPane.setPrefSize(350, 350);
		lbl = new CNUText();
		lbl.setId("LocalAdminAddr");
		// Here name[1] matters only for the emptiness test in settingName; the value itself is
		// displayed later by the value phase.
		name = guiUtility.getNameValueByID(model, lbl.getId());

		// i is the next free row; it starts at 0 and grows by one for each setting that has a
		// non-empty value.
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("PriorityNvlan");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("SpeedDuplex");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("FlowControl");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("TCPConnectionOffloadIPv4");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("TCPConnectionOffloadIPv6");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("ReceiveSideScaling");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("TcpUdpChecksumOffloadIPv4");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("TcpUdpChecksumOffloadIPv6");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("LargeSendOffloadIPv4");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("LargeSendOffloadIPv6");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("ReceiveBuffer");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("TransmitBuffer");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("JumboPacket");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("Sriov");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("EncapTaskOffload");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("InterruptModeration");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("MaxNumOfRssQueues");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("QoS");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("RSCIpv4");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("RSCIpv6");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("RSSBaseProcNumber");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("Rx_cpu");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("Tx_cpu");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("VMQ");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("WakeOnMagicPacket");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("WakeOnPatternMatch");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("WakeUpCapability");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("Chksum");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		lbl = new CNUText();
		lbl.setId("TcpSegOffload");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		i = settingName(lbl, name[0], name[1], networkPane, i);

		// The grid sits inside the scroll pane, which in turn becomes the titled pane's content.
		networkScrollPane.setContent(networkPane);
		networkInfoTitlePane.setContent(networkScrollPane);
		return networkInfoTitlePane;
	}

	private int settingName(CNUText lbl, String key, String value, GridPane networkpane, int i) {
		if (!value.equals("")) {

			lbl.setText(key);
			networkpane.add(lbl, 0, i);

			i += 1;
		}

		return i;
	}

	/**
	 * Builds the right column from three titled grids, VLAN at row 0, IPv4 at row 1 and IPv6 at
	 * row 2, each with labels in column 0 at fixed rows. Unlike the left pane, every row here is
	 * added whether or not its value is empty.
	 */
	private Node getTCPIPInfoPane() {
		CNUText lbl = null;

		Image image = new Image(CNUStringConstants.IMAGE_PATH + "tcp_ip_info.png");
		ImageView imageView = new ImageView(image);

		String name[] = null;
		TitledPane vlanTitlePane = new TitledPane();

		vlanTitlePane.setText(VlanDetails + " >");

		vlanTitlePane.setCollapsible(false);
		vlanTitlePane.setExpanded(true);

		ColumnConstraints column1 = new ColumnConstraints(150);

		vlanPane = new GridPane();
		vlanPane.getColumnConstraints().add(column1);
		vlanPane.setVgap(20);
		vlanPane.setPadding(new Insets(10, 10, 10, 10));

		lbl = new CNUText();
		lbl.setId("VLANEnabled");
		name = guiUtility.getNameValueByID(model, lbl.getId());
		// Only the name part of the lookup is used for labels; the value is fetched again in
		// updateDynamicTCPIPInfoPane.
		lbl.setText(name[0]);

		CNUText vlanIdLbl = new CNUText();
		vlanIdLbl.setId("VLANID");
		name = guiUtility.getNameValueByID(model, vlanIdLbl.getId());
		vlanIdLbl.setText(name[0]);

		CNUText vlanPriorityLbl = new CNUText();
		vlanPriorityLbl.setId("VLANPriority");
		name = guiUtility.getNameValueByID(model, vlanPriorityLbl.getId());
		vlanPriorityLbl.setText(name[0]);

		CNUText maxFrameSizeLbl = new CNUText();
		maxFrameSizeLbl.setId("MaxFrameSize");
		name = guiUtility.getNameValueByID(model, maxFrameSizeLbl.getId());
		maxFrameSizeLbl.setText(name[0]);

		// Only the enabled flag and the VLAN id are shown
		vlanPane.add(lbl, 0, 0);

		vlanPane.add(vlanIdLbl, 0, 1);

		vlanTitlePane.setContent(vlanPane);

		// IPv4 pane
		TitledPane ipv4TitlePane = new TitledPane();

		ipv4TitlePane.setText(ipv4Details + " >");

		ipv4TitlePane.setCollapsible(false);
		ipv4TitlePane.setExpanded(true);

		// Each of the three sub-grids fixes its label column at 150 pixels.
		ColumnConstraints column4 = new ColumnConstraints(150);

		ipv4Pane = new GridPane();
		ipv4Pane.getColumnConstraints().add(column4);
		ipv4Pane.setVgap(20);
		ipv4Pane.setPadding(new Insets(10, 10, 10, 10));

		CNUText dhcpEnabledLbl = new CNUText();
		dhcpEnabledLbl.setId("DHCPEnabled");
		name = guiUtility.getNameValueByID(model, dhcpEnabledLbl.getId());
		dhcpEnabledLbl.setText(name[0]);

		CNUText iPAddressLbl = new CNUText();
		iPAddressLbl.setId("IPAddress");
		name = guiUtility.getNameValueByID(model, iPAddressLbl.getId());
		iPAddressLbl.setText(name[0]);

		CNUText subNetMaskLbl = new CNUText();
		subNetMaskLbl.setId("SubnetMask");
		name = guiUtility.getNameValueByID(model, subNetMaskLbl.getId());
		subNetMaskLbl.setText(name[0]);

		CNUText gateWayAddrLbl = new CNUText();
		gateWayAddrLbl.setId("GatewayAddress");
		name = guiUtility.getNameValueByID(model, gateWayAddrLbl.getId());
		gateWayAddrLbl.setText(name[0]);

		// Rows 0 to 3 here pair with the value rows 0 to 3 that updateDynamicTCPIPInfoPane adds to
		// ipv4Pane; reordering one side without the other would mismatch labels and values.
		ipv4Pane.add(dhcpEnabledLbl, 0, 0);

		ipv4Pane.add(iPAddressLbl, 0, 1);

		ipv4Pane.add(subNetMaskLbl, 0, 2);

		ipv4Pane.add(gateWayAddrLbl, 0, 3);

		ipv4TitlePane.setContent(ipv4Pane);

		// IPv6 pane
		TitledPane ipv6TitlePane = new TitledPane();

		ipv6TitlePane.setText(ipv6Details + " >");

		ipv6TitlePane.setCollapsible(false);
		ipv6TitlePane.setExpanded(true);

		ColumnConstraints column6 = new ColumnConstraints(150);

		ipv6Pane = new GridPane();
		ipv6Pane.getColumnConstraints().add(column6);
		ipv6Pane.setVgap(20);
		ipv6Pane.setPadding(new Insets(10, 10, 10, 10));

		CNUText dhcpEnabledLblIPv6 = new CNUText();
		dhcpEnabledLblIPv6.setId("DHCPEnabledIpv6");
		name = guiUtility.getNameValueByID(model, dhcpEnabledLblIPv6.getId());
		dhcpEnabledLblIPv6.setText(name[0]);

		CNUText staticIPAddressLbl = new CNUText();
		staticIPAddressLbl.setId("StaticIpv6");
		name = guiUtility.getNameValueByID(model, staticIPAddressLbl.getId());
		staticIPAddressLbl.setText(name[0]);

		CNUText gateWayAddrLblIPv6 = new CNUText();
		gateWayAddrLblIPv6.setId("GatewayIpv6");
		name = guiUtility.getNameValueByID(model, gateWayAddrLblIPv6.getId());
		gateWayAddrLblIPv6.setText(name[0]);

		CNUText staticPrefixLenLbl = new CNUText();
		staticPrefixLenLbl.setId("StaticPrefixlen");
		name = guiUtility.getNameValueByID(model, staticPrefixLenLbl.getId());
		staticPrefixLenLbl.setText(name[0]);

		// Rows 0 to 3 pair with the IPv6 value rows in updateDynamicTCPIPInfoPane in the same
		// order: DHCP, static address, gateway, prefix length.
		ipv6Pane.add(dhcpEnabledLblIPv6, 0, 0);

		ipv6Pane.add(staticIPAddressLbl, 0, 1);

		ipv6Pane.add(gateWayAddrLblIPv6, 0, 2);

		ipv6Pane.add(staticPrefixLenLbl, 0, 3);

		ipv6TitlePane.setContent(ipv6Pane);

		// Stacks the three titled sub-grids vertically inside a fixed preferred size of 350 by
		// 520.
		tcpIPInfoPane = new GridPane();
		tcpIPInfoPane.setVgap(20);
		tcpIPInfoPane.setPrefSize(350, 520);
		tcpIPInfoPane.setPadding(new Insets(10, 10, 10, 10));
		tcpIPInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		tcpIPInfoPane.add(vlanTitlePane, 0, 0);
		tcpIPInfoPane.add(ipv4TitlePane, 0, 1);
		tcpIPInfoPane.add(ipv6TitlePane, 0, 2);

		tcpIpInfoTitlePane = new TitledPane();
		// The outer title joins the localized TCP/IP heading with the model's config subtype,
		// matching the left pane's pattern.
		tcpIpInfoTitlePane.setText(tcpIPInfo + " : " + model.getConfigSubType());

		tcpIpInfoTitlePane.setGraphic(imageView);
		tcpIpInfoTitlePane.setCollapsible(false);
		tcpIpInfoTitlePane.setExpanded(true);

		tcpIpInfoTitlePane.setContent(tcpIPInfoPane);
		return tcpIpInfoTitlePane;
	}

	/**
	 * Fills the left pane first and then the TCP/IP grids; the two calls are independent of each
	 * other, but both need the grids from buildView.
	 */
	private void addDynamicValues() {
		updateDynamicNetworkInfoPane();
		updateDynamicTCPIPInfoPane();
	}

	/**
	 * Keeps its own row counter m, which advances under the same empty-value rule as the label
	 * counter. As a result, each value lands on the same row as its label, provided the model
	 * returns the same value on both lookups.
	 */
	private void updateDynamicNetworkInfoPane() {
		Text textValue = null;
		String name[] = null;
		int m = 0;
		textValue = new Text();
		textValue.setId("LocalAdminAddr");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		// m starts at 0 just as the label counter did, so the first non-empty setting's value goes
		// beside the first label.
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("PriorityNvlan");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("SpeedDuplex");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("FlowControl");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("TCPConnectionOffloadIPv4");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("TCPConnectionOffloadIPv6");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("ReceiveSideScaling");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("TcpUdpChecksumOffloadIPv4");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("TcpUdpChecksumOffloadIPv6");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("LargeSendOffloadIPv4");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("LargeSendOffloadIPv6");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("ReceiveBuffer");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("TransmitBuffer");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("JumboPacket");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("Sriov");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("EncapTaskOffload");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("InterruptModeration");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("MaxNumOfRssQueues");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("QoS");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("RSCIpv4");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("RSCIpv6");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("RSSBaseProcNumber");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("Rx_cpu");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("Tx_cpu");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("VMQ");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("WakeOnMagicPacket");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("WakeOnPatternMatch");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("WakeUpCapability");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("Chksum");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);

		textValue = new Text();
		textValue.setId("TcpSegOffload");
		name = guiUtility.getNameValueByID(model, textValue.getId());
		m = settingText(textValue, name[1], networkPane, m);
	}

	private int settingText(Text text, String value, GridPane networkpane, int m) {
		if (value.equals("")) {
			text.setText(notAvailableString);
			text.setFill(Color.RED);
		} else {
			String tempText = "";
			// Only the part before the first '@' is shown
			StringTokenizer stringTokenizer = new StringTokenizer(value, "@@");
			// The delimiter "@@" is a set of characters, so any single '@' splits, and leading
			// '@'s are skipped before the first token. A value made only of '@' characters has no
			// token and makes nextToken throw NoSuchElementException.
			tempText = getLocalization(stringTokenizer.nextToken());
			text.setText(tempText);
			networkpane.add(text, 1, m);
			m += 1;
		}

		return m;
	}

	/**
	 * Builds the value column for the VLAN, IPv4 and IPv6 grids at the same fixed rows as their
	 * labels. Yes/No/NOT AVAILABLE flags are translated, and other values are shown as returned by
	 * the model.
	 */
	private void updateDynamicTCPIPInfoPane() {
		Text dhcpEnabledLblValue = null;
		Text iPAddressLblValue = null;
		Text subNetMaskLblValue = null;
		Text gateWayAddrLblValue = null;

		Text dhcpEnabledLblIPv6Value = null;
		Text staticIPAddressLblValue = null;
		Text gateWayAddrLblIPv6Value = null;
		Text staticPrefixLenLblValue = null;

		String name[] = null;

		// VLAN
		dhcpEnabledLblValue = new Text();
		dhcpEnabledLblValue.setId("VLANEnabled");
		name = guiUtility.getNameValueByID(model, dhcpEnabledLblValue.getId());
		// Comparisons ignore case, so "YES", "yes" and "Yes" all show the localized yes; any value
		// outside the three known words is shown unchanged.
		if (name[1].equalsIgnoreCase("Yes")) {
			dhcpEnabledLblValue.setText(yes);
		} else if (name[1].equalsIgnoreCase("No")) {
			dhcpEnabledLblValue.setText(no);
		} else if (name[1].equalsIgnoreCase("NOT AVAILABLE")) {
			dhcpEnabledLblValue.setText(notAvailableString);
			dhcpEnabledLblValue.setFill(Color.RED);
		} else {
			dhcpEnabledLblValue.setText(name[1]);
		}

		Text vlanIDeValue = new Text();
		vlanIDeValue.setId("VLANID");
		name = guiUtility.getNameValueByID(model, vlanIDeValue.getId());
		// The VLAN id is shown exactly as returned, with no not-available handling.
		vlanIDeValue.setText(name[1]);

		Text vLanPriorityValue = new Text();
		vLanPriorityValue.setId("VLANPriority");
		name = guiUtility.getNameValueByID(model, vLanPriorityValue.getId());
		if (name[1].equalsIgnoreCase("NOT AVAILABLE")) {
			vLanPriorityValue.setText(notAvailableString);
			vLanPriorityValue.setFill(Color.RED);
		} else {
			vLanPriorityValue.setText(name[1]);
		}
		// Value rows 0 and 1 line up with the enabled-flag and VLAN-id labels added in
		// getTCPIPInfoPane.
		vlanPane.add(dhcpEnabledLblValue, 1, 0);

		vlanPane.add(vlanIDeValue, 1, 1);

		// IPv4

		name = guiUtility.getNameValueByID(model, "DHCPEnabled");
		// A fresh Text is created before reusing the variable, so the VLAN node already placed in
		// vlanPane is left untouched.
		dhcpEnabledLblValue = new Text();
		dhcpEnabledLblValue.setId("DHCPEnabled");
		if (name[1].equalsIgnoreCase("Yes")) {
			dhcpEnabledLblValue.setText(yes);
		} else if (name[1].equalsIgnoreCase("No")) {
			dhcpEnabledLblValue.setText(no);
		} else if (name[1].equalsIgnoreCase("NOT AVAILABLE")) {
			dhcpEnabledLblValue.setText(notAvailableString);
			dhcpEnabledLblValue.setFill(Color.RED);
		} else {
			dhcpEnabledLblValue.setText(name[1]);
		}

		// Address, mask and gateway values are displayed verbatim; no translation or not-available
		// check applies to them.
		name = guiUtility.getNameValueByID(model, "IPAddress");
		iPAddressLblValue = new Text();
		iPAddressLblValue.setId("IPAddress");
		iPAddressLblValue.setText(name[1]);

		name = guiUtility.getNameValueByID(model, "SubnetMask");
		subNetMaskLblValue = new Text();
		subNetMaskLblValue.setId("SubnetMask");
		subNetMaskLblValue.setText(name[1]);

		name = guiUtility.getNameValueByID(model, "GatewayAddress");
		gateWayAddrLblValue = new Text();
		gateWayAddrLblValue.setId("GatewayAddress");
		gateWayAddrLblValue.setText(name[1]);

		ipv4Pane.add(dhcpEnabledLblValue, 1, 0);

		ipv4Pane.add(iPAddressLblValue, 1, 1);

		ipv4Pane.add(subNetMaskLblValue, 1, 2);

		ipv4Pane.add(gateWayAddrLblValue, 1, 3);

		// IPv6
		name = guiUtility.getNameValueByID(model, "DHCPEnabledIpv6");
		dhcpEnabledLblIPv6Value = new Text();
		dhcpEnabledLblIPv6Value.setId("DHCPEnabledIpv6");
		if (name[1].equalsIgnoreCase("Yes")) {
			dhcpEnabledLblIPv6Value.setText(yes);
		} else if (name[1].equalsIgnoreCase("No")) {
			dhcpEnabledLblIPv6Value.setText(no);
		} else if (name[1].equalsIgnoreCase("NOT AVAILABLE")) {
			dhcpEnabledLblIPv6Value.setText(notAvailableString);
			dhcpEnabledLblIPv6Value.setFill(Color.RED);
		} else {
			dhcpEnabledLblIPv6Value.setText(name[1]);
		}

		// The static IPv6 address and gateway are displayed verbatim, like their IPv4
		// counterparts.
		name = guiUtility.getNameValueByID(model, "StaticIpv6");
		staticIPAddressLblValue = new Text();
		staticIPAddressLblValue.setId("StaticIpv6");
		staticIPAddressLblValue.setText(name[1]);

		name = guiUtility.getNameValueByID(model, "GatewayIpv6");
		gateWayAddrLblIPv6Value = new Text();
		gateWayAddrLblIPv6Value.setId("GatewayIpv6");
		gateWayAddrLblIPv6Value.setText(name[1]);

		staticPrefixLenLblValue = new Text();
		staticPrefixLenLblValue.setId("StaticPrefixlen");
		name = guiUtility.getNameValueByID(model, staticPrefixLenLblValue.getId());
		// The prefix length gets the not-available treatment, but an empty string is shown as-is.
		if (name[1].equalsIgnoreCase("NOT AVAILABLE")) {
			staticPrefixLenLblValue.setText(notAvailableString);
			staticPrefixLenLblValue.setFill(Color.RED);
		} else {
			staticPrefixLenLblValue.setText(name[1]);
		}

		ipv6Pane.add(dhcpEnabledLblIPv6Value, 1, 0);
		ipv6Pane.add(staticIPAddressLblValue, 1, 1);
		ipv6Pane.add(gateWayAddrLblIPv6Value, 1, 2);
		ipv6Pane.add(staticPrefixLenLblValue, 1, 3);
	}

	/**
	 * Maps a raw setting value to its localized text; unknown values are
	 * returned unchanged.
	 */
	public String getLocalization(String key) {
		// Unmatched keys, including the empty string, fall through to the default branch and are
		// returned unchanged.
		String localizeString = "";
		// A String switch matches with equals, so keys are exact and case-sensitive; a null key
		// throws NullPointerException.
		switch (key) {

		case "Enabled":
			localizeString = enabledString;
			break;

		case "Disabled":
			localizeString = disableString;
			break;

		case "Tx Enabled":
			localizeString = Tx_EnabledString;
			break;

		case "Rx Enabled":
			localizeString = Rx_EnabledString;
			break;

		case "Rx & Tx Enabled":
			localizeString = Rx_Tx_EnabledString;
			break;

		case "Auto Negotiation":
			localizeString = Auto_Negotiationtring;
			break;

		// Two raw spellings share one localized text; "AutoNeg" and "Auto Negotiation" both
		// produce the auto-negotiation string.
		case "AutoNeg":
			localizeString = Auto_Negotiationtring;
			break;
		case "Priority & VLAN disabled":
			localizeString = Priority_VLAN_disabledString;
			break;

		case "Priority enabled":
			localizeString = Priority_enabledString;
			break;

		case "VLAN enabled":
			localizeString = VLAN_enabledString;
			break;

		case "Priority & VLAN enabled":
			localizeString = Priority_VLAN_enabledString;
			break;

		case "1.0 Gbps Full Duplex":
			localizeString = Gbps_Full_DuplexString;
			break;

		// "1000BaseT/Full" and "1.0 Gbps Full Duplex" both map to the 1 Gbps text, and the
		// 10000BaseT and 10 Gbps pair below does the same for 10 Gbps.
		case "1000BaseT/Full":
			localizeString = Gbps_Full_DuplexString;
			break;

		case "10 Gbps Full Duplex":
			localizeString = ten_Gbps_Full_DuplexString;
			break;

		case "10000BaseT/Full":
			localizeString = ten_Gbps_Full_DuplexString;
			break;

		case "None":
			localizeString = noneString;
			break;

		case "Magic Packet":
			localizeString = magic_Packet;
			break;

		// Checksum-style raw values are folded onto the generic strings: disabled, Tx, Rx, and Rx
		// & Tx enabled.
		case "TxRxChecksumDisabled":
			localizeString = disableString;
			break;

		case "TxChecksumEnabled":
			localizeString = Tx_EnabledString;
			break;

		case "RxChecksumEnabled":
			localizeString = Rx_EnabledString;
			break;

		case "TxRxChecksumEnabled":
			localizeString = Rx_Tx_EnabledString;
			break;

		// The eight Autoneg and Forced flow-control values each map to their own localized field.
		case "Autoneg Tx/Rx Enable":
			localizeString = auto_Rx_Tx_Enable;
			break;

		case "Autoneg Tx Enable":
			localizeString = auto_Tx_Enable;
			break;

		case "Autoneg Rx Enable":
			localizeString = auto_Rx_Enable;
			break;

		case "Autoneg Tx/Rx Disable":
			localizeString = auto_Rx_Tx_Disable;
			break;

		case "Forced Tx/Rx Enable":
			localizeString = forced_Rx_Tx_Enable;
			break;

		case "Forced Tx Enable":
			localizeString = forced_Tx_Enable;
			break;

		case "Forced Rx Enable":
			localizeString = forced_Rx_Enable;
			break;

		case "Forced Tx/Rx Disable":
			localizeString = forced_Rx_Tx_Disable;
			break;

		default:
			localizeString = key;
			break;

		}
		return localizeString;
	}

	/**
	 * @return the ethernet network info pane
	 */
	public GridPane getEthernetNetworkInfoView() {
		// Returns the root grid holding the action combo and the settings pane, before any
		// wrapping by buildContentView.
		return ethernetNetworkInfoPane;
	}

	/**
	 * @return the model
	 */
	public EthernetNetworkInfo getEthernetNetworkInfomodel() {
		return model;
	}

	/**
	 * @param model the model to set
	 */
	public void setEthernetNetworkInfo(EthernetNetworkInfo model) {
		// Replaces only the model reference; the panes were already built from the previous model,
		// and nothing in this class rebuilds them.
		this.model = model;
	}

	/**
	 * @return the tcpIPInfoPane
	 */
	public GridPane getTcpIPInfoPane() {
		return tcpIPInfoPane;
	}

	/**
	 * @param tcpIPInfoPane the tcpIPInfoPane to set
	 */
	public void setTcpIPInfoPane(GridPane tcpIPInfoPane) {
		// Replaces the field only; the grid already inside the TCP/IP titled pane stays on screen.
		this.tcpIPInfoPane = tcpIPInfoPane;
	}

	/**
	 * @return the networkPane
	 */
	public GridPane getNetworkPane() {
		return networkPane;
	}

	/**
	 * @param networkPane the networkPane to set
	 */
	public void setNetworkPane(GridPane networkPane) {
		// Replaces the field only; the scroll pane keeps showing the grid built in
		// getNetworkInfoPane.
		this.networkPane = networkPane;
	}

	public ConfigModel getModel() {
		// Returns the same object as getEthernetNetworkInfomodel, typed as ConfigModel.
		return model;
	}

}
