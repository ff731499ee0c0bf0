package com.selnotec.framework.utility;

import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.uil.UIServiceImpl;
import com.peltara.framework.controller.ConfigIdentifier;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigurationUtility;

import java.util.ArrayList;

/**
 * <b>ConfigUtility</b> finds the configuration model a navigation context
 * names in the model collection: by its config type and config sub type, and
 * for the targets and LUNs, which live inside the model of their port, by the
 * identifier of the context:
 * <ul>
 * <li>M_iSCSI_TARGET_DISCOVERY_TARGETS: the target whose iSCSI name is the
 * identifier or one of the config identifier, in the target discovery model
 * of the port (config sub type);</li>
 * <li>M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS: the LUN whose name is the
 * identifier, in the targets of the port that the config identifier names, or
 * in any target of the port when it names none;</li>
 * <li>M_TARGETMAPPING_CURRENT_MAPPING: the FCoE target whose WWPN is the
 * identifier, in the target mapping model of the port;</li>
 * <li>M_FCOE_CURRENT_MAPPING_TARGET_LUNS: the LUN whose name is the identifier,
 * in the targets of the port named by the config sub type ("port|WWPN") or
 * the config identifier, or in any target of the port when none is named;</li>
 * <li>M_iSCSI_TARGET_SESSION: the session of the target, read from the library:
 * the target and session the config identifier names, else session 0 of the
 * target the identifier names.</li>
 * </ul>
 */
public class ConfigUtility extends ConfigurationUtility {

	/**
	 * Finds the configuration model of the navigation context.
	 * @param navigationCtx is the navigation context
	 * @return the configuration model
	 * @throws ModelException when the model collection holds no such model
	 */
	@Override
	public ConfigModel lookupModelConfig(NavigationContext navigationCtx) throws ModelException {
		String configType = navigationCtx.getConfigType();
		String configSubType = navigationCtx.getConfigSubType();
		String identifier = navigationCtx.getIdentifier();
		ConfigIdentifier configIdentifier = navigationCtx.getConfigIdentifier();
		ConfigModel model = null;

		if ("M_iSCSI_TARGET_DISCOVERY_TARGETS".equals(configType)) {
			ISCSITargetDiscovery discovery = (ISCSITargetDiscovery) lookupModel("M_iSCSI_TARGET_DISCOVERY",
					configSubType);
			model = lookupTarget(discovery.getTargetsList(), identifier, configIdentifier);
		} else if ("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS".equals(configType)) {
			ISCSITargetDiscovery discovery = (ISCSITargetDiscovery) lookupModel("M_iSCSI_TARGET_DISCOVERY",
					configSubType);
			model = lookupTargetLun(discovery.getTargetsList(), identifier, configIdentifier);
		} else if ("M_TARGETMAPPING_CURRENT_MAPPING".equals(configType)) {
			TargetMapping targetMapping = (TargetMapping) lookupModel("M_TARGETMAPPING", configSubType);
			model = lookupCurrentMapping(targetMapping.getCurrentMappingsList(), identifier);
		} else if ("M_FCOE_CURRENT_MAPPING_TARGET_LUNS".equals(configType)) {
			String portName = configSubType;
			String targetWWPN = null;
			if (configSubType != null && configSubType.contains("|")) {
				portName = configSubType.substring(0, configSubType.indexOf("|"));
				targetWWPN = configSubType.substring(configSubType.indexOf("|") + 1);
			}
			TargetMapping targetMapping = (TargetMapping) lookupModel("M_TARGETMAPPING", portName);
			model = lookupFCoELun(targetMapping.getCurrentMappingsList(), identifier, targetWWPN, configIdentifier);
		} else if ("M_iSCSI_TARGET_SESSION".equals(configType)) {
			// the session is read from the library: the session the config identifier names, else the first one
			model = configIdentifier != null ? new UIServiceImpl().getTargetSession(navigationCtx)
					: new UIServiceImpl().getTargetSession(configSubType, identifier, 0);
		} else {
			model = lookupModel(configType, configSubType);
		}

		if (model == null) {
			throw notFound(navigationCtx.toString());
		}
		return model;
	}

	/**
	 * @return the model of the collection with the config type and sub type
	 * @throws ModelException when the collection holds no such model
	 */
	private ConfigModel lookupModel(String configType, String configSubType) throws ModelException {
		ConfigModel model = ModelCollection.getModelCollection().getConfgiModel(configType, configSubType);
		if (model == null) {
			throw notFound(configType + " / " + configSubType);
		}
		return model;
	}

	/**
	 * @return the target with the iSCSI name or one of the config identifier,
	 *         or null
	 */
	private Target lookupTarget(ArrayList<Target> targets, String iscsiName, ConfigIdentifier configIdentifier) {
		Target found = null;
		if (targets != null) {
			for (Target target : targets) {
				if (isNamed(target.getIscsiNameValue().getValue(), iscsiName, configIdentifier)) {
					found = target;
					break;
				}
			}
		}
		return found;
	}

	/**
	 * @return the LUN with the name in the targets the config identifier names,
	 *         or in all targets when it names none; or null
	 */
	private TargetLun lookupTargetLun(ArrayList<Target> targets, String lunName, ConfigIdentifier configIdentifier) {
		TargetLun found = null;
		if (targets != null) {
			boolean anyNamed = false;
			for (Target target : targets) {
				anyNamed = anyNamed || isNamed(target.getIscsiNameValue().getValue(), null, configIdentifier);
			}
			for (Target target : targets) {
				if ((anyNamed && !isNamed(target.getIscsiNameValue().getValue(), null, configIdentifier))
						|| target.getTargetsLunsList() == null) {
					continue;
				}
				for (TargetLun targetLun : target.getTargetsLunsList()) {
					if (targetLun.getLunName().getValue() != null
							&& targetLun.getLunName().getValue().equals(lunName)) {
						found = targetLun;
						break;
					}
				}
				if (found != null) {
					break;
				}
			}
		}
		return found;
	}

	/**
	 * @return the FCoE target with the WWPN, or null
	 */
	private CurrentMapping lookupCurrentMapping(ArrayList<CurrentMapping> currentMappings, String wwpn) {
		CurrentMapping found = null;
		if (currentMappings != null) {
			for (CurrentMapping currentMapping : currentMappings) {
				if (currentMapping.getWwpnValue().getValue() != null
						&& currentMapping.getWwpnValue().getValue().equals(wwpn)) {
					found = currentMapping;
					break;
				}
			}
		}
		return found;
	}

	/**
	 * @return the FCoE LUN with the name in the target with the WWPN or the
	 *         targets the config identifier names, or in all targets when no
	 *         target is named; or null
	 */
	private FCoELun lookupFCoELun(ArrayList<CurrentMapping> currentMappings, String lunName, String targetWWPN,
			ConfigIdentifier configIdentifier) {
		FCoELun found = null;
		if (currentMappings != null) {
			boolean anyNamed = false;
			for (CurrentMapping currentMapping : currentMappings) {
				anyNamed = anyNamed || isNamed(currentMapping.getWwpnValue().getValue(), targetWWPN, configIdentifier);
			}
			for (CurrentMapping currentMapping : currentMappings) {
				if ((anyNamed && !isNamed(currentMapping.getWwpnValue().getValue(), targetWWPN, configIdentifier))
						|| currentMapping.getFcoeLunsList() == null) {
					continue;
				}
				for (FCoELun fcoeLun : currentMapping.getFcoeLunsList()) {
					if (fcoeLun.getLunName().getValue() != null
							&& fcoeLun.getLunName().getValue().equals(lunName)) {
						found = fcoeLun;
						break;
					}
				}
				if (found != null) {
					break;
				}
			}
		}
		return found;
	}

	/**
	 * @return true when the target name is the given target name or one of the
	 *         config identifier
	 */
	private boolean isNamed(String targetName, String namedTarget, ConfigIdentifier configIdentifier) {
		return targetName != null && (targetName.equals(namedTarget)
				|| (configIdentifier != null && configIdentifier.contains(targetName)));
	}

	/**
	 * @return the exception telling that no model was found
	 */
	private ModelException notFound(String what) {
		ModelException exception = new ModelException();
		exception.setMessage("Configuration model not found : " + what);
		return exception;
	}
}
