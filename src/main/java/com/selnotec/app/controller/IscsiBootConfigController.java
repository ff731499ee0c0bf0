/*
 * Drives the iSCSI boot configuration screens. On the port view, choosing the set-boot action
 * checks the NIC partition mode and opens the multi-page dialog only in single-function mode.
 * Inside the dialog, combo choices enable or disable groups of fields, each key typed into a known
 * field revalidates it and toggles Next, and Next/Previous walk the dialog's navigation list.
 * Submit copies every page into an IscsiBootConfigDTO and sends it as a SET_ISCSI_BOOT operation;
 * doCallBack stores the returned operation in a static field and queues run on the JavaFX thread,
 * which hides the progress dialog and reports the outcome on the status label.
 */
package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.DialogStatusPaneView;
import com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView;
import com.selnotec.app.view.iscsi.IscsiBootConfigView;
import com.selnotec.framework.utility.ConfigUtility;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.ial.IscsiBootConfigDTO;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.UIServiceImpl;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;
import com.peltara.framework.view.NavigationNodeList;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * Controller class to control Iscsi BootConfig Dialog
 */

public class IscsiBootConfigController extends LayoutEventController implements ServiceCallback, Runnable {

    /**
     * Supplies the configured locale whose language selects every localized string below. It is
     * declared before those fields because Java runs field initializers in textual order, and the
     * localized-string initializers read it.
     */
    protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

    /**
     * Shared logger; handle writes the id of each combo that fires an action and the partition
     * mode it reads for the selected port.
     */
    private static ConfigLogger logger = ConfigLogger.getConfigLogger();

    /**
     * Resolves the partner port of a MAC address when the multipath combo is set to Enabled.
     */
    private ModelCollectionUtility modelCollection = new ModelCollectionUtility();

    /**
     * Queried for the NIC partition mode of the selected port before the boot dialog is allowed to
     * open.
     */
    private UIServiceImpl serviceimpl = new UIServiceImpl();

    private String[] data = null;

    /**
     * Holds the config subtype of the current view's model, which the code uses as the port's MAC
     * address for both the partition-mode lookup and the second-port lookup.
     */
    private String macAddress = null;

    /**
     * Navigation list of the dialog pages. It is set on each button click from the dialog view, or
     * from a status pane's owner view, and keeps its earlier value when layoutView is neither.
     */
    private NavigationNodeList list = null;

    private ConfigUtility configUtility = new ConfigUtility();

    private TitledPane LunPane = null;

    private GUIUtility guiUtility = new GUIUtility();

    /**
     * Source of the error message shown on the status label when the submitted operation does not
     * report success.
     */
    private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

    /**
     * Selected item of the combo that fired the last action event; it is null when that combo's
     * selection is empty.
     */
    private String name = null;

    /**
     * Static, so one value is shared by every controller instance: Submit stores the new operation
     * here, doCallBack overwrites it with the operation handed back, and run reads it on the
     * JavaFX thread.
     */
    private static CNUServiceOperation serviceRequest = null;

    /**
     * Listener attached to each submitted operation; at submit time this controller is added to
     * its chain, and doCallBack receives the operation back.
     */
    private ServiceOperationListener serviceListener = new CNUServiceOperationListener();

    private LayoutView ownerView = null;

    private static ComboBox<String> lunComboBox = null;

    private static ComboBox<String> targetComboBox = null;

    /**
     * Target CHAP name and secret fields of the primary and secondary panes. The CHAP and connect
     * combo branches look them up again each time before toggling them, so they hold whatever was
     * looked up last.
     */
    private TextField targetSecretPrimary = null;

    private TextField targetChapPrimary = null;

    private TextField targetChapSecondary = null;

    private TextField targetSecretSecondary = null;

    private int nextFlag = -1;

    private int previousFlag = -1;

    /**
     * Localized text of the Enabled option. Combo selections are compared with it, ignoring case,
     * both to toggle fields and to map the selection to the literal Enabled or Disabled in the
     * DTO.
     */
    private String enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.Enabled");

    /**
     * Localized Disabled option. In the DHCP and connect combos only a case-insensitive match with
     * this text changes fields to the other state, while the CHAP combo enables its fields for any
     * other value.
     */
    private String disableString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.view.Disabled");

    /**
     * Prefix of the status message shown when multipath is turned on; the partner port's MAC is
     * appended after a single space.
     */
    private String Multipath_is = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.controller.IscsiBootConfigController.Multipath_is_enabled_via");

    /**
     * Shown on the status label when a connect combo reports a value that matches neither the
     * Enabled nor the Disabled text.
     */
    private String Please_select = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.controller.IscsiBootConfigController.Please_select_a_valid_option_from_the_dropdown");

    /**
     * The view passed in decides which branches of handle apply: the casts assume an
     * IscsiBootConfigView for the action combo, a SetIscsiBootConfigDialogView for the dialog's
     * combos, fields and Submit, and a dialog or DialogStatusPaneView for navigation.
     */
    public IscsiBootConfigController(LayoutView layoutView) {
        this.layoutView = layoutView;
    }

    /**
     * Dispatches on the source type and event type: ComboBox action events, Button mouse clicks
     * and TextField key-typed events, each then switching on the source node's id. Events of other
     * kinds, and ids with no case, do nothing.
     */
    @SuppressWarnings({ "unchecked", "unused" })
    @Override
    public void handle(Event event) {

        if (event.getSource() instanceof ComboBox) {
            Node source = (Node) event.getSource();

            // Only ACTION events reach the id switch; other events from a combo fall through
            // without effect.
            if (event.getEventType() == ActionEvent.ACTION && source != null && source instanceof ComboBox) {
                ComboBox eventSource = (ComboBox) source;

                String eventSourceId = eventSource.getId();
                // Read before the switch so every combo case works from the same selection; it is
                // null after the selection has been cleared.
                name = (String) eventSource.getSelectionModel().selectedItemProperty().getValue();

                logger.log("eventSourceId::" + eventSourceId);
                switch (eventSourceId) {
                    case "ActionCombo":
                        // The port view's model subtype is taken as the MAC address for the
                        // partition-mode query below.
                        macAddress = ((IscsiBootConfigView) layoutView).getModel().getConfigSubType();
                        String ActionText = Internationalization.getLocaleText(
                                settings.getConfigLocale().getLanguage(),
                                "com.selnotec.app.view.iscsi.IscsiBootConfigView.SetBootConfiguration");
                        // Only the localized Set Boot Configuration entry does anything here;
                        // other entries go straight to the reset below. The null check covers an
                        // empty selection, as left by resetActionComboBox.
                        if (name != null && name.equalsIgnoreCase(ActionText)) {
                            // The returned mode picks the outcome, compared ignoring case: SF
                            // opens the dialog, MF shows the multi-function refusal, and any other
                            // value shows the unknown-mode refusal. Example: a port reporting mf
                            // gets the multi-function message.
                            String PartitionMode = serviceimpl.getNicParitionState(macAddress);
                            logger.log("PartitionMode::" + PartitionMode);

                            // The set-boot title heads both refusal messages.
                            String Title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                                    "com.selnotec.app.view.iscsi.IscsiBootConfigView.SetBootConfiguration");
                            String notPossibleInMultiFunctionText = Internationalization.getLocaleText(
                                    settings.getConfigLocale().getLanguage(),
                                    "com.selnotec.app.controller.IscsiBootConfigController.NotPossibleInMultiFlexed");
                            String notAllowedInUnknownModeText = Internationalization.getLocaleText(
                                    settings.getConfigLocale().getLanguage(),
                                    "com.selnotec.app.controller.IscsiBootConfigController.NotAllowedInUnknownFlex");
                            // The boot configuration dialog is only offered in single-function mode
                            if (PartitionMode.equalsIgnoreCase("SF")) {
                                // Constructing the dialog view from the port's model is the whole
                                // action; this controller keeps no reference to the new view.
                                new SetIscsiBootConfigDialogView(((IscsiBootConfigView) layoutView).getModel());
                            } else if (PartitionMode.equalsIgnoreCase("MF")) {
                                MessageDialog.showMessageDialog(notPossibleInMultiFunctionText, Title);
                            } else {
                                MessageDialog.showMessageDialog(notAllowedInUnknownModeText, Title);
                            }
                        }
                        // Runs after every action choice, whether or not it was the set-boot
                        // entry. It is deferred with runLater so the selection is cleared after
                        // the current action event has been handled; the combo then shows its
                        // prompt again and the same entry can be chosen next time.
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                resetActionComboBox();
                            }
                        });
                        break;

                    case "TCP_DHCPCombo":
                        // DHCP set to Enabled disables the grid with id ipSubGateway in the
                        // initiator pane, and Disabled enables it; a value matching neither leaves
                        // the grid as it was.
                        GridPane IPSettingsPane = (GridPane) ((SetIscsiBootConfigDialogView) layoutView)
                                .getInitiatorPane().lookup("#ipSubGateway");
                        if (name.equalsIgnoreCase(enabledString)) {
                            IPSettingsPane.setDisable(true);

                        } else if (name.equalsIgnoreCase(disableString)) {
                            IPSettingsPane.setDisable(false);
                        }
                        break;
                    case "CHAPCombo":
                        // The initiator, primary and secondary panes reuse ids such as
                        // chapSecretValue, so each lookup is made within its own pane to reach the
                        // intended field.
                        TextField CHapIdValue = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getInitiatorPane().lookup("#CHapIdValue");
                        TextField chapSecretValue = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getInitiatorPane().lookup("#chapSecretValue");
                        targetChapPrimary = (TextField) ((SetIscsiBootConfigDialogView) layoutView).getPrimaryTargetPane()
                                .lookup("#chapPrimaryValue");
                        targetSecretPrimary = (TextField) ((SetIscsiBootConfigDialogView) layoutView).getPrimaryTargetPane()
                                .lookup("#chapSecretValue");
                        targetChapSecondary = (TextField) ((SetIscsiBootConfigDialogView) layoutView).getSecondaryTargetPane()
                                .lookup("#chapIdSecondaryValue");
                        targetSecretSecondary = (TextField) ((SetIscsiBootConfigDialogView) layoutView).getSecondaryTargetPane()
                                .lookup("#chapSecretValue");
                        // Only the Disabled text turns all six CHAP fields off; any other value,
                        // Enabled included, turns all six on.
                        if (name.equalsIgnoreCase(disableString)) {
                            CHapIdValue.setDisable(true);
                            chapSecretValue.setDisable(true);
                            targetChapPrimary.setDisable(true);
                            targetSecretPrimary.setDisable(true);
                            targetChapSecondary.setDisable(true);
                            targetSecretSecondary.setDisable(true);

                        } else {
                            CHapIdValue.setDisable(false);
                            chapSecretValue.setDisable(false);
                            targetChapPrimary.setDisable(false);
                            targetSecretPrimary.setDisable(false);
                            targetChapSecondary.setDisable(false);
                            targetSecretSecondary.setDisable(false);
                        }

                        break;

                    case "mpioEnabledCombo":

                        // The field that receives the partner port's MAC when multipath is turned
                        // on.
                        TextField secondaryMacField = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getMPIOParametersPane().lookup("#secondaryMacField");
                        // The dialog model's subtype is the MAC whose partner port is looked up.
                        macAddress = ((SetIscsiBootConfigDialogView) layoutView).getModel().getConfigSubType();
                        modelCollection.getSecondPort(macAddress);
                        // Only Enabled acts: the partner port is written into the secondary MAC
                        // field and announced on the status label as the prefix, a space and the
                        // returned value. Choosing Disabled leaves both the field and the label
                        // unchanged.
                        if (name.equalsIgnoreCase(enabledString)) {
                            String result = modelCollection.getSecondPort(macAddress);
                            secondaryMacField.setText(result);
                            ((Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup("#statusLabel"))
                                    .setText(Multipath_is + " " + result);

                        }

                        break;

                    case "connectSecondaryCombo":
                        // Secondary target fields, looked up within the secondary pane because the
                        // primary pane uses the same ids for its IP, port, LUN and secret fields.
                        TextField SecondaryIPAddressValue = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getSecondaryTargetPane().lookup("#IPAddressValue");
                        TextField SecondarytcpPortValue = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getSecondaryTargetPane().lookup("#tcpPortValue");
                        TextField SecondarylunValue = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getSecondaryTargetPane().lookup("#lunValue");
                        TextField SecondaryiscsiNameValue = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getSecondaryTargetPane().lookup("#iscsiNameSecondaryValue");
                        targetChapSecondary = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getSecondaryTargetPane().lookup("#chapIdSecondaryValue");
                        targetSecretSecondary = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getSecondaryTargetPane().lookup("#chapSecretValue");
                        // Enabled turns the six secondary-target fields on and Disabled turns them
                        // off; any other value leaves them as they are and asks for a valid choice
                        // on the status label.
                        if (name.equalsIgnoreCase(enabledString)) {
                            SecondaryiscsiNameValue.setDisable(false);
                            SecondarylunValue.setDisable(false);
                            SecondarytcpPortValue.setDisable(false);
                            SecondaryIPAddressValue.setDisable(false);
                            targetChapSecondary.setDisable(false);
                            targetSecretSecondary.setDisable(false);
                        } else if (name.equalsIgnoreCase(disableString)) {
                            SecondaryiscsiNameValue.setDisable(true);
                            SecondarylunValue.setDisable(true);
                            SecondarytcpPortValue.setDisable(true);
                            SecondaryIPAddressValue.setDisable(true);
                            targetChapSecondary.setDisable(true);
                            targetSecretSecondary.setDisable(true);
                        }

                        else {
                            ((Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup("#statusLabel"))
                                    .setText(Please_select);
                        }

                        break;

                    case "connectPrimaryCombo":
                        // Same pattern as the secondary case but over the primary target pane,
                        // whose CHAP name field has its own id chapPrimaryValue.
                        TextField PrimaryIPAddressValue = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getPrimaryTargetPane().lookup("#IPAddressValue");
                        TextField PrimarytcpPortValue = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getPrimaryTargetPane().lookup("#tcpPortValue");
                        TextField PrimarylunValue = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getPrimaryTargetPane().lookup("#lunValue");
                        TextField PrimaryiscsiNameValue = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getPrimaryTargetPane().lookup("#iscsiNamePrimaryValue");
                        targetChapPrimary = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getPrimaryTargetPane().lookup("#chapPrimaryValue");
                        targetSecretPrimary = (TextField) ((SetIscsiBootConfigDialogView) layoutView)
                                .getPrimaryTargetPane().lookup("#chapSecretValue");
                        if (name.equalsIgnoreCase(enabledString)) {
                            targetChapPrimary.setDisable(false);
                            targetSecretPrimary.setDisable(false);
                            PrimaryiscsiNameValue.setDisable(false);
                            PrimarylunValue.setDisable(false);
                            PrimarytcpPortValue.setDisable(false);
                            PrimaryIPAddressValue.setDisable(false);
                        } else if (name.equalsIgnoreCase(disableString)) {
                            targetChapPrimary.setDisable(true);
                            targetSecretPrimary.setDisable(true);
                            PrimaryiscsiNameValue.setDisable(true);
                            PrimarylunValue.setDisable(true);
                            PrimarytcpPortValue.setDisable(true);
                            PrimaryIPAddressValue.setDisable(true);
                        }

                        else {
                            ((Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup("#statusLabel"))
                                    .setText(Please_select);
                        }

                        break;
                    default:
                        break;

                }
            }
        } else if (MouseEvent.MOUSE_CLICKED == event.getEventType() && event.getSource() instanceof Button) {

            // The clicked button's id picks the navigation action below.
            Button buttonNode = (Button) event.getSource();
            String eventSource = buttonNode.getId();
            String nodeName = null;
            // Next, Previous and Cancel are looked up among the clicked button's siblings, so all
            // three must share its parent node.
            Button nextButton = (Button) buttonNode.getParent().lookup("#btnNext");
            Button PreviousButton = (Button) buttonNode.getParent().lookup("#btnPrevious");
            Button CloseButton = (Button) buttonNode.getParent().lookup("#btnCancel");
            // The navigation list is resolved on every click, because the same button handling
            // serves both the dialog view and its status pane view.
            if (layoutView instanceof SetIscsiBootConfigDialogView) {
                list = ((SetIscsiBootConfigDialogView) layoutView).getNavigationNodeList();

            } else if (layoutView instanceof DialogStatusPaneView) {
                // A status pane hands over its owner view, which is cast to the dialog view to
                // reach the same navigation list.
                LayoutView view = ((DialogStatusPaneView) layoutView).getOwnerView();
                list = ((SetIscsiBootConfigDialogView) view).getNavigationNodeList();
            }
            // A button without an id is ignored.
            if (eventSource != null) {
                switch (eventSource) {
                    case "btnNext":
                        String submitText = Internationalization.getLocaleText(settings.getConfigLocale()
                                .getLanguage(), "com.selnotec.app.controller.IscsiBootConfigController.Submit");

                        // The Next button doubles as Submit: its label, compared with the
                        // localized Submit text ignoring case, decides whether to send the
                        // configuration or step forward.
                        if (buttonNode.getText().equalsIgnoreCase(submitText)) {
                            // Disabling the button first keeps a second click from sending another
                            // request while this one runs, and Cancel is relabelled Close.
                            buttonNode.setDisable(true);
                            CloseButton.setText(Internationalization.getLocaleText(settings.getConfigLocale()
                                    .getLanguage(), "com.selnotec.app.controller.IscsiBootConfigController.Close"));
                            // Collects every page of the dialog into one DTO before the request is
                            // built.
                            IscsiBootConfigDTO formDTO = buildDTOFromView(buttonNode);

                            // The dialog model's subtype identifies the port and is sent as the
                            // caller identifier of the request.
                            String macAddress = ((SetIscsiBootConfigDialogView) layoutView).getModel()
                                    .getConfigSubType();
                            // A new operation replaces the static serviceRequest, carrying the DTO
                            // as input and the SET_ISCSI_BOOT type that doCallBack and run test
                            // for.
                            serviceRequest = new CNUServiceOperation(serviceListener);
                            serviceRequest.setInput(formDTO);
                            serviceRequest.setOperationType("SET_ISCSI_BOOT");
                            serviceRequest.setCallerIdentifier(macAddress);
                            serviceRequest.setProviderType("DEFAULT");
                            serviceRequest.setModelType("PM_DEFAULT");
                            // The controller is put on the listener chain before the request
                            // executes, so it is already registered when the operation is handed
                            // to the service.
                            serviceRequest.getListener().addToChain(this);
                            FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
                            // Returns at once, leaving the navigation list and the Previous button
                            // untouched.
                            return;
                        } else {
                            // Any step forward makes Previous visible.
                            if (PreviousButton != null) {
                                PreviousButton.setVisible(true);
                            }
                            // When the node reported as next has id mpioParammeterPane, the button
                            // is relabelled Submit, so its following click takes the submit branch
                            // above. This branch reads the list but does not move it.
                            if (list.getNextNode().getId().equalsIgnoreCase("mpioParammeterPane")) {

                                buttonNode.setText(Internationalization.getLocaleText(settings.getConfigLocale()
                                        .getLanguage(), "com.selnotec.app.controller.IscsiBootConfigController.Submit"));
                            }
                        }

                        break;

                    case "btnPrevious":
                        String text = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                                "com.selnotec.app.controller.IscsiBootConfigController.Submit");

                        // Going back from the Submit page restores the Next label, so the submit
                        // branch is not taken until that page is reached again.
                        if (nextButton.getText().equalsIgnoreCase(text)) {
                            String nextText = Internationalization.getLocaleText(settings.getConfigLocale()
                                    .getLanguage(), "com.selnotec.app.view.dialog.DialogStatusPaneView.Next");
                            nextButton.setText(nextText);
                        }

                        // Steps the list back one page; the checks below read the page it now
                        // points to.
                        list.setPrevious();

                        // Previous is hidden on the page with id iSCSIGeneralParamView and shown
                        // on every other page.
                        if (list.getCurrentNode().getId().equals("iSCSIGeneralParamView")) {
                            buttonNode.setVisible(false);
                        } else {
                            buttonNode.setVisible(true);
                        }

                        // A field check on a later page may have disabled Next; stepping back
                        // re-enables it so the user can move forward again.
                        if (nextButton.isDisabled()) {
                            nextButton.setDisable(false);
                        }

                        break;

                    // Closes the dialog's stage in any state; after a submit this button reads
                    // Close.
                    case "btnCancel":
                        ((SetIscsiBootConfigDialogView) layoutView).getBootConfigStage().close();
                        break;
                }
            }

        }

        else if (event.getSource() instanceof TextField && KeyEvent.KEY_TYPED == event.getEventType()) {

            // Key-typed events from text fields are validated by id. Because several panes reuse
            // ids such as IPAddressValue, tcpPortValue, lunValue and chapSecretValue, one case
            // validates every field with that id, whichever pane it sits in.
            TextField buttonNode = (TextField) event.getSource();
            String eventSource = buttonNode.getId();
            String nodeName = null;

            // All messages are resolved on every key stroke, before the switch decides which case
            // runs.
            String Changed = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.framework.view.MessageDialog.changed");
            String ipInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.framework.view.IsnsTableView.ipInfo");
            String to = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.framework.view.MessageDialog.to");
            String isnsinfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.DialogController.isnsIpFormatInfo");
            String IPaddress = Internationalization.getLocaleText(
                    settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Enter_IPv4_Address");

            String subNetAddress = Internationalization.getLocaleText(
                    settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Enter_SubNet_Address");

            String gateWayAddress = Internationalization.getLocaleText(
                    settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Enter_gateway_Address");

            String Lun_Retry_Count_Empty = Internationalization.getLocaleText(
                    settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Lun_Retry_Count_empty");
            String Lun_Retry_Text = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Lun_Retry_count");
            String Lun_Retry_Range_Text = Internationalization.getLocaleText(
                    settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Lun_Retry_Count_range");
            String Lun_Retry_Valid_Text = Internationalization.getLocaleText(
                    settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Not_valid_Lun_Retry_count");

            String Link_Up_Delay_Empty_Text = Internationalization.getLocaleText(
                    settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Link_up_delay_empty");
            String Link_Up_Delay_Text = Internationalization.getLocaleText(
                    settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Link_up_delay");

            String Link_Up_Range_Delay_Range_Text = Internationalization.getLocaleText(
                    settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Link_up_delay_range");

            String Link_Up_Range_Delay_Valid_Text = Internationalization.getLocaleText(
                    settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Not_valid_Link_Up_Delay");

            String Secret_Empty_Text = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Secret_value_empty");

            String Secret_Length_Text = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Secret_value_characters");
            String secret_long = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.SetAsBootConfiguration");

            String Lun_empty = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Lun_empty");
            String Lun_textValue = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.Lun_Value");
            String Lun_valid = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.enter_valid_LUN_number");
            String Port_empty = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.port_empty");

            String port_text_Value = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.port_Value");

            String port_valid = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.enter_valid_port_number");

            String port_Range_Text = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.view.dialog.SetIscsiBootConfigDialogView.Port_number_should_be_in_range_1_to_65535");

            switch (eventSource) {
                case "IPAddressValue":
                    // Each case follows one pattern: find the status label and Next in the status
                    // pane, then on empty text show a prompt, disable Next and return; otherwise
                    // show a change message and enable Next, or show an error and disable Next.
                    Text statusText = (Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup(
                            "#statusLabel");

                    Button nextButtonNode = (Button) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane()
                            .lookup("#btnNext");
                    if (buttonNode.getText().equals("") || buttonNode.getText() == null) {
                        statusText.setFill(Color.BLACK);
                        statusText.setText(IPaddress);
                        nextButtonNode.setDisable(true);
                        return;
                    }

                    else if (buttonNode.getText().length() > 0) {
                        statusText.setFill(Color.BLACK);
                        if (validateIPAddress(buttonNode.getText())) {
                            statusText.setText(Changed + " " + ipInfo + " " + to + " " + "\"" + buttonNode
                                    .getText() + "\"");
                            nextButtonNode.setDisable(false);
                        } else {
                            nextButtonNode.setDisable(true);
                            statusText.setText(isnsinfo);
                            return;
                        }
                    }
                    break;

                case "subnetFieldvalue":
                    statusText = (Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup(
                            "#statusLabel");

                    nextButtonNode = (Button) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane()
                            .lookup("#btnNext");
                    if (buttonNode.getText().equals("") || buttonNode.getText() == null) {
                        statusText.setFill(Color.BLACK);
                        statusText.setText(subNetAddress);
                        nextButtonNode.setDisable(true);
                        return;
                    }

                    else if (buttonNode.getText().length() > 0) {
                        statusText.setFill(Color.BLACK);
                        if (validateIPAddress(buttonNode.getText())) {
                            statusText.setText(Changed + " " + ipInfo + " " + to + " " + "\"" + buttonNode
                                    .getText() + "\"");
                            nextButtonNode.setDisable(false);
                        } else {
                            nextButtonNode.setDisable(true);
                            statusText.setText(isnsinfo);
                            return;
                        }
                    }
                    break;

                case "gatewayFieldValue":
                    statusText = (Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup(
                            "#statusLabel");

                    nextButtonNode = (Button) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane()
                            .lookup("#btnNext");
                    if (buttonNode.getText().equals("") || buttonNode.getText() == null) {
                        statusText.setFill(Color.BLACK);
                        statusText.setText(gateWayAddress);
                        nextButtonNode.setDisable(true);
                        return;
                    }

                    else if (buttonNode.getText().length() > 0) {
                        statusText.setFill(Color.BLACK);
                        // Same IPv4 check and messages as the address case; only the empty-field
                        // prompt differs.
                        if (validateIPAddress(buttonNode.getText())) {
                            statusText.setText(Changed + " " + ipInfo + " " + to + " " + "\"" + buttonNode
                                    .getText() + "\"");
                            nextButtonNode.setDisable(false);
                        } else {
                            nextButtonNode.setDisable(true);
                            statusText.setText(isnsinfo);
                            return;
                        }
                    }
                    break;

                case "lunRetryField":

                    statusText = (Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup(
                            "#statusLabel");

                    nextButtonNode = (Button) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane()
                            .lookup("#btnNext");

                    if (buttonNode.getText().equals("") || buttonNode.getText() == null) {
                        statusText.setFill(Color.BLACK);
                        statusText.setText(Lun_Retry_Count_Empty);
                        nextButtonNode.setDisable(true);
                        return;
                    }

                    else if (buttonNode.getText().length() > 0) {
                        statusText.setFill(Color.BLACK);
                        // Digits first, then range 0 to 60 inclusive: 60 enables Next, 61 shows
                        // the range message and 6a shows the not-valid message. The digit test
                        // runs first so parseInt in isValidLunRetry only receives digit strings.
                        if (isNumeric(buttonNode.getText())) {
                            if (isValidLunRetry(buttonNode.getText())) {
                                statusText.setText(Changed + Lun_Retry_Text + " " + to + " " + "\""
                                        + buttonNode.getText() + "\"");
                                nextButtonNode.setDisable(false);
                            } else {
                                statusText.setText(Lun_Retry_Range_Text + " ");
                                nextButtonNode.setDisable(true);
                                return;
                            }
                        } else {
                            nextButtonNode.setDisable(true);
                            statusText.setText(Lun_Retry_Valid_Text);
                            return;
                        }
                    }
                    break;

                case "LinkUpDelayText":
                    statusText = (Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup(
                            "#statusLabel");

                    nextButtonNode = (Button) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane()
                            .lookup("#btnNext");

                    if (buttonNode.getText().equals("") || buttonNode.getText() == null) {
                        statusText.setFill(Color.BLACK);
                        statusText.setText(Link_Up_Delay_Empty_Text);
                        nextButtonNode.setDisable(true);
                        return;
                    }

                    else if (buttonNode.getText().length() > 0) {
                        statusText.setFill(Color.BLACK);
                        // Same two-step check with range 0 to 99: 99 enables Next, 100 shows the
                        // range message.
                        if (isNumeric(buttonNode.getText())) {
                            if (isValidLinkUpDelay(buttonNode.getText())) {
                                statusText.setText(Changed + Link_Up_Delay_Text + " " + to + " " + "\"" + buttonNode
                                        .getText() + "\"");
                                nextButtonNode.setDisable(false);
                            } else {
                                statusText.setText(Link_Up_Range_Delay_Range_Text + " ");
                                nextButtonNode.setDisable(true);
                                return;
                            }
                        } else {
                            nextButtonNode.setDisable(true);
                            statusText.setText(Link_Up_Range_Delay_Valid_Text);
                            return;
                        }
                    }
                    break;

                // Initiator, primary and secondary secret fields all carry this id, so all three
                // are checked here.
                case "chapSecretValue":
                    statusText = (Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup(
                            "#statusLabel");

                    nextButtonNode = (Button) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane()
                            .lookup("#btnNext");
                    if (buttonNode.getText().equals("") || buttonNode.getText() == null) {
                        statusText.setFill(Color.BLACK);
                        statusText.setText(Secret_Empty_Text);
                        nextButtonNode.setDisable(true);
                        return;
                    }

                    else if (buttonNode.getText().length() > 0 && buttonNode.getText().length() < 12) {
                        statusText.setFill(Color.BLACK);
                        // For 1 to 11 characters isvalidSecret, which requires at least 12,
                        // returns false, so the length message shows and Next is disabled; an
                        // 8-character secret, for example, keeps Next disabled.
                        if (isvalidSecret(buttonNode.getText())) {

                            nextButtonNode.setDisable(false);
                        }

                        else {
                            statusText.setText(Secret_Length_Text + " ");
                            nextButtonNode.setDisable(true);
                            return;
                        }

                    }

                    else if (buttonNode.getText().length() >= 12) {
                        // Twelve or more characters enable Next and show the message held in
                        // secret_long.
                        statusText.setFill(Color.BLACK);
                        statusText.setText(secret_long);
                        nextButtonNode.setDisable(false);

                    }

                    break;

                case "lunValue":
                    statusText = (Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup(
                            "#statusLabel");
                    nextButtonNode = (Button) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane()
                            .lookup("#btnNext");

                    if (buttonNode.getText().equals("") || buttonNode.getText() == null) {
                        statusText.setFill(Color.BLACK);
                        statusText.setText(Lun_empty);
                        nextButtonNode.setDisable(true);
                        return;
                    }

                    else if (buttonNode.getText().length() > 0) {
                        statusText.setFill(Color.BLACK);

                        // LUN values only need to be digits; no range is checked, so 0 and 999
                        // both enable Next.
                        if (isNumeric(buttonNode.getText())) {
                            statusText.setText(Changed + " " + Lun_textValue + to + " " + "\"" + buttonNode
                                    .getText() + "\"");

                            nextButtonNode.setDisable(false);
                        } else {
                            nextButtonNode.setDisable(true);
                            statusText.setText(Lun_valid);

                            return;
                        }
                    }
                    break;

                case "tcpPortValue":
                    statusText = (Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup(
                            "#statusLabel");
                    nextButtonNode = (Button) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane()
                            .lookup("#btnNext");

                    if (buttonNode.getText().equals("") || buttonNode.getText() == null) {

                        statusText.setFill(Color.BLACK);
                        statusText.setText(Port_empty);
                        nextButtonNode.setDisable(true);
                        return;
                    }

                    else if (buttonNode.getText().length() > 0) {
                        statusText.setFill(Color.BLACK);

                        if (isNumeric(buttonNode.getText())) {

                            // The port must be digits and between 1 and 65535: 3260 passes, while
                            // 0 and 70000 show the range message.
                            if ((Integer.valueOf(buttonNode.getText())) >= 1
                                    && (Integer.valueOf(buttonNode.getText())) <= 65535) {
                                statusText.setText(Changed + " " + port_text_Value + to + " " + "\"" + buttonNode
                                        .getText() + "\"");

                                nextButtonNode.setDisable(false);

                            } else {
                                statusText.setText(port_Range_Text);
                                nextButtonNode.setDisable(true);
                                return;
                            }

                        } else {
                            nextButtonNode.setDisable(true);
                            statusText.setText(port_valid);
                            return;
                        }
                    }

                    break;

            }
        }
    }

    /**
     * Reads the four dialog panes into a new DTO. Combo choices are compared with the localized
     * Enabled text, ignoring case, and stored as the fixed words Enabled or Disabled, so the DTO
     * does not depend on the UI language; any other value, the Disabled text included, becomes
     * Disabled. Text fields are copied as typed, with no checks here.
     */
    @SuppressWarnings({ "unchecked" })
    private IscsiBootConfigDTO buildDTOFromView(Button node) {
        IscsiBootConfigDTO formDTO = new IscsiBootConfigDTO();
        node.getParent().getParent();
        Node GeneralParamPane = (Node) ((SetIscsiBootConfigDialogView) layoutView).getGeneralParamPane();
        GeneralParamPane.lookup("#vendorIdField");

        ComboBox<String> TCP_DHCPCombo = (ComboBox<String>) GeneralParamPane.lookup("#TCP_DHCPCombo");
        ComboBox<String> CHAPCombo = (ComboBox<String>) GeneralParamPane.lookup("#CHAPCombo");

        TextField LinkUpDelayText = (TextField) GeneralParamPane.lookup("#LinkUpDelayText");

        GeneralParamPane.lookup("#timestampCombo");

        GeneralParamPane.lookup("#firstHDDCombo");

        TextField lunRetryField = (TextField) GeneralParamPane.lookup("#lunRetryField");

        // Example: a DHCP combo showing the Enabled text gives setTCP_DHCP("Enabled"), and one
        // showing the Disabled text gives "Disabled".
        formDTO.setTCP_DHCP((TCP_DHCPCombo.getValue()).equalsIgnoreCase(enabledString) ? "Enabled" : "Disabled");
        formDTO.setCHAP((CHAPCombo.getValue()).equalsIgnoreCase(enabledString) ? "Enabled" : "Disabled");

        formDTO.setLinkUpDelay(LinkUpDelayText.getText());
        formDTO.setLUNRetryCount(lunRetryField.getText());

        // Initiator address settings, name and CHAP credentials; the CHAP fields are cast to
        // PasswordField, so the view must create them as that type.
        Node InitiatorPane = (Node) ((SetIscsiBootConfigDialogView) layoutView).getInitiatorPane();
        TextField IPAddressValue = (TextField) InitiatorPane.lookup("#IPAddressValue");
        TextField subnetFieldvalue = (TextField) InitiatorPane.lookup("#subnetFieldvalue");
        TextField gatewayFieldValue = (TextField) InitiatorPane.lookup("#gatewayFieldValue");
        TextField iscsiNameValue = (TextField) InitiatorPane.lookup("#iscsiNameValue");
        PasswordField CHapIdValue = (PasswordField) InitiatorPane.lookup("#CHapIdValue");
        PasswordField chapSecretValue = (PasswordField) InitiatorPane.lookup("#chapSecretValue");

        formDTO.setIPAddress(IPAddressValue.getText());
        formDTO.setSubnetMask(subnetFieldvalue.getText());
        formDTO.setDefaultGateway(gatewayFieldValue.getText());
        formDTO.setiSCSIName(iscsiNameValue.getText());
        formDTO.setInitiatorCHAPName(CHapIdValue.getText());
        formDTO.setInitiatorSecret(chapSecretValue.getText());

        // Primary target values, looked up within the primary pane because the secondary pane
        // reuses the ids IPAddressValue, tcpPortValue, lunValue and chapSecretValue.
        Node primaryTargetPane = (Node) ((SetIscsiBootConfigDialogView) layoutView).getPrimaryTargetPane();
        ComboBox<String> connectPrimaryCombo = (ComboBox<String>) primaryTargetPane.lookup("#connectPrimaryCombo");
        TextField primaryIpAddressValue = (TextField) primaryTargetPane.lookup("#IPAddressValue");
        TextField primaryTcpPort = (TextField) primaryTargetPane.lookup("#tcpPortValue");
        TextField primaryLun = (TextField) primaryTargetPane.lookup("#lunValue");
        TextField primaryIscsiName = (TextField) primaryTargetPane.lookup("#iscsiNamePrimaryValue");
        PasswordField primaryCHapId = (PasswordField) primaryTargetPane.lookup("#chapPrimaryValue");
        PasswordField primaryChapSecret = (PasswordField) primaryTargetPane.lookup("#chapSecretValue");

        formDTO.setConnect_Primary((connectPrimaryCombo.getValue()).equalsIgnoreCase(enabledString) ? "Enabled"
                : "Disabled");
        formDTO.setIPAddress_Primary(primaryIpAddressValue.getText());
        formDTO.setPort_Primary(primaryTcpPort.getText());
        formDTO.setBootLun_Primary(primaryLun.getText());
        formDTO.setiSCSIName_Primary(primaryIscsiName.getText());
        formDTO.setTargetCHAPName_Primary(primaryCHapId.getText());
        formDTO.setTargetSecret_Primary(primaryChapSecret.getText());

        // Mirrors the primary block, with the secondary pane's own connect combo and its own name
        // and CHAP name ids.
        Node secondaryTargetPane = (Node) ((SetIscsiBootConfigDialogView) layoutView).getSecondaryTargetPane();
        ComboBox<String> connectSecondaryCombo = (ComboBox<String>) secondaryTargetPane
                .lookup("#connectSecondaryCombo");
        TextField secondaryIpAddressValue = (TextField) secondaryTargetPane.lookup("#IPAddressValue");
        TextField secondaryTcpPort = (TextField) secondaryTargetPane.lookup("#tcpPortValue");
        TextField secondaryLun = (TextField) secondaryTargetPane.lookup("#lunValue");
        TextField secondaryIscsiName = (TextField) secondaryTargetPane.lookup("#iscsiNameSecondaryValue");
        PasswordField secondaryCHapId = (PasswordField) secondaryTargetPane.lookup("#chapIdSecondaryValue");
        PasswordField secondaryChapSecret = (PasswordField) secondaryTargetPane.lookup("#chapSecretValue");

        formDTO.setConnect_Secondary((connectSecondaryCombo.getValue()).equalsIgnoreCase(enabledString) ? "Enabled"
                : "Disabled");
        formDTO.setIPAddress_Secondary(secondaryIpAddressValue.getText());
        formDTO.setPort_Secondary(secondaryTcpPort.getText());
        formDTO.setBootLun_Secondary(secondaryLun.getText());
        formDTO.setiSCSIName_Secondary(secondaryIscsiName.getText());
        formDTO.setTargetCHAPName_Secondary(secondaryCHapId.getText());
        formDTO.setTargetSecret_Secondary(secondaryChapSecret.getText());

        // MPIO settings; the secondary MAC is whatever the field holds, which the multipath combo
        // fills with the partner port when set to Enabled.
        Node mpioParametersPane = (Node) ((SetIscsiBootConfigDialogView) layoutView).getMPIOParametersPane();
        ComboBox<String> mpioEnabledCombo = (ComboBox<String>) mpioParametersPane.lookup("#mpioEnabledCombo");
        TextField secondaryMacField = (TextField) mpioParametersPane.lookup("#secondaryMacField");
        ComboBox<String> independentPortalComboOption = (ComboBox<String>) mpioParametersPane
                .lookup("#independentPortalComboOption");
        ComboBox<String> independentTargetComboOption = (ComboBox<String>) mpioParametersPane
                .lookup("#independentTargetComboOption");

        formDTO.setMPIO_Enabled((mpioEnabledCombo.getValue()).equalsIgnoreCase(enabledString) ? "Enabled" : "Disabled");
        formDTO.setSecondary_MAC(secondaryMacField.getText());
        formDTO.setMPIO_Target_Portal((independentPortalComboOption.getValue()).equalsIgnoreCase(enabledString) ? "Enabled"
                : "Disabled");
        formDTO.setMPIO_Target_Name((independentTargetComboOption.getValue()).equalsIgnoreCase(enabledString) ? "Enabled"
                : "Disabled");

        return formDTO;
    }

    /**
     * Runs on the JavaFX thread, queued by doCallBack. It reads the static serviceRequest, hides
     * the progress dialog and writes either the localized success text or the error message from
     * uiServiceAPI to the dialog's status label; operations of other types leave the UI alone.
     */
    @Override
    public void run() {
        if ((serviceRequest.getOperationType() == "SET_ISCSI_BOOT")
                && (serviceRequest.getOperationStatus() == "SUCCESS")) {
            Text statusText = (Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup("#statusLabel");

            CNUProgressDialog.getInstance().hide();
            String setTextISCSI = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.controller.IscsiBootConfigController.SetBootSuccess");
            statusText.setText(setTextISCSI);
        } else if ((serviceRequest.getOperationType() == "SET_ISCSI_BOOT")
                && (serviceRequest.getOperationStatus() != "SUCCESS")) {
            Text statusText = (Text) ((SetIscsiBootConfigDialogView) layoutView).getStatusPane().lookup("#statusLabel");
            CNUProgressDialog.getInstance().hide();
            statusText.setText(uiServiceAPI.getErrorMsg());
        }
    }

    /**
     * Receives the finished operation and stores it in the static serviceRequest for run. For a
     * SET_ISCSI_BOOT operation it queues run with Platform.runLater, since JavaFX nodes such as
     * the status label must be changed on the JavaFX thread; both branches schedule the same work,
     * and run tells success from failure.
     */
    @Override
    public void doCallBack(ServiceOperation operation) {
        serviceRequest = (CNUServiceOperation) operation;
        if ((serviceRequest.getOperationType() == "SET_ISCSI_BOOT")
                && serviceRequest.getOperationStatus() == "SUCCESS") {
            Platform.runLater(this);
        } else if ((serviceRequest.getOperationType() == "SET_ISCSI_BOOT")
                && (serviceRequest.getOperationStatus() != "SUCCESS")) {
            Platform.runLater(this);
        }

    }

    /**
     * Puts the port view's action combo back to its localized Actions prompt with no selection;
     * when the view has no action node nothing happens.
     */
    @SuppressWarnings("unchecked")
    private void resetActionComboBox() {
        ComboBox<String> ActionCombo = (ComboBox<String>) ((IscsiBootConfigView) layoutView)
                .getActionNode();

        if (ActionCombo != null) {
            ActionCombo.setPromptText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.app.view.Actions"));
            ActionCombo.getSelectionModel().clearSelection();
        }
    }

    public boolean validateIPAddress(String str) {

        boolean isValid = false;

        String expression = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
        isValid = str.matches(expression);
        if (isValid)
            return true;
        else
            return false;

    }

    /**
     * Parses the text and accepts 0 to 60 inclusive, so 0 and 60 pass and 61 fails. parseInt
     * throws NumberFormatException for text it cannot parse as an int, which is why callers run
     * isNumeric first.
     */
    public static boolean isValidLunRetry(String str) {
        int i = Integer.parseInt(str);
        if (i < 0 || i > 60)
            return false;
        return true;
    }

    /**
     * Same as isValidLunRetry with range 0 to 99; for example 45 passes and 120 fails.
     */
    public static boolean isValidLinkUpDelay(String str) {
        int i = Integer.parseInt(str);
        if (i < 0 || i > 99)
            return false;
        return true;
    }

    /**
     * True only when every character is a digit as judged by Character.isDigit. An empty string
     * has no characters and so returns true, which is why the handlers test for empty text before
     * calling it. A sign or decimal point fails: -5 and 2.5 both give false.
     */
    public static boolean isNumeric(String str) {
        for (char c : str.toCharArray()) {
            if (!Character.isDigit(c))
                return false;
        }
        return true;
    }

    /**
     * Checks length only: 12 or more characters pass, so abcdefghijkl passes and an 11-character
     * value fails; the characters themselves are not examined.
     */
    public static boolean isvalidSecret(String str) {
        int i = str.length();
        if (i < 12)
            return false;
        return true;
    }
}
