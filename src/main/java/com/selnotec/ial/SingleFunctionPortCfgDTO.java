/*
 * One port entry under the config type M_SINGLE_FUNCTION_PORT, holding a storage_enum string and,
 * unlike the other models here, an id that setId actually stores.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class SingleFunctionPortCfgDTO  extends DomainConfigModel
{

	private String 		storage_enum			= null;
	private String 		id						= null;

	public String getStorage_enum() {
		return storage_enum;
	}

	public void setStorage_enum(String storage_enum) {
		this.storage_enum = storage_enum;
	}

	/**
	 * Leaves id out, so entries that differ only by id print alike.
	 */
	@Override
	public String toString() {
		return "SingleFunctionPortCfgDTO [storage_enum=" + storage_enum + "]";
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}


	@Override
	public String getConfigType() {
		return "M_SINGLE_FUNCTION_PORT";
	}

}
