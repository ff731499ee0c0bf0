/*
 * Drives the iSCSI target page. It reacts to button clicks, hover events and the action combo box
 * of the target view, asks for confirmation before removing a portal, removing a target or logging
 * out of a target, and sends each confirmed request as a service operation. The three flag fields,
 * the selected target name and the portal text nodes carry the user's choice from the first click
 * to the later press of the confirm button, so a click must come before the confirm. Results
 * arrive in doCallBack, which records the operation and message text in static fields and queues
 * run on the JavaFX thread. run then rebuilds the tiles, tree and dashboard and shows the outcome,
 * and a target-list refresh goes through the same callback path.
 */
package com.selnotec.app.controller;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.view.dialog.AddTargetDialogView;
import com.selnotec.app.view.dialog.AddTargetPortalDialogView;
import com.selnotec.app.view.dialog.TargetLoginDialogView;
import com.selnotec.app.view.iscsi.ISCSITargetView;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.CNUTreeView;
import com.selnotec.framework.view.ConfirmDialog;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.IscsiTargetLogoutDTO;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.selnotec.platform.CNUPresenter;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.model.DomainConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

/**
 * One instance serves as the event handler for the view, as the callback chained onto each service
 * request, and as the Runnable handed to Platform.runLater, so a request travels from click to
 * result display through this single object.
 */
public class IscsiTargetController extends LayoutEventController implements ServiceCallback,Runnable {
    /**
     * Shared API used to fetch refreshed discovery models, to list active targets on a portal, and
     * to read the last error message after a failed operation.
     */
    private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
    /**
     * Used only by getSessionList to read a stored session count.
     */
    private ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();
    /**
     * A single listener reused by every request built in serviceCall and refreshTargetList; each
     * request chains this controller onto it.
     */
    private ServiceOperationListener serviceListener = new CNUServiceOperationListener();
    /**
     * Every method casts this to ISCSITargetView, so a view of another type fails with
     * ClassCastException the first time it is used.
     */
    private LayoutView layoutView = null;
    private Settings settings = ApplicationContext.getApplicationContext().getSettings();
    private ConfigLogger logger = ConfigLogger.getConfigLogger();
    /**
     * Pending-action flags. 1 marks the action awaiting confirmation and -1 means none. Each click
     * that opens a confirm dialog sets one flag to 1 and the other two to -1, and the confirm
     * handler resets the flag before it sends the request.
     */
    private int portRemoveFlag = -1;
    private int targetRemoveFlag = -1;
    private int targetLogoutFlag = -1;
    /**
     * Name of the target read from the tile when show, logout or remove is clicked; the confirm
     * handler reads it again to build the logout or removal request.
     */
    private String selectedTargetName = null;
    /**
     * Text nodes are kept rather than strings, so the portal address and port are read from the
     * tile only when confirm is pressed.
     */
    private Text selectedPortalAddress = null;
    private Text selectedPortNumber = null;
    /**
     * Static, so the title and text set in doCallBack are visible to run and are shared by every
     * instance of this controller.
     */
    private static String messageTitle;
    private static String messageText = null;
    private static CNUServiceOperation serviceRequest = null;
    /**
     * Last operation delivered to doCallBack. run reads its type and status to choose what to do,
     * so doCallBack must set it before run executes.
     */
    private static ServiceOperation serviceOperation = null;
    /**
     * Second utility instance, used only to push the device's dashboard model after a successful
     * operation.
     */
    ModelCollectionUtility modelCollectionUtil = new ModelCollectionUtility();
	
    public IscsiTargetController(LayoutView view){
    	layoutView = view;
    }
    @Override
    public void handle(Event event){
    	// The cast comes before any type test, so a source that is not a Node throws
    	// ClassCastException here.
    	Node node = (Node)event.getSource();
    	
    	if (event.getSource() instanceof Button && MouseEvent.MOUSE_CLICKED == event.getEventType()) {
        	// Loaded before the switch because both remove cases use it.
        	Image img_remove = new Image(CNUStringConstants.IMAGE_PATH + "remove_action.png");
        	Button action = (Button) event.getSource();

    		// The button id selects the action. An id that matches no case does nothing, and a
    		// null id throws NullPointerException from the string switch.
    		switch (action.getId()) {
	            case "showButton":
	            	Image img_show_tab = new Image(CNUStringConstants.IMAGE_PATH + "details_action.png");
	            	action.setGraphic(new ImageView(img_show_tab));
	            	// The tile's name Text sits two parents above the button; with a different
	            	// layout, lookup returns null and getText fails.
	            	selectedTargetName = ((Text)node.getParent().getParent().lookup("#targetName")).getText();
	            	NavigationContext target_show_context = new NavigationContext();
	            	
	            	// Opens the tab for this single target, keyed by its name, on the same device
	            	// as the current view.
	            	target_show_context.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGETS");
	            	target_show_context.setConfigSubType(((ISCSITargetView)layoutView).getModel().getConfigSubType());
	            	target_show_context.setTabPaneId("#tabPaneTarget");
	            	target_show_context.setTabId("V_iSCSI_TARGET");
	            	target_show_context.setViewType("V_iSCSI_TARGET");
	            	target_show_context.setIdentifier(selectedTargetName);
	            	CNUPresenter.getCNUPresenter().openView(target_show_context);
	                break;
	            case "logoutAll":
	            	Image img_logout = new Image(CNUStringConstants.IMAGE_PATH + "logout_action.png");
	            	action.setGraphic(new ImageView(img_logout));
	            	// Only the logout flag stays set, so the confirm handler sends a logout and
	            	// not a removal.
	            	targetLogoutFlag = 1;
	            	portRemoveFlag = -1;
	            	targetRemoveFlag = -1;
	            	selectedTargetName = ((Text)node.getParent().getParent().lookup("#targetName")).getText();
	        		String confirmMessage = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),				
	            			"com.selnotec.app.view.view.ISCSITargetView.logoutAll");
	        		// This controller is passed to the dialog; a confirmed choice is acted on in
	        		// the confirmButton ACTION branch below.
	        		new ConfirmDialog(this);
	        		ConfirmDialog.showConfirmationDialog(confirmMessage);
	                break;
	            case "loginButton":
	            	Image img_login = new Image(CNUStringConstants.IMAGE_PATH + "login_action.png");
	            	action.setGraphic(new ImageView(img_login));
	    	        // Walks up from the button row to the tile and finds the name under
	    	        // #targetDetails. The login dialog gets the name directly and no flag is set,
	    	        // so login needs no confirmation here.
	    	        HBox targetNode = (HBox) action.getParent();
	            	VBox targetDetailNode = (VBox) targetNode.getParent();
	            	HBox targetName = (HBox) targetDetailNode.lookup("#targetDetails");
	            	String targetNameStr = ((Text)targetName.lookup("#targetName")).getText();
	            	new TargetLoginDialogView(((ISCSITargetView)layoutView).getModel(),layoutView,targetNameStr);
	                break;
	            case "removeTarget":
	            	// Adds a style class only; the icon is replaced with the same remove image
	            	// that is used on hover.
	            	action.getStyleClass().add("com_app_controller_IscsiTargetController_removeTargetButton");
	            	action.setGraphic(new ImageView(img_remove));
	            	selectedTargetName = ((Text)node.getParent().getParent().lookup("#targetName")).getText();
	            	String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),				
	            			"com.selnotec.app.view.view.ISCSITargetView.targetRemoveInfo");
	            	// Removal of the target is now the single pending action that confirm will act
	            	// on.
	            	targetRemoveFlag = 1;
	            	portRemoveFlag = -1;
	            	targetLogoutFlag = -1;
	            	new ConfirmDialog(this);
	            	ConfirmDialog.showConfirmationDialog(message);
	            	
	            	break;
	            case "removePortal":
	            	action.getStyleClass().add("com_app_controller_IscsiTargetController_removePortalButton");
	            	action.setGraphic(new ImageView(img_remove));
	            	//iSCSIPortal box
	    	        selectedPortNumber = ((Text)node.getParent().lookup("#PortNumberValue"));
	            	// The address and the port Text both sit in the same box as the button, one
	            	// parent up.
	            	selectedPortalAddress = ((Text)node.getParent().lookup("#portalAddress"));
	            	// A portal with any active target cannot be removed. The user is told to log
	            	// out first and no flag is set in that case.
	            	if (!isActiveTarget(selectedPortalAddress.getText())){
	            		portRemoveFlag = 1;
	            		targetRemoveFlag = -1;
	            		targetLogoutFlag = -1;
	            		String messgae = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),				
		            			"com.selnotec.app.view.view.ISCSITargetView.targetPortalRemoveInfo");
	            		new ConfirmDialog(this);
	            		ConfirmDialog.showConfirmationDialog(messgae);
	            	}else{
	                	MessageDialog.showMessageDialog("Please logout the connected target of the corresponding portal "
	                    		+"\""+selectedPortalAddress.getText()+"\""+" to remove the target portal", "Target Portal");	                	
	            	}
	            	break;
	                	
	        }    		
        } else if (event.getSource() instanceof Button && MouseEvent.MOUSE_ENTERED == event.getEventType()) {
        	// Hover swaps in the action icon and adds the enter style; the ids mirror the click
        	// cases.
        	Button action = (Button) event.getSource();
   		
    		switch (action.getId()) {
	        	case "showButton":
	        		setEnterImg(action, "details_action.png");
	        		break;
	        	case "logoutAll":
	        		setEnterImg(action, "logout_action.png");
	        		break;
	        	case "loginButton":
	        		setEnterImg(action, "login_action.png");
	        		break;
	        	case "removeTarget":
	        		setEnterImg(action, "remove_action.png");
	        		break;
	        	case "removePortal":
	        		setEnterImg(action, "remove_action.png");
	        		break;	              
	    	}
    	} else if (event.getSource() instanceof Button && MouseEvent.MOUSE_EXITED == event.getEventType()) {
    		// Leaving the button restores the plain icon for the same ids.
    		Button action = (Button) event.getSource();
   		
    		switch (action.getId()) {
	    		case "showButton":
	        		setExitImg(action, "details.png");
	        		break;
	        	case "logoutAll":
	        		setExitImg(action, "logout.png");
	        		break;
	        	case "loginButton":
	        		setExitImg(action, "login.png");
	        		break;
	        	case "removeTarget":
	        		setExitImg(action, "remove.png");
	        		break;
	        	case "removePortal":
	        		setExitImg(action, "remove.png");
	        		break;	              
	    	}
    	} else if (event.getSource() instanceof HBox && MouseEvent.MOUSE_CLICKED == event.getEventType()) {
    		// Clicking a box adds the same style class as hovering over it.
    		HBox action = (HBox) event.getSource();
    		action.getStyleClass().add("com_app_controller_IscsiTargetController_boxEnter");
    	} else if (event.getSource() instanceof HBox && MouseEvent.MOUSE_ENTERED == event.getEventType()) {
    		// Boxes get only a style class change, with no icon swap.
    		HBox action = (HBox) event.getSource();
    		action.getStyleClass().add("com_app_controller_IscsiTargetController_boxEnter");
    	} else if (event.getSource() instanceof HBox && MouseEvent.MOUSE_EXITED == event.getEventType()) {
    		HBox action = (HBox) event.getSource();
    		action.getStyleClass().add("com_app_controller_IscsiTargetController_boxExit");
    	} else if (event.getSource() instanceof VBox && MouseEvent.MOUSE_ENTERED == event.getEventType()) {
    		VBox action = (VBox) event.getSource();
    		action.getStyleClass().add("com_app_controller_IscsiTargetController_boxEnter");
    	} else if (event.getSource() instanceof VBox && MouseEvent.MOUSE_EXITED == event.getEventType()) {
    		VBox action = (VBox) event.getSource();
    		action.getStyleClass().add("com_app_controller_IscsiTargetController_boxExit");
    	} else if (event.getEventType() == ActionEvent.ACTION 
    			&& node != null && node instanceof ComboBox) {
    		// The selected item is compared, ignoring case, with the localized menu labels, so the
    		// match follows the current locale. A null selection matches no entry.
    		String selectedBackupOperation = (String) ((ComboBox)node).getSelectionModel().selectedItemProperty().getValue();
    		String AddPortal = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),				
				"com.selnotec.app.view.iscsi.ISCSITargetView.AddPortal");
    		String AddTarget = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),				
				"com.selnotec.app.view.iscsi.ISCSITargetView.AddTarget");
    		String RefreshTarget = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),				
				"com.selnotec.app.view.iscsi.ISCSITargetView.RefreshTarget");
    		if(selectedBackupOperation != null && selectedBackupOperation.equalsIgnoreCase(AddPortal)) {
    			// Adding a portal or a target happens inside the opened dialog, with the current
    			// model and view.
    			new AddTargetPortalDialogView(((ISCSITargetView)layoutView).getModel(),layoutView);
    		} else if(selectedBackupOperation != null && selectedBackupOperation.equalsIgnoreCase(AddTarget)) {
    			new AddTargetDialogView(((ISCSITargetView)layoutView).getModel(),layoutView);
    		}else if(selectedBackupOperation != null && selectedBackupOperation.equalsIgnoreCase(RefreshTarget)) {
    			// Sends the refresh request only; the tiles are rebuilt later in run once the
    			// result comes back.
    			refreshTargetList();
    		}
    		// Deferred so the reset runs after this event has been handled, leaving the prompt
    		// text showing and no entry selected.
    		Platform.runLater(new Runnable() {
				@Override
				public void run() {
					resetActionComboBox();
				}
			});
    	} else if(event.getEventType() == ActionEvent.ACTION 
    		&& node != null && (node instanceof Button)){
    		// Only a button with the id confirmButton acts here; other buttons that reach this
    		// branch are ignored.
    		String btnId = ((Button)event.getSource()).getId();
    		String configSubType = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
    		if(btnId.equalsIgnoreCase("confirmButton")){
    			// Checked in the order portal, target, logout. Since each click sets just one flag
    			// to 1, only one branch matches. The flag is reset before the request, so a second
    			// confirm with no new click falls to the else branch.
    			if (portRemoveFlag>0) {
    				portRemoveFlag = -1;
    				IscsiTargetPortalDTO targetPortal = new IscsiTargetPortalDTO();
    				targetPortal.setIPAddress(selectedPortalAddress.getText());
    				targetPortal.setPortNumber(selectedPortNumber.getText());
    				serviceCall("REMOVE_PORTAL",targetPortal);
    			} else if(targetRemoveFlag > 0) {
    				targetRemoveFlag = -1;
    				IscsiTargetDTO targetinfo = new IscsiTargetDTO();
    				targetinfo.setISCSIName(selectedTargetName);
    				serviceCall("REMOVE_TARGET", targetinfo);
    			}else if(targetLogoutFlag > 0) {
                    // Logout always sends the target name with a single session id of "-1".
                    String _sessionIDs[] = { "-1" };  
    				targetLogoutFlag = -1;
    				IscsiTargetLogoutDTO logOutTarget = new IscsiTargetLogoutDTO();
    				logOutTarget.setTargetName(selectedTargetName);
    				logOutTarget.setSessionIDs(_sessionIDs);
    				serviceCall("LOGOUT_TARGET",logOutTarget);
    			} else {
    				// Reached when confirm arrives with no pending action, for example a second
    				// confirm after the first was handled.
    				String cancelOperation = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    						"com.selnotec.app.controller.IscsiLoginOptionsController.error");
    				MessageDialog.showMessageDialog(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
    						"com.selnotec.app.controller.IscsiTargetController.TargetPortalRemoval"), cancelOperation);
    			}
    		}
    	}
    }
	/**
	 * Builds a request carrying the DTO, the operation name and this view's config subtype as
	 * caller, chains this controller onto the listener so doCallBack receives the result, and
	 * hands the request to FlexConfigUtility. The operation names passed in must match the strings
	 * that doCallBack and run test.
	 */
	private void serviceCall(String operationType, DomainConfigModel dto) {
			String configSubType = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
			CNUServiceOperation serviceRequest = new CNUServiceOperation(serviceListener);
			serviceRequest.setInput(dto);
			serviceRequest.setOperationType(operationType);
			serviceRequest.setCallerIdentifier(configSubType);
			serviceRequest.setProviderType("DEFAULT");
			serviceRequest.setModelType("PM_DEFAULT");
			serviceRequest.getListener().addToChain(this);
			FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
	}
	/**
	 * Enter and exit differ only in the icon loaded and the style class added.
	 */
	private void setEnterImg(Button action, String value) {
    	Image wm_btnenter = new Image(CNUStringConstants.IMAGE_PATH +value);
		action.setGraphic(new ImageView(wm_btnenter));
		action.getStyleClass().add("com_app_controller_IscsiTargetController_buttonEnter");
	}
    private void setExitImg(Button action, String value) {
    	Image img_show = new Image(CNUStringConstants.IMAGE_PATH + value);
    	action.setGraphic(new ImageView(img_show));
    	action.getStyleClass().add("com_app_controller_IscsiTargetController_buttonExit");
	}
    /**
     * Same request shape as serviceCall but with no input, since the refresh covers the whole
     * device given by the config subtype.
     */
    private void refreshTargetList() {
    	String configSubType = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
    	CNUServiceOperation serviceRequest = new CNUServiceOperation(serviceListener);
		serviceRequest.setOperationType("REFRESH_TARGETS");
		serviceRequest.setCallerIdentifier(configSubType);
		serviceRequest.setProviderType("DEFAULT");
		serviceRequest.setModelType("PM_DEFAULT");
		serviceRequest.getListener().addToChain(this);
		FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
    }
    /**
     * Fetches a fresh discovery model from uiServiceAPI, installs it in the view and rebuilds only
     * the target tiles. A null model leaves a localized no-target label.
     */
    private void refreshTargets() {
    	String configSubType = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
    	String noTarget = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			"com.selnotec.app.controller.IscsiTargetLoginController.NoTarget");
        ISCSITargetDiscovery oTargetModel = (ISCSITargetDiscovery) uiServiceAPI.refeshTargets(configSubType);
        ((ISCSITargetView)layoutView).setModel(oTargetModel);
        TilePane TargetTilePane = ((ISCSITargetView)layoutView).getTargetsTilePane();
        TargetTilePane.getChildren().clear();
        if (oTargetModel != null) {
        	TargetTilePane.getChildren().addAll(((ISCSITargetView)layoutView).setTargetTiles());
        } else {
        	TargetTilePane.getChildren().add(new Label(noTarget));
        }	
    }
    /**
     * Like refreshTargets, but rebuilds both the target and the portal tiles from one fresh model.
     * With a null model each pane gets its own localized empty label.
     */
    private void refreshPortal() {
    	String configSubType = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
        ISCSITargetDiscovery oTargetModel = (ISCSITargetDiscovery) uiServiceAPI.refeshTargets(configSubType);
    	String noTarget = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			"com.selnotec.app.controller.IscsiTargetLoginController.NoTarget");
		String noPortal = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			"com.selnotec.app.controller.IscsiTargetLoginController.NoPortal");	
		//Model changed
        ((ISCSITargetView)layoutView).setModel(oTargetModel);
        TilePane TargetPortalTilePane = ((ISCSITargetView)layoutView).getTargetPortalTilePane();
        TilePane TargetTilePane = ((ISCSITargetView)layoutView).getTargetsTilePane();
        // Both panes are cleared first so old tiles never remain beside new ones.
        TargetTilePane.getChildren().clear();
        TargetPortalTilePane.getChildren().clear();
        ArrayList iSCSITargetTiles = null;
        ArrayList iSCSIPortalView = null;
        if (oTargetModel != null) {
        	iSCSITargetTiles = ((ISCSITargetView)layoutView).setTargetTiles();
        	TargetTilePane.getChildren().addAll(iSCSITargetTiles);
        	iSCSIPortalView = ((ISCSITargetView)layoutView).setTargetPortalTiles();
        	TargetPortalTilePane.getChildren().addAll(iSCSIPortalView);
        } else {
        	TargetPortalTilePane.getChildren().add(new Label(noPortal));
        	TargetTilePane.getChildren().add(new Label(noTarget));
        }
    }
	@Override
	public void doCallBack(ServiceOperation serviceOperation1) {
		IscsiTargetController.serviceOperation = serviceOperation1;
		if (serviceOperation.getOperationType()=="REMOVE_PORTAL"
			&& serviceOperation.getOperationStatus()=="SUCCESS") {
			logger.log("Removed portal from View with IP Adddress :  "+((IscsiTargetPortalDTO)serviceOperation.getInput()).getIPAddress());
			logger.log("Current Thread : "+Thread.currentThread().getName());
			String portal = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
		    "com.selnotec.app.view.dialog.AddTargetPortalDialogView.portalAddressText");
		    String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),    
		    "com.selnotec.app.controller.IsnsController.isnsRemoveEnd");
		    messageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),    
		    "com.selnotec.app.controller.IscsiTargetController.targetPortalRemoved");
		    // The text is the localized portal label and the removed IP address, then a newline
		    // and the localized removal-finished text.
		    messageText = portal+((IscsiTargetPortalDTO)serviceOperation.getInput()).getIPAddress()+"\n"+message;
			Platform.runLater(this);
		} else if (serviceOperation.getOperationType()=="LOGOUT_TARGET"
				&& serviceOperation.getOperationStatus()=="SUCCESS"){
			Platform.runLater(this);
		} else if (serviceOperation.getOperationType()=="LOGOUT_TARGET"
			&& serviceOperation.getOperationStatus()!="SUCCESS"){
			messageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			   	"com.selnotec.app.controller.IscsiLoginOptionsController.error");
			// Failures use the error text left by uiServiceAPI and fall back to a generic
			// localized message when that text is empty.
			if (uiServiceAPI.getErrorMsg().isEmpty()) {
			messageText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),										
			   	"com.selnotec.app.controller.IscsiTargetController.errorOccured");
			} else {
				messageText = uiServiceAPI.getErrorMsg();
			}
			Platform.runLater(this);
		} else if (serviceOperation.getOperationType()=="REMOVE_TARGET"
			&& serviceOperation.getOperationStatus()=="SUCCESS"){
	    	String target = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
	    	"com.selnotec.app.view.view.TargetView.iSCSITargetinfo");
		    String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),    
		    "com.selnotec.app.controller.IsnsController.isnsRemoveEnd");
		    // The removed target's name is not part of the text; it is the localized target label
		    // and the removal-finished text on two lines.
		    messageText = target+" \n"+message;
		    messageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			   "com.selnotec.app.controller.IscsiTargetController.targetRemoved");
			Platform.runLater(this);
		} else if (serviceOperation.getOperationType()=="REMOVE_TARGET"
			&& serviceOperation.getOperationStatus()!="SUCCESS"){
			messageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			   "com.selnotec.app.controller.IscsiLoginOptionsController.error");
			if (uiServiceAPI.getErrorMsg().isEmpty()) {
			messageText=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),										
				"com.selnotec.app.controller.IscsiTargetController.errorOccured");
			} else {
				messageText = uiServiceAPI.getErrorMsg();
			}
			Platform.runLater(this);
		} else if (serviceOperation.getOperationType()=="REMOVE_PORTAL"
			&& serviceOperation.getOperationStatus()!="SUCCESS"){
			messageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			   	"com.selnotec.app.controller.IscsiLoginOptionsController.error");
			if (uiServiceAPI.getErrorMsg().isEmpty()) {
			messageText=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),										
				"com.selnotec.app.controller.IscsiTargetController.errorOccured");
			} else {
			messageText = uiServiceAPI.getErrorMsg();
			}
			Platform.runLater(this);
		} else if (serviceOperation.getOperationType()=="REFRESH_TARGETS"
				&& serviceOperation.getOperationStatus()!="SUCCESS"){
			messageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			   	"com.selnotec.app.controller.IscsiLoginOptionsController.error");
			if (uiServiceAPI.getErrorMsg().isEmpty()) {
				messageText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),										
				"com.selnotec.app.controller.IscsiTargetController.errorOccured");
			} else {
					messageText = uiServiceAPI.getErrorMsg();
			}
			Platform.runLater(this);
		} else if (serviceOperation.getOperationType()=="REFRESH_TARGETS"
				&& serviceOperation.getOperationStatus()=="SUCCESS"){
			Platform.runLater(this);
		}
	}
	/**
	 * Builds session ids as consecutive numbers from zero up to the count stored for this target
	 * and device, e.g. a count of "3" gives {"0","1","2"}. Returns null when no count is stored; a
	 * non-numeric count throws NumberFormatException and a negative one throws
	 * NegativeArraySizeException.
	 */
	public String[] getSessionList(String targetName,String device) {
		
		String sessionCount = modelCollectionUtility.getSessionCount(targetName,device);
		String sessionIDs[] = null;
		if( sessionCount != null) {
			int count = Integer.parseInt(sessionCount);
		 	   sessionIDs = new String[count];
			for (int i = 0; i<count; i++) {
				sessionIDs[i] =""+i;
			}
		}
		return sessionIDs;
	}
	@Override
	public void run() {
		if (serviceOperation.getOperationType()=="REMOVE_PORTAL"
			&& serviceOperation.getOperationStatus()=="SUCCESS") {
			// Portal removal rebuilds both panes and the navigation tree from a freshly fetched
			// model.
			refreshPortal();
			updateTreeView();
			// The config subtype is the device key for the dashboard model and view update.
			String deviceIp = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
			modelCollectionUtil.updateDashBoardModel(deviceIp);
			CNUPresenter.getCNUPresenter().updateView("V_DASHBOARD", "M_DASHBOARD_INFO", deviceIp);
			CNUProgressDialog.getInstance().hide();
			MessageDialog.showMessageDialog(messageText, messageTitle);
		} else if (serviceOperation.getOperationType()=="REMOVE_PORTAL"
			&& serviceOperation.getOperationStatus()!="SUCCESS"){
			CNUProgressDialog.getInstance().hide();
			MessageDialog.showMessageDialog(messageText, messageTitle);	
		} else if (serviceOperation.getOperationType()=="REMOVE_TARGET"
			&& serviceOperation.getOperationStatus()!="SUCCESS"){
			CNUProgressDialog.getInstance().hide();
			MessageDialog.showMessageDialog(messageText, messageTitle);	
		} else if (serviceOperation.getOperationType()=="REMOVE_TARGET"
			&& serviceOperation.getOperationStatus()=="SUCCESS"){
			// Target removal rebuilds only the target tiles and leaves the tree as it is.
			refreshTargets();
			String deviceIp = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
			modelCollectionUtil.updateDashBoardModel(deviceIp);
			CNUPresenter.getCNUPresenter().updateView("V_DASHBOARD", "M_DASHBOARD_INFO", deviceIp);
			CNUProgressDialog.getInstance().hide();
			MessageDialog.showMessageDialog(messageText, messageTitle);
		} else if (serviceOperation.getOperationType()=="LOGOUT_TARGET"
			&& serviceOperation.getOperationStatus()=="SUCCESS"){
			// Logout rebuilds the target tiles and the tree, then shows a fixed localized success
			// message rather than the static text.
			refreshTargets();
			updateTreeView();
			String deviceIp = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
			modelCollectionUtil.updateDashBoardModel(deviceIp);
			CNUPresenter.getCNUPresenter().updateView("V_DASHBOARD", "M_DASHBOARD_INFO", deviceIp);
			String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			   	"com.selnotec.app.controller.IscsiTargetController.targetLogoutSuccess");
			String errmessageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			  	"com.selnotec.app.controller.IscsiTargetController.targetLogout");
			CNUProgressDialog.getInstance().hide();
			MessageDialog.showMessageDialog(message, errmessageTitle);
		} else if (serviceOperation.getOperationType()=="LOGOUT_TARGET"
			&& serviceOperation.getOperationStatus()!="SUCCESS"){
				// The error text from uiServiceAPI, when present, replaces the localized body; the
				// title stays the localized logout-failed text.
				if(uiServiceAPI.getErrorMsg().isEmpty()) {
				String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
					"com.selnotec.app.controller.IscsiTargetController.targetLogout");
				String errmessageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
					"com.selnotec.app.controller.IscsiTargetController.targetLogoutFailed");
				CNUProgressDialog.getInstance().hide();
				MessageDialog.showMessageDialog(message, errmessageTitle);
			} else {
				String message  = uiServiceAPI.getErrorMsg();
				String errmessageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
					"com.selnotec.app.controller.IscsiTargetController.targetLogoutFailed");
				CNUProgressDialog.getInstance().hide();
				MessageDialog.showMessageDialog(message, errmessageTitle);
				}
		} else if (serviceOperation.getOperationType()=="REFRESH_TARGETS"
			&& serviceOperation.getOperationStatus()!="SUCCESS"){
				// The same fallback as logout: the error text from uiServiceAPI when present, else
				// a localized refresh message.
				if(uiServiceAPI.getErrorMsg().isEmpty()) {
					String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
						"com.selnotec.app.controller.IscsiTargetController.RefreshTarget");
					String errmessageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
						"com.selnotec.app.controller.IscsiTargetController.RefreshTargetFailed");
					CNUProgressDialog.getInstance().hide();
					MessageDialog.showMessageDialog(errmessageTitle, message);
				} else {
					String message  = uiServiceAPI.getErrorMsg();
					String errmessageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
						"com.selnotec.app.controller.IscsiTargetController.RefreshTargetFailed");
					CNUProgressDialog.getInstance().hide();
					MessageDialog.showMessageDialog(message, errmessageTitle);
				}
		} else if (serviceOperation.getOperationType()=="REFRESH_TARGETS"
				&& serviceOperation.getOperationStatus()=="SUCCESS"){
				// The tiles come from the model held in ModelCollection instead of a new fetch,
				// followed by a tree update.
				updateTargetListinView();
				String deviceIp = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
				modelCollectionUtil.updateDashBoardModel(deviceIp);
				CNUPresenter.getCNUPresenter().updateView("V_DASHBOARD", "M_DASHBOARD_INFO", deviceIp);
				String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
				   	"com.selnotec.app.controller.IscsiTargetController.RefreshTarget");
				String errmessageTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
				  	"com.selnotec.app.controller.IscsiTargetController.RefreshTargetSuccess");
				CNUProgressDialog.getInstance().hide();
				MessageDialog.showMessageDialog(errmessageTitle, message);
		}
	}
	/**
	 * Unlike refreshTargets, takes the discovery model from ModelCollection under
	 * M_iSCSI_TARGET_DISCOVERY for this subtype. It rebuilds the target tiles or the no-target
	 * label, then updates the tree.
	 */
	private void updateTargetListinView() {
    	String configSubType = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
    	String noTarget = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),					
			"com.selnotec.app.controller.IscsiTargetLoginController.NoTarget");
        ISCSITargetDiscovery oTargetModel = (ISCSITargetDiscovery) ModelCollection.getModelCollection().getConfgiModel(
    			"M_iSCSI_TARGET_DISCOVERY", configSubType);
        ((ISCSITargetView)layoutView).setModel(oTargetModel);
        TilePane TargetTilePane = ((ISCSITargetView)layoutView).getTargetsTilePane();
        TargetTilePane.getChildren().clear();
        if (oTargetModel != null) {
        	TargetTilePane.getChildren().addAll(((ISCSITargetView)layoutView).setTargetTiles());
		} else {
			TargetTilePane.getChildren().add(new Label(noTarget));
		}	
        updateTreeView();
	}
	
	/**
	 * Restores the localized Actions prompt and clears the choice; it does nothing when the view
	 * has no action node.
	 */
	private void resetActionComboBox() {
		
		ComboBox actionNode = (ComboBox)((ISCSITargetView)layoutView).getActionNode();
		if(actionNode != null) {
			actionNode.setPromptText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),				
				"com.selnotec.app.view.Actions"));
			actionNode.getSelectionModel().clearSelection();
		}
		
	}
	
    /**
     * Points the navigation tree at the target discovery view for this device so that its entries
     * follow the current model.
     */
    private void updateTreeView() {

        	NavigationContext context = new NavigationContext();
        	String configSubType = ((ISCSITargetView)layoutView).getModel().getConfigSubType();
        	context.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGETS");
        	context.setConfigSubType(configSubType);
        	context.setTabPaneId("#tabPaneTarget");
            context.setTabId("V_iSCSI_TARGET_DISCOVERY");
            context.setViewType("V_iSCSI_TARGET_DISCOVERY");
            CNUTreeView.getInstance().updateTreeView(context);
    }

    /**
     * Returns true when uiServiceAPI reports at least one active target for the portal address on
     * this device. handle uses it to block removal of a portal that is still in use.
     */
    private boolean isActiveTarget(String portalAddress){
    	boolean isRemove = false;
    	ArrayList activeTargets = uiServiceAPI.getActiveTargetList(portalAddress,
    		((ISCSITargetView)layoutView).getModel().getConfigSubType());
    	if (!activeTargets.isEmpty() && activeTargets.size()>0) {
    		isRemove = true;
    		return isRemove;
    	}
    	return isRemove;
    }
}
