/*
 * Reads and edits configuration models kept in the shared ModelCollection, each looked up by a
 * config type plus a subtype such as a port's WWN or MAC address. Most readers start from the tree
 * view model (type M_TREEVIEW, subtype CONFIG_MODEL_SUBTYPE) and walk host CNAs, then their CNA
 * ports, then each port's initiators to collect port addresses. Each address is then used as the
 * subtype to fetch the iSCSI target discovery or FCoE target mapping model, whose targets and LUNs
 * are scanned. The search methods share the matchedList field: getSearchResultList resets it and
 * the category helpers append to it. Statistics and dashboard updates swap models in the
 * collection by removing the old entry and adding the new one.
 */
package com.selnotec.framework.utility;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.Dashboard;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.app.model.iscsi.TargetPortal;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.ial.DashboardCNAPortDTO;
import com.selnotec.ial.DashboardLunDTO;
import com.selnotec.ial.DashboardTargetDTO;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.view.ApplicationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * Apart from matchedList, instances keep no per-call state, so one instance can serve many
 * lookups.
 */
public class ModelCollectionUtility
{

	/**
	 * Only the portal and iSNS edit methods use this field; the other lookups call
	 * ModelCollection.getModelCollection() directly each time.
	 */
	private ModelCollection modelCollection = ModelCollection.getModelCollection();
	/**
	 * Used to fetch iSCSI target session info and to ask for iSCSI and FCoE target refreshes.
	 */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	
	/**
	 * Shared result buffer for searches. getSearchResultList creates it on first use and clears it
	 * on every later call, so a list returned by an earlier search is emptied by the next one.
	 * getAllList and the private search helpers append to it directly, so it must already exist
	 * before they are called.
	 */
	private ArrayList<ConfigModel> matchedList = null;
	
	public ModelCollectionUtility()
	{ }
	
	/**
	 * The passed discovery model only supplies the type and subtype keys; the model stored in the
	 * collection is looked up and its portal list is edited in place. Portals are matched by exact
	 * IP address value. Only the first match is removed, and nothing changes if no portal matches.
	 */
	public void removePortalEntry(ISCSITargetDiscovery discovery , TargetPortal targetPortal)
	{
		ISCSITargetDiscovery actualDiscoveryModel = (ISCSITargetDiscovery) modelCollection.getConfgiModel(discovery.getConfigType(), discovery.getConfigSubType());
		
		ArrayList<TargetPortal> portalList = actualDiscoveryModel.getTargetPortalsList();
		
		// An explicit iterator is used so that iterator.remove can delete the entry during the
		// walk without a ConcurrentModificationException.
		Iterator<TargetPortal> iterator = portalList.iterator();
		
		while(iterator.hasNext())
		{
			TargetPortal existingTargetPortal = iterator.next();
			
			if(existingTargetPortal.getIpAddressValue().getValue().equals(targetPortal.getIpAddressValue().getValue()))
			{
				iterator.remove();
				
				break;
			}
		}
	}
	
	/**
	 * Appends to the stored model's portal list without checking for an existing portal with the
	 * same IP. Duplicates are therefore possible, and removePortalEntry takes out only one of them
	 * per call.
	 */
	public void addPortalEntry(ISCSITargetDiscovery discovery , TargetPortal targetPortal)
	{
		ISCSITargetDiscovery actualDiscoveryModel = (ISCSITargetDiscovery) modelCollection.getConfgiModel(discovery.getConfigType(), discovery.getConfigSubType());
		
		ArrayList<TargetPortal> portalList = actualDiscoveryModel.getTargetPortalsList();
		
		portalList.add(targetPortal);
	}
	
	/**
	 * Follows the same pattern as removePortalEntry for the stored iSNS list, matching servers by
	 * exact IP address value and removing at most one entry.
	 */
	public void removeIsnsEntry(ISCSIISNSList iSCSIISNSList , ISCSIISNS iSCSIISNS)
	{
		ISCSIISNSList actualIsnsModel = (ISCSIISNSList) modelCollection.getConfgiModel(iSCSIISNSList.getConfigType(), iSCSIISNSList.getConfigSubType());
		
		Iterator<ISCSIISNS> iterator = actualIsnsModel.getIsnsList().iterator();
		
		while(iterator.hasNext())
		{
			if(iterator.next().getIPAddress().getValue().equals(iSCSIISNS.getIPAddress().getValue()))
			{
				iterator.remove();
				
				break;
			}
		}
	}
	
	/**
	 * Delegates to the stored model's addISNS, so any handling of duplicate servers is left to
	 * that method.
	 */
	public void addIsnsEntry(ISCSIISNSList iSCSIISNSList , ISCSIISNS iSCSIISNS)
	{
		ISCSIISNSList actualIsnsModel = (ISCSIISNSList) modelCollection.getConfgiModel(iSCSIISNSList.getConfigType(), iSCSIISNSList.getConfigSubType());
		
		actualIsnsModel.addISNS(iSCSIISNS);
	}
	
	/**
	 * Returns the first LUN whose name equals targetLUN, inside a mapping whose config subtype
	 * equals mapID and whose WWPN equals targetWWPN. All comparisons are exact and case-sensitive.
	 * Null entries in the mapping list are skipped, and the method returns null when the lists are
	 * null or empty or nothing matches.
	 */
	public FCoELun getFCoETargetLUN(TargetMapping targetMapping , String mapID, String targetLUN,String targetWWPN)
	{
		FCoELun fcoeLun=null;
		ArrayList<CurrentMapping> currentTargetList = targetMapping.getCurrentMappingsList();

		if(currentTargetList != null && !currentTargetList.isEmpty())
		{
			for(CurrentMapping currentMapping : currentTargetList)
			{
				if(currentMapping != null && 
						currentMapping.getConfigSubType().equals(mapID))
				{
					ArrayList<FCoELun> currentTargetLUNList = currentMapping.getFcoeLunsList();

					if(currentTargetLUNList != null && !currentTargetLUNList.isEmpty())
					{
						for(FCoELun targetLUN2 : currentTargetLUNList)
						{
							// The WWPN test belongs to the mapping but is checked together with
							// each LUN name. A mapping with the right subtype but another WWPN
							// therefore yields no LUN at all.
							if(targetLUN2.getLunName().getValue().equals(targetLUN) && currentMapping.getWwpnValue().getValue().equals(targetWWPN))  
							{
								fcoeLun=targetLUN2;
								return fcoeLun;
							}
						}
					}
				}
			}
		}
		return fcoeLun;
	}
	
	/**
	 * Scans the passed discovery's own target list rather than the stored model. The target is
	 * matched by config subtype, not by its iSCSI name value, and the LUN by exact name. Returns
	 * the first match, or null when nothing matches.
	 */
	public TargetLun getTargetLun(ISCSITargetDiscovery discovery , String iscsiName, String lunName)
	{
		TargetLun targetLunModel = null;

		ArrayList<Target> targetsList = discovery.getTargetsList();

		if(targetsList != null && !targetsList.isEmpty())
		{
			for(Target target : targetsList)
			{
				if(target != null && target.getConfigSubType().equals(iscsiName))
				{
					ArrayList<TargetLun> targetLunsList = target.getTargetsLunsList();

					if(targetLunsList != null && !targetLunsList.isEmpty())
					{
						for(TargetLun targetLun : targetLunsList)
						{
							if(targetLun.getLunName().getValue().equals(lunName))
							{
								targetLunModel = targetLun;
								return targetLunModel;
							}
						}
					}
				}
			}
		}
		return targetLunModel;
	}
	
	/**
	 * Unlike getTargetLun, this matches on the target's iSCSI name value, exactly and
	 * case-sensitively. Null entries are skipped and the first match is returned, or null.
	 */
	public Target getTarget(ISCSITargetDiscovery discovery , String iscsiName)
	{
		Target iscsiTargetModel = null;

		ArrayList<Target> targetsList = discovery.getTargetsList();

		if(targetsList != null && !targetsList.isEmpty())
		{
			for(Target indivisualTarget : targetsList)
			{
				if(indivisualTarget != null && indivisualTarget.getIscsiNameValue().getValue().equals(iscsiName))
				{
					//Found
					iscsiTargetModel = indivisualTarget;
					break;
				}
			}
		}
		return iscsiTargetModel;
	}
	
	/**
	 * Returns the first mapping whose WWPN value equals targetWWPN exactly, or null. Null entries
	 * are skipped.
	 */
	public CurrentMapping getFCoETarget(TargetMapping targetMapping , String targetWWPN)
	{
		CurrentMapping fcoeTargetModel = null;

		ArrayList<CurrentMapping> currentTargetList = targetMapping.getCurrentMappingsList();

		if(currentTargetList != null && !currentTargetList.isEmpty())
		{
			for(CurrentMapping targetModel : currentTargetList)
			{
				if(targetModel != null && targetModel.getWwpnValue().getValue().equals(targetWWPN))
				{
					//Found
					fcoeTargetModel = targetModel;
					break;
				}
			}
		}
		return fcoeTargetModel;
	}
	
	
	/**
	 * Maps each initiator address in the tree view to its state. If two initiators share an
	 * address, the one met later in tree order overwrites the earlier state. The map stays empty
	 * if the stored model's type does not equal M_TREEVIEW.
	 */
	public HashMap<String, String> getStatusMap()
	{		
		ConfigModel model= ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		HashMap<String, String> map = new HashMap<String, String>();
		if(model.getConfigType() == "M_TREEVIEW")
		{
			TreeViewModel treeViewModel= (TreeViewModel)model;
			ArrayList<HostCNA> list = treeViewModel.getHostCNAInfo().getHostCNAList();
			for(HostCNA ha: list)
			{
				for(CNAPort cp: ha.getCNAPortList())
				{
					ArrayList<PortInitiator> portList=cp.getPortList();
					if((portList!= null) && (!portList.isEmpty()))
					{
						for(PortInitiator port: portList)
						{
							map.put(port.getPortWWNOrMACAddress(), port.getState());
						}
					}
				}
			}
		}
		return map;
		
	}
	
	// Collects the port initiators of the tree view, skipping duplicate addresses
	public ArrayList<PortInitiator> getPortInitiatorList(ConfigModel modell)
	{
		// Keeps the first initiator seen for each address, in tree order.
		ArrayList<PortInitiator> dupList = new ArrayList<PortInitiator>();
		Set<String> set = new HashSet<String>();
		
		if(modell.getConfigType() == "M_TREEVIEW")
		{
			TreeViewModel model= (TreeViewModel)modell;
			ArrayList<HostCNA> list = model.getHostCNAInfo().getHostCNAList();
			for(HostCNA ha: list)
			{
				for(CNAPort cp: ha.getCNAPortList())
				{
					ArrayList<PortInitiator> portList=new ArrayList<PortInitiator>();
					portList=cp.getPortList();
					for(int i =0;i < portList.size();i++)
					{
						// Set.add returns false for an address already seen, so later initiators
						// with that address are dropped. For example, addresses A, B, A give [A,
						// B].
						if(set.add(portList.get(i).getPortWWNOrMACAddress()))
						{
							dupList.add(portList.get(i));
						}
					}
				}
			}
		}
		return dupList;
	}
	
	// method to return a port's corresponding second port's Mac
	// Address
	public String getSecondPort(String macaddr)
	{
		// Start index of the current pair within the flattened initiator list.
		int i = 0;
		String nextPort = null;
		// Collects every initiator of every CNA port into one list in tree order; the pairing
		// below depends on this order.
		ArrayList<PortInitiator> list = new ArrayList<PortInitiator>();
		ConfigModel model = ModelCollection.getModelCollection()
				.getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		TreeViewModel treeViewModel = (TreeViewModel) model;
		ArrayList<HostCNA> hostCnaList = treeViewModel.getHostCNAInfo().getHostCNAList();
		for (HostCNA eachcna : hostCnaList)
		{
			ArrayList<CNAPort> cnaPortList = eachcna.getCNAPortList();
			for (CNAPort eachCnaPort : cnaPortList)
				list.addAll(eachCnaPort.getPortList());
		}
		if (list != null & list.size() > 0)
		{
			int listSize = list.size();
			// Initiators are paired by position as (0,1), (2,3) and so on, and the other member of
			// the first pair holding macaddr is returned, compared ignoring case. Example: with
			// [m1, m2, m3, m4] and macaddr m3, the pair at i=2 matches and m4 is returned. An odd
			// last element is never paired, the loop stops as soon as nextPort is set, and the
			// result is null when nothing matches.
			for (; i + 1 < listSize && nextPort == null; i += 2)
			{
				PortInitiator port1 = list.get(i);
				PortInitiator port2 = list.get(i + 1);
				if (port1.getPortWWNOrMACAddress().equalsIgnoreCase(macaddr))
					nextPort = port2.getPortWWNOrMACAddress();
				else if (port2.getPortWWNOrMACAddress().equalsIgnoreCase(macaddr))
					nextPort = port1.getPortWWNOrMACAddress();
			}
		}
		return nextPort;

	}
	
	/**
	 * Adds one CNA name per CNA port, in tree order and without removing repeats. Returns an empty
	 * list when the host CNA list or its inner list is null.
	 */
	public ObservableList<String> getCNAList()
	{
		ConfigModel model= ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		ObservableList<String> cnaList=FXCollections.observableArrayList();
		TreeViewModel treeModel=(TreeViewModel)model;
		HostCNAList hostcnalist=treeModel.getHostCNAInfo();
		if(hostcnalist!=null)
		{
			ArrayList<HostCNA> hostcna=hostcnalist.getHostCNAList();
			if(hostcna!=null)
			{
				Iterator<HostCNA> it=hostcna.iterator();
				while(it.hasNext())
				{
					HostCNA C=it.next();
					ArrayList<CNAPort> cn=C.getCNAPortList();
					if(cn!=null && !cn.isEmpty())
					{
						Iterator<CNAPort> iterator=cn.iterator();
						while(iterator.hasNext())
						{
							CNAPort e=iterator.next();
							cnaList.add(e.getCnaName());
						}
					}
				}	
			}
		}
		return cnaList;
		
	}

	
	/**
	 * Returns the addresses of type 1 or type 2 initiators on every CNA port whose name equals
	 * cnaName. Initiators of any other type are skipped. cnaName must be non-null because equals
	 * is called on it.
	 */
	public ObservableList<String> getPortWWNorMacList(String cnaName) {
		ConfigModel model= ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		ObservableList<String> portWwnOrMacList=FXCollections.observableArrayList();
		TreeViewModel treeViewModel=(TreeViewModel)model;
		HostCNAList hostNaList=treeViewModel.getHostCNAInfo();
		if(hostNaList!=null)
		{
			ArrayList<HostCNA> hostCnaList=hostNaList.getHostCNAList();
			if(hostCnaList!=null)
			{
				for(HostCNA indivisualhostCnaList:hostCnaList)
				{
					ArrayList<CNAPort> cnaList=indivisualhostCnaList.getCNAPortList();
					if(cnaList!=null && ! cnaList.isEmpty())
					{
						for(CNAPort cna:cnaList)
						{
							if(cnaName.equals(cna.getCnaName()))
							{
								ArrayList<PortInitiator> portList=cna.getPortList();
								if(portList!=null && ! portList.isEmpty())
								{
									for(PortInitiator initiator :portList)
									{
										// Both branches add the address, so the only effect of
										// this check is to filter by type.
										if(initiator.getType() == 2){
											portWwnOrMacList.add(initiator.getPortWWNOrMACAddress());
										}else if(initiator.getType() == 1){
											portWwnOrMacList.add(initiator.getPortWWNOrMACAddress());
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return portWwnOrMacList;
	}
	
	/**
	 * The port address is the subtype of its discovery model, and that model must exist here
	 * because it is used without a null check. Returns the portal IP strings in list order, or an
	 * empty list.
	 */
	public ObservableList<String> getPortalList(String portWwn)
	{
		ObservableList<String> targetPortalList=FXCollections.observableArrayList();
		ConfigModel model= ModelCollection.getModelCollection().getConfgiModel("M_iSCSI_TARGET_DISCOVERY", portWwn);
		ISCSITargetDiscovery targetDiscovery=(ISCSITargetDiscovery)model;
		ArrayList<TargetPortal> targetPortalsList=targetDiscovery.getTargetPortalsList();
		if(targetPortalsList!=null && ! targetPortalsList.isEmpty())
		{
			Iterator<TargetPortal> iterator=targetPortalsList.iterator();
			while(iterator.hasNext())
			{
				TargetPortal targetPortal=iterator.next();
				targetPortalList.add(targetPortal.getIpAddressValue().getValue());
			}
		}
		return targetPortalList;
		
	}
		
	/**
	 * Returns the iSCSI name of every discovered target for the port, in list order. As in
	 * getPortalList, the discovery model must exist.
	 */
	public ObservableList<String > getTargetList(String portWwn)
	{
		ObservableList<String> targetList= FXCollections.observableArrayList();
		ConfigModel model=ModelCollection.getModelCollection().getConfgiModel("M_iSCSI_TARGET_DISCOVERY", portWwn);
		ISCSITargetDiscovery iSCSITargetDiscovery=(ISCSITargetDiscovery)model;
		ArrayList<Target> newTargetList=iSCSITargetDiscovery.getTargetsList();
		if(newTargetList!=null && ! newTargetList.isEmpty())
		{
			Iterator<Target> iterator=newTargetList.iterator();
			while (iterator.hasNext())
			{
				Target target=iterator.next();
				targetList.add(target.getIscsiNameValue().getValue());
			}
		}
		return targetList;
		
	}
	
	/**
	 * Resets the shared matchedList, then fills it by category. The returned list is that shared
	 * field itself, not a copy. An unknown category leaves it empty.
	 */
	public ArrayList<ConfigModel> getSearchResultList(String name,String searchCategory){
		if((matchedList!=null) && (!matchedList.isEmpty()))
			matchedList.clear();
		if(matchedList==null)
			matchedList=new ArrayList<ConfigModel>();
		
		//If no search category is selected, everything is searched.
		
		if(searchCategory == null)
			searchCategory = "All";
		
		// searchCategory was mapped from null to All before this point because a switch on a null
		// String throws NullPointerException.
		switch(searchCategory){
		
			case "All":
								getAllList(name);
								
								break;
			
			case "Targets":
								// Adds FCoE mappings matched by WWPN first, then iSCSI targets
								// matched by name, so FCoE matches come first in the result.
								getFCoETargetList(name);
			
								getIscsiTarget(name);
								break;
			
			case "Luns":
								
								// As with targets, FCoE LUN matches are added before iSCSI LUN
								// matches.
								getFCoETargetLUNList(name);
								
								getIscsiTargetLUNList(name);
								break;
			default : break;
		}
		return matchedList;
			
	}
	
	/**
	 * Joins the type 1 and type 2 addresses for each CNA name from getCNAList. A name that occurs
	 * on k ports is looked up k times, so its addresses appear k times.
	 */
	private ObservableList<String> getPortList()
	{
		ObservableList<String> portNames=FXCollections.observableArrayList();
		ObservableList<String> cnaList=getCNAList();
		if(cnaList!=null && !cnaList.isEmpty())
		{
			Iterator<String> iterator1=cnaList.iterator();
			while(iterator1.hasNext())
			{
				String cna=iterator1.next();
				ObservableList<String> list=getPortWWNorMacList(cna);
				portNames.addAll(list);
			}
		}
		return portNames;
	}
	
	/**
	 * For each port address, both the iSCSI discovery model and the FCoE mapping model are
	 * checked, and targets, WWPNs and LUN names equal to name (ignoring case) are added. Per port
	 * the order is: each iSCSI target followed by its matching LUNs, then each FCoE mapping
	 * followed by its matching LUNs.
	 */
	public ArrayList<ConfigModel> getAllList(String name){
		
		ObservableList<String> cnaList=getCNAList();
		if(cnaList!=null && !cnaList.isEmpty())
		{
			Iterator<String> iterator1=cnaList.iterator();
			while(iterator1.hasNext())
			{
				String cna=iterator1.next();
				ObservableList<String> list=getPortWWNorMacList(cna);
				if(list!=null && !list.isEmpty())
				{
					Iterator<String> iterator2=list.iterator();
					while (iterator2.hasNext())
					{
						String portWwn=iterator2.next();
						
						ConfigModel configModel=ModelCollection.getModelCollection().getConfgiModel("M_iSCSI_TARGET_DISCOVERY", portWwn);
						if(configModel!=null)
						{
							ISCSITargetDiscovery targetDiscovery=(ISCSITargetDiscovery) configModel;
							ArrayList<Target> targetsList=targetDiscovery.getTargetsList();
							if(targetsList!=null && !targetsList.isEmpty())
							{
								Iterator<Target> iterator3=targetsList.iterator();
								while(iterator3.hasNext())
								{
									Target eachTarget=iterator3.next();
									// A target and one of its LUNs can both match the same name,
									// and then both are added.
									if(eachTarget.getIscsiNameValue().getValue().equalsIgnoreCase(name))
										matchedList.add(eachTarget);
									ArrayList<TargetLun> targetLunsList=eachTarget.getTargetsLunsList();
									if(targetLunsList!=null && !targetLunsList.isEmpty())
									{
										Iterator<TargetLun> targetLunsIterator=targetLunsList.iterator();
										while(targetLunsIterator.hasNext())
										{
											TargetLun eachTargetLun=targetLunsIterator.next();
											if(eachTargetLun.getLunName().getValue().equalsIgnoreCase(name))
												matchedList.add(eachTargetLun);
										}
									}
								}
							}
						}
						// The same address is the subtype for the FCoE mapping model. Either model
						// may be missing for a port, and the null checks simply skip it.
						ConfigModel configModel2=ModelCollection.getModelCollection().getConfgiModel("M_TARGETMAPPING", portWwn);
						if(configModel2!=null)
						{
							TargetMapping targetMapping=(TargetMapping) configModel2;
							ArrayList<CurrentMapping> currentMappingsList=targetMapping.getCurrentMappingsList();
							if(currentMappingsList!=null && !currentMappingsList.isEmpty())
							{
								Iterator<CurrentMapping> iterator4=currentMappingsList.iterator();
								while(iterator4.hasNext())
								{
									CurrentMapping currentMapping=iterator4.next();
									if(currentMapping.getWwpnValue().getValue().equalsIgnoreCase(name))
										matchedList.add(currentMapping);
									ArrayList<FCoELun> fcoeLunsList=currentMapping.getFcoeLunsList();
									if(fcoeLunsList!=null && !fcoeLunsList.isEmpty())
									{
										Iterator<FCoELun> iterator5=fcoeLunsList.iterator();
										while(iterator5.hasNext())
										{
											FCoELun lun=iterator5.next();
											if(lun.getLunName().getValue().equalsIgnoreCase(name))
												matchedList.add(lun);
										}
									}
								}
							}
							
						}
					}
				}
			}
		}
		return matchedList;
	}


	/**
	 * Appends every FCoE mapping whose WWPN equals name ignoring case, across all port addresses.
	 */
	private void getFCoETargetList(String name)
	{
		
		ObservableList<String> list=getPortList();
		if(list!=null && !list.isEmpty())
		{
			Iterator<String> iterator=list.iterator();
			while(iterator.hasNext())
			{
				String portWwn=iterator.next();
				
				ConfigModel configModel=ModelCollection.getModelCollection().getConfgiModel("M_TARGETMAPPING", portWwn);
				if(configModel!=null)
				{
					TargetMapping targetMapping=(TargetMapping) configModel;
					ArrayList<CurrentMapping> currentMappingsList=targetMapping.getCurrentMappingsList();
					if(currentMappingsList!=null && !currentMappingsList.isEmpty())
					{
						Iterator<CurrentMapping> iterator2=currentMappingsList.iterator();
						while(iterator2.hasNext())
						{
							CurrentMapping currentMapping=iterator2.next();
							if(currentMapping.getWwpnValue().getValue().equalsIgnoreCase(name))
								matchedList.add(currentMapping);
						}
					}
					
				}
			}
		}
	
	}
	
	/**
	 * Appends every FCoE LUN whose name equals name ignoring case, across all mappings of all
	 * ports.
	 */
	private void getFCoETargetLUNList(String name)
	{
		ObservableList<String> portNamesList=getPortList();
		if(portNamesList!=null && !portNamesList.isEmpty())
		{
			Iterator<String> iterator=portNamesList.iterator();
			while(iterator.hasNext())
			{
				String portWwn=iterator.next();
				
				ConfigModel configModel=ModelCollection.getModelCollection().getConfgiModel("M_TARGETMAPPING", portWwn);
				if(configModel!=null)
				{
					TargetMapping targetMapping=(TargetMapping) configModel;
					ArrayList<CurrentMapping> currentMappingsList=targetMapping.getCurrentMappingsList();
					if(currentMappingsList!=null && !currentMappingsList.isEmpty())
					{
						Iterator<CurrentMapping> iterator2=currentMappingsList.iterator();
						while(iterator2.hasNext())
						{
							CurrentMapping currentMapping=iterator2.next();
							ArrayList<FCoELun> fcoeLunsList=currentMapping.getFcoeLunsList();
							if(fcoeLunsList!=null && !fcoeLunsList.isEmpty())
							{
								Iterator<FCoELun> iterator3=fcoeLunsList.iterator();
								while(iterator3.hasNext())
								{
									FCoELun lun=iterator3.next();
									if(lun.getLunName().getValue().equalsIgnoreCase(name))
										matchedList.add(lun);
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Appends every iSCSI target whose name matches, ignoring case, to matchedList. The returned
	 * value is whichever target was visited last, matching or not, or null when no target was
	 * visited at all.
	 */
	public ConfigModel getIscsiTarget(String name){
		ObservableList<String> list=getPortList();
		ConfigModel configModel=null;
		Target eachTarget=null;
		if(list!=null && !list.isEmpty())
		{
			Iterator<String> iterator1=list.iterator();
			while(iterator1.hasNext())
			{
				String portWwn=iterator1.next();
				
				configModel=ModelCollection.getModelCollection().getConfgiModel("M_iSCSI_TARGET_DISCOVERY", portWwn);
				if(configModel!=null)
				{
					ISCSITargetDiscovery targetDiscovery=(ISCSITargetDiscovery) configModel;
					ArrayList<Target> targetsList=targetDiscovery.getTargetsList();
					if(targetsList!=null && !targetsList.isEmpty())
					{
						Iterator<Target> iterator=targetsList.iterator();
						while(iterator.hasNext())
						{
							eachTarget=iterator.next();
							if(eachTarget.getIscsiNameValue().getValue().equalsIgnoreCase(name))
							{
								matchedList.add(eachTarget);
							}
						}
					}
				}
			}
		}
		return eachTarget;
		
	}
	
	/**
	 * The service call takes the initiator IQN first and the target IQN second. Returns the
	 * session count string, or null after showing an error dialog when no target info comes back.
	 */
	public String getSessionCount(String targetIqn,String initiatorIqn)
	{ 
		String noOfSessions=null;
		IscsiTargetDTO iscsiTarget=uiServiceAPI.getTargetInfo(initiatorIqn, targetIqn);
		if(iscsiTarget!=null)
		{
				noOfSessions=iscsiTarget.getSessionCount();
		}
		else
		{
			// Both dialog texts are looked up by key in the language of the application's
			// configured locale.
			MessageDialog.showMessageDialog(
					Internationalization.getLocaleText(ApplicationContext.getApplicationContext()
							.getSettings().getConfigLocale().getLanguage(),
							"com.selnotec.framework.utility.ModelCollectionUtility.noiSCSItarget"),
					Internationalization.getLocaleText(ApplicationContext.getApplicationContext()
							.getSettings().getConfigLocale().getLanguage(),
							"com.selnotec.framework.utility.ModelCollectionUtility.ERROR"));	
		}
		
		return noOfSessions;
	}
	
	/**
	 * Searches like getIscsiTarget but does not touch matchedList. Returns the first target whose
	 * name matches ignoring case, or null.
	 */
	public ConfigModel getTargetModel(String name){
		ObservableList<String> list=getPortList();
		ConfigModel configModel=null;
		Target eachTarget=null;
		if(list!=null && !list.isEmpty())
		{
			Iterator<String> iterator1=list.iterator();
			while(iterator1.hasNext())
			{
				String portWwn=iterator1.next();
				
				configModel=ModelCollection.getModelCollection().getConfgiModel("M_iSCSI_TARGET_DISCOVERY", portWwn);
				if(configModel!=null)
				{
					ISCSITargetDiscovery targetDiscovery=(ISCSITargetDiscovery) configModel;
					ArrayList<Target> targetsList=targetDiscovery.getTargetsList();
					if(targetsList!=null && !targetsList.isEmpty())
					{
						Iterator<Target> iterator=targetsList.iterator();
						while(iterator.hasNext())
						{
							eachTarget=iterator.next();
							if(eachTarget.getIscsiNameValue().getValue().equalsIgnoreCase(name))
								return eachTarget;
						}
					}
				}
			}
		}
		return null;
		
	}
	
	
	/**
	 * Returns the name or the value of the first property with the given id. If both flags are
	 * true, the value wins because it is assigned second. The result is null when both flags are
	 * false or no id matches.
	 */
	public String getPropVal(ConfigModel configModel, String id,boolean name,boolean value){
		
		String propName=null;
		ArrayList<ConfigProperty> properties=configModel.getProperties();
		Iterator<ConfigProperty> iterator=properties.iterator();
		while(iterator.hasNext()){
			ConfigProperty configProperty=iterator.next();
			if(configProperty.getId().equals(id))
			{
				if(name)
					propName=configProperty.getName();
				if(value)
					propName=configProperty.getValue();
				break;
			}
		}
		return propName;
	}
	
	/**
	 * Appends every iSCSI LUN whose name equals name ignoring case, across all targets of all
	 * ports.
	 */
	private void getIscsiTargetLUNList(String name)
	{
		ObservableList<String> portNamesList=getPortList();
		if(portNamesList!=null && !portNamesList.isEmpty())
		{
			Iterator<String> iterator=portNamesList.iterator();
			while(iterator.hasNext())
			{
				String portWwn=iterator.next();
				
				ConfigModel configModel=ModelCollection.getModelCollection().getConfgiModel("M_iSCSI_TARGET_DISCOVERY", portWwn);
				if(configModel!=null)
				{
					ISCSITargetDiscovery targetDiscovery=(ISCSITargetDiscovery) configModel;
					ArrayList<Target> targetsList=targetDiscovery.getTargetsList();
					if(targetsList!=null && !targetsList.isEmpty())
					{
						Iterator<Target> iterator2=targetsList.iterator();
						while(iterator2.hasNext())
						{
							Target eachTarget=iterator2.next();
							ArrayList<TargetLun> targetLunsList =eachTarget.getTargetsLunsList();
							if(targetLunsList!=null && !targetLunsList.isEmpty())
							{
								Iterator<TargetLun> iterator3=targetLunsList.iterator();
								while(iterator3.hasNext())
								{
									TargetLun eachTargetLun=iterator3.next();
									if(eachTargetLun.getLunName().getValue().equalsIgnoreCase(name))
										matchedList.add(eachTargetLun);
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Method used to fetch ArrayList of LUN Name for a given Target
	 *
	 * @param targetName String
	 * @param macAddr String
	 * @return ArrayList
	 */
	public ArrayList<String> getIscsiBootLUNList(String targetName,String macAddr){
		// Finds the first target whose iSCSI name equals targetName exactly and returns its LUN
		// names in order. Null comes back when the model is missing, no target matches, or the
		// target has no LUNs. An empty list is never returned.
		ConfigModel model=ModelCollection.getModelCollection().getConfgiModel("M_iSCSI_TARGET_DISCOVERY", macAddr);
		if(model!=null)
		{
			ArrayList<Target> targetsList=((ISCSITargetDiscovery) model).getTargetsList();
			if(targetsList!=null && !targetsList.isEmpty())
			{
				Iterator<Target> iterator=targetsList.iterator();
				while(iterator.hasNext())
				{
					Target target=iterator.next();
					if(target.getIscsiNameValue().getValue().equals(targetName))
					{
						ArrayList<TargetLun> targetsLunsList=target.getTargetsLunsList();
						if(targetsLunsList!=null && !targetsLunsList.isEmpty())
						{
							ArrayList<String> lunList=new ArrayList<String>();
							Iterator<TargetLun> iterator2=targetsLunsList.iterator();
							while(iterator2.hasNext())
							{
								TargetLun lun=iterator2.next();
								lunList.add(lun.getLunName().getValue());
							}
							return lunList;
						}
						// Returning here ends the search at the first target with a matching name,
						// even when that target has no LUNs.
						return null;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the iSCSI port information model stored for this address, or whatever the collection
	 * returns when none exists.
	 */
	public ConfigModel getPortInformation(String macAddr)
	{
		return ModelCollection.getModelCollection().getConfgiModel("M_ISCSI_PORTINFORMATION", macAddr);
	}
	
	/**
	 * Returns the iSCSI target session model stored for this address.
	 */
	public ConfigModel getSessionInformation(String macAddr)
	{
		return ModelCollection.getModelCollection().getConfgiModel("M_iSCSI_TARGET_SESSION", macAddr);
	}
	
	/**
	 * Method used to fetch LUN Model for a corresponding LUN Name
	 *
	 * @param targetName String
	 * @param macAddr String
	 * @return TargetLun
	 */
	public TargetLun getIscsiBootLUNModel(String targetName, String macAddr){
		// targetName is compared with LUN names, not target names, across the LUNs of every
		// target. The first exact match is returned.
		ConfigModel model=ModelCollection.getModelCollection().getConfgiModel("M_iSCSI_TARGET_DISCOVERY", macAddr);
		TargetLun lun = null;
		if(model!=null)
		{
			ArrayList<Target> targetsList=((ISCSITargetDiscovery) model).getTargetsList();
			if(targetsList!=null && !targetsList.isEmpty())
			{
				Iterator<Target> iterator=targetsList.iterator();
				while(iterator.hasNext())
				{
					Target target=iterator.next();
					ArrayList<TargetLun> targetsLunsList=target.getTargetsLunsList();
					if(targetsLunsList!=null && !targetsLunsList.isEmpty())
					{
						Iterator<TargetLun> iterator2=targetsLunsList.iterator();
						while(iterator2.hasNext())
						{
							TargetLun lun1=iterator2.next();
							if(lun1.getLunName().getValue().equals(targetName))
							{
								return lun1;
							}
						}
					}
				}
			}
		}
		// Reached only when no LUN name matched, so the result is null.
		return lun;
	}	
	
	/**
	 * Method used to fetch ArrayList of LUN Name for a given Target
	 *
	 * @param targetName String
	 * @param macAddr String
	 * @return ArrayList
	 */
	public ArrayList<String> getFcoeBootLUNList(String targetName,String macAddr){
		// FCoE counterpart of getIscsiBootLUNList. targetName is matched exactly against each
		// mapping's WWPN, with the same null results for a missing model, no match, or no LUNs.
		ConfigModel configModel=ModelCollection.getModelCollection().getConfgiModel("M_TARGETMAPPING", macAddr);
		if(configModel!=null)
		{
			ArrayList<CurrentMapping> currentMappingsList=((TargetMapping) configModel).getCurrentMappingsList();
			if(currentMappingsList!=null && !currentMappingsList.isEmpty())
			{
				Iterator<CurrentMapping> iterator=currentMappingsList.iterator();
				while(iterator.hasNext())
				{
					CurrentMapping currentMapping=iterator.next();
					if(currentMapping.getWwpnValue().getValue().equals(targetName))
					{
						ArrayList<FCoELun> fcoeLunsList=currentMapping.getFcoeLunsList();
						if(fcoeLunsList!=null && !fcoeLunsList.isEmpty())
						{
							ArrayList<String> lunList=new ArrayList<String>();
							Iterator<FCoELun> iterator2=fcoeLunsList.iterator();
							while(iterator2.hasNext())
							{
								FCoELun lun=iterator2.next();
								lunList.add(lun.getLunName().getValue());
							}
							return lunList;
						}
						// Ends the search at the first matching WWPN even when that mapping has no
						// LUNs.
						return null;
					}
				}
			}
		}
		return null;
	}	
	
	/**
	 * Method used to fetch LUN Model for a corresponding LUN Name
	 *
	 * @param targetName String
	 * @param macAddr String
	 * @return FCoELun
	 */
	public FCoELun getFcoeBootLUNModel(String targetName,String macAddr){
		// targetName is compared with LUN names across every mapping, and the first exact match is
		// returned.
		ConfigModel configModel=ModelCollection.getModelCollection().getConfgiModel("M_TARGETMAPPING", macAddr);
		FCoELun lun = null;
		if(configModel!=null)
		{
			ArrayList<CurrentMapping> currentMappingsList=((TargetMapping) configModel).getCurrentMappingsList();
			if(currentMappingsList!=null && !currentMappingsList.isEmpty())
			{
				Iterator<CurrentMapping> iterator=currentMappingsList.iterator();
				while(iterator.hasNext())
				{
					CurrentMapping currentMapping=iterator.next();
					ArrayList<FCoELun> fcoeLunsList=currentMapping.getFcoeLunsList();
					if(fcoeLunsList!=null && !fcoeLunsList.isEmpty())
					{
						Iterator<FCoELun> iterator2=fcoeLunsList.iterator();
						while(iterator2.hasNext())
						{
							FCoELun lun1=iterator2.next();
							if(lun1.getLunName().getValue().equals(targetName))
							{
								return lun1;
							}
						}
					}
				}
			}
		}
		return lun;
	}	
	
	/**
	 * Method used to fetch the FCoE network information model for a given MAC address
	 *
	 * @param macAddr String
	 * @return ConfigModel
	 */
	public ConfigModel getFcoePortInformation(String macAddr){
		// A plain lookup of the FCoE network information model by address.
		return ModelCollection.getModelCollection().getConfgiModel("M_FCOE_NETWORK_INFO", macAddr);
	}
	
	/**
	 * Returns the initiator name of the first initiator whose address equals macAddr exactly. This
	 * comparison is case-sensitive, unlike getSecondPort. Returns null when nothing matches.
	 */
	public String getInitiator(String macAddr){
		String initiatorName = null;
		ConfigModel model= ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		
		if(model.getConfigType() == "M_TREEVIEW")
		{
			TreeViewModel treeViewModel= (TreeViewModel)model;
			ArrayList<HostCNA> list = treeViewModel.getHostCNAInfo().getHostCNAList();
			for(HostCNA ha: list)
			{
				for(CNAPort cp: ha.getCNAPortList())
				{
					ArrayList<PortInitiator> portList=cp.getPortList();
					if(portList!=null && !portList.isEmpty())
					{
						Iterator<PortInitiator> iterator=portList.iterator();
						while(iterator.hasNext())
						{
							PortInitiator portInitiator=iterator.next();
							if(portInitiator.getPortWWNOrMACAddress().equals(macAddr))
							{
								initiatorName=portInitiator.getInitiatorName();
								
								return initiatorName;
							}
						}
					}
				}
			}
		}	
		return initiatorName;
	}

	/**
	 * Method update FCOE Statistics model for a given MAC address
	 * 
	 * @param eventModel ConfigModel containing updated values
	 * @return void
	 */
	public void updateFCoEStatisticsModel(ConfigModel eventModel , String configSubType) {
		// Replaces whatever is stored as M_STATISTICS for this subtype with eventModel.
		ConfigModel oldModel = ModelCollection.getModelCollection().getConfgiModel("M_STATISTICS", configSubType);
		ModelCollection.getModelCollection().removeModelFromCollection(oldModel);
		ModelCollection.getModelCollection().addToModelCollection(eventModel);
	}
	
	/**
	 * Method update Ethernet Statistics model for a given MAC address
	 * 
	 * @param eventModel ConfigModel containing updated values
	 * @return void
	 */
	public void updateEthernetStatisticsModel(ConfigModel eventModel , String configSubType) {
		// Replaces whatever is stored as M_ETHERNET_STATISTICS for this subtype with eventModel.
		ConfigModel oldModel = ModelCollection.getModelCollection().getConfgiModel("M_ETHERNET_STATISTICS", configSubType);
		ModelCollection.getModelCollection().removeModelFromCollection(oldModel);
		ModelCollection.getModelCollection().addToModelCollection(eventModel);
	}
	
	/**
	 * Asks the service to refresh iSCSI and then FCoE targets, then recounts from whatever the
	 * collection holds at that point.
	 */
	public void updateDashBoardModel(String initiatorId){
		refreshTargets(initiatorId);
		//updating all the entities counts
		updateDashBoardCount();
	}

	/**
	 * Counts ports, targets and LUNs across all hosts and stores them on the dashboard model of
	 * the first host. The counters are running totals, and the setters inside the loops store the
	 * current totals each time, so the last call leaves the grand totals. A DTO whose loop never
	 * runs keeps its default values. Example: ports in states UP, Link Down and Unknown give a
	 * total of 2, with 1 up and 1 down; the Unknown port is not counted.
	 */
	private void updateDashBoardCount() {
		
		ConfigModel model= ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		DashboardCNAPortDTO dashboardCNAPortDTO = new DashboardCNAPortDTO();
		DashboardTargetDTO dashboardTargetDTO = new DashboardTargetDTO();
		DashboardLunDTO dashboardLunDTO = new DashboardLunDTO();
		ObservableList<String> portNamesList=FXCollections.observableArrayList();
		TreeViewModel treeViewModel= (TreeViewModel)model;
		int totalCount = 0 , upStatusCount = 0, downStatusCount = 0;
		int totalConnCount = 0 , totalUnconnCount = 0, totalTargetsCount = 0;
		int lunCount = 0;

		ArrayList<HostCNA> list = treeViewModel.getHostCNAInfo().getHostCNAList();
		for(HostCNA ha: list)
		{
			if(ha!=null)
			{
			for(CNAPort cp: ha.getCNAPortList())
			{
			
				ArrayList<PortInitiator> portList=cp.getPortList();
				for(PortInitiator port: portList)
				{
					String state=port.getState();
					if((state.equalsIgnoreCase("UP")) || (state.equalsIgnoreCase("Operational")))
					{
						totalCount++;
						upStatusCount++;
					}
					else if((state.equalsIgnoreCase("Down")) || (state.equalsIgnoreCase("Link Down")))
					{
						totalCount++;
						downStatusCount++;
					}
					// Only type 1 and type 2 addresses are collected. These addresses then drive
					// the target and LUN counts below.
					if(port.getType() == 2)
					{
						portNamesList.add(port.getPortWWNOrMACAddress());
					}
					else if(port.getType() == 1)
					{
						portNamesList.add(port.getPortWWNOrMACAddress());
					}

				}
				dashboardCNAPortDTO.setTotalPortCount(totalCount);
				dashboardCNAPortDTO.setStatusDownCount(downStatusCount);
				dashboardCNAPortDTO.setStatusUpCount(upStatusCount);
			}	
			}
		}
		if(portNamesList!=null && !portNamesList.isEmpty())
		{
			Iterator<String> iterator=portNamesList.iterator();
			while(iterator.hasNext())
			{
				String portWwn=iterator.next();
				
				ConfigModel configModel=ModelCollection.getModelCollection().getConfgiModel("M_iSCSI_TARGET_DISCOVERY", portWwn);
				if(configModel!=null)
				{
					ISCSITargetDiscovery targetDiscovery=(ISCSITargetDiscovery) configModel;
					ArrayList<Target> targetsList=targetDiscovery.getTargetsList();
					if(targetsList!=null && !targetsList.isEmpty())
					{
						Iterator<Target> iterator2=targetsList.iterator();
						while(iterator2.hasNext())
						{
							Target eachTarget=iterator2.next();
							totalTargetsCount++;
							// Any status other than connected (ignoring case) counts as
							// unconnected.
							if(eachTarget.getStatusValue().getValue().equalsIgnoreCase("connected"))
							{
								totalConnCount++;
							}
							else
								totalUnconnCount++;
							dashboardTargetDTO.setConnCount(totalConnCount);
							dashboardTargetDTO.setUnConnCount(totalUnconnCount);
							dashboardTargetDTO.setTotalCount(totalTargetsCount);
							
							ArrayList<TargetLun> targetLunsList =eachTarget.getTargetsLunsList();
							if(targetLunsList!=null && !targetLunsList.isEmpty())
							{
								Iterator<TargetLun> iterator3=targetLunsList.iterator();
								while(iterator3.hasNext())
								{
									lunCount++;
									TargetLun eachTargetLun=iterator3.next();
									dashboardLunDTO.setCount(lunCount);
								}
							}
						}
					}
				}
				
				ConfigModel configModel2=ModelCollection.getModelCollection().getConfgiModel("M_TARGETMAPPING", portWwn);
				if(configModel2!=null)
				{
					TargetMapping targetMapping=(TargetMapping) configModel2;
					ArrayList<CurrentMapping> currentMappingsList=targetMapping.getCurrentMappingsList();
					if(currentMappingsList!=null && !currentMappingsList.isEmpty())
					{
						Iterator<CurrentMapping> iterator2=currentMappingsList.iterator();
						while(iterator2.hasNext())
						{
							// Every FCoE mapping is counted as a connected target; there is no
							// status check on this path.
							totalTargetsCount++;
							CurrentMapping currentMapping=iterator2.next();
							totalConnCount++;
							
							dashboardTargetDTO.setConnCount(totalConnCount);
							dashboardTargetDTO.setUnConnCount(totalUnconnCount);
							dashboardTargetDTO.setTotalCount(totalTargetsCount);
							
							ArrayList<FCoELun> fcoeLunsList=currentMapping.getFcoeLunsList();
							if(fcoeLunsList!=null && !fcoeLunsList.isEmpty())
							{
								Iterator<FCoELun> iterator3=fcoeLunsList.iterator();
								while(iterator3.hasNext())
								{
									lunCount++;
									FCoELun lun=iterator3.next();
									dashboardLunDTO.setCount(lunCount);
								}
							}
						}
					}
					
				}
			}
		}
		HostCNAList hostCNAInfo=treeViewModel.getHostCNAInfo();
		// The dashboard model is keyed by the host name of the first host CNA, so the host list
		// must not be empty here.
		ConfigModel dashboardModel =ModelCollection.getModelCollection().getConfgiModel("M_DASHBOARD_INFO", hostCNAInfo.getHostCNAList().get(0).getHostName());
		((Dashboard)dashboardModel).setDashboardCNAPortDTO(dashboardCNAPortDTO);
		((Dashboard)dashboardModel).setDashboardTargetDTO(dashboardTargetDTO);
		((Dashboard)dashboardModel).setDashboardLunDTO(dashboardLunDTO);
		// The DTOs were set on the stored object itself. Removing and re-adding it puts the
		// updated model back into the collection.
		ModelCollection.getModelCollection().removeModelFromCollection(dashboardModel);
		ModelCollection.getModelCollection().addToModelCollection(dashboardModel);
		
	}

	/**
	 * Calls the iSCSI refresh first and then the FCoE refresh, both for the same initiator.
	 */
	private void refreshTargets(String initiatorId)
	{
		uiServiceAPI.refeshTargets(initiatorId);
		uiServiceAPI.refeshFCoETargets(initiatorId);
	}

	/**
	 * Returns only type 2 addresses on CNA ports whose name equals selectedItem. selectedItem must
	 * be non-null because equals is called on it.
	 */
	public ObservableList<String> getiSCSIMacAddrList(String selectedItem) {
		ConfigModel model= ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		ObservableList<String> iSCSIMacAddrList=FXCollections.observableArrayList();
		TreeViewModel treeModel=(TreeViewModel)model;
		HostCNAList hostcnalist=treeModel.getHostCNAInfo();
		if(hostcnalist!=null)
		{
			ArrayList<HostCNA> hostcna=hostcnalist.getHostCNAList();
			if(hostcna!=null)
			{
				Iterator<HostCNA> it=hostcna.iterator();
				while(it.hasNext())
				{
					HostCNA C=it.next();
					ArrayList<CNAPort> cn=C.getCNAPortList();
					if(cn!=null && !cn.isEmpty())
					{
						Iterator<CNAPort> iterator=cn.iterator();
						while(iterator.hasNext())
						{
							CNAPort e=iterator.next();
							if(selectedItem.equals(e.getCnaName()))
							{
								ArrayList<PortInitiator> portList=e.getPortList();
								if (portList!=null && ! portList.isEmpty())
								{
									Iterator<PortInitiator> iterat =portList.iterator();
									while (iterat.hasNext())
									{
										PortInitiator ini=iterat.next();
										if(ini.getType()==2)
										{
											iSCSIMacAddrList.add(ini.getPortWWNOrMACAddress());					
										}

									}

								}

							}

						}
					}
				}	
			}
		}
		return 	iSCSIMacAddrList;	
	}
	
	/**
	 * Returns the first type 2 address of the first CNA name that has one, or an empty string when
	 * none exists. getCNAList and getiSCSIMacAddrList are rebuilt from the tree model on every
	 * loop test and access.
	 */
	public String getFirstISCSIPortMac()
	{
		String portNumber="";
		
		for(int i =0;i<this.getCNAList().size();i++)
		{
			if(this.getiSCSIMacAddrList(this.getCNAList().get(i)).size()>0)
			{
				portNumber= this.getiSCSIMacAddrList(this.getCNAList().get(i)).get(0);
				break;
			}
		}	
		return portNumber;
	}
	
	/**
	 * Returns a list indexed by port number, where each slot holds the address with the smallest
	 * last hex group among the initiators whose id equals macAddr, ignoring case. Input comes from
	 * the deduplicated getPortInitiatorList, and slots for ports without a match stay null.
	 */
	public ArrayList<String> getFirstMacOfPorts(String macAddr){
		
		ConfigModel configModel= ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		HashMap<String,String> names = new HashMap<String,String>();
		ArrayList<String> portMacAddr = new ArrayList<>();
		ArrayList<PortInitiator> list = getPortInitiatorList(configModel);
		Iterator<PortInitiator> iterator=list.iterator();
		if(configModel.getConfigType() == "M_TREEVIEW")
		{
			while(iterator.hasNext()){
				PortInitiator portInitiator=iterator.next();
				// The port name's second space-separated word must be a number, or this throws.
				// For example, "Port 2" gives 2, which maps to slot index 1. The number is parsed
				// for every initiator, before the id check.
				int indexofPort=Integer.valueOf(portInitiator.getPortName().split(" ")[1]);
				if(portInitiator.getId().equalsIgnoreCase(macAddr))
				{
					if(names.get(portInitiator.getPortName())==null)
					{
						names.put(portInitiator.getPortName(), portInitiator.getPortWWNOrMACAddress());
						// Pads with nulls so that the set at indexofPort-1 is in range. Example: a
						// first match on Port 3 with an empty list gives [null, null, addr].
						while(portMacAddr.size() < indexofPort)
						{
							portMacAddr.add(null);
						}
						portMacAddr.set(indexofPort-1,portInitiator.getPortWWNOrMACAddress());
					}
					else
					{
						String name = names.get(portInitiator.getPortName());
						// Only the last group after a colon or dash is compared, parsed as hex.
						// Example: a stored address ending 1A (26) is replaced by a current one
						// ending 0F (15).
						String[] octets = name.split(":|-");
						int portFil = Integer.parseInt(octets[octets.length-1],16);
						
						String currentMACaddress = portInitiator.getPortWWNOrMACAddress();
						String[] curentMacpart = currentMACaddress.split(":|-");
						int currentMacInteger =  Integer.parseInt(curentMacpart[curentMacpart.length-1],16);
						
						if(currentMacInteger<portFil)
						{
							names.put(portInitiator.getPortName(), portInitiator.getPortWWNOrMACAddress());
							// Removing and then adding at the same index works like set and leaves
							// the list size unchanged.
							portMacAddr.remove(indexofPort-1);
							portMacAddr.add(indexofPort-1, portInitiator.getPortWWNOrMACAddress());
						}
					}			
				}
			}
		}
		return portMacAddr;
	}
	
}
