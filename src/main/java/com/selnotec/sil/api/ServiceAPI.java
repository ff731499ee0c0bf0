/*
 * Builds configuration models for adapters and ports and adds them to the shared ModelCollection
 * singleton, as the entry points of a CNUService. startSession initialises the static AdapterAPI.
 * discoverCNA then fills the collection in stages: the navigation tree, iSCSI adapter info, one
 * multi-function model per CNA, per-port models chosen by port type, and finally the iSNS,
 * login-options and host models. The refresh and session methods rebuild a single model on demand
 * and return it without storing it. All delegates are static, so every instance shares them, and
 * each method points the serviceAPI field at the implementation it is about to call.
 */
package com.selnotec.sil.api;

import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.ISCSITargetSession;
import com.selnotec.app.model.iscsi.IscsiBootSession;
import com.selnotec.app.model.ethernet.EthernetNetworkInfo;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.utility.OSUtility;
import com.selnotec.ial.CNUAdapterDTO;
import com.selnotec.ial.MonitoringDTO;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.platform.Preloader;
import com.selnotec.sil.EthernetServiceImpl;
import com.selnotec.sil.FCoEServiceImpl;
import com.selnotec.sil.IscsiServiceImpl;
import com.selnotec.sil.ServiceImpl;
import com.peltara.cnu.CNUService;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;

import java.util.ArrayList;

public class ServiceAPI implements CNUService {

	/**
	 * Shared by every instance; startSession initialises it, discoverCNA asks it for the adapter
	 * list, and closeSession closes it.
	 */
	protected static AdapterAPI adapterAPI = new AdapterAPI();
	/**
	 * Reassigned before each delegated step to the implementation that is about to do the work.
	 */
	private static ServiceAPI serviceAPI=null;
	private static ServiceImpl serviceImpl = new ServiceImpl();
	private static FCoEServiceImpl fCoEServiceImpl =new FCoEServiceImpl();
	private static IscsiServiceImpl iscsiServiceImpl= new IscsiServiceImpl();
	private static EthernetServiceImpl ethernetServiceImpl = new EthernetServiceImpl();
	private ConfigLogger logger=ConfigLogger.getConfigLogger();
	private static ModelCollectionUtility modelCollectionUtility= new ModelCollectionUtility();

	@Override
	public int startSession(String lang) {
		if (lang == null) {
			return adapterAPI.init("en");
		} else {
			return adapterAPI.init(lang);
		}
	}

	@Override
	public int discoverCNA() {
		int retVal=-1;
		try{
			System.out.println("ServiceAPI : Collection size Before getting tree view models: "+ModelCollection.getModelCollection().getConfigCollection().size());
			serviceAPI=serviceImpl;
			serviceImpl.loadSettings();
			logger.log("ServiceAPI : Build navigation tree");
			ArrayList<ConfigModel> navTreeModels=serviceImpl.buildNavigationTree();
			if (navTreeModels != null && !navTreeModels.isEmpty()){
				ModelCollection.getModelCollection().addToModelCollection(navTreeModels);
			}
				
			// The root is looked up in the collection after the navigation models are added, not
			// taken from navTreeModels. If no tree was built it is null, the per-port stage is
			// skipped, and retVal stays -1.
			ConfigModel treeRoot = ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
			
			System.out.println("ServiceAPI : Collection size after getting tree view models: "+ModelCollection.getModelCollection().getConfigCollection().size());
			logger.log("ServiceAPI : Collection size after getting tree view models: "+ModelCollection.getModelCollection().getConfigCollection().size());
			
			/**
			 *  iSCSI adapter info models are added to the collection list.
			 */
			serviceAPI = iscsiServiceImpl;
			ArrayList<ConfigModel> iscsiAdaptorModels = iscsiServiceImpl.buildIscsiCNAAdapterInfoModel();
			if(iscsiAdaptorModels != null)
				ModelCollection.getModelCollection().addToModelCollection(iscsiAdaptorModels);
			
			CNUAdapterDTO[] cnaAdaptors = adapterAPI.getCNAAdapters();
			// get the all port names MAC address from collection model list.
			 
			ArrayList<PortInitiator> allPortNames = modelCollectionUtility.getPortInitiatorList(treeRoot) ;
			// Reused for every CNA rather than allocated per adapter.
			ArrayList<String> portMACAddresses = new ArrayList<String>();
			/**
			 * For each CNA
			 *    Get the MAC addresses of the ports belonging to the CNA.
			 *    Prepare the model and add it to the collection list.
			 */
			for(int i = 0 ; i < cnaAdaptors.length ; i++){
				String cnaName = cnaAdaptors[i].getName();
				modelCollectionUtility.getFirstMacOfPorts(cnaName);
				for(int counter=0; counter < allPortNames.size(); counter++){
					/**
					 * Collect the MAC address of every port whose id matches the CNA name.
					 */
					String portName = allPortNames.get(counter).getId();
					String macAddress = allPortNames.get(counter).getPortWWNOrMACAddress();
					// The match is case-insensitive on the initiator id; for example, CNA "cna0"
					// with ports whose ids are "CNA0", "CNA0" and "cna1" collects two MAC
					// addresses.
					if(cnaName.equalsIgnoreCase(portName))
					{
						portMACAddresses.add(macAddress);
					}
				}
				 
				ConfigModel multiIpAdaptorModel = iscsiServiceImpl.buildMultiFunctionConfigModel(cnaName,
						portMACAddresses);
				if(multiIpAdaptorModel != null)
					ModelCollection.getModelCollection().addToModelCollection(multiIpAdaptorModel);
				
				// Without this clear, MAC addresses from earlier CNAs would carry over into the
				// models of later ones.
				portMACAddresses.clear();
			}
		
			int iPort = 0;
			if(treeRoot != null) {
				// The initiator list is fetched again from the same root; retVal becomes 0 as soon
				// as a root exists, even when it has no ports.
				ArrayList<PortInitiator> portInitiatorList = modelCollectionUtility.getPortInitiatorList(treeRoot);
				retVal = 0;
				if (portInitiatorList != null && portInitiatorList.size() > 0){
					
					iPort = portInitiatorList.size();
					for (int i = 0; i < portInitiatorList.size(); i++) {
						PortInitiator portInitiator = portInitiatorList.get(i);
						// Progress is a 1-based count out of the total, so the third of eight
						// ports reports 3 of 8.
						Preloader.updateProgressBar(i + 1, iPort);
	
						// Type 0 ports get the Ethernet models, type 1 the FCoE models and type 2
						// the iSCSI models; any other type adds nothing.
						switch (portInitiator.getType()) {
						case 0:
							
							// Ethernet ports whose state is DOWN, in any letter case, are skipped
							// entirely; the FCoE and iSCSI cases build their models regardless of
							// state.
							if (portInitiator.getState().equalsIgnoreCase("DOWN"))
								break;
								
							System.out.println(" >> "+portInitiator.getPortWWNOrMACAddress());							
							logger.log("[Alex Debug] CNUConstants.PORT_TYPE_ETHERNET MAC = "+portInitiator.getPortWWNOrMACAddress());
							serviceAPI = ethernetServiceImpl;
							
							
							ConfigModel ethernetPortInfoModel = ethernetServiceImpl.buildEthernetPortInfoModel(portInitiator.getPortWWNOrMACAddress());
							if(ethernetPortInfoModel != null) 
								ModelCollection.getModelCollection().addToModelCollection(ethernetPortInfoModel);
							
							ConfigModel ethernetStatisticsModel = ethernetServiceImpl.buildEthernetStatisticsModel(portInitiator.getPortWWNOrMACAddress());
							if(ethernetStatisticsModel != null) 
								ModelCollection.getModelCollection().addToModelCollection(ethernetStatisticsModel);
					
							ConfigModel ethernetNetworkInfoModel = ethernetServiceImpl.buildEthernetNetworkInfoModel(portInitiator.getPortWWNOrMACAddress());
							if(ethernetNetworkInfoModel != null) 
								ModelCollection.getModelCollection().addToModelCollection(ethernetNetworkInfoModel);		
							
							break;
							
						case 1:
							serviceAPI = fCoEServiceImpl;
							// Both elements of the returned array are added, and configs[1] is set
							// below as the parent of the statistics and target-mapping models.
							ConfigModel[] configs = fCoEServiceImpl.buildFcoePortAndNetworkInfoModel(portInitiator.getPortWWNOrMACAddress());
							if(configs != null) 
							{
								ModelCollection.getModelCollection().addToModelCollection(configs[0]);
								ModelCollection.getModelCollection().addToModelCollection(configs[1]);
							}
							
							ConfigModel fabricInfo=fCoEServiceImpl.buildFabricInformationModel(portInitiator.getPortWWNOrMACAddress());
							if(fabricInfo != null) 
								ModelCollection.getModelCollection().addToModelCollection(fabricInfo);
							
							// build statistics model only for windows.
							if (OSUtility.isWindows())
							{	
								ConfigModel statisiticsInfo=fCoEServiceImpl.buildStatisticsModel(portInitiator.getPortWWNOrMACAddress());
								if(statisiticsInfo != null)
								{
									statisiticsInfo.setParent(configs[1]);
									ModelCollection.getModelCollection().addToModelCollection(statisiticsInfo);
								}
							}
								
							ConfigModel targetMapping=fCoEServiceImpl.buildTargetMappingModel(portInitiator.getPortWWNOrMACAddress()); 
							if(targetMapping != null)
							{
								targetMapping.setParent(configs[1]);
								ModelCollection.getModelCollection().addToModelCollection(targetMapping);
							}
							
							ConfigModel dcbInfoModel=fCoEServiceImpl.buildDCBInformationModel(portInitiator.getPortWWNOrMACAddress());
							if(dcbInfoModel != null)
								ModelCollection.getModelCollection().addToModelCollection(dcbInfoModel);
							
							// A port can yield a list of boot models, and the whole list is added
							// at once.
							ArrayList<ConfigModel> bootCOnfigModels=fCoEServiceImpl.buildFcoeBootConfigModel(portInitiator.getPortWWNOrMACAddress());
							if(bootCOnfigModels != null)
								ModelCollection.getModelCollection().addToModelCollection(bootCOnfigModels);
							break;
							
						case 2:
							serviceAPI = iscsiServiceImpl;
							// Element 1 is the network-info model; refreshNetworkInformation
							// relies on this by casting it to ISCSINetworkInfo.
							ConfigModel[] iscsiConfigs = iscsiServiceImpl.buildIscsiPortAndNetworkInfoModel(portInitiator.getPortWWNOrMACAddress());
							if(iscsiConfigs != null) 
							{
								ModelCollection.getModelCollection().addToModelCollection(iscsiConfigs[0]);
								ModelCollection.getModelCollection().addToModelCollection(iscsiConfigs[1]);
							}
							
							ConfigModel targetDiscovery=iscsiServiceImpl.buildIscsiTargetDiscoveryModel(portInitiator.getPortWWNOrMACAddress());
							if(targetDiscovery != null)
								ModelCollection.getModelCollection().addToModelCollection(targetDiscovery);
							
							ConfigModel iscsiStatisticsModel=iscsiServiceImpl.buildIscsiStatisticsModel(portInitiator.getPortWWNOrMACAddress());
							if(iscsiStatisticsModel != null)
								ModelCollection.getModelCollection().addToModelCollection(iscsiStatisticsModel);
							
							ConfigModel iscsiDriverParametersModel=iscsiServiceImpl.buildDriverParametersModel(portInitiator.getPortWWNOrMACAddress());
							if(iscsiDriverParametersModel != null)
								ModelCollection.getModelCollection().addToModelCollection(iscsiDriverParametersModel);
							
							ConfigModel iscsibootConfigModel =iscsiServiceImpl.buildIscsibootConfigModel(portInitiator.getPortWWNOrMACAddress());
							if(iscsibootConfigModel != null)
								ModelCollection.getModelCollection().addToModelCollection(iscsibootConfigModel);
							break;
						}
					}
				}
			}
			
			// Forces the bar to full even when no port was processed, in which case it reports 0
			// of 0.
			Preloader.updateProgressBar(iPort, iPort);
			// This local utility shadows the static one. The loop only prints each CNA's iSCSI MAC
			// list when that list is non-empty, and adds nothing to the collection.
			ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();
			for(int i=0 ;i<modelCollectionUtility.getCNAList().size();i++){
				if(modelCollectionUtility.getiSCSIMacAddrList(modelCollectionUtility.getCNAList().get(i)).size()>0)
					System.out.println(">>>>"+modelCollectionUtility.getiSCSIMacAddrList(modelCollectionUtility.getCNAList().get(i)));
			}
			
			/**
			 * ISNS Information
			 */
			serviceAPI=iscsiServiceImpl;
			// These adapter-wide models take no port argument, so they are built once after the
			// per-port loop.
			ConfigModel isnsModel=iscsiServiceImpl.buildIscsiIsnsModel();
			if(isnsModel != null)
				ModelCollection.getModelCollection().addToModelCollection(isnsModel);
			
			ConfigModel iscsiInitiator= iscsiServiceImpl.buildIscsiLoginOptionsModel();
			if(iscsiInitiator !=null)
				ModelCollection.getModelCollection().addToModelCollection(iscsiInitiator);
			
			serviceAPI=serviceImpl;
			ConfigModel hostNames=serviceImpl.buildHostModel();
			if(hostNames != null)
				ModelCollection.getModelCollection().addToModelCollection(hostNames);		
			
		}catch(ModelException me){
			System.out.println("ModelException : "+me);
			logger.logException(me);
		}catch(DTOModelBindException de){
			System.out.println("DTOModelBindException : "+de);
			logger.logException(de);
		}
		System.out.println("ServiceAPI : Collection size after getting all models: "+ModelCollection.getModelCollection().getConfigCollection().size());
		logger.log("ServiceAPI : Collection size after getting all models: "+ModelCollection.getModelCollection().getConfigCollection().size());
		// The proxy listener is enabled only here, at the end of discovery, whether or not a stage
		// threw.
		ConfigChangeProxyListener.getConfigChangeProxyListener().setEnableProxyListener(true);
		return retVal;
	}
	
	/**
	 * Rebuilds the target discovery model for one port and returns it without adding it to the
	 * collection. Returns null if the build throws either caught exception; a model of another
	 * class would make the cast throw ClassCastException.
	 */
	public ConfigModel refeshTargets(String portName) {
		ISCSITargetDiscovery targetDiscovery=null;
		serviceAPI=iscsiServiceImpl;
		try{
			targetDiscovery=(ISCSITargetDiscovery) iscsiServiceImpl.buildIscsiTargetDiscoveryModel(portName);
		}catch(ModelException me){
			logger.logException(me);
		}catch (DTOModelBindException e) {
			logger.logException(e);
		}
		return targetDiscovery;
	}
	
	/**
	 * Same pattern as refeshTargets, applied to the adapter-wide login options model, which needs
	 * no port.
	 */
	public ConfigModel refreshInitiator() {
		ISCSILoginOptions iscsiLoginOptions = null;
		serviceAPI = iscsiServiceImpl;
		try{
			iscsiLoginOptions = (ISCSILoginOptions) iscsiServiceImpl.buildIscsiLoginOptionsModel();
		}catch (ModelException me) {
			logger.logException(me);
		} catch (DTOModelBindException e) {
			logger.logException(e);
		}
		return iscsiLoginOptions;
	}

	/**
	 * Builds both the port and network models but returns only element 1. Returns null when the
	 * builder returns null or throws.
	 */
	public ConfigModel refreshNetworkInformation(String portName) {
		ISCSINetworkInfo iscsiNetworkInformation=null;
		serviceAPI=iscsiServiceImpl;
		try {
			ConfigModel[] iscsiConfigs = iscsiServiceImpl.buildIscsiPortAndNetworkInfoModel(portName);
			if (iscsiConfigs != null) {
				iscsiNetworkInformation = (ISCSINetworkInfo) iscsiConfigs[1];
			}
		}catch(ModelException me){
			logger.logException(me);
		}catch (DTOModelBindException e) {
			logger.logException(e);
		}
		return iscsiNetworkInformation;
	}
	
	/**
	 * Rebuilds only the Ethernet network-info model for the given port; null on a caught failure.
	 */
	public ConfigModel refreshEthernetsetting(String portName) {
		EthernetNetworkInfo  ethernetNetworkInfo = null;
		serviceAPI=ethernetServiceImpl;
		try {
			ethernetNetworkInfo = (EthernetNetworkInfo) ethernetServiceImpl.buildEthernetNetworkInfoModel(portName);
		}catch(ModelException me){
			logger.logException(me);
		}catch (DTOModelBindException e) {
			logger.logException(e);
		}
		return ethernetNetworkInfo;
	}
	
	/**
	 * Rebuilds only the FCoE DCB information model for the given port; null on a caught failure.
	 */
	public ConfigModel refreshDCBConfiguration(String portName) {
		FCoEDCBInformation fcoeDcbInformation = null;
		serviceAPI=fCoEServiceImpl;
		try {
			fcoeDcbInformation = (FCoEDCBInformation) fCoEServiceImpl.buildDCBInformationModel(portName);
		}catch(ModelException me){
			logger.logException(me);
		}catch (DTOModelBindException e) {
			logger.logException(e);
		}
		return fcoeDcbInformation;
	}
		
	/**
	 * The initiator port, the target and sessionIndex are passed through unchanged to select one
	 * target session model; null on a caught failure.
	 */
	public ConfigModel targetSessionInfo(String portWWNOrMACAddress, String targetPortWWNOrMACAddress,int sessionIndex) {
		ISCSITargetSession ISCSITargetSession = null;
		serviceAPI = iscsiServiceImpl;
		try {
			ISCSITargetSession = (ISCSITargetSession) iscsiServiceImpl.buildIscsiTargetSessionModel(
					portWWNOrMACAddress, targetPortWWNOrMACAddress, sessionIndex);
		} catch (ModelException me) {
			logger.logException(me);
		} catch (DTOModelBindException e) {
			logger.logException(e);
		}
		return ISCSITargetSession;
	}
	
	/**
	 * Mirrors targetSessionInfo, but builds the boot-session model for the same three keys.
	 */
	public ConfigModel getBootSessionInfo(String portWWNOrMACAddress,
			String targetPortWWNOrMACAddress, int sessionIndex) {
		IscsiBootSession iscsiBootSession = null;
		serviceAPI = iscsiServiceImpl;
		try {
			iscsiBootSession = (IscsiBootSession) iscsiServiceImpl.buildIscsiBootSessionModel(
					portWWNOrMACAddress, targetPortWWNOrMACAddress, sessionIndex);
		} catch (ModelException me) {
			logger.logException(me);
		} catch (DTOModelBindException e) {
			logger.logException(e);
		}
		return iscsiBootSession;
	}
	
	/**
	 * Unlike discoverCNA, the rebuilt tree is returned rather than added to the collection, and
	 * serviceAPI is left unchanged.
	 */
	public ArrayList<ConfigModel> refeshNavigationTree(){
		ArrayList<ConfigModel> navTreeModels = null;
		try {
			navTreeModels = serviceImpl.buildNavigationTree();
		} catch (ModelException me) {
			logger.logException(me);
		} catch (DTOModelBindException e) {
			logger.logException(e);
		}
		return navTreeModels;
	}
	
	@Override
	public int closeSession() {
		// Releases the adapter layer that startSession initialised and returns its result code.
		return adapterAPI.close();
	}
	
	/**
	 * Delegates directly to serviceImpl, with no exception handling in this method.
	 */
	public MonitoringDTO monitorPortStates() {
		return serviceImpl.monitorPortStates();
	}
}
