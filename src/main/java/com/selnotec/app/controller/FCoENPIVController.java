/*
 * Handles the NPIV view's buttons and action combo box: Remove All marks every virtual port row
 * selected and Remove takes only the selected rows, and either list of WWPNs is sent by
 * removeVirtualPort as an FCOE_REMOVE_VIRTUAL_PORT service operation keyed by the parent WWPN.
 * Choosing the localized Add Virtual Ports entry in a combo box opens FCoEAddVirtualPortDialog
 * with this view as its owner. Both paths first run an AdapterUtility check on the parent WWPN
 * and, when it returns true, show a read-only warning instead. Results come back through
 * doCallBack, which schedules run on the JavaFX thread; run reads serviceRequest, so it depends on
 * removeVirtualPort having set it.
 */
package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.FCoEAddVirtualPortDialog;
import com.selnotec.app.view.fcoe.FCoENPIVView;
import com.selnotec.framework.utility.AdapterUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.application.Platform;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.input.MouseEvent;

/**
 * The Class FCoENPIVController.
 *
 */
public class FCoENPIVController extends LayoutEventController
implements ServiceCallback, Runnable{

    // Logger instance.
    private ConfigLogger logger = ConfigLogger.getConfigLogger();

    // Service listener instance.
    private ServiceOperationListener serviceListener
    = new CNUServiceOperationListener();

    // CNU service operation instance.
    private CNUServiceOperation serviceRequest = null;

    // Service operation instance.
    private ServiceOperation serviceOperation = null;

    // Service APIs instances.
    private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
    
    // AdapterAPI instance.
    protected static AdapterAPI adapterAPI = new AdapterAPI();

    // Properties instances.
    protected Settings settings = ApplicationContext.getApplicationContext()
            .getSettings();

    /**
     * Localized label of the combo box entry that opens the add dialog; handle compares the
     * selected item against it.
     */
    private String Add_Virtual_PortsString
    =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                                          "com.selnotec.app.view.fcoe.FCoENPIVView.Add_Virtual_Ports");
    
    /**
     * Instantiates a new FCoE NPIV controller.
     *
     * @param layoutView
     *            the layout view
     */
    public FCoENPIVController(LayoutView layoutView) {
        super();
        // Stored in the field inherited from LayoutEventController; every method casts it to
        // FCoENPIVView.
        this.layoutView = layoutView;
    }

    /**
     * Method override from EventHandler.
     */
    @SuppressWarnings({ "unchecked"})
    public void handle(Event  event) {
        Node  src = (Node) event.getSource();

        if((src instanceof Button)
           && (MouseEvent.MOUSE_CLICKED == event.getEventType())) {
            // The table's item list; Remove All sets each row's selected property on it.
            ObservableList<FCoENPIVView.VirtualPort> entries
            = ((FCoENPIVView)this.layoutView).getVPortListTable().getItems();

            ArrayList<String> portArrayList = new ArrayList<String>();

            String id = ((Button)event.getSource()).getId();
            
            String parentWWPN = ((FCoENPIVView)this.layoutView)
                    .getParentWWPN();
            
            // Checked before the switch, so while it returns true every button click ends with the
            // warning and nothing is removed.
            if(AdapterUtility.shouldUseOneView(parentWWPN)){
                String oneviewInfo = "HP CNU is read-only when OneView is active.";
                MessageDialog.showMessageDialog(oneviewInfo,
                        "Warning");
                return;
            }
            
            switch (id) {
                
                case "btnRemoveAll":
                    
                    // Each row is marked selected and its WWPN collected, so the whole table is
                    // submitted.
                    for(int iCount = 0; iCount < entries.size(); iCount++) {
                        // Set all the item selected.
                        entries.get(iCount).selectedProperty().set(true);
                        
                        String wwpn = entries.get(iCount).getWWPN();
                        portArrayList.add(wwpn);
                    }

                    removeVirtualPort(portArrayList);
                    break;

                case "btnRemove":
                    
                    // Only rows whose selected flag is set are collected; with none selected an
                    // empty array is still submitted.
                    for (int i = 0; i < entries.size(); i++) {
                        if (entries.get(i).isSelected()) {
                            String wwpn = entries.get(i).getWWPN();
                            portArrayList.add(wwpn);
                        }
                    }
 
                    removeVirtualPort(portArrayList);

                    break;

                default :break;
            }
            
        } else if ((src instanceof ComboBox)
                   && (event.getEventType() == ActionEvent.ACTION)) {

            if (src != null ) {

                String eventNodeText = (String) ((ComboBox<String>)src)
                                      .getSelectionModel().selectedItemProperty()
                                      .getValue();

                String eventFilterText = Add_Virtual_PortsString;

                // A null selected item is skipped; the match against the localized label ignores
                // case.
                if (eventNodeText != null && eventNodeText.toUpperCase()
                    .equalsIgnoreCase(eventFilterText.toUpperCase())) {
                    
                    String parentWWPN = ((FCoENPIVView)this.layoutView)
                            .getParentWWPN();
                    
                    if(AdapterUtility.shouldUseOneView(parentWWPN)){
                        String oneviewInfo = "HP CNU is read-only when OneView is active.";
                        MessageDialog.showMessageDialog(oneviewInfo,
                                "Warning");
                    }else{
                        //add virtual port dialog
                        FCoEAddVirtualPortDialog dialog = new FCoEAddVirtualPortDialog();
                        // The dialog's controller reaches this view through the owner to read the
                        // parent WWPN and the WWPN state map.
                        dialog.setOwnerView(layoutView);
                        dialog.showDialog();

                    }
                }
            }
        } 
    }
    
    /**
     * Method to remove virtual port.
     *
     * @param portArrayList the portArrayList
     */
    private void removeVirtualPort(ArrayList<String> portArrayList){
        // The list is copied into an array because the service request takes string-array
        // parameters.
        String wwpnString[] = new String[portArrayList.size()];
        
        for(int i = 0; i < wwpnString.length; i++) {
            wwpnString[i] = portArrayList.get(i);
        }
        String parentWWPN = ((FCoENPIVView)this.layoutView)
                .getParentWWPN();

        serviceRequest = new CNUServiceOperation(serviceListener);
        serviceRequest.setStrAryParams(wwpnString);
        serviceRequest.setOperationType("FCOE_REMOVE_VIRTUAL_PORT");
        serviceRequest.setCallerIdentifier(parentWWPN);
        serviceRequest.setProviderType("DEFAULT");
        serviceRequest.setModelType("PM_DEFAULT");
        // Chaining this controller onto the listener routes the service result to doCallBack.
        serviceRequest.getListener().addToChain(this);

        FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
    }
    
    /**
     * Update the values on screen with result received from the service
     * provider.
     */
    public void run() {

        // Success is read from serviceRequest; on success the model for the parent WWPN is
        // refreshed before the view redraws.
        if (serviceRequest.getOperationType() == "FCOE_REMOVE_VIRTUAL_PORT"
            && serviceRequest.getOperationStatus() == "SUCCESS") {
        
            String parentWWPN = ((FCoENPIVView)this.layoutView)
                    .getParentWWPN();
            uiServiceAPI.refreshFCoEVirtualPortInfoModel(parentWWPN);
        
            ((FCoENPIVView)this.layoutView).refreshUI();
        
        } else {
            String failMessage = "Failed to remove virtual ports.";
            // Failure is reported in a message dialog rather than in the view.
            MessageDialog.showMessageDialog(failMessage, "Warning");
        }
        
        // The progress dialog is hidden on both outcomes.
        CNUProgressDialog.getInstance().hide();
    }
    
    /**
     * Handles the response from the service provider.
     */
    @Override
    public void doCallBack(ServiceOperation serviceOperation) {
        // The operation is stored and run is deferred to the JavaFX application thread via
        // Platform.runLater.
        this.serviceOperation = serviceOperation;

        // Run on UI thread.
        Platform.runLater(this);
    }
}
