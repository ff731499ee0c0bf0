/*
 * Builds and immediately shows a modal, undecorated JavaFX window for editing an iSCSI boot
 * configuration. The window has three rows: a help pane on top, five paged forms in the middle,
 * and a three-button status pane at the bottom. Each form prefills its text fields and
 * Enabled/Disabled combo boxes from the model through name-value lookups by key. Most of these
 * controls forward their events to a single IscsiBootConfigController, and so do the buttons. The
 * controller can reach back into the view through the pane, stage, status-pane and model getters.
 * All of those getters are filled in during construction, before the window is shown.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.IscsiBootConfigController;
import com.selnotec.app.model.iscsi.ISCSIBootConfiguration;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.DragAndDropView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;
import com.peltara.framework.view.NavigationNodeList;

import java.util.LinkedList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * The settings object that every locale lookup uses is not declared here, so it comes from
 * LayoutView or its supertypes.
 */
public class SetIscsiBootConfigDialogView extends LayoutView {

	/**
	 * Declared as ConfigModel, but the constructor casts before storing, so this always holds an
	 * ISCSIBootConfiguration; getModel depends on that.
	 */
	private ConfigModel model = null;
	/**
	 * Scratch array shared by all page builders. Each getNameValueByID call replaces it, and only
	 * element 1 is read as the value. That means an entry must come back with at least two
	 * elements, and it is valid only until the next fetch.
	 */
	private String data[] = null;
	/**
	 * Holds the paged container of the five forms. getPaneLists assigns it, and the constructor
	 * then stores the same returned object again.
	 */
	private NavigationNodeList informationLinkedList = null;
	private GridPane mainPane = null;
	private GridPane configureGeneralParametersGridPane = null;
	private GridPane configureInitiatorParametersGridPane = null;
	private GridPane configureTargetParametersGridPane = null;
	/**
	 * Per-instance helper through which every model value is read.
	 */
	private GUIUtility guiUtility = new GUIUtility();
	private GridPane configureSecondaryTargetParametersGridPane = null;
	/**
	 * Supplies both the help header and the three-button footer.
	 */
	private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();
	private Stage bootConfigStage = null;
	private GridPane MPIOParametersPane = null;
	private HBox bottomPane;
	/**
	 * Static, so all instances share it. Each combo builder reassigns it, which leaves it pointing
	 * at the MPIO-enabled combo (the last one built) after construction. Opening a second dialog
	 * overwrites it again.
	 */
	private static ComboBox<String> comboOption = null;
	/**
	 * 450 matches the minimum width of each page and the 450.0 width passed for the button pane,
	 * so the three rows line up.
	 */
	private int helpPaneWidth = 450;
	/**
	 * Static like comboOption. A fresh list is created before every combo, so no two combos share
	 * an item list.
	 */
	private static ObservableList<String> comboList = null;
	/**
	 * Field initializers run before the constructor body, so the controller receives this view
	 * while every pane getter still returns null. Its own construction cannot rely on those panes.
	 */
	private IscsiBootConfigController controller = new IscsiBootConfigController(
			this);

	/**
	 * Fixed identifier returned by getViewType.
	 */
	private String viewType = "V_SET_iSCSI_BOOT_CONFIGURATION";

	/** The enabled string. */
	private String enabledString = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Enabled");

	/** The disable string. */
	private String disableString = Internationalization.getLocaleText(settings
			.getConfigLocale().getLanguage(), "com.selnotec.app.view.Disabled");

	/** The select text. */
	private String selectText = Internationalization.getLocaleText(settings
			.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Select");

	/**
	 * Builds the whole window and shows it before returning, so callers receive an already-visible
	 * dialog. Rows are added in order: help (0), pages (1), buttons (2).
	 */
	public SetIscsiBootConfigDialogView(ConfigModel model) {
		// The cast throws ClassCastException for any ConfigModel that is not an
		// ISCSIBootConfiguration, so no window is created for other model types.
		this.model = (ISCSIBootConfiguration) model;
		mainPane = new GridPane();
		mainPane.setId("mainpane");
		mainPane.getStyleClass().add(
				"com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		mainPane.setVgap(10);
		bootConfigStage = new Stage();
		String title = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.iscsi.IscsiBootConfigView.SetBootConfiguration");
		// The help header gets the localized title, the help key setBootHelp, and the shared 450
		// width.
		GridPane helppane = dialogStatusPane.getHelppane(title, "setBootHelp",
				helpPaneWidth);
		mainPane.add(helppane, 0, 0);
		// This builds all five forms and reads every model value, so it must run before the
		// navigation list is configured and before any pane getter is used.
		informationLinkedList = this.getPaneLists();

		informationLinkedList.setNext();
		informationLinkedList.setMinHeight(350);
		// The 100-pixel left inset shifts the pages right inside the main pane; the top, right and
		// bottom insets are zero.
		informationLinkedList.setPadding(new Insets(0, 0, 0, 100));
		mainPane.add(informationLinkedList, 0, 1);

		String identifier = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.SetAsBootConfiguration");
		String buttonname = Internationalization
				.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.DialogStatusPaneView.OK");
		// Passes the controller and this view, so button actions reach the controller, which can
		// then read the forms back through the getters. The two localized strings become the
		// captions of the status pane's buttons.
		bottomPane = dialogStatusPane.getThreeButtonStatusPane(identifier,
				buttonname, controller, this, 450.0);
		Button button = (Button) bottomPane.lookup("#btnOk");
		mainPane.add(bottomPane, 0, 2);

		// A Group does not resize its children, so the scene takes mainPane's preferred size,
		// bounded below by the 530-pixel minimum width on the stage.
		Group group = new Group();
		group.getChildren().add(mainPane);
		Scene scene = new Scene(group);
		// This literal is not localized. With StageStyle.UNDECORATED there is no system title bar,
		// so the window itself does not draw it.
		bootConfigStage.setTitle("Set Boot Config");
		bootConfigStage.getIcons().add(
				new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		bootConfigStage.setMinWidth(530);
		bootConfigStage.setScene(scene);
		// JavaFX allows initModality and initStyle only before the stage is first shown; calling
		// them after show() throws IllegalStateException. They must stay ahead of show().
		bootConfigStage.initModality(Modality.APPLICATION_MODAL);
		bootConfigStage.initStyle(StageStyle.UNDECORATED);
		bootConfigStage.getIcons().add(
				new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		// Both sheets apply to every node in the scene. Where rules have equal specificity, the
		// later sheet (customstyle) takes precedence.
		scene.getStylesheets()
				.add("com/selnotec/framework/style/layoutstyle.css");
		scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
		DragAndDropView.enableDnD(bootConfigStage, mainPane);
		// show() does not block, unlike showAndWait. The constructor returns while the dialog is
		// still open, and any results travel through the controller.
		bootConfigStage.show();

	}

	/**
	 * Builds the navigable list of configuration pages, in display order.
	 */
	private NavigationNodeList getPaneLists() {
		// The order of these add calls is the page order of the navigation list. Each builder also
		// stores its pane in a field so the public getters can return it.
		LinkedList<Node> infoList = new LinkedList<Node>();
		infoList.add(this.getGeneralParametersPane());
		infoList.add(this.getCongigureInitiatorParametersPane());
		infoList.add(this.getCongigureTargetParametersPane());
		infoList.add(this.getCongigureSecondaryTargetParametersPane());
		infoList.add(this.getConfigureMpioPane());
		informationLinkedList = new NavigationNodeList(infoList);
		return informationLinkedList;
	}

	/**
	 * Builds the first page. The IP version is shown as fixed IPv4 text, DHCP and CHAP are
	 * Enabled/Disabled combos, and link-up delay and LUN retry count are free text fields, each
	 * prefilled from the model.
	 */
	private Node getGeneralParametersPane() {
		configureGeneralParametersGridPane = new GridPane();
		configureGeneralParametersGridPane
				.getStyleClass()
				.add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		configureGeneralParametersGridPane.setId("iSCSIGeneralParamView");
		configureGeneralParametersGridPane.setPadding(new Insets(5, 10, 5, 10));
		configureGeneralParametersGridPane.setMinWidth(450);
		configureGeneralParametersGridPane.setMinHeight(350);
		configureGeneralParametersGridPane.setVgap(10);
		configureGeneralParametersGridPane.setHgap(30);
		configureGeneralParametersGridPane.setAlignment(Pos.CENTER);
		String identifier = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.iSCSIConfigureGeneralParameters");
		Label label = new Label(identifier);

		// This inline style overrides the stylesheet for the heading only; each page repeats the
		// same heading style.
		label.setStyle("-fx-font: 14px Tahoma;"
				+ "-fx-background-radius: 5;"
				+ "-fx-background-color:transparent;");

		configureGeneralParametersGridPane.add(label, 0, 0);
		// Spanning both columns keeps the heading from widening the label column.
		GridPane.setColumnSpan(label, 2);

		CNUText ipversion = new CNUText();
		ipversion.setId("IPVersion");
		ipversion
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.IPVersion"));
		configureGeneralParametersGridPane.add(ipversion, 0, 1);

		// Fixed text, not read from the model, so the page always displays IPv4.
		Label l1 = new Label("IPv4");
		l1.setMinWidth(40);
		configureGeneralParametersGridPane.add(l1, 1, 1);

		CNUText text = new CNUText();
		text.setId("TCPIPParamText");
		// Fetched here and read at the combo's setValue below, after the label has been set up.
		data = guiUtility.getNameValueByID(model, "TCP_DHCP");
		text.setText(Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.DHCPTCPIPParameters"));
		configureGeneralParametersGridPane.add(text, 0, 2);
		comboList = FXCollections.observableArrayList(enabledString,
				disableString);
		comboOption = new ComboBox<String>(comboList);
		comboOption.setId("TCP_DHCPCombo");
		comboOption.setPromptText(selectText);
		comboOption.setMinWidth(140);
		comboOption.setMaxHeight(12);
		// The comparison is against the English literal and ignores case, not against the
		// localized enabledString. For example, "ENABLED" selects enabledString, while "Disabled",
		// "" or any other value selects disableString.
		if (data[1].equalsIgnoreCase("Enabled"))
			comboOption.setValue(enabledString);
		else
			comboOption.setValue(disableString);
		// An event filter runs in the capturing phase, so the controller sees each ACTION
		// (selection change) before any handler on the combo itself.
		comboOption.addEventFilter(ActionEvent.ACTION, controller);
		configureGeneralParametersGridPane.add(comboOption, 1, 2);

		CNUText customtext = new CNUText();
		customtext.setId("CHAPAuthentication");
		customtext
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.CHAPAuthentication"));
		configureGeneralParametersGridPane.add(customtext, 0, 3);
		data = guiUtility.getNameValueByID(model, "CHAP");
		comboList = FXCollections.observableArrayList(enabledString,
				disableString);
		comboOption = new ComboBox<String>(comboList);
		comboOption.setId("CHAPCombo");
		comboOption.setPromptText(selectText);
		comboOption.setMinWidth(140);
		comboOption.setMaxHeight(12);
		if (data[1].equalsIgnoreCase("Enabled"))
			comboOption.setValue(enabledString);
		else
			comboOption.setValue(disableString);
		comboOption.addEventFilter(ActionEvent.ACTION, controller);
		configureGeneralParametersGridPane.add(comboOption, 1, 3);

		CNUText delayTime = new CNUText();
		delayTime.setId("LinkUpDelayTime");
		delayTime
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.LinkUpDelayTime"));
		configureGeneralParametersGridPane.add(delayTime, 0, 4);

		TextField LinkUpDelay = new TextField();
		LinkUpDelay.setId("LinkUpDelayText");
		data = guiUtility.getNameValueByID(model, "LinkUpDelay");
		LinkUpDelay.setText(data[1]);
		// Event.ANY delivers every event type that reaches the field (key, mouse, input-method and
		// so on) to the controller, so the controller has to tell them apart by type.
		LinkUpDelay.addEventHandler(Event.ANY, controller);
		configureGeneralParametersGridPane.add(LinkUpDelay, 1, 4);

		CNUText busyRetry = new CNUText();
		busyRetry.setId("LunBusyRetryCount");
		busyRetry
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.LunBusyRetryCount"));
		configureGeneralParametersGridPane.add(busyRetry, 0, 5);

		// The model key LUNRetryCount differs from the field id lunRetryField; anything that maps
		// fields back to keys has to use the key spelled here.
		data = guiUtility.getNameValueByID(model, "LUNRetryCount");
		TextField lunField = new TextField();
		lunField.setId("lunRetryField");
		lunField.setText(data[1]);
		lunField.addEventHandler(Event.ANY, controller);
		configureGeneralParametersGridPane.add(lunField, 1, 5);
		
		return configureGeneralParametersGridPane;
	}

	/**
	 * Builds the initiator page. Address, mask and gateway sit in a nested grid spanning both
	 * outer columns; the iSCSI name, CHAP ID and CHAP secret sit in the outer grid.
	 */
	private Node getCongigureInitiatorParametersPane() {

		configureInitiatorParametersGridPane = new GridPane();
		configureInitiatorParametersGridPane
				.getStyleClass()
				.add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		configureInitiatorParametersGridPane.setId("iSCSIInitiatorParamView");
		configureInitiatorParametersGridPane.setPadding(new Insets(5, 10, 5, 10));
		configureInitiatorParametersGridPane.setMinWidth(450);
		configureInitiatorParametersGridPane.setMinHeight(350);
		configureInitiatorParametersGridPane.setVgap(10);
		configureInitiatorParametersGridPane.setHgap(20);
		configureInitiatorParametersGridPane.setAlignment(Pos.CENTER);

		String identifier = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.iSCSIConfigureInitiator");
		Label label = new Label(identifier);

		label.setStyle("-fx-font: 14px Tahoma;"
				+ "-fx-background-radius: 5;"
				+ "-fx-background-color:transparent;");

		configureInitiatorParametersGridPane.add(label, 0, 0);

		// The nested grid lays out its own two columns with a 90-pixel gap, independently of the
		// outer grid's 20-pixel gap.
		GridPane iscsiPane = new GridPane();
		iscsiPane.setId("ipSubGateway");
		iscsiPane.setVgap(10);
		iscsiPane.setHgap(90);
		iscsiPane.setAlignment(Pos.CENTER);

		CNUText ipAdd = new CNUText();
		ipAdd.setId("IPAddressText");
		ipAdd.setText(Internationalization.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.iscsi.ISCSITargetView.IPAddress"));
		iscsiPane.add(ipAdd, 0, 0);

		// The id IPAddressValue is reused on the initiator page and on both target pages.
		// Node.lookup returns the first match in a subtree, so lookups for it must start from the
		// specific page returned by its getter.
		data = guiUtility.getNameValueByID(model, "IPAddress");
		TextField tFip = new TextField();
		tFip.setId("IPAddressValue");
		tFip.setMaxHeight(20);
		tFip.setMinWidth(50);
		tFip.setText(data[1]);
		tFip.addEventHandler(Event.ANY, controller);
		iscsiPane.add(tFip, 1, 0);

		CNUText subnetMask = new CNUText();
		subnetMask.setId("SubnetMask");
		subnetMask
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.SubnetMask"));
		iscsiPane.add(subnetMask, 0, 1);

		TextField tFsubnet = new TextField();
		tFsubnet.setId("subnetFieldvalue");
		data = guiUtility.getNameValueByID(model, "SubnetMask");
		tFsubnet.setMaxHeight(20);
		tFsubnet.setMinWidth(50);
		tFsubnet.setText(data[1]);
		tFsubnet.addEventHandler(Event.ANY, controller);
		iscsiPane.add(tFsubnet, 1, 1);

		CNUText defaultGateway = new CNUText();
		defaultGateway.setId("DefaultGateway");
		defaultGateway
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.DefaultGateway"));
		iscsiPane.add(defaultGateway, 0, 2);
		data = guiUtility.getNameValueByID(model, "DefaultGateway");
		TextField tFgateway = new TextField();
		tFgateway.setId("gatewayFieldValue");
		tFgateway.setText(data[1]);
		tFgateway.setMaxHeight(20);
		tFgateway.setMinWidth(50);
		tFgateway.addEventHandler(Event.ANY, controller);
		iscsiPane.add(tFgateway, 1, 2);
		// Spanning two columns lets the nested block take the full width under the heading.
		GridPane.setColumnSpan(iscsiPane, 2);
		configureInitiatorParametersGridPane.add(iscsiPane, 0, 1);

		CNUText iSCSINameText = new CNUText();
		iSCSINameText.setId("iSCSIName");
		iSCSINameText
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.iSCSIName"));
		data = guiUtility.getNameValueByID(model, "iSCSIName");
		configureInitiatorParametersGridPane.add(iSCSINameText, 0, 2);

		// No handler is attached, so the controller is not notified of edits to the initiator
		// iSCSI name.
		TextField tFiscsi = new TextField();
		tFiscsi.setId("iscsiNameValue");
		tFiscsi.setText(data[1]);
		tFiscsi.setMaxHeight(20);
		tFiscsi.setMinWidth(50);
		configureInitiatorParametersGridPane.add(tFiscsi, 1, 2);

		CNUText chapId = new CNUText();
		chapId.setId("CHAPID");
		// This caption is a literal, not looked up through Internationalization like the other
		// captions.
		chapId.setText("CHAP ID");
		configureInitiatorParametersGridPane.add(chapId, 0, 3);
		data = guiUtility.getNameValueByID(model, "InitiatorCHAPName");
		// A PasswordField masks the CHAP ID as well as the secret. No handler is attached, so
		// edits here do not reach the controller through events.
		PasswordField tFchapid = new PasswordField();
		tFchapid.setId("CHapIdValue");
		tFchapid.setText(data[1]);
		tFchapid.setMaxHeight(20);
		tFchapid.setMinWidth(50);
		configureInitiatorParametersGridPane.add(tFchapid, 1, 3);

		CNUText chapSecret = new CNUText();
		chapSecret.setId("CHAPSecret");
		chapSecret
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.CHAPSecret"));
		configureInitiatorParametersGridPane.add(chapSecret, 0, 4);
		data = guiUtility.getNameValueByID(model, "InitiatorSecret");
		PasswordField tFchapSecret = new PasswordField();
		tFchapSecret.setId("chapSecretValue");
		tFchapSecret.setText(data[1]);
		tFchapSecret.setMaxHeight(20);
		tFchapSecret.setMinWidth(50);
		// Unlike the CHAP ID field, the secret forwards every event to the controller.
		tFchapSecret.addEventHandler(Event.ANY, controller);
		configureInitiatorParametersGridPane.add(tFchapSecret, 1, 4);

		return configureInitiatorParametersGridPane;

	}

	/**
	 * Builds the primary target page: a connect combo, IP address, TCP port, boot LUN, iSCSI name,
	 * CHAP ID and CHAP secret. Each value is read from a model key ending in _Primary.
	 */
	private Node getCongigureTargetParametersPane() {
		configureTargetParametersGridPane = new GridPane();
		configureTargetParametersGridPane
				.getStyleClass()
				.add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		configureTargetParametersGridPane.setId("iSCSITargetParamView");
		configureTargetParametersGridPane.setPadding(new Insets(5, 10, 5, 10));
		configureTargetParametersGridPane.setMinWidth(450);
		configureTargetParametersGridPane.setMinHeight(350);
		configureTargetParametersGridPane.setVgap(15);
		configureTargetParametersGridPane.setHgap(20);
		configureTargetParametersGridPane.setAlignment(Pos.CENTER);
		String identifier = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.iSCSIConfigurePrimaryTarget");
		Label label = new Label(identifier);

		label.setStyle("-fx-font: 14px Tahoma;"
				+ "-fx-background-radius: 5;"
				+ "-fx-background-color:transparent;");

		configureTargetParametersGridPane.add(label, 0, 0);
		GridPane.setColumnSpan(label, 2);
		CNUText connect = new CNUText();
		connect.setId("Connect");
		connect.setText(Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.Connect"));
		// Read here, then consumed by the connect combo's Enabled check a few lines below.
		data = guiUtility.getNameValueByID(model, "Connect_Primary");
		configureTargetParametersGridPane.add(connect, 0, 1);
		comboList = FXCollections.observableArrayList(enabledString,
				disableString);
		comboOption = new ComboBox<String>(comboList);
		comboOption.setId("connectPrimaryCombo");
		comboOption.setPromptText(selectText);
		comboOption.setMinWidth(140);
		comboOption.setMaxHeight(12);
		if (data[1].equalsIgnoreCase("Enabled"))
			comboOption.setValue(enabledString);
		else
			comboOption.setValue(disableString);
		comboOption.addEventFilter(ActionEvent.ACTION, controller);
		configureTargetParametersGridPane.add(comboOption, 1, 1);

		CNUText ipAdd = new CNUText();
		ipAdd.setId("IPAddress");
		ipAdd.setText(Internationalization.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.iscsi.ISCSITargetView.IPAddress"));
		data = guiUtility.getNameValueByID(model, "IPAddress_Primary");
		configureTargetParametersGridPane.add(ipAdd, 0, 2);

		TextField tFip = new TextField();
		// This id is shared with the initiator and secondary pages, so searches for it must be
		// scoped to the page from getPrimaryTargetPane.
		tFip.setId("IPAddressValue");
		tFip.setText(data[1]);
		tFip.setMaxHeight(20);
		tFip.setMinWidth(50);
		tFip.addEventHandler(Event.ANY, controller);
		configureTargetParametersGridPane.add(tFip, 1, 2);

		CNUText port = new CNUText();
		port.setId("TCPPort");
		port.setText(Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.TCPPort"));
		configureTargetParametersGridPane.add(port, 0, 3);
		data = guiUtility.getNameValueByID(model, "Port_Primary");
		TextField tFport = new TextField();
		tFport.setId("tcpPortValue");
		tFport.setMaxHeight(20);
		tFport.setMinWidth(50);
		tFport.setText(data[1]);
		tFport.addEventHandler(Event.ANY, controller);
		configureTargetParametersGridPane.add(tFport, 1, 3);

		CNUText bootLun = new CNUText();
		bootLun.setId("BootLUN");
		bootLun.setText(Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.BootLUN"));
		configureTargetParametersGridPane.add(bootLun, 0, 4);
		data = guiUtility.getNameValueByID(model, "BootLun_Primary");
		TextField tFlun = new TextField();
		tFlun.setId("lunValue");
		tFlun.setMaxHeight(20);
		tFlun.setMinWidth(50);
		tFlun.setText(data[1]);
		tFlun.setText(data[1]);
		tFlun.addEventHandler(Event.ANY, controller);
		configureTargetParametersGridPane.add(tFlun, 1, 4);

		CNUText nametext = new CNUText();
		nametext.setId("iSCSIName");
		nametext.setText(Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.iSCSIName"));
		configureTargetParametersGridPane.add(nametext, 0, 5);
		data = guiUtility.getNameValueByID(model, "iSCSIName_Primary");
		// The target iSCSI name field has no handler attached, so the controller gets no events
		// from it.
		TextField tFname = new TextField();
		tFname.setId("iscsiNamePrimaryValue");
		tFname.setMaxHeight(20);
		tFname.setMinWidth(50);
		tFname.setText(data[1]);
		configureTargetParametersGridPane.add(tFname, 1, 5);

		CNUText chapId = new CNUText();
		chapId.setId("CHAPID");
		chapId.setText("CHAP ID");
		configureTargetParametersGridPane.add(chapId, 0, 6);
		data = guiUtility.getNameValueByID(model, "TargetCHAPName_Primary");
		// The target CHAP ID is masked and has no handler; only the secret below forwards events.
		PasswordField tFchapId = new PasswordField();
		tFchapId.setId("chapPrimaryValue");
		tFchapId.setMaxHeight(20);
		tFchapId.setMinWidth(50);
		tFchapId.setText(data[1]);
		configureTargetParametersGridPane.add(tFchapId, 1, 6);

		CNUText chapSecrettext = new CNUText();
		chapSecrettext.setId("CHAPSecret");
		chapSecrettext
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.CHAPSecret"));
		configureTargetParametersGridPane.add(chapSecrettext, 0, 7);
		data = guiUtility.getNameValueByID(model, "TargetSecret_Primary");
		PasswordField tFchapSecret = new PasswordField();
		// The id chapSecretValue also appears on the initiator and secondary pages.
		tFchapSecret.setId("chapSecretValue");
		tFchapSecret.setMaxHeight(20);
		tFchapSecret.setMinWidth(50);
		tFchapSecret.setText(data[1]);
		tFchapSecret.addEventHandler(Event.ANY, controller);
		configureTargetParametersGridPane.add(tFchapSecret, 1, 7);

		return configureTargetParametersGridPane;

	}

	/**
	 * Mirrors the primary target page using keys ending in _Secondary. The connect combo, name and
	 * CHAP ID have their own ids, but the IP, port, LUN and secret fields reuse the primary page's
	 * ids.
	 */
	private Node getCongigureSecondaryTargetParametersPane() {
		configureSecondaryTargetParametersGridPane = new GridPane();
		configureSecondaryTargetParametersGridPane
				.getStyleClass()
				.add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		configureSecondaryTargetParametersGridPane
				.setId("iSCSISecondaryTargetParamView");
		configureSecondaryTargetParametersGridPane.setPadding(new Insets(5, 10,
				5, 10));
		configureSecondaryTargetParametersGridPane.setMinWidth(450);
		configureSecondaryTargetParametersGridPane.setMinHeight(350);
		configureSecondaryTargetParametersGridPane.setVgap(15);
		configureSecondaryTargetParametersGridPane.setHgap(20);
		configureSecondaryTargetParametersGridPane.setAlignment(Pos.CENTER);
		String identifier = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.iSCSIConfigureSecondaryTarget");
		Label label = new Label(identifier);

		label.setStyle("-fx-font: 14px Tahoma;"
				+ "-fx-background-radius: 5;"
				+ "-fx-background-color:transparent;");

		configureSecondaryTargetParametersGridPane.add(label, 0, 0);
		GridPane.setColumnSpan(label, 2);
		CNUText connect = new CNUText();
		connect.setId("ConnectSecondary");
		connect.setText(Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.Connect"));
		// Secondary values are read from model keys ending in _Secondary.
		data = guiUtility.getNameValueByID(model, "Connect_Secondary");
		configureSecondaryTargetParametersGridPane.add(connect, 0, 1);
		comboList = FXCollections.observableArrayList(enabledString,
				disableString);
		comboOption = new ComboBox<String>(comboList);
		comboOption.setId("connectSecondaryCombo");
		comboOption.setPromptText(selectText);
		comboOption.setMinWidth(140);
		comboOption.setMaxHeight(12);
		if (data[1].equalsIgnoreCase("Enabled"))
			comboOption.setValue(enabledString);
		else
			comboOption.setValue(disableString);
		// The same filter is attached as on the primary connect combo; the controller can tell the
		// two apart by the ids connectPrimaryCombo and connectSecondaryCombo.
		comboOption.addEventFilter(ActionEvent.ACTION, controller);
		configureSecondaryTargetParametersGridPane.add(comboOption, 1, 1);

		CNUText ipAdd = new CNUText();
		ipAdd.setId("IPAddress");
		ipAdd.setText(Internationalization.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.iscsi.ISCSITargetView.IPAddress"));
		configureSecondaryTargetParametersGridPane.add(ipAdd, 0, 2);
		data = guiUtility.getNameValueByID(model, "IPAddress_Secondary");
		TextField tFip = new TextField();
		tFip.setId("IPAddressValue");
		tFip.setMaxHeight(20);
		tFip.setMinWidth(50);
		tFip.setText(data[1]);
		tFip.addEventHandler(Event.ANY, controller);
		configureSecondaryTargetParametersGridPane.add(tFip, 1, 2);

		CNUText port = new CNUText();
		port.setId("TCPPort");
		port.setText(Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.TCPPort"));
		configureSecondaryTargetParametersGridPane.add(port, 0, 3);
		data = guiUtility.getNameValueByID(model, "Port_Secondary");
		TextField tFport = new TextField();
		tFport.setId("tcpPortValue");
		tFport.setMaxHeight(20);
		tFport.setMinWidth(50);
		tFport.setText(data[1]);
		tFport.addEventHandler(Event.ANY, controller);
		configureSecondaryTargetParametersGridPane.add(tFport, 1, 3);

		CNUText bootLun = new CNUText();
		bootLun.setId("BootLUN");
		bootLun.setText(Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.BootLUN"));
		configureSecondaryTargetParametersGridPane.add(bootLun, 0, 4);
		data = guiUtility.getNameValueByID(model, "BootLun_Secondary");
		TextField tFlun = new TextField();
		tFlun.setId("lunValue");
		tFlun.setMaxHeight(20);
		tFlun.setMinWidth(50);
		tFlun.setText(data[1]);
		tFlun.addEventHandler(Event.ANY, controller);
		configureSecondaryTargetParametersGridPane.add(tFlun, 1, 4);

		CNUText nametext = new CNUText();
		nametext.setId("iSCSIName");
		nametext.setText(Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.iSCSIName"));
		configureSecondaryTargetParametersGridPane.add(nametext, 0, 5);
		data = guiUtility.getNameValueByID(model, "iSCSIName_Secondary");
		TextField tFname = new TextField();
		tFname.setId("iscsiNameSecondaryValue");
		tFname.setMaxHeight(20);
		tFname.setMinWidth(50);
		tFname.setText(data[1]);
		// Like its primary counterpart, the secondary name field has no handler attached.
		configureSecondaryTargetParametersGridPane.add(tFname, 1, 5);

		CNUText chapId = new CNUText();
		chapId.setId("CHAPID");
		chapId.setText("CHAP ID");
		configureSecondaryTargetParametersGridPane.add(chapId, 0, 6);
		data = guiUtility.getNameValueByID(model, "TargetCHAPName_Secondary");
		PasswordField tFchapId = new PasswordField();
		tFchapId.setId("chapIdSecondaryValue");
		tFchapId.setMaxHeight(20);
		tFchapId.setMinWidth(50);
		tFchapId.setText(data[1]);
		configureSecondaryTargetParametersGridPane.add(tFchapId, 1, 6);

		CNUText chapSecrettext = new CNUText();
		chapSecrettext.setId("CHAPSecret");
		chapSecrettext
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.CHAPSecret"));
		configureSecondaryTargetParametersGridPane.add(chapSecrettext, 0, 7);
		data = guiUtility.getNameValueByID(model, "TargetSecret_Secondary");
		PasswordField tFchapSecret = new PasswordField();
		tFchapSecret.setId("chapSecretValue");
		tFchapSecret.setMaxHeight(20);
		tFchapSecret.setMinWidth(50);
		tFchapSecret.setText(data[1]);
		tFchapSecret.addEventHandler(Event.ANY, controller);
		configureSecondaryTargetParametersGridPane.add(tFchapSecret, 1, 7);

		return configureSecondaryTargetParametersGridPane;
	}

	/**
	 * Builds the MPIO page. The enable combo forwards ACTION events to the controller. The
	 * secondary MAC field and the two independent-target combos are built without any handler.
	 */
	private Node getConfigureMpioPane() {

		MPIOParametersPane = new GridPane();
		MPIOParametersPane.setId("mpioParammeterPane");
		MPIOParametersPane.setPadding(new Insets(5, 10, 5, 10));
		MPIOParametersPane.setMinWidth(450);
		MPIOParametersPane.setMinHeight(350);
		MPIOParametersPane.setVgap(15);
		MPIOParametersPane.setHgap(20);
		MPIOParametersPane.setAlignment(Pos.CENTER);
		MPIOParametersPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		String identifier = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.ConfigureMPIO");
		Label label = new Label(identifier);

		label.setStyle("-fx-font: 14px Tahoma;"
				+ "-fx-background-radius: 5;"
				+ "-fx-background-color:transparent;");

		MPIOParametersPane.add(label, 0, 0);
		GridPane.setColumnSpan(label, 2);

		CNUText secondaryDeviceName = new CNUText();
		secondaryDeviceName.setId("secondaryDeviceName");
		secondaryDeviceName
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.SecondaryDevice"));
		MPIOParametersPane.add(secondaryDeviceName, 0, 1);

		// The MPIO_Enabled value drives the first combo, which is also the one left in the static
		// comboOption once construction finishes.
		data = guiUtility.getNameValueByID(model, "MPIO_Enabled");
		comboList = FXCollections.observableArrayList(enabledString,
				disableString);
		comboOption = new ComboBox<String>(comboList);
		comboOption.setId("mpioEnabledCombo");
		comboOption.setPromptText(selectText);
		comboOption.setMinWidth(140);
		comboOption.setMaxHeight(12);
		if (data[1].equalsIgnoreCase("Enabled"))
			comboOption.setValue(enabledString);
		else
			comboOption.setValue(disableString);
		comboOption.addEventFilter(ActionEvent.ACTION, controller);
		MPIOParametersPane.add(comboOption, 1, 1);

		CNUText secondaryDeviceAdd = new CNUText();
		secondaryDeviceAdd.setId("secondaryMacName");
		secondaryDeviceAdd
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.SecondaryMac"));
		data = guiUtility.getNameValueByID(model, "iSCSIName");
		MPIOParametersPane.add(secondaryDeviceAdd, 0, 2);
		TextField tFprimary = new TextField();
		tFprimary.setId("secondaryMacField");
		// The secondary MAC field always starts empty, whatever the model holds, and has no
		// handler attached.
		tFprimary.setText("");
		tFprimary.setMaxHeight(20);
		tFprimary.setMinWidth(50);
		MPIOParametersPane.add(tFprimary, 1, 2);

		CNUText useIndependentTargetPortal = new CNUText();
		useIndependentTargetPortal.setId("MPIO_Target_Portal");
		// The caption node's id doubles as the model key. Renaming the id changes which model
		// value is read.
		data = guiUtility.getNameValueByID(model,
				useIndependentTargetPortal.getId());
		useIndependentTargetPortal
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.UseIndependentTargetPortal"));
		MPIOParametersPane.add(useIndependentTargetPortal, 0, 3);
		ObservableList<String> in = FXCollections.observableArrayList(
				enabledString, disableString);
		// Kept only as a local and given no filter, so the controller receives no selection
		// events. Its value can still be read by looking up independentPortalComboOption in the
		// MPIO pane.
		ComboBox<String> independentPortal = new ComboBox<String>(in);
		independentPortal.setId("independentPortalComboOption");
		independentPortal.setPromptText(selectText);
		independentPortal.setMinWidth(140);
		independentPortal.setMaxHeight(12);
		if (data[1].equalsIgnoreCase("Enabled"))
			independentPortal.setValue(enabledString);
		else
			independentPortal.setValue(disableString);
		MPIOParametersPane.add(independentPortal, 1, 3);

		CNUText useIndependentTarget = new CNUText();
		useIndependentTarget.setId("MPIO_Target_Name");
		// Same id-as-key coupling as above, using MPIO_Target_Name.
		data = guiUtility.getNameValueByID(model, useIndependentTarget.getId());
		useIndependentTarget
				.setText(Internationalization
						.getLocaleText(
								settings.getConfigLocale().getLanguage(),
								"com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.UseIndependentTargetName"));
		MPIOParametersPane.add(useIndependentTarget, 0, 4);
		ObservableList<String> targ = FXCollections.observableArrayList(
				enabledString, disableString);
		// Like independentPortal, this combo is reachable only through an id lookup
		// (independentTargetComboOption) in the MPIO pane.
		ComboBox<String> independentTarget = new ComboBox<String>(targ);
		independentTarget.setId("independentTargetComboOption");
		independentTarget.setPromptText(selectText);
		independentTarget.setMinWidth(140);
		independentTarget.setMaxHeight(12);
		if (data[1].equalsIgnoreCase("Enabled"))
			independentTarget.setValue(enabledString);
		else
			independentTarget.setValue(disableString);
		MPIOParametersPane.add(independentTarget, 1, 4);

		return MPIOParametersPane;
	}

	/**
	 * Each pane getter returns null until getPaneLists has run; the constructor runs it before the
	 * window is shown.
	 */
	public GridPane getGeneralParamPane() {
		return configureGeneralParametersGridPane;
	}

	public GridPane getInitiatorPane() {
		return configureInitiatorParametersGridPane;
	}

	public GridPane getPrimaryTargetPane() {
		return configureTargetParametersGridPane;
	}

	public GridPane getSecondaryTargetPane() {
		return configureSecondaryTargetParametersGridPane;
	}

	public GridPane getMPIOParametersPane(){
		return MPIOParametersPane;
	}

	/**
	 * Left empty, so property updates pushed to this view do not change any displayed control.
	 */
	@Override
	public void updateUI(ConfigProperty prop) {

	}

	@Override
	public String getViewType() {
		return viewType;
	}

	@Override
	public Node getView() {
		// Hands mainPane to the inherited buildContentView for callers that want the content
		// outside this stage.
		return super.buildContentView(mainPane);
	}

	/**
	 * Left empty as well, so every field keeps the value it was given when the dialog was built.
	 */
	@Override
	public void refreshUI(ConfigModel model) {

	}

	/**
	 * Returns the footer built in the constructor, which contains the button with id btnOk.
	 */
	public Node getStatusPane() {
		return bottomPane;
	}

	/**
	 * @return the bootConfigStage
	 */
	public Stage getBootConfigStage() {
		// An undecorated stage has no window close button, so callers need this stage to hide or
		// close the dialog.
		return bootConfigStage;
	}

	/**
	 * @return the model
	 */
	public ISCSIBootConfiguration getModel() {
		// This cast always succeeds, because the constructor accepted only an
		// ISCSIBootConfiguration.
		return (ISCSIBootConfiguration) this.model;
	}

	public NavigationNodeList getNavigationNodeList() {
		// Returns the same paged container that sits in row 1 of mainPane.
		return informationLinkedList;
	}
}
