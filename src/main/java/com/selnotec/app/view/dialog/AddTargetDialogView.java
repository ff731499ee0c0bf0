/*
 * Builds and immediately shows a modal, undecorated window where the user enters an iSCSI target's
 * portal address and port, alias, name, a multipath Yes/No choice and login options. The
 * constructor stacks three rows in an outer grid: a help header and an OK status strip from
 * DialogStatusPaneView, with the input form from getAddiSCSITargetDialog between them. Text fields
 * send events to a DialogController, the status strip and login options are given an
 * IscsiTargetDialogController, and the Windows-only Ping button goes to an
 * IscsiPingTestController. The getters expose the stage, form grid and status strip to code
 * holding this view.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.DialogController;
import com.selnotec.app.controller.IscsiPingTestController;
import com.selnotec.app.controller.IscsiTargetDialogController;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.view.iscsi.LoginOptionPane;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.OSUtility;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.DragAndDropView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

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
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;


/**
 * Constructing an instance is enough to open the window; there is no separate show method.
 */
public class AddTargetDialogView extends LayoutView {

    /**
     * Field initializers run before the constructor body, so each of the three controllers gets
     * this view while its stage, panes and loginOptionPane are still null.
     */
    private DialogController dialogController = new DialogController(this);
    /**
     * The same instance is handed to loginOptionPane and to the status strip that holds the OK
     * button.
     */
    private IscsiTargetDialogController controller = new IscsiTargetDialogController(this);
    private IscsiPingTestController pingController = new IscsiPingTestController(this);

    private ISCSITargetDiscovery ownerModel = null;

    private LayoutView ownerView = null;

    private Stage addIscsiTargetStage;

    private GridPane addIscsiTargetDialog;

    private GridPane addTargetPane;

    private String viewType = "V_DIALOG_TARGET_LOGIN";

    private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();

    private HBox bottomPane;

    /**
     * Width in pixels shared by the outer pane, help header and status strip; the form grid and
     * the stage minimum repeat 530 as literals, so changing this field alone leaves them as they
     * are.
     */
    private int helpPaneWidth = 530;

    private LoginOptionPane loginOptionPane = null;

    public AddTargetDialogView(ISCSITargetDiscovery iscsiTargetDiscovery, LayoutView ownerView) {
        this.ownerModel = iscsiTargetDiscovery;
        this.ownerView = ownerView;
        addIscsiTargetStage = new Stage();
        addTargetPane = new GridPane();

        // Must come before getAddiSCSITargetDialog is called below, because that method places
        // this pane in the form; created later, the form would be handed null.
        loginOptionPane = new LoginOptionPane(iscsiTargetDiscovery, controller);

        addTargetPane.setPrefWidth(helpPaneWidth);
        addTargetPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
        String localeLanguage = settings.getConfigLocale().getLanguage();
        String dialogTitle = Internationalization.getLocaleText(localeLanguage, "com.selnotec.app.view.dialog.AddTargetDialogView.targetTitleText");
        String dialogMessage = Internationalization.getLocaleText(localeLanguage, "com.selnotec.app.view.dialog.AddTargetDialogView.targetBottomText");
        String buttonText = Internationalization.getLocaleText(localeLanguage, "com.selnotec.framework.view.ConfirmDialog.ok");

        // The help header is chosen by the key addTargetHelp and given the dialog title.
        GridPane helppane = dialogStatusPane.getHelppane(dialogTitle, "addTargetHelp", helpPaneWidth);

        // The outer grid has one column: row 0 help header, row 1 input form, row 2 status strip.
        addTargetPane.add(helppane, 0, 0);
        addTargetPane.add(getAddiSCSITargetDialog(), 0, 1);

        bottomPane = dialogStatusPane.getStatusPane(dialogMessage, buttonText, controller, helpPaneWidth);
        // Node.lookup searches the strip's own subtree, so it works before any scene exists; if no
        // node has id btnOk, the cast yields null and setDisable throws. OK starts disabled and
        // stays so until something enables it.
        Button button = (Button) bottomPane.lookup("#" + "btnOk");
        button.setDisable(true);

        addTargetPane.add(bottomPane, 0, 2);

        // A Group does not resize its child, so the window takes its size from the outer grid's
        // preferred width.
        Group root = new Group();
        root.getChildren().add(addTargetPane);
        Scene scene = new Scene(root);

        addIscsiTargetStage.setTitle(dialogTitle);
        addIscsiTargetStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
        addIscsiTargetStage.setMinWidth(530);
        addIscsiTargetStage.setScene(scene);
        // initModality and initStyle are allowed only before the stage is first shown, so they
        // must stay ahead of show(); APPLICATION_MODAL blocks input to every other window of the
        // application while this one is open.
        addIscsiTargetStage.initModality(Modality.APPLICATION_MODAL);
        addIscsiTargetStage.initStyle(StageStyle.UNDECORATED);
        addIscsiTargetStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
        scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
        scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");

        // An undecorated stage has no system title bar; enableDnD is given both the stage and the
        // outer pane.
        DragAndDropView.enableDnD(addIscsiTargetStage, addTargetPane);

        // show() returns at once rather than waiting for the window to close, so the constructor
        // finishes with the dialog already visible.
        addIscsiTargetStage.show();

    }

    /**
     * Builds the form, stores it in addIscsiTargetDialog and returns it; a second call replaces
     * the stored grid, and because loginOptionPane is a single node, adding it to the new grid
     * removes it from the old one.
     */
    protected Node getAddiSCSITargetDialog() {
        addIscsiTargetDialog = new GridPane();
        addIscsiTargetDialog.setId("addIscsiTargetDialog");
        addIscsiTargetDialog.setPadding(new Insets(10, 10, 10, 10));
        addIscsiTargetDialog.setHgap(10);
        addIscsiTargetDialog.setVgap(10);
        addIscsiTargetDialog.setPrefWidth(530);
        addIscsiTargetDialog.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");

        // Rows follow their index, not the order of the add calls: 0 and 1 prompts, 2 portal
        // address, port and Ping, 3 alias and multipath, 4 target name, 5 login options; a span of
        // 4 covers columns 0 to 3.
        Text line1 = new Text();
        line1.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.AddTargetDialogView.targetPromptText"));
        GridPane.setColumnSpan(line1, 4);
        addIscsiTargetDialog.add(line1, 0, 0);

        Text line2 = new Text();
        line2.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.AddTargetDialogView.targetPromptEndText"));
        GridPane.setColumnSpan(line2, 4);
        addIscsiTargetDialog.add(line2, 0, 1);

        CNUText labelTargetName = new CNUText();
        labelTargetName.setId("TargetName");
        labelTargetName.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.dialog.AddTargetDialogView.targetNameText"));
        addIscsiTargetDialog.add(labelTargetName, 0, 4);

        TextField targetNameValue = new TextField();
        targetNameValue.setId("TargetNameValue");
        targetNameValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        // Event.ANY forwards every event the field receives, key and mouse alike, to
        // dialogController; the ids make each control reachable with lookup("#id"), as is done for
        // btnOk.
        targetNameValue.addEventHandler(Event.ANY, dialogController);
        addIscsiTargetDialog.add(targetNameValue, 1, 4);

        CNUText labelTargetAlias = new CNUText();
        labelTargetAlias.setId("TargetAlias");
        labelTargetAlias.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.dialog.AddTargetDialogView.targetAliasText"));
        addIscsiTargetDialog.add(labelTargetAlias, 0, 3);

        TextField targetAliasValue = new TextField();
        targetAliasValue.setId("TargetAliasValue");
        targetAliasValue.setMinWidth(250);
        targetAliasValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        targetAliasValue.addEventHandler(Event.ANY, dialogController);
        addIscsiTargetDialog.add(targetAliasValue, 1, 3);

        CNUText labelTargetMultipath = new CNUText();
        labelTargetMultipath.setId("TargetMultipath");
        labelTargetMultipath.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.dialog.AddTargetDialogView.targetMultipathText"));
        addIscsiTargetDialog.add(labelTargetMultipath, 2, 3);

        // The Ping button exists only on Windows; elsewhere column 3 of row 2 stays empty.
        if (OSUtility.isWindows()) {
            Button ping = new Button("Ping");
            ping.setVisible(true);
            ping.setId("btnAddportalPing");
            ping.addEventHandler(MouseEvent.MOUSE_CLICKED, pingController);

            addIscsiTargetDialog.add(ping, 3, 2);
        }
        // Both choices are locale texts, so the combo's value is a translated word, not a fixed
        // token; index 0 is the Yes text, which is also the initial selection.
        ObservableList<String> options = FXCollections.observableArrayList(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.Yes"), Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.No"));
        final ComboBox<String> targetMultipathValue = new ComboBox<String>(options);
        targetMultipathValue.setId("TargetMultipathValue");
        targetMultipathValue.setValue(options.get(0));
        // Unlike the text fields, the combo reports only ActionEvent.ACTION, which it fires when
        // the selection changes.
        targetMultipathValue.addEventHandler(ActionEvent.ACTION, dialogController);
        addIscsiTargetDialog.add(targetMultipathValue, 3, 3);

        CNUText labelPortalAddress = new CNUText();
        labelPortalAddress.setId("PortalAddress");
        labelPortalAddress.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.dialog.AddTargetDialogView.targetPortalText"));
        addIscsiTargetDialog.add(labelPortalAddress, 0, 2);

        TextField portalAddressValue = new TextField();
        portalAddressValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        portalAddressValue.setId("PortalAddressValue");
        portalAddressValue.setMinWidth(100);
        portalAddressValue.addEventHandler(Event.ANY, dialogController);
        addIscsiTargetDialog.add(portalAddressValue, 1, 2);

        CNUText labelPort = new CNUText();
        labelPort.setId("Port");
        labelPort.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.dialog.AddTargetDialogView.targetPortText"));
        labelPort.setTextAlignment(TextAlignment.CENTER);
        TextField portValue = new TextField();
        portValue.setId("PortValue");
        portValue.setMaxWidth(50);
        // 3260 is the registered iSCSI port, so the field starts filled and usually only the
        // address must be typed.
        portValue.setText("3260");
        portValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        portValue.addEventHandler(Event.ANY, dialogController);
        // Label and field share one cell at column 2, row 2, aligned on the text baseline, which
        // leaves column 3 free for Ping.
        HBox portBox = new HBox();
        portBox.setSpacing(10);
        portBox.setAlignment(Pos.BASELINE_CENTER);
        portBox.getChildren().addAll(labelPort, portValue);
        addIscsiTargetDialog.add(portBox, 2, 2);

        GridPane.setColumnSpan(loginOptionPane, 4);
        addIscsiTargetDialog.add(loginOptionPane, 0, 5);

        return addIscsiTargetDialog;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("AddTargetDialogView{ \n");

        // The model line appears only when an owner model was given; otherwise just the braces are
        // printed.
        if (ownerModel != null) {
            buffer.append("ISCSITargetDiscovery Model : " + ownerModel + "\n");
        }

        buffer.append("} \n");

        return buffer.toString();
    }

    @Override
    public void refreshUI(ConfigModel logicalModel) {

    }

    @Override
    public void updateUI(ConfigProperty msg) {

    }

    public Stage getAddIscsiTargetStage() {
        return addIscsiTargetStage;
    }

    /**
     * Returns the same grid as getTargetDialog; both are null only until the constructor has built
     * the form.
     */
    public Node getAddIscsiTargetDialog() {
        return addIscsiTargetDialog;
    }

    public ISCSITargetDiscovery getOwnerModel() {
        return ownerModel;
    }

    public LayoutView getOwnerView() {
        return ownerView;
    }

    @Override
    public String getViewType() {
        return viewType;
    }

    @Override
    public Node getView() {
        return null;
    }

    public Node getTargetDialog() {
        return addIscsiTargetDialog;
    }

    /**
     * The strip built in the constructor, which contains the btnOk button.
     */
    public HBox getStatusPane() {
        return bottomPane;
    }
}
