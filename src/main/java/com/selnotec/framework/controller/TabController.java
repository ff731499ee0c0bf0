/*
 * Reacts to a change of the selected tab in a CNUTabPane by loading that tab's content. A new
 * NavigationContext takes its tab pane id, subtype and both identifiers from the pane's current
 * context. It uses the tab's id as both tab id and view type, and gets the config type by mapping
 * the view id to a model name. The context is then handed to CNUPresenter.loadTabContent with
 * false as the first argument. A cleared selection, or a tab not attached to a pane, does nothing.
 */
package com.selnotec.framework.controller;

import com.selnotec.framework.view.CNUTab;
import com.selnotec.framework.view.CNUTabPane;
import com.selnotec.platform.CNUPresenter;
import com.peltara.framework.controller.NavigationContext;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.Tab;

public class TabController implements ChangeListener<Tab> {

	@Override
	public void changed(ObservableValue<? extends Tab> value, Tab oldTab, Tab newTab) {

		// The casts expect every tab to be a CNUTab inside a CNUTabPane; newTab is null when the
		// selection is cleared, and that case is skipped.
		CNUTab selectedTab = (CNUTab) newTab;
		if (selectedTab != null) {
			CNUTabPane parentNode = (CNUTabPane) selectedTab.getTabPane();
			if (parentNode != null) {
				String tabId = selectedTab.getId();
				NavigationContext oldNavigationContext = parentNode.getNavigationContext();
				NavigationContext navigationContext = new NavigationContext();
				// Only the pane-level values are carried over; the tab-specific fields come from
				// the new tab's id.
				navigationContext.setTabPaneId(oldNavigationContext.getTabPaneId());
				navigationContext.setTabId(tabId);
				navigationContext.setViewType(tabId);
				navigationContext.setConfigSubType(oldNavigationContext.getConfigSubType());
				navigationContext.setIdentifier(oldNavigationContext.getIdentifier());
				navigationContext.setConfigIdentifier(oldNavigationContext.getConfigIdentifier());
				// For example, tab id "V_FCOE_STATISTICS" gives config type "M_STATISTICS", while
				// "V_FCOE_NETWORK_INFO" gives "M_FCOE_NETWORK_INFO".
				navigationContext.setConfigType(getConfigType(tabId));
				CNUPresenter.getCNUPresenter().loadTabContent(false, navigationContext);
			}
		}
	}

	/**
	 * Maps a view id to its model type. Matching is exact and case-sensitive: "V_iSCSI_STATISTICS"
	 * maps to "M_iSCSI_STATISTICS", but "V_ISCSI_STATISTICS" matches no case.
	 */
	private String getConfigType(String tabId) {
		String modelName = null;
		switch (tabId) {
		case "V_ETHERNET_PORT_INFO":
			modelName = "M_ETHERNET_PORT_INFO";
			break;
		case "V_ETHERNET_STATISTICS":
			modelName = "M_ETHERNET_STATISTICS";
			break;
		case "V_ETHERNET_NETWORK_INFO":
			modelName = "M_ETHERNET_NETWORK_INFO";
			break;
		case "V_FCOE_NETWORK_INFO":
			modelName = "M_FCOE_NETWORK_INFO";
			break;
		case "V_FCOE_STATISTICS":
			modelName = "M_STATISTICS";
			break;
		case "V_MAINTENANCE":
			modelName = "M_MAINTENANCE";
			break;
		case "V_TARGET_MAPPING":
			modelName = "M_TARGETMAPPING";
			break;
		case "V_DRIVER_PARAMETERS":
			modelName = "M_DRIVERPARAMETERS";
			break;
		case "V_VPD":
			modelName = "M_VPD";
			break;
		case "V_PCI_REGISTER":
			modelName = "M_PCIREGISTER";
			break;
		case "V_FIP":
			modelName = "M_FIP";
			break;
		case "V_iSCSI_NETWORK_INFO":
			modelName = "M_ISCSI_NETWORK_INFO";
			break;
		case "V_iSCSI_STATISTICS":
			modelName = "M_iSCSI_STATISTICS";
			break;
		case "V_iSCSI_LOGIN_OPTIONS":
			modelName = "M_iSCSI_LOGIN_OPTIONS";
			break;
		case "V_iSCSI_TARGET_DISCOVERY":
			modelName = "M_iSCSI_TARGET_DISCOVERY";
			break;
		case "V_NAVIGATION":
			modelName = "M_TREEVIEW";
			break;
		case "V_NAVIGATION_ETHERNET":
			modelName = "M_TREEVIEW_ETHERNET";
			break;
		case "V_NAVIGATION_FCOE":
			modelName = "M_TREEVIEW_FCOE";
			break;
		case "V_NAVIGATION_ISCSI":
			modelName = "M_TREEVIEW_ISCSI";
			break;
		case "V_iSCSI_PORT_INFORMATION":
			modelName = "M_ISCSI_PORTINFORMATION";
			break;
		case "V_iSCSI_iSNS":
			modelName = "M_ISCSI_ISNS_LIST";
			break;
		case "V_iSCSI_LUN":
			modelName = "M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS";
			break;
		case "V_iSCSI_TARGET":
			modelName = "M_iSCSI_TARGET_DISCOVERY_TARGETS";
			break;
		case "V_FCOE_TARGET":
			modelName = "M_TARGETMAPPING_CURRENT_MAPPING";
			break;
		case "V_FCOE_TARGET_LUNS":
			modelName = "M_FCOE_CURRENT_MAPPING_TARGET_LUNS";
			break;
		case "V_PHYSICAL_PORT":
			modelName = "M_ISCSI_PHYSICAL_PORT";
			break;
		case "V_FCOE_PORT_INFORMATION":
			modelName = "M_FCOE_PORTINFORMATION";
			break;
		case "V_DASHBOARD":
			modelName = "M_DASHBOARD_INFO";
			break;
		case "V_CNA":
			modelName = "M_CNA";
			break;
		case "V_TARGET_SESSION":
			modelName = "M_iSCSI_TARGET_SESSION";
			break;
		case "V_FCOE_FABRIC_INFO":
			modelName = "M_FCOE_FABRIC_INFO";
			break;
		case "V_DCB_INFO":
			modelName = "M_DCB_INFO";
			break;
		case "V_iSCSI_BOOT_CONFIGURATION":
			modelName = "M_ISCSI_BOOTCONFIG";
			break;
		case "V_FCoE_BOOTCONFG":
			modelName = "M_FCOE_BOOTCONFIG";
			break;
		case "V_BOOT_SESSION":
			modelName = "M_ISCSI_BOOT_SESSION";
			break;
		case "V_MULTI_FUNCTION_CONFIG":
			modelName = "M_MULTI_FUNCTION_CONFIG";
			break;
		}
		// Null when the tab id matches none of the cases, and that null becomes the context's
		// config type.
		return modelName;
	}
}
