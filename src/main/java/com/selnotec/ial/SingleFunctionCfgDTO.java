/*
 * Wraps an array of SingleFunctionPortCfgDTO entries under the config type M_SINGLE_FUNCTION; the
 * array is stored and returned as the same reference, and no id is kept.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

import java.util.Arrays;

public class SingleFunctionCfgDTO  extends DomainConfigModel
{
	private SingleFunctionPortCfgDTO[] 	singleFunctionPortCfgDTOList	= null;

	public SingleFunctionPortCfgDTO[] getSingleFunctionPortCfgDTOList() {
		return singleFunctionPortCfgDTOList;
	}

	public void setSingleFunctionPortCfgDTOList(
			SingleFunctionPortCfgDTO[] singleFunctionPortCfgDTOList) {
		this.singleFunctionPortCfgDTOList = singleFunctionPortCfgDTOList;
	}

	/**
	 * Arrays.toString prints null for a null array and otherwise calls each element's toString,
	 * which shows only that entry's storage_enum.
	 */
	@Override
	public String toString() {
		return "SingleFunctionCfgDTO [singleFunctionPortCfgDTOList="
				+ Arrays.toString(singleFunctionPortCfgDTOList) + "]";
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {}


	@Override
	public String getConfigType() {
		return "M_SINGLE_FUNCTION";
	}
}
