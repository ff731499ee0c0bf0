/*
 * Builds and immediately shows an undecorated, application-modal login dialog for one iSCSI
 * target, picked by name from the discovery model. The constructor resolves the Target first and
 * then stacks three rows in one grid: a help pane, the login form from getTargetLogin, and a
 * status pane holding the OK button. getTargetLogin depends on the status pane already existing,
 * because it looks up the OK button inside it, so that pane is built before the form. The form
 * fields start with the Target's property values. The portal address, port and multipath controls
 * send their events to a DialogController created with this view.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.DialogController;
import com.selnotec.app.controller.IscsiTargetLoginController;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.view.iscsi.LoginOptionPane;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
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
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class TargetLoginDialogView extends LayoutView {

	/**
	 * The same controller instance is handed to LoginOptionPane and to the status pane, so the
	 * login options and the OK button report to one controller.
	 */
	private IscsiTargetLoginController controller = new IscsiTargetLoginController(this);
	private DialogController dialogController = new DialogController(this);
	/**
	 * This is assigned in the constructor before setTargetModel runs, because that method iterates
	 * this model's target list and would throw NullPointerException on a null owner.
	 */
	private ISCSITargetDiscovery ownerModel = null;
	private LayoutView ownerView = null;
	private Stage targetLoginStage = null;
	private GridPane targetLoginDialog = null;
	private GridPane targetLoginPane;
	private String viewType = "V_TARGET_LOGIN";
	private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();
	private HBox bottomPane;
	private int helpPaneWidth = 505;
	/**
	 * Stays null when no discovered target has the requested iSCSI name, and getTargetLogin
	 * dereferences it while filling the fields.
	 */
	private Target targetModel = null;
	private LoginOptionPane loginOptionPane = null;

	public TargetLoginDialogView (ISCSITargetDiscovery model, LayoutView view, String iscsiName) {
		this.ownerModel = model;
		// Must follow the ownerModel assignment above, since the lookup walks
		// ownerModel.getTargetsList().
		setTargetModel(iscsiName);
		this.ownerView  = view;
		targetLoginStage = new Stage();
		loginOptionPane = new LoginOptionPane(model, controller);
		targetLoginPane = new GridPane();
		targetLoginPane.setPrefWidth(530);
		targetLoginPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		final String helpLabel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.TargetLoginDialogView.targetLogin");
		final String statusLabel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.TargetLoginDialogView.targetLogin");
		final String btnOkLabel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.ConfirmDialog.ok");
        final GridPane helppane = dialogStatusPane.getHelppane(helpLabel, "targetLoginHelp", 530);
		// getTargetLogin looks up the button with id btnOk inside bottomPane, so the status pane
		// has to exist before the form is built two statements below.
		bottomPane = dialogStatusPane.getStatusPane(statusLabel, btnOkLabel, controller, 530);

		targetLoginPane.add(helppane, 0, 0);
		targetLoginPane.add(getTargetLogin(), 0, 1);
		targetLoginPane.add(bottomPane, 0, 2);
		// A Group does not resize its child, so the scene takes its size from the grid's preferred
		// size, which is 530 wide here.
		Group root = new Group();
		root.getChildren().add(targetLoginPane);
		Scene scene = new Scene(root);
		final String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.TargetLoginDialogView.targetLogin");
		targetLoginStage.setTitle(title);
		targetLoginStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH+"cnu.png"));
		// initModality and initStyle must both be called before the stage is first shown, or
		// JavaFX throws IllegalStateException.
		targetLoginStage.initModality(Modality.APPLICATION_MODAL);
		targetLoginStage.initStyle(StageStyle.UNDECORATED);
		scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
		scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
		targetLoginStage.setScene(scene);
		DragAndDropView.enableDnD(targetLoginStage, root);
		// show() returns at once rather than waiting like showAndWait, so the constructor finishes
		// while the dialog is still open.
		targetLoginStage.show();
	}

	/**
	 * Builds the target login form with the target name, alias, multipath,
	 * portal address and port fields and the login options.
	 * @return the target login grid
	 */
	protected Node getTargetLogin() {
		// Each call creates a fresh grid and replaces the field, and getView returns that field.
		targetLoginDialog = new GridPane();
		targetLoginDialog.setId("targetLoginDialog");
		targetLoginDialog.setPadding(new Insets (10, 10, 10, 10));
		targetLoginDialog.setHgap(20);
		targetLoginDialog.setVgap(10);
		targetLoginDialog.setPrefWidth(530);
		targetLoginDialog.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");

        final Text optTCPInfo = new Text();
        optTCPInfo.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.TargetLoginDialogView.optTCPInfo"));
        GridPane.setColumnSpan(optTCPInfo, 2);
        targetLoginDialog.add(optTCPInfo, 0, 0);

        CNUText targetNameLabel = new CNUText ();
        targetNameLabel.setId("TargetName");
        targetNameLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.TargetLoginDialogView.targetName"));
        targetLoginDialog.add(targetNameLabel, 0, 1);

        // The target name is displayed read-only because it is the key that picked this Target.
        // Alias, portal address and port stay editable.
        final TextField targetNameValueLabel = new TextField();
        targetNameValueLabel.setId("TargetNameValue");
        targetNameValueLabel.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        GridPane.setColumnSpan(targetNameValueLabel, 3);
        targetNameValueLabel.setPrefWidth(250);
        targetNameValueLabel.setText(this.targetModel.getIscsiNameValue().getValue());
        targetNameValueLabel.setEditable(false);
        targetLoginDialog.add(targetNameValueLabel, 1, 1);

        CNUText targetAliasLabel = new CNUText();
        targetAliasLabel.setId("TargetAlias");
        targetAliasLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.TargetLoginDialogView.targetAllias"));
        targetLoginDialog.add(targetAliasLabel, 0, 2);

        TextField targetAliasValueLabel = new TextField();
        targetAliasValueLabel.setId("TargetAliasValue");
        targetAliasValueLabel.prefWidth(100);
        targetAliasValueLabel.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        targetAliasValueLabel.setText(this.targetModel.getAliasValue().getValue());
        targetLoginDialog.add(targetAliasValueLabel, 1, 2);

        CNUText targetMultipathLabel = new CNUText();
        targetMultipathLabel.setId("TargetMultipath");
        targetMultipathLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.TargetLoginDialogView.targetMultipath"));
        targetLoginDialog.add(targetMultipathLabel, 2, 2);
        final String yesLabel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Yes");
		final String noLabel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.No");
		// Yes is at index 0 and No at index 1, so the setValue call below makes multipath default
		// to the localized Yes.
		final ObservableList<String> options = FXCollections.observableArrayList(yesLabel, noLabel);
		final ComboBox targetMultipathValueCombo = new ComboBox(options);
        targetMultipathValueCombo.setId("TargetMultipathValue");
        targetMultipathValueCombo.setValue(options.get(0));
		targetMultipathValueCombo.setMinWidth(60);
		// Registered as a filter, so dialogController sees ACTION events in the capturing phase,
		// before any handlers on the combo box run.
		targetMultipathValueCombo.addEventFilter(ActionEvent.ACTION, dialogController);

        targetLoginDialog.add(targetMultipathValueCombo, 3,2);

        final CNUText portalAddressLabel = new CNUText();
        portalAddressLabel.setId("PortalAddress");
        portalAddressLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.TargetLoginDialogView.portalAddress"));
        targetLoginDialog.add(portalAddressLabel, 0, 3);

        final TextField portalAddressValueLabel = new TextField();
        portalAddressValueLabel.setId("PortalAddressValue");
        portalAddressValueLabel.setPrefWidth(100);
        portalAddressValueLabel.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        portalAddressValueLabel.setText(this.targetModel.getPortalIpValue().getValue());
        targetLoginDialog.add(portalAddressValueLabel, 1, 3);
		// Event.ANY means dialogController receives every event type that reaches this field, such
		// as key and mouse events, not only text changes.
		portalAddressValueLabel.addEventHandler(Event.ANY, dialogController);

		final CNUText portLabel = new CNUText();
        portLabel.setId("Port");
        portLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.TargetLoginDialogView.portNumber"));
        targetLoginDialog.add(portLabel, 2, 3);
        final TextField portValueLabel = new TextField();
        portValueLabel.setId("PortValue");
        portValueLabel.setMaxWidth(60);
        portValueLabel.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        portValueLabel.setText(this.targetModel.getPortNumberValue().getValue());
        targetLoginDialog.add(portValueLabel,3, 3);
		portValueLabel.addEventHandler(Event.ANY, dialogController);
        // The status pane must contain a Button with id btnOk, because lookup returns null when no
        // matching node is found.
        final Button okButton = (Button) bottomPane.lookup("#btnOk");
        // The initial OK state depends only on the prefilled model values. For example, a port of
        // "3260" with an empty portal address leaves OK disabled, and both values must be
        // non-empty to enable it.
        if (portValueLabel.getText().length() > 0 && portalAddressValueLabel.getText().length() > 0)
        	okButton.setDisable(false);
        else
        	okButton.setDisable(true);
		// A span of 4 lets the login options stretch across all four form columns: label, value,
		// multipath label and combo box.
		GridPane.setColumnSpan(loginOptionPane, 4);
        targetLoginDialog.add(loginOptionPane, 0, 4);

		return targetLoginDialog;
	}

	@Override
	public void refreshUI(ConfigModel model) {
	}

	@Override
	public Node getView() {
		// Returns only the form grid, not the help and status panes that share the dialog's outer
		// grid.
		return targetLoginDialog;
	}

	@Override
	public void updateUI(ConfigProperty model) {

	}

	/**
	 * The owner model is printed only when it is non-null. No other fields are included.
	 */
	public String toString() {
		StringBuffer returnValue = new StringBuffer();
		returnValue.append("TargetLoginDialogView{ \n");

		if (ownerModel != null) {
			returnValue.append("ISCSITargetDiscovery Model : "+ ownerModel + "\n");
		}

		returnValue.append("} \n");
		return returnValue.toString();
	}

	public Target getTargetModel() {
		return targetModel;
	}

	/**
	 * Every target is scanned with no early exit, so when names repeat, the last match wins. When
	 * nothing matches, the previous targetModel is kept.
	 */
	public void setTargetModel(String iscsiName) {
		for (Target target: ownerModel.getTargetsList()) {
			if (target.getIscsiNameValue().getValue().equals(iscsiName)) {
				this.targetModel = target;
			}
		}
	}

	public String getViewType() {
		return viewType;
	}

	public Stage getTargetLoginStage() {
		return targetLoginStage;
	}

	public ISCSITargetDiscovery getOwnerModel() {
		return ownerModel;
	}

	public HBox getStatusPane() {
		return bottomPane;
	}

	public LayoutView getOwnerView() {
		return ownerView;
	}
}
