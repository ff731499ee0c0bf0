/*
 * Turns a configuration DTO from the device layer into a UI model by choosing a builder from the
 * config type string. bindDTOToModel is the single entry point: it checks the config, dispatches
 * on its type, and rejects any result that is null. Most builders make a new model from the given
 * one plus the shared listener, copy DTO values onto properties whose ids they recognise, and set
 * the sub-type last. The tree-view builder instead changes the passed model in place. The
 * multi-function builder clones entry 0 of the model's lists into one object per port or
 * partition, with port ids taken from the sub-type string.
 */
package com.selnotec.sil;

import com.selnotec.app.model.BcmNicPartCfg;
import com.selnotec.app.model.BcmNicPartFuncCfg;
import com.selnotec.app.model.BcmNicPartPortCfg;
import com.selnotec.app.model.Dashboard;
import com.selnotec.app.model.FIP;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.Maintenance;
import com.selnotec.app.model.MultiFunctionConfiguration;
import com.selnotec.app.model.SingleFunctionCfg;
import com.selnotec.app.model.SingleFunctionPortCfg;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.BcmNicPartCfgDTO;
import com.selnotec.ial.BcmNicPartFuncCfgDTO;
import com.selnotec.ial.BcmNicPartPortCfgDTO;
import com.selnotec.ial.DashboardCNAPortDTO;
import com.selnotec.ial.DashboardDTO;
import com.selnotec.ial.DashboardLunDTO;
import com.selnotec.ial.DashboardTargetDTO;
import com.selnotec.ial.FIPDTO;
import com.selnotec.ial.MaintenanceDTO;
import com.selnotec.ial.MultiFunctionConfigurationDTO;
import com.selnotec.ial.SingleFunctionPortCfgDTO;
import com.selnotec.ial.SingleFunctionCfgDTO;
import com.selnotec.ial.TreeViewDTO;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.Config;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.ModelUtility;

import java.util.ArrayList;
import java.util.Iterator;

/***
 *  @Control to bind DTO to UI Model
 *
 */
public class ModelBinder {


	/**
	 * This single listener instance is passed to every model built here and to the tree view's
	 * HostCNA.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

	protected ModelUtility modelUtility =  new ModelUtility();


	/**
	 * Only the multi-function builder writes to this logger, to trace each stage of binding.
	 */
	protected ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * Static, so every ModelBinder shares it; it turns a sub-type string into the list of per-port
	 * ids.
	 */
	private static ModelCollectionUtility modelCollectionUtility =  new ModelCollectionUtility();



	/**
	 * The DTO also carries the config type, so a null modelConfig gets a ModelException rather
	 * than a bind error. A type that matches none of the five cases leaves boundModel null and
	 * ends in DTOModelBindException.
	 */
	public ConfigModel bindDTOToModel(ConfigModel model , Config modelConfig ,String configSubType ) throws ModelException, DTOModelBindException
	{

		ConfigModel boundModel=null ;

		if(modelConfig!=null)			
		{
			// String switch matching is exact and case-sensitive, so "m_fip" matches no case and
			// falls through with boundModel still null.
			switch (modelConfig.getConfigType())
			{


			case "M_MAINTENANCE" : 
				boundModel= getMaintenance(model, modelConfig,configSubType);
				break;

			case "M_FIP" : 
				boundModel= getFIP(model, modelConfig,configSubType);
				break; 

			case "M_TREEVIEW" : 
				boundModel= getTreeView(model, modelConfig,configSubType);
				break; 

			case "M_DASHBOARD_INFO" : 
				boundModel= getHOSTInfo(model, modelConfig,configSubType);
				break; 

			case "M_MULTI_FUNCTION_CONFIG" : 
				boundModel= getMultiFunctionConfig(model, modelConfig,configSubType);
				break; 

			}
			// With the builders shown, every case returns an object, so this check only fails when
			// the type matched no case.
			if(boundModel==null)
			{
				DTOModelBindException dtoException = new DTOModelBindException();
				dtoException.setMessage("Unable to Bind Model DTO with Model."); 
				throw dtoException;
			}
		}
		else
		{
			ModelException modelException = new ModelException();
			modelException.setMessage("Model Configuration Loading Failed for Model.xml file."+"Unable to load Model Configuration."); 
			throw modelException;
		}

		return boundModel;	

	}


	/**
	 * The DTO host name and CNA list are wrapped in a new HostCNA, which is added to the model the
	 * caller passed in. The caller's model is cast and changed directly rather than rebuilt.
	 */
	private ConfigModel getTreeView(ConfigModel model,Config modelConfig, String configSubType) throws DTOModelBindException
	{
		TreeViewDTO treeViewDTO = (TreeViewDTO) modelConfig;
		TreeViewModel uiModel =  (TreeViewModel) model;
		uiModel.setConfigSubType(configSubType);

		HostCNA hostCNA = new HostCNA(listener);
		hostCNA.addCNA(treeViewDTO.getHostName(), treeViewDTO.getHostCNAList());
		uiModel.addHostCNAInfo(hostCNA);


		return uiModel;	

	}

	/**
	 * Builds a new FIP from the given one and the listener, then scans all its properties. It
	 * fills the five ids it knows from the DTO; properties with any other id keep the values they
	 * were built with.
	 */
	private ConfigModel getFIP(ConfigModel model,Config modelConfig, String configSubType) throws DTOModelBindException
	{
		FIPDTO fipDTO = (FIPDTO) modelConfig;
		FIP fip = new FIP((FIP) model , listener);

		ArrayList<ConfigProperty> propList = fip.getProperties();		

		String id;

		for (ConfigProperty configProperty : propList) 
		{
			id = configProperty.getId();

			if(id.equals("PrimaryFabricName"))
			{
				configProperty.setValue(fipDTO.getPrimaryFabricName());
			}
			else if(id.equals("PrimarySwitchName"))
			{
				configProperty.setValue(fipDTO.getPrimarySwitchName());
			}
			else if(id.equals("VLANID"))
			{
				configProperty.setValue(fipDTO.getVLANID());
			}
			else if(id.equals("AdditionalVLANID"))
			{
				configProperty.setValue(fipDTO.getAdditionalVLANID());
			}
			else if(id.equals("FCMap"))
			{
				configProperty.setValue(fipDTO.getFCMap());
			} 

		}

		// The sub-type is set after the property values, so it covers the finished model.
		fip.setConfigSubType(configSubType);	
		
		return fip;	

	}

	/**
	 * Same pattern as getFIP, with eight ids: two firmware versions, two firmware names, and the
	 * current and pending WWNN and WWPN. Id matching is exact, so a property id that differs only
	 * in case stays unset.
	 */
	private ConfigModel getMaintenance(ConfigModel model,Config modelConfig, String configSubType) throws DTOModelBindException
	{
		MaintenanceDTO maintDTO = (MaintenanceDTO) modelConfig;
		Maintenance  maintenance = new Maintenance((Maintenance) model, listener);		
		ArrayList<ConfigProperty> propList = maintenance.getProperties();


		String id;
		for (ConfigProperty configProperty : propList) 
		{
			id = configProperty.getId();

			if(id.equals("FlashFwVersion"))
			{
				configProperty.setValue(maintDTO.getFlashFwVersion());

			}
			else if(id.equals("ActiveFwVersion"))
			{
				configProperty.setValue(maintDTO.getActiveFwVersion());
			}
			else if(id.equals("ServerProcessorFwName"))
			{
				configProperty.setValue(maintDTO.getServerProcessorFwName());
			}
			else if(id.equals("ULPFwName"))
			{
				configProperty.setValue(maintDTO.getULPFwName());
			}		
			else if(id.equals("CurrentWWNN"))
			{
				configProperty.setValue(maintDTO.getCurrentWWNN());
			}
			else if(id.equals("CurrentWWPN"))
			{
				configProperty.setValue(maintDTO.getCurrentWWPN());
			}
			else if(id.equals("PendingWWNN"))
			{
				configProperty.setValue(maintDTO.getPendingWWNN());
			}
			else if(id.equals("PendingWWPN"))
			{
				configProperty.setValue(maintDTO.getPendingWWPN());
			} 

		}


		maintenance.setConfigSubType(configSubType);	

		return maintenance;	

	}
 

	 

	/**
	 * No property matching happens here. The three nested DTOs (CNA port, target, LUN) are handed
	 * straight to the new Dashboard, so the model holds DTO references rather than property
	 * values.
	 */
	private ConfigModel getHOSTInfo(ConfigModel model, Config modelConfig, String configSubType)throws DTOModelBindException 
	{
		DashboardDTO dashboardDTO = (DashboardDTO) modelConfig;
		DashboardCNAPortDTO dashboardCNAPortDTO = dashboardDTO.getDashboardCNAPortDTO();
		DashboardTargetDTO dashboardTargetDTO = dashboardDTO.getDashboardTargetDTO();
		DashboardLunDTO dashboardLunDTO = dashboardDTO.getDashboardLunDTO();

		Dashboard dashboardModel  = new Dashboard((Dashboard) model , listener);	

		dashboardModel.setConfigSubType(configSubType);
		dashboardModel.setDashboardCNAPortDTO(dashboardCNAPortDTO);
		dashboardModel.setDashboardTargetDTO(dashboardTargetDTO);
		dashboardModel.setDashboardLunDTO(dashboardLunDTO);


		return dashboardModel;
	}

	
	/**
	 * Requires the given model's BCM and single-function configs to each hold at least one port
	 * entry and one function entry. Entry 0 of each list is the template for every new per-port or
	 * per-partition object. The DTO's mode picks which half is filled from the DTO and which half
	 * gets template copies.
	 */
	private ConfigModel getMultiFunctionConfig(ConfigModel model, Config modelConfig, String configSubType)throws DTOModelBindException 
	{
		logger.log("[Sam Debug] ModelBinder.getMultiFunctionConfig()::: start bind DTO model ");

		// Holds one id per port, derived from configSubType. Its size sets the number of per-port
		// copies, and its first id becomes the BCM config's sub-type.
		ArrayList<String> Ports = modelCollectionUtility.getFirstMacOfPorts(configSubType);
		MultiFunctionConfigurationDTO multiFunctionConfigurationDTO = (MultiFunctionConfigurationDTO)modelConfig;

		MultiFunctionConfiguration multiFunctionConfiguration = new MultiFunctionConfiguration((MultiFunctionConfiguration) model , listener);
		BcmNicPartCfg uiBcmNicPartCfg = new BcmNicPartCfg(((MultiFunctionConfiguration) model).getBcmNicPartCfg(), listener);
		SingleFunctionCfg uiSingleFunctionCfg = new SingleFunctionCfg(((MultiFunctionConfiguration) model).getSingleFunctionCfg(), listener);

		ArrayList<BcmNicPartPortCfg> uiBcmNicPartPortCfgList = new ArrayList<BcmNicPartPortCfg>();
		ArrayList<BcmNicPartFuncCfg> uiBcmNicPartFuncCfgList = new ArrayList<BcmNicPartFuncCfg>();
		ArrayList<SingleFunctionPortCfg> uiSingleFunctionPortCfgList = new ArrayList<SingleFunctionPortCfg>();
		
		// These templates are read from the passed model, not from the new objects built above.
		// get(0) needs every list to be non-empty.
		BcmNicPartPortCfg uiBcmNicPartPortCfg = ((MultiFunctionConfiguration) model).getBcmNicPartCfg().getBcmNicPartPortCfgList().get(0);
		BcmNicPartFuncCfg uiBcmNicPartFuncCfg = ((MultiFunctionConfiguration) model).getBcmNicPartCfg().getBcmNicPartFuncCfgList().get(0);
		SingleFunctionPortCfg uiSingleFunctionPortCfg = ((MultiFunctionConfiguration) model).getSingleFunctionCfg().getSingleFunctionPortCfgList().get(0);

		Iterator<ConfigProperty> iterator = multiFunctionConfiguration.getProperties().iterator();
		
		// set the value of current mode property
		logger.log("[Sam Debug] ModelBinder.getMultiFunctionConfig()::: start bind CurrentMode prop., mode = " + multiFunctionConfigurationDTO.getCurrentMode());
		// Stops at the first CurrentMode property. That property is registered on the model before
		// its value is set. If no property has that id, the mode is never set on the model, but
		// the branches below still read the mode from the DTO.
		while(iterator.hasNext())
		{
			ConfigProperty configProperty = iterator.next();
			if( configProperty.getId().equals("CurrentMode"))
			{
				multiFunctionConfiguration.setCurrentMode(configProperty); 
				configProperty.setValue(multiFunctionConfigurationDTO.getCurrentMode());
				break;
			}
		}
		

		// Checks if the current mode is Single Function
		if(multiFunctionConfigurationDTO.getCurrentMode().equalsIgnoreCase("SF"))
		{

			// Modes are compared ignoring case, so "sf" also chooses this branch. A mode other
			// than SF, NPAR or MF skips both branches, leaving only CurrentMode and the sub-types
			// set.
			SingleFunctionCfgDTO singleFunctionPortCfgDTO = multiFunctionConfigurationDTO.getSingleFunctionCfg();
			SingleFunctionPortCfgDTO[] singleFunctionPortCfgDTOList = singleFunctionPortCfgDTO.getSingleFunctionPortCfgDTOList();
			logger.log("[Sam Debug] ModelBinder.getMultiFunctionConfig()::: start bind SF singleFunctionCfgDTO = " + singleFunctionPortCfgDTO.toString());
			

			for(int i=0 ; i < singleFunctionPortCfgDTOList.length ; i++)
			{
				SingleFunctionPortCfgDTO dto = singleFunctionPortCfgDTOList[i];

				// A null slot is skipped but i still advances, so slot i always pairs with
				// Ports.get(i). For example, [a, null, c] gives two entries with the ids Ports[0]
				// and Ports[2]. Ports must therefore be longer than the highest non-null index.
				if( dto != null )
				{
					// Process per-port information
					SingleFunctionPortCfg singleFunctionPortCfg = new SingleFunctionPortCfg(uiSingleFunctionPortCfg);
					singleFunctionPortCfg.setConfigSubType(Ports.get(i));
					// Storage type is the only DTO value copied per port in this mode.
					singleFunctionPortCfg.getStorageType().setValue( dto.getStorage_enum());

					uiSingleFunctionPortCfgList.add(singleFunctionPortCfg);
				}
			}


			uiSingleFunctionCfg.setSingleFunctionPortCfgList(uiSingleFunctionPortCfgList);
			
			// The BCM port entries are plain template copies, one per port, with no DTO values and
			// no sub-type.
			for(int i=0 ; i < Ports.size() ; i++)
			{
				// Process per-port information
				BcmNicPartPortCfg bcmNicPartPortCfg = new BcmNicPartPortCfg(uiBcmNicPartPortCfg);
				uiBcmNicPartPortCfgList.add(bcmNicPartPortCfg);
			}

			uiBcmNicPartCfg.setBcmNicPartPortCfgList(uiBcmNicPartPortCfgList);
			
			// Always makes eight partition entries named "0" to "7". Every other value comes from
			// the template.
			for(int i=0 ; i < 8 ; i++)
			{
				// Process per-partition information
				BcmNicPartFuncCfg bcmNicPartFuncCfg = new BcmNicPartFuncCfg(uiBcmNicPartFuncCfg);
				bcmNicPartFuncCfg.getFuncName().setValue(""+i);
				
				uiBcmNicPartFuncCfgList.add(bcmNicPartFuncCfg);				
			}

			uiBcmNicPartCfg.setBcmNicPartFuncCfgList(uiBcmNicPartFuncCfgList);
			// The BCM config takes the first port's id as its sub-type, the same as in the NPAR
			// branch.
			uiBcmNicPartCfg.setConfigSubType(Ports.get(0));
			
			multiFunctionConfiguration.setSingleFunctionCfg(uiSingleFunctionCfg);
			multiFunctionConfiguration.setBcmNicPartCfg(uiBcmNicPartCfg);
		}
		else if( multiFunctionConfigurationDTO.getCurrentMode().equalsIgnoreCase("NPAR") ||
				multiFunctionConfigurationDTO.getCurrentMode().equalsIgnoreCase("MF") )
		{
			// NPAR and MF share this branch. Here the single-function half gets template copies
			// and the BCM half is filled from the DTO.
			BcmNicPartCfgDTO bcmNicPartCfgDTO = multiFunctionConfigurationDTO.getBcmNicPartCfg();
			
			BcmNicPartPortCfgDTO[] bcmNicPartPortCfgDTOList = bcmNicPartCfgDTO.getPort_cfg();
			BcmNicPartFuncCfgDTO[] bcmNicPartFuncCfgDTOList = bcmNicPartCfgDTO.getFunc_cfg();

			logger.log("[Sam Debug] ModelBinder.getMultiFunctionConfig()::: start bind NPAR bcmNicPartCfgDTO = " + bcmNicPartCfgDTO.toString());
			

			ArrayList<ConfigProperty> propList = uiBcmNicPartCfg.getProperties();
			logger.log("[Sam Debug] ModelBinder.getMultiFunctionConfig()::: start bind NPAR propList = " + propList.toString() + "   List size = " + propList.size());

			String id;
			ConfigProperty prop;
			
			// Process per-port information
			for(int i=0 ; i < Ports.size() ; i++)
			{
				SingleFunctionPortCfg singleFunctionPortCfg = new SingleFunctionPortCfg(uiSingleFunctionPortCfg);
				singleFunctionPortCfg.setConfigSubType(Ports.get(i));
				uiSingleFunctionPortCfgList.add(singleFunctionPortCfg);
			}
			uiSingleFunctionCfg.setSingleFunctionPortCfgList(uiSingleFunctionPortCfgList);
			
			// Process NPAR level information
			for(int i=0 ; i < propList.size() ; i++)
			{
				prop = propList.get(i);
				id = prop.getId();
				
				if(id.equals("Flags"))
				{
					prop.setValue(multiFunctionConfigurationDTO.getCurrentMode());
					uiBcmNicPartCfg.setFlags(prop);
				}
				else if(id.equals("PreventFCoE"))
				{
					prop.setValue(bcmNicPartCfgDTO.getPrevent_fcoe());
					uiBcmNicPartCfg.setPrevent_fcoe(prop);
				}
				else if(id.equals("Sriov"))
				{
					prop.setValue(bcmNicPartCfgDTO.getSriov());
					uiBcmNicPartCfg.setSriov(prop);
				}
				else if(id.equals("SriovSupported"))
				{
					prop.setValue(bcmNicPartCfgDTO.getSriov_supported());
					uiBcmNicPartCfg.setSriov_supported(prop);
				}
				else if(id.equals("PreventISCSI"))
				{
					prop.setValue(bcmNicPartCfgDTO.getPrevent_iscsi());
					uiBcmNicPartCfg.setPrevent_iscsi(prop);
				}
			}
			
			// Process per-port information
			if(bcmNicPartPortCfgDTOList != null)
			{
				logger.log("[Sam Debug] ModelBinder.getMultiFunctionConfig()::: start bind NPAR bcmNicPartPortCfgDTOList = " + bcmNicPartPortCfgDTOList.toString());
				logger.log("[Sam Debug] ModelBinder.getMultiFunctionConfig()::: start bind NPAR bcmNicPartPortCfgDTOList.length = " + bcmNicPartPortCfgDTOList.length);
				

				for(int i=0 ; i < bcmNicPartPortCfgDTOList.length ; i++)
				{
					BcmNicPartPortCfgDTO dto = bcmNicPartPortCfgDTOList[i];
					BcmNicPartPortCfg bcmNicPartPortCfg = new BcmNicPartPortCfg(uiBcmNicPartPortCfg);
					
					bcmNicPartPortCfg.getFlow_control().setValue(dto.getFlow_control());
			
					uiBcmNicPartPortCfgList.add(bcmNicPartPortCfg);
				}

				uiBcmNicPartCfg.setBcmNicPartPortCfgList(uiBcmNicPartPortCfgList);
			}
			else
			{
				uiBcmNicPartPortCfgList.add(uiBcmNicPartPortCfg);
				uiBcmNicPartCfg.setBcmNicPartPortCfgList(uiBcmNicPartPortCfgList);
			}
			
			// Process per-partition information
			if(bcmNicPartFuncCfgDTOList != null)
			{
				logger.log("[Sam Debug] ModelBinder.getMultiFunctionConfig()::: start bind NPAR bcmNicPartFuncCfgDTOList = " + bcmNicPartFuncCfgDTOList.toString());
				logger.log("[Sam Debug] ModelBinder.getMultiFunctionConfig()::: start bind NPAR bcmNicPartFuncCfgDTOList.length = " + bcmNicPartFuncCfgDTOList.length);				
				for(int i=0 ; i < bcmNicPartFuncCfgDTOList.length ; i++)
				{
					// Process per-partition information
					BcmNicPartFuncCfgDTO dto = bcmNicPartFuncCfgDTOList[i];
					// Each function entry copies ten DTO values onto its own template copy: name,
					// flags, min and max bandwidth, three MAC addresses, two FCoE WWNs and PF
					// allocation.
					BcmNicPartFuncCfg bcmNicPartFuncCfg = new BcmNicPartFuncCfg(uiBcmNicPartFuncCfg);
					
					bcmNicPartFuncCfg.getFuncName().setValue(dto.getFuncName());
					bcmNicPartFuncCfg.getFlags().setValue(dto.getFlags());
					bcmNicPartFuncCfg.getMin_bw().setValue(dto.getMin_bw());
					bcmNicPartFuncCfg.getMax_bw().setValue(dto.getMax_bw());
					bcmNicPartFuncCfg.getNet_mac_addr().setValue(dto.getNet_mac_addr());
					bcmNicPartFuncCfg.getIscsi_mac_addr().setValue(dto.getIscsi_mac_addr());
					bcmNicPartFuncCfg.getFcoe_mac_addr().setValue(dto.getFcoe_mac_addr());
					bcmNicPartFuncCfg.getFcoe_node_wwn().setValue(dto.getFcoe_node_wwn());
					bcmNicPartFuncCfg.getFcoe_port_wwn().setValue(dto.getFcoe_port_wwn());
					bcmNicPartFuncCfg.getPf_allocation().setValue(dto.getPf_allocation());
					
					uiBcmNicPartFuncCfgList.add(bcmNicPartFuncCfg);				
				}
	
				uiBcmNicPartCfg.setBcmNicPartFuncCfgList(uiBcmNicPartFuncCfgList);				
			}

			uiBcmNicPartCfg.setConfigSubType(Ports.get(0));

			// Both halves are attached in every NPAR or MF call, whether or not the port and
			// function arrays were present.
			multiFunctionConfiguration.setSingleFunctionCfg(uiSingleFunctionCfg);
			multiFunctionConfiguration.setBcmNicPartCfg(uiBcmNicPartCfg);
		}

		logger.log("[Sam Debug] ModelBinder.getMultiFunctionConfig()::: end bind DTO model ");
		// The outer model's sub-type is set for every mode, including modes that matched neither
		// branch.
		multiFunctionConfiguration.setConfigSubType(configSubType);
		// Writes the model's string form to standard output on every call, separately from the
		// logger.
		System.out.println(multiFunctionConfiguration);
		
		return multiFunctionConfiguration;
	}
	
}
