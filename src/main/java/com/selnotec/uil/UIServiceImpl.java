/*
 * Connects the user interface to the service and adapter layers and keeps the shared
 * ModelCollection in step with what they return. Each refresh method fetches a model from
 * ServiceAPI or FCoEServiceImpl, casts it to the expected model type, removes the stored model
 * with the same type and subtype, and adds the new one, so the collection holds one current copy.
 * The getters call AdapterAPI directly; when the adapter returns null or an empty result, they log
 * the adapter's last error, translated by getErrorMsg into localized text keyed by a hex code. DCB
 * and FCoE boot results are converted from DTOs into models before they are returned.
 */
package com.selnotec.uil;

import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.ethernet.EthernetNetworkInfo;
import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.app.model.fcoe.FCoEDCBConfiguration;
import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.ISCSITargetSession;
import com.selnotec.app.model.iscsi.IscsiBootSession;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.ErrorMessageDTO;
import com.selnotec.ial.FCoEBootConfigDTO;
import com.selnotec.ial.FCoE_DCBCfgDTO;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.ial.fcoe.bootcfg.BootDataAdapter;
import com.selnotec.ial.fcoe.dcb.DCBDataAdapter;
import com.selnotec.sil.FCoEServiceImpl;
import com.selnotec.sil.api.ServiceAPI;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.ConfigIdentifier;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.view.ApplicationContext;

import java.util.ArrayList;

public class UIServiceImpl extends UIServiceAPI {
	/**
	 * Both API objects are static and shared by every instance; ServiceAPI calls return
	 * ready-built models, while AdapterAPI calls return raw DTOs and report their last error.
	 */
	private static ServiceAPI serviceAPI = new ServiceAPI();
	private static AdapterAPI adapterAPI = new AdapterAPI();
	private ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

	/**
	 * Stays null until refeshFCoETargets assigns the FCoE implementation, which is then cast back
	 * to reach buildTargetMappingModel.
	 */
	private static ServiceAPI fcoeServiceAPI = null;
	private static FCoEServiceImpl fCoEServiceImpl = new FCoEServiceImpl();

	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnotec.uil.api.UIServiceAPI#refeshTargets(java.lang.String)
	 */
	@Override
	public ConfigModel refeshTargets(String initiatorName) {
		ConfigModel configModel = null;
		// A result of another model type throws ClassCastException here; a null result passes the
		// cast and leaves the collection untouched.
		configModel = (ISCSITargetDiscovery) serviceAPI.refeshTargets(initiatorName);
		if (configModel != null) {
			// Removing before adding keeps a single model per type and subtype pair, so repeated
			// refreshes replace rather than accumulate.
			removeOldModel(configModel);
			ModelCollection.getModelCollection().addToModelCollection(
					configModel);
		}
		return configModel;
	}

	@Override
	public ConfigModel refeshFCoETargets(String portAdapterPortAddress) {
		fcoeServiceAPI = fCoEServiceImpl;
		// The port model is looked up first so the new target model can be attached to it as a
		// child; if no port model is stored, the parent is set to null.
		ConfigModel fcoePortModel = ModelCollection.getModelCollection()
				.getConfgiModel("M_FCOE_NETWORK_INFO",
						portAdapterPortAddress);
		ConfigModel configModel = null;
		try {
			configModel = ((FCoEServiceImpl) fcoeServiceAPI)
					.buildTargetMappingModel(portAdapterPortAddress);
		} catch (ModelException e) {
			// On either exception configModel stays null, so the method returns null and the
			// collection is left as it was.
			e.printStackTrace();
		} catch (DTOModelBindException e) {
			e.printStackTrace();
		}
		if (configModel != null) {
			// The parent is linked before insertion, so the stored model already carries its port
			// relationship.
			configModel.setParent(fcoePortModel);

			removeOldModel(configModel);
			ModelCollection.getModelCollection().addToModelCollection(
					configModel);
		}
		return configModel;
	}

	/**
	 * This Method will make the call the Service Layer to Fetch Target Session
	 * model
	 * 
	 * @param nav
	 *            navigation context of the selected node
	 * 
	 * @return ConfigModel ISCSITargetSession
	 */
	public ConfigModel getTargetSession(NavigationContext nav) {

		ConfigIdentifier configIdentifier = nav.getConfigIdentifier();
		String sessionid = null;
		ConfigModel configModel = null;

		int session = 0;

		// The session number stays 0 when there is no session identifier; a non-numeric identifier
		// such as "abc" makes parseInt throw NumberFormatException.
		if ((configIdentifier != null)
				&& (configIdentifier.getSessionIdentifier() != null)) {
			sessionid = configIdentifier.getSessionIdentifier();
			session = Integer.parseInt(sessionid);

		}
		// The first element of the identifier is passed as the port name for the session lookup.
		String portanme = configIdentifier.get(0);

		configModel = (ISCSITargetSession) serviceAPI.targetSessionInfo(nav.getConfigSubType(),
				portanme, session);

		return configModel;
	}

	/**
	 * This Method will make the call the Service Layer to Fetch Target Session
	 * model
	 * 
	 * @param type
	 *            : ConfigSubType of the Node in the Navigation Tree
	 * @param TargetName
	 *            : Target Name
	 * @param SessionId
	 * 
	 * @return ConfigModel ISCSITargetSession
	 */
	public ConfigModel getTargetSession(String type, String TargetName,
			int SessionId) {

		ConfigModel configModel = (ISCSITargetSession) serviceAPI.targetSessionInfo(type,
				TargetName, SessionId);

		return configModel;
	}
	
	/**
	 * 
	 * This Method will make the call the Service Layer to Fetch IscsiBootSession
	 *  model
	 * 
	 * @param type
	 *            : ConfigSubType of the the Node in the Navigation Tree
	 * @param sessionname
	 *            : Session Name
	 * @param SessionId
	 * 
	 * @return ConfigModel IscsiBootSession
	 */
	public ConfigModel getIscsiBootSession(String type, String sessionname,
			String SessionId) {
		// The session id arrives as text and is parsed, so "3" becomes 3; non-numeric text throws
		// NumberFormatException.
		int sessionid=Integer.parseInt(SessionId);
		
		ConfigModel configModel=(IscsiBootSession) serviceAPI.getBootSessionInfo(type, sessionname, sessionid);

		return configModel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * This Method will Check is there Old Model is present or not if Model Is
	 * Found old model will be removed
	 * 
	 * @param ConfigModel configModel
	 */
	private void removeOldModel(ConfigModel configModel) {
		// The lookup uses the new model's own type and subtype, so only a model stored under that
		// same key is removed; nothing happens when none is stored.
		ConfigModel model = ModelCollection.getModelCollection()
				.getConfgiModel(configModel.getConfigType(),
						configModel.getConfigSubType());
		if (model != null) {
			ModelCollection.getModelCollection().removeModelFromCollection(
					model);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * Refresh Navigation Tree -create and adds to Model Collection
	 * 
	 * @return void
	 */
	@Override
	public void refreshNavigationTree() {
		// A null or empty list leaves the current tree in place and skips the target refresh
		// below.
		ArrayList<ConfigModel> modelList = serviceAPI.refeshNavigationTree();
		if (modelList != null && !modelList.isEmpty()) {
			ConfigModel treefVewConfigModel = ModelCollection
					.getModelCollection().getConfgiModel("M_TREEVIEW",
							"CONFIG_MODEL_SUBTYPE");
			ConfigModel treefVewEthernetConfigModel = ModelCollection
					.getModelCollection().getConfgiModel(
							"M_TREEVIEW_ETHERNET", "CONFIG_MODEL_SUBTYPE");
			ConfigModel treefVewFCoENConfigModel = ModelCollection
					.getModelCollection().getConfgiModel("M_TREEVIEW_FCOE",
							"CONFIG_MODEL_SUBTYPE");
			ConfigModel treefVewiscsiNConfigModel = ModelCollection
					.getModelCollection().getConfgiModel("M_TREEVIEW_ISCSI",
							"CONFIG_MODEL_SUBTYPE");

			// The four old tree models are replaced by the new list only when all four are
			// present; if any is missing, the new list is not added and the lookup below reads
			// whatever tree is already stored.
			if (treefVewConfigModel != null && treefVewEthernetConfigModel != null
					&& treefVewFCoENConfigModel != null && treefVewiscsiNConfigModel != null) {
				ModelCollection.getModelCollection().removeModelFromCollection(
						treefVewConfigModel);
				ModelCollection.getModelCollection().removeModelFromCollection(
						treefVewEthernetConfigModel);
				ModelCollection.getModelCollection().removeModelFromCollection(
						treefVewFCoENConfigModel);
				ModelCollection.getModelCollection().removeModelFromCollection(
						treefVewiscsiNConfigModel);
				ModelCollection.getModelCollection().addToModelCollection(
						modelList);
			}
			// The tree model is read back after the replacement, so the port list comes from the
			// fresh tree whenever it was added.
			ConfigModel cf = ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW","CONFIG_MODEL_SUBTYPE");
			if(cf != null){
				ArrayList<PortInitiator> portList = modelCollectionUtility.getPortInitiatorList(cf);
				if(portList != null && portList.size() > 0){
					for (int i=0; i < portList.size(); i++) {
						PortInitiator pi = portList.get(i);
						// type 2 marks an iSCSI port
						if(pi.getType() == 2){
							// Each matching port refreshes its discovered targets, which in turn
							// replaces the stored discovery model through refeshTargets.
							refeshTargets(pi.getPortWWNOrMACAddress());
						}
					}
				}
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * Refresh Initiator Service API call; it creates and adds the Model to
	 * the Collection and returns it
	 * 
	 * @return ConfigModel
	 */
	public ConfigModel refreshInitiator() {

		ConfigModel configModel = null;
		configModel = (ISCSILoginOptions) serviceAPI.refreshInitiator();
		if (configModel != null) {
			removeOldModel(configModel);
			ModelCollection.getModelCollection().addToModelCollection(
					configModel);
		}
		return configModel;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * refreshNetworkInfo Service API call; it creates and adds the Model to
	 * the Collection and returns it
	 * 
	 * @param String portname
	 * 
	 * @return ConfigModel
	 */
	public ConfigModel refreshNetworkInfo(String portname) {
		ConfigModel configModel = null;
		configModel = (ISCSINetworkInfo) serviceAPI.refreshNetworkInformation(portname);
		if (configModel != null) {
			removeOldModel(configModel);
			ModelCollection.getModelCollection().addToModelCollection(
					configModel);
		}
		return configModel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * refreshEthernetsetInfo Service API call; it creates and adds the Model
	 * to the Collection and returns it
	 * 
	 * @param String portname
	 * 
	 * @return ConfigModel
	 */
	public ConfigModel refreshEthernetsetInfo(String portname) {
		ConfigModel configModel = null;
		configModel = (EthernetNetworkInfo) serviceAPI.refreshEthernetsetting(portname);
		if (configModel != null) {
			removeOldModel(configModel);
			ModelCollection.getModelCollection().addToModelCollection(
					configModel);
		}
		return configModel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * refreshDCBConfiguration Service API call; it creates and adds the Model
	 * to the Collection and returns it
	 * 
	 * @param String portname
	 * 
	 * @return ConfigModel
	 */
	@Override
	public ConfigModel refreshDCBConfiguration(String portname) {
		ConfigModel configModel = null;
		configModel = (FCoEDCBInformation) serviceAPI.refreshDCBConfiguration(portname);
		if (configModel != null) {
			removeOldModel(configModel);
			ModelCollection.getModelCollection().addToModelCollection(
					configModel);
		}
		return configModel;
	}

	@Override
	public IscsiTargetDTO getTargetInfo(String objectName, String portalAddress) {
		IscsiTargetDTO iscsiTarget = adapterAPI.getISCSITargetInformation(
				objectName, portalAddress);
		// A null DTO is treated as a failure; the adapter's error text is logged and the null is
		// still returned to the caller.
		if (iscsiTarget == null) {
			logger.log("Error in fetching getTargetInfo() API. ErroMsg::"
					+ getErrorMsg());
		}
		return iscsiTarget;
	}

	@Override
	public String getErrorMsg() {
		ErrorMessageDTO error = adapterAPI.getLastErrorMessage();
		// The error code is shown in upper-case hex, so 255 gives "0xFF" and -1 gives
		// "0xFFFFFFFF".
		String hexCode = "0x"
				+ Integer.toHexString(error.getErrorCode()).toUpperCase();
		logger.log("Error Message :" + error.toString());
		logger.log("Error Code (Hex) :" + hexCode);
		// The localized text is chosen by the language of the configured locale together with the
		// hex code built above.
		return Internationalization.getLocaleErrorText(ApplicationContext
				.getApplicationContext().getSettings().getConfigLocale().getLanguage(),
				hexCode);
	}

	public String getNicParitionState(String portAddress) {
		String nicParitionState = adapterAPI.getNicPartitionMode(portAddress);
		// An empty string counts as a failure just like null, but the value is still returned
		// unchanged.
		if (nicParitionState == null || nicParitionState.isEmpty()) {
			logger.log("Error in fetching getNicPartitionMode() API. ErroMsg::"
					+ getErrorMsg());
		}
		return nicParitionState;
	}

	@Override
	public ConfigModel getDCBConfiguration(String portAddress) {
		FCoE_DCBCfgDTO originalDCBDTO = adapterAPI
				.getDCBConfiguration(portAddress);
		FCoEDCBConfiguration dcbConfigurationModel = null;
		// On failure the method logs and returns null; otherwise the DTO is converted into a DCB
		// configuration model.
		if (originalDCBDTO == null) {
			logger.log("Error in fetching getDCBConfiguration() API. ErroMsg::"
					+ getErrorMsg());
		} else {
			dcbConfigurationModel = DCBDataAdapter
					.generateDCBConfigurationModel(originalDCBDTO);
		}

		return dcbConfigurationModel;
	}

	@Override
	public ConfigModel getFCoEBootConfiguration(String portAddress) {
		FCoEBootConfigDTO fCoEBootConfigDTO = adapterAPI
				.getFCoEBootConfiguration(portAddress);
		FCoEBootConfigurationCurrentSettingsDTO currentFCoEBootConfigModel = null;
		if (fCoEBootConfigDTO == null) {
			logger.log("Error in fetching getFCoEBootConfiguration() API. ErroMsg::"
					+ getErrorMsg());
		} else {
			// The adapter DTO is converted into the current-settings model, which is returned as
			// the ConfigModel.
			currentFCoEBootConfigModel = BootDataAdapter.processCurrentFCoEBootConfigurationData(fCoEBootConfigDTO);
		}

		return currentFCoEBootConfigModel;
	}

	public IscsiTargetDTO[] getActiveTarget(String adapterName) {
		IscsiTargetDTO[] iscsiTarget = adapterAPI.getISCSITarget(adapterName, 0);
		// A null array is logged as an error and returned as is, and callers must handle it.
		if (iscsiTarget == null) {
			logger.log("Error in fetching getISCSITarget() API. ErroMsg::"
					+ getErrorMsg());
		}
		return iscsiTarget;
	}

}
