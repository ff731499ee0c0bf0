package com.selnotec.ial.fcoe.bootcfg;

import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.ial.FCoEBootConfigDTO;
import com.selnotec.ial.GenBCMBootConfig;
import com.selnotec.ial.GenBootConfigDetails;
import com.selnotec.ial.GenELXBootConfig;

/**
 *  
 *	This class converts the FCoE boot configuration between the adapter library DTO ({@link FCoEBootConfigDTO}, whose
 *	link up delay and retry counts sit in the vendor specific BCM or ELX part) and the flat current settings DTO
 *	that the boot configuration views show and edit.
 *
 */
public class BootDataAdapter {

	private static final String VENDOR_ELX = "ELX";

	private static boolean isELX(String vendor) {
		return VENDOR_ELX.equalsIgnoreCase(vendor);
	}

	/**
	 * Flattens the boot configuration read from the library into the current settings DTO.
	 * 
	 * @param bootConfigDTO the boot configuration of an FCoE port
	 * @return the current settings
	 */
	public static FCoEBootConfigurationCurrentSettingsDTO processCurrentFCoEBootConfigurationData(FCoEBootConfigDTO bootConfigDTO) {

		FCoEBootConfigurationCurrentSettingsDTO currentSettingsDTO = new FCoEBootConfigurationCurrentSettingsDTO();

		currentSettingsDTO.setVendor(bootConfigDTO.getVendor());
		currentSettingsDTO.setBootToFCoETarget(bootConfigDTO.getBootToFCoETarget());
		currentSettingsDTO.setTargetAsFirstHDD(bootConfigDTO.getTargetAsFirstHDD());
		currentSettingsDTO.setTargetDetails(bootConfigDTO.getTargetDetails());

		GenBootConfigDetails genBootConfig = bootConfigDTO.getGenBootConfig();
		if (genBootConfig != null) {
			if (isELX(bootConfigDTO.getVendor())) {
				GenELXBootConfig elxConfig = genBootConfig.getELXConfig();
				if (elxConfig != null) {
					currentSettingsDTO.setLinkUpDelytime(elxConfig.getLinkUpDelytime());
					currentSettingsDTO.setLUNBusyRetryCount(elxConfig.getLUNBusyRetryCount());
					currentSettingsDTO.setFabricDiscoveryRetry(elxConfig.getFabricDiscoveryRetry());
				}
			} else {
				GenBCMBootConfig bcmConfig = genBootConfig.getBCMConfig();
				if (bcmConfig != null) {
					currentSettingsDTO.setLinkUpDelytime(bcmConfig.getLinkUpDelytime());
					currentSettingsDTO.setLUNBusyRetryCount(bcmConfig.getLUNBusyRetryCount());
					currentSettingsDTO.setFabricDiscoveryRetry(bcmConfig.getFabricDiscoveryRetry());
				}
			}
		}

		return currentSettingsDTO;
	}

	/**
	 * Builds the library boot configuration from the edited settings; the link up delay and retry counts go into
	 * the part of the settings' vendor.
	 * 
	 * @param currentSettingsDTO the edited settings
	 * @return the boot configuration to set on the FCoE port
	 */
	public static FCoEBootConfigDTO processModifiedFCoEBootConfigurationData(FCoEBootConfigurationCurrentSettingsDTO currentSettingsDTO) {

		FCoEBootConfigDTO bootConfigDTO = new FCoEBootConfigDTO();

		bootConfigDTO.setVendor(currentSettingsDTO.getVendor());
		bootConfigDTO.setBootToFCoETarget(currentSettingsDTO.getBootToFCoETarget());
		bootConfigDTO.setTargetAsFirstHDD(currentSettingsDTO.getTargetAsFirstHDD());
		bootConfigDTO.setTargetDetails(currentSettingsDTO.getTargetDetails());

		GenBootConfigDetails genBootConfig = new GenBootConfigDetails();
		if (isELX(currentSettingsDTO.getVendor())) {
			GenELXBootConfig elxConfig = new GenELXBootConfig();
			elxConfig.setLinkUpDelytime(currentSettingsDTO.getLinkUpDelytime());
			elxConfig.setLUNBusyRetryCount(currentSettingsDTO.getLUNBusyRetryCount());
			elxConfig.setFabricDiscoveryRetry(currentSettingsDTO.getFabricDiscoveryRetry());
			genBootConfig.setELXConfig(elxConfig);
		} else {
			GenBCMBootConfig bcmConfig = new GenBCMBootConfig();
			bcmConfig.setLinkUpDelytime(currentSettingsDTO.getLinkUpDelytime());
			bcmConfig.setLUNBusyRetryCount(currentSettingsDTO.getLUNBusyRetryCount());
			bcmConfig.setFabricDiscoveryRetry(currentSettingsDTO.getFabricDiscoveryRetry());
			genBootConfig.setBCMConfig(bcmConfig);
		}
		bootConfigDTO.setGenBootConfig(genBootConfig);

		return bootConfigDTO;
	}
}
