/*
 * Drives the add-target dialog: an ACTION event on the OK button builds an IscsiTargetLoginDTO,
 * marked manual, and submits it as an ADD_TARGET service operation, with this controller chained
 * to its listener. doCallBack stores the returned operation in a static field, chooses the
 * localized success or failure text and queues this Runnable on the JavaFX thread. run then either
 * refreshes the target tiles, navigation tree and dashboard, or shows a red status built from a
 * reachability check and the service's error message. Because serviceRequest, serviceOperation and
 * messageText are static, every instance shares the latest values.
 */
package com.selnotec.app.controller;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.view.dialog.AddTargetDialogView;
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
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.TilePane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * The Class IscsiTargetDialogController is used to handle the operation
 * related to adding Iscsi Target . It handles post login related
 * operation such as updating the target view , navigation tree and 
 * dashboard .
 */
public class IscsiTargetDialogController extends LayoutEventController implements ServiceCallback,Runnable
{
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	private ServiceOperationListener serviceListener = new CNUServiceOperationListener();
	
	private DialogController dialogController = new DialogController();

	/**
	 * Each method that reaches the dialog stage, status pane, owner model or owner view casts this
	 * to AddTargetDialogView, so the constructor must receive that type.
	 */
	private LayoutView layoutView = null;
	
	/** The settings of the application */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();
	
	/**
	 * Static state shared by every instance: doCallBack writes serviceOperation and messageText
	 * and run reads them, so run assumes a callback has already happened.
	 */
	private static String messageTitle;
	private static String messageText = null;
	private static CNUServiceOperation serviceRequest = null;
	private static ServiceOperation serviceOperation = null;
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
	
	/**
	 * These localized labels are resolved once, at construction; buildDTOFromView matches combo
	 * box selections against them to produce fixed tokens.
	 */
	private String noneString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
			,"com.selnotec.app.view.None");
	
	private String yesString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
			,"com.selnotec.app.view.Yes");
	
	private String OneCHAP = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
			,"com.selnotec.framework.view.AuthenticationPanelView.OneWayCHAP");
	
	private String MutualCHAP = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
			,"com.selnotec.framework.view.AuthenticationPanelView.MutualCHAP");

	public IscsiTargetDialogController(LayoutView layoutView) {
		this.layoutView = layoutView;
	}

	public void handle(Event event)
	{
		// Buttons act on ACTION events, which JavaFX fires for both mouse clicks and keyboard
		// activation.
		if (ActionEvent.ACTION == event.getEventType()
				&& event.getSource() instanceof Button)
		{
			Button source = (Button) event.getSource();
			String nodeId = source.getId();

			if(nodeId != null)
			{
				switch (nodeId)
				{
				case "btnOk":
							IscsiTargetLoginDTO inputModel = buildDTOFromView(source);
							// The owner model's config subtype becomes the caller identifier and
							// is used again later to refresh targets, the tree and the dashboard.
							String generatedConfigSubtype = ((AddTargetDialogView)layoutView).getOwnerModel().getConfigSubType();
							serviceRequest = new CNUServiceOperation(serviceListener);
							serviceRequest.setInput(inputModel);
							serviceRequest.setOperationType("ADD_TARGET");
							serviceRequest.setCallerIdentifier(generatedConfigSubtype);
							serviceRequest.setProviderType("DEFAULT");
							serviceRequest.setModelType("PM_DEFAULT");
							// The controller is chained before execution so that the finished
							// operation is passed to doCallBack.
							serviceRequest.getListener().addToChain(this);
							FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
							break;
							
				// Closes the dialog's stage and falls into the empty default case.
				case "btnCancel":
					          ((AddTargetDialogView)layoutView).getAddIscsiTargetStage().close();
				default :break;
				}
			}
		}
		else if(event.getSource() instanceof ComboBox)
		{
			ComboBox source = (ComboBox) event.getSource();
			String authType = (String) source.getValue();
			
			// A null or empty selection is ignored.
			if(authType != null && !authType.isEmpty())
			{
				IscsiLoginOptionsController.setEditingForAuthMethod(source);
			}
		}
	}
	
	/**
	 * This method is used to build the input DTO from custom UI. we are storing the 
	 * user input value in a DTO which we send user's input information to MGMT layer.
	 * 
	 * @param addNode
	 * 
	 * @return the iscsi target login DTO
	 */
	private IscsiTargetLoginDTO buildDTOFromView(Button addNode)
	{
		IscsiTargetLoginDTO inputModel = new IscsiTargetLoginDTO();
		
		// The dialog root is the button's grandparent; each id below must resolve within it to a
		// node of the cast type, or the setters throw.
		Parent dialog = addNode.getParent().getParent();
		
		Node targetNameInfo =  dialog.lookup("#TargetNameValue");

		Node targetAliasInfo =  dialog.lookup("#TargetAliasValue");
		
		Node targetMultipathInfo =  dialog.lookup("#TargetMultipathValue");
		
		Node targetPortalAddressInfo =  dialog.lookup("#PortalAddressValue");
		
		Node targetPortInfo = dialog.lookup("#PortValue");
		
		Node immediateData = dialog.lookup("#ImmediateDataValue");
		
		Node headerDigest = dialog.lookup("#HeaderDigestValue");
		
		Node dataDigest = dialog.lookup("#DataDigestValue");
		
		Node authMethod = dialog.lookup("#AuthMethodValue");
		
		Node targetCHAPName = dialog.lookup("#TargetCHAPNameValue");
		
		Node targetSecret = dialog.lookup("#TargetSecretValue");
		
		Node initiatorCHAPName = dialog.lookup("#InitiatorCHAPNameValue");
		
		Node initiatorSecret = dialog.lookup("#InitiatorSecretValue");
		
		inputModel.setTargetAlias(((TextField)targetAliasInfo).getText());
		// Multipath and Immediate Data become "Yes" only when the box matches the localized Yes
		// ignoring case, and "No" otherwise; an empty box throws a NullPointerException.
		inputModel.setMultipath(((String)(((ComboBox)targetMultipathInfo).getValue())).equalsIgnoreCase(yesString)?"Yes":"No");
		inputModel.setTargetName(((TextField)targetNameInfo).getText());
		inputModel.setPortalIPAddress(((TextField)targetPortalAddressInfo).getText());
		inputModel.setPortalPortNumber(((TextField)targetPortInfo).getText());
		inputModel.setImmediateData(((String)(((ComboBox)immediateData).getValue())).equalsIgnoreCase(yesString)?"Yes":"No");
		// Example: choosing the localized None sends "None"; any other digest choice is sent as
		// "CRC32C".
		inputModel.setHeaderDigest(((String)(((ComboBox)headerDigest).getValue())).equalsIgnoreCase(noneString)?"None":"CRC32C");
		inputModel.setDataDigest(((String)(((ComboBox)dataDigest).getValue())).equalsIgnoreCase(noneString)?"None":"CRC32C");
		String authMethodVaue = null;
		// A known localized auth label becomes a fixed token such as "Mutual CHAP"; an unknown
		// label passes through unchanged, and no selection leaves null.
		if(((ComboBox)authMethod).getValue() != null)
		{
			authMethodVaue = (String)(((ComboBox)authMethod).getValue());
			if(authMethodVaue !=null && authMethodVaue.equals(OneCHAP))
				authMethodVaue = "One-way CHAP";
			else if(authMethodVaue !=null && authMethodVaue.equals(MutualCHAP))
				authMethodVaue = "Mutual CHAP";
			else if(authMethodVaue !=null && authMethodVaue.equals(noneString))
				authMethodVaue = "None";
		}
		inputModel.setAuthMethod(authMethodVaue);
		inputModel.setTargetCHAPName(((TextField)targetCHAPName).getText());
		inputModel.setTargetSecret(((TextField)targetSecret).getText());
		inputModel.setInitiatorCHAPName(((TextField)initiatorCHAPName).getText());
		inputModel.setInitiatorSecret(((TextField)initiatorSecret).getText());
		// This dialog always sets setManual to true.
		inputModel.setManual(true);
		
		return inputModel;
	}
	
	@Override
	public void doCallBack(ServiceOperation serviceOperaton)
	{
		IscsiTargetDialogController.serviceOperation = serviceOperaton;
		// Success requires both the ADD_TARGET type and SUCCESS status; anything else is handled
		// as a failure and gets the failure text.
		if(serviceOperaton.getOperationType() == "ADD_TARGET" 
				&& serviceOperaton.getOperationStatus() == "SUCCESS")
		{
			messageText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
					,"com.selnotec.app.controller.IscsiTargetDialogController.targetSucessInfo");
			// Both branches queue run on the JavaFX application thread, so that the UI changes
			// happen there.
			Platform.runLater(this);
		}
		else
		{
			messageText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
					,"com.selnotec.app.controller.IscsiTargetDialogController.targetFailInfo");
			Platform.runLater(this);
		}
	}
	
	private void refreshTargets()
	{			   
	    String generatedConfigSubtype = ((AddTargetDialogView)layoutView).getOwnerModel().getConfigSubType();

		// Discovery data is reloaded for the owner's config subtype before the targets pane is
		// rebuilt.
		ISCSITargetDiscovery refeshedModel = (ISCSITargetDiscovery)uiServiceAPI.refeshTargets(generatedConfigSubtype);

		String noTargetMsg = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
				,"com.selnotec.app.controller.IscsiTargetLoginController.NoTarget");
		
		ISCSITargetView targetView = (ISCSITargetView)(((AddTargetDialogView)layoutView).getOwnerView());

		TilePane targetsTilePane = targetView.getTargetsTilePane();

		// The pane is cleared first, so rebuilt tiles replace the old ones.
		targetsTilePane.getChildren().clear();

		// The view gets the new model only when it also has a targets list; otherwise the view
		// keeps its previous model and the pane shows only the localized no-target label.
		if(refeshedModel != null && refeshedModel.getTargetsList() != null)
        {    
		   targetView.setModel(refeshedModel);
           targetsTilePane.getChildren().addAll(targetView.setTargetTiles());   
         }
		else
		{
			Label msgLabel = new Label();
			msgLabel.setText(noTargetMsg);
			targetsTilePane.getChildren().add(msgLabel);
		}	
	}
	
	@Override
	public void run()
	{
		// The status text and both buttons are looked up in the status pane, because both branches
		// below change them.
		Node statusPane = ((AddTargetDialogView)layoutView).getStatusPane();

		Text portalStatus = (Text)statusPane.lookup("#statusLabel");

		Button okButton = (Button)statusPane.lookup("#btnOk");

		Button cancelButton = (Button)statusPane.lookup("#btnCancel");

		if(serviceOperation.getOperationType() == "ADD_TARGET" 
				&& serviceOperation.getOperationStatus() == "SUCCESS")
		{
	       // On success the tiles and navigation tree are refreshed, then the dashboard model is
	       // updated before the presenter redraws V_DASHBOARD for this config subtype.
	       refreshTargets();

	       updateTreeView();		

	       ModelCollectionUtility modelCollectionUtil = new ModelCollectionUtility();

	       String generatedConfigSubtype =((AddTargetDialogView)layoutView).getOwnerModel().getConfigSubType();

		   modelCollectionUtil.updateDashBoardModel(generatedConfigSubtype);

		   CNUPresenter.getCNUPresenter().updateView("V_DASHBOARD", "M_DASHBOARD_INFO", generatedConfigSubtype);	
		   
		   String closeLabel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
		          ,"com.selnotec.app.controller.ExportController.close");
		   
		   // OK is disabled so that the same target can't be submitted again, and Cancel becomes
		   // the localized close button.
		   okButton.setDisable(true);

		   cancelButton.setText(closeLabel);
		   
		   portalStatus.setText(messageText);
		   
		   portalStatus.setFill(Color.BLACK);
		}
		else
		{
			// Failure text is shown in red; the address and port are read back from the dialog to
			// choose the message.
			portalStatus.setFill(Color.RED);
			
			Node targetPortalAddressInfo =  ((AddTargetDialogView)(layoutView)).getAddIscsiTargetDialog().lookup("#PortalAddressValue");
			
			Node targetPortInfo = (((AddTargetDialogView)layoutView)).getAddIscsiTargetDialog().lookup("#PortValue");
			
			String pAddress = ((TextField)targetPortalAddressInfo).getText();
			
			String portnum = ((TextField)targetPortInfo).getText();
			
		    // The reachability probe runs only when both address and port are non-empty; for
		    // example, an empty port skips it and the service's error message is shown directly.
		    if(pAddress.length()!=0 && !pAddress.equals("") && portnum.length()!=0  && !portnum.equals("") )

			{
				boolean isReachable = DialogController.isReachableIP(pAddress, portnum);

				// The localized not-reachable text replaces the service message only when the host
				// can't be reached and the service gave no error text.
				if(!isReachable && uiServiceAPI.getErrorMsg().isEmpty()){
					
					String isServiceStarted = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
							,"com.selnotec.app.controller.IscsiTargetDialogController.targetNotReachableInfo");
					
					portalStatus.setText(isServiceStarted);
				}
				else
				{
					portalStatus.setText(uiServiceAPI.getErrorMsg());

				}
			}
			else
			{

				portalStatus.setText(uiServiceAPI.getErrorMsg());				

			}	

			// OK is disabled on failure as well, so the request can't be resent from this dialog.
			okButton.setDisable(true);
		}
		
		// The shared progress dialog is hidden after either branch.
		CNUProgressDialog.getInstance().hide();
	}
	
	private void updateTreeView()
	{
	  // Points the navigation tree at the target discovery view: the concatenations give config
	  // type M_iSCSI_TARGET_DISCOVERY_TARGETS and tab and view type V_iSCSI_TARGET_DISCOVERY, set
	  // with this dialog's config subtype and the #tabPaneTarget tab pane.
	  NavigationContext navContext = new NavigationContext();

	  String generatedConfigSubtype = ((AddTargetDialogView)layoutView).getOwnerModel().getConfigSubType();

	  navContext.setConfigType("M" + "_" + "iSCSI_TARGET_DISCOVERY" + "_" + "TARGETS");
	  navContext.setConfigSubType(generatedConfigSubtype);
	  navContext.setTabPaneId("#tabPaneTarget");
	  navContext.setTabId("V" + "_" + "iSCSI_TARGET_DISCOVERY"); 
	  navContext.setViewType( "V" + "_" + "iSCSI_TARGET_DISCOVERY");

	  CNUTreeView.getInstance().updateTreeView(navContext);
	} 
}
