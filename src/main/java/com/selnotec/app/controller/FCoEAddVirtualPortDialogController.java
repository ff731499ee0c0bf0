/*
 * Drives the add-virtual-port dialog: mouse clicks on its OK and Cancel buttons and on its
 * auto-generate check box arrive in handle, which reads the owner FCoENPIVView's map from WWPN to
 * state string. On OK, checkInputValues validates either the typed start/end range or the count,
 * getAvailableWWPN collects the AVAILABLE WWPNs that fit, and the list is sent as an
 * FCOE_ADD_VIRTUAL_PORT service operation keyed by the parent WWPN. The service result comes back
 * through doCallBack, which hands this object to Platform.runLater so run updates the status label
 * on the JavaFX thread. serviceRequest is set in handle and read in run, so run relies on a
 * request having been submitted first.
 */
package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.FCoEAddVirtualPortDialog;
import com.selnotec.app.view.fcoe.FCoENPIVView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;

/**
 * The Class FCoEAddVirtualPortDialogController.
 *
 */
public class FCoEAddVirtualPortDialogController extends LayoutEventController
        implements ServiceCallback, Runnable {

    // Service listener instance.
    private ServiceOperationListener serviceListener
        = new CNUServiceOperationListener();

    // Layout view instance.
    private LayoutView layoutView = null;

    // Properties instances.
    protected Settings settings = ApplicationContext.getApplicationContext()
            .getSettings();

    // CNU service operation instance.
    private CNUServiceOperation serviceRequest = null;

    // Service APIs instances.
    private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

    // Service operation instance.
    private ServiceOperation serviceOperation = null;

    // Logger instance.
    private ConfigLogger logger = ConfigLogger.getConfigLogger();

    /**
     * Cap on the total count: getAvailableWWPN stops once UNAVAILABLE entries plus newly chosen
     * WWPNs reach 256, so with 250 unavailable at most 6 are chosen.
     */
    private final int MAX_NUM_OF_WWPN = 256;

    /**
     * Inclusive upper bound for the count field in auto-generate mode; checkInputValues accepts 0
     * through 255.
     */
    private final int MAX_NUM_OF_VIRTUAL_WWPN = 255;

    /** The successful. */
    private String Successful = Internationalization.getLocaleText(
            settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.controller.FCoEPingTestDialogController.successful");

    /** The unsuccessful. */
    private String Unsuccessful = Internationalization.getLocaleText(
            settings.getConfigLocale().getLanguage(),
            "com.selnotec.app.controller.FCoEPingTestDialogController.unsuccessful");

    /**
     * Instantiates a new FCoE add virtual port dialog controller.
     *
     * @param layoutView
     *            the layout view
     */
    public FCoEAddVirtualPortDialogController(LayoutView layoutView) {
        super();
        // Every handler casts this view to FCoEAddVirtualPortDialog and its owner view to
        // FCoENPIVView, so the controller must be built with such a dialog.
        this.layoutView = layoutView;
    }

    /**
     * Method override from EventHandler
     */
    @Override
    public void handle(Event  event) {

        Node  src = (Node) event.getSource();
        if (src == null) {
            return;
        }

        // Only mouse clicks on a Button or a CheckBox are acted on; any other source or event type
        // is ignored.
        if ((src instanceof Button)
             && (event.getEventType() == MouseEvent.MOUSE_CLICKED)) {
            
            // The button's id picks the action; ids other than btnOk and btnCancel fall to the
            // empty default.
            String id = ((Button)event.getSource()).getId();
            
            FCoEAddVirtualPortDialog dialog =
                    (FCoEAddVirtualPortDialog)layoutView;
            FCoENPIVView view =
                    (FCoENPIVView)dialog.getOwnerView();
            
            switch (id) {
                case "btnOk":
                    
                    String parentWWPN = view.getParentWWPN();
                    
                    // Both range ends are uppercased before they are looked up in the state map
                    // and compared as strings; the count is left as typed.
                    String firstWWPN = dialog.getStartTextField()
                            .getText()
                            .toUpperCase();
                    String lastWWPN = dialog.getEndTextField()
                            .getText()
                            .toUpperCase();
                    String count = dialog.getCountTextField()
                            .getText();

                    // On failure checkInputValues has already written its message to the status
                    // label, so the click just ends here.
                    boolean valid = checkInputValues(firstWWPN,
                                                    lastWWPN,
                                                    count);
                    
                    if (false == valid){
                        break;
                    }

                    // Blank range ends are filled with the first and last AVAILABLE WWPN inside
                    // getAvailableWWPN; it returns null only when an end was blank and no
                    // AVAILABLE entry exists.
                    ArrayList<String> arrayList =
                            getAvailableWWPN(firstWWPN,
                                             lastWWPN,
                                             count);

                    String[] wwpnString = null;
                    // On null nothing is sent and no message is shown; an empty list, such as from
                    // a count of 0, is still submitted.
                    if (arrayList != null) {
                    
                        wwpnString = arrayList.toArray(new String[arrayList.size()]);

                        serviceRequest = new CNUServiceOperation(serviceListener);
                        serviceRequest.setStrAryParams(wwpnString);
                        serviceRequest.setCallerIdentifier(parentWWPN);
                        serviceRequest.setOperationType("FCOE_ADD_VIRTUAL_PORT");
                        serviceRequest.setProviderType("DEFAULT");
                        serviceRequest.setModelType("PM_DEFAULT");
                        // Registering this controller on the listener chain is what routes the
                        // service result to doCallBack.
                        serviceRequest.getListener().addToChain(this);

                        FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
                    }
                    break;

                case "btnCancel":
                    
                    ((FCoEAddVirtualPortDialog)layoutView).closeDialog();
                    
                    // After the dialog closes, the owner view's action combo box is reset.
                    view.resetActionComboBox();
                    break;

                default : break;

            }
            
        } else if ((src instanceof CheckBox)
                && (event.getEventType() == MouseEvent.MOUSE_CLICKED)) {

            CheckBox ckBox = (CheckBox) src;
            
            FCoEAddVirtualPortDialog dialog =
                    (FCoEAddVirtualPortDialog)layoutView;

            // Auto-generate on: the range fields are cleared and disabled, so checkInputValues
            // validates the count and getAvailableWWPN falls back to the whole available span of
            // the map.
            if (ckBox.selectedProperty().getValue() == true) {
                String firstWWPN = getFirstWWPN();
                String endWWPN = getLastWWPN();

                dialog.getStartTextField().clear();
                dialog.getEndTextField().clear();
                dialog.getStartTextField().setEditable(false);
                dialog.getEndTextField().setEditable(false);
                dialog.getStartTextField().setDisable(true);
                dialog.getEndTextField().setDisable(true);
                
            } else {
                String firstWWPN = getFirstWWPN();
                String endWWPN = getLastWWPN();

                dialog.getStartTextField().setText(firstWWPN);
                dialog.getEndTextField().setText(endWWPN);
                dialog.getStartTextField().setEditable(true);
                dialog.getEndTextField().setEditable(true);
                dialog.getStartTextField().setEditable(true);
                dialog.getEndTextField().setEditable(true);
                dialog.getStartTextField().setDisable(false);
                dialog.getEndTextField().setDisable(false);
            }
        } 
    }

    /**
     * Check input values.
     *
     * @param firstWWPN the first WWPN
     * @param lastWWPN the last WWPN
     * @param count the count
     * @return true, if successful
     */
    private boolean checkInputValues(String firstWWPN,
                                     String lastWWPN,
                                     String count) {
        
        boolean valid = true;

        FCoEAddVirtualPortDialog dialog =
                (FCoEAddVirtualPortDialog)layoutView;
        
        CheckBox ckBox = dialog.getAutoGenCheckBox();
        // The check box state decides which inputs are validated: the range when unchecked, the
        // count when checked.
        boolean isAutoGen = ckBox.selectedProperty().getValue();
        
        FCoENPIVView view =
                (FCoENPIVView)dialog.getOwnerView();
        HashMap<String,String> wwpnStatusMap = view.getWWPNStateMap();
        
        String errrMessage = "";
        
        Node dialogPane = dialog.getStatusPane();
        // Messages go to the Text node with id statusLabel inside the dialog's status pane.
        Text statusText = (Text) dialogPane.lookup("#statusLabel");
        
        // Range checks run in order and only the first failing one sets a message; each end must
        // be non-empty and present as a key in the state map, whatever its state.
        if (false == isAutoGen) {
            if (firstWWPN.isEmpty()) {
                errrMessage = "Start WWPN should not be empty.";
            }else if (!wwpnStatusMap.containsKey(firstWWPN)) {
                errrMessage = "Start WWPN is invalid.";
            }else if (lastWWPN.isEmpty()) {
                errrMessage = "End WWPN should not be empty.";
            } else if (!wwpnStatusMap.containsKey(lastWWPN)) {
                errrMessage = "End WWPN is invalid.";
            } else if (firstWWPN.compareTo(lastWWPN) > 0) {
                errrMessage = "End value should greater than start value.";
            }
        } else {
            // The count must be non-empty and parse as an int from 0 to 255; "0" passes, "256" and
            // "-1" fail the range test, and "12a" fails parsing.
            if (count.isEmpty()) {
                errrMessage = "Virtual port count should not be empty.";
            } else {
                try {
                    int num = Integer.parseInt(count);
                    if ((num < 0) || (num > MAX_NUM_OF_VIRTUAL_WWPN)) {
                        errrMessage = "Virtual port count should be 0-" + MAX_NUM_OF_VIRTUAL_WWPN + ".";
                    }
                } catch ( NumberFormatException exception ) {
                    logger.logException(exception);
                    errrMessage = "Virtual port count should be an integer.";
                }
            }
        }

        // A passing check leaves the status label unchanged.
        if (!errrMessage.isEmpty()) {
            statusText.setText(errrMessage);
            valid = false;
        }

        return valid;
    }

    /**
     * Gets the available WWPN from firstWWPN to end.
     *
     * @param firstWWPN the first WWPN
     * @param endWWPN the end WWPN
     * @param count the count
     * @return the available WWPN list
     */
    private ArrayList<String> getAvailableWWPN (String firstWWPN,
                                                String endWWPN,
                                                String count) {
        
        ArrayList<String> arrayList = new ArrayList<String>();

        FCoENPIVView view =
                (FCoENPIVView)((FCoEAddVirtualPortDialog)layoutView).getOwnerView();
        
        HashMap<String, String> wwpnStatus = view.getWWPNStateMap();
        
        // In auto-generate mode both fields are blank, so the range becomes the lowest through
        // highest AVAILABLE WWPN.
        if (firstWWPN.isEmpty()) {
            firstWWPN = getFirstWWPN();
        }
        
        if (endWWPN.isEmpty()) {
            endWWPN = getLastWWPN();
        }

        if (firstWWPN == null || endWWPN == null) {
            return null;
        }

        // Copying into a TreeMap sorts the keys in natural string order, so iteration runs from
        // the lowest WWPN upward.
        @SuppressWarnings({ "rawtypes", "unchecked" })
        Map<String, String> treeMap = new TreeMap(wwpnStatus);

        String curWWPN = "";
        String status = "";
        int countInt = 0;

        // Entries already UNAVAILABLE count against the 256 total.
        int otherWWPNCount = getUnavailableWWPNCount();
        Iterator<?> iterator = treeMap.entrySet().iterator();

        int maxCount;
        // In manual range mode the count field may be blank or non-numeric, so a parse failure
        // removes the count limit and only the range and the 256 cap apply.
        try {
            maxCount = Integer.parseInt(count);
        } catch (NumberFormatException exception) {
            maxCount = Integer.MAX_VALUE;
        }

        // The loop ends at the end of the map, at the requested count, or at the cap; for example
        // count 10 with 250 unavailable stops after 6 picks because 250 + 6 reaches 256.
        while (iterator.hasNext() && countInt < maxCount
               && (otherWWPNCount + countInt) < MAX_NUM_OF_WWPN) {

            @SuppressWarnings("unchecked")
            Map.Entry<String, String> pairs = (Map.Entry<String, String>) iterator.next();
            curWWPN = pairs.getKey().toString();
            status = pairs.getValue().toString();

            // Both ends are inclusive, and entries in range with a state other than AVAILABLE are
            // skipped without counting.
            if ((curWWPN.compareTo(firstWWPN) >= 0) && (curWWPN.compareTo(endWWPN) <= 0)) {

                if (status.equals("AVAILABLE")) {
                    arrayList.add(curWWPN);
                    countInt++;
                }
            }
        }
        return arrayList;

    }

    /**
     * Gets the first WWPN.
     *
     * @return the first WWPN
     */
    private String getFirstWWPN () {
        
        String firstWWPN = null;
        FCoENPIVView view =
                (FCoENPIVView)((FCoEAddVirtualPortDialog)layoutView).getOwnerView();
        HashMap<String, String> wwpnStatus = view.getWWPNStateMap();
        // Sorting first makes the first AVAILABLE key found the lowest one; the result is null
        // when no entry is AVAILABLE.
        Map<String, String> wwpnStatusTree = new TreeMap<String, String>(wwpnStatus);

        for (Map.Entry<String, String> entry : wwpnStatusTree.entrySet()) {
        
            if (wwpnStatusTree.get(entry.getKey()).equals("AVAILABLE")) {
                firstWWPN = entry.getKey().toString();
                break;
           }
        }
        return firstWWPN;
    }

    /**
     * Gets the last WWPN.
     *
     * @return the last WWPN
     */
    private String getLastWWPN () {
        String lastWWPN = null;
        FCoENPIVView view =
                (FCoENPIVView)((FCoEAddVirtualPortDialog)layoutView).getOwnerView();
        
        HashMap<String, String> wwpnStatus = view.getWWPNStateMap();
        Map<String, String> wwpnStatusTree = new TreeMap<String, String>(wwpnStatus);
        // Each AVAILABLE entry overwrites the result, so the value left is the highest AVAILABLE
        // key in sorted order, or null if none.
        for (Map.Entry<String, String> entry : wwpnStatusTree.entrySet()) {
            if (wwpnStatusTree.get(entry.getKey()).equals("AVAILABLE")) {
                lastWWPN = entry.getKey().toString();
            }
        }
        return lastWWPN;
    }

    /**
     * Gets the total unavailable WWPN count.
     *
     * @return the Unavailable WWPN count
     */
    private int getUnavailableWWPNCount () {
        int count = 0;

        FCoENPIVView view =
                (FCoENPIVView)((FCoEAddVirtualPortDialog)layoutView).getOwnerView();
        HashMap<String,String> wwpnStatusMap = view.getWWPNStateMap();

        // Only values equal to exactly "UNAVAILABLE" are counted; AVAILABLE and any other state
        // are not.
        Object[] key = wwpnStatusMap.keySet().toArray();
        for (int i = 0; i < wwpnStatusMap.size(); i++) {
            if (wwpnStatusMap.get(key[i]).equals("UNAVAILABLE"))
                count++;
        }
        return count;
    }

    /**
     * Handles the response from the service provider.
     */
    @Override
    public void doCallBack(ServiceOperation serviceOperation) {

        // The operation is stored and the screen update deferred; since this class is the
        // Runnable, run executes on the JavaFX application thread.
        this.serviceOperation = serviceOperation;

        // Run on UI thread.
        Platform.runLater(this);
        
    }

    /**
     * Update the values on screen with result received from the service
     * provider.
     */
    @Override
    public void run() {
        
        FCoEAddVirtualPortDialog dialog =
                (FCoEAddVirtualPortDialog)layoutView;
        Node dialogPane = dialog.getStatusPane();
        Text statusText = (Text) dialogPane.lookup("#statusLabel");
        
        // The outcome is read from serviceRequest, the request built in handle.
        if (serviceRequest.getOperationType() == "FCOE_ADD_VIRTUAL_PORT"
            && serviceRequest.getOperationStatus() == "SUCCESS") {
            
            FCoENPIVView view =
                    (FCoENPIVView)dialog.getOwnerView();
            
            String parentWWPN = view.getParentWWPN();
            // On success the virtual port model for the parent WWPN is refreshed before refreshUI,
            // so the owner view redraws from updated data.
            uiServiceAPI.refreshFCoEVirtualPortInfoModel(parentWWPN);
            view.refreshUI();
            
            String successMessage = "Add virtual ports successfully.";
            // The status label shows localized success or failure text.
            statusText.setText(Successful);
            
        } else {
            String errorMessage = "Failed to add virtual ports.";
            statusText.setText(Unsuccessful);
        }

        // The progress dialog is hidden on both outcomes.
        CNUProgressDialog.getInstance().hide();
    }

}
