/*
 * Holds the advanced settings of one Ethernet adapter as a DomainConfigModel subclass. Every
 * setting is an EthAdvSetting pair of current value and selection list, grouped in the fields as
 * general, offload and queue, wake and Linux entries. The DTO also holds one IscsiTcpIPConfigDTO
 * for addressing and VLAN data. The constructor fills every field, so a fresh object holds no
 * null, and callers then read or replace whole settings through the getters and setters. toString
 * renders all of it as a numbered, tab-aligned block for logs.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * Instances hold references, not copies. A setting passed to a setter, or fetched by a getter, is
 * the same object this DTO later returns and prints, so changing it elsewhere changes what this
 * DTO shows.
 */
public class EthAdapterInfoDTO extends DomainConfigModel {

	/**
	 * These null initializers are replaced at once by the constructor. Null only returns if a
	 * caller passes null to a setter, and toString then prints the word null for that entry.
	 */
	private EthAdvSetting locallyAdminAddress = null;
	private EthAdvSetting priorityVLANTag = null;
	private EthAdvSetting speedDuplex = null;
	private EthAdvSetting flowCtrl = null;

	/**
	 * Each field gets its own EthAdvSetting in the constructor, never a shared instance, so
	 * changing the current value of one setting cannot alter another.
	 */
	private EthAdvSetting conn_ol_Ipv4_enabled = null;
	private EthAdvSetting conn_ol_Ipv6_enabled = null;
	private EthAdvSetting rssEnabled = null;
	private EthAdvSetting chksumIpv4_enabled = null;
	private EthAdvSetting chksumIpv6_enabled = null;
	private EthAdvSetting lsoV2Ipv4_enabled = null;
	private EthAdvSetting lsoV2Ipv6_enabled = null;
	private EthAdvSetting receiveBuffers = null;
	private EthAdvSetting transmitBuffers = null;
	private EthAdvSetting jumboPacket = null;
	private EthAdvSetting sriovEnabled = null;

	/**
	 * This group is printed starting from number 20 in toString. The printed number is therefore
	 * not the field's position among the settings.
	 */
	private EthAdvSetting en_task_ol_enabled = null;
	private EthAdvSetting interruptModeration_enabled = null;
	private EthAdvSetting maxNumOfRssQueues = null;
	private EthAdvSetting qosEnabled = null;
	private EthAdvSetting rscIpv4_enabled = null;
	private EthAdvSetting rscIpv6_enabled = null;
	private EthAdvSetting rssBaseProcNumber = null;
	private EthAdvSetting rx_cpu = null;
	private EthAdvSetting tx_cpu = null;
	private EthAdvSetting vmqEnabled = null;

	/**
	 * The two wake fields are printed as entries 30 and 31.
	 */
	private EthAdvSetting wakeOnMagicPacket_enabled = null;
	private EthAdvSetting wakeOnPatternMatch_enabled = null;

    // ---- Linux settings  ---- 
	private EthAdvSetting wakeUpCapability = null; // wakeup capability
	private EthAdvSetting chksum_enabled = null; // checksum offload
	private EthAdvSetting tcpSegOffload_enabled = null; // tcp segmentation offload 

	/**
	 * Addressing, DHCP and VLAN values live in one object of another type, which prints through
	 * its own toString rather than as a bracketed pair.
	 */
	private IscsiTcpIPConfigDTO tcpipConfig = null;


	/**
	 * Creates 30 distinct EthAdvSetting objects, one per setting field. Each of them starts with
	 * both values set to NA, so a fresh DTO prints NA for every setting rather than null.
	 */
	public EthAdapterInfoDTO()
	{
		this.locallyAdminAddress = new EthAdvSetting();
		this.priorityVLANTag = new EthAdvSetting();
		this.speedDuplex = new EthAdvSetting();
		this.flowCtrl = new EthAdvSetting();
		this.conn_ol_Ipv4_enabled = new EthAdvSetting();
		this.conn_ol_Ipv6_enabled = new EthAdvSetting();
		this.rssEnabled = new EthAdvSetting();
		this.chksumIpv4_enabled = new EthAdvSetting();
		this.chksumIpv6_enabled = new EthAdvSetting();
		this.lsoV2Ipv4_enabled = new EthAdvSetting();
		this.lsoV2Ipv6_enabled = new EthAdvSetting();
		this.receiveBuffers = new EthAdvSetting();
		this.transmitBuffers = new EthAdvSetting();
		this.jumboPacket = new EthAdvSetting();
		this.sriovEnabled = new EthAdvSetting();
		this.en_task_ol_enabled = new EthAdvSetting();
		this.interruptModeration_enabled = new EthAdvSetting();
		this.maxNumOfRssQueues = new EthAdvSetting();
		this.qosEnabled = new EthAdvSetting();
		this.rscIpv4_enabled = new EthAdvSetting();
		this.rscIpv6_enabled = new EthAdvSetting();
		this.rssBaseProcNumber = new EthAdvSetting();
		this.rx_cpu = new EthAdvSetting();
		this.tx_cpu = new EthAdvSetting();		
		this.vmqEnabled = new EthAdvSetting();
		this.wakeOnMagicPacket_enabled = new EthAdvSetting();
		this.wakeOnPatternMatch_enabled = new EthAdvSetting();
		this.wakeUpCapability = new EthAdvSetting();
		this.chksum_enabled = new EthAdvSetting();
		this.tcpSegOffload_enabled = new EthAdvSetting();

		// The twelve TCP/IP values start as empty strings, not NA like the settings. Code reading
		// a fresh object must therefore test for empty text rather than NA.
		this.tcpipConfig = new IscsiTcpIPConfigDTO();
		tcpipConfig.setDHCPEnabled("");
		tcpipConfig.setIPAddress("");
		tcpipConfig.setSubnetMask("");
		tcpipConfig.setGateway("");
		tcpipConfig.setDHCPEnabledIpv6("");
		tcpipConfig.setStaticIpv6("");
		tcpipConfig.setGatewayIpv6("");
		tcpipConfig.setStaticPrefixlen("");
		tcpipConfig.setVlanEnabled("");
		tcpipConfig.setVlanID("");
		tcpipConfig.setVlanPriority("");
		tcpipConfig.setMaxFrameSize("");
	}
	
	// ---------------------------------
	// getter and setter
	public EthAdvSetting getLocallyAdminAddress() {		return locallyAdminAddress;	}
	/**
	 * Each setter stores the object exactly as given, null included. No check or copy is made here
	 * or in any of the setters below.
	 */
	public void setLocallyAdminAddress(EthAdvSetting locallyAdminAddr) { this.locallyAdminAddress = locallyAdminAddr;	}

	public EthAdvSetting getPriorityVLANTag() 	{	return priorityVLANTag;	}
	public void setPriorityVLANTag(EthAdvSetting priorityVLANTag) 	{ this.priorityVLANTag = priorityVLANTag;	}

	public EthAdvSetting getSpeedDuplex() 	{	return speedDuplex;	}
	public void setSpeedDuplex(EthAdvSetting speedDuplex) { this.speedDuplex = speedDuplex;}

	public EthAdvSetting getFlowCtrl() 	{	return flowCtrl;	}
	public void setFlowCtrl(EthAdvSetting flowCtrl) {	this.flowCtrl = flowCtrl;}

	public EthAdvSetting getConn_ol_Ipv4_enabled() {	return conn_ol_Ipv4_enabled;	}
	public void setConn_ol_Ipv4_enabled(EthAdvSetting conn_ol_Ipv4_enabled) {	this.conn_ol_Ipv4_enabled = conn_ol_Ipv4_enabled;	}

	public EthAdvSetting getConn_ol_Ipv6_enabled() { return conn_ol_Ipv6_enabled;}
	public void setConn_ol_Ipv6_enabled(EthAdvSetting conn_ol_Ipv6_enabled) {this.conn_ol_Ipv6_enabled = conn_ol_Ipv6_enabled;}

	public EthAdvSetting getRssEnabled() {return rssEnabled;}
	public void setRssEnabled(EthAdvSetting rssEnabled) {	this.rssEnabled = rssEnabled;	}

	public EthAdvSetting getChksumIpv4_enabled() {	return chksumIpv4_enabled;}
	public void setChksumIpv4_enabled(EthAdvSetting chksumIpv4_enabled) {this.chksumIpv4_enabled = chksumIpv4_enabled;}

	public EthAdvSetting getChksumIpv6_enabled() {	return chksumIpv6_enabled;}
	public void setChksumIpv6_enabled(EthAdvSetting chksumIpv6_enabled) {this.chksumIpv6_enabled = chksumIpv6_enabled;}

	public EthAdvSetting getLsoV2Ipv4_enabled() {return lsoV2Ipv4_enabled;}
	public void setLsoV2Ipv4_enabled(EthAdvSetting lsoV2Ipv4_enabled) {	this.lsoV2Ipv4_enabled = lsoV2Ipv4_enabled;	}

	public EthAdvSetting getLsoV2Ipv6_enabled() {return lsoV2Ipv6_enabled;}
	public void setLsoV2Ipv6_enabled(EthAdvSetting lsoV2Ipv6_enabled) {	this.lsoV2Ipv6_enabled = lsoV2Ipv6_enabled;}

	public EthAdvSetting getReceiveBuffers() {return receiveBuffers;}
	public void setReceiveBuffers(EthAdvSetting receiveBuffers) {this.receiveBuffers = receiveBuffers;	}

	public EthAdvSetting getTransmitBuffers() {	return transmitBuffers;}
	public void setTransmitBuffers(EthAdvSetting transmitBuffers) {	this.transmitBuffers = transmitBuffers;		}

	public EthAdvSetting getJumboPacket() {	return jumboPacket;	}
	public void setJumboPacket(EthAdvSetting jumboPacket) {	this.jumboPacket = jumboPacket;	}

	public EthAdvSetting getSriovEnabled() {	return sriovEnabled;	}
	public void setSriovEnabled(EthAdvSetting sriovEnabled) {this.sriovEnabled = sriovEnabled;		}

	public EthAdvSetting getEn_task_ol_enabled() {	return en_task_ol_enabled;	}
	public void setEn_task_ol_enabled(EthAdvSetting en_task_ol_enabled) {this.en_task_ol_enabled = en_task_ol_enabled;}

	public EthAdvSetting getInterruptModeration_enabled() { return interruptModeration_enabled; }
	public void setInterruptModeration_enabled(EthAdvSetting interruptModeration_enabled) { this.interruptModeration_enabled = interruptModeration_enabled; }

	public EthAdvSetting getMaxNumOfRssQueues() {return maxNumOfRssQueues;		}
	public void setMaxNumOfRssQueues(EthAdvSetting maxNumOfRssQueues) {	this.maxNumOfRssQueues = maxNumOfRssQueues; }

	public EthAdvSetting getQosEnabled() {	return qosEnabled;}
	public void setQosEnabled(EthAdvSetting qosEnabled) {this.qosEnabled = qosEnabled;	}

	public EthAdvSetting getRscIpv4_enabled() {		return rscIpv4_enabled;	}
	public void setRscIpv4_enabled(EthAdvSetting rscIpv4_enabled) {this.rscIpv4_enabled = rscIpv4_enabled;	}

	public EthAdvSetting getRscIpv6_enabled() {	return rscIpv6_enabled;}
	public void setRscIpv6_enabled(EthAdvSetting rscIpv6_enabled) {	this.rscIpv6_enabled = rscIpv6_enabled;	}

	public EthAdvSetting getRssBaseProcNumber() {	return rssBaseProcNumber;}
	public void setRssBaseProcNumber(EthAdvSetting rssBaseProcNumber) {	this.rssBaseProcNumber = rssBaseProcNumber;}

	public EthAdvSetting getRx_cpu() {	return rx_cpu;	}
	public void setRx_cpu(EthAdvSetting rx_cpu) {this.rx_cpu = rx_cpu;	}

	public EthAdvSetting getTx_cpu() {	return tx_cpu;	}
	public void setTx_cpu(EthAdvSetting tx_cpu) {this.tx_cpu = tx_cpu;	}

	public EthAdvSetting getVmqEnabled() { return vmqEnabled;}
	public void setVmqEnabled(EthAdvSetting vmqEnabled) {	this.vmqEnabled = vmqEnabled;}

	public EthAdvSetting getWakeOnMagicPacket_enabled() { return wakeOnMagicPacket_enabled;	}
	public void setWakeOnMagicPacket_enabled(EthAdvSetting wakeOnMagicPacket_enabled) {this.wakeOnMagicPacket_enabled = wakeOnMagicPacket_enabled;}

	public EthAdvSetting getWakeOnPatternMatch_enabled() { return wakeOnPatternMatch_enabled; }
	public void setWakeOnPatternMatch_enabled(EthAdvSetting wakeOnPatternMatch_enabled) { this.wakeOnPatternMatch_enabled = wakeOnPatternMatch_enabled; }

	public EthAdvSetting getWakeUpCapability() { return wakeUpCapability; }
	public void setWakeUpCapability(EthAdvSetting wakeUpCapability) { this.wakeUpCapability = wakeUpCapability;}

	public EthAdvSetting getChksum_enabled() {return chksum_enabled;	}
	public void setChksum_enabled(EthAdvSetting chksum_enabled) {this.chksum_enabled = chksum_enabled;	}

	public EthAdvSetting getTcpSegOffload_enabled() { return tcpSegOffload_enabled; }
	public void setTcpSegOffload_enabled(EthAdvSetting tcpSegOffload_enabled) { this.tcpSegOffload_enabled = tcpSegOffload_enabled; }

	/**
	 * Replacing tcpipConfig drops the empty-string defaults set in the constructor. Passing null
	 * makes toString print null after the TCPIP heading.
	 */
	public IscsiTcpIPConfigDTO getTcpipConfig() {return tcpipConfig;}
	public void setTcpipConfig(IscsiTcpIPConfigDTO tcpipConfig) {	this.tcpipConfig = tcpipConfig;	}

	
	/**
	 * No id is stored. setId discards its argument and getId always returns null, so two instances
	 * cannot be told apart by id.
	 */
	@Override public String getId() 		{			return null;	}
	@Override public void setId(String id) {		}

@Override
	public String getConfigType() 
	{
		// This fixed key marks the model as adapter network info. EthPortInfoDTO returns its own
		// key, and EthAdvSetting returns null.
		return "M_ETHERNET_NETWORK_INFO";
	}
	
	
	@Override
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		// The header text reads EthAdapterInfoDTO2 rather than the class name, so any search of
		// logs must use that text.
		buffer.append( "EthAdapterInfoDTO2 { \n");

		// Each entry is a label, tabs for alignment, a colon, and then the setting's toString. For
		// a fresh object, entry 3 comes out as 3. speedDuplex, the tabs, then : [CurrentValue =
		// NA,\tETHPROPERTYMAP = NA] and a space and newline.
		buffer.append( "1. localAdminAddr \t\t\t\t: " +locallyAdminAddress+ " \n");
		buffer.append( "2. priorityVLANTag \t\t\t\t: " +priorityVLANTag+ " \n");
		buffer.append( "3. speedDuplex \t\t\t\t\t: " +speedDuplex+ " \n");
		buffer.append( "4. flowCtrl \t\t\t\t\t\t: " +flowCtrl+ " \n");
		buffer.append( "5. conn_ol_Ipv4_enabled \t\t\t: " +conn_ol_Ipv4_enabled+ " \n");
		buffer.append( "6. conn_ol_Ipv6_enabled \t\t\t: " +conn_ol_Ipv6_enabled+ " \n");
		buffer.append( "7. rssEnabled \t\t\t\t\t: " +rssEnabled+ " \n");
		buffer.append( "8. chksumIpv4_enabled \t\t\t: " +chksumIpv4_enabled+ " \n");
		buffer.append( "9. chksumIpv6_enabled \t\t\t: " +chksumIpv6_enabled+ " \n");
		buffer.append( "10. lsoV2Ipv4_enabled \t\t\t: " +lsoV2Ipv4_enabled+ " \n");
		buffer.append( "11. lsoV2Ipv6_enabled \t\t\t: " +lsoV2Ipv6_enabled+ " \n");
		buffer.append( "12. receiveBuffers \t\t\t\t: " +receiveBuffers+ " \n");
		buffer.append( "13. transmitBuffers \t\t\t\t: " +transmitBuffers+ " \n");
		buffer.append( "14. jumboPacket \t\t\t\t\t: " +jumboPacket+ " \n");
		buffer.append( "15. sriovEnabled \t\t\t\t: " +sriovEnabled+ " \n");
	
		// The numbering jumps from 15 to 20 here, so the printed labels run 1 to 15 and then 20 to
		// 31.
		buffer.append( "20. en_task_ol_enabled \t\t\t: " +en_task_ol_enabled+ " \n");	
		buffer.append( "21. interruptModeration_enabled \t: " +interruptModeration_enabled+ " \n");	
		buffer.append( "22. maxNumOfRssQueues \t\t\t: " +maxNumOfRssQueues+ " \n");		
		buffer.append( "23. qosEnabled \t\t\t\t\t: " +qosEnabled+ " \n");
		buffer.append( "24. rscIpv4_enabled \t\t\t\t: " +rscIpv4_enabled+ " \n");
		buffer.append( "25. rscIpv6_enabled \t\t\t\t: " +rscIpv6_enabled+ " \n");
		buffer.append( "26. rssBaseProcNumber \t\t\t: " +rssBaseProcNumber+ " \n");
		buffer.append( "27. rx_cpu \t\t\t\t\t\t: " +rx_cpu+ " \n");
		buffer.append( "28. tx_cpu \t\t\t\t\t\t: " +tx_cpu+ " \n");
		buffer.append( "29. vmqEnabled \t\t\t\t\t: " +vmqEnabled+ " \n");

		buffer.append( "30. wakeOnMagicPacket_enabled \t: " +wakeOnMagicPacket_enabled+ " \n");
		buffer.append( "31. wakeOnPatternMatch_enabled \t: " +wakeOnPatternMatch_enabled+ " \n");

		buffer.append( "Linux_1. wakeUpCapability \t\t: " +wakeUpCapability+ " \n");
		buffer.append( "Linux_2. chksum_enabled \t\t\t: " +chksum_enabled+ " \n");
		buffer.append( "Linux_3. tcpSegOffload_enabled \t: " +tcpSegOffload_enabled+ " \n");

		// tcpipConfig's own string follows the heading directly, with no newline added after it.
		// The closing brace therefore starts a fresh line only if that string ends with one.
		buffer.append( "TCPIP Configuration:\n" +tcpipConfig);
		
		buffer.append( "} \n");
		
		return buffer.toString();
	}
		
}
