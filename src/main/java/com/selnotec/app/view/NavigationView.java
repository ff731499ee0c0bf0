/*
 * Builds and maintains a JavaFX tree that shows one host with its converged adapters, their ports
 * and, beneath those, Ethernet, FCoE or iSCSI details down to LUNs. getNavigationTree walks the
 * TreeViewModel's host list and calls a chain of builder methods: host, then adapter, then port
 * index, then port, then fabric or initiator, then targets, then LUNs. Each item gets a
 * NavigationContext (config type, subtype, identifier) for the shared TreeViewController to act
 * on. Fabric, target-mapping and target-discovery data come from ConfigUtility lookups, and iSCSI
 * LUNs from AdapterAPI. An expansion-state map lets the caller save the tree's open branches
 * before a rebuild and restore them after it.
 */
package com.selnotec.app.view;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoEFabricInformation;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.TreeViewController;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.ConfigUtility;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.framework.view.NavigationItemCellFactory;
import com.selnotec.framework.view.NavigationItemContent;
import com.selnotec.ial.IscsiTargetLunDTO;
import com.selnotec.ial.api.AdapterAPI;
import com.peltara.framework.controller.ConfigIdentifier;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;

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
 * This class deals with the tree structure navigation items for all the Host CNAs available and also their
 * CNA card Ports, CNA initiators with the discovered iSCSI Targets, LUN details and FCoE Fabric information and Target and
 * Lun nodes.
 * 
 */

public class NavigationView extends TreeView<NavigationItemContent> {

	/**
	 * Source of the host list; replaced by setTreeviewModel, which rebuilds, or by
	 * updateTreeViewModel, which does not.
	 */
	private TreeViewModel treeviewModel = null;
	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	private TreeViewController controller = TreeViewController
			.getTreeViewController();
	/**
	 * Fixed view type, returned by getViewType and printed by toString.
	 */
	private String viewType = "V_NAVIGATION";
	/**
	 * When null, a rebuild selects the root. When set, a rebuild looks for the item whose id
	 * equals this context's subtype and selects that item's first child.
	 */
	private NavigationContext branchModificationContext = null;
	private ConfigUtility utility = new ConfigUtility();
	private GUIUtility guiUtility = new GUIUtility();
	ApplicationDataUtility appDataUtil = ApplicationDataUtility
			.getApplicationDataUtility();
	/**
	 * Maps an item's visible text (label, combo value or combo prompt) to its expanded flag. Items
	 * that show the same text share one entry, so the last one recorded wins.
	 */
	private HashMap<String, Boolean> expansionState = new HashMap<String, Boolean>();
	
	/**
	 * Constructor initializes all the elements required.
	 * 
	 * @param model
	 */
	public NavigationView(ConfigModel model) {
		this.setId("NavigationView");
		// Single selection means selectFirstItem and selectChangedBranchItem each leave exactly
		// one item selected.
		this.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		treeviewModel = (TreeViewModel) model;
		/* pass the renderer to cell factory */
		this.setCellFactory(new NavigationItemCellFactory());

	}

	/**
	 * This method returns the TreeViewModel which is used to get the details of Host CNAs.
	 * @return TreeViewModel
	 */
	public TreeViewModel getTreeviewModel() {
		return treeviewModel;
	}

	/**
	 * This method sets the details of Host CNAs.
	 * @param treeviewModel
	 */
	public void setTreeviewModel(TreeViewModel treeviewModel) {
		this.treeviewModel = treeviewModel;
		// refresh reads getRoot() and clears its children, so a root must already be in place when
		// this setter is called.
		refresh();
	}

	/**
	 * This method is used for getting the Tree Item that represents the Host
	 * CNA,CNA card Ports, CNA initiators with the discoverd iSCSI Targets,LUN
	 * details and FCoE Fabric information and its Target and Lun details,
	 * viewed in the form of Tree.
	 * 
	 * @return
	 */
	public Node getNavigationTree() {
		Node navigationTreeNode = null;
		// A null list, or one whose inner list is null, skips building, but the click filter and
		// the selection step below still run.
		HostCNAList hostCNAList = treeviewModel.getHostCNAInfo();
		if (hostCNAList != null && hostCNAList.getHostCNAList() != null) {
			ArrayList<HostCNA> hostCNAInfoList = hostCNAList.getHostCNAList();
			if (hostCNAInfoList != null && !hostCNAInfoList.isEmpty()) {
				// Each host item is passed to setRoot in turn, so after the loop the root is the
				// item built for the last non-null host.
				for (HostCNA hostCNAInfo : hostCNAInfoList) {
					if (hostCNAInfo != null) {
						ArrayList<CNAPort> portList = hostCNAInfo
								.getCNAPortList();
						NavigationItem hostItem = getTreeItemForHost(
								hostCNAInfo.getHostName(), portList);
						hostItem.setId(hostCNAInfo.getHostName());
						NavigationContext hostContext = new NavigationContext();
						hostContext
								.setConfigType("M_DASHBOARD_INFO");
						hostContext.setConfigSubType(hostCNAInfo.getHostName());
						hostItem.setNavigationContext(hostContext);
						setRoot(hostItem);
					}
				}
			}
		}

		navigationTreeNode = (Node) this;
		// The controller receives every mouse click in the tree through this filter, before the
		// cells handle it.
		this.addEventFilter(MouseEvent.MOUSE_CLICKED, controller);
		// The selection step needs a root, because both selection methods cast and read getRoot().
		if (branchModificationContext == null)
			selectFirstItem();
		else
			selectChangedBranchItem();
		return navigationTreeNode;
	}

	/**
	 * This method builds the Host tree item with the adapters associated with the host
	 * @param hostName
	 * @param cnaPortList
	 * @return NavigationItem
	 */
	private NavigationItem getTreeItemForHost(String hostName,
			ArrayList<CNAPort> cnaPortList) {
		Image image = new Image(CNUStringConstants.IMAGE_PATH
				+ "host_tree.png");
		ImageView imgView = new ImageView(image);
		NavigationItemContent content = new NavigationItemContent();
		content.setConfigurationStatus("Configured");
		content.setLabelText(new Label(hostName));
		content.setItemIcon(imgView);
		NavigationItem hostItem = new NavigationItem(content);
		// Only adapters with a non-empty port list get an item. When the application's adapter
		// type is "All", every such adapter is shown; otherwise only the adapter whose name equals
		// that type is shown.
		for (CNAPort cnaPort : cnaPortList) {
			if (cnaPort.getPortList() != null && !cnaPort.getPortList().isEmpty()) {
				if(appDataUtil.getAdapterType()
						.equals("All")){
					NavigationItem cnaItem = getTreeItemForAdapter(
							cnaPort.getCnaName(), deletDuplicatePortInitiatorItem(cnaPort.getPortList()));
					cnaItem.setId(((CNAPort) cnaPort).getCnaName());
					NavigationContext cnaContext = new NavigationContext();
					cnaContext.setConfigType("M_CNA");
					cnaContext.setConfigSubType(((CNAPort) cnaPort).getCnaName());
					cnaItem.setNavigationContext(cnaContext);
					hostItem.getChildren().add(cnaItem);
				}
				else if (appDataUtil.getAdapterType().equals(
						cnaPort.getCnaName())) {

					NavigationItem cnaItem = getTreeItemForAdapter(
							cnaPort.getCnaName(), deletDuplicatePortInitiatorItem(cnaPort.getPortList()));
					cnaItem.setId(((CNAPort) cnaPort).getCnaName());
					NavigationContext cnaContext = new NavigationContext();
					cnaContext.setConfigType("M_CNA");
					cnaContext.setConfigSubType(((CNAPort) cnaPort)
							.getCnaName());
					cnaItem.setNavigationContext(cnaContext);
					hostItem.getChildren().add(cnaItem);
				}
			}
		}
		return hostItem;
	}

	/**
	 * This method represents the Host CNA card with its port items.
	 * @param cnaName
	 * @param cnaPortList
	 * @return
	 */
	private NavigationItem getTreeItemForAdapter(String cnaName,
			ArrayList<PortInitiator> cnaPortList) {
		NavigationItem cnaItem = null;
		Image imgETH = new Image(CNUStringConstants.IMAGE_PATH
				+ "cna_iscsi_tree.png");
		Image imgFCoE = new Image(CNUStringConstants.IMAGE_PATH
				+ "cna_fcoe_tree.png");
		// An empty or null list yields null rather than an adapter item.
		if (cnaPortList == null || cnaPortList.isEmpty())
			return cnaItem;
		NavigationItemContent linkContent = new NavigationItemContent();
		linkContent.setConfigurationStatus("Configured");
		linkContent.setLabelText(new Label(cnaName));
		cnaItem = new NavigationItem(linkContent);
		// port names already added as port index items, mapped to their items
		Set<String> set = new HashSet<String>();
		// For example, entries (port P0, MAC A, type 2) and (port P0, WWN B, type 1) produce one
		// P0 item with two children: the iSCSI branch for A and the FCoE branch for B.
		HashMap<String, NavigationItem> map = new HashMap<String, NavigationItem>();
		NavigationItem portItem = null;
		for (int j = 0; j < cnaPortList.size(); j++) {
			PortInitiator portInitiator = cnaPortList.get(j);
			// Set.add returns false for a port name already seen, so only the first entry for a
			// name creates the port-index item, and it keeps its place in adapter order.
			if (set.add(cnaPortList.get(j).getPortName())) {
				portItem = getTreeItemForPortIndex(portInitiator);
				portItem.setId(portInitiator.getPortIndex());
				cnaItem.getChildren().add(portItem);
				map.put(portInitiator.getPortName(), portItem);

			} else {

				// Later entries with the same port name attach their children to the port-index
				// item created earlier.
				portItem = map.get(portInitiator.getPortName());

			}
			// Type codes follow the port labels: 0 is Ethernet, 1 FCoE, 2 iSCSI. The port item is
			// built for every type before the branch below decides where it goes.
			NavigationItem itemPort = getTreeItemForPort(portInitiator);
			if (portInitiator.getType() == 1) {
				// The adapter icon reflects the last FCoE or iSCSI entry processed; Ethernet
				// entries leave it unchanged.
				linkContent.setItemIcon(new ImageView(imgFCoE));
				if (itemPort != null) {
					NavigationItem itemFabric = getTreeItemForFCoEFabric(
							itemPort, portInitiator);
					portItem.getChildren().add(itemFabric);
				}
			} else if (portInitiator.getType() == 2) {
				linkContent.setItemIcon(new ImageView(imgETH));
				if (itemPort != null) {
					if (portInitiator.getInitiatorName() != null
							&& !portInitiator.getInitiatorName()
									.trim().isEmpty())
						itemPort = getTreeItemForInitiator(itemPort,
								portInitiator);
					portItem.getChildren().add(itemPort);
				}
			} else if (portInitiator.getType() == 0) {
				if (itemPort != null) {
					// Ethernet port items are shown only while the entry's state is exactly "Up".
					if (portInitiator.getState().equals("Up")) {
						portItem.getChildren().add(itemPort);
					}
				}
			}
		}
		return cnaItem;
	}

	/**
	 * This method represents the Host CNA card port Information like port name and type of port and status of the port.
	 * @param cnaName
	 * @return
	 */
	private NavigationItem getTreeItemForPortIndex(PortInitiator cnaName) {
		// Port-index items are labelled and keyed by port name. Their navigation subtype, however,
		// is the WWN/MAC of the entry that created them.
		String portWWNOrMACAddress = new String(cnaName.getPortName());
		NavigationItem itemPort = null;
		ImageView imgView = null;
		NavigationItemContent portItemContent = new NavigationItemContent();
		portItemContent.setConfigurationStatus("Configured");
		if (portWWNOrMACAddress != null) {
			int idx = cnaName.getType();
			Image imgIsi = null;
			portItemContent.setLabelText(new Label(cnaName.getPortName()));
			String portstatus = cnaName.getState();

			// The status text is chosen from the raw state: "Up" or "Operational" gives Link Up,
			// "Down" or "Link Down" gives Link Down, and anything else, including null, gives Not
			// Reachable.
			if (portstatus != null && (portstatus
					.equals("Up")
					| portstatus.equals("Operational"))) {
				imgView = new ImageView(imgIsi);
				portItemContent
						.setItemStatus("Link Up");
				portItemContent.setItemIcon(imgView);
			} else if (portstatus != null && (portstatus.equals("Down")
					| portstatus.equals("Link Down"))) {
				imgView = new ImageView(imgIsi);
				portItemContent
						.setItemStatus("Link Down");
				portItemContent.setItemIcon(imgView);
			} else {
				imgView = new ImageView(imgIsi);
				portItemContent
						.setItemStatus("Not Reachable");
				portItemContent.setItemIcon(imgView);
			}
			itemPort = new NavigationItem(portItemContent);
			itemPort.setId(cnaName.getPortName());
			NavigationContext cnaContext = new NavigationContext();
			// The config type follows the same type codes; any other code leaves the type unset.
			if (idx == 1) {
				cnaContext
						.setConfigType("M_FCOE_PHYSICAL_PORT");
			} else if (idx == 2) {
				cnaContext
						.setConfigType("M_ISCSI_PHYSICAL_PORT");
			} else if (idx == 0) {
				cnaContext
						.setConfigType("M_ETHERNET_PHYSICAL_PORT");
			}
			cnaContext.setConfigSubType(cnaName.getPortWWNOrMACAddress());
			itemPort.setNavigationContext(cnaContext);
		}
		return itemPort;
	}

	/**
	 * This method represents the Host CNA card port Information like port MAC address or WWN value.
	 * @param port
	 * @return
	 */
	private NavigationItem getTreeItemForPort(PortInitiator port) {
		// Builds the leaf-level port item labelled "<WWN/MAC> [ETH|FCoE|iSCSI]". The icon set here
		// is replaced by a type-specific one below.
		Image imgIsi = null;
		String portWWNOrMACAddress = port.getPortWWNOrMACAddress();
		NavigationContext cnaContext = null;
		int idx = port.getType();
		cnaContext = new NavigationContext();
		// The subtype is set here for every type. The branches below reassign the same value only
		// for codes 0 to 2, so any other code keeps this subtype with no config type.
		cnaContext.setConfigSubType(portWWNOrMACAddress);
		
		NavigationItemContent portItemContent = new NavigationItemContent();
		if (idx == 0) {
			imgIsi = new Image(CNUStringConstants.IMAGE_PATH
					+ "port_nic_tree.png");
			portItemContent.setLabelText(new Label(port.getPortWWNOrMACAddress()+" "+"[ETH]"));
		} else if (idx == 1) {
			portItemContent.setLabelText(new Label(port.getPortWWNOrMACAddress()+" "+"[FCoE]"));
			imgIsi = new Image(CNUStringConstants.IMAGE_PATH
					+ "port_fcoe_tree.png");

		} else if (idx == 2) {
			portItemContent.setLabelText(new Label(port.getPortWWNOrMACAddress()+" "+"[iSCSI]"));
			imgIsi = new Image(CNUStringConstants.IMAGE_PATH
					+ "port_iscsi_tree.png");
		}
		if (idx == 0) {
			Image imgETH = new Image(CNUStringConstants.IMAGE_PATH
					+ "mcaddress_tree.png");
			cnaContext.setConfigType("M_ETHERNET_PORT_INFO");
			portItemContent
					.setConfigurationStatus("Configured");

			cnaContext.setConfigSubType(port.getPortWWNOrMACAddress());

			ImageView imgView = new ImageView(imgETH);
			portItemContent.setItemIcon(imgView);

		} else if (idx == 1) {
			Image imgFCoE = new Image(CNUStringConstants.IMAGE_PATH
					+ "wwn_tree.png");

			cnaContext.setConfigSubType(port.getPortWWNOrMACAddress());

			portItemContent
					.setConfigurationStatus("Configured");
			cnaContext.setConfigType("M_FCOE_PORTINFORMATION");

			ImageView imgView3 = new ImageView(imgFCoE);
			portItemContent.setItemIcon(imgView3);

		} else if (idx == 2) {
			Image imgETH = new Image(CNUStringConstants.IMAGE_PATH
					+ "mcaddress_tree.png");
			cnaContext.setConfigType("M_ISCSI_PORTINFORMATION");
			cnaContext.setConfigSubType(port.getPortWWNOrMACAddress());
			// An iSCSI port with a null initiator name is marked unconfigured and gets no icon. A
			// non-null name gets the address icon.
			if (port.getInitiatorName() == null) {
				portItemContent
						.setConfigurationStatus("Initiator Not Configured");

			} else {
				ImageView imgView = new ImageView(imgETH);
				portItemContent.setItemIcon(imgView);
			}
		}
		
		NavigationItem itemPort = new NavigationItem(portItemContent);
		
		itemPort.setNavigationContext(cnaContext);
		// The id is the WWN/MAC, which is what selectChangedBranchItem matches against the branch
		// context's subtype.
		itemPort.setId(port.getPortWWNOrMACAddress());
		return itemPort;
	}

	/**
	 * This method represents the FCoE Fabric Information like Fabric value.
	 * @param portItem
	 * @param cnaPort
	 * @return
	 */
	private NavigationItem getTreeItemForFCoEFabric(NavigationItem portItem,
			PortInitiator cnaPort) {
		Image imgIsi = null;

		imgIsi = new Image(CNUStringConstants.IMAGE_PATH + "fabric_tree.png");
		try {
			NavigationContext cnaContext = new NavigationContext();
			cnaContext.setConfigType("M_FCOE_FABRIC_INFO");
			cnaContext.setConfigSubType(cnaPort.getPortWWNOrMACAddress());
			// The fabric model is fetched with an M_FCOE_FABRIC_INFO context keyed by the port's
			// WWN, the same context later attached to the fabric item.
			FCoEFabricInformation fabInfo = (FCoEFabricInformation) utility
					.lookupModelConfig(cnaContext);

			NavigationItemContent portItemContent = new NavigationItemContent();
			String result[] = new String[2];
			// result[1] holds the value of the "FabricName" field, which is used both as the
			// fabric item's label and as its id.
			result = guiUtility.getNameValueByID(fabInfo, "FabricName");

			portItemContent.setLabelText(new Label(result[1]));
			ImageView imgView = new ImageView(imgIsi);

			portItemContent.setItemIcon(imgView);
			NavigationItem item = new NavigationItem(portItemContent);
			NavigationContext cnaContext1 = new NavigationContext();
			// Target-mapping items are added under the new fabric item, and the method returns
			// that same item.
			NavigationItem itemTarget = getTreeItemForFCoETarget(item, cnaPort);
			cnaContext1.setConfigType("M_FCOE_FABRIC_INFO");
			cnaContext1.setConfigSubType(cnaPort.getPortWWNOrMACAddress());
			itemTarget.setNavigationContext(cnaContext1);

			itemTarget.setId(result[1]);
			portItem.getChildren().add(itemTarget);
		} catch (ModelException e) {
			logger.logException(e);
		}

		return portItem;
	}

	/**
	 * This method represents the CNA initiators and their initiator Name.
	 * @param portItem
	 * @param cnaPort
	 * @return
	 */
	private NavigationItem getTreeItemForInitiator(NavigationItem portItem,
			PortInitiator cnaPort) {
		Image imgInit = new Image(CNUStringConstants.IMAGE_PATH
				+ "initiator_tree.png");
		NavigationItemContent initItemContent = new NavigationItemContent();
		// A non-blank configured alias replaces the initiator name as the label for every
		// initiator. The item id and navigation identifier still use the real initiator name.
		String configString = Settings.getSettings().getConfigInitiatorAlias()
				.trim();
		String result = "";
		if (configString.length() > 0) {
			result = configString;
		} else {
			result = cnaPort.getInitiatorName();
		}
		initItemContent.setLabelText(new Label(result));
		ImageView imgViewinit = new ImageView(imgInit);

		initItemContent.setItemIcon(imgViewinit);
		int idx = cnaPort.getType();
		NavigationItem portItemLink = new NavigationItem(initItemContent);
		NavigationContext cnaContext = new NavigationContext();
		// Only iSCSI (code 2) builds child target items. FCoE gets a network-info context, and
		// Ethernet keeps an empty context.
		switch (idx) {
		case 0:
			break;

		case 1:
			cnaContext.setConfigSubType(cnaPort.getPortWWNOrMACAddress());
			cnaContext.setConfigType("M_FCOE_NETWORK_INFO");
			break;
		case 2:
			// getTreeItemForTarget adds items to the initiator item and returns that same item, so
			// this reassignment keeps the same object.
			portItemLink = getTreeItemForTarget(portItemLink, cnaPort);
			cnaContext.setConfigType("M_iSCSI_TARGET_DISCOVERY");
			cnaContext.setConfigSubType(cnaPort.getPortWWNOrMACAddress());
			cnaContext.setIdentifier(cnaPort.getInitiatorName());
			break;
		}
		portItemLink.setNavigationContext(cnaContext);
		portItemLink.setId(cnaPort.getInitiatorName());
		// The initiator item is appended to the port item passed in, and that port item is
		// returned to the adapter builder.
		portItem.getChildren().add(portItemLink);
		return portItem;
	}

	/**
	 * This method represents the Target details like target Name and associated Lun details with the targets.
	 * @param initItem
	 * @param cnaPort
	 * @return
	 */
	private NavigationItem getTreeItemForTarget(NavigationItem initItem,
			PortInitiator cnaPort) {
		Image imgTarg = new Image(CNUStringConstants.IMAGE_PATH
				+ "target_tree.png");
		try {
			NavigationContext cnaContext = new NavigationContext();
			cnaContext
					.setConfigType("M_iSCSI_TARGET_DISCOVERY");
			cnaContext.setConfigSubType(cnaPort.getPortWWNOrMACAddress());
			// Target discovery is looked up per port WWN/MAC. A ModelException skips all targets
			// and leaves the initiator item childless.
			ISCSITargetDiscovery targetDiscovery = (ISCSITargetDiscovery) utility
					.lookupModelConfig(cnaContext);
			ArrayList<Target> tarList = targetDiscovery.getTargetsList();
			if (tarList != null && !tarList.isEmpty()) {
				for (int i = 0; i < tarList.size(); i++) {

					Target targ = tarList.get(i);
					String status = targ.getStatusValue().getValue();
					// Only targets whose status value equals "Connected" get an item; others are
					// omitted from the tree.
					if(status.equals("Connected")){
					String targName = targ.getIscsiNameValue().getValue();
					NavigationItemContent targetContent = new NavigationItemContent();
					targetContent
							.setConfigurationStatus("Configured");
					targetContent.setLabelText(new Label(targName));

					ImageView imgViewTarg = new ImageView(imgTarg);

					targetContent.setItemIcon(imgViewTarg);
					NavigationItem targItem = new NavigationItem(targetContent);
					targItem.setId(targName);
					NavigationContext cnaContextTarg = new NavigationContext();
					cnaContextTarg
							.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGETS");
					cnaContextTarg.setConfigSubType(cnaPort
							.getPortWWNOrMACAddress());
					// The target's iSCSI name is the identifier, so the controller can tell
					// targets on the same port apart.
					cnaContextTarg.setIdentifier(targName);

					targItem.setNavigationContext(cnaContextTarg);
					NavigationItem item = getTreeItemForTargetLuns(targItem,
							cnaPort.getPortWWNOrMACAddress(), targName);
					initItem.getChildren().add(item);
					}
				}
			}
		} catch (ModelException e) {
			logger.logException(e);
		}
		return initItem;
	}

	/**
	 * This method represents the FCoE Target Information like Target WWN value.
	 * @param targItem
	 * @param cnaPort
	 * @return
	 */
	private NavigationItem getTreeItemForFCoETarget(NavigationItem targItem,
			PortInitiator cnaPort) {
		Image imgTarg = new Image(CNUStringConstants.IMAGE_PATH
				+ "target_tree.png");
		try {
			NavigationContext cnaContext = new NavigationContext();
			cnaContext.setConfigType("M_TARGETMAPPING");
			cnaContext.setConfigSubType(cnaPort.getPortWWNOrMACAddress());
			// Target mappings are looked up by port WWN, and each current mapping becomes one
			// target item labelled by its WWPN.
			TargetMapping targetMapping = (TargetMapping) utility
					.lookupModelConfig(cnaContext);
			ArrayList<CurrentMapping> currentMappingsList = targetMapping
					.getCurrentMappingsList();
			if (currentMappingsList != null && !currentMappingsList.isEmpty()) {
				for (int i = 0; i < currentMappingsList.size(); i++) {

					CurrentMapping mapTargName = currentMappingsList.get(i);
					String targName = mapTargName.getWwpnValue().getValue();
					NavigationItemContent targetContent = new NavigationItemContent();
					targetContent
							.setConfigurationStatus("Configured");
					targetContent.setLabelText(new Label(targName));

					ImageView imgViewTarg = new ImageView(imgTarg);

					targetContent.setItemIcon(imgViewTarg);
					NavigationItem targItemET = new NavigationItem(targetContent);
					targItemET.setId(targName);
					NavigationContext cnaContextTarg = new NavigationContext();
					cnaContextTarg
							.setConfigType("M_TARGETMAPPING_CURRENT_MAPPING");
					cnaContextTarg.setConfigSubType(cnaPort
							.getPortWWNOrMACAddress());
					// The WWPN is both the identifier and the id; the LUN builder reads that id
					// back into its subtype.
					cnaContextTarg.setIdentifier(targName);

					targItemET.setNavigationContext(cnaContextTarg);
					// The mapping's own LUN list is used, so FCoE LUNs need no adapter call.
					ArrayList<FCoELun> lunList = mapTargName.getFcoeLunsList();
					NavigationItem targItem1 = getTreeItemForFCoETargetLuns(
							targItemET, cnaPort.getPortWWNOrMACAddress(),
							lunList);
					targItem.getChildren().add(targItem1);
				}
			}
		} catch (ModelException e) {
			logger.logException(e);
		}
		return targItem;
	}

	/**
	 * This method represents the LUNS information belongs to the iSCSI targets.
	 * @param targItemLun
	 * @param portWWN
	 * @param targName
	 * @return
	 */
	@SuppressWarnings("unused")
	private NavigationItem getTreeItemForTargetLuns(NavigationItem targItemLun,
			String portWWN, String targName) {
		Image imgIsi = null;
		imgIsi = new Image(CNUStringConstants.IMAGE_PATH + "lun_tree.png");
		AdapterAPI adapterAPI = new AdapterAPI();
		// Asks the adapter for the LUNs of this target on this port. A null or empty array adds no
		// LUN child, and the target item is returned as it is.
		IscsiTargetLunDTO[] lunslist = adapterAPI.getiSCSITargetLuns(portWWN,
				targName);
		NavigationItemContent targetLunContent = new NavigationItemContent();
		targetLunContent
				.setConfigurationStatus("Configured");
		targetLunContent.setItemIcon(new ImageView(imgIsi));
		NavigationContext cnaContextTargLun = new NavigationContext();
		cnaContextTargLun
				.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS");
		cnaContextTargLun.setConfigSubType(portWWN);
		ConfigIdentifier cnaIdentifier = new ConfigIdentifier();
		NavigationItem targItemLunLUN = new NavigationItem(targetLunContent);
		if (lunslist != null && lunslist.length > 0) {

			ObservableList<String> options = null;
			// More than one LUN gives one item holding a combo of LUN names. The first name
			// becomes the prompt, the navigation identifier and the item id.
			if (lunslist.length > 1) {
				options = FXCollections.observableArrayList();
				for (int i = 0; lunslist != null && i < lunslist.length; i++) {
					IscsiTargetLunDTO lun = lunslist[i];
					options.add(lun.getLunName());
					// The config identifier is filled with pairs of target and LUN. For LUNs L0
					// and L1 on target T it holds T, L0, T, L1.
					cnaIdentifier.add(targName);
					cnaIdentifier.add(lun.getLunName());
				}
				targItemLunLUN.setId(options.get(0));
				ComboBox<String> cbo = new ComboBox<String>();
				cbo.setItems(options);
				cbo.setId("ISCSI_TARGET_LUN_COMBO|"
						+ portWWN);
				cbo.valueProperty().addListener(controller);
				cbo.addEventHandler(Event.ANY, controller);
				if (options.size() > 0) {
					cnaContextTargLun.setIdentifier(options.get(0));
					cbo.setPromptText(options.get(0));
				}
				targetLunContent.setItemChoice(cbo);
			} else {
				// With exactly one LUN, a plain label is shown and the identifier holds the single
				// pair of target and LUN.
				targItemLunLUN.setId(lunslist[0].getLunName());
				cnaContextTargLun.setIdentifier(lunslist[0].getLunName());
				cnaIdentifier.add(targName);
				cnaIdentifier.add(lunslist[0].getLunName());
				targetLunContent.setLabelText(new Label(lunslist[0]
						.getLunName()));
			}
			cnaContextTargLun.setConfigIdentifier(cnaIdentifier);
			targItemLunLUN.setNavigationContext(cnaContextTargLun);
			targItemLun.getChildren().add(targItemLunLUN);
		}
		return targItemLun;
	}

	/**
	 * This method represents the LUNS information belongs to the FCoE targets.
	 * @param targItemLun
	 * @param portWWN
	 * @param lunslist
	 * @return 
	 */
	private NavigationItem getTreeItemForFCoETargetLuns(
			NavigationItem targItemLun, String portWWN,
			ArrayList<FCoELun> lunslist) {
		Image imgIsi = null;
		imgIsi = new Image(CNUStringConstants.IMAGE_PATH + "lun_tree.png");
		ObservableList<String> options = null;
		ConfigIdentifier cnaIdentifier = new ConfigIdentifier();
		NavigationItemContent targetLunContent = new NavigationItemContent();
		targetLunContent
				.setConfigurationStatus("Configured");
		targetLunContent.setItemIcon(new ImageView(imgIsi));
		NavigationContext cnaContextTargLun = new NavigationContext();
		cnaContextTargLun
				.setConfigType("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");
		// The subtype joins the port WWN and the target's id (its WWPN) with "|", for example
		// "W|T".
		cnaContextTargLun.setConfigSubType(portWWN + "|" + targItemLun.getId());
		NavigationItem targItemLunLUN = new NavigationItem(targetLunContent);
		// Every FCoE LUN item shares this fixed id, unlike iSCSI LUN items, which use a LUN name.
		targItemLunLUN.setId("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");
		if (lunslist != null && lunslist.size() > 0) {

			// Same layout as the iSCSI case: a combo for several LUNs with the first as prompt and
			// identifier, a label for one, and nothing for none.
			if (lunslist.size() > 1) {
				options = FXCollections.observableArrayList();
				for (int i = 0; lunslist != null && i < lunslist.size(); i++) {
					FCoELun lun = lunslist.get(i);
					options.add(lun.getLunName().getValue());

				}
				ComboBox<String> cbo = new ComboBox<String>();
				cbo.setItems(options);
				cbo.setId("FCOE_TARGET_LUN_COMBO|" + portWWN + "|"
						+ targItemLun.getId());
				cbo.addEventHandler(Event.ANY, controller);
				cbo.valueProperty().addListener(controller);
				targetLunContent.setItemChoice(cbo);
				if (options.size() > 0) {
					cnaContextTargLun.setIdentifier(options.get(0));
					cbo.setPromptText(options.get(0));
				}

			} else {
				targetLunContent.setLabelText(new Label(lunslist.get(0)
						.getLunName().getValue()));
				cnaContextTargLun.setIdentifier(lunslist.get(0).getLunName()
						.getValue());
			}
			targItemLunLUN.setNavigationContext(cnaContextTargLun);
			targItemLun.getChildren().add(targItemLunLUN);
		}
		return targItemLun;
	}

	/**
	 * This method returns the view type
	 * @return
	 */
	public String getViewType() {
		return viewType;
	}

	/**
	 * This method returns the Node details
	 */
	public Node getView() {
		// The view is itself the JavaFX node that gets placed in a layout.
		return this;
	}

	
	/**
	 * This method highlights the selected branch Item and traverse through its leaf node items.
	 */
	public void selectChangedBranchItem() {
		
		// Matches the branch context's subtype against ids three levels below the root, at the
		// level of the WWN/MAC port items.
		String targetName = branchModificationContext.getConfigSubType();
		NavigationItem rootItem = (NavigationItem) getRoot();

		ObservableList<TreeItem<NavigationItemContent>> children = rootItem
				.getChildren();
		if (children != null && !children.isEmpty()) {
			for (TreeItem<NavigationItemContent> child : children) {
				ObservableList<TreeItem<NavigationItemContent>> childAgain = ((NavigationItem) child)
						.getChildren();
				for (TreeItem<NavigationItemContent> child1 : childAgain) {
					ObservableList<TreeItem<NavigationItemContent>> childAgainAgain = ((NavigationItem) child1)
							.getChildren();
					for (TreeItem<NavigationItemContent> targetsList : childAgainAgain) {
						NavigationItem currItem = (NavigationItem) targetsList;
						// An item's getId() must be non-null here for the comparison to work.
						if (currItem.getId().equals(targetName)) {

							ObservableList<TreeItem<NavigationItemContent>> Lun = currItem
									.getChildren();
							Iterator<TreeItem<NavigationItemContent>> itz = Lun
									.iterator();
							// The first child of the first matching item is selected and the
							// search ends. A match with no children is passed over, and if nothing
							// fits, the selection is left unchanged.
							if (itz.hasNext()) {
								NavigationItem item = (NavigationItem) itz
										.next();
								getSelectionModel().select(item);
								return;
							}
						}
					}
				}
			}

		}
		
	}

	/**
	 * This method highlights the First branch Item and traverse through its leaf node items.
	 *
	 */
	public void selectFirstItem() {

		NavigationItem rootItem = (NavigationItem) getRoot();

		ObservableList<TreeItem<NavigationItemContent>> children = rootItem
				.getChildren();
		// A root without children is left unselected.
		if (children != null && !children.isEmpty()) {
			getSelectionModel().select(rootItem);
		}
		
	}

	/**
	 * This method refreshes the navigation Tree view.
	 * 
	 */
	public void refresh() {
		NavigationItem rootItem = (NavigationItem) getRoot();
		// Only the root's children are cleared. getNavigationTree then builds new items and sets a
		// new root, and after that it reapplies the selection rule.
		rootItem.getChildren().clear();
		getNavigationTree();
	}

	/**
	 * This Method sets the branch modification context of the selected Item.
	 * @param branchModificationContext
	 */
	public void setBranchModificationContext(
			NavigationContext branchModificationContext) {
		// Takes effect on the next rebuild, through refresh or getNavigationTree.
		this.branchModificationContext = branchModificationContext;
	}

	/**
	 * This method returns the string representation of NavigationView
	 */
	@Override
	public String toString() {
		StringBuffer txtBuff = new StringBuffer();
		txtBuff.append("NavigationView { \n");
		txtBuff.append("View Type : " + viewType + "\n");
		txtBuff.append("branchModificationContext : "
				+ branchModificationContext + "\n");
		txtBuff.append("} \n");
		return txtBuff.toString();
	}

	/**
	 * This method is used to update the treeviewModel with the model which has
	 * been changed
	 * 
	 * @param model
	 */
	public void updateTreeViewModel(ConfigModel model) {
		treeviewModel = (TreeViewModel) model;
	}

	/**
	 * This method is used to get the navigation tree expanded state using hash
	 * table and is used to retain the tree view configuration
	 */
	public void traverseNavigationView(boolean isNew) {

		TreeItem<NavigationItemContent> rootItem = getRoot();
		// The root's state is recorded in both modes, but only its descendants have states applied
		// back.
		expansionState
				.put(rootItem.getValue().getLabelText().getText(),
						rootItem.isExpanded());
		
		// Call with false before a rebuild to record the expanded flags, then with true after it
		// to restore them onto the new items.
		if (isNew) {
			updateTreeChildren(rootItem);
		} else {
			traverseTreeChildren(rootItem);
		}
	}

	/**
	 * This method is used to update the tree configuration by retaining the
	 * already existing expanded tree items.
	 * 
	 * @param rootItem
	 */
	private void updateTreeChildren(TreeItem<NavigationItemContent> rootItem) {
		ObservableList<TreeItem<NavigationItemContent>> children = rootItem
				.getChildren();
		for (int i = 0; i < children.size(); i++) {
			TreeItem<NavigationItemContent> current = children.get(i);
			// Items without a label are assumed to carry a combo. The key is the combo's selected
			// value, or its prompt when nothing is selected, mirroring the keys used when
			// recording.
			if (current.getValue().getLabelText() != null) {
				Boolean state = expansionState.get((current.getValue()).getLabelText()
						.getText());
				if (state != null) {
					// Items with no recorded key keep the expansion they had when built.
					current.setExpanded(state);
				}
			} else if (current.getValue().getItemChoice().getValue() != null) {
				Boolean state = expansionState.get((current.getValue()).getItemChoice()
						.getValue());
				if (state != null) {
					current.setExpanded(state);
				}
			} else {
				Boolean state = expansionState.get((current.getValue()).getItemChoice()
						.getPromptText());
				if (state != null) {
					current.setExpanded(state);
				}
			}
			// Recurses depth-first, so every descendant is restored, not just direct children.
			updateTreeChildren(current);
		}
	}

	/**
	 * This method is used to get the expanded items of tree and their children.
	 * 
	 * @param rootItem
	 */
	private void traverseTreeChildren(TreeItem<NavigationItemContent> rootItem) {
		ObservableList<TreeItem<NavigationItemContent>> children = rootItem
				.getChildren();
		for (int i = 0; i < children.size(); i++) {
			TreeItem<NavigationItemContent> current = children.get(i);
			// Uses the same key order as updateTreeChildren (label, then combo value, then combo
			// prompt) so that lookups after a rebuild find these entries.
			if (current.getValue().getLabelText() != null) {
				expansionState.put((current.getValue()).getLabelText().getText(),
						current.isExpanded());
			} else if (current.getValue().getItemChoice().getValue() != null) {
				expansionState.put((current.getValue()).getItemChoice().getValue(),
						current.isExpanded());
			} else {
				expansionState.put((current.getValue()).getItemChoice().getPromptText(),
						current.isExpanded());
			}
			traverseTreeChildren(current);
		}
	}
		
	/**
	 * This method removes the duplicate entries in the given adapter port list
	 * @param cnaPortList
	 * @return
	 */
	private ArrayList<PortInitiator> deletDuplicatePortInitiatorItem(ArrayList<PortInitiator> cnaPortList) {
		ArrayList<PortInitiator> newPortList = new ArrayList<PortInitiator>();
		Set<String> set = new HashSet<String>();
		for (int j = 0; j < cnaPortList.size(); j++) {
			// Keeps the first entry for each WWN/MAC and preserves list order. For example, [A, B,
			// A] becomes [A, B].
			if (set.add(cnaPortList.get(j).getPortWWNOrMACAddress())) {
				newPortList.add(cnaPortList.get(j));
		}
		}
		return newPortList;
	}
}
