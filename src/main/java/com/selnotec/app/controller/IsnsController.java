/*
 * Manages the list of iSNS servers from two places: the iSNS view, with its table and buttons, and
 * the add-server dialog. The constructor receives either an IscsiIsnsView or an IsnsDialogView,
 * and each event case casts to the one it expects. Adding submits ADD_ISNS with the typed address;
 * the confirm button submits REMOVE_ISNS for the selected row. doCallBack stores the response and
 * schedules run on the FX thread. run refreshes discovery and the navigation tree, then reports
 * the result in the dialog's status pane or in a message dialog.
 */
package com.selnotec.app.controller;

import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.view.dialog.IsnsDialogView;
import com.selnotec.app.view.iscsi.IscsiIsnsView;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.ial.IscsiIsnsDTO;
import com.selnotec.ial.api.AdapterAPIUtility;
import com.selnotec.platform.CNUPresenter;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.DomainConfigModel;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * Serves as the event handler, the service callback and the Runnable passed to Platform.runLater.
 */
public class IsnsController extends LayoutEventController implements ServiceCallback, Runnable {
	private ConfigChangeProxyListener	listener			= ConfigChangeProxyListener.getConfigChangeProxyListener();
	private UIServiceAPI				uiServiceAPI		= UIServiceAPI.getUIServiceAPI();
	private	ServiceOperationListener	serviceListener		= new CNUServiceOperationListener();
	protected Settings 					settings 			= ApplicationContext.getApplicationContext().getSettings();
	/**
	 * The table, add and confirm cases need an IscsiIsnsView here; the OK and Cancel cases need an
	 * IsnsDialogView.
	 */
	private LayoutView					layoutView			= null;
	/**
	 * doCallBack replaces this with the response, so run reads the operation type and status of
	 * the finished operation.
	 */
	private CNUServiceOperation			serviceRequest		= null;
	/**
	 * Static, so the message title and text are shared by every instance of this controller.
	 */
	private static String				messageTitle;
	private static String 				messageText			= null;



	public IsnsController(LayoutView layoutView) {
		this.layoutView = layoutView;

	}


	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public void handle(Event event) {
		Node node = ((Node) event.getSource());

		if(event.getSource() instanceof TableView) {
			TableView tableView = (TableView) event.getSource();

			// The remove button is enabled only while a row is selected; an index of -1 means no
			// row is selected.
			if(tableView.getId().equalsIgnoreCase("IsnsTable")) {
				Button removeButton = (Button)((IscsiIsnsView)(this.layoutView)).getisnsButtonsPane().lookup("#btnRemoveIsns");
				if(tableView.getSelectionModel().getSelectedIndex() == -1) {
					removeButton.setDisable(true);
				}
				else
				{
					removeButton.setDisable(false);
				}

			}
		}
		// Button clicks take this branch; table events and action events do not match it.
		if (event.getSource() instanceof Button && MouseEvent.MOUSE_CLICKED == event.getEventType()) {
			Button buttonId = (Button) event.getSource();
			String id = buttonId.getId();
			switch (id) {
			case "btnAddIsns":
				// The add dialog is built from the view's model and grid; no reference to it is
				// kept here.
				IsnsDialogView view = new IsnsDialogView(((IscsiIsnsView) this.layoutView).getModel(), ((GridPane) ((IscsiIsnsView) this.layoutView).getView()));
				break;
			case "btnOk":
				GridPane ipAddressDialog = (GridPane) ((IsnsDialogView) this.layoutView).getIsnsDialog();
				Node ipAddress = ipAddressDialog.lookup("#ipAddressValue");
				IscsiIsnsDTO iscsiIsnsDTO = new IscsiIsnsDTO();
				// The address text is sent as typed, with no check before submission.
				iscsiIsnsDTO.setIPAddress(((TextField) ipAddress).getText());
				String domainName = ((IsnsDialogView)this.layoutView).getOwnerModel().getConfigSubType();
				serviceRequest = new CNUServiceOperation(serviceListener);
				serviceRequest.setInput(iscsiIsnsDTO);
				serviceRequest.setOperationType("ADD_ISNS");
				serviceRequest.setCallerIdentifier(domainName);
				serviceRequest.setProviderType("DEFAULT");
				serviceRequest.setModelType("PM_DEFAULT");
				serviceRequest.getListener().addToChain(this);
				FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
				break;
			case "btnCancel":
				IsnsDialogView dialogView = (IsnsDialogView) this.layoutView;
				dialogView.getAddIsnsStage().close();
				break;
			}
		}

		else if (event.getEventType() == ActionEvent.ACTION && node != null) {
			if (node instanceof Button) {
				Button buttonId = (Button) event.getSource();
				String id = buttonId.getId();
				switch (id) {
					case "confirmButton":
						TableView<ISCSIISNS> tableView = ((IscsiIsnsView) this.layoutView).getIsnsTable();
						// Relies on a row being selected, which the table handling above enforces
						// by disabling remove; get(-1) would throw.
						int selectedIndex = tableView.getSelectionModel().getSelectedIndex();
						ISCSIISNS isnsModel = tableView.getItems().get(selectedIndex);
						String domainName = ((IscsiIsnsView)this.layoutView).getModel().getConfigSubType();
						IscsiIsnsDTO iscsiIsnsDTO = new IscsiIsnsDTO();
						iscsiIsnsDTO.setIPAddress(isnsModel.getIPAddress().getValue());
						serviceRequest = new CNUServiceOperation(serviceListener);
						serviceRequest.setInput(iscsiIsnsDTO);
						serviceRequest.setOperationType("REMOVE_ISNS");
						serviceRequest.setCallerIdentifier(domainName);
						serviceRequest.setProviderType("DEFAULT");
						serviceRequest.setModelType("PM_DEFAULT");
						serviceRequest.getListener().addToChain(this);
						FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
						break;
				}

			}

		}
	}


	@Override
	public void doCallBack(ServiceOperation serviceResponse) {
		// The response replaces the stored request, so later checks and run use its type and
		// status.
		serviceRequest = (CNUServiceOperation) serviceResponse;
		if (serviceRequest.getOperationType() == "REMOVE_ISNS" && serviceRequest.getOperationStatus() == "SUCCESS") {
			TableView<ISCSIISNS> tableView = ((IscsiIsnsView) this.layoutView).getIsnsTable();
			// The selected item is captured before runLater, so the deferred removal acts on the
			// row that was selected when the callback ran.
			ISCSIISNS iscsiISNS = tableView.getSelectionModel().getSelectedItem();

			Platform.runLater(() -> {
				tableView.getItems().remove(iscsiISNS);
				new ModelCollectionUtility().removeIsnsEntry(((IscsiIsnsView) this.layoutView).getModel(), iscsiISNS);
			});
			String dueToString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.IsnsController.isnsRemoveStart");
			String removedSuccessfully = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.IsnsController.isnsRemoveEnd");
			messageTitle=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.IsnsController.isnsRemoved");
			// The message is the localized start text, then the server address, then the localized
			// end text.
			messageText = dueToString + iscsiISNS.getIPAddress().getValue() + removedSuccessfully;
			Platform.runLater(this);
		}
		else if (serviceRequest.getOperationType() == "REMOVE_ISNS" && serviceRequest.getOperationStatus() != "SUCCESS") {
			
			// The backend error is preferred; the generic failure text is used only when that
			// error is empty.
			if(uiServiceAPI.getErrorMsg().isEmpty()) {
				messageText =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.IsnsController.isnsRemoveFail"); 
				messageTitle=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.IsnsController.removeFail");
			}else {
				messageText=uiServiceAPI.getErrorMsg();
				messageTitle=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.IsnsController.removeFail");
			}

			Platform.runLater(this);
		}
		else if(serviceRequest.getOperationType() == "ADD_ISNS" && serviceRequest.getOperationStatus() == "SUCCESS") {
			Platform.runLater(this);
		}
		else if(serviceRequest.getOperationType() == "ADD_ISNS" && serviceRequest.getOperationStatus() != "SUCCESS") {
			Platform.runLater(this);
		} 


	}


	/**
	 * Converts the submitted DTO into a list entry. The identifier is "ISNS " plus the index, so
	 * with two existing entries the caller passes 3 and the entry becomes "ISNS 3".
	 */
	private ISCSIISNS addISNS(DomainConfigModel model, int index) {

		// The input must be the IscsiIsnsDTO submitted by the OK handler.
		IscsiIsnsDTO iscsiDTO = (IscsiIsnsDTO) model;
		ISCSIISNS iscsiModel= new ISCSIISNS(listener);
		ConfigProperty conPId=new ConfigProperty(listener);
		conPId.setModel("M_ISCSI_ISNS");
		conPId.setId("identifier");
		conPId.setName("id");
		conPId.setValue("ISNS "+index);

		ConfigProperty iPAddress=new ConfigProperty(listener);
		iPAddress.setModel("ISCSITargetDiscovery");
		iPAddress.setId("IPAddress");
		iPAddress.setName("IP Address");
		iPAddress.setValue(iscsiDTO.getIPAddress());

		iscsiModel.setIPAddress(iPAddress);
		return iscsiModel;
	}


	@Override
	public void run() {
		// On a successful removal, discovery and the tree are refreshed before the progress dialog
		// closes and the message shows.
		if(serviceRequest.getOperationType() == "REMOVE_ISNS" && serviceRequest.getOperationStatus() == "SUCCESS") {
			refreshTargets();
			uiServiceAPI.refreshNavigationTree();

			CNUProgressDialog.getInstance().hide();
			MessageDialog.showMessageDialog(messageText,messageTitle);

		}
		else if(serviceRequest.getOperationType() == "ADD_ISNS" && serviceRequest.getOperationStatus() == "SUCCESS") {

			refreshTargets();
			uiServiceAPI.refreshNavigationTree();
			ISCSIISNSList isnsList = ((IsnsDialogView)(this.layoutView)).getOwnerModel();
			// The index is the current list size plus one; the entry is built from the request's
			// original input.
			new ModelCollectionUtility().addIsnsEntry(isnsList, addISNS(serviceRequest.getInput(), isnsList.getIsnsList().size() + 1));
			// Redraws the iSNS view from the updated owner model.
			CNUPresenter.getCNUPresenter().updateView("V_iSCSI_iSNS", isnsList.getConfigType(), isnsList.getConfigSubType());
			String closeText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.ExportController.close");
			Text statusLabel = (Text)((IsnsDialogView)(this.layoutView)).getStatusPane().lookup("#statusLabel");
			Button addIsnsOkButton = (Button)((IsnsDialogView)(this.layoutView)).getStatusPane().lookup("#btnOk");
			Button addIsnsCancelButton=(Button)((IsnsDialogView)(this.layoutView)).getStatusPane().lookup("#btnCancel");
			addIsnsOkButton.setDisable(true);
			addIsnsCancelButton.setText(closeText);
			statusLabel.setFill(Color.BLACK);
			statusLabel.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.IsnsController.isnsSuccess"));

			CNUProgressDialog.getInstance().hide();
		}
		else if(serviceRequest.getOperationType() == "ADD_ISNS" && serviceRequest.getOperationStatus() != "SUCCESS") {
			Button addIsnsOkButton=(Button)((IsnsDialogView)(this.layoutView)).getStatusPane().lookup("#btnOk");
			Text statusLabel=(Text)((IsnsDialogView)(this.layoutView)).getStatusPane().lookup("#statusLabel");
			// On a failed add, the backend's error text is shown directly in red and OK is
			// disabled.
			statusLabel.setText(uiServiceAPI.getErrorMsg());
			statusLabel.setFill(Color.RED);
			addIsnsOkButton.setDisable(true);
			CNUProgressDialog.getInstance().hide();
		}
		else if (serviceRequest.getOperationType() == "REMOVE_ISNS" && serviceRequest.getOperationStatus() != "SUCCESS") {

			// The message shown is the backend's error as read when run executes.
			messageText=uiServiceAPI.getErrorMsg();
			messageTitle=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.IsnsController.removeFail");
			
			CNUProgressDialog.getInstance().hide();
			MessageDialog.showMessageDialog(messageText,messageTitle);
		}

	}


	// Re-runs target discovery for every adapter port.
	private void refreshTargets() {

		// Each adapter port WWN is used as the domain name for discovery; an empty array means no
		// discovery calls.
		String wwn[] = new AdapterAPIUtility().getPortWWN();
		for (int i = 0; i < wwn.length; i++) {
			String domainName = wwn[i];

			ISCSITargetDiscovery model=   (ISCSITargetDiscovery)uiServiceAPI.refeshTargets(domainName);

		}

	}



}
