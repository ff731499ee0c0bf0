/*
 * Provides one shared entry point that forwards UI requests to a single UIServiceImpl.
 * getUIServiceAPI lazily creates both the base object it returns and the implementation, which are
 * held in static fields, so every caller reaches the same implementation instance. Most methods
 * simply forward to that implementation, some casting the result to a specific model type.
 * getActiveTargetList adds filtering and keeps only connected targets at a given portal address.
 */
package com.selnotec.uil.api;

import com.selnotec.app.model.ethernet.EthernetNetworkInfo;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.uil.UIServiceImpl;
import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;

public class UIServiceAPI {
	/**
	 * Both fields stay null until the first getUIServiceAPI call, and every forwarding method
	 * depends on uiServiceImpl being set.
	 */
	private static UIServiceImpl uiServiceImpl = null;
	private static UIServiceAPI uiServiceAPI = null;

	protected UIServiceAPI() {
	}

	public static UIServiceAPI getUIServiceAPI() {
		// Only the first call builds the objects; later calls return the same base instance, whose
		// methods forward to the stored implementation.
		if (uiServiceAPI == null) {
			uiServiceAPI = new UIServiceAPI();
			uiServiceImpl = new UIServiceImpl();
		}
		return uiServiceAPI;
	}

	public IscsiTargetDTO getTargetInfo(String objectName, String portAddress) {
		return uiServiceImpl.getTargetInfo(objectName, portAddress);
	}

	public void refreshNavigationTree() {
		uiServiceImpl.refreshNavigationTree();

	}

	public ConfigModel refeshTargets(String initatorName) {
		return (ISCSITargetDiscovery) uiServiceImpl.refeshTargets(initatorName);
	}

	public ConfigModel refeshNetworkInfo(String portname) {
		return (ISCSINetworkInfo) uiServiceImpl.refreshNetworkInfo(portname);
	}

	public ConfigModel refreshEthernetsetInformation(String portname) {
		return (EthernetNetworkInfo) uiServiceImpl.refreshEthernetsetInfo(portname);
	}

	public ConfigModel refreshDCBConfiguration(String portname) {
		return uiServiceImpl.refreshDCBConfiguration(portname);
	}

	public ConfigModel getInitiatorModel() {
		return uiServiceImpl.refreshInitiator();
	}

	public ConfigModel getDCBConfiguration(String portAddress) {
		return uiServiceImpl.getDCBConfiguration(portAddress);
	}

	public ConfigModel getFCoEBootConfiguration(String portAddress) {
		return uiServiceImpl.getFCoEBootConfiguration(portAddress);
	}

	public ConfigModel refeshFCoETargets(String portAdapterPortAddress) {
		return uiServiceImpl
				.refeshFCoETargets(portAdapterPortAddress);
	}
	public ArrayList<IscsiTargetDTO> getActiveTargetList(String ipaddress, String adapterName){
		ArrayList<IscsiTargetDTO> list = new ArrayList<IscsiTargetDTO>();
		// A null array from the implementation yields an empty list rather than null.
		IscsiTargetDTO iscsitarget[] = uiServiceImpl.getActiveTarget(adapterName);
		if(iscsitarget != null){
			for(int i=0; i < iscsitarget.length; i++){
				IscsiTargetDTO target = iscsitarget[i];
				// The status is compared without regard to case, while the portal address must
				// match exactly.
				if(target.getStatus().equalsIgnoreCase("Connected") && target.getPortalIPAddress().equals(ipaddress)){
					list.add(target);
				}				
			}
		}
		return list;
		
	}
	
	public String getErrorMsg(){
		return uiServiceImpl.getErrorMsg();
	}

}
