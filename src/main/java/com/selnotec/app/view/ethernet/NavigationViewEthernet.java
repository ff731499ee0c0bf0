/*
 * Builds the Ethernet navigation tree as a four-level hierarchy of host, adapter, port-index and
 * port items. Each item carries a NavigationContext whose config type and subtype name what it
 * configures. getNavigationTree reads hosts from the TreeViewModelEthernet given to the
 * constructor and calls getTreeItemForHost. That method filters adapters by the adapter type held
 * in ApplicationDataUtility and passes each adapter's deduplicated initiator list to
 * getTreeItemForAdapter, which groups initiators by port name under getTreeItemForPortIndex items
 * and hangs getTreeItemForPort leaves under them. Once the root is set, the view registers the
 * shared TreeViewController for mouse clicks and selects either the root or the item matching
 * branchModificationContext.
 */
package com.selnotec.app.view.ethernet;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModelEthernet;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.TreeViewController;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.framework.view.NavigationItemCellFactory;
import com.selnotec.framework.view.NavigationItemContent;
import com.peltara.framework.constant.ConvergeConstants;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

/**
 * This class represents Navigation adapter Ethernet View
 */
public class NavigationViewEthernet extends TreeView<NavigationItemContent> {
	/**
	 * Source of the host and adapter data; it is cast from the ConfigModel in the constructor, so
	 * any other model type fails there with a ClassCastException.
	 */
	private TreeViewModelEthernet treeviewModel = null;
	/**
	 * Shared controller that getNavigationTree registers as the mouse-click filter, so clicks on
	 * tree items are handled by it rather than by this view.
	 */
	private TreeViewController controller = TreeViewController.getTreeViewController();
	private String viewType = "V_NAVIGATION_ETHERNET";
	/**
	 * When null, getNavigationTree selects the root; otherwise selectChangedBranchItem searches
	 * for the port item whose id equals this context's config subtype.
	 */
	private NavigationContext branchModificationContext = null;
	/**
	 * Supplies the adapter type that filters adapters: "All" keeps every adapter with ports, any
	 * other value keeps only the adapter whose name equals it exactly.
	 */
	ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();
	
	/**
	 * Constructor
	 * @param model ConfigModel
	 */
	public NavigationViewEthernet(final ConfigModel model) {
		this.treeviewModel = (TreeViewModelEthernet) model;
        this.setId("NavigationViewEthernet");
        getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
        // The value is a height, 88.5% of the view height (VIEW_HEIGHT minus 11.5% of it); for
        // example 800 gives 800 - 92 = 708.
        double noOfIcons = ConvergeConstants.VIEW_HEIGHT - 0.115 * ConvergeConstants.VIEW_HEIGHT;
        setPrefHeight(noOfIcons);
        this.setCellFactory(new NavigationItemCellFactory());
	}
	
	/**
	 * This method returns Navigation adapter view node
	 * @return Node
	 */
	public Node getNavigationTree() {
		NavigationItem root = null;
		HostCNAList hostListCNAInfo=treeviewModel.getHostCNAInfo();
		if(hostListCNAInfo!=null)
		{
			ArrayList<HostCNA> hostCNAInfoList=hostListCNAInfo.getHostCNAList();
			if(hostCNAInfoList!=null && !hostCNAInfoList.isEmpty()){
				// Each non-null host replaces the root set by the previous one, so with several
				// hosts only the last non-null host stays as the root.
				for (HostCNA hostCNAInfo:hostCNAInfoList) 
				{ 
				  if(hostCNAInfo != null) {
				root =getTreeItemForHost(hostCNAInfo.getHostName(),hostCNAInfo.getCNAPortList());
                   String hostName=hostCNAInfo.getHostName();
                   root.setId(hostName);
                   //We set navigation context on root item so we can select root item depeding on configured node
                   NavigationContext navigationContext=new NavigationContext();
                   navigationContext.setConfigType("M_DASHBOARD_INFO");
                   navigationContext.setConfigSubType(hostCNAInfo.getHostName());
                   root.setNavigationContext(navigationContext);  
                   this.setRoot(root);
				   }	   
				}
			}
		}
		// An event filter runs in the capturing phase, so the controller sees each click before
		// the tree cells do.
		this.addEventFilter(MouseEvent.MOUSE_CLICKED, controller);
		//Select navigation tree node depening on last configured node
		if(branchModificationContext == null) {
			selectFirstItem();
		} else {
			selectChangedBranchItem();
		}
		// Returns the view itself, so the tree is placed directly as the navigation node.
		return this;
	}
	
	/**
	 * This method returns tree item for host along with its child items
	 * @param hostName
	 * @param cnaInitiatorList
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForHost(String hostName,ArrayList<CNAPort> cnaInitiatorList){
		String imageName = CNUStringConstants.IMAGE_PATH
				+ "host_tree.png";
		Image image = new Image(imageName);
		ImageView hostImage = new ImageView(image);
		NavigationItemContent content = new NavigationItemContent();
		content.setConfigurationStatus("Configured");
		Label labelText = new Label(hostName);
		content.setLabelText(labelText);
		content.setItemIcon(hostImage);
		NavigationItem item = new NavigationItem(content);
		// Only CNAs with a non-empty port list become children, and their ports are deduplicated
		// by WWN/MAC address first. Deduplicating a non-empty list keeps at least one entry, so
		// getTreeItemForAdapter never returns null here.
		for (CNAPort cnaInitiator : cnaInitiatorList) {
			if(cnaInitiator.getPortList()!=null && !cnaInitiator.getPortList().isEmpty()){		
			// Both branches build the same adapter item and differ only in the filter: "All"
			// admits every CNA, otherwise the CNA name must equal the configured adapter type
			// exactly, case included.
			if(appDataUtil.getAdapterType().equals("All"))
			{
			NavigationItem navItem = getTreeItemForAdapter(cnaInitiator.getCnaName(),deletDuplicatePortInitiatorItem(cnaInitiator.getPortList()));
			  navItem.setId(cnaInitiator.getCnaName());
			  NavigationContext navigationContext=new NavigationContext();
			  // Adapter items open the M_CNA configuration for the CNA named in the subtype.
			  navigationContext.setConfigType("M_CNA");
			  navigationContext.setConfigSubType(cnaInitiator.getCnaName());
			  navItem.setNavigationContext(navigationContext);
			  item.getChildren().add(navItem); 
			  
			}
			else{
				if(appDataUtil.getAdapterType().equals(cnaInitiator.getCnaName()))
				{
				NavigationItem navItem = getTreeItemForAdapter(cnaInitiator.getCnaName(),deletDuplicatePortInitiatorItem(cnaInitiator.getPortList()));
				  navItem.setId(cnaInitiator.getCnaName());
				  NavigationContext navigationContext=new NavigationContext();
				  navigationContext.setConfigType("M_CNA");
				  navigationContext.setConfigSubType(cnaInitiator.getCnaName());
				  navItem.setNavigationContext(navigationContext);
				  item.getChildren().add(navItem); 
				  
				}
			}
		 }
		}
		return item;
	}
	
	/**
	 * This method returns tree item for adapter along with its child items
	 * @param cnaName
	 * @param portInitiatorList
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForAdapter(String cnaName,ArrayList<PortInitiator> portInitiatorList){
		// Stays null when the initiator list is null or empty, and that null is returned to the
		// caller.
		NavigationItem item = null;
		String imageName = CNUStringConstants.IMAGE_PATH
				+ "cna_nic_tree.png";
		Image image = new Image(imageName);
		// The adapter icon is set only once an Ethernet (type 0) initiator is met, so an adapter
		// with none of them has no icon.
		ImageView adapterImage = null;
		if(portInitiatorList != null && !portInitiatorList.isEmpty()) {
			NavigationItemContent content = new NavigationItemContent();
			content.setConfigurationStatus("Configured");
			Label labelText = new Label(cnaName);
			content.setLabelText(labelText);
			item = new NavigationItem(content);
			PortInitiator portInitiator = null;
			NavigationItem portIndexItem = null;
			NavigationItem portItem = null;
			// portNameSet spots the first initiator for each port name, and portNameMap finds the
			// port-index item made for it, so initiators sharing a port name land under one item.
			// For example, A(P1, type 0, Up), B(P1, type 1) and C(P2, type 0, Down) give children
			// P1 and P2, with only A's leaf under P1.
			HashSet<String> portNameSet = new HashSet<String>();
			HashMap<String,NavigationItem> portNameMap = new HashMap<String,NavigationItem>();
			for(int i=0; i<portInitiatorList.size(); i++) {
				portInitiator = portInitiatorList.get(i);
				if(portNameSet.add(portInitiatorList.get(i).getPortName())) {
					portIndexItem = getTreeItemForPortIndex(portInitiator);
					// The port-index item's id is the port index, while its label, status and
					// subtype come from the first initiator with that port name.
					portIndexItem.setId(portInitiator.getPortIndex());
					item.getChildren().add(portIndexItem);
					portNameMap.put(portInitiator.getPortName(), portIndexItem);
				} else {
					portIndexItem = portNameMap.get(portInitiator.getPortName());
				}
				// Type 0 is an Ethernet initiator
				if (portInitiator.getType() == 0) {
					portItem = getTreeItemForPort(portInitiator);
					adapterImage = new ImageView(image);
					content.setItemIcon(adapterImage);
                    // Only initiators whose state is exactly "Up" get a leaf; the port-index item
                    // itself is kept whatever its state.
                    if(portItem!=null && "Up".equals(portInitiator.getState())){
					portIndexItem.getChildren().add(portItem);
                    }
				}
			}
		}
		return item;
	}
	
	/**
	 * This method returns tree item for port index along with its child items
	 * @param cnaInitiator
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForPortIndex(PortInitiator cnaInitiator){
		String portName = new String(cnaInitiator.getPortName());
		NavigationItem nic = null;
		NavigationItemContent nicContent =  new NavigationItemContent();
		nicContent.setConfigurationStatus("Configured");
		if(portName != null) {
			int cnaInitiatorType = cnaInitiator.getType();
			// No image is loaded, so each branch below sets an ImageView without an image, and the
			// state shows only through the status text.
			Image image = null;
			nicContent.setLabelText(new Label(cnaInitiator.getPortName()));

            // State maps to status as follows: "Up" or "Operational" gives Link Up, "Down" or
            // "Link Down" gives Link Down, and anything else, null included, gives Not Reachable.
            final String strPortState = cnaInitiator.getState();
            if (strPortState != null && (strPortState.equals("Up") | 
            	strPortState.equals("Operational"))) {
                nicContent.setItemIcon(new ImageView(image));
                nicContent.setItemStatus("Link Up");
            } else if (strPortState != null && (strPortState.equals("Down") | 
            		strPortState.equals("Link Down"))) {
                nicContent.setItemIcon(new ImageView(image));
                nicContent.setItemStatus("Link Down");
            } else {
                nicContent.setItemIcon(new ImageView(image));
                nicContent.setItemStatus("Not Reachable");
            }
			final NavigationItem header=new NavigationItem(nicContent);	
			header.setId(cnaInitiator.getPortName());
			final NavigationContext navigationContext=new NavigationContext();
			// Type 1 is FCoE, type 2 is iSCSI, type 0 is Ethernet
			if (cnaInitiatorType == 1) {
				navigationContext.setConfigType("M_FCOE_PORTINFORMATION");
			} else if (cnaInitiatorType == 2) {
				navigationContext.setConfigType("M_ISCSI_PHYSICAL_PORT");
			} else if (cnaInitiatorType == 0) {
				navigationContext.setConfigType("M_ETHERNET_PHYSICAL_PORT");
			}
		    // Types other than 0, 1 and 2 leave the config type unset, while the subtype is set
		    // for every type.
		    navigationContext.setConfigSubType(cnaInitiator.getPortWWNOrMACAddress());
			header.setNavigationContext(navigationContext);					
			nic = header;
			
		}
		return nic;
	}
	
	/**
	 * This method returns tree item for port along with its child items
	 * @param cnaInitiator
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForPort(PortInitiator cnaInitiator){
		String pwwn = cnaInitiator.getPortWWNOrMACAddress();
		NavigationItem nic = null;
		NavigationItemContent header=null;
		NavigationContext navigationContext=new NavigationContext();
		navigationContext.setConfigSubType(pwwn);
		header = new NavigationItemContent();
		Image image = new Image(CNUStringConstants.IMAGE_PATH
				+ "port_nic_tree.png");
		// The label is the address followed by " [ETH]"; for example, address X gives "X [ETH]".
		final String text = cnaInitiator.getPortWWNOrMACAddress() + " " 
		                         + "[ETH]";
		header.setLabelText(new Label(text));
		Image decidedImage = new Image(CNUStringConstants.IMAGE_PATH	+ "mcaddress_tree.png");
		// The item opens the Ethernet port information page, and its id equals the address so that
		// selectChangedBranchItem can match it against a context subtype.
		navigationContext.setConfigType("M_ETHERNET_PORT_INFO");
		header.setConfigurationStatus("Configured");
		navigationContext.setConfigSubType(cnaInitiator.getPortWWNOrMACAddress());
		header.setItemIcon(new ImageView(decidedImage));
		final NavigationItem tempNic=new NavigationItem(header);
		tempNic.setNavigationContext(navigationContext);
		tempNic.setId(cnaInitiator.getPortWWNOrMACAddress());
		nic = tempNic;
		return nic;
	}
	
	 /**
	 * This method delete duplicate entries in list
	 * @param portInitiatorList
	 * @return portInitiatorList
	 */
	private ArrayList<PortInitiator> deletDuplicatePortInitiatorItem(ArrayList<PortInitiator> portInitiatorList) {
		ArrayList<PortInitiator> lst=new ArrayList<PortInitiator>();
		// Keeps the first initiator for each WWN/MAC address in the original order; for example,
		// addresses [a, b, a] give [a, b]. A null address counts as one key like any other.
		Set<String> set=new HashSet<String>();
		for(int i=0;i<portInitiatorList.size();i++)
		{
			   if(set.add(portInitiatorList.get(i).getPortWWNOrMACAddress()))
			   {
			       lst.add(portInitiatorList.get(i));
			   }
		}
		return lst;
	}
	
	/**
	 * This method select changed branch item on tree view
	 */
	public void selectChangedBranchItem() {
		// Needs a non-null branchModificationContext and a root; getNavigationTree calls this only
		// when the context is non-null.
		String selectedItem = branchModificationContext.getConfigSubType();
		NavigationItem rootItem = (NavigationItem) this.getRoot();
		ObservableList<TreeItem<NavigationItemContent>> adapterItemList = rootItem.getChildren();
		ObservableList<TreeItem<NavigationItemContent>> portIndexItemList = null;
		ObservableList<TreeItem<NavigationItemContent>> portList = null;
		if(adapterItemList != null && !adapterItemList.isEmpty()) {
			// Walks the adapter, port-index and port levels below the root. On the first port item
			// whose id matches, it selects that item's first child and stops; a match without
			// children is passed over and the search goes on. If nothing matches, the selection is
			// left unchanged.
			for (TreeItem<NavigationItemContent> adapterItem : adapterItemList) {
				portIndexItemList = adapterItem.getChildren();
				for (TreeItem<NavigationItemContent> portIndexItem : portIndexItemList) {
					portList = portIndexItem.getChildren();
					for (TreeItem<NavigationItemContent> portItem : portList) {
						if(((NavigationItem)portItem).getId().equals(selectedItem)) {
							Iterator<TreeItem<NavigationItemContent>> iterator = portItem.getChildren().iterator();
							if(iterator.hasNext()) {
								this.getSelectionModel().select((NavigationItem)iterator.next());
								return;
							}
						}
					}	
				}
			}
		}
	}

	/**
	 * This method selects first item on tree view
	 */
	public void selectFirstItem() {
		NavigationItem rootItem = (NavigationItem) this.getRoot();
		ObservableList<TreeItem<NavigationItemContent>> adapterItemList = rootItem.getChildren();
		// The root is selected only when the host has at least one adapter child; otherwise the
		// selection stays as it was.
		if(adapterItemList != null && !adapterItemList.isEmpty()) {
		this.getSelectionModel().select(rootItem);
		}

	}
	
	@Override
	public String toString() {
		// Reports only the view type and the branch context, not the tree contents.
		final StringBuffer navigationAdapterViewInfo = new StringBuffer();
		navigationAdapterViewInfo.append("NavigationViewEthernet { \n");
	    navigationAdapterViewInfo.append("  View Type : " + viewType + "\n");
	    navigationAdapterViewInfo.append("  branchModificationContext : " + branchModificationContext + "\n");
	    navigationAdapterViewInfo.append("} \n");
		return navigationAdapterViewInfo.toString();
	}
}
