/*
 * Builds a JavaFX TabPane whose tabs are chosen by the id string passed to its constructor. Each
 * recognised id selects one private build method, which looks up localized header texts and adds a
 * fixed list of CNUTab objects, sometimes varied by operating system or by the port initiators in
 * the tree view model. The constructor loads the static settings before building, because every
 * build method reads the locale language from them. It then hides the pane and registers one
 * static TabController, shared by all instances, as a listener on tab selection. Afterwards
 * callers find tabs by id with getTab and may attach a navigation context.
 */
package com.selnotec.framework.view;

import com.selnotec.app.model.PortInitiator;
import com.selnotec.framework.controller.TabController;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.utility.OSUtility;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.Iterator;

import javafx.scene.Node;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;

/**
 * Top level Control container for all the Tab Panes in the Tab Pane Hierarchy.
 *
 */
public class CNUTabPane extends TabPane {

    /**
     * Per-instance context that stays null until setNavigationContext is called; toString prints
     * it either way.
     */
    private NavigationContext navigationContext = null;
    /**
     * Static, so every new pane overwrites it with the settings current at construction. The build
     * methods read the language from it, so it must be assigned before the switch runs.
     */
    private static Settings settings = null;
    //TabController is a controller for all the Tabs.
    private static TabController tabController = new TabController();

    /**
     * Initializes CNUTabPane with specific id.
     *
     * @param tabPaneId pas tab id
     */
    public CNUTabPane(String tabPaneId) {
        //Assign the id to the control.And id is string representing the current selected tree Item.
        setId(tabPaneId);
        //Set The MaxHeight for the TabPane
        setTabMaxHeight(Double.MAX_VALUE);
        // The minimum tab height is fixed at 22 while the maximum is left unbounded, so tab
        // headers may grow but never shrink below 22.
        setTabMinHeight(22);
        //Get the ApplicationContext
        settings = ApplicationContext.getApplicationContext().getSettings();

        //Build the TabPane which needs to be set based on the clicked TeeItem
        switch (tabPaneId) {
            // Ids are matched exactly, case included. An id with no case falls through the switch,
            // leaving the pane with no tabs but still hidden and still listened to.
            case "#tabPaneFCOE":
                buildFCOETabPane();
                break;
            case "#tabPaneTargetFCoE":
                buildFCoETargetTabPane();
                break;
            case "#tabPaneTargetFCoELUN":
                buildFCoETargetLUNTabPane();
                break;
            case "#tabISCSIInitiator":
                buildIscsiInitiatorTabPane();
                break;
            case "#tabPaneISCSI":
                buildIscsiTabPane();
                break;
            case "#tabPaneLun":
                buildLunPortTabPane();
                break;
            case "#tabPaneTarget":
                buildTargetTabPane();
                break;
            case "#tabPanePhysicalPort":
                buildPortTabPane();
                break;
            case "#tabPaneFCoEPhysicalPort":
                buildFCoEPortTabPane();
                break;
            case "#tabCNAAdapter":
                buildCNAAdapterTabPane();
                break;
            case "#tabHost":
                buildHostTabPane();
                break;
            case "#tabFabric":
                buildFCoEFabricTabPane();
                break;
            case "#tabPaneEthernet":
                buildEthernetPortTabPane();
                break;
        }

        //Set the TabPane as invisible, which needs to be visible when the Tree is click on any element which is configuration subtype.
        setVisible(false);
        //Add TtabController to TabPane as change listener
        getSelectionModel().selectedItemProperty().addListener(tabController);

    }

    /**
     * Builds three tabs: port information, then network status, then statistics. They appear in
     * the order they are added.
     */
    private void buildEthernetPortTabPane() {

        // Every lookup here passes the same language from the static settings, so all headers in
        // one pane share one locale.
        String tabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.EthernetPortInfoView.Ethernet_Port_Information");
        String statusText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.portInfoStatus");
        String statisticsText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.ethernetStatistic");
        String networkText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Ethernet");

        //Build the Ethernet Port Tab view
        CNUTab tabEthernetInformation = new CNUTab("V_ETHERNET_PORT_INFO", tabHeaderText, "port_nic_tab.png");
        // The header is the localized network text followed directly by the port status text. This
        // code adds no separator between them.
        CNUTab tabEthernetNetworkInformation = new CNUTab("V_ETHERNET_NETWORK_INFO", networkText + statusText, "network_tab.png");
        CNUTab tabStatisticsInformation = new CNUTab("V_ETHERNET_STATISTICS", statisticsText, "nic_statistics_tab.png");

        // Tab order in the pane is the order of these add calls.
        getTabs().add(tabEthernetInformation);
        getTabs().add(tabEthernetNetworkInformation);
        getTabs().add(tabStatisticsInformation);
    }

    /**
     * Builds the FCoE Fabric Tab Panel.
     */
    private void buildFCoEFabricTabPane() {
        // 1. FCoE Port Info
        String tabFCoEPortFabricInfoTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.fcoePortFabricInfo");
        // Fabric information is the first of the three tabs added below, ahead of DCB and target
        // mapping.
        CNUTab tabFCoEFabricInfo = new CNUTab("V_FCOE_FABRIC_INFO", tabFCoEPortFabricInfoTabHeaderText, "fabric_tab.png");

        // 2. DCB Information
        String tabDCBInfoText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.fcoeDCBInformation");
        CNUTab tabDCB = new CNUTab("V_DCB_INFO", tabDCBInfoText, "dcb_tab.png");

        // 3. Target Mapping
        String tabTargetMappingText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.targetMapping");
        CNUTab tabTargetMapping = new CNUTab("V_TARGET_MAPPING", tabTargetMappingText, "fcoe_target_mapping_tab.png");

        // Added in creation order: fabric, DCB, target mapping.
        getTabs().add(tabFCoEFabricInfo);
        getTabs().add(tabDCB);
        getTabs().add(tabTargetMapping);
    }

    /**
     * Build the FCoE Port Tab view.
     */
    private void buildFCOETabPane() {

        // 1. Port Info
        String tabFCoEPortInformationTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.FCoEPhysicalPortView.portInfo");
        // The same id and image are reused by buildFCoEPortTabPane. They never clash because each
        // pane holds its own tab list.
        CNUTab tabFCoEInformation = new CNUTab("V_FCOE_PORT_INFORMATION", tabFCoEPortInformationTabHeaderText, "port_fcoe_tab.png");

        // 2. FCoE Boot Config
        String tabFCoEBootConfigTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.FCoeBootConfig");
        CNUTab tabbootConfig = new CNUTab("V_FCoE_BOOTCONFG", tabFCoEBootConfigTabHeaderText, "boot_config_tab.png");

        // 3. Network Info
        String tabFCoENetworkInformationTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.portInfoStatus");
        // Its header uses the port status key that the iSCSI network tab and the Ethernet network
        // tab also use.
        CNUTab tabFCoENetworkInformation = new CNUTab("V_FCOE_NETWORK_INFO", tabFCoENetworkInformationTabHeaderText, "network_tab.png");

        // 4. Statistics
        String tabFCoEStatisticsTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.statistics");
        CNUTab tabFCoEStatistics = new CNUTab("V_FCOE_STATISTICS", tabFCoEStatisticsTabHeaderText, "fcoe_statistics_tab.png");

        // On every OS the displayed order is port info, network info, boot config, not the order
        // the tabs were created. Only on Windows is the statistics tab appended as a fourth tab.
        if (!OSUtility.isWindows()) {
            getTabs().addAll(new Tab[]{tabFCoEInformation, tabFCoENetworkInformation, tabbootConfig});
        } else {
            getTabs().addAll(new Tab[]{tabFCoEInformation, tabFCoENetworkInformation, tabbootConfig, tabFCoEStatistics});
        }
    }

    /**
     * Initialize the TabPane
     */
    private void buildIscsiInitiatorTabPane() {

        // The statistics tab is created on every OS but only added on Windows below.
        String isciStatisticsTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.statisticInfo");
        CNUTab tabIscsiStatistics = new CNUTab("V_iSCSI_STATISTICS", isciStatisticsTabHeaderText, "iscsi_statistics_tab.png");

        String iscsiTargetDiscoveryTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.targetDiscovery");
        CNUTab tabTargetDiscovery = new CNUTab("V_iSCSI_TARGET_DISCOVERY", iscsiTargetDiscoveryTabHeaderText, "target_discovery_tab.png");

        // Target discovery is always the first tab, whatever the OS.
        getTabs().add(tabTargetDiscovery);
        // On Windows the pane has two tabs; elsewhere target discovery is the only one.
        if (OSUtility.isWindows()) {
            getTabs().add(tabIscsiStatistics);
        }
    }

    /**
     * Initialize the TabPane
     */
    private void buildIscsiTabPane() {

        // The header key is portStatusinfo, which differs from the portInfoStatus key used for the
        // network tab just below.
        String portInfoTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.portStatusinfo");
        CNUTab tabPortInfo = new CNUTab("V_iSCSI_PORT_INFORMATION", portInfoTabHeaderText, "port_iscsi_tab.png");

        String portNetworkInfoTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.portInfoStatus");
        CNUTab tabNetworkInfo = new CNUTab("V_iSCSI_NETWORK_INFO", portNetworkInfoTabHeaderText, "network_tab.png");

        String iscsiBootConfigHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.IscsiBootConfiguration");
        CNUTab tabBootConfiguration = new CNUTab("V_iSCSI_BOOT_CONFIGURATION", iscsiBootConfigHeaderText, "boot_config_tab.png");

        // Three tabs in a fixed order: port status, network status, boot configuration. No OS
        // check applies here.
        getTabs().addAll(new Tab[]{tabPortInfo, tabNetworkInfo, tabBootConfiguration});
    }

    /**
     * Initialize the TabPane
     */
    private void buildLunPortTabPane() {
        // A single LUN tab makes up this pane.
        String lunInfoTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.lunInfo");
        CNUTab tabLun = new CNUTab("V_iSCSI_LUN", lunInfoTabHeaderText, "lun_tab.png");
        getTabs().add(tabLun);
    }

    /**
     * Initialize the TabPane
     */
    private void buildTargetTabPane() {
        // Two tabs: target information first, then the session tab, whose header comes from the
        // session dialog's key.
        String targetInfoHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.targetInfo");
        CNUTab tabTargetInfo = new CNUTab("V_iSCSI_TARGET", targetInfoHeaderText, "target_tab.png");

        String sessionText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.TargetSessionDialogView.sessionText");
        CNUTab tabTargetSession = new CNUTab("V_TARGET_SESSION", sessionText, "target_session_tab.png");

        getTabs().addAll(new Tab[]{tabTargetInfo, tabTargetSession});
    }

    /**
     * Initialize the TabPane
     */
    private void buildFCoETargetTabPane() {
        // The FCoE target pane holds just one tab, using the same target image as the iSCSI target
        // tab.
        String tabTargetInfoTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.fcoeTarget");
        CNUTab tabTargetInfo = new CNUTab("V_FCOE_TARGET", tabTargetInfoTabHeaderText, "target_tab.png");
        getTabs().add(tabTargetInfo);
    }

    /**
     * Initialize the TabPane
     */
    private void buildFCoETargetLUNTabPane() {
        // A single tab lists the FCoE target's LUNs.
        String lunInfoTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.fcoeTargetLUNInfo");
        CNUTab tabLUNInfo = new CNUTab("V_FCOE_TARGET_LUNS", lunInfoTabHeaderText, "lun_tab.png");
        getTabs().add(tabLUNInfo);
    }

    /**
     * Initialize the TabPane
     */
    private void buildPortTabPane() {
        // The header key and image are shared with the iSCSI port tab, but the id differs.
        String portInfoTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.portStatusinfo");
        CNUTab tabPhysicalPort = new CNUTab("V_PHYSICAL_PORT", portInfoTabHeaderText, "port_iscsi_tab.png");

        String iscsiBootConfigHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.IscsiBootConfiguration");
        // The id matches the boot tab in buildIscsiTabPane. getTab searches only the pane it is
        // called on, so the two do not conflict.
        CNUTab tabBootConfiguration = new CNUTab("V_iSCSI_BOOT_CONFIGURATION", iscsiBootConfigHeaderText, "boot_config_tab.png");

        CNUTab tabBootSession = new CNUTab("V_BOOT_SESSION", "Boot Session", "boot_session_tab.png");
        // This pane gets two tabs: port status first, then iSCSI boot configuration.
        getTabs().addAll(new Tab[]{tabPhysicalPort, tabBootConfiguration});
    }

    /**
     * Initialize the TabPane
     */
    private void buildFCoEPortTabPane() {

        // 1. Port Info
        String tabFCoEPortInformationTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.FCoEPhysicalPortView.portInfo");
        // The same two tabs as the first and third of buildFCOETabPane, here without network or
        // statistics tabs and with no OS check.
        CNUTab tabFCoEInformation = new CNUTab("V_FCOE_PORT_INFORMATION", tabFCoEPortInformationTabHeaderText, "port_fcoe_tab.png");

        // 2. FCoE Boot Config
        String tabFCoEBootConfigTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.FCoeBootConfig");
        CNUTab tabbootConfig = new CNUTab("V_FCoE_BOOTCONFG", tabFCoEBootConfigTabHeaderText, "boot_config_tab.png");

        // Port info comes first, then boot configuration.
        getTabs().addAll(new Tab[]{tabFCoEInformation, tabbootConfig});
    }

    /**
     * Initialize the TabPane
     */
    private void buildCNAAdapterTabPane() {

        // Converged network adapter information is the first tab, with multi-function
        // configuration after it.
        String convergeNetworkAdaptersInfoTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.convergeNetworkInfo");
        CNUTab tabAdaptersInfo = new CNUTab("V_CNA", convergeNetworkAdaptersInfoTabHeaderText, "cna_iscsi_tab.png");

        String MutliFuncitionTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.MultiFunctionConfigDialogView.Multi_Function_Configuration");
        CNUTab tabMultiFunctionSettings = new CNUTab("V_MULTI_FUNCTION_CONFIG", MutliFuncitionTabHeaderText, "multiFun_config_tab.png");

        // Two tabs, in the order created.
        getTabs().addAll(new Tab[]{tabAdaptersInfo, tabMultiFunctionSettings});
    }

    /**
     * Initialize the TabPane
     */
    private void buildHostTabPane() {
        // The dashboard tab is the only one added in every case; the other two depend on the port
        // check below.
        String dashBoardInfoTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.dashBoardInfo");
        CNUTab tabDashboard = new CNUTab("V_DASHBOARD", dashBoardInfoTabHeaderText, "dashboard_tab.png");
        // This header is the fixed literal text, not a localized lookup, so it stays the same in
        // every locale.
        CNUTab tabiSNSSettings = new CNUTab("V_iSCSI_iSNS", "iSNS", "isns_tab.png");
        String loginInfoTabHeaderText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUTabPane.loginInfo");
        CNUTab tabLoginOptions = new CNUTab("V_iSCSI_LOGIN_OPTIONS", loginInfoTabHeaderText, "initiator_tab.png");

        // The check runs once, while the pane is being built. Example: if the model has only
        // initiators of other types, the host pane shows only the dashboard tab.
        if (checkIscsiPortPresence()) {
            getTabs().addAll(new Tab[]{tabDashboard, tabiSNSSettings, tabLoginOptions});
        } else {
            // The iSNS and login option tabs were created but are left out of the pane in this
            // branch.
            getTabs().addAll(new Tab[]{tabDashboard});
        }

    }

    /**
     * Tells whether any port initiator of type 2 (iSCSI) is present.
     */
    private boolean checkIscsiPortPresence() {

        // Walks the port initiators taken from the tree view's configuration model. It returns
        // true at the first one whose type code is 2, and false if none match. An empty list gives
        // false.
        ModelCollectionUtility modelUtility = new ModelCollectionUtility();
        for (PortInitiator portInitiator : modelUtility.getPortInitiatorList(
                ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE"))) {
            // The first match ends the loop, so any further initiators are not examined.
            if (portInitiator.getType() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces a multi-line description for logging or debugging. It is not used to build the
     * pane.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TabPane{\n");
        // Id, tab heights and style share one line, each field followed by a pipe, before the
        // navigation context goes on its own line.
        sb.append("Id:" + this.getId() + "| ");
        sb.append("TabMaxHeight:" + this.getTabMaxHeight() + "|");
        sb.append("TabMinHeight:" + this.getTabMinHeight() + "|");
        sb.append("Style:" + this.getStyle() + "\n");
        sb.append("navigationContext : " + this.navigationContext + "\n");
        // getChildren() returns the pane's scene-graph child nodes, not the getTabs() list, since
        // Tab is not a Node. Each child's text is appended with no separator between them.
        for (Iterator itr = this.getChildren().iterator(); itr.hasNext();) {
            Node node = (Node) itr.next();
            sb.append(node);
        }
        // The closing brace and newline end the description, even when no child nodes were
        // appended.
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * It returns the Tab.
     *
     * @param id
     * @return CNUTab
     */
    public CNUTab getTab(String id) {
        // Searches the tabs in display order and returns the first whose getId() equals id, or
        // null if none does. id must not be null, because equals is called on it.
        CNUTab tabTofind = null;
        for (Iterator<Tab> itr = this.getTabs().iterator(); itr.hasNext();) {
            // Every tab in the pane must be a CNUTab. A plain Tab added from elsewhere would throw
            // ClassCastException here, even when it is not the tab being looked for.
            CNUTab tempTab = (CNUTab) itr.next();
            if (id.equals(tempTab.getId())) {
                tabTofind = tempTab;
                // Stops at the first match, so if two tabs share an id, only the earlier one is
                // returned.
                break;
            }
        }
        return tabTofind;
    }

    /**
     * It gives CNUTabPanenavigation context.
     *
     * @return NavigationContext
     */
    public NavigationContext getNavigationContext() {
        // Returns null until a context has been set.
        return navigationContext;
    }

    /**
     * It sets the navigation context to CNUTabPane.
     *
     * @param navigationContext
     */
    public void setNavigationContext(NavigationContext navigationContext) {
        // Replaces any earlier context. Passing null clears it.
        this.navigationContext = navigationContext;
    }

    /**
     * @return TabPane
     */
    public CNUTabPane getTabPane() {
        // Returns this same instance, so callers holding the pane get back a reference of type
        // CNUTabPane.
        return (this);
    }
}
