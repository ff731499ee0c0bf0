package com.selnotec.ial.api;

/**
 * STAND-IN, NOT PRODUCT CODE: a utility of the adapters' management library (see {@link AdapterAPI}), answered from
 * the host that AdapterAPI simulates.
 */
public class AdapterAPIUtility {

	/**
	 * @return the MAC addresses of every iSCSI function of the host (the keys of their target discovery)
	 */
	public String[] getPortWWN() {
		return AdapterAPI.iscsiAddresses();
	}
}
