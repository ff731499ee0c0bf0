/*
 * Holds three int boot settings: a link-up delay time, a LUN busy retry count and a fabric
 * discovery retry count. It fills the BCMConfig slot of GenBootConfigDetails and has no id and no
 * config type.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class GenBCMBootConfig extends DomainConfigModel{
	/**
	 * Primitive ints default to 0, so an unset value cannot be told apart from an explicit 0, and
	 * no setter checks the range.
	 */
	private int LinkUpDelytime;
	private int LUNBusyRetryCount;
	private int FabricDiscoveryRetry;
	public int getLinkUpDelytime() {
		return LinkUpDelytime;
	}
	public void setLinkUpDelytime(int linkUpDelytime) {
		LinkUpDelytime = linkUpDelytime;
	}
	public int getLUNBusyRetryCount() {
		return LUNBusyRetryCount;
	}
	public void setLUNBusyRetryCount(int lUNBusyRetryCount) {
		LUNBusyRetryCount = lUNBusyRetryCount;
	}
	public int getFabricDiscoveryRetry() {
		return FabricDiscoveryRetry;
	}
	public void setFabricDiscoveryRetry(int fabricDiscoveryRetry) {
		FabricDiscoveryRetry = fabricDiscoveryRetry;
	}
	@Override
	public String getId() {
		return null;
	}
	@Override
	public void setId(String id) {
		
	}
	@Override
	public String getConfigType() {
		return null;
	}
	@Override
	public String toString() {
		// Prints the ints directly, e.g. values 5, 3 and 2 give "GenBCMBootConfig
		// [LinkUpDelytime=5, LUNBusyRetryCount=3, FabricDiscoveryRetry=2]".
		StringBuilder builder = new StringBuilder();
		builder.append("GenBCMBootConfig [LinkUpDelytime=");
		builder.append(LinkUpDelytime);
		builder.append(", LUNBusyRetryCount=");
		builder.append(LUNBusyRetryCount);
		builder.append(", FabricDiscoveryRetry=");
		builder.append(FabricDiscoveryRetry);
		builder.append("]");
		return builder.toString();
	}

}
