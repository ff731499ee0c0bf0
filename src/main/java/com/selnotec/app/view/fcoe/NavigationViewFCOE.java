/*
 * Builds and maintains a single-selection JavaFX tree for FCoE navigation from the tree view
 * model. The levels are a host at the root, then adapters, port items, the port WWN item, a fabric
 * item, its targets and a LUN item per target. getNavigationTree walks the model's host list and
 * builds each level through a chain of private builders, fetching fabric and target-mapping data
 * per port through ConfigUtility.lookupModelConfig, keyed by the port WWN or MAC address. Every
 * item carries a NavigationContext whose config type and subtype tell the shared
 * TreeViewController what to show. After building, the tree selects either the root or, when a
 * branch modification context was set beforehand, the first child of the matching WWN item.
 * traverseNavigationView records and later reapplies expansion state keyed by label text, so a
 * caller can record it before refresh and reapply it afterwards.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoEFabricInformation;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.fcoe.TreeViewModelFCOE;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.TreeViewController;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.ConfigUtility;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.framework.view.NavigationItemCellFactory;
import com.selnotec.framework.view.NavigationItemContent;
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

/*
 * Left side tree view for FCoE.
 */

public class NavigationViewFCOE extends TreeView<NavigationItemContent>
{
	/**
	 * Source of the host and CNA data read by getNavigationTree; set in the constructor and
	 * replaced by updateTreeViewModel, with no effect on the shown tree until it is rebuilt.
	 */
	private TreeViewModelFCOE treeviewModel = null;

	// maintains the reference to the TreeViewController for handling the tree
	// events.
	private TreeViewController controller = TreeViewController
			.getTreeViewController();

	// Type of navigation view.
	private String viewType = "V_NAVIGATION_FCOE";

	// used for printing required messages to the log file.
	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	// used for performing branch modifications if any.
	private NavigationContext branchModificationContext = null;

	// uility reference.
	private ConfigUtility utility = new ConfigUtility();

	/**
	 * Used to pull the fabric name out of the fabric model in getTreeItemForFCoEFabric.
	 */
	private GUIUtility guiUtility = new GUIUtility();

	/**
	 * Supplies the selected adapter type, which decides in getTreeItemForHost whether every
	 * adapter is shown or only the one with a matching name.
	 */
	ApplicationDataUtility appDataUtil = ApplicationDataUtility
			.getApplicationDataUtility();

	/**
	 * Expanded flag per item, keyed by the item's label text, or by the LUN combo box value or
	 * prompt when the item has no label; items sharing a key share one entry, and the last one
	 * recorded wins.
	 */
	private HashMap<String, Boolean> expansionState = new HashMap<String, Boolean>();

	/**
	 * Parameterized Constructor.
	 * 
	 * @param treeviewModel
	 *            The treeview model
	 * 
	 */
	public NavigationViewFCOE(ConfigModel treeviewModel) {
		setId("NavigationViewFCOE");
		getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		// The cast fails with ClassCastException unless the model is a TreeViewModelFCOE; the tree
		// itself is not built here, only when getNavigationTree is called.
		this.treeviewModel = (TreeViewModelFCOE) treeviewModel;

		/*
		 * sets the NavigationItemCellFactory instance as the CellFactory for
		 * TreeView items.
		 */
		setCellFactory(new NavigationItemCellFactory());
		
	}

	/**
	 * The method will prepare the tree nodes and return the tree Node
	 * reference.
	 * 
	 * @return Node reference
	 */
	public Node getNavigationTree() {

		// Data loading.
		HostCNAList hostCNAList = treeviewModel.getHostCNAInfo();
		// Nothing is built when the model has no host list; the event filter and selection below
		// still run, and selection then reads the current root, which must already exist.
		if (hostCNAList != null && hostCNAList.getHostCNAList() != null) {
			ArrayList<HostCNA> hostCNAItemList = hostCNAList.getHostCNAList();
			if (hostCNAItemList != null && !hostCNAItemList.isEmpty()) {
				for (HostCNA hostCNA : hostCNAItemList) {
					if (hostCNA != null) {
						// getting the CNA list for a host.
						ArrayList<CNAPort> cnaList = hostCNA.getCNAPortList();

						// preparing the tree item for a host.
						NavigationItem hostCNAItem = getTreeItemForHost(
								hostCNA.getHostName(), cnaList);
						// Adding ID for Tree Item.
						hostCNAItem.setId(hostCNA.getHostName());
						// The host item's context points at the dashboard configuration for this
						// host name.
						NavigationContext context = new NavigationContext();
						context.setConfigType("M_DASHBOARD_INFO");
						context.setConfigSubType(hostCNA.getHostName());
						hostCNAItem.setNavigationContext(context);

						// setRoot replaces the root on each pass, so with several hosts the tree
						// ends up rooted at the last non-null one.
						setRoot(hostCNAItem);
					}
				}
			}
		}

		/*
		 * Adding an event filter for customizing the event, To adjust the
		 * double click event of the tree.
		 */
		addEventFilter(MouseEvent.MOUSE_CLICKED, controller);

		/*
		 * If the current request does not include branch modification request
		 * from other views, default selection of the first item should happen,
		 * else the branchModificationContext postion should be selected.
		 */
		if (branchModificationContext == null)
			selectFirstItem();
		else
			selectChangedBranchItem();

		// Returns the view itself so callers can place it in a layout.
		return this;
	}

	/**
	 * The method will return the NavigationItem reference for a CNAPort list
	 * item with all its children.
	 * 
	 * @legend Host ... adapter ...port ... initiator
	 * 
	 * @param hostName
	 *            Represents the host name.
	 * @param list
	 *            contains the CNA ports of the host.
	 * 
	 * @return NavigationItem reference.
	 */
	private NavigationItem getTreeItemForHost(String hostName,
			ArrayList<CNAPort> list) {
		// Builds the host item, always marked Configured with the host icon, and adds one child
		// per adapter whose port list is non-empty and that passes the adapter type filter.
		NavigationItem navigationHostItem = null;
		// Loading image from the imagePath
		Image hostImage = new Image(CNUStringConstants.IMAGE_PATH
				+ "host_tree.png");
		ImageView hostImageView = new ImageView(hostImage);

		NavigationItemContent navigationHostItemInfo = new NavigationItemContent();
		navigationHostItemInfo
				.setConfigurationStatus("Configured");
		navigationHostItemInfo.setLabelText(new Label(hostName));
		navigationHostItemInfo.setItemIcon(hostImageView);

		navigationHostItem = new NavigationItem(navigationHostItemInfo);

		Object cnaDataObject = null;
		for (CNAPort cna : list) {
			if (cna.getPortList() != null && !cna.getPortList().isEmpty()) {
				// With the adapter type set to All, every adapter is shown and its ports are first
				// reduced to one per WWN or MAC address; otherwise only the adapter whose name
				// equals the selected type is added, with its port list as given. Both branches
				// give the adapter item its name as id and an M_CNA context keyed by that name.
				if (appDataUtil.getAdapterType().equals("All")) {
					// Preparing the tree item for a adapter.
					NavigationItem navigationAdapterItem = getTreeItemForAdapter(
							cna.getCnaName(),
							deletDuplicatePortInitiatorItem(cna.getPortList()));

					navigationAdapterItem.setId(cna.getCnaName());
					NavigationContext context = new NavigationContext();
					context.setConfigType("M_CNA");
					context.setConfigSubType(cna.getCnaName());
					navigationAdapterItem.setNavigationContext(context);

					navigationHostItem.getChildren().add(navigationAdapterItem);
				} else if (appDataUtil.getAdapterType().equals(cna.getCnaName())) {
					// Preparing the tree item for a adapter.
					NavigationItem navigationAdapterItem = getTreeItemForAdapter(
							cna.getCnaName(), cna.getPortList());
					navigationAdapterItem.setId(cna.getCnaName());
					NavigationContext context = new NavigationContext();
					context.setConfigType("M_CNA");
					context.setConfigSubType(cna.getCnaName());
					navigationAdapterItem.setNavigationContext(context);

					navigationHostItem.getChildren().add(navigationAdapterItem);
				}

			}
		}
		// Returns the host item even when no adapter passed, in which case it has no children.
		return navigationHostItem;
	}

	/**
	 * The method will return the NavigationItem reference for a adapter with
	 * all its children
	 * 
	 * @param cna
	 *            Represents the CNA name
	 * 
	 * @param list
	 *            Represents the List of Port
	 * 
	 * @return NavigationItem reference.
	 */
	private NavigationItem getTreeItemForAdapter(String cna,
			ArrayList<PortInitiator> list) {

		// Stays null when the port list is null or empty, and that null is what the caller
		// receives.
		NavigationItem navigationCNAItem = null;
		Image cnaIcon = new Image(CNUStringConstants.IMAGE_PATH
				+ "cna_fcoe_tree.png");
		Iterator<PortInitiator> navAdapter = null;
		PortInitiator portInitiatorData = null;

		if (list != null && !list.isEmpty()) {
			// Instantiate the iterator list to the current navigation Adapter
			// item.
			navAdapter = list.iterator();

			// Creates data wrapper for Tree Item.
			NavigationItemContent navigationCNAItemInfo = new NavigationItemContent();

			// Sets the status.
			navigationCNAItemInfo
					.setConfigurationStatus("Configured");

			// Sets the label text
			navigationCNAItemInfo.setLabelText(new Label(cna));

			// Creates NavigationItem object.
			navigationCNAItem = new NavigationItem(navigationCNAItemInfo);

			// For each port a port item is added under the adapter; only type 1 ports also set the
			// adapter icon and get a WWN item, carrying the fabric subtree, hung under the port
			// item.
			while (navAdapter.hasNext()) {

				portInitiatorData = (PortInitiator) navAdapter.next();
				// Traverse to Port Index
				NavigationItem navigationPort = getTreeItemForPortIndex(portInitiatorData);
				navigationPort.setId(portInitiatorData.getPortIndex());
				if (navigationPort != null) {
					navigationCNAItem.getChildren().add(navigationPort);
					// traverse to Port
					NavigationItem port = getTreeItemForPort(portInitiatorData);
					if (portInitiatorData.getType() == 1) {
						navigationCNAItemInfo.setItemIcon(new ImageView(
								cnaIcon));
						// traverse to FabricInfo.
						if (port != null) {
							// getTreeItemForFCoEFabric attaches the fabric item to the WWN item
							// and returns that WWN item, so the port gets WWN, then fabric, then
							// targets beneath it.
							NavigationItem fabricInfo = getTreeItemForFCoEFabric(
									port, portInitiatorData);
							navigationPort.getChildren().add(fabricInfo);

						}
					}
				}
			}
		}
		return navigationCNAItem;
	}

	/**
	 * The method will return the NavigationItem reference for a port.
	 * 
	 * @param portInitiatorData
	 *            Represents the portInitiator reference.
	 * 
	 * @return NavigationItem reference.
	 */
	private NavigationItem getTreeItemForPortIndex(
			PortInitiator portInitiatorData) {

		NavigationItem navigationItem = null;
		String portName = new String(portInitiatorData.getPortName());

		NavigationItemContent navigationItemInfo = new NavigationItemContent();
		Image image = null;

		if (portName != null) {
			navigationItemInfo
					.setConfigurationStatus("Configured");

			// Type 1 marks an FCoE port: it gets the port name as label, the FCoE port icon and,
			// below, an M_FCOE_PHYSICAL_PORT context; any other type gets no label or image here
			// and an M_ISCSI_PHYSICAL_PORT context.
			int portType = portInitiatorData.getType();

			if (portType == 1) {
				navigationItemInfo.setLabelText(new Label(portInitiatorData
						.getPortName()));
				image = new Image(CNUStringConstants.IMAGE_PATH
						+ "port_fcoe_tree.png");
			}

			String adapterPortStatus = portInitiatorData.getState();

			// Because | binds tighter than &&, the null check guards both comparisons: Up or
			// Operational gives Link Up, Down or Link Down gives Link Down, and any other state,
			// null included, gives Not Reachable. For example, a state of Operational takes the
			// first branch.
			if (adapterPortStatus != null
					&& adapterPortStatus
							.equals("Up")
					| adapterPortStatus.equals("Operational")) {
				navigationItemInfo.setItemIcon(new ImageView(image));
				navigationItemInfo.setItemStatus("Link Up");
			}

			else if (adapterPortStatus != null
					&& adapterPortStatus
							.equals("Down")
					| adapterPortStatus.equals("Link Down")) {
				navigationItemInfo.setItemIcon(new ImageView(image));
				navigationItemInfo
						.setItemStatus("Link Down");
			}

			else {
				navigationItemInfo.setItemIcon(new ImageView(image));
				navigationItemInfo
						.setItemStatus("Not Reachable");
			}

			navigationItem = new NavigationItem(navigationItemInfo);
			navigationItem.setId(portInitiatorData.getPortName());
			NavigationContext context = new NavigationContext();
			if (portType == 1)
				context.setConfigType("M_FCOE_PHYSICAL_PORT");
			else
			context.setConfigType("M_ISCSI_PHYSICAL_PORT");
			// The context subtype is the port's WWN or MAC address, the same key the fabric and
			// target lookups use.
			context.setConfigSubType(portInitiatorData
					.getPortWWNOrMACAddress());
			navigationItem.setNavigationContext(context);

		}
		return navigationItem;
	}

	/**
	 * The method will return the NavigationItem reference for the port MAC
	 * 
	 * @param portInitiator
	 *            Represents the portInitiator reference.
	 * 
	 * @return NavigationItem reference.
	 */
	private NavigationItem getTreeItemForPort(PortInitiator portInitiator) {

		// Builds the WWN item labelled with the address plus an FCoE tag; the context subtype is
		// always the address, while the config type, Configured status and WWN icon are set only
		// for type 1 ports.
		NavigationItem navigationMACItem = null;

		String macAddress = portInitiator.getPortWWNOrMACAddress();
		Image image = null;
		NavigationContext navContext = null;

		int componentType = portInitiator.getType();

		navContext = new NavigationContext();
		navContext.setConfigSubType(macAddress);
		NavigationItemContent navigationPortItemInfo = new NavigationItemContent();
		navigationPortItemInfo.setLabelText(new Label(portInitiator
				.getPortWWNOrMACAddress()
				+ " "
				+ "[FCoE]"));

		if (componentType == 1) {
			image = new Image(CNUStringConstants.IMAGE_PATH + "wwn_tree.png");
			navContext.setConfigSubType(portInitiator.getPortWWNOrMACAddress());
			navigationPortItemInfo
					.setConfigurationStatus("Configured");

			navContext.setConfigType("M_FCOE_PORTINFORMATION");

			navigationPortItemInfo.setItemIcon(new ImageView(image));
		}

		navigationMACItem = new NavigationItem(navigationPortItemInfo);
		navigationMACItem.setNavigationContext(navContext);
		navigationMACItem.setId(portInitiator.getPortWWNOrMACAddress());
		return navigationMACItem;
	}

	/**
	 * The method adds the FCoE fabric item, with its targets, to the given
	 * port item.
	 * 
	 * @param navigationPortItem
	 *            Represents the port item.
	 * @param portInitiator
	 *            Represents the portInitiator reference.
	 * 
	 * @return NavigationItem reference.
	 */
	private NavigationItem getTreeItemForFCoEFabric(
			NavigationItem navigationPortItem, PortInitiator portInitiator) {

		FCoEFabricInformation fcoeFabricInfo = null;

		Image image = new Image(CNUStringConstants.IMAGE_PATH
				+ "fabric_tree.png");
		// This context only keys the fabric model lookup; the fabric item receives a separate
		// context with the same type and subtype.
		NavigationContext navigationContext = new NavigationContext();

		try {

			navigationContext
					.setConfigType("M_FCOE_FABRIC_INFO");

			navigationContext.setConfigSubType(portInitiator
					.getPortWWNOrMACAddress());

			fcoeFabricInfo = (FCoEFabricInformation) utility
					.lookupModelConfig(navigationContext);
			NavigationItem navigationFabItem = null;

			String[] navigationName = new String[2];
			// getNameValueByID returns a pair for the FabricName field; element 1 serves as the
			// fabric item's label and id.
			navigationName = guiUtility.getNameValueByID(fcoeFabricInfo,
					"FabricName");

			NavigationItemContent navigationFCoEFabric = new NavigationItemContent();
			navigationFCoEFabric.setLabelText(new Label(navigationName[1]));
			navigationFCoEFabric.setItemIcon(new ImageView(image));
			navigationFabItem = new NavigationItem(navigationFCoEFabric);

			NavigationContext navigateFabricInfo = new NavigationContext();

			/** Composite tree in FCOE **/
			NavigationItem navigationFCoEtarget = getTreeItemForFCoETarget(
					navigationFabItem, portInitiator);

			navigateFabricInfo
					.setConfigType("M_FCOE_FABRIC_INFO");

			navigateFabricInfo.setConfigSubType(portInitiator
					.getPortWWNOrMACAddress());

			// getTreeItemForFCoETarget returns the fabric item it was given, so the context and id
			// set here land on the fabric item, which then goes under the port's WWN item.
			navigationFCoEtarget.setNavigationContext(navigateFabricInfo);
			navigationFCoEtarget.setId(navigationName[1]);

			navigationPortItem.getChildren().add(navigationFCoEtarget);

		} catch (ModelException e) {
			// On a failed fabric lookup the error is logged and the WWN item is returned without a
			// fabric child; a failure in the target lookup is handled inside
			// getTreeItemForFCoETarget, so the fabric item is still added then.
			logger.logException(e);
		}

		return navigationPortItem;

	}

	/**
	 * The method will return the NavigationItem reference with an initiator
	 * name item added.
	 * 
	 * @param navigationFCoEItem
	 *            Represents the parent item
	 * @param portInitiator
	 *            Represents the portInitiator reference.
	 * 
	 * @return NavigationItem reference.
	 */
	private NavigationItem getTreeItemForInitiator(
			NavigationItem navigationFCoEItem, PortInitiator portInitiator) {
		// Adds an initiator item, labelled and identified by the initiator name, under the given
		// item and returns that parent; only type 1 ports get an M_FCOE_NETWORK_INFO context keyed
		// by the address, other types an empty context.
		Image image = new Image(CNUStringConstants.IMAGE_PATH
				+ "initiator_tree.png");

		NavigationItemContent navigationInitiatorItemInfo = new NavigationItemContent();

		navigationInitiatorItemInfo.setLabelText(new Label(portInitiator
				.getInitiatorName()));

		navigationInitiatorItemInfo.setItemIcon(new ImageView(image));

		int portType = portInitiator.getType();


		NavigationItem navigationInitiatorItem = new NavigationItem(
				navigationInitiatorItemInfo);

		NavigationContext navigateInitiator = new NavigationContext();

		if (portType == 1) {
			navigateInitiator.setConfigSubType(portInitiator
					.getPortWWNOrMACAddress());

			navigateInitiator.setConfigType("M_FCOE_NETWORK_INFO");
		}

		navigationInitiatorItem.setNavigationContext(navigateInitiator);
		navigationInitiatorItem.setId(portInitiator.getInitiatorName());

		navigationFCoEItem.getChildren().add(navigationInitiatorItem);

		return navigationFCoEItem;
	}

	/**
	 * Looks up the target mapping for the port address and adds one target item per current
	 * mapping under the fabric item, labelled and identified by the target WWPN value, whose
	 * context carries that WWPN as identifier beside the port address. Each target gets its LUN
	 * item from getTreeItemForFCoETargetLuns. With no mappings, or a failed lookup, the fabric
	 * item is returned without targets.
	 */
	private NavigationItem getTreeItemForFCoETarget(
			NavigationItem navigationFabItem, PortInitiator portInitiator) {
		Image image = new Image(CNUStringConstants.IMAGE_PATH
				+ "target_tree.png");

		NavigationItem navigationLunItem = null;
		NavigationContext navTargetMapping = null;

		try {
			navTargetMapping = new NavigationContext();
			navTargetMapping
					.setConfigType("M_TARGETMAPPING");
			navTargetMapping.setConfigSubType(portInitiator
					.getPortWWNOrMACAddress());

			TargetMapping targetMappingLuns = (TargetMapping) utility
					.lookupModelConfig(navTargetMapping);
			ArrayList<CurrentMapping> targetLunList = targetMappingLuns
					.getCurrentMappingsList();
			if (targetLunList != null && !targetLunList.isEmpty()) {
				for (int i = 0; i < targetLunList.size(); i++) {
					CurrentMapping currentMap = targetLunList.get(i);

					String targetName = currentMap.getWwpnValue().getValue();

					NavigationItemContent targetWWPN = new NavigationItemContent();

					targetWWPN
							.setConfigurationStatus("Configured");

					targetWWPN.setLabelText(new Label(targetName));

					targetWWPN.setItemIcon(new ImageView(image));

					navigationLunItem = new NavigationItem(targetWWPN);

					navigationLunItem.setId(targetName);

					NavigationContext navigationContext = new NavigationContext();

					navigationContext
							.setConfigType("M_TARGETMAPPING_CURRENT_MAPPING");
					navigationContext.setConfigSubType(portInitiator
							.getPortWWNOrMACAddress());
					navigationContext.setIdentifier(targetName);

					navigationLunItem.setNavigationContext(navigationContext);

					NavigationItem navigationLuns = getTreeItemForFCoETargetLuns(
							navigationLunItem,
							portInitiator.getPortWWNOrMACAddress(),
							currentMap.getFcoeLunsList());

					navigationFabItem.getChildren().add(navigationLuns);

				}

			}
		} catch (ModelException e) {
			logger.logException(e);
			e.printStackTrace();
		}
		return navigationFabItem;
	}

	/**
	 * Adds at most one LUN item under the target item and returns the target item; with a null or
	 * empty LUN list nothing is added. The LUN item's id is the fixed string
	 * M_FCOE_CURRENT_MAPPING_TARGET_LUNS, so every target's LUN item shares it.
	 */
	private NavigationItem getTreeItemForFCoETargetLuns(
			NavigationItem navLunItem, String portAddress,
			ArrayList<FCoELun> allLunsList) {
		Image image = new Image(CNUStringConstants.IMAGE_PATH + "lun_tree.png");

		NavigationItemContent navLuns = new NavigationItemContent();

		navLuns.setConfigurationStatus("Configured");

		navLuns.setItemIcon(new ImageView(image));

		NavigationContext navigateVolume = null;

		navigateVolume = new NavigationContext();

		navigateVolume
				.setConfigType("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");

		navigateVolume.setConfigSubType(portAddress);

		NavigationItem lunlist = null;

		lunlist = new NavigationItem(navLuns);

		lunlist.setId("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");

		if (allLunsList != null && allLunsList.size() > 0) {

			// Several LUNs are offered in a combo box, a single one as a label.
			if (allLunsList.size() > 1) {
				// With two or more LUNs, their names fill a combo box whose id joins a fixed
				// prefix, a bar and the port address; the controller receives every event on it
				// and each value change. Example: LUNs L0 and L1 give options L0, L1, with L0 as
				// both prompt and context identifier.
				ObservableList<String> options = FXCollections
						.observableArrayList();

				for (int lunCount = 0; (allLunsList != null)
						&& (lunCount < allLunsList.size()); lunCount++) {
					options.add(allLunsList.get(lunCount).getLunName()
							.getValue());
				}

				ComboBox<String> lunChoice = new ComboBox<String>();
				lunChoice.setItems(options);
				lunChoice
						.setId("FCOE_TARGET_LUN_COMBO|"
								+ portAddress);
				lunChoice.addEventHandler(Event.ANY, controller);
				lunChoice.valueProperty().addListener(controller);
				navLuns.setItemChoice(lunChoice);

				if (options.size() > 0) {
					navigateVolume.setIdentifier(options.get(0));
					lunChoice.setPromptText(options.get(0));
				}
			}

			else {
				// A single LUN is shown as a plain label, and its name becomes the context
				// identifier.
				navLuns.setLabelText(new Label(allLunsList.get(0)
						.getLunName().getValue()));
				navigateVolume.setIdentifier(allLunsList.get(0)
						.getLunName().getValue());
			}

			lunlist.setNavigationContext(navigateVolume);

			navLunItem.getChildren().add(lunlist);
		}

		return navLunItem;

	}

	/**
	 * Constant key V_NAVIGATION_FCOE naming this kind of navigation view.
	 */
	public String getViewType() {
		return viewType;
	}

	/**
	 * Same node that getNavigationTree returns, but without rebuilding.
	 */
	public Node getView() {
		return this;
	}

	/**
	 * This method event is used to traverse into next branch level of the
	 * tree.The branch items should be automatically selected and should get the
	 * focus, for that this method is used.
	 */
	public void selectChangedBranchItem() {

		// Descends from the host through adapters and port items to their children, looking for an
		// item whose id equals the context subtype, which for WWN items is the port WWN or MAC
		// address. The first child of the first match, the fabric item, is selected and the search
		// ends. With no match, or a match without children, the selection is left unchanged. A
		// root must exist.
		String identifier = branchModificationContext.getConfigSubType();

		NavigationItem rootNode = (NavigationItem) getRoot();

		ObservableList<TreeItem<NavigationItemContent>> hostIdentifier = rootNode
				.getChildren();
		if (hostIdentifier != null && !hostIdentifier.isEmpty()) {

			NavigationItem branchNode = null;
			NavigationItem targetNode = null;

			for (Iterator<TreeItem<NavigationItemContent>> itr = hostIdentifier
					.iterator(); itr.hasNext();) {
				branchNode = (NavigationItem) itr.next();
				for (Iterator<TreeItem<NavigationItemContent>> itr2 = branchNode
						.getChildren().iterator(); itr2.hasNext();) {
					targetNode = (NavigationItem) itr2.next();
					for (Iterator<TreeItem<NavigationItemContent>> itr3 = targetNode
							.getChildren().iterator(); itr3.hasNext();) {

						targetNode = (NavigationItem) itr3.next();
						if (targetNode.getId().equals(identifier)) {
							for (Iterator<TreeItem<NavigationItemContent>> itr4 = targetNode
									.getChildren().iterator(); itr4.hasNext();) {

								NavigationItem lunnode = (NavigationItem) itr4
										.next();
								getSelectionModel().select(lunnode);
								return;
							}

						}

					}
				}

			}
		}

		return;
	}

	/**
	 * This method is used to default selection of first item of each level of
	 * the tree.
	 */
	public void selectFirstItem() {
		// Selects the root host item, but only when it has at least one adapter child; a root with
		// no adapters is left unselected.
		NavigationItem rootNode = (NavigationItem) getRoot();

		ObservableList<TreeItem<NavigationItemContent>> hostIdentifier = rootNode
				.getChildren();
		if (hostIdentifier != null && !hostIdentifier.isEmpty()) {
			getSelectionModel().select(rootNode);
		}

	}

	/**
	 * Used to build the navigation tree.
	 */
	public void refresh() {
		// Children are cleared before rebuilding; getNavigationTree then sets a new root from the
		// current model and reselects.
		getRoot().getChildren().clear();
		// Build the navigation tree.
		getNavigationTree();
	}

	/**
	 * @param branchModificationContext
	 *            the branchModificationContext to set
	 */
	public void setBranchModificationContext(
			NavigationContext branchModificationContext) {
		// Must be set before getNavigationTree or refresh for branch selection to apply; it stays
		// in effect for later rebuilds until replaced, and null restores the default root
		// selection.
		this.branchModificationContext = branchModificationContext;
	}

	/**
	 * This method is used to display all the fields in this class.
	 */
	@Override
	public String toString() {
		// Lists only the view type and the branch context.
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("NavigationViewFCOE{ \n");
		strBuff.append("View Type : " + viewType + "\n");
		strBuff.append("branchModificationContext : "
				+ branchModificationContext + "\n");
		strBuff.append("} \n");
		return strBuff.toString();
	}

	/**
	 * Replaces the model for the next build; the tree already shown is left as is until refresh or
	 * getNavigationTree runs.
	 */
	public void updateTreeViewModel(ConfigModel treeviewModel) {
		this.treeviewModel = (TreeViewModelFCOE) treeviewModel;
	}

	/**
	 * With true, reapplies recorded expansion flags to the root's descendants; with false, records
	 * them. The root's own flag is recorded first in both cases, keyed by its label text, and is
	 * never reapplied.
	 */
	public void traverseNavigationView(boolean updatefalgstate) {
		TreeItem<NavigationItemContent> rootItem = null;
		rootItem = (TreeItem<NavigationItemContent>) getRoot();
		expansionState.put(rootItem.getValue().getLabelText().getText(),
				rootItem.isExpanded());

		if (updatefalgstate)
			updateTreeChildren(rootItem);
		else
			traverseTreeChildren(rootItem);

	}

	/**
	 * Walks the tree depth first and sets each item's expanded flag from the map when its key is
	 * present; items with no entry keep their current state. The key is chosen as in
	 * traverseTreeChildren: label text, else the combo box value, else its prompt text.
	 */
	private void updateTreeChildren(
			TreeItem<NavigationItemContent> parentTreeItem) {

		boolean isExpanded = false;
		ObservableList<TreeItem<NavigationItemContent>> children = parentTreeItem
				.getChildren();
		for (int i = 0; i < children.size(); i++) {
			TreeItem<NavigationItemContent> treeItem = children.get(i);

			if (treeItem.getValue().getLabelText() != null) {
				Boolean expansionInfo = expansionState.get(treeItem.getValue()
						.getLabelText().getText());
				if (expansionInfo != null) {
					isExpanded = expansionInfo.booleanValue();
					treeItem.setExpanded(isExpanded);
				}
			}
			else if (treeItem.getValue().getItemChoice().getValue() != null) {
				Boolean expansionInfo = expansionState.get(treeItem.getValue()
						.getItemChoice().getValue());
				if (expansionInfo != null) {
					isExpanded = expansionInfo.booleanValue();
					treeItem.setExpanded(isExpanded);
				}
			} else {
				Boolean expansionInfo = expansionState.get(treeItem.getValue()
						.getItemChoice().getPromptText());
				if (expansionInfo != null) {
					isExpanded = expansionInfo.booleanValue();
					treeItem.setExpanded(isExpanded);
				}

			}

			updateTreeChildren(treeItem);
		}
	}

	/**
	 * Records each descendant's expanded flag, depth first, under its label text; LUN items with a
	 * combo box instead use the chosen value or, when none is chosen, the prompt text, which is
	 * the first LUN name.
	 */
	private void traverseTreeChildren(
			TreeItem<NavigationItemContent> parentTreeItem) {

		ObservableList<TreeItem<NavigationItemContent>> children = parentTreeItem
				.getChildren();
		for (int i = 0; i < children.size(); i++) {
			TreeItem<NavigationItemContent> treeItem = children.get(i);
			if (treeItem.getValue().getLabelText() != null)
				expansionState.put(treeItem.getValue().getLabelText().getText(),
						treeItem.isExpanded());
			else if (treeItem.getValue().getItemChoice().getValue() != null)
				expansionState.put(treeItem.getValue().getItemChoice()
						.getValue(), treeItem.isExpanded());
			else
				expansionState.put(treeItem.getValue().getItemChoice()
						.getPromptText(), treeItem.isExpanded());

			traverseTreeChildren(treeItem);
		}

	}

	/**
	 * Keeps the first port seen for each WWN or MAC address and preserves order, since HashSet.add
	 * returns false for an address already seen. Example: ports with addresses A, B, A give A, B.
	 */
	private ArrayList<PortInitiator> deletDuplicatePortInitiatorItem(
			ArrayList<PortInitiator> portList) {

		ArrayList<PortInitiator> newPortList = new ArrayList<PortInitiator>();

		Set<String> pWWPN = new HashSet<String>();

		for (int i = 0; i < portList.size(); i++) {
			boolean isNewPortWWPN = pWWPN.add(portList.get(i)
					.getPortWWNOrMACAddress());
			if (isNewPortWWPN) {
				newPortList.add(portList.get(i));
			}
		}

		return newPortList;
	}

}
