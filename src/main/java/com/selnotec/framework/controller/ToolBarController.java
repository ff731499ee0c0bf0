/*
 * Drives the JavaFX toolbar that switches between adapter, FCoE, Ethernet, iSCSI and, in builds
 * that support it, BD navigation tree views. Every path ends in setTreeViewSelection, which uses
 * the shared Layout singleton to show the matching tree view and hide the others; hover tooltips,
 * toolbar buttons and two combo-box listeners all feed it a view id. The adapter-type listener
 * stores the chosen id in ApplicationDataUtility before it resets the view-type combo box, so a
 * view-type change triggered by that reset already sees the new adapter type. The view-type
 * listener does nothing while that stored type is the BD view; otherwise it records the view type
 * and opens a dashboard tab for the first host.
 */
package com.selnotec.framework.controller;

import com.selnotec.app.model.Dashboard;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.layout.LayoutBinder;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.BuildConfiguration;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.ComboBoxViewDataUtil;
import com.selnotec.framework.view.ToolBarView;
import com.selnotec.platform.CNUPresenter;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.LayoutModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.exception.ViewException;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.Iterator;

import javafx.beans.property.ReadOnlyProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.Event;
import javafx.event.EventType;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Tooltip;
import javafx.scene.control.TreeView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

/**
 * Extends LayoutEventController so that layout events reach handle; the two listeners exposed by
 * getters must be attached to the combo boxes elsewhere.
 */
public class ToolBarController extends LayoutEventController {

    /**
     * Builds the dashboard node from a NavigationContext in openDashBoard; each controller
     * instance has its own binder.
     */
    private LayoutBinder binder = new LayoutBinder();
    private static ConfigLogger logger = ConfigLogger.getConfigLogger();

    private static ModelCollectionUtility modelCollectionUtility
            = new ModelCollectionUtility();

    /**
     * Each icon is loaded once per controller at 30 by 30 pixels, with aspect-ratio preservation
     * and smoothing both turned off.
     */
    private Image adapterViewIcon
            = new Image(CNUStringConstants.IMAGE_PATH + "AdapterView.png",
                    30.0,
                    30.0, false, false);

    private Image adapterViewSelectedIcon
            = new Image(CNUStringConstants.IMAGE_PATH + "AdapterViewSelected.png",
                    30.0,
                    30.0, false, false);

    private Image fcoeViewIcon
            = new Image(CNUStringConstants.IMAGE_PATH + "FcoeView.png",
                    30.0,
                    30.0, false, false);

    private Image fcoeViewSelectedIcon
            = new Image(CNUStringConstants.IMAGE_PATH + "FcoeViewSelected.png",
                    30.0,
                    30.0, false, false);

    private Image iscsiViewIcon
            = new Image(CNUStringConstants.IMAGE_PATH + "IscsiView.png",
                    30.0,
                    30.0, false, false);

    private Image iscsiViewSelectedIcon
            = new Image(CNUStringConstants.IMAGE_PATH + "IscsiViewSelected.png",
                    30.0,
                    30.0, false, false);

    private Image ethernetViewIcon
            = new Image(CNUStringConstants.IMAGE_PATH + "NicView.png",
                    30.0,
                    30.0, false, false);

    private Image ethernetViewSelectedIcon
            = new Image(CNUStringConstants.IMAGE_PATH + "NicViewSelected.png",
                    30.0,
                    30.0, false, false);

    /**
     * A JavaFX node can have only one parent, so each shared ImageView can appear on only one
     * button at a time; setting it on a second button moves it there.
     */
    private ImageView adapterView = new ImageView(adapterViewIcon);
    private ImageView adapterSelectedView = new ImageView(adapterViewSelectedIcon);
    private ImageView fcoeView = new ImageView(fcoeViewIcon);
    private ImageView fcoeSelectedView = new ImageView(fcoeViewSelectedIcon);
    private ImageView iscsiView = new ImageView(iscsiViewIcon);
    private ImageView iscsiSelectedView = new ImageView(iscsiViewSelectedIcon);
    private ImageView ethernetView = new ImageView(ethernetViewIcon);
    private ImageView ethernetSelectedView = new ImageView(ethernetViewSelectedIcon);
    /**
     * Holds the current adapter type and view type; both listeners read or write it, and the
     * adapter type decides whether the view-type listener runs.
     */
    ApplicationDataUtility appDataUtil = ApplicationDataUtility.
            getApplicationDataUtility();

    Settings settings = ApplicationContext.getApplicationContext().
            getSettings();

    /**
     * Only MOUSE_ENTERED_TARGET events are handled; the reference comparison works because JavaFX
     * event types are shared constants.
     */
    public void handle(Event event) {
        ComboBox comboBox;
        EventType eventType;
        Object source = event.getSource();

        eventType = MouseEvent.MOUSE_ENTERED_TARGET;

        if (eventType == event.getEventType()) {

            // The instanceof test comes first so the casts are safe, and the tooltip is left alone
            // while the drop-down list is open.
            if ((source instanceof ComboBox)
                    && (((ComboBox) source).getId().equals("ViewFilterComboBox"))
                    && !(((ComboBox) source).isShowing())) {
                comboBox = (ComboBox) source;

                // The tooltip follows the selected entry's id, e.g. "V_NAVIGATION_FCOE" gives
                // "FCoE View"; an id matching no branch keeps whatever tooltip was set before.
                String adapterId = ((ComboBoxViewDataUtil)
                        comboBox.getValue()).getID();
                if (adapterId.equals("V_NAVIGATION")) {
                    comboBox.setTooltip(new Tooltip("Adapter View"));
                } else if (adapterId.equals("V_NAVIGATION_FCOE")) {
                    comboBox.setTooltip(new Tooltip("FCoE View"));
                } else if (adapterId.equals("V_NAVIGATION_ETHERNET")) {
                    comboBox.setTooltip(new Tooltip("Ethernet View"));
                } else if (adapterId.equals("V_NAVIGATION_ISCSI")) {
                    comboBox.setTooltip(new Tooltip("iSCSI View"));
                }

                // The ids are distinct strings, so at most one tooltip is set on each hover, even
                // though this test sits outside the chain above.
                if (adapterId.equals("V_NAVIGATION_BD")) {
                    comboBox.setTooltip(new Tooltip("BD Adapter View"));
                }
            }
        }
    }

    /**
     * Walks every toolbar item and casts each to Button, so a non-Button item would throw
     * ClassCastException. The button passed in selects its tree view; every other button gets its
     * plain icon back.
     */
    public void setToolBarSelection(Button selectedButton) {
        for (Iterator iterator = (Layout.getLayout().getToolbar()
                .getItems()).iterator(); iterator.hasNext();) {
            Button item = (Button) iterator.next();

            String buttonName = item.getId();

            // Identity comparison: the caller must pass the exact Button instance held by the
            // toolbar, not an equal copy.
            if (item == selectedButton) {
                if (buttonName.equals("VIEW_TYPE_NAVIGATION")) {
                    setTreeViewSelection("V_NAVIGATION");
                } else if (buttonName.equals("VIEW_TYPE_NAVIGATION_FCOE")) {
                    setTreeViewSelection("V_NAVIGATION_FCOE");
                }
                // The Ethernet button is matched by the id "VIEW_NAME_NAVIGATION_ETHERNET", the
                // same string the plain-icon branch below uses.
                if (buttonName.equals("VIEW_NAME_NAVIGATION_ETHERNET")) {
                    setTreeViewSelection("V_NAVIGATION_ETHERNET");
                }

                if (buttonName.equals("VIEW_TYPE_NAVIGATION_ISCSI")) {
                    setTreeViewSelection("V_NAVIGATION_ISCSI");
                }
            } else {
                // Unselected buttons fall back to their plain icon
                if (buttonName.equals("VIEW_TYPE_NAVIGATION")) {
                    item.setGraphic(adapterView);
                } else if (buttonName.equals("VIEW_TYPE_NAVIGATION_FCOE")) {
                    item.setGraphic(fcoeView);
                } else if (buttonName.equals("VIEW_NAME_NAVIGATION_ETHERNET")) {
                    item.setGraphic(ethernetView);
                } else if (buttonName.equals("VIEW_TYPE_NAVIGATION_ISCSI")) {
                    item.setGraphic(iscsiView);
                }
            }
        }
    }

    /**
     * Shows exactly one of the four main tree views for a known id, e.g. "V_NAVIGATION_ISCSI"
     * shows only the iSCSI tree. "V_NAVIGATION_BD" hides all four, and an unknown id leaves their
     * visibility as it was.
     */
    public void setTreeViewSelection(String viewName) {

        TreeView treeViewAdapter = Layout.getLayout().getTreeViewAdapter();
        TreeView treeViewEthernet = Layout.getLayout().getTreeViewEthernet();
        TreeView treeViewFCOE = Layout.getLayout().getTreeViewFCOE();
        TreeView treeViewISCSI = Layout.getLayout().getTreeViewISCSI();

        // A switch on a String throws NullPointerException for a null viewName, so callers must
        // pass an id.
        switch (viewName) {
            case "V_NAVIGATION":
                treeViewAdapter.setVisible(true);
                treeViewEthernet.setVisible(false);
                treeViewFCOE.setVisible(false);
                treeViewISCSI.setVisible(false);
                break;

            case "V_NAVIGATION_ETHERNET":
                treeViewAdapter.setVisible(false);
                treeViewEthernet.setVisible(true);
                treeViewFCOE.setVisible(false);
                treeViewISCSI.setVisible(false);
                break;

            case "V_NAVIGATION_FCOE":
                treeViewAdapter.setVisible(false);
                treeViewEthernet.setVisible(false);
                treeViewFCOE.setVisible(true);
                treeViewISCSI.setVisible(false);
                break;

            case "V_NAVIGATION_ISCSI":
                treeViewAdapter.setVisible(false);
                treeViewEthernet.setVisible(false);
                treeViewFCOE.setVisible(false);
                treeViewISCSI.setVisible(true);
                break;

            case "V_NAVIGATION_BD":
                treeViewAdapter.setVisible(false);
                treeViewEthernet.setVisible(false);
                treeViewFCOE.setVisible(false);
                treeViewISCSI.setVisible(false);
                break;
            default:
                break;
        }

        // The BD tree view only exists in builds that support BD adapters
        if (BuildConfiguration.supportedBDConfiguration) {
            // The BD tree view is fetched only when the build flag is set; otherwise it is never
            // touched. When it is set, the BD tree shows for "V_NAVIGATION_BD" and hides for every
            // other id.
            TreeView treeViewBDAdapter = ((TreeView) Layout.getLayout()
                    .getTreeViewBDAdapter());
            if (viewName.equals("V_NAVIGATION_BD")) {
                treeViewBDAdapter.setVisible(true);
            } else {
                treeViewBDAdapter.setVisible(false);
            }
        }

    }

    /**
     * The tree view comes from the combo box's current value, not from the oldValue and newValue
     * arguments; a null current value would throw when its id is read.
     */
    public void changeTreeView(ComboBox<ComboBoxViewDataUtil> comboBox,
            ComboBoxViewDataUtil oldValue, ComboBoxViewDataUtil newValue) {
        ComboBoxViewDataUtil comboBoxUtil = comboBox.getValue();
        setTreeViewSelection(comboBoxUtil.getID());
    }

    public ChangeListener<ComboBoxViewDataUtil> getToolBarViewTypeListener() {
        return toolBarViewTypeListener;
    }

    /**
     * Reacts to view-type selection: it switches the tree view, records the new view type and then
     * opens the dashboard.
     */
    private final ChangeListener<ComboBoxViewDataUtil> toolBarViewTypeListener
            = new ChangeListener<ComboBoxViewDataUtil>() {
                @Override
                public void changed(
                        ObservableValue<? extends ComboBoxViewDataUtil> selectedValue,
                        ComboBoxViewDataUtil oldValue, ComboBoxViewDataUtil newValue) {
                    // View type changes are ignored while the BD adapter view is active
                    if (appDataUtil.getAdapterType().equals("V_NAVIGATION_BD")) {
                        return;
                    }

                    // The observable is the combo box's value property, whose bean is the combo
                    // box itself; the cast to ComboBox depends on the listener being attached to
                    // that property.
                    ReadOnlyProperty ropAdaptorType
                            = (ReadOnlyProperty) selectedValue;
                    
                    ComboBox<ComboBoxViewDataUtil> comboSource = (ComboBox<ComboBoxViewDataUtil>) ropAdaptorType.getBean();
                    changeTreeView(comboSource, oldValue, newValue);
                    if (newValue != null) {
                        appDataUtil.setViewType(newValue.getID());
                    }

                    openDashBoard();
                }
            };

    /**
     * Builds a dashboard navigation context for the first host in the tree-view model, keyed by
     * that host's name, and loads the bound node into the tab bar.
     */
    private void openDashBoard() {
        NavigationContext navigationContext = new NavigationContext();
        HostCNAList hostCNAList = ((TreeViewModel) ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE")).getHostCNAInfo();

        // With no host list, the tab id stays null and nothing below loads or shows an error. A
        // list that is present must hold at least one host, or get(0) throws.
        if (hostCNAList != null) {
            HostCNA hostCNA = (HostCNA) hostCNAList.getHostCNAList().get(0);
            String tabId = hostCNA.getHostName();
            Dashboard dashboard = (Dashboard) ModelCollection.getModelCollection().getConfgiModel("M_DASHBOARD_INFO", tabId);
            navigationContext.setConfigType("M_DASHBOARD_INFO");
            navigationContext.setConfigSubType(hostCNA.getHostName());
            navigationContext.setTabPaneId("#tabHost");
            navigationContext.setTabId("V_DASHBOARD");
            navigationContext.setViewType("V_DASHBOARD");

        }
        CNUTabBar tabBar = Layout.getLayout().getCnuTabBar();

        // The tab id is set only in the branch above, so it marks whether a context was built.
        if (navigationContext.getTabId() != null) {
            Node node = null;
            try {
                // Binding failures are logged here and leave node null, so the user sees the error
                // dialog instead of an empty tab.
                node = binder.bindModelToLayout(navigationContext);
            } catch (ModelException | ViewException | LayoutModelBindException e) {
                logger.log("Unable to bind node for search result"
                        + " with NavigationContext : " + navigationContext);
                logger.logException(e);
            }
            if (node != null) {
                tabBar.loadTabContent(navigationContext, node);
            } else {
                CNUPresenter.getCNUPresenter().
                        showErrorDialog("Unable to load search results.");
            }
        }
    }

    public ChangeListener<ComboBoxViewDataUtil> getToolBarAdapterTypeListener() {
        return toolBarAdapterTypeListener;
    }

    /**
     * Reacts to adapter-type selection: it switches the tree view, stores the adapter type,
     * chooses the BD or the regular tab bar and finally refreshes the UI.
     */
    private final ChangeListener<ComboBoxViewDataUtil> toolBarAdapterTypeListener = new ChangeListener<ComboBoxViewDataUtil>() {

        @Override
        public void changed(ObservableValue<? extends ComboBoxViewDataUtil> selectedValue, ComboBoxViewDataUtil oldValue, ComboBoxViewDataUtil newValue) {
            ReadOnlyProperty ropAdaptorType
                    = (ReadOnlyProperty) selectedValue;

            ComboBox<ComboBoxViewDataUtil> comboSource = (ComboBox<ComboBoxViewDataUtil>) ropAdaptorType.getBean();
            changeTreeView(comboSource, oldValue, newValue);
            if (newValue != null) {
                appDataUtil.setAdapterType(newValue.getID());
            }

            // For BD the view-type combo box is left as it is, since the view-type listener
            // ignores changes while BD is the stored adapter type.
            if (newValue.getID().equals("V_NAVIGATION_BD")) {
                Layout.getLayout().setBDTabBarVisible();

            } else {
                Layout.getLayout().setCNUTabBarVisible();
                // The adapter type is already stored at this point, so any view-type change this
                // reset causes is handled under the new adapter type.
                updateViewTypeComboBox();
            }
            updateTreeView();
        }
    };

    /**
     * Resets the view-type combo box to the adapter view, with a label localized to the configured
     * locale's language. If the toolbar view or its combo box is missing, it does nothing.
     */
    protected void updateViewTypeComboBox() {
        ToolBarView toolBarView = Layout.getLayout().getToolBarView();

        if (toolBarView != null) {
            ComboBox<ComboBoxViewDataUtil> viewTypeComboBox = toolBarView.
                    getViewTypeComboBox();

            if (viewTypeComboBox != null) {
                String adapterView = Internationalization.getLocaleText(settings.
                        getConfigLocale().getLanguage(),
                        "com.selnotec.framework.view.ToolBarView.adapterView"
                );
                // A new ComboBoxViewDataUtil object is created each time, so whether the combo box
                // counts it as a value change depends on that class's equality.
                viewTypeComboBox.setValue(new ComboBoxViewDataUtil(
                                "V_NAVIGATION", adapterView
                        ));
            }
        }
    }

    /**
     * The tree-view refresh is handled entirely by the presenter's updateUI.
     */
    private void updateTreeView() {
        CNUPresenter.getCNUPresenter().updateUI();
    }
}
