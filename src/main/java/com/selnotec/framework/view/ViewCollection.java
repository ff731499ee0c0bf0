/*
 * Maps string view keys to JavaFX nodes for the application's screens. lookup switches on the key,
 * builds a new LayoutView through a one-line helper, takes its node, sets the key as the node id
 * and records the view in a static table under that same key. The four navigation keys return a
 * tree node instead and record nothing. Keys that match no case end in a ViewException. Two
 * screens, PCI registers and VPD, are assembled here as a titled two-column table and wrapped by
 * getPaneView in a LayoutView whose update methods do nothing.
 */
package com.selnotec.framework.view;

import com.selnotec.app.model.PCIRegisters;
import com.selnotec.app.model.VPD;
import com.selnotec.app.view.AdapterView;
import com.selnotec.app.view.DashboardView;
import com.selnotec.app.view.DriverParametersView;
import com.selnotec.app.view.FIPView;
import com.selnotec.app.view.MaintenanceView;
import com.selnotec.app.view.MultiFunctionConfigView;
import com.selnotec.app.view.NavigationView;
import com.selnotec.app.view.ethernet.EthernetNetworkInfoView;
import com.selnotec.app.view.ethernet.EthernetPortInfoView;
import com.selnotec.app.view.ethernet.EthernetStatisticsView;
import com.selnotec.app.view.ethernet.NavigationViewEthernet;
import com.selnotec.app.view.fcoe.DCBInformationView;
import com.selnotec.app.view.fcoe.FCoEBootConfigurationView;
import com.selnotec.app.view.fcoe.FCoENetworkInfoView;
import com.selnotec.app.view.fcoe.FCoEPortInfoView;
import com.selnotec.app.view.fcoe.FCoEStatisticsView;
import com.selnotec.app.view.fcoe.FCoETargetLUNView;
import com.selnotec.app.view.fcoe.FCoETargetView;
import com.selnotec.app.view.fcoe.FcoeFabricInfoView;
import com.selnotec.app.view.fcoe.NavigationViewFCOE;
import com.selnotec.app.view.fcoe.TargetMappingFCoEView;
import com.selnotec.app.view.iscsi.ISCSILoginOptionsView;
import com.selnotec.app.view.iscsi.ISCSINetworkInfoView;
import com.selnotec.app.view.iscsi.ISCSIStatisticsView;
import com.selnotec.app.view.iscsi.ISCSITargetView;
import com.selnotec.app.view.iscsi.IscsiBootConfigView;
import com.selnotec.app.view.iscsi.IscsiBootSessionView;
import com.selnotec.app.view.iscsi.IscsiIsnsView;
import com.selnotec.app.view.iscsi.LunView;
import com.selnotec.app.view.iscsi.NavigationViewISCSI;
import com.selnotec.app.view.iscsi.PhysicalPortView;
import com.selnotec.app.view.iscsi.TargetSessionView;
import com.selnotec.app.view.iscsi.TargetView;
import com.selnotec.framework.constant.CNUStringConstants;
import com.peltara.framework.exception.ViewException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.ComponentCollection;
import com.peltara.framework.view.LayoutView;

import java.util.Hashtable;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;

/**
 * The class keeps no per-instance state: the single instance and the view table are both static,
 * so every caller sees the views recorded by the latest lookup for each key.
 */
public class ViewCollection extends ComponentCollection
{
	/**
	 * Stays null until getInstance is first called.
	 */
	private static ViewCollection viewCollection = null;
	/**
	 * Holds the last view built for each key, under the same string passed to lookup and set as
	 * the node id. Later lookups replace entries, and nothing here removes them. Hashtable rejects
	 * null keys and values, so only non-null views can be stored.
	 */
	private static Hashtable<String, LayoutView> collection = new java.util.Hashtable<String, LayoutView>();


	/**
	 * Read once when the class is initialised, so the application context must already hold its
	 * settings before this class is first used.
	 */
	protected static Settings settings = ApplicationContext.getApplicationContext().getSettings();


	private ViewCollection()
	{
	}

	/**
	 * The first call creates the instance and every later call returns that same object.
	 */
	public static ViewCollection getInstance()
	{
		if (viewCollection == null)
		{
			viewCollection = new ViewCollection();
		}
		return viewCollection;
	}
	
	/**
	 * Returns the live static table rather than a copy, so views recorded later show up through
	 * the returned reference. The ? extends bound lets callers read entries but not put LayoutView
	 * values through this reference.
	 */
	public static Hashtable<String, ? extends LayoutView> getViewCollection(){
		return collection;
	}

	/**
	 * Each call builds a fresh view even for a key seen before, so a repeat lookup replaces the
	 * table entry and returns a new node rather than reusing the old one. Keys are matched with
	 * String.equals, so case matters: "V_FCoE_BOOTCONFG" and "V_iSCSI_LUN" must be passed exactly
	 * as written. A null key makes the string switch throw NullPointerException before the check
	 * at the end.
	 */
	@Override
	public Node lookup(String str, ConfigModel model) throws ViewException
	{
		Node node = null;
	
		LayoutView view = null;
		
		switch (str)
		{
		
		case "V_DASHBOARD":
			view = getHost(model);
			node = view.getView();
			// Setting the id to the key lets a scene-graph lookup such as "#V_DASHBOARD" find this
			// node.
			node.setId("V_DASHBOARD");
			// The view is stored under the same key used for the node id, so the table entry and
			// the node share one name.
			collection.put("V_DASHBOARD", view);
			break;
			
	
		case "V_CNA":					
			view =  getCNAAdapter(model);
			node =  view.getView() ;
			node.setId("V_CNA");
			collection.put("V_CNA", view);
			break;
			
		 case "V_TARGET_SESSION":
			 view =  getTargetSession(model);
			 node =  view.getView() ;
			 node.setId("V_TARGET_SESSION");
			 collection.put("V_TARGET_SESSION", view);
			 break;
			 
		case "V_MULTI_FUNCTION_CONFIG":
			view =  getMultiFunctionConfig(model);
			node =  view.getView() ;
			node.setId("V_MULTI_FUNCTION_CONFIG");
			collection.put("V_MULTI_FUNCTION_CONFIG", view);
			break;
			
		case "V_FCOE_PHYSICAL_PORT":
			view = getFCOEPhysicalPort(model);
			node =view.getView();
			node.setId("V_FCOE_PHYSICAL_PORT");
			collection.put("V_FCOE_PHYSICAL_PORT",view);
			break;
			
		/*************Fcoe case ********************************/	
		case "V_FCOE_PORT_INFORMATION":
			view = getFCOEPortInfo(model);
			node = view.getView();
			node.setId("V_FCOE_PORT_INFORMATION");
			collection.put("V_FCOE_PORT_INFORMATION",view);
			break;
			
		case "V_FCOE_NETWORK_INFO":
			view = getFCOENetworkInfo(model);
			node = view.getView();
			node.setId("V_FCOE_NETWORK_INFO");
			collection.put("V_FCOE_NETWORK_INFO",view);
			break;
			
		case "V_FCOE_TARGET":
			view = getFCOETarget(model);
			node = view.getView();
			node.setId("V_FCOE_TARGET");
			collection.put("V_FCOE_TARGET",view);
			break;
			
		case "V_FCOE_TARGET_LUNS":
			view = getFCOETargetLun(model);
			node = view.getView();
			node.setId("V_FCOE_TARGET_LUNS");
			collection.put("V_FCOE_TARGET_LUNS",view);
			break;
	    	
		case "V_FCOE_FABRIC_INFO":
			view = getFCoEFabricInfo(model);
			node = view.getView();
			node.setId("V_FCOE_FABRIC_INFO");
			collection.put("V_FCOE_FABRIC_INFO",view);
	    	break;
	    	
		case "V_FCoE_BOOTCONFG":
			view = (getFcoeBootConfig(model));
			node = view.getView();
			node.setId("V_FCoE_BOOTCONFG");
			collection.put("V_FCoE_BOOTCONFG",view);
			break;
			
		case "V_FCOE_STATISTICS":
			view = getStatistics(model);
			node = view.getView();
			node.setId("V_FCOE_STATISTICS");
			collection.put("V_FCOE_STATISTICS",view);
	    	break;
	    	
		case "V_MAINTENANCE":
			view = getMaintenance(model);
			node = view.getView();
			node.setId("V_MAINTENANCE");
			collection.put("V_MAINTENANCE",view);
	    	break;
	    	
		case "V_TARGET_MAPPING":
			view = getTargetMapping(model);
			node = view.getView();
			node.setId("V_TARGET_MAPPING");
			collection.put("V_TARGET_MAPPING",view);
	    	break;

		case "V_DRIVER_PARAMETERS":
			view = getDriverParameters(model);
			node = view.getView();
			node.setId("V_DRIVER_PARAMETERS");
			collection.put("V_DRIVER_PARAMETERS",view);
	    	break;  	
	    	
		// The VPD and PCI register screens are built in this class rather than by a view class of
		// their own. The model passed with these keys must be the matching VPD or PCIRegisters
		// type, because the builders cast it.
		case "V_VPD":	
			view = getVPD(model);
			node = view.getView();
			node.setId("V_VPD");
			collection.put("V_VPD",view);
	    	break;
	    	
		case "V_PCI_REGISTER":
			view = getPCIRegisters(model);
			node = view.getView();
			node.setId("V_PCI_REGISTER");
			collection.put("V_PCI_REGISTER",view);
	    	break;

	    	
	    case "V_FIP":
	    	view = getFIP(model);
	    	node = view.getView();
	    	node.setId("V_FIP");
			collection.put("V_FIP",view);
			break;  	
			
	    case "V_DCB_INFO":
	    	view = getDCBInformation(model);
	    	node = view.getView();
	    	node.setId("V_DCB_INFO");
			collection.put("V_DCB_INFO",view);
	    	break;

			/************* iscsi case ********************************/	    	
		case "V_PHYSICAL_PORT":
			view = getPhysicalPort(model);
			node = view.getView();
			node.setId("V_PHYSICAL_PORT");
			collection.put("V_PHYSICAL_PORT",view);
			break;
			      	
		// Builds the same view type as V_PHYSICAL_PORT, but the two keys get separate view
		// instances and separate table entries.
		case "V_iSCSI_PORT_INFORMATION":
			view = getISCSIPortInformation(model);
			node = view.getView();
			node.setId("V_iSCSI_PORT_INFORMATION");
			collection.put("V_iSCSI_PORT_INFORMATION",view);
			break;		
			
		case "V_iSCSI_NETWORK_INFO":
			view = getISCSINetworkInfo(model);			
			node = view.getView();
			node.setId("V_iSCSI_NETWORK_INFO");
			collection.put("V_iSCSI_NETWORK_INFO",view);
			break;
			
		case "V_iSCSI_STATISTICS":
			view = getISCSIStatistics(model);
			node = view.getView();
			node.setId("V_iSCSI_STATISTICS");
			collection.put("V_iSCSI_STATISTICS",view);
			break;
			
		case "V_iSCSI_LOGIN_OPTIONS":
			view = getISCSILoginOptions(model);
			node = view.getView();
			node.setId("V_iSCSI_LOGIN_OPTIONS");
			collection.put("V_iSCSI_LOGIN_OPTIONS",view);
	    	break;
	    	  	
		case "V_iSCSI_TARGET_DISCOVERY":
			view = getISCSITargetDiscovery(model);
			node = view.getView();
			node.setId("V_iSCSI_TARGET_DISCOVERY");
			collection.put("V_iSCSI_TARGET_DISCOVERY",view);
	    	break;	
	    	
		case "V_iSCSI_iSNS":
			 view = getISCSIIsns(model);
			 node = view.getView();
			 node.setId("V_iSCSI_iSNS");
			 collection.put("V_iSCSI_iSNS",view);
	    	break;

		case "V_iSCSI_LUN":
			view = getISCSILun(model);
			node = view.getView();
			node.setId("V_iSCSI_LUN");
			collection.put("V_iSCSI_LUN",view);
	    	break;	
	    	
		case "V_iSCSI_TARGET":
			view = getISCSITarget(model);
			node = view.getView();
			node.setId("V_iSCSI_TARGET");
			collection.put("V_iSCSI_TARGET",view);
	    	break;

		case "V_BOOT_SESSION":
			view = getIscsiBootSession(model);
			node = view.getView();
			node.setId("V_BOOT_SESSION");
			collection.put("V_BOOT_SESSION",view);
	    	break;
	    	
		case "V_iSCSI_BOOT_CONFIGURATION":
			view = getIscsiBootConfig(model);
			node = view.getView();
			node.setId("V_iSCSI_BOOT_CONFIGURATION");
			collection.put("V_iSCSI_BOOT_CONFIGURATION",view);
	    	break;
	    	
		// The navigation keys yield a bare tree node with no LayoutView, so nothing goes into the
		// table for them and getViewCollection never shows these keys.
		case "V_NAVIGATION":
			node = getNavigationView(model);
			node.setId("V_NAVIGATION");
	    	break;
	    	
		case "V_NAVIGATION_ETHERNET":
			node = getNavigationViewEthernet(model);
			node.setId("V_NAVIGATION_ETHERNET");
	    	break;
	    	
		case "V_NAVIGATION_FCOE":
			node = getNavigationViewFCOE(model);
			node.setId("V_NAVIGATION_FCOE");
	    	break;	
	    	
		case "V_NAVIGATION_ISCSI":
			node = getNavigationViewISCSI(model);
			node.setId("V_NAVIGATION_ISCSI");
	    	break;
	    	 	
	    /* Ethernet Card */		    	
		case "V_ETHERNET_PHYSICAL_PORT":		
			break;	    		
		case "V_ETHERNET_PORT_INFO":
			view = getEthernetPortInfoConfig(model);
			node = view.getView();
			node.setId("V_ETHERNET_PORT_INFO");
			collection.put("V_ETHERNET_PORT_INFO",view);
	    	break;    	
		case "V_ETHERNET_STATISTICS":
			view=	getEthernetStatistics(model);
			node = view.getView();
			node.setId("V_ETHERNET_STATISTICS");
			collection.put("V_ETHERNET_STATISTICS",view);
	    	break;
		case "V_ETHERNET_NETWORK_INFO":
			view = getEthernetNetworkInfo(model);
			node = view.getView();
			node.setId("V_ETHERNET_NETWORK_INFO");
			collection.put("V_ETHERNET_NETWORK_INFO",view);
			break;
		}

		// Reached with a null node when no case matched the key. The message carries the key, so
		// "V_UNKNOWN" gives "View Component not found.  Invalid Type :V_UNKNOWN".
		if (node == null)
		{
			ViewException exception = new ViewException();
			exception.setMessage("View Component not found.  Invalid Type :"
					+ str);
			throw exception;
		}

		return node;
	}

	/** Private methods */

	private  LayoutView getISCSINetworkInfo(ConfigModel model) 
	{
		return new ISCSINetworkInfoView(model);
	}//getISCSINetworkInfo
	
	private LayoutView getEthernetPortInfoConfig(ConfigModel model)
	{
		return new EthernetPortInfoView(model);
	}//getEthernetPortInfoConfig()
	
	private  LayoutView getFCoEFabricInfo(ConfigModel model) 
	{
		return new FcoeFabricInfoView(model);
	}//getFCoEFabricInfo
	
	private  LayoutView getIscsiBootConfig(ConfigModel model) 
	{
		return new IscsiBootConfigView(model);
	}//getIscsiBootConfig
	
	private LayoutView getIscsiBootSession(ConfigModel model) 
	{
		return new IscsiBootSessionView(model);
	}
	
	private  LayoutView getFcoeBootConfig(ConfigModel model)
	{
		return new FCoEBootConfigurationView(model);
	}
	
	private LayoutView getDCBInformation(ConfigModel model) {
		return new DCBInformationView(model);
	}
	
	private LayoutView getISCSIIsns(ConfigModel model) {
		return new IscsiIsnsView(model);
	}
		
	/**
	 * Serves V_iSCSI_PORT_INFORMATION and returns a PhysicalPortView, the same type
	 * getPhysicalPort returns for V_PHYSICAL_PORT.
	 */
	private LayoutView getISCSIPortInformation(ConfigModel model)
	{
		return new PhysicalPortView(model);
	}

	private static LayoutView getFCOENetworkInfo(ConfigModel model) 
	{
		return new FCoENetworkInfoView(model);
	}

	private static LayoutView getMaintenance(ConfigModel model)
	{
	    return new MaintenanceView(model);  
	}
	
	private static LayoutView getTargetMapping(ConfigModel model)
	{
		return new TargetMappingFCoEView (model); 
	}
	       
	private static LayoutView getDriverParameters(ConfigModel model)
	{
	    return new DriverParametersView(model);   
	}
	
	private static LayoutView getFIP(ConfigModel model)
	{
		return new FIPView(model);
	}
	
	private LayoutView getISCSILun(ConfigModel configModel) {
		return new LunView(configModel);
		
	}

	private LayoutView getISCSITarget(ConfigModel configModel) {
		return new TargetView(configModel);
	}	
	
	private LayoutView getFCOETarget(ConfigModel configModel) {
		return new FCoETargetView(configModel);
	}	
	
	private LayoutView getFCOETargetLun(ConfigModel configModel) {
		return new FCoETargetLUNView(configModel);
	}
	
	private LayoutView getPhysicalPort(ConfigModel configModel)
	{
		return new PhysicalPortView(configModel);
	}
		
	private LayoutView getFCOEPhysicalPort(ConfigModel configModel)
	{
		return null;
	}
	
	private LayoutView getFCOEPortInfo(ConfigModel configModel) 
	{
		return new FCoEPortInfoView(configModel);
	}

	private LayoutView getHost(ConfigModel configModel)
	{
		return new DashboardView(configModel);
	}

	private LayoutView getCNAAdapter(ConfigModel configModel) 
	{
		return new AdapterView(configModel);
	} // CNAAdapter

	private LayoutView getTargetSession(ConfigModel configModel)
	{
		return new TargetSessionView(configModel);
	} // getTargetSession

	private LayoutView getMultiFunctionConfig(ConfigModel configModel)
	{
		return new MultiFunctionConfigView(configModel);
	}

	/**
	 * Casts the model to PCIRegisters, so any other ConfigModel type throws ClassCastException.
	 * Its properties become rows showing name and value, and the result is wrapped by getPaneView
	 * under the V_PCI_REGISTER type.
	 */
	private static LayoutView getPCIRegisters(ConfigModel model)
	{
	    TitledPane paneForAboutCard = new TitledPane();

		paneForAboutCard.setText("Peripheral Component Interconnect Registers");
		// The rows are taken once, here, and nothing in this class refreshes them later.
		ObservableList data = FXCollections.observableArrayList(((PCIRegisters)model).getProperties());

		// Raw types are used throughout, so the row type is not checked at compile time.
		TableView table = new TableView();
		// A minimum width of 720 equals the two 360-wide columns side by side, so both columns fit
		// at their minimum.
		table.setMinWidth(720);
		table.setMinHeight(560);
		TableColumn name = new TableColumn("Field");
		name.setMinWidth(360);
		// PropertyValueFactory reads each row through a nameProperty() method or, failing that, a
		// getName() getter. A row class with neither leaves the cell empty.
		name.setCellValueFactory(new PropertyValueFactory("name"));
		table.getColumns().add(name);
	    
		TableColumn value = new TableColumn("Value");
		value.setMinWidth(360);
		// The value column is read the same way, through valueProperty() or getValue().
		value.setCellValueFactory(new PropertyValueFactory("value"));
		table.getColumns().add(value);
		table.setItems(data);
		table.getStyleClass().add("tableview");
		
		// The pane is fixed open: it cannot be collapsed and starts expanded, so the table is
		// always visible.
		paneForAboutCard.setCollapsible(false);
		paneForAboutCard.setExpanded(true);
		paneForAboutCard.setContent(table);
		paneForAboutCard.getStyleClass().add(".titled-pane");

		Image imageForAboutCard;
		ImageView imageViewForAboutCard;
		// Loads the icon at exactly 30 by 25 pixels: preserveRatio false lets it stretch, and
		// smooth false uses the faster filtering.
		imageForAboutCard = new Image(CNUStringConstants.IMAGE_PATH + "PCIRegistersInfo.png", 30, 25, false, false);
		imageViewForAboutCard = new ImageView(imageForAboutCard);
		imageViewForAboutCard.getStyleClass().add("image-view");

		paneForAboutCard.setGraphic(imageViewForAboutCard);
		
		// The grid adds a 10-pixel margin on every side. With one child in cell (0,0), the
		// 20-pixel vertical gap has no effect until a second row is added.
		GridPane gp = new GridPane();
		gp.setPadding(new Insets(10, 10, 10, 10));
		gp.setVgap(20);
		gp.add(paneForAboutCard, 0, 0);

		// The built pane is handed on in a LayoutView.
		return getPaneView(gp, "V_PCI_REGISTER");	    
		
	}
	
	private static LayoutView getStatistics(ConfigModel model)
	{
		return new FCoEStatisticsView(model);
	}
		        
	/**
	 * Has the same layout as getPCIRegisters and differs only in title, icon file, the VPD cast
	 * and the view type it reports, so a change to the shared layout belongs in both builders.
	 */
	private static LayoutView getVPD(ConfigModel model)
	{
		TitledPane paneForAboutCard = new TitledPane();

		paneForAboutCard.setText("Vital Product Data");
		// Throws ClassCastException if the model passed with V_VPD is not a VPD.
		ObservableList data = FXCollections.observableArrayList(((VPD)model).getProperties());

		TableView table = new TableView();
		table.setMinWidth(720);
		table.setMinHeight(560);
		TableColumn name = new TableColumn("Field");
		name.setMinWidth(360);
		name.setCellValueFactory(new PropertyValueFactory("name"));
		table.getColumns().add(name);
	    
		TableColumn value = new TableColumn("Value");
		value.setMinWidth(360);
		value.setCellValueFactory(new PropertyValueFactory("value"));
		table.getColumns().add(value);
		table.setItems(data);
		table.getStyleClass().add("tableview");
		
		paneForAboutCard.setCollapsible(false);
		paneForAboutCard.setExpanded(true);
		paneForAboutCard.setContent(table);
		paneForAboutCard.getStyleClass().add(".titled-pane");

		Image imageForAboutCard;
		ImageView imageViewForAboutCard;
		imageForAboutCard = new Image(CNUStringConstants.IMAGE_PATH + "VitalProductData.png", 30, 25, false, false);
		imageViewForAboutCard = new ImageView(imageForAboutCard);
		imageViewForAboutCard.getStyleClass().add("image-view");

		paneForAboutCard.setGraphic(imageViewForAboutCard);
		
		GridPane gp = new GridPane();
		gp.setPadding(new Insets(10, 10, 10, 10));
		gp.setVgap(20);
		gp.add(paneForAboutCard, 0, 0);

		// The built pane is handed on in a LayoutView.
		return getPaneView(gp, "V_VPD");	    
		
	}

	/**
	 * This method wraps a pane that shows a model's properties and is not updated after it is built.
	 * @param pane
	 * @param viewType
	 * @return LayoutView
	 */
	private static LayoutView getPaneView(final Node pane, final String viewType)
	{
		// The anonymous class captures both final parameters. getView returns the same node on
		// every call, and a JavaFX node can sit in only one parent at a time.
		return new LayoutView()
		{
			@Override
			public Node getView()
			{
				return pane;
			}

			// Ignores property changes. Showing new values means calling lookup again, which
			// builds a fresh pane and a new table entry.
			@Override
			public void updateUI(ConfigProperty property)
			{
			}

			// Also does nothing, so passing a newer model leaves the table as it was built.
			@Override
			public void refreshUI(ConfigModel configModel)
			{
			}

			@Override
			public String getViewType()
			{
				// Reports the key given by the builder, which matches the key lookup uses for the
				// node id and the table entry.
				return viewType;
			}
		};
	}

	/**
	 * Backs V_iSCSI_TARGET_DISCOVERY with ISCSITargetView, while V_iSCSI_TARGET uses TargetView
	 * from getISCSITarget.
	 */
	private LayoutView getISCSITargetDiscovery(ConfigModel configModel)
	{
		return new ISCSITargetView(configModel);
	}
	
	private LayoutView getISCSILoginOptions(ConfigModel configModel)
	{
		return new ISCSILoginOptionsView(configModel);
	}

	private LayoutView getISCSIStatistics(ConfigModel configModel) 
	{
			return new ISCSIStatisticsView(configModel);
	}
	
	private LayoutView getEthernetStatistics(ConfigModel configModel)
	{
		return new EthernetStatisticsView(configModel);
	}//getEthernetStatistics()
	
	private LayoutView getEthernetNetworkInfo(ConfigModel configModel)
	{
		return new EthernetNetworkInfoView(configModel);
	}


	/**
	 * A new NavigationView is created on each call and only its tree is returned; this class keeps
	 * no reference to the NavigationView object.
	 */
	private static Node getNavigationView(ConfigModel configModel)
	{
		return	new NavigationView(configModel).getNavigationTree();
	    
	}
	
	/**
	 * Works the same way for the Ethernet tree: it returns only the tree node and keeps no
	 * reference to the navigation object.
	 */
	private static Node getNavigationViewEthernet(ConfigModel configModel)
	{
		return	new NavigationViewEthernet(configModel).getNavigationTree();
		
	}
	
	/**
	 * Works the same way for the FCoE tree, again returning a fresh tree node on each call.
	 */
	private static Node getNavigationViewFCOE(ConfigModel configModel)
	{
		return	new NavigationViewFCOE(configModel).getNavigationTree();
	    
	}
	
	/**
	 * Works the same way for the iSCSI tree, again returning a fresh tree node on each call.
	 */
	private static Node getNavigationViewISCSI(ConfigModel configModel)
	{
		return	new NavigationViewISCSI(configModel).getNavigationTree();
	    
	}

	

}
