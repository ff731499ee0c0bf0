/*
 * Drives the iSCSI initiator login-options form. A button press reads the form into a login DTO,
 * submits it as a "LOGIN_INITIATOR" service operation and saves the initiator alias to the
 * settings. Choosing an authentication method clears, enables or disables the CHAP name and secret
 * fields. The service reports back through doCallBack on the listener chain, which stores the
 * operation and message strings in static fields and queues run on the JavaFX application thread.
 * run then either reloads the initiator model, writes the new initiator name onto every port
 * initiator in the tree model, refreshes the tree and reports success, or shows the service's
 * error text.
 */
package com.selnotec.app.controller;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.app.view.iscsi.ISCSILoginOptionsView;
import com.selnotec.framework.config.SettingsWriter;
import com.selnotec.framework.utility.ConfigUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.CNUTreeView;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.ial.IscsiInitiatorLoginDTO;
import com.selnotec.platform.CNUPresenter;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import java.util.Iterator;
import java.util.List;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

public class IscsiLoginOptionsController extends LayoutEventController implements ServiceCallback, Runnable {

	/**
	 * Shared application settings, used here both for the locale of every label lookup and for
	 * saving the initiator alias.
	 */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	private LayoutView layoutView = null;
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	/**
	 * These four fields are static, so all instances of this controller share them; doCallBack
	 * writes them and run reads them later on the application thread.
	 */
	private static String messageTitle;
	private static String messageText = null;
	private static CNUServiceOperation serviceRequest = null;
	private static ServiceOperation serviceOperation = null;

	/**
	 * Localized labels shown in the combo boxes; selected values are compared against them to turn
	 * a display label back into the fixed English value the DTO carries.
	 */
	private String noneString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.None");
	private String yesString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Yes");

	/**
	 * Localized names of the two CHAP modes, matched in buildDTOFromView the same way as
	 * noneString.
	 */
	private String OneCHAP = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.AuthenticationPanelView.OneWayCHAP");
	private String MutualCHAP = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.AuthenticationPanelView.MutualCHAP");

	public IscsiLoginOptionsController(LayoutView layoutView) {
		this.layoutView = layoutView;
	}

	/**
	 * A button press submits the login; a combo box change only adjusts which CHAP fields can be
	 * edited.
	 */
	public void handle(Event event) {

		if (event.getSource() instanceof Button) {
			Button button = (Button) event.getSource();

			// Build DTO object from the View
			IscsiInitiatorLoginDTO loginOptionsDTO = buildDTOFromView(button);
			// Assumes layoutView is an ISCSILoginOptionsView whose model is an ISCSILoginOptions;
			// its config subtype tells the service which caller sent the request.
			String callerIdentifier = ((ISCSILoginOptions) ((ISCSILoginOptionsView) layoutView).getModel())
					.getConfigSubType();
			if (loginOptionsDTO != null) {
				CNUServiceOperationListener listener = new CNUServiceOperationListener();
				serviceRequest = new CNUServiceOperation(listener);
				serviceRequest.setInput(loginOptionsDTO);
				serviceRequest.setOperationType("LOGIN_INITIATOR");
				serviceRequest.setCallerIdentifier(callerIdentifier);
				serviceRequest.setProviderType("DEFAULT");
				serviceRequest.setModelType("PM_DEFAULT");

				// The controller joins the listener chain before the request is submitted so that
				// completion reaches doCallBack.
				serviceRequest.getListener().addToChain(this);
				FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
			}
			// The alias is written to the settings file right after submission, independent of
			// whether the login later succeeds.
			settings.setConfigInitiatorAlias(loginOptionsDTO.getInitiatorAlias());
			SettingsWriter.write(settings);
		}

		if (event.getSource() instanceof ComboBox) {
			ComboBox source = (ComboBox) event.getSource();
			String AuthMethodValue = (String) source.getValue();
			// A null or empty selection, such as a cleared combo box, leaves the CHAP fields as
			// they are.
			if (AuthMethodValue != null && !AuthMethodValue.isEmpty()) {

				setEditingForAuthMethod(source);

			}

		}

	}

	/**
	 * Static so it can run without a controller instance. It finds the four CHAP fields by id
	 * inside the combo box's parent and does nothing unless all four are found.
	 */
	public static void setEditingForAuthMethod(ComboBox<String> authMethodBox) {
		// Precondition: the combo box sits directly inside a GridPane that also holds the CHAP
		// fields.
		GridPane row = ((GridPane) authMethodBox.getParent());
		TextField iscsiTargetCHAPNameValue = (TextField) row.lookup("#TargetCHAPNameValue");
		TextField iscsiTargetSecretValue = (TextField) row.lookup("#TargetSecretValue");
		TextField iscsiInitiatorCHAPNameValue = (TextField) row.lookup("#InitiatorCHAPNameValue");
		TextField iscsiInitiatorSecretValue = (TextField) row.lookup("#InitiatorSecretValue");

		if (iscsiTargetCHAPNameValue != null && iscsiTargetSecretValue != null && iscsiInitiatorCHAPNameValue != null
				&& iscsiInitiatorSecretValue != null) {
			// The labels are fetched again here because a static method cannot read the instance
			// fields that hold them.
			String OneCHAP = Internationalization.getLocaleText(
					ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage(),
					"com.selnotec.framework.view.AuthenticationPanelView.OneWayCHAP");
			String MutualCHAP = Internationalization.getLocaleText(
					ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage(),
					"com.selnotec.framework.view.AuthenticationPanelView.MutualCHAP");
			String noneString = Internationalization.getLocaleText(
					ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage(),
					"com.selnotec.app.view.None");
			String authMethod = null;

			if (authMethodBox != null) {
				authMethod = authMethodBox.getValue();

				// Maps the localized selection to a fixed key: a value equal to OneCHAP becomes
				// "One-way CHAP". A value that matches none of the three labels passes through
				// unchanged, matches no case below and leaves the fields untouched.
				if (authMethod != null && authMethod.equals(OneCHAP)) {
					authMethod = "One-way CHAP";
				} else if (authMethod != null && authMethod.equals(MutualCHAP)) {
					authMethod = "Mutual CHAP";
				} else if (authMethod != null && authMethod.equals(noneString)) {
					authMethod = "None";
				}
			}

			switch (authMethod) {

				case "None":

					// With no authentication, all four fields are emptied and locked, so the DTO
					// built later carries empty credentials.
					iscsiTargetCHAPNameValue.clear();
					iscsiTargetSecretValue.clear();
					iscsiInitiatorCHAPNameValue.clear();
					iscsiInitiatorSecretValue.clear();
					iscsiTargetCHAPNameValue.setEditable(false);
					iscsiTargetSecretValue.setEditable(false);
					iscsiInitiatorCHAPNameValue.setEditable(false);
					iscsiInitiatorSecretValue.setEditable(false);
					iscsiTargetCHAPNameValue.setDisable(true);
					iscsiTargetSecretValue.setDisable(true);
					iscsiInitiatorCHAPNameValue.setDisable(true);
					iscsiInitiatorSecretValue.setDisable(true);

					break;
				case "One-way CHAP":

					// One-way CHAP needs only the target name and secret, so the initiator fields
					// are emptied and locked while the target fields open.
					iscsiInitiatorCHAPNameValue.clear();
					iscsiInitiatorSecretValue.clear();
					iscsiTargetCHAPNameValue.setEditable(true);
					iscsiTargetSecretValue.setEditable(true);
					iscsiInitiatorCHAPNameValue.setEditable(false);
					iscsiInitiatorSecretValue.setEditable(false);
					iscsiTargetCHAPNameValue.setDisable(false);
					iscsiTargetSecretValue.setDisable(false);
					iscsiInitiatorCHAPNameValue.setDisable(true);
					iscsiInitiatorSecretValue.setDisable(true);

					break;
				case "Mutual CHAP":
					// Mutual CHAP opens all four fields without clearing them, so target values
					// already typed are kept.
					iscsiTargetCHAPNameValue.setEditable(true);
					iscsiTargetSecretValue.setEditable(true);
					iscsiInitiatorCHAPNameValue.setEditable(true);
					iscsiInitiatorSecretValue.setEditable(true);
					iscsiTargetCHAPNameValue.setDisable(false);
					iscsiTargetSecretValue.setDisable(false);
					iscsiInitiatorCHAPNameValue.setDisable(false);
					iscsiInitiatorSecretValue.setDisable(false);

					break;
			}
		}
	}

	/**
	 * Walks two levels up from the button and looks up every form field by id there, so the button
	 * must sit two levels below the container that holds the whole form. Each lookup is cast
	 * straight to TextField or ComboBox.
	 */
	private IscsiInitiatorLoginDTO buildDTOFromView(Button button) {
		IscsiInitiatorLoginDTO loginOptionsDTO = new IscsiInitiatorLoginDTO();
		Parent parent = button.getParent();
		Node borderPane = parent.getParent();

		// Retrieve nodes from the parent container
		Node initiatorName = borderPane.lookup("#InitiatoriScsiNameValue");
		Node initiatorAlias = borderPane.lookup("#InitiatorAliasValue");
		Node iscsiImmediateData = borderPane.lookup("#ImmediateDataValue");
		Node iscsiHeaderDigest = borderPane.lookup("#HeaderDigestValue");
		Node iscsiDataDigest = borderPane.lookup("#DataDigestValue");
		Node authMethod = borderPane.lookup("#AuthMethodValue");

		// These fields can be disabled or enabled according to combopbox.
		Node iscsiTargetCHAPName = borderPane.lookup("#TargetCHAPNameValue");
		Node iscsiTargetSecret = borderPane.lookup("#TargetSecretValue");
		Node iscsiInitiatorCHAPName = borderPane.lookup("#InitiatorCHAPNameValue");
		Node iscsiInitiatorSecret = borderPane.lookup("#InitiatorSecretValue");

		loginOptionsDTO.setInitiatoriScsiName(((TextField) initiatorName).getText());
		loginOptionsDTO.setInitiatorAlias(((TextField) initiatorAlias).getText());

		// Display labels become protocol values, compared without regard to case. The label equal
		// to yesString gives "Yes" and anything else gives "No". For both digests, the label equal
		// to noneString gives "None" and any other choice gives "CRC32C".
		loginOptionsDTO.setImmediateData(((ComboBox<String>) iscsiImmediateData).getValue()
				.equalsIgnoreCase(yesString) ? "Yes" : "No");
		loginOptionsDTO.setHeaderDigest(((ComboBox<String>) iscsiHeaderDigest).getValue()
				.equalsIgnoreCase(noneString) ? "None" : "CRC32C");
		loginOptionsDTO.setDataDigest(((ComboBox<String>) iscsiDataDigest).getValue()
				.equalsIgnoreCase(noneString) ? "None" : "CRC32C");

		String authMethodString = null;
		// An unselected auth method leaves null in the DTO; a selection that matches no known
		// label is sent as displayed.
		if (((ComboBox<String>) authMethod).getValue() != null) {
			authMethodString = ((ComboBox<String>) authMethod).getValue();

			if (authMethodString != null && authMethodString.equals(OneCHAP)) {
				authMethodString = "One-way CHAP";
			} else if (authMethodString != null && authMethodString.equals(MutualCHAP)) {
				authMethodString = "Mutual CHAP";
			} else if (authMethodString != null && authMethodString.equals(noneString)) {
				authMethodString = "None";
			}
		}
		loginOptionsDTO.setAuthMethod(authMethodString);

		// CHAP values are copied even from disabled fields; after a "None" or one-way selection
		// the cleared fields yield empty strings.
		loginOptionsDTO.setTargetCHAPName(((TextField) iscsiTargetCHAPName).getText());
		loginOptionsDTO.setTargetSecret(((TextField) iscsiTargetSecret).getText());
		loginOptionsDTO.setInitiatorCHAPName(((TextField) iscsiInitiatorCHAPName).getText());
		loginOptionsDTO.setInitiatorSecret(((TextField) iscsiInitiatorSecret).getText());

		return loginOptionsDTO;
	}

	/**
	 * Reloads the initiator model into the view, then sets initiatorName on every PortInitiator of
	 * every CNA port of every host CNA in the tree-view model, so the tree shows the new name.
	 */
	private void updateModelWithInitiator(String initiatorName) {
		try {
			ISCSILoginOptions model = (ISCSILoginOptions) uiServiceAPI.getInitiatorModel();
			((ISCSILoginOptionsView) layoutView).setModel(model);

			// This type and subtype pair selects the tree-view model from the configuration
			// lookup.
			NavigationContext context = new NavigationContext();
			context.setConfigType("M_TREEVIEW");
			context.setConfigSubType("CONFIG_MODEL_SUBTYPE");
			// FindModel is used from the config Utility.
			ConfigUtility configUtility = new ConfigUtility();
			TreeViewModel treeViewModel = (TreeViewModel) configUtility.lookupModelConfig(context);

			List<HostCNA> hostCNAList = treeViewModel.getHostCNAInfo().getHostCNAList();

			for (HostCNA hostCNA : hostCNAList) {
				Iterator iterator = hostCNA.getCNAPortList().iterator();
				while (iterator.hasNext()) {
					CNAPort cnaPort = (CNAPort) iterator.next();
					for (PortInitiator portInitiator : cnaPort.getPortList()) {
						// set the new initiator name on each port
						portInitiator.setInitiatorName(initiatorName);
					}

				}

			}

		} catch (ModelException e) {
			// A ModelException from the model fetch or the lookup is logged and reported in an
			// error dialog instead of being thrown to the caller.
			logger.logException(e);
			CNUPresenter.getCNUPresenter().showErrorDialog("Unable to get Initiator name."
					+ "Initiator Name change" + " failed.");

		}
	}

	/**
	 * Stores the finished operation and, for success, the localized text and title, then queues
	 * run with Platform.runLater because the dialogs and tree updates touch scene nodes.
	 */
	@Override
	public void doCallBack(ServiceOperation serviceRequest) {
		serviceOperation = serviceRequest;
		if (serviceRequest.getOperationStatus() == "SUCCESS") {

			messageText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.controller.IscsiLoginOptionsController.initiatorSucessInfo");

			messageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.controller.IscsiLoginOptionsController.success");
			Platform.runLater(this);
		} else {
			// On failure only the title is set here; run chooses the message text itself.
			Platform.runLater(this);
			messageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.controller.IscsiLoginOptionsController.error");

		}
	}

	@Override
	public void run() {
		// On success the initiator name is read back from the request's own input DTO, because
		// that is the value the service accepted.
		if (serviceOperation.getOperationStatus() == "SUCCESS") {

			IscsiInitiatorLoginDTO iscsiInitiatorLoginDTO = (IscsiInitiatorLoginDTO) serviceOperation.getInput();
			updateModelWithInitiator(iscsiInitiatorLoginDTO.getInitiatoriScsiName());
			// The model is updated before the tree is rebuilt so the refreshed tree shows the new
			// initiator name; the progress dialog is hidden before the message appears.
			updateTreeView();
			CNUProgressDialog.getInstance().hide();
			MessageDialog.showMessageDialog(messageText, messageTitle);
		} else {
			// The UI service's error message is shown when present; if it is empty, a localized
			// generic error text is used instead.
			if (uiServiceAPI.getErrorMsg().isEmpty()) {

				messageText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.controller.IscsiLoginOptionsController.error");
				CNUProgressDialog.getInstance().hide();
				MessageDialog.showMessageDialog(messageText, messageTitle);
			} else {
				CNUProgressDialog.getInstance().hide();
				MessageDialog.showMessageDialog(uiServiceAPI.getErrorMsg(), messageTitle);
			}
		}

	}

	/**
	 * This will update the tree view
	 */
	private void updateTreeView() {
		// Refreshes the navigation tree, then points it at the target-discovery tab for the same
		// config subtype as the login view, so the user lands on that caller's target list.
		uiServiceAPI.refreshNavigationTree();

		NavigationContext context = new NavigationContext();
		String configSubtype = ((ISCSILoginOptionsView) layoutView).getModel().getConfigSubType();
		context.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGETS");
		context.setConfigSubType(configSubtype);
		context.setTabPaneId("#tabPaneTarget");
		context.setTabId("V_iSCSI_TARGET_DISCOVERY");
		context.setViewType("V_iSCSI_TARGET_DISCOVERY");

		CNUTreeView.getInstance().updateTreeView(context);

	}

}
