/*
 * Models one function of a partitioned network adapter as a ConfigModel of type
 * M_NIC_PARTITION_FUNCTION. It carries ten typed ConfigProperty fields, covering bandwidth limits,
 * MAC addresses and WWNs, and each is bound to a Property element reference. An instance is built
 * empty, built around an Observer, or built from another instance's inherited property collection.
 * It can also be copied field by field from another instance, with every new property tied to the
 * shared ConfigChangeProxyListener. Getters and setters hand out and replace the property
 * references directly.
 */
package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

public class BcmNicPartFuncCfg extends ConfigModel {
	
	/**
	 * Obtained from ConfigChangeProxyListener's static accessor when the object is constructed.
	 * The single-argument copy constructor passes it to each ConfigProperty it creates.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

	/**
	 * Bound as an XML attribute and read back by getConfigSubType.
	 */
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	
	/**
	 * Every typed property starts null and maps to a Property element reference during XML
	 * binding.
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty funcName = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty flags = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty min_bw = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty max_bw = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty net_mac_addr = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty iscsi_mac_addr = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty fcoe_mac_addr = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty fcoe_node_wwn = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty fcoe_port_wwn = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty pf_allocation = null;
	

	public BcmNicPartFuncCfg() {
		super();
	}
	
	/**
	 * Clones only the inherited property collection through modelUtility, with obs attached. The
	 * ten typed fields of the new instance remain null.
	 */
	public BcmNicPartFuncCfg(BcmNicPartFuncCfg nicPartFuncCfg, Observer obs) {
		super(obs);
		super.setProperties(modelUtility.getPropertyClone(nicPartFuncCfg.getProperties(), obs));
	}

	/**
	 * Passes obs to the superclass constructor and then registers it again through addObserver.
	 */
	public BcmNicPartFuncCfg(Observer obs) {
		super(obs);
		super.addObserver(obs);
	}
	
	/**
	 * Copies field by field: each of the source's ten typed properties is wrapped in a new
	 * ConfigProperty bound to listener. The inherited property collection is not copied here, and
	 * the superclass's no-argument constructor runs implicitly.
	 */
	public BcmNicPartFuncCfg (BcmNicPartFuncCfg nicPartFuncCfg){
		funcName = new ConfigProperty(nicPartFuncCfg.getFuncName(), listener);
		flags = new ConfigProperty(nicPartFuncCfg.getFlags(), listener);
		min_bw = new ConfigProperty(nicPartFuncCfg.getMin_bw(), listener);
		max_bw = new ConfigProperty(nicPartFuncCfg.getMax_bw(), listener);
		net_mac_addr = new ConfigProperty(nicPartFuncCfg.getNet_mac_addr(), listener);
		iscsi_mac_addr = new ConfigProperty(nicPartFuncCfg.getIscsi_mac_addr(), listener);
		fcoe_mac_addr = new ConfigProperty(nicPartFuncCfg.getFcoe_mac_addr(), listener);
		fcoe_node_wwn = new ConfigProperty(nicPartFuncCfg.getFcoe_node_wwn(), listener);
		fcoe_port_wwn = new ConfigProperty(nicPartFuncCfg.getFcoe_port_wwn(), listener);
		pf_allocation = new ConfigProperty(nicPartFuncCfg.getPf_allocation(), listener);
	}

	public ConfigProperty getFuncName() {
		return funcName;
	}

	public void setFuncName(ConfigProperty funcName) {
		this.funcName = funcName;
	}

	public ConfigProperty getFlags() {
		return flags;
	}

	public void setFlags(ConfigProperty flags) {
		this.flags = flags;
	}

	public ConfigProperty getMin_bw() {
		return min_bw;
	}

	public void setMin_bw(ConfigProperty min_bw) {
		this.min_bw = min_bw;
	}

	public ConfigProperty getMax_bw() {
		return max_bw;
	}

	public void setMax_bw(ConfigProperty max_bw) {
		this.max_bw = max_bw;
	}

	public ConfigProperty getNet_mac_addr() {
		return net_mac_addr;
	}

	public void setNet_mac_addr(ConfigProperty net_mac_addr) {
		this.net_mac_addr = net_mac_addr;
	}

	public ConfigProperty getIscsi_mac_addr() {
		return iscsi_mac_addr;
	}

	public void setIscsi_mac_addr(ConfigProperty iscsi_mac_addr) {
		this.iscsi_mac_addr = iscsi_mac_addr;
	}

	public ConfigProperty getFcoe_mac_addr() {
		return fcoe_mac_addr;
	}

	public void setFcoe_mac_addr(ConfigProperty fcoe_mac_addr) {
		this.fcoe_mac_addr = fcoe_mac_addr;
	}

	public ConfigProperty getFcoe_node_wwn() {
		return fcoe_node_wwn;
	}

	public void setFcoe_node_wwn(ConfigProperty fcoe_node_wwn) {
		this.fcoe_node_wwn = fcoe_node_wwn;
	}

	public ConfigProperty getFcoe_port_wwn() {
		return fcoe_port_wwn;
	}

	public void setFcoe_port_wwn(ConfigProperty fcoe_port_wwn) {
		this.fcoe_port_wwn = fcoe_port_wwn;
	}

	public ConfigProperty getPf_allocation() {
		return pf_allocation;
	}

	public void setPf_allocation(ConfigProperty pf_allocation) {
		this.pf_allocation = pf_allocation;
	}

	@Override
	public String getConfigType() {
		// A fixed type key shared by every function instance.
		return "M_NIC_PARTITION_FUNCTION";
	}

	@Override
	public String getConfigSubType() {
		return configSubType;
	}
	
	@Override
	public void setConfigSubType(String configSubType) {
	}

	@Override
	public String toString() {
		// Lists the subtype and every typed property in declaration order.
		return "BcmNicPartFuncCfg [configSubType="
				+ configSubType + ", funcName=" + funcName + ", flags="
				+ flags + ", min_bw=" + min_bw + ", max_bw=" + max_bw
				+ ", net_mac_addr=" + net_mac_addr + ", iscsi_mac_addr="
				+ iscsi_mac_addr + ", fcoe_mac_addr=" + fcoe_mac_addr
				+ ", fcoe_node_wwn=" + fcoe_node_wwn + ", fcoe_port_wwn="
				+ fcoe_port_wwn + ", pf_allocation=" + pf_allocation + "]";
	}

}
