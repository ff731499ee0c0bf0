/*
 * Builds ConfigModel trees that describe an FCoE adapter's port, network, fabric, DCB, statistics,
 * boot and target-mapping state. Each builder loads a template from Model.xml by config type and
 * the inherited language. It then fetches a DTO from adapterAPI for the named adapter and passes
 * both to the shared static binder, which fills the template. The port, DCB, fabric and statistics
 * builders return null when the adapter returns no DTO. The target-mapping builder always binds.
 * Each adapter call is timed and printed in whole seconds.
 */
package com.selnotec.sil;

import com.selnotec.ial.FCoEPortInformationDTO;
import com.selnotec.ial.FCoEPortStatisticsDTO;
import com.selnotec.ial.FCoETargetLunDTO;
import com.selnotec.ial.FCoE_DCBInfoDTO;
import com.selnotec.ial.FcoeMappedTargetInfoDTO;
import com.selnotec.ial.FcoePersistentTInfoDTO;
import com.selnotec.ial.TargetMappingDTO;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;

public class FCoEServiceImpl  extends ServiceImpl  {
	/**
	 * Help to convert FCOEDTO to ConfigModel
	 */
	
	protected static FCoEModelBinder  fCoEModelbinder=new FCoEModelBinder();
	
	
	public ConfigModel buildFcoePortStatusModel(String adapterName) throws ModelException, DTOModelBindException{
		logger.log("FCOE:: getFCoEPortInformation() API STARTED..");
		Object task=null;
		ConfigModel portModel=null;
		// The template is loaded before the adapter call. When the DTO is null, the template is
		// simply dropped and null is returned.
		ConfigModel portInfoModelNode=	(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_FCOE_PORTINFORMATION", language);
	    
	    long startTime = System.currentTimeMillis();
		FCoEPortInformationDTO fCoEPortInformationDTO = adapterAPI.getFCoEPortInformation(adapterName);
		long endTime = System.currentTimeMillis();
		// The elapsed milliseconds are divided by 1000 as longs, so the result is truncated: 1999
		// ms prints 1, and any call under a second prints 0.
		System.out.println("adapterAPI.getFCoEPortInformation(): "+((endTime-startTime)/1000));
		
		if(null!=fCoEPortInformationDTO){
			portModel = fCoEModelbinder.bindDTOToModel(portInfoModelNode, fCoEPortInformationDTO, adapterName);
		}
		logger.log("FCOE:: getFCoEPortInformation() API COMPLETED..");
		return portModel;
	}
	
	public ConfigModel buildDCBInformationModel(String adapterName) throws ModelException, DTOModelBindException{
		logger.log("FCOE:: getDCBInformation() API STARTED..");
		
		ConfigModel dcbModel=null;
		ConfigModel fcoeModelNode=	(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_DCB_INFO", language);
	    long startTime = System.currentTimeMillis();
		FCoE_DCBInfoDTO fcoe_dcbInfo=adapterAPI.getDCBInformation(adapterName);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getDCBInformation(): "+((endTime-startTime)/1000));
		if(null!=fcoe_dcbInfo){
			dcbModel = fCoEModelbinder.bindDTOToModel(fcoeModelNode, fcoe_dcbInfo, adapterName);
		}
		logger.log("FCOE:: getDCBInformation() API COMPLETED..");
		return dcbModel;
	}
	
	/**
	 * This is the only builder that never calls the adapter. It returns a one-element list holding
	 * the bare boot-config template, tagged with the given subtype.
	 */
	public ArrayList<ConfigModel> buildFcoeBootConfigModel(String subTye) throws ModelException, DTOModelBindException{
		
		ArrayList<ConfigModel> bootConfigModels = new ArrayList<ConfigModel>();
		ConfigModel bootConfigModel=	(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_FCOE_BOOTCONFIG", language);
		bootConfigModel.setConfigSubType(subTye);
		bootConfigModels.add(bootConfigModel);
		
		return bootConfigModels;
	}

	public ConfigModel buildTargetMappingModel(String adapterName) throws ModelException, DTOModelBindException{
		logger.log("FCOE:: getCurrentFCoETargetMappings() API STARTED..");
		ConfigModel targetMapConfigModel=null;
		ConfigModel targetModelNode=	(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_TARGETMAPPING", language);
		// The DTO is created here with "Not Available" for the bind type and automapping. Nothing
		// below changes these two fields, so the bound model always shows those strings.
		TargetMappingDTO targetMappingDTO=new TargetMappingDTO();
		targetMappingDTO.setActiveBindType("Not Available");
		targetMappingDTO.setAutomapping("Not Available");
		long startTime = System.currentTimeMillis();
		FcoeMappedTargetInfoDTO[] fcoeMappingsDTO=adapterAPI.getCurrentFCoETargetMappings(adapterName);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getCurrentFCoETargetMappings(): "+((endTime-startTime)/1000));
		if(null!=fcoeMappingsDTO){
			targetMappingDTO.setCurrentMappings(fcoeMappingsDTO);
			// The loop makes one adapter call per mapped target, keyed by its port name. N targets
			// therefore cost N+2 adapter calls in total. The loop changes the elements already
			// held by targetMappingDTO, so the binder sees the attached LUNs.
			for (int i = 0; i < fcoeMappingsDTO.length; i++) {
				FcoeMappedTargetInfoDTO fcoeMappedTarget=fcoeMappingsDTO[i];
				long startTime2 = System.currentTimeMillis();
				FCoETargetLunDTO[] fcoeLuns=adapterAPI.getFCoETargetLuns(adapterName,fcoeMappedTarget.getPortName());
				long endTime2 = System.currentTimeMillis();
				System.out.println("adapterAPI.getFCoETargetLuns(): "+((endTime2-startTime2)/1000));
				// The LUN array is attached only when it is non-null and non-empty. Otherwise the
				// target keeps whatever LUN value it already had.
				if(null!=fcoeLuns && fcoeLuns.length>0){
					fcoeMappedTarget.setFcoeTargetLuns(fcoeLuns);
				}
			}
		}
		long startTime1 = System.currentTimeMillis();
		// Persistent bindings are fetched whether or not the mapping call returned anything. When
		// the result is null, the DTO's bindings are left unset.
		FcoePersistentTInfoDTO[] fcoeBindings=adapterAPI.getPersistentTargetBinding(adapterName);
		long endTime1 = System.currentTimeMillis();
		System.out.println("adapterAPI.getPersistentTargetBinding(): "+((endTime1-startTime1)/1000));
		if(null!=fcoeBindings){
			targetMappingDTO.setPersistentBindings(fcoeBindings);
		}
		// targetMappingDTO is created locally, so this check always passes. The model is bound
		// even when both adapter calls return null.
		if(null!=targetMappingDTO){
			targetMapConfigModel = fCoEModelbinder.bindDTOToModel(targetModelNode, targetMappingDTO, adapterName);
		}
		logger.log("FCOE:: getCurrentFCoETargetMappings() API COMPLETED..");
		return targetMapConfigModel;
	}
	
	/**
	 * A single adapter call feeds two templates. The result is always a two-element array with the
	 * port model first and the network model second. Both elements are null when the adapter
	 * returns no DTO.
	 */
	public ConfigModel[] buildFcoePortAndNetworkInfoModel(String adapterName) throws ModelException, DTOModelBindException{
		ConfigModel portModel=null;
		ConfigModel networkModel=null;
		logger.log("FCOE:: getFCoEPortInformation("+adapterName+") API STARTED to build PortInfo..");
		long startTime = System.currentTimeMillis();
		FCoEPortInformationDTO fCoEPortInformationDTO = adapterAPI.getFCoEPortInformation(adapterName);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getFCoEPortInformation(): "+((endTime-startTime)/1000));
		logger.log("FCOE:: getFCoEPortInformation("+adapterName+") API COMPLETED..");
		// Both templates are loaded after the adapter call. Unlike the other builders, this one
		// loads its templates only once the data has arrived.
		ConfigModel model=	(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_FCOE_PORTINFORMATION", language);
		ConfigModel networkInfoModel=	(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_FCOE_NETWORK_INFO", language);
		if(null!=fCoEPortInformationDTO){
			portModel = fCoEModelbinder.bindDTOToModel(model, fCoEPortInformationDTO, adapterName);
			networkModel=fCoEModelbinder.bindDTOToModel(networkInfoModel, fCoEPortInformationDTO, adapterName);
		}
		
		return new ConfigModel[]{portModel,networkModel};
	}
	
	public ConfigModel buildFabricInformationModel(String adapterName) throws ModelException, DTOModelBindException{
		logger.log("FCOE:: getFCoEPortInformation() API STARTED to build FabricInfo..");
		ConfigModel fabricModel=null;
		ConfigModel model=	(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_FCOE_FABRIC_INFO", language);
		long startTime = System.currentTimeMillis();
		FCoEPortInformationDTO fCoEPortInformationDTO = adapterAPI.getFCoEPortInformation(adapterName);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getFCoEPortInformation(): "+((endTime-startTime)/1000));
		if(null!=fCoEPortInformationDTO){
			// The DTO is tagged with the fabric config type before binding. The port-information
			// DTO therefore reaches the binder labelled for the fabric template rather than the
			// port template.
			fCoEPortInformationDTO.setConfigType("M_FCOE_FABRIC_INFO");
			fabricModel = fCoEModelbinder.bindDTOToModel(model, fCoEPortInformationDTO, adapterName);
		}
		
		logger.log("FCOE:: getFCoEPortInformation() API COMPLETED..");
		return fabricModel;
	}
	
	public ConfigModel buildStatisticsModel(String adapterName) throws ModelException, DTOModelBindException{
		logger.log("FCOE:: getFCoEPortStatistics() API STARTED..");
		
		ConfigModel statsticsModel=null;
		// Follows the same load, fetch, null-check and bind sequence as the DCB builder, using the
		// statistics template and the port-statistics call.
		ConfigModel fcoeModelNode=	(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_STATISTICS", language);
		long startTime = System.currentTimeMillis();
		FCoEPortStatisticsDTO fcoe_statsticsInfo=adapterAPI.getFCoEPortStatistics(adapterName);
		long endTime = System.currentTimeMillis();
		System.out.println("adapterAPI.getFCoEPortStatistics(): "+((endTime-startTime)/1000));
		if(null!=fcoe_statsticsInfo){
			statsticsModel = fCoEModelbinder.bindDTOToModel(fcoeModelNode, fcoe_statsticsInfo, adapterName);
		}
		logger.log("FCOE:: getFCoEPortStatistics() API COMPLETED..");
		
		return statsticsModel;
	}
	
	
	

}
