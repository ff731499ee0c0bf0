/*
 * Holds the DCB settings reported by a remote FCoE peer as fields that JAXB reads and writes: four
 * willing or valid flags held as ConfigProperty values, plus nested PFC and ETS sub-models. The
 * copy constructor rebuilds the four flags against the shared change proxy listener. The accessors
 * read and replace each field directly and notify no one. The type and subtype hooks inherited
 * from ConfigModel return null and ignore writes, so this model carries no type or subtype of its
 * own.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class FCoERemoteDCBInformation extends ConfigModel{

	@XmlElement (name="RemoteAppPriorityWilling")
	private ConfigProperty remoteAppPriorityWilling = null;
	
	@XmlElement (name="RemotePFCWilling")
	private ConfigProperty remotePFCWilling = null;
	
	@XmlElement (name="RemoteETSWilling")
	private ConfigProperty remoteETSWilling = null;
	
	@XmlElement (name="RemoteETSRecommendationValid")
	private ConfigProperty remoteETSRecommendationValid = null;
	
	@XmlElement (name="FCoEPFCInfo")
	private FCoEPFCInformation fcoePFCInfo = null;
	
	@XmlElement (name="FCoEETSInfo")
	private FCoEETSInformation fcoeETSInfo = null;

	/**
	 * Field initializers run before any constructor body, so this listener is already set when the
	 * copy constructor passes it to each new ConfigProperty.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();	
	
	public FCoERemoteDCBInformation() { }
	
	/**
	 * Copies only the four flag properties, each wrapped in a new ConfigProperty tied to this
	 * instance's listener; fcoePFCInfo and fcoeETSInfo stay null in the copy. A null source throws
	 * NullPointerException at the first getter call.
	 */
	public FCoERemoteDCBInformation(FCoERemoteDCBInformation remoteDCBInfo) {

		remoteAppPriorityWilling = new ConfigProperty(remoteDCBInfo.getRemoteAppPriorityWilling(), listener);
		remoteETSRecommendationValid = new ConfigProperty(remoteDCBInfo.getRemoteETSRecommendationValid(), listener);
		remoteETSWilling = new ConfigProperty(remoteDCBInfo.getRemoteETSWilling(), listener);
		remotePFCWilling = new ConfigProperty(remoteDCBInfo.getRemotePFCWilling(), listener);
	}

	public ConfigProperty getRemoteAppPriorityWilling() {
		return remoteAppPriorityWilling;
	}

	public void setRemoteAppPriorityWilling(ConfigProperty remoteAppPriorityWilling) {
		this.remoteAppPriorityWilling = remoteAppPriorityWilling;
	}

	public ConfigProperty getRemotePFCWilling() {
		return remotePFCWilling;
	}

	public void setRemotePFCWilling(ConfigProperty remotePFCWilling) {
		this.remotePFCWilling = remotePFCWilling;
	}

	public ConfigProperty getRemoteETSWilling() {
		return remoteETSWilling;
	}

	public void setRemoteETSWilling(ConfigProperty remoteETSWilling) {
		this.remoteETSWilling = remoteETSWilling;
	}

	public ConfigProperty getRemoteETSRecommendationValid() {
		return remoteETSRecommendationValid;
	}

	public void setRemoteETSRecommendationValid(
			ConfigProperty remoteETSRecommendationValid) {
		this.remoteETSRecommendationValid = remoteETSRecommendationValid;
	}

	public FCoEPFCInformation getFcoePFCInfo() {
		return fcoePFCInfo;
	}

	public void setFcoePFCInfo(FCoEPFCInformation fcoePFCInfo) {
		this.fcoePFCInfo = fcoePFCInfo;
	}

	public FCoEETSInformation getFcoeETSInfo() {
		return fcoeETSInfo;
	}

	public void setFcoeETSInfo(FCoEETSInformation fcoeETSInfo) {
		this.fcoeETSInfo = fcoeETSInfo;
	}

	/**
	 * Returns null, and JAXB writes no attribute for a null value, so no id attribute is written
	 * for this model.
	 */
	@Override
	@XmlAttribute(name="id")
	public String getConfigType() {
		return null;
	}

	@Override
	public String getConfigSubType() {
		return null;
	}

	/**
	 * Discards the given value and sends no notification.
	 */
	@Override
	public void setConfigSubType(String configSubType) {
	}
}
