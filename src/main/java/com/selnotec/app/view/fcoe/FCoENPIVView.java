/*
 * Shows the virtual ports created under one parent FCoE port and tracks which candidate port names
 * are still free. The constructor builds an action combo, an information pane, a three-column
 * table and a Remove/Remove All button row. It then fills them from the model-collection entries
 * keyed by the parent WWPN. The combo and buttons pass their events to an FCoENPIVController bound
 * to this view, which reads the table, the parent WWPN and the state map back through the public
 * getters. Each load rebuilds the map, so every candidate starts AVAILABLE and only the parent and
 * the listed ports become UNAVAILABLE.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.controller.FCoENPIVController;
import com.selnotec.app.model.fcoe.FCoEVirtualPortInformation;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.control.cell.CheckBoxTableCell;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;

public class FCoENPIVView extends LayoutView {

    /**
     * Identifier returned by getViewType.
     */
    private String viewType  = "V_FCOE_NPIV_INFO";
    /**
     * Held in upper case; it is both the key used to fetch the virtual port models and the source
     * of the octets used by initWWPNStateMap.
     */
    private String parentWWPN = null;
    private GridPane mainPane   = null;
    private Node actionPane = null;
    private TitledPane npivInfoTitledPane  = null;
    private TitledPane vPortListTitledPane = null;
    private HBox buttonPane = null;
    private TableView<VirtualPort> table    = null;
    private TableColumn<VirtualPort, Boolean> selected = null;
    private TableColumn<VirtualPort, String> fcid = null;
    private TableColumn<VirtualPort, String> wwpn = null;
    private Button btnRemove    = null;
    private Button btnRemoveAll = null;
    private Text vPortCountValue = null;
    private Text parentWWPNValue = null;
    /**
     * Maps an upper-case, colon-separated WWPN to "AVAILABLE" or "UNAVAILABLE". It is refilled on
     * every load, and getWWPNStateMap hands out this same instance, so a caller's changes are seen
     * here.
     */
    private HashMap<String, String> hm_WWPN_State = new HashMap<String, String>();
    /**
     * Created during field initialisation, which runs before the constructor body, so it is
     * already non-null when getActionPane and getButtonPane register it.
     */
    private FCoENPIVController controller = new FCoENPIVController(this);
    /**
     * Localized texts are looked up once, when the view is created, using the configured locale's
     * language.
     */
    private String actionString = Internationalization.getLocaleText( settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Actions");
    private String NPIV_InformationString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoENPIVView.NPIV_Information");
    private String Add_Virtual_PortsString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoENPIVView.Add_Virtual_Ports");
    private String Parent_WWPNString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoENPIVView.Parent_WWPN");
    private String Virtual_Port_CountString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoENPIVView.Virtual_Port_Count");
    private String Virtual_Port_ListString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoENPIVView.Virtual_Port_List");
    private String removeString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoENPIVView.Remove");
    private String Remove_AllString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoENPIVView.Remove_All");
    
    
    public FCoENPIVView(String wwpn){
        // toUpperCase throws on a null argument. Upper-casing keeps the parent key consistent with
        // the upper-case WWPNs built in initWWPNStateMap and read from the models.
        parentWWPN = wwpn.toUpperCase();
        mainPane = new GridPane();
        mainPane.setHgap(20);
        mainPane.setVgap(5);
        mainPane.setPadding(new Insets(0, 3, 0, 3));
        
        // Every pane must exist before addDynamicValues, which writes into table, parentWWPNValue
        // and vPortCountValue.
        actionPane = getActionPane();
        npivInfoTitledPane = getNPIVInfoPane();
        vPortListTitledPane = getvPortListTitledPane();
        buttonPane = getButtonPane();
        
        GridPane.setHalignment(actionPane,HPos.RIGHT);
        GridPane.setColumnSpan(actionPane, 2);
        mainPane.add(actionPane, 0, 0);
        mainPane.add(npivInfoTitledPane, 0, 1);
        mainPane.add(vPortListTitledPane, 0, 3);
        mainPane.add(buttonPane, 0, 4);
        addDynamicValues();
    }
    
    private Node getActionPane(){
        // A single entry. The event filter sees the ACTION fired when it is chosen, and
        // resetActionComboBox clears the choice afterwards.
        ObservableList<String> comboList = FXCollections.observableArrayList(Add_Virtual_PortsString);
        final ComboBox<String> actionCombo = new ComboBox<String>(comboList);
        actionCombo.setId("ActionCombo");
        actionCombo.setPromptText(actionString);
        actionCombo.addEventFilter(ActionEvent.ACTION, controller);
        actionCombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
        return actionCombo;
    }
    
    private TitledPane getNPIVInfoPane(){
        TitledPane tp = new TitledPane();
        Image image = new Image(CNUStringConstants.IMAGE_PATH+"dcb_settings_info.png");
        ImageView iv = new ImageView(image);
        
        tp = new TitledPane();
        tp.setGraphic(iv);
        tp.setMinWidth(350);
        tp.setText(NPIV_InformationString);
        tp.setCollapsible(false);
        tp.setExpanded(true);
        
        GridPane contentPane = new GridPane();
        contentPane.setPadding(new Insets(5, 5, 5, 5));
        contentPane.setVgap(10);
        contentPane.setHgap(20);        
        CNUText parentWWPNLabel = new CNUText();
        parentWWPNLabel.setText(Parent_WWPNString);
        CNUText vPortCountLabel = new CNUText();
        vPortCountLabel.setText(Virtual_Port_CountString);
        contentPane.add(parentWWPNLabel, 0, 0);
        contentPane.add(vPortCountLabel, 0, 1);
        
        parentWWPNValue = new Text();
        vPortCountValue = new Text();
        contentPane.add(parentWWPNValue, 1, 0);
        contentPane.add(vPortCountValue, 1, 1);
        
        tp.setContent(contentPane);
        return tp;
    }
    
    private TitledPane getvPortListTitledPane(){
        TitledPane tp = new TitledPane();
        
        Image image = new Image(CNUStringConstants.IMAGE_PATH+"dcb_settings_info.png");
        ImageView iv = new ImageView(image);
        
        tp = new TitledPane();
        tp.setGraphic(iv);
        tp.setMinHeight(350.0);
        tp.setText(Virtual_Port_ListString);
        tp.setCollapsible(false);
        tp.setExpanded(true);
        
        table = new TableView<VirtualPort>();
        table.setId("virtualPortsTable");
        table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        table.getStyleClass().add("tableview");
        table.setMinHeight(350.0);
        // Editing must be enabled on both the table and the column for the check boxes to accept
        // clicks.
        table.setEditable(true);
        selected = new TableColumn<VirtualPort, Boolean>();
        selected.setEditable(true);
        // PropertyValueFactory resolves "selected" through selectedProperty(), and
        // CheckBoxTableCell binds to that property, so ticking a box sets the row's VirtualPort
        // flag.
        selected.setCellValueFactory(new PropertyValueFactory<VirtualPort, Boolean>("selected"));
        selected.setCellFactory(CheckBoxTableCell.forTableColumn(selected));
        selected.setMinWidth(25);
        selected.setMaxWidth(25);
        // The FCID and WWPN columns get their cell value factories in addDynamicValues, once rows
        // have been collected.
        fcid = new TableColumn<VirtualPort, String>("FCID");
        fcid.setMaxWidth(50);
        fcid.setMinWidth(40);
        wwpn = new TableColumn<VirtualPort, String>("WWPN");
        table.getColumns().addAll(selected, fcid, wwpn);
        
        tp.setContent(table);
        
        return tp;
    }
    
    private HBox getButtonPane(){
        HBox pane = new HBox();
        pane.setAlignment(Pos.CENTER_RIGHT);
        pane.setSpacing(5);
        
        btnRemove = new Button(removeString);
        btnRemove.setId("btnRemove");
        // Registered for Event.ANY, so the controller receives every event type the button
        // dispatches, not only clicks, and must pick out the ones it handles.
        btnRemove.addEventHandler(Event.ANY, controller);
        
        btnRemoveAll = new Button(Remove_AllString);
        btnRemoveAll.setId("btnRemoveAll");
        btnRemoveAll.addEventHandler(Event.ANY, controller);
        
        pane.getChildren().add(btnRemove);
        pane.getChildren().add(btnRemoveAll);
        
        return pane;
    }
    
    
    @Override
    public String getViewType() {
        return viewType;
    }

    @Override
    public void updateUI(ConfigProperty property) {
        
    }

    
    /**
     * Table row: one virtual port, with its FCID and WWPN held as JavaFX properties and a
     * selection flag that starts false.
     */
    public static class VirtualPort{
        private BooleanProperty selected = new SimpleBooleanProperty(false);
        private StringProperty fcid;
        private StringProperty wwpn;
        
        public VirtualPort(String fcid, String wwpn){
            this.fcid = new SimpleStringProperty(fcid);
            this.wwpn = new SimpleStringProperty(wwpn);
        }
        
        public String getFCID(){
            return fcid.get();
        }
        
        public String getWWPN(){
            return wwpn.get();
        }
        
        public boolean isSelected(){
            return selected.get();
        }
        public void setFCID(String fcid){
            this.fcid.set(fcid);
        }
        public void setWWPN(String wwpn){
            this.wwpn.set(wwpn);
        }
        public void setSelected(boolean selected){
            this.selected.set(selected);
        }
        /**
         * These accessors are what PropertyValueFactory finds for "fcid", "wwpn" and "selected",
         * so the cells read the live properties.
         */
        public StringProperty fcidProperty(){
            return fcid;
        }
        
        public StringProperty wwpnProperty(){
            return wwpn;
        }
        public BooleanProperty selectedProperty(){
            return selected;
        }      
    }

    @Override
    public Node getView() {
        return mainPane;
    }

    @Override
    public void refreshUI(ConfigModel model) {
        
    }
    
    /**
     * Re-reads the models and rebuilds both the table and the state map.
     */
    public void refreshUI(){
        addDynamicValues();
    }

    public TableView<VirtualPort> getVPortListTable() {
        return table;
    }

    public Node getActionNode() {
        return actionPane;
    }
    
    /**
     * The cast holds because actionPane is always the ComboBox made by getActionPane. Clearing the
     * selection restores the prompt and lets the same entry be chosen again, since a ComboBox
     * fires ACTION only when its value changes.
     */
    public void resetActionComboBox(){
        final ComboBox<String> comboBox = (ComboBox<String>)actionPane;
        comboBox.setPromptText(actionString);
        comboBox.getSelectionModel().clearSelection();
    }
    
    /**
     * Fetches the virtual port models for parentWWPN, turns each into a VirtualPort row and shows
     * the count. The map is reset first, so a port removed since the last load returns to
     * AVAILABLE.
     */
    private void addDynamicValues(){
        initWWPNStateMap();
        ArrayList<VirtualPort> tout = new ArrayList<VirtualPort>();
        
        ModelCollection mc = ModelCollection.getModelCollection();
        ArrayList<ConfigModel> vportModelList = mc.getConfigModels("M_FCOE_VIRTUAL_PORT_INFO", parentWWPN);
        
        String fcid = "";
        String wwpn = "";
        
        Iterator<ConfigModel> vportModelItr = vportModelList.iterator();
        if(!(vportModelList.isEmpty())){
            
            while(vportModelItr.hasNext()){
                // Every entry must be an FCoEVirtualPortInformation, or the cast throws
                // ClassCastException.
                FCoEVirtualPortInformation vPortModel = (FCoEVirtualPortInformation)(vportModelItr.next());
                
                ObservableList<ConfigProperty> vportProps = FXCollections.observableArrayList(vPortModel.getProperties());
                if (vportProps != null) {
                    for (Iterator<ConfigProperty> vPortPropItr = vportProps.iterator(); vPortPropItr.hasNext();) {                        
                        ConfigProperty property = vPortPropItr.next();
                        // Ids are matched ignoring case, and values are upper-cased so a WWPN
                        // matches the keys from initWWPNStateMap; for example
                        // "2f:01:00:11:22:33:44:55" becomes "2F:01:00:11:22:33:44:55".
                        if(property.getId().equalsIgnoreCase("PortFCID")){
                            fcid = property.getValue().toUpperCase();
                        }
                        else if(property.getId().equalsIgnoreCase("WWPN")){
                            wwpn = property.getValue().toUpperCase();
                        }
                    }
                    // A row is added only when both strings are non-empty.
                    if (!(fcid.isEmpty()) && !(wwpn.isEmpty())){
                        tout.add(new VirtualPort(fcid, wwpn));
                    }

                    // The items are replaced with a fresh copy of the list after each model, so
                    // when the loop ends the table holds every collected row.
                    table.setItems(FXCollections.observableArrayList(tout));                    
                    this.fcid.setCellValueFactory(new PropertyValueFactory<VirtualPort,String>("fcid"));
                    this.wwpn.setCellValueFactory(new PropertyValueFactory<VirtualPort,String>("wwpn"));
                }
            }
        }
        else{
            // With no models the table is emptied, and the count below shows 0.
            ObservableList<VirtualPort> emptyvPortTout = FXCollections.observableArrayList(tout);
            table.setItems(emptyvPortTout);
        }
        
        int vPortCount = tout.size();
        parentWWPNValue.setText(parentWWPN);
        vPortCountValue.setText(String.valueOf(vPortCount));
        // Runs after initWWPNStateMap so the AVAILABLE defaults cannot overwrite the UNAVAILABLE
        // marks for current ports.
        updateWWPNStateMap(table.getItems(), "UNAVAILABLE");
    }
    
    /**
     * Builds the candidate names that share the parent's first hex digit and octets 3 to 8,
     * varying the second digit of octet 1 and all of octet 2: 16 x 16 x 16 = 4096 keys, each
     * AVAILABLE. With parent "20:00:00:11:22:33:44:55" the keys run from "20:00:00:11:22:33:44:55"
     * to "2F:FF:00:11:22:33:44:55". parentWWPN needs at least eight colon-separated parts, or the
     * array indexing throws.
     */
    private void initWWPNStateMap(){
        String[] parentWWPNOctets = parentWWPN.split(":");
        String commonHexString = parentWWPNOctets[2] + ":" + parentWWPNOctets[3] + ":" + parentWWPNOctets[4] + ":" + parentWWPNOctets[5] + ":" + parentWWPNOctets[6] + ":" + parentWWPNOctets[7];
        String nibble = parentWWPNOctets[0].substring(0, 1);
        String dummyWWPN = "";
        String state = "AVAILABLE";
        for(int i = 0; i < 16; i++){
            for(int j = 0; j < 16; j++){
                for(int k = 0; k < 16; k++){
                    // toHexString gives one digit for 0..15, so j and k together form a two-digit
                    // octet such as "0A".
                    dummyWWPN = nibble + Integer.toHexString(i).toUpperCase() + ":" + (Integer.toHexString(j) + Integer.toHexString(k)).toUpperCase() + ":" + commonHexString;
                    hm_WWPN_State.put(dummyWWPN, state);
                }
            }
        }
        // Put after the loop because the parent can itself be one of the generated keys, as in the
        // example above, and must end up UNAVAILABLE.
        hm_WWPN_State.put(parentWWPN, "UNAVAILABLE");
    }
    
    /**
     * Sets each WWPN in the list to val; a WWPN not yet in the map is added.
     */
    private void updateWWPNStateMap(ObservableList<VirtualPort> list, String val){
        for(int i = 0; i < list.size(); i++){
            hm_WWPN_State.put(list.get(i).getWWPN(), val);
        }
    }

    public String getParentWWPN() {
        return parentWWPN;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public HashMap<String, String> getWWPNStateMap() {
        return hm_WWPN_State;
    }    
}
