/*
 * Builds the iSCSI navigation tree from a TreeViewModelISCSI: a host item holds adapter items,
 * then port, port-address, initiator, connected-target and LUN items, each carrying a
 * NavigationContext whose config type, subtype and identifier describe what the item stands for.
 * getNavigationTree walks the model's host list and builds items top-down through the
 * getTreeItemFor* helpers; target lists come from a model lookup through ConfigUtility and LUNs
 * from AdapterAPI, so each build queries both. Callers construct the view, optionally set a
 * branch-modification context, then call getNavigationTree, which registers the shared
 * TreeViewController for mouse clicks and selects either the root or the requested branch. refresh
 * rebuilds from the current model, which updateTreeViewModel can swap, and the expansionState map
 * lets traverseNavigationView record expansion before a rebuild and reapply it afterwards, keyed
 * by each item's visible text.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TreeViewModelISCSI;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.TreeViewController;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.ConfigUtility;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.framework.view.NavigationItemCellFactory;
import com.selnotec.framework.view.NavigationItemContent;
import com.selnotec.ial.IscsiTargetLunDTO;
import com.selnotec.ial.api.AdapterAPI;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.utility.ConfigLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

/**
 * Represents the TreeView for the iSCSI tab
 * Contains the tree view html identifier and the tree view items 
 * Define the tree view specific properties 
 *
 */
public class NavigationViewISCSI extends TreeView<NavigationItemContent> {
	
	/** treeviewModel */
	private  TreeViewModelISCSI treeviewModel =  null;
	
	/** Logger */
	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	
	/** controller */
	private TreeViewController controller =  TreeViewController.getTreeViewController();
	
	/** View Type */
	private String viewType =  "V_NAVIGATION_ISCSI";
	
	/** Navigation Context */
	private NavigationContext branchModificationContext = null; //represents the branch to be changed based on the navigation context given
	
	/**
	 * Looks up model objects by NavigationContext; here it is used only to fetch the
	 * target-discovery model for each initiator.
	 */
	private ConfigUtility utility = new ConfigUtility();
	/**
	 * Supplies the adapter-type filter read in getTreeItemForHost: "All" shows every adapter, any
	 * other value shows only the adapter with exactly that name.
	 */
	ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();
	
	// Need to save expansion-state for perfect traversing upon refresh
	private HashMap<String, Boolean> expansionState = new HashMap<String, Boolean>();
	
	/**
	 * Constructor initializes the tree view 
	 * @param treeviewModel
	 */
	public NavigationViewISCSI(ConfigModel treeviewModel) {
		//Setting tree view ID for HTML purpose
		setId("NavigationViewISCSI");
		//setting single selection mode for the tree view
		getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		//Setting the tree model specific to the tree view object
		this.treeviewModel =  (TreeViewModelISCSI)treeviewModel;
		//setting the customized cell factory to have header rendered based on status
		this.setCellFactory(new NavigationItemCellFactory());
	}
	
	/**
	 * Creates tree view model from the model passed 
	 * This tree view has a root node
	 * 
	 * This method creates the tree conforming to the information given by the tree view model of iSCSI 
	 * as follows.
	 * 
	 * hostName
	 *      cnaName
	 *          port
	 *              port address
	 *                  iSCSIinitiator
	 *                      iSCSItarget
	 *                          iSCSITargetLun
	 *  
	 * @return Node - tree view to be set to the scroll pane
	 */
	public Node getNavigationTree()  {
		
		// Only non-null hosts become items, and setRoot is called once per host, so when the list
		// holds several hosts the root ends up as the last non-null one. If the model info, its
		// list or the list contents are empty, no root is set in this pass and whatever root the
		// view already had stays in place.
		HostCNAList	hostCNAInfo = treeviewModel.getHostCNAInfo(); 
		
		//Root
		if(hostCNAInfo != null){
			if(hostCNAInfo.getHostCNAList() !=null){
				if(hostCNAInfo.getHostCNAList() !=null){
					ArrayList<HostCNA> hostCNAList = hostCNAInfo.getHostCNAList();
					if(hostCNAList !=null &&  !hostCNAList.isEmpty()){
						NavigationItem hostItem = null;
						for (HostCNA hostCNA: hostCNAList) {
							if(hostCNA !=null){
							ArrayList<CNAPort> cnaPortList	= hostCNA.getCNAPortList();
							hostItem = getTreeItemForHost(hostCNA.getHostName(),cnaPortList);
							hostItem.setId(hostCNA.getHostName());
							// The host item is identified by its host name both as its id and as
							// the subtype of its dashboard context.
							NavigationContext navigationContext = new NavigationContext();
							navigationContext.setConfigType("M_DASHBOARD_INFO");
							navigationContext.setConfigSubType(hostCNA.getHostName());
							hostItem.setNavigationContext(navigationContext);
							setRoot(hostItem); 
							}
						}
					}
				}
			}
		}
		//Add single click event handler for the tree
		this.addEventFilter(MouseEvent.MOUSE_CLICKED, this.controller);
		//Check whether the branch is to be modified at start
		if(branchModificationContext == null){
			//Select the first item as the by default selected
			selectFirstItem();
		}else{
			//select the modified branch item
			selectChangedBranchItem();
		}
		// Returns the view itself, so the same TreeView instance is reused across refreshes.
		return this;//returns tree view
	}
	
	/**
	 * Creates Host Navigation item 
	 * @param hostName
	 * @param portList
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForHost(String hostName,ArrayList<CNAPort> portList) {
		// Builds the host item, always marked Configured, and appends one adapter item per CNA
		// that has at least one port and passes the adapter-type filter. In "All" mode each
		// adapter's ports are first reduced to one per address by deletDuplicatePortInitiatorItem.
		// Adapters matching neither branch are left out, so a filter naming an absent adapter
		// yields a host with no children.
		Image hostTreeIcon = new Image(CNUStringConstants.IMAGE_PATH+"host_tree.png");
		ImageView imageView = new ImageView(hostTreeIcon);
		NavigationItemContent itemContent = new NavigationItemContent();
		itemContent.setConfigurationStatus("Configured");
		Label label = new Label(hostName);
		itemContent.setLabelText(label);
		itemContent.setItemIcon(imageView);
		NavigationItem hostTreeItem =  new NavigationItem(itemContent);
		//Create Port Item
		NavigationItem cnaTreeItem = null;
		for (CNAPort cnaPort : portList) {
			// Skipping null or empty port lists here also keeps getTreeItemForAdapter from
			// returning null below, since the deduplicated list of a non-empty list is itself
			// non-empty.
			if (cnaPort.getPortList()==null || cnaPort.getPortList().isEmpty()) {
				continue;
			}
			if(appDataUtil.getAdapterType().equals("All")){
				cnaTreeItem = getTreeItemForAdapter(cnaPort.getCnaName(),deletDuplicatePortInitiatorItem(cnaPort.getPortList()));
				cnaTreeItem.setId(cnaPort.getCnaName());
				NavigationContext navigationContext = new NavigationContext();
				navigationContext.setConfigType("M_CNA");
				navigationContext.setConfigSubType(cnaPort.getCnaName());
				cnaTreeItem.setNavigationContext(navigationContext);
				hostTreeItem.getChildren().add(cnaTreeItem);
			}
			else if(appDataUtil.getAdapterType().equals(cnaPort.getCnaName())){
				cnaTreeItem = getTreeItemForAdapter(cnaPort.getCnaName(),cnaPort.getPortList());
				cnaTreeItem.setId(cnaPort.getCnaName());//setting ID for navigation
				NavigationContext navigationContext = new NavigationContext();
				navigationContext.setConfigType("M_CNA");
				navigationContext.setConfigSubType(cnaPort.getCnaName());
				cnaTreeItem.setNavigationContext(navigationContext);
				hostTreeItem.getChildren().add(cnaTreeItem);
			}
		}
		return hostTreeItem;
	}
	
	/**
	 * Creates Adapter Navigation item 
	 * @param adapterName
	 * @param portList
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForAdapter(String adapterName,ArrayList<PortInitiator> portList) {
		
		// Returns null for a null or empty port list; otherwise an adapter item with one port
		// child per PortInitiator in list order. Only ports of type 2 get a port-address child and
		// set the adapter icon, so an adapter whose ports are all of another type has port
		// children but no icon. Each port-address child gets an initiator subtree only when the
		// initiator name has non-blank text.
		NavigationItem adapterTreeItem = null;
		Image cnaTreeIcon = new Image(CNUStringConstants.IMAGE_PATH+"cna_iscsi_tree.png");
		NavigationItemContent itemContent = null;
		
		//Create Adapter Item
		
		if(portList!=null && !portList.isEmpty()){
			itemContent = new NavigationItemContent();
			itemContent.setConfigurationStatus("Configured");
			Label label = new Label(adapterName);
			itemContent.setLabelText(label);
			adapterTreeItem = new NavigationItem(itemContent);
			//Port wise procedure has to be followed
			for (PortInitiator portInitiator : portList) {
				NavigationItem portTreeItem = getTreeItemForPortIndex(portInitiator);
				// Replaces the id set inside getTreeItemForPortIndex (the port name) with the port
				// index, so port items are found by index.
				portTreeItem.setId(portInitiator.getPortIndex());//Setting ID for tree navigation item
				if(portTreeItem !=null){
					adapterTreeItem.getChildren().add(portTreeItem);
					// The port-address item is built for every port but attached only inside the
					// type-2 branch below.
					NavigationItem initiatorTreeItem = getTreeItemForPort(portInitiator);
					if(portInitiator.getType() == 2){
						ImageView imageView = new ImageView(cnaTreeIcon);
						itemContent.setItemIcon(imageView);
						if(initiatorTreeItem != null){
							// A blank or whitespace-only name leaves the port-address item without
							// children; getTreeItemForInitiator adds the initiator under the
							// address item and returns that same item, so the reassignment still
							// points at the address item.
							if(portInitiator.getInitiatorName() !=null && !portInitiator.getInitiatorName().trim().isEmpty()){
								initiatorTreeItem = getTreeItemForInitiator(initiatorTreeItem,portInitiator);
							}
							portTreeItem.getChildren().add(initiatorTreeItem);
						}
					}
				}
			}
		}
		return adapterTreeItem;
	}
	
	/**
	 * Creates Port Navigation item 
	 * @param portInitiator
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForPortIndex(PortInitiator portInitiator) {
		
		// Builds the port item: type 2 gets the port name as label and the port icon, and the
		// status text is derived from the port state. The context subtype is the port's WWN or MAC
		// address, with config type M_FCOE_PHYSICAL_PORT for type 1 and M_ISCSI_PHYSICAL_PORT for
		// every other type.
		String portIndex = new String(portInitiator.getPortName());
		NavigationItem portTreeItem = null;
		ImageView imageView = null;
		
		NavigationItemContent itemContent = new NavigationItemContent();
		itemContent.setConfigurationStatus("Configured");
		Image iscsiPortTreeIcon = null;
		
		if(portIndex != null){
			
			int portType = portInitiator.getType();
			
			if(portType == 2){
				Label label = new Label(portInitiator.getPortName());
				itemContent.setLabelText(label);
				iscsiPortTreeIcon = new Image(CNUStringConstants.IMAGE_PATH+"port_iscsi_tree.png");
			}
			
			String portstatus =portInitiator.getState();
			// "Up" or "Operational" gives Link Up, "Down" or "Link Down" gives Link Down, and
			// anything else, null included, gives Not Reachable; for example a state of "Unknown"
			// falls through to Not Reachable.
			if(portstatus !=null && (portstatus.equals("Up") | portstatus.equals("Operational"))){
				imageView = new ImageView(iscsiPortTreeIcon);
				itemContent.setItemIcon(imageView);
				itemContent.setItemStatus("Link Up");
			}else if(portstatus !=null && (portstatus.equals("Down") | portstatus.equals("Link Down"))){
				imageView = new ImageView(iscsiPortTreeIcon);
				itemContent.setItemIcon(imageView);
				itemContent.setItemStatus("Link Down");
			}else{
				imageView = new ImageView(iscsiPortTreeIcon);
				itemContent.setItemIcon(imageView);
				itemContent.setItemStatus("Not Reachable");
			}
			portTreeItem =  new NavigationItem(itemContent);
			portTreeItem.setId(portInitiator.getPortName());//Setting the ID for tree navigation item
			NavigationContext navigationContext = new NavigationContext();
			if(portType == 1){
				navigationContext.setConfigType("M_FCOE_PHYSICAL_PORT");
			}else{
				navigationContext.setConfigType("M_ISCSI_PHYSICAL_PORT");
			}
			navigationContext.setConfigSubType(portInitiator.getPortWWNOrMACAddress());
			portTreeItem.setNavigationContext(navigationContext);
		}
		return portTreeItem;
	}
	
	/**
	 * Creates Port Address Navigation item 
	 * @param portInitiator
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForPort(PortInitiator portInitiator) {
		
		// Builds the port-address item, labelled with the address plus an "[iSCSI]" suffix, so
		// address A shows as "A [iSCSI]". For type 2 the context gets M_ISCSI_PORTINFORMATION and
		// the address; for other types only the subtype is set.
		String portAddress = portInitiator.getPortWWNOrMACAddress();//WWN or MAC Address
		
		NavigationContext navigationContext = null;
		ImageView imageView = null;
		
		int portType = portInitiator.getType();
		
		Image iscsiPortTreeIcon = null;
		Image initiatorTreeIcon = null;
		
		navigationContext = new NavigationContext();
		navigationContext.setConfigSubType(portAddress);
		
		NavigationItemContent itemContent = new NavigationItemContent();
		Label label =null;
		label = new Label(portInitiator.getPortWWNOrMACAddress()+" "+"[iSCSI]");
		itemContent.setLabelText(label);
		
		if(portType == 2){
			initiatorTreeIcon = new Image(CNUStringConstants.IMAGE_PATH+"mcaddress_tree.png");
			iscsiPortTreeIcon = new Image(CNUStringConstants.IMAGE_PATH+"mcaddress_tree.png");
			navigationContext.setConfigType("M_ISCSI_PORTINFORMATION");
			navigationContext.setConfigSubType(portInitiator.getPortWWNOrMACAddress());
			// Only a null name counts as not configured and gets no icon; a blank name still gets
			// the icon here, though the caller then adds no initiator child.
			if(portInitiator.getInitiatorName()== null){
				itemContent.setConfigurationStatus("Initiator Not Configured");
			}else{
				imageView = new ImageView(iscsiPortTreeIcon);
				itemContent.setItemIcon(imageView);
			}	
		}
		NavigationItem portTreeItem =  new NavigationItem(itemContent);
		portTreeItem.setNavigationContext(navigationContext);
		portTreeItem.setId(portInitiator.getPortWWNOrMACAddress());
		return portTreeItem;
	}
	
	/**
	 * Creates Initiator Navigation item 
	 * @param portTreeItem
	 * @param portInitiator
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForInitiator(NavigationItem portTreeItem,PortInitiator portInitiator) {
		
		// Creates the initiator item labelled with the initiator name and fills it with
		// connected-target children through getTreeItemForTarget. It then gives the item a
		// target-discovery context (port address as subtype, initiator name as identifier) and the
		// initiator name as id, appends it under the passed port-address item, and returns that
		// port-address item.
		Image initiatorTreeIcon = new Image(CNUStringConstants.IMAGE_PATH+"initiator_tree.png");
		NavigationItemContent itemContent = new NavigationItemContent();
		Label label = new Label(portInitiator.getInitiatorName());
		itemContent.setLabelText(label);
		ImageView imageView = new ImageView(initiatorTreeIcon);
		itemContent.setItemIcon(imageView);
		NavigationItem iSCSIInitiatorTreeItem =  new NavigationItem(itemContent);
		NavigationContext navigationContext =  new NavigationContext();
		//Create Target Item
		NavigationItem iSCSITargetTreeItem = getTreeItemForTarget(iSCSIInitiatorTreeItem,portInitiator);
		navigationContext.setConfigType("M_iSCSI_TARGET_DISCOVERY");
		navigationContext.setConfigSubType(portInitiator.getPortWWNOrMACAddress());
		navigationContext.setIdentifier(portInitiator.getInitiatorName());
		iSCSITargetTreeItem.setNavigationContext(navigationContext);
		iSCSITargetTreeItem.setId(portInitiator.getInitiatorName());
		portTreeItem.getChildren().add(iSCSITargetTreeItem);
		return portTreeItem;
	}
	
	/**
	 * Creates Target Navigation items for the connected targets
	 * @param iSCSIInitiatorTreeItem
	 * @param portInitiator
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForTarget(NavigationItem iSCSIInitiatorTreeItem,PortInitiator portInitiator) {
		
		// Looks up the discovery model for this port address and appends one target item, with its
		// LUN child when present, for each target whose status is exactly "Connected". Each target
		// item's context carries the port address and the target's iSCSI name as identifier. On
		// ModelException the error is logged and the initiator item is returned with the targets
		// added so far, so the tree still builds.
		Image iSCSITargetTreeIcon = new Image(CNUStringConstants.IMAGE_PATH+"target_tree.png");
		try{
			NavigationContext navigationContext = new NavigationContext();
			navigationContext.setConfigType("M_iSCSI_TARGET_DISCOVERY");
			navigationContext.setConfigSubType(portInitiator.getPortWWNOrMACAddress());
			ISCSITargetDiscovery iSCSITargetDiscovery = (ISCSITargetDiscovery)(utility.lookupModelConfig(navigationContext));
			ArrayList<Target> targetsList = iSCSITargetDiscovery.getTargetsList();
			NavigationItem iSCSITargetTreeItem;
			if(targetsList != null && !targetsList.isEmpty()){
				for(int targetIndex = 0 ; targetIndex < targetsList.size();targetIndex++){
					Target target = targetsList.get(targetIndex);
					// For targets [t1 Connected, t2 Disconnected, t3 Connected] the initiator gets
					// two children, t1 and t3, in list order.
					if(target.getStatusValue().getValue().equals("Connected")){
						String targetName = target.getIscsiNameValue().getValue();
						NavigationItemContent itemContent = new NavigationItemContent();
						itemContent.setConfigurationStatus("Configured");
						Label label = new Label(targetName);
						itemContent.setLabelText(label);
						ImageView imageView = new ImageView(iSCSITargetTreeIcon);
						itemContent.setItemIcon(imageView);
						iSCSITargetTreeItem  =  new NavigationItem(itemContent);
						iSCSITargetTreeItem.setId(targetName);
						NavigationContext navigationContextTemp = new NavigationContext();
						navigationContextTemp.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGETS");
						navigationContextTemp.setConfigSubType(portInitiator.getPortWWNOrMACAddress());
						navigationContextTemp.setIdentifier(targetName);
						iSCSITargetTreeItem.setNavigationContext(navigationContextTemp);
						//Create Target Lun Item
						NavigationItem iSCSITargetLunTreeItem = getTreeItemForTargetLuns(iSCSITargetTreeItem,portInitiator.getPortWWNOrMACAddress(),targetName);
						iSCSIInitiatorTreeItem.getChildren().add(iSCSITargetLunTreeItem);
					}
				}
			}
		}catch (ModelException e) {
			logger.logException(e);
		} 
		return iSCSIInitiatorTreeItem;
	}

	/**
	 * Creates Target Lun Navigation item and
	 *  returns the target item with the new item added.
	 * @param iSCSITargetTreeItem
	 * @param portIP
	 * @param iSCSITargetName
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForTargetLuns(NavigationItem iSCSITargetTreeItem, String portIP, String iSCSITargetName) {
		
		// Queries the adapter for this port and target's LUNs and, when at least one comes back,
		// adds a single LUN child under the target item. Several LUNs become a combo box of all
		// names; one LUN becomes a plain label. A null or empty result adds nothing, and the
		// target item is returned either way.
		IscsiTargetLunDTO[] iScsiTargetLunDTO;
		ObservableList<String> LunList  ;
		NavigationContext navigationContext;
		Image iSCSITargetLunTreeIcon = new Image(CNUStringConstants.IMAGE_PATH + "lun_tree.png");
		
			AdapterAPI AdapterApi = new AdapterAPI();
			iScsiTargetLunDTO = AdapterApi.getiSCSITargetLuns(portIP, iSCSITargetName);
			NavigationItem iSCSITargetLunTreeItem = null;
			NavigationItemContent itemContent = new NavigationItemContent();
			itemContent.setConfigurationStatus("Configured");
			itemContent.setItemIcon(new ImageView(iSCSITargetLunTreeIcon));
			navigationContext = new NavigationContext();
			navigationContext.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS");
			navigationContext.setConfigSubType(portIP);
			iSCSITargetLunTreeItem =  new NavigationItem(itemContent);
			if(iScsiTargetLunDTO !=null && iScsiTargetLunDTO.length > 0){
				// For LUN names [L0, L1, L2] the child gets id L0, identifier L0 and a combo
				// listing all three with prompt L0; for [L0] alone it gets the label L0.
				if(iScsiTargetLunDTO.length > 1){
					LunList = FXCollections.observableArrayList();  
					for(int lun=0; iScsiTargetLunDTO!=null && lun<iScsiTargetLunDTO.length;lun++){
						LunList.add(iScsiTargetLunDTO[lun].getLunName());
					}
					iSCSITargetLunTreeItem.setId(LunList.get(0));//Setting ID for the navigation item
					ComboBox<String> iSCSITargetLunCombo = new ComboBox<>();
					iSCSITargetLunCombo.setItems(LunList);
					// The combo id joins a fixed prefix and the port address with "|", and the
					// controller is attached both to value changes and to every event on the
					// combo.
					iSCSITargetLunCombo.setId("ISCSI_TARGET_LUN_COMBO|"+portIP);
					iSCSITargetLunCombo.valueProperty().addListener(controller);
					iSCSITargetLunCombo.addEventHandler(Event.ANY, controller);
					if(LunList.size()>0){
						navigationContext.setIdentifier(LunList.get(0));
						iSCSITargetLunCombo.setPromptText(LunList.get(0));
					}
					itemContent.setItemChoice(iSCSITargetLunCombo);
				}else{
					iSCSITargetLunTreeItem.setId(iScsiTargetLunDTO[0].getLunName());
					navigationContext.setIdentifier(iScsiTargetLunDTO[0].getLunName());
					itemContent.setLabelText(new Label(iScsiTargetLunDTO[0].getLunName()));
				}
				iSCSITargetLunTreeItem.setNavigationContext(navigationContext);
				iSCSITargetTreeItem.getChildren().add(iSCSITargetLunTreeItem);
			}
		return iSCSITargetTreeItem;
	}
	
	/**
	 * @return View Type
	 */
	public String getViewType() {
		return viewType;
	}

	/**
	 * @return View - view to be set to the  scroll pane
	 */
	public Node getView() {
		// Returns the tree itself, the same node getNavigationTree returns.
		return this;
	}
	
	/**
	 * Select the branch given by the navigation context
	 */
	public void selectChangedBranchItem() {
		// Looks three levels below the root (adapter, port, then each port's children) for an item
		// whose id equals the context's subtype, and selects that item's first child before
		// returning. In the tree built here the third level holds port-address items, whose id is
		// the WWN or MAC address, so a matching address selects its initiator item. A match with
		// no children is passed over, and if no match has a child the selection is left unchanged.
		String subBranch = branchModificationContext.getConfigSubType();
		//Traverse over the tree view to fetch the specified item
		NavigationItem root = (NavigationItem) getRoot();
		ObservableList<TreeItem<NavigationItemContent>> children = root.getChildren();
		if(children!= null && !children.isEmpty()){
			Iterator<TreeItem<NavigationItemContent>> rootChildIterator = children.iterator();
			while(rootChildIterator.hasNext()){
				NavigationItem childItem = (NavigationItem) rootChildIterator.next();
				//port level
				Iterator<TreeItem<NavigationItemContent>> childItemIterator = childItem.getChildren().iterator();
				while(childItemIterator.hasNext()){
					//initiator level
					NavigationItem initiatorItem =  (NavigationItem)childItemIterator.next();
					Iterator<TreeItem<NavigationItemContent>> initChildItemIterator = initiatorItem.getChildren().iterator();
					while(initChildItemIterator.hasNext()){
						NavigationItem iSCSITargetDiscoveryItem = (NavigationItem)initChildItemIterator.next();
						if(iSCSITargetDiscoveryItem.getId().equals(subBranch)){
							Iterator<TreeItem<NavigationItemContent>> targetsItemIterator = iSCSITargetDiscoveryItem.getChildren().iterator();
							while(targetsItemIterator.hasNext()){
								NavigationItem targetsItem = (NavigationItem)targetsItemIterator.next();
								getSelectionModel().select(targetsItem);
								return;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Select the first branch item by default
	 */
	public void selectFirstItem() {
		// Selects the root itself, not its first child, and only when the root has at least one
		// child; a childless root leaves the selection unchanged.
		NavigationItem root = (NavigationItem) getRoot();
		ObservableList<TreeItem<NavigationItemContent>> children = root.getChildren();
		if(children!= null && !children.isEmpty()){
			getSelectionModel().select(root);
		}
	}
	
	/**
	 * Refreshes the tree object from the tree view model
	 */
	public void refresh() {
		// Clears the root's children and rebuilds through getNavigationTree, which reads the
		// current treeviewModel and sets a new root. To keep expansion, record it with
		// traverseNavigationView(false) before this call and reapply it with
		// traverseNavigationView(true) after.
		getRoot().getChildren().clear();  // wipe out root nodes' sub-tree
		this.getNavigationTree(); // re-paint the tree-view
	}
	
	/**
	 * Set this before getNavigationTree: a non-null context makes it select the branch matching
	 * the context's subtype instead of the root.
	 */
	public void setBranchModificationContext( NavigationContext branchModificationContext) {
		this.branchModificationContext = branchModificationContext;
	}
	
	@Override
	public String toString() {
		// Lists only the view type and branch context; the model and expansion state are not
		// included.
		StringBuffer contents = new StringBuffer();
		contents.append("NavigationViewISCSI{ \n");
		contents.append("View Type : "+viewType + "\n");
		contents.append("branchModificationContext : "+ branchModificationContext + "\n");
		contents.append("} \n");
		return contents.toString();
	}

	/**
	 * Only swaps the model reference; the tree is unchanged until refresh or getNavigationTree
	 * runs. The argument must be a TreeViewModelISCSI or the cast throws ClassCastException.
	 */
	public void updateTreeViewModel(ConfigModel treeviewModel) {
		this.treeviewModel =  (TreeViewModelISCSI)treeviewModel;
		
	}
	
	/**
	 * With false, records every item's expanded flag keyed by its text; with true, reapplies
	 * recorded flags to the current tree's descendants. The root's own flag is recorded in both
	 * modes and never reapplied here. Keys are display text, so items with the same text in
	 * different branches share one entry, and the last one recorded wins.
	 */
	public void traverseNavigationView(boolean traverseChildren) {
		TreeItem<NavigationItemContent> root = getRoot();
		expansionState.put(root.getValue().getLabelText().getText(), root.isExpanded());
		if(traverseChildren)
		    updateTreeChildren(root);
		else
			traverseTreeChildren(root);
	}
	
	/**
	 * Depth-first restore: each child's key is its label text, or for a combo item its selected
	 * value, or its prompt text when no value is chosen, matching the keys written by
	 * traverseTreeChildren. Children with no recorded key keep their current state.
	 */
	private void updateTreeChildren(TreeItem<NavigationItemContent> item) {
		 ObservableList<TreeItem<NavigationItemContent>> children = item.getChildren();
		 for (int index = 0; index < children.size(); index++) {
			 TreeItem<NavigationItemContent> child = children.get(index);
	         if(child.getValue().getLabelText()!=null){
		         Boolean expanded = expansionState.get(child.getValue().getLabelText().getText());
		         if (expanded != null) {
		                child.setExpanded(expanded);
		          }
	         }
	         else if(child.getValue().getItemChoice().getValue() != null ){
	        	 Boolean expanded = expansionState.get(child.getValue().getItemChoice().getValue());
	 	         if (expanded != null) {
	 	                child.setExpanded(expanded);
	 	          }
	         }
	         else{
	        	 Boolean expanded = expansionState.get(child.getValue().getItemChoice().getPromptText());
	 	         if (expanded != null) {
	 	                child.setExpanded(expanded);
	 	          }
	         }
	         updateTreeChildren(child);
		 }
	}
	
	/**
	 * Depth-first record using the same key order as updateTreeChildren; a later item with the
	 * same key overwrites the flag recorded for an earlier one.
	 */
	private void traverseTreeChildren(TreeItem<NavigationItemContent> item) {
		 ObservableList<TreeItem<NavigationItemContent>> children = item.getChildren();
		 for (int index = 0; index < children.size(); index++) {
			 TreeItem<NavigationItemContent> child = children.get(index);
	         if(child.getValue().getLabelText()!=null){
		         expansionState.put(child.getValue().getLabelText().getText(), child.isExpanded());
	         }
	         else if(child.getValue().getItemChoice().getValue() != null ){
	        	 expansionState.put(child.getValue().getItemChoice().getValue(), child.isExpanded());
	         }
	         else{
	        	 expansionState.put(child.getValue().getItemChoice().getPromptText(), child.isExpanded());
	         }
	         traverseTreeChildren(child);
		 }
	}
	
	/**
	 * Keeps the first PortInitiator seen for each WWN or MAC address and drops later ones,
	 * preserving order. For example, entries with addresses [A, B, A] give [A, B], where A is the
	 * first entry. A null address also counts as one key.
	 */
	private ArrayList<PortInitiator> deletDuplicatePortInitiatorItem(ArrayList<PortInitiator> portInitiatorList){
		ArrayList<PortInitiator> uniquePortInitiatorList = new ArrayList<>();
		
		Set<String> set = new HashSet<>();
		for(int i=0; i < portInitiatorList.size(); i++) {
		    if (set.add(portInitiatorList.get(i).getPortWWNOrMACAddress())){
		    	uniquePortInitiatorList.add(portInitiatorList.get(i));
		    }
		}
		return uniquePortInitiatorList;
	}
	
}
