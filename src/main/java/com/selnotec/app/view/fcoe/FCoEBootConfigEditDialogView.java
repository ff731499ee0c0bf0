/*
 * Builds and immediately shows a modal, undecorated dialog for editing the FCoE boot settings held
 * in a FCoEBootConfigurationCurrentSettingsDTO, with a general-settings panel above a table of
 * boot-device rows. The constructor creates the FCoEBootConfigEditDialogController first, then
 * builds the content from the owner model and from the owner view's non-DTO model, and then adds
 * the status pane that carries the Apply button. The row table has one row per LUN, counted across
 * every current target mapping of the adapter named by the model's config subtype. Rows are
 * pre-filled from the model's target details, and each row's combos report changes to the
 * controller. Row building depends on shared fields set just before it: the available target
 * WWPNs, the accumulated LUN count and the row array. The getters let the controller reach the
 * stage, the rows, the settings grid and the model.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.controller.FCoEBootConfigEditDialogController;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.view.dialog.DialogStatusPaneView;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.DragAndDropView;
import com.selnotec.ial.TargetPortDetails;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.geometry.VPos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * FCoEBootConfigEditDialogView shows the dialog for editing the FCoE boot configuration. The owner model is the
 * FCoEBootConfigurationCurrentSettingsDTO holding the current boot settings.
 * 
 */
public class FCoEBootConfigEditDialogView extends LayoutView {

    /**
     * Stage created and shown by the constructor; getBootConfigEditDialogStage hands it out so it
     * can be closed from outside this class.
     */
    private Stage setFCoEBootConfigOperationStage;

    private GridPane setFCoEBootConfigDialog;

    // owner model and owner view
    private FCoEBootConfigurationCurrentSettingsDTO ownerModel = null;

    private LayoutView ownerView = null;

    // Main grid pane
    private GridPane setFCoEBootConfigGridPane;

    /**
     * Identifier returned by getViewType.
     */
    private String viewType = "V_FCoE_BOOTCONFG";

    // status pane view
    private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();

    private HBox bottomPane;

    private ModelCollectionUtility modelCollection = new ModelCollectionUtility();

    private GridPane mainPane = null;

    // combo box that contain list of LUNs
    private ComboBox<String> lunsOption = null;

    // list of LUNs
    private ObservableList<String> lunsList = null;

    ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

    private VBox mainVerticalPane = null;

    // translated text
    private String enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.Enabled");

    // translated text
    private String disableString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.Disabled");

    // translated text
    private String OneTimedisabled = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.fcoe.FCoEBootConfigEditDialogView.One_Time_disabled");

    // translated text
    private String statusText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.Status");

    // translated text
    private String selectText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.dialog.FCoESetDCBDialogView.Select");

    /**
     * Total LUNs found across all target mappings; it sets the number of boot-device rows and the
     * bound for pre-filling a row. setLUNListCount adds to it rather than resetting it.
     */
    private int LUNListCount = 0;

    private GUIUtility guiUtility = new GUIUtility();

    private TitledPane settingsPane = null;

    private GridPane pfcPane = null;

    private GridPane settingsGrid = null;

    /**
     * Static, so it is shared by every instance of this dialog; createTargetParamConfigurationPane
     * overwrites the initial 8 with the LUN count before it loops over the rows.
     */
    private static int TargetCount = 8;

    public static final int ETSPriorityCount = 8;

    // combo used to view the status of FCoEBootConfig
    private ComboBox<String> bootToFCoECombo = null;

    // combo used to view the status of target as first HDD
    private ComboBox<String> targetAsFirstCombo = null;

    // list of current mappings
    private ArrayList<CurrentMapping> targetList = null;

    // For displaying the Target parameter pane
    private TitledPane titledTargetParamPane = null;

    // components used to showAvailable targets
    private ObservableList<String> availableTargetList = null;

    // component controller
    private FCoEBootConfigEditDialogController componentController = null;

    /**
     * Row boxes indexed by row position, filled as each row is built; getTargetParamNodes exposes
     * them.
     */
    private HBox[] targetParamViewContainerArray = null;

    /**
     * This constructor will primarily initialize the necessary global variables for this view
     * 
     * @param owner
     *            - reference to the model object
     * @param parentView
     *            - reference to the owning view
     */
    public FCoEBootConfigEditDialogView(FCoEBootConfigurationCurrentSettingsDTO owner, LayoutView parentView) {

        // Created before anything is built, because the row combos register it as their listener
        // and the status pane receives it.
        componentController = new FCoEBootConfigEditDialogController(this);

        // Both owner references must be stored before getAddFCoEBootConfigDialog runs: the
        // settings panel reads the model and casts the owner view.
        this.ownerModel = owner;
        this.ownerView = parentView;

        setFCoEBootConfigOperationStage = new Stage();
        setFCoEBootConfigGridPane = new GridPane();
        setFCoEBootConfigGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

        Text titleText = new Text();
        String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.EditFCoEBootConfiguration");
        titleText.setText(title);

        setFCoEBootConfigGridPane.setVgap(20.0);
        // Grid row 0 is the title/help strip, row 1 is the editable content and row 2 is the
        // status pane with the Apply button.
        GridPane helppane = dialogStatusPane.getHelppane(titleText.getText(), "boot", 680.0);
        helppane.setMinHeight(40);
        setFCoEBootConfigGridPane.add(helppane, 0, 0);

        // Builds both titled panes, which also fills the row array and the LUN count that the
        // getters expose.
        setFCoEBootConfigGridPane.add(getAddFCoEBootConfigDialog(), 0, 1);

        String successfull = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.Apply");
        // The controller passed here is the same instance that listens to the row combos, so one
        // object handles both the combo changes and the status pane actions.
        bottomPane = dialogStatusPane.getStatusPane(title, successfull, componentController, 700.0);
        bottomPane.setMinHeight(40);

        // The OK button is found by its id inside the status pane and is enabled at once, so Apply
        // works before the user edits anything.
        Button apply = (Button) bottomPane.lookup("#btnOk");
        apply.setDisable(false);
        setFCoEBootConfigGridPane.add(bottomPane, 0, 2);

        // The grid sits in a Group rather than being the scene root, so the scene takes the grid's
        // own size.
        Group parent = new Group();
        parent.getChildren().add(setFCoEBootConfigGridPane);

        Scene scene = new Scene(parent);
        setFCoEBootConfigOperationStage.setScene(scene);

        setFCoEBootConfigOperationStage.setTitle(title);
        setFCoEBootConfigOperationStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
        // Application-modal blocks input to the other application windows while the dialog is
        // open. Undecorated removes the window frame, so DragAndDropView is what lets the user
        // move the window.
        setFCoEBootConfigOperationStage.initModality(Modality.APPLICATION_MODAL);
        setFCoEBootConfigOperationStage.initStyle(StageStyle.UNDECORATED);
        setFCoEBootConfigOperationStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
        scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
        DragAndDropView.enableDnD(setFCoEBootConfigOperationStage, setFCoEBootConfigGridPane);
        scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
        // show() does not block, so the constructor returns while the dialog stays open.
        setFCoEBootConfigOperationStage.show();
    }

    /**
     * method used to add the node which we need in main pane of Edit FCoEBootConfig Dialog
     * 
     * @return return the Node
     */
    protected Node getAddFCoEBootConfigDialog() {
        // Stacks the general settings pane in row 0 above the boot-device pane in row 1, both
        // centred at the top.
        setFCoEBootConfigDialog = new GridPane();
        setFCoEBootConfigDialog.setId("fcoeDCBSetDialog");

        setFCoEBootConfigDialog.setPadding(new Insets(10, 10, 10, 10));
        setFCoEBootConfigDialog.setHgap(20);
        setFCoEBootConfigDialog.setVgap(10);
        setFCoEBootConfigDialog.setPrefWidth(550);
        setFCoEBootConfigDialog.setPrefHeight(500);
        // getSettingsPane runs before createTargetParamConfigurationPane; the second call is the
        // one that sets the LUN count and the row array.
        setFCoEBootConfigDialog.add(getSettingsPane(), 0, 0);
        setFCoEBootConfigDialog.add(createTargetParamConfigurationPane(), 0, 1);
        setFCoEBootConfigDialog.setAlignment(Pos.TOP_CENTER);
        return setFCoEBootConfigDialog;

    }

    /**
     * returns the grid pane of settings which contains the Target LinkUpDelayTime LUNBusyRetryCount details
     * 
     * @return returns the settings grid pane
     */
    public Node getSettingsNode() {
        // Returns null until getSettingsPane has run; after that, the text fields inside can be
        // found by their ids with lookup on this grid.
        return settingsGrid;
    }

    /**
     * create the settings panel which is placed in the Edit boot configuration dialog
     * 
     * @return return the titled pane which contains the settings panel
     */
    protected Node getSettingsPane() {
        // One CNUText variable is reused: each parameter label is a fresh node assigned to it and
        // added to the grid before the next one is created.
        com.selnotec.framework.view.CNUText labelName = null;

        // titled pane intailization
        Image imgSettings = new Image(CNUStringConstants.IMAGE_PATH + "dcb_settings_info.png");
        ImageView settingsIMG = new ImageView(imgSettings);
        settingsPane = new TitledPane();
        settingsPane.setGraphic(settingsIMG);

        String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.GeneralConfiguration");
        settingsPane.setText(title);
        // collapsible property is set false.
        settingsPane.setCollapsible(false);
        // expanded property set to true
        settingsPane.setExpanded(true);
        // grid pane intialization
        settingsGrid = new GridPane();
        // css style
        settingsGrid.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
        settingsGrid.setAlignment(Pos.CENTER);
        settingsGrid.setPadding(new Insets(15, 10, 10, 10));

        GridPane pfcSettingsPane = new GridPane();
        pfcSettingsPane.setPadding(new Insets(5, 5, 5, 5));
        pfcSettingsPane.setVgap(10);
        pfcSettingsPane.setHgap(20);
        pfcSettingsPane
                .setStyle("-fx-border-color:#d9d9d9;-fx-border-width:0.083333em;-fx-border-radius: 5;-fx-background-radius: 5;");
        pfcSettingsPane.setAlignment(Pos.CENTER);

        // the parameter name is taken from the model
        labelName = new com.selnotec.framework.view.CNUText();
        // The label text is element 0 of the name/value pair fetched by parameter id. ownerView
        // must be an FCoEBootConfigurationView, or this cast throws a ClassCastException.
        labelName.setText(guiUtility.getNameValueByID(((FCoEBootConfigurationView) ownerView).getNonDTOModel(),
                "BootToFCoETarget")[0]);
        pfcSettingsPane.add(labelName, 0, 0);

        // combo used to select the boot to FCoE target status
        ObservableList<String> bootToFCoEList = FXCollections.observableArrayList(enabledString, disableString,
                OneTimedisabled);

        bootToFCoECombo = new ComboBox<String>(bootToFCoEList);
        bootToFCoECombo.setId("bootToFCoECombo");
        bootToFCoECombo.setPromptText(statusText);
        // Maps the model's untranslated status onto the translated entries. For example,
        // "Disabled" becomes disableString. Any other value, including null, is passed to setValue
        // unchanged, so the combo shows a value that is not one of its items.
        String bootToFCoEValue = ownerModel.getBootToFCoETarget();
        if (bootToFCoEValue != null && bootToFCoEValue.equals("Enabled")) {
            bootToFCoEValue = enabledString;
        } else if (bootToFCoEValue != null && bootToFCoEValue.equals("Disabled")) {
            bootToFCoEValue = disableString;
        } else if (bootToFCoEValue != null && bootToFCoEValue.equals("One Time disabled")) {
            bootToFCoEValue = OneTimedisabled;
        }
        // The combo's items are the three translated strings, so an exact model value is needed
        // for the selection to match a list entry.
        bootToFCoECombo.setValue(bootToFCoEValue);
        pfcSettingsPane.add(bootToFCoECombo, 1, 0);

        // the parameter name is taken from the model
        labelName = new com.selnotec.framework.view.CNUText();
        labelName.setText(guiUtility.getNameValueByID(((FCoEBootConfigurationView) ownerView).getNonDTOModel(),
                "TargetAsFirstHDD")[0]);
        pfcSettingsPane.add(labelName, 0, 1);

        // combo used to select the target as first HDD status
        ObservableList<String> targetAsFirstList = FXCollections.observableArrayList(enabledString, disableString);

        targetAsFirstCombo = new ComboBox<String>(targetAsFirstList);
        targetAsFirstCombo.setId("targetAsFirstCombo");
        targetAsFirstCombo.setPromptText(statusText);
        pfcSettingsPane.add(targetAsFirstCombo, 1, 1);
        // The match is case-insensitive, and any value other than "Enabled" shows as disabled. The
        // getter must not return null, because equalsIgnoreCase is called on its result.
        targetAsFirstCombo.setValue(ownerModel.getTargetAsFirstHDD().equalsIgnoreCase("Enabled") ? enabledString
                : disableString);

        // The separator spans rows 0 and 1 in column 2, dividing the two combos in columns 0–1
        // from the numeric fields in columns 3–4.
        Separator verticalSep = new Separator();
        verticalSep.setPrefWidth(5);
        verticalSep.setOrientation(Orientation.VERTICAL);
        GridPane.setRowSpan(verticalSep, 2);
        pfcSettingsPane.add(verticalSep, 2, 0);

        // the parameter name is taken from the model
        labelName = new com.selnotec.framework.view.CNUText();
        labelName.setId("LinkUpDelayTimeText");
        // The range appended to each label is only display text; the field is filled from the
        // model's int and nothing here checks what the user types.
        String[] linkUPDelayTime = guiUtility.getNameValueByID(
                ((FCoEBootConfigurationView) ownerView).getNonDTOModel(),
                "LinkUpDelytime");
        // and plus some string value is added for displaying purpose
        labelName.setText(linkUPDelayTime[0] + " (0-255)");
        pfcSettingsPane.add(labelName, 3, 0);

        // The ids on the numeric fields let them be looked up later from the settings grid to read
        // the edited values.
        TextField linkUpDelayTime = new TextField();
        linkUpDelayTime.setId("linkUpDelayTime");
        linkUpDelayTime.setPrefWidth(50);
        linkUpDelayTime.setMinHeight(24);
        linkUpDelayTime.setText(Integer.toString(ownerModel.getLinkUpDelytime()));
        pfcSettingsPane.add(linkUpDelayTime, 4, 0);

        // the parameter name is taken from the model
        labelName = new com.selnotec.framework.view.CNUText();
        labelName.setId("ApplicationPriority");
        String[] lunBusyRetryCount = guiUtility.getNameValueByID(
                ((FCoEBootConfigurationView) ownerView).getNonDTOModel(),
                "LUNBusyRetryCount");
        // and plus some string value is added for displaying purpose
        labelName.setText(lunBusyRetryCount[0] + " (0-60)");
        pfcSettingsPane.add(labelName, 3, 1);

        // Shows the model's int as decimal text. For example, 30 becomes "30".
        TextField lunBusyRetryCountField = new TextField();
        lunBusyRetryCountField.setId("lunBusyRetryCount");
        lunBusyRetryCountField.setText(Integer.toString(ownerModel.getLUNBusyRetryCount()));
        pfcSettingsPane.add(lunBusyRetryCountField, 4, 1);

        // the parameter name is taken from the model
        labelName = new com.selnotec.framework.view.CNUText();
        labelName.setId("ApplicationPriority");
        String[] fabricDiscoveryRetry = guiUtility.getNameValueByID(
                ((FCoEBootConfigurationView) ownerView).getNonDTOModel(),
                "FabricDiscoveryRetry");
        // and plus some string value is added for displaying purpose
        labelName.setText(fabricDiscoveryRetry[0] + " (0-8)");
        pfcSettingsPane.add(labelName, 3, 2);

        TextField fabricDiscoveryRetryCount = new TextField();
        fabricDiscoveryRetryCount.setId("fabricDiscoveryRetryCount");
        fabricDiscoveryRetryCount.setText(Integer.toString(ownerModel.getFabricDiscoveryRetry()));
        pfcSettingsPane.add(fabricDiscoveryRetryCount, 4, 2);

        // The bordered inner grid is the only child of settingsGrid, which becomes the titled
        // pane's content.
        settingsGrid.add(pfcSettingsPane, 0, 0);
        settingsPane.setContent(settingsGrid);

        return settingsPane;
    }

    // This method is used for fill the ComboBox
    public ObservableList<String> getTargetList(String selectedAdptr) {
        // Returns a new list of WWPN strings in mapping order; when the adapter has no current
        // mappings the list is empty.
        ObservableList<String> lst = FXCollections.observableArrayList();
        // Looks up the target-mapping model for the given adapter key and casts it. The lookup
        // must return a TargetMapping, or the cast throws a ClassCastException.
        TargetMapping targetMapping = (TargetMapping) ModelCollection.getModelCollection().getConfgiModel(
                "M_TARGETMAPPING", selectedAdptr);

        // Also stores the mappings in targetList as a side effect; setLUNListCount replaces it
        // with the same lookup.
        targetList = targetMapping.getCurrentMappingsList();
        if (targetList != null && !targetList.isEmpty()) {
            for (CurrentMapping currentMapping : targetList) {
                // Each entry is the string value of the mapping's WWPN. These strings are the
                // choices in every row's target combo and the values compared against a detail's
                // port WWN.
                lst.add(currentMapping.getWwpnValue().getValue());
            }
        }
        return lst;
    }

    // Adds the number of LUNs of every target mapping to the LUN count
    public void setLUNListCount(String selectedAdptr) {
        // The sum is added to whatever LUNListCount already holds. For example, a single call for
        // mappings with 3 and 2 LUNs takes a count of 0 to 5, and therefore five rows.
        TargetMapping targetMapping = (TargetMapping) ModelCollection.getModelCollection().getConfgiModel(
                "M_TARGETMAPPING", selectedAdptr);

        targetList = targetMapping.getCurrentMappingsList();
        if (targetList != null && !targetList.isEmpty()) {
            for (CurrentMapping currentMapping : targetList) {
                // Each mapping's FCoE LUN list must be non-null here, or size() throws.
                int getTargetListCount = currentMapping.getFcoeLunsList().size();
                LUNListCount += getTargetListCount;
            }
        }
    }

    /**
     * create the panel for target parameter.In this method VerticalBox and HorizontalBox are used for displaying the
     * target parameter based on the selected adaptor.
     * 
     * @return the titled pane of target parameter.
     */
    public Node createTargetParamConfigurationPane() {
        titledTargetParamPane = new TitledPane();
        // collapsible property is set false.
        titledTargetParamPane.setCollapsible(false);
        // expanded property set to true
        titledTargetParamPane.setExpanded(true);

        // titled pane intailization
        Image imgPFC = new Image(CNUStringConstants.IMAGE_PATH + "dcb_pfc_info.png");
        ImageView pfcIMG = new ImageView(imgPFC);
        titledTargetParamPane.setGraphic(pfcIMG);

        String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.ConfiguredBootDevices");
        titledTargetParamPane.setText(title);

        // The adapter key is the model's config subtype. The WWPN list must be set before any row
        // is built, because each row copies it into its target combo.
        availableTargetList = getTargetList(ownerModel.getConfigSubType());
        setLUNListCount(ownerModel.getConfigSubType());
        // The row count equals the total LUN count, not the number of targets. With no mappings
        // this is 0, and the pane shows the "no target" message instead of rows.
        TargetCount = LUNListCount;
        // The array has exactly one slot per row, so the row builder's store at index pos stays in
        // bounds.
        targetParamViewContainerArray = new HBox[TargetCount];

        pfcPane = new GridPane();
        pfcPane.setAlignment(Pos.CENTER);
        pfcPane.setPadding(new Insets(2, 2, 2, 2));
        pfcPane.setHgap(10);
        pfcPane.setVgap(4);

        VBox verticalPane = new VBox();
        verticalPane.setPadding(new Insets(15, 2, 2, 2));
        pfcPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

        VBox mainBox = new VBox();
        mainBox.setStyle("-fx-border-color:white;-fx-border-width:0.166667em;-fx-border-radius: 5;-fx-background-radius: 5;");
        mainBox.setSpacing(4);

        // vertical box holding one row per boot device
        VBox vbox = new VBox();
        vbox.setStyle("-fx-border-color:#f3f3f3;-fx-border-width:0.166667em;-fx-border-radius:5;");
        vbox.setSpacing(10);
        vbox.setAlignment(Pos.CENTER);
        vbox.setPadding(new Insets(4, 2, 4, 2));

        // Details are matched to rows by index. Rows past the end of the array, or whose entry is
        // null, are built empty and disabled.
        TargetPortDetails[] targetDetails = ownerModel.getTargetDetails();

        // This for loop is used for add the target parameter to vertical box
        for (int count = 0; count < TargetCount; count++) {
            // use the model data if there is any
            if (targetDetails != null && count < targetDetails.length && targetDetails[count] != null) {
                // Row numbers start at 0 and equal the index of the detail used to pre-fill that
                // row.
                vbox.getChildren().add(getTargetParametersSelectionUnit(ownerModel.getTargetDetails()[count], count));
                // else there are no detail parameters
            } else {
                vbox.getChildren().add(getTargetParametersSelectionUnit(null, count));
            }
        }
        GridPane.setHalignment(vbox, HPos.CENTER);

        // A header strip is always added above the rows. It holds the four column titles when
        // there are rows, and the grey "no target present" message when there are none.
        HBox columnHeaders = new HBox();
        columnHeaders
                .setStyle("-fx-background-color:#7b7b7b;-fx-border-color:white;-fx-border-radius:5;-fx-background-radius:5;");
        columnHeaders.setPadding(new Insets(2, 2, 2, 2));
        columnHeaders.setSpacing(25);
        // if there are any target rows
        if (vbox.getChildren().size() > 0) {
            columnHeaders
                    .setStyle("-fx-background-color:#7b7b7b;-fx-border-color:white;-fx-border-radius:5;-fx-background-radius:5;");

            // target parameter index
            HBox deviceIndex = new HBox();
            deviceIndex.setAlignment(Pos.CENTER);
            deviceIndex.setSpacing(10);

            Label deviceLbl = new Label();
            deviceLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.BootDevices"));
            deviceLbl.setStyle("-fx-text-fill:#ffffff;");
            deviceLbl.setAlignment(Pos.CENTER);
            deviceIndex.getChildren().add(deviceLbl);
            columnHeaders.getChildren().add(deviceIndex);
            // target parameter target name
            HBox deviceName = new HBox();
            deviceName.setPadding(new Insets(0, 15, 0, 5));
            deviceName.setSpacing(10);

            Label targetLbl = new Label();
            targetLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.view.fcoe.FCoEBootConfigEditDialogView.SelectTarget"));
            targetLbl.setStyle("-fx-text-fill:#ffffff;");
            targetLbl.setAlignment(Pos.CENTER);
            deviceName.getChildren().add(targetLbl);
            columnHeaders.getChildren().add(deviceName);

            // target parameter boot LUN
            HBox bootLUN = new HBox();
            bootLUN.setAlignment(Pos.CENTER);
            bootLUN.setPadding(new Insets(0, 10, 0, 75));
            bootLUN.setSpacing(10);

            Label lunLbl = new Label();
            lunLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.view.fcoe.FCoEBootConfigEditDialogView.SelectLUN"));
            lunLbl.setStyle("-fx-text-fill:#ffffff;");
            lunLbl.setAlignment(Pos.CENTER);
            bootLUN.getChildren().add(lunLbl);
            columnHeaders.getChildren().add(bootLUN);

            // enabled column
            HBox mapping = new HBox();
            mapping.setAlignment(Pos.CENTER);
            mapping.setPadding(new Insets(0, 15, 0, 5));
            mapping.setSpacing(10);

            Label chkBoxLbl = new Label();
            chkBoxLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.view.Enabled"));
            chkBoxLbl.setStyle("-fx-text-fill:#ffffff;");
            chkBoxLbl.setAlignment(Pos.CENTER);
            mapping.getChildren().add(chkBoxLbl);
            columnHeaders.getChildren().add(mapping);
            GridPane.setHalignment(columnHeaders, HPos.CENTER);
            GridPane.setValignment(columnHeaders, VPos.CENTER);

            // else there are no paramter
        } else {
            // Reached when the LUN count is 0; the strip's background changes from dark to light
            // grey so the message reads as plain text.
            HBox noContents = new HBox();
            columnHeaders
                    .setStyle("-fx-background-color:#f3f3f3;-fx-border-color:white;-fx-border-radius:5;-fx-background-radius:5;");

            noContents.setPadding(new Insets(0, 0, 0, 0));
            // this message is displayed when target configuration is not possible.
            Label noMsgLbl = new Label();
            noMsgLbl.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.view.fcoe.FCoEBootConfigEditDialogView.NoTargetPresentToConfig"));
            noMsgLbl.setStyle("-fx-text-fill:#575757;");
            noMsgLbl.setAlignment(Pos.CENTER);
            noContents.getChildren().add(noMsgLbl);
            columnHeaders.getChildren().add(noContents);

        }

        // The header goes above the rows inside one bordered box, which is the only content of the
        // titled pane.
        mainBox.getChildren().add(columnHeaders);
        mainBox.getChildren().add(vbox);

        pfcPane.add(mainBox, 0, 0);
        titledTargetParamPane.setContent(pfcPane);
        return titledTargetParamPane;
    }

    /**
     * Holds the inner HBox of each row, not the VBox wrapper that was added to the layout. It
     * returns null before createTargetParamConfigurationPane has run.
     */
    public HBox[] getTargetParamNodes() {
        return targetParamViewContainerArray;
    }

    /**
     * creates a row for manipulating the individual target configuration
     * 
     * @return returns a box for individual target parameter selection.
     */
    private Node getTargetParametersSelectionUnit(TargetPortDetails targetDetail, int pos) {
        // Builds one boot-device row: the index, a target combo, a LUN combo and an enable
        // checkbox. The row is pre-filled and left editable only when a detail is given and pos is
        // below the LUN count; otherwise the whole row is disabled.
        VBox vBox = new VBox();
        vBox.setAlignment(Pos.TOP_CENTER);
        vBox.setStyle("-fx-border-color:#f3f3f3;-fx-border-width:0.166667em;-fx-border-radius:5;");
        vBox.setSpacing(8);
        vBox.setPadding(new Insets(2, 2, 2, 2));

        HBox pfcSelectionUnit = new HBox();
        pfcSelectionUnit.setAlignment(Pos.CENTER);
        pfcSelectionUnit
                .setStyle("-fx-background-color:#f3f3f3;-fx-border-color:white;-fx-border-radius:5;-fx-background-radius:5;");
        pfcSelectionUnit.setPadding(new Insets(2, 2, 2, 2));
        pfcSelectionUnit.setSpacing(10);

        // target parameter index
        HBox deviceIndex = new HBox();
        deviceIndex.setAlignment(Pos.CENTER);
        deviceIndex.setPadding(new Insets(0, 35, 0, 5));
        deviceIndex.setSpacing(10);
        Text deviceIndexLbl = new Text();
        deviceIndexLbl.setId("bootDevIndex");
        // Shows the zero-based row position as the boot device index.
        deviceIndexLbl.setText(Integer.toString(pos));
        deviceIndex.getChildren().add(deviceIndexLbl);
        pfcSelectionUnit.getChildren().add(deviceIndex);

        // target parameter target name
        HBox deviceName = new HBox();
        deviceName.setAlignment(Pos.CENTER);
        deviceName.setPadding(new Insets(0, 20, 0, 5));
        deviceName.setSpacing(10);

        // create array list of target name and set to combo
        ObservableList<String> targetComboList = FXCollections.observableArrayList(availableTargetList);
        // Each row gets its own copy of the WWPN list, so changing one combo's items does not
        // affect the other rows.
        ComboBox<String> targetComboBox = new ComboBox<>(targetComboList);
        targetComboBox.setId("targetListCombo");
        targetComboBox.setPromptText(selectText);
        // The listener is attached before any value is set, so the pre-fill selection below also
        // reaches the controller.
        targetComboBox.valueProperty().addListener(componentController);
        targetComboBox.setMinWidth(100);
        deviceName.getChildren().add(targetComboBox);

        pfcSelectionUnit.getChildren().add(deviceName);

        // target parameter LUN value
        HBox deviceLUN = new HBox();
        deviceLUN.setAlignment(Pos.CENTER);
        deviceLUN.setPadding(new Insets(0, 20, 0, 5));
        deviceLUN.setSpacing(10);

        // This combo gets no items here. Its only preset is the matching LUN value set during
        // pre-fill.
        ComboBox<String> lunValuesCombo = new ComboBox<String>();
        lunValuesCombo.setId("LUNListCombo");
        lunValuesCombo.setPromptText(selectText);
        // The LUN selection reaches the same controller, including the value set during pre-fill.
        lunValuesCombo.valueProperty().addListener(componentController);
        lunValuesCombo.setMinWidth(75);
        deviceLUN.getChildren().add(lunValuesCombo);
        pfcSelectionUnit.getChildren().add(deviceLUN);

        CheckBox chkBox = new CheckBox();
        chkBox.setAlignment(Pos.CENTER_RIGHT);
        chkBox.setId("cBoxEnable");

        pfcSelectionUnit.getChildren().add(chkBox);
        // New rows start enabled; only a matched detail whose status is "Disabled" clears the box.
        chkBox.setSelected(true);

        // Assigning the configuration detail to the view which is coming from model
        if (targetDetail != null && pos < LUNListCount) {
            // A detail whose WWN is not among the adapter's targets leaves the row enabled but
            // with nothing selected.
            for (int i = 0; i < availableTargetList.size(); i++) {
                if (targetDetail.getPortWWN().equals(availableTargetList.get(i))) {
                    // select the matching target
                    targetComboBox.setValue(targetDetail.getPortWWN());

                    // Fetches the boot LUN entries for this target on this adapter. A null result
                    // leaves the LUN combo unset while the target stays selected.
                    ArrayList modelLUNList = modelCollection.getFcoeBootLUNList(targetDetail.getPortWWN(),
                            ownerModel.getConfigSubType());
                    if (modelLUNList != null) {
                        for (int index = 0; index < modelLUNList.size(); index++) {
                            String bootVal = targetDetail.getBootLun();
                            // The model stores the bare LUN, while the list entries carry a "LUN "
                            // prefix. For example, a boot LUN of "3" is compared as "LUN 3".
                            String bootLUNVal = "LUN" + " " + bootVal;
                            if (bootLUNVal.equals(modelLUNList.get(index))) {
                                lunValuesCombo.setValue(bootLUNVal);
                                // The status is only checked once the LUN matches, so a detail
                                // whose LUN is not in the list keeps its checkbox selected.
                                // getStatus must not return null here.
                                if (targetDetail.getStatus().equals("Disabled")) {
                                    chkBox.setSelected(false);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Disabling the HBox also disables both combos and the checkbox inside it.
            pfcSelectionUnit.setDisable(true);
        }
        // The inner HBox is stored, not the wrapper VBox. pos is always below the array length
        // because the caller loops only up to the row count.
        targetParamViewContainerArray[pos] = pfcSelectionUnit;

        // The wrapper VBox adds its own border and spacing around the row and is the node returned
        // to the caller.
        vBox.getChildren().addAll(pfcSelectionUnit);

        return vBox;
    }

    @Override
    public String getViewType() {
        return viewType;
    }

    @Override
    public void updateUI(ConfigProperty configProperty) {

    }

    @Override
    public Node getView() {
        return super.buildContentView(mainVerticalPane);
    }

    @Override
    public void refreshUI(ConfigModel model) {
    }

    // getter method for lunsList
    public ObservableList<String> getLunsList() {
        return lunsList;
    }

    // getter method for lunsOption
    public ComboBox<String> getLunsOption() {
        return lunsOption;
    }

    /**
     * @return the mainPane
     */
    public GridPane getFcoeBootView() {
        return mainPane;
    }

    /**
     * get method for setFCoEBootConfigOperationStage
     */
    public Stage getBootConfigEditDialogStage() {
        return setFCoEBootConfigOperationStage;
    }

    // get method for Model
    public FCoEBootConfigurationCurrentSettingsDTO getModel() {
        // Returns the same object as getOwnerModel.
        return ownerModel;
    }

    // get method for Model
    public FCoEBootConfigurationCurrentSettingsDTO getOwnerModel() {
        return ownerModel;
    }

    // get method for View
    public LayoutView getOwnerView() {
        return ownerView;
    }

    /**
     * @return the status pane
     */
    public Parent getStatusPane() {
        return bottomPane;
    }

    // returns the total number of configurable LUNs
    public int getConfigurableTargetCount() {
        // This total is also the number of rows built, since the row count is set from it.
        return LUNListCount;
    }
}
