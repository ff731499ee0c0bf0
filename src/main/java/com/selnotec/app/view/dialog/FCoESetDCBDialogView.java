package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.DialogController;
import com.selnotec.app.controller.FCoESetDCBViewControlsController;
import com.selnotec.app.controller.FCoESetDCBViewDialogController;
import com.selnotec.app.model.fcoe.FCoEDCBConfiguration;
import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.DragAndDropView;
import com.selnotec.ial.fcoe.dcb.DCBDataAdapter;
import com.selnotec.ial.fcoe.dcb.DCBETSBandwidthAssignmentDTO;
import com.selnotec.ial.fcoe.dcb.DCBETSTrafficAssignmentDTO;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;
import java.util.TreeMap;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Separator;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * It is a view class for FCoESetDCBDialogView which provides
 * methods for setting DCB in a Dialog.
 */
public class FCoESetDCBDialogView extends LayoutView {

    // TRANSLATABLE STRINGS (Model,View)
    private String edit_Local_DCB_Config = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Edit_Local_DCB_Config");
    private String edit_Local_DCB_Prop = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Edit_Local_DCB_Prop");
    private String set_DCB_Settings = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Set_DCB_Settings");
    private String DCBsettings = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.DCB_Settings");
    private String PFCstatus = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.PFC_Status");
    /**
     * Prompt text for both the PFC and ETS status combos; it is read from a boot-configuration
     * view key, not from this dialog's own keys.
     */
    private String statusText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.Status");
    private String ETSstatus = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.ETS_Status");
    private String app_Type = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.App_Type");
    private String selectText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Select");
    private String app_Priority = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.App_Priority");
    private String active_Config = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Active_Config");
    private String changed_Config = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Changed_Config");
    private String config_PFC_Settings = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Config_PFC_Settings");
    private String priority_Settings = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Priority_Settings");
    private String config_ETS_Settings = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Config_ETS_Settings");
    private String priority_Group = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Priority_Group");
    private String priority_Groups = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Priority_Groups");
    private String bandwidthText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Bandwidth");
    private String priority_Membership_Settings = Internationalization.getLocaleText(settings.getConfigLocale()
            .getLanguage(), "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Priority_Membership_Settings");
    /**
     * Label for the OK button that getStatusPane places in the bottom pane.
     */
    private String OK = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.framework.view.ConfirmDialog.ok");

    // DCBIA ENABLED/DISABLED STRINGS
    // ////////////////////////////////////////////////////////////
    private String enabled = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.fcoe.DCBInformationView.Enabled");
    /**
     * Each of the two status combos uses these two localized strings as its items, and
     * populateDCBValues sets the combos to exactly these values. The captions of the PFC label
     * column reuse them as well.
     */
    private String disabled = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.fcoe.DCBInformationView.Disabled");
    // DCBIA ENABLED/DISABLED STRINGS END
    // ////////////////////////////////////////////////////////////

    // PRIORITY STRING
    // ////////////////////////////////////////////////////////////
    private String priorityStringText = Internationalization
            .getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.DCBETSChartView.Priority");
    // PRIORITY STRING END
    // ////////////////////////////////////////////////////////////

    private Stage setDCBOperationStage;
    /**
     * Inner grid that stacks the settings, PFC and ETS panes; getTargetPortalDialog returns it.
     */
    private GridPane setFCoEDCBDialog;
    /**
     * Passed to the status pane so the OK button's handling is done by this controller.
     */
    private FCoESetDCBViewDialogController controller = null;
    /**
     * Supplies the action handlers and slider listeners attached while the PFC and ETS matrices
     * are built.
     */
    private FCoESetDCBViewControlsController controlsController = null;
    private DialogController dialogController = new DialogController(this);

    // DCB information model reference
    private FCoEDCBInformation ownerModel = null;
    private FCoEDCBConfiguration configurationModel = null;

    // LayoutView reference
    private LayoutView ownerView = null;
    private GridPane setDCBGridPane;
    /**
     * Identifier returned by getViewType for this dialog.
     */
    private String viewType = "V_DIALOG_FCOE_DCB_MODIFY";
    /**
     * Provides both the help header (row 0) and the status/OK bar (row 2) of the outer grid.
     */
    private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();
    private HBox bottomPane;
    private TitledPane titledPFCPane = null;
    private TitledPane titledETSPane = null;
    private TitledPane titledLegendPane = null;
    private GridPane pfcPane = null;
    private GridPane etsPane = null;
    private GUIUtility guiUtility = new GUIUtility();
    /**
     * Number of PFC selection units built, one for each priority 0–7. It must stay at 8 because
     * rbArray is sized literally 8 and the enablement table is read with keys "0" to "7".
     */
    private static final int PFCPriorityCount = 8;
    /**
     * Side length of the ETS matrix (groups by priorities) and the number of slider rows.
     * rbTrafficArray, sliderArr and bETSTrafficMap are sized literally 8, so changing this value
     * also means resizing them.
     */
    public static final int ETSPriorityCount = 8;

    // PFC Settings;
    private ComboBox<String> pfcCombo = null;
    private ComboBox<String> etsCombo = null;
    private ComboBox<String> appTypeCombo = null;
    private ComboBox<String> appPriorityComboBox = null;
    ToggleGroup[] pfcGroup = null;
    VBox[] controlVBox = null;
    Text[] priorityArray = null;
    /**
     * Holds the "enabled" radio button of each PFC priority, indexed by priority.
     * getPFCSelectionUnit fills it and getPFCPriorityArrays exposes it.
     */
    RadioButton[] rbArray = new RadioButton[8];
    RadioButton[] rbDisabledArray = null;

    // ETS Settings;
    ToggleGroup[] etsGroup = null;
    VBox controlETSVBox = null;
    Text[] priorityTextETSArray = null;
    HBox[] hboxRowCount = null;
    /**
     * Row holding the caption column followed by the eight PFC selection units.
     */
    private HBox hPFCBox = null;

    // PFC - Enablement properties
    private TreeMap<String, Boolean> enablementTable = null;

    // ETS - Bandwidth properties
    private ArrayList<DCBETSBandwidthAssignmentDTO> bandWidthArray = null;

    // ETS matrix property;
    private ArrayList<DCBETSTrafficAssignmentDTO> valueList = null;
    /**
     * ETS membership buttons indexed [priority group][priority]. getETSSelectionUnit fills it and
     * getETSTrafficArrays exposes it.
     */
    RadioButton[][] rbTrafficArray = new RadioButton[8][8];
    /**
     * One HBox per priority group row, each holding a slider, a text field and a percent label.
     */
    HBox[] sliderArr = new HBox[8];

    // ETS - configured priority group membership
    boolean[][] bETSTrafficMap = new boolean[8][8];

    // ETS configured bandwidth properties
    private ArrayList<Integer> configuredBandwidthMap = new ArrayList<Integer>();

    /**
     * Settings pane built by getSettingsPane and returned by getSettingsNode.
     */
    TitledPane settingsPane = null;

    // UIServiceAPI reference
    private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

    /**
     * Constructor for FCoESetDCBDialogView class
     * 
     * @param ownerModel
     *            which holds DCB initiator model
     * @param ownerView
     *            which holds DCBInformationView
     */
    public FCoESetDCBDialogView(FCoEDCBInformation ownerModel, LayoutView ownerView) {

        // Must be set first, because getConfigurationModel reads the config subtype from the owner
        // model.
        this.ownerModel = ownerModel;
        controller = new FCoESetDCBViewDialogController(this);
        controlsController = new FCoESetDCBViewControlsController(this);

        // Has to run before the panes are built and before populateDCBValues, since the data
        // loaders and the combo population all read configurationModel.
        getConfigurationModel();

        this.ownerView = ownerView;
        setDCBOperationStage = new Stage();
        setDCBGridPane = new GridPane();
        setDCBGridPane.setGridLinesVisible(true);
        Text text = new Text();
        text.setText(edit_Local_DCB_Config);
        // Help header with a width of 580, placed above the content in row 0.
        GridPane helppane = dialogStatusPane.getHelppane(text.getText(), "dcb", 580.0);
        helppane.setMinHeight(40);
        setDCBGridPane.add(helppane, 0, 0);
        setDCBGridPane.add(getAddFCoESetDCBDialog(), 0, 1);
        // Status bar with a width of 600. It carries the OK button that is bound to the dialog
        // controller.
        bottomPane = dialogStatusPane.getStatusPane(edit_Local_DCB_Prop, OK, controller, 600.0);
        bottomPane.setMinHeight(40);
        // Finds the OK button by its CSS id inside the status pane. The cast assumes the node with
        // that id is a Button, and enabling it makes OK usable as soon as the dialog opens.
        Button button = (Button) bottomPane.lookup("#btnOk");
        button.setDisable(false);
        setDCBGridPane.add(bottomPane, 0, 2);
        setDCBGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");

        // A plain Group root lets the scene take the preferred size of the grid.
        Group root = new Group();
        root.getChildren().add(setDCBGridPane);

        Scene dialogScene = new Scene(root);
        setDCBOperationStage.setScene(dialogScene);

        setDCBOperationStage.setTitle(set_DCB_Settings);
        setDCBOperationStage.getIcons().add(
                new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));

        // JavaFX requires modality and style to be set before the stage is first shown.
        // APPLICATION_MODAL blocks input to the application's other windows while the dialog is
        // open.
        setDCBOperationStage.initModality(Modality.APPLICATION_MODAL);
        setDCBOperationStage.initStyle(StageStyle.UNDECORATED);

        setDCBOperationStage.getIcons().add(
                new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
        dialogScene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");

        DragAndDropView.enableDnD(setDCBOperationStage, setDCBGridPane);
        // Must follow getAddFCoESetDCBDialog, which creates the four combos this method sets
        // values on.
        populateDCBValues();

        dialogScene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");

        // show() returns immediately, so everything after this point is driven by the controllers'
        // event handlers.
        setDCBOperationStage.show();

    }

    /**
     * Method to get the configuration model
     */
    private void getConfigurationModel() {
        // fetch the current configuration model
        configurationModel = (FCoEDCBConfiguration) uiServiceAPI.getDCBConfiguration(ownerModel.getConfigSubType());
    }

    /**
     * Creates and returns the Settings Pane
     * 
     * @return settingsPane Node for the view
     */
    protected Node getSettingsPane() {

        // set the image for the TitledPane
        Image dcbImage = new Image(CNUStringConstants.IMAGE_PATH + "dcb_settings_info.png");
        // Graphic for the settings pane's title; the pane is fixed open because it is not
        // collapsible.
        ImageView imageV = new ImageView(dcbImage);
        settingsPane = new TitledPane();
        settingsPane.setGraphic(imageV);
        settingsPane.setText(DCBsettings);
        settingsPane.setCollapsible(false);
        settingsPane.setExpanded(true);

        // Set up the container pane
        GridPane mainGrid = new GridPane();
        mainGrid.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
        mainGrid.setAlignment(Pos.CENTER);
        mainGrid.setPadding(new Insets(10, 10, 10, 10));

        // Two-row grid: status combos in columns 0–1, a separator in column 2, and the application
        // type and priority in columns 3–4.
        GridPane grid = new GridPane();
        grid.setPadding(new Insets(5, 5, 5, 5));
        grid.setVgap(10);
        grid.setHgap(20);
        grid.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_settingsBox");
        grid.setAlignment(Pos.CENTER);

        // PFC listings
        CNUText text = new CNUText();
        text.setText(PFCstatus);
        grid.add(text, 0, 0);
        // The PFC status combo has no disableFeature check, unlike the ETS and application combos
        // below.
        ObservableList<String> pfcOptions = FXCollections.observableArrayList(enabled, disabled);
        pfcCombo = new ComboBox<String>(pfcOptions);
        pfcCombo.setId("PFCCombo");
        pfcCombo.setPromptText(statusText);

        grid.add(pfcCombo, 1, 0);

        // ETS listings
        CNUText text1 = new CNUText();
        text1.setText(ETSstatus);
        grid.add(text1, 0, 1);
        ObservableList<String> etsOptions = FXCollections.observableArrayList(enabled, disabled);
        etsCombo = new ComboBox<String>(etsOptions);
        etsCombo.setId("ETSCombo");
        etsCombo.setPromptText(statusText);
        grid.add(etsCombo, 1, 1);
        // While disableFeature(subtype, 1) holds, the ETS status combo is disabled. The same
        // condition disables the application type and priority combos.
        if (disableFeature(ownerModel.getConfigSubType(), 1)) {
            etsCombo.setDisable(true);
        }
        // Vertical separator
        Separator v = new Separator();
        v.setPrefWidth(5);
        v.setOrientation(Orientation.VERTICAL);
        // The separator spans both rows, so it divides the status column from the application
        // column.
        GridPane.setRowSpan(v, 2);
        grid.add(v, 2, 0);

        // Application type Settings
        CNUText text2 = new CNUText();
        text2.setId("ApplicationType");
        text2.setText(app_Type);
        grid.add(text2, 3, 0);
        // Fixed application type items. populateDCBValues sets the value from the first part of
        // the configured "type:priority" string.
        ObservableList<String> appOptions = FXCollections.observableArrayList("FCoE",
                "iSCSI");
        appTypeCombo = new ComboBox<String>(appOptions);
        appTypeCombo.setId("AppTypeCombo");
        appTypeCombo.setPromptText(selectText);
        appTypeCombo.setPrefWidth(50);
        appTypeCombo.setMinHeight(24);
        if (disableFeature(ownerModel.getConfigSubType(), 1)) {
            appTypeCombo.setDisable(true);
        }
        grid.add(appTypeCombo, 4, 0);

        CNUText text3 = new CNUText();
        text3.setId("ApplicationPriority");
        text3.setText(app_Priority);
        grid.add(text3, 3, 1);

        // Priority items "0" to "7", matched by the second part of the configured "type:priority"
        // string.
        ObservableList<String> appPriorityOptions = FXCollections.observableArrayList("0", "1", "2", "3", "4", "5",
                "6", "7");
        appPriorityComboBox = new ComboBox<String>(appPriorityOptions);
        appPriorityComboBox.setId("AppPriorityCombo");
        appPriorityComboBox.setPromptText(selectText);
        if (disableFeature(ownerModel.getConfigSubType(), 1)) {
            appPriorityComboBox.setDisable(true);
        }
        grid.add(appPriorityComboBox, 4, 1);

        mainGrid.add(grid, 0, 0);

        settingsPane.setContent(mainGrid);

        return settingsPane;
    }

    /**
     * Creates and returns the FCoE Set DCB sub-node
     * 
     * @return setFCoEDCBDialog node for the view
     */
    protected Node getAddFCoESetDCBDialog() {

        // Rows are added in the order settings (0), PFC (1), ETS (2). Building the settings pane
        // first creates the combos that populateDCBValues fills later.
        setFCoEDCBDialog = new GridPane();

        setFCoEDCBDialog.setId("fcoeDCBSetDialog");
        setFCoEDCBDialog.setPadding(new Insets(10, 10, 10, 10));
        setFCoEDCBDialog.setHgap(10);
        setFCoEDCBDialog.setVgap(10);
        setFCoEDCBDialog.setPrefWidth(530);
        setFCoEDCBDialog.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        // A minimum height keeps room for both matrices when the dialog opens.
        setFCoEDCBDialog.setMinHeight(680);

        // Insert setFCoEDCBDialog Settings Pane
        setFCoEDCBDialog.add(getSettingsPane(), 0, 0);

        // Insert the PFC pane
        setFCoEDCBDialog.add(createPFCPane(), 0, 1);

        // Insert the ETS pane
        setFCoEDCBDialog.add(createETSPane(), 0, 2);

        setFCoEDCBDialog.setAlignment(Pos.CENTER);
        return setFCoEDCBDialog;
    }

    /**
     * Creates legend pane for the components.
     * 
     * @return legendPane Component naming legend
     */
    private Node createLegendPane() {

        // Builds a new legend on each call. Both the PFC and the ETS pane call it, and a JavaFX
        // node can have only one parent, so they cannot share one.
        HBox legendVBox = new HBox();
        legendVBox.setAlignment(Pos.CENTER);
        legendVBox.setPadding(new Insets(2, 2, 2, 2));
        legendVBox.setSpacing(10);
        legendVBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_legendBox");
        CNUText text1 = new CNUText();
        text1.setText(active_Config);
        CNUText text2 = new CNUText();
        text2.setText(changed_Config);
        // The selected radio button in the legend stands beside the changed-configuration caption.
        RadioButton rb = new RadioButton();
        rb.setSelected(true);
        // With null, getPin returns the bare pin group, which is shown beside the
        // active-configuration caption.
        Node pinNode = getPin(null);
        legendVBox.getChildren().addAll(pinNode, text1, rb, text2);
        return legendVBox;

    }

    /**
     * Creates and returns PFC Pane
     * 
     * @return titledPFCPane Node for the view
     */
    public Node createPFCPane() {

        // Loads enablementTable, which getSelectedPFCEnabledProperty and every getPFCSelectionUnit
        // call below read; it has to come before them.
        getConfiguredPFCData();

        titledPFCPane = new TitledPane();
        titledPFCPane.setCollapsible(true);
        titledPFCPane.setExpanded(true);
        // set the image for the TitledPane
        Image dcbImage = new Image(CNUStringConstants.IMAGE_PATH + "dcb_pfc_info.png");
        ImageView imageV = new ImageView(dcbImage);
        titledPFCPane.setGraphic(imageV);
        titledPFCPane.setText(config_PFC_Settings + " > ");

        // Create the pane that is the container for all the other nodes
        pfcPane = new GridPane();
        pfcPane.setAlignment(Pos.CENTER);
        pfcPane.setPadding(new Insets(2, 2, 2, 2));
        pfcPane.setHgap(4);
        pfcPane.setVgap(4);
        // Vertical stack: header, then the caption column plus the eight units, then the legend.
        VBox pfcBox = new VBox();
        pfcBox.setPadding(new Insets(2, 2, 2, 2));
        pfcBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_settingsBox");
        pfcPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
        // pfc Header Box
        HBox pfcHeaderBox = new HBox();
        pfcHeaderBox.setPadding(new Insets(2, 2, 2, 2));
        pfcHeaderBox.setAlignment(Pos.CENTER);
        pfcHeaderBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_headerBox");

        Label headerLabel = new Label();
        headerLabel.setText(priority_Settings);
        headerLabel.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_textFill");
        headerLabel.setAlignment(Pos.CENTER);
        headerLabel.setTextAlignment(TextAlignment.CENTER);
        pfcHeaderBox.getChildren().add(headerLabel);
        pfcBox.getChildren().add(pfcHeaderBox);

        // pfc selection Box
        hPFCBox = new HBox();
        hPFCBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_hpfcBox");
        hPFCBox.setSpacing(4);

        // Left most label box with the priority, enabled and disabled captions
        VBox pfcLabelBox = new VBox();
        pfcLabelBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_vLabelBox");
        pfcLabelBox.setSpacing(6);
        pfcLabelBox.setAlignment(Pos.CENTER);
        pfcLabelBox.setPadding(new Insets(4, 2, 4, 2));

        HBox priorityHBox = new HBox();
        priorityHBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_priorityBox");
        priorityHBox.setPadding(new Insets(3, 3, 3, 3));
        priorityHBox.setAlignment(Pos.CENTER);
        Label priorityLabel = new Label();
        priorityLabel.setText(priorityStringText);
        priorityLabel.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_textFill");
        priorityLabel.setAlignment(Pos.CENTER);
        priorityHBox.getChildren().add(priorityLabel);
        pfcLabelBox.getChildren().add(priorityHBox);

        Label enabledText = new Label();
        enabledText.setAlignment(Pos.CENTER);
        enabledText.setText(enabled);
        enabledText.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_textFill");
        pfcLabelBox.getChildren().add(enabledText);

        Label disabledText = new Label();
        disabledText.setText(disabled);
        disabledText.setAlignment(Pos.CENTER);
        disabledText.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_pfcLabel");
        pfcLabelBox.getChildren().add(disabledText);
        hPFCBox.getChildren().add(pfcLabelBox);

        // Share the configured PFC enablement with the controls controller
        FCoESetDCBViewControlsController.setSelectedPFCEnabledProperty(getSelectedPFCEnabledProperty());

        // Adds one unit for each priority 0–7 after the caption column, so the units appear in
        // priority order from left to right.
        for (int i = 0; i < PFCPriorityCount; i++) {
            hPFCBox.getChildren().add(getPFCSelectionUnit(i));
        }

        GridPane.setHalignment(hPFCBox, HPos.CENTER);
        pfcBox.getChildren().add(hPFCBox);

        // PFC legend pane
        HBox pfcLegendBox = (HBox) createLegendPane();
        pfcBox.getChildren().add(pfcLegendBox);

        pfcPane.add(pfcBox, 0, 0);
        titledPFCPane.setContent(pfcPane);
        return titledPFCPane;
    }

    /**
     * Creates and returns ETS Pane
     * 
     * @return titledETSPane Node for the view
     */
    public Node createETSPane() {

        titledETSPane = new TitledPane();
        titledETSPane.setCollapsible(true);
        titledETSPane.setExpanded(true);
        // set the image for the TitledPane
        Image dcbImage = new Image(CNUStringConstants.IMAGE_PATH + "dcb_ets_info.png");
        ImageView imageV = new ImageView(dcbImage);
        titledETSPane.setGraphic(imageV);
        titledETSPane.setText(config_ETS_Settings + " > ");

        // Create the pane that is the container for all the other nodes
        etsPane = new GridPane();
        etsPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

        // ETS matrix
        Node etsMatrix = createETSMatrix();
        GridPane.setColumnSpan(etsMatrix, 4);
        etsPane.add(etsMatrix, 0, 1);

        titledETSPane.setContent(etsPane);
        return titledETSPane;
    }

    /**
     * Provides the Selection Unit Node for the PFC settings configuration
     * 
     * @return controlVBox Node for the view
     */

    private Node getPFCSelectionUnit(int priorityValue) {

        // Local variable. The field of the same name is not touched.
        VBox controlVBox = new VBox();
        controlVBox.setAlignment(Pos.TOP_CENTER);
        controlVBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_vLabelBox");
        controlVBox.setSpacing(8);
        controlVBox.setPadding(new Insets(2, 2, 2, 2));
        HBox priorityHBox = new HBox();
        priorityHBox.setAlignment(Pos.CENTER);
        priorityHBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_priorityText");
        priorityHBox.setPadding(new Insets(2, 2, 2, 2));

        Label headerLabel = new Label();
        headerLabel.setText(priorityValue + "");
        headerLabel.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_textFill");
        priorityHBox.getChildren().add(headerLabel);
        headerLabel.setAlignment(Pos.CENTER);
        RadioButton enabledRadioButton = new RadioButton();
        // While disableFeature(subtype, 1) holds, the enabled button is registered with the
        // controls controller under its priority. It also gets the priority as its id and the PFC
        // enable handler.
        if (disableFeature(ownerModel.getConfigSubType(), 1)) {

            FCoESetDCBViewControlsController.addEnableRadioButtonObject(enabledRadioButton, priorityValue);
            enabledRadioButton.setId(priorityValue + "");
            enabledRadioButton.setOnAction(controlsController.getPFCSettingsEnableRadioButtonHandler());
        }
        RadioButton disabledRadioButton = new RadioButton();
        if (disableFeature(ownerModel.getConfigSubType(), 1)) {

            FCoESetDCBViewControlsController.addDisableRadioButtonObject(disabledRadioButton, priorityValue);
            disabledRadioButton.setId(priorityValue + "");
            disabledRadioButton.setOnAction(controlsController.getPFCSettingsDisableRadioButtonHandler());
        }
        // Each priority gets its own toggle group, so enabled and disabled are mutually exclusive
        // within that priority only.
        ToggleGroup toggleGroup = new ToggleGroup();
        toggleGroup.getToggles().addAll(enabledRadioButton, disabledRadioButton);
        // A priority with no entry in the table reads as false, so its disabled button starts
        // selected.
        boolean result = getPFCPriorityConfiguredValue(priorityValue);

        if (result) {
            enabledRadioButton.setSelected(true);
            // getPin sets the pin as the button's graphic and returns the same button, so the
            // reassignment keeps the same object.
            enabledRadioButton = (RadioButton) getPin(enabledRadioButton);
        } else {
            disabledRadioButton.setSelected(true);
            disabledRadioButton = (RadioButton) getPin(disabledRadioButton);
        }
        // validate pfc count
        if (disableFeature(ownerModel.getConfigSubType(), 1)) {
            // Example: if priorities 3 and 4 are enabled, the count is 2. Priority 0 is not
            // enabled, so its enabled button starts disabled, while those of 3 and 4 stay usable.
            // With fewer than two enabled, no enabled button is disabled here.
            if (countPFCSelectedEnabledPriority() >= 2 && !getSelectedPFCEnabledProperty()[priorityValue]) {
                enabledRadioButton.setDisable(true);
            }
        }
        // Only the enabled button is stored; the disabled button is reachable through the
        // registration with the controls controller.
        rbArray[priorityValue] = enabledRadioButton;

        controlVBox.getChildren().addAll(priorityHBox, enabledRadioButton, disabledRadioButton);
        return controlVBox;

    }

    /**
     * Provides the enabled selected count in the PFC settings matrix
     * 
     * @return enabledCount Count of enabled properties
     */

    private int countPFCSelectedEnabledPriority() {
        // Counts the priorities 0–7 whose value is true. Every key "0" to "7" must be present,
        // because unboxing a missing entry throws.
        int enabledCount = 0;
        for (int i = 0; i < 8; i++) {
            boolean b = enablementTable.get(new Integer(i).toString());
            if (b) {
                enabledCount++;
            }
        }
        return enabledCount;
    }

    /**
     * Fetches pre-configured properties of the PFC settings matrix
     * 
     * @return result pre-configured properties of the PFC settings
     */
    private boolean[] getSelectedPFCEnabledProperty() {
        // Copies the table into an array indexed by priority. Like the count above, it needs an
        // entry for every priority from 0 to 7.
        boolean[] result = new boolean[PFCPriorityCount];
        for (int i = 0; i < PFCPriorityCount; i++) {
            Boolean b = enablementTable.get(new Integer(i).toString());
            result[i] = b.booleanValue();

        }
        return result;
    }

    /**
     * Provides the Selection Unit Node for the ETS settings configuration
     * 
     * @return etsValGrid Node for the view
     */
    private Node getETSSelectionUnit() {
        // Outer loop j goes over priorities, one column each. Inner loop i goes over priority
        // groups, one row each, matching the group labels column on the left.
        HBox etsValGrid = new HBox();
        etsValGrid.setAlignment(Pos.TOP_CENTER);
        etsValGrid.setPadding(new Insets(0, 4, 0, 4));
        for (int j = 0; j < ETSPriorityCount; j++) {
            VBox controlETSVBox = new VBox();
            controlETSVBox.setId(Integer.toString(j));
            controlETSVBox.setAlignment(Pos.TOP_CENTER);
            controlETSVBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_selectionUnit");
            controlETSVBox.setSpacing(10);
            controlETSVBox.setPadding(new Insets(2, 2, 2, 2));

            // One toggle group per priority column, so each priority can be assigned to at most
            // one group.
            ToggleGroup etsToggleGroup = new ToggleGroup();
            RadioButton selRadioButton = null;

            // Create the matrix

            for (int i = 0; i < ETSPriorityCount; i++) {

                RadioButton tempRadioButton = new RadioButton();
                // While disableFeature(subtype, 1) holds, the button is registered at (group i,
                // priority j), gets the group index as its id and the ETS handler.
                if (disableFeature(ownerModel.getConfigSubType(), 1)) {

                    tempRadioButton.setId(i + "");
                    tempRadioButton.setOnAction(controlsController.getETSSettingsRadioButtonHandler());
                    FCoESetDCBViewControlsController.setETSRadioButtonObject(tempRadioButton, i, j);
                }
                etsToggleGroup.getToggles().add(tempRadioButton);
                controlETSVBox.getChildren().add(tempRadioButton);
                // Preselects and pins the button whose group already contains this priority in the
                // loaded configuration.
                if (bETSTrafficMap[i][j]) {
                    selRadioButton = tempRadioButton;
                    tempRadioButton.setSelected(true);
                    tempRadioButton = (RadioButton) getPin(selRadioButton);
                }
                // validate configured matrix
                if (disableFeature(ownerModel.getConfigSubType(), 1)) {
                    // Example: if groups 0 and 2 have members, the count is 2 and the flags are
                    // true only for rows 0 and 2. Every button in the other six rows starts
                    // disabled. With fewer than two populated groups, nothing is disabled here.
                    if (countEnabledPriorityGroup() >= 2 && !getSelectedPropertyOfGroup()[i]) {
                        tempRadioButton.setDisable(true);
                    }
                }
                // The stored button is the one in the column, pinned or not.
                rbTrafficArray[i][j] = tempRadioButton;
            }

            etsValGrid.getChildren().add(controlETSVBox);

        }

        return etsValGrid;

    }

    /**
     * count the enabled priority group
     * 
     * @return int objCount Object count
     */
    private int countEnabledPriorityGroup() {
        // Counts groups that have at least one priority. The break stops at the first member of a
        // row. Example: memberships [0][3], [0][5] and [2][1] give 2.
        int objCount = 0;
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                if (bETSTrafficMap[i][j]) {
                    objCount++;
                    break;
                }
            }
        }

        return objCount;
    }

    /**
     * Provides the pre-configured properties of the ETS matrix settings
     * 
     * @return enabledPriorityArr pre-configured ETS matrix properties
     */

    private boolean[] getSelectedPropertyOfGroup() {
        // The eight explicit false assignments and the reset inside the loop repeat the array's
        // default values. The loop then marks each group that has any member.
        boolean[] enabledPriorityArr = new boolean[8];
        enabledPriorityArr[0] = false;
        enabledPriorityArr[1] = false;
        enabledPriorityArr[2] = false;
        enabledPriorityArr[3] = false;
        enabledPriorityArr[4] = false;
        enabledPriorityArr[5] = false;
        enabledPriorityArr[6] = false;
        enabledPriorityArr[7] = false;
        // Example: memberships [0][3] and [2][1] give true at indexes 0 and 2 and false everywhere
        // else.
        for (int i = 0; i < ETSPriorityCount; i++) {
            enabledPriorityArr[i] = false;
            for (int j = 0; j < 8; j++) {
                if (bETSTrafficMap[i][j]) {
                    enabledPriorityArr[i] = true;
                    break;
                }
            }
        }
        return enabledPriorityArr;

    }

    /**
     * Provides the ETS priority group unit
     * 
     * @return priorityGroupVBox Node for the view
     */

    private Node getETSPriorityGroupUnit() {
        // Left column of the ETS matrix, with one "Priority Group n" label per row, in the same
        // order as the matrix rows and the slider rows.
        VBox priorityGroupVBox = new VBox();
        priorityGroupVBox.setAlignment(Pos.TOP_CENTER);
        priorityGroupVBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_priorityUnit");
        priorityGroupVBox.setSpacing(2);
        TextField priorityLabel = null;

        for (int j = 0; j < ETSPriorityCount; j++) {
            priorityLabel = new TextField(priority_Group + " " + j);
            priorityLabel.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_groupText");
            priorityLabel.setMaxWidth(100);
            priorityGroupVBox.getChildren().add(priorityLabel);

        }

        return priorityGroupVBox;
    }

    /**
     * Provides the ETS Slider control UNIT
     * 
     * @return sliderGroupVBox Node for the view
     */
    private Node getETSSliderUnit() {
        // Right column of the ETS matrix, with one bandwidth row per priority group.
        VBox sliderGroupVBox = new VBox();
        sliderGroupVBox.setAlignment(Pos.TOP_CENTER);
        sliderGroupVBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_sliderUnit");
        sliderGroupVBox.setSpacing(2);

        for (int j = 0; j < ETSPriorityCount; j++) {
            HBox sliderHbox = new HBox();
            sliderHbox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_sliderBox");
            sliderHbox.setAlignment(Pos.CENTER_LEFT);
            sliderHbox.setSpacing(5);
            sliderHbox.setPadding(new Insets(2, 1, 2, 1));

            // Bandwidth is a percentage from 0 to 100 that moves in steps of 1.
            Slider bslider = new Slider();
            bslider.setMin(0);
            bslider.setMax(100);
            bslider.setMaxWidth(75);
            bslider.setMinWidth(75);
            bslider.setBlockIncrement(1);
            TextField sliderText = new TextField();
            sliderText.setMaxWidth(30);
            sliderText.setMaxHeight(18);

            // The slider and its text field both carry the group index as their id, which is how
            // the shared listeners tell the rows apart.
            bslider.setId(Integer.toString(j));
            sliderText.setId(Integer.toString(j));
            Label sliderPercent = new Label();
            // When any bandwidth is loaded, get(j) is called for j 0–7, so the list then needs at
            // least eight entries.
            if (configuredBandwidthMap != null && configuredBandwidthMap.size() > 0) {
                Integer value = configuredBandwidthMap.get(j);
                // Example: loaded bandwidths [50, 50, 0, …] set rows 0 and 1 to 50 with a pinned
                // "50" label. The rows with 0 keep the slider at its minimum, leave the text empty
                // and show no pin.
                if (value.intValue() > 0) {
                    sliderPercent = (Label) getPin(sliderPercent);
                    sliderPercent.setText(value.toString());
                    bslider.setValue(value.doubleValue());
                    sliderText.setText(value.toString());
                }
            }
            sliderPercent.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_textFill");
            // The listeners are attached after the initial values are set, so loading the
            // configuration does not fire them.
            bslider.valueProperty().addListener(controlsController.getSliderControlListener());
            sliderText.textProperty().addListener(controlsController.getSliderControlLabelListener());
            sliderPercent.setMinWidth(30);
            // While disableFeature(subtype, 1) holds, the slider and text field of every row are
            // disabled.
            if (disableFeature(ownerModel.getConfigSubType(), 1)) {
                bslider.setDisable(true);
                sliderText.setDisable(true);
            }
            sliderHbox.getChildren().addAll(bslider, sliderText, sliderPercent);
            sliderArr[j] = sliderHbox;
            sliderGroupVBox.getChildren().add(sliderHbox);
        }
        // Passes the whole slider column to the controls controller.
        controlsController.setControlContainer(sliderGroupVBox);

        return sliderGroupVBox;
    }

    /**
     * Provides the ETS matrix header
     * 
     * @return controlVHBox Node for the view
     */
    private Node getETSMatrixHeader() {
        // Three header cells, for the groups, the priorities 0–7 and the bandwidth percent. They
        // are added in the same order as the three columns built in createETSMatrix.
        HBox controlVHBox = new HBox();
        controlVHBox.setSpacing(6);

        HBox groupHBox = new HBox();
        groupHBox.setAlignment(Pos.CENTER);
        groupHBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_groupPane");
        groupHBox.setPadding(new Insets(2, 2, 2, 2));
        Label headerLabel = new Label();
        headerLabel.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_textFill");
        headerLabel.setTextAlignment(TextAlignment.CENTER);
        headerLabel.setAlignment(Pos.CENTER);
        headerLabel.setText(priority_Groups);
        headerLabel.setMinHeight(15);
        groupHBox.setMinHeight(25);
        groupHBox.setMinWidth(110);
        groupHBox.getChildren().add(headerLabel);

        HBox priorityHBox = new HBox();
        priorityHBox.setAlignment(Pos.CENTER);
        priorityHBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_groupPane");
        priorityHBox.setPadding(new Insets(2, 2, 2, 2));
        VBox priorityVBox = new VBox();
        priorityVBox.setAlignment(Pos.CENTER);

        Label priorityHeaderLabel = new Label();
        priorityHeaderLabel.setText(priorityStringText);
        priorityHeaderLabel.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_textFill");
        priorityHeaderLabel.setAlignment(Pos.CENTER);
        HBox priorityValHBox = new HBox();
        priorityValHBox.setAlignment(Pos.BOTTOM_CENTER);
        priorityValHBox.setPadding(new Insets(0, 10, 0, 10));
        priorityValHBox.setSpacing(15);
        // One label per priority 0–7 across the top of the matrix columns.
        for (int i = 0; i < ETSPriorityCount; i++) {
            HBox priorityLabelValHBox = new HBox();
            priorityLabelValHBox.setAlignment(Pos.BOTTOM_CENTER);
            priorityLabelValHBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_priorityLabelBox");
            priorityLabelValHBox.setPadding(new Insets(2, 6, 2, 6));

            Label pvalHeaderLabel = new Label();
            pvalHeaderLabel.setAlignment(Pos.BOTTOM_CENTER);
            pvalHeaderLabel.setText(i + "");
            pvalHeaderLabel.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_textFill");
            priorityLabelValHBox.getChildren().add(pvalHeaderLabel);
            priorityValHBox.getChildren().add(priorityLabelValHBox);
        }
        priorityHBox.setMinWidth(220);
        priorityVBox.getChildren().addAll(priorityHeaderLabel, priorityValHBox);
        priorityHBox.getChildren().add(priorityVBox);

        // bandwidth header
        HBox bandWidthHBox = new HBox();
        bandWidthHBox.setAlignment(Pos.CENTER);
        bandWidthHBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_bandWidthPane");
        bandWidthHBox.setPadding(new Insets(2, 2, 2, 2));
        Label bandWidthHeaderLabel = new Label();
        bandWidthHeaderLabel.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_textFill");
        bandWidthHeaderLabel.setAlignment(Pos.CENTER);
        bandWidthHeaderLabel.setTextAlignment(TextAlignment.CENTER);
        bandWidthHeaderLabel.setText(bandwidthText + " %");
        bandWidthHeaderLabel.setMinHeight(15);

        bandWidthHBox.setMinHeight(25);
        bandWidthHBox.setMinWidth(160);
        bandWidthHBox.getChildren().add(bandWidthHeaderLabel);

        controlVHBox.getChildren().addAll(groupHBox, priorityHBox, bandWidthHBox);

        return controlVHBox;

    }

    /**
     * Provides the ETS matrix configuration node
     * 
     * @return etsValGrid Node for the view
     */
    private Node createETSMatrix() {

        // Both loaders must run before the selection and slider units are built, because those
        // units read bETSTrafficMap and configuredBandwidthMap.
        getConfiguredETSTrafficData();
        getConfiguredETSBandwidthData();

        VBox etsValGrid = new VBox();
        etsValGrid.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_settingsBox");
        HBox pninfoBox = new HBox();
        pninfoBox.setAlignment(Pos.CENTER);
        pninfoBox.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_bandWidthPane");
        pninfoBox.setPadding(new Insets(2, 2, 2, 2));

        Label pninfo = new Label();
        pninfo.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_headerLabel");
        pninfo.setAlignment(Pos.CENTER);
        pninfo.setTextAlignment(TextAlignment.CENTER);
        pninfo.setText(priority_Membership_Settings);
        pninfoBox.getChildren().add(pninfo);

        Node headerEtsMatrixBox = getETSMatrixHeader();
        HBox controlHBox = new HBox();
        controlHBox.setSpacing(5);
        controlHBox.setPadding(new Insets(0, 5, 0, 5));

        // legend pane
        HBox etsLegendBox = (HBox) createLegendPane();

        // Hands the loaded membership matrix to the controls controller before the buttons that
        // its handlers act on are created.
        FCoESetDCBViewControlsController.setSelectedPropertyOfRadioBtn(bETSTrafficMap);

        // Column order: group labels, membership matrix, bandwidth sliders.
        controlHBox.getChildren().addAll(getETSPriorityGroupUnit(), getETSSelectionUnit(), getETSSliderUnit());

        etsValGrid.getChildren().addAll(pninfoBox, headerEtsMatrixBox, controlHBox, etsLegendBox);
        return etsValGrid;

    }

    /**
     * Updates the DCB values on FCoESetDCBDialog
     * 
     */
    private void populateDCBValues() {
        String priority = new String();

        // populate PFC and ETS values
        String PFCEnabled = this.configurationModel.getPFCEnable();
        // Compares case-insensitively: "Enabled" or "Operational" selects the enabled item, and
        // "Disabled" or "Not Operational" selects the disabled item. Any other string leaves the
        // prompt showing. The configuration model and its status strings must be non-null here.
        if (PFCEnabled.equalsIgnoreCase("Enabled")
                | PFCEnabled.equalsIgnoreCase("Operational")) {
            pfcCombo.setValue(enabled);
        } else if (PFCEnabled.equalsIgnoreCase("Disabled")
                | PFCEnabled.equalsIgnoreCase("Not Operational")) {
            pfcCombo.setValue(disabled);
        }

        String ETSEnabled = this.configurationModel.getETSEnable();
        if (ETSEnabled.equalsIgnoreCase("Enabled")
                | ETSEnabled.equalsIgnoreCase("Operational")) {
            etsCombo.setValue(enabled);
        } else if (ETSEnabled.equalsIgnoreCase("Disabled")
                | ETSEnabled.equalsIgnoreCase("Not Operational")) {

            etsCombo.setValue(disabled);
        }

        // populate App type and pririty
        priority = configurationModel.getAppPriorityAssignments();
        // Example: "FCoE:3" splits into "FCoE" and "3", which fill the type and priority combos.
        // "FCoE:" gives a single element because split drops trailing empty strings, so both
        // combos keep their prompt.
        String[] prioritySplit = priority.split(":");
        if (prioritySplit != null && prioritySplit.length == 2) {
            appTypeCombo.setValue(prioritySplit[0]);
            appPriorityComboBox.setValue(prioritySplit[1]);
        }
    }

    /**
     * Provides the ETS matrix configurations presets
     * 
     */
    private void getConfiguredETSTrafficData() {
        // If there is no configuration model, the matrix stays all false and no button starts
        // preselected.
        if (configurationModel != null) {
            valueList = DCBDataAdapter.processPriorityTrafficInput(
                    configurationModel.getPriorityAssignmentStringTable()).getValueList();

            if (valueList != null && !valueList.isEmpty()) {
                for (DCBETSTrafficAssignmentDTO dcbTrafficAssignmentData : valueList) {
                    String priorityGroup = dcbTrafficAssignmentData.getKey();
                    for (String priority : dcbTrafficAssignmentData.getValueList()) {
                        // Example: an assignment with key "1" and values ["3","4"] sets [1][3] and
                        // [1][4] to true. The key and every value must parse to a number from 0 to
                        // 7, or the parse or the index throws.
                        int priorityGroupInt = Integer.parseInt(priorityGroup);
                        int priorityEachGroup = Integer.parseInt(priority);
                        bETSTrafficMap[priorityGroupInt][priorityEachGroup] = true;
                    }
                }
            }
        }
    }

    /**
     * Fetches the pre-configured values for ETS settings
     * 
     */
    private void getConfiguredETSBandwidthData() {
        if (configurationModel != null) {
            bandWidthArray = DCBDataAdapter
                    .processPriorityBandwidthInput(configurationModel.getPriGroupBandwidthTable()).getValueList();

            if (bandWidthArray != null && !bandWidthArray.isEmpty()) {
                // Each bandwidth assignment is appended in list order, so the n-th assignment
                // becomes the bandwidth of group n. Because j always equals the current size,
                // add(j, …) appends.
                int j = 0;
                for (DCBETSBandwidthAssignmentDTO dcbBandwidthAssignmentData : bandWidthArray) {
                    configuredBandwidthMap.add(j, new Integer(dcbBandwidthAssignmentData.getValue()));
                    j++;
                }
            }
        }
    }

    /**
     * Compiles the PFC settings from the configuration
     * 
     */
    private void getConfiguredPFCData() {
        if (configurationModel != null) {
            // Merges the enabled-priority and disabled-priority strings into a table keyed by the
            // priority numbers "0" to "7". If there is no configuration model, the table stays
            // null.
            enablementTable = DCBDataAdapter.processPriorityPFCInput(
                    configurationModel.getPFCEnabledOnPriorities(), configurationModel.getPFCDisabledOnPriorities())
                    .getEnablementTable();
        }
    }

    /**
     * Provides the PFC settings configured values from the initiator
     * 
     * @param value PFC priority
     * @return result PFC settings configured values on the priority specified
     */
    private boolean getPFCPriorityConfiguredValue(int value) {
        boolean result = false;
        Boolean b = enablementTable.get(new Integer(value).toString());

        // A missing entry reads as false, unlike the two readers above, which require the key to
        // be present.
        if (b != null) {
            result = b;

        }

        return result;
    }

    /**
     * Provides the radio button array structure containing controls of the PFC
     * settings matrix
     * 
     * @return rbArray PFC settings selection controls
     */
    public RadioButton[] getPFCPriorityArrays() {
        // Returns the field array itself, holding the enabled buttons indexed by priority.
        return rbArray;
    }

    /**
     * Provides the radio button array structure containing controls of the ETS
     * matrix settings
     * 
     * @return RadioButton[][] ETS matrix selection controls
     */

    public RadioButton[][] getETSTrafficArrays() {
        // Returns the field array itself, indexed [priority group][priority].
        return rbTrafficArray;
    }

    /**
     * Fetches ETS bandwidth slider controls in array format
     * 
     * @return sliderArr ETS bandwidth slider controls
     */

    public HBox[] getETSSliderArray() {
        // Returns the field array itself, with one slider row per priority group.
        return sliderArr;
    }

    /**
     * Provides the DCB settings pane of FCoE dialog
     * 
     * @return settingsPane DCB settings pane
     */
    public Node getSettingsNode() {
        return settingsPane;
    }

    /**
     * Provides the pfc node header
     * 
     * @return titledPFCPane PFC pane header
     */
    public Node getPFCPane() {
        return titledPFCPane;
    }

    /**
     * Provides the etc pane header
     * 
     * @return titledETSPane ETS pane header
     */
    public Node getETSPane() {
        return titledETSPane;
    }

    /**
     * Empty body: no UI change is made on property updates.
     */
    @Override
    public void updateUI(ConfigProperty property) {
    }

    @Override
    public Node getView() {
        // The dialog's content lives in its own stage, which getDCBDialogStage returns.
        return null;
    }

    @Override
    public void refreshUI(ConfigModel model) {
    }

    /**
     * Provides the FCoESetDCBDialog Stage
     * 
     * @return setDCBOperationStage FCoESetDCBDialog Stage
     */
    public Stage getDCBDialogStage() {
        return setDCBOperationStage;
    }

    /**
     * Provides the FCoESetDCBDialog node
     * 
     * @return setFCoEDCBDialog FCoESetDCBDialog Node
     */
    public Node getTargetPortalDialog() {
        // Returns the inner grid that holds the settings, PFC and ETS panes.
        return setFCoEDCBDialog;
    }

    /**
     * Provides the DCBInitiator model
     * 
     * @return model DCBInitiator model
     */
    public FCoEDCBInformation getOwnerModel() {
        return ownerModel;
    }

    /**
     * Provides the DCBInformationView layout
     * 
     * @return ownerView DCBInformationView layout
     */
    public LayoutView getOwnerView() {
        return ownerView;
    }

    /**
     * Provides the view data type string
     * 
     * @return viewType View type datasource string
     */
    @Override
    public String getViewType() {
        // Returns the fixed view type string set on the field.
        return viewType;
    }

    /**
     * Fetches the status pane node
     * 
     * @return bottomPane Status pane node
     */
    public HBox getStatusPane() {
        return bottomPane;
    }

    /**
     * Provides Pin node for the button
     * 
     * @param buttonLocation Node to attach the pin to, or null for a standalone pin
     * @return defaultNode The node carrying the pin, or the pin itself
     */
    private Node getPin(Node buttonLocation) {

        // Draws a small pin, a circle of radius 3 with a short line. Its coordinates are offsets
        // from the bounds of the still-empty group: the line runs from (+10, +10) to (+5, +20) and
        // the circle is centered at (+10, +10).
        Node defaultNode = null;
        Group group = new Group();
        group.setPickOnBounds(true);
        group.setManaged(true);
        Bounds grBounds = group.getBoundsInParent();
        Circle circle = new Circle(3);
        circle.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_circle");
        circle.setCenterX(grBounds.getMaxX() + 10);
        circle.setCenterY(grBounds.getMaxY() + 10);

        Line line = new Line();

        line.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_line");
        line.setStrokeWidth(1.25);
        line.setStrokeLineCap(StrokeLineCap.ROUND);
        line.setPickOnBounds(true);
        line.setStartX(grBounds.getMaxX() + 10);
        line.setEndX(grBounds.getMaxX() + 5);
        line.setStartY(grBounds.getMaxY() + 10);
        line.setEndY(grBounds.getMaxY() + 20);

        group.getChildren().addAll(line, circle);
        group.getStyleClass().add("com_selnotec_app_view_dialog_FCoESetDCBDialogView_group");
        // For a RadioButton or a Label, the pin becomes the node's graphic with a gap of 2 and the
        // same node is returned. For null or any other type, the pin group itself is returned.
        if (buttonLocation != null && buttonLocation instanceof RadioButton) {
            ((RadioButton) buttonLocation).setGraphic(group);
            // Distance between the image and the text
            ((RadioButton) buttonLocation).setGraphicTextGap(2);
            defaultNode = buttonLocation;
        } else if (buttonLocation != null && buttonLocation instanceof Label) {
            ((Label) buttonLocation).setGraphic(group);
            // Distance between the image and the text
            ((Label) buttonLocation).setGraphicTextGap(2);
            defaultNode = buttonLocation;
        } else {
            defaultNode = group;
        }
        return defaultNode;
    }

    /**
     * get textual representation of the object
     * 
     * @return buffer generic string representation of the particular object
     */
    @Override
    public String toString() {
        // The output includes the owner model only when it is set.
        StringBuffer buffer = new StringBuffer();

        buffer.append("FCoEPingTestDialogView{ \n");

        if (ownerModel != null) {
            buffer.append("TargetMapping Model : " + ownerModel + "\n");
        }

        buffer.append("} \n");
        return buffer.toString();
    }
}
