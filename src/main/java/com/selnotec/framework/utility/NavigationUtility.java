package com.selnotec.framework.utility;

import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.view.NavigationItem;
import com.peltara.framework.controller.NavigationContext;

/**
 * Navigation helpers of the main window.
 */
public class NavigationUtility {

	/**
	 * Returns the navigation context of the first item of the adapter tree, the
	 * host, set to open its dashboard tab.
	 * 
	 * @return the context of the host's dashboard, or null when the tree is empty
	 */
	public static NavigationContext getFirstNavigationItem() {
		NavigationContext navigationContext = null;
		NavigationItem hostItem = (NavigationItem) Layout.getLayout().getTreeViewAdapter().getRoot();
		if (hostItem != null && hostItem.getNavigationContext() != null) {
			navigationContext = new NavigationContext();
			navigationContext.setConfigType(hostItem.getNavigationContext().getConfigType());
			navigationContext.setConfigSubType(hostItem.getNavigationContext().getConfigSubType());
			navigationContext.setTabPaneId("#tabHost");
			navigationContext.setTabId("V_DASHBOARD");
			navigationContext.setViewType("V_DASHBOARD");
		}
		return navigationContext;
	}
}
