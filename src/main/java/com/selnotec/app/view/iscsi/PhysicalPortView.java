/*
 * Builds a JavaFX panel for one iSCSI physical port: a titled "port information" grid and, when
 * the port carries driver parameters, a second titled grid of driver parameter names and values.
 * Both grids are filled by looking up ids through GUIUtility.getNameValueByID, whose returned
 * array gives the display name at index 0 and the value at index 1. The port grid is split in two
 * passes: getPortViewPane creates the grid and puts the name labels in column 0 once, then
 * updatePortViewStates clears and refills the values in column 1. That second pass is what
 * refreshUI reruns, so the grid field is shared state that must exist before any value pass.
 * getView hands the assembled outer grid to the inherited LayoutView wrapper.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.model.DriverParameters;
import com.selnotec.app.model.iscsi.ISCSIPortInfo;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.BootTableView;
import com.selnotec.framework.view.CNUText;
import com.selnotec.ial.BootTableDTO;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

/**
 * iSCSI Physical Port View
 */

public class PhysicalPortView extends LayoutView {

  // Utility instance for GUI manipulation
  private GUIUtility guiUtility = new GUIUtility();

  // Configuration Model Instance
  private ConfigModel model = null;
  
  // Driver Parameter
  private DriverParameters drvParmModel = null;

  // Parent Pane
  private GridPane physicalPortPane = null;

  // View Type
  private String viewType = "V_PHYSICAL_PORT";

  // Status tooltip
  private Tooltip statusTooltip = null;

  // Port information title pane
  private TitledPane portTitlePane = null;

  // Driver Parameter title pane
  private TitledPane driverParamTitlePane = null;
  
  // Table View for Boot Table
  private BootTableView bootTableView = new BootTableView();

  // Boot Table
  private TableView<BootTableDTO> bootTable = null;

  // Action list
  private ObservableList<String> actionList = null;

  // Link status
  private String linkStatusStr = null;

  // Port information grid
  GridPane physicalPortViewPane = null;

  /**
   * Takes the port's configuration model, which must be an ISCSIPortInfo because of the cast
   * below, and builds the whole view eagerly so getView only has to wrap it. The outer grid holds
   * the port pane at column 0 row 0 and, optionally, the driver parameter pane beside it at column
   * 1 row 0.
   */
  public PhysicalPortView(ConfigModel model) {

    // Initialize port view
    this.model = model;
    // Driver parameters are read once here and kept in drvParmModel; getDriverParameterView reads
    // them from this field rather than from the model.
    drvParmModel = ((ISCSIPortInfo) model).getDriverParameter();

    // Create GridPane and set properties
    physicalPortPane = new GridPane();
    physicalPortPane.setId("PhysicalPortView");
    // The 20-pixel gaps separate the port pane from the driver parameter pane placed in the next
    // column.
    physicalPortPane.setHgap(20);
    physicalPortPane.setVgap(20);
    physicalPortPane.setPadding(new Insets(10, 10, 10, 10));
    
    // Port information Title Pane
    portTitlePane = new TitledPane();
    portTitlePane.setAlignment(Pos.TOP_CENTER);

    // Build UI
    buildStaticViews();
    // The order matters: buildStaticViews creates physicalPortViewPane, and the value pass adds
    // children to that grid, so reversing these calls would fail with a NullPointerException.
    buildDyanmicViews();

    // Add controllers to the main pane
    physicalPortPane.add(portTitlePane, 0, 0);
    
    // Pane to view Driver Parameter
    if (! (drvParmModel instanceof ConfigModel) && (drvParmModel == null)) {
      // Do nothing, no driver parameter
    } else {
      // This branch runs exactly when drvParmModel is non-null; a null driver parameter skips the
      // right-hand pane entirely and leaves only the port pane.
      Node driverParameterView = getDriverParameterView();
      physicalPortPane.add(driverParameterView, 1, 0);
      // Top alignment keeps the driver pane flush with the top of the port pane when the two panes
      // differ in height.
      GridPane.setValignment(driverParameterView, VPos.TOP);
    }  
  }
  
  private void buildDyanmicViews() {
    // Only the value column is dynamic, so building and refreshing share this single path.
    updatePortViewStates();
  }

  /**
   * Update port panel view states.
   */
  private void updatePortViewStates() {
    // Drops every node placed in column 1 by an earlier pass so a refresh replaces values instead
    // of stacking new Text nodes over old ones. Name labels sit at column 0 and stay. A node with
    // no column index gives null, which does not equal 1, so it is kept.
    physicalPortViewPane.getChildren().removeIf(n -> Integer.valueOf(1).equals(GridPane.getColumnIndex(n)));
    
    Text statusValue = null;
    String[] portStatus = null; 
     // Port status
    portStatus = guiUtility.getNameValueByID(model, "portStatus");
    statusValue = new Text();
    statusValue.setId("StatusValue");
    // Index 1 of the looked-up pair is the value; the name at index 0 was already placed by
    // getPortViewPane.
    statusValue.setText(portStatus[1]);
    String statusStr = statusValue.getText();
   
    // default tool tip string
    if (statusStr.equalsIgnoreCase("Up")) {
      // The comparison ignores case, so "up" or "UP" also gets this tooltip.
      statusTooltip = new Tooltip("Link Up");
    } else if (statusStr.equalsIgnoreCase("Down")) {
      statusTooltip = new Tooltip("Link Down");
    }
    
    Image statusImage = null;
    ImageView statusIcon = null;
    statusImage = null;

    // Both tests are evaluated because of the non-short-circuit operator, with no effect on the
    // result. "Up" or "Operational" in any case picks the connected icon, "Down" picks
    // disconnected, and anything else, such as "Unknown" or an empty string, falls to the
    // unreachable icon.
    if ((statusStr.equalsIgnoreCase("Up")) | statusStr.equalsIgnoreCase("Operational")) {
      statusImage = new Image(CNUStringConstants.IMAGE_PATH + "connected.png");
      statusIcon = new ImageView(statusImage);
    } else if (statusStr.equalsIgnoreCase("Down")) {
      statusImage = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
      statusIcon = new ImageView(statusImage);
    } else {
      statusImage = new Image(CNUStringConstants.IMAGE_PATH + "unreachable.png");
      statusIcon = new ImageView(statusImage);
    }
    // The icon is shown through a Label because a Label can carry both the graphic and the
    // tooltip.
    Label statusLabel = new Label();
    statusLabel.setGraphic(statusIcon);
    statusLabel.setTooltip(statusTooltip);
    statusLabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
    // Row 0 pairs this status icon with the "portStatus" name label placed at column 0 row 0.
    physicalPortViewPane.add(statusLabel, 1, 0);
    
    // Driver name
    String[] driverName = guiUtility.getNameValueByID(model, "DriverName");
    Text driverValue = new Text();
    driverValue.setId("DriverNameValue");
    driverValue.setText(driverName[1]);
    // Each value row here must match the row of its name label in getPortViewPane: rows 1 to 5 are
    // driver name, driver version, MAC address, PCI function and PCI bus number.
    physicalPortViewPane.add(driverValue, 1, 1);
    
    // Driver Version
    String[] driverVersion = guiUtility.getNameValueByID(model, "DriverVersion");
    Text driverVersionValue = new Text();
    driverVersionValue.setId("DriverVersionValue");
    driverVersionValue.setText(driverVersion[1]);
    physicalPortViewPane.add(driverVersionValue, 1, 2);
    
    // MAC address
    String[] macAddr = guiUtility.getNameValueByID(model, "PermMACAddress");
    Text macAddrValue = new Text();
    macAddrValue.setId("PermMACAddressValue");
    macAddrValue.setText(macAddr[1]);
    physicalPortViewPane.add(macAddrValue, 1, 3);
    
    // PCI Function value
    String[] pciFunction = guiUtility.getNameValueByID(model, "PCIFunction");
    Text pciFuncValue = new Text();
    pciFuncValue.setId("PCIFunctionValue");
    pciFuncValue.setText(pciFunction[1]);
    physicalPortViewPane.add(pciFuncValue, 1, 4);
   
    // PCI Bus Number
    String[] pciBusNum = guiUtility.getNameValueByID(model, "PCIBusNumber");
    Text ipBusNumValue = new Text();
    ipBusNumValue.setId("PCIBusNumberValue");
    ipBusNumValue.setText(pciBusNum[1]);
    physicalPortViewPane.add(ipBusNumValue, 1, 5);
    
  }

  
  /**
   * Builds the parts that do not change on refresh: the titled pane, its grid and the column 0
   * name labels.
   */
  private void buildStaticViews() {

    // Pane to view port information
    getPortViewPane();
  }
  
  /**
   * Create the port information title pane with its name labels.
   */
  private Node getPortViewPane() {
    
    // Configure Title Pane
    portTitlePane.setCollapsible(false);
    portTitlePane.setExpanded(true);
    // The locale's language selects the localized heading; the model's subtype is appended after a
    // colon, so a heading "Port" with subtype "P1" becomes "Port:P1".
    String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
        "com.selnotec.app.view.view.PhysicalPortView.portInfo");
    portTitlePane.setText(title + ":" + model.getConfigSubType());
    Image portInfoImage = new Image(CNUStringConstants.IMAGE_PATH + "port_iscsi_info.png");
    ImageView portInfoIcon = new ImageView(portInfoImage);
    portTitlePane.setGraphic(portInfoIcon);

    // Port information Pane
    physicalPortViewPane = new GridPane();
    // A wide 57-pixel horizontal gap separates the name column from the value column.
    physicalPortViewPane.setHgap(57);
    physicalPortViewPane.setVgap(10);
    physicalPortViewPane.setPadding(new Insets(10, 10, 10, 10));
    physicalPortViewPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
    // The minimum height keeps the six-row grid from being squeezed when the outer pane is short.
    physicalPortViewPane.setMinHeight(190);
    
    Text portStatusNameText = null;
    String[] portStatusValues = null;
    portStatusNameText = new CNUText();
    portStatusNameText.setId("portStatus");
    // The id set on the label doubles as the lookup key, so the id and the row must stay in step
    // with the value written in updatePortViewStates.
    portStatusValues = guiUtility.getNameValueByID(model, portStatusNameText.getId());
    portStatusNameText.setText(portStatusValues[0]);
    physicalPortViewPane.add(portStatusNameText, 0, 0);
    
    Text driverNameText = null;
    String[] driverNameValues = null;
    driverNameText = new CNUText();
    driverNameText.setId("DriverName");
    driverNameValues = guiUtility.getNameValueByID(model, driverNameText.getId());
    driverNameText.setText(driverNameValues[0]);
    physicalPortViewPane.add(driverNameText, 0, 1);
    
    // Only one constraint is added, and it applies to the first column, fixing the name column at
    // 75 pixels; column 1 stays unconstrained and sizes to its values.
    ColumnConstraints column2 = new ColumnConstraints(75);
    physicalPortViewPane.getColumnConstraints().add(column2);
    Text driverVersionText = null;
    String[] driverVersionValues = null;
    driverVersionText = new CNUText();
    driverVersionText.setId("DriverVersion");
    driverVersionValues = guiUtility.getNameValueByID(model, driverVersionText.getId());
    driverVersionText.setText(driverVersionValues[0]);
    physicalPortViewPane.add(driverVersionText, 0, 2);

    Text portMacText = null;
    String[] portMacValues = null;
    portMacText = new CNUText();
    portMacText.setId("PermMACAddress");
    portMacValues = guiUtility.getNameValueByID(model, portMacText.getId());
    portMacText.setText(portMacValues[0]);
    physicalPortViewPane.add(portMacText, 0, 3);

    Text pciFunctionText = null;
    String[] pciFunctionValues = null;
    pciFunctionText = new CNUText();
    pciFunctionText.setId("PCIFunction");
    pciFunctionValues = guiUtility.getNameValueByID(model, pciFunctionText.getId());
    pciFunctionText.setText(pciFunctionValues[0]);
    physicalPortViewPane.add(pciFunctionText, 0, 4);

    Text pciBusNumberText = null;
    String[] pciBusNumberValues = null;
    pciBusNumberText = new CNUText();
    pciBusNumberText.setId("PCIBusNumber");
    pciBusNumberValues = guiUtility.getNameValueByID(model, pciBusNumberText.getId());
    pciBusNumberText.setText(pciBusNumberValues[0]);
    physicalPortViewPane.add(pciBusNumberText, 0, 5);

    // The grid becomes the titled pane's content; the value pass later adds to this same grid
    // object through the field.
    portTitlePane.setContent(physicalPortViewPane);
    
    // The returned node is the shared portTitlePane field, which the constructor adds to the outer
    // grid itself, so the caller does not use this result.
    return portTitlePane;
  }

  private Node getActionNode() {
    // Actions
    actionList = FXCollections.observableArrayList("Enable");
    // The combo offers one entry, "Enable", and shows the localized "Actions" text until an item
    // is picked.
    ComboBox<String> actionCombo = new ComboBox<String>(actionList);
    actionCombo.setId("ActionCombo");
    actionCombo.setPromptText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
        "com.selnotec.app.view.Actions"));
    actionCombo.setPrefWidth(120);
    actionCombo.setMinHeight(24);
    // The stylesheet is attached to the combo alone, so its rules do not reach other controls in
    // the view.
    actionCombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
    return actionCombo;
  }

  /**
   * Create Driver Parameter View
   */
  private Node getDriverParameterView() {
    // Configure Title Pane
    driverParamTitlePane = new TitledPane();
    // Fixed open, like the port pane, so both panes always show their contents.
    driverParamTitlePane.setCollapsible(false);
    driverParamTitlePane.setExpanded(true);
    String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
        "com.selnotec.app.view.view.PhysicalPortView.DriverParameterInfo");
    driverParamTitlePane.setText(title);
    Image driverParameterInfoImage = new Image(CNUStringConstants.IMAGE_PATH
        + "driver_parameter_info.png");
    ImageView driverInfoIcon = new ImageView(driverParameterInfoImage);
    driverParamTitlePane.setGraphic(driverInfoIcon);

    // Driver parameter information Pane
    GridPane driverParameterViewPane = new GridPane();
    // One fixed 100-pixel constraint sets the width of the first name column; the value column and
    // the second name and value pair size to their contents.
    ColumnConstraints column1 = new ColumnConstraints(100);
    driverParameterViewPane.getColumnConstraints().add(column1);
    driverParameterViewPane.setHgap(57);
    driverParameterViewPane.setVgap(10);
    driverParameterViewPane.setPadding(new Insets(10, 10, 10, 10));
    driverParameterViewPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

    // All Driver Parameter name and values
    Text initialR2TValue = null;
    String[] initialR2TValues = null;
    Text initialR2TName = new CNUText();
    initialR2TName.setId("InitialR2T");
    // Lookups here go against drvParmModel, not the port model, and each id must be a key known to
    // that model.
    initialR2TValues = guiUtility.getNameValueByID(drvParmModel, initialR2TName.getId());
    initialR2TName.setText(initialR2TValues[0]);
    initialR2TValue = new Text();
    driverParameterViewPane.add(initialR2TName, 0, 0);
    initialR2TValue.setId("initialR2TValue");
    initialR2TValue.setText(initialR2TValues[1]);
    // The left half uses columns 0 and 1 for seven parameters on rows 0 to 6: InitialR2T,
    // ImmediateData, MaxOutstandingR2T, FirstBurstLength, MaxBurstLength, DefaultTime2Wait and
    // DefaultTime2Retain.
    driverParameterViewPane.add(initialR2TValue, 1, 0);

    Text immediateDataValue = null;
    String[] immediateDataValues = null;
    Text immediateDataName = new CNUText();
    immediateDataName.setId("ImmediateData");
    immediateDataValues = guiUtility.getNameValueByID(drvParmModel, immediateDataName.getId());
    immediateDataName.setText(immediateDataValues[0]);
    immediateDataValue = new Text();
    driverParameterViewPane.add(immediateDataName, 0, 1);
    immediateDataValue.setId("immediateDataValue");
    immediateDataValue.setText(immediateDataValues[1]);
    driverParameterViewPane.add(immediateDataValue, 1, 1);

    Text maxOutR2TValue = null;
    String[] maxOutR2TValues = null;
    Text maxOutR2TName = new CNUText();
    maxOutR2TName.setId("MaxOutstandingR2T");
    maxOutR2TValues = guiUtility.getNameValueByID(drvParmModel, maxOutR2TName.getId());
    maxOutR2TName.setText(maxOutR2TValues[0]);
    driverParameterViewPane.add(maxOutR2TName, 0, 2);
    maxOutR2TValue = new Text();
    maxOutR2TValue.setId("maxOutstandingR2TValue");
    maxOutR2TValue.setText(maxOutR2TValues[1]);
    driverParameterViewPane.add(maxOutR2TValue, 1, 2);

    Text firstBurstLenValue = null;
    String[] firstBurstLenValues = null;
    Text firstBurstLenName = new CNUText();
    firstBurstLenName.setId("FirstBurstLength");
    firstBurstLenValues = guiUtility.getNameValueByID(drvParmModel, firstBurstLenName.getId());
    firstBurstLenName.setText(firstBurstLenValues[0]);
    driverParameterViewPane.add(firstBurstLenName, 0, 3);
    firstBurstLenValue = new Text();
    firstBurstLenValue.setId("firstBurstLengthValue");
    firstBurstLenValue.setText(firstBurstLenValues[1]);
    driverParameterViewPane.add(firstBurstLenValue, 1, 3);

    Text maxBurstLenValue = null;
    String[] maxBurstLenValues = null;
    Text maxBurstLenName = new CNUText();
    maxBurstLenName.setId("MaxBurstLength");
    maxBurstLenValues = guiUtility.getNameValueByID(drvParmModel, maxBurstLenName.getId());
    maxBurstLenName.setText(maxBurstLenValues[0]);
    driverParameterViewPane.add(maxBurstLenName, 0, 4);
    maxBurstLenValue = new Text();
    maxBurstLenValue.setId("firstBurstLengthValue");
    maxBurstLenValue.setText(maxBurstLenValues[1]);
    driverParameterViewPane.add(maxBurstLenValue, 1, 4);

    Text defaultTime2WaitValue = null;
    String[] defaultTime2WaitValues = null;
    Text defaultTime2WaitName = new CNUText();
    defaultTime2WaitName.setId("DefaultTime2Wait");
    defaultTime2WaitValues = guiUtility.getNameValueByID(drvParmModel, defaultTime2WaitName.getId());
    defaultTime2WaitName.setText(defaultTime2WaitValues[0]);
    driverParameterViewPane.add(defaultTime2WaitName, 0, 5);
    defaultTime2WaitValue = new Text();
    defaultTime2WaitValue.setId("defaultTime2WaitValue");
    defaultTime2WaitValue.setText(defaultTime2WaitValues[1]);
    driverParameterViewPane.add(defaultTime2WaitValue, 1, 5);

    Text defaultTime2RetainValue = null;
    String[] defaultTime2RetainValues = null;
    Text defaultTime2RetainName = new CNUText();
    defaultTime2RetainName.setId("DefaultTime2Retain");
    defaultTime2RetainValues = guiUtility.getNameValueByID(drvParmModel, defaultTime2RetainName.getId());
    defaultTime2RetainName.setText(defaultTime2RetainValues[0]);
    driverParameterViewPane.add(defaultTime2RetainName, 0, 6);
    defaultTime2RetainValue = new Text();
    defaultTime2RetainValue.setId("defaultTime2RetainValue");
    defaultTime2RetainValue.setText(defaultTime2RetainValues[1]);
    driverParameterViewPane.add(defaultTime2RetainValue, 1, 6);

    // Second Column of Data

    Text headerDigestValue = null;
    String[] headerDigestValues = null;
    Text headerDigestName = new CNUText();
    headerDigestName.setId("HeaderDigest");
    headerDigestValues = guiUtility.getNameValueByID(drvParmModel, headerDigestName.getId());
    headerDigestName.setText(headerDigestValues[0]);
    // The right half repeats the pattern in columns 2 and 3, again on rows 0 to 6, giving fourteen
    // parameters in two side-by-side name and value pairs.
    driverParameterViewPane.add(headerDigestName, 2, 0);
    headerDigestValue = new Text();
    headerDigestValue.setId("headerDigestValue");
    headerDigestValue.setText(headerDigestValues[1]);
    driverParameterViewPane.add(headerDigestValue, 3, 0);

    Text dataDigestValue = null;
    String[] dataDigestValues = null;
    Text dataDigestName = new CNUText();
    dataDigestName.setId("DataDigest");
    dataDigestValues = guiUtility.getNameValueByID(drvParmModel, dataDigestName.getId());
    dataDigestName.setText(dataDigestValues[0]);
    driverParameterViewPane.add(dataDigestName, 2, 1);
    dataDigestValue = new Text();
    dataDigestValue.setId("headerDigestValue");
    dataDigestValue.setText(dataDigestValues[1]);
    driverParameterViewPane.add(dataDigestValue, 3, 1);

    Text maxConnectionsValue = null;
    String[] maxConnectionsValues = null;
    Text maxConnectionsName = new CNUText();
    maxConnectionsName.setId("MaxConnections");
    maxConnectionsValues = guiUtility.getNameValueByID(drvParmModel, maxConnectionsName.getId());
    maxConnectionsName.setText(maxConnectionsValues[0]);
    driverParameterViewPane.add(maxConnectionsName, 2, 2);
    maxConnectionsValue = new Text();
    maxConnectionsValue.setId("maxConnectionsValue");
    maxConnectionsValue.setText(maxConnectionsValues[1]);
    driverParameterViewPane.add(maxConnectionsValue, 3, 2);

    Text dataPDUInOrderValue = null;
    String[] dataPDUInOrderValues = null;
    Text dataPDUInOrderName = new CNUText();
    dataPDUInOrderName.setId("DataPDUInOrder");
    dataPDUInOrderValues = guiUtility.getNameValueByID(drvParmModel, dataPDUInOrderName.getId());
    dataPDUInOrderName.setText(dataPDUInOrderValues[0]);
    driverParameterViewPane.add(dataPDUInOrderName, 2, 3);
    dataPDUInOrderValue = new Text();
    dataPDUInOrderValue.setId("dataPDUInOrderValue");
    dataPDUInOrderValue.setText(dataPDUInOrderValues[1]);
    driverParameterViewPane.add(dataPDUInOrderValue, 3, 3);

    Text dataSeqInOrderValue = null;
    String[] dataSeqInOrderValues = null;
    Text dataSeqInOrderName = new CNUText();
    dataSeqInOrderName.setId("DataSequenceInOrder");
    dataSeqInOrderValues = guiUtility.getNameValueByID(drvParmModel, dataSeqInOrderName.getId());
    dataSeqInOrderName.setText(dataSeqInOrderValues[0]);
    driverParameterViewPane.add(dataSeqInOrderName, 2, 4);
    dataSeqInOrderValue = new Text();
    dataSeqInOrderValue.setId("dataSequenceInOrderValue");
    dataSeqInOrderValue.setText(dataSeqInOrderValues[1]);
    driverParameterViewPane.add(dataSeqInOrderValue, 3, 4);

    Text maxRecvDataSegLenValue = null;
    String[] maxRecvDataSegLenValues = null;
    Text maxRecvDtaSegLenName = new CNUText();
    maxRecvDtaSegLenName.setId("MaxReceiveDataSegmentLength");
    maxRecvDataSegLenValues = guiUtility.getNameValueByID(drvParmModel, maxRecvDtaSegLenName.getId());
    maxRecvDtaSegLenName.setText(maxRecvDataSegLenValues[0]);
    driverParameterViewPane.add(maxRecvDtaSegLenName, 2, 5);
    maxRecvDataSegLenValue = new Text();
    maxRecvDataSegLenValue.setId("maxReceiveDataSegmentLengthValue");
    maxRecvDataSegLenValue.setText(maxRecvDataSegLenValues[1]);
    driverParameterViewPane.add(maxRecvDataSegLenValue, 3, 5);

    Text errRecLevelValue = null;
    String[] errRecLevelValues = null;
    Text errRecLvlName = new CNUText();
    errRecLvlName.setId("ErrorRecoveryLevel");
    errRecLevelValues = guiUtility.getNameValueByID(drvParmModel, errRecLvlName.getId());
    errRecLvlName.setText(errRecLevelValues[0]);
    driverParameterViewPane.add(errRecLvlName, 2, 6);
    errRecLevelValue = new Text();
    errRecLevelValue.setId("errorRecoveryLevelValue");
    errRecLevelValue.setText(errRecLevelValues[1]);
    driverParameterViewPane.add(errRecLevelValue, 3, 6);
    
    // Set the driver parameter grid as the title pane content
    driverParamTitlePane.setContent(driverParameterViewPane);

    // Unlike the port pane, this pane is filled once at construction; the value pass does not
    // touch it.
    return driverParamTitlePane;
  }

  private Node createBootTable() {
    // Builds a titled, non-collapsible pane holding the boot table from bootTableView, capped at
    // 450 pixels wide.
    TitledPane tabPane = new TitledPane();
    tabPane.setExpanded(true);
    tabPane.setCollapsible(false);
    tabPane.setText("Boot Configuration");
    Image bootTableImage = new Image(CNUStringConstants.IMAGE_PATH + "iscsci_port_boot_config_info.png");
    tabPane.setGraphic(new ImageView(bootTableImage));
    ObservableList<BootTableDTO> bootTableData = FXCollections.observableArrayList();
    // The table is seeded with one default BootTableDTO, so it always shows a single row.
    bootTableData.add(new BootTableDTO());

    // The table instance comes from the shared bootTableView and is kept in the bootTable field.
    bootTable = bootTableView.getBootTable();

    bootTable.setItems(bootTableData);
    tabPane.setMaxWidth(450);
    tabPane.setContent(bootTable);
    return tabPane;
  }

  /**
   * Property-level updates have no effect on this view; changes are shown only through refreshUI.
   */
  @Override
  public void updateUI(ConfigProperty model) {
  }

  @Override
  public Node getView() {
    // The inherited builder wraps the outer grid, so callers get the decorated content rather than
    // the raw pane.
    return super.buildContentView(physicalPortPane);
  }

  @Override
  public void refreshUI(ConfigModel model) {
    // The model field is kept as it is, then the value column is rebuilt from it by the shared
    // dynamic pass.
    this.model = (ISCSIPortInfo) this.model;
    buildDyanmicViews();
  }

  @Override
  public String getViewType() {
    return viewType;
  }

  @Override
  public String toString() {
    // Lists the view type and, only when a model is set, the model's own string form, each on its
    // own line inside braces.
    StringBuffer sb = new StringBuffer();
    sb.append("PhysicalPortView{ \n");
    sb.append("View Type : " + viewType + "\n");
    if (model != null) {
      sb.append("Model : " + model + "\n");
    }
    sb.append("} \n");
    return sb.toString();
  }
}
