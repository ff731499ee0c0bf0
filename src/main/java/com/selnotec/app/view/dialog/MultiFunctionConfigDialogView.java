/*
 * Builds and shows a modal, undecorated dialog that lets the user choose between NPAR and SF
 * configuration of a multi-port adapter model, edit per-port and per-function settings, and have
 * those choices turned back into DTOs. The constructor reads the model and builds one settings
 * pane per port into a map keyed "Port1", "Port2", and so on. Only then does it lay out the mode
 * pane, which embeds the Port 1 pane for NPAR or a grid of per-port personality combos for SF. The
 * combo boxes and bandwidth fields forward their events to the shared controller, which calls the
 * public setters and getters here to swap panes and collect results. getNPARSettingModel and
 * getSFSettingModel read values back by looking controls up by id, so those ids must match the
 * ones set while building.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.MultiFunctionConfigDialogController;
import com.selnotec.app.model.BcmNicPartFuncCfg;
import com.selnotec.app.model.BcmNicPartPortCfg;
import com.selnotec.app.model.MultiFunctionConfiguration;
import com.selnotec.app.model.SingleFunctionPortCfg;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.DragAndDropView;
import com.selnotec.ial.BcmNicPartCfgDTO;
import com.selnotec.ial.BcmNicPartFuncCfgDTO;
import com.selnotec.ial.BcmNicPartPortCfgDTO;
import com.selnotec.ial.SingleFunctionPortCfgDTO;
import com.selnotec.ial.SingleFunctionCfgDTO;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;
import java.util.HashMap;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Separator;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class MultiFunctionConfigDialogView extends LayoutView{

    private Stage mainStage                   = null;
    private GridPane mainPane                  = null;
    private GridPane selectPortPane            = null;
    /**
     * One settings pane per port, keyed "Port" plus the 1-based port number with no space. The
     * panes are kept between port switches, so edits made on one port survive while another is
     * shown, and getNPARSettingModel reads every pane in the map, not just the visible one.
     */
    private HashMap<String, GridPane> portFunctionSettingPaneList  = null;
    /**
     * Container that shows exactly one entry of portFunctionSettingPaneList at row 0, column 0.
     * getNPARPane replaces it with a fresh GridPane, so callers must fetch it through
     * getPortFunctionSettingPane rather than keep an old reference.
     */
    private GridPane portFunctionSettingPane  = null;
    /**
     * Holds the most recently built SF pane; getSFSettingModel looks its combos up here, so it
     * stays null until getSFPane has run.
     */
    private GridPane sfSettingPane  = null;
    /**
     * Host for the mode-specific content; setConfigModeContent adds into it, and the controller
     * reaches it through getConfigModeContentPane.
     */
    private GridPane configModePane           = null;
    
    /** The initial model*/
    private MultiFunctionConfiguration model       = null;
    private MultiFunctionConfiguration userSettingModel       = null;
    private DialogStatusPaneView  dialogStatusPane   = new DialogStatusPaneView();
    private HBox bottomPane                          = null;
    /**
     * These combo fields are static and are reassigned every time a pane is built, so each holds
     * only the last combo created. For example, flowControlComboBox ends up as the last port's
     * combo, which is why getNPARSettingModel looks combos up by id inside each port pane instead
     * of using these fields.
     */
    private static ComboBox<String> selectPortComboBox      = null;
    private static ObservableList<String> selectPortComboList = null;
    private static ComboBox<String> flowControlComboBox      = null;
    private static ObservableList<String> flowContrilComboList = null;
    private static ComboBox<String> nparPersonalityComboBox      = null;
    private static ObservableList<String> nparPersonalityComboList = null;
    private static ComboBox<String> selecteModeComboBox      = null;
    private static ObservableList<String> selecteModeComboList = null;
    private static ComboBox<String> sfPortPersonalityComboBox      = null;
    private static ObservableList<String> sfPortPersonalityComboList = null;
    
    /** The controller for this view */
    private MultiFunctionConfigDialogController controller                            = new MultiFunctionConfigDialogController(this);
    /**
     * Mode read from the model at construction ("NPAR" or "SF", compared case-insensitively);
     * getUserSelectedMode falls back to it when the mode combo has no value.
     */
    private String currentMode = null;
    
    /** Multi Function Configuration*/
    private String multiFunctionConfigurationString              = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.MultiFunctionConfigDialogView.Multi_Function_Configuration");

    /** Ok String*/
    private String OK                            = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.ConfirmDialog.ok");
    private String selectConfigModeString              = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.MultiFunctionConfigDialogView.Select_Config_Mode");
    private String selectConfigPortString              = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.MultiFunctionConfigDialogView.Select_Config_Port");
    private String disableString              = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.Disabled");
    /**
     * The flow-control labels serve both as the combo's option texts and as the keys getEnString
     * matches to turn a selection back into its English value.
     */
    private String Tx_EnabledString              = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Tx_Enabled");
    private String Rx_EnabledString              = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Rx_Enabled");
    private String Rx_Tx_EnabledString              = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.MultiFunctionConfigView.RxTx_Enabled");
    private String Auto_Negotiationtring              = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.MultiFunctionConfigView.Auto");

    protected ConfigLogger logger = ConfigLogger.getConfigLogger();
    private static ModelCollectionUtility modelCollectionUtility           = new ModelCollectionUtility();
    /**
     * Port count taken from the first-MAC list for the model's sub type; it sizes the pane map and
     * both DTO arrays, while the SF and NPAR pane builders count ports from their own model lists.
     */
    private int numberOfPorts = 0;
    /**
     * Returns the same root pane as getView.
     */
    public GridPane getTestPane() {
        return mainPane;
    }
    
    public MultiFunctionConfigDialogView(ConfigModel model) {
        
        logger.log("[Dev Debug] Start MultiFunctionConfigDialogView");
        
        this.model = (MultiFunctionConfiguration) model;
        
        // Must be computed before setNparParameterToViewList, which builds one pane per counted
        // port.
        numberOfPorts = modelCollectionUtility.getFirstMacOfPorts(model.getConfigSubType()).size();
        currentMode = this.model.getCurrentMode().getValue();
        
        GridPane helppane                = dialogStatusPane.getHelppane(multiFunctionConfigurationString, "", 530);
        // The OK button on this status pane is wired to the controller, which is what collects the
        // settings when the user confirms.
        bottomPane = dialogStatusPane.getStatusPane(" ", OK, controller, 530);
        Separator helpPaneSeparator = new Separator();
        helpPaneSeparator.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
        mainPane                          = new GridPane();
        portFunctionSettingPane = new GridPane();
        
        mainPane.setPrefWidth(530);
        mainPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
        
        // Has to run before getConfigModePane: getNPARPane takes the "Port1" entry from the map
        // and would get null if the map were still empty.
        setNparParameterToViewList();
        
        mainPane.add(helppane, 0, 0);
        mainPane.add(getConfigModePane(), 0, 1);
        mainPane.add(bottomPane, 0, 2);

        mainStage = new Stage();
        Group group = new Group();
        group.getChildren().add(mainPane);
        Scene scene = new Scene(group);
        mainStage.setTitle("NPAR Configuration");
        mainStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
        mainStage.setMinWidth(530);
        mainStage.setScene(scene);
        // JavaFX only accepts modality and style before the stage is first shown.
        // APPLICATION_MODAL blocks input to the application's other windows while this dialog is
        // open.
        mainStage.initModality(Modality.APPLICATION_MODAL);
        mainStage.initStyle(StageStyle.UNDECORATED);
        scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
        scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
        DragAndDropView.enableDnD(mainStage, mainPane);
        // show() does not wait, so the constructor returns while the dialog is still open; results
        // are collected later through the controller.
        mainStage.show();    
        
        logger.log("[Dev Debug] End MultiFunctionConfigDialogView");

    }

    private void setNparParameterToViewList() {
        portFunctionSettingPaneList = new HashMap<String, GridPane>();
        
        for(int i = 0 ; i < numberOfPorts; i++ ) {
            portFunctionSettingPaneList.put("Port" + (i+1), (GridPane)getNPARPortSettingPane(i+1));
        }
        
    }
    
    private Node getConfigModePane() {
        GridPane detailGridPane                   = new GridPane();
        Separator helpPaneSeparator = new Separator();
        helpPaneSeparator.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
        detailGridPane.setPrefWidth(530);
        detailGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        
        detailGridPane.add(getSelectModePane(), 0, 0);
        detailGridPane.add(helpPaneSeparator, 0, 1);
        configModePane = new GridPane();
        configModePane.setMinHeight(450);
        
        // A mode other than NPAR or SF leaves configModePane empty, though the mode combo still
        // offers both choices.
        if(currentMode.equalsIgnoreCase("NPAR")) {
          configModePane.add(getNPARPane(), 0, 0);
        } else if(currentMode.equalsIgnoreCase("SF")){  
          configModePane.add(getSFPane(), 0, 0);
        }
        
        detailGridPane.add(configModePane, 0, 2);
        return detailGridPane;
    }
    
    private Node getSelectModePane() {
        logger.log("[Dev Debug] Start MultiFunctionConfigDialogView.getSelectModePane");
        
        GridPane selectModePane = new GridPane();
        selectModePane.setHgap(57);
        selectModePane.setVgap(10);
        selectModePane.setPadding(new Insets(10, 10, 10, 10));
        selectModePane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        selectModePane.setPrefWidth(530);
        ColumnConstraints column1 = new ColumnConstraints(80);
        ColumnConstraints column2 = new ColumnConstraints(50);
        selectModePane.getColumnConstraints().addAll(column1, column2);
        
        CNUText selectedModeText                   = new CNUText();
        selectedModeText.setText(selectConfigModeString);
        
        // The mode combo's entries are the same literals that getConfigModePane and
        // setConfigModeContent compare against, so switching the combo drives which pane gets
        // built.
        selecteModeComboList =  FXCollections.observableArrayList("NPAR", "SF");
        selecteModeComboBox = new ComboBox<String>(selecteModeComboList);
        selecteModeComboBox.setId("selectModeCombo");
        selecteModeComboBox.setValue(currentMode);
        selecteModeComboBox.setMinWidth(120);
        selecteModeComboBox.setMaxHeight(12);
        selecteModeComboBox.addEventFilter(ActionEvent.ACTION, controller);
        
        selectModePane.add(selectedModeText, 0, 0);
        selectModePane.add(selecteModeComboBox, 1, 0);
        
        // selectPortPane refers to this mode pane until getNPARSelectPortPane builds the port
        // selector and replaces it.
        selectPortPane = selectModePane;

        logger.log("[Dev Debug] End MultiFunctionConfigDialogView.getSelectModePane");
        return selectModePane;
    }
    
    private Node getSFPane() {
        GridPane sfPane      = new GridPane();
        sfPane.setHgap(57);
        sfPane.setVgap(10);
        sfPane.setPadding(new Insets(10, 10, 10, 10));
        sfPane.setPrefWidth(530);
        sfPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        ColumnConstraints column1 = new ColumnConstraints(50);
        ColumnConstraints column2 = new ColumnConstraints(120);
        sfPane.getColumnConstraints().addAll(column1, column2);
        
        // This local count comes from the SF port list and shadows the field; getSFSettingModel
        // uses the field, so both counts must agree for every looked-up id to exist.
        int numberOfPorts = model.getSingleFunctionCfg().getSingleFunctionPortCfgList().size();
        
        int currenPort_row = 0;
        int current_column = 0;
        
        // Each port takes two columns, a label and a combo, and a row wraps once the column
        // reaches 3. Port 0 uses columns 0 and 1, leaving the column at 2; port 1 uses columns 2
        // and 3, then wraps to row 1. The result is two ports per row.
        for(int i = 0 ; i < numberOfPorts; i++ ) {
            
            SingleFunctionPortCfg singleFunctionPortCfg = (SingleFunctionPortCfg)model.getSingleFunctionCfg().getSingleFunctionPortCfgList().get(i);
            
            CNUText portText                   = new CNUText();
            portText.setText("Port " + (i+1));
            sfPane.add(portText, current_column, currenPort_row);
            current_column += 1;

            sfPortPersonalityComboList =  FXCollections.observableArrayList("iSCSI", "FCoE");
            sfPortPersonalityComboBox = new ComboBox<String>(sfPortPersonalityComboList);
            // The id suffix is the zero-based port index, matching the "#sfPortPersonality" + i
            // lookup in getSFSettingModel.
            sfPortPersonalityComboBox.setId("sfPortPersonality" + i);
            // A null or empty storage type shows "iSCSI"; any other stored value is set as is,
            // even if it is not one of the two listed options.
            if(singleFunctionPortCfg.getStorageType().getValue() != null && (!singleFunctionPortCfg.getStorageType().getValue().equals("")) ){
                sfPortPersonalityComboBox.setValue(singleFunctionPortCfg.getStorageType().getValue());
            } else {
                sfPortPersonalityComboBox.setValue("iSCSI");
            }
            sfPortPersonalityComboBox.setMinWidth(120);
            sfPortPersonalityComboBox.setMaxHeight(12);
            sfPortPersonalityComboBox.addEventFilter(ActionEvent.ACTION, controller);
            sfPane.add(sfPortPersonalityComboBox, current_column, currenPort_row); 
            current_column += 1;
            if(current_column >= 3) {
                current_column = 0;
                currenPort_row += 1;
            }
        }
        
        sfSettingPane = sfPane;
        return sfPane;
    }
    
    private Node getNPARPane() {
        GridPane nparPane      = new GridPane();
        Separator helpPaneSeparator = new Separator();
        helpPaneSeparator.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
        nparPane.setPrefWidth(530);
        nparPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        // Builds the port selector first; the selected port's settings pane goes in row 2, below
        // the separator.
        nparPane.add(getNPARSelectPortPane(), 0, 0);
        nparPane.add(helpPaneSeparator, 0, 1);
        // Replaces the field, so later setFunctionSettingPane calls and resetConfigPane work on
        // this new container.
        portFunctionSettingPane = new GridPane();
        // Always opens on Port 1, matching the port combo's initial value "Port 1".
        portFunctionSettingPane.add(portFunctionSettingPaneList.get("Port1"), 0, 0);
        nparPane.add(portFunctionSettingPane, 0, 2);
        return nparPane;
    }
    
    private Node getNPARSelectPortPane() {
        logger.log("[Dev Debug] Start MultiFunctionConfigDialogView.getSelectPortPane");
        
        GridPane selectPortPane = new GridPane();
        // Filters on a parent run in the capturing phase, so an ACTION from the port combo reaches
        // the controller both here and through the combo's own filter.
        selectPortPane.addEventFilter(ActionEvent.ACTION, controller);
        selectPortPane.setHgap(57);
        selectPortPane.setVgap(10);
        selectPortPane.setPadding(new Insets(10, 10, 10, 10));
        selectPortPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        selectPortPane.setPrefWidth(530);
        ColumnConstraints column1 = new ColumnConstraints(80);
        ColumnConstraints column2 = new ColumnConstraints(50);
        selectPortPane.getColumnConstraints().addAll(column1, column2);
        
        // Counts ports from the NPAR port list, not from the numberOfPorts field used for the pane
        // map.
        int numberOfPorts = model.getBcmNicPartCfg().getBcmNicPartPortCfgList().size();
        
        ArrayList selectPortList = new ArrayList();
        
        for(int i = 0 ; i < numberOfPorts; i++ ) {
            // Labels carry a space ("Port 2") while map keys do not ("Port2");
            // setFunctionSettingPane takes the bare number, so the two never meet directly.
            selectPortList.add("Port " + (i+1));
        }
        
        CNUText portText                   = new CNUText();
        portText.setText(selectConfigPortString);
        
        selectPortComboList =  FXCollections.observableArrayList(selectPortList);
        selectPortComboBox = new ComboBox<String>(selectPortComboList);
        selectPortComboBox.setId("selectPortCombo");
        selectPortComboBox.setValue("Port 1");
        selectPortComboBox.setMinWidth(120);
        selectPortComboBox.setMaxHeight(12);
        selectPortComboBox.addEventFilter(ActionEvent.ACTION, controller);
        
        selectPortPane.add(portText, 0, 0);
        selectPortPane.add(selectPortComboBox, 1, 0);
        
        this.selectPortPane = selectPortPane;

        logger.log("[Dev Debug] End MultiFunctionConfigDialogView.getSelectPortPane");
        return selectPortPane;
    }
    
    private Node getNPARPortSettingPane(int port) {
        logger.log("[Dev Debug] Start MultiFunctionConfigDialogView.getPortSettingPane: portNumber = " + port);
        
        // port is 1-based here; port 1 reads list entry 0.
        BcmNicPartPortCfg bcmNicPartPortCfg = (BcmNicPartPortCfg)model.getBcmNicPartCfg().getBcmNicPartPortCfgList().get(port-1);
        GridPane nparPane                   = new GridPane();
        nparPane.setHgap(57);
        nparPane.setVgap(10);
        nparPane.setPadding(new Insets(10, 10, 10, 10));
        nparPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        nparPane.setPrefWidth(530);
        ColumnConstraints column1 = new ColumnConstraints(80);
        ColumnConstraints column2 = new ColumnConstraints(50);
        nparPane.getColumnConstraints().addAll(column1, column2);
        CNUText flowControlText                   = new CNUText();
        flowControlText.setText(bcmNicPartPortCfg.getFlow_control().getName());
        
        // Options are localized strings; getEnString converts the chosen one back to English when
        // the DTO is built.
        flowContrilComboList =  FXCollections.observableArrayList(Auto_Negotiationtring, Tx_EnabledString, Rx_EnabledString, Rx_Tx_EnabledString, disableString);
        flowControlComboBox = new ComboBox<String>(flowContrilComboList);
        flowControlComboBox.setId("flowControlCombo");
        // A stored value is selected as is even if it matches none of the localized options;
        // getEnString then passes it through unchanged.
        if(bcmNicPartPortCfg.getFlow_control().getValue() != null && (!bcmNicPartPortCfg.getFlow_control().getValue().equals("")) ){
            flowControlComboBox.setValue(bcmNicPartPortCfg.getFlow_control().getValue());
        } else {
            flowControlComboBox.setValue(Auto_Negotiationtring);
        }
        flowControlComboBox.setMinWidth(120);
        flowControlComboBox.setMaxHeight(12);
        flowControlComboBox.addEventFilter(ActionEvent.ACTION, controller);
        
        nparPane.add(flowControlText, 0, 0);
        nparPane.add(flowControlComboBox, 1, 0);
        
        ArrayList functionList = (ArrayList)model.getBcmNicPartCfg().getBcmNicPartFuncCfgList();
        // Row 0 holds the flow-control control, so function panes start at row 1 and go down one
        // row each.
        int row = 1;
        
        // functions alternate between the ports: even indexes belong to port 1, odd to port 2
        for(int i=0 ; i < functionList.size(); i++) {
            // With eight functions, port 1 gets indexes 0, 2, 4, 6 and port 2 gets 1, 3, 5, 7,
            // placed in rows 1 to 4. A port number of 3 or more matches no index, so that pane
            // shows flow control only.
            if(i%2 == port-1) {
                logger.log("[Dev Debug] >>>>> MultiFunctionConfigDialogView.getPortSettingPane: functionCounter = " + i);
                BcmNicPartFuncCfg bcmNicPartFuncCfg= (BcmNicPartFuncCfg)functionList.get(i);
                // A null entry is logged and skipped without using up a row, so the remaining
                // functions close up.
                if(bcmNicPartFuncCfg!=null) {
                    nparPane.add(getNPARFunctionSettingPane(bcmNicPartFuncCfg), 0, row);
                    row++;
                } else {
                    logger.log("[Dev Debug] >>>>> MultiFunctionConfigDialogView.getPortSettingPane: functionCounter = " + i + " bcmNicPartFuncCfgList.get() return null");
                }
            }
        }

        logger.log("[Dev Debug] End MultiFunctionConfigDialogView.getPortSettingPane: portNumber = " + port);
        return nparPane;
    }
    
    private Node getNPARFunctionSettingPane(BcmNicPartFuncCfg bcmNicPartFuncCfg) {
        logger.log("[Dev Debug] Start MultiFunctionConfigDialogView.getFunctionSettingPane");
        // The function name's value must parse as an integer, or Integer.valueOf throws
        // NumberFormatException. This number, not the list index, becomes the suffix of the ids
        // given to the personality combo and bandwidth fields.
        int functionNumber = Integer.valueOf(bcmNicPartFuncCfg.getFuncName().getValue()).intValue();
        GridPane nparFunctionPane      = new GridPane();
        nparFunctionPane.setHgap(57);
        nparFunctionPane.setVgap(10);
        nparFunctionPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        nparFunctionPane.setPrefWidth(530);
        ColumnConstraints column1 = new ColumnConstraints(80);
        ColumnConstraints column2 = new ColumnConstraints(100);
        ColumnConstraints column3 = new ColumnConstraints(100);
        nparFunctionPane.getColumnConstraints().addAll(column1, column2, column3);
        logger.log("[Dev Debug] Start MultiFunctionConfigDialogView.getFunctionSettingPane: bcmNicPartFuncCfg.getFuncName().getValue()");
        CNUText functionNameText                   = new CNUText(bcmNicPartFuncCfg.getFuncName().getName() + " " + bcmNicPartFuncCfg.getFuncName().getValue() + " >>");
        CNUText flagText                   = new CNUText();
        logger.log("[Dev Debug] Start MultiFunctionConfigDialogView.getFunctionSettingPane: bcmNicPartFuncCfg.getFlags().getName()");
        flagText.setText(bcmNicPartFuncCfg.getFlags().getName());
        
        // only functions 2 and 3 have a selectable personality
        if(functionNumber == 2 || functionNumber == 3) {
            nparPersonalityComboList =  FXCollections.observableArrayList("Ethernet", "iSCSI", "FCoE");
            nparPersonalityComboBox = new ComboBox<String>(nparPersonalityComboList);
            nparPersonalityComboBox.setId("pfPersonalityCombo" + functionNumber);
            // Falls back to "Ethernet" when the stored flag is null or empty.
            if(bcmNicPartFuncCfg.getFlags().getValue() != null && (!bcmNicPartFuncCfg.getFlags().getValue().equals("")) ){
                nparPersonalityComboBox.setValue(bcmNicPartFuncCfg.getFlags().getValue());
            } else {
                nparPersonalityComboBox.setValue("Ethernet");
            }
            nparPersonalityComboBox.setMinWidth(100);
            nparPersonalityComboBox.setMaxHeight(12);
            nparPersonalityComboBox.addEventFilter(ActionEvent.ACTION, controller);
            nparFunctionPane.add(nparPersonalityComboBox, 2, 0); 
        } else {
            // Unlike the combo branch, this one calls equals directly on the flag value, so it
            // expects a non-null value.
            if(bcmNicPartFuncCfg.getFlags().getValue().equals("")) {
                nparFunctionPane.add(new Text("Ethernet"), 2, 0);
            } else {
                nparFunctionPane.add(new Text(bcmNicPartFuncCfg.getFlags().getValue()), 2, 0);
            }
        }
        CNUText minBandwidthText                   = new CNUText();
        minBandwidthText.setText(bcmNicPartFuncCfg.getMin_bw().getName() + " (%)");

        TextField minBandwidthPlaceholder = null;
        
        // An empty stored bandwidth shows "0"; the same rule applies to the maximum below.
        if(bcmNicPartFuncCfg.getMin_bw().getValue().equals("")) {
            minBandwidthPlaceholder = new TextField("0");
        } else {
            minBandwidthPlaceholder = new TextField(bcmNicPartFuncCfg.getMin_bw().getValue());
        }
        
        minBandwidthPlaceholder.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        minBandwidthPlaceholder.setId("minBandwidth" + functionNumber);
        // Event.ANY passes every event on the field to the controller, key and mouse events
        // included, not just actions.
        minBandwidthPlaceholder.addEventHandler(Event.ANY, controller);
        
        CNUText maxBandwidthText                   = new CNUText();
        maxBandwidthText.setText(bcmNicPartFuncCfg.getMax_bw().getName() + " (%)");
        TextField maxBandwidthPlaceholder = null;
        
        if(bcmNicPartFuncCfg.getMax_bw().getValue().equals("")) {
            maxBandwidthPlaceholder = new TextField("0");
        } else {
            maxBandwidthPlaceholder = new TextField(bcmNicPartFuncCfg.getMax_bw().getValue());
        }
        
        maxBandwidthPlaceholder.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        maxBandwidthPlaceholder.setId("maxBandwidth" + functionNumber);
        maxBandwidthPlaceholder.addEventHandler(Event.ANY, controller);
        // Final grid: row 0 holds name, flag label and personality; row 1 holds the minimum label
        // and field; row 2 holds the maximum. Columns are 80, 100 and 100 wide.
        nparFunctionPane.add(functionNameText, 0, 0);
        nparFunctionPane.add(flagText, 1, 0);
        nparFunctionPane.add(minBandwidthText, 1, 1); 
        nparFunctionPane.add(minBandwidthPlaceholder, 2, 1);
        nparFunctionPane.add(maxBandwidthText, 1, 2); 
        nparFunctionPane.add(maxBandwidthPlaceholder, 2, 2);
        
        logger.log("[Dev Debug] End MultiFunctionConfigDialogView.getFunctionSettingPane");
        return nparFunctionPane;
    }
    
    public GridPane getPortFunctionSettingPane() {
        return this.portFunctionSettingPane;
    }
    
    /**
     * Adds the stored pane for a 1-based port number at 0,0 without removing what is already
     * there, so the caller clears the container first, as resetConfigPane does.
     */
    public void setFunctionSettingPane(int portNumber) {
        this.portFunctionSettingPane.add(portFunctionSettingPaneList.get("Port" + portNumber), 0, 0);
    }
    
    /**
     * Rebuilds every port pane from the model, dropping any unsaved edits, then empties the
     * visible container and shows Port 1. The map has to be rebuilt before
     * setFunctionSettingPane(1) reads it.
     */
    public void resetConfigPane() {
        portFunctionSettingPaneList.clear();
        for(int i = 0 ; i < numberOfPorts; i++ ) {
            portFunctionSettingPaneList.put("Port" + (i+1), (GridPane)getNPARPortSettingPane(i+1));
        }
        getPortFunctionSettingPane().getChildren().clear();
        setFunctionSettingPane(1);
    }
    
    @Override
    public String getViewType() {
        return null;
    }

    @Override
    public void updateUI(ConfigProperty configProperty) {
        return;
    }

    @Override
    public Node getView() {
        return mainPane;
    }

    @Override
    public void refreshUI(ConfigModel configModel) {
    }
    
    public Stage getMainStage() {
        return this.mainStage;
    }
    
    public GridPane getConfigModeContentPane(){
        return this.configModePane;
    }
    
    /**
     * Adds the new mode's pane at 0,0 without clearing the host, so any previous content must be
     * removed through getConfigModeContentPane first. Building NPAR content reuses the existing
     * port panes from the map rather than rebuilding them.
     */
    public void setConfigModeContent(String mode) {
        if(mode.equalsIgnoreCase("SF")) {
            configModePane.add(getSFPane(), 0, 0);
        } else if(mode.equalsIgnoreCase("NPAR")){
            configModePane.add(getNPARPane(), 0, 0);
        }
    }
    
    /**
     * Reads the static mode combo, which is the one built by the most recent getSelectModePane
     * call.
     */
    public String getUserSelectedMode() {
        if(selecteModeComboBox.getValue() == null) {
            System.out.println("getUserSelectedMode currentMode: " + currentMode);
            return  currentMode;
        } else {
            System.out.println("getUserSelectedMode: " + selecteModeComboBox.getValue());
            return selecteModeComboBox.getValue();
        }
    }
    
    /**
     * Builds the NPAR DTO from the live controls in every port pane, whether or not that pane is
     * currently shown. Functions are assigned to ports by alternating index, mirroring
     * getNPARPortSettingPane.
     */
    public BcmNicPartCfgDTO getNPARSettingModel() {
        int numberOfFunc = model.getBcmNicPartCfg().getBcmNicPartFuncCfgList().size();
        BcmNicPartCfgDTO bcmNicPartCfgDTO = new BcmNicPartCfgDTO();
        // The port array is sized by the numberOfPorts field and the function array by the model's
        // function list, so each function DTO lands at its list index.
        BcmNicPartPortCfgDTO bcmNicPartPortCfgDTOs[] = new BcmNicPartPortCfgDTO[numberOfPorts];
        BcmNicPartFuncCfgDTO bcmNicPartFuncCfgDTOs[] = new BcmNicPartFuncCfgDTO[numberOfFunc];
        
        bcmNicPartCfgDTO.setFlags("NPAR");
        
        for(int i = 0 ; i < numberOfPorts; i++ ) {
            Node nparSettingPane = (Node)portFunctionSettingPaneList.get("Port" + (i+1));
            // lookup searches only within this port's pane, so each port finds its own
            // "flowControlCombo" even though every pane uses the same id.
            ComboBox flowControlComboBox      = (ComboBox)nparSettingPane.lookup("#flowControlCombo");
            
            String flowControlValue = (String) flowControlComboBox.getValue();
            // Stores the English value, not the localized label shown in the combo.
            String enString = getEnString(flowControlValue);
            
            BcmNicPartPortCfgDTO bcmNicPartPortCfgDTO = new BcmNicPartPortCfgDTO();
            bcmNicPartPortCfgDTO.setFlow_control(enString);
            
            bcmNicPartPortCfgDTOs[i] = bcmNicPartPortCfgDTO;
            
            // j starts at the port index and steps by 2, matching the even/odd split used when
            // building. With eight functions and two ports, port index 0 fills slots 0, 2, 4, 6
            // and port index 1 fills 1, 3, 5, 7.
            for(int j = i; j < numberOfFunc ; j+=2 ) {
                BcmNicPartFuncCfgDTO bcmNicPartFuncCfgDTO = new BcmNicPartFuncCfgDTO();
                // The ids were built from each function's parsed name, so these lookups find a
                // field only when that name equals the list index j; otherwise the bandwidth stays
                // unset on the DTO.
                Node minBandwidthLookup = nparSettingPane.lookup("#minBandwidth" + j);
                Node maxBandwidthLookup = nparSettingPane.lookup("#maxBandwidth" + j);
                
                if(minBandwidthLookup != null) {
                    TextField minBandwidth = (TextField) minBandwidthLookup;
                    bcmNicPartFuncCfgDTO.setMin_bw(minBandwidth.getText());
                }
                
                if(maxBandwidthLookup != null) {
                    TextField maxBandwidth = (TextField) maxBandwidthLookup;
                    bcmNicPartFuncCfgDTO.setMax_bw(maxBandwidth.getText());
                }
                
                // The function name is written back as the list index in string form, and the MAC
                // address is copied from the model entry at the same index.
                bcmNicPartFuncCfgDTO.setFuncName(j + "");
                bcmNicPartFuncCfgDTO.setNet_mac_addr(((BcmNicPartFuncCfg)model.getBcmNicPartCfg().getBcmNicPartFuncCfgList().get(j)).getNet_mac_addr().getValue());
          
                // Indexes 2 and 3 read the personality combo; the lookup assumes that function's
                // name is also 2 or 3 so that a combo with this id exists in the pane.
                if(j == 2 || j == 3) {
                    Node nparPortPane = (Node)portFunctionSettingPaneList.get("Port" + (i+1));
                    ComboBox personalityComboBox      = (ComboBox)nparPortPane.lookup("#pfPersonalityCombo" + j);
                    String personalityValue = (String) personalityComboBox.getValue();
                    bcmNicPartFuncCfgDTO.setFlags(personalityValue);
                } else {
                    bcmNicPartFuncCfgDTO.setFlags("Ethernet");
                }
                
                // Any other index is sent as "Ethernet", regardless of the flag the model held.
                bcmNicPartFuncCfgDTOs[j] = bcmNicPartFuncCfgDTO;
                
                if(minBandwidthLookup != null) {
                    System.out.println("function "+ j +" minBandwidthNode = " + ((TextField) minBandwidthLookup).getText());
                }
                
                if(maxBandwidthLookup != null) {
                    System.out.println("function "+ j +" minBandwidthNode = " + ((TextField) maxBandwidthLookup).getText());
                }
            }
        }
        
        bcmNicPartCfgDTO.setPort_cfg(bcmNicPartPortCfgDTOs);
        bcmNicPartCfgDTO.setFunc_cfg(bcmNicPartFuncCfgDTOs);
        return bcmNicPartCfgDTO;
    }
    
    //change combo value to en string.
    public String getEnString(String flowControlValue) {
        // Reverse of the localized flow-control options. For example, when the combo shows the
        // localized "Disabled" text, the result is the English "Disabled". The input must be
        // non-null, since equals is called on it.
        String temp = "";
        if(flowControlValue.equals(disableString)) {
            temp = "Disabled";
        }else if(flowControlValue.equals(Tx_EnabledString)) {
            temp = "Tx Enabled";
        }else if(flowControlValue.equals(Rx_EnabledString)) {
            temp = "Rx Enabled";
        }else if(flowControlValue.equals(Rx_Tx_EnabledString)) {
            temp = "Rx/Tx Enabled";
        }else if(flowControlValue.equals(Auto_Negotiationtring)) {
            temp = "Auto Negotiation";
        } else {
            // Values matching no localized label pass through unchanged, such as a stored English
            // value that was placed in the combo directly.
            temp = flowControlValue;
        }
        
        return temp;
    }
    
    /**
     * Collects one DTO per port from the SF pane's personality combos. It needs getSFPane to have
     * run, and expects one combo for each index from 0 to numberOfPorts minus 1.
     */
    public SingleFunctionCfgDTO getSFSettingModel() {
        SingleFunctionCfgDTO singleFunctionCfgDTO = new SingleFunctionCfgDTO();
        SingleFunctionPortCfgDTO singleFunctionPortCfgDTOList[] = new SingleFunctionPortCfgDTO[numberOfPorts];
        
        for(int i = 0 ; i < numberOfPorts; i++ ) {

            SingleFunctionPortCfgDTO resCfgDTO = new SingleFunctionPortCfgDTO();
            // Every port reads from the same shared SF pane; the port index alone picks the combo,
            // by id suffix.
            Node sfPortPane = (Node)sfSettingPane;
            ComboBox nparPersonalityComboBox      = (ComboBox)sfPortPane.lookup("#sfPortPersonality" + i);
            String personalityValue = (String) nparPersonalityComboBox.getValue();
            resCfgDTO.setStorage_enum(personalityValue);
            // The DTO id is the port config's sub type, taken from the model entry at the same
            // index as the combo.
            resCfgDTO.setId(((SingleFunctionPortCfg) model.getSingleFunctionCfg().getSingleFunctionPortCfgList().get(i)).getConfigSubType());
            
            singleFunctionPortCfgDTOList[i] = resCfgDTO;
        }
        
        singleFunctionCfgDTO.setSingleFunctionPortCfgDTOList(singleFunctionPortCfgDTOList);
        return singleFunctionCfgDTO;
    }
    
    public MultiFunctionConfiguration getModel() {
        return model;
    }
    
    public Node getStatusPane() {
        return bottomPane;
    }
}
