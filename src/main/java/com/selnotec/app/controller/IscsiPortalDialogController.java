/*
 * Drives the add-portal dialog: a mouse click on the OK button reads the dialog's fields into an
 * IscsiTargetPortalLoginDTO and submits it as an ADD_PORTAL service operation, with this
 * controller added to the listener chain so that doCallBack gets the finished operation.
 * doCallBack keeps that operation in serviceRequest, sets the localized success text on success,
 * and queues this Runnable on the JavaFX thread. There, updateUI either refreshes the owning
 * target view, navigation tree and dashboard, or shows an error in red. A ComboBox event instead
 * hands the auth method box to IscsiLoginOptionsController.setEditingForAuthMethod.
 */
package com.selnotec.app.controller;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.view.dialog.AddTargetPortalDialogView;
import com.selnotec.app.view.iscsi.ISCSITargetView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.ial.IscsiTargetPortalLoginDTO;
import com.selnotec.platform.CNUPresenter;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.TilePane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * The Class IscsiPortalDialogController is used to handle the operation
 * related to adding Iscsi Target Portal . It handles the post login related
 * operation such as disabling the portal UI element and updating the
 * target view , tree view and dashboard etc..
 */

public class IscsiPortalDialogController extends LayoutEventController implements ServiceCallback, Runnable
{
	/** The ui service API. */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
	
	/** The service listener. */
	private ServiceOperationListener serviceListener = new CNUServiceOperationListener();
	
	/** The settings of the application */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();
	
	/**
	 * The dialog this controller serves; each method that reaches the dialog stage, status pane,
	 * owner model or owner view casts it to AddTargetPortalDialogView, so the constructor must
	 * receive that type or a ClassCastException follows on first use.
	 */
	private LayoutView layoutView = null;
	
	/**
	 * Static, so every instance of this controller shares it; only a successful callback sets it
	 * to the localized success text, and updateUI reads it only on success.
	 */
	private static String messageText = null;

	/**
	 * Holds the operation submitted from handle, then is replaced in doCallBack by the operation
	 * passed back, whose status updateUI checks.
	 */
	private CNUServiceOperation serviceRequest = null;
	
	private ModelCollectionUtility modelCollectionUtil = new ModelCollectionUtility();

	/**
	 * These localized labels are resolved once, at construction, in the configured language;
	 * buildDTOFromView compares combo box selections with them to turn display text into the fixed
	 * tokens sent to the service.
	 */
	private String noneString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
			,"com.selnotec.app.view.None");
	
	private String yesString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
			,"com.selnotec.app.view.Yes");
	
	private String OneCHAP = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
			,"com.selnotec.framework.view.AuthenticationPanelView.OneWayCHAP");
	
	private String MutualCHAP = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
			,"com.selnotec.framework.view.AuthenticationPanelView.MutualCHAP");

	
	public IscsiPortalDialogController(LayoutView layoutView) {
		this.layoutView = layoutView;
	}

	public void handle(Event event)
	{		
		// Only mouse clicks on buttons are acted on here; any other event whose source is a
		// ComboBox goes to the branch below, whatever its type.
		if (MouseEvent.MOUSE_CLICKED == event.getEventType()
				&& event.getSource() instanceof Button)
		{
			Button source = (Button) event.getSource();
			String nodeId = source.getId();

			// Buttons without an id are ignored.
			if(nodeId != null)
			{
				switch (nodeId)
				{
				case "btnOk":
							IscsiTargetPortalLoginDTO inputModel = buildDTOFromView(source);
							// The owner model's config subtype is sent as the caller identifier,
							// so the request is tied to the configuration the dialog was opened
							// from.
							String generatedConfigSubtype = ((AddTargetPortalDialogView)layoutView).getOwnerModel().getConfigSubType();
							serviceRequest = new CNUServiceOperation(serviceListener);
							serviceRequest.setInput(inputModel);
							serviceRequest.setOperationType("ADD_PORTAL");
							serviceRequest.setCallerIdentifier(generatedConfigSubtype);
							serviceRequest.setProviderType("DEFAULT");
							serviceRequest.setModelType("PM_DEFAULT");
							// This controller joins the listener chain before the request is
							// executed, so that the completed operation can reach doCallBack.
							serviceRequest.getListener().addToChain(this);
							FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
							break;
							
				// Closes the dialog's stage; execution then falls into the empty default case.
				case "btnCancel":
					          ((AddTargetPortalDialogView)layoutView).getAddTargetPortalStage().close();
					
				default :
					
					break;
				}
			}
		}
		else if(event.getSource() instanceof ComboBox)
		{
			ComboBox source = (ComboBox) event.getSource();
			String authType = (String) source.getValue();
			
			// A null or empty selection, such as a cleared box, is ignored.
			if(authType != null && !authType.isEmpty())
			{
				IscsiLoginOptionsController.setEditingForAuthMethod(source);
			}
		}
	}
	
	/**
	 * This method is used to build the input DTO from custom UI. we are storing the 
	 * user input value in a DTO which we send user's input information to MGMT layer 
	 * via service request framework 
	 * @param addButton 
	 * @return IscsiTargetPortalLoginDTO 
	 */
	private IscsiTargetPortalLoginDTO buildDTOFromView(Button addButton)
	{
		IscsiTargetPortalLoginDTO inputModel = new IscsiTargetPortalLoginDTO();
		
		// The dialog root is taken to be the button's grandparent, and each field below is found
		// by CSS id lookup within it; each id must resolve to a node of the type it is cast to, or
		// the setters below throw.
		Parent dialog = addButton.getParent().getParent();
		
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
		
		inputModel.setIPAddress(((TextField)targetPortalAddressInfo).getText());
		inputModel.setPortNumber(((TextField)targetPortInfo).getText());
		// Example: if the Immediate Data box shows the localized Yes in any letter case, the DTO
		// gets "Yes", and any other value gets "No"; a box with no selection throws a
		// NullPointerException at equalsIgnoreCase.
		inputModel.setImmediateData(((String)(((ComboBox)immediateData).getValue())).equalsIgnoreCase(yesString)?"Yes":"No");
		// Digests are mapped the other way round: only a match with the localized None gives
		// "None", and every other choice is sent as "CRC32C".
		inputModel.setHeaderDigest(((String)(((ComboBox)headerDigest).getValue())).equalsIgnoreCase(noneString)?"None":"CRC32C");
		inputModel.setDataDigest(((String)(((ComboBox)dataDigest).getValue())).equalsIgnoreCase(noneString)?"None":"CRC32C");
		String authMethodVaue = null;
		// Maps the localized auth label to the fixed token the service expects, for example the
		// one-way CHAP label becomes "One-way CHAP"; an unrecognized label is passed through
		// unchanged, and no selection leaves null.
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
		// CHAP names and secrets are copied as typed, whatever auth method is chosen.
		inputModel.setTargetCHAPName(((TextField)targetCHAPName).getText());
		inputModel.setTargetSecret(((TextField)targetSecret).getText());
		inputModel.setInitiatorCHAPName(((TextField)initiatorCHAPName).getText());
		inputModel.setInitiatorSecret(((TextField)initiatorSecret).getText());
		
		return inputModel;
	}
	
	
	private void refreshTargetPortal()
	{
		final String noTarget = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
				,"com.selnotec.app.controller.IscsiTargetLoginController.NoTarget");
	    final String noPortal = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
				,"com.selnotec.app.controller.IscsiTargetLoginController.NoPortal");
		
	    String generatedConfigSubtype = ((AddTargetPortalDialogView)layoutView).getOwnerModel().getConfigSubType();

	    // Discovery data is reloaded for the owner's config subtype, and both tile panes of the
	    // owning ISCSITargetView are rebuilt from it.
	    ISCSITargetDiscovery refeshedModel = (ISCSITargetDiscovery)uiServiceAPI.refeshTargets(generatedConfigSubtype);

		ISCSITargetView targetView = (ISCSITargetView)(((AddTargetPortalDialogView)layoutView).getOwnerView());

		// The model is set even when it is null; the null case is handled only after the panes
		// have been cleared.
		targetView.setModel(refeshedModel);
		
		TilePane targetsTilePane = targetView.getTargetsTilePane();

		TilePane targetPortalTilePane = targetView.getTargetPortalTilePane();

		// Both panes are cleared first so that the new tiles replace the old ones rather than
		// being added after them.
		targetsTilePane.getChildren().clear();

		targetPortalTilePane.getChildren().clear();   

		if(refeshedModel != null)
        {    	
           targetsTilePane.getChildren().addAll(targetView.setTargetTiles());  
           targetPortalTilePane.getChildren().addAll(targetView.setTargetPortalTiles());
        }
		else
		{
			// With no refreshed model, each pane shows only a localized placeholder label.
			targetsTilePane.getChildren().add(new Label(noTarget));
			
			targetPortalTilePane.getChildren().add(new Label(noPortal));
		}
	}
	
	@Override
	public void doCallBack(ServiceOperation serviceRequest)
	{
		this.serviceRequest = (CNUServiceOperation)serviceRequest;

		// On failure messageText is left as it was; updateUI builds its own error text for that
		// case.
		String operationStatus = serviceRequest.getOperationStatus();

		if(operationStatus == "SUCCESS")
		{   			    
			messageText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
					,"com.selnotec.app.controller.IscsiPortalDialogController.portalSuccessInfo");
			// Platform.runLater makes run, and through it updateUI, execute on the JavaFX
			// application thread, where scene nodes may be changed.
			Platform.runLater(this);
		}
		else
		{
			Platform.runLater(this);
		}
	}
	
	@Override
	public void run()
	{      
      updateUI();
	}
	
	private void updateUI()
	{
        Node statusPane = ((AddTargetPortalDialogView)layoutView).getStatusPane();
        
        // Both branches disable OK, so the same request can't be submitted again from this dialog.
        Button okButton = (Button)statusPane.lookup("#btnOk");
        
        if(serviceRequest.getOperationStatus() == "SUCCESS")
        {
           // On success the target tiles and navigation tree are refreshed first; then the
           // dashboard model is updated before the presenter redraws V_DASHBOARD for this config
           // subtype.
           refreshTargetPortal(); 
           uiServiceAPI.refreshNavigationTree();

           String generatedConfigSubtype = ((AddTargetPortalDialogView)layoutView).getOwnerModel().getConfigSubType();
           modelCollectionUtil.updateDashBoardModel(generatedConfigSubtype);
           CNUPresenter.getCNUPresenter().updateView("V_DASHBOARD", "M_DASHBOARD_INFO", generatedConfigSubtype);
           
          String closeLabel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
   		          ,"com.selnotec.app.controller.ExportController.close");

          Text portalStatus = (Text)statusPane.lookup("#statusLabel");

          Button cancelButton = (Button)statusPane.lookup("#btnCancel");

          okButton.setDisable(true);
     	  portalStatus.setText(messageText);
     	  // Cancel is relabelled with the localized close text, since a successful add ends the
     	  // dialog's work.
     	  cancelButton.setText(closeLabel);
  	      portalStatus.setFill(Color.BLACK);
  	    
  	      // The shared progress dialog is hidden in both branches once the status text is set.
  	      CNUProgressDialog.getInstance().hide();
        }
        else
        {
     	   Text portalStatus = (Text)statusPane.lookup("#statusLabel");
     	   Node portalAddressNode =  ((AddTargetPortalDialogView)layoutView).getTargetPortalDialog().lookup("#PortalAddressValue");
     	   Node portNumberNode = ((AddTargetPortalDialogView)layoutView).getTargetPortalDialog().lookup("#PortValue");
     	   String portalAdd = ((TextField)portalAddressNode).getText();
     	   String portNumber = ((TextField)portNumberNode).getText();
     	   // The generic unreachable message is shown only when the address and port can't be
     	   // reached and the service reported no error; otherwise the service's error message is
     	   // shown, even if it is empty.
     	   boolean isReachableIP = DialogController.isReachableIP(portalAdd,portNumber);
     	   if(!isReachableIP && uiServiceAPI.getErrorMsg().isEmpty())
     	   {
     	      portalStatus.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
    	   		   ,"com.selnotec.app.controller.IscsiPortalDialogController.portalUnreachableInfo")); 
     	   }
     	   else
     	   {
     	      portalStatus.setText(uiServiceAPI.getErrorMsg());
     	   }

     	   portalStatus.setFill(Color.RED);

     	   okButton.setDisable(true);
           
           CNUProgressDialog.getInstance().hide();
         }
	}
	
	/**
	 * This method is used to reset the Action Combox.
	 */
	private void resetActionComboBox()
	{
		// Resets the owning target view's actions box to its localized prompt with no selection; a
		// null action node is skipped.
		ComboBox actionsBox = (ComboBox)((ISCSITargetView)((AddTargetPortalDialogView)layoutView).getOwnerView()).getActionNode();
		
		if(actionsBox != null)
		{
			String actions = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage()
			,"com.selnotec.app.view.Actions");
			actionsBox.setPromptText(actions);
            actionsBox.getSelectionModel().clearSelection();
		}
	}
}
