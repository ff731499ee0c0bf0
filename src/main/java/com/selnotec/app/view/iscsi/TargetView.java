/*
 * Builds the JavaFX detail view for one iSCSI target model. The constructor stacks two titled
 * panes in a grid: the first shows status, name, alias and manual values, and the second holds a
 * LUN table. getView wraps that grid for display. A separate session pane lists one clickable row
 * per session, and each row sends its events to a TargetSessionController that holds this view.
 * Every model read casts to Target, so the model must be a Target when it is used.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.controller.TargetSessionController;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.LunsTableView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.TilePane;
import javafx.scene.text.Text;

public class TargetView extends LayoutView {

	/**
	 * Holds the Target passed to the constructor; setModel can later replace it with any
	 * ConfigModel.
	 */
	private ConfigModel model = null;
	private LunsTableView lunsTableView = new LunsTableView();
    private GridPane targetPaneView = null;
    private TableView<TargetLun> lunsTable = null;
    private String viewType = "V_iSCSI_TARGET";
    private GridPane targetLunsPane = null;
    /**
     * Created in the field initializer, so the controller receives this view before the
     * constructor body runs and before any pane exists.
     */
    private TargetSessionController controller = new TargetSessionController(this);

    
    
 // This is for the targetsession view
    private TilePane targetsTilePane = null;
    
    /**
     * Returns null until getTargetSessionPane has run; after that it returns the tile pane whose
     * children are the HBoxes from getAllTarget.
     */
    public TilePane getTargetsTilePane() {
		return targetsTilePane;
	}
 
    public TargetView (ConfigModel model) {
    	
        // A model that is not a Target fails here with a ClassCastException, and later methods
        // keep casting on the assumption that this cast succeeded.
        this.model = (Target) model;

        targetPaneView = new GridPane();
        targetPaneView.setMaxWidth(180);
        targetPaneView.setId("Target View");
        targetPaneView.setPadding(new Insets(10, 10, 10, 10));
        targetPaneView.setVgap(10);
        
        // The info pane goes in row 0 and the LUNs pane in row 1 of a single column, so they stack
        // vertically within the 180-pixel maximum width.
        targetPaneView.add(getTargetViewPane(), 0, 0);
        targetPaneView.add(createTargetLunsPane(), 0, 1);
        
    }
    
    private Node getTargetViewPane() {

        TitledPane titledPane = new TitledPane();
        titledPane.setCollapsible(false);
        titledPane.setExpanded(true);
        
        
        String targetInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.TargetView.iSCSITargetinfo");
        // The title is the localized label followed by the model's config subtype, for example
        // "<label>:<subtype>".
        titledPane.setText(targetInfo + ":" + model.getConfigSubType());
        

        
        Image logoImage = new Image(CNUStringConstants.IMAGE_PATH + "target_info.png");
        titledPane.setGraphic(new ImageView(logoImage));
        
        
        CNUText iscsiNameText = new CNUText ();
        iscsiNameText.setId("ISCSIName");
        // Each row pairs a CNUText name in column 0 with its value in column 1. Status is in row
        // 0, iSCSI name in row 1, alias in row 2 and manual in row 3, even though status is added
        // third.
        iscsiNameText.setText(((Target)model).getIscsiNameValue().getName());
        
        
        GridPane gridPane = new GridPane ();
        gridPane.setHgap(57);
        gridPane.setVgap(10);
        gridPane.setPadding(new Insets (10,10,10,10));
        gridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
        gridPane.add(iscsiNameText, 0, 1);
         
        Text text = new Text();
        text.setId("LUNNameValue");
        text.setText(((Target)model).getIscsiNameValue().getValue());
        
        

        
        gridPane.add(text, 1, 1);
        
        CNUText aliasText = new CNUText ();
        aliasText.setId("Alias");
        aliasText.setText(((Target)model).getAliasValue().getName());
        gridPane.add(aliasText, 0, 2);
        
        Text text1 = new Text();
        text1.setId("AliasValue");
        text1.setText(((Target)model).getAliasValue().getValue());
        gridPane.add(text1, 1, 2);
        
        CNUText statusText = new CNUText ();
        statusText.setId("Status");
        statusText.setText(((Target)model).getStatusValue().getName());
        gridPane.add(statusText, 0, 0);
        
        Text text2 = new Text();
        text2.setId("Status Value");
        text2.setText(((Target)model).getStatusValue().getValue());
        
        
        // The status string is read back from the Text node and drives both the tooltip and the
        // icon choice below.
        String statusValue = text2.getText();
    	
        Tooltip toolTip = new Tooltip(statusValue);
        

    		ImageView icon = null;
    		Image image = null;
    		// Matching ignores case. "CONNECTED" gets the connected icon, and "disconnected" or
    		// "unconnected" get the disconnected icon. Any other value leaves icon null, so the
    		// label shows only its tooltip and no graphic.
    		if(statusValue.equalsIgnoreCase("Connected")){
	    		image = new Image(CNUStringConstants.IMAGE_PATH + "connected.png");
	    		icon = new ImageView(image);
	               
    		}else{
	    		if(statusValue.equalsIgnoreCase("DisConnected") || statusValue.equalsIgnoreCase("UnConnected") ){
	    			image = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
	    			icon = new ImageView(image);
	    		}
    		}
    		Label label = new Label();

    		label.setGraphic(icon);
    		label.setTooltip(toolTip);
    		label.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
        
        gridPane.add(label, 1, 0);
        
        CNUText manualText = new CNUText ();
        manualText.setId("Manual");
        manualText.setText(((Target)model).getManualValue().getName());
        gridPane.add(manualText, 0, 3);
        
        Text text3 = new Text();
        text3.setId("ManualValue");
        text3.setText(((Target)model).getManualValue().getValue());
        gridPane.add(text3, 1, 3);
               
        
        titledPane.setContent(gridPane);
        
        return titledPane;
    }
    
    /**
     * Builds a pane titled with the session text and fills it through getAllTarget. It also
     * assigns targetsTilePane as a side effect, so each call replaces the tile pane that the
     * getter exposes.
     */
    private TitledPane getTargetSessionPane() {
       
    	TitledPane titledPane = new TitledPane();
        titledPane.setId("targetSessionTitlePane");
        
        
        titledPane.getStyleClass().add(".titled-pane");
        titledPane.setCollapsible(false);
        titledPane.setExpanded(true);
        
        String graphSelectText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.TargetSessionDialogView.sessionText");
        titledPane.setText(graphSelectText);
        
        Image logoImage = new Image(CNUStringConstants.IMAGE_PATH +  "target_session_tab.png", 30 ,25, false, false);
        ImageView logoImageView = new ImageView (logoImage);
        logoImageView.getStyleClass().add("image-view");
        		
        titledPane.setGraphic(logoImageView);
       
        ScrollPane scrollPane = new ScrollPane ();
        
        targetsTilePane = new TilePane();
        targetsTilePane.setId("TargetTilePane");
        targetsTilePane.setVgap(2);
        // One preferred column makes the title box and session rows stack as a vertical list
        // inside the 300x200 scroll pane.
        targetsTilePane.setPrefColumns(1);
        targetsTilePane.setPadding(new Insets(0,20,10,10));
        scrollPane.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_scrollPane");
        scrollPane.setPrefSize(300,200);
        targetsTilePane.getChildren().addAll(getAllTarget());
        scrollPane.setContent(targetsTilePane);
        titledPane.setContent(scrollPane);
        
        return titledPane;
    	
    }
    
    /**
     * Turns the model's session count string into the session ids 0 to count-1. For example, "3"
     * gives [0, 1, 2]. A null or empty count gives an empty list, and so does a negative number
     * because the loop never runs.
     */
    public ArrayList<Integer> getSessionList(){
    	
    	ArrayList<Integer> sessionsOfTarget = new ArrayList<Integer> ();
		String sessCount = ((Target)model).getSessionCountValue().getValue();
		
		if(sessCount != null && sessCount !=  "" && sessCount.length() > 0){
			// Throws NumberFormatException if the count string is not a plain integer.
			int sessionNumber = Integer.parseInt(sessCount);
			for (int i = 0;i < sessionNumber ;i++ ) {
				sessionsOfTarget.add(i);
			}
		}
		return sessionsOfTarget;
    
	}
	
	 /**
	  * With sessions, the result is a header box followed by one row per session, so a count of 2
	  * yields 3 boxes. With no sessions, it is a single box holding a fixed message.
	  */
	 public ArrayList<HBox> getAllTarget(){
    	
    	ArrayList<HBox> listOfAllTargetsAsHBox = new ArrayList<HBox> ();
		ArrayList<Integer> sessionsOfTarget = getSessionList();
		if(!sessionsOfTarget.isEmpty()){
			listOfAllTargetsAsHBox.add(getTargetTitleBox());
			for (Integer session : sessionsOfTarget) {
				listOfAllTargetsAsHBox.add(getSessionHBox(session));
				
			}
		} else{
			HBox emptyBox = new HBox();
			emptyBox.getChildren().add( new Label("Session count is empty from library"));
			listOfAllTargetsAsHBox.add(emptyBox);
			
		}
	
    	return listOfAllTargetsAsHBox;
	}
	 
	 
	 /**
	  * Builds one session row: a hyperlink showing the session number, a vertical separator, and a
	  * logout button.
	  */
	 private HBox getSessionHBox(int id){
			final Text targetText = null;
		
			HBox targetInfo = new HBox();
			targetInfo.setSpacing(32);
			targetInfo.setAlignment(Pos.CENTER_LEFT);
			targetInfo.setPadding(new Insets(10,10,10,20));
			targetInfo.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_portalBox");
			Hyperlink idText = new Hyperlink();
			idText.setUnderline(true);
			// Concatenating with "" converts the int id to its decimal text, so session 0 shows
			// "0".
			String sessionNumberText = id+ "" ;
			idText.setText(sessionNumberText);
			idText.setId("sessionId");
			// The controller is registered as an ACTION event filter, so it sees hyperlink clicks
			// during the capturing phase, before any handler on the link.
			idText.addEventFilter(ActionEvent.ACTION, controller);
			
			
			Separator separator1 = new Separator();
			separator1.setOrientation(Orientation.VERTICAL);
			
			
			Separator separator2 = new Separator();
			separator2.setOrientation(Orientation.VERTICAL);
			
			Separator separator3 = new Separator();
			separator3.setOrientation(Orientation.VERTICAL);
			
			
			Separator separator4 = new Separator();
			separator4.setOrientation(Orientation.VERTICAL);
			
			Image image= new Image(CNUStringConstants.IMAGE_PATH + "logout.png");
			ImageView logoutImage = new ImageView (image);
			logoutImage.setId("logout");
			
			 Tooltip toolTip = new Tooltip("Logout");
			 
			
			Button logoutButton = new Button();
			logoutButton.setId("logoutSession");
			logoutButton.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_logoutSession");
			logoutButton.setGraphic(logoutImage);
			logoutButton.setText("Logout");
			logoutButton.getStylesheets().add("com/selnotec/framework/style/Button.css");
			logoutButton.setTooltip(toolTip);
			// Filters run from parent to child during capturing. A mouse event on the logout
			// button therefore reaches the controller twice: first through the row's filter
			// registered below, then through this one, unless the first call consumes it.
			logoutButton.addEventFilter(MouseEvent.ANY, controller);
			
			targetInfo.getChildren().addAll(idText, separator3, logoutButton);
			
			
			// Every mouse event anywhere in the row, including on the hyperlink, passes through
			// the controller's filter.
			targetInfo.addEventFilter(MouseEvent.ANY, controller);
			
			return targetInfo;
			
		}
	 /**
	  * Builds the header row for the session list; its column order of id, separator, logout label
	  * matches the rows from getSessionHBox.
	  */
	 private HBox getTargetTitleBox () {
		HBox targetTitle = new HBox();
		targetTitle.setSpacing(5);
		targetTitle.setAlignment(Pos.CENTER_LEFT);
		targetTitle.setPadding(new Insets(4,0,4,0));
		targetTitle.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_targetTitleBox");
		
		Separator separator1 = new Separator();
		separator1.setOrientation(Orientation.VERTICAL);
		
		
		Separator separator2 = new Separator();
		separator2.setOrientation(Orientation.VERTICAL);
		
		Separator separator3 = new Separator();
		separator3.setOrientation(Orientation.VERTICAL);
		
		CNUText sessionId = new CNUText("  Session Id ");
		
		CNUText targetSessionLogout = new CNUText("Target Session Logout");
		
		targetTitle.getChildren().addAll(sessionId, separator2, targetSessionLogout);
		// The 420-pixel minimum width keeps the header from shrinking below the width of its
		// labels within the tile pane.
		targetTitle.setMinWidth(420);
		targetTitle.setMaxHeight(15);
		
		return targetTitle;
	}
    
    /**
     * Stores the new table in lunsTable, which is what getLunsTable later returns.
     */
    private Node createLunsTable () {
    	
    	lunsTable = lunsTableView.createLunsTable();
        String lunsNoContentText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.TargetView.LunsNoContent");
        // The localized placeholder is shown whenever the LUN list is empty.
        lunsTable.setPlaceholder(new Text(lunsNoContentText));
        // FXCollections.observableArrayList copies the Target's LUN list into a new observable
        // list. Later changes to the model's list do not appear in the table unless the items are
        // reset.
        ObservableList<TargetLun> targetLunList = FXCollections.observableArrayList(((Target)model).getTargetsLunsList());
        lunsTable.setItems(targetLunList);
        
       return lunsTable;
    }
    
    /**
     * Assigns both targetLunsPane and, through createLunsTable, lunsTable. Both fields are
     * therefore set once the constructor returns.
     */
    private Node createTargetLunsPane () {

        TitledPane titledPane = new TitledPane();
        titledPane.setId("targetLunsTitlePane");
        titledPane.getStyleClass().add(".titled-pane");
        titledPane.setCollapsible(false);
        titledPane.setExpanded(true);
        
        String graphSelectText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.TargetView.targetLunsinfo");
        titledPane.setText(graphSelectText);
        
        Image logoImage = new Image(CNUStringConstants.IMAGE_PATH +  "target_luns_info.png", 30 ,25, false, false);
        ImageView logoImageView = new ImageView (logoImage);
        logoImageView.getStyleClass().add("image-view");
        		
        titledPane.setGraphic(logoImageView);
        
        targetLunsPane = new GridPane();
        targetLunsPane.setId("targetLunsPane");
        targetLunsPane.setHgap(10);
        targetLunsPane.setVgap(10);
        targetLunsPane.setPadding(new Insets(10, 10, 10, 10));
        targetLunsPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
        targetLunsPane.add(createLunsTable(), 0, 0);
        
        titledPane.setContent(targetLunsPane);
        
        return titledPane;
     
    }

    @Override
    public void updateUI (ConfigProperty propertyValue) {

    } 

    @Override
    public Node getView() {
        // Hands the grid built in the constructor to the base class, which wraps it for display;
        // the grid is built once and reused on every call.
        return super.buildContentView(targetPaneView);
    }

    @Override
    public void refreshUI(ConfigModel model) {
    }

    /**
     * Non-null after construction because the constructor calls createTargetLunsPane.
     */
    public TableView<TargetLun> getLunsTable() {
        return lunsTable;
    }

    @Override
    public String getViewType() {
        return viewType;
    }

    public ConfigModel getModel () {
        return model;
    }

    /**
     * Only replaces the reference. Panes already built keep the old values, while later calls such
     * as getSessionList read the new model and cast it to Target.
     */
    public void setModel (ConfigModel oModel) {
        this.model = oModel;
    }

    @Override
    public String toString(){
        
        StringBuffer sBuff = new StringBuffer();
        sBuff.append("TargetView{ \n");
        sBuff.append("View Type : " + viewType + "\n");
        
        // A null model is left out of the text, so only the view type line appears between the
        // braces.
        if (model != null) {
             sBuff.append("Model : " +  model + "\n");
        }
       
        sBuff.append("} \n");
        
        return sBuff.toString();
    }

}
