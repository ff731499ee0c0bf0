/*
 * Holds the iSCSI boot configuration as a ConfigModel with the fixed type key M_ISCSI_BOOTCONFIG
 * and a settable subtype, telling observers when the subtype changes.
 */
package com.selnotec.app.model.iscsi;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

public class ISCSIBootConfiguration extends ConfigModel {

	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	
	/**
	 * Constructor
	 * @param mdlConfig
	 */
	public ISCSIBootConfiguration(ISCSIBootConfiguration mdlConfig,Observer observer) {
		super(observer);
		// Clones the source's properties against the new observer instead of sharing them;
		// configSubType is not copied, so the copy keeps the default.
		super.setProperties(modelUtility.getPropertyClone(mdlConfig.getProperties(),observer));
	}


	public ISCSIBootConfiguration(Observer observer) {
		super(observer);
	}


	@Override
	public String getConfigType() {
		return "M_ISCSI_BOOTCONFIG";
	}

	

	@Override
	public String getConfigSubType() {
		return configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		
		this.configSubType = configSubType;
		setChanged();
		notifyObservers(this);
	}

	@Override
	public String toString() {
		StringBuffer strBffr = new StringBuffer();
		strBffr.append("ISCSIBootConfiguration{ \n");
		strBffr.append("configType : "+getConfigType()+"\n");
		strBffr.append("configSubType : "+getConfigSubType()+"\n");
		strBffr.append("} \n");
		
		return strBffr.toString();
	}


}
