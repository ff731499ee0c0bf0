/*
 * Builds the framework ConfigModel objects the UI shows, from adapter, port and port-function data
 * queried through the inherited adapterAPI. buildNavigationTree walks every adapter, port and port
 * function once. It fills four tree DTOs (combined, Ethernet, FCoE and iSCSI), binds each with its
 * matching static binder, and publishes a MAC/WWN-to-adapter map on LayoutView. getCNAList,
 * buildHostModel and buildMultiFunctionConfigModel read the M_TREEVIEW model back from the shared
 * ModelCollection, so they expect a TreeViewModel to be stored under that key. The Model.xml
 * lookups take the static language, which loadSettings sets.
 */
package com.selnotec.sil;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.Dashboard;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.TreeViewModelEthernet;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.fcoe.TreeViewModelFCOE;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.app.model.iscsi.TreeViewModelISCSI;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.utility.MetaConfigUtility;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.ial.BcmNicPartCfgDTO;
import com.selnotec.ial.CNUAdapterDTO;
import com.selnotec.ial.DashboardCNAPortDTO;
import com.selnotec.ial.DashboardDTO;
import com.selnotec.ial.DashboardLunDTO;
import com.selnotec.ial.DashboardTargetDTO;
import com.selnotec.ial.FCoEPortInformationDTO;
import com.selnotec.ial.MonitoringDTO;
import com.selnotec.ial.MultiFunctionConfigurationDTO;
import com.selnotec.ial.PortWWNDTO;
import com.selnotec.ial.SingleFunctionPortCfgDTO;
import com.selnotec.ial.SingleFunctionCfgDTO;
import com.selnotec.ial.TreeViewDTO;
import com.selnotec.sil.api.ServiceAPI;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.Config;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * Has no adapterAPI field of its own; every hardware query here goes through the adapterAPI that
 * ServiceImpl inherits from ServiceAPI.
 */
public class ServiceImpl extends ServiceAPI {
	protected ConfigLogger logger = ConfigLogger.getConfigLogger();
	/**
	 * Every model and port initiator built here receives this same listener instance.
	 */
	protected ConfigChangeProxyListener listener = ConfigChangeProxyListener
			.getConfigChangeProxyListener();

	/**
	 * The binders are static, so all ServiceImpl instances share them; each tree DTO is bound by
	 * the binder for its protocol.
	 */
	protected static ModelBinder modelbinder = new ModelBinder();
	protected static FCoEModelBinder fCoEModelbinder = new FCoEModelBinder();
	protected static IscsiModelBinder iscsiModelbinder = new IscsiModelBinder();
	protected static EthernetModelBinder ethernetModelBinder = new EthernetModelBinder();

	protected static MetaConfigUtility metaConfigUtility = new MetaConfigUtility();
	/**
	 * Only loadSettings assigns this, so it is still null in any Model.xml lookup made before
	 * loadSettings has run.
	 */
	protected static String language = null;
	private static ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

	/**
	 * Method used to load the settings preference
	 */
	public void loadSettings() throws ModelException {
		// Overwrites the shared static, so the latest call's locale applies to all instances.
		language = ApplicationContext.getApplicationContext().getSettings()
				.getConfigLocale().getLanguage();
	}

	/**
	 * Method used to returns the built navigation tree
	 * 
	 * @throws ModelException
	 * @throws DTOModelBindException
	 */

	public ArrayList<ConfigModel> buildNavigationTree()
			throws ModelException, DTOModelBindException {
		logger.log(getClass().getName() + " buildNavigationTree()" + "\n");
		// Set by any matching adapter; the dialog is shown at most once per call, after all trees
		// are bound.
		boolean flag_UI_warning = false;
		// Collects the address of every listed port function, whatever its type, and is handed to
		// LayoutView at the end.
		HashMap<String, String> hmMACAdapterPair = new HashMap<String, String>();
		ArrayList<ConfigModel> arrayList = new ArrayList<ConfigModel>();
		String host = adapterAPI.getHostName();
		logger.log(getClass().getName() + " host name = " + host + "\n");
		CNUAdapterDTO[] adapterDTOs = adapterAPI.getCNAAdapters();
		TreeViewDTO treeViewDTO = new TreeViewDTO();
		treeViewDTO.setConfigType("M_TREEVIEW");
		treeViewDTO.setHostName(host);

		TreeViewDTO treeViewDTOEthernet = new TreeViewDTO();
		treeViewDTOEthernet.setConfigType("M_TREEVIEW_ETHERNET");
		treeViewDTOEthernet.setHostName(host);

		TreeViewDTO treeViewDTOFCOE = new TreeViewDTO();
		treeViewDTOFCOE.setConfigType("M_TREEVIEW_FCOE");
		treeViewDTOFCOE.setHostName(host);
		TreeViewDTO treeViewDTOISCSI = new TreeViewDTO();
		treeViewDTOISCSI.setConfigType("M_TREEVIEW_ISCSI");
		treeViewDTOISCSI.setHostName(host);
		// A null adapter array skips the loop, and the method still returns four bound models with
		// no adapters.
		for (int i = 0; adapterDTOs != null && i < adapterDTOs.length; i++) {
			CNUAdapterDTO adapterDTO = adapterDTOs[i];
			String adapterName = adapterDTO.getName();
			// The match is a plain substring test anywhere in the name; a matching adapter is
			// still added to the trees as usual.
			if (adapterName.contains("631M") || adapterName.contains("3820C")) {
				flag_UI_warning = true;
			}
			// Starts at "3"; a type-1 function sets it to "2" and a type-2 function sets it to
			// "1", so the function seen last decides. For example, an FCoE port followed by an
			// iSCSI port ends at "1", and the reverse order ends at "2".
			String cnaCapability = "3";
			logger.log(getClass().getName() + " Adapter = " + adapterName
					+ "\n");
			ArrayList<String> portNamesList = adapterDTO.getPortNamesList();
			ArrayList<PortInitiator> ethernetPortInitiatorList = new ArrayList<PortInitiator>();
			ArrayList<PortInitiator> fCoEPortInitiatorList = new ArrayList<PortInitiator>();
			ArrayList<PortInitiator> iSCSIPortInitiatorList = new ArrayList<PortInitiator>();
			// Takes every accepted function, whatever its type, for the combined M_TREEVIEW tree;
			// the other three lists each take one type.
			ArrayList<PortInitiator> portInitiatorList = new ArrayList<PortInitiator>();

			// An adapter whose port list is null is left out of all four trees, although it can
			// still raise the warning flag.
			if (portNamesList != null) {
				for (int j = 0; j < portNamesList.size(); j++) {
					String portID = portNamesList.get(j);
					logger.log(getClass().getName() + " Port = " + portID
							+ "\n");

					PortWWNDTO[] portWWNDTOList = adapterAPI.getPortWWNs(
							adapterName, portID);

					for (int k = 0; portWWNDTOList != null
							&& k < portWWNDTOList.length; k++) {
						PortWWNDTO portWWNDTO = portWWNDTOList[k];
						PortInitiator portInitiator = null;
						String initiatorName = null;
						int functionalType = portWWNDTO.getType();
						String state = portWWNDTO.getState();

						// Show only ports whose state is Up, Down or bypassed
						if (state.equals("Up") || state.equals("Down")
								|| state.equalsIgnoreCase("bypassed")) {
							// Up and Down must match exactly, but bypassed ignores case; a
							// function in any other state goes into no tree and no map entry.
							switch (functionalType) {
							case 0:
								logger.log(getClass().getName()
										+ " PF type = " + functionalType + "\n");
								logger.log(getClass().getName() + " PF MAC = "
										+ portWWNDTO.getPortWWN() + "\n");
								// Type 0 is the Ethernet function; it keeps a null initiator name.
								portInitiator = getPortInitiator(adapterName,
										portWWNDTO, portID, initiatorName);
								portInitiatorList.add(portInitiator);
								ethernetPortInitiatorList.add(portInitiator);
								break;
							case 1:
								cnaCapability = "2";
								logger.log(getClass().getName()
										+ " PF type = " + functionalType + "\n");
								logger.log(getClass().getName() + " PF PWWN = "
										+ portWWNDTO.getPortWWN() + "\n");

								// For FCoE, the fabric name from the port information is the
								// initiator name; when no information is returned, the port WWN is
								// used instead.
								FCoEPortInformationDTO fCoEPortInformationDTO = adapterAPI
										.getFCoEPortInformation(portWWNDTO
												.getPortWWN());

								if (fCoEPortInformationDTO != null) {
									initiatorName = fCoEPortInformationDTO
											.getFabricName();
								} else {
									initiatorName = portWWNDTO.getPortWWN();
								}

								portInitiator = getPortInitiator(adapterName,
										portWWNDTO, portID, initiatorName);
								portInitiatorList.add(portInitiator);
								fCoEPortInitiatorList.add(portInitiator);
								break;
							case 2:
								cnaCapability = "1";
								logger.log(getClass().getName()
										+ " PF type = " + functionalType + "\n");
								logger.log(getClass().getName() + " PF MAC = "
										+ portWWNDTO.getPortWWN() + "\n");
								// Every iSCSI function gets the initiator name from
								// adapterAPI.getInitiator(), which is queried again for each such
								// function.
								portInitiator = getPortInitiator(adapterName,
										portWWNDTO, portID,
										adapterAPI.getInitiator());
								portInitiatorList.add(portInitiator);
								iSCSIPortInitiatorList.add(portInitiator);

								break;
							default:
								// An unknown type adds nothing to any list, but its address is
								// still recorded in the map below.
								break;
							}
							// If the same address turns up again, the later adapter name replaces
							// the earlier one.
							hmMACAdapterPair.put(portWWNDTO.getPortWWN(),
									adapterName);
						}

					}
				}
				// All four trees get the same capability and slots, and the adapter is added even
				// when its list for that tree is empty.
				treeViewDTO.addCNAPort(adapterName, portInitiatorList,
						cnaCapability, adapterDTO.getSlots());
				treeViewDTOEthernet.addCNAPort(adapterName,
						ethernetPortInitiatorList, cnaCapability,
						adapterDTO.getSlots());
				treeViewDTOFCOE.addCNAPort(adapterName, fCoEPortInitiatorList,
						cnaCapability, adapterDTO.getSlots());
				treeViewDTOISCSI.addCNAPort(adapterName,
						iSCSIPortInitiatorList, cnaCapability,
						adapterDTO.getSlots());

			}
		}

		// Models are appended in a fixed order: combined, Ethernet, FCoE, then iSCSI.
		TreeViewModel treeViewModel = new TreeViewModel(listener);
		arrayList.add(modelbinder.bindDTOToModel(treeViewModel, treeViewDTO,
				"CONFIG_MODEL_SUBTYPE"));

		TreeViewModelEthernet treeViewModelEthernet = new TreeViewModelEthernet(
				listener);
		arrayList.add(ethernetModelBinder.bindDTOToModel(treeViewModelEthernet,
				treeViewDTOEthernet, "CONFIG_MODEL_SUBTYPE"));

		TreeViewModelFCOE treeViewModelFCOE = new TreeViewModelFCOE(listener);
		arrayList.add(fCoEModelbinder.bindDTOToModel(treeViewModelFCOE,
				treeViewDTOFCOE, "CONFIG_MODEL_SUBTYPE"));

		TreeViewModelISCSI treeViewModelISCSI = new TreeViewModelISCSI(listener);
		arrayList.add(iscsiModelbinder.bindDTOToModel(treeViewModelISCSI,
				treeViewDTOISCSI, "CONFIG_MODEL_SUBTYPE"));

		// Replaces the static map as a whole, so it reflects only the most recent tree build.
		LayoutView.hmMACAdapterPair = hmMACAdapterPair;
		if (flag_UI_warning) {
			// Platform.runLater runs the dialog on the JavaFX application thread, since UI work
			// cannot happen on the calling thread.
			Platform.runLater(new Thread(new WarningThread()));
		}
		return arrayList;

	}

	/**
	 * Copies the function's WWN or MAC into both the config subtype and the port WWN, uses the
	 * port ID as both name and index, and stores the adapter name as the id.
	 */
	private PortInitiator getPortInitiator(String adapterName,
			PortWWNDTO portWWNDTO, String portID, String initiatorName) {
		PortInitiator portInitiator = new PortInitiator(listener);
		portInitiator.setConfigSubType(portWWNDTO.getPortWWN());
		portInitiator.setPortWWN(portWWNDTO.getPortWWN());
		portInitiator.setId(adapterName);
		portInitiator.setPortName(portID);
		portInitiator.setType(portWWNDTO.getType());
		portInitiator.setPortIndex(portID);
		portInitiator.setInitiatorName(initiatorName);
		portInitiator.setState(portWWNDTO.getState());
		return portInitiator;
	}

	/**
	 * Method used to returns the CNA List
	 */

	public ObservableList<String> getCNAList() {
		// The cast below requires the model stored under M_TREEVIEW/CONFIG_MODEL_SUBTYPE to be a
		// TreeViewModel.
		ConfigModel modelConfigModel = ModelCollection.getModelCollection()
				.getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		ObservableList<String> cnaList = FXCollections.observableArrayList();
		HostCNAList hostCNAList = ((TreeViewModel) modelConfigModel)
				.getHostCNAInfo();
		if (hostCNAList != null) {
			ArrayList<HostCNA> hostCNAInfoList = hostCNAList.getHostCNAList();
			if (hostCNAInfoList != null) {
				for (HostCNA hostCNA : hostCNAInfoList) {
					ArrayList<CNAPort> cnaPortList = hostCNA.getCNAPortList();
					if (cnaPortList != null && !cnaPortList.isEmpty()) {
						for (CNAPort cnaPort : cnaPortList) {
							// Adds one entry per CNA port, across all hosts, with duplicates kept;
							// an empty or missing host list gives an empty list.
							cnaList.add(cnaPort.getCnaName());
						}
					}
				}
			}
		}
		return cnaList;
	}

	/**
	 * Method used to create a dashboard DTO model
	 */

	public ConfigModel buildHostModel() throws ModelException,
			DTOModelBindException {
		logger.log("Building Dashborad view....");
		ConfigModel treeViewModel = ModelCollection.getModelCollection()
				.getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		String cnaName = adapterAPI.getHostName();
		ConfigModel hostModel = null;
		DashboardDTO dashboardDTO = new DashboardDTO();
		DashboardCNAPortDTO dashboardPortDTO = new DashboardCNAPortDTO();
		DashboardTargetDTO dashboardTargetDTO = new DashboardTargetDTO();
		DashboardLunDTO dashboardLunDTO = new DashboardLunDTO();
		ObservableList<String> portWWNorMACAddrsList = FXCollections
				.observableArrayList();
		// Only ports in a recognised up or down state count toward the total, so the total can be
		// lower than the number of initiators.
		int portUpCount = 0;
		int portDownCount = 0;
		int totalPortCount = 0;

		ArrayList<PortInitiator> plist = modelCollectionUtility
				.getPortInitiatorList((TreeViewModel) treeViewModel);

		for (PortInitiator initiator : plist) {

			String state = initiator.getState();
			// Both checks ignore case. For example, states Up, Link Down and Bypassed give a total
			// of 2, with 1 up and 1 down.
			if (state.equalsIgnoreCase("UP")
					|| state.equalsIgnoreCase("Operational")) {
				totalPortCount++;
				portUpCount++;
			} else if (state.equalsIgnoreCase("Down")
					|| state.equalsIgnoreCase("Link Down")) {
				totalPortCount++;
				portDownCount++;
			}

			// Only FCoE (type 1) and iSCSI (type 2) addresses are collected, because only those
			// can have targets and LUNs below; Ethernet ports are counted above but go no further.
			if (initiator.getType() == 2) {
				portWWNorMACAddrsList.add(initiator.getPortWWNOrMACAddress());
			} else if (initiator.getType() == 1) {
				portWWNorMACAddrsList.add(initiator.getPortWWNOrMACAddress());
			}
		}

		dashboardPortDTO.setTotalPortCount(totalPortCount);
		dashboardPortDTO.setStatusDownCount(portDownCount);
		dashboardPortDTO.setStatusUpCount(portUpCount);

		int connectedCount = 0;
		int unconnectedCount = 0;
		int totalTargetCount = 0;
		int totalLunCount = 0;
		ArrayList<Target> targetsList = null;
		ArrayList<TargetLun> targetsLunsList = null;

		// With no FCoE or iSCSI ports, the target and LUN DTOs get no setter calls and keep their
		// defaults.
		if (portWWNorMACAddrsList != null && !portWWNorMACAddrsList.isEmpty()) {
			for (String portWWNOrMACAddress : portWWNorMACAddrsList) {
				// Each address is looked up in both the iSCSI discovery and the FCoE mapping
				// collections, and counts from both are added to the same totals.
				ConfigModel targetDiscConfigModel = ModelCollection
						.getModelCollection().getConfgiModel(
								"M_iSCSI_TARGET_DISCOVERY",
								portWWNOrMACAddress);

				if (targetDiscConfigModel != null) {

					targetsList = ((ISCSITargetDiscovery) targetDiscConfigModel)
							.getTargetsList();
					if (targetsList != null && !targetsList.isEmpty()) {
						for (Target target : targetsList) {
							totalTargetCount++;

							// Only a status value of "connected" (ignoring case) counts as
							// connected; every other value, including an empty one, counts as
							// unconnected.
							if (target.getStatusValue().getValue()
									.equalsIgnoreCase("connected")) {
								connectedCount++;
							} else {
								unconnectedCount++;
							}
							// The setters run on every pass, so the DTO ends up with the final
							// running totals.
							dashboardTargetDTO.setConnCount(connectedCount);
							dashboardTargetDTO
									.setUnConnCount(unconnectedCount);
							dashboardTargetDTO.setTotalCount(totalTargetCount);
							targetsLunsList = target.getTargetsLunsList();
							if (targetsLunsList != null
									&& !targetsLunsList.isEmpty()) {

								for (TargetLun lun : targetsLunsList) {
									totalLunCount++;
									dashboardLunDTO.addLUNType(lun
											.getDeviceType().getValue());
									dashboardLunDTO
											.setCount(totalLunCount);
									logger.log("totalLunCount: "
											+ totalLunCount);

								}
							}
						}

					}
				}

				// Every FCoE current mapping counts as one connected target. For example, two
				// iSCSI targets, one of them connected with 3 LUNs, plus one mapping with 2 LUNs
				// give 3 targets, 2 connected, 1 unconnected and 5 LUNs.
				ConfigModel targetMapConfigModel = ModelCollection
						.getModelCollection().getConfgiModel("M_TARGETMAPPING",
								portWWNOrMACAddress);
				if (targetMapConfigModel != null) {
					ArrayList<CurrentMapping> currentMappingList = ((TargetMapping) targetMapConfigModel)
							.getCurrentMappingsList();
					if (currentMappingList != null
							&& !currentMappingList.isEmpty()) {

						for (CurrentMapping mapingList : currentMappingList) {
							totalTargetCount++;
							connectedCount++;
							dashboardTargetDTO.setConnCount(connectedCount);
							dashboardTargetDTO
									.setUnConnCount(unconnectedCount);
							dashboardTargetDTO.setTotalCount(totalTargetCount);
							ArrayList<FCoELun> fcoeLunsList = mapingList
									.getFcoeLunsList();
							if (fcoeLunsList != null && !fcoeLunsList.isEmpty()) {

								for (FCoELun lun : fcoeLunsList) {
									totalLunCount++;
									dashboardLunDTO.addLUNType(lun
											.getDeviceType().getValue());
									dashboardLunDTO.setCount(totalLunCount);

									logger.log("totalLunCount: " + totalLunCount);

								}
							}
						}

					}
				}
			}

		}

		// The host name serves as both the dashboard name and the key the dashboard model is bound
		// under.
		dashboardDTO.setName(cnaName);
		dashboardDTO.setDashboardCNAPortDTO(dashboardPortDTO);
		dashboardDTO.setDashboardTargetDTO(dashboardTargetDTO);
		dashboardDTO.setDashboardLunDTO(dashboardLunDTO);

		if (dashboardDTO != null) {
			hostModel = modelbinder.bindDTOToModel(new Dashboard(listener),
					dashboardDTO, cnaName);
		}
		logger.log("Building Dashborad view Completed....");
		return hostModel;
	}

	/**
	 * Method used to create the FIP model
	 */

	public ConfigModel buildFIPModel(String key) throws ModelException,
			DTOModelBindException {
		// Loads the M_FIP model type from Model.xml in the language that loadSettings stored.
		ConfigModel modelConfigType = (ConfigModel) metaConfigUtility
				.loadModelConfigType(false, "Model.xml", "M_FIP", language);

		Config dto = null;
		ConfigModel fipModel = null;
		if (dto != null) {
			fipModel = modelbinder.bindDTOToModel(modelConfigType, dto, key);
		}
		return fipModel;
	}

	/**
	 * Method used to create the multi-function configuration model
	 */

	public ConfigModel buildMultiFunctionConfigModel(String type,
			ArrayList<String> addressList) throws ModelException,
			DTOModelBindException {
		ConfigModel modelConfigType = (ConfigModel) metaConfigUtility
				.loadModelConfigType(false, "Model.xml",
						"M_MULTI_FUNCTION_CONFIG", language);
		logger.log("Nic Partition::ServiceImpl.getNicPartition() API STARTED..");

		MultiFunctionConfigurationDTO dto = new MultiFunctionConfigurationDTO();
		ConfigModel nicPartitionModel = null;

		ConfigModel treeViewModel = ModelCollection.getModelCollection()
				.getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		ArrayList<PortInitiator> plist = modelCollectionUtility
				.getPortInitiatorList(treeViewModel);

		SingleFunctionCfgDTO singleFunctionCfgDTO = new SingleFunctionCfgDTO();
		SingleFunctionPortCfgDTO[] summaryCfgDTOList = new SingleFunctionPortCfgDTO[2]; // max 2 ports
		// The mode is read once for the whole address list, with type passed as the adapter name.
		String mode = getAdapterMode(type, addressList);

		for (int i = 0; i < addressList.size(); i++) {
			String macAdress = addressList.get(i);

			// In NPAR mode, the addresses are tried in order, and the first one that returns a
			// partition configuration is used; the loop then stops.
			if (mode.equalsIgnoreCase("NPAR")) {
				BcmNicPartCfgDTO nicPartition = adapterAPI
						.getNicPartition(macAdress);
				if (nicPartition != null) {
					dto.setCurrentMode("NPAR");
					dto.setBcmNicPartCfg(nicPartition);
					break;

				}

			} else if (mode.equalsIgnoreCase("SF")) {
				// In SF mode, every address is processed, and each one can fill one slot of the
				// two-slot summary.
				dto.setCurrentMode("SF");
				for (int j = 0; j < plist.size(); j++) {
					PortInitiator portInitiator = plist.get(j);
					if (portInitiator.getPortWWNOrMACAddress()
							.equalsIgnoreCase(macAdress)) {

						// The port number in the port name selects the slot
						String portInfo[] = portInitiator.getPortName().split(
								" ");
						if (portInitiator.getType() == 2) {
							SingleFunctionPortCfgDTO resCfgDTO = new SingleFunctionPortCfgDTO();
							resCfgDTO.setStorage_enum("iSCSI");
							// The second space-separated token of the port name is the 1-based
							// port number, so "Port 2" fills index 1; only port numbers 1 and 2
							// fit the array.
							summaryCfgDTOList[Integer.valueOf(portInfo[1]) - 1] = resCfgDTO;

						} else if (portInitiator.getType() == 1) {

							SingleFunctionPortCfgDTO resCfgDTO = new SingleFunctionPortCfgDTO();
							resCfgDTO.setStorage_enum("FCoE");
							// An FCoE or iSCSI entry replaces whatever the slot held, while an
							// Ethernet entry only fills an empty slot, so a storage function
							// always wins over Ethernet.
							summaryCfgDTOList[Integer.valueOf(portInfo[1]) - 1] = resCfgDTO;
						} else if (portInitiator.getType() == 0) {

							// Set Ethernet only if FCoE or iSCSI is not
							// already set
							if (summaryCfgDTOList[Integer.valueOf(portInfo[1]) - 1] == null) {
								SingleFunctionPortCfgDTO resCfgDTO = new SingleFunctionPortCfgDTO();
								resCfgDTO.setStorage_enum("Ethernet");
								summaryCfgDTOList[Integer.valueOf(portInfo[1]) - 1] = resCfgDTO;
							}
						}
						// Only the first initiator whose address matches, ignoring case, is used
						// for each address.
						break;
					}
				}

				// The same array is attached again on each pass, so the DTO always holds every
				// slot filled so far.
				singleFunctionCfgDTO
						.setSingleFunctionPortCfgDTOList(summaryCfgDTOList);
				dto.setSingleFunctionCfg(singleFunctionCfgDTO);

			} else if (mode.equalsIgnoreCase("MF")) {
				// MF is handled like NPAR: the first address with a partition configuration wins.
				BcmNicPartCfgDTO nicPartition = adapterAPI
						.getNicPartition(macAdress);
				if (nicPartition != null) {
					dto.setCurrentMode("MF");
					dto.setBcmNicPartCfg(nicPartition);
					break;

				}

			}
		}

		// The current mode stays null when the mode is none of the three handled values or no
		// partition was found, and the method then returns null.
		if (dto.getCurrentMode() != null) {
			nicPartitionModel = modelbinder.bindDTOToModel(modelConfigType,
					dto, type);
		}
		logger.log("Nic Partition::ServiceImpl.getNicPartition() API COMPLETED..");
		return nicPartitionModel;
	}

	@Override
	public MonitoringDTO monitorPortStates() {
		MonitoringDTO dto = new MonitoringDTO();
		logger.log("------------------------- Monitoring Heartbeat : "
				+ new Date()
				+ "-------------------------");
		ArrayList<PortWWNDTO> portStateList = new ArrayList<>();

		CNUAdapterDTO[] adapterDTOs = adapterAPI.getCNAAdapters();
		// Builds one multi-line summary so that each heartbeat goes to the log in a single call.
		StringBuffer sb = new StringBuffer();
		sb.append("{ \n");

		for (int i = 0; adapterDTOs != null && i < adapterDTOs.length; i++) {
			CNUAdapterDTO adapterDTO = adapterDTOs[i];
			String adapterName = adapterDTO.getName();

			ArrayList<String> portNamesList = adapterDTO.getPortNamesList();
			if (portNamesList != null) {
				for (int j = 0; j < portNamesList.size(); j++) {
					String portID = portNamesList.get(j);
					sb.append("Adapter name : " + adapterName + " | ");
					sb.append("Port Name : " + portID);

					PortWWNDTO[] portWWNDTOList = adapterAPI.getPortWWNs(
							adapterName, portID);

					for (int k = 0; portWWNDTOList != null
							&& k < portWWNDTOList.length; k++) {
						PortWWNDTO portWWNDTO = portWWNDTOList[k];
						sb.append(" | portWWN : " + portWWNDTO.getPortWWN());
						sb.append(" | state : " + portWWNDTO.getState() + "\n");
						portStateList.add(portWWNDTO);
					}

				}
			}
		}
		dto.setPortStates(portStateList);
		sb.append("} \n");
		logger.log(sb.toString());
		logger.log("-------------------------------------------------------------------------------");
		return dto;
	}

	/**
	 * 
	 * This method is used to fetch the current mode of an adapter
	 * 
	 * @param adapterName
	 * @param macAddressList
	 * @return MF, NPAR, SF, Unknown
	 */

	public String getAdapterMode(String adapterName,
			ArrayList<String> macAddressList) {
		// Queries the addresses in order and stops at the first that reports SF, NPAR or MF. If
		// none does, the last reply queried is returned as it stands.
		String mode = null;

		for (int i = 0; i < macAddressList.size(); i++) {
			String macAdress = macAddressList.get(i);
			mode = adapterAPI.getNicPartitionMode(macAdress);
			// For example, if the first address returns some other value and the second returns
			// "mf", the result is "mf", and callers compare it ignoring case.
			if (mode.equalsIgnoreCase("SF") || mode.equalsIgnoreCase("NPAR")
					|| mode.equalsIgnoreCase("MF")) {
				break;
			}

		}

		// Reached only when the address list is empty, because no query was made; a placeholder
		// string is then returned.
		if (mode == null) {
			mode = "Unkown";
		}

		return mode;
	}

	/**
	 * Shows a fixed, multi-point advisory about the detected adapter in a modal message dialog
	 * titled "Warning".
	 */
	private class WarningThread implements Runnable {
		@Override
		public void run() {
			MessageDialog
					.showMessageDialog(
							"1. HP Converged Network Utility has detected the presence of HP Synergy "
									+ " 3820C 10/20Gb Converged Network Adapter in the system.\n"
									+ "2. HP Converged Network Utility should only be used to view the settings for HP Synergy "
									+ " 3820C 10/20Gb Converged Network Adapter.\n"
									+ "3. Please exclusively use HP OneView to set adapter configuration for "
									+ "HP Synergy "
									+ " 3820C 10/20Gb Converged Network Adapter via the server profiles. "
									+ "Refer to HP OneView documentation for more details.\n"
									+ "4. The behavior of HP Synergy "
									+ " 3820C 10/20Gb Converged Network Adapter is undefined if HP Converged "
									+ "Network Utility is used to configure the adapter.", "Warning");

		}
	}

}
