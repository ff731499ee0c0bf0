package com.peltara.framework.controller;

/**
 * <b>NavigationContext</b> identifies a configuration model (its type, sub
 * type and identifiers), the view that shows it and the place in the tab bar
 * where the view is shown.
 */
public class NavigationContext {

	/**
	 * The type of the view, e.g. V_DASHBOARD.
	 */
	private String viewType = null;

	/**
	 * The type of the configuration model, e.g. M_DASHBOARD_INFO.
	 */
	private String configType = null;

	/**
	 * The sub type of the configuration model, e.g. the MAC address of a port.
	 */
	private String configSubType = null;

	/**
	 * The id of the tab that shows the view.
	 */
	private String tabId = null;

	/**
	 * The id of the tab pane that holds the tab.
	 */
	private String tabPaneId = null;

	/**
	 * The identifier of an item inside the configuration model.
	 */
	private String identifier = null;

	/**
	 * The identifiers of a session configuration.
	 */
	private ConfigIdentifier configIdentifier = null;

	public String getViewType() {
		return viewType;
	}

	public void setViewType(String viewType) {
		this.viewType = viewType;
	}

	public String getConfigType() {
		return configType;
	}

	public void setConfigType(String configType) {
		this.configType = configType;
	}

	public String getConfigSubType() {
		return configSubType;
	}

	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
	}

	public String getTabId() {
		return tabId;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public String getTabPaneId() {
		return tabPaneId;
	}

	public void setTabPaneId(String tabPaneId) {
		this.tabPaneId = tabPaneId;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public ConfigIdentifier getConfigIdentifier() {
		return configIdentifier;
	}

	public void setConfigIdentifier(ConfigIdentifier configIdentifier) {
		this.configIdentifier = configIdentifier;
	}

	@Override
	public String toString() {
		StringBuffer toStringMethod = new StringBuffer();
		toStringMethod.append("NavigationContext { ");
		toStringMethod.append("viewType : " + viewType + ", ");
		toStringMethod.append("configType : " + configType + ", ");
		toStringMethod.append("configSubType : " + configSubType + ", ");
		toStringMethod.append("identifier : " + identifier + ", ");
		toStringMethod.append("configIdentifier : " + configIdentifier + ", ");
		toStringMethod.append("tabPaneId : " + tabPaneId + ", ");
		toStringMethod.append("tabId : " + tabId + " }");
		return toStringMethod.toString();
	}
}
