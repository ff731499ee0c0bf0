/*
 * Builds the iSCSI configuration models for the UI. Each method loads a template model from
 * Model.xml, fetches data from the adapter API, and binds that data onto the template through one
 * shared binder. The adapter calls are mostly keyed by a port MAC address. Every adapter call is
 * timed and printed to stdout, and most methods return null when the adapter returns nothing. The
 * two port-information builders also call buildDriverParametersModel to attach driver parameters.
 * Target discovery adds LUNs to connected targets before binding, while the iSNS and CNA builders
 * return collections of bound models.
 */
package com.selnotec.sil;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.DriverParameters;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.app.model.iscsi.ISCSIPortInfo;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.CNUAdapterDTO;
import com.selnotec.ial.IscsiBootConfigDTO;
import com.selnotec.ial.IscsiBootSessionDTO;
import com.selnotec.ial.IscsiDefaultDriverParametersDTO;
import com.selnotec.ial.IscsiInitiatorLoginDTO;
import com.selnotec.ial.IscsiIsnsDTO;
import com.selnotec.ial.IscsiPortInformationDTO;
import com.selnotec.ial.IscsiStatisticsDTO;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.IscsiTargetDiscoveryDTO;
import com.selnotec.ial.IscsiTargetLunDTO;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.selnotec.ial.IscsiTargetSessionInfoDTO;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;

import java.util.ArrayList;

public class IscsiServiceImpl extends ServiceImpl{
	
	/**
	 * One static binder is shared by every instance of this service. Every build method passes its
	 * DTO and template through it, so the template's type decides which concrete model comes back.
	 */
	protected static IscsiModelBinder iscsiModelbinder = new IscsiModelBinder();

	/**
	 * Returns a two-element array: index 0 holds the port-information model and index 1 the
	 * network-information model. Both are bound from the same single getiSCSIPortInformation
	 * result, plus one extra adapter call for driver parameters.
	 */
	public ConfigModel[] buildIscsiPortAndNetworkInfoModel(String portMacAddress) throws ModelException,
	DTOModelBindException{

		ConfigModel portInfoModel = null;
		ConfigModel networkInformationModel = null;
		ISCSIPortInfo newModel = null;

		logger.log("ISCSI::getiSCSIPortInformation("+portMacAddress+") API Started..");	
		long startTime = System.currentTimeMillis();
		IscsiPortInformationDTO iscsiPortInfDTO = adapterAPI.getiSCSIPortInformation(portMacAddress);
		long endTime = System.currentTimeMillis();
		// Elapsed time is integer-divided into whole seconds, so a call taking 1999 ms prints 1
		// and anything under a second prints 0.
		System.out.println("adapterAPI.getiSCSIPortInformation(): "+((endTime - startTime)/1000));
		logger.log("ISCSI::getiSCSIPortInformation("+portMacAddress+") API Completed..");
		
		// Both templates are loaded before the adapter result is checked. When the DTO is null,
		// index 0 still holds the unbound port-info template, not null, while index 1 stays null.
		portInfoModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_ISCSI_PORTINFORMATION",language);
		ConfigModel topConfigModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_ISCSI_NETWORK_INFO",language);

		if(iscsiPortInfDTO != null){

			portInfoModel = iscsiModelbinder.bindDTOToModel(portInfoModel,iscsiPortInfDTO,portMacAddress);
			ConfigModel driverParametersModel = buildDriverParametersModel(portMacAddress);
			// A null driver-parameters model leaves the port info without driver parameters rather
			// than failing. The cast assumes the binder returned an ISCSIPortInfo for the
			// M_ISCSI_PORTINFORMATION template.
			if(driverParametersModel != null)
				((ISCSIPortInfo)portInfoModel).setDriverParameter((DriverParameters)driverParametersModel);

			// The same port DTO is bound a second time, onto the network-info template, so both
			// array entries reflect one adapter snapshot.
			networkInformationModel = iscsiModelbinder.bindDTOToModel(topConfigModel,iscsiPortInfDTO,portMacAddress);
		}
		
		ConfigModel []tempConfigModel = new ConfigModel[2];
		tempConfigModel[0] = portInfoModel;
		tempConfigModel[1] = networkInformationModel;

		return tempConfigModel;
	}


	/**
	 * Builds DriverParameters configuration model.
	 * @param portMacAddress
	 * @return DriverParameters configuration model.
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */
	public ConfigModel buildDriverParametersModel(String portMacAddress) throws ModelException,
	DTOModelBindException{

		// Returns null instead of the unbound template when the adapter yields no DTO. Callers
		// such as the port-info builders check for that null before attaching the result.
		ConfigModel driverParametersModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_DRIVERPARAMETERS",language);

		logger.log("ISCSI::getDefaultDriverParameters() API STARTED..");	
		long startTime = System.currentTimeMillis();
		IscsiDefaultDriverParametersDTO iscsiDriverParametersDTO = adapterAPI.getDefaultDriverParameters(portMacAddress);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getDefaultDriverParameters(): "+((endTime - startTime)/1000));

		logger.log("ISCSI::getDefaultDriverParameters() API COMPLETED..");
		ConfigModel reqModel = null;
		if(iscsiDriverParametersDTO != null)
			reqModel = iscsiModelbinder.bindDTOToModel(driverParametersModel,iscsiDriverParametersDTO,portMacAddress);

		return reqModel;
	}


	/**
	 * Builds iSCSI Target configuration model.
	 * @param portMacAddress
	 * @return iSCSI Target model.
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */
	public ConfigModel buildIscsiTargetDiscoveryModel(String portMacAddress) throws ModelException,
	DTOModelBindException{

		ConfigModel tempModel = null;
		logger.log("ISCSI::getISCSITarget() API STARTED for macAddress.."+portMacAddress);

		tempModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_iSCSI_TARGET_DISCOVERY",language);

		// The discovery DTO starts empty, so targets and portals can be filled in independently,
		// and either may stay unset when the adapter returns null or an empty array.
		IscsiTargetDiscoveryDTO iscsiTargetDiscoveryDTO = new IscsiTargetDiscoveryDTO();
		long startTime = System.currentTimeMillis();
		IscsiTargetDTO []tempISCSITargetDTO = adapterAPI.getISCSITarget(portMacAddress,0);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getISCSITarget(): "+((endTime - startTime)/1000));
		
		if((tempISCSITargetDTO != null) && (tempISCSITargetDTO.length > 0)){

			for(int count=0; count <tempISCSITargetDTO.length; count ++){
				IscsiTargetDTO tempTargetDTO = tempISCSITargetDTO[count];
				// Only targets whose status string equals "Connected" exactly (case-sensitive)
				// trigger the extra per-target LUN query. Other targets are kept in the array
				// without LUNs.
				if(tempTargetDTO.getStatus().equals("Connected")){
					logger.log("ISCSI::getiSCSITargetLuns() API STARTED for macAddress.."+portMacAddress);	
					
					long startTime1 = System.currentTimeMillis();
					// Each LUN query is keyed by the port MAC and the target's iSCSI name, so one
					// adapter round trip is made per connected target.
					IscsiTargetLunDTO []tempLunsDTO = adapterAPI.getiSCSITargetLuns(portMacAddress,tempTargetDTO.getISCSIName());
					long endTime1 = System.currentTimeMillis();
					System.out.println("adapterAPI.getiSCSITargetLuns(): "+((endTime1 - startTime1)/1000));
					
					logger.log("ISCSI::getiSCSITargetLuns() API COMPLETED..");		
					if((tempLunsDTO != null) && (tempLunsDTO.length > 0)){
						// LUNs are stored on the target DTO held in the array itself, so they are
						// included when the whole array is handed to the discovery DTO below.
						tempTargetDTO.setIscsiTargetLunsDTO(tempLunsDTO);
					}
				}
			}
			// The target array is attached only after the loop, once connected targets have been
			// given their LUNs.
			iscsiTargetDiscoveryDTO.setIscsiTargetDTO(tempISCSITargetDTO);
		}

		logger.log("ISCSI::getISCSITargetPortals() API STARTED for macAddress.."+portMacAddress);		
		long startTime2 = System.currentTimeMillis();
		// Portals are fetched whether or not any targets were found.
		IscsiTargetPortalDTO []iscsiTargetPortalDTO = adapterAPI.getISCSITargetPortals(portMacAddress);
		long endTime2 = System.currentTimeMillis();
		System.out.println("adapterAPI.getISCSITargetPortals(): "+((endTime2 - startTime2)/1000));
		
		logger.log("ISCSI::getISCSITargetPortals() API COMPLETED..");	

		if((iscsiTargetPortalDTO != null) && (iscsiTargetPortalDTO.length > 0)){
			iscsiTargetDiscoveryDTO.setIscsiTargetPortalDTO(iscsiTargetPortalDTO);
		}

		// Binding goes ahead even when neither targets nor portals were set, so an empty discovery
		// still produces a model rather than null.
		ConfigModel reqModel = null;
		if(iscsiTargetDiscoveryDTO != null)
			reqModel = iscsiModelbinder.bindDTOToModel(tempModel,iscsiTargetDiscoveryDTO,portMacAddress);

		logger.log("ISCSI::getISCSITarget() API COMPLETED..");	
		return reqModel;
	}

	/**
	 * Builds iSCSI Statistics configuration model.
	 * @param portMacAddress
	 * @return iSCSIStatistics configuration model.
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */
	public ConfigModel buildIscsiStatisticsModel(String portMacAddress) throws ModelException,
	DTOModelBindException{

		ConfigModel iscsiStatisticsModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_iSCSI_STATISTICS",language);

		logger.log("ISCSI::getISCSIStatitistics() API STARTED..");	
		long startTime = System.currentTimeMillis();
		IscsiStatisticsDTO iscsiStatisticsDTO = adapterAPI.getISCSIStatitistics(portMacAddress);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getISCSIStatitistics(): "+((endTime - startTime)/1000));
		
		logger.log("ISCSI::getISCSIStatitistics() API COMPLETED..");		

		ConfigModel reqModel = null;
		// Without statistics from the adapter this returns null, not the unbound statistics
		// template.
		if(iscsiStatisticsDTO != null)
			reqModel = iscsiModelbinder.bindDTOToModel(iscsiStatisticsModel,iscsiStatisticsDTO,portMacAddress);

		return reqModel;
	}

	/**
	 * Builds iSCSI boot configuration model.
	 * @param portMacAddress
	 * @return iSCSI boot configuration model.
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */
	public ConfigModel buildIscsibootConfigModel(String portMacAddress) throws ModelException,DTOModelBindException{

		logger.log("ISCSI::getiSCSIBootConfiguration() API Started..");	
		ConfigModel iscsiBootConfigModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_ISCSI_BOOTCONFIG",language);

		ConfigModel reqModel = null;
		
		// The template is tagged with the port MAC as its subtype before the adapter call, so the
		// bound model carries the port it describes.
		iscsiBootConfigModel.setConfigSubType(portMacAddress);
		long startTime = System.currentTimeMillis();
		IscsiBootConfigDTO iscsiBootConfigDTO = adapterAPI.getiSCSIBootConfiguration(portMacAddress);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getiSCSIBootConfiguration(): "+((endTime - startTime)/1000));
		
		if(iscsiBootConfigDTO != null)
			reqModel = iscsiModelbinder.bindDTOToModel(iscsiBootConfigModel,iscsiBootConfigDTO,portMacAddress);

		logger.log("ISCSI::getiSCSIBootConfiguration() API COMPLETED..");	
		return reqModel;
	}

	/**
	 * Builds iSCSI port information configuration model.
	 * @param portMacAddress
	 * @return iSCSI port information configuration model.
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */
	public ConfigModel buildIscsiPortStatusModel(String portMacAddress) throws ModelException, DTOModelBindException {

		logger.log("ISCSI::getiSCSIPortInformation() API Started..");	
		ConfigModel portInfoModel = null;
		ISCSIPortInfo newModel = null;
		// Unlike buildIscsiPortAndNetworkInfoModel, this returns null when the adapter has no port
		// information, and it binds only the port-info template.
		ConfigModel tempModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_ISCSI_PORTINFORMATION",language);
		long startTime = System.currentTimeMillis();
		IscsiPortInformationDTO iscsiPortInfDTO = adapterAPI.getiSCSIPortInformation(portMacAddress);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getiSCSIPortInformation(): "+((endTime - startTime)/1000));
		
		if(iscsiPortInfDTO != null){
			portInfoModel = iscsiModelbinder.bindDTOToModel(tempModel,iscsiPortInfDTO,portMacAddress);
			ConfigModel driverParametersModel = buildDriverParametersModel(portMacAddress);
			if(driverParametersModel != null)
				((ISCSIPortInfo)portInfoModel).setDriverParameter((DriverParameters)driverParametersModel);
		}

		logger.log("ISCSI::getiSCSIPortInformation() API COMPLETED:");
		return portInfoModel;
	}

	/**
	 * Builds iSCSI iSNS configuration model.
	 * @return iSCSI iSNS configuration model.
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */
	public ConfigModel buildIscsiIsnsModel() throws ModelException, DTOModelBindException {

		logger.log("ISCSI::getiSCSIiSNSServerList() API STARTED..");	
		ConfigModel iscsiIsnsModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_ISCSI_ISNS_LIST", language);

		ModelCollectionUtility modelUtility = new ModelCollectionUtility();
		String macAddress = "";
		// The iSNS server list is requested using the MAC of the first iSCSI port known to the
		// model collection, not a caller-supplied port.
		String tempMacAddress = modelUtility.getFirstISCSIPortMac();
		
		long startTime = System.currentTimeMillis();
		IscsiIsnsDTO[] iscsiIsnsDTO = adapterAPI.getiSCSIiSNSServerList(tempMacAddress);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getiSCSIiSNSServerList(): "+((endTime - startTime)/1000));
		
		long startTime1 = System.currentTimeMillis();
		String hostName = adapterAPI.getHostName();
		long endTime1 = System.currentTimeMillis();
		System.out.println("adapterAPI.getHostName(): "+((endTime1 - startTime1)/1000));
		
		// A new list model is built from the loaded template and the listener, then tagged with
		// the host name. The method therefore always returns this list, even when it is empty.
		ISCSIISNSList tempISCSIIsnsList = new ISCSIISNSList((ISCSIISNSList) iscsiIsnsModel, listener);
		tempISCSIIsnsList.setConfigSubType(hostName);
		if(iscsiIsnsDTO != null){
			for(int i=0; i<iscsiIsnsDTO.length; i++){
				IscsiIsnsDTO iscsiIsnDTO = iscsiIsnsDTO[i];
				// Null entries and entries without an IP address are skipped, so only servers with
				// an address appear in the list.
				if(iscsiIsnDTO!=null && iscsiIsnDTO.getIPAddress() != null){
					// Every server is bound onto the same loaded template with the host name as
					// the binder's third argument, and the result is cast to ISCSIISNS before
					// being added.
					ISCSIISNS iscsiISNS = (ISCSIISNS)iscsiModelbinder.bindDTOToModel(iscsiIsnsModel,iscsiIsnDTO, hostName);
					tempISCSIIsnsList.addISNS(iscsiISNS);
				}
			}

		}
		
		logger.log("ISCSI::getiSCSIiSNSServerList() API Completed..");	
		return tempISCSIIsnsList;
	}

	/**
	 * Builds iSCSI LoginOptions configuration model.
	 * @return iSCSI LoginOptions configuration model.
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */
	public ConfigModel buildIscsiLoginOptionsModel() throws ModelException, DTOModelBindException {

		ConfigModel iscsiLoginOptionsModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_iSCSI_LOGIN_OPTIONS", language);

		logger.log("ISCSI::getInitiator() API STARTED:");
		long startTime = System.currentTimeMillis();
		String initiatorName = adapterAPI.getInitiator();
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getInitiator(): "+((endTime - startTime)/1000));
		
		logger.log("ISCSI::getInitiator() API COMPLETED: initiatorName::"+initiatorName);
		
		IscsiInitiatorLoginDTO iscsiInitiatorLoginDTO = new IscsiInitiatorLoginDTO();
		// The initiator name is wrapped in a login DTO so the binder can map it like any other
		// adapter data.
		iscsiInitiatorLoginDTO.setInitiatoriScsiName(initiatorName);

		ConfigModel reqModel = null;
		
		long startTime1 = System.currentTimeMillis();
		String hostName = adapterAPI.getHostName();
		long endTime1 = System.currentTimeMillis();
		System.out.println("adapterAPI.getHostName(): "+((endTime1 - startTime1)/1000));
		
		// A null, empty or whitespace-only initiator name (for example "  ", which trims to length
		// 0) yields null instead of a bound model. The host name is still fetched beforehand.
		if (initiatorName != null && initiatorName.trim().length() > 0)
			reqModel = iscsiModelbinder.bindDTOToModel(iscsiLoginOptionsModel, iscsiInitiatorLoginDTO, hostName);

		return reqModel;
	}

	/**
	 * Builds iSCSI BootSession configuration model.
	 * @param iscsiPortMacAddress
	 * @param targetName
	 * @param sessionId
	 * @return iSCSI BootSession configuration model.
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */
	public ConfigModel buildIscsiBootSessionModel(String iscsiPortMacAddress, String targetName,int sessionId) throws ModelException, DTOModelBindException {
		
		ConfigModel reqModel = null;
		ConfigModel iscsiSessionModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_ISCSI_BOOT_SESSION",language);
		IscsiBootSessionDTO sessionDTO= null;
		// A freshly constructed session DTO is bound without any adapter call, so the model holds
		// whatever defaults that DTO starts with.
		sessionDTO = new IscsiBootSessionDTO();
		reqModel = (ConfigModel)iscsiModelbinder.bindDTOToModel(iscsiSessionModel,sessionDTO,iscsiPortMacAddress);
		return reqModel;
	}

	/**
	 * Builds iSCSI TargetSession configuration model.
	 * @param iscsiPortMacAddress
	 * @param targetName
	 * @param sessionId
	 * @return iSCSI TargetSession configuration model.
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */
	public ConfigModel buildIscsiTargetSessionModel(String iscsiPortMacAddress, String targetName,int sessionId) throws ModelException, DTOModelBindException {
		
		ConfigModel reqModel = null;
		ConfigModel iscsiSessionModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_iSCSI_TARGET_SESSION",language);
		IscsiTargetSessionInfoDTO targetDTO = new IscsiTargetSessionInfoDTO();
		targetDTO.setTargetName(targetName);
		// The numeric session id is turned into its decimal string, for example 7 becomes "7", to
		// match the DTO's string field.
		targetDTO.setSessionID(new Integer(sessionId).toString());
		
		logger.log("ISCSI::getISCSISessionInformation() API STARTED:");
		long startTime = System.currentTimeMillis();
		// The same DTO is passed in both argument positions; the adapter reads the target name and
		// session id from it and writes the session details back into it.
		int status = adapterAPI.getISCSISessionInformation(iscsiPortMacAddress,targetDTO,targetDTO);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getISCSISessionInformation(): "+((endTime - startTime)/1000));
		
		logger.log("ISCSI::getISCSISessionInformation() API COMPLETED with status::"+status);
		
		// The filled DTO is bound only when the adapter status is 0. Any other status makes this
		// method return null.
		if (status==0 && targetDTO != null)
			reqModel = iscsiModelbinder.bindDTOToModel(iscsiSessionModel, targetDTO, iscsiPortMacAddress);

		return reqModel;
	}


	/**
	 * Builds iSCSI CNA Adapter Info configuration model.
	 * @return iSCSI CNA Adapter Info configuration model.
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */
	public ArrayList<ConfigModel> buildIscsiCNAAdapterInfoModel() throws ModelException, DTOModelBindException {

		ArrayList<ConfigModel> iscsiCNAAdapterInfoModels = new ArrayList<ConfigModel>();
		ConfigModel cnaAdapterInfoModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false,"Model.xml","M_CNA",	language);
		ModelCollection modelCollection = ModelCollection.getModelCollection();
		// The tree-view model is taken from the shared model collection, so the CNA list reflects
		// whatever host and port data it currently holds.
		TreeViewModel treeViewModel = (TreeViewModel) modelCollection.getConfgiModel("M_TREEVIEW","CONFIG_MODEL_SUBTYPE");
		ArrayList<HostCNA> hostCNAList= treeViewModel.getHostCNAInfo().getHostCNAList();

		for (HostCNA hostCNA : hostCNAList) {
			// Null hosts are skipped; each port of a non-null host produces exactly one entry in
			// the result list.
			if (hostCNA != null) {

				ArrayList<CNAPort> cnaPortList=hostCNA.getCNAPortList();

				for(CNAPort cnaPort : cnaPortList){
					// Each port's personality, CNA name and slot number are copied into a new DTO,
					// which is bound onto the single M_CNA template with the CNA name as the
					// binder's third argument.
					CNUAdapterDTO cnuAdapterDTO = new CNUAdapterDTO();
					cnuAdapterDTO.setPersonality(cnaPort.getPersonality());
					cnuAdapterDTO.setName(cnaPort.getCnaName());
					cnuAdapterDTO.setSlots(cnaPort.getSlotNumber());
					if(cnuAdapterDTO != null){
						ConfigModel cnaAdapterInfo = iscsiModelbinder.bindDTOToModel(cnaAdapterInfoModel,cnuAdapterDTO, cnaPort.getCnaName());
						iscsiCNAAdapterInfoModels.add(cnaAdapterInfo);
					}
				}
			}
		}

		// Returns an empty list when no hosts or ports exist; it never returns null.
		return iscsiCNAAdapterInfoModels;
	}

}
