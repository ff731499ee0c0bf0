/*
 * Turns clicks in a navigation tree and choices in target LUN combo boxes into tab loads through
 * the presenter. On a tree click, the selected item's own NavigationContext is filled with a tab
 * pane selector, tab id, view type and config type, chosen by its config type. The first tab of
 * the selected pane is then selected, the tab id may be redirected based on the view shown now,
 * and the context is passed to loadTabContent. Combo clicks and combo value changes instead split
 * the combo id into a combo type and a sub type and build a fresh context. One lazily created
 * instance is shared through getTreeViewController.
 */
package com.selnotec.framework.controller;

import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.framework.view.NavigationItemContent;
import com.selnotec.platform.CNUPresenter;
import com.peltara.framework.controller.ConfigIdentifier;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.NavigationContext;

import java.util.Objects;

import javafx.beans.property.ReadOnlyProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.Event;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TreeView;
import javafx.scene.input.MouseEvent;

public class TreeViewController extends LayoutEventController implements ChangeListener<String> {
	
	/**
	 * Shared instance made on first request; the private constructor below means other classes can
	 * only reach it through getTreeViewController.
	 */
	private static TreeViewController controller = null;
	private TreeViewController(){
		
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static TreeViewController getTreeViewController(){
		if(controller == null){
			controller = new TreeViewController();
		}
		return controller;
	}

	@Override
	public void handle(Event evt) {
		// Only mouse clicks act; an event of any other type passes through without effect.
		if (MouseEvent.MOUSE_CLICKED == evt.getEventType()) {
			Object source = evt.getSource();
			if (source instanceof TreeView) {
				// The cast requires tree items to be NavigationItem; the null check covers clicks
				// where nothing is selected.
				NavigationItem selectedItem = (NavigationItem) ((TreeView<?>) source).getSelectionModel().getSelectedItem();
				if(selectedItem != null){
				NavigationContext navigationCNAContext = selectedItem.getNavigationContext();
				// Each case overwrites fields of the context the item already holds, so the change
				// stays on that item for later clicks. A config type that matches no case leaves
				// the context as it was, but it is still loaded below.
				switch (navigationCNAContext.getConfigType()) {
				case "M_CNA":
					navigationCNAContext.setTabPaneId("#tabCNAAdapter");
					navigationCNAContext.setTabId("V_CNA");
					navigationCNAContext.setViewType("V_CNA");
					navigationCNAContext.setConfigType("M_CNA");
					break;
				case "M_DASHBOARD_INFO":
					navigationCNAContext.setTabPaneId("#tabHost");
					navigationCNAContext.setTabId("V_DASHBOARD");
					navigationCNAContext.setViewType("V_DASHBOARD");
					navigationCNAContext.setConfigType("M_DASHBOARD_INFO");
					break;
				case "M_ISCSI_PORTINFORMATION":
					navigationCNAContext.setTabPaneId("#tabPaneISCSI");
					navigationCNAContext.setTabId("V_iSCSI_PORT_INFORMATION");
					navigationCNAContext.setViewType("V_iSCSI_PORT_INFORMATION");
					navigationCNAContext.setConfigType("M_ISCSI_PORTINFORMATION");
					break;
				case "M_iSCSI_TARGET_DISCOVERY":
					navigationCNAContext.setTabPaneId("#tabISCSIInitiator");
					navigationCNAContext.setTabId("V_iSCSI_TARGET_DISCOVERY");
					navigationCNAContext.setViewType("V_iSCSI_TARGET_DISCOVERY");
					navigationCNAContext.setConfigType("M_iSCSI_TARGET_DISCOVERY");
					break;
				case "M_iSCSI_TARGET_DISCOVERY_TARGETS":
					navigationCNAContext.setTabPaneId("#tabPaneTarget");
					navigationCNAContext.setTabId("V_iSCSI_TARGET");
					navigationCNAContext.setViewType("V_iSCSI_TARGET");
					navigationCNAContext.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGETS");
					break;
				case "M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS":
					navigationCNAContext.setTabPaneId("#tabPaneLun");
					navigationCNAContext.setTabId("V_iSCSI_LUN");
					navigationCNAContext.setViewType("V_iSCSI_LUN");
					navigationCNAContext.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS");
					// The LUN view's identifier comes from the item's combo. A chosen value gives
					// the value then the parent item's id, so "L1" under parent "T2" gives L1, T2.
					// With no value only the prompt text is added, and with neither the old
					// identifier stays.
					if (selectedItem != null) {
						NavigationItemContent content = ((NavigationItemContent) selectedItem.getValue());
						if (content != null) {
							ComboBox<String> cb = content.getItemChoice();
							ConfigIdentifier identifier = new ConfigIdentifier();
						if(cb!=null){
							if (cb.getValue() != null) {
								identifier.add(cb.getValue());
								identifier.add(((NavigationItem) selectedItem.getParent()).getId());
								navigationCNAContext.setConfigIdentifier(identifier);
							} else if (cb.getPromptText() != null) {
								identifier.add(cb.getPromptText());
								navigationCNAContext.setConfigIdentifier(identifier);
							}
						}
						}
					}

					break;
				case "M_FCOE_PORTINFORMATION":
					navigationCNAContext.setTabPaneId("#tabPaneFCOE");
					navigationCNAContext.setTabId("V_FCOE_PORT_INFORMATION");
					navigationCNAContext.setViewType("V_FCOE_PORT_INFORMATION");
					navigationCNAContext.setConfigType("M_FCOE_PORTINFORMATION");
					break;
				case "M_FCOE_FABRIC_INFO":
					navigationCNAContext.setTabPaneId("#tabFabric");
					navigationCNAContext.setTabId("V_FCOE_FABRIC_INFO");
					navigationCNAContext.setViewType("V_FCOE_FABRIC_INFO");
					navigationCNAContext.setConfigType("M_FCOE_FABRIC_INFO");
					break;
				case "M_TARGETMAPPING_CURRENT_MAPPING":
					navigationCNAContext.setTabPaneId("#tabPaneTargetFCoE");
					navigationCNAContext.setTabId("V_FCOE_TARGET");
					navigationCNAContext.setViewType("V_FCOE_TARGET");
					navigationCNAContext.setConfigType("M_TARGETMAPPING_CURRENT_MAPPING");
					break;
				case "M_FCOE_CURRENT_MAPPING_TARGET_LUNS":
					navigationCNAContext.setTabPaneId("#tabPaneTargetFCoELUN");
					navigationCNAContext.setTabId("V_FCOE_TARGET_LUNS");
					navigationCNAContext.setViewType("V_FCOE_TARGET_LUNS");
					navigationCNAContext.setConfigType("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");
					// Same identifier rule as the iSCSI LUN case: chosen value plus parent id,
					// else prompt text alone, else unchanged.
					if (selectedItem != null) {
						NavigationItemContent content = ((NavigationItemContent) selectedItem.getValue());
						if (content != null) {
							ComboBox<String> cb = content.getItemChoice();
							if (cb != null) {
								ConfigIdentifier identifier = new ConfigIdentifier();
								if(cb.getValue() != null) {
									identifier.add(cb.getValue());
									identifier.add(((NavigationItem) selectedItem.getParent()).getId());
									navigationCNAContext.setConfigIdentifier(identifier);
								} else if(cb.getPromptText() != null) {
									identifier.add(cb.getPromptText());
									navigationCNAContext.setConfigIdentifier(identifier);
								}
							}
						}
					}
					break;
					
				case "M_ETHERNET_PHYSICAL_PORT":
					// A null pane id matches, through Objects.equals, only a current context whose
					// pane id is also null.
					navigationCNAContext.setTabPaneId(null);
					navigationCNAContext.setTabId("V_ETHERNET_PHYSICAL_PORT");
					navigationCNAContext.setViewType("V_ETHERNET_PHYSICAL_PORT");
					navigationCNAContext.setConfigType("M_ETHERNET_PHYSICAL_PORT");
					break;
				case "M_ETHERNET_PORT_INFO":
					navigationCNAContext.setTabPaneId("#tabPaneEthernet");
					navigationCNAContext.setTabId("V_ETHERNET_PORT_INFO");
					navigationCNAContext.setViewType("V_ETHERNET_PORT_INFO");
					// The config type is not set here, so it keeps the value it was matched on.
					break;
					
				case "M_ISCSI_PHYSICAL_PORT":
					navigationCNAContext.setTabPaneId(null);
					navigationCNAContext.setTabId("V_PHYSICAL_PORT");
					navigationCNAContext.setViewType("V_PHYSICAL_PORT");
					navigationCNAContext.setConfigType("M_ISCSI_PHYSICAL_PORT");
				}
				
				// The redirect applies only when a current context exists, its sub type differs
				// from the clicked one, and both share one tab pane. Both branches select the
				// pane's first tab.
				if((CNUTabBar.getCurrentNavigationContext() != null) && !Objects.equals(CNUTabBar.getCurrentNavigationContext().getConfigSubType(), navigationCNAContext.getConfigSubType()) && Objects.equals(CNUTabBar.getCurrentNavigationContext().getTabPaneId(), navigationCNAContext.getTabPaneId())) {
					CNUTabBar.getSelectedPane().getSelectionModel().selectFirst();
					// The view shown now picks the tab to open. For example, V_iSCSI_STATISTICS or
					// V_iSCSI_BOOT_CONFIGURATION sends the user to V_iSCSI_TARGET_DISCOVERY. Views
					// not listed keep the tab id chosen above.
					switch(CNUTabBar.getCurrentNavigationContext().getViewType()) {
					case "V_FCOE_STATISTICS":
					case "V_TARGET_MAPPING":
					case "V_FCoE_BOOTCONFG":
						navigationCNAContext.setTabId("V_FCOE_NETWORK_INFO");
						break;
					case "V_iSCSI_BOOT_CONFIGURATION":
					case "V_iSCSI_STATISTICS":
						navigationCNAContext.setTabId("V_iSCSI_TARGET_DISCOVERY");
						break;
					case "V_TARGET_SESSION":
						navigationCNAContext.setTabId("V_iSCSI_TARGET");
						break;
					case "V_DCB_INFO":
						navigationCNAContext.setTabId("V_DCB_INFO");
						break;
						
					} 
				} else {
					CNUTabBar.getSelectedPane().getSelectionModel().selectFirst();
				}
				// The load comes last so that it sees every field set above, including any
				// redirected tab id.
				CNUPresenter.getCNUPresenter().loadTabContent(false, navigationCNAContext);
			}
		} else if (source instanceof ComboBox) {
				// A click on a combo uses its chosen value, or its prompt text when nothing is
				// chosen.
				ComboBox<String> cb = (ComboBox<String>) source;
				String value = cb.getValue();
				
				if (value == null) {
					value = cb.getPromptText(); 
				}
				updateTargetLUNView(value, cb.getId());
			}
		}
	}
	
	/**
	 * Builds a new context instead of changing one held by a tree item. The id is split at its
	 * first "|", so "FCOE_TARGET_LUN_COMBO|S1" gives combo type FCOE_TARGET_LUN_COMBO and sub type
	 * S1. A null id does nothing.
	 */
	private void updateTargetLUNView(String value, String iDs) {
		String 		cbId	= null;
		String 		cbName	= null;
		
		if(iDs != null) {
			// combo id has the form "<combo type>|<config sub type>"
			int indexInt 	= iDs.indexOf("|");
			cbId 			= iDs.substring(0, indexInt);
			cbName 			= iDs.substring(indexInt + 1, iDs.length()); //ConfigSubTypeName
			
			if(cbId != null && cbName != null) {
				NavigationContext navigationContext = new NavigationContext();
				// The combo type picks the LUN view, and the value and sub type go into the
				// context. Any other combo type still loads a context in which this method set no
				// fields.
				switch(cbId) {
				case "ISCSI_TARGET_LUN_COMBO":
					navigationContext.setTabPaneId("#tabPaneLun");
					navigationContext.setTabId("V_iSCSI_LUN");
					navigationContext.setViewType("V_iSCSI_LUN");
					navigationContext.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS");
					navigationContext.setIdentifier(value);
					navigationContext.setConfigSubType(cbName);
					break;
				case "FCOE_TARGET_LUN_COMBO":
					navigationContext.setTabPaneId("#tabPaneTargetFCoELUN");
					navigationContext.setTabId("V_FCOE_TARGET_LUNS");
					navigationContext.setViewType("V_FCOE_TARGET_LUNS");
					navigationContext.setConfigType("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");
					navigationContext.setIdentifier(value);
					navigationContext.setConfigSubType(cbName);
					break;
				}
				CNUPresenter.getCNUPresenter().loadTabContent(false, navigationContext);
			}
		}
	}
 
	/**
	 * Used by the value-change listener. It reads the value straight from the combo rather than
	 * from newValue, and has no prompt text fallback, so an empty combo passes a null identifier.
	 * The id split and the view mapping match the private variant.
	 */
	public void updateTargetLUNView(ComboBox<String> cb, 
			 javafx.beans.value.ObservableValue<? extends String> arg0,
			 String newValue)
	{
		String value = cb.getValue();
		String iDs 	 = cb.getId();
		
		String 		cbId	= null;
		String 		cbName	= null;
		
		if(iDs != null) {
			int indexInt 	= iDs.indexOf("|");
			cbId 			= iDs.substring(0, indexInt);
			cbName 			= iDs.substring(indexInt + 1, iDs.length()); //ConfigSubTypeName
			
			if(cbId != null && cbName != null) {
				NavigationContext navigationContext = new NavigationContext();
				switch(cbId) {
				case "ISCSI_TARGET_LUN_COMBO":
					navigationContext.setTabPaneId("#tabPaneLun");
					navigationContext.setTabId("V_iSCSI_LUN");
					navigationContext.setViewType("V_iSCSI_LUN");
					navigationContext.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS");
					navigationContext.setIdentifier(value);
					navigationContext.setConfigSubType(cbName);
					break;
				case "FCOE_TARGET_LUN_COMBO":
					navigationContext.setTabPaneId("#tabPaneTargetFCoELUN");
					navigationContext.setTabId("V_FCOE_TARGET_LUNS");
					navigationContext.setViewType("V_FCOE_TARGET_LUNS");
					navigationContext.setConfigType("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");
					navigationContext.setIdentifier(value);
					navigationContext.setConfigSubType(cbName);
					break;
				}
				CNUPresenter.getCNUPresenter().loadTabContent(false, navigationContext);
			}
		}
	}
	
	@Override
	public void changed(javafx.beans.value.ObservableValue<? extends String> arg0, String arg1,
			String newValue) {
		// The observed value must be a ReadOnlyProperty whose bean is a ComboBox of strings. That
		// means this listener fits only a combo's own value property, and any other property fails
		// the casts.
		updateTargetLUNView((ComboBox<String>)((ReadOnlyProperty<? extends String>)arg0).getBean(), 
				 			arg0,
				 			newValue);
	}
}
