/*
 * Drives the iSCSI target login dialog. A click on OK reads every dialog field into a login
 * transfer object and submits it as a LOGIN_TARGET service operation, with this controller chained
 * to the operation's listener. When the operation finishes, doCallBack picks the status message
 * and defers the UI work to run on the JavaFX application thread. On success, run refreshes the
 * target tiles, navigation tree and dashboard; on failure, it shows the message in red. The
 * message and the finished operation pass from doCallBack to run through static fields, so
 * doCallBack must write them before run reads them.
 */
package com.selnotec.app.controller;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.view.dialog.TargetLoginDialogView;
import com.selnotec.app.view.iscsi.ISCSITargetView;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.CNUTreeView;
import com.selnotec.ial.IscsiTargetLoginDTO;
import com.selnotec.platform.CNUPresenter;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.TilePane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * One class plays three roles: it handles events for the dialog's controls, it receives the
 * service callback, and it is the Runnable handed to Platform.runLater.
 */
public class IscsiTargetLoginController extends LayoutEventController implements ServiceCallback, Runnable {

	private ConfigChangeProxyListener	listener			= ConfigChangeProxyListener.getConfigChangeProxyListener();
	private ServiceOperationListener	serviceListener		= new CNUServiceOperationListener();
	private UIServiceAPI				uiServiceAPI		= UIServiceAPI.getUIServiceAPI();
	/**
	 * Expected to be a TargetLoginDialogView; handle, run and the helpers all cast it to that
	 * type.
	 */
	private LayoutView					layoutView			= null;
	private DialogController            dialogController    = new DialogController();
	protected Settings 					settings 			= ApplicationContext.getApplicationContext().getSettings();
	private static String				messageTitle;
	private static String 				messageText			= null;
	/**
	 * Static, so every instance of this controller shares the same request and operation.
	 */
	private static CNUServiceOperation	serviceRequest		= null;
	private static ServiceOperation     serviceOperation	= null;
	/**
	 * Localized display labels that the combo box values are compared against, so that display
	 * text can be mapped back to the fixed strings the backend receives.
	 */
	private String 						noneString 			= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.None");
	private String 						yesString 			= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.Yes");
	private String 						OneCHAP             = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.AuthenticationPanelView.OneWayCHAP");
	private String 						MutualCHAP      	= Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.AuthenticationPanelView.MutualCHAP");
	ModelCollectionUtility 				modelCollectionUtil	= new ModelCollectionUtility();


	public IscsiTargetLoginController(LayoutView layoutView) {
		super();
		this.layoutView = layoutView;
	}

	@Override
	public void handle(Event event) {

		// Only mouse clicks on buttons take this branch; any other event is checked against the
		// combo box case below.
		if (MouseEvent.MOUSE_CLICKED == event.getEventType() && event.getSource() instanceof Button) {

			Button button = ((Button) event.getSource());
			String buttonId = button.getId();
			switch (buttonId) {
			case "btnOk":
				IscsiTargetLoginDTO iscsiTargetLoginDTO=buildDTOFromView((Button) event.getSource());
				// The owner model's config subtype identifies the domain, and it becomes the
				// request's caller identifier.
				String domainName=((TargetLoginDialogView)layoutView).getOwnerModel().getConfigSubType();
				if(iscsiTargetLoginDTO!=null) {
					serviceRequest = new CNUServiceOperation(serviceListener);
					serviceRequest.setInput(iscsiTargetLoginDTO);
					serviceRequest.setOperationType("LOGIN_TARGET");
					serviceRequest.setCallerIdentifier(domainName);
					serviceRequest.setProviderType("DEFAULT");
					serviceRequest.setModelType("PM_DEFAULT");
					// Chaining this controller makes the service listener call doCallBack once the
					// operation completes.
					serviceRequest.getListener().addToChain(this);
					FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
				}
				break;
			case "btnCancel":
				// Cancel closes the stage without sending any request.
				TargetLoginDialogView targetLoginDialogView = (TargetLoginDialogView) this.layoutView;
				targetLoginDialogView.getTargetLoginStage().close();
				break;
			}

		}

		else if (event.getSource() instanceof ComboBox) {
			ComboBox comboBox = (ComboBox) event.getSource();
			String selectedOption = (String) comboBox.getValue();
			if (null != selectedOption && !selectedOption.isEmpty()) {
				// A null or empty selection is ignored; otherwise the combo box is passed on so
				// the CHAP fields can be adjusted for the chosen method.
				IscsiLoginOptionsController.setEditingForAuthMethod(comboBox);

			}
		}

	}

	/**
	 * Fields are found by id, starting two parents above the clicked button, so OK must sit two
	 * levels below the container that holds every field, and each id must exist with the type it
	 * is cast to.
	 */
	private IscsiTargetLoginDTO buildDTOFromView(Button source) {
		IscsiTargetLoginDTO iscsiTargetLoginDTO = new IscsiTargetLoginDTO();
		Node targetIqnDialog = source.getParent().getParent();
		Node iqn = targetIqnDialog.lookup("#TargetNameValue");
		Node alias = targetIqnDialog.lookup("#TargetAliasValue");
		Node address = targetIqnDialog.lookup("#PortalAddressValue");
		Node port = targetIqnDialog.lookup("#PortValue");
		Node Multipath = targetIqnDialog.lookup("#TargetMultipathValue");
		Node Immediate = targetIqnDialog.lookup("#ImmediateDataValue");
		Node HeaderDigest = targetIqnDialog.lookup("#HeaderDigestValue");
		Node DataDigest = targetIqnDialog.lookup("#DataDigestValue");
		Node AuthLevel = targetIqnDialog.lookup("#AuthMethodValue");
		Node TargetCHAPName = targetIqnDialog.lookup("#TargetCHAPNameValue");
		Node TargetSecret = targetIqnDialog.lookup("#TargetSecretValue");
		Node InitiatorCHAPName = targetIqnDialog.lookup("#InitiatorCHAPNameValue");
		Node InitiatorSecret = targetIqnDialog.lookup("#InitiatorSecretValue");

		iscsiTargetLoginDTO.setTargetName(((TextField) iqn).getText());
		iscsiTargetLoginDTO.setTargetAlias(((TextField) alias).getText());
		iscsiTargetLoginDTO.setPortalIPAddress(((TextField) address).getText());
		iscsiTargetLoginDTO.setPortalPortNumber(((TextField) port).getText());
		String multiPathDropDownValue = (String) ((ComboBox) Multipath).getValue();
		// The manual flag comes from the target model, not from the dialog; a value other than yes
		// or no leaves it at the DTO's default.
		String modelName = ((TargetLoginDialogView)layoutView).getTargetModel().getManualValue().getValue();
        
		
		
		if(modelName.equalsIgnoreCase("yes")) {
			iscsiTargetLoginDTO.setManual(true);
		}else if(modelName.equalsIgnoreCase("no")) {
			iscsiTargetLoginDTO.setManual(false);
		}
		// Multipath is matched exactly against the localized yes label; any other choice,
		// including the localized no, is sent as "No". A null value here would throw.
		String multipathstatus=multiPathDropDownValue.equals(yesString)?"Yes":"No";
		iscsiTargetLoginDTO.setMultipath(multipathstatus);
		String immediateData = (String) ((ComboBox) Immediate).getValue();
		// Immediate data uses the same yes/no mapping, but the comparison ignores case.
		iscsiTargetLoginDTO.setImmediateData(immediateData.equalsIgnoreCase(yesString) ? "Yes" : "No");
		// Any header digest choice other than the localized none label is sent as "CRC32C".
		String headerDigestDropDownValue = (String) ((ComboBox) HeaderDigest).getValue();
		// Map the localized display value to the value the backend expects.
		iscsiTargetLoginDTO.setHeaderDigest(headerDigestDropDownValue.equalsIgnoreCase(noneString)? "None":"CRC32C");
		
		String dataDigestDropDownValue   = (String) ((ComboBox) DataDigest).getValue();
		// Map the localized display value to the value the backend expects.
		iscsiTargetLoginDTO.setDataDigest(dataDigestDropDownValue.equalsIgnoreCase(noneString)? "None":"CRC32C");
		
		// Stays null when no authentication method is selected; a selection matching none of the
		// three localized labels is passed through unchanged.
		String value = null;
		if(((ComboBox) AuthLevel).getValue() != null) {
			value = (String) ((ComboBox) AuthLevel).getValue();
			if (null != value && value.equals(OneCHAP)) {
				value = "One-way CHAP";
			} else if (null != value && value.equals(MutualCHAP)) {
				value = "Mutual CHAP";
			}
			else if (null != value && value.equals(noneString)) {
				value = "None";
			}
		}
		
		iscsiTargetLoginDTO.setAuthMethod(value);
		// CHAP names and secrets are copied as typed, whatever authentication method was chosen.
		iscsiTargetLoginDTO.setTargetCHAPName(((TextField) TargetCHAPName).getText());
		iscsiTargetLoginDTO.setTargetSecret(((TextField) TargetSecret).getText());
		iscsiTargetLoginDTO.setInitiatorCHAPName(((TextField) InitiatorCHAPName).getText());
		iscsiTargetLoginDTO.setInitiatorSecret(((TextField) InitiatorSecret).getText());
		return iscsiTargetLoginDTO;
	}


	/**
	 * Asks the UI service to rediscover targets for this domain and rebuilds the tiles in the
	 * owner ISCSITargetView. The pane is cleared first so old tiles do not remain. When no model
	 * or target list comes back, a single "no target" label takes their place.
	 */
	private void refreshTargets() {
		String domainName = ((TargetLoginDialogView)this.layoutView).getOwnerModel().getConfigSubType();

		ISCSITargetDiscovery model=   (ISCSITargetDiscovery)uiServiceAPI.refeshTargets(domainName);
		ISCSITargetView view=(ISCSITargetView)((TargetLoginDialogView)this.layoutView).getOwnerView();
		TilePane tiles = view.getTargetsTilePane();

		tiles.getChildren().clear();
		if(model !=null && model.getTargetsList() !=null ) {
			view.setModel(model);
			tiles.getChildren().addAll(view.setTargetTiles());
		} else {
			Label label=new Label();
			label.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.IscsiTargetLoginController.NoTarget"));
			tiles.getChildren().add(label); 
		}
	}


	/**
	 * Sets only the message and operation fields, then hands UI work to run via Platform.runLater,
	 * since this callback may not run on the FX thread.
	 */
	public void doCallBack(ServiceOperation serviceResponse) {

		this.serviceOperation = serviceResponse;

		if (serviceResponse.getOperationStatus() == "SUCCESS") {
			messageText=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.IscsiTargetLoginController.targetLoginSucessInfo");
			Platform.runLater(this); 	
		} else {
			// The backend's error text is preferred; the generic failure text is used only when
			// that error is empty.
			if(uiServiceAPI.getErrorMsg().isEmpty()) {
				messageText =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.IscsiTargetLoginController.loginFailInfo"); 
			}else {
				messageText=uiServiceAPI.getErrorMsg();
			}
			Platform.runLater(this);
		}
	}


	@Override
	public void run() {
		// The status label and both buttons are found in the dialog's status pane.
		Text statusLabel = (Text)((TargetLoginDialogView)this.layoutView).getStatusPane().lookup("#statusLabel");
		Button loginOkButton = (Button)((TargetLoginDialogView)this.layoutView).getStatusPane().lookup("#btnOk");
		Button loginCancelButton = (Button)((TargetLoginDialogView)this.layoutView).getStatusPane().lookup("#btnCancel");

		if(serviceOperation.getOperationStatus() == "SUCCESS") {

			// After a successful login, the tiles, the navigation tree, the dashboard model and
			// then the dashboard view are refreshed, in that order.
			refreshTargets();
			updateTreeView();
			String ObjectType  = ((TargetLoginDialogView)this.layoutView).getOwnerModel().getConfigSubType();
			// Refresh the dashboard so it reflects the logged-in target.
			modelCollectionUtil.updateDashBoardModel(ObjectType);
			CNUPresenter.getCNUPresenter().updateView("V_DASHBOARD", "M_DASHBOARD_INFO", ObjectType);
			String closeText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.ExportController.close");
			statusLabel.setText(messageText);
			statusLabel.setFill(Color.BLACK);
			// OK is disabled and Cancel relabelled as Close, so the same dialog cannot submit a
			// second login.
			loginOkButton.setDisable(true);
			loginCancelButton.setText(closeText);
		}

		else  {

			statusLabel.setText(messageText);
			
			// The portal fields are read from the dialog's view here, not from a button's
			// ancestors.
			Node address = ((TargetLoginDialogView)this.layoutView).getView().lookup("#PortalAddressValue");
			Node port = ((TargetLoginDialogView)this.layoutView).getView().lookup("#PortValue");
			
			String ipAddress = ((TextField) address).getText();
			String portNum = ((TextField) port).getText();
			
			// When a portal was entered and the backend gave no error, report it as unreachable.
			if(!((ipAddress.length() ==0 || ipAddress.equals("")) && (portNum.length() ==0 || portNum.equals(""))) ) {
				
				// The message is replaced only when the host does not answer on that port and the
				// backend reported no error; for example, an address typed with an empty port is
				// still checked.
				if(!dialogController.isReachableIP(ipAddress,portNum) && uiServiceAPI.getErrorMsg().isEmpty() ) {
					messageText =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.IscsiTargetLoginController.portalNotRechableInfo"); 
					statusLabel.setText(messageText);
				}else {
					statusLabel.setText(messageText);
				}
			}

			// Red marks every failure, including when both portal fields are empty and no
			// reachability check ran.
			statusLabel.setFill(Color.RED);

		}

		// The progress dialog is hidden at the end of both the success and failure branches.
		CNUProgressDialog.getInstance().hide();

	}




	
	/**
	 * Builds a navigation context pointing at this domain's discovered-targets node on the target
	 * discovery tab, so the tree view updates that entry.
	 */
	private void updateTreeView() {

		NavigationContext context = new NavigationContext();

		String ObjectType  = ((TargetLoginDialogView)this.layoutView).getOwnerModel().getConfigSubType();
		context.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGETS"); 
		context.setConfigSubType(ObjectType);
		context.setTabPaneId("#tabPaneTarget");
		context.setTabId("V_iSCSI_TARGET_DISCOVERY");
		context.setViewType("V_iSCSI_TARGET_DISCOVERY");

		CNUTreeView.getInstance().updateTreeView(context);
	}


}
