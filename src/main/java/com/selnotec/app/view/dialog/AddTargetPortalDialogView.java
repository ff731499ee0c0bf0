/*
 * Builds and shows, from its constructor, a modal, undecorated window for entering an iSCSI target
 * portal by address and port, with login options beneath. As in the target dialog, a help header,
 * the form from getAddTargetPortalDialog and an OK status strip are stacked in an outer grid; the
 * strip and login options are given an IscsiPortalDialogController. Address and port fields send
 * every event to a DialogController, and a Ping button, created only on Windows, goes to an
 * IscsiPingTestController. The stage, form and status strip stay reachable through getters once
 * construction ends.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.DialogController;
import com.selnotec.app.controller.IscsiPingTestController;
import com.selnotec.app.controller.IscsiPortalDialogController;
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

import javafx.event.Event;
import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;


public class AddTargetPortalDialogView extends LayoutView {

    private Stage addTargetPortalStage;

    private GridPane addTargetPortalDialog;

    /**
     * Field initializers run before the constructor body, so this and the other two controllers
     * get this view while its stage and panes are still null; this same instance is later handed
     * to loginOptionPane and the status strip.
     */
    private IscsiPortalDialogController controller = new IscsiPortalDialogController(this);

    private DialogController dialogController = new DialogController(this);

    private IscsiPingTestController pingController = new IscsiPingTestController(this);

    private ISCSITargetDiscovery ownerModel = null;

    private LayoutView ownerView = null;

    private GridPane addPortalPane;

    private String viewType = "V_DIALOG_PORTAL_LOGIN";

    private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();

    private HBox bottomPane;

    private int helpPaneWidth = 530;

    private LoginOptionPane loginOptionPane = null;

    public AddTargetPortalDialogView(ISCSITargetDiscovery iscsiTargetDiscovery, LayoutView ownerView) {
        this.ownerModel = iscsiTargetDiscovery;
        this.ownerView = ownerView;
        addTargetPortalStage = new Stage();
        // Must exist before getAddTargetPortalDialog runs below, because that method places this
        // pane in the form.
        loginOptionPane = new LoginOptionPane(iscsiTargetDiscovery, controller);
        addPortalPane = new GridPane();
        addPortalPane.setPrefWidth(helpPaneWidth);
        addPortalPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
        String localeLanguage = settings.getConfigLocale().getLanguage();
        String dialogTitle = Internationalization.getLocaleText(localeLanguage, "com.selnotec.app.view.dialog.AddTargetPortalDialogView.portalTitle");
        String dialogMessage = Internationalization.getLocaleText(localeLanguage, "com.selnotec.app.view.dialog.AddTargetPortalDialogView.enterPortalText");
        String buttonText = Internationalization.getLocaleText(localeLanguage, "com.selnotec.framework.view.ConfirmDialog.ok");

        GridPane helppane = dialogStatusPane.getHelppane(dialogTitle, "addPortalHelp", helpPaneWidth);

        // One column: row 0 help header (key addPortalHelp), row 1 form, row 2 status strip.
        addPortalPane.add(helppane, 0, 0);
        addPortalPane.add(getAddTargetPortalDialog(), 0, 1);

        bottomPane = dialogStatusPane.getStatusPane(dialogMessage, buttonText, controller, helpPaneWidth);
        // lookup searches the strip's subtree, so no scene is needed yet; a missing btnOk gives
        // null and setDisable throws. OK starts disabled.
        Button button = (Button) bottomPane.lookup("#" + "btnOk");
        button.setDisable(true);

        addPortalPane.add(bottomPane, 0, 2);
        // A Group does not resize its child, so the window size comes from the outer grid's
        // preferred width.
        Group group = new Group();
        group.getChildren().add(addPortalPane);
        Scene scene = new Scene(group);

        addTargetPortalStage.setScene(scene);
        addTargetPortalStage.setTitle(dialogTitle);
        addTargetPortalStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
        // Modality and style can only be set before the first show(); APPLICATION_MODAL blocks
        // input to all other windows of the application.
        addTargetPortalStage.initModality(Modality.APPLICATION_MODAL);
        addTargetPortalStage.initStyle(StageStyle.UNDECORATED);
        addTargetPortalStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
        scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
        scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");

        DragAndDropView.enableDnD(addTargetPortalStage, addPortalPane);
        // show() returns immediately, so the caller receives an already-visible window.
        addTargetPortalStage.show();
    }

    /**
     * Rows: 0 and 1 prompts spanning two columns, 2 the address label and field, port label, port
     * field and optional Ping in columns 0 to 4, 3 the login options; a second call replaces the
     * stored grid and moves loginOptionPane into it.
     */
    protected Node getAddTargetPortalDialog() {
        addTargetPortalDialog = new GridPane();
        addTargetPortalDialog.setId("addTargetPortalDialog");
        addTargetPortalDialog.setPadding(new Insets(10, 10, 10, 10));
        // Twice the horizontal gap of the target dialog's form, since all inputs sit side by side
        // in one row.
        addTargetPortalDialog.setHgap(20);
        addTargetPortalDialog.setVgap(10);
        addTargetPortalDialog.setPrefWidth(530);
        addTargetPortalDialog.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");

        Text line1 = new Text();
        line1.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.dialog.AddTargetPortalDialogView.portalPromptInfo"));
        GridPane.setColumnSpan(line1, 2);
        addTargetPortalDialog.add(line1, 0, 0);

        Text line2 = new Text();
        line2.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.dialog.AddTargetPortalDialogView.portalPromptEndInfo"));
        GridPane.setColumnSpan(line2, 2);
        addTargetPortalDialog.add(line2, 0, 1);

        CNUText text = new CNUText();
        text.setId("PortalAddress");
        text.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.dialog.AddTargetPortalDialogView.portalAddressText"));
        addTargetPortalDialog.add(text, 0, 2);

        TextField PortalAddressValue = new TextField();
        PortalAddressValue.setId("PortalAddressValue");
        PortalAddressValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        // Event.ANY passes every key and mouse event on the field to dialogController.
        PortalAddressValue.addEventHandler(Event.ANY, dialogController);
        PortalAddressValue.setPrefWidth(100);
        addTargetPortalDialog.add(PortalAddressValue, 1, 2);

        CNUText text3 = new CNUText();
        text3.setId("Port");
        text3.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.AddTargetPortalDialogView.portText"));
        addTargetPortalDialog.add(text3, 2, 2);

        TextField PortValue = new TextField();
        PortValue.setId("PortValue");
        // 3260 is the registered iSCSI port; setMinWidth keeps the field at least 50 px wide,
        // where the target dialog caps it at 50 instead.
        PortValue.setText("3260");
        PortValue.setMinWidth(50);
        PortValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        PortValue.addEventHandler(Event.ANY, dialogController);
        addTargetPortalDialog.add(PortValue, 3, 2);

        // Only Windows gets the Ping button, with the same id as in the target dialog; elsewhere
        // column 4 stays empty.
        if (OSUtility.isWindows()) {
            Button ping = new Button("Ping");
            ping.setMinWidth(50);
            ping.setId("btnAddportalPing");
            ping.addEventHandler(MouseEvent.MOUSE_CLICKED, pingController);
            ping.setVisible(true);

            addTargetPortalDialog.add(ping, 4, 2);
        }

        // A span of 5 covers the Ping column even when no Ping button was created.
        GridPane.setColumnSpan(loginOptionPane, 5);
        addTargetPortalDialog.add(loginOptionPane, 0, 3);


        return addTargetPortalDialog;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("AddTargetPortalDialogView{ \n");

        // The model line is printed only when an owner model exists.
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

    public Stage getAddTargetPortalStage() {
        return addTargetPortalStage;
    }

    /**
     * Null only until the constructor has built the form.
     */
    public Node getTargetPortalDialog() {
        return addTargetPortalDialog;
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

    /**
     * The strip built in the constructor, holding the btnOk button.
     */
    public HBox getStatusPane() {
        return bottomPane;
    }

}
