/*
 * Holds the state of one iSCSI session and its connection as text, one String per attribute, with
 * a getter and a setter for each. Values are stored exactly as given and never parsed or checked,
 * so numeric ones such as burst lengths or octet counts must be converted by whoever reads them,
 * and any attribute that is not filled stays null. The object has no id and reports one fixed
 * config type, and toString dumps every attribute in declaration order.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * DTO of one session (and its connection) of an iSCSI port to a target. The caller sets TargetName and
 * SessionID; the adapter library fills in the rest.
 */
public class IscsiTargetSessionInfoDTO extends DomainConfigModel {

	private String TargetName;
	private String SessionID;
	private String InitiatorName;
	private String SessionStatus;
	/**
	 * ISID and TSIH are the two halves of an iSCSI session identifier under the iSCSI standard:
	 * the initiator chooses the ISID and the target assigns the TSIH. ISIDQualifier is kept as a
	 * separate string.
	 */
	private String ISID;
	private String ISIDQualifier;
	private String TSIH;
	private String iSCSIBoot;
	/**
	 * InitialR2T through DefaultTimeToRetain carry iSCSI operational keys negotiated at login.
	 * Yes/no keys and numbers alike are plain strings here, so a MaxBurstLength of 262144, for
	 * example, arrives as the text "262144".
	 */
	private String InitialR2T;
	private String ImmediateData;
	/**
	 * MaxConnections is a limit for the whole session, while the connection fields below describe
	 * a single connection.
	 */
	private String MaxConnections;
	private String MaxOutstandingR2T;
	private String FirstBurstLength;
	private String MaxBurstLength;
	private String ErrorRecoveryLevel;
	private String DataPDUInOrder;
	private String DataSequenceInOrder;
	private String DefaultTimeToWait;
	private String DefaultTimeToRetain;
	/**
	 * SessionDirection is stored as given; nothing here maps it to a fixed set of values.
	 */
	private String SessionDirection;
	/**
	 * CommandPDUs through ConnectionTimeOutErrors hold counts as text, so comparing or summing
	 * them needs a numeric parse first. A count above Integer.MAX_VALUE, such as 3000000000
	 * octets, needs Long.parseLong rather than Integer.parseInt.
	 */
	private String CommandPDUs;
	private String ResponsePDUs;
	private String XmtDataOctets;
	private String RecvDataOctets;
	private String DigestErrors;
	private String FormatErrors;
	private String ConnectionTimeOutErrors;
	private String SessionTargetAlias;
	/**
	 * From here on, the fields describe the session's connection rather than the session itself.
	 */
	private String iSCSIConnectionID;
	private String ConnectionStatus;
	private String SourceIP;
	private String SourcePort;
	private String DestinationIP;
	private String DestinationPort;
	/**
	 * RedirectDireDestIP and RedirectDireDestPort sit beside DestinationIP and DestinationPort as
	 * a second address pair. Each is stored independently, so one may be set without the other.
	 */
	private String RedirectDireDestIP;
	private String RedirectDireDestPort;
	/**
	 * AuthMethod, HeaderDigest, DataDigest and MaxRecvDataSegmentLength are keys that the iSCSI
	 * standard negotiates per connection, which is why they follow the connection fields. TCPMSS
	 * is the TCP maximum segment size of that connection.
	 */
	private String AuthMethod;
	private String HeaderDigest;
	private String DataDigest;
	private String MaxRecvDataSegmentLength;
	private String TCPMSS;

	public String getTargetName() {
		return TargetName;
	}

	/**
	 * setTargetName and setSessionID are the setters a caller uses to choose the session; the
	 * remaining setters serve whatever fills in the result.
	 */
	public void setTargetName(String targetName) {
		this.TargetName = targetName;
	}

	public String getSessionID() {
		return SessionID;
	}

	public void setSessionID(String sessionID) {
		this.SessionID = sessionID;
	}

	public String getInitiatorName() {
		return InitiatorName;
	}

	public void setInitiatorName(String initiatorName) {
		this.InitiatorName = initiatorName;
	}

	public String getSessionStatus() {
		return SessionStatus;
	}

	public void setSessionStatus(String sessionStatus) {
		this.SessionStatus = sessionStatus;
	}

	/**
	 * getISID and setISID give the JavaBeans property name ISID, which stays uppercase because its
	 * first two letters are capitals.
	 */
	public String getISID() {
		return ISID;
	}

	public void setISID(String iSID) {
		this.ISID = iSID;
	}

	public String getISIDQualifier() {
		return ISIDQualifier;
	}

	public void setISIDQualifier(String iSIDQualifier) {
		this.ISIDQualifier = iSIDQualifier;
	}

	public String getTSIH() {
		return TSIH;
	}

	public void setTSIH(String tSIH) {
		this.TSIH = tSIH;
	}

	/**
	 * The lowercase i after get makes the JavaBeans property name iSCSIBoot, the same as the
	 * field, for anything that reads this DTO by property name through introspection. Renaming the
	 * method to getISCSIBoot would change that name to ISCSIBoot.
	 */
	public String getiSCSIBoot() {
		return iSCSIBoot;
	}

	public void setiSCSIBoot(String iSCSIBoot) {
		this.iSCSIBoot = iSCSIBoot;
	}

	public String getInitialR2T() {
		return InitialR2T;
	}

	public void setInitialR2T(String initialR2T) {
		this.InitialR2T = initialR2T;
	}

	public String getImmediateData() {
		return ImmediateData;
	}

	public void setImmediateData(String immediateData) {
		this.ImmediateData = immediateData;
	}

	public String getMaxConnections() {
		return MaxConnections;
	}

	public void setMaxConnections(String maxConnections) {
		this.MaxConnections = maxConnections;
	}

	public String getMaxOutstandingR2T() {
		return MaxOutstandingR2T;
	}

	public void setMaxOutstandingR2T(String maxOutstandingR2T) {
		this.MaxOutstandingR2T = maxOutstandingR2T;
	}

	public String getFirstBurstLength() {
		return FirstBurstLength;
	}

	public void setFirstBurstLength(String firstBurstLength) {
		this.FirstBurstLength = firstBurstLength;
	}

	public String getMaxBurstLength() {
		return MaxBurstLength;
	}

	public void setMaxBurstLength(String maxBurstLength) {
		this.MaxBurstLength = maxBurstLength;
	}

	public String getErrorRecoveryLevel() {
		return ErrorRecoveryLevel;
	}

	public void setErrorRecoveryLevel(String errorRecoveryLevel) {
		this.ErrorRecoveryLevel = errorRecoveryLevel;
	}

	public String getDataPDUInOrder() {
		return DataPDUInOrder;
	}

	public void setDataPDUInOrder(String dataPDUInOrder) {
		this.DataPDUInOrder = dataPDUInOrder;
	}

	public String getDataSequenceInOrder() {
		return DataSequenceInOrder;
	}

	public void setDataSequenceInOrder(String dataSequenceInOrder) {
		this.DataSequenceInOrder = dataSequenceInOrder;
	}

	public String getDefaultTimeToWait() {
		return DefaultTimeToWait;
	}

	public void setDefaultTimeToWait(String defaultTimeToWait) {
		this.DefaultTimeToWait = defaultTimeToWait;
	}

	public String getDefaultTimeToRetain() {
		return DefaultTimeToRetain;
	}

	public void setDefaultTimeToRetain(String defaultTimeToRetain) {
		this.DefaultTimeToRetain = defaultTimeToRetain;
	}

	public String getSessionDirection() {
		return SessionDirection;
	}

	public void setSessionDirection(String sessionDirection) {
		this.SessionDirection = sessionDirection;
	}

	public String getCommandPDUs() {
		return CommandPDUs;
	}

	public void setCommandPDUs(String commandPDUs) {
		this.CommandPDUs = commandPDUs;
	}

	public String getResponsePDUs() {
		return ResponsePDUs;
	}

	public void setResponsePDUs(String responsePDUs) {
		this.ResponsePDUs = responsePDUs;
	}

	public String getXmtDataOctets() {
		return XmtDataOctets;
	}

	public void setXmtDataOctets(String xmtDataOctets) {
		this.XmtDataOctets = xmtDataOctets;
	}

	public String getRecvDataOctets() {
		return RecvDataOctets;
	}

	public void setRecvDataOctets(String recvDataOctets) {
		this.RecvDataOctets = recvDataOctets;
	}

	public String getDigestErrors() {
		return DigestErrors;
	}

	public void setDigestErrors(String digestErrors) {
		this.DigestErrors = digestErrors;
	}

	public String getFormatErrors() {
		return FormatErrors;
	}

	public void setFormatErrors(String formatErrors) {
		this.FormatErrors = formatErrors;
	}

	public String getConnectionTimeOutErrors() {
		return ConnectionTimeOutErrors;
	}

	public void setConnectionTimeOutErrors(String connectionTimeOutErrors) {
		this.ConnectionTimeOutErrors = connectionTimeOutErrors;
	}

	public String getSessionTargetAlias() {
		return SessionTargetAlias;
	}

	public void setSessionTargetAlias(String sessionTargetAlias) {
		this.SessionTargetAlias = sessionTargetAlias;
	}

	/**
	 * Same naming as getiSCSIBoot: the property seen through introspection is iSCSIConnectionID.
	 */
	public String getiSCSIConnectionID() {
		return iSCSIConnectionID;
	}

	public void setiSCSIConnectionID(String iSCSIConnectionID) {
		this.iSCSIConnectionID = iSCSIConnectionID;
	}

	public String getConnectionStatus() {
		return ConnectionStatus;
	}

	public void setConnectionStatus(String connectionStatus) {
		this.ConnectionStatus = connectionStatus;
	}

	public String getSourceIP() {
		return SourceIP;
	}

	public void setSourceIP(String sourceIP) {
		this.SourceIP = sourceIP;
	}

	public String getSourcePort() {
		return SourcePort;
	}

	public void setSourcePort(String sourcePort) {
		this.SourcePort = sourcePort;
	}

	public String getDestinationIP() {
		return DestinationIP;
	}

	public void setDestinationIP(String destinationIP) {
		this.DestinationIP = destinationIP;
	}

	public String getDestinationPort() {
		return DestinationPort;
	}

	public void setDestinationPort(String destinationPort) {
		this.DestinationPort = destinationPort;
	}

	public String getRedirectDireDestIP() {
		return RedirectDireDestIP;
	}

	public void setRedirectDireDestIP(String redirectDireDestIP) {
		this.RedirectDireDestIP = redirectDireDestIP;
	}

	public String getRedirectDireDestPort() {
		return RedirectDireDestPort;
	}

	public void setRedirectDireDestPort(String redirectDireDestPort) {
		this.RedirectDireDestPort = redirectDireDestPort;
	}

	public String getAuthMethod() {
		return AuthMethod;
	}

	public void setAuthMethod(String authMethod) {
		this.AuthMethod = authMethod;
	}

	public String getHeaderDigest() {
		return HeaderDigest;
	}

	public void setHeaderDigest(String headerDigest) {
		this.HeaderDigest = headerDigest;
	}

	public String getDataDigest() {
		return DataDigest;
	}

	public void setDataDigest(String dataDigest) {
		this.DataDigest = dataDigest;
	}

	public String getMaxRecvDataSegmentLength() {
		return MaxRecvDataSegmentLength;
	}

	public void setMaxRecvDataSegmentLength(String maxRecvDataSegmentLength) {
		this.MaxRecvDataSegmentLength = maxRecvDataSegmentLength;
	}

	public String getTCPMSS() {
		return TCPMSS;
	}

	public void setTCPMSS(String tCPMSS) {
		this.TCPMSS = tCPMSS;
	}

	/**
	 * No id of its own: getId always returns null and setId ignores its argument, so objects of
	 * this class cannot be told apart by id.
	 */
	public String getId() {
		return null;
	}

	public void setId(String id) {

	}

	/**
	 * Every session object reports the same fixed config type, whichever target or session it
	 * describes.
	 */
	public String getConfigType() {
		return "M_iSCSI_TARGET_SESSION";
	}

	/**
	 * Writes one line per field in declaration order, each as name, colon and value, with null for
	 * anything unset. The whole text is wrapped in braces after the class name.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("IscsiTargetSessionInfoDTO { \n");
		buf.append("TargetName : " + this.TargetName + "\n");
		buf.append("SessionID : " + this.SessionID + "\n");
		buf.append("InitiatorName : " + this.InitiatorName + "\n");
		buf.append("SessionStatus : " + this.SessionStatus + "\n");
		buf.append("ISID : " + this.ISID + "\n");
		buf.append("ISIDQualifier : " + this.ISIDQualifier + "\n");
		buf.append("TSIH : " + this.TSIH + "\n");
		buf.append("iSCSIBoot : " + this.iSCSIBoot + "\n");
		buf.append("InitialR2T : " + this.InitialR2T + "\n");
		buf.append("ImmediateData : " + this.ImmediateData + "\n");
		buf.append("MaxConnections : " + this.MaxConnections + "\n");
		buf.append("MaxOutstandingR2T : " + this.MaxOutstandingR2T + "\n");
		buf.append("FirstBurstLength : " + this.FirstBurstLength + "\n");
		buf.append("MaxBurstLength : " + this.MaxBurstLength + "\n");
		buf.append("ErrorRecoveryLevel : " + this.ErrorRecoveryLevel + "\n");
		buf.append("DataPDUInOrder : " + this.DataPDUInOrder + "\n");
		buf.append("DataSequenceInOrder : " + this.DataSequenceInOrder + "\n");
		buf.append("DefaultTimeToWait : " + this.DefaultTimeToWait + "\n");
		buf.append("DefaultTimeToRetain : " + this.DefaultTimeToRetain + "\n");
		buf.append("SessionDirection : " + this.SessionDirection + "\n");
		buf.append("CommandPDUs : " + this.CommandPDUs + "\n");
		buf.append("ResponsePDUs : " + this.ResponsePDUs + "\n");
		buf.append("XmtDataOctets : " + this.XmtDataOctets + "\n");
		buf.append("RecvDataOctets : " + this.RecvDataOctets + "\n");
		buf.append("DigestErrors : " + this.DigestErrors + "\n");
		buf.append("FormatErrors : " + this.FormatErrors + "\n");
		buf.append("ConnectionTimeOutErrors : " + this.ConnectionTimeOutErrors + "\n");
		buf.append("SessionTargetAlias : " + this.SessionTargetAlias + "\n");
		buf.append("iSCSIConnectionID : " + this.iSCSIConnectionID + "\n");
		buf.append("ConnectionStatus : " + this.ConnectionStatus + "\n");
		buf.append("SourceIP : " + this.SourceIP + "\n");
		buf.append("SourcePort : " + this.SourcePort + "\n");
		buf.append("DestinationIP : " + this.DestinationIP + "\n");
		buf.append("DestinationPort : " + this.DestinationPort + "\n");
		buf.append("RedirectDireDestIP : " + this.RedirectDireDestIP + "\n");
		buf.append("RedirectDireDestPort : " + this.RedirectDireDestPort + "\n");
		// AuthMethod is printed as stored; this DTO holds no CHAP names or secrets, so nothing is
		// masked.
		buf.append("AuthMethod : " + this.AuthMethod + "\n");
		buf.append("HeaderDigest : " + this.HeaderDigest + "\n");
		buf.append("DataDigest : " + this.DataDigest + "\n");
		buf.append("MaxRecvDataSegmentLength : " + this.MaxRecvDataSegmentLength + "\n");
		buf.append("TCPMSS : " + this.TCPMSS + "\n");
		buf.append("}\n");
		return buf.toString();
	}
}
