package com.selnotec.app.controller;

import java.util.List;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.view.iscsi.TargetSessionView;
import com.selnotec.app.view.iscsi.TargetView;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.layout.LayoutBinder;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.CNUTreeView;
import com.selnotec.framework.view.ConfirmDialog;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.ial.IscsiTargetLoginDTO;
import com.selnotec.ial.IscsiTargetLogoutDTO;
import com.selnotec.platform.CNUPresenter;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.ConfigIdentifier;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.exception.LayoutModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.exception.ViewException;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import javafx.application.Platform;
import javafx.beans.property.ReadOnlyObjectProperty;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.TilePane;
import javafx.scene.text.Text;

/**
 * One controller serves both TargetView and TargetSessionView, and each method casts layoutView to
 * the view it expects. It implements Runnable so doCallBack can pass the logout result to the
 * JavaFX thread through Platform.runLater(this).
 */
public class TargetSessionController extends LayoutEventController implements ServiceCallback, Runnable {

	private ServiceOperationListener serviceListener = new CNUServiceOperationListener();

	private static String messageTitle;// message dialog title
	private static String messageText = null;// message dialog text

	private static CNUServiceOperation serviceRequest = null;
	private static ServiceOperation serviceOperation = null;
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
	private LayoutView layoutView = null;
	private Settings settings = ApplicationContext.getApplicationContext().getSettings();
	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * This holds the single session chosen by the last logout click. It is shared between the
	 * click, the confirm handler and openTargetSession, so it must be written before any of those
	 * read it.
	 */
	private String[] sessionIds = new String[1];

	/**
	 * This is set on every logout click and read later by the confirm handler, run() and
	 * refreshTargetSession(). All of these run after the click, so they see the target that was
	 * clicked.
	 */
	private String iscsiTargetName = null;

	private int logoutAllFlag = -1;

	private LayoutBinder binder = new LayoutBinder();

	private ModelCollectionUtility collectionUtility = new ModelCollectionUtility();

	private String noneString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.None");
	private String yesString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.Yes");
	private String OneCHAP = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.AuthenticationPanelView.OneWayCHAP");
	private String MutualCHAP = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.AuthenticationPanelView.MutualCHAP");

	/**
	 * This constructor is used to set layout
	 * 
	 * @param layoutView
	 *            View object
	 */
	public TargetSessionController(LayoutView layoutView) {
		super();
		this.layoutView = layoutView;
	}

	/**
	 * This method is used to handle events.
	 * 
	 * @param event
	 *            new event
	 */
	public void handle(Event event) {
		// Every event source handled here must be a Node, or this cast fails.
		Node source = (Node) event.getSource();
		if (event.getSource() instanceof Text && MouseEvent.MOUSE_ENTERED == event.getEventType()) {
			Text text = (Text) event.getSource();
			switch (text.getId()) {
			case "sessionId":
				text.getStyleClass().add("com_selnotec_app_controller_TargetSessionController_textEnter");
				break;
			default:
				break;
			}
		} else if (event.getSource() instanceof Text && MouseEvent.MOUSE_EXITED == event.getEventType()) {
			Text text = (Text) event.getSource();
			switch (text.getId()) {
			case "sessionId":
				text.getStyleClass().add("com_selnotec_app_controller_TargetSessionController_textExit");
				break;
			default:
				break;
			}
		}
		if (event.getSource() instanceof Button && MouseEvent.MOUSE_CLICKED == event.getEventType()) {
			Button button = (Button) event.getSource();
			switch (button.getId()) {
			case "logoutButton":
				// The target name is read from the #targetValue text two levels above the button.
				// The layout must keep that nesting, or the cast or lookup fails.
				iscsiTargetName = ((Text) source.getParent().getParent().lookup("#targetValue")).getText();
				ComboBox sessionComboBox = (ComboBox) source.getParent().lookup("#ActionCombo");
				ReadOnlyObjectProperty item = sessionComboBox.getSelectionModel().selectedItemProperty();
				sessionIds[0] = item.getValue() + "";
				// The session count is stored as text, so a non-numeric value throws
				// NumberFormatException here.
				int sessionCount = Integer
						.parseInt(collectionUtility.getSessionCount(iscsiTargetName, ((TargetSessionView) layoutView)
								.getModel().getConfigSubType()));
				// Only the last session of a target (count 0 or 1) needs confirmation. The dialog
				// gets this controller as its handler, so its confirm button comes back into
				// handle() as an ACTION event. The actual logout is sent from the confirm branch,
				// using the sessionIds and iscsiTargetName stored above.
				if (sessionCount <= 1) {
					// launch confirm dialog
					final String msg = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.TargetSessionController.LastSessionDialogMention");
					ConfirmDialog confirm = new ConfirmDialog(this);
					confirm.showConfirmationDialog(msg);
				}

				else if (sessionCount > 1) {
					String iscsiProviderType = ((TargetSessionView) layoutView).getModel().getConfigSubType();

					IscsiTargetLogoutDTO targetLogOutDTO = new IscsiTargetLogoutDTO();
					targetLogOutDTO.setSessionIDs(sessionIds);
					iscsiTargetName = ((Text) source.getParent().getParent().lookup("#targetValue"))
							.getText();
					targetLogOutDTO.setTargetName(iscsiTargetName);
					// invoke logout service to remove this session
					CNUServiceOperation logoutRequest = new CNUServiceOperation(serviceListener);
					logoutRequest.setInput(targetLogOutDTO);
					logoutRequest.setOperationType("LOGOUT_TARGET");
					logoutRequest.setCallerIdentifier(iscsiProviderType);
					logoutRequest.setProviderType("DEFAULT");
					logoutRequest.setModelType("PM_DEFAULT");
					// Chaining this controller means the service result comes back to doCallBack.
					logoutRequest.getListener().addToChain(this);
					FlexConfigUtility.getInstance().executeAPIService(logoutRequest);
				}
				break;
			case "logoutSession":
				Image removeImage = new Image(CNUStringConstants.IMAGE_PATH + "remove_action.png");
				button.setGraphic(new ImageView(removeImage));
				Image logoutImage = new Image(CNUStringConstants.IMAGE_PATH + "logout_action.png");
				button.setGraphic(new ImageView(logoutImage));
				// On a TargetView, the session id is the text of the #sessionId hyperlink beside
				// the clicked button.
				sessionIds[0] = ((Hyperlink) source.getParent().lookup("#sessionId")).getText();
				String targetName = ((Target) ((TargetView) layoutView).getModel()).getIscsiNameValue().getValue();
				iscsiTargetName = targetName;
				int sessionCountValue = Integer
						.parseInt(((Target) ((TargetView) layoutView).getModel()).getSessionCountValue().getValue());
				// Only a count of exactly 1 asks for confirmation here. A count of 0 or above 1
				// goes straight to the logout request.
				if (sessionCountValue == 1) {
					// launch confirm dialog
					final String msg = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.TargetSessionController.LastSessionDialogMention");
					ConfirmDialog confirm = new ConfirmDialog(this);
					confirm.showConfirmationDialog(msg);
				} else {

					String iscsiProviderType = ((TargetView) layoutView).getModel().getConfigSubType();

					IscsiTargetLogoutDTO targetLogOutDTO = new IscsiTargetLogoutDTO();
					targetLogOutDTO.setSessionIDs(sessionIds);
					targetLogOutDTO.setTargetName(targetName);
					// invoke logout service to remove this session
					serviceRequest = new CNUServiceOperation(serviceListener);
					serviceRequest.setInput(targetLogOutDTO);
					serviceRequest.setOperationType("LOGOUT_TARGET");
					serviceRequest.setCallerIdentifier(iscsiProviderType);
					serviceRequest.setProviderType("DEFAULT");
					serviceRequest.setModelType("PM_DEFAULT");
					serviceRequest.getListener().addToChain(this);
					FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
				}
				break;
			}
		}

		else if (event.getEventType() == ActionEvent.ACTION && source != null && source instanceof Button) {

			// This is the confirm dialog's button. The stored session id and target name come from
			// the logout click that opened the dialog, so both must be set before the dialog is
			// shown.
			if (((Button) event.getSource()).getId().equalsIgnoreCase("confirmButton")) {

				logoutAllFlag = 1;
				// The provider type comes from whichever view this controller was built with.
				String iscsiProviderType = layoutView instanceof TargetView
						? ((TargetView) layoutView).getModel().getConfigSubType()
						: ((TargetSessionView) layoutView).getModel().getConfigSubType();
				IscsiTargetLogoutDTO dto = new IscsiTargetLogoutDTO();
				dto.setSessionIDs(sessionIds);
				dto.setTargetName(iscsiTargetName);
				// invoke logout service to remove this session
				CNUServiceOperation logoutRequest = new CNUServiceOperation(serviceListener);
				logoutRequest.setInput(dto);
				logoutRequest.setOperationType("LOGOUT_TARGET");
				logoutRequest.setCallerIdentifier(iscsiProviderType);
				logoutRequest.setProviderType("DEFAULT");
				logoutRequest.setModelType("PM_DEFAULT");
				logoutRequest.getListener().addToChain(this);
				FlexConfigUtility.getInstance().executeAPIService(logoutRequest);
			}
		}

		else if (event.getSource() instanceof Button && MouseEvent.MOUSE_ENTERED == event.getEventType()) {

			Button button = (Button) event.getSource();
			switch (button.getId()) {
			case "loginSession":
				// On hover the button shows its action icon, and the exit branch below restores
				// the plain icon.
				Image image = new Image(CNUStringConstants.IMAGE_PATH + "target_session_action.png");
				button.setGraphic(new ImageView(image));
				break;
			case "logoutSession":
				Image removeImage = new Image(CNUStringConstants.IMAGE_PATH + "logout_action.png");
				button.setGraphic(new ImageView(removeImage));
				break;
			}
		}

		else if (event.getSource() instanceof Button && MouseEvent.MOUSE_EXITED == event.getEventType()) {
			Button button = (Button) event.getSource();
			switch (button.getId()) {
			case "loginSession":
				Image image = new Image(CNUStringConstants.IMAGE_PATH + "target_session.png");
				button.setGraphic(new ImageView(image));
				break;
			case "logoutSession":
				Image removeImage = new Image(CNUStringConstants.IMAGE_PATH + "logout.png");
				button.setGraphic(new ImageView(removeImage));
				break;
			}
		}

	}

	/**
	 * This method retrieves the textfield's and combo box values and builds a
	 * login DTO from them.
	 * 
	 * @param button
	 *            Button object
	 * 
	 * @return IscsiTargetLoginDTO object
	 */
	private IscsiTargetLoginDTO buildDTOFromView(Button button) {
		// create the DTO
		IscsiTargetLoginDTO dto = new IscsiTargetLoginDTO();

		// get the parent of parent node
		Node parentNode = button.getParent().getParent();

		// extract child nodes from parent nodes
		Node targetNameLabel = parentNode.lookup("#TargetNameValue");
		Node targetAliasLabel = parentNode.lookup("#TargetAliasValue");
		Node portalAddressLabel = parentNode.lookup("#PortalAddressValue");
		Node portValueLabel = parentNode.lookup("#PortValue");
		Node targetMultipathNode = parentNode.lookup("#TargetMultipathValue");
		Node immediateDataNode = parentNode.lookup("#ImmediateDataValue");
		Node headerDigestNode = parentNode.lookup("#HeaderDigestValue");
		Node dataDigestNode = parentNode.lookup("#DataDigestValue");
		Node authenticationMethod = parentNode.lookup("#AuthMethodValue");
		Node targetchapValue = parentNode.lookup("#TargetCHAPNameValue");
		Node targetSecretValue = parentNode.lookup("#TargetSecretValue");
		Node initiatorChapName = parentNode.lookup("#InitiatorCHAPNameValue");
		Node initiatorSecret = parentNode.lookup("#InitiatorSecretValue");

		// Every field is looked up under the button's grandparent by id, and each node must be the
		// type it is cast to.
		dto.setTargetName(((TextField) targetNameLabel).getText());
		dto.setTargetAlias(((TextField) targetAliasLabel).getText());
		dto.setPortalIPAddress(((TextField) portalAddressLabel).getText());
		dto.setPortalPortNumber(((TextField) portValueLabel).getText());
		// The multipath, immediate-data and digest combos must each have a selection, because a
		// null value fails at the comparison.
		String comboValue = (String) ((ComboBox<?>) targetMultipathNode).getValue();
		dto.setManual(false);
		// The localized Yes maps to "0" and any other choice maps to "1".
		String multipathValue = comboValue.equals(yesString) ? "0" : "1";
		dto.setMultipath(multipathValue);
		String immediateData = (String) ((ComboBox<?>) immediateDataNode).getValue();
		// Localized labels are turned back into the fixed tokens the service expects, compared
		// without regard to case.
		dto.setImmediateData(immediateData.equalsIgnoreCase(yesString) ? "Yes" : "No");
		String headerDigest = (String) ((ComboBox<?>) headerDigestNode).getValue();
		// Any choice other than the localized None is sent as CRC32C.
		dto.setHeaderDigest(headerDigest.equalsIgnoreCase(noneString) ? "None" : "CRC32C");
		String dataDigest = (String) ((ComboBox<?>) dataDigestNode).getValue();
		dto.setDataDigest(dataDigest.equalsIgnoreCase(noneString) ? "None" : "CRC32C");
		String authenticationMethodText = null;
		// If no auth method is selected, null is sent. Text that matches none of the three labels
		// is sent unchanged.
		if (((ComboBox<?>) authenticationMethod).getValue() != null) {
			authenticationMethodText = (String) ((ComboBox<?>) authenticationMethod).getValue();
			if (authenticationMethodText != null && authenticationMethodText.equals(OneCHAP)) {
				authenticationMethodText = "One-way CHAP";
			} else if (authenticationMethodText != null && authenticationMethodText.equals(MutualCHAP)) {
				authenticationMethodText = "Mutual CHAP";
			} else if (authenticationMethodText != null && authenticationMethodText.equals(noneString)) {
				authenticationMethodText = "None";
			}
		}
		dto.setAuthMethod(authenticationMethodText);
		dto.setTargetCHAPName(((TextField) targetchapValue).getText());
		dto.setTargetSecret(((TextField) targetSecretValue).getText());
		dto.setInitiatorCHAPName(((TextField) initiatorChapName).getText());
		dto.setInitiatorSecret(((TextField) initiatorSecret).getText());
		return dto;
	}

	/**
	 * This API is used as a callback to handle success or failure responses from
	 * its dispatcher. It displays the result view to the user.
	 * 
	 * @param operation
	 *            ServiceOperation object
	 */
	@Override
	public void doCallBack(ServiceOperation operation) {
		// keep the operation for the JavaFX thread
		serviceOperation = operation;

		// The operation is kept in a static field for run(). Only LOGOUT_TARGET results are
		// handled, and any other operation type is ignored.
		if (operation.getOperationType() == "LOGOUT_TARGET"
				&& operation.getOperationStatus() == "SUCCESS") {
			// show the result on the JavaFX thread
			Platform.runLater(this);

		} else if (operation.getOperationType() == "LOGOUT_TARGET"
				&& operation.getOperationStatus() != "SUCCESS") {
			messageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.controller.IscsiLoginOptionsController.error");
			if (uiServiceAPI.getErrorMsg().isEmpty()) {
				messageText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.controller.IscsiTargetController.errorOccured");
			} else {
				messageText = uiServiceAPI.getErrorMsg();
			}
			// Dialogs and view changes must happen on the JavaFX application thread, so the
			// failure is handed to run() as well.
			Platform.runLater(this);
		}

	}

	/*
	 * when ever logout action is perfomed,all the session will be refreshed for
	 * corresponding targets.
	 */
	private void refreshSession() {
		// This is only valid while the controller serves a TargetView.
		String confinSubType = ((TargetView) layoutView).getModel().getConfigSubType();
		String targetName = ((Target) ((TargetView) layoutView).getModel()).getIscsiNameValue().getValue();

		// get the session list from model based on unique caller type
		ISCSITargetDiscovery model = (ISCSITargetDiscovery) uiServiceAPI.refeshTargets(confinSubType);

		// from the model - get the list of targets
		List<Target> targetsList = model.getTargetsList();
		// update the session changes in model
		for (Target target : targetsList) {
			// The target matching the current name replaces the view's model, and the tile pane is
			// rebuilt from it. If no target matches, the view stays as it was.
			if (target.getIscsiNameValue().getValue().equals(targetName)) {
				((TargetView) layoutView).setModel(target);
				TilePane targetTile = ((TargetView) layoutView).getTargetsTilePane();
				targetTile.getChildren().clear();
				// get the collection of targets
				targetTile.getChildren().addAll(((TargetView) layoutView).getAllTarget());
			}
		}
	}

	/*
	 * this method is used to navigate to the targetsession view page,if there is
	 * any running session.
	 */
	public void openTargetSession() {
		// This opens the session tab for the current target and passes the last chosen session id
		// as the session identifier.
		NavigationContext context = new NavigationContext();// create a new navigation context
		String targetName = ((Target) ((TargetView) layoutView).getModel()).getIscsiNameValue().getValue();
		// set the configuration type
		context.setConfigType("M_iSCSI_TARGET_SESSION");
		// set the configuration sub type
		context.setConfigSubType(((TargetView) layoutView).getModel().getConfigSubType());
		// set the tab panel
		context.setTabPaneId("#tabPaneTarget");
		// set the tab id
		context.setTabId("V_TARGET_SESSION");
		// set the view type
		context.setViewType("V_TARGET_SESSION");
		// create a new config identifier
		ConfigIdentifier identifier = new ConfigIdentifier();
		// add the identifier to the list
		identifier.add(targetName);
		// set the session identifier
		identifier.setSessionIdentifier(sessionIds[0]);
		// set the identifier on the navigation context
		context.setConfigIdentifier(identifier);
		// get the tab bar
		CNUTabBar tabBar = Layout.getLayout().getCnuTabBar();
		// if the context is valid
		if (context.getTabId() != null) {
			Object stage = null;
			try {
				// bind the context to a view
				Node viewPanel = binder.bindModelToLayout(context);
				// if the view is valid
				if (viewPanel != null) {
					// load the content
					tabBar.loadTabContent(context, viewPanel);
					// After loading, the tab at index 1 of the target tab pane is selected.
					tabBar.getTabPane("#tabPaneTarget").getSelectionModel().select(1);
				} else {
					// display an error
					CNUPresenter.getCNUPresenter().showErrorDialog("Unable to load search results.");
				}
			} catch (ModelException | ViewException | LayoutModelBindException e) {
				// log the errors
				logger.log("Unable to bind target discovery with NavigationContext : " + context);
				logger.logException(e);
				CNUPresenter.getCNUPresenter().showErrorDialog(e.getMessage());
			}

		}

	}

	/*
	 * this method is used to reload the targetsession view page of the current
	 * target.
	 */
	public void refreshTargetSession() {
		// This reloads the session tab for the target of the last logout, with "0" as the session
		// identifier rather than a chosen session.
		NavigationContext context = new NavigationContext();// create a new navigation context

		// set the configuration type
		context.setConfigType("M_iSCSI_TARGET_SESSION");
		// set the configuration sub type
		context.setConfigSubType(((TargetSessionView) layoutView).getModel().getConfigSubType());
		// set the tab panel
		context.setTabPaneId("#tabPaneTarget");
		// set the tab id
		context.setTabId("V_TARGET_SESSION");
		// set the view type
		context.setViewType("V_TARGET_SESSION");
		// create a new config identifier
		ConfigIdentifier identifier = new ConfigIdentifier();
		// add the identifier to the list
		identifier.add(iscsiTargetName);
		// set the session identifier
		identifier.setSessionIdentifier("0");
		// set the identifier on the navigation context
		context.setConfigIdentifier(identifier);
		// get the tab bar
		CNUTabBar tabBar = Layout.getLayout().getCnuTabBar();
		// if the context is valid
		if (context.getTabId() != null) {
			Object stage = null;
			try {
				// bind the context to a view
				Node viewPanel = binder.bindModelToLayout(context);
				// if the view is valid
				if (viewPanel != null) {
					// load the content
					tabBar.loadTabContent(context, viewPanel);
					tabBar.getTabPane("#tabPaneTarget").getSelectionModel().select(1);
				} else {
					// display an error
					CNUPresenter.getCNUPresenter().showErrorDialog("Unable to load search results.");
				}
			} catch (ModelException | ViewException | LayoutModelBindException e) {
				// log the errors
				logger.log("Unable to bind target discovery with NavigationContext : " + context);
				logger.logException(e);
				CNUPresenter.getCNUPresenter().showErrorDialog(e.getMessage());
			}

		}

	}

	public void openTargetDiscovery() {

		NavigationContext context = new NavigationContext();// create a new navigation context
		// set the configuration type
		context.setConfigType("M_iSCSI_TARGET_DISCOVERY");
		// set the configuration sub type
		context.setConfigSubType(((TargetSessionView) layoutView).getModel().getConfigSubType());
		// set the tab panel
		context.setTabPaneId("#tabISCSIInitiator");
		// set the tab id
		context.setTabId("V_iSCSI_TARGET_DISCOVERY");
		// set the view type
		context.setViewType("V_iSCSI_TARGET_DISCOVERY");
		// get the tab bar
		CNUTabBar tabBar = Layout.getLayout().getCnuTabBar();
		// if the context is valid
		if (context.getTabId() != null) {
			// Unlike the session methods, a binding failure here is only logged. The null panel
			// then leads to the generic error dialog below.
			Node viewPanel = null;
			try {
				// bind the context to a view
				viewPanel = binder.bindModelToLayout(context);
			} catch (ModelException | ViewException | LayoutModelBindException e) {
				// log the errors
				logger.log("Unable to bind target discovery with NavigationContext : " + context);
				logger.logException(e);
			}
			// if the view is valid
			if (viewPanel != null) {
				// load the content
				tabBar.loadTabContent(context, viewPanel);
			} else {
				// display an error
				CNUPresenter.getCNUPresenter().showErrorDialog("Unable to load search results.");
			}
		}

	}

	@Override
	public void run() {
		// This runs on the JavaFX thread and reads the operation stored by doCallBack. Operation
		// types other than LOGOUT_TARGET show nothing.
		if (serviceOperation.getOperationType() == "LOGOUT_TARGET"
				&& serviceOperation.getOperationStatus() == "SUCCESS") {
			String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.controller.IscsiTargetController.targetLogoutSuccess");
			String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.controller.IscsiTargetController.targetLogout");
			// After a successful logout, a TargetView refreshes in place. A session view reloads
			// the session tab if the target still has sessions. Otherwise it refreshes the
			// targets, updates the tree and returns to target discovery.
			if (layoutView instanceof TargetView) {
				refreshSession();
			} else if (Integer.parseInt(collectionUtility.getSessionCount(iscsiTargetName, ((TargetSessionView) layoutView)
					.getModel().getConfigSubType())) > 0) {
				refreshTargetSession();
			} else {
				uiServiceAPI.refeshTargets(((TargetSessionView) layoutView).getModel().getConfigSubType());
				updateTreeView();
				openTargetDiscovery();
			}
			// The progress dialog is hidden before the result message is shown in every branch.
			CNUProgressDialog.getInstance().hide();
			MessageDialog.showMessageDialog(message, title);
		} else if (serviceOperation.getOperationType() == "LOGOUT_TARGET"
				&& serviceOperation.getOperationStatus() != "SUCCESS") {
			if (uiServiceAPI.getErrorMsg().isEmpty()) {
				String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.controller.IscsiTargetController.targetLogout");
				String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.controller.IscsiTargetController.targetLogoutFailed");
				CNUProgressDialog.getInstance().hide();
				MessageDialog.showMessageDialog(title, message);
			} else {
				String message = uiServiceAPI.getErrorMsg();
				String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.controller.IscsiTargetController.targetLogoutFailed");
				CNUProgressDialog.getInstance().hide();
				MessageDialog.showMessageDialog(message, title);
			}
		}

	}

	/**
	 * This API is used to update the changes made to the tree view at run time and
	 * whenever user perform any operation that may update the tree view, this API
	 * is invoked.
	 */
	private void updateTreeView() {
		// create a new navigation context
		NavigationContext context = new NavigationContext();
		// get the config sub type
		String viewType = ((TargetSessionView) layoutView).getModel().getConfigSubType();
		// set the config type and subtype
		context.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGETS");
		// This is only reached from the session-view path of run(), so layoutView is a
		// TargetSessionView here.
		context.setConfigSubType(viewType);
		// set the tab panel
		context.setTabPaneId("#tabPaneTarget");
		// set the tab id
		context.setTabId("V_iSCSI_TARGET_DISCOVERY");
		// set the view type
		context.setViewType("V_iSCSI_TARGET_DISCOVERY");
		// update the tree view
		CNUTreeView.getInstance().updateTreeView(context);
	}

}
