/*
 * Stacks thirteen tab panes in one StackPane and shows one at a time, putting a caller's content
 * node into a named tab of a named pane. loadTabContent is the entry point: it finds the tab by
 * pane id and tab id, sets its content, passes the navigation context to the pane, makes only that
 * pane visible through showTabPane and setVisible, then selects the tab. Two static fields keep
 * the last navigation context and the last pane found by getTabPane, which other code reads
 * through the static getters without a reference to the bar.
 */
package com.selnotec.framework.view;

import com.peltara.framework.controller.NavigationContext;

import java.util.Iterator;

import javafx.scene.Node;
import javafx.scene.layout.StackPane;

/**
 * @className        : CNUTabBar
 * @classDescription : This class is responsible for build tabPanes and loading tab contents.
 */
public class CNUTabBar extends StackPane{
	private CNUTabPane fcoeTabPane = null;
	private CNUTabPane iscsiInitiatorTabPane = null;
	private CNUTabPane iscsiPortTabPane = null;
	private CNUTabPane iscsiLunTabPane = null;
	private CNUTabPane iscsiTargetTabPane = null;
	private CNUTabPane iscsiPhysicalPortTabPane = null;
	private CNUTabPane iscsiCnaAdapterTabPane = null;
	private CNUTabPane fcoePhysicalPortTabPane = null;
	private CNUTabPane fcoeTargetTabPane = null;
	private CNUTabPane fcoeTargetLunPane = null;
	private CNUTabPane hostInfo = null;
	private CNUTabPane fcoefabricTabPane = null;
	private CNUTabPane ethernetPortTabPane = null;
	/**
	 * Static, so it holds the context of the last loadTabContent call on any instance of the bar.
	 */
	private static NavigationContext selectedContext = null;
	/**
	 * Static; every getTabPane call sets it, including the one inside loadTabContent, and a lookup
	 * with no match sets it to null.
	 */
	private static CNUTabPane selectedTabPane = null;

	/**
	 * Method     : CNUTabBar
	 * Parameters : NA
	 * Description: Sets the preferred size and id, then builds the tab panes.
	 */
	public CNUTabBar() {
		// Preferred width 675 and height 800.
		super.setPrefSize(675, 800);
		this.setId("CNUTabBar");
		buildTabPanes();
	}

	/**
	 * Method     : buildTabPanes
	 * Parameters : NA
	 * ReturnType : void
	 * Description: This method is responsible for building TabPanes.
	 */
	private void buildTabPanes() {
		// Each pane id is the string that showTabPane switches on and that getTabPane and getTab
		// compare against, so a new pane needs a matching case and a setVisible argument.
		fcoeTabPane = new CNUTabPane(String.valueOf("#tabPaneFCOE"));
		iscsiInitiatorTabPane = new CNUTabPane(String.valueOf("#tabISCSIInitiator"));
		iscsiPortTabPane = new CNUTabPane(String.valueOf("#tabPaneISCSI"));
		iscsiLunTabPane = new CNUTabPane(String.valueOf("#tabPaneLun"));
		iscsiTargetTabPane = new CNUTabPane(String.valueOf("#tabPaneTarget"));
		iscsiPhysicalPortTabPane = new CNUTabPane(String.valueOf("#tabPanePhysicalPort"));
		iscsiCnaAdapterTabPane = new CNUTabPane(String.valueOf("#tabCNAAdapter"));
		hostInfo = new CNUTabPane(String.valueOf("#tabHost"));
		fcoePhysicalPortTabPane = new CNUTabPane(String.valueOf("#tabPaneFCoEPhysicalPort"));
		fcoeTargetTabPane = new CNUTabPane(String.valueOf("#tabPaneTargetFCoE"));
		fcoeTargetLunPane = new CNUTabPane(String.valueOf("#tabPaneTargetFCoELUN"));
		fcoefabricTabPane = new CNUTabPane(String.valueOf("#tabFabric"));
		ethernetPortTabPane = new CNUTabPane(String.valueOf("#tabPaneEthernet"));
		// Every child of this StackPane is a CNUTabPane, which the casts in getTabPane and getTab
		// rely on; any other node added here would make those casts throw ClassCastException.
		this.getChildren().addAll(fcoeTabPane, iscsiInitiatorTabPane, iscsiPortTabPane, iscsiLunTabPane, iscsiTargetTabPane, iscsiPhysicalPortTabPane, iscsiCnaAdapterTabPane,  hostInfo, fcoePhysicalPortTabPane, fcoeTargetTabPane, fcoeTargetLunPane, fcoefabricTabPane, ethernetPortTabPane);
	}

	/**
	 * Method     : showTabPane
	 * Parameters : String tabPaneId
	 * ReturnType : void
	 * Description: This method is responsible for displaying tabpanes. Such as ISCSI, FCOE, etc.
	 */
	private void showTabPane(String tabPaneId) {
		// Maps a pane id to a single true argument for setVisible, hiding every other pane; for
		// example, #tabHost sets only the eighth argument, isVisibleHost, so only hostInfo stays
		// visible. An unknown id reaches the default case and leaves each pane's visibility as it
		// was.
		switch(tabPaneId) {
		case "#tabPaneFCOE":
			setVisible(true, false, false, false, false, false, false, false, false, false, false, false, false);
			break;
			
		case "#tabISCSIInitiator":
			setVisible(false, true, false, false, false, false, false, false, false, false, false, false, false);
			break;

		case "#tabPaneISCSI":
			setVisible(false, false, true, false, false, false, false, false, false, false, false, false, false);
			break;

		case "#tabPaneLun":
			setVisible(false, false, false, true, false, false, false, false, false, false, false, false, false);
			break;

		case "#tabPaneTarget":
			setVisible(false, false, false, false, true, false, false, false, false, false, false, false, false);
			break;

		case "#tabPanePhysicalPort":
			setVisible(false, false, false, false, false, true, false, false, false, false, false, false, false);
			break;
			
		case "#tabPaneFCoEPhysicalPort":
			setVisible(false, false, false, false, false, false, false, false, true, false, false, false, false);
			break;
			
		case "#tabCNAAdapter":
			setVisible(false, false, false, false, false, false, true, false, false, false, false, false, false);
			break;

		case "#tabHost":
			setVisible(false, false, false, false, false, false, false, true, false, false, false, false, false);
			break;
		case "#tabPaneTargetFCoE":
			setVisible(false, false, false, false, false, false, false, false, false, true, false, false, false);
			break;
		case "#tabPaneTargetFCoELUN":
			setVisible(false, false, false, false, false, false, false, false, false, false, true, false, false);
			break;
		case "#tabFabric":
			setVisible(false, false, false, false, false, false, false, false, false, false, false, true, false);
			break;
			
		case "#tabPaneEthernet":
			setVisible(false, false, false, false, false, false, false, false, false, false, false, false, true);
			break;

		default:
			break;
		}
	}
	
	/**
	 * The arguments are positional and their order differs from the order of the assignments
	 * below, so callers must follow the parameter list: the ninth is the FCoE physical port pane,
	 * and the tenth and eleventh are the FCoE target and target LUN panes.
	 */
	private void setVisible(boolean isVisibleFCOE, boolean isVisibleISCSIInitiator, boolean isVisibleISCSIPort, boolean isVisibleLUN, boolean isVisibleTarget, boolean isVisibleISCSIPhysicalPort, boolean isVisibleCNAAdpater, boolean isVisibleHost, boolean isVisibleFCoEPhysicalPort, boolean isVisibleTragetFCoE, boolean isVisibleLunFCoE, boolean isVisibleFabric, boolean isVisibleEthernet) {
		fcoeTabPane.setVisible(isVisibleFCOE);
		iscsiInitiatorTabPane.setVisible(isVisibleISCSIInitiator);
		iscsiPortTabPane.setVisible(isVisibleISCSIPort);
		iscsiLunTabPane.setVisible(isVisibleLUN);
		iscsiTargetTabPane.setVisible(isVisibleTarget);
		iscsiPhysicalPortTabPane.setVisible(isVisibleISCSIPhysicalPort);
		iscsiCnaAdapterTabPane.setVisible(isVisibleCNAAdpater);
		hostInfo.setVisible(isVisibleHost);
		fcoeTargetTabPane.setVisible(isVisibleTragetFCoE);
		fcoeTargetLunPane.setVisible(isVisibleLunFCoE);
		fcoePhysicalPortTabPane.setVisible(isVisibleFCoEPhysicalPort);
		fcoefabricTabPane.setVisible(isVisibleFabric);
		ethernetPortTabPane.setVisible(isVisibleEthernet);
	}

	/**
	 * Method     : loadTabContent
	 * Parameters : NavigationContext navigationContext, Node node
	 * ReturnType : void
	 * Description: This method is responsible for laoding tab contents and selecting tab.
	 */
	public void loadTabContent(NavigationContext navigationContext, Node node) {
		// Recorded before the lookups, so the static context changes even if a later step fails.
		selectedContext = navigationContext;
		// Both ids must name an existing pane and a tab inside it; otherwise getTab returns null
		// and setContent throws NullPointerException.
		CNUTab tab = getTab(navigationContext.getTabPaneId(), navigationContext.getTabId());
		tab.setContent(node);
		// This lookup also updates the static pane that getSelectedPane returns.
		CNUTabPane cnuTabPane = getTabPane(navigationContext.getTabPaneId());
		cnuTabPane.setNavigationContext(navigationContext);
		showTabPane(navigationContext.getTabPaneId());
		// The tab was found in the first pane with this id, the same pane getTabPane returned, so
		// it is one of this pane's tabs.
		cnuTabPane.getSelectionModel().select(tab);
	}

	/**
	 * Method     : getTabPane
	 * Parameters : String tabPaneId
	 * ReturnType : CNUTabPane
	 * Description: This method is responsible for getTabPane.
	 */
	public CNUTabPane getTabPane(String tabPaneId) {
		// Cleared first so that a lookup with no match leaves null rather than the previous pane.
		selectedTabPane = null;
		// Linear scan over the children in the order they were added; the first pane whose id
		// equals tabPaneId wins, and a null tabPaneId throws NullPointerException at equals.
		for(Iterator paneIterate = getChildren().iterator(); paneIterate.hasNext();) {
			CNUTabPane cnuTabPane = (CNUTabPane)paneIterate.next();
			if(tabPaneId.equals(cnuTabPane.getId())) {
				selectedTabPane = cnuTabPane;
				break;
			}
		}
		return selectedTabPane;
	}
	
	/**
	 * Method     : getSelectedPane
	 * Parameters : NA
	 * ReturnType : CNUTabPane
	 * Description: This method is responsible for getting selectedTabPane.
	 */
	public static CNUTabPane  getSelectedPane() {
		// Holds the result of the most recent getTabPane call on any instance; null before any
		// lookup or after one that found nothing.
		return selectedTabPane;
	}
	
	/**
	 * Method     : getTab
	 * Parameters : String tabPaneId, String tabId
	 * ReturnType : CNUTab
	 * Description: This method is responsible for get tab.
	 */
	private CNUTab getTab(String tabPaneId, String tabId) {
		CNUTab tab = null;
		for(Iterator paneIterate = getChildren().iterator(); paneIterate.hasNext();) {
			CNUTabPane cnuTabPane = (CNUTabPane)paneIterate.next();
			if(tabPaneId.equals(cnuTabPane.getId())) {
				// Each tab in the matched pane is cast to CNUTab and its id compared with tabId;
				// the outer loop stops after the first pane with a matching id, so a tab missing
				// there gives null rather than a search of other panes.
				for(Iterator tabIterate = cnuTabPane.getTabs().iterator(); tabIterate.hasNext();) {
					CNUTab cnuTab = (CNUTab)tabIterate.next();
					if(cnuTab.getId().equals(tabId)) {
						tab = cnuTab;
						break;
					}
				}
				break;
			}
		}
		return tab;
	}
	
	/**
	 * Returns the context from the last loadTabContent call on any bar, or null if none has run
	 * yet.
	 */
	public static NavigationContext getCurrentNavigationContext() {
		return selectedContext;
	}
}
