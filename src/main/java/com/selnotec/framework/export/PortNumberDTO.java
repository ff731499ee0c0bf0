/*
 * Describes one port inside a slot. It has two XML attributes for the port value and type, an
 * optional TCP_IP_Setting child, and repeated Portal_Login and Target_Login children built up
 * through the add methods.
 */
package com.selnotec.framework.export;

import com.peltara.framework.model.DomainConfigModel;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Port_Number root name applies only when this object is marshalled on its own; when it is
 * nested in SlotNumberDTO, the field's Port_Number element name is used instead.
 */
@XmlRootElement(name = "Port_Number")
@XmlAccessorType(XmlAccessType.FIELD)
public class PortNumberDTO extends DomainConfigModel {
	
	/**
	 * Both attributes are strings that stay null until set, and a null attribute is omitted from
	 * the output.
	 */
	@XmlAttribute(name = "value")
	private String port_number = null;
	
	@XmlAttribute(name = "Port_Type")
	private String port_type = null;
	
	@XmlElement(name = "TCP_IP_Setting")
	private TCPIPSettingDTO tcp_ip_setting = null;
	
	@XmlElement(name = "Portal_Login")
	ArrayList<PortalLoginDTO> portalLoginList = new ArrayList<PortalLoginDTO>();
	
	@XmlElement(name = "Target_Login")
	ArrayList<TargetLoginDTO> targetLoginList = new ArrayList<TargetLoginDTO>();

	
	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String Id) {

	}

	@Override
	public String getConfigType() {
		return null;
	}

	
	public String getPort_number() {
		return port_number;
	}

	public void setPort_number(String port_number) {
		this.port_number = port_number;
	}

	public String getPort_type() {
		return port_type;
	}

	public void setPort_type(String port_type) {
		this.port_type = port_type;
	}

	public TCPIPSettingDTO getTcp_ip_setting() {
		return tcp_ip_setting;
	}

	public void setTcp_ip_setting(TCPIPSettingDTO tcp_ip_setting) {
		this.tcp_ip_setting = tcp_ip_setting;
	}

	public ArrayList<PortalLoginDTO> getPortalLoginList() {
		return portalLoginList;
	}

	/**
	 * Stores the given list reference itself. Passing null makes addPortalLoginDTO a silent no-op
	 * until a list is set again; the same holds for the target login list and its setter.
	 */
	public void setPortalLoginList(ArrayList<PortalLoginDTO> portalLoginList) {
		this.portalLoginList = portalLoginList;
	}

	/**
	 * The null check only matters after setPortalLoginList(null), because a freshly built object
	 * always starts with an empty list here.
	 */
	public void addPortalLoginDTO(PortalLoginDTO portalLoginDTO) {
		if(portalLoginList != null) {
			portalLoginList.add(portalLoginDTO);
		}
	}
	
	public ArrayList<TargetLoginDTO> getTargetLoginList() {
		return targetLoginList;
	}

	public void setTargetLoginList(ArrayList<TargetLoginDTO> targetLoginList) {
		this.targetLoginList = targetLoginList;
	}
	
	public void addTargetLoginDTO(TargetLoginDTO targetLoginDTO) {
		if(targetLoginList != null) {
			targetLoginList.add(targetLoginDTO);
		}
	}
	
}
