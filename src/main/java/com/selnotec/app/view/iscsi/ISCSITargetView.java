/*
 * Builds the JavaFX screen for iSCSI target discovery from an ISCSITargetDiscovery model. The top
 * row holds a localized port label and an actions combo box. Below it are two scrolling tile
 * lists: target portals on the left and targets on the right. The constructor stores the model
 * first and then builds the panes, because both tile builders read this.model while filling their
 * lists. One IscsiTargetController instance is registered as the action and mouse event filter on
 * the combo, the portal tile pane, portal rows, buttons and target boxes. The public tile builders
 * and pane getters let callers regenerate either list from the current model.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.controller.IscsiTargetController;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetPortal;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

public class ISCSITargetView extends LayoutView
{
    /**
     * Created in the field initializer with this, so it exists before the constructor body
     * registers it on nodes; at that moment the view's model and panes are still null.
     */
    private IscsiTargetController controller = new IscsiTargetController(this);
    private GridPane iSCSITargetView = null;
    private ISCSITargetDiscovery model = null;
    /**
     * Fixed identifier returned by getViewType; toString also prints it.
     */
    private String viewType = "V_iSCSI_TARGET_DISCOVERY";
    /**
     * Preferred width in pixels of the outer grid; the inner content grid has its own minimum
     * width of 650.
     */
    private int sizeWidth = 700;
    /**
     * Assigned only inside getTargetPortalScrollPane, so it is null until the constructor has
     * built the content grid; each call to that method replaces it with a new pane.
     */
    private TilePane targetPortalTilePane = null;
    /**
     * Assigned only inside getTargetScrollPane, with the same lifetime as the portal tile pane;
     * getTargetsTilePane exposes it.
     */
    private TilePane targetsTilePane = null;
    /**
     * Holds the actions combo box built by getActionPane, kept so getActionNode can hand it out
     * after construction.
     */
    private Node actionNode = null;

    public ISCSITargetView(ConfigModel model)
    {
        // The cast throws ClassCastException for any other ConfigModel type. It must run before
        // the grid is built, since setTargetPortalTiles and setTargetTiles read this.model.
        setModel((ISCSITargetDiscovery) model);
        iSCSITargetView = new GridPane();
        // Padding order is top, right, bottom, left: 10 pixels everywhere except the right edge.
        iSCSITargetView.setPadding(new Insets(10, 0.0D, 10.0D, 10.0D));
        iSCSITargetView.setVgap(10.0D);
        iSCSITargetView.setHgap(20.0D);

        iSCSITargetView.setPrefWidth(this.sizeWidth);

        /* Add the Discovery Port Information Label on the Top */

        Label portalInfoLabel = new Label();
        portalInfoLabel.setFont(Font.font("Normal", FontWeight.NORMAL, 12.0D));
        // Every localized string in this class is looked up the same way, by the language of the
        // configured locale plus a resource key.
        String portInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                        "com.selnotec.app.view.iscsi.ISCSITargetView.PortInformation");
        // The label shows the localized prefix, a space, and the model's config subtype.
        portalInfoLabel.setText(portInfo + " " + model.getConfigSubType());

        HBox headerBox = new HBox();

        // The fixed 330-pixel gap pushes the combo box away from the label toward the right side
        // of the header.
        headerBox.setSpacing(330);
        actionNode = getActionPane();
        GridPane.setColumnSpan(actionNode, 2);
        headerBox.getChildren().addAll(portalInfoLabel, actionNode);

        // Two rows: the header at row 0 and the two-column portal/target grid at row 1.
        iSCSITargetView.add(headerBox, 0, 0);
        iSCSITargetView.add(createIscsiTargetGridPane(), 0, 1);
    }

    /**
     * Lays out a two-column grid. Row 0 holds an icon and title per column, and row 1 holds the
     * scroll panes, with portals in column 0 and targets in column 1. Building the scroll panes
     * here is what assigns the two tile pane fields.
     */
    private GridPane createIscsiTargetGridPane()
    {
        GridPane gridPane = new GridPane();
        // Applies the button stylesheet to the whole grid, so the action buttons inside both tile
        // lists pick up its rules.
        gridPane.getStylesheets().add("com/selnotec/framework/style/Button.css");

        gridPane.setId("TargetGridPane");
        gridPane.setHgap(20.0);
        gridPane.setVgap(5.0);

        gridPane.setMinWidth(650.0);

        // Padding is 5 pixels left and right only, with no top or bottom gap.
        gridPane.setPadding(new Insets(0.0, 5.0, 0.0, 5.0));
        /* Target Portals info */

        HBox targetPortalInfoHbox = new HBox();
        targetPortalInfoHbox.setSpacing(5);
        targetPortalInfoHbox.setAlignment(Pos.CENTER_LEFT);

        // Image locations are built by appending a file name to the shared IMAGE_PATH prefix; the
        // same pattern is used for every icon below.
        String targetPortalInfoName = CNUStringConstants.IMAGE_PATH + "target_portal_info.png";

        Image infoImage = new Image(targetPortalInfoName);

        ImageView info = new ImageView(infoImage);

        targetPortalInfoHbox.getChildren().add(info);

        String infoStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                        "com.selnotec.app.view.iscsi.ISCSITargetView.TargetPortals");
        Label targetInfo = new Label(infoStr);
        targetInfo.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_layoutStyle");
        targetPortalInfoHbox.getChildren().add(targetInfo);

        gridPane.add(targetPortalInfoHbox, 0, 0);

        /* Targets info */

        HBox targetInfoHbox = new HBox();

        targetInfoHbox.setSpacing(5);
        targetInfoHbox.setAlignment(Pos.CENTER_LEFT);

        String targetInfoName = CNUStringConstants.IMAGE_PATH + "target_info.png";

        Image targetImage = new Image(targetInfoName);

        ImageView targetInfoView = new ImageView(targetImage);

        targetInfoHbox.getChildren().add(targetInfoView);

        String infoName = Internationalization.getLocaleText(settings.getConfigLocale()
                     .getLanguage(), "com.selnotec.app.view.iscsi.ISCSITargetView.Target");
        Label iscsiInfo = new Label(infoName);
        iscsiInfo.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_layoutStyle");
        targetInfoHbox.getChildren().add(iscsiInfo);

        gridPane.add(targetInfoHbox, 1, 0);

        // Each scroll-pane builder fills its tile pane from the model at this moment, so the lists
        // reflect the model as it was at construction.
        gridPane.add(getTargetPortalScrollPane(), 0, 1);
        gridPane.add(getTargetScrollPane(), 1, 1);

        return gridPane;
    }

    /**
     * Returns the same combo box instance built once in the constructor; it is not rebuilt.
     */
    public Node getActionNode()
    {
        return actionNode;
    }

    private Node getActionPane()
    {
        String addPortalString = Internationalization.getLocaleText(settings.getConfigLocale()
                    .getLanguage(), "com.selnotec.app.view.iscsi.ISCSITargetView.AddPortal");
        String addTargetString = Internationalization.getLocaleText(settings.getConfigLocale()
                    .getLanguage(), "com.selnotec.app.view.iscsi.ISCSITargetView.AddTarget");
        String refreshTargetString = Internationalization.getLocaleText(settings.getConfigLocale()
                        .getLanguage(), "com.selnotec.app.view.iscsi.ISCSITargetView.RefreshTarget");

        // The order of the three entries here is the order shown in the drop-down: add portal, add
        // target, refresh.
        ObservableList<String> actions = FXCollections.observableArrayList(new String[] {
            addPortalString, addTargetString, refreshTargetString });

        final ComboBox<String> actionCombo = new ComboBox<String>(actions);

        actionCombo.setId("ActionCombo");

        // Prompt text is shown while no entry is selected.
        actionCombo.setPromptText(Internationalization.getLocaleText(settings.getConfigLocale()
                     .getLanguage(), "com.selnotec.app.view.Actions"));

        actionCombo.setPrefWidth(120);
        actionCombo.setMinHeight(24);

        // Registered as an event filter, so the controller sees each ACTION event in the capture
        // phase, before any handlers on the combo box run.
        actionCombo.addEventFilter(ActionEvent.ACTION, controller);

        actionCombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");

        return actionCombo;
    }

    /**
     * Builds the header row for the portal list. Its three captions (IP address, port, remove) are
     * separated by vertical separators, matching the column order of the rows from
     * setTargetPortalTiles.
     */
    private HBox getPortalTitleBox()
    {
        HBox portalBox = new HBox();
        portalBox.setSpacing(5);
        portalBox.setPadding(new Insets(0.0D, 5.0D, 0.0D, 5.0D));

        portalBox.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_titleBox");

        portalBox.setMaxHeight(20);

        portalBox.setAlignment(Pos.CENTER);

        String ipStr = Internationalization.getLocaleText(settings.getConfigLocale()
                     .getLanguage(), "com.selnotec.app.view.iscsi.ISCSITargetView.IPAddress");
        CNUText ipAddress = new CNUText(ipStr);
        // The caption wraps at 85 pixels, while row IP text wraps at 75.
        ipAddress.setWrappingWidth(85.0D);

        Separator sepIp = new Separator(Orientation.VERTICAL);
        sepIp.setValignment(VPos.CENTER);
        sepIp.setMinWidth(5.0);

        String portStr = Internationalization.getLocaleText(settings.getConfigLocale()
                     .getLanguage(), "com.selnotec.app.view.iscsi.IscsiBootConfigView.Port");
        CNUText port = new CNUText(portStr);

        Separator sepPort = new Separator(Orientation.VERTICAL);
        sepPort.setValignment(VPos.CENTER);
        sepPort.setMaxWidth(5.0);

        String removeStr = Internationalization.getLocaleText(settings.getConfigLocale()
                     .getLanguage(), "com.selnotec.app.view.iscsi.ISCSITargetView.Remove");
        CNUText removeLabel = new CNUText(removeStr);

        portalBox.getChildren().addAll(ipAddress, sepIp, port, sepPort,
                     removeLabel);

        return portalBox;
    }

    /**
     * Returns fresh nodes for the portal list: the header row, then one row per portal whose IP
     * address is non-empty. If no portal qualifies, the result is just the placeholder box. For
     * example, portals with IPs "a" and "" give header plus one row, while an empty list or
     * all-blank IPs give only the placeholder. The caller must add the nodes to a pane itself.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<HBox> setTargetPortalTiles()
    {
        String portalText = "";
        boolean display = false;

        ArrayList<TargetPortal> targetPortalsList = this.model
                     .getTargetPortalsList();

        ArrayList<HBox> tilesList = new ArrayList<HBox>();

        if (!targetPortalsList.isEmpty())
        {
            /* Add the Header Bar */
            tilesList.add(getPortalTitleBox());

            for (TargetPortal targetPortal : targetPortalsList)
            {
                // Portals with an empty IP value are skipped entirely, so their port and
                // identifier never appear.
                portalText = targetPortal.getIpAddressValue().getValue();
                
                if (portalText.isEmpty())
                	continue;

                // Set once any portal produces a row; it decides below whether the header
                // survives.
                display = true;

                HBox portalBox = new HBox();
                portalBox.setSpacing(5);
                // Only a 1-pixel right padding; the other sides are 0.
                portalBox.setPadding(new Insets(0.0D, 1.0, 0.0D, 0.0D));

                portalBox.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_portalBox");

                portalBox.setAlignment(Pos.CENTER);
                portalBox.setMinHeight(25.0D);

                Text ipAddress = new Text();
                ipAddress.setId("portalAddress");
                ipAddress.setText(portalText);
                // IP text wraps at 75 pixels, so a long address breaks onto extra lines and grows
                // the row past its 25-pixel minimum height.
                ipAddress.setWrappingWidth(75.0D);

                Separator sepIp = new Separator(Orientation.VERTICAL);
                sepIp.setValignment(VPos.CENTER);
                sepIp.setMinWidth(5.0);

                Text port = new Text();
                port.setId("PortNumberValue");
                // Port is shown exactly as the model's string value, without any formatting.
                port.setText(targetPortal.getPortNumberValue().getValue());

                Separator sepPort = new Separator(Orientation.VERTICAL);
                sepPort.setValignment(VPos.CENTER);
                sepPort.setMinWidth(5.0);

                String removeStr = CNUStringConstants.IMAGE_PATH + "remove.png";

                Image removeImage = new Image(removeStr);

                ImageView remove = new ImageView(removeImage);

                Button removeLabel = new Button();
                removeLabel
                             .setText(Internationalization.getLocaleText(settings.getConfigLocale()
                                                  .getLanguage(),
                                                  "com.selnotec.app.view.iscsi.ISCSITargetView.Remove"));
                removeLabel.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");

                removeLabel.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_actionButton");
                removeLabel.setId("removePortal");
                removeLabel.setGraphic(remove);
                // Tooltip text is a fixed English string, unlike the localized button text.
                removeLabel.setTooltip(new Tooltip("Remove Portal"));

                // Registered for every mouse event type, not just clicks, so the controller
                // receives moves, presses and releases on this button too.
                removeLabel.addEventFilter(MouseEvent.ANY, controller);
                portalBox.getChildren().addAll(ipAddress, sepIp, port,
                             sepPort, removeLabel);

                // The row's id is the portal's identifier, the only link on the row from the node
                // back to its TargetPortal entry.
                portalBox.setId(targetPortal.getIdentifier().getValue());

                // Together with the button filter above and the tile pane filter in
                // getTargetPortalScrollPane, a single click on the remove button passes through
                // three filters on the way down: pane, then row, then button. The controller is
                // therefore invoked up to three times per event, each time with a different event
                // source.
                portalBox.addEventFilter(MouseEvent.ANY, controller);

                tilesList.add(portalBox);
            }
        }

        // Covers both the empty list and the case where every portal had a blank IP.
        if (display == false)
        {
            // Clearing first removes the header added above, so the placeholder always stands
            // alone.
            tilesList.clear();
            tilesList.add(getEmptyPortalBox());
        }

        return tilesList;
    }

    /**
     * Builds the header for the target list with two captions, status then target name; the height
     * is capped at 15 pixels.
     */
    private HBox getTargetTitleBox()
    {
        HBox targetBox = new HBox();

        targetBox.setSpacing(5);



        targetBox.setAlignment(Pos.CENTER_LEFT);
        targetBox.setPadding(new Insets(4.0D, 0.0D, 4.0D, 0.0D));

        targetBox.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_targetTitleBox");

        Separator sepStatusLabel = new Separator();
        sepStatusLabel.setOrientation(Orientation.VERTICAL);

        Separator sepTargetNameLabel = new Separator();
        sepTargetNameLabel.setOrientation(Orientation.VERTICAL);

        Separator sepActionLabel = new Separator();
        sepActionLabel.setOrientation(Orientation.VERTICAL);

        String statusStr = Internationalization.getLocaleText(settings.getConfigLocale()
                     .getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.Status");

        String targetStr = Internationalization.getLocaleText(settings.getConfigLocale()
                     .getLanguage(), "com.selnotec.app.view.iscsi.ISCSITargetView.TargetName");
        // The leading space nudges the status caption off the left edge.
        CNUText status = new CNUText(" " + statusStr);

        CNUText targetName = new CNUText(targetStr);

        targetBox.getChildren().addAll(status, sepStatusLabel, targetName);

        targetBox.setMaxHeight(15.0);

        return targetBox;
    }

    /**
     * Builds one target entry as a VBox. Its top row holds a status icon and the iSCSI name; its
     * action row has buttons chosen by the status string, compared ignoring case. "connected"
     * (e.g. "Connected" or "CONNECTED") gets login, details and logout. "reconnecting" gets logout
     * only. Every other value, including an empty one, gets login and remove.
     */
    private Node getTargetHBox(Target target)
    {
        String targetName = "";

        Label statusLabel = null;

        HBox targetBox = new HBox();

        targetBox.setId("targetDetails");
        targetBox.setSpacing(15.0);
        targetBox.setAlignment(Pos.CENTER_LEFT);

        targetBox.setPadding(new Insets(3.0D, 3.0D, 3.0D, 3.0D));

       		
        HBox actionBox = new HBox();

        actionBox.setId("actionBox");
        actionBox.setSpacing(2.0D);
        actionBox.setPadding(new Insets(2.0D, 1.0D, 2.0D, 1.0D));

        String actionStr = Internationalization.getLocaleText(settings.getConfigLocale()
                     .getLanguage(), "com.selnotec.app.view.Actions");

        Label actionLabel = new Label(actionStr);
        actionLabel.setAlignment(Pos.CENTER);
        actionLabel.setMinSize(40.0D, 20.0D);

        actionLabel.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_actionLabel");

        targetName = target.getIscsiNameValue().getValue();

        Text targetNameLabel = new Text();

        targetNameLabel.setText(targetName);
        targetNameLabel.setId("targetName");

        Separator sepStatusLabel = new Separator();
        sepStatusLabel.setOrientation(Orientation.VERTICAL);

        Separator sepTargetNameLabel = new Separator();
        sepTargetNameLabel.setOrientation(Orientation.VERTICAL);

        Separator sepActionLabel = new Separator();
        sepActionLabel.setOrientation(Orientation.VERTICAL);

        // Only this string chooses the branch; any value other than the two known ones is shown as
        // not connected.
        String status = target.getStatusValue().getValue();

        Image imageView = null;

        // A connected target can take another session, show details, or log out all sessions.
        if (status.equalsIgnoreCase("connected"))
        {

        	
            Image image = new Image(CNUStringConstants.IMAGE_PATH + "connected.png");

            ImageView sessionImage = new ImageView(image);

            statusLabel = new Label();

            statusLabel.setGraphic(sessionImage);

            statusLabel.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_statusLabel");

            statusLabel.setMinSize(25.0D, 20.0D);

            statusLabel.setTooltip(new Tooltip("Connected"));

            Separator sep = new Separator();
            sep.setOrientation(Orientation.VERTICAL);

            Image detailImage = new Image(CNUStringConstants.IMAGE_PATH + "logout.png");

            ImageView logoutDetails = new ImageView(detailImage);

            logoutDetails.setId("logout");
            
            Button logoutLabel = new Button();
            // The same "logoutAll" id is used in the reconnecting branch, so the controller gets
            // the same id whichever state the target is in.
            logoutLabel.setId("logoutAll");
            logoutLabel
                         .setText(Internationalization.getLocaleText(settings.getConfigLocale()
                                 .getLanguage(), "com.selnotec.app.view.Logout"));
            logoutLabel.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
            logoutLabel.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_actionButton");
            logoutLabel.setGraphic(logoutDetails);
            logoutLabel.setTooltip(new Tooltip("Logout All Sessions"));

            logoutLabel.addEventFilter(MouseEvent.ANY, controller);

            String loginStr = CNUStringConstants.IMAGE_PATH + "login.png";

            Image remoteImage = new Image(loginStr);

            ImageView addTargetSession = new ImageView(remoteImage);

            Button addNewTargetSession = new Button();
            // Shares the "loginButton" id with the login button of the not-connected branch.
            addNewTargetSession.setId("loginButton");
            addNewTargetSession
                         .setText(Internationalization.getLocaleText(settings.getConfigLocale()
                                 .getLanguage(), "com.selnotec.app.view.Login"));
            addNewTargetSession.getStyleClass()
                         .add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
            addNewTargetSession.getStyleClass()
                         .add("com_selnotec_app_view_ISCSITargetView_actionButton");
            addNewTargetSession.setGraphic(addTargetSession);
            addNewTargetSession.setTooltip(new Tooltip("Add Target Session"));

            addNewTargetSession.addEventFilter(MouseEvent.ANY, controller);
            
            Image showImage = new Image(CNUStringConstants.IMAGE_PATH + "details.png");

            ImageView details = new ImageView(showImage);

            details.setId("showDetails");

            // The details image has its own filter as well as the button that shows it, so a press
            // landing on the image reaches the controller through both.
            details.addEventFilter(MouseEvent.ANY, controller);

            Button showLabel = new Button();
            showLabel.setId("showButton");
            showLabel
                         .setText(Internationalization.getLocaleText(settings.getConfigLocale()
                                 .getLanguage(), "com.selnotec.app.view.iscsi.ISCSITargetView.Details"));
            showLabel.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
            showLabel.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_actionButton");
            showLabel.setGraphic(details);

            showLabel.addEventFilter(MouseEvent.ANY, controller);

            showLabel.setTooltip(new Tooltip("Target Details"));


            // Button order in the row: add session, details, logout.
            actionBox.getChildren().addAll(actionLabel, sep, addNewTargetSession, showLabel, logoutLabel);

        }
        else if (status.equalsIgnoreCase("reconnecting"))
        {
            Image image = new Image(CNUStringConstants.IMAGE_PATH
                         + "unreachable.png");

            ImageView unreachImage = new ImageView(image);

            statusLabel = new Label();

            statusLabel.setGraphic(unreachImage);

            statusLabel.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_statusLabel");

            statusLabel.setMinSize(25.0D, 20.0D);

            statusLabel.setTooltip(new Tooltip("Reconnecting"));

            Separator sep = new Separator();
            sep.setOrientation(Orientation.VERTICAL);

            Image detailImage = new Image(CNUStringConstants.IMAGE_PATH + "logout.png");

            ImageView logoutDetails = new ImageView(detailImage);

            logoutDetails.setId("logout");
            
            Button logoutLabel = new Button();
            logoutLabel.setId("logoutAll");
            logoutLabel
                         .setText(Internationalization.getLocaleText(settings.getConfigLocale()
                                 .getLanguage(), "com.selnotec.app.view.Logout"));
            logoutLabel.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
            logoutLabel.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_actionButton");
            logoutLabel.setGraphic(logoutDetails);
            logoutLabel.setTooltip(new Tooltip("Logout All Sessions"));

            logoutLabel.addEventFilter(MouseEvent.ANY, controller);

            Image showImage = new Image(CNUStringConstants.IMAGE_PATH + "details.png");

            ImageView details = new ImageView(showImage);

            details.setId("showDetails");

            details.addEventFilter(MouseEvent.ANY, controller);


            imageView = new Image(CNUStringConstants.IMAGE_PATH + "unreachable.png");

            // Only the action label, a separator and logout are shown while reconnecting.
            actionBox.getChildren().addAll(actionLabel, sep, logoutLabel);
        }
        else
        {
            Image image = new Image(CNUStringConstants.IMAGE_PATH
                         + "disconnected.png");

            ImageView disconnectImage = new ImageView(image);

            statusLabel = new Label();

            statusLabel.setGraphic(disconnectImage);

            statusLabel.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_statusLabel");

            statusLabel.setMinSize(25.0D, 20.0D);
            
            statusLabel.setTooltip(new Tooltip("Not Connected"));

            String remoteStr = CNUStringConstants.IMAGE_PATH + "login.png";

            Image remoteImage = new Image(remoteStr);

            ImageView loginImage = new ImageView(remoteImage);

            Button loginLabel = new Button();
            loginLabel.setId("loginButton");
            loginLabel.setGraphic(loginImage);
            loginLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), 
            			"com.selnotec.app.view.Login"));

            loginLabel.getStyleClass()
                         .add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
            loginLabel.getStyleClass()
                         .add("com_selnotec_app_view_ISCSITargetView_actionButton");

            loginLabel.setTooltip(new Tooltip("Target Login"));

            loginLabel.addEventFilter(MouseEvent.ANY, controller);


            Image removeImage = new Image(CNUStringConstants.IMAGE_PATH + "remove.png");

            ImageView loginAction = new ImageView(removeImage);


            Button removeTarget = new Button();
            removeTarget.setId("removeTarget");
            removeTarget.setGraphic(loginAction);
            removeTarget
                         .setText(Internationalization.getLocaleText(settings.getConfigLocale()
                                 .getLanguage(), "com.selnotec.app.view.iscsi.ISCSITargetView.Remove"));
            removeTarget.getStyleClass()
                         .add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
            removeTarget.getStyleClass()
                         .add("com_selnotec_app_view_ISCSITargetView_actionButton");
            removeTarget.setTooltip(new Tooltip("Remove Target"));

            removeTarget.addEventFilter(MouseEvent.ANY, controller);
            // Here the action row reuses sepStatusLabel as its separator, while the other branches
            // create a separator of their own.
            actionBox.getChildren().addAll(actionLabel, sepStatusLabel, loginLabel, removeTarget);
        }
        
        // Each of the three branches assigns statusLabel, so it is never null when it is added
        // here.
        targetBox.getChildren().addAll(statusLabel, sepTargetNameLabel,
                     targetNameLabel);

        VBox targetVBox = new VBox();
        targetVBox.setId("targetDetailsBox");
        targetVBox.setPadding(new Insets(2.0D, 2.0D, 2.0D, 2.0D));
        targetVBox.getChildren().addAll(targetBox, actionBox);

        // Enter and exit filters on the whole VBox let the controller react when the pointer moves
        // over a target entry.
        targetVBox.addEventFilter(MouseEvent.MOUSE_ENTERED, controller);

        targetVBox.addEventFilter(MouseEvent.MOUSE_EXITED, controller);
        
        targetBox.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_detailsBox");
        // The outer box shares the portal row style class, so target entries and portal rows look
        // alike.
        targetVBox.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_portalBox");
        
        return targetVBox;
    }

    /**
     * Same pattern as setTargetPortalTiles: a header, then one box per target with a non-empty
     * iSCSI name, or only the "no target" placeholder when none qualify. The result is a list of
     * new nodes that the caller must place in a pane.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<Node> setTargetTiles()
    {
        ArrayList<Node> tilesList = new ArrayList<Node>();

        ArrayList<Target> targetsList = this.model.getTargetsList();

        boolean display = false;

        if (!targetsList.isEmpty())
        {
            /* Add the Header Box */

            tilesList.add(getTargetTitleBox());

            for (Target target : targetsList)
            {
                // Targets with an empty iSCSI name are dropped and never counted toward display.
                if (target.getIscsiNameValue().getValue().isEmpty())
                    continue;

                display = true;

                tilesList.add(getTargetHBox(target));
            }
        }

        if (display == false)
        {
            // Drops the header so the placeholder is the only node returned.
            tilesList.clear();
            tilesList.add(getEmptyTargetBox());
        }

        return tilesList;
    }

    /**
     * Placeholder shown in the target list when no target qualifies. Its text comes from a key
     * under the login controller, and it has 10 pixels of padding on every side.
     */
    private HBox getEmptyTargetBox()
    {
        String compString = Internationalization.getLocaleText(settings.getConfigLocale()
                     .getLanguage(), "com.selnotec.app.controller.IscsiTargetLoginController.NoTarget");

        HBox emptyHbox = new HBox();
        emptyHbox.setPadding(new Insets(10.0D, 10.0D, 10.0D, 10.0D));
        emptyHbox.getChildren().add(new Label(compString));
        return emptyHbox;
    }

    /**
     * Placeholder for the portal list; unlike the target placeholder it gets no padding.
     */
    private HBox getEmptyPortalBox()
    {
        String compString = Internationalization.getLocaleText(settings.getConfigLocale()
                     .getLanguage(), "com.selnotec.app.controller.IscsiTargetLoginController.NoPortal");

        HBox emptyHbox = new HBox();

        emptyHbox.getChildren().add(new Label(compString));
        return emptyHbox;
    }

    /**
     * Creates a new single-column tile pane, stores it in targetsTilePane, fills it once from
     * setTargetTiles, and wraps it in a 530 by 560 scroll pane.
     */
    private ScrollPane getTargetScrollPane()
    {
        ScrollPane targetScrollPane = new ScrollPane();

        this.targetsTilePane = new TilePane();

        this.targetsTilePane.setId("TargetTilePane");
        this.targetsTilePane.setVgap(2.0D);
        // One preferred column makes the tiles stack vertically, one entry per line.
        this.targetsTilePane.setPrefColumns(1);

        this.targetsTilePane.setPadding(new Insets(0.0D, 20.0D, 10.0D, 10.0D));

        targetScrollPane.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_scrollPane");

        targetScrollPane.setPrefSize(530.0D, 560.0D);

        // The list is filled only here; later model changes show up only if the tiles are rebuilt
        // and put into this pane.
        this.targetsTilePane.getChildren().addAll(setTargetTiles());

        targetScrollPane.setContent(this.targetsTilePane);

        return targetScrollPane;
    }

    /**
     * Creates the portal tile pane, stores it in targetPortalTilePane, fills it from
     * setTargetPortalTiles, and wraps it in a 280 by 560 scroll pane, narrower than the 530-pixel
     * target pane beside it.
     */
    private ScrollPane getTargetPortalScrollPane()
    {
        ScrollPane portalScrollPane = new ScrollPane();

        portalScrollPane.setId("PortalScrollPane");

        portalScrollPane.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_scrollPane");

        portalScrollPane.setPrefSize(280.0D, 560.0D);

        this.targetPortalTilePane = new TilePane();

        this.targetPortalTilePane.setId("TargetPortalsTilePane");
        this.targetPortalTilePane.setVgap(10.0D);
        this.targetPortalTilePane.setPrefColumns(1);

        this.targetPortalTilePane
                     .setPadding(new Insets(10.0D, 10.0D, 10.0D, 10.0D));

        this.targetPortalTilePane.setTileAlignment(Pos.CENTER_LEFT);

        this.targetPortalTilePane.getChildren()
                     .addAll(setTargetPortalTiles());

        // This pane-level filter sees every mouse event inside the portal list before the row and
        // button filters do, including events on the header and the placeholder.
        this.targetPortalTilePane.addEventFilter(MouseEvent.ANY, controller);

        portalScrollPane.setContent(this.targetPortalTilePane);

        return portalScrollPane;
    }

    @Override
    public String getViewType()
    {
        return this.viewType;
    }

    @Override
    public void updateUI(ConfigProperty property)
    {
    }

    @Override
    public Node getView()
    {
        // The base class builds the displayed node around the main grid; the grid itself is
        // created once in the constructor.
        return super.buildContentView(this.iSCSITargetView);
    }

    @Override
    public void refreshUI(ConfigModel model)
    {
    }

    public ISCSITargetDiscovery getModel()
    {
        return this.model;
    }

    /**
     * Only swaps the reference; tiles already built keep showing the old model's data until
     * setTargetPortalTiles or setTargetTiles is called again and the results are put into the
     * panes.
     */
    public void setModel(ISCSITargetDiscovery model)
    {
        this.model = model;
    }

    /**
     * Returns null if called before the constructor has built the portal scroll pane.
     */
    public TilePane getTargetPortalTilePane()
    {
        return this.targetPortalTilePane;
    }

    public TilePane getTargetsTilePane()
    {
        return this.targetsTilePane;
    }

    /**
     * Returns the outer grid directly, without the wrapper that getView adds.
     */
    public GridPane getMainPane()
    {
        return this.iSCSITargetView;
    }

    @Override
    public String toString()
    {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("ISCSITargetView{ \n");
        strBuffer.append("View Type : " + this.viewType + "\n");
        // The model line is included only when a model is set, so a null model gives just the
        // header, view type and closing brace.
        if (this.model != null)
        {
            strBuffer.append("ISCSITargetDiscovery Model : " + this.model
                         + "\n");
        }
        strBuffer.append("} \n");
        return strBuffer.toString();
    }
}
