package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * DTO of the multi-function configuration of an adapter: its current mode ("NPAR", "SF" or "MF") with the
 * NIC partition configuration (NPAR, MF) or the per-port single function configuration (SF).
 */
public class MultiFunctionConfigurationDTO extends DomainConfigModel {

	private String currentMode;
	private BcmNicPartCfgDTO bcmNicPartCfg;
	private SingleFunctionCfgDTO singleFunctionCfg;

	public String getCurrentMode() {
		return currentMode;
	}

	public void setCurrentMode(String currentMode) {
		this.currentMode = currentMode;
	}

	public BcmNicPartCfgDTO getBcmNicPartCfg() {
		return bcmNicPartCfg;
	}

	public void setBcmNicPartCfg(BcmNicPartCfgDTO bcmNicPartCfg) {
		this.bcmNicPartCfg = bcmNicPartCfg;
	}

	public SingleFunctionCfgDTO getSingleFunctionCfg() {
		return singleFunctionCfg;
	}

	public void setSingleFunctionCfg(SingleFunctionCfgDTO singleFunctionCfg) {
		this.singleFunctionCfg = singleFunctionCfg;
	}

	public String getId() {
		return null;
	}

	public void setId(String id) {

	}

	public String getConfigType() {
		return "M_MULTI_FUNCTION_CONFIG";
	}

	public String toString() {
		return "MultiFunctionConfigurationDTO [currentMode=" + currentMode + ", bcmNicPartCfg=" + bcmNicPartCfg
				+ ", singleFunctionCfg=" + singleFunctionCfg + "]";
	}
}
