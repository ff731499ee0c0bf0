/*
 * Aggregates dashboard data as a ConfigModel of type M_DASHBOARD_INFO. It holds three DTOs from
 * the ial package that summarize ports, targets and LUNs, plus a list of ConfigModel search
 * results. Every holder starts as a fresh, empty instance, and the setters swap in replacement
 * objects by reference. The constructors follow the other models: empty, around an Observer, or
 * copying another dashboard's property collection through modelUtility.
 */
package com.selnotec.app.model;

import com.selnotec.ial.DashboardCNAPortDTO;
import com.selnotec.ial.DashboardLunDTO;
import com.selnotec.ial.DashboardTargetDTO;
import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class Dashboard extends ConfigModel {

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * These fields are package-private, so classes in this package can read or replace the DTOs
	 * without going through the accessors.
	 */
	DashboardCNAPortDTO dashboardCNAPortDTO = new DashboardCNAPortDTO();
	DashboardTargetDTO dashboardTargetDTO = new DashboardTargetDTO();
	DashboardLunDTO dashboardLunDTO = new DashboardLunDTO();

	/**
	 * Holds a mix of ConfigModel subtypes. It starts empty and is replaced as a whole by
	 * setSearchResultList.
	 */
	private ArrayList<ConfigModel> searchResultList = new ArrayList<ConfigModel>();

	public DashboardTargetDTO getDashboardTargetDTO() {
		return dashboardTargetDTO;
	}

	public void setDashboardTargetDTO(DashboardTargetDTO dashboardTargetDTO) {
		this.dashboardTargetDTO = dashboardTargetDTO;
	}

	public DashboardLunDTO getDashboardLunDTO() {
		return dashboardLunDTO;
	}

	public void setDashboardLunDTO(DashboardLunDTO dashboardLunDTO) {
		this.dashboardLunDTO = dashboardLunDTO;
	}

	public DashboardCNAPortDTO getDashboardCNAPortDTO() {
		return dashboardCNAPortDTO;
	}

	public void setDashboardCNAPortDTO(DashboardCNAPortDTO dashboardCNAPortDTO) {
		this.dashboardCNAPortDTO = dashboardCNAPortDTO;
	}

	public Dashboard() {
		super();
	}

	/**
	 * Copies only the inherited property collection. The new dashboard gets fresh DTOs and an
	 * empty search list rather than the source's.
	 */
	public Dashboard(Dashboard dashboard, Observer obs) {
		super(obs);
		super.setProperties(modelUtility.getPropertyClone(dashboard.getProperties(), obs));
	}

	public Dashboard(Observer obs) {
		super(obs);
	}

	public ArrayList<ConfigModel> getSearchResultList() {
		return searchResultList;
	}

	public void setSearchResultList(ArrayList<ConfigModel> searchResultList) {
		this.searchResultList = searchResultList;
	}

	@Override
	public String getConfigType() {
		return "M_DASHBOARD_INFO";
	}

	/**
	 * Prints only the type, the inherited properties and the subtype, leaving out the DTOs and
	 * search results.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Host{ \n");
		sb.append("Config Type : " + getConfigType() + "\n");
		sb.append("properties : " + super.getProperties() + "\n");
		sb.append("ConfigSubType : " + getConfigSubType() + "\n");
		sb.append("}\n");
		return sb.toString();
	}

	@Override
	public String getConfigSubType() {
		return configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
	}

}
