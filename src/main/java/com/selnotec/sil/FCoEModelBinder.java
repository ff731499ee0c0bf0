/*
 * Turns adapter-layer transfer objects for FCoE adapters into model objects. bindDTOToModel is the
 * only public entry point. It switches on the DTO's config type and, for port information, also on
 * the type of the template model passed in, then hands off to one private builder. Most builders
 * create a new model from the template and the shared listener, walk its properties, fill each
 * recognised property ID from the matching DTO getter, set the caller's config sub type and return
 * the new model. Target mapping and DCB information also build nested children from template
 * entries. Tree view instead changes the passed model in place.
 */
package com.selnotec.sil;

import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoEBootConfiguration;
import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.app.model.fcoe.FCoEETSInformation;
import com.selnotec.app.model.fcoe.FCoEFabricInformation;
import com.selnotec.app.model.fcoe.FCoELocalDCBInformation;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.FCoENetworkInfo;
import com.selnotec.app.model.fcoe.FCoEPFCInformation;
import com.selnotec.app.model.fcoe.FCoEPortInfo;
import com.selnotec.app.model.fcoe.FCoERemoteDCBInformation;
import com.selnotec.app.model.fcoe.PersistentBinding;
import com.selnotec.app.model.fcoe.Statistics;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.fcoe.TreeViewModelFCOE;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.ial.FCoEPortInformationDTO;
import com.selnotec.ial.FCoEPortStatisticsDTO;
import com.selnotec.ial.FCoETargetLunDTO;
import com.selnotec.ial.FCoE_DCBInfoDTO;
import com.selnotec.ial.FcoeETSInfo;
import com.selnotec.ial.FcoeLocalDCBInfo;
import com.selnotec.ial.FcoeMappedTargetInfoDTO;
import com.selnotec.ial.FcoePFCInfo;
import com.selnotec.ial.FcoePersistentTInfoDTO;
import com.selnotec.ial.FcoeRemoteDCBInfo;
import com.selnotec.ial.TargetMappingDTO;
import com.selnotec.ial.TreeViewDTO;
import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.Config;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ModelUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FCoEModelBinder extends ModelBinder {
	/**
	 * Change listener taken from the static accessor on ConfigChangeProxyListener. It is handed to
	 * every model built here through a constructor with a listener argument, and to each new
	 * HostCNA in the tree-view path.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	protected ModelUtility modelUtility = new ModelUtility();
	
	public FCoEModelBinder() {
		super();
	}

	/**
	 * The result is built by the builder that the DTO's config type selects; configModel serves as
	 * the template for that builder. The switch has no default branch, so an unknown DTO type
	 * leaves resultModel null and ends in a DTOModelBindException instead of returning null. A
	 * null dto is reported as a ModelException, so callers must handle both exception types.
	 */
	@Override
	public ConfigModel bindDTOToModel(ConfigModel configModel, Config dto, String configSubType)
			throws ModelException, DTOModelBindException {
		ConfigModel resultModel = null;
		if (dto != null) {
			switch (dto.getConfigType()) {
				case "M_FCOE_PORTINFORMATION":
					// One port-information DTO can feed two different models, and the template's
					// own type decides which. For example, a DTO of type M_FCOE_PORTINFORMATION
					// with a template of type "m_fcoe_network_info" goes to
					// getFcoeNetworkInformation, because this comparison ignores case. With a
					// template of any other type nothing is built, and the null check below
					// throws.
					if (configModel.getConfigType().equalsIgnoreCase("M_FCOE_PORTINFORMATION")) {
						resultModel = getFcoePortInfo(configModel, dto, configSubType);
					} else if (configModel.getConfigType().equalsIgnoreCase("M_FCOE_NETWORK_INFO")) {
						resultModel = getFcoeNetworkInformation(configModel, dto, configSubType);
					}
					break;
				case "M_FCOE_FABRIC_INFO":
					resultModel = getFabricInformation(configModel, dto, configSubType);
					break;
				case "M_STATISTICS":
					resultModel = getStatistics(configModel, dto, configSubType);
					break;
				case "M_TARGETMAPPING":
					resultModel = getTargetMapping(configModel, dto, configSubType);
					break;
				case "M_TREEVIEW_FCOE":
					resultModel = getTreeViewFCOE(configModel, dto, configSubType);
					break;
				case "M_DCB_INFO":
					resultModel = getDCBInformation(configModel, dto, configSubType);
					break;
				case "M_FCOE_BOOTCONFIG":
					resultModel = getFcoeBootConfiguration(configModel, dto, configSubType);
					break;
			}
			// Reached when the DTO type matched no case, or when a port-information DTO came with
			// a template of neither expected type. Callers therefore never get a null model back.
			if(null == resultModel){
				DTOModelBindException e = new DTOModelBindException();
				e.setMessage("Unable to Bind Model DTO with Model.");
				throw e;
			}
			
			return resultModel;
			
		}else{
			// A null DTO is reported as a model configuration loading failure, not as a bind
			// failure.
			ModelException exception = new ModelException();
			exception.setMessage("Model Configuration Loading Failed for Model.xml file." + "Unable to load Model Configuration.");
			throw exception;
		}
	}	
		/**
		 * Reads fabric details from a port-information DTO; the cast fails with ClassCastException
		 * for any other DTO class. Each property of the new model is matched by exact,
		 * case-sensitive ID against the names below. Properties whose IDs match none of them keep
		 * whatever value the constructor gave them, so adding a property to the model also needs a
		 * branch here.
		 */
		private ConfigModel getFabricInformation(ConfigModel configModel,
				Config dto, String configSubType) {
			FCoEPortInformationDTO portInformationDTO = (FCoEPortInformationDTO) dto;
			FCoEFabricInformation fabricInformation = new FCoEFabricInformation((FCoEFabricInformation) configModel, this.listener);
				Iterator<ConfigProperty> fcoeFabricParamIterator = fabricInformation.getProperties().iterator();
				
				while (fcoeFabricParamIterator.hasNext()) {
					ConfigProperty fcoeParam = fcoeFabricParamIterator.next();
					// Unlike the config-type check in bindDTOToModel, this ID comparison is
					// case-sensitive. An ID such as "portwwn" would silently stay unfilled.
					String ID = fcoeParam.getId();
					if (ID.equals("PortWWN")) {
						fcoeParam.setValue(portInformationDTO.getPortWWN());
					} else if (ID.equals("NodeWWN")) {
						fcoeParam.setValue(portInformationDTO.getNodeWWN());
					} else if (ID.equals("FabricName")) {
						fcoeParam.setValue(portInformationDTO.getFabricName());
					} else if (ID.equals("PortFCID")) {
						fcoeParam.setValue(portInformationDTO.getPortFCID());
					} else if (ID.equals("SymbolicNodeName")) {
						fcoeParam.setValue(portInformationDTO.getSymbolicNodeName());
					} else if (ID.equals("SupportedClassOfService")) {
						fcoeParam.setValue(portInformationDTO.getSuppCOS());
					}
					else  if (ID.equals("SupportedFC4Types")) {
						fcoeParam.setValue(portInformationDTO.getSuppFC4Types());
					}
					else  if (ID.equals("FCFPortWWN")) {
						fcoeParam.setValue(portInformationDTO.getFCFPortWWN());
					}
					else  if (ID.equals("FCFNodeWWN")) {
						fcoeParam.setValue(portInformationDTO.getFCFNodeWWN());
					}
					else  if (ID.equals("FPMAMacAddress")) {
						fcoeParam.setValue(portInformationDTO.getFPMAMacAddress());
					}
					else  if (ID.equals("FCFMacAddress")) {
						fcoeParam.setValue(portInformationDTO.getFCFMacAddress());
					}
					else  if (ID.equals("FabricVLAN")) {
						fcoeParam.setValue(portInformationDTO.getFabricVLAN());
					}
					else  if (ID.equals("FabricPriority")) {
						fcoeParam.setValue(portInformationDTO.getFabricPriority());
					}
					else  if (ID.equals("FCFSelectionMethod")) {
						fcoeParam.setValue(portInformationDTO.getFCFSelectionMethod());
					}
				}
				// The sub type is set on the returned copy, not on the template, so the template
				// can be reused for other sub types.
				fabricInformation.setConfigSubType(configSubType);
			return fabricInformation;
	}

		/**
		 * Uses the same port-information DTO as the fabric and port-info builders but fills a
		 * wider set that includes PCI location, driver, firmware, link and MTU values. Some
		 * property IDs differ from the getter names used to fill them, so the mapping must be read
		 * branch by branch.
		 */
		private ConfigModel getFcoeNetworkInformation(ConfigModel configModel,
				Config dto, String configSubType) throws DTOModelBindException {
			FCoEPortInformationDTO portInformationDTO = (FCoEPortInformationDTO) dto;
			FCoENetworkInfo fcoeNetworkInfo = new FCoENetworkInfo((FCoENetworkInfo) configModel, this.listener);
			Iterator<ConfigProperty> fcoeNetworkInfoIterator = fcoeNetworkInfo.getProperties().iterator();
					while (fcoeNetworkInfoIterator.hasNext()) {
				ConfigProperty fcoeParam = fcoeNetworkInfoIterator.next();
				String ID = fcoeParam.getId();
				if (ID.equals("PortWWN")) {
					fcoeParam.setValue(portInformationDTO.getPortWWN());
				} else if (ID.equals("NodeWWN")) {
					fcoeParam.setValue(portInformationDTO.getNodeWWN());
				} else if (ID.equals("FabricName")) {
					fcoeParam.setValue(portInformationDTO.getFabricName());
				} else if (ID.equals("BootVersion")) {
					fcoeParam.setValue(portInformationDTO.getBootVersion());
				} else if (ID.equals("PortFCID")) {
					fcoeParam.setValue(portInformationDTO.getPortFCID());
				} else if (ID.equals("PCIFunction")) {
					fcoeParam.setValue(portInformationDTO.getPciFunction());
				} else if (ID.equals("PCIBusNumber")) {
					fcoeParam.setValue(portInformationDTO.getPciBus());
				} 
				else if (ID.equals("DriverName")) {
					fcoeParam.setValue(portInformationDTO.getDriverName());
				}
				else if (ID.equals("DriverVersion")) {
					fcoeParam.setValue(portInformationDTO.getDriverVersion());
				}else if (ID.equals("FirmwareVersion")) {
					fcoeParam.setValue(portInformationDTO.getFirmwareVersion());
				} 
				else if (ID.equals("DiscoveredPorts")) {
					fcoeParam.setValue(portInformationDTO.getDiscoveredPorts());
				} 
				else if (ID.equals("PortType")) {
					fcoeParam.setValue(portInformationDTO.getPortType());
				} 
				else if (ID.equals("OSDeviceName")) {
					fcoeParam.setValue(portInformationDTO.getOsDeviceName());
				}
				else if (ID.equals("SymbolicNodeName")) {
					fcoeParam.setValue(portInformationDTO.getSymbolicNodeName());
				} else if (ID.equals("SupportedClassOfService")) {
					fcoeParam.setValue(portInformationDTO.getSuppCOS());
				}
				else  if (ID.equals("SupportedFC4Types")) {
					fcoeParam.setValue(portInformationDTO.getSuppFC4Types());
				}
				else if (ID.equals("LinkStatus")) {
					// The property ID LinkStatus is filled from getLinkState; the names differ on
					// purpose and must stay paired like this.
					fcoeParam.setValue(portInformationDTO.getLinkState());
				}
				else if (ID.equals("PortSpeed")) {
					fcoeParam.setValue(portInformationDTO.getPortSpeed());
				}
				else if (ID.equals("BandwidthLimit")) {
					// BandwidthLimit takes the DTO's port bandwidth value.
					fcoeParam.setValue(portInformationDTO.getPortBandwidth());
				}
				else if (ID.equals("MTU")) {
					fcoeParam.setValue(portInformationDTO.getMTU());
				} 
			
				}
			fcoeNetworkInfo.setConfigSubType(configSubType);
			
			return fcoeNetworkInfo;
		}

		/**
		 * Fills counter properties from a port-statistics DTO by exact ID match. Each value goes
		 * through unchanged, with no conversion or totals worked out here.
		 */
		private ConfigModel getStatistics(ConfigModel configModel, Config dto,
				String configSubType) throws DTOModelBindException {
			FCoEPortStatisticsDTO statisticsDTO = (FCoEPortStatisticsDTO) dto;
			Statistics statistics = new Statistics((Statistics) configModel, this.listener);
			Iterator<ConfigProperty> statisticsIterator = statistics.getProperties().iterator();
			while (statisticsIterator.hasNext()) {
			ConfigProperty fcoeStats = (ConfigProperty) statisticsIterator.next();
			String ID = fcoeStats.getId();
			if (ID.equals("TxFrames")) {
				fcoeStats.setValue(statisticsDTO.getTxFrames());
			} else if (ID.equals("RxFrames")) {
				fcoeStats.setValue(statisticsDTO.getRxFrames());
			} else if (ID.equals("TxBytes")) {
				fcoeStats.setValue(statisticsDTO.getTxBytes());
			} else if (ID.equals("RxBytes")) {
				fcoeStats.setValue(statisticsDTO.getRxBytes());
			} else if (ID.equals("DropedFrames")) {
				fcoeStats.setValue(statisticsDTO.getDropedFrames());
			} 
			else  if (ID.equals("NOSCount")) {
				fcoeStats.setValue(statisticsDTO.getNOSCount());
			}
			else if (ID.equals("SequencesDropped")) {
				fcoeStats.setValue(statisticsDTO.getSequencesDropped());
			}
			else if (ID.equals("FCCRCErrorFrames")) {
				fcoeStats.setValue(statisticsDTO.getFCCRCErrorFrames());
			}
			else if (ID.equals("WrongFCoEVersionFrames")) {
				fcoeStats.setValue(statisticsDTO.getWrongFCoEVersionFrames());
			}
			else if (ID.equals("EOFAFrames")) {
				fcoeStats.setValue(statisticsDTO.getEOFAFrames());
			}
			else if (ID.equals("MissingFrames")) {
				fcoeStats.setValue(statisticsDTO.getMissingFrames());
			}
			else if (ID.equals("SequenceTimeouts")) {
				fcoeStats.setValue(statisticsDTO.getSequenceTimeouts());
			}
			else if (ID.equals("ReadRequests")) {
				fcoeStats.setValue(statisticsDTO.getReadRequests());
			}
			else if (ID.equals("WriteRequests")) {
				fcoeStats.setValue(statisticsDTO.getWriteRequests());
			}
			else if (ID.equals("ControlRequests")) {
				fcoeStats.setValue(statisticsDTO.getControlRequests());
			}
			else  if (ID.equals("ReadMegabytes")) {
				fcoeStats.setValue(statisticsDTO.getReadMegabytes());
			}
			else if (ID.equals("WriteMegabytes")) {
				fcoeStats.setValue(statisticsDTO.getWriteMegabytes());
			}
			else if (ID.equals("FIPVlanNegotiations")) {
				fcoeStats.setValue(statisticsDTO.getFIPVlanNegotiations());
			}
			else if (ID.equals("FIPFabricDiscoveries")) {
				fcoeStats.setValue(statisticsDTO.getFIPFabricDiscoveries());
			}
			else if (ID.equals("FLOGICount")) {
				fcoeStats.setValue(statisticsDTO.getFLOGICount());
			}
			else if (ID.equals("FDISCCount")) {
				fcoeStats.setValue(statisticsDTO.getFDISCCount());
			}
			else if (ID.equals("ULPTOVExpirations")) {
				fcoeStats.setValue(statisticsDTO.getULPTOVExpirations());
			}
			else if (ID.equals("RECExpirations")) {
				fcoeStats.setValue(statisticsDTO.getRECExpirations());
			}
			else if (ID.equals("ABTSCount")) {
				fcoeStats.setValue(statisticsDTO.getABTSCount());
			}
			else if (ID.equals("SRRCount")) {
				fcoeStats.setValue(statisticsDTO.getSRRCount());
			}
			else if (ID.equals("ResetLUNCount")) {
				fcoeStats.setValue(statisticsDTO.getResetLUNCount());
			}
			else  if (ID.equals("ResetTargetCount")) {
				fcoeStats.setValue(statisticsDTO.getResetTargetCount());
			}
			else if (ID.equals("SessionLevelRecoveryCount")) {
				fcoeStats.setValue(statisticsDTO.getSessionLevelRecoveryCount());
			}
			else if (ID.equals("LinkFailures")) {
				fcoeStats.setValue(statisticsDTO.getLinkFailures());
			}
			else if (ID.equals("SecondsSinceLastReset")) {
				fcoeStats.setValue(statisticsDTO.getSecondsSinceLastReset());
			}
			}
			statistics.setConfigSubType(configSubType);
			return statistics;
		}

		/**
		 * Builds a target-mapping model with two scalar properties plus two lists, current
		 * mappings and persistent bindings. Each list entry is created from the first entry of the
		 * matching list on the template model. Both lists are always set on the result, and they
		 * are empty when the DTO supplies no array.
		 */
		private ConfigModel getTargetMapping(ConfigModel configModel,
				Config dto, String configSubType) throws DTOModelBindException {
			// Looks up the network-info model for the same sub type in the global ModelCollection;
			// the method name getConfgiModel is used as it stands. If the lookup returns null, the
			// current mappings are left without a parent instead of failing.
			ConfigModel parentModel = ModelCollection.getModelCollection().getConfgiModel("M_FCOE_NETWORK_INFO",configSubType);
			TargetMappingDTO mappingDTO = (TargetMappingDTO) dto;
			TargetMapping targetMapping = new TargetMapping((TargetMapping) configModel, this.listener);
			Iterator<ConfigProperty> targetMappingIterator = targetMapping.getProperties().iterator();
			while (targetMappingIterator.hasNext()) {
						ConfigProperty fcoeTargetMapping = targetMappingIterator.next();
						String ID = fcoeTargetMapping.getId();
						// Only these two scalar properties come from the DTO; the lists are
						// handled below.
						if (ID.equals("ActiveBindType")) {
							fcoeTargetMapping.setValue(mappingDTO.getActiveBindType());
						} else if (ID.equals("Automapping")) {
							fcoeTargetMapping.setValue(mappingDTO.getAutomapping());
						}
			}
			
			// for CurrentMappings
			FcoeMappedTargetInfoDTO[] currentMappings = mappingDTO.getCurrentMappings();
			ArrayList<CurrentMapping> currentMappingsList = null;
			currentMappingsList = new ArrayList<CurrentMapping>();
			// With a non-null array, the template's current-mapping list must hold at least one
			// entry, because get(0) on an empty List throws IndexOutOfBoundsException. With a null
			// array that lookup is skipped entirely.
			if (currentMappings != null) {
				CurrentMapping currentMappingModel = (CurrentMapping) ((TargetMapping) configModel).getCurrentMappingsList().get(0);
				for (int i = 0; i < currentMappings.length; i++) {
					FcoeMappedTargetInfoDTO currentMapping = currentMappings[i];
					// calling copy constructor
					CurrentMapping currentTargetMapping = new CurrentMapping(currentMappingModel);
					// Identifiers come from the array position. The third DTO entry (i = 2)
					// becomes "CurrentMapping2", so identifiers are unique only within one bind
					// call.
					currentTargetMapping.getIdentifier().setValue("CurrentMapping" +i);
					currentTargetMapping.getWwpnValue().setValue(currentMapping.getPortName());
					currentTargetMapping.getWwnnValue().setValue(currentMapping.getNodeName());
					currentTargetMapping.getDidValue().setValue(currentMapping.getPortFCId());
					// Bus and target are joined into one display value. For example, bus 0 with
					// target 3 gives "(0,3)". They are also stored separately just below, and
					// changing one form does not update the other.
					currentTargetMapping.getScsiIDValue().setValue(
							"("
									+ currentMapping.getScsiBusNumber()
									+ ","
									+ currentMapping.getScsiTargetNumber()
									+ ")");
					currentTargetMapping.getOsDeviceName().setValue(currentMapping.getOSDeviceName());
					currentTargetMapping.getScsiBusValue().setValue(currentMapping.getScsiBusNumber());
					currentTargetMapping.getScsiTargetValue().setValue(currentMapping.getScsiTargetNumber());
					
					currentTargetMapping.getPortMaxFrameSize().setValue(currentMapping.getPortMaxFrameSize());
					currentTargetMapping.getType().setValue(currentMapping.getPortType());
					currentTargetMapping.setConfigSubType(configSubType);
					// Mappings are parented to the network-info model of the same sub type, while
					// their LUNs below are parented to the mapping.
					if (parentModel != null) {
						currentTargetMapping.setParent(parentModel);
					}
					// FcoeLun
					ArrayList<FCoELun> fcoeLunList = new ArrayList<FCoELun>();
					FCoELun fcoeLun = null;
					// The LUN template is the first LUN of the template mapping. If that list is
					// null or empty, fcoeLun stays null and is passed to the FCoELun constructor
					// as null.
					if (currentMappingModel.getFcoeLunsList() != null && !currentMappingModel.getFcoeLunsList().isEmpty()) {
						fcoeLun = (FCoELun) currentMappingModel.getFcoeLunsList().get(0);
					}
					FCoETargetLunDTO[] lunNames = currentMapping.getFcoeTargetLuns();
					// A null or empty LUN array still leads to an empty list being set on the
					// mapping below, never a null list.
					if (lunNames != null && lunNames.length > 0) {
						for (int k = 0; k < lunNames.length; k++) {
							FCoETargetLunDTO fcoeLunDTO = lunNames[k];
							FCoELun fcoeLunModel = new FCoELun(fcoeLun);
							fcoeLunModel.getLunName().setValue(fcoeLunDTO.getLunName());
							fcoeLunModel.getManufacture().setValue(fcoeLunDTO.getManufacture());
							fcoeLunModel.getProductID().setValue(fcoeLunDTO.getProductId());
							fcoeLunModel.getRevision().setValue(fcoeLunDTO.getRevision());
							fcoeLunModel.getCapacity().setValue(fcoeLunDTO.getCapacity());
							fcoeLunModel.getBlockSize().setValue(fcoeLunDTO.getBlockSize());
							fcoeLunModel.getSerialNumber().setValue(fcoeLunDTO.getSerialNumber());
							fcoeLunModel.getStatus().setValue(fcoeLunDTO.getStatus());
							fcoeLunModel.getFCPLun().setValue(fcoeLunDTO.getFcpLun());
							fcoeLunModel.getOSDeviceName().setValue(fcoeLunDTO.getoSDeviceName());
							fcoeLunModel.getDeviceType().setValue(fcoeLunDTO.getDeviceType());
							fcoeLunModel.setConfigSubType(configSubType);
							// Each LUN points back to the mapping built in this iteration, so the
							// LUN tree hangs under the current mapping.
							fcoeLunModel.setParent(currentTargetMapping);
							fcoeLunList.add(fcoeLunModel);
						}
					}
					currentTargetMapping.setFcoeLunsList(fcoeLunList);
					currentMappingsList.add(currentTargetMapping);
				}
			}
			
			//for PersistentBindings
			FcoePersistentTInfoDTO[] persistentBinds = mappingDTO
					.getPersistentBindings();
			ArrayList<PersistentBinding> persistentBindingsList = null;
			persistentBindingsList = new ArrayList<PersistentBinding>();
			// Same pattern as the current mappings: the template's binding list must be non-empty
			// when the DTO array is non-null. Bindings here get no identifier and no parent,
			// unlike current mappings.
			if (persistentBinds != null) {
				PersistentBinding persistentBindingModel = (PersistentBinding) ((TargetMapping) configModel).getPersistentBindingsList().get(0);
				for (int i = 0; i < persistentBinds.length; ++i) {
					FcoePersistentTInfoDTO persistentBind = persistentBinds[i];
					// calling copy constructor
					 PersistentBinding persistentBinding = new PersistentBinding(persistentBindingModel);
					 persistentBinding.getPortWWN().setValue(persistentBind.getPortWWN());
					 persistentBinding.getNodeWWN().setValue(persistentBind.getNodeWWN());
					 persistentBinding.getScsiBusNumber().setValue(persistentBind.getScsiBusNumber());
					 persistentBinding.getScsiOSLun().setValue(persistentBind.getScsiOSLun());
					 persistentBinding.getScsiTargetNumber().setValue(persistentBind.getScsiTargetNumber());
					 persistentBinding.getDeviceId().setValue(persistentBind.getDeviceId());
					 persistentBinding.getOSDeviceName().setValue(persistentBind.getOSDeviceName());
					 persistentBinding.getBindingType().setValue(persistentBind.getBindingType());
					 persistentBinding.setConfigSubType(configSubType);
					 persistentBindingsList.add(persistentBinding);
				}
			}
			// Both lists replace whatever the constructor placed on the new model, even when they
			// are empty.
			targetMapping.setCurrentMappingsList(currentMappingsList);
			targetMapping.setPersistentBindingsList(persistentBindingsList);
			targetMapping.setConfigSubType(configSubType);
			return targetMapping;
			}
		

		/**
		 * Unlike the other builders, this one does not create a new model. It sets the sub type on
		 * the passed tree-view model and returns that same instance, so changes made here are
		 * visible to anyone holding the template. Each call builds a fresh HostCNA from the DTO's
		 * host name and CNA list and passes it to addHostCNAInfo.
		 */
		private ConfigModel getTreeViewFCOE(ConfigModel configModel, Config dto,
				String configSubType) throws DTOModelBindException {
			TreeViewDTO treeViewDTO = (TreeViewDTO) dto;
			TreeViewModelFCOE treeViewModelFCOE = (TreeViewModelFCOE) configModel;
			treeViewModelFCOE.setConfigSubType(configSubType);
				HostCNA hostCNA = new HostCNA(listener);
				hostCNA.addCNA(treeViewDTO.getHostName(), treeViewDTO.getHostCNAList());
				treeViewModelFCOE.addHostCNAInfo(hostCNA);
				return treeViewModelFCOE;
		}

		/**
		 * Fills the port summary from the port-information DTO. The IDs "portName" and
		 * "portStatus" are lower camel case and take the port WWN and the link state, so the exact
		 * spelling matters.
		 */
		private ConfigModel getFcoePortInfo(ConfigModel configModel,
				Config dto, String configSubType) throws DTOModelBindException {
			FCoEPortInformationDTO fcoeDTO = (FCoEPortInformationDTO) dto;
			FCoEPortInfo fcoePortInfo = new FCoEPortInfo((FCoEPortInfo) configModel, this.listener);
			Iterator<ConfigProperty> fcoePortInfoIterator = fcoePortInfo
					.getProperties().iterator();
			while (fcoePortInfoIterator.hasNext()) {
				ConfigProperty fcoeParam = fcoePortInfoIterator.next();
				String ID = fcoeParam.getId();
				if (ID.equals("DriverName")) {
					fcoeParam.setValue(fcoeDTO.getDriverName());
				} else if (ID.equals("DriverVersion")) {
					fcoeParam.setValue(fcoeDTO.getDriverVersion());
				} else if (ID.equals("BootVersion")) {
					fcoeParam.setValue(fcoeDTO.getBootVersion());
				} 
				else if (ID.equals("FirmwareVersion")) {
					fcoeParam.setValue(fcoeDTO.getFirmwareVersion());
				} 
				else if (ID.equals("PCIFunction")) {
					fcoeParam.setValue(fcoeDTO.getPciFunction());
				} else if (ID.equals("PCIBusNumber")) {
					fcoeParam.setValue(fcoeDTO.getPciBus());
				} else if (ID.equals("portName")) {
					fcoeParam.setValue(fcoeDTO.getPortWWN());
				} else if (ID.equals("portStatus")) {
					fcoeParam.setValue(fcoeDTO.getLinkState());
				} else if (ID.equals("VBDriverName")) {
					fcoeParam.setValue(fcoeDTO.getVBDriverName());
				} else if (ID.equals("VBDriverVersion")) {
					fcoeParam.setValue(fcoeDTO.getVBDriverVersion());
				} 
			}
			fcoePortInfo.setConfigSubType(configSubType);
			return fcoePortInfo;
		}

		
		/**
		 * Copy the values from DTO to model.
		 */
		private ConfigModel getDCBInformation(ConfigModel configModel,
				Config configDTO, String configSubType) {
			// Fills the four top-level DCB status properties, then rebuilds the local and remote
			// DCB sub-models from the template's own sub-models. Each side's PFC and ETS children
			// come from the matching children of the template.
			FCoE_DCBInfoDTO dcbInfoDTO = (FCoE_DCBInfoDTO) configDTO;
			FCoEDCBInformation fcoeDCBInformation = new FCoEDCBInformation((FCoEDCBInformation) configModel, this.listener);
			Iterator<ConfigProperty> dcbIterator = fcoeDCBInformation
					.getProperties().iterator();
			while (dcbIterator.hasNext()) {
				ConfigProperty dcb = dcbIterator.next();
				String ID = dcb.getId();
				if (ID.equals("DCBStatus")) {
					dcb.setValue(dcbInfoDTO.getDCBStatus());
				} else if (ID.equals("DCBMode")) {
					dcb.setValue(dcbInfoDTO.getDCBMode());
				} else if (ID.equals("PFCStatus")) {
					dcb.setValue(dcbInfoDTO.getPFCStatus());
				} else if (ID.equals("ETSStatus")) {
					dcb.setValue(dcbInfoDTO.getETSStatus());
				}
			}
			// The local sub-model is always built and attached at the end. If the DTO has no local
			// part, it keeps only what its constructor set from the template.
			FCoELocalDCBInformation fcoeLocalDCB = new FCoELocalDCBInformation(((FCoEDCBInformation)configModel).getFcoeLocalDCBInformation());
			FcoeLocalDCBInfo localDCBInfo = dcbInfoDTO.getLocal();
			if(localDCBInfo != null){
				fcoeLocalDCB.getPFCStatus().setValue(localDCBInfo.getPFCStatus());
				fcoeLocalDCB.getETSStatus().setValue(localDCBInfo.getETSStatus());
				fcoeLocalDCB.getConfigurationMismatch().setValue(localDCBInfo.getConfigurationMismatch());
				fcoeLocalDCB.getPriorityAppMismatch().setValue(localDCBInfo.getPriorityAppMismatch());
				fcoeLocalDCB.getPriorityTaggingStatus().setValue(localDCBInfo.getPriorityTaggingStatus());
				// The PFC child is built from the template's local PFC info, read through
				// configModel rather than through fcoeLocalDCB. It is attached only when the DTO
				// supplies PFC data; otherwise fcoeLocalDCB keeps the PFC info its constructor
				// gave it.
				FCoEPFCInformation fcoePfcInfo = new FCoEPFCInformation(((FCoEDCBInformation)configModel).getFcoeLocalDCBInformation().getFcoePFCInfo());
				FcoePFCInfo pfc =  localDCBInfo.getPFC();
				if(pfc!=null){
					fcoePfcInfo.getPFCDisabledOnPriorities().setValue(pfc.getPFCDisabledOnPriorities());
					fcoePfcInfo.getPFCEnabledOnPriorities().setValue(pfc.getPFCEnabledOnPriorities());
					fcoeLocalDCB.setFcoePFCInfo(fcoePfcInfo);
				}
				
				// ETS follows the same rule as PFC: it is built from the template but attached
				// only when the DTO's ETS part is non-null.
				FCoEETSInformation fcoeETSInfo = new FCoEETSInformation(((FCoEDCBInformation)configModel).getFcoeLocalDCBInformation().getFcoeETSInfo());
				FcoeETSInfo ets =  localDCBInfo.getETS();
				if(ets!=null){
					fcoeETSInfo.getAppPriorityAssignments().setValue(ets.getAppPriorityAssignments());
					fcoeETSInfo.getPriGroupBandwidthTable().setValue(ets.getPriGroupBandwidthTable());
					fcoeETSInfo.getPriorityAssignmentStringTable().setValue(ets.getPriorityAssignmentStringTable());
					fcoeLocalDCB.setFcoeETSInfo(fcoeETSInfo);
				}
			}

			fcoeDCBInformation.setFcoeLocalDCBInformation(fcoeLocalDCB);

			// The remote side mirrors the local side: always built and attached, with PFC and ETS
			// children attached only when the DTO's remote part and that child are both non-null.
			FCoERemoteDCBInformation fcoeRemoteDCB = new FCoERemoteDCBInformation(((FCoEDCBInformation)configModel).getFcoeRemoteDCBInformation());
			FcoeRemoteDCBInfo remoteDCBInfo = dcbInfoDTO.getRemote();
			if(remoteDCBInfo != null){
				fcoeRemoteDCB.getRemoteAppPriorityWilling().setValue(remoteDCBInfo.getRemoteAppPriorityWilling());
				fcoeRemoteDCB.getRemoteETSRecommendationValid().setValue(remoteDCBInfo.getRemoteETSRecommendationValid());
				fcoeRemoteDCB.getRemoteETSWilling().setValue(remoteDCBInfo.getRemoteETSWilling());
				fcoeRemoteDCB.getRemotePFCWilling().setValue(remoteDCBInfo.getRemotePFCWilling());
				
				FCoEPFCInformation fcoePfcInfo = new FCoEPFCInformation(((FCoEDCBInformation)configModel).getFcoeRemoteDCBInformation().getFcoePFCInfo());
				FcoePFCInfo pfc =  remoteDCBInfo.getPFC();
				if(pfc!=null){
					fcoePfcInfo.getPFCDisabledOnPriorities().setValue(pfc.getPFCDisabledOnPriorities());
					fcoePfcInfo.getPFCEnabledOnPriorities().setValue(pfc.getPFCEnabledOnPriorities());
					fcoeRemoteDCB.setFcoePFCInfo(fcoePfcInfo);
				}
				
				FCoEETSInformation fcoeETSInfo = new FCoEETSInformation(((FCoEDCBInformation)configModel).getFcoeRemoteDCBInformation().getFcoeETSInfo());
				FcoeETSInfo ets =  remoteDCBInfo.getETS();
				if(ets!=null){
					fcoeETSInfo.getAppPriorityAssignments().setValue(ets.getAppPriorityAssignments());
					fcoeETSInfo.getPriGroupBandwidthTable().setValue(ets.getPriGroupBandwidthTable());
					fcoeETSInfo.getPriorityAssignmentStringTable().setValue(ets.getPriorityAssignmentStringTable());
					fcoeRemoteDCB.setFcoeETSInfo(fcoeETSInfo);
				}
			}
			fcoeDCBInformation.setFcoeRemoteDCBInformation(fcoeRemoteDCB);
			fcoeDCBInformation.setConfigSubType(configSubType);
			return fcoeDCBInformation;
		}

		/**
		 * Fills boot settings by exact ID match from the boot-configuration DTO. The DTO class is
		 * imported from the model package, not the adapter layer.
		 */
		private ConfigModel getFcoeBootConfiguration(ConfigModel configModel,
				Config dto, String configSubType)throws DTOModelBindException {
			
			FCoEBootConfigurationCurrentSettingsDTO fcoeConfigDTO = (FCoEBootConfigurationCurrentSettingsDTO) dto;
			FCoEBootConfiguration fcoeBootConfiguration = new FCoEBootConfiguration((FCoEBootConfiguration) configModel, this.listener);
			Iterator<ConfigProperty> fcoeConfigIterator = fcoeBootConfiguration
					.getProperties().iterator();
			while (fcoeConfigIterator.hasNext()) {
				ConfigProperty fcoeParam = fcoeConfigIterator.next();
				String ID = fcoeParam.getId();
				if (ID.equals("Vendor")) {
					fcoeParam.setValue(fcoeConfigDTO.getVendor());
				} else if (ID.equals("BootToFCoETarget")) {
					fcoeParam.setValue(fcoeConfigDTO.getBootToFCoETarget());
				} else if (ID.equals("TargetAsFirstHDD")) {
					fcoeParam.setValue(fcoeConfigDTO.getTargetAsFirstHDD());
				} else if (ID.equals("LinkUpDelytime")) {
					// The last three values are turned into strings with String.valueOf before
					// storing. For example, a retry count of 3 is stored as "3". The first three
					// values are passed unchanged.
					fcoeParam.setValue(String.valueOf(fcoeConfigDTO.getLinkUpDelytime()));
				} else if (ID.equals("LUNBusyRetryCount")) {
					fcoeParam.setValue(String.valueOf(fcoeConfigDTO.getLUNBusyRetryCount()));
				}
				else if (ID.equals("FabricDiscoveryRetry")) {
					fcoeParam.setValue(String.valueOf(fcoeConfigDTO.getFabricDiscoveryRetry()));
				}
			}
			// As in the other builders, the sub type is stamped on the new model after its values
			// are filled, just before it is returned.
			fcoeBootConfiguration.setConfigSubType(configSubType);
			return fcoeBootConfiguration;
		}
}
