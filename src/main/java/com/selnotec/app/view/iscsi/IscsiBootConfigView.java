/*
 * Builds a read-only JavaFX page that shows an iSCSI boot configuration model as labelled
 * name/value rows grouped in titled sections. The constructor lays out a main grid with an action
 * combo box in row 0, the general and initiator sections in row 1, the primary and secondary
 * target sections in row 2, and an MPIO section spanning both columns in row 3. Each row uses its
 * node id as the key for guiUtility.getNameValueByID(model, id): element 0 of the result becomes
 * the caption and element 1 the value, with Enabled/Disabled values localized first. When
 * disableFeature rejects the model's sub type, a message pane is stacked above the grid and the
 * combo box is disabled.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.controller.IscsiBootConfigController;
import com.selnotec.app.model.iscsi.ISCSIBootConfiguration;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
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
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.text.Text;
import javafx.stage.Screen;

/**
 * This class generates UI for ISCSI Boot Configuration information of a particular port or adapter.
 */
public class IscsiBootConfigView extends LayoutView {

	/**
	 * Helper that turns a model and a row id into a name/value pair; every section builder calls
	 * it once per row.
	 */
	private GUIUtility guiUtility = new GUIUtility();
	/**
	 * Declared as ConfigModel but always holds the ISCSIBootConfiguration cast made in the
	 * constructor, which is what lets getModel cast it back.
	 */
	private ConfigModel model = null;
	/**
	 * Scratch result of the latest getNameValueByID call, shared by all section builders and
	 * overwritten for each row, so each row must read both elements before the next lookup.
	 */
	private String[] data = null;

	private TitledPane generalConfigTitlePane = null;
	private TitledPane initiatorParametersTitlePane = null;
	private TitledPane primaryTargetParameterTitlePane = null;
	private TitledPane secondaryTargetParameterTitlePane = null;
	/**
	 * Reassigned by the initiator, primary and secondary builders, so after construction it holds
	 * only the tooltip of the secondary target name.
	 */
	private Tooltip iscsiNameTooltip = null;
	private TitledPane MPIOParametersTitlePane = null;

	private GridPane generalConfigPane = null;
	private GridPane initiatorParametersPane = null;
	private GridPane primaryTargetParameterPane = null;
	private GridPane secondaryTargetParameterPane = null;
	private GridPane MPIOParametersPane = null;
	private GridPane mainPane = null;

	private StackPane mainStackPane = null;

	/**
	 * Fixed identifier returned by getViewType.
	 */
	private String viewType = "V_iSCSI_BOOT_CONFIGURATION";
	private ISCSINetworkInfo portinfoModel = null;

	/**
	 * Created during field initialization, so it receives this view before the constructor body
	 * has set model or built any pane; it is then registered as the action combo's event filter.
	 */
	private IscsiBootConfigController controller = new IscsiBootConfigController(this);
	private ModelCollectionUtility modelCollection = new ModelCollectionUtility();

	/**
	 * Kept so getActionNode can hand out the same combo box that sits in row 0 of the main grid.
	 */
	private Node actionNode = null;

	/**
	 * This constructor constructs an UI for ISCSI Boot Configuration information of a particular port or adapter.
	 * 
	 * @param model ConfigModel for ISCSIBootConfiguration
	 */
	public IscsiBootConfigView(ConfigModel model) 
	{
		// The cast throws ClassCastException for any model that is not an ISCSIBootConfiguration;
		// it must run before createActionNode and the section builders, which all read model.
		this.model = (ISCSIBootConfiguration) model;
		// Two-column grid with 5-pixel gaps that holds every section; its layout is fixed here and
		// never rebuilt.
		mainPane = new GridPane();

		this.mainPane.setHgap(5);
		this.mainPane.setId("mainPane");
		
		this.mainPane.setVgap(5);
		this.mainPane.setPadding(new Insets(10, 3, 0, 3));
		this.mainPane.setAlignment(Pos.TOP_CENTER);
		
		// The combo spans both columns of row 0 so it is not squeezed into the width of the
		// general section below it.
		actionNode=createActionNode();
		GridPane.setColumnSpan(actionNode, 2);
		this.mainPane.add(actionNode, 0, 0);
		// The shift is computed from the primary screen's usable area: on a screen whose visual
		// bounds start at x = 0 the combo moves 400 pixels right; a screen starting at x = 1920
		// moves it 2320 pixels.
		Rectangle2D bound= Screen.getPrimary().getVisualBounds();
		actionNode.setTranslateX((bound.getMinX())+400);

		
		// Each builder also stores its grid and titled pane in fields; grid positions are (column,
		// row), so general sits left and initiator right in row 1.
		this.mainPane.add(getGeneralConfigPane(), 0, 1);
		this.mainPane.add(getInitiatorParameterPane(), 1, 1);
		this.mainPane.add(getPrimaryTargetParameterPane(), 0, 2);
		this.mainPane.add(getiSCSISecondaryTargetParammeterPane(), 1, 2);		
		// MPIO pane spans both columns
		Node mpioParams=getMPIOParametersPane();
		GridPane.setColumnSpan(mpioParams, 2);
		this.mainPane.add(mpioParams, 0, 3);

		// A StackPane draws later children over earlier ones, so adding the message pane after
		// mainPane makes it cover the configuration grid.
		mainStackPane = new StackPane();
		mainStackPane.getChildren().add(mainPane);
		// Uses the same sub type test and argument as createActionNode, so the overlay and the
		// disabled combo always appear together.
		if (disableFeature(model.getConfigSubType(), 1))
		{
			mainStackPane.getChildren().add(getNotAvailableMessagePane());
		}
	}
	/**
	 * This method returns the actions combo box node.
	 * 
	 * @return action node
	 */
	public Node getActionNode() {
		
		return actionNode;
	}

	
	/**
	 * Builds a combo box with a single localized entry whose selection is handled by the
	 * controller; the constructor calls it once and keeps the result in actionNode.
	 */
	public Node createActionNode() 
	{
		String setBootConfig = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.IscsiBootConfigView.SetBootConfiguration");
		// A one-element list, so the only action the user can pick is the set-boot-configuration
		// entry.
		ObservableList<String> setBootConfig_observablelist = FXCollections.observableArrayList(setBootConfig);
	
		ComboBox comboBoxActions = new ComboBox(setBootConfig_observablelist);
		comboBoxActions.setId("ActionCombo");
		// The prompt text shows until an entry is chosen, labelling the control as the actions
		// menu.
		comboBoxActions.setPromptText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Actions"));
		comboBoxActions.setPrefWidth(120);
		comboBoxActions.setMinHeight(24);
		// An event filter runs before any handler on the combo, so the controller sees each ACTION
		// event first.
		comboBoxActions.addEventFilter(ActionEvent.ACTION, controller);
		comboBoxActions.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
		// Disabling here keeps the user from triggering the action when the page is covered by the
		// not-available message.
		if (disableFeature(model.getConfigSubType(), 1))
		{
		comboBoxActions.setDisable(true);
		}
		return comboBoxActions;
	}
	/**
	 * This method generates UI for General Configuration information of a particular
	 * adapter.
	 * 
	 * @return general configuration information UI
	 */
	private Node getGeneralConfigPane() {

		// Rows follow the same pattern: give a CNUText the lookup id, fetch the pair, put the
		// caption in column 0 and the value in column 1 of the next row.
		generalConfigPane = new GridPane();
		generalConfigPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		generalConfigPane.setId("iSCSIGeneralParamView");
		generalConfigPane.setPadding(new Insets(5, 10, 5, 10));
		generalConfigPane.setMaxWidth(300);
		generalConfigPane.setMinHeight(146);
		generalConfigPane.setVgap(10);
		generalConfigPane.setHgap(20.0);		
		// Fixes the caption column at 150 pixels so values line up; the value column takes its
		// width from content, limited by the 300-pixel maximum of the grid.
		ColumnConstraints column1 = new ColumnConstraints(150);
		generalConfigPane.getColumnConstraints().add(column1);

		CNUText labelTCP_DHCP = new CNUText();
		labelTCP_DHCP.setId("TCP_DHCP");
		// data[0] is used as the caption and data[1] as the value; both elements must be present
		// or the index throws.
		data = guiUtility.getNameValueByID(model, labelTCP_DHCP.getId());
		labelTCP_DHCP.setText(data[0]);
		this.generalConfigPane.add(labelTCP_DHCP, 0, 0);

		Text tcpDhcpLabel= new Text();
		
		// Yes/no style settings go through the localizer; a value that is neither Enabled nor
		// Disabled is shown as it comes.
		tcpDhcpLabel.setText(getEnabledAndDisabledLocalString(data[1]));
		this.generalConfigPane.add(tcpDhcpLabel, 1, 0);

		CNUText labeliSCSI_DHCP = new CNUText();
		labeliSCSI_DHCP.setId("ISCSI_DHCP");
		data = guiUtility.getNameValueByID(model, labeliSCSI_DHCP.getId());
		labeliSCSI_DHCP.setText(data[0]);
		this.generalConfigPane.add(labeliSCSI_DHCP, 0, 1);
		Text iSCSIDHCPLabel= new Text();
		iSCSIDHCPLabel.setText(getEnabledAndDisabledLocalString(data[1]));
		this.generalConfigPane.add(iSCSIDHCPLabel, 1, 1);

		CNUText labelCHAP = new CNUText();
		labelCHAP.setId("CHAP");
		data = guiUtility.getNameValueByID(model, labelCHAP.getId());
		labelCHAP.setText(data[0]);		
		this.generalConfigPane.add(labelCHAP, 0, 2);

		Text chapLabel= new Text();
		chapLabel.setText(getEnabledAndDisabledLocalString(data[1]));		
		this.generalConfigPane.add(chapLabel, 1, 2);

		CNUText labelLUNRetryCount = new CNUText();
		labelLUNRetryCount.setId("LUNRetryCount");
		data = guiUtility.getNameValueByID(model, labelLUNRetryCount.getId());
		labelLUNRetryCount.setText(data[0]);
		this.generalConfigPane.add(labelLUNRetryCount, 0, 3);

		// Counts and delays are shown as the raw value string with no localization.
		Text lunRetryCountLabel= new Text();
		lunRetryCountLabel.setText(data[1]);
		this.generalConfigPane.add(lunRetryCountLabel, 1, 3);

		CNUText labelLinkUpDelay = new CNUText();
		labelLinkUpDelay.setId("LinkUpDelay");
		data = guiUtility.getNameValueByID(model, labelLinkUpDelay.getId());
		labelLinkUpDelay.setText(data[0]);		
		this.generalConfigPane.add(labelLinkUpDelay, 0, 4);

		Text linkUpDelayLabel= new Text();
		linkUpDelayLabel.setText(data[1]);
		this.generalConfigPane.add(linkUpDelayLabel, 1, 4);

		CNUText labelHBABootMode = new CNUText();
		labelHBABootMode.setId("HBABootMode");
		data = guiUtility.getNameValueByID(model, labelHBABootMode.getId());
		labelHBABootMode.setText(data[0]);		
	
		generalConfigTitlePane = new TitledPane();
		
		String generalConfig= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.iscsi.IscsiBootConfigView.GeneralConfiguration");
		
		generalConfigTitlePane.setText(generalConfig);
		
		// Icons are loaded from CNUStringConstants.IMAGE_PATH plus a file name; each section uses
		// its own image as the titled pane graphic.
		Image informationImage = new Image(CNUStringConstants.IMAGE_PATH + "boot_config_info.png");
		ImageView informationImageView = new ImageView(informationImage);
		generalConfigTitlePane.setGraphic(informationImageView);
		
		// Non-collapsible and expanded, so the section works as a fixed framed box rather than an
		// accordion.
		generalConfigTitlePane.setCollapsible(false);
		generalConfigTitlePane.setExpanded(true);
		generalConfigTitlePane.getStyleClass().add(".titled-pane");
		generalConfigTitlePane.setContent(generalConfigPane);

		return generalConfigTitlePane;
	}

	/**This method generates UI for Inititator Parameters information of an Adapter.
	 * 
	 * @return initiator parameters UI
	 */
	private Node getInitiatorParameterPane() {

		// Same two-column layout as the general section with a 150-pixel caption column and a
		// 300-pixel maximum width.
		initiatorParametersPane = new GridPane();
		initiatorParametersPane.setId("initiatorParametersPane");
		initiatorParametersPane.setPadding(new Insets(10, 10, 10, 10));
		initiatorParametersPane.setVgap(10);
		initiatorParametersPane.setHgap(20.0);
		initiatorParametersPane.setMaxWidth(300);

		ColumnConstraints labelColumn2 = new ColumnConstraints(150);
		initiatorParametersPane.getColumnConstraints().add(labelColumn2);

		initiatorParametersPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		
		initiatorParametersTitlePane = new TitledPane();
		// The minimum height is set on the titled pane here, while the general section sets its
		// 146-pixel minimum on the inner grid.
		initiatorParametersTitlePane.setMinHeight(180);
		String iSCSIParamms= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.iscsi.IscsiBootConfigView.ISCSIInitiatorParameters");
		
		initiatorParametersTitlePane.setText(iSCSIParamms);
		
		Image initiatorInfoImage = new Image(CNUStringConstants.IMAGE_PATH + "initiator_name.png");
		ImageView informationImageView = new ImageView(initiatorInfoImage);
		initiatorParametersTitlePane.setGraphic(informationImageView);
		
		initiatorParametersTitlePane.setCollapsible(false);
		initiatorParametersTitlePane.setExpanded(true);
		initiatorParametersTitlePane.getStyleClass().add(".titled-pane");

		// Value nodes in this section get their own ids (the lookup id plus "Value") so they can
		// be found by id apart from their captions.
		CNUText labelIPAddress = new CNUText();
		labelIPAddress.setId("IPAddress");
		data = guiUtility.getNameValueByID(model, labelIPAddress.getId());
		labelIPAddress.setText(data[0]);
				
		this.initiatorParametersPane.add(labelIPAddress, 0, 0);
	
		Text ipAddressLabel = new Text();
		ipAddressLabel.setId("IPAddressValue");
		ipAddressLabel.setText(data[1]);
		this.initiatorParametersPane.add(ipAddressLabel, 1, 0);

		CNUText labelSubnetMask = new CNUText();
		labelSubnetMask.setId("SubnetMask");
		data = guiUtility.getNameValueByID(model, labelSubnetMask.getId());
		labelSubnetMask.setText(data[0]);		
		

		this.initiatorParametersPane.add(labelSubnetMask, 0, 1);

		Text subnetMaskLabel = new Text();
		subnetMaskLabel.setId("SubnetMaskValue");
		subnetMaskLabel.setText(data[1]);
		this.initiatorParametersPane.add(subnetMaskLabel, 1, 1);

		CNUText labelGatewayAddress = new CNUText();
		labelGatewayAddress.setId("DefaultGateway");
		data = guiUtility.getNameValueByID(model, labelGatewayAddress.getId());
		labelGatewayAddress.setText(data[0]);		
		
		this.initiatorParametersPane.add(labelGatewayAddress, 0, 2);
	
		Text gatewayAddressLabel= new Text();
		gatewayAddressLabel.setId("GatewayAddressValue");
		gatewayAddressLabel.setText(data[1]);
		this.initiatorParametersPane.add(gatewayAddressLabel, 1, 2);
		 
		CNUText labeliSCSIName = new CNUText();
		labeliSCSIName.setId("iSCSIName");
		data = guiUtility.getNameValueByID(model, labeliSCSIName.getId());
		labeliSCSIName.setText(data[0]);		
		this.initiatorParametersPane.add(labeliSCSIName, 0, 3);

		// A Label rather than a Text is used because a Label clips to its 150-pixel maximum width
		// with an ellipsis by default, and the tooltip below still shows the full name.
		Label iSCSINameLabel = new Label();
		iSCSINameLabel.setId("iSCSINameValue");
		iSCSINameLabel.setMaxWidth(150);
		// The tooltip carries the same value string as the label text, built from data before the
		// next lookup replaces it.
		iscsiNameTooltip = new Tooltip(data[1]);
		iSCSINameLabel.setTooltip(iscsiNameTooltip);
		iSCSINameLabel.setText(data[1]);
		this.initiatorParametersPane.add(iSCSINameLabel, 1, 3);

		initiatorParametersTitlePane.setContent(initiatorParametersPane);

		return initiatorParametersTitlePane;
	}

	/**
	 * This method generates UI for ISCSI Primary Target Parameter information of an
	 * Adapter.
	 * 
	 * @return primary target parameter UI
	 */
	private Node getPrimaryTargetParameterPane() {

		// Grid for the primary target: connect flag, address, port, boot LUN and name in rows 0 to
		// 4.
		primaryTargetParameterPane = new GridPane();
		primaryTargetParameterPane.setId("primaryTargetParameterPane");
		primaryTargetParameterPane.setPadding(new Insets(10, 10, 10, 10));
		primaryTargetParameterPane.setVgap(10);
		primaryTargetParameterPane.setHgap(20.0);
		primaryTargetParameterPane.setMaxWidth(300);

		ColumnConstraints column1 = new ColumnConstraints(150);
		primaryTargetParameterPane.getColumnConstraints().add(column1);

		primaryTargetParameterPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		
		primaryTargetParameterTitlePane = new TitledPane();
		
		String primaryTargetParams= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.iscsi.IscsiBootConfigView.ISCSIPrimaryTargetParameter");
		
		primaryTargetParameterTitlePane.setText(primaryTargetParams);
		
		Image primaryImage = new Image(CNUStringConstants.IMAGE_PATH + "boot_config_primary.png");
		ImageView informationImageView = new ImageView(primaryImage);
		primaryTargetParameterTitlePane.setGraphic(informationImageView);
		
		primaryTargetParameterTitlePane.setCollapsible(false);
		primaryTargetParameterTitlePane.setExpanded(true);
		primaryTargetParameterTitlePane.getStyleClass().add(".titled-pane");

		CNUText labelConnectPrimary = new CNUText();
		// The connect flag is the only localized value in this section; address, port and LUN are
		// displayed raw.
		labelConnectPrimary.setId("Connect_Primary");
		data = guiUtility.getNameValueByID(model, labelConnectPrimary.getId());
		labelConnectPrimary.setText(data[0]);
		this.primaryTargetParameterPane.add(labelConnectPrimary, 0, 0);
		
		Text connectPrimaryLabel= new Text();
		connectPrimaryLabel.setId("connectPrimaryValue");
		connectPrimaryLabel.setText(getEnabledAndDisabledLocalString(data[1]));
		this.primaryTargetParameterPane.add(connectPrimaryLabel, 1, 0);

		CNUText labelIPAddress = new CNUText();
		labelIPAddress.setId("IPAddress_Primary");
		data = guiUtility.getNameValueByID(model, labelIPAddress.getId());
		labelIPAddress.setText(data[0]);	
		this.primaryTargetParameterPane.add(labelIPAddress, 0, 1);
	
		Text ipAddressPrimaryLabel= new Text();
		ipAddressPrimaryLabel.setId("ipAddressPrimaryValue");
		ipAddressPrimaryLabel.setText(data[1]);
		this.primaryTargetParameterPane.add(ipAddressPrimaryLabel, 1, 1);

		CNUText labelPortPrimary = new CNUText();
		labelPortPrimary.setId("Port_Primary");
		data = guiUtility.getNameValueByID(model, labelPortPrimary.getId());
		labelPortPrimary.setText(data[0]);
		this.primaryTargetParameterPane.add(labelPortPrimary, 0, 2);

		Text portPrimaryLabel = new Text();
		portPrimaryLabel.setId("portPrimaryValue");
		portPrimaryLabel.setText(data[1]);
		this.primaryTargetParameterPane.add(portPrimaryLabel, 1, 2);

		CNUText labelBootLunPrimary = new CNUText();
		labelBootLunPrimary.setId("BootLun_Primary");
		data = guiUtility.getNameValueByID(model, labelBootLunPrimary.getId());
		labelBootLunPrimary.setText(data[0]);	
		
		this.primaryTargetParameterPane.add(labelBootLunPrimary, 0, 3);

		Text bootLunPrimaryLabel= new Text();
		bootLunPrimaryLabel.setId("bootLunPrimaryValue");
		bootLunPrimaryLabel.setText(data[1]);
	
		this.primaryTargetParameterPane.add(bootLunPrimaryLabel, 1, 3);

		CNUText labeliSCSINamePrimary = new CNUText();
		labeliSCSINamePrimary.setId("iSCSIName_Primary");
        // The name lookup must come before the tooltip is built, since data is shared and reset by
        // every lookup.
        data = guiUtility.getNameValueByID(model, labeliSCSINamePrimary.getId());
        labeliSCSINamePrimary.setText(data[0]);
        
		this.primaryTargetParameterPane.add(labeliSCSINamePrimary, 0, 4);
	
		// Same ellipsis-plus-tooltip treatment as the initiator name, limited to 150 pixels.
		Label iSCSINamePrimaryLabel = new Label();
		iSCSINamePrimaryLabel.setId("iSCSINamePrimaryValue");
        iscsiNameTooltip = new Tooltip(data[1]);
		iSCSINamePrimaryLabel.setText(data[1]);
		iSCSINamePrimaryLabel.setTooltip(iscsiNameTooltip);
		iSCSINamePrimaryLabel.setMaxWidth(150);
		
		this.primaryTargetParameterPane.add(iSCSINamePrimaryLabel, 1, 4);

		primaryTargetParameterTitlePane.setContent(primaryTargetParameterPane);

		return primaryTargetParameterTitlePane;

	}

	/**
	 * This method generates UI for Secondary Target Parameter information of an
	 * Adapter.
	 * 
	 * @return secondary target parameter UI
	 */
	private Node getiSCSISecondaryTargetParammeterPane() {

		// Grid for the secondary target; unlike the other grids it has no maximum width itself,
		// and the 300-pixel limit is set on its titled pane instead.
		secondaryTargetParameterPane = new GridPane();
		secondaryTargetParameterPane.setId("secondaryTargetParammeterPane");
		secondaryTargetParameterPane.setPadding(new Insets(10, 10, 10, 10));
		secondaryTargetParameterPane.setVgap(10);
		secondaryTargetParameterPane.setHgap(20.0);

		

		ColumnConstraints column1 = new ColumnConstraints(150);
		secondaryTargetParameterPane.getColumnConstraints().add(column1);

		secondaryTargetParameterPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		
		secondaryTargetParameterTitlePane = new TitledPane();
		
		String secondaryTargetParams= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.iscsi.IscsiBootConfigView.ISCSISecondaryTargetParameter");	
		secondaryTargetParameterTitlePane.setText(secondaryTargetParams);
		
		Image secondaryImage = new Image(CNUStringConstants.IMAGE_PATH + "boot_config_secondary.png");
		ImageView informationImageView = new ImageView(secondaryImage);
		secondaryTargetParameterTitlePane.setGraphic(informationImageView);
		// Placing the width limit on the titled pane caps the whole secondary section, grid
		// included, at 300 pixels.
		secondaryTargetParameterTitlePane.setMaxWidth(300);
		secondaryTargetParameterTitlePane.setCollapsible(false);
		secondaryTargetParameterTitlePane.setExpanded(true);
		secondaryTargetParameterTitlePane.getStyleClass().add(".titled-pane");

		// Row 0 shows the secondary connect flag, localized like the primary one.
		CNUText labelConnectSecondary = new CNUText();
		labelConnectSecondary.setId("Connect_Secondary");
		data = guiUtility.getNameValueByID(model, labelConnectSecondary.getId());
		labelConnectSecondary.setText(data[0]);		
		this.secondaryTargetParameterPane.add(labelConnectSecondary, 0, 0);

		Text tcpdhcpSecondaryLabel = new Text();
		// This value node's id differs from the pattern of the other ids in this section; tests or
		// lookups by id must use it as written.
		tcpdhcpSecondaryLabel.setId("TCPDHCPValue");
		tcpdhcpSecondaryLabel.setText(getEnabledAndDisabledLocalString(data[1]));
		this.secondaryTargetParameterPane.add(tcpdhcpSecondaryLabel, 1, 0);

		CNUText labelIPAddress = new CNUText();
		labelIPAddress.setId("IPAddress_Secondary");
		data = guiUtility.getNameValueByID(model, labelIPAddress.getId());
		labelIPAddress.setText(data[0]);		
		this.secondaryTargetParameterPane.add(labelIPAddress, 0, 1);
		
		Text ipAddressSecondaryLabel = new Text();
		ipAddressSecondaryLabel.setId("ipAddressSecondaryValue");
		ipAddressSecondaryLabel.setText(data[1]);
	
		this.secondaryTargetParameterPane.add(ipAddressSecondaryLabel, 1, 1);

		CNUText labelPort2 = new CNUText();
		labelPort2.setId("Port_Secondary");
		data = guiUtility.getNameValueByID(model, labelPort2.getId());
		labelPort2.setText(data[0]);	
				
		this.secondaryTargetParameterPane.add(labelPort2, 0, 2);

		Text port2Label = new Text();
		port2Label.setId("portSecondaryValue");
		port2Label.setText(data[1]);
		this.secondaryTargetParameterPane.add(port2Label, 1, 2);

		// Boot LUN value is shown raw, mirroring the primary section.
		CNUText labelBootLun2 = new CNUText();
		labelBootLun2.setId("BootLun_Secondary");
		data = guiUtility.getNameValueByID(model, labelBootLun2.getId());
        labelBootLun2.setText(data[0]);
		
		this.secondaryTargetParameterPane.add(labelBootLun2, 0, 3);

		Text bootLun2Label= new Text();
		bootLun2Label.setId("bootLunSecondaryValue");
		bootLun2Label.setText(data[1]);
		this.secondaryTargetParameterPane.add(bootLun2Label, 1, 3);
		// The iSCSI Name is also set as tooltip so that a long name can be read in full by hovering over it.
		CNUText labeliSCSISecondary = new CNUText();
		labeliSCSISecondary.setId("iSCSIName_Secondary");
		data = guiUtility.getNameValueByID(model, labeliSCSISecondary.getId());
		labeliSCSISecondary.setText(data[0]);		
		
		this.secondaryTargetParameterPane.add(labeliSCSISecondary, 0, 4);
		
		Label iSCSINameSecondaryLabel = new Label();
		iSCSINameSecondaryLabel.setMaxWidth(150);
		iscsiNameTooltip = new Tooltip(data[1]);
		iSCSINameSecondaryLabel.setTooltip(iscsiNameTooltip);
		iSCSINameSecondaryLabel.setId("iSCSINameSecondaryValue");
		iSCSINameSecondaryLabel.setText(data[1]);
		this.secondaryTargetParameterPane.add(iSCSINameSecondaryLabel, 1, 4);

		secondaryTargetParameterTitlePane.setContent(secondaryTargetParameterPane);

		return secondaryTargetParameterTitlePane;

	}

	/**
	 * This method generates UI for MPIO Parameter information of an
	 * Adapter.
	 * 
	 * @return MPIO Parameter UI
	 */
	public Node getMPIOParametersPane() {

		// The MPIO section puts all three settings side by side in row 0, each as a caption/value
		// HBox, with 60-pixel column gaps between them.
		MPIOParametersPane = new GridPane();
		MPIOParametersPane.setId("mpioParammeterPane");
		MPIOParametersPane.setPadding(new Insets(10, 10, 10, 10));
		MPIOParametersPane.setVgap(10);
		MPIOParametersPane.setHgap(60.0);
		MPIOParametersPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		MPIOParametersTitlePane = new TitledPane();
		
		String mpioParams= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.iscsi.IscsiBootConfigView.MPIOInformation");	
		MPIOParametersTitlePane.setText(mpioParams);
		
		Image mpioInfo = new Image(CNUStringConstants.IMAGE_PATH + "mpio_info.png");
		ImageView informationImageView = new ImageView(mpioInfo);
		
		MPIOParametersTitlePane.setGraphic(informationImageView);
		MPIOParametersTitlePane.setCollapsible(false);
		MPIOParametersTitlePane.setExpanded(true);
		MPIOParametersTitlePane.getStyleClass().add(".titled-pane");

		HBox hBoxMPIOEnabled = new HBox();	
		CNUText labelMPIO_Enabled = new CNUText();
		labelMPIO_Enabled.setId("MPIO_Enabled");
		data = guiUtility.getNameValueByID(model, labelMPIO_Enabled.getId());
		labelMPIO_Enabled.setText(data[0]);
		Text mpioEnabledLabel = new Text();
		mpioEnabledLabel.setId("MPIO_EnabledValue");
		mpioEnabledLabel.setText(getEnabledAndDisabledLocalString(data[1]));
		// Ten pixels between caption and value keep each pair readable inside its HBox.
		hBoxMPIOEnabled.setSpacing(10);
		hBoxMPIOEnabled.getChildren().addAll(labelMPIO_Enabled,mpioEnabledLabel);
		MPIOParametersPane.add(hBoxMPIOEnabled, 0, 0);
		
		HBox hBoxTargetPortal = new HBox();	
		CNUText labelTarget_Portal = new CNUText();
		labelTarget_Portal.setId("MPIO_Target_Portal");
		data = guiUtility.getNameValueByID(model, labelTarget_Portal.getId());
		labelTarget_Portal.setText(data[0]);		
		
		Text targetPortalLabel= new Text();
		targetPortalLabel.setId("targetPortalValue");
		// Portal and name values also pass through the localizer; any value other than Enabled or
		// Disabled in any letter case comes back unchanged.
		targetPortalLabel.setText(getEnabledAndDisabledLocalString(data[1]));
		hBoxTargetPortal.setSpacing(10);
		hBoxTargetPortal.getChildren().addAll(labelTarget_Portal,targetPortalLabel);
		MPIOParametersPane.add(hBoxTargetPortal, 1, 0);
		
		HBox hBoxTargetName = new HBox();	
		CNUText labelTarget_Name = new CNUText();
		labelTarget_Name.setId("MPIO_Target_Name");
		data = guiUtility.getNameValueByID(model, labelTarget_Name.getId());
		labelTarget_Name.setText(data[0]);		
	
		Text targetNameLabel = new Text();
		targetNameLabel.setId("targetNameValue");
		targetNameLabel.setText(getEnabledAndDisabledLocalString(data[1]));
		hBoxTargetName.setSpacing(10);
		hBoxTargetName.getChildren().addAll(labelTarget_Name,targetNameLabel);
		// Column 2 makes the MPIO grid three columns wide; the constructor lets this section span
		// both main columns so it has room.
		MPIOParametersPane.add(hBoxTargetName, 2, 0);

		MPIOParametersTitlePane.setContent(MPIOParametersPane);
		return MPIOParametersTitlePane;

	}
	
	/**
	 * This methods returns a Pane to notify user that current feature is not available on
	 * a particular port or adapter.
	 * 
	 * @return notification pane to user
	 */
	protected Node getNotAvailableMessagePane() {

		// The message and header are fixed English text, not looked up through
		// Internationalization like the rest of the page.
		String content = "This page is not available for this adapter.";
		String header = "Information";
		Label label = new Label(content);
		label.setAlignment(Pos.CENTER);
		TitledPane TitledPane = new TitledPane();
		TitledPane.setText(header);
		TitledPane.setContent(label);
		// A StackPane centers its children and stretches them only up to their maximum size, so
		// this limit keeps the notice a 350 by 80 box over the middle of the grid instead of
		// covering it edge to edge.
		TitledPane.setMaxSize(350, 80);
		TitledPane.setCollapsible(false);
		TitledPane.setExpanded(true);
		// The dialog border style class sets the notice apart from the section panes beneath it.
		TitledPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		TitledPane.setContent(label);
		return TitledPane;

	}
	
		
	/**
	 * This method returns the text associated according to the locale according to Enabled/Disabled values.
	 *
	 * @param value contains either Enabled or Disabled
	 * @return the localized text
	 */
	private String getEnabledAndDisabledLocalString(String value)
	{
		
		// Matching ignores case, so "ENABLED" or "enabled" both map to the locale text for
		// Enabled; a value such as "3" is returned unchanged. A null value throws
		// NullPointerException here, so every lookup that reaches this method must return a
		// non-null value.
		if(value.equalsIgnoreCase("Enabled"))
		{
			// The locale language comes from the settings object inherited from LayoutView, the
			// same source every other localized string in this view uses.
			return Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Enabled");
		}
		else if(value.equalsIgnoreCase("Disabled"))
		{
			return Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Disabled");  
		}else{
			return value;
		}

	}	

	/**
	 * Returns ViewType i.e ISCSI Boot Configuration
	 */
	@Override
	public String getViewType() {
		
		// Returns the fixed identifier set in the field declaration.
		return viewType;
	}

	/**
	 * Empty, so property updates do not change any displayed value; the rows show what the model
	 * held at construction.
	 */
	@Override
	public void updateUI(ConfigProperty prop) {
		
	}

	
	/**
	 * Wraps mainStackPane, so the view handed out includes the not-available overlay when one was
	 * added.
	 */
	@Override
	public Node getView() {
		
		// buildContentView is inherited from LayoutView and receives the stack pane, not the bare
		// grid.
		return super.buildContentView(mainStackPane);
	}

	/**
	 * Empty, so passing a new model does not rebuild or refresh the sections.
	 */
	@Override
	public void refreshUI(ConfigModel prop) {
		
	}
	
	/**
	 * This method returns the main grid pane of the ISCSIBootConfig tab
	 * 
	 * @return main pane
	 */
	public GridPane getIscsiBootView() {
		// Returns the bare grid without the stack pane or any overlay, so callers get the sections
		// and action combo only.
		return mainPane;
	}
	
	/**
	 * This method returns the model shown by this view
	 * @return ISCSIBootConfiguration model
	 */
	public ISCSIBootConfiguration getModel() 
	{
		// The cast cannot fail for a view built by the constructor, since model was cast to this
		// type when it was stored.
		return (ISCSIBootConfiguration) model;
	}

}
