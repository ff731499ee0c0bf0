/*
 * Wraps one GenBCMBootConfig and one GenELXBootConfig, either of which may be left null, and adds
 * no id or config type.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class GenBootConfigDetails extends DomainConfigModel {

	private GenBCMBootConfig BCMConfig;
	private GenELXBootConfig ELXConfig;

	public GenBCMBootConfig getBCMConfig() {
		return BCMConfig;
	}

	public void setBCMConfig(GenBCMBootConfig bCMConfig) {
		this.BCMConfig = bCMConfig;
	}

	public GenELXBootConfig getELXConfig() {
		return ELXConfig;
	}

	public void setELXConfig(GenELXBootConfig eLXConfig) {
		this.ELXConfig = eLXConfig;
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

	public String toString() {
		// Embeds each nested config's toString, and an empty slot prints as "null";
		// GenELXBootConfig declares no toString of its own, so its part comes from the inherited
		// one.
		StringBuilder builder = new StringBuilder();
		builder.append("GenBootConfigDetails [BCMConfig=");
		builder.append(BCMConfig);
		builder.append(", ELXConfig=");
		builder.append(ELXConfig);
		builder.append("]");
		return builder.toString();
	}
}
