/*
 * Reacts to the search panel. The show-details button changes icon on hover and, when clicked,
 * opens the view for the ConfigModel stored as its user data. The reset button empties the result
 * list, and clicks on the filter list replace the results with entries by status or by label. As a
 * ChangeListener it also opens the view of whatever model becomes selected, and opening a view
 * builds a NavigationContext for the model's type and hands it to the CNUPresenter.
 */
package com.selnotec.framework.controller;

import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.app.view.SearchComponentView;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.platform.CNUPresenter;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

/**
 * This controller handles the search result list: it opens the view of the
 * selected model and filters the search list by status or label.
 */

public class SearchResultListController extends LayoutEventController implements ChangeListener<ConfigModel> {

    /**
     * The reset and filter branches cast this to SearchComponentView, so they need the view passed
     * through the one-argument constructor. The no-argument constructor leaves it null.
     */
    LayoutView layoutView = null;

    /**
     * Constructor.
     * 
     * @param layoutView
     */
    public SearchResultListController(LayoutView layoutView) {
        super();
        this.layoutView = layoutView;
    }

    public SearchResultListController() {

    }

    /**
     * Icons are loaded when each controller is created: the plain one for the normal state and the
     * action one for hover.
     */
    Image showDetailsImg = new Image(CNUStringConstants.IMAGE_PATH + "details.png");

    ImageView showDetailsView = new ImageView(showDetailsImg);

    Image showDetailsActionImg = new Image(CNUStringConstants.IMAGE_PATH + "details_action.png");

    ImageView showDetailsActionView = new ImageView(showDetailsActionImg);

    public void handle(Event event) {
        Object obj = event.getSource();
        Node source = (Node) event.getSource();
        /*
         * If mouse is entered in particular source
         */
        if (event.getEventType() == MouseEvent.MOUSE_ENTERED) {
            // Both hover branches assume the event source is a Button, and they use its id to
            // react only to the show-details button.
            Button btnShow = (Button) source;
            if (btnShow.getId().equals("showButton")) {
                btnShow.setGraphic(showDetailsActionView);
            }
        }
        /*
         * If mouse is exited from particular source
         */
        else if (event.getEventType() == MouseEvent.MOUSE_EXITED) {
            Button btnShow = (Button) source;
            if (btnShow.getId().equals("showButton")) {
                btnShow.setGraphic(showDetailsView);
            }
        }
        /*
         * If mouse is Clicked on particular source
         */
        if (event.getEventType() == MouseEvent.MOUSE_CLICKED) {
            if (source instanceof Button) {
                Button btnShow = (Button) source;
                if (btnShow.getId().equals("showButton")) {
                    // A click sets a fresh action icon and adds a style class before opening the
                    // view. A button with no user data changes its look but opens nothing.
                    Image img = new Image(CNUStringConstants.IMAGE_PATH + "details_action.png");
                    btnShow.setGraphic(new ImageView(img));
                    btnShow.getStyleClass().add("com_selnotec_framework_controller_SearchResultListController");
                    ConfigModel model = (ConfigModel) btnShow.getUserData();
                    if (model != null) {
                        openView(model);
                    }
                } else if (btnShow.getId().equals("reset")) {
                    // Reset empties the current search result list without loading any entries.
                    SearchComponentView searchcomponetnlistview = (SearchComponentView) layoutView;
                    ListView res = searchcomponetnlistview.getSearchList();
                    res.getItems().clear();
                }
            } else if (source instanceof ListView) {
                ListView<String> statusList = (ListView<String>) obj;
                String identifier = statusList.getId();
                String statusListType = null;
                SearchComponentView searchcomponetnlistview = (SearchComponentView) layoutView;
                // Entries are compared with localized texts for the current language, so the
                // filter list must be filled from the same keys.
                String allStatus = Internationalization.getLocaleText(ApplicationContext.getApplicationContext()
                        .getSettings().getConfigLocale().getLanguage(),
                        "com.selnotec.app.view.SearchComponentView.All_Status");
                String Connected = Internationalization.getLocaleText(ApplicationContext.getApplicationContext()
                        .getSettings().getConfigLocale().getLanguage(), "com.selnotec.app.view.DashboardView.Connected");
                String Unconnected = Internationalization.getLocaleText(ApplicationContext.getApplicationContext()
                        .getSettings().getConfigLocale().getLanguage(), "com.selnotec.app.view.DashboardView.UnConnected");
                String Labels = Internationalization.getLocaleText(ApplicationContext.getApplicationContext()
                        .getSettings().getConfigLocale().getLanguage(), "com.selnotec.app.view.SearchComponentView.All_Labels");
                String target = Internationalization.getLocaleText(ApplicationContext.getApplicationContext()
                        .getSettings().getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.ISCSITargetView.Target");

                // A click while nothing is selected changes nothing.
                if (statusList.getSelectionModel().getSelectedItem() == null) {
                    return;
                }
                // Status filters map the localized entry to a fixed key for getStatusList: All
                // Status gives "All State", Connected gives "Connected" and Unconnected gives
                // "UnConnected". For example, picking Connected clears the results and refills
                // them from getStatusList("Connected").
                if (statusList.getSelectionModel().getSelectedItem().equals(allStatus)) {
                    statusListType = "All State";
                    ListView res = searchcomponetnlistview.getSearchList();
                    res.getItems().clear();
                    // setItems installs a new list, so the clear above only empties the list being
                    // replaced.
                    res.setItems(FXCollections.observableArrayList(searchcomponetnlistview.getStatusList(statusListType)));
                } else if (statusList.getSelectionModel().getSelectedItem().equals(Connected)) {
                    statusListType = "Connected";
                    ListView res = searchcomponetnlistview.getSearchList();
                    res.getItems().clear();
                    res.setItems(FXCollections.observableArrayList(searchcomponetnlistview.getStatusList(statusListType)));
                } else if (statusList.getSelectionModel().getSelectedItem().equals(Unconnected)) {
                    statusListType = "UnConnected";
                    ListView res = searchcomponetnlistview.getSearchList();
                    res.getItems().clear();
                    res.setItems(FXCollections.observableArrayList(searchcomponetnlistview.getStatusList(statusListType)));
                } else if (statusList.getSelectionModel().getSelectedItem().equals(target)) {
                    // Label filters pass a fixed key to getLabelList instead. Target gives
                    // "Target", the literal entry "Lun" (matched without localization) gives
                    // "TargetLun", and All Labels gives "All Labels".
                    String selectLabel = "Target";
                    ListView res = searchcomponetnlistview.getSearchList();
                    res.getItems().clear();
                    res.setItems(FXCollections.observableArrayList(searchcomponetnlistview.getLabelList(selectLabel)));
                } else if ("Lun".equals(statusList.getSelectionModel().getSelectedItem())) {
                    String selectLabel = "TargetLun";
                    ListView res = searchcomponetnlistview.getSearchList();
                    res.getItems().clear();
                    res.setItems(FXCollections.observableArrayList(searchcomponetnlistview.getLabelList(selectLabel)));
                } else if (statusList.getSelectionModel().getSelectedItem().equals(Labels)) {
                    String selectLabel = "All Labels";
                    ListView res = searchcomponetnlistview.getSearchList();
                    res.getItems().clear();
                    res.setItems(FXCollections.observableArrayList(searchcomponetnlistview.getLabelList(selectLabel)));
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void changed(ObservableValue<? extends ConfigModel> observable, ConfigModel oldValue,
            ConfigModel newValue) {

        // A selection cleared to null is ignored; any other new value opens its view at once.
        if (newValue != null) {
            openView(newValue);
        }
    }

    /**
     * This method is used for opening particular view.
     * 
     * @param model
     */
    protected void openView(ConfigModel model) {
        // Each known model type fills the context with its configuration type, sub type, tab pane
        // selector, tab and view ids, and the value that identifies the item in that view.
        NavigationContext context = new NavigationContext();
        if (model instanceof Target) {

            context.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGETS");
            context.setConfigSubType(model.getConfigSubType());
            context.setTabPaneId("#tabPaneTarget");
            context.setTabId("V_iSCSI_TARGET");
            context.setViewType("V_iSCSI_TARGET");
            // iSCSI targets are identified by their iSCSI name.
            context.setIdentifier(((Target) model).getIscsiNameValue().getValue());

        } else if (model instanceof CurrentMapping) {

            context.setConfigType("M_TARGETMAPPING");
            // FCoE mappings are identified by their WWPN.
            context.setIdentifier(((CurrentMapping) model).getWwpnValue().getValue());
            context.setConfigSubType(model.getConfigSubType());
            context.setTabPaneId("#tabPaneTargetFCoE");
            context.setTabId("V_FCOE_TARGET");
            context.setViewType("V_FCOE_TARGET");

        } else if (model instanceof FCoELun) {

            context.setTabPaneId("#tabPaneTargetFCoELUN");
            context.setTabId("V_FCOE_TARGET_LUNS");
            context.setViewType("V_FCOE_TARGET_LUNS");
            context.setConfigType("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");
            context.setConfigSubType(model.getConfigSubType());
            // LUNs of both kinds are identified by LUN name.
            context.setIdentifier(((FCoELun) model).getLunName().getValue());

        } else if (model instanceof TargetLun) {

            context.setTabPaneId("#tabPaneLun");
            context.setTabId("V_iSCSI_LUN");
            context.setViewType("V_iSCSI_LUN");
            context.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS");
            context.setConfigSubType(model.getConfigSubType());
            context.setIdentifier(((TargetLun) model).getLunName().getValue());
        }
        // For a model of any other type none of the fields above are set, and the bare context is
        // still passed to the presenter.
        CNUPresenter.getCNUPresenter().openView(context);
    }
}
