package com.selnotec.framework.utility;

import com.selnotec.ial.api.AdapterAPI;
import com.peltara.framework.utility.ConfigLogger;

import java.util.HashMap;

/**
 * Static lookup tables shared by the whole application: MAC address to adapter name, adapter name
 * to first Ethernet MAC, and adapter name to adapter type. Nothing in this class fills them; every
 * method here reads them as they stand, so results depend on what was put in beforehand.
 */
public class AdapterUtility {
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();
	public static HashMap<String, String> hmMACAdapterPair = new HashMap<String, String>();
	public static HashMap<String, String> hm_Adapter_FirstEthMAC_Pair = new HashMap<String, String>();
	private static AdapterAPI adapterAPI = new AdapterAPI();
	public static HashMap<String, String> hmAdapterTypePair = new HashMap<String, String>();

	/**
	 * Checks whether the adapter is one of the listed adapters for which the
	 * feature is disabled.
	 * 
	 * @param sAdapterOrMac adapter name when nCheckType is 0, otherwise a MAC address
	 * @param nCheckType 0 for an adapter name, any other value for a MAC address
	 * @return true if the feature is disabled for the adapter
	 */
	public static boolean disableFeature(String sAdapterOrMac, int nCheckType) {
		boolean bRet = false;
		String sAdapterName = null;
		if (nCheckType == 0) {
			sAdapterName = sAdapterOrMac;
		} else {
			// Any non-zero check type treats the argument as a MAC key and maps it to its adapter
			// name.
			sAdapterName = AdapterUtility.hmMACAdapterPair.get(sAdapterOrMac);
		}

		// The match is a case-sensitive substring test, so any name that contains one of these
		// model strings also counts.
		if (sAdapterName.contains("HP FlexFabric 20Gb 2-port 650M Adapter")
				|| sAdapterName.contains("HP FlexFabric 20Gb 2-port 650FLB Adapter")
				|| sAdapterName.contains("HP FlexFabric 10Gb 2-port 556FLR-SFP+ Adapter")
				|| sAdapterName.contains("HPE FlexFabric 10Gb 2-port 556FLR-T Adapter")
				|| sAdapterName.contains("HPE StoreFabric CN1200E-T Adapter")
				|| sAdapterName.contains("HP Ethernet 10Gb 2-port 557SFP+ Adapter")) {
			bRet = true;
		}

		return bRet;
	}

	/**
	 * This function returns the type of the adapter with the given MAC address.
	 * 
	 * @param sMacAddress
	 * @return String
	 */
	public static String AdapterType(String sMacAddress) {
		String sAdapterName = null;
		String sAdapterType = null;
		sAdapterName = AdapterUtility.hmMACAdapterPair.get(sMacAddress);
		// This is a two-step lookup, MAC to adapter name and then adapter name to type. If either
		// key is absent, the result is null.
		sAdapterType = AdapterUtility.hmAdapterTypePair.get(sAdapterName);
		return sAdapterType;
	}

	/**
	 * This function returns the first Ethernet MAC address stored for the
	 * given adapter.
	 * 
	 * @param sMacAddress
	 * @return String
	 */
	public static String getFirstEthernetMac(String sMacAddress) {
		String sFEthernetMac = "";
		// The map is keyed by adapter name, as shouldUseOneView uses it. The empty-string start
		// value is always overwritten, so an unknown key returns null, not "".
		sFEthernetMac = AdapterUtility.hm_Adapter_FirstEthMAC_Pair.get(sMacAddress);

		return sFEthernetMac;
	}

	/**
	 * Case-insensitive substring test for "3820C" or "2820". For example, "Adapter 2820 Port"
	 * matches.
	 */
	public static boolean isAThunderBirdAdapter(String sAdapterName) {
		boolean isThunderBirdAdapter = false;

		// convert all to upper case for generic logic to work.
		sAdapterName = sAdapterName.toUpperCase();
		if (sAdapterName.contains("3820C".toUpperCase())
				|| sAdapterName.contains("2820".toUpperCase())) {
			isThunderBirdAdapter = true;
		}
		return isThunderBirdAdapter;
	}

	/**
	 * This function checks whether OneView is used for the adapter
	 * 
	 * @param sAdapterOrMac adapter name or MAC address
	 * @return boolean
	 */
	public static boolean shouldUseOneView(String sAdapterOrMac) {
		boolean isVNExists = false;
		String sAdapter1 = null;

		// An argument found among the map's values is taken as an adapter name. Anything else is
		// treated as a MAC key. containsValue scans every entry.
		if (AdapterUtility.hmMACAdapterPair.containsValue(sAdapterOrMac)) {
			// it's a valid Adapter Name
			sAdapter1 = sAdapterOrMac;
		} else {
			// First get Adapter name for a given MACAddress.
			sAdapter1 = AdapterUtility.hmMACAdapterPair.get(sAdapterOrMac);
		}
		if (AdapterUtility.isAThunderBirdAdapter(sAdapter1)) {
			int npar_method = adapterAPI
					.getNVRAMConfigMethod(AdapterUtility.hm_Adapter_FirstEthMAC_Pair.get(sAdapter1));
			// Only a method value of 6 from the adapter API gives true. Every other value leaves
			// the result false.
			switch (npar_method) {
			case 6:
				isVNExists = true;
				break;
			default:
				break;
			}

		}
		logger.log("OneView exist = " + isVNExists);
		return isVNExists;
	}

}
