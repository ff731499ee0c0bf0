/*
 * Converts iSCSI configuration DTOs into framework configuration models. bindDTOToModel reads the
 * DTO's own config type, hands it to one private builder, and throws if that builder gives back no
 * model. Most builders construct a fresh model from the previous model and the shared change
 * listener. They then walk its properties and fill each one whose identifier matches a known name,
 * using the matching DTO getter. The target discovery and iSNS builders instead clone template
 * entries taken from the previous model, and the tree-view builder changes the previous model in
 * place; every builder stamps the caller's sub type on the model it returns.
 */
package com.selnotec.sil;

import com.selnotec.app.model.CNA;
import com.selnotec.app.model.DriverParameters;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.iscsi.ISCSIBootConfiguration;
import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.app.model.iscsi.ISCSIPortInfo;
import com.selnotec.app.model.iscsi.ISCSIStatistics;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.ISCSITargetSession;
import com.selnotec.app.model.iscsi.IscsiBootSession;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.app.model.iscsi.TargetPortal;
import com.selnotec.app.model.iscsi.TreeViewModelISCSI;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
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
import com.selnotec.ial.TreeViewDTO;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.Config;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.ModelUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * IscsiModelBinder is the class that maps the Configuration DTO to the Model<br>
 * for ISCSI Specific Models<br>
 * */
public class IscsiModelBinder extends ModelBinder {

	/** The logger. */
	protected ConfigLogger logger = ConfigLogger.getConfigLogger();
	/** The listener. */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	/** The model utility. */
	protected ModelUtility modelUtility = new ModelUtility();

	/**
	 * Base method to get the Configuration Model from Configuration DTO.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the config model
	 * @throws ModelException
	 *             the model exception
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	@Override
	public ConfigModel bindDTOToModel(ConfigModel modelOld, Config config, String modelSubType) throws ModelException,
			DTOModelBindException {
		// Stays null unless a case below assigns it; a null here after the switch is what turns an
		// unknown type, or a matched type whose builder produced nothing, into a
		// DTOModelBindException.
		ConfigModel model = null;
		// A null config is reported as a model configuration loading failure (a ModelException)
		// rather than a bind failure, through the else branch at the end.
		if (config != null) {
			// The DTO's own type string drives the dispatch. Switching on a null string throws
			// NullPointerException before any case is tried. Matching is exact and case sensitive,
			// so "M_ISCSI_STATISTICS" would not reach the "M_iSCSI_STATISTICS" case and would end
			// in the bind exception.
			String modelType = config.getConfigType();
			switch (modelType) {
			case "M_DRIVERPARAMETERS":
				model = getDriverParameters(modelOld, config, modelSubType);
				break;
			case "M_iSCSI_STATISTICS":
				model = getIscsiStatistics(modelOld, config, modelSubType);
				break;
			case "M_iSCSI_LOGIN_OPTIONS":
				model = getIscsiLoginOptions(modelOld, config, modelSubType);
				break;
			case "M_iSCSI_TARGET_DISCOVERY":
				model = getIscsiTargetDiscovery(modelOld, config, modelSubType);
				break;
			case "M_ISCSI_PORTINFORMATION":
				// Port information and network information arrive with the same DTO type, so the
				// previous model's type decides which builder runs, compared here without regard
				// to case. If the old model has neither type, model stays null and the bind
				// exception below is thrown; a null modelOld fails with NullPointerException.
				if (modelOld.getConfigType().equalsIgnoreCase("M_ISCSI_PORTINFORMATION")) {
					model = getISCSIPortInfo(modelOld, config, modelSubType);
				}
				else if (modelOld.getConfigType().equalsIgnoreCase("M_ISCSI_NETWORK_INFO")) {
					// Network information reads the same IscsiPortInformationDTO as port
					// information but fills a wider set of properties, including VLAN, IPv4 and
					// IPv6 settings.
					model = getIscsiNetworkInformation(modelOld, config, modelSubType);
				}
				break;
			case "M_ISCSI_ISNS":
				// Returns a single server entry even though the old model handed in must be the
				// server list, so the result type differs from modelOld's type.
				model = getiSCSIiSNSServerList(modelOld, config, modelSubType);
				break;
			case "M_TREEVIEW_ISCSI":
				// The tree-view builder returns the old model itself after changing it, not a
				// newly built model.
				model = getTreeViewISCSI(modelOld, config, modelSubType);
				break;
			case "M_CNA":
				model = getCNAAdapterInfo(modelOld, config, modelSubType);
				break;
			case "M_DCB":
				// The DCB type reuses the tree-view builder, so its config must be a TreeViewDTO
				// and its old model a TreeViewModelISCSI, or the casts there throw
				// ClassCastException.
				model = getTreeViewISCSI(modelOld, config, modelSubType);
				break;
			case "M_iSCSI_TARGET_SESSION":
				model = getSessionInfo(modelOld, config, modelSubType);
				break;
			case "M_ISCSI_BOOTCONFIG":
				model = getIscsiBootConfiguration(modelOld, config, modelSubType);
				System.out.println("modelRtn::::" + model);
				break;
			case "M_ISCSI_BOOT_SESSION":
				// Goes through the same cast-and-construct path as the other builders, with the
				// DTO type checked by the cast.
				model = getIscsiBootSessionInfo(modelOld, config, modelSubType);
				break;
			case "M_ISCSI_PHYSICAL_PORT":
				// No builder exists for this type, so it falls through with model still null and
				// ends in the bind exception, the same as an unrecognized type.
				break;
			default:
				break;
			}
			// Raised both for types with no case and for the port information case when the old
			// model matched neither expected type.
			if (model == null) {
				DTOModelBindException ex = new DTOModelBindException();
				ex.setMessage("Unable to Bind Model DTO with Model.");
				throw ex;
			}
		}
		else {
			// Only a null config reaches this branch; a config with an unknown type is handled by
			// the bind exception above instead.
			ModelException ex = new ModelException();
			ex.setMessage("Model Configuration Loading Failed for Model.xml file."
					+ "Unable to load Model Configuration.");
			throw ex;
		}
		// Reached only with a non-null model, since both failure paths throw.
		return model;

	}

	/**
	 * Gets the driver parameters.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the driver parameters
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getDriverParameters(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {

		// The cast relies on the dispatcher having matched the type to the right DTO class; a DTO
		// of another class throws ClassCastException here before any model is built.
		IscsiDefaultDriverParametersDTO iscsiDefaultDriverParamDTO = (IscsiDefaultDriverParametersDTO) config;
		// The new model is constructed from the previous one and the shared listener; properties
		// whose identifiers are not named below keep whatever value that constructor gave them.
		DriverParameters model = new DriverParameters((DriverParameters) modelOld, listener);

		// Each property is matched by exact, case-sensitive identifier. A DTO value is written
		// only when the model actually contains a property with that id, so a model lacking, say,
		// "ErrorRecoveryLevel" simply never receives that DTO field. Fourteen identifiers are
		// mapped, each to the getter of the same name.
		for (ConfigProperty property : model.getProperties()) {
			String currentPropertyIdentifier = property.getId();
			if (currentPropertyIdentifier.equals("InitialR2T")) {
				property.setValue(iscsiDefaultDriverParamDTO.getInitialR2T());
			}
			else if (currentPropertyIdentifier.equals("ImmediateData")) {
				property.setValue(iscsiDefaultDriverParamDTO.getImmediateData());
			}
			else if (currentPropertyIdentifier.equals("MaxOutstandingR2T")) {
				property.setValue(iscsiDefaultDriverParamDTO.getMaxOutstandingR2T());
			}
			else if (currentPropertyIdentifier.equals("FirstBurstLength")) {
				property.setValue(iscsiDefaultDriverParamDTO.getFirstBurstLength());
			}
			else if (currentPropertyIdentifier.equals("MaxBurstLength")) {
				property.setValue(iscsiDefaultDriverParamDTO.getMaxBurstLength());
			}
			else if (currentPropertyIdentifier.equals("DefaultTime2Wait")) {
				property.setValue(iscsiDefaultDriverParamDTO.getDefaultTime2Wait());
			}
			else if (currentPropertyIdentifier.equals("DefaultTime2Retain")) {
				property.setValue(iscsiDefaultDriverParamDTO.getDefaultTime2Retain());
			}
			else if (currentPropertyIdentifier.equals("HeaderDigest")) {
				property.setValue(iscsiDefaultDriverParamDTO.getHeaderDigest());
			}
			else if (currentPropertyIdentifier.equals("DataDigest")) {
				property.setValue(iscsiDefaultDriverParamDTO.getDataDigest());
			}
			else if (currentPropertyIdentifier.equals("MaxConnections")) {
				property.setValue(iscsiDefaultDriverParamDTO.getMaxConnections());
			}
			else if (currentPropertyIdentifier.equals("DataPDUInOrder")) {
				property.setValue(iscsiDefaultDriverParamDTO.getDataPDUInOrder());
			}
			else if (currentPropertyIdentifier.equals("DataSequenceInOrder")) {
				property.setValue(iscsiDefaultDriverParamDTO.getDataSequenceInOrder());
			}
			else if (currentPropertyIdentifier.equals("MaxReceiveDataSegmentLength")) {
				property.setValue(iscsiDefaultDriverParamDTO.getMaxReceiveDataSegmentLength());
			}
			else if (currentPropertyIdentifier.equals("ErrorRecoveryLevel")) {
				property.setValue(iscsiDefaultDriverParamDTO.getErrorRecoveryLevel());
			}
		}
		// Applied after the values so the returned model carries the sub type requested by the
		// caller, replacing whatever the constructor set.
		model.setConfigSubType(modelSubType);
		return model;
	}

	/**
	 * Gets the iscsi statistics.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the iscsi statistics
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getIscsiStatistics(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {

		// Same cast rule as the other builders: only an IscsiStatisticsDTO is accepted.
		IscsiStatisticsDTO iscsiStatisticsDTO = (IscsiStatisticsDTO) config;
		ISCSIStatistics model = new ISCSIStatistics((ISCSIStatistics) modelOld, listener);

		// Sixteen counters are mapped, each identifier to the getter of the same name. Properties
		// in the model with other identifiers keep their constructed values.
		for (ConfigProperty property : model.getProperties()) {
			String currentPropertyIdentifier = property.getId();

			if (currentPropertyIdentifier.equals("FormatErrors")) {
				property.setValue(iscsiStatisticsDTO.getFormatErrors());
			}
			else if (currentPropertyIdentifier.equals("LoginAcceptResponses")) {
				property.setValue(iscsiStatisticsDTO.getLoginAcceptResponses());
			}
			else if (currentPropertyIdentifier.equals("LoginAuthFailureResponses")) {
				property.setValue(iscsiStatisticsDTO.getLoginAuthFailureResponses());
			}
			else if (currentPropertyIdentifier.equals("LoginAuthFailures")) {
				property.setValue(iscsiStatisticsDTO.getLoginAuthFailures());
			}
			else if (currentPropertyIdentifier.equals("LoginFailures")) {
				property.setValue(iscsiStatisticsDTO.getLoginFailures());
			}
			else if (currentPropertyIdentifier.equals("LoginOtherFailureResponses")) {
				property.setValue(iscsiStatisticsDTO.getLoginOtherFailureResponses());
			}
			else if (currentPropertyIdentifier.equals("LoginOtherRedirectResponses")) {
				property.setValue(iscsiStatisticsDTO.getLoginOtherRedirectResponses());
			}
			else if (currentPropertyIdentifier.equals("LoginRedirectResponses")) {
				property.setValue(iscsiStatisticsDTO.getLoginRedirectResponses());
			}
			else if (currentPropertyIdentifier.equals("LogoutNormals")) {
				property.setValue(iscsiStatisticsDTO.getLogoutNormals());
			}
			else if (currentPropertyIdentifier.equals("LogoutOthers")) {
				property.setValue(iscsiStatisticsDTO.getLogoutOthers());
			}
			else if (currentPropertyIdentifier.equals("SessionCount")) {
				property.setValue(iscsiStatisticsDTO.getSessionCount());
			}
			else if (currentPropertyIdentifier.equals("SessionFailureCount")) {
				property.setValue(iscsiStatisticsDTO.getSessionFailureCount());
			}
			else if (currentPropertyIdentifier.equals("SessionConnectionTimeout")) {
				property.setValue(iscsiStatisticsDTO.getSessionConnectionTimeout());
			}
			else if (currentPropertyIdentifier.equals("SessionDigestErrors")) {
				property.setValue(iscsiStatisticsDTO.getSessionDigestErrors());
			}
			else if (currentPropertyIdentifier.equals("LoginNegotiateFails")) {
				property.setValue(iscsiStatisticsDTO.getLoginNegotiateFails());
			}
			else if (currentPropertyIdentifier.equals("SessionFormatErrors")) {

				property.setValue(iscsiStatisticsDTO.getSessionFormatErrors());

			}

		}
		model.setConfigSubType(modelSubType);
		return model;
	}

	/**
	 * Gets the iscsi login options.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the iscsi login options
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getIscsiLoginOptions(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {

		// Only an IscsiInitiatorLoginDTO is accepted; any other DTO class throws
		// ClassCastException.
		IscsiInitiatorLoginDTO iscsiInitiatorLoginDTO = (IscsiInitiatorLoginDTO) config;
		ISCSILoginOptions model = new ISCSILoginOptions((ISCSILoginOptions) modelOld, listener);
		for (ConfigProperty property : model.getProperties()) {
			String currentPropertyIdentifier = property.getId();
			// The initiator iSCSI name is the only value taken from the DTO; every other property
			// of the login options model keeps its constructed value.
			if (currentPropertyIdentifier.equals("InitiatoriScsiName")) {
				property.setValue(iscsiInitiatorLoginDTO.getInitiatoriScsiName());
			}
		}
		model.setConfigSubType(modelSubType);
		return model;

	}

	/**
	 * Gets the iscsi target discovery.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the iscsi target discovery
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getIscsiTargetDiscovery(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {

		// A new discovery model is built from the old one, but both of its lists are replaced at
		// the end, so the old model's portals and targets only serve as templates.
		ISCSITargetDiscovery iscsiTargetDiscoveryModel = new ISCSITargetDiscovery((ISCSITargetDiscovery) modelOld,
				listener);
		// Looks up the port information model with the same sub type so each discovered target can
		// be attached under it. The lookup can return null, in which case no parent is set on the
		// targets here.
		ConfigModel iscsiPortInformation = ModelCollection.getModelCollection().getConfgiModel(
				"M_ISCSI_PORTINFORMATION", modelSubType);
		IscsiTargetDiscoveryDTO iscsiTargetDiscoveryDTO = (IscsiTargetDiscoveryDTO) config;

		IscsiTargetPortalDTO[] iscsiTargetPortalsDTO = iscsiTargetDiscoveryDTO.getIscsiTargetPortalDTO();
		ArrayList<TargetPortal> targetPortalsList = new ArrayList<>();
		// A null or empty portal array leaves targetPortalsList empty, and that empty list still
		// replaces the old portals below; the template is then never read.
		if (iscsiTargetPortalsDTO != null && iscsiTargetPortalsDTO.length > 0) {
			IscsiTargetPortalDTO iscsiTargetPortalDTO = null;
			// The first portal of the old model serves as template for the new ones
			TargetPortal targetPortalOriginal = ((ISCSITargetDiscovery) modelOld).getTargetPortalsList().get(0);
			// The template fetch above needs the old model to hold at least one portal whenever
			// the DTO has any, since get(0) on an empty list throws IndexOutOfBoundsException.
			for (int iStart = 0; iStart < iscsiTargetPortalsDTO.length; iStart++) {
				iscsiTargetPortalDTO = iscsiTargetPortalsDTO[iStart];
				TargetPortal targetPortal = new TargetPortal(targetPortalOriginal);
				// Identifiers come from the DTO array position, so three portals become
				// TargetPortal0, TargetPortal1 and TargetPortal2, whatever identifier the template
				// carried.
				targetPortal.getIdentifier().setValue("TargetPortal" + iStart);
				targetPortal.getIpAddressValue().setValue(iscsiTargetPortalDTO.getIPAddress());
				targetPortal.getPortNumberValue().setValue(iscsiTargetPortalDTO.getPortNumber());
				targetPortal.setConfigSubType(modelSubType);
				targetPortalsList.add(targetPortal);
			}
		}

		IscsiTargetDTO[] iscsiTargetsDTO = iscsiTargetDiscoveryDTO.getIscsiTargetDTO();
		ArrayList<Target> listTarget = new ArrayList<Target>();
		// Targets follow the same template pattern as portals: a null or empty array yields an
		// empty target list that still replaces the old one.
		if (iscsiTargetsDTO != null && iscsiTargetsDTO.length > 0) {
			IscsiTargetDTO iscsiTargetDTO = null;
			// The first old target is the template for every new target and also supplies the
			// template LUN; an empty old target list with a non-empty DTO array throws
			// IndexOutOfBoundsException.
			Target targetOld = ((ISCSITargetDiscovery) modelOld).getTargetsList().get(0);
			for (int iStart = 0; iStart < iscsiTargetsDTO.length; iStart++) {
				iscsiTargetDTO = iscsiTargetsDTO[iStart];
				Target target = new Target(targetOld);
				// Numbered by array index like the portals, so the first DTO target becomes
				// Target0, the second Target1, and so on.
				target.getIdentifier().setValue("Target" + iStart);
				target.getIscsiNameValue().setValue(iscsiTargetDTO.getISCSIName());
				target.getAliasValue().setValue(iscsiTargetDTO.getAlias());
				target.getStatusValue().setValue(iscsiTargetDTO.getStatus());
				target.getPortalIpValue().setValue(iscsiTargetDTO.getPortalIPAddress());
				target.getPortNumberValue().setValue(iscsiTargetDTO.getPortalPortNumber());
				target.getManualValue().setValue(iscsiTargetDTO.getManual());
				target.getSessionCountValue().setValue(iscsiTargetDTO.getSessionCount());
				target.setConfigSubType(modelSubType);

				if (iscsiPortInformation != null) {
					// Every target of this call gets the same looked-up port information model as
					// its parent.
					target.setParent(iscsiPortInformation);
				}

				// Built fresh for every target so the LUNs of one target never appear under
				// another.
				ArrayList<TargetLun> listTargetLun = new ArrayList<TargetLun>();
				TargetLun targetLunOld = null;
				// The template LUN comes from the old template target. If that target has a null
				// or empty LUN list, there is no template and the DTO's LUNs for this target are
				// not bound.
				if (targetOld.getTargetsLunsList() != null && !targetOld.getTargetsLunsList().isEmpty()) {
					targetLunOld = targetOld.getTargetsLunsList().get(0);
				}
				IscsiTargetLunDTO[] iscsiTargetLunDTO = iscsiTargetDTO.getIscsiTargetLunsDTO();
				// When the template LUN or the DTO's LUN array is missing or empty,
				// setTargetsLunsList is never called, so the target keeps the LUN list it got from
				// being copied from the template target.
				if (targetLunOld != null && iscsiTargetLunDTO != null && iscsiTargetLunDTO.length > 0) {
					for (int jStart = 0; jStart < iscsiTargetLunDTO.length; jStart++) {
						IscsiTargetLunDTO targetLunDTO = iscsiTargetLunDTO[jStart];
						TargetLun targetLun = new TargetLun(targetLunOld);
						// LUN numbering restarts for each target: with two targets of two LUNs
						// each, both targets hold TargetLun0 and TargetLun1.
						targetLun.getIdentifier().setValue("TargetLun" + jStart);
						targetLun.getLunName().setValue(targetLunDTO.getLunName());
						targetLun.getManufacturer().setValue(targetLunDTO.getManufacture());
						targetLun.getCapacity().setValue(targetLunDTO.getCapacity());
						targetLun.getBlockSize().setValue(targetLunDTO.getBlockSize());
						targetLun.getModel().setValue(targetLunDTO.getModel());
						targetLun.getDeviceType().setValue(targetLunDTO.getDeviceType());
						targetLun.getStatus().setValue(targetLunDTO.getStatus());
						targetLun.setConfigSubType(modelSubType);
						// Each LUN is parented to its own new target, not to the template target.
						targetLun.setParent(target);
						listTargetLun.add(targetLun);
					}
					target.setTargetsLunsList(listTargetLun);
				}

				listTarget.add(target);
			}
		}
		// Both lists are installed even when empty, so a DTO reporting no portals or targets
		// clears them from the returned model.
		iscsiTargetDiscoveryModel.setTargetPortalsList(targetPortalsList);
		iscsiTargetDiscoveryModel.setTargetsList(listTarget);
		iscsiTargetDiscoveryModel.setConfigSubType(modelSubType);

		return iscsiTargetDiscoveryModel;

	}

	/**
	 * Gets the iscsi network information.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the iscsi network information
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getIscsiNetworkInformation(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {
		// Only an IscsiPortInformationDTO is accepted; it is the same DTO class used by the port
		// information builder.
		IscsiPortInformationDTO iscsiPortInformationDTO = (IscsiPortInformationDTO) config;
		ISCSINetworkInfo model = new ISCSINetworkInfo((ISCSINetworkInfo) modelOld, listener);
		// Twenty-two identifiers are mapped. Most match their getter, but a few are renamed:
		// PermMACAddress reads getPMACAddress, PCIBusNumber reads getPCIBus and GatewayAddress
		// reads getGateway, so a change on either side must keep those pairs together.
		for (ConfigProperty property : model.getProperties()) {
			String currentPropertyIdentifier = property.getId();

			if (currentPropertyIdentifier.equals("Name")) {
				property.setValue(iscsiPortInformationDTO.getName());
			}
			else if (currentPropertyIdentifier.equals("DriverName")) {
				property.setValue(iscsiPortInformationDTO.getDriverName());
			}
			else if (currentPropertyIdentifier.equals("MaxFrameSize")) {
				property.setValue(iscsiPortInformationDTO.getMaxFrameSize());
			}
			else if (currentPropertyIdentifier.equals("DriverVersion")) {
				property.setValue(iscsiPortInformationDTO.getDriverVersion());
			}
			else if (currentPropertyIdentifier.equals("PermMACAddress")) {
				property.setValue(iscsiPortInformationDTO.getPMACAddress());
			}
			else if (currentPropertyIdentifier.equals("PCIFunction")) {
				property.setValue(iscsiPortInformationDTO.getPCIFunction());
			}
			else if (currentPropertyIdentifier.equals("PCIBusNumber")) {
				property.setValue(iscsiPortInformationDTO.getPCIBus());
			}
			else if (currentPropertyIdentifier.equals("DHCPEnabled")) {
				property.setValue(iscsiPortInformationDTO.getDHCPEnabled());
			}
			else if (currentPropertyIdentifier.equals("VLANEnabled")) {
				property.setValue(iscsiPortInformationDTO.getVlanEnabled());
			}
			else if (currentPropertyIdentifier.equals("IPAddress")) {
				property.setValue(iscsiPortInformationDTO.getIPAddress());
			}
			else if (currentPropertyIdentifier.equals("SubnetMask")) {
				property.setValue(iscsiPortInformationDTO.getSubnetMask());
			}
			else if (currentPropertyIdentifier.equals("GatewayAddress")) {
				property.setValue(iscsiPortInformationDTO.getGateway());
			}
			else if (currentPropertyIdentifier.equals("VLANID")) {
				property.setValue(iscsiPortInformationDTO.getVlanID());
			}
			else if (currentPropertyIdentifier.equals("VLANPriority")) {
				property.setValue(iscsiPortInformationDTO.getVlanPriority());
			}
			else if (currentPropertyIdentifier.equals("LinkStatus")) {
				property.setValue(iscsiPortInformationDTO.getLinkStatus());
			}
			else if (currentPropertyIdentifier.equals("PortSpeed")) {
				property.setValue(iscsiPortInformationDTO.getPortSpeed());
			}
			else if (currentPropertyIdentifier.equals("MaxLinkSpeed")) {
				property.setValue(iscsiPortInformationDTO.getMaxLinkSpeed());
			}
			else if (currentPropertyIdentifier.equals("DHCPEnabledIpv6")) {
				property.setValue(iscsiPortInformationDTO.getDHCPEnabledIpv6());
			}
			else if (currentPropertyIdentifier.equals("StaticIpv6")) {
				property.setValue(iscsiPortInformationDTO.getStaticIpv6());
			}
			else if (currentPropertyIdentifier.equals("StaticPrefixlen")) {
				property.setValue(iscsiPortInformationDTO.getStaticPrefixlen());
			}
			else if (currentPropertyIdentifier.equals("GatewayIpv6")) {
				property.setValue(iscsiPortInformationDTO.getGatewayIpv6());
			}
			else if (currentPropertyIdentifier.equals("FirmwareVersion")) {
				property.setValue(iscsiPortInformationDTO.getFirmwareVersion());
			}
		}
		model.setConfigSubType(modelSubType);
		return model;
	}

	/**
	 * Gets the iSCSI iS ns server list.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the iSCSI iS ns server list
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getiSCSIiSNSServerList(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {
		// Only an IscsiIsnsDTO is accepted; any other DTO class throws ClassCastException.
		IscsiIsnsDTO iscsiIsnsDTO = (IscsiIsnsDTO) config;

		// The first iSNS server of the list serves as template for the returned model
		ISCSIISNSList iSCSIiSNSServerList = (ISCSIISNSList) modelOld;
		// The old model is cast to the list type, so a modelOld of any other class throws
		// ClassCastException.
		List<ISCSIISNS> listOfISCSIiSNSServer = iSCSIiSNSServerList.getIsnsList();
		// get(0) needs the old list to hold at least one server; an empty list throws
		// IndexOutOfBoundsException.
		ISCSIISNS iSCSIiSNSServer = listOfISCSIiSNSServer.get(0);
		// Only the IP address is taken from the DTO; every other value comes from the copied
		// template server.
		ISCSIISNS model = new ISCSIISNS(iSCSIiSNSServer);
		model.getIPAddress().setValue(iscsiIsnsDTO.getIPAddress());
		model.setConfigSubType(modelSubType);
		return model;
	}

	/**
	 * Gets the tree view iscsi.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the tree view iscsi
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getTreeViewISCSI(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {
		TreeViewDTO treeViewDTO = (TreeViewDTO) config;
		// No new model is created: the old tree-view model is changed in place and the same object
		// is returned, so anyone holding the old reference also sees the new sub type and the
		// added host entry.
		TreeViewModelISCSI model = (TreeViewModelISCSI) modelOld;
		model.setConfigSubType(modelSubType);

		// HostCNAInfo have to add CNA info and also store the host name.
		HostCNA hostCNAInfo = new HostCNA(listener);
		// The host name and the DTO's CNA list go into one new HostCNA, which is built with the
		// shared listener and then added to the existing model.
		hostCNAInfo.addCNA(treeViewDTO.getHostName(), treeViewDTO.getHostCNAList());
		model.addHostCNAInfo(hostCNAInfo);
		return model;
	}

	/**
	 * Gets the CNA adapter info.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the CNA adapter info
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getCNAAdapterInfo(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {
		CNUAdapterDTO cnaAdapterDto = (CNUAdapterDTO) config;
		// Unlike the tree-view builder, this one constructs a new CNA from the old one and the
		// listener.
		CNA model = new CNA((CNA) modelOld, listener);
		// Personality and slots are set through dedicated setters rather than through the property
		// loop.
		model.setPersonality(cnaAdapterDto.getPersonality());
		model.setSlots(cnaAdapterDto.getSlots());
		model.setConfigSubType(modelSubType);

		// Only two properties are filled: cnaModel from the adapter name, and cnaSerialNumber from
		// the port count turned into a string, so 2 ports gives "2".
		for (ConfigProperty property : model.getProperties()) {
			String currentPropertyIdentifier = property.getId();
			if (currentPropertyIdentifier.equals("cnaModel")) {
				property.setValue(cnaAdapterDto.getName());
			}
			else if (currentPropertyIdentifier.equals("cnaSerialNumber")) {

				// Number of ports will be set in CNA instead of serial number.
				property.setValue("" + cnaAdapterDto.getNumberOfPorts());
			}
		}
		return model;
	}

	/**
	 * Gets the session info.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the session info
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getSessionInfo(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {

		// Only an IscsiTargetSessionInfoDTO is accepted; any other DTO class throws
		// ClassCastException.
		IscsiTargetSessionInfoDTO iscsiTargetSessionInfoDTO = (IscsiTargetSessionInfoDTO) config;
		ISCSITargetSession model = new ISCSITargetSession((ISCSITargetSession) modelOld, listener);
		// Maps session identity, negotiated login parameters, traffic counters, connection
		// endpoints and digest settings. Some identifiers differ from the driver parameter ones:
		// "DefaultTimeToWait" and "MaxRecvDataSegmentLength" here versus "DefaultTime2Wait" and
		// "MaxReceiveDataSegmentLength" there, so the ids are not interchangeable between the two
		// models.
		for (ConfigProperty property : model.getProperties()) {
			String currentPropertyIdentifier = property.getId();
			if (currentPropertyIdentifier.equals("TargetName")) {
				property.setValue(iscsiTargetSessionInfoDTO.getTargetName());
			}
			else if (currentPropertyIdentifier.equals("SessionID")) {
				property.setValue(iscsiTargetSessionInfoDTO.getSessionID());
			}
			else if (currentPropertyIdentifier.equals("InitiatorName")) {
				property.setValue(iscsiTargetSessionInfoDTO.getInitiatorName());
			}
			else if (currentPropertyIdentifier.equals("SessionStatus")) {
				property.setValue(iscsiTargetSessionInfoDTO.getSessionStatus());
			}
			else if (currentPropertyIdentifier.equals("ISID")) {
				property.setValue(iscsiTargetSessionInfoDTO.getISID());
			}
			else if (currentPropertyIdentifier.equals("ISIDQualifier")) {
				property.setValue(iscsiTargetSessionInfoDTO.getISIDQualifier());
			}
			else if (currentPropertyIdentifier.equals("TSIH")) {
				property.setValue(iscsiTargetSessionInfoDTO.getTSIH());
			}
			else if (currentPropertyIdentifier.equals("ISCSIBoot")) {
				// The identifier "ISCSIBoot" reads getiSCSIBoot; matching uses the model's
				// property ids, not the getter names, so the case of each id must stay as written.
				property.setValue(iscsiTargetSessionInfoDTO.getiSCSIBoot());
			}

			else if (currentPropertyIdentifier.equals("InitialR2T")) {
				property.setValue(iscsiTargetSessionInfoDTO.getInitialR2T());
			}
			else if (currentPropertyIdentifier.equals("ImmediateData")) {
				property.setValue(iscsiTargetSessionInfoDTO.getImmediateData());
			}
			else if (currentPropertyIdentifier.equals("MaxConnections")) {
				property.setValue(iscsiTargetSessionInfoDTO.getMaxConnections());
			}
			else if (currentPropertyIdentifier.equals("MaxOutstandingR2T")) {
				property.setValue(iscsiTargetSessionInfoDTO.getMaxOutstandingR2T());
			}
			else if (currentPropertyIdentifier.equals("FirstBurstLength")) {
				property.setValue(iscsiTargetSessionInfoDTO.getFirstBurstLength());
			}
			else if (currentPropertyIdentifier.equals("MaxBurstLength")) {
				property.setValue(iscsiTargetSessionInfoDTO.getMaxBurstLength());
			}
			else if (currentPropertyIdentifier.equals("ErrorRecoveryLevel")) {
				property.setValue(iscsiTargetSessionInfoDTO.getErrorRecoveryLevel());
			}
			else if (currentPropertyIdentifier.equals("DataPDUInOrder")) {
				property.setValue(iscsiTargetSessionInfoDTO.getDataPDUInOrder());
			}
			else if (currentPropertyIdentifier.equals("DataSequenceInOrder")) {
				property.setValue(iscsiTargetSessionInfoDTO.getDataSequenceInOrder());
			}
			else if (currentPropertyIdentifier.equals("DefaultTimeToWait")) {
				// Paired with DefaultTimeToRetain below; both use the "TimeTo" spelling that this
				// session model's ids expect.
				property.setValue(iscsiTargetSessionInfoDTO.getDefaultTimeToWait());
			}

			else if (currentPropertyIdentifier.equals("DefaultTimeToRetain")) {
				property.setValue(iscsiTargetSessionInfoDTO.getDefaultTimeToRetain());
			}
			else if (currentPropertyIdentifier.equals("SessionDirection")) {
				property.setValue(iscsiTargetSessionInfoDTO.getSessionDirection());
			}
			else if (currentPropertyIdentifier.equals("CommandPDUs")) {
				property.setValue(iscsiTargetSessionInfoDTO.getCommandPDUs());
			}
			else if (currentPropertyIdentifier.equals("ResponsePDUs")) {
				property.setValue(iscsiTargetSessionInfoDTO.getResponsePDUs());
			}
			else if (currentPropertyIdentifier.equals("XmtDataOctets")) {
				property.setValue(iscsiTargetSessionInfoDTO.getXmtDataOctets());
			}
			else if (currentPropertyIdentifier.equals("RecvDataOctets")) {
				property.setValue(iscsiTargetSessionInfoDTO.getRecvDataOctets());
			}

			else if (currentPropertyIdentifier.equals("DigestErrors")) {
				property.setValue(iscsiTargetSessionInfoDTO.getDigestErrors());
			}
			else if (currentPropertyIdentifier.equals("FormatErrors")) {
				property.setValue(iscsiTargetSessionInfoDTO.getFormatErrors());
			}
			else if (currentPropertyIdentifier.equals("ConnectionTimeOutErrors")) {
				property.setValue(iscsiTargetSessionInfoDTO.getConnectionTimeOutErrors());
			}
			else if (currentPropertyIdentifier.equals("SessionTargetAlias")) {
				property.setValue(iscsiTargetSessionInfoDTO.getSessionTargetAlias());
			}
			else if (currentPropertyIdentifier.equals("iSCSIConnectionID")) {
				// Connection-level values from here on (connection id, status, source, destination
				// and redirect endpoints) are copied straight from the DTO like the session-level
				// ones.
				property.setValue(iscsiTargetSessionInfoDTO.getiSCSIConnectionID());
			}
			else if (currentPropertyIdentifier.equals("ConnectionStatus")) {
				property.setValue(iscsiTargetSessionInfoDTO.getConnectionStatus());
			}
			else if (currentPropertyIdentifier.equals("SourceIP")) {
				property.setValue(iscsiTargetSessionInfoDTO.getSourceIP());
			}
			else if (currentPropertyIdentifier.equals("SourcePort")) {
				property.setValue(iscsiTargetSessionInfoDTO.getSourcePort());
			}
			else if (currentPropertyIdentifier.equals("DestinationIP")) {
				property.setValue(iscsiTargetSessionInfoDTO.getDestinationIP());
			}
			else if (currentPropertyIdentifier.equals("DestinationPort")) {
				property.setValue(iscsiTargetSessionInfoDTO.getDestinationPort());
			}
			else if (currentPropertyIdentifier.equals("RedirectDireDestIP")) {
				property.setValue(iscsiTargetSessionInfoDTO.getRedirectDireDestIP());
			}
			else if (currentPropertyIdentifier.equals("RedirectDireDestPort")) {
				property.setValue(iscsiTargetSessionInfoDTO.getRedirectDireDestPort());
			}
			else if (currentPropertyIdentifier.equals("AuthMethod")) {
				property.setValue(iscsiTargetSessionInfoDTO.getAuthMethod());
			}

			else if (currentPropertyIdentifier.equals("HeaderDigest")) {
				property.setValue(iscsiTargetSessionInfoDTO.getHeaderDigest());
			}
			else if (currentPropertyIdentifier.equals("DataDigest")) {
				property.setValue(iscsiTargetSessionInfoDTO.getDataDigest());
			}
			else if (currentPropertyIdentifier.equals("MaxRecvDataSegmentLength")) {
				property.setValue(iscsiTargetSessionInfoDTO.getMaxRecvDataSegmentLength());
			}
			else if (currentPropertyIdentifier.equals("TCPMSS")) {
				// Last of the mapped identifiers; any session property with an id not listed above
				// keeps the value from the constructor.
				property.setValue(iscsiTargetSessionInfoDTO.getTCPMSS());
			}

		}
		model.setConfigSubType(modelSubType);
		return model;
	}

	/**
	 * Gets the iscsi boot configuration.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the iscsi boot configuration
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getIscsiBootConfiguration(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {

		// Only an IscsiBootConfigDTO is accepted; any other DTO class throws ClassCastException.
		IscsiBootConfigDTO iscsiBootConfigDTO = (IscsiBootConfigDTO) config;
		ISCSIBootConfiguration model = new ISCSIBootConfiguration((ISCSIBootConfiguration) modelOld, listener);
		// Properties fall into four groups: initiator network and CHAP settings, a primary target,
		// a secondary target, and MPIO settings. The target groups use _Primary and _Secondary
		// suffixes that must match the model's ids exactly.
		for (ConfigProperty property : model.getProperties()) {
			String currentPropertyIdentifier = property.getId();
			if (currentPropertyIdentifier.equals("TCP_DHCP")) {
				property.setValue(iscsiBootConfigDTO.getTCP_DHCP());
			}
			else if (currentPropertyIdentifier.equals("ISCSI_DHCP")) {
				property.setValue(iscsiBootConfigDTO.getISCSI_DHCP());
			}
			else if (currentPropertyIdentifier.equals("CHAP")) {
				property.setValue(iscsiBootConfigDTO.getCHAP());
			}
			else if (currentPropertyIdentifier.equals("ISCSITargetBoot")) {
				property.setValue(iscsiBootConfigDTO.getISCSITargetBoot());
			}
			else if (currentPropertyIdentifier.equals("LUNRetryCount")) {
				property.setValue(iscsiBootConfigDTO.getLUNRetryCount());
			}
			else if (currentPropertyIdentifier.equals("HBABootMode")) {
				property.setValue(iscsiBootConfigDTO.getHBABootMode());
			}
			else if (currentPropertyIdentifier.equals("LinkUpDelay")) {
				property.setValue(iscsiBootConfigDTO.getLinkUpDelay());
			}
			else if (currentPropertyIdentifier.equals("IPAddress")) {
				property.setValue(iscsiBootConfigDTO.getIPAddress());
			}
			else if (currentPropertyIdentifier.equals("SubnetMask")) {
				property.setValue(iscsiBootConfigDTO.getSubnetMask());
			}
			else if (currentPropertyIdentifier.equals("DefaultGateway")) {
				property.setValue(iscsiBootConfigDTO.getDefaultGateway());
			}
			else if (currentPropertyIdentifier.equals("iSCSIName")) {
				property.setValue(iscsiBootConfigDTO.getiSCSIName());
			}
			else if (currentPropertyIdentifier.equals("InitiatorCHAPName")) {
				property.setValue(iscsiBootConfigDTO.getInitiatorCHAPName());
			}
			else if (currentPropertyIdentifier.equals("InitiatorSecret")) {
				// Secret values are passed from the DTO into the property just like the other
				// fields, with no transformation here.
				property.setValue(iscsiBootConfigDTO.getInitiatorSecret());
			}

			else if (currentPropertyIdentifier.equals("Connect_Primary")) {
				// Primary target fields: connect flag, address, port, boot LUN, name, CHAP name
				// and secret, each read from the getter with the same suffix.
				property.setValue(iscsiBootConfigDTO.getConnect_Primary());
			}
			else if (currentPropertyIdentifier.equals("IPAddress_Primary")) {
				property.setValue(iscsiBootConfigDTO.getIPAddress_Primary());
			}
			else if (currentPropertyIdentifier.equals("Port_Primary")) {
				property.setValue(iscsiBootConfigDTO.getPort_Primary());
			}
			else if (currentPropertyIdentifier.equals("BootLun_Primary")) {
				property.setValue(iscsiBootConfigDTO.getBootLun_Primary());
			}
			else if (currentPropertyIdentifier.equals("iSCSIName_Primary")) {
				property.setValue(iscsiBootConfigDTO.getiSCSIName_Primary());
			}
			else if (currentPropertyIdentifier.equals("TargetCHAPName_Primary")) {
				property.setValue(iscsiBootConfigDTO.getTargetCHAPName_Primary());
			}
			else if (currentPropertyIdentifier.equals("TargetSecret_Primary")) {
				property.setValue(iscsiBootConfigDTO.getTargetSecret_Primary());
			}

			else if (currentPropertyIdentifier.equals("Connect_Secondary")) {
				// Secondary target fields mirror the primary group one for one, each read from its
				// _Secondary getter.
				property.setValue(iscsiBootConfigDTO.getConnect_Secondary());
			}
			else if (currentPropertyIdentifier.equals("IPAddress_Secondary")) {
				property.setValue(iscsiBootConfigDTO.getIPAddress_Secondary());
			}
			else if (currentPropertyIdentifier.equals("Port_Secondary")) {
				property.setValue(iscsiBootConfigDTO.getPort_Secondary());
			}
			else if (currentPropertyIdentifier.equals("BootLun_Secondary")) {
				property.setValue(iscsiBootConfigDTO.getBootLun_Secondary());
			}
			else if (currentPropertyIdentifier.equals("iSCSIName_Secondary")) {
				property.setValue(iscsiBootConfigDTO.getiSCSIName_Secondary());
			}
			else if (currentPropertyIdentifier.equals("TargetCHAPName_Secondary")) {
				property.setValue(iscsiBootConfigDTO.getTargetCHAPName_Secondary());
			}
			else if (currentPropertyIdentifier.equals("TargetSecret_Secondary")) {
				property.setValue(iscsiBootConfigDTO.getTargetSecret_Secondary());
			}

			else if (currentPropertyIdentifier.equals("MPIO_Enabled")) {
				// MPIO settings close the mapping; the remaining properties keep their constructed
				// values.
				property.setValue(iscsiBootConfigDTO.getMPIO_Enabled());
			}
			else if (currentPropertyIdentifier.equals("MPIO_Target_Portal")) {
				property.setValue(iscsiBootConfigDTO.getMPIO_Target_Portal());
			}
			else if (currentPropertyIdentifier.equals("MPIO_Target_Name")) {
				property.setValue(iscsiBootConfigDTO.getMPIO_Target_Name());
			}

		}
		model.setConfigSubType(modelSubType);
		return model;
	}

	/**
	 * Gets the ISCSI port info.
	 *
	 * @param modelOld the model old
	 * @param config the config
	 * @param modelSubType the model sub type
	 * @return the ISCSI port info
	 * @throws DTOModelBindException the DTO model bind exception
	 */
	private ConfigModel getISCSIPortInfo(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {
		// Reads the same DTO class as the network information builder but fills a smaller set of
		// properties.
		IscsiPortInformationDTO iscsiPortInformationDTO = (IscsiPortInformationDTO) config;
		ISCSIPortInfo model = new ISCSIPortInfo((ISCSIPortInfo) modelOld, listener);
		// Several identifiers are renamed from their getters: portName takes getName, portStatus
		// takes getLinkStatus and PCIBusNumber takes getPCIBus.
		for (ConfigProperty property : model.getProperties()) {
			String currentPropertyIdentifier = property.getId();

			if (currentPropertyIdentifier.equals("DriverName")) {
				property.setValue(iscsiPortInformationDTO.getDriverName());
			}
			else if (currentPropertyIdentifier.equals("DriverVersion")) {
				property.setValue(iscsiPortInformationDTO.getDriverVersion());
			}
			else if (currentPropertyIdentifier.equals("MACAddress")) {
				// MACAddress and PermMACAddress both read getPMACAddress, so after binding the two
				// properties hold the same value.
				property.setValue(iscsiPortInformationDTO.getPMACAddress());
			}
			else if (currentPropertyIdentifier.equals("PermMACAddress")) {
				property.setValue(iscsiPortInformationDTO.getPMACAddress());
			}
			else if (currentPropertyIdentifier.equals("PCIFunction")) {
				property.setValue(iscsiPortInformationDTO.getPCIFunction());
			}
			else if (currentPropertyIdentifier.equals("PCIBusNumber")) {
				property.setValue(iscsiPortInformationDTO.getPCIBus());
			}
			else if (currentPropertyIdentifier.equals("portName")) {
				property.setValue(iscsiPortInformationDTO.getName());
			}
			else if (currentPropertyIdentifier.equals("portStatus")) {
				property.setValue(iscsiPortInformationDTO.getLinkStatus());
			}
		}
		model.setConfigSubType(modelSubType);
		return model;
	}

	/**
	 * Gets the iscsi boot session info.
	 *
	 * @param modelOld
	 *            the model old
	 * @param config
	 *            the config
	 * @param modelSubType
	 *            the model sub type
	 * @return the iscsi boot session info
	 * @throws DTOModelBindException
	 *             the DTO model bind exception
	 */
	private ConfigModel getIscsiBootSessionInfo(ConfigModel modelOld, Config config, String modelSubType)
			throws DTOModelBindException {
		// The cast still enforces the DTO type, throwing ClassCastException for any other class.
		IscsiBootSessionDTO iscsiBootsessionDTO = (IscsiBootSessionDTO) config;
		// The returned model gets its values from the constructor given the old model and the
		// listener; the only value set afterwards is the sub type.
		IscsiBootSession model = new IscsiBootSession((IscsiBootSession) modelOld, listener);
		model.setConfigSubType(modelSubType);
		return model;
	}
}
