/*
 * Collects one host's name and its CNA ports for the configuration tree. It builds each CNAPort
 * itself, so every port shares the listener obtained when the DTO is created. The config type is
 * settable rather than fixed, and the id is always null.
 */
package com.selnotec.ial;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.DomainConfigModel;

import java.util.ArrayList;

/*
 * TreeViewDTO to fetch the entire configuration tree information
 * This class will have all the properties that go into the tree
 */
public class TreeViewDTO extends DomainConfigModel {
	private String  hostName = null;
	private ArrayList<CNAPort> hostCNAList = new ArrayList<CNAPort>();
	private String configType = null;
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	/**
	 * Ports are appended in call order with no check for duplicate names or slots. The given port
	 * list goes straight to setPortList, and every port gets the same fixed sub-type string.
	 */
	public void addCNAPort(String cnaName, ArrayList<PortInitiator> portList, String personality, int slotNumber) {
		CNAPort cnaPort = new CNAPort(listener);
		cnaPort.setPersonality(personality);
		cnaPort.setCnaName(cnaName);
		cnaPort.setPortList(portList);
		cnaPort.setSlotNumber(slotNumber);
		cnaPort.setConfigSubType("CONFIG_MODEL_SUBTYPE");
		hostCNAList.add(cnaPort);
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	
	/**
	 * Returns the list field itself, so additions or removals by the caller show up in this DTO
	 * and in toString.
	 */
	public ArrayList<CNAPort> getHostCNAList() {
		return hostCNAList;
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
		return configType;
	}

	public void setConfigType(String configType) {
		this.configType = configType;
	}

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("TreeViewDTO { \n");
		stringBuffer.append("hostName : " + hostName + "\n");
		
		if ( hostCNAList != null && !hostCNAList.isEmpty() ) {
			for ( CNAPort cnaPort : hostCNAList ) {
				stringBuffer.append("cnaPort : " + cnaPort + "\n");
			}
		}
		
		stringBuffer.append("}\n");
		return stringBuffer.toString();
	}
}
