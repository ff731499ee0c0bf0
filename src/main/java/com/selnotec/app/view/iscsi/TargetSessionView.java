/*
 * Builds a read-only JavaFX panel for one iSCSI target session held in a ConfigModel. A header row
 * holds a session-index combo box and a logout button, above a grid of five titled panes for basic
 * details, statistics, negotiated session options, connection addresses and connection login
 * properties. Every pane builder reads caption/value pairs through GUIUtility.getNameValueByID
 * into the shared data field, using index 0 as the caption and index 1 as the value. Choosing
 * another index in the combo fetches that session from UIServiceImpl, replaces the model field and
 * rebuilds only the lower grid, so the header keeps its first count and button state. Some rows
 * are added only when OSUtility reports Windows.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.controller.TargetSessionController;
import com.selnotec.app.model.iscsi.ISCSITargetSession;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.utility.OSUtility;
import com.selnotec.framework.view.CNUText;
import com.selnotec.uil.UIServiceImpl;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

/**
 * LayoutView subclass whose root is sessionView; getView hands that root to the inherited
 * buildContentView, and getViewType reports a fixed type string.
 */
public class TargetSessionView extends LayoutView {
	/**
	 * Looks up a caption/value pair by property id in a model; every pane builder calls it once
	 * per row and reads index 0 as the caption and index 1 as the value.
	 */
	private 	GUIUtility					guiUtility				= new GUIUtility();
	/**
	 * Used once, in getSessionIdPane, to get the session count for the current target name and
	 * config subtype as a string.
	 */
	private 	ModelCollectionUtility		collectionUtility		= new ModelCollectionUtility();
	/**
	 * Queried by the combo handler for the session at a chosen index, and its result becomes the
	 * new model.
	 */
	private		UIServiceImpl				uiServiceImpl			= new UIServiceImpl();
	
	/**
	 * Receives this view at construction and is registered as a mouse-event filter on the logout
	 * button.
	 */
	private 	TargetSessionController 	controller 				= new TargetSessionController(this);
	
	/**
	 * Starts as the constructor's model and is replaced each time another combo index is chosen;
	 * each pane builder reads whatever model this field holds at the time of the rebuild.
	 */
	private 	ConfigModel 				model 					= null;
	/**
	 * -1 means no count is known. It stays -1 when the model has an error or the count lookup
	 * returns null, which leaves the combo with no items and the logout button disabled.
	 */
	private 	int 						sessionCount 			= -1;
	
	/**
	 * Root grid. Child 0 is the header row and child 1 is the detail grid, and setSessionPane
	 * depends on that child order.
	 */
	private 	GridPane 					sessionView 			= null;
	private 	String 						viewType 				= "V_TARGET_SESSION";
	
	/**
	 * Scratch pair overwritten by each lookup, so it carries nothing from one row or builder to
	 * the next; every read of data must follow its own getNameValueByID call.
	 */
	private 	String[] 					data  	 		 		= null;
	
	/**
	 * One container reused for every rebuild: createSessionInfo clears and refills this same grid
	 * instead of creating a new one.
	 */
	private		GridPane					targetSessionInfoDialog	= null;
	
	/**
	 * Each of these fields points at the pane from the latest createSessionInfo call, because
	 * every rebuild creates new TitledPane instances.
	 */
	TitledPane basicTitlePane 		   = null;
	TitledPane sessionNegTitlePane 	   = null;
	TitledPane sessionStatTitlePane    = null;
	TitledPane conInfoTitlePane 	   = null;
	TitledPane conLogTitlePane 		   = null;
	
	/**
	 * The detail grid is created before either builder runs, because createSessionInfo fills it.
	 * The header is added first so it becomes child 0 and the detail grid becomes child 1.
	 */
	public TargetSessionView(ConfigModel model) {
		this.model  		= model;
		sessionView 		= new GridPane();
		sessionView.setPadding(new Insets(10, 10, 10, 10));
		
		targetSessionInfoDialog = new GridPane();
		targetSessionInfoDialog.setId("targetSessionDialog");
		targetSessionInfoDialog.setPadding(new Insets(10, 10, 10, 10));
		targetSessionInfoDialog.setVgap(5);
		targetSessionInfoDialog.setMinSize(600, 560);
		
		// getSessionIdPane also sets sessionCount, which decides the combo items and whether
		// logout is enabled.
		sessionView.add(getSessionIdPane(), 0, 0);
		sessionView.add(createSessionInfo(), 0, 1);
	}
	
	/**
	 * Replaces the lower grid with a fresh build from the current model. Index 1 is the detail
	 * grid because the constructor added it second. It is removed before being added back because
	 * createSessionInfo returns the same GridPane object, and JavaFX rejects a node added twice to
	 * one parent.
	 */
	public void setSessionPane(){
		sessionView.getChildren().remove(1);
		sessionView.add(createSessionInfo(), 0, 1);
	}
	
	/**
	 * Builds the header row: localized caption in column 0, session combo in column 1, logout
	 * button in column 2.
	 */
	private Node getSessionIdPane() {
		GridPane pane = new GridPane();
		pane.setId("sessionPane");
		pane.setHgap(10);
		pane.setVgap(10);
		pane.setPadding(new Insets(10, 10, 10,10));
		
		// The caption and the button text are resolved from resource keys using the language of
		// the inherited settings locale.
		String labelName = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.TargetSessionView.Session");
		pane.add(new Label(labelName), 0, 0);
		
		// The count lookup runs only when the model has no error; otherwise sessionCount keeps its
		// -1 default.
		if(model.getError() == null){
			data = guiUtility.getNameValueByID(model, "TargetName");
			String targetName = data[1];
			// The target name value, data[1], and the model's config subtype identify which
			// target's sessions are counted.
			String count = collectionUtility.getSessionCount(targetName, model.getConfigSubType());
			if(count != null){
				// The count string must be numeric or parseInt throws NumberFormatException. For
				// example, "3" gives sessionCount 3 and combo items 0, 1 and 2.
				sessionCount = Integer.parseInt(count);
			}
		}
		
		ObservableList<Integer> sessionIp = FXCollections.observableArrayList();
		// Adds zero-based session indices 0 to sessionCount-1; a count of 0 or -1 adds none.
		for(int i = 0; i < sessionCount; i++){
			sessionIp.add(i);
		}
		
		ComboBox<Integer> select = new ComboBox<Integer>(sessionIp);
		select.setId("ActionCombo");
		// Shows 0 as the starting value even when the item list is empty.
		select.setValue(0);
		select.setPrefWidth(50);
		select.setMinHeight(24);
		select.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// Reads the selected Integer from the combo that fired the event and unboxes it
				// into the session index.
				int index = ((ComboBox<Integer>)event.getSource()).getSelectionModel().selectedItemProperty().getValue();
				// The target name is read again from the current model before that model is
				// replaced, so the new lookup stays on the same target.
				data  = guiUtility.getNameValueByID(model, "TargetName");
				// Swaps in the session at the chosen index for the same subtype and target; later
				// pane builds and getModel read this object.
				model = (ISCSITargetSession) uiServiceImpl.getTargetSession(model.getConfigSubType(), data[1], index);
				// Only the lower detail grid is rebuilt; the combo items and the logout button's
				// enabled state keep the values from construction.
				setSessionPane();
			}
		});
		
		select.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
		pane.add(select, 1, 0);
		// The tooltip text is a fixed literal, while the button text is localized.
		Tooltip tooltip = new Tooltip("Logout");
		Button logoutButton = new Button();
        logoutButton.setId("logoutButton");
        logoutButton.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_logoutSession");
   	    String logoutText =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Logout");
        logoutButton.setText(logoutText);
        logoutButton.setTooltip(tooltip);
        // Registered as a filter for every mouse event type, so the controller sees each mouse
        // event on the button before the button's own handlers.
        logoutButton.addEventFilter(MouseEvent.ANY, controller);
        // Disabled by default and enabled only when the model has no error and at least one
        // session was counted.
        logoutButton.setDisable(true);
        if(model.getError() == null && sessionCount >=1){
       	 logoutButton.setDisable(false);
   	 	}
       
        pane.add(logoutButton, 2, 0);
		
		return pane;
	}

	private Node createSessionInfo() {
		// Clearing first drops the panes from the previous build; without it, the new panes would
		// stack on the old ones in the same cells.
		targetSessionInfoDialog.getChildren().clear();
		// Cells are given explicitly, so the order of add calls does not matter. Column 0 holds
		// basic info, statistics and negotiation in rows 0 to 2; column 1 holds connection info
		// and login properties in rows 0 and 1.
		targetSessionInfoDialog.add(getBasicInfoPane(), 0, 0);
		targetSessionInfoDialog.add(getSessionNegLoginOptPane(), 0, 2);
		
		targetSessionInfoDialog.add(getSessionStatInfoPane(), 0, 1);
		targetSessionInfoDialog.add(getConnectionInfoPane(), 1, 0);
		targetSessionInfoDialog.add(getConnLogPropPane(), 1, 1);
		
		return targetSessionInfoDialog;
	}

	/**
	 * Rows are placed by explicit index, not by call order: status 0, session ID 1, initiator 2,
	 * target name 3, boot 4, ISID 5, and on Windows the ISID qualifier 6 and TSIH 7.
	 */
	private Node getBasicInfoPane(){
		GridPane basicInfoPane = new GridPane();
		basicInfoPane.setHgap(20);
		basicInfoPane.setVgap(10);
		basicInfoPane.setPadding(new Insets(10, 10, 10, 10));
		basicInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		basicInfoPane.setMinWidth(140);
		// The first column is fixed at 125 pixels so the captions line up and the values start at
		// the same x position.
		basicInfoPane.getColumnConstraints().add(new ColumnConstraints(125));
		
		basicTitlePane = new TitledPane();
		String basicInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), 
																"com.selnotec.app.view.TargetSessionDialogView.basicInfoText");
		basicTitlePane.setText(basicInfoText);
		basicTitlePane.setCollapsible(false);
		basicTitlePane.setExpanded(true);
		basicTitlePane.getStyleClass().add(".titled-pane");
		
		CNUText targetNmText = new CNUText();
		targetNmText.setId("TargetName");  
		// data[0] becomes the caption and data[1] the value; the next lookup overwrites both.
		data = guiUtility.getNameValueByID(model, targetNmText.getId());
		targetNmText.setText(data[0]);
		basicInfoPane.add(targetNmText, 0, 3);

		Text targetNmValue = new Text();
		targetNmValue.setId("targetValue");
		targetNmValue.setText(data[1]);
		basicInfoPane.add(targetNmValue, 1, 3);
		
		CNUText sessionId = new CNUText();
		sessionId.setId("SessionID");
		data = guiUtility.getNameValueByID(model, sessionId.getId());
		sessionId.setText(data[0]);
		basicInfoPane.add(sessionId, 0, 1);
		
		Text sessionIdValue = new Text();
		sessionIdValue.setId("targetValue");
		sessionIdValue.setText(data[1]);
		basicInfoPane.add(sessionIdValue, 1, 1);
		
		CNUText initNmText = new CNUText();
		initNmText.setId("InitiatorName");  
		data = guiUtility.getNameValueByID(model, initNmText.getId());
		initNmText.setText(data[0]);
		basicInfoPane.add(initNmText, 0, 2);
		
		Text initNameValue = new Text();
		initNameValue.setId("initiatorValue");
		initNameValue.setText(data[1]);
		basicInfoPane.add(initNameValue, 1, 2);
		
		CNUText sessionStatus = new CNUText();
		sessionStatus.setId("SessionStatus");
		data = guiUtility.getNameValueByID(model, sessionStatus.getId());
		sessionStatus.setText(data[0]);
		basicInfoPane.add(sessionStatus, 0, 0);
		
		Text statusValue = new Text();
		statusValue.setId("sessionStatusValue");
		statusValue.setText(data[1]);
		// The status text is read back from the Text node to choose an icon and to fill the
		// tooltip.
		String status =  statusValue.getText();
		
		Tooltip tt = new Tooltip(status);
        ImageView statusImage = null;
        Image image = null;
        
        // Matching ignores case: Logged_In gets the connected icon, and "Logged out" or
        // UnConnected get the disconnected icon. Any other status leaves statusImage null, so the
        // label shows no graphic but its tooltip still shows the raw status.
        if (status.equalsIgnoreCase("Logged_In")) {
			image = new Image(CNUStringConstants.IMAGE_PATH + "connected.png");
			statusImage = new ImageView(image);
		} else if (status.equalsIgnoreCase("Logged out")) {
			image = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
			statusImage = new ImageView(image);
		} else if (status.equalsIgnoreCase("UnConnected")) {
			image = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
			statusImage = new ImageView(image);
		}
        // The icon label takes value cell (1,0), next to the status caption in (0,0).
        Label	l	=	new Label();
    	l.setGraphic(statusImage);
		l.setTooltip(tt);
		l.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
		basicInfoPane.add(l, 1, 0);
		
		CNUText isidNmText = new CNUText();
		isidNmText.setId("ISID");  
		data = guiUtility.getNameValueByID(model, isidNmText.getId());
		isidNmText.setText(data[0]);
		basicInfoPane.add(isidNmText, 0, 5);
		
		Text iSIDValue = new Text();
		iSIDValue.setId("iSIDValue");
		iSIDValue.setText(data[1]);
		basicInfoPane.add(iSIDValue, 1, 5);

		// The ISID qualifier and TSIH rows are added only on Windows, extending the grid to rows 6
		// and 7.
		if(OSUtility.isWindows()){
			CNUText isidQualifier = new CNUText();
			isidQualifier.setId("ISIDQualifier");  
			data = guiUtility.getNameValueByID(model, isidQualifier.getId());
			isidQualifier.setText(data[0]);
			basicInfoPane.add(isidQualifier, 0, 6);
			
			Text isidQualiValue = new Text();
			isidQualiValue.setId("isidQualifierValue");
			isidQualiValue.setText(data[1]);
			basicInfoPane.add(isidQualiValue, 1, 6);
			
			CNUText tsihText = new CNUText();
			tsihText.setId("TSIH");
			data = guiUtility.getNameValueByID(model, tsihText.getId());
			tsihText.setText(data[0]);
			basicInfoPane.add(tsihText, 0, 7);
			
			Text tsihValue = new Text();
			tsihValue.setId("tsihValue");
			tsihValue.setText(data[1]);
			basicInfoPane.add(tsihValue, 1, 7);
			
		}

		CNUText isBootTargetText = new CNUText();
		isBootTargetText.setId("ISCSIBoot");  
		data = guiUtility.getNameValueByID(model, isBootTargetText.getId());
		isBootTargetText.setText(data[0]);
		basicInfoPane.add(isBootTargetText, 0, 4);
		
		Text isBootValue = new Text();
		isBootValue.setId("iSCSIBootValue");
		// Passed through getLocalString so Yes, No and None values appear in the user's language.
		isBootValue.setText(getLocalString(data[1]));
		basicInfoPane.add(isBootValue, 1, 4);

		
		basicTitlePane.setContent(basicInfoPane);

		return basicTitlePane;
	}

	/**
	 * Builds a four-column grid with two caption/value pairs per row over rows 0 to 5. For
	 * example, InitialR2T fills columns 0 and 1 of row 0, ImmediateData fills columns 2 and 3, and
	 * DefaultTimeToRetain sits alone in row 5. Only InitialR2T, ImmediateData, DataPDUInOrder and
	 * DataSequenceInOrder values are localized; the numeric values are shown as returned.
	 */
	private Node getSessionNegLoginOptPane(){
		GridPane sessionNegLoginOptionPane	= new GridPane();
		sessionNegLoginOptionPane.setHgap(10);
		sessionNegLoginOptionPane.setVgap(10);
		sessionNegLoginOptionPane.setPadding(new Insets(10,10,10,10));
		sessionNegLoginOptionPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		sessionNegLoginOptionPane.setMinWidth(140);
		// Only the first column gets a 130-pixel width; the other columns size to their content.
		sessionNegLoginOptionPane.getColumnConstraints().add(new ColumnConstraints(130));
		
		sessionNegTitlePane = new TitledPane();
		String sessionNegLoginOptText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), 
																"com.selnotec.app.view.TargetSessionDialogView.sessionNegoText");
		sessionNegTitlePane.setText(sessionNegLoginOptText);
		sessionNegTitlePane.setCollapsible(false);
		sessionNegTitlePane.setExpanded(true);
		sessionNegTitlePane.setMaxWidth(100);
		
		CNUText initialr2TText = new CNUText();
		initialr2TText.setId("InitialR2T"); 		data = guiUtility.getNameValueByID(model, initialr2TText.getId());
		initialr2TText.setText(data[0]);
		sessionNegLoginOptionPane.add(initialr2TText, 0, 0);
		
		Text initialr2TValue = new Text();
		initialr2TValue.setId("InitialR2TValue"); 	
		initialr2TValue.setText(getLocalString(data[1])); 
		sessionNegLoginOptionPane.add(initialr2TValue, 1, 0);
		
		CNUText immediateText = new CNUText();
		immediateText.setId("ImmediateData");     
		data = guiUtility.getNameValueByID(model, immediateText.getId());
		immediateText.setText(data[0]);
		sessionNegLoginOptionPane.add(immediateText, 2, 0);
		
		Text immediateValue = new Text();
		immediateValue.setId("ImmediateDataValue");
		immediateValue.setText(getLocalString(data[1]));
		sessionNegLoginOptionPane.add(immediateValue, 3, 0);
		
		CNUText maxConnText = new CNUText();
		maxConnText.setId("MaxConnections");  
		data = guiUtility.getNameValueByID(model, maxConnText.getId());
		maxConnText.setText(data[0]);
		sessionNegLoginOptionPane.add(maxConnText, 0, 1);
		
		Text maxConnValue = new Text();
		maxConnValue.setId("MaxConnectionsValue"); 
		maxConnValue.setText(data[1]);
		sessionNegLoginOptionPane.add(maxConnValue, 1, 1);
		
		CNUText maxOutStdText = new CNUText();
		maxOutStdText.setId("MaxOutstandingR2T");   
		data = guiUtility.getNameValueByID(model, maxOutStdText.getId());
		maxOutStdText.setText(data[0]);
		sessionNegLoginOptionPane.add(maxOutStdText, 2, 1);
		
		Text maxOutStdValue = new Text();
		maxOutStdValue.setId("MaxOutstandingR2TValue"); 
		maxOutStdValue.setText(data[1]);
		sessionNegLoginOptionPane.add(maxOutStdValue, 3, 1);
		
		CNUText FirstBurstLengthText = new CNUText();
		FirstBurstLengthText.setId("FirstBurstLength");  
		data = guiUtility.getNameValueByID(model, FirstBurstLengthText.getId());
		FirstBurstLengthText.setText(data[0]);
		sessionNegLoginOptionPane.add(FirstBurstLengthText, 0, 2);
		
		Text firstBurstLenValue = new Text();
		firstBurstLenValue.setId("FirstBurstLengthValue");
		firstBurstLenValue.setText(data[1]);
		sessionNegLoginOptionPane.add(firstBurstLenValue, 1, 2);
		
		CNUText maxBurstText = new CNUText();
		maxBurstText.setId("MaxBurstLength");       
		data = guiUtility.getNameValueByID(model, maxBurstText.getId());
		maxBurstText.setText(data[0]);
		sessionNegLoginOptionPane.add(maxBurstText, 2, 2);
		
		Text maxBurstValue = new Text();
		maxBurstValue.setId("MaxBurstLengthValue");
		maxBurstValue.setText(data[1]);
		sessionNegLoginOptionPane.add(maxBurstValue, 3, 2);
		
		CNUText errorRecoveryText = new CNUText();
		errorRecoveryText.setId("ErrorRecoveryLevel");   
		data = guiUtility.getNameValueByID(model, errorRecoveryText.getId());
		errorRecoveryText.setText(data[0]);
		sessionNegLoginOptionPane.add(errorRecoveryText, 0, 3);
		
		Text errorRecoveryValue = new Text();
		errorRecoveryValue.setId("ErrorRecoveryLevelValue");
		errorRecoveryValue.setText(data[1]);
		sessionNegLoginOptionPane.add(errorRecoveryValue, 1, 3);
		
		CNUText DataPDUInOrderText = new CNUText();
		DataPDUInOrderText.setId("DataPDUInOrder");    
		data = guiUtility.getNameValueByID(model, DataPDUInOrderText.getId());
		DataPDUInOrderText.setText(data[0]);
		sessionNegLoginOptionPane.add(DataPDUInOrderText, 2, 3);
		
		Text dataPDUInOrderValue = new Text();
		dataPDUInOrderValue.setId("DataPDUInOrderValue");
		dataPDUInOrderValue.setText(getLocalString(data[1]));
		sessionNegLoginOptionPane.add(dataPDUInOrderValue, 3, 3);
		
		CNUText datSeqText = new CNUText();
		datSeqText.setId("DataSequenceInOrder");    
		data = guiUtility.getNameValueByID(model, datSeqText.getId());
		datSeqText.setText(data[0]);
		sessionNegLoginOptionPane.add(datSeqText, 0, 4);
		
		Text datSeqValue = new Text();
		datSeqValue.setId("DataSequenceInOrderValue");
		datSeqValue.setText(getLocalString(data[1]));
		sessionNegLoginOptionPane.add(datSeqValue, 1, 4);
		
		CNUText defaultTWText = new CNUText();
		defaultTWText.setId("DefaultTimeToWait");     
		data = guiUtility.getNameValueByID(model, defaultTWText.getId());
		defaultTWText.setText(data[0]);
		sessionNegLoginOptionPane.add(defaultTWText, 2, 4);
		
		Text defaultTWValue = new Text();
		defaultTWValue.setId("DefaultTimeToWaitValue");
		defaultTWValue.setText(data[1]);
		sessionNegLoginOptionPane.add(defaultTWValue, 3, 4);
		
		CNUText defaultTRText = new CNUText();
		defaultTRText.setId("DefaultTimeToRetain");    
		data = guiUtility.getNameValueByID(model, defaultTRText.getId());
		defaultTRText.setText(data[0]);
		sessionNegLoginOptionPane.add(defaultTRText, 0, 5);
		
		Text defaultTRValue = new Text();
		defaultTRValue.setId("DefaultTimeToRetainValue");
		defaultTRValue.setText(data[1]);
		sessionNegLoginOptionPane.add(defaultTRValue, 1, 5);

		sessionNegTitlePane.setContent(sessionNegLoginOptionPane);
		return sessionNegTitlePane;
	}

	/**
	 * Counters occupy columns 0 and 1 in rows 0 to 4, and the two error counters occupy columns 2
	 * and 3 in rows 0 and 1. Every value is shown exactly as the lookup returns it.
	 */
	private Node getSessionStatInfoPane() {
		GridPane sessionStatInfoPane = new GridPane();
		sessionStatInfoPane.setVgap(10);
		sessionStatInfoPane.setHgap(10);
		sessionStatInfoPane.setPadding(new Insets(10,10,10,10));
		sessionStatInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		sessionStatInfoPane.setMinWidth(140);
		sessionStatInfoPane.getColumnConstraints().add(new ColumnConstraints(130));
		
		sessionStatTitlePane = new TitledPane();
		sessionStatTitlePane.setMinWidth(150);
		String sessionStatText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), 
																 "com.selnotec.app.view.TargetSessionDialogView.statInfoText");
		sessionStatTitlePane.setText(sessionStatText);
		sessionStatTitlePane.setCollapsible(false);
		sessionStatTitlePane.setExpanded(true);
		
		CNUText cmdPDUText = new CNUText();
		cmdPDUText.setId("CommandPDUs");  	
		data = guiUtility.getNameValueByID(model, cmdPDUText.getId());
		cmdPDUText.setText(data[0]);
		sessionStatInfoPane.add(cmdPDUText, 0, 0);
		
		Text cmdPDUValue = new Text();
		cmdPDUValue .setId("commandPDUsValue");
		cmdPDUValue.setText(data[1]);
		sessionStatInfoPane.add(cmdPDUValue, 1, 0);
		
		CNUText responsePDUText = new CNUText();
		responsePDUText.setId("ResponsePDUs");  	
		data = guiUtility.getNameValueByID(model, responsePDUText.getId());
		responsePDUText.setText(data[0]);
		sessionStatInfoPane.add(responsePDUText, 0, 1);
		
		Text responsePDUValue = new Text();
		responsePDUValue .setId("responsePDUsValue");
		responsePDUValue.setText(data[1]);
		sessionStatInfoPane.add(responsePDUValue, 1, 1);
		
		CNUText XmtDataText = new CNUText();
		XmtDataText.setId("XmtDataOctets");  		
		data = guiUtility.getNameValueByID(model, XmtDataText.getId());
		XmtDataText.setText(data[0]);
		sessionStatInfoPane.add(XmtDataText, 0, 2);
		
		Text xmtDataLenValue = new Text();
		xmtDataLenValue.setId("xmtDataOctetsValue");
		xmtDataLenValue.setText(data[1]);
		sessionStatInfoPane.add(xmtDataLenValue, 1, 2);
		
		CNUText recvDataLenText = new CNUText();
		recvDataLenText.setId("RecvDataOctets");  		
		data = guiUtility.getNameValueByID(model, recvDataLenText.getId());
		recvDataLenText.setText(data[0]);
		sessionStatInfoPane.add(recvDataLenText, 0, 3);
		
		Text recvDataLenValue = new Text();
		recvDataLenValue.setId("recvDataOctetsValue");
		recvDataLenValue.setText(data[1]);
		sessionStatInfoPane.add(recvDataLenValue, 1, 3);
		
		CNUText formatErrText = new CNUText();
		formatErrText.setId("FormatErrors");  		
		data = guiUtility.getNameValueByID(model, formatErrText.getId());
		formatErrText.setText(data[0]);
		sessionStatInfoPane.add(formatErrText, 0, 4);
		
		Text formatErrValue  = new Text();
		formatErrValue .setId("formatErrorsValue");
		formatErrValue.setText(data[1]);
		sessionStatInfoPane.add(formatErrValue, 1, 4);
		
		CNUText connectionTimeText = new CNUText();
		connectionTimeText.setId("ConnectionTimeOutErrors");
		data = guiUtility.getNameValueByID(model, connectionTimeText.getId());
		connectionTimeText.setText(data[0]);
		sessionStatInfoPane.add(connectionTimeText, 2, 0);
		
		Text connectionTimeValue  = new Text();
		connectionTimeValue .setId("connTimeOutErrorsValue");
		connectionTimeValue.setText(data[1]);
		sessionStatInfoPane.add(connectionTimeValue, 3, 0);
		
		
		CNUText digestErrorText   = new CNUText();
		digestErrorText  .setId("DigestErrors"); 
    	data = guiUtility.getNameValueByID(model, digestErrorText.getId());
    	digestErrorText.setText(data[0]);
    	sessionStatInfoPane.add(digestErrorText, 2, 1);
		
		Text digestErrorValue  = new Text();
		digestErrorValue .setId("digestErrorsValue");
		digestErrorValue.setText(data[1]);
		sessionStatInfoPane.add(digestErrorValue , 3, 1);

		
		sessionStatTitlePane.setContent(sessionStatInfoPane);
		
		return sessionStatTitlePane;
	}

	/**
	 * Works like the basic pane: a state caption with an icon, then source and destination IP and
	 * port in rows 1 to 4. On Windows it adds rows 5 to 7 with the connection ID and the redirect
	 * IP and port.
	 */
	private Node getConnectionInfoPane(){
		
		GridPane connectionInfoPane = new GridPane();
		connectionInfoPane.setHgap(10);
		connectionInfoPane.setVgap(10);
		connectionInfoPane.setPadding(new Insets(10,10,10,10));
		connectionInfoPane.setMinWidth(140);
		connectionInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		connectionInfoPane.getColumnConstraints().add(new ColumnConstraints(180));
		
		conInfoTitlePane = new TitledPane();
		conInfoTitlePane.setMinWidth(140);
		String connInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), 
																 "com.selnotec.app.view.TargetSessionDialogView.connectionInfoText");
		conInfoTitlePane.setText(connInfoText);
		conInfoTitlePane.getStyleClass().add(".titled-pane");
		conInfoTitlePane.setCollapsible(false);
		conInfoTitlePane.setExpanded(true);
		
		CNUText connectionStatusText = new CNUText();
		connectionStatusText.setId("ConnectionStatus");
		data = guiUtility.getNameValueByID(model, connectionStatusText.getId());
		connectionStatusText.setText(data[0]);
		connectionInfoPane.add(connectionStatusText, 0, 0);
		
		Text connectionStatusValue = new Text();
		connectionStatusValue.setId("connectionStatusValue");
		connectionStatusValue.setText(data[1]);
		// The connection state text drives the icon choice below, just as the session status does
		// in the basic pane.
		String state =  connectionStatusValue.getText();
		
		Tooltip toolTip = new Tooltip(state);
        ImageView imageView = null;
        Image image1 = null;
        
        // Matching ignores case: Connected gets the connected icon, and DisConnected or
        // UnConnected get the disconnected icon. Any other state leaves imageView null, so only
        // the tooltip shows the state.
        if (state.equalsIgnoreCase("Connected")) {
			image1 = new Image(CNUStringConstants.IMAGE_PATH + "connected.png");
			imageView = new ImageView(image1);
		} else if (state.equalsIgnoreCase("DisConnected")) {
			image1 = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
			imageView = new ImageView(image1);
		} else if (state.equalsIgnoreCase("UnConnected")) {
			image1 = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
			imageView = new ImageView(image1);
		}

        Label	imageLabel	=	new Label();
        imageLabel.setGraphic(imageView);
        imageLabel.setTooltip(toolTip);
        imageLabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
        connectionInfoPane.add(imageLabel, 1, 0);
		
		CNUText sourceIPText = new CNUText();
		sourceIPText.setId("SourceIP");
		data = guiUtility.getNameValueByID(model, sourceIPText.getId());
		sourceIPText.setText(data[0]);
		connectionInfoPane.add(sourceIPText, 0, 1);
		
		Text souIPValue = new Text();
		souIPValue.setId("sourceIPValue");
		souIPValue.setText(data[1]);
		connectionInfoPane.add(souIPValue, 1, 1);
		
		CNUText sourcePortText = new CNUText();
		sourcePortText.setId("SourcePort");
		data = guiUtility.getNameValueByID(model, sourcePortText.getId());
		sourcePortText.setText(data[0]);
		connectionInfoPane.add(sourcePortText, 0, 2);
		
		Text souPortValue = new Text();
		souPortValue.setId("sourcePortValue");
		souPortValue.setText(data[1]);
		connectionInfoPane.add(souPortValue, 1, 2);
		
		CNUText destnIPText = new CNUText();
		destnIPText.setId("DestinationIP");
		data = guiUtility.getNameValueByID(model, destnIPText.getId());
		destnIPText.setText(data[0]);
		connectionInfoPane.add(destnIPText, 0, 3);
		
		Text destIPValue = new Text();
		destIPValue.setId("destinationIPValue");
		destIPValue.setText(data[1]);
		connectionInfoPane.add(destIPValue, 1, 3);
		
		CNUText destinationPortText = new CNUText();
		destinationPortText.setId("DestinationPort");
		data = guiUtility.getNameValueByID(model, destinationPortText.getId());
		destinationPortText.setText(data[0]);
		connectionInfoPane.add(destinationPortText, 0, 4);
		
		Text destPortValue = new Text();
		destPortValue.setId("destinationPortValue");
		destPortValue.setText(data[1]);
		connectionInfoPane.add(destPortValue, 1, 4);
		
		
		// These three rows exist only on Windows; elsewhere the grid ends at row 4.
		if(OSUtility.isWindows()){

			CNUText connectionText = new CNUText();
			connectionText.setId("iSCSIConnectionID");
			data = guiUtility.getNameValueByID(model, connectionText.getId());
			connectionText.setText(data[0]);
			connectionInfoPane.add(connectionText, 0, 5);
			
			CNUText connIDText = new CNUText();
			connIDText.setId("iSCSIConnIDValue");
			connIDText.setText(data[1]);
			connectionInfoPane.add(connIDText, 1, 5);
			
			CNUText IPText = new CNUText();
			IPText.setId("RedirectDireDestIP");
			data = guiUtility.getNameValueByID(model, IPText.getId());
			IPText.setText(data[0]);
			connectionInfoPane.add(IPText, 0, 6);
			
			Text destValue = new Text();
			destValue.setId("redirectDestIPValue");
			destValue.setText(data[1]);
			connectionInfoPane.add(destValue, 1, 6);
			
			CNUText redirectDestinationPortText = new CNUText();
			redirectDestinationPortText.setId("RedirectDireDestPort");
			data = guiUtility.getNameValueByID(model, redirectDestinationPortText.getId());
			redirectDestinationPortText.setText(data[0]);
			connectionInfoPane.add(redirectDestinationPortText, 0, 7);
			
			Text destinationValue = new Text();
			destinationValue.setId("redirectDestPortValue");
			destinationValue.setText(data[1]);
			connectionInfoPane.add(destinationValue, 1, 7);
		}
		
		conInfoTitlePane.setContent(connectionInfoPane);
		return conInfoTitlePane;
	}
	
	/**
	 * Shows the login properties in rows 0 to 3. Auth method, header digest and data digest pass
	 * through getLocalString, while MaxRecvDataSegmentLength is shown as returned. TCPMSS is added
	 * in row 4 only on Windows.
	 */
	private Node getConnLogPropPane(){
		
		GridPane connLogPropPane = new GridPane();
		connLogPropPane.setHgap(10);
		connLogPropPane.setVgap(10);
		connLogPropPane.setMinWidth(140);
		connLogPropPane.setPadding(new Insets(10, 10, 10, 10));
		
		connLogPropPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		connLogPropPane.getColumnConstraints().add(new ColumnConstraints(180));
		
		conLogTitlePane = new TitledPane();
		conLogTitlePane.setMinWidth(140);
		
		String connLogText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), 
																"com.selnotec.app.view.TargetSessionDialogView.negotiateLoginText");
		conLogTitlePane.setText(connLogText);
		conLogTitlePane.getStyleClass().add("content-pane");
		conLogTitlePane.setCollapsible(false);
		conLogTitlePane.setExpanded(true);
		
		CNUText authMethodText = new CNUText();
		authMethodText.setId("AuthMethod");
		data = guiUtility.getNameValueByID(model, authMethodText.getId());
		authMethodText.setText(data[0]);
		connLogPropPane.add(authMethodText, 0, 0);
		
		Text authValue = new Text();
		authValue.setId("authMethodValue");
		authValue.setText(getLocalString(data[1]));
		connLogPropPane.add(authValue, 1, 0);
		
		CNUText headerDigest = new CNUText();
		headerDigest.setId("HeaderDigest");
		data = guiUtility.getNameValueByID(model, headerDigest.getId());
		headerDigest.setText(data[0]);
		connLogPropPane.add(headerDigest, 0, 1);
		
		Text headerDigestValue = new Text();
		headerDigestValue.setId("headerDigestValue");
		headerDigestValue.setText(getLocalString(data[1]));
		connLogPropPane.add(headerDigestValue, 1, 1);
		
		
		CNUText dataDigestText = new CNUText();
		dataDigestText.setId("DataDigest");
		data = guiUtility.getNameValueByID(model, dataDigestText.getId());
		dataDigestText.setText(data[0]);
		connLogPropPane.add(dataDigestText, 0, 2);
		
		Text dataDigestValue = new Text();
		dataDigestValue.setId("dataDigestValue");
		dataDigestValue.setText(getLocalString(data[1]));
		connLogPropPane.add(dataDigestValue, 1, 2);
		
		CNUText maxLenText = new CNUText();
		maxLenText.setId("MaxRecvDataSegmentLength"); 
		data = guiUtility.getNameValueByID(model, maxLenText.getId());
		maxLenText.setText(data[0]);
		connLogPropPane.add(maxLenText, 0, 3);
		
		Text maxLenValue = new Text();
		maxLenValue.setId("maxRecvDataLenValue");
		maxLenValue.setText(data[1]);
		connLogPropPane.add(maxLenValue, 1, 3);
		
		
		if(OSUtility.isWindows()){
			CNUText tcpmssText = new CNUText();
			tcpmssText.setId("TCPMSS");
			data = guiUtility.getNameValueByID(model, tcpmssText.getId());
			tcpmssText.setText(data[0]);
			connLogPropPane.add(tcpmssText, 0, 4);
			
			Text tcpmssValue = new Text();
			tcpmssValue.setId("TCPMSSValue");
			tcpmssValue.setText(data[1]);
			connLogPropPane.add(tcpmssValue, 1, 4);
		}
		
		// Sets a preferred width of 500 for the grid inside this pane.
		connLogPropPane.setPrefWidth(500);
		conLogTitlePane.setContent(connLogPropPane);
		return conLogTitlePane;

	}

	/**
	 * Translates a Yes/No/None value into the localized text; other values are returned trimmed.
	 * @param value
	 * @return : returns the localized string
	 */
	private String getLocalString(String value){		
		// Trimming before comparing lets " yes " match and return the localized Yes; any text
		// other than Yes, No or None is returned trimmed but otherwise unchanged.
		value = value.trim();
		if(value.equalsIgnoreCase("Yes")){
			return Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Yes");
		}else if(value.equalsIgnoreCase("No")){
			return Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.No");
		}else if(value.equalsIgnoreCase("None")){
			return Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.None");
		}else{
			return value;
		}
	}
	
	@Override
	public String getViewType() {
		// Always returns "V_TARGET_SESSION", the value assigned at field initialization and never
		// reassigned.
		return viewType;
	}

	@Override
	public void updateUI(ConfigProperty arg) {}

	@Override
	public Node getView() {
		// The root passed to buildContentView is the same sessionView that setSessionPane later
		// changes.
		return super.buildContentView(sessionView);
	}

	/**
	 * Does nothing, so a new model reaches this view only through the combo handler.
	 */
	@Override
	public void refreshUI(ConfigModel model) {}

	/**
	 * Returns -1 when the count was never determined, otherwise the parsed count from
	 * construction.
	 */
	public int getSessionCount() {
		return sessionCount;
	}

	/**
	 * @return the model
	 */
	public ISCSITargetSession getModel() {
		// Casts whichever model is current; after a combo selection that is the session returned
		// by getTargetSession.
		return (ISCSITargetSession)model;
	}

	@Override
	public String toString(){
		// Builds a multi-line description with the view type and the current model's own string
		// form.
		StringBuffer sb = new StringBuffer();
		sb.append("TargetSessionDialogView{ \n");
		sb.append("View Type : "+viewType+"\n");
		sb.append("iscsiTargetSession Model : " + this.model );
		sb.append("} \n");
		return sb.toString();
	}
}
