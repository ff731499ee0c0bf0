/*
 * Builds and refreshes a JavaFX panel showing an iSCSI port's network and TCP/IP settings, read
 * from an ISCSINetworkInfo model. The outer grid holds an action combo in row 0. Row 1 holds two
 * non-collapsible titled panes: network details on the left, IPv4 and IPv6 details on the right.
 * Each detail grid has a label in column 0, taken from element 0 of GUIUtility.getNameValueByID
 * for a fixed ID, and the value in column 1, taken from element 1 of the same lookup. The label
 * pass must run before the value pass, because it creates the grids the values are added to.
 * refreshUI later swaps in a new model, removes only the column-1 nodes and fills them again.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.controller.TcpIpController;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;
import javafx.stage.Screen;

/**
 * This class creates UI(User Interface) of ISCSI
 * network information view.
 */
public class ISCSINetworkInfoView extends LayoutView
{

	
	/**
	 * Source of every label and value. setPortInfomodel replaces it without redrawing, so the
	 * screen shows the new data only after the next refreshUI or buildView.
	 */
	private ISCSINetworkInfo model = null;
	/**
	 * Outer grid that holds everything. getiscsiPortInfoView returns it, and getView passes it to
	 * the inherited buildContentView.
	 */
	private GridPane iscsiPortInfoView = null;
	private GUIUtility guiUtility = new GUIUtility();
	/**
	 * Replaced with a new Tooltip on each call of updateDynamicNetworkInfoPane, so it only holds
	 * the tooltip of the latest status icon.
	 */
	private Tooltip statusTooltip = null;
	/**
	 * Fixed identifier returned by getViewType and printed by toString.
	 */
	private String viewType =  "V_iSCSI_NETWORK_INFO";
	/**
	 * Created with this view and registered as an ActionEvent filter on the action combo in
	 * getActionPane.
	 */
	private TcpIpController controller = new TcpIpController(this);
	private TitledPane networkInfoTitlePane = null;
	/**
	 * Left-hand grid of network labels and values. getNetworkInfoPane replaces it on every build,
	 * so a reference to an earlier grid stops being the one shown.
	 */
	private GridPane networkPane = null;
	private TitledPane tcpIpInfoTitlePane = null;
	private GridPane tcpIPInfoPane = null;
	/**
	 * Created only in getTCPIPInfoPane. Until then it is null, so updateDynamicTCPIPInfoPane and
	 * refreshUI rely on a prior buildView.
	 */
	private GridPane ipv6Pane = null;
	private GridPane ipv4Pane = null;

    /**
     * Holds the combo from the latest buildView and is exposed through getActionNode.
     */
    private Node actionNode = null;
    
	
	/**
	 * Constructor of ISCSINetworkInfoView for having instances of ISCSI
	 * model and Gridpane for each view.
	 */
	public ISCSINetworkInfoView(ConfigModel model)
	{
		super();
		// Unchecked cast: a ConfigModel of any other type throws ClassCastException here, whereas
		// refreshUI checks the type first.
		this.model = (ISCSINetworkInfo) model;
		iscsiPortInfoView = new GridPane();
		iscsiPortInfoView.setId("IscsiPortInfoView");
		iscsiPortInfoView.setPrefSize(700, 400);
		iscsiPortInfoView.setPadding(new Insets(10,10,10,10));
		iscsiPortInfoView.setHgap(10);
		// Row and column gaps of 10 separate the action row from the two titled panes below it.
		iscsiPortInfoView.setVgap(10);
		// Build the view of iscsi port information
		buildView();
	}
	
	/************************************************************************
	 * This method builds the view for Iscsi.
	 ************************************************************************/
	
	public void buildView()
	{
		// Clear all the existing view
		if (iscsiPortInfoView.getChildren().size() > 0)
		{
			// Emptying the grid first lets buildView run again without stacking a second set of
			// nodes into the same cells.
			iscsiPortInfoView.getChildren().clear();
		}
		
		// These panes are replaced again inside the static build; the grid gets whichever
		// instances the fields hold when the add calls below run.
		networkInfoTitlePane = new TitledPane();
		tcpIpInfoTitlePane = new TitledPane();
		networkPane = new GridPane();
		// getTCPIPInfoPane styles and fills this field but never creates it, so it must exist
		// before the static build. The field starts as null, so skipping this line would throw
		// NullPointerException on the first build.
		tcpIPInfoPane = new GridPane();
		
		// Build the static view of Information
		buildStaticViews();
		
		// Build the dynamic portion of the information
		buildDynamicViews();

		
		// The combo is rebuilt on every buildView, each with its own controller filter
		// registration.
		actionNode = getActionPane();
		GridPane.setColumnSpan(actionNode, 2);
		Screen s=Screen.getPrimary();
		Rectangle2D bounds = s.getVisualBounds();
		// The shift is the primary screen's visual-bounds minimum X plus 500. On a primary screen
		// starting at X 0, the combo moves 500 pixels right; on one whose visual area starts at X
		// 40, it moves 540.
		actionNode.setTranslateX(bounds.getMinX() + 500);
		// Row 0, column 0, spanning both columns set by setColumnSpan above.
		iscsiPortInfoView.add(actionNode, 0, 0);

		// Network details go in column 0 and TCP/IP details in column 1, both on row 1 under the
		// action combo.
		iscsiPortInfoView.add(networkInfoTitlePane, 0, 1);
		iscsiPortInfoView.add(tcpIpInfoTitlePane, 1, 1);
	}
	
	/************************************************************************
	 * This method builds the dynamic views for both Physical Port Information
	 * and TcpIp Information.
	 ************************************************************************/
	
	private void buildDynamicViews()
	{
		// Both fills add Text nodes to column 1 of networkPane, ipv4Pane and ipv6Pane, so they
		// must follow buildStaticViews, which creates those grids.
		updateDynamicNetworkInfoPane();
		updateDynamicTCPIPInfoPane();
	}
	
	/************************************************************************
	 * This method builds the static views for both Physical Port Information
	 * and TcpIp Information.
	 ************************************************************************/
	
	private void buildStaticViews()
	{
		// Get the Network Info pane
		getNetworkInfoPane();
		// Get the TCPIP pane
		getTCPIPInfoPane();
	}
	
	/**
	 * After construction this is the combo from the most recent buildView.
	 */
	public Node getActionNode()
	{
		return actionNode;
	}
	
	/************************************************************************
	 * This method builds the actions view.
	 ************************************************************************/
	
	private Node getActionPane()
	{
		// The localized Edit text is the combo's only item.
		String action_edit = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit");

		ObservableList<String> actionList = FXCollections.observableArrayList(action_edit);

		ComboBox<String> actionCombo = new ComboBox<String>(actionList);
		actionCombo.setId("ActionCombo");
		actionCombo.setPrefWidth(80);
		actionCombo.setMinHeight(24);
		// Until an item is chosen, the combo shows the localized Actions prompt.
		actionCombo.setPromptText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.Actions"));
		// As an event filter, the controller sees the ActionEvent fired when the selection
		// changes, before any handler on the combo itself.
		actionCombo.addEventFilter(ActionEvent.ACTION, controller);
		actionCombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
		
		return actionCombo;
	}
	
	/**
	 * This method builds the network information of ISCSI.
	 * 
	 * @return the network information titled pane
	 */
	
	private Node getNetworkInfoPane()
	{
		// Replaces the pane made in buildView; buildView later adds this instance because it reads
		// the field afterwards.
		networkInfoTitlePane = new TitledPane();
		networkInfoTitlePane.setCollapsible(false);
		networkInfoTitlePane.setExpanded(true);
		String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.view.ISCSIPortInfoView.networkInformation");
		// The model's config sub type is appended after " : ", so each port's pane title names its
		// sub type.
		networkInfoTitlePane.setText(title + " : " + model.getConfigSubType());
		Image image = new Image(CNUStringConstants.IMAGE_PATH+"network_info.png");
		ImageView imageView = new ImageView(image);
		
		
		networkInfoTitlePane.setGraphic(imageView);

		// Fixes the label column at 150 pixels wide, so values in column 1 line up across rows.
		ColumnConstraints col1 = new ColumnConstraints(150);
		
		networkPane = new GridPane();
		networkPane.getColumnConstraints().add(col1);
		networkPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		networkPane.setVgap(20);
		networkPane.setPadding(new Insets(10,10,10,10));
		networkPane.setPrefSize(350, 350);
		
		CNUText linkStatusText = new CNUText();
		linkStatusText.setId("LinkStatus");
		// Element 0 of the lookup for this ID becomes the label; updateDynamicNetworkInfoPane uses
		// element 1 of the same ID as the value. Rows 0 to 8 here pair with rows 0 to 8 there.
		linkStatusText.setText(guiUtility.getNameValueByID(model,
				linkStatusText.getId())[0]);
		networkPane.add(linkStatusText, 0, 0);
		
		CNUText portSpeedText = new CNUText();
		portSpeedText.setId("PortSpeed");
		portSpeedText.setText(guiUtility.getNameValueByID(model,
				portSpeedText.getId())[0]);
		networkPane.add(portSpeedText, 0, 1);
		
		CNUText vlanEnabledText = new CNUText();
		vlanEnabledText.setId("VLANEnabled");
		vlanEnabledText.setText(guiUtility.getNameValueByID(model,
				vlanEnabledText.getId())[0]);
		networkPane.add(vlanEnabledText, 0, 2);
		
		CNUText vlanIdText = new CNUText();
		vlanIdText.setId("VLANID");
		vlanIdText.setText(guiUtility.getNameValueByID(model,
				vlanIdText.getId())[0]);
		networkPane.add(vlanIdText, 0, 3);
		
		CNUText vlanPriorityText = new CNUText();
		vlanPriorityText.setId("VLANPriority");
		vlanPriorityText.setText(guiUtility.getNameValueByID(model,
				vlanPriorityText.getId())[0]);
		networkPane.add(vlanPriorityText, 0, 4);
		
		CNUText maxLinkSpeedText = new CNUText();
		maxLinkSpeedText.setId("MaxLinkSpeed");
		maxLinkSpeedText.setText(guiUtility.getNameValueByID(model,
				maxLinkSpeedText.getId())[0]);
		networkPane.add(maxLinkSpeedText, 0, 5);
		
		CNUText staticpreflenText = new CNUText();
		staticpreflenText.setId("StaticPrefixlen");
		staticpreflenText.setText(guiUtility.getNameValueByID(model,
				staticpreflenText.getId())[0]);
		networkPane.add(staticpreflenText, 0, 6);
		
		CNUText maxFrameSizeText = new CNUText();
		maxFrameSizeText.setId("MaxFrameSize");
		maxFrameSizeText.setText(guiUtility.getNameValueByID(model,
				maxFrameSizeText.getId())[0]);
		networkPane.add(maxFrameSizeText, 0, 7);
		
		CNUText firmwareVersionText = new CNUText();
		firmwareVersionText.setId("FirmwareVersion");
		firmwareVersionText.setText(guiUtility.getNameValueByID(model,
				firmwareVersionText.getId())[0]);
		networkPane.add(firmwareVersionText, 0, 8);
		
		networkInfoTitlePane.setContent(networkPane);
		// buildStaticViews ignores this return value; buildView reads networkInfoTitlePane and
		// networkPane from the fields instead.
		return networkInfoTitlePane;
	}
	
	/**
	 * This method updates the dynamic content of 
	 * Network Information Pane.
	 */
	
	private void updateDynamicNetworkInfoPane() 
	{
		ImageView imgView = null;
		// Element 1 of the LinkStatus lookup decides the icon and tooltip instead of being shown
		// as text.
		String[] status = guiUtility
				.getNameValueByID(model,"LinkStatus");
		Text statusVal = new Text();
		statusVal.setText(status[1]);
		String linkUp = statusVal.getText();
		
		// Case is ignored: "UP" or "up" gives Link Up with connected.png, "down" gives Link Down
		// with disconnected.png. Any other value, including an empty string, gives Not Reachable
		// with unreachable.png.
		if (linkUp.equalsIgnoreCase("Up")) 
		{
			statusTooltip = new Tooltip("Link Up");
		} 
		else if (linkUp.equalsIgnoreCase("Down")) 
		{
			statusTooltip = new Tooltip("Link Down");
		} 
		else 
		{
			statusTooltip = new Tooltip("Not Reachable");
		}

		Image img = null;
		imgView = null;
		if (linkUp.equalsIgnoreCase("Up")) 
		{
			img = new Image(CNUStringConstants.IMAGE_PATH + "connected.png");
			imgView = new ImageView(img);
		}
		else if (linkUp.equalsIgnoreCase("Down")) 
		{
			img = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
			imgView = new ImageView(img);
		} 
		else 
		{
			img = new Image(CNUStringConstants.IMAGE_PATH + "unreachable.png");
			imgView = new ImageView(img);
		}
		
		// The status appears as an icon label at column 1, row 0. Being in column 1, it is removed
		// and rebuilt on each refreshUI.
		Label statusLabel = new Label();
		statusLabel.setGraphic(imgView);
		statusLabel.setTooltip(statusTooltip);
		statusLabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
		networkPane.add(statusLabel, 1, 0);
		
		String[] linkSpeedArray = guiUtility
				.getNameValueByID(model,"PortSpeed");
		Text linkSpeedValueText = new Text();
		linkSpeedValueText.setId("LinkStatusValue");
		linkSpeedValueText.setText(linkSpeedArray[1]);
		// Port speed is shown exactly as returned, without translation.
		networkPane.add(linkSpeedValueText, 1, 1);
		
		String[] vlanEnabledValueArray = guiUtility
				.getNameValueByID(model,"VLANEnabled");
		Text vlanEnabledValueText = new Text();
		vlanEnabledValueText.setId("VLANEnabledValue");
		// Passed through getLocalString, so Yes, No or Not Available appear in the configured
		// language. Any other value shows unchanged.
		vlanEnabledValueText.setText(getLocalString(vlanEnabledValueArray[1]));
		networkPane.add(vlanEnabledValueText, 1, 2);
		
		String[] vlanIdValueArray = guiUtility
				.getNameValueByID(model,"VLANID");
		Text vlanIdValueText = new Text();
		vlanIdValueText.setId("VLANIDValue");
		vlanIdValueText.setText(vlanIdValueArray[1]);
		networkPane.add(vlanIdValueText, 1, 3);
		
		String[] vlanPriorityValueArray = guiUtility
				.getNameValueByID(model,"VLANPriority");
		Text vlanPriorityValueText = new Text();
		vlanPriorityValueText.setId("VLANPriorityValue");
		vlanPriorityValueText.setText(vlanPriorityValueArray[1]);
		networkPane.add(vlanPriorityValueText, 1, 4);
		
		String[] mLinkSpeedValueArray = guiUtility
				.getNameValueByID(model,"MaxLinkSpeed");
		Text mLinkSpeedText = new Text();
		mLinkSpeedText.setId("MaxLinkSpeedValue");
		mLinkSpeedText.setText(mLinkSpeedValueArray[1]);
		networkPane.add(mLinkSpeedText, 1, 5);
		
		String[] staticPrefixLenValueArray = guiUtility
				.getNameValueByID(model,"StaticPrefixlen");
		Text staticPrefixLenText = new Text();
		staticPrefixLenText.setId("StaticPrefixlenValue");
		staticPrefixLenText.setText(staticPrefixLenValueArray[1]);
		networkPane.add(staticPrefixLenText, 1, 6);
		
		String[] maxFrameSizeValueArray = guiUtility
				.getNameValueByID(model,"MaxFrameSize");
		Text maxFrameSizeText = new Text();
		maxFrameSizeText.setId("MaxFrameSizeValue");
		maxFrameSizeText.setText(maxFrameSizeValueArray[1]);
		networkPane.add(maxFrameSizeText, 1, 7);
		
		String[] firmwareValueArray = guiUtility
				.getNameValueByID(model,"FirmwareVersion");
		Text firmwareText = new Text();
		firmwareText.setId("firmwareVersionValue");
		// Firmware also goes through getLocalString, so an unavailable version shows the localized
		// Not Available text.
		firmwareText.setText(getLocalString(firmwareValueArray[1]));
		networkPane.add(firmwareText, 1, 8);
	}
	
	/**
	 * This method builds the TCPIP Information pane.
	 * 
	 * @return the TCPIP information titled pane
	 */
	
	private Node getTCPIPInfoPane()
	{
		// Replaces the pane made in buildView, in the same way as getNetworkInfoPane.
		tcpIpInfoTitlePane = new TitledPane();
		tcpIpInfoTitlePane.setCollapsible(false);
		tcpIpInfoTitlePane.setExpanded(true);
		String tcpipTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.view.ISCSIPortInfoView.tcpipInfo");
		tcpIpInfoTitlePane.setText(tcpipTitle + " : " + model.getConfigSubType());
		Image image = null;
	
		image= new Image(CNUStringConstants.IMAGE_PATH+"tcp_ip_info.png");
		ImageView imageView = new ImageView(image);
		
		
		tcpIpInfoTitlePane.setGraphic(imageView);
		
		// Unlike the inner grids, this container has no column constraints; it only stacks the
		// IPv4 and IPv6 panes in one column.
		tcpIPInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		tcpIPInfoPane.setVgap(20);
		tcpIPInfoPane.setPrefSize(350, 350);
		tcpIPInfoPane.setPadding(new Insets(10,10,10,10));
		
		
		// IPv4 details pane
		TitledPane pane1 = new TitledPane();

		// Same fixed 150-pixel label column as the network grid, so labels in both panes align.
		ColumnConstraints col1 = new ColumnConstraints(150);
		pane1.setCollapsible(false);
		pane1.setExpanded(true);
		String ipv4Title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.iscsi.ISCSIPortInfoView.IPv4Details");
		// Titles end in " >" after the localized IPv4 or IPv6 heading.
		pane1.setText(ipv4Title + " >");
		

		ipv4Pane =new GridPane();
		ipv4Pane.getColumnConstraints().add(col1);
		ipv4Pane.setVgap(20);
		ipv4Pane.setPadding(new Insets(10,10,10,10));
		
		// Rows 0 to 3 of ipv4Pane hold the DHCP, IP address, subnet mask and gateway labels;
		// updateDynamicTCPIPInfoPane fills column 1 of the same rows.
		CNUText dhcpEnabledText = new CNUText();
		dhcpEnabledText.setId("DHCPEnabled");
		dhcpEnabledText.setText(guiUtility.getNameValueByID(model, dhcpEnabledText.getId())[0]);
		ipv4Pane.add(dhcpEnabledText, 0, 0);
		
		CNUText ipAddressText = new CNUText();
		ipAddressText.setId("IPAddress");
		ipAddressText.setText(guiUtility.getNameValueByID(model, ipAddressText.getId())[0]);
		ipv4Pane.add(ipAddressText, 0, 1);

		CNUText subnetMaskText = new CNUText();
		subnetMaskText.setId("SubnetMask");
		subnetMaskText.setText(guiUtility.getNameValueByID(model, subnetMaskText.getId())[0]);
		ipv4Pane.add(subnetMaskText, 0, 2);
		
		CNUText gatewayText = new CNUText();
		gatewayText.setId("GatewayAddress");
		gatewayText.setText(guiUtility.getNameValueByID(model, gatewayText.getId())[0]);
		ipv4Pane.add(gatewayText, 0, 3);
		
		pane1.setContent(ipv4Pane);

		// IPv6 details pane
		TitledPane pane2 = new TitledPane();
		pane2.setCollapsible(false);
		pane2.setExpanded(true);
		String ipv6Title= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.iscsi.ISCSIPortInfoView.IPv6Details");
		pane2.setText(ipv6Title + " >");
		

		
		ColumnConstraints col2 = new ColumnConstraints(150);
		ipv6Pane =new GridPane();
		ipv6Pane.getColumnConstraints().add(col2);
		ipv6Pane.setVgap(20);
		ipv6Pane.setPadding(new Insets(10,10,10,10));
		
		// Rows 0 to 2 of ipv6Pane hold the labels for the DHCPEnabledIpv6, StaticIpv6 and
		// GatewayIpv6 IDs; the value pass fills column 1 of the same rows.
		CNUText dhcpEnabledTextIp6 = new CNUText();
		dhcpEnabledTextIp6.setId("DHCPEnabledIpv6");
		dhcpEnabledTextIp6.setText(guiUtility.getNameValueByID(model, dhcpEnabledTextIp6.getId())[0]);
		ipv6Pane.add(dhcpEnabledTextIp6, 0, 0);
		
		CNUText ipAddressTextIp6 = new CNUText();
		ipAddressTextIp6.setId("StaticIpv6");
		ipAddressTextIp6.setText(guiUtility.getNameValueByID(model, ipAddressTextIp6.getId())[0]);
		ipv6Pane.add(ipAddressTextIp6, 0, 1);

		CNUText subnetMaskTextIp6 = new CNUText();
		subnetMaskTextIp6.setId("GatewayIpv6");
		subnetMaskTextIp6.setText(guiUtility.getNameValueByID(model, subnetMaskTextIp6.getId())[0]);
		ipv6Pane.add(subnetMaskTextIp6, 0, 2);
		
		pane2.setContent(ipv6Pane);
		
		// IPv4 details occupy row 0 and IPv6 details row 1 of the single column.
		tcpIPInfoPane.add(pane1, 0, 0);
		tcpIPInfoPane.add(pane2, 0, 1);
		
		tcpIpInfoTitlePane.setContent(tcpIPInfoPane);
	
		return tcpIpInfoTitlePane;
		
	}
	
	
	/**
	 * This method updates the dynamic content of 
	 * TCPIP Information Pane.
	 */
	
	private void updateDynamicTCPIPInfoPane()
	{
	    
		String[] dhcpValueArray = 
				guiUtility.getNameValueByID(model,"DHCPEnabled");
		Text dhcpEnabledValueText = new Text();
		dhcpEnabledValueText.setId("DHCPEnabledValue");
		// Only the DHCP flags are localized in this pane; addresses, masks and gateways are shown
		// as returned.
		dhcpEnabledValueText.setText(getLocalString(dhcpValueArray[1]));
		ipv4Pane.add(dhcpEnabledValueText, 1, 0);
		
		String[] ipAddressValueArray = guiUtility
				.getNameValueByID(model,"IPAddress");
		Text ipAddressValueText = new Text();
		ipAddressValueText.setId("IPAddressValue");
		ipAddressValueText.setText(ipAddressValueArray[1]);
		ipv4Pane.add(ipAddressValueText, 1, 1);
		
		String[] subnetMaskValueArray = guiUtility
				.getNameValueByID(model,"SubnetMask");
		Text subnetMaskValueText = new Text();
		subnetMaskValueText.setId("SubnetMaskValue");
		subnetMaskValueText.setText(subnetMaskValueArray[1]);
		ipv4Pane.add(subnetMaskValueText, 1, 2);
		
		String[] gatewayValueArray = guiUtility
				.getNameValueByID(model,"GatewayAddress");
		Text gateawayValueText = new Text();
		gateawayValueText.setId("GatewayAddressValue");
		gateawayValueText.setText(gatewayValueArray[1]);
		ipv4Pane.add(gateawayValueText, 1, 3);
		
		
		String[] dhcpValueArrayIpv6 = guiUtility
				.getNameValueByID(model,"DHCPEnabledIpv6");
		Text dhcpValueTextIp6 = new Text();
		dhcpValueTextIp6.setId("DHCPEnabledIpv6Value");
		dhcpValueTextIp6.setText(dhcpValueArrayIpv6[1]);
		// The localized text replaces the raw value set on the previous line, so only the
		// getLocalString result is displayed.
		dhcpValueTextIp6.setText(getLocalString(dhcpValueArrayIpv6[1]));
		ipv6Pane.add(dhcpValueTextIp6, 1, 0);
		
		String[] staticIpv6ValueArray = guiUtility
				.getNameValueByID(model,"StaticIpv6");
		Text staticIpv6ValueText = new Text();
		staticIpv6ValueText.setId("StaticIpv6Value");
		staticIpv6ValueText.setText(staticIpv6ValueArray[1]);
		ipv6Pane.add(staticIpv6ValueText, 1, 1);
		
		String[] gatewayIpv6ValueArray = guiUtility
				.getNameValueByID(model,"GatewayIpv6");
		Text gatewayIpv6ValueText = new Text();
		gatewayIpv6ValueText.setId("GatewayIpv6Value");
		gatewayIpv6ValueText.setText(gatewayIpv6ValueArray[1]);
		ipv6Pane.add(gatewayIpv6ValueText, 1, 2);
	}

	/**
	 * This method returns the locale String based on input 
	 * String.
	 *
	 */
	
	private String getLocalString(String value)
	{
		// value must be non-null, since equalsIgnoreCase is called on it. Matching ignores case:
		// "yes" gives the localized Yes, and "Not Available" gives the text under the FCoE
		// NotAvailable key.
		if (value.equalsIgnoreCase("Yes")) 
		{
			return Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.Yes");
		} 
		
		else if(value.equalsIgnoreCase("No")) 
		{
			return Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.No");
		}
		else if(value.equalsIgnoreCase("NOT AVAILABLE"))
		{
			return Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.fcoe.FCoEBootConfigurationView.NotAvailable");
		}
		
		else
		{
			// Any other string, such as an address or version number, passes through untranslated.
			return value;
		}
	
		
	}
	
	/**
	 * This method gets view type
	 */
	
	public String getViewType()
	{
		return viewType;
	}
	
	/**
	 * Does nothing with the property; values are only redrawn through refreshUI or buildView.
	 */
	@Override
	public void updateUI(ConfigProperty property)
	{

	}

	/**
	 * This method is returns the Gridpane related to ISCSI port
	 * information view
	 * @return GridPane
	 */
	
	public GridPane getiscsiPortInfoView()
	{
		return iscsiPortInfoView;
	}

	/**
	 * This method is returns the ISCSI port model
	 * @return ISCSINetworkInfo
	 */
	
	public ISCSINetworkInfo getPortInfomodel()
	{
		return model;
	}

	/**
	 * This method sets the ISCSI portmodel
	 * @param model ISCSINetworkInfo
	 */
	
	public void setPortInfomodel(ISCSINetworkInfo model)
	{
		// Only swaps the reference. Nothing on screen changes until refreshUI or buildView reads
		// the new model.
		this.model = model;
	}

	
	/**
	 * This method returns tcpip info  grid pane.
	 * 
	 * @return GridPane
	 */
	public GridPane getTcpIPInfoPane() {
		return tcpIPInfoPane;
	}

	/**
	 * This method sets tcpip info  grid pane.
	 * 
	 * @param tcpIPInfoPane
	 */
	public void setTcpIPInfoPane(GridPane tcpIPInfoPane) {
		// The next buildView replaces this grid with a new one before the static build.
		this.tcpIPInfoPane = tcpIPInfoPane;
	}
	
	/**
	 * This method returns network info  grid pane.
	 * 
	 * @return GridPane
	 */
	public GridPane getNetworkPane() {
		return networkPane;
	}

	/**
	 * This method sets network info  grid pane.
	 * 
	 * @param networkPane
	 */
	public void setNetworkPane(GridPane networkPane) {
		// getNetworkInfoPane replaces this field on the next buildView, and refreshUI clears
		// column 1 of whichever grid it holds.
		this.networkPane = networkPane;
	}
	

	/**
	 * This method return GUI view.
	 * @return Node
	 */
	
	public Node getView()
	{
		// Returns whatever the inherited buildContentView produces for the outer grid.
		return super.buildContentView(iscsiPortInfoView);
	}

	/**
	 * This method is used to refresh the iSCSI network UI
	 * @param model
	 * 
	 */
	public void refreshUI(final ConfigModel model)
	{
		// A model of any other type is ignored, but the panes are still cleared and refilled from
		// the current model.
		if (model instanceof ISCSINetworkInfo)
		{
			this.model = (ISCSINetworkInfo) model;
		}
			// Column-0 labels stay in place; only column-1 values are removed, so the fills below
			// can add fresh nodes without overlapping the old ones. The three panes are non-null
			// only after buildView, which the constructor runs.
			clearValueColumn(networkPane);
			clearValueColumn(ipv4Pane);
			clearValueColumn(ipv6Pane);
			updateDynamicNetworkInfoPane();
			updateDynamicTCPIPInfoPane();
	}

	/**
	 * This method removes the value nodes held in the second column
	 * of the given grid pane.
	 */
	private void clearValueColumn(GridPane pane)
	{
		// getColumnIndex gives null for a node with no column constraint, and
		// Integer.valueOf(1).equals(null) is false, so such nodes and column-0 labels stay; only
		// nodes explicitly at column 1 are removed.
		pane.getChildren().removeIf(node -> Integer.valueOf(1).equals(GridPane.getColumnIndex(node)));
	}
	
	public ConfigModel getModel()
	{
		return model;
	}
	
	@Override
	public String toString()
	{
		// Builds a multi-line description of the form ISCSINetworkInfoView { ... }, with the view
		// type on its own line.
		StringBuffer buffer  = new StringBuffer();
		buffer.append("ISCSINetworkInfoView { \n");
		buffer.append("View Type : "	+ viewType+"\n");
		
		// The model line is left out when no model is set.
		if(model != null)
		{
			buffer.append("Model : "	+ model+"\n");
		}
		
		buffer.append("} \n");
		return buffer.toString();
	}
	
	
}
