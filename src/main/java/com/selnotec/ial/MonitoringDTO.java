package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

import java.util.ArrayList;

/**
 * DTO of the port monitor: the current state of every function of every adapter.
 */
public class MonitoringDTO extends DomainConfigModel {

	private ArrayList<PortWWNDTO> portStates = new ArrayList<PortWWNDTO>();

	public ArrayList<PortWWNDTO> getPortStates() {
		return portStates;
	}

	public void setPortStates(ArrayList<PortWWNDTO> portStates) {
		this.portStates = portStates;
	}

	public String getId() {
		return null;
	}

	public void setId(String id) {

	}

	public String getConfigType() {
		return "M_MONITORING";
	}

	public String toString() {
		return "MonitoringDTO [portStates=" + portStates + "]";
	}
}
