/*
 * Shows one model's FIP settings: labels in column 0 and values in column 1 of a grid for primary
 * fabric name, primary switch name and VLAN ID, inside a titled pane. Above it sits an action
 * combo whose single Edit entry goes to an FIPController bound to this view. Labels and values
 * come from GUIUtility.getNameValueByID, read as index 0 for the display name and index 1 for the
 * value. When AdapterUtility.disableFeature reports the feature off for the model's subtype, a
 * not-available notice is added and the combo is disabled. refreshUI swaps the model and rewrites
 * the value column.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.controller.FIPController;
import com.selnotec.app.model.fcoe.FIP;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.AdapterUtility;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;

public class FIPView extends LayoutView{

    /**
     * Cast from the ConfigModel given to the constructor or to refreshUI; a model of another class
     * throws ClassCastException there.
     */
    private FIP model   = null;
    private GridPane fipPane    = null;
    private GridPane currentSettingsPane  = null;
    private GUIUtility guiUtility = new GUIUtility();
    /**
     * Created by getCEEpane during buildView and must exist before updateDynamicCEEPane runs.
     */
    private GridPane CEEPane    = null;
    /**
     * Stays null unless getCINpane or setCINPane assigns it; refreshUI checks for null before
     * updating it.
     */
    private GridPane CINPane    = null;
    private String viewType = "V_FIP";
    private Node actionNode = null;
    private FIPController controller = new FIPController(this);
    /**
     * Scratch result of the latest name/value lookup, overwritten by each call.
     */
    private String[] data = null;    
    private String editString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit");
    private String actionString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Actions");
    private String fip = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FIPView.FIP");
    private String notAvailableString =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.NotAvailable");
    /**
     * Field initialisers run in textual order, so notAvailableString is already set here. The
     * field is then reused as scratch for each displayed value.
     */
    private String value = notAvailableString;
    private String page_not_available = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUNotSupportInfoPane.Page_not_available");
    private String information = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUNotSupportInfoPane.Information");

    public FIPView(ConfigModel model){
        this.model = (FIP)model;
        fipPane = new GridPane();
        fipPane.setId("FIPView");
        buildView();
    }
    
    /**
     * Order matters: getCurrentSettingsPane creates CEEPane, which addDynamicValues then fills.
     */
    public void buildView(){
        actionNode = getActionPane();
        GridPane.setColumnSpan(actionNode, 2);
        GridPane.setHalignment(actionNode, HPos.RIGHT);
        fipPane.add(actionNode, 0, 0);
        fipPane.add(getCurrentSettingsPane(), 0, 1);
        // The notice is added without grid constraints, so GridPane places it at column 0, row 0.
        if(AdapterUtility.disableFeature(model.getConfigSubType(), 1)){
            fipPane.getChildren().add(getNotAvailableMessagePane());
            actionNode.setDisable(true);
        }
        
        addDynamicValues();
    }

    protected Node getNotAvailableMessagePane() {
        String notAvailablemessage = page_not_available;
        String title = information;
        Label notAvailablelabel = new Label(notAvailablemessage);
        notAvailablelabel.setAlignment(Pos.CENTER);
        
        TitledPane notAvailablePane = new TitledPane();
        notAvailablePane.setText(title);
        
        notAvailablePane.setContent(notAvailablelabel);

        // Caps the notice at 290 by 190 so the grid cell cannot stretch it beyond that.
        notAvailablePane.setMaxSize(290, 190);

        notAvailablePane.setCollapsible(false);
        notAvailablePane.setExpanded(true);
        notAvailablePane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
        notAvailablePane.setContent(notAvailablelabel);
        return notAvailablePane;
    }
    public Node getActionNode(){
        return actionNode;
    }
    /**
     * One Edit entry. The ACTION event filter passes the choice to the controller before the
     * combo's own handlers run.
     */
    private Node getActionPane(){
        ObservableList<String> comboList = FXCollections.observableArrayList(editString);
        final ComboBox<String> actionCombo = new ComboBox<String>(comboList);
        actionCombo.setId("ActionCombo");
        actionCombo.setPrefWidth(80.00);
        actionCombo.setMinHeight(24.00);
        actionCombo.setPromptText(actionString);
        actionCombo.addEventFilter(ActionEvent.ACTION, controller);
        actionCombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
        return actionCombo;
    }
    
    private Node getCurrentSettingsPane(){
        currentSettingsPane = new GridPane();
        currentSettingsPane.setPadding(new Insets(10,10,10,10));
        currentSettingsPane.setAlignment(Pos.TOP_CENTER);
        currentSettingsPane.setHgap(10);
        currentSettingsPane.setVgap(10);
        
        currentSettingsPane.add(getGridPane(), 0, 0);  
        
        return currentSettingsPane;
    }
    private void addDynamicValues(){
        updateDynamicCEEPane();
    }
    
    private void updateDynamicCEEPane(){
        // Removes the value Texts from an earlier call so a refresh does not stack new values on
        // old ones. The labels in column 0 are kept, as are nodes with no column index, for which
        // getColumnIndex returns null.
        CEEPane.getChildren().removeIf(n -> Integer.valueOf(1).equals(GridPane.getColumnIndex(n)));
        Text primaryFabricNameValue = new Text();
        data = guiUtility.getNameValueByID(model,"PrimaryFabricName");
        // Both "Not Available" in any case and the empty string show the localized not-available
        // text; for example, an empty VLANID value displays notAvailableString.
        if(!data[1].equalsIgnoreCase("Not Available") && !data[1].equalsIgnoreCase(""))
            value = data[1];
        else
            value = notAvailableString;
        primaryFabricNameValue.setText(value);
        CEEPane.add(primaryFabricNameValue, 1, 0);
        
        Text primaryswitchnameval = new Text();
        data = guiUtility.getNameValueByID(model,"PrimarySwitchName");
        if(!data[1].equalsIgnoreCase("Not Available") && !data[1].equalsIgnoreCase(""))
            value = data[1];
        else
            value = notAvailableString;
        primaryswitchnameval.setText(value);
        CEEPane.add(primaryswitchnameval, 1, 1);
        
        Text vlanIDval = new Text();
        data = guiUtility.getNameValueByID(model,"VLANID");
        if(!data[1].equalsIgnoreCase("Not Available") && !data[1].equalsIgnoreCase(""))
            value = data[1];
        else
            value = notAvailableString;
        vlanIDval.setText(value);
        CEEPane.add(vlanIDval, 1, 2);
    }
    
    /**
     * Unlike the CEE pane, only "Not Available" (in any case) is replaced by the localized text;
     * an empty value is shown as it is.
     */
    private void updateDynamicCINPane(){
        //Making it always 0x0EFC
        Text firstTwoOctets = new Text("0x0EFC");
        Text lastTwoOctets = new Text();        
        data = guiUtility.getNameValueByID(model,"FCMap");
        
        HBox fcMapVal = new HBox();
        // When FCMap has a value, the HBox shows the fixed "0x0EFC" text followed by that value;
        // otherwise it holds only the not-available text.
        if(!data[1].equalsIgnoreCase("Not Available")){
            value = data[1];
            lastTwoOctets.setText(value);
            fcMapVal.getChildren().add(firstTwoOctets);
            fcMapVal.getChildren().add(lastTwoOctets);
        }
        else{
            value = notAvailableString;
            lastTwoOctets.setText(value);
            fcMapVal.getChildren().add(lastTwoOctets);
        }
        CINPane.add(fcMapVal, 1, 0);
        
        Text additionalVlanIDval = new Text();
        data = guiUtility.getNameValueByID(model,"AdditionalVLANID");
        
        if(!data[1].equalsIgnoreCase("Not Available"))
            value = data[1];
        else
            value = notAvailableString;
        additionalVlanIDval.setText(value);
        CINPane.add(additionalVlanIDval, 1, 1);
    }
    
    /**
     * Wraps the CEE grid in a non-collapsible titled pane with the FIP title and icon.
     */
    private Node getGridPane(){
        GridPane mainGrid = new GridPane();
        mainGrid.setPadding(new Insets(10,10,10,10));
        mainGrid.setVgap(10);
        
        mainGrid.add(getCEEpane(), 0, 0);
        
        TitledPane ceeTitledPane = new TitledPane();
        ceeTitledPane.setText(fip);
        ceeTitledPane.getStyleClass().add(".titled-pane");
        ceeTitledPane.setCollapsible(false);
        ceeTitledPane.setExpanded(true);
        ceeTitledPane.setContent(mainGrid); 
        Image image = new Image(CNUStringConstants.IMAGE_PATH+"FipInfo.png");
        ImageView imageview = new ImageView(image);
        imageview.getStyleClass().add("image-view");
        ceeTitledPane.setGraphic(imageview);
        return ceeTitledPane;
    }
    
    private Node getCEEpane(){
     
        CEEPane = new GridPane();
        CEEPane.setPadding(new Insets(10));
        CEEPane.setVgap(10);
        // Column 0 gets labels from index 0 of each lookup; column 1 is left for
        // updateDynamicCEEPane.
        CEEPane.setHgap(57);
        CEEPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
        
        CNUText primaryfabricname = new CNUText();
        // The node id also serves as the property id passed to the lookup.
        primaryfabricname.setId("PrimaryFabricName");
        data = guiUtility.getNameValueByID(model,primaryfabricname.getId());
        primaryfabricname.setText(data[0]);
        CEEPane.add(primaryfabricname, 0, 0);
        
        CNUText primaryswithname = new CNUText();
        primaryswithname.setId("PrimarySwitchName");
        data = guiUtility.getNameValueByID(model,primaryswithname.getId());
        primaryswithname.setText(data[0]);
        CEEPane.add(primaryswithname, 0, 1);

        CNUText vlanID = new CNUText();
        vlanID.setId("VLANID");
        data = guiUtility.getNameValueByID(model,vlanID.getId());
        vlanID.setText(data[0]);
        CEEPane.add(vlanID, 0, 2);
        
        return CEEPane;
    }
    
    /**
     * Builds the CIN grid the same way, with FCMap and AdditionalVLANID labels in column 0 and a
     * fixed title; updateDynamicCINPane adds the values.
     */
    private Node getCINpane(){
        
        CINPane = new GridPane();
        CINPane.setPadding(new Insets(10));
        CINPane.setVgap(10);
        CINPane.setHgap(115);
        CINPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
        
        CNUText fcMap = new CNUText();
        fcMap.setId("FCMap");
        data = guiUtility.getNameValueByID(model,fcMap.getId());
        fcMap.setText(data[0]);
        CINPane.add(fcMap, 0, 0);
        
        CNUText additionalVlan = new CNUText();
        additionalVlan.setId("AdditionalVLANID");
        data = guiUtility.getNameValueByID(model,additionalVlan.getId());
        additionalVlan.setText(data[0]);
        CINPane.add(additionalVlan, 0, 1);
        
        TitledPane cinTitledPane = new TitledPane();
        cinTitledPane.setText("CIN (Non-FIP) Settings");
        cinTitledPane.setCollapsible(false);
        cinTitledPane.setExpanded(true);
        cinTitledPane.setContent(CINPane);
        
        Image image = new Image(CNUStringConstants.IMAGE_PATH+"FipInfo.png");
        ImageView imageview = new ImageView(image);
        imageview.getStyleClass().add("image-view");
        cinTitledPane.setGraphic(imageview);
        
        return cinTitledPane;
    }
    
    @Override
    public void updateUI(ConfigProperty property) {
        
    }

    @Override
    public String getViewType() {
        return viewType;
    }

    public GridPane getFIPView(){
        return fipPane;
    }

    public FIP getFIPmodel() {
        return model;
    }

    public GridPane getCEEPane() {
        return CEEPane;
    }

    /**
     * Later refreshes write into whichever grid was set here.
     */
    public void setCEEPane(GridPane CEEPane) {
        this.CEEPane = CEEPane;
    }

    public GridPane getCINPane() {
        return CINPane;
    }

    /**
     * Setting a non-null grid turns on CIN updates in refreshUI.
     */
    public void setCINPane(GridPane CINPane) {
        this.CINPane = CINPane;
    }

    /**
     * Only replaces the model; this call rewrites nothing on screen.
     */
    public void setFIPmodel(FIP cachedFIPModel) {
        this.model = cachedFIPModel;
    }
    
    @Override
    public Node getView() {
        // Returns the pane wrapped by the inherited buildContentView, whereas getFIPView returns
        // the bare pane.
        return super.buildContentView(fipPane);
    }
    @Override
    public void refreshUI(ConfigModel model) {
        // Throws ClassCastException for a model that is not an FIP.
        this.model = (FIP)model;
        updateDynamicCEEPane();
        // The CIN pane is not part of the layout unless set from outside
        if(CINPane != null)
            updateDynamicCINPane();
    }

    public ConfigModel getModel() {
        return model;
    }
    
    @Override
    public String toString(){
        // The model line is left out when no model is set.
        StringBuffer buffer = new StringBuffer();
        buffer.append("FIPView { \n");
        buffer.append("View Type : " +viewType+"\n");
        if(model != null)
            buffer.append("Model : "+model+ "\n");
        buffer.append("} \n");
        return buffer.toString();
    }

}
