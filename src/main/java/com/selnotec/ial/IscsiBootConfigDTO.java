package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * Holds iSCSI boot settings as plain text, one field per setting, with separate primary and
 * secondary target blocks. No setter checks or converts its input, so null, empty or malformed
 * values are stored exactly as given.
 */
public class IscsiBootConfigDTO extends DomainConfigModel
{

	/**
	 * Each getter, setter and toString line is written by hand against these field names (for
	 * example getiSCSIName for iSCSIName and getIPAddress for IPAddress). Adding or renaming a
	 * field means updating all three together.
	 */
	private String TCP_DHCP ;
	private String ISCSI_DHCP ;
	private String CHAP ;
	private String ISCSITargetBoot ;
	private String LUNRetryCount ;
	private String HBABootMode ;
	private String LinkUpDelay ;
	private String DHCP_Vendor_ID ;
	private String IPAddress ;
	private String SubnetMask ;
	private String DefaultGateway ;
	private String iSCSIName;
	private String InitiatorCHAPName ;
	/**
	 * This secret and the two target secrets are masked in toString. Any new secret field needs
	 * the same masking there.
	 */
	private String InitiatorSecret ;
	private String Connect_Primary ;
	private String IPAddress_Primary ;
	private String Port_Primary ;
	private String BootLun_Primary ;
	private String iSCSIName_Primary ;
	private String TargetCHAPName_Primary ;
	private String TargetSecret_Primary ;
	private String Connect_Secondary ;
	private String IPAddress_Secondary ;
	private String Port_Secondary ;
	private String BootLun_Secondary ;
	private String iSCSIName_Secondary ;
	private String TargetCHAPName_Secondary ;
	private String TargetSecret_Secondary ;
	private String MPIO_Target_Name ;
	private String MPIO_Target_Portal;
	private String MPIO_Enabled;
	private String Secondary_MAC ;
	
	/**
	 * @return the dHCP_Vendor_ID
	 */
	public String getDHCP_Vendor_ID() {
		return DHCP_Vendor_ID;
	}
	/**
	 * @param dHCP_Vendor_ID the dHCP_Vendor_ID to set
	 */
	public void setDHCP_Vendor_ID(String dHCP_Vendor_ID) {
		DHCP_Vendor_ID = dHCP_Vendor_ID;
	}
	
	public String getSecondary_MAC()
	{
		return Secondary_MAC;
	}
	
	public void setSecondary_MAC(String Secondary_MAC)
	{
		this.Secondary_MAC = Secondary_MAC;
	}
	
	
	/**
	 * @return the mPIO_Enabled
	 */
	public String getMPIO_Enabled() {
		return MPIO_Enabled;
	}
	/**
	 * @param mPIO_Enabled the mPIO_Enabled to set
	 */
	public void setMPIO_Enabled(String mPIO_Enabled) {
		MPIO_Enabled = mPIO_Enabled;
	}
	/**
	 * @return the mPIO_Target_Portal
	 */
	public String getMPIO_Target_Portal() {
		return MPIO_Target_Portal;
	}
	/**
	 * @return the linkUpDelay
	 */
	public String getLinkUpDelay() {
		return LinkUpDelay;
	}
	/**
	 * @param linkUpDelay the linkUpDelay to set
	 */
	public void setLinkUpDelay(String linkUpDelay) 
	{
		LinkUpDelay = linkUpDelay;
	}
	/**
	 * @param mPIO_Target_Portal the mPIO_Target_Portal to set
	 */
	public void setMPIO_Target_Portal(String mPIO_Target_Portal) {
		MPIO_Target_Portal = mPIO_Target_Portal;
	}
	
	/**
	 * @return the mPIO_Target_Name
	 */
	public String getMPIO_Target_Name() {
		return MPIO_Target_Name;
	}
	/**
	 * @param mPIO_Target_Name the mPIO_Target_Name to set
	 */
	public void setMPIO_Target_Name(String mPIO_Target_Name) {
		MPIO_Target_Name = mPIO_Target_Name;
	}
	/**
	 * @return the tCP_DHCP
	 */
	public String getTCP_DHCP() {
		return TCP_DHCP;
	}
	/**
	 * @param tCP_DHCP the tCP_DHCP to set
	 */
	public void setTCP_DHCP(String tCP_DHCP) {
		TCP_DHCP = tCP_DHCP;
	}
	
	/**
	 * @return the iSCSI_DHCP
	 */
	public String getISCSI_DHCP() {
		return ISCSI_DHCP;
	}
	/**
	 * @param iSCSI_DHCP the iSCSI_DHCP to set
	 */
	public void setISCSI_DHCP(String iSCSI_DHCP) {
		ISCSI_DHCP = iSCSI_DHCP;
	}
	/**
	 * @return the cHAP
	 */
	public String getCHAP() {
		return CHAP;
	}
	/**
	 * @param cHAP the cHAP to set
	 */
	public void setCHAP(String cHAP) {
		CHAP = cHAP;
	}
	/**
	 * @return the iSCSITargetBoot
	 */
	public String getISCSITargetBoot() {
		return ISCSITargetBoot;
	}
	/**
	 * @param iSCSITargetBoot the iSCSITargetBoot to set
	 */
	public void setISCSITargetBoot(String iSCSITargetBoot) {
		ISCSITargetBoot = iSCSITargetBoot;
	}
	/**
	 * @return the lUNRetryCount
	 */
	public String getLUNRetryCount() {
		return LUNRetryCount;
	}
	/**
	 * @param lUNRetryCount the lUNRetryCount to set
	 */
	public void setLUNRetryCount(String lUNRetryCount) {
		LUNRetryCount = lUNRetryCount;
	}
	/**
	 * @return the hBABootMode
	 */
	public String getHBABootMode() {
		return HBABootMode;
	}
	/**
	 * @param hBABootMode the hBABootMode to set
	 */
	public void setHBABootMode(String hBABootMode) {
		HBABootMode = hBABootMode;
	}
	/**
	 * @return the iPAddress
	 */
	public String getIPAddress() {
		return IPAddress;
	}
	/**
	 * @param iPAddress the iPAddress to set
	 */
	public void setIPAddress(String iPAddress) {
		IPAddress = iPAddress;
	}
	/**
	 * @return the subnetMask
	 */
	public String getSubnetMask() {
		return SubnetMask;
	}
	/**
	 * @param subnetMask the subnetMask to set
	 */
	public void setSubnetMask(String subnetMask) {
		SubnetMask = subnetMask;
	}
	/**
	 * @return the defaultGateway
	 */
	public String getDefaultGateway() {
		return DefaultGateway;
	}
	/**
	 * @param defaultGateway the defaultGateway to set
	 */
	public void setDefaultGateway(String defaultGateway) {
		DefaultGateway = defaultGateway;
	}
	/**
	 * @return the iSCSIName
	 */
	public String getiSCSIName() {
		return iSCSIName;
	}
	/**
	 * @param iSCSIName the iSCSIName to set
	 */
	public void setiSCSIName(String iSCSIName) {
		this.iSCSIName = iSCSIName;
	}
	/**
	 * @return the initiatorCHAPName
	 */
	public String getInitiatorCHAPName() {
		return InitiatorCHAPName;
	}
	/**
	 * @param initiatorCHAPName the initiatorCHAPName to set
	 */
	public void setInitiatorCHAPName(String initiatorCHAPName) {
		InitiatorCHAPName = initiatorCHAPName;
	}
	/**
	 * @return the initiatorSecret
	 */
	public String getInitiatorSecret() {
		return InitiatorSecret;
	}
	/**
	 * @param initiatorSecret the initiatorSecret to set
	 */
	public void setInitiatorSecret(String initiatorSecret) {
		InitiatorSecret = initiatorSecret;
	}
	/**
	 * @return the connect_Primary
	 */
	public String getConnect_Primary() {
		return Connect_Primary;
	}
	/**
	 * @param connect_Primary the connect_Primary to set
	 */
	public void setConnect_Primary(String connect_Primary) {
		Connect_Primary = connect_Primary;
	}
	/**
	 * @return the iPAddress_Primary
	 */
	public String getIPAddress_Primary() {
		return IPAddress_Primary;
	}
	/**
	 * @param iPAddress_Primary the iPAddress_Primary to set
	 */
	public void setIPAddress_Primary(String iPAddress_Primary) {
		IPAddress_Primary = iPAddress_Primary;
	}
	/**
	 * @return the port_Primary
	 */
	public String getPort_Primary() {
		return Port_Primary;
	}
	/**
	 * @param port_Primary the port_Primary to set
	 */
	public void setPort_Primary(String port_Primary) {
		Port_Primary = port_Primary;
	}
	/**
	 * @return the bootLun_Primary
	 */
	public String getBootLun_Primary() {
		return BootLun_Primary;
	}
	/**
	 * @param bootLun_Primary the bootLun_Primary to set
	 */
	public void setBootLun_Primary(String bootLun_Primary) {
		BootLun_Primary = bootLun_Primary;
	}
	/**
	 * @return the iSCSIName_Primary
	 */
	public String getiSCSIName_Primary() {
		return iSCSIName_Primary;
	}
	/**
	 * @param iSCSIName_Primary the iSCSIName_Primary to set
	 */
	public void setiSCSIName_Primary(String iSCSIName_Primary) {
		this.iSCSIName_Primary = iSCSIName_Primary;
	}
	
	/**
	 * @return the targetCHAPName_Primary
	 */
	public String getTargetCHAPName_Primary() {
		return TargetCHAPName_Primary;
	}
	/**
	 * @param targetCHAPName_Primary the targetCHAPName_Primary to set
	 */
	public void setTargetCHAPName_Primary(String targetCHAPName_Primary) {
		TargetCHAPName_Primary = targetCHAPName_Primary;
	}
	/**
	 * @return the targetSecret_Primary
	 */
	public String getTargetSecret_Primary() {
		return TargetSecret_Primary;
	}
	/**
	 * @param targetSecret_Primary the targetSecret_Primary to set
	 */
	public void setTargetSecret_Primary(String targetSecret_Primary) {
		TargetSecret_Primary = targetSecret_Primary;
	}
	/**
	 * @return the connect_Secondary
	 */
	public String getConnect_Secondary() {
		return Connect_Secondary;
	}
	/**
	 * @param connect_Secondary the connect_Secondary to set
	 */
	public void setConnect_Secondary(String connect_Secondary) {
		Connect_Secondary = connect_Secondary;
	}
	/**
	 * @return the iPAddress_Secondary
	 */
	public String getIPAddress_Secondary() {
		return IPAddress_Secondary;
	}
	/**
	 * @param iPAddress_Secondary the iPAddress_Secondary to set
	 */
	public void setIPAddress_Secondary(String iPAddress_Secondary) {
		IPAddress_Secondary = iPAddress_Secondary;
	}
	/**
	 * @return the port_Secondary
	 */
	public String getPort_Secondary() {
		return Port_Secondary;
	}
	/**
	 * @param port_Secondary the port_Secondary to set
	 */
	public void setPort_Secondary(String port_Secondary) {
		Port_Secondary = port_Secondary;
	}
	/**
	 * @return the bootLun_Secondary
	 */
	public String getBootLun_Secondary() {
		return BootLun_Secondary;
	}
	/**
	 * @param bootLun_Secondary the bootLun_Secondary to set
	 */
	public void setBootLun_Secondary(String bootLun_Secondary) {
		BootLun_Secondary = bootLun_Secondary;
	}
	/**
	 * @return the iSCSIName_Secondary
	 */
	public String getiSCSIName_Secondary() {
		return iSCSIName_Secondary;
	}
	/**
	 * @param iSCSIName_Secondary the iSCSIName_Secondary to set
	 */
	public void setiSCSIName_Secondary(String iSCSIName_Secondary) {
		this.iSCSIName_Secondary = iSCSIName_Secondary;
	}
	/**
	 * @return the targetCHAPName_Secondary
	 */
	public String getTargetCHAPName_Secondary() {
		return TargetCHAPName_Secondary;
	}
	/**
	 * @param targetCHAPName_Secondary the targetCHAPName_Secondary to set
	 */
	public void setTargetCHAPName_Secondary(String targetCHAPName_Secondary) {
		TargetCHAPName_Secondary = targetCHAPName_Secondary;
	}
	/**
	 * @return the targetSecret_Secondary
	 */
	public String getTargetSecret_Secondary() {
		return TargetSecret_Secondary;
	}
	/**
	 * @param targetSecret_Secondary the targetSecret_Secondary to set
	 */
	public void setTargetSecret_Secondary(String targetSecret_Secondary) {
		TargetSecret_Secondary = targetSecret_Secondary;
	}
	/**
	 * No id is kept, and this always returns null.
	 */
	@Override
	public String getId() 
	{
		return null;
	}
	/**
	 * The argument is discarded, so an id set here can never be read back.
	 */
	@Override
	public void setId(String id) {
	}
	/**
	 * Returns the same key for every instance, whatever the fields hold.
	 */
	@Override
	public String getConfigType() 
	{
		return "M_ISCSI_BOOTCONFIG";
	}
	
	/**
	 * Builds a multi-line dump with one "name : value" line per field, each ending in " \n".
	 * Unmasked null fields print as "null". Lines follow the order in this method, not the field
	 * list, so LinkUpDelay comes before HBABootMode.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("IscsiBootConfigDTO { \n");
		sb.append("TCP_DHCP : " + TCP_DHCP + " \n");
		sb.append("ISCSI_DHCP : " + ISCSI_DHCP + " \n");
		sb.append("CHAP : " + CHAP + " \n");
		sb.append("ISCSITargetBoot : " + ISCSITargetBoot + " \n");
		sb.append("LUNRetryCount : " + LUNRetryCount + " \n");
		sb.append("LinkUpDelay : " + LinkUpDelay + " \n");
		sb.append("HBABootMode : " + HBABootMode + " \n");
		sb.append("DHCP_Vendor_ID : " + DHCP_Vendor_ID + " \n");
		sb.append("IPAddress : " + IPAddress + " \n");
		sb.append("SubnetMask : " + SubnetMask + " \n");
		sb.append("DefaultGateway : " + DefaultGateway + " \n");
		sb.append("iSCSIName : " + iSCSIName + " \n");
		sb.append("InitiatorCHAPName : " + InitiatorCHAPName + " \n");
		// Masking depends only on null. A null secret prints "null", and any other value, even an
		// empty string, prints "******". The output therefore shows whether a secret is set but
		// never its text.
		sb.append("InitiatorSecret : " + (InitiatorSecret == null ? null : "******") + " \n");
		sb.append("Connect_Primary : " + Connect_Primary + " \n");
		sb.append("IPAddress_Primary : " + IPAddress_Primary + " \n");
		sb.append("Port_Primary : " + Port_Primary + " \n");
		sb.append("BootLun_Primary : " + BootLun_Primary + " \n");
		sb.append("iSCSIName_Primary : " + iSCSIName_Primary + " \n");
		sb.append("TargetCHAPName_Primary : " + TargetCHAPName_Primary + " \n");
		// Same null-dependent masking as InitiatorSecret, so the primary target secret's text
		// never appears.
		sb.append("TargetSecret_Primary : " + (TargetSecret_Primary == null ? null : "******") + " \n");
		sb.append("Connect_Secondary : " + Connect_Secondary + " \n");
		sb.append("IPAddress_Secondary : " + IPAddress_Secondary + " \n");
		sb.append("Port_Secondary : " + Port_Secondary + " \n");
		sb.append("BootLun_Secondary : " + BootLun_Secondary + " \n");
		sb.append("iSCSIName_Secondary : " + iSCSIName_Secondary + " \n");
		sb.append("TargetCHAPName_Secondary : " + TargetCHAPName_Secondary + " \n");
		// Same null-dependent masking as InitiatorSecret, so the secondary target secret's text
		// never appears.
		sb.append("TargetSecret_Secondary : " + (TargetSecret_Secondary == null ? null : "******") + " \n");
		sb.append("MPIO_Enabled : " + MPIO_Enabled + " \n");
		sb.append("MPIO_Target_Name : " + MPIO_Target_Name + " \n");
		sb.append("MPIO_Target_Portal : " + MPIO_Target_Portal + " \n");
		sb.append("Secondary_MAC : " + Secondary_MAC + " \n");
		sb.append("} \n");
		return sb.toString();
		
	}
}
