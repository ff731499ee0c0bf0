/*
 * Wraps one iSCSI target session information object as a configuration model that reports the
 * fixed type "M_iSCSI_TARGET_SESSION". The object starts as a fresh empty instance and can be
 * replaced whole through the setter.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.ial.IscsiTargetSessionInfoDTO;
import com.peltara.framework.model.ConfigModel;

/**
 * iSCSI Target Session Details
 */
public class TargetSession extends ConfigModel
{
	private IscsiTargetSessionInfoDTO iscsiTargetSessionInfoDTO = new IscsiTargetSessionInfoDTO();
	
	/**
	 * No code here ever assigns this after construction, because the sub-type setter ignores its
	 * argument, so getConfigSubType always returns this initial value.
	 */
	private String configSubType = "CONFIG_MODEL_SUBTYPE" ;

	public IscsiTargetSessionInfoDTO getIscsiTargetSessionInfoDTO()
	{
		return iscsiTargetSessionInfoDTO;
	}

	/**
	 * Replaces the held object outright without calling setChanged or notifyObservers, so a
	 * replacement is not announced to anyone.
	 */
	public void setIscsiTargetSessionInfoDTO(
			IscsiTargetSessionInfoDTO iscsiTargetSessionInfoDTO)
	{
		this.iscsiTargetSessionInfoDTO = iscsiTargetSessionInfoDTO;
	}
	
	public TargetSession()
	{
	}
	
	/* (non-Javadoc)
	 * @see com.peltara.framework.model.ConfigModel#getConfigType()
	 */
	@Override
	public String getConfigType()
	{
		return "M_iSCSI_TARGET_SESSION";  
	}
	
	
	/* (non-Javadoc)
	 * @see com.peltara.framework.model.ConfigModel#getConfigSubType()
	 */
	@Override
	public String getConfigSubType()
	{
		return configSubType;
	}
	
	
	/* (non-Javadoc)
	 * @see com.peltara.framework.model.ConfigModel#setConfigSubType(java.lang.String)
	 */
	@Override
	public void setConfigSubType(String configSubType)
	{
		// the sub type of a session is fixed
	}
}
