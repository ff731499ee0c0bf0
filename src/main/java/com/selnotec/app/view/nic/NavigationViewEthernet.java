/*
 * Builds a single-selection JavaFX tree of Ethernet adapters from the host, adapter and port data
 * held by a TreeViewModelEthernet. getNavigationTree walks the hosts, and getTreeItemForHost,
 * getTreeItemForAdapter, getTreeItemForPortIndex and getTreeItemForPort build the host, adapter,
 * port-name and address levels beneath each one. Every item carries a NavigationContext with a
 * config type and sub type. The shared TreeViewController receives mouse clicks through an event
 * filter. After building, the view selects either the root or the first address under the port
 * whose id matches branchModificationContext's sub type. The adapter type from
 * ApplicationDataUtility decides which adapters appear.
 */
package com.selnotec.app.view.nic;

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
import java.util.Map;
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

public class NavigationViewEthernet extends TreeView<NavigationItemContent>
{
	/**
	 * Supplies the host list; it is set once by the constructor's cast.
	 */
	private TreeViewModelEthernet treeviewModel=null;
	private TreeViewController controller=TreeViewController.getTreeViewController(); 
	/**
	 * Read only by toString.
	 */
	private String viewType = "V_NAVIGATION_ETHERNET";	
	/**
	 * Chooses the selection step at the end of getNavigationTree: null selects the root, otherwise
	 * its sub type names the port-name item whose first child is selected.
	 */
	private NavigationContext branchModificationContext=null;
	ApplicationDataUtility appDataUtil=ApplicationDataUtility.getApplicationDataUtility();
	
	public NavigationViewEthernet(ConfigModel configModel)
	{
		// The cast throws ClassCastException for any other ConfigModel, so callers must pass a
		// TreeViewModelEthernet.
		treeviewModel=(TreeViewModelEthernet) configModel;		
		setId("NavigationViewEthernet");		
		getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		// Takes 88.5% of the view height; for example, a height of 1000 gives 885.
		setPrefHeight(ConvergeConstants.VIEW_HEIGHT-(ConvergeConstants.VIEW_HEIGHT*0.115));
		setCellFactory(new NavigationItemCellFactory());	
	}

	/**
	 * Fills the tree from the model, hooks up click handling, selects an item and returns this
	 * view itself as the node to display.
	 */
	public Node getNavigationTree()
	{
		HostCNAList hostCNADetailList=treeviewModel.getHostCNAInfo();
		
		if(hostCNADetailList!=null)
		{
			ArrayList<HostCNA> hostCNAList=hostCNADetailList.getHostCNAList();
		
			if(hostCNAList!=null && !hostCNAList.isEmpty())
			{
				// Each non-null host is passed to setRoot in turn, so with several hosts the last
				// one processed stays as the root.
				for(HostCNA hostCNA:hostCNAList)
				{
					if(hostCNA!=null)
					{
						 String host =hostCNA.getHostName();
						 
						 NavigationItem hostItem =getTreeItemForHost(host,hostCNA.getCNAPortList());
						 hostItem.setId(host);
						 NavigationContext navigationContext =new NavigationContext();
						 // Host items use the M_DASHBOARD_INFO config type, keyed by host name.
						 navigationContext.setConfigType("M_DASHBOARD_INFO");
						 navigationContext.setConfigSubType(hostCNA.getHostName());
						 hostItem.setNavigationContext(navigationContext);
						 setRoot(hostItem);
					}
				 }				
			}
	    }
	
		// A filter rather than a handler lets the controller see clicks in the capturing phase,
		// before the cells do.
		addEventFilter(MouseEvent.MOUSE_CLICKED, controller);
		if(branchModificationContext==null)
		{
			selectFirstItem();
		}
		else
		{
			selectChangedBranchItem();
		}
			
		return this;
	}
	
	/**
	 * Creates the host item and adds one child per adapter whose port list is non-null and
	 * non-empty. An adapter type of "All" admits every adapter; any other value admits only the
	 * adapter with that name. cnaPortList must be non-null, because the loop dereferences it.
	 */
	private NavigationItem getTreeItemForHost(String host,ArrayList<CNAPort> cnaPortList)
	{
		Image hostImage = new Image(CNUStringConstants.IMAGE_PATH+"host_tree.png");
		ImageView hostImageView=new ImageView(hostImage);
		NavigationItemContent navigationItemContent=new NavigationItemContent();
		navigationItemContent.setConfigurationStatus("Configured");
		navigationItemContent.setLabelText(new Label(host));
		navigationItemContent.setItemIcon(hostImageView);
		NavigationItem hostItem=new NavigationItem(navigationItemContent);		
		NavigationItem node=null;		
		for(CNAPort cnaPort:cnaPortList)
		{
			if(cnaPort.getPortList()!=null)
			{
				if(!cnaPort.getPortList().isEmpty())
				{
					if(appDataUtil.getAdapterType().equals("All"))
					{
						// Deduplication keeps at least one entry of a non-empty list, so
						// getTreeItemForAdapter returns a non-null item here.
						node =getTreeItemForAdapter(cnaPort.getCnaName(),deletDuplicatePortInitiatorItem(cnaPort.getPortList()));
						node.setId(cnaPort.getCnaName());
						NavigationContext navigationContext =new NavigationContext();
						navigationContext.setConfigType("M_CNA");
						navigationContext.setConfigSubType(cnaPort.getCnaName());
						node.setNavigationContext(navigationContext);
						hostItem.getChildren().add(node);	
					}
					
					else if(appDataUtil.getAdapterType().equals(cnaPort.getCnaName()))
					{
						node =getTreeItemForAdapter(cnaPort.getCnaName(),deletDuplicatePortInitiatorItem(cnaPort.getPortList()));
						node.setId(cnaPort.getCnaName());
						NavigationContext navigationContext =new NavigationContext();
						navigationContext.setConfigType("M_CNA");
						navigationContext.setConfigSubType(cnaPort.getCnaName());
						node.setNavigationContext(navigationContext);
						hostItem.getChildren().add(node);	
					}
				}
			 }	
		}			
		 return hostItem;
	}
	
	/**
	 * Groups initiators by port name. The first initiator with a given name creates the port-name
	 * item, whose id is its port index, and later initiators with that name reuse it through the
	 * map. Only type 0 initiators in state "Up" add an address child. A null or empty list returns
	 * null. For example, (P1, MAC A, Up) and (P1, MAC B, Down) give one P1 item with only MAC A
	 * beneath it.
	 */
	private NavigationItem getTreeItemForAdapter(String adapterName,ArrayList<PortInitiator> portInitiatorList) 
	{		
		Image image = new Image(CNUStringConstants.IMAGE_PATH+"cna_nic_tree.png");
		ImageView imageView=null;
				
		NavigationItem adapterItem=null;
		
		if(portInitiatorList!=null && !portInitiatorList.isEmpty())
		 {	 	 	
			NavigationItemContent navigationItemContent=new NavigationItemContent();
			navigationItemContent.setConfigurationStatus("Configured");
			navigationItemContent.setLabelText(new Label(adapterName));
			adapterItem=new NavigationItem(navigationItemContent);
			
			Set<String> portNames=new HashSet<String>();
			Map<String,NavigationItem> portIndexNodeMapping=new HashMap<String,NavigationItem>();
			NavigationItem portIndexNode=null;
			 
			 for(int i=0;i<portInitiatorList.size();i++)
			 {
				 PortInitiator portInitiator=portInitiatorList.get(i);
				
				 // HashSet.add returns false for a name already seen, which sends repeats to the
				 // stored item.
				 if(portNames.add(portInitiatorList.get(i).getPortName())) //added each port
				 {
					 portIndexNode=getTreeItemForPortIndex(portInitiator);
					 portIndexNode.setId(portInitiator.getPortIndex());//port id is index
					 adapterItem.getChildren().add(portIndexNode);					 
					 portIndexNodeMapping.put(portInitiator.getPortName(), portIndexNode); 
				 }
				 else
				 {
					portIndexNode=(NavigationItem) portIndexNodeMapping.get(portInitiator.getPortName()); 
				 }
				 
				 // The adapter icon is set only when at least one type 0 initiator exists;
				 // otherwise the adapter item has no icon.
				 if(portInitiator.getType()==0)//nic type
				 {
					 NavigationItem portItem=getTreeItemForPort(portInitiator);
					 imageView=new ImageView(image);
					 navigationItemContent.setItemIcon(imageView);
					 
					 if(portItem!=null && "Up".equals(portInitiator.getState()))
					 {
						 portIndexNode.getChildren().add(portItem);
					 }
					
					
				 }
			
			 } 			 
		}	
		return adapterItem;
	}
	
/**
 * Builds the port-name item, whose label and id are the port name. Its status text follows the
 * state: "Link Up", "Link Down" or otherwise "Not Reachable". Its config type follows the
 * initiator type (1 FCoE, 2 iSCSI, 0 Ethernet), and any other type leaves the config type unset.
 * The sub type is the initiator's WWN or MAC address.
 */
private NavigationItem getTreeItemForPortIndex(PortInitiator portInitiator) {
		
		String portName = new String(portInitiator.getPortName());
		NavigationItem portItem=null;
		NavigationItemContent navigationItemContent=null;
		
		
		if(portName!=null){
			
			navigationItemContent=new NavigationItemContent();
			navigationItemContent.setConfigurationStatus("Configured");
			int portType=portInitiator.getType();
			Image up = null;
			Image down = null;
			Image na = null;
			
			navigationItemContent.setLabelText(new Label(portInitiator.getPortName()));
			
			String status = portInitiator.getState();
			if( status != null && status.equals("Up") | status.equals("Operational") )
			{
				navigationItemContent.setItemIcon(new ImageView(up));
				navigationItemContent.setItemStatus("Link Up");

			}
			else if(status != null && (status.equals("Down") | status.equals("Link Down")))
			{
				navigationItemContent.setItemIcon(new ImageView(down));
				navigationItemContent.setItemStatus("Link Down");
			}
			else
			{
				navigationItemContent.setItemIcon(new ImageView(na));
				navigationItemContent.setItemStatus("Not Reachable");
			}
		
			portItem=new NavigationItem(navigationItemContent);
			portItem.setId(portInitiator.getPortName());
			 
			NavigationContext navigationContext =new NavigationContext();
			
			// Both this item and the address leaf use the same WWN or MAC sub type, so the config
			// type is what tells them apart.
			if(portType==1){
				navigationContext.setConfigType("M_FCOE_PORTINFORMATION");
			}
			else if(portType==2){
				navigationContext.setConfigType("M_ISCSI_PHYSICAL_PORT");
			}
			else if(portType==0){
				navigationContext.setConfigType("M_ETHERNET_PHYSICAL_PORT");
			}
			
			navigationContext.setConfigSubType(portInitiator.getPortWWNOrMACAddress());
			portItem.setNavigationContext(navigationContext);
		    }
			
			return portItem;
			
	}
	
	
	
	/**
	 * Builds a leaf labelled with the address followed by " [ETH]". It uses M_ETHERNET_PORT_INFO
	 * as the config type and the address as both id and sub type.
	 */
	private NavigationItem getTreeItemForPort(PortInitiator port) 
	{
		String portWWN=port.getPortWWNOrMACAddress();
		NavigationItemContent navigationItemContent = null;
		NavigationContext navigationContext=null;
		
		
		navigationContext=new NavigationContext();
		navigationContext.setConfigSubType(portWWN);
		
		navigationItemContent=new NavigationItemContent(); 		 
		Image image= new Image(CNUStringConstants.IMAGE_PATH+"port_nic_tree.png");
		navigationItemContent.setLabelText(new Label(port.getPortWWNOrMACAddress() + " "+ "[ETH]"));
		Image macAddressImage = new Image(CNUStringConstants.IMAGE_PATH+"mcaddress_tree.png");
		
		navigationContext.setConfigType("M_ETHERNET_PORT_INFO");
		navigationItemContent.setConfigurationStatus("Configured");
		
		navigationContext.setConfigSubType(port.getPortWWNOrMACAddress());
		navigationItemContent.setItemIcon(new ImageView(macAddressImage));
		NavigationItem portItem=new NavigationItem(navigationItemContent);
		portItem.setNavigationContext(navigationContext);	
		portItem.setId(port.getPortWWNOrMACAddress());
		
		return portItem;
	}
	
	/**
	 * Keeps the first initiator for each WWN or MAC address and preserves order; for example,
	 * addresses A, B, A give the first A and then B. A null address counts as one key like any
	 * other.
	 */
	private ArrayList<PortInitiator> deletDuplicatePortInitiatorItem(ArrayList<PortInitiator> portInitiatorList)
	  {
		ArrayList<PortInitiator> modifiedPortInitiatorList=new ArrayList<PortInitiator>();
		Set<String> portNames=new HashSet<String>();
		 
		  
		for(int i=0;i<portInitiatorList.size();i++)
		{
			if(portNames.add(portInitiatorList.get(i).getPortWWNOrMACAddress()))
			{
				modifiedPortInitiatorList.add(portInitiatorList.get(i));
			}
			
		}
		 
		return modifiedPortInitiatorList;
	  }

	/**
	 * Walks three levels below the root, treating them as host, adapter and port-name items. It
	 * selects the first child of the first port-name item whose id equals the context's sub type,
	 * then stops. Nothing is selected if no id matches or the match has no children.
	 * branchModificationContext and the root must both be non-null.
	 */
	public void selectChangedBranchItem()
	{
		String networkDeviceId = branchModificationContext.getConfigSubType();
		NavigationItem root =(NavigationItem) getRoot();

		ObservableList<TreeItem<NavigationItemContent>> rootChildren=root.getChildren();
		
		if(rootChildren!=null && !rootChildren.isEmpty())
		{
			for(TreeItem<NavigationItemContent> hostItem:rootChildren)
			{
				for(TreeItem<NavigationItemContent> cnaItem:hostItem.getChildren())
				{
					
					for(TreeItem<NavigationItemContent> portItemIndex:cnaItem.getChildren())
					{
						NavigationItem portItem1=(NavigationItem)portItemIndex;
						// Port-name item ids are the port index set in getTreeItemForAdapter, so
						// the context's sub type must carry that index.
						if(portItem1.getId().equals(networkDeviceId))
						{
							// select the first port below the matching port index
							for(TreeItem<NavigationItemContent> port:portItemIndex.getChildren())
							{
								
								NavigationItem port1=(NavigationItem)port;
								getSelectionModel().select(port1);
								return; 
							}
						    
						}
						
					}
						
				}
			}	
			
		}
	}

/**
 * Selects the root only when it exists and has at least one child; an empty or missing tree leaves
 * the selection untouched.
 */
public void selectFirstItem()
{
	NavigationItem root =(NavigationItem) getRoot();

	ObservableList<TreeItem<NavigationItemContent>> rootChildren=root!=null ? root.getChildren() : null;
	if(rootChildren!=null && !rootChildren.isEmpty())
	 {
		
		getSelectionModel().select(root);
	}
}

	/**
	 * Shows the view type and branch context.
	 */
	@Override
	public String toString()
	{
		StringBuffer buffer=new StringBuffer();

		buffer.append("NavigationViewEthernet { \n");
		buffer.append("  View Type : "+viewType+"\n");
		buffer.append("  branchModificationContext : "+branchModificationContext+"\n");
		buffer.append("} \n");
		return buffer.toString();
	}
}
