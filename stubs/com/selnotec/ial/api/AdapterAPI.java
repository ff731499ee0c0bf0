package com.selnotec.ial.api;

import com.peltara.framework.model.DomainConfigModel;
import com.peltara.framework.utility.ConfigLogger;
import com.selnotec.ial.BcmNicPartCfgDTO;
import com.selnotec.ial.BcmNicPartFuncCfgDTO;
import com.selnotec.ial.BcmNicPartPortCfgDTO;
import com.selnotec.ial.CNUAdapterDTO;
import com.selnotec.ial.ErrorMessageDTO;
import com.selnotec.ial.EthAdapterInfoDTO;
import com.selnotec.ial.EthAdvSetting;
import com.selnotec.ial.EthPortInfoDTO;
import com.selnotec.ial.EthStatisticsDTO;
import com.selnotec.ial.FCoEBootConfigDTO;
import com.selnotec.ial.FCoEDiagFCPingTestRequestDTO;
import com.selnotec.ial.FCoEDiagFCPingTestResultDTO;
import com.selnotec.ial.FCoEPortInformationDTO;
import com.selnotec.ial.FCoEPortStatisticsDTO;
import com.selnotec.ial.FCoETargetLunDTO;
import com.selnotec.ial.FCoE_DCBCfgDTO;
import com.selnotec.ial.FCoE_DCBInfoDTO;
import com.selnotec.ial.FcoeETSInfo;
import com.selnotec.ial.FcoeLocalDCBInfo;
import com.selnotec.ial.FcoeMappedTargetInfoDTO;
import com.selnotec.ial.FcoePFCInfo;
import com.selnotec.ial.FcoePersistentTInfoDTO;
import com.selnotec.ial.FcoeRemoteDCBInfo;
import com.selnotec.ial.GenBCMBootConfig;
import com.selnotec.ial.GenBootConfigDetails;
import com.selnotec.ial.GenELXBootConfig;
import com.selnotec.ial.IscsiBootConfigDTO;
import com.selnotec.ial.IscsiDefaultDriverParametersDTO;
import com.selnotec.ial.IscsiDiagPingResultDTO;
import com.selnotec.ial.IscsiDiagPingTestDTO;
import com.selnotec.ial.IscsiInitiatorLoginDTO;
import com.selnotec.ial.IscsiIsnsDTO;
import com.selnotec.ial.IscsiPortInformationDTO;
import com.selnotec.ial.IscsiStatisticsDTO;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.IscsiTargetLoginDTO;
import com.selnotec.ial.IscsiTargetLogoutDTO;
import com.selnotec.ial.IscsiTargetLunDTO;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.selnotec.ial.IscsiTargetPortalLoginDTO;
import com.selnotec.ial.IscsiTargetSessionInfoDTO;
import com.selnotec.ial.IscsiTcpIPConfigDTO;
import com.selnotec.ial.PortWWNDTO;
import com.selnotec.ial.SingleFunctionPortCfgDTO;
import com.selnotec.ial.TargetPortDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN, NOT PRODUCT CODE. On the real product this class binds the adapters' management library (a native
 * library) and the converged network adapters behind it: a device these machines lack. This stand-in simulates one
 * host in memory instead, shared by every instance: two CNAs of two ports each ("Port 1", "Port 2") whose physical
 * functions carry Ethernet, FCoE and iSCSI, an iSCSI initiator with target portals, targets, LUNs and sessions, iSNS
 * servers, an FCoE fabric with targets, LUNs and persistent bindings, DCB settings, FCoE and iSCSI boot
 * configurations, NIC partitioning (NPAR / single function), Ethernet advanced settings and statistics.
 * <p>
 * Every set call changes what later get calls return; every get call returns new DTOs; a call that fails returns an
 * error status, false or null and sets the code that {@link #getLastErrorMessage()} returns. Nothing throws. All
 * addresses of the simulated network are 127.x.x.x. The methods are exactly those the program calls.
 * The README describes the simulated host.
 */
public class AdapterAPI {

	private static final ConfigLogger logger = ConfigLogger.getConfigLogger();

	/** Lock of the simulated host: calls come from the service thread and the JavaFX thread. */
	private static final Object HOST = new Object();

	// Status and error codes of the library
	private static final int SUCCESS = 0;
	private static final int REBOOT_REQUIRED = 201;
	private static final int NOT_FOUND = 0x101;
	private static final int INVALID_PARAMETER = 0x103;
	private static final int LINK_DOWN = 0x104;
	private static final int UNREACHABLE = 0x105;
	private static final int ALREADY_EXISTS = 0x106;
	private static final int IN_USE = 0x107;

	// Function types as PortWWNDTO reports them
	private static final int ETHERNET = 0;
	private static final int FCOE = 1;
	private static final int ISCSI = 2;
	private static final int ANY = -1;

	private static final String[] PERSONALITIES = { "Ethernet", "FCoE", "iSCSI" };
	private static final int PF_COUNT = 8;
	private static final String EMPTY_WWN = "00:00:00:00:00:00:00:00";
	private static final String NOT_AVAILABLE = "NOT AVAILABLE";

	// ---------------------------------------------------------------------------------------------
	// The simulated network: iSCSI storage, iSNS servers and the FCoE fabric

	/** iSCSI portals ("ip:port") of the storage network and the targets behind them. */
	private static final Map<String, String[]> PORTAL_TARGETS = new LinkedHashMap<String, String[]>();
	/** Capacities of the LUNs of each iSCSI target. */
	private static final Map<String, String[]> TARGET_LUNS = new HashMap<String, String[]>();
	/** iSNS servers of the network and the portal each has registered. */
	private static final Map<String, String> ISNS_SERVERS = new LinkedHashMap<String, String>();
	/** FCoE fabric targets: port WWN -> node WWN and the capacities of their LUNs. */
	private static final Map<String, String[]> FABRIC_TARGETS = new LinkedHashMap<String, String[]>();
	private static final String FABRIC_NAME = "10:00:00:05:1E:0A:0B:0C";
	private static final String GATEWAY = "127.0.0.1";
	/** DCB settings of the switch port (PFC on, PFC off, ETS priorities, ETS bandwidth, applications). */
	private static final String[] SWITCH_DCB = { "3", "0 1 2 4 5 6 7", "0:0 1 2 4 5 6 7,1:3", "0:50,1:50,2:0,3:0,4:0,5:0,6:0,7:0", "FCoE:3" };

	/** Ethernet advanced settings offered by the driver: name, default value, choices ("a||b") or range ("min##max##step"). */
	private static final String[][] ETH_ADVANCED = {
			{ "PriorityVLANTag", "Priority & VLAN Enabled", "Priority & VLAN Disabled||Priority Enabled||VLAN Enabled||Priority & VLAN Enabled" },
			{ "SpeedDuplex", "Auto Negotiation", "Auto Negotiation||1 Gbps Full Duplex||10 Gbps Full Duplex" },
			{ "FlowCtrl", "Rx & Tx Enabled", "Disabled||Rx Enabled||Tx Enabled||Rx & Tx Enabled" },
			{ "RssEnabled", "Enabled", "Disabled||Enabled" },
			{ "ChksumIpv4_enabled", "Rx & Tx Enabled", "Disabled||Rx Enabled||Tx Enabled||Rx & Tx Enabled" },
			{ "ChksumIpv6_enabled", "Rx & Tx Enabled", "Disabled||Rx Enabled||Tx Enabled||Rx & Tx Enabled" },
			{ "LsoV2Ipv4_enabled", "Enabled", "Disabled||Enabled" },
			{ "LsoV2Ipv6_enabled", "Enabled", "Disabled||Enabled" },
			{ "ReceiveBuffers", "1000", "500##4000##500" },
			{ "TransmitBuffers", "1000", "500##4000##500" },
			{ "JumboPacket", "1514", "1514||4088||9014" },
			{ "SriovEnabled", "Disabled", "Disabled||Enabled" },
			{ "InterruptModeration_enabled", "Enabled", "Disabled||Enabled" },
			{ "MaxNumOfRssQueues", "4", "1||2||4||8||16" },
			{ "QosEnabled", "Disabled", "Disabled||Enabled" },
			{ "RscIpv4_enabled", "Enabled", "Disabled||Enabled" },
			{ "RscIpv6_enabled", "Enabled", "Disabled||Enabled" },
			{ "RssBaseProcNumber", "0", "0##63##1" },
			{ "VmqEnabled", "Enabled", "Disabled||Enabled" },
			{ "WakeOnMagicPacket_enabled", "Disabled", "Disabled||Enabled" },
			{ "WakeOnPatternMatch_enabled", "Disabled", "Disabled||Enabled" } };

	/** TCP/IP settings of a port, as IscsiTcpIPConfigDTO names them. */
	private static final String[] TCPIP = { "DHCPEnabled", "IPAddress", "SubnetMask", "Gateway", "DHCPEnabledIpv6",
			"StaticIpv6", "GatewayIpv6", "StaticPrefixlen", "VlanEnabled", "VlanID", "VlanPriority", "MaxFrameSize" };

	/** Ethernet counters and what each grows by between two reads while the link is up. */
	private static final String[] ETH_STATISTICS = { "TxTotalBytes", "TxTotalFrames", "TxUnicastFrames",
			"TxMulticastFrames", "TxBroadcastFrames", "TxErrors", "TxDiscards", "TxQueueLength", "TxUnderrunFrames",
			"TxOneCollisionFrames", "TxMoreCollisionFrames", "TxMaxCollisionFrames", "TxLateCollisionFrames",
			"TxDefferedFrames", "RxTotalBytes", "RxTotalFrames", "RxUnicastFrames", "RxMulticastFrames",
			"RxBroadcastFrames", "RxErrors", "rxDiscards", "RxOverrunFrames", "RxCRCErrorFrames",
			"RxAlignmentErrorFrames", "RxNoBufferFrames", "TcpIpv4ConnectionCnt", "TcpIpv6ConnectionCnt",
			"TcpIpv4ErrCnt", "TcpIpv6ErrCnt" };
	private static final long[] ETH_TRAFFIC = { 960000, 1200, 1150, 30, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1440000, 1800,
			1720, 50, 30, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0 };

	/** FCoE counters (RxBytes is set through setRxWords) and their growth between two reads while the link is up. */
	private static final String[] FCOE_STATISTICS = { "TxFrames", "RxFrames", "TxBytes", "RxWords", "DropedFrames",
			"NOSCount", "SequencesDropped", "FCCRCErrorFrames", "WrongFCoEVersionFrames", "EOFAFrames",
			"MissingFrames", "SequenceTimeouts", "ReadRequests", "WriteRequests", "ControlRequests", "ReadMegabytes",
			"WriteMegabytes", "FIPVlanNegotiations", "FIPFabricDiscoveries", "FLOGICount", "FDISCCount",
			"ULPTOVExpirations", "RECExpirations", "ABTSCount", "SRRCount", "ResetLUNCount", "ResetTargetCount",
			"SessionLevelRecoveryCount", "LinkFailures" };
	private static final long[] FCOE_TRAFFIC = { 4000, 6000, 8192000, 12288000, 0, 0, 0, 0, 0, 0, 0, 0, 300, 200,
			10, 12, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	// ---------------------------------------------------------------------------------------------
	// The simulated host

	private static final String HOST_NAME = "SIMHOST01";
	private static String initiatorName = "iqn.1991-05.com.example:simhost01";
	/** Login defaults of the initiator (setInitiatorLogin), used by logins that do not give their own. */
	private static final Map<String, String> loginDefaults = new LinkedHashMap<String, String>();
	private static final List<String> isnsServers = new ArrayList<String>();
	private static final List<Adapter> adapters = new ArrayList<Adapter>();
	/** Link states set per function address (by the test hook); otherwise the port's link state applies. */
	private static final Map<String, String> linkStates = new HashMap<String, String>();
	private static final Map<String, Nic> nics = new HashMap<String, Nic>();
	private static final Map<String, Iscsi> iscsiPorts = new HashMap<String, Iscsi>();
	private static final Map<String, Fcoe> fcoePorts = new HashMap<String, Fcoe>();
	private static int lastErrorCode = SUCCESS;
	private static String lastErrorMessage = "";
	private static String language = "en";

	static {
		PORTAL_TARGETS.put("127.0.10.50:3260", new String[] { "iqn.2001-05.com.example:storage.t1",
				"iqn.2001-05.com.example:storage.t2" });
		PORTAL_TARGETS.put("127.0.10.60:3260", new String[] { "iqn.2001-05.com.example:array2.t1" });
		TARGET_LUNS.put("iqn.2001-05.com.example:storage.t1", new String[] { "10 GB", "20 GB" });
		TARGET_LUNS.put("iqn.2001-05.com.example:storage.t2", new String[] { "5 GB" });
		TARGET_LUNS.put("iqn.2001-05.com.example:array2.t1", new String[] { "50 GB" });
		ISNS_SERVERS.put("127.0.10.5", "127.0.10.50:3260");
		ISNS_SERVERS.put("127.0.10.6", "127.0.10.60:3260");
		FABRIC_TARGETS.put("50:06:0B:00:00:C2:62:00", new String[] { "50:06:0B:00:00:C2:62:01", "100 GB", "200 GB" });
		FABRIC_TARGETS.put("50:06:0B:00:00:C2:62:08", new String[] { "50:06:0B:00:00:C2:62:09", "100 GB" });

		loginDefaults.put("ImmediateData", "Yes");
		loginDefaults.put("HeaderDigest", "None");
		loginDefaults.put("DataDigest", "None");
		loginDefaults.put("AuthMethod", "None");
		isnsServers.add("127.0.10.5");

		adapters.add(new Adapter(0, "Sim FlexConverged 2-port 10Gb CNA A", 1, "00:1B:21:AA:00:", "NPAR", "iSCSI", "FCoE",
				"Up", "Up"));
		adapters.add(new Adapter(1, "Sim FlexConverged 2-port 10Gb CNA B", 2, "00:1B:21:BB:00:", "SF", "FCoE", "iSCSI",
				"Up", "Down"));

		Iscsi iscsi = iscsi(find("00:1B:21:AA:00:11", ISCSI));
		iscsi.portals.add("127.0.10.50:3260");
		discover(iscsi, "127.0.10.50:3260", "127.0.10.50:3260");
		Target target = iscsi.targets.get("iqn.2001-05.com.example:storage.t1");
		target.sessions.add(new Session(iscsi, new String[] { "Yes", "None", "None", "None" }));
		target.sessions.add(new Session(iscsi, new String[] { "Yes", "None", "None", "None" }));
		iscsi.logins = 2;
		fcoe(find("20:01:00:1B:21:AA:00:21", FCOE)).bindings.add("50:06:0B:00:00:C2:62:00");
	}

	/** A CNA: its name, slot, mode and the configuration of its 8 physical functions (PF j sits on port j%2+1). */
	private static final class Adapter {
		final int index;
		final String name;
		final int slot;
		final String macPrefix;
		final String[] portLinks;
		String mode;
		final String[] flowControl = { "Auto", "Auto" };
		String preventFcoe = "Disabled";
		String preventIscsi = "Disabled";
		String sriov = "Disabled";
		final String[] flags = new String[PF_COUNT];
		final String[] minBandwidth = new String[PF_COUNT];
		final String[] maxBandwidth = new String[PF_COUNT];

		Adapter(int index, String name, int slot, String macPrefix, String mode, String pf2, String pf3,
				String port1Link, String port2Link) {
			this.index = index;
			this.name = name;
			this.slot = slot;
			this.macPrefix = macPrefix;
			this.mode = mode;
			this.portLinks = new String[] { port1Link, port2Link };
			for (int pf = 0; pf < PF_COUNT; pf++) {
				flags[pf] = "Ethernet";
				minBandwidth[pf] = "25";
				maxBandwidth[pf] = "100";
			}
			flags[2] = pf2;
			flags[3] = pf3;
		}

		int port(int pf) {
			return pf % 2 + 1;
		}

		String mac(int pf) {
			return macPrefix + port(pf) + (pf / 2);
		}

		String portWWN(int pf) {
			return "20:01:" + mac(pf);
		}

		String nodeWWN(int pf) {
			return "20:00:" + mac(pf);
		}
	}

	/** A function the adapter shows: a physical function with its personality and address. */
	private static final class Function {
		final Adapter adapter;
		final int pf;
		final int type;
		final String address;

		Function(Adapter adapter, int pf, int type) {
			this.adapter = adapter;
			this.pf = pf;
			this.type = type;
			this.address = type == FCOE ? adapter.portWWN(pf) : adapter.mac(pf);
		}

		int port() {
			return adapter.port(pf);
		}

		boolean isUp() {
			return "Up".equals(linkState(this));
		}
	}

	/** State of an Ethernet function. */
	private static final class Nic {
		final Map<String, String> tcpip = new LinkedHashMap<String, String>();
		final Map<String, String> advanced = new LinkedHashMap<String, String>();
		final long[] statistics = new long[ETH_STATISTICS.length];
	}

	/** State of an iSCSI function: TCP/IP, boot configuration, portals, targets and login counters. */
	private static final class Iscsi {
		final Map<String, String> tcpip = new LinkedHashMap<String, String>();
		final Map<String, String> boot = new LinkedHashMap<String, String>();
		final List<String> portals = new ArrayList<String>();
		final Map<String, Target> targets = new LinkedHashMap<String, Target>();
		int logins;
		int loginFailures;
		int logouts;
		int nextSession = 1;
	}

	/** An iSCSI target known to a port: its portal, how it was found ("ip:port", "isns:ip" or "manual"), its sessions. */
	private static final class Target {
		final String name;
		final String portal;
		final String source;
		boolean manual;
		final List<Session> sessions = new ArrayList<Session>();

		Target(String name, String portal, String source, boolean manual) {
			this.name = name;
			this.portal = portal;
			this.source = source;
			this.manual = manual;
		}
	}

	/** An iSCSI session with the login options it was opened with. */
	private static final class Session {
		final int number;
		final long since = System.currentTimeMillis();
		final String immediateData;
		final String headerDigest;
		final String dataDigest;
		final String authMethod;

		Session(Iscsi port, String[] options) {
			this.number = port.nextSession++;
			this.immediateData = options[0];
			this.headerDigest = options[1];
			this.dataDigest = options[2];
			this.authMethod = options[3];
		}
	}

	/** State of an FCoE function: DCB and boot configuration, persistent bindings and counters. */
	private static final class Fcoe {
		final Map<String, String> dcb = new LinkedHashMap<String, String>();
		String vendor = "BCM";
		String bootToTarget = "Disabled";
		String targetAsFirstHDD = "Disabled";
		int linkUpDelay = 5;
		int lunBusyRetry = 0;
		int fabricDiscoveryRetry = 4;
		final String[][] bootTargets = new String[8][];
		final List<String> bindings = new ArrayList<String>();
		final long[] statistics = new long[FCOE_STATISTICS.length];
		long resetTime = System.currentTimeMillis();
	}

	// ---------------------------------------------------------------------------------------------
	// Session and host

	public int init(String lang) {
		synchronized (HOST) {
			language = lang;
			logger.log("AdapterAPI stand-in: simulated host " + HOST_NAME + " initialized, language " + language);
			return SUCCESS;
		}
	}

	public int close() {
		synchronized (HOST) {
			logger.log("AdapterAPI stand-in: session closed");
			return SUCCESS;
		}
	}

	public String getHostName() {
		return HOST_NAME;
	}

	public String getOSName() {
		return System.getProperty("os.name");
	}

	public ErrorMessageDTO getLastErrorMessage() {
		synchronized (HOST) {
			ErrorMessageDTO error = new ErrorMessageDTO();
			error.setErrorCode(lastErrorCode);
			error.setErrorMessage(lastErrorMessage);
			return error;
		}
	}

	// ---------------------------------------------------------------------------------------------
	// Inventory

	public CNUAdapterDTO[] getCNAAdapters() {
		synchronized (HOST) {
			CNUAdapterDTO[] result = new CNUAdapterDTO[adapters.size()];
			for (int i = 0; i < result.length; i++) {
				result[i] = new CNUAdapterDTO();
				result[i].setName(adapters.get(i).name);
				result[i].setSlots(adapters.get(i).slot);
				result[i].setPortNames(new String[] { "Port 1", "Port 2" });
			}
			return result;
		}
	}

	public PortWWNDTO[] getPortWWNs(String adapterName, String portName) {
		synchronized (HOST) {
			for (Adapter adapter : adapters) {
				for (int port = 1; port <= 2; port++) {
					if (adapter.name.equals(adapterName) && ("Port " + port).equals(portName)) {
						List<PortWWNDTO> result = new ArrayList<PortWWNDTO>();
						for (Function function : functions(adapter)) {
							if (function.port() == port) {
								PortWWNDTO dto = new PortWWNDTO();
								dto.setPortWWN(function.address);
								dto.setType(function.type);
								dto.setState(linkState(function));
								result.add(dto);
							}
						}
						return result.toArray(new PortWWNDTO[result.size()]);
					}
				}
			}
			return fail(NOT_FOUND, "no port " + portName + " on adapter " + adapterName, null);
		}
	}

	public String getInitiator() {
		synchronized (HOST) {
			return initiatorName;
		}
	}

	public int getNVRAMConfigMethod(String macAddress) {
		synchronized (HOST) {
			// 0: the adapter configuration is kept in its own NVRAM, not managed by OneView / Virtual Connect (6)
			return find(macAddress, ANY) != null ? 0 : fail(NOT_FOUND, "unknown address " + macAddress);
		}
	}

	// ---------------------------------------------------------------------------------------------
	// Ethernet functions

	public EthPortInfoDTO getEthernetPortInfo(String macAddress) {
		synchronized (HOST) {
			Function function = find(macAddress, ETHERNET);
			if (function == null) {
				return fail(NOT_FOUND, "no Ethernet function " + macAddress, null);
			}
			Nic nic = nic(function);
			return fill(new EthPortInfoDTO(), "Current_mac_addr", function.address, "Mtu", nic.tcpip.get("MaxFrameSize"), "Link_status",
					linkState(function), "Driver_version", "7.14.41.0", "Driver_name", "cnunic", "Duplex_mode",
					function.isUp() ? "Full" : NOT_AVAILABLE, "Driver_loaded", "Yes", "Ip_addr",
					nic.tcpip.get("IPAddress"), "Default_gateway", nic.tcpip.get("Gateway"), "SpeedMbps",
					function.isUp() ? "10000" : "0", "PciFunctionNum", String.valueOf(function.pf), "PciBusNum",
					String.valueOf(4 + function.adapter.slot), "PciSlotNum", String.valueOf(function.adapter.slot),
					"PciBusType", "PCI Express", "VlanID", nic.tcpip.get("VlanID"), "DhcpEnabled",
					nic.tcpip.get("DHCPEnabled"), "TeamStatus", "Not Teamed", "MemoryAddr",
					"0xF" + function.adapter.slot + "A" + function.pf + "0000", "LacName",
					"Ethernet " + (function.adapter.index * PF_COUNT + function.pf + 1), "LocallyAdminAddress",
					"Not present", "PhyLayer", "10GBASE-KR", "Firmware_version", "7.14.14");
		}
	}

	public EthStatisticsDTO getEthernetStatistics(String macAddress) {
		synchronized (HOST) {
			Function function = find(macAddress, ETHERNET);
			if (function == null) {
				return fail(NOT_FOUND, "no Ethernet function " + macAddress, null);
			}
			Nic nic = nic(function);
			EthStatisticsDTO dto = new EthStatisticsDTO();
			for (int i = 0; i < ETH_STATISTICS.length; i++) {
				set(dto, ETH_STATISTICS[i], String.valueOf(nic.statistics[i]));
			}
			traffic(function, nic.statistics, ETH_TRAFFIC);
			return dto;
		}
	}

	public boolean resetEthernetStatistics(String macAddress) {
		synchronized (HOST) {
			Function function = find(macAddress, ETHERNET);
			if (function == null) {
				return fail(NOT_FOUND, "no Ethernet function " + macAddress) == SUCCESS;
			}
			Arrays.fill(nic(function).statistics, 0);
			return succeed(SUCCESS) == SUCCESS;
		}
	}

	public EthAdapterInfoDTO getEthernetAdvSetting(String macAddress) {
		synchronized (HOST) {
			Function function = find(macAddress, ETHERNET);
			if (function == null) {
				return fail(NOT_FOUND, "no Ethernet function " + macAddress, null);
			}
			Nic nic = nic(function);
			EthAdapterInfoDTO dto = new EthAdapterInfoDTO();
			for (String[] setting : ETH_ADVANCED) {
				EthAdvSetting value = new EthAdvSetting();
				value.setCurrentValue(nic.advanced.get(setting[0]));
				value.setETHPROPERTYMAP(setting[2]);
				set(dto, setting[0], value);
			}
			fill(dto.getTcpipConfig(), nic.tcpip);
			return dto;
		}
	}

	public int setEthernetAdvSetting(String macAddress, EthAdapterInfoDTO settings) {
		synchronized (HOST) {
			if (settings == null) {
				return fail(INVALID_PARAMETER, "no input");
			}
			Function function = find(macAddress, ETHERNET);
			if (function == null) {
				return fail(NOT_FOUND, "no Ethernet function " + macAddress);
			}
			Nic nic = nic(function);
			if (!validTcpip(settings.getTcpipConfig())) {
				return fail(INVALID_PARAMETER, "invalid TCP/IP settings " + settings.getTcpipConfig());
			}
			for (String[] setting : ETH_ADVANCED) {
				EthAdvSetting value = (EthAdvSetting) get(settings, setting[0]);
				// "NA": the caller leaves the setting as it is
				if (value != null && value.getCurrentValue() != null && !"NA".equals(value.getCurrentValue())) {
					nic.advanced.put(setting[0], value.getCurrentValue());
				}
			}
			copy(settings.getTcpipConfig(), nic.tcpip);
			return succeed(SUCCESS);
		}
	}

	// ---------------------------------------------------------------------------------------------
	// iSCSI functions

	public IscsiPortInformationDTO getiSCSIPortInformation(String macAddress) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress, null);
			}
			IscsiPortInformationDTO dto = fill(new IscsiPortInformationDTO(), iscsi(function).tcpip);
			return fill(dto, "Name", "iSCSI " + function.adapter.name + " Port " + function.port(), "DriverName",
					"cnuiscsi", "DriverVersion", "7.14.3.0", "PMACAddress", function.address, "PCIFunction",
					String.valueOf(function.pf), "PCIBus", String.valueOf(4 + function.adapter.slot), "LinkStatus",
					linkState(function), "PortSpeed", function.isUp() ? "10 Gbps" : "Not Established", "MaxLinkSpeed",
					"10 Gbps", "FirmwareVersion", "7.14.14");
		}
	}

	public IscsiDefaultDriverParametersDTO getDefaultDriverParameters(String macAddress) {
		synchronized (HOST) {
			if (find(macAddress, ISCSI) == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress, null);
			}
			return fill(new IscsiDefaultDriverParametersDTO(), "InitialR2T", "No", "ImmediateData",
					loginDefaults.get("ImmediateData"), "MaxOutstandingR2T", "1", "FirstBurstLength", "65536",
					"MaxBurstLength", "262144", "DefaultTime2Wait", "2", "DefaultTime2Retain", "20", "HeaderDigest",
					loginDefaults.get("HeaderDigest"), "DataDigest", loginDefaults.get("DataDigest"), "MaxConnections",
					"1", "DataPDUInOrder", "Yes", "DataSequenceInOrder", "Yes", "MaxReceiveDataSegmentLength",
					"262144", "ErrorRecoveryLevel", "0");
		}
	}

	public IscsiTargetDTO[] getISCSITarget(String macAddress, int flag) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress, null);
			}
			List<IscsiTargetDTO> result = new ArrayList<IscsiTargetDTO>();
			for (Target target : iscsi(function).targets.values()) {
				result.add(targetDTO(target));
			}
			return result.toArray(new IscsiTargetDTO[result.size()]);
		}
	}

	public IscsiTargetDTO getISCSITargetInformation(String macAddress, String targetName) {
		synchronized (HOST) {
			Target target = target(macAddress, targetName);
			return target != null ? targetDTO(target) : null;
		}
	}

	public IscsiTargetLunDTO[] getiSCSITargetLuns(String macAddress, String targetName) {
		synchronized (HOST) {
			Target target = target(macAddress, targetName);
			if (target == null) {
				return null;
			}
			List<IscsiTargetLunDTO> result = new ArrayList<IscsiTargetLunDTO>();
			// the LUNs of a target are seen through its sessions
			String[] capacities = target.sessions.isEmpty() ? new String[0] : TARGET_LUNS.get(target.name);
			for (int lun = 0; lun < capacities.length; lun++) {
				result.add(fill(new IscsiTargetLunDTO(), "LunName", "LUN" + lun, "Manufacture", "SIMSTOR", "Model",
						"Virtual Disk", "Capacity", capacities[lun], "BlockSize", "512", "DeviceType", "Disk",
						"Status", "Online"));
			}
			return result.toArray(new IscsiTargetLunDTO[result.size()]);
		}
	}

	public IscsiTargetPortalDTO[] getISCSITargetPortals(String macAddress) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress, null);
			}
			List<IscsiTargetPortalDTO> result = new ArrayList<IscsiTargetPortalDTO>();
			for (String portal : iscsi(function).portals) {
				result.add(fill(new IscsiTargetPortalDTO(), "IPAddress", host(portal), "PortNumber", port(portal)));
			}
			return result.toArray(new IscsiTargetPortalDTO[result.size()]);
		}
	}

	public int getISCSISessionInformation(String macAddress, IscsiTargetSessionInfoDTO request,
			IscsiTargetSessionInfoDTO sessionInfo) {
		synchronized (HOST) {
			if (request == null || sessionInfo == null) {
				return fail(INVALID_PARAMETER, "no input");
			}
			Target target = target(macAddress, request.getTargetName());
			if (target == null) {
				return lastErrorCode;
			}
			int index = index(request.getSessionID());
			if (index < 0 || index >= target.sessions.size()) {
				return fail(NOT_FOUND, "no session " + request.getSessionID() + " of " + target.name);
			}
			Session session = target.sessions.get(index);
			long seconds = (System.currentTimeMillis() - session.since) / 1000;
			fill(sessionInfo, "TargetName", target.name, "SessionID", String.valueOf(index), "InitiatorName",
					initiatorName, "SessionStatus", "Logged_In", "ISID", String.format("400001370%03X", session.number),
					"ISIDQualifier", String.format("0x%X", session.number), "TSIH", String.valueOf(session.number),
					"iSCSIBoot", "No", "InitialR2T", "No", "ImmediateData", session.immediateData, "MaxConnections",
					"1", "MaxOutstandingR2T", "1", "FirstBurstLength", "65536", "MaxBurstLength", "262144",
					"ErrorRecoveryLevel", "0", "DataPDUInOrder", "Yes", "DataSequenceInOrder", "Yes",
					"DefaultTimeToWait", "2", "DefaultTimeToRetain", "20", "SessionDirection", "Outbound",
					"CommandPDUs", String.valueOf(20 * seconds), "ResponsePDUs", String.valueOf(20 * seconds),
					"XmtDataOctets", String.valueOf(81920 * seconds), "RecvDataOctets", String.valueOf(163840 * seconds),
					"DigestErrors", "0", "FormatErrors", "0", "ConnectionTimeOutErrors", "0", "SessionTargetAlias",
					alias(target.name), "iSCSIConnectionID", "1", "ConnectionStatus", "Connected", "SourceIP",
					iscsi(find(macAddress, ISCSI)).tcpip.get("IPAddress"), "SourcePort",
					String.valueOf(49151 + session.number), "DestinationIP", host(target.portal), "DestinationPort",
					port(target.portal), "RedirectDireDestIP", host(target.portal), "RedirectDireDestPort",
					port(target.portal), "AuthMethod", session.authMethod, "HeaderDigest", session.headerDigest,
					"DataDigest", session.dataDigest, "MaxRecvDataSegmentLength", "262144", "TCPMSS", "1460");
			return SUCCESS;
		}
	}

	public IscsiStatisticsDTO getISCSIStatitistics(String macAddress) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress, null);
			}
			Iscsi iscsi = iscsi(function);
			int sessions = 0;
			for (Target target : iscsi.targets.values()) {
				sessions += target.sessions.size();
			}
			return fill(new IscsiStatisticsDTO(), "FormatErrors", "0", "LoginAcceptResponses",
					String.valueOf(iscsi.logins), "LoginAuthFailureResponses", "0", "LoginAuthFailures", "0",
					"LoginFailures", String.valueOf(iscsi.loginFailures), "LoginOtherFailureResponses",
					String.valueOf(iscsi.loginFailures), "LoginOtherRedirectResponses", "0", "LoginRedirectResponses",
					"0", "LogoutNormals", String.valueOf(iscsi.logouts), "LogoutOthers", "0", "SessionCount",
					String.valueOf(sessions), "SessionFailureCount", "0", "SessionConnectionTimeout", "0",
					"SessionDigestErrors", "0", "LoginNegotiateFails", "0", "SessionFormatErrors", "0");
		}
	}

	public IscsiBootConfigDTO getiSCSIBootConfiguration(String macAddress) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress, null);
			}
			return fill(new IscsiBootConfigDTO(), iscsi(function).boot);
		}
	}

	public int setiSCSIBootConfiguration(String macAddress, DomainConfigModel bootConfig) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress);
			}
			if (!(bootConfig instanceof IscsiBootConfigDTO)) {
				return fail(INVALID_PARAMETER, "not an iSCSI boot configuration: " + bootConfig);
			}
			copy(bootConfig, iscsi(function).boot);
			return succeed(SUCCESS);
		}
	}

	public IscsiIsnsDTO[] getiSCSIiSNSServerList(String macAddress) {
		synchronized (HOST) {
			if (find(macAddress, ISCSI) == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress, null);
			}
			IscsiIsnsDTO[] result = new IscsiIsnsDTO[isnsServers.size()];
			for (int i = 0; i < result.length; i++) {
				result[i] = fill(new IscsiIsnsDTO(), "IPAddress", isnsServers.get(i));
			}
			return result;
		}
	}

	public int iSCSIAddiSNSServer(String macAddress, String ipAddress) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress);
			}
			if (!function.isUp()) {
				return fail(LINK_DOWN, "link down on " + macAddress);
			}
			if (isnsServers.contains(ipAddress)) {
				return fail(ALREADY_EXISTS, "iSNS server " + ipAddress + " already added");
			}
			if (!ISNS_SERVERS.containsKey(ipAddress)) {
				return fail(UNREACHABLE, "no iSNS server answers at " + ipAddress);
			}
			isnsServers.add(ipAddress);
			// the targets registered with the server are discovered by every iSCSI port that reaches it
			for (Function port : allFunctions()) {
				if (port.type == ISCSI && port.isUp()) {
					discover(iscsi(port), ISNS_SERVERS.get(ipAddress), "isns:" + ipAddress);
				}
			}
			return succeed(SUCCESS);
		}
	}

	public int iSCSIRemoveiSNSServer(String macAddress, String ipAddress) {
		synchronized (HOST) {
			if (find(macAddress, ISCSI) == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress);
			}
			if (!isnsServers.remove(ipAddress)) {
				return fail(NOT_FOUND, "no iSNS server " + ipAddress);
			}
			for (Function port : allFunctions()) {
				if (port.type == ISCSI) {
					forget(iscsi(port), "isns:" + ipAddress);
				}
			}
			return succeed(SUCCESS);
		}
	}

	public int addTargetPortal(String macAddress, DomainConfigModel portalLogin) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress);
			}
			if (!(portalLogin instanceof IscsiTargetPortalLoginDTO)) {
				return fail(INVALID_PARAMETER, "not a target portal: " + portalLogin);
			}
			IscsiTargetPortalLoginDTO login = (IscsiTargetPortalLoginDTO) portalLogin;
			String portal = login.getIPAddress() + ":" + login.getPortNumber();
			Iscsi iscsi = iscsi(function);
			if (!function.isUp()) {
				return fail(LINK_DOWN, "link down on " + macAddress);
			}
			if (iscsi.portals.contains(portal)) {
				return fail(ALREADY_EXISTS, "portal " + portal + " already added");
			}
			if (!PORTAL_TARGETS.containsKey(portal)) {
				return fail(UNREACHABLE, "no iSCSI portal answers at " + portal);
			}
			iscsi.portals.add(portal);
			discover(iscsi, portal, portal);
			return succeed(SUCCESS);
		}
	}

	public int removeTargetPortal(String macAddress, String ipAddress, String portNumber) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress);
			}
			Iscsi iscsi = iscsi(function);
			String portal = ipAddress + ":" + portNumber;
			if (!iscsi.portals.contains(portal)) {
				return fail(NOT_FOUND, "no portal " + portal);
			}
			for (Target target : iscsi.targets.values()) {
				if (target.portal.equals(portal) && !target.sessions.isEmpty()) {
					return fail(IN_USE, "target " + target.name + " of portal " + portal + " has sessions");
				}
			}
			iscsi.portals.remove(portal);
			forget(iscsi, portal);
			return succeed(SUCCESS);
		}
	}

	public int iSCSITargetLogin(String macAddress, DomainConfigModel targetLogin) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress);
			}
			if (!(targetLogin instanceof IscsiTargetLoginDTO)) {
				return fail(INVALID_PARAMETER, "not a target login: " + targetLogin);
			}
			IscsiTargetLoginDTO login = (IscsiTargetLoginDTO) targetLogin;
			Iscsi iscsi = iscsi(function);
			if (!function.isUp()) {
				iscsi.loginFailures++;
				return fail(LINK_DOWN, "link down on " + macAddress);
			}
			Target target = iscsi.targets.get(login.getTargetName());
			if (target == null) {
				// a target added by hand: the portal given, or any portal of the network, must have it
				String portal = portalOf(login.getTargetName(), login.getPortalIPAddress(), login.getPortalPortNumber());
				if (portal == null) {
					iscsi.loginFailures++;
					return fail(UNREACHABLE, "no portal has target " + login.getTargetName());
				}
				target = new Target(login.getTargetName(), portal, "manual", true);
				iscsi.targets.put(target.name, target);
			}
			target.manual = target.manual || login.getManual();
			target.sessions.add(new Session(iscsi, new String[] { option(login.getImmediateData(), "ImmediateData"),
					option(login.getHeaderDigest(), "HeaderDigest"), option(login.getDataDigest(), "DataDigest"),
					option(login.getAuthMethod(), "AuthMethod") }));
			iscsi.logins++;
			return succeed(SUCCESS);
		}
	}

	public int iSCSITargetRemove(String macAddress, String targetName) {
		synchronized (HOST) {
			Target target = target(macAddress, targetName);
			if (target == null) {
				return lastErrorCode;
			}
			if (!target.sessions.isEmpty()) {
				return fail(IN_USE, "target " + targetName + " has sessions");
			}
			iscsi(find(macAddress, ISCSI)).targets.remove(targetName);
			return succeed(SUCCESS);
		}
	}

	public int iSCSITargetLogout(String macAddress, IscsiTargetLogoutDTO logout) {
		synchronized (HOST) {
			if (logout == null) {
				return fail(INVALID_PARAMETER, "no input");
			}
			Target target = target(macAddress, logout.getTargetName());
			if (target == null) {
				return lastErrorCode;
			}
			Iscsi iscsi = iscsi(find(macAddress, ISCSI));
			String[] sessionIDs = logout.getSessionIDs() != null ? logout.getSessionIDs() : new String[0];
			if (target.sessions.isEmpty()) {
				return fail(NOT_FOUND, "target " + target.name + " has no session");
			}
			List<Session> closed = new ArrayList<Session>();
			for (String sessionID : sessionIDs) {
				int index = index(sessionID);
				if ("-1".equals(sessionID)) {
					closed.addAll(target.sessions);
				} else if (index >= 0 && index < target.sessions.size()) {
					closed.add(target.sessions.get(index));
				} else {
					return fail(NOT_FOUND, "no session " + sessionID + " of " + target.name);
				}
			}
			target.sessions.removeAll(closed);
			iscsi.logouts += closed.size();
			return succeed(SUCCESS);
		}
	}

	public int setInitiatorLogin(IscsiInitiatorLoginDTO initiatorLogin) {
		synchronized (HOST) {
			if (initiatorLogin == null) {
				return fail(INVALID_PARAMETER, "no input");
			}
			String name = initiatorLogin.getInitiatoriScsiName();
			if (name != null && name.trim().length() > 0) {
				if (!name.startsWith("iqn.") && !name.startsWith("eui.")) {
					return fail(INVALID_PARAMETER, "not an iSCSI name: " + name);
				}
				initiatorName = name.trim();
			}
			copy(initiatorLogin, loginDefaults);
			return succeed(SUCCESS);
		}
	}

	public int setTCPIPConfiguration(String macAddress, IscsiTcpIPConfigDTO tcpipConfig) {
		synchronized (HOST) {
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress);
			}
			if (!validTcpip(tcpipConfig)) {
				return fail(INVALID_PARAMETER, "invalid TCP/IP settings " + tcpipConfig);
			}
			copy(tcpipConfig, iscsi(function).tcpip);
			return succeed(SUCCESS);
		}
	}

	public IscsiDiagPingResultDTO DiagnosticsPingTest(String macAddress, IscsiDiagPingTestDTO pingRequest) {
		synchronized (HOST) {
			if (pingRequest == null) {
				return fail(INVALID_PARAMETER, "no input", null);
			}
			Function function = find(macAddress, ISCSI);
			if (function == null) {
				return fail(NOT_FOUND, "no iSCSI function " + macAddress, null);
			}
			boolean answered = function.isUp() && networkAddresses().contains(pingRequest.getIPv4Address());
			return fill(new IscsiDiagPingResultDTO(), "Status", answered ? "Success" : "Failed", "ResponsesReceived",
					answered ? pingRequest.getRequestCount() : "0");
		}
	}

	// ---------------------------------------------------------------------------------------------
	// FCoE functions

	public FCoEPortInformationDTO getFCoEPortInformation(String portWWN) {
		synchronized (HOST) {
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN, null);
			}
			boolean up = function.isUp();
			String fcid = String.format("0A%02X%02X", function.adapter.slot, function.pf);
			return fill(new FCoEPortInformationDTO(), "DriverName", "cnufcoe", "DriverVersion", "11.2.1153.13",
					"BootVersion", "11.2.1153.13", "FirmwareVersion", "7.14.14", "PciFunction",
					String.valueOf(function.pf), "PciBus", String.valueOf(4 + function.adapter.slot), "PortWWN",
					function.address, "NodeWWN", function.adapter.nodeWWN(function.pf), "LinkState", linkState(function),
					"VBDriverName", "cnuvbd", "VBDriverVersion", "7.14.3.0", "FabricName", FABRIC_NAME, "PortFCID",
					up ? "0x" + fcid : NOT_AVAILABLE, "DiscoveredPorts",
					String.valueOf(up ? FABRIC_TARGETS.size() : 0), "PortType", "N_Port", "OsDeviceName",
					"\\\\.\\Scsi" + (function.adapter.slot + 1) + ":", "SymbolicNodeName",
					function.adapter.name + " FCoE", "SuppCOS", "Class 3", "SuppFC4Types", "FCP", "ActiveFC4Types",
					"FCP", "PortSpeed", up ? "10 Gbit" : "Not Established", "PortBandwidth",
					up ? "5 Gbit" : "Not Established", "MTU", "2500", "FCFPortWWN", "20:01:00:05:1E:0A:0B:0C",
					"FCFNodeWWN", "20:00:00:05:1E:0A:0B:0C", "FPMAMacAddress",
					up ? "0E:FC:00:" + fcid.substring(0, 2) + ":" + fcid.substring(2, 4) + ":" + fcid.substring(4)
							: NOT_AVAILABLE,
					"FCFMacAddress", "00:05:1E:0A:0B:0C", "FabricVLAN", "1002", "FabricPriority", "3",
					"FCFSelectionMethod", "First Received");
		}
	}

	public FCoE_DCBInfoDTO getDCBInformation(String portWWN) {
		synchronized (HOST) {
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN, null);
			}
			Map<String, String> dcb = fcoe(function).dcb;
			boolean up = function.isUp();
			boolean pfc = "Enabled".equals(dcb.get("PFCEnable"));
			boolean ets = "Enabled".equals(dcb.get("ETSEnable"));
			String[] local = { dcb.get("PFCEnabledOnPriorities"), dcb.get("PFCDisabledOnPriorities"),
					dcb.get("PriorityAssignmentStringTable"), dcb.get("PriGroupBandwidthTable"),
					dcb.get("AppPriorityAssignments") };

			FcoeLocalDCBInfo localInfo = fill(new FcoeLocalDCBInfo(), "PFCStatus", pfc ? "Yes" : "No", "ETSStatus",
					ets ? "Yes" : "No", "ConfigurationMismatch",
					Arrays.asList(local).subList(0, 4).equals(Arrays.asList(SWITCH_DCB).subList(0, 4)) ? "No" : "Yes",
					"PriorityAppMismatch", local[4].equals(SWITCH_DCB[4]) ? "No" : "Yes", "PriorityTaggingStatus",
					!up ? "Not Operational" : pfc ? "Operational" : "Disabled");
			localInfo.setPFC(pfcInfo(local));
			localInfo.setETS(etsInfo(local));
			FcoeRemoteDCBInfo remoteInfo = fill(new FcoeRemoteDCBInfo(), "RemoteAppPriorityWilling", "No",
					"RemotePFCWilling", "No", "RemoteETSWilling", "No", "RemoteETSRecommendationValid", "Yes");
			remoteInfo.setPFC(pfcInfo(SWITCH_DCB));
			remoteInfo.setETS(etsInfo(SWITCH_DCB));

			FCoE_DCBInfoDTO dto = fill(new FCoE_DCBInfoDTO(), "DCBStatus", up ? "Operational" : "Link Down",
					"DCBMode", "CEE", "PFCStatus", !up ? "Not Operational" : pfc ? "Operational" : "Disabled",
					"ETSStatus", !up ? "Not Operational" : ets ? "Operational" : "Disabled");
			dto.setLocal(localInfo);
			dto.setRemote(remoteInfo);
			return dto;
		}
	}

	public FCoE_DCBCfgDTO getDCBConfiguration(String portWWN) {
		synchronized (HOST) {
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN, null);
			}
			Map<String, String> dcb = fcoe(function).dcb;
			FCoE_DCBCfgDTO dto = fill(new FCoE_DCBCfgDTO(), "PFCEnable", dcb.get("PFCEnable"), "ETSEnable",
					dcb.get("ETSEnable"));
			String[] local = { dcb.get("PFCEnabledOnPriorities"), dcb.get("PFCDisabledOnPriorities"),
					dcb.get("PriorityAssignmentStringTable"), dcb.get("PriGroupBandwidthTable"),
					dcb.get("AppPriorityAssignments") };
			dto.setPFCCfg(pfcInfo(local));
			dto.setETSCfg(etsInfo(local));
			return dto;
		}
	}

	public int setDCBParameters(String portWWN, FCoE_DCBCfgDTO dcbConfig) {
		synchronized (HOST) {
			if (dcbConfig == null) {
				return fail(INVALID_PARAMETER, "no input");
			}
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN);
			}
			FcoeETSInfo ets = dcbConfig.getETSCfg();
			if (ets != null && ets.getPriGroupBandwidthTable() != null
					&& bandwidthTotal(ets.getPriGroupBandwidthTable()) != 100) {
				return fail(INVALID_PARAMETER, "ETS bandwidth does not add up to 100%: " + ets.getPriGroupBandwidthTable());
			}
			Map<String, String> dcb = fcoe(function).dcb;
			copy(dcbConfig, dcb);
			if (dcbConfig.getPFCCfg() != null) {
				copy(dcbConfig.getPFCCfg(), dcb);
			}
			if (ets != null) {
				copy(ets, dcb);
			}
			return succeed(SUCCESS);
		}
	}

	public FcoeMappedTargetInfoDTO[] getCurrentFCoETargetMappings(String portWWN) {
		synchronized (HOST) {
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN, null);
			}
			List<FcoeMappedTargetInfoDTO> result = new ArrayList<FcoeMappedTargetInfoDTO>();
			int number = 0;
			for (Map.Entry<String, String[]> target : function.isUp() ? FABRIC_TARGETS.entrySet()
					: new HashMap<String, String[]>().entrySet()) {
				result.add(fill(new FcoeMappedTargetInfoDTO(), "PortName", target.getKey(), "NodeName",
						target.getValue()[0], "PortFCId", String.format("0x0B01%02X", number), "FabricName", FABRIC_NAME,
						"ClassOfService", "Class 3", "ScsiBusNumber", "0", "ScsiTargetNumber", String.valueOf(number),
						"OSDeviceName", "\\\\.\\Scsi" + (function.adapter.slot + 1) + ":", "PortType", "N_Port",
						"PortMaxFrameSize", "2048"));
				number++;
			}
			return result.toArray(new FcoeMappedTargetInfoDTO[result.size()]);
		}
	}

	public FCoETargetLunDTO[] getFCoETargetLuns(String portWWN, String targetWWN) {
		synchronized (HOST) {
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN, null);
			}
			String[] target = FABRIC_TARGETS.get(targetWWN);
			if (target == null || !function.isUp()) {
				return fail(NOT_FOUND, "no target " + targetWWN + " seen by " + portWWN, null);
			}
			FCoETargetLunDTO[] result = new FCoETargetLunDTO[target.length - 1];
			for (int lun = 0; lun < result.length; lun++) {
				result[lun] = fill(new FCoETargetLunDTO(), "TargetPWWN", targetWWN, "LunName", "LUN " + lun,
						"Manufacture", "SIMSTOR", "ProductId", "FC Virtual Disk", "Revision", "0100", "Capacity",
						target[lun + 1], "BlockSize", "512", "SerialNumber",
						targetWWN.replace(":", "").substring(8) + lun, "Status", "Attached", "FcpLun",
						String.format("%04X000000000000", lun), "oSDeviceName", "\\\\.\\PhysicalDrive" + (lun + 2),
						"DeviceType", "Disk");
			}
			return result;
		}
	}

	public FcoePersistentTInfoDTO[] getPersistentTargetBinding(String portWWN) {
		synchronized (HOST) {
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN, null);
			}
			List<String> bindings = fcoe(function).bindings;
			FcoePersistentTInfoDTO[] result = new FcoePersistentTInfoDTO[bindings.size()];
			for (int i = 0; i < result.length; i++) {
				result[i] = fill(new FcoePersistentTInfoDTO(), "PortWWN", bindings.get(i), "NodeWWN",
						FABRIC_TARGETS.get(bindings.get(i))[0], "ScsiBusNumber", "0", "ScsiTargetNumber",
						String.valueOf(i), "ScsiOSLun", "0", "DeviceId", String.format("0x0B01%02X", i),
						"OSDeviceName", "\\\\.\\Scsi" + (function.adapter.slot + 1) + ":", "BindingType", "WWPN");
			}
			return result;
		}
	}

	public FCoEPortStatisticsDTO getFCoEPortStatistics(String portWWN) {
		synchronized (HOST) {
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN, null);
			}
			Fcoe fcoe = fcoe(function);
			FCoEPortStatisticsDTO dto = new FCoEPortStatisticsDTO();
			for (int i = 0; i < FCOE_STATISTICS.length; i++) {
				set(dto, FCOE_STATISTICS[i], String.valueOf(fcoe.statistics[i]));
			}
			dto.setSecondsSinceLastReset(String.valueOf((System.currentTimeMillis() - fcoe.resetTime) / 1000));
			traffic(function, fcoe.statistics, FCOE_TRAFFIC);
			return dto;
		}
	}

	public boolean resetFCoEStatistics(String portWWN) {
		synchronized (HOST) {
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN) == SUCCESS;
			}
			Fcoe fcoe = fcoe(function);
			Arrays.fill(fcoe.statistics, 0);
			fcoe.resetTime = System.currentTimeMillis();
			return succeed(SUCCESS) == SUCCESS;
		}
	}

	public FCoEBootConfigDTO getFCoEBootConfiguration(String portWWN) {
		synchronized (HOST) {
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN, null);
			}
			Fcoe fcoe = fcoe(function);
			FCoEBootConfigDTO dto = fill(new FCoEBootConfigDTO(), "Vendor", fcoe.vendor, "BootToFCoETarget",
					fcoe.bootToTarget, "TargetAsFirstHDD", fcoe.targetAsFirstHDD);
			GenBootConfigDetails details = new GenBootConfigDetails();
			DomainConfigModel vendorConfig = "ELX".equalsIgnoreCase(fcoe.vendor) ? new GenELXBootConfig()
					: new GenBCMBootConfig();
			set(vendorConfig, "LinkUpDelytime", fcoe.linkUpDelay);
			set(vendorConfig, "LUNBusyRetryCount", fcoe.lunBusyRetry);
			set(vendorConfig, "FabricDiscoveryRetry", fcoe.fabricDiscoveryRetry);
			set(details, vendorConfig instanceof GenELXBootConfig ? "ELXConfig" : "BCMConfig", vendorConfig);
			dto.setGenBootConfig(details);
			TargetPortDetails[] targets = new TargetPortDetails[fcoe.bootTargets.length];
			for (int i = 0; i < targets.length; i++) {
				targets[i] = fill(new TargetPortDetails(), "PortWWN", fcoe.bootTargets[i][0], "BootLun",
						fcoe.bootTargets[i][1], "Status", fcoe.bootTargets[i][2]);
			}
			dto.setTargetDetails(targets);
			return dto;
		}
	}

	public int setFCoEBootConfiguration(String portWWN, FCoEBootConfigDTO bootConfig) {
		synchronized (HOST) {
			if (bootConfig == null) {
				return fail(INVALID_PARAMETER, "no input");
			}
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN);
			}
			Fcoe fcoe = fcoe(function);
			fcoe.vendor = value(bootConfig.getVendor(), fcoe.vendor);
			fcoe.bootToTarget = value(bootConfig.getBootToFCoETarget(), fcoe.bootToTarget);
			fcoe.targetAsFirstHDD = value(bootConfig.getTargetAsFirstHDD(), fcoe.targetAsFirstHDD);
			GenBootConfigDetails details = bootConfig.getGenBootConfig();
			DomainConfigModel vendorConfig = details == null ? null
					: details.getELXConfig() != null ? details.getELXConfig() : details.getBCMConfig();
			if (vendorConfig != null) {
				fcoe.linkUpDelay = (Integer) get(vendorConfig, "LinkUpDelytime");
				fcoe.lunBusyRetry = (Integer) get(vendorConfig, "LUNBusyRetryCount");
				fcoe.fabricDiscoveryRetry = (Integer) get(vendorConfig, "FabricDiscoveryRetry");
			}
			TargetPortDetails[] targets = bootConfig.getTargetDetails();
			for (int i = 0; targets != null && i < targets.length && i < fcoe.bootTargets.length; i++) {
				if (targets[i] != null) {
					fcoe.bootTargets[i] = new String[] { value(targets[i].getPortWWN(), fcoe.bootTargets[i][0]),
							value(targets[i].getBootLun(), fcoe.bootTargets[i][1]),
							value(targets[i].getStatus(), fcoe.bootTargets[i][2]) };
				}
			}
			return succeed(SUCCESS);
		}
	}

	public FCoEDiagFCPingTestResultDTO DiagnosticsFCPingTest(String portWWN, FCoEDiagFCPingTestRequestDTO pingRequest) {
		synchronized (HOST) {
			if (pingRequest == null) {
				return fail(INVALID_PARAMETER, "no input", null);
			}
			Function function = find(portWWN, FCOE);
			if (function == null) {
				return fail(NOT_FOUND, "no FCoE function " + portWWN, null);
			}
			int count = index(pingRequest.getIterationCount());
			if (count < 0) {
				return fail(INVALID_PARAMETER, "invalid iteration count " + pingRequest.getIterationCount(), null);
			}
			boolean answered = function.isUp() && FABRIC_TARGETS.containsKey(pingRequest.getTargetWWPN());
			return fill(new FCoEDiagFCPingTestResultDTO(), "TotalPingsAttempted", String.valueOf(count),
					"SuccessfulPings", String.valueOf(answered ? count : 0), "UnsuccessfulPings",
					String.valueOf(answered ? 0 : count), "MinPingWait_ms", answered ? "1" : "0", "MaxPingWait_ms",
					answered ? "2" : "0", "TotalOfPingWait_ms", String.valueOf(answered ? count + count / 2 : 0));
		}
	}

	// ---------------------------------------------------------------------------------------------
	// NIC partitioning (key: any address of the adapter)

	public String getNicPartitionMode(String address) {
		synchronized (HOST) {
			Function function = find(address, ANY);
			return function != null ? function.adapter.mode : fail(NOT_FOUND, "unknown address " + address, "Unknown");
		}
	}

	public BcmNicPartCfgDTO getNicPartition(String address) {
		synchronized (HOST) {
			Function function = find(address, ANY);
			if (function == null) {
				return fail(NOT_FOUND, "unknown address " + address, null);
			}
			Adapter adapter = function.adapter;
			BcmNicPartCfgDTO dto = fill(new BcmNicPartCfgDTO(), "Flags", adapter.mode, "Prevent_fcoe",
					adapter.preventFcoe, "Prevent_iscsi", adapter.preventIscsi, "Sriov", adapter.sriov,
					"Sriov_supported", "Supported");
			BcmNicPartPortCfgDTO[] ports = new BcmNicPartPortCfgDTO[2];
			for (int i = 0; i < ports.length; i++) {
				ports[i] = fill(new BcmNicPartPortCfgDTO(), "Flow_control", adapter.flowControl[i]);
			}
			BcmNicPartFuncCfgDTO[] functions = new BcmNicPartFuncCfgDTO[PF_COUNT];
			for (int pf = 0; pf < PF_COUNT; pf++) {
				functions[pf] = fill(new BcmNicPartFuncCfgDTO(), "FuncName", String.valueOf(pf), "Flags",
						adapter.flags[pf], "Min_bw", adapter.minBandwidth[pf], "Max_bw", adapter.maxBandwidth[pf],
						"Net_mac_addr", adapter.mac(pf), "Iscsi_mac_addr", adapter.mac(pf), "Fcoe_mac_addr",
						"0E:FC:00:0A:" + String.format("%02X:%02X", adapter.slot, pf), "Fcoe_node_wwn",
						adapter.nodeWWN(pf), "Fcoe_port_wwn", adapter.portWWN(pf), "Pf_allocation", "Enabled");
			}
			dto.setPort_cfg(ports);
			dto.setFunc_cfg(functions);
			return dto;
		}
	}

	public int setNicPartition(String address, BcmNicPartCfgDTO partition) {
		synchronized (HOST) {
			if (partition == null) {
				return fail(INVALID_PARAMETER, "no input");
			}
			Function function = find(address, ANY);
			if (function == null) {
				return fail(NOT_FOUND, "unknown address " + address);
			}
			Adapter adapter = function.adapter;
			if (!"NPAR".equals(partition.getFlags()) && !"SF".equals(partition.getFlags())) {
				return fail(INVALID_PARAMETER, "unknown partition mode " + partition.getFlags());
			}
			BcmNicPartFuncCfgDTO[] functions = partition.getFunc_cfg() != null ? partition.getFunc_cfg()
					: new BcmNicPartFuncCfgDTO[0];
			for (BcmNicPartFuncCfgDTO pf : functions) {
				if (pf != null && (index(pf.getFuncName()) < 0 || index(pf.getFuncName()) >= PF_COUNT
						|| !percent(pf.getMin_bw()) || !percent(pf.getMax_bw())
						|| pf.getFlags() != null && Arrays.asList(PERSONALITIES).indexOf(pf.getFlags()) < 0)) {
					return fail(INVALID_PARAMETER, "invalid function configuration " + pf);
				}
			}
			adapter.mode = partition.getFlags();
			adapter.preventFcoe = value(partition.getPrevent_fcoe(), adapter.preventFcoe);
			adapter.preventIscsi = value(partition.getPrevent_iscsi(), adapter.preventIscsi);
			adapter.sriov = value(partition.getSriov(), adapter.sriov);
			BcmNicPartPortCfgDTO[] ports = partition.getPort_cfg();
			for (int i = 0; ports != null && i < ports.length && i < 2; i++) {
				if (ports[i] != null) {
					adapter.flowControl[i] = value(ports[i].getFlow_control(), adapter.flowControl[i]);
				}
			}
			for (BcmNicPartFuncCfgDTO pf : functions) {
				if (pf != null) {
					int number = index(pf.getFuncName());
					adapter.minBandwidth[number] = value(pf.getMin_bw(), adapter.minBandwidth[number]);
					adapter.maxBandwidth[number] = value(pf.getMax_bw(), adapter.maxBandwidth[number]);
					// only PF2 and PF3 (one per port) can take a storage personality
					if (number == 2 || number == 3) {
						adapter.flags[number] = value(pf.getFlags(), adapter.flags[number]);
					}
				}
			}
			return succeed(SUCCESS);
		}
	}

	public int setResConfig(String address, SingleFunctionPortCfgDTO portConfig) {
		synchronized (HOST) {
			if (portConfig == null) {
				return fail(INVALID_PARAMETER, "no input");
			}
			// the address names the port: any function address of it
			Function function = address != null ? find(address, ANY) : null;
			if (function == null) {
				return fail(NOT_FOUND, "unknown port address " + address);
			}
			String personality = portConfig.getStorage_enum();
			if (Arrays.asList(PERSONALITIES).indexOf(personality) < 0) {
				return fail(INVALID_PARAMETER, "unknown personality " + personality);
			}
			Adapter adapter = function.adapter;
			int pf = function.port() + 1;
			if (personality.equals(adapter.flags[pf])) {
				return succeed(SUCCESS);
			}
			adapter.flags[pf] = personality;
			return succeed(REBOOT_REQUIRED);
		}
	}

	// ---------------------------------------------------------------------------------------------
	// Test hook

	/**
	 * For tests only: sets the link state of a function ("Up" or "Down"), as the port monitor then reads it.
	 * @param address the MAC or WWPN of the function
	 * @param state the new state
	 */
	public static void setLinkState(String address, String state) {
		synchronized (HOST) {
			linkStates.put(address.toUpperCase(), state);
		}
	}

	/**
	 * @return the MACs of every iSCSI function of the host, for {@link AdapterAPIUtility#getPortWWN()}
	 */
	static String[] iscsiAddresses() {
		synchronized (HOST) {
			List<String> result = new ArrayList<String>();
			for (Function function : allFunctions()) {
				if (function.type == ISCSI) {
					result.add(function.address);
				}
			}
			return result.toArray(new String[result.size()]);
		}
	}

	// ---------------------------------------------------------------------------------------------
	// The simulation

	/** The functions an adapter shows: in NPAR its 8 PFs, in SF PF0/PF1 and the ports' storage functions PF2/PF3. */
	private static List<Function> functions(Adapter adapter) {
		List<Function> result = new ArrayList<Function>();
		boolean npar = "NPAR".equals(adapter.mode);
		for (int pf = 0; pf < (npar ? PF_COUNT : 4); pf++) {
			int type = Arrays.asList(PERSONALITIES).indexOf(adapter.flags[pf]);
			if (npar || pf < 2 || type != ETHERNET) {
				result.add(new Function(adapter, pf, type));
			}
		}
		return result;
	}

	private static List<Function> allFunctions() {
		List<Function> result = new ArrayList<Function>();
		for (Adapter adapter : adapters) {
			result.addAll(functions(adapter));
		}
		return result;
	}

	/** @return the function with the address, of the type (or ANY), or null */
	private static Function find(String address, int type) {
		for (Function function : allFunctions()) {
			if (function.address.equalsIgnoreCase(address) && (type == ANY || function.type == type)) {
				return function;
			}
		}
		return null;
	}

	private static String linkState(Function function) {
		String state = linkStates.get(function.address);
		return state != null ? state : function.adapter.portLinks[function.port() - 1];
	}

	private static Nic nic(Function function) {
		Nic nic = nics.get(function.address);
		if (nic == null) {
			nic = new Nic();
			tcpip(nic.tcpip, "127.0." + (1 + function.adapter.index) + "." + (10 + function.pf));
			for (String[] setting : ETH_ADVANCED) {
				nic.advanced.put(setting[0], setting[1]);
			}
			for (int i = 0; i < ETH_TRAFFIC.length; i++) {
				nic.statistics[i] = 500 * ETH_TRAFFIC[i];
			}
			nics.put(function.address, nic);
		}
		return nic;
	}

	private static Iscsi iscsi(Function function) {
		Iscsi iscsi = iscsiPorts.get(function.address);
		if (iscsi == null) {
			iscsi = new Iscsi();
			String ip = "127.0.10." + (20 + 10 * function.adapter.index + function.pf);
			tcpip(iscsi.tcpip, ip);
			String[] boot = { "TCP_DHCP", "Disabled", "ISCSI_DHCP", "Disabled", "CHAP", "Disabled", "ISCSITargetBoot",
					"Disabled", "LUNRetryCount", "0", "HBABootMode", "Disabled", "LinkUpDelay", "0", "IPAddress", ip,
					"SubnetMask", "255.0.0.0", "DefaultGateway", GATEWAY, "iSCSIName", initiatorName,
					"InitiatorCHAPName", "", "InitiatorSecret", "", "Connect_Primary", "Disabled",
					"IPAddress_Primary", "127.0.10.50", "Port_Primary", "3260", "BootLun_Primary", "0",
					"iSCSIName_Primary", "iqn.2001-05.com.example:storage.t1", "TargetCHAPName_Primary", "",
					"TargetSecret_Primary", "", "Connect_Secondary", "Disabled", "IPAddress_Secondary", "127.0.10.60",
					"Port_Secondary", "3260", "BootLun_Secondary", "0", "iSCSIName_Secondary",
					"iqn.2001-05.com.example:array2.t1", "TargetCHAPName_Secondary", "", "TargetSecret_Secondary", "",
					"MPIO_Enabled", "Disabled", "MPIO_Target_Portal", "", "MPIO_Target_Name", "", "DHCP_Vendor_ID", "",
					"Secondary_MAC", "" };
			for (int i = 0; i < boot.length; i += 2) {
				iscsi.boot.put(boot[i], boot[i + 1]);
			}
			iscsiPorts.put(function.address, iscsi);
		}
		return iscsi;
	}

	private static Fcoe fcoe(Function function) {
		Fcoe fcoe = fcoePorts.get(function.address);
		if (fcoe == null) {
			fcoe = new Fcoe();
			fcoe.dcb.put("PFCEnable", "Enabled");
			fcoe.dcb.put("ETSEnable", "Enabled");
			String[] names = { "PFCEnabledOnPriorities", "PFCDisabledOnPriorities", "PriorityAssignmentStringTable",
					"PriGroupBandwidthTable", "AppPriorityAssignments" };
			for (int i = 0; i < names.length; i++) {
				fcoe.dcb.put(names[i], SWITCH_DCB[i]);
			}
			for (int i = 0; i < fcoe.bootTargets.length; i++) {
				fcoe.bootTargets[i] = new String[] { EMPTY_WWN, "0", "Disabled" };
			}
			for (int i = 0; i < FCOE_TRAFFIC.length; i++) {
				fcoe.statistics[i] = 500 * FCOE_TRAFFIC[i];
			}
			fcoePorts.put(function.address, fcoe);
		}
		return fcoe;
	}

	private static void tcpip(Map<String, String> tcpip, String ip) {
		String[] values = { "No", ip, "255.0.0.0", GATEWAY, "No", NOT_AVAILABLE, NOT_AVAILABLE, NOT_AVAILABLE,
				"No", "0", "0", "1500" };
		for (int i = 0; i < TCPIP.length; i++) {
			tcpip.put(TCPIP[i], values[i]);
		}
	}

	/** A static IPv4 configuration needs a valid address and mask. */
	private static boolean validTcpip(IscsiTcpIPConfigDTO tcpip) {
		return tcpip == null || !"No".equals(tcpip.getDHCPEnabled())
				|| ipv4(tcpip.getIPAddress()) && ipv4(tcpip.getSubnetMask());
	}

	private static boolean ipv4(String address) {
		return address != null && address.matches("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)");
	}

	/** Adds the targets behind a portal of the network to a port, as not connected. */
	private static void discover(Iscsi iscsi, String portal, String source) {
		for (String name : PORTAL_TARGETS.get(portal)) {
			if (!iscsi.targets.containsKey(name)) {
				iscsi.targets.put(name, new Target(name, portal, source, false));
			}
		}
	}

	/** Drops the targets found through a source (a portal or an iSNS server) that have no session and were not added by hand. */
	private static void forget(Iscsi iscsi, String source) {
		Iterator<Target> targets = iscsi.targets.values().iterator();
		while (targets.hasNext()) {
			Target target = targets.next();
			if (target.source.equals(source) && !target.manual && target.sessions.isEmpty()) {
				targets.remove();
			}
		}
	}

	/** @return the target of an iSCSI port, or null with the error set */
	private static Target target(String macAddress, String targetName) {
		Function function = find(macAddress, ISCSI);
		if (function == null) {
			return fail(NOT_FOUND, "no iSCSI function " + macAddress, null);
		}
		Target target = iscsi(function).targets.get(targetName);
		return target != null ? target : fail(NOT_FOUND, "no target " + targetName + " on " + macAddress, null);
	}

	/** @return the portal of the network that has the target: the one given, or any when none is given */
	private static String portalOf(String targetName, String ipAddress, String portNumber) {
		for (Map.Entry<String, String[]> portal : PORTAL_TARGETS.entrySet()) {
			boolean given = ipAddress == null || ipAddress.isEmpty()
					|| portal.getKey().equals(ipAddress + ":" + (portNumber == null || portNumber.isEmpty() ? "3260" : portNumber));
			if (given && Arrays.asList(portal.getValue()).contains(targetName)) {
				return portal.getKey();
			}
		}
		return null;
	}

	private static IscsiTargetDTO targetDTO(Target target) {
		return fill(new IscsiTargetDTO(), "ISCSIName", target.name, "Alias", alias(target.name), "Status",
				target.sessions.isEmpty() ? "UnConnected" : "Connected", "PortalIPAddress", host(target.portal),
				"PortalPortNumber", port(target.portal), "Manual", target.manual ? "Yes" : "No", "SessionCount",
				String.valueOf(target.sessions.size()));
	}

	/** @return the addresses that answer a ping: the gateway, the portals, the iSNS servers and the ports */
	private static List<String> networkAddresses() {
		List<String> result = new ArrayList<String>();
		result.add(GATEWAY);
		for (String portal : PORTAL_TARGETS.keySet()) {
			result.add(host(portal));
		}
		result.addAll(ISNS_SERVERS.keySet());
		for (Function function : allFunctions()) {
			if (function.type == ETHERNET) {
				result.add(nic(function).tcpip.get("IPAddress"));
			} else if (function.type == ISCSI) {
				result.add(iscsi(function).tcpip.get("IPAddress"));
			}
		}
		return result;
	}

	private static FcoePFCInfo pfcInfo(String[] dcb) {
		return fill(new FcoePFCInfo(), "PFCEnabledOnPriorities", dcb[0], "PFCDisabledOnPriorities", dcb[1]);
	}

	private static FcoeETSInfo etsInfo(String[] dcb) {
		return fill(new FcoeETSInfo(), "PriorityAssignmentStringTable", dcb[2], "PriGroupBandwidthTable", dcb[3],
				"AppPriorityAssignments", dcb[4]);
	}

	/** @return the sum of the percentages of a "group:percent,..." table, or -1 when it cannot be read */
	private static int bandwidthTotal(String table) {
		int total = 0;
		for (String group : table.split(",")) {
			String[] parts = group.split(":");
			if (parts.length != 2 || index(parts[1].trim()) < 0) {
				return -1;
			}
			total += index(parts[1].trim());
		}
		return total;
	}

	/** Counters grow between two reads while the link is up. */
	private static void traffic(Function function, long[] counters, long[] growth) {
		for (int i = 0; function.isUp() && i < counters.length; i++) {
			counters[i] += growth[i];
		}
	}

	private static String option(String value, String defaultName) {
		return value != null ? value : loginDefaults.get(defaultName);
	}

	private static String alias(String targetName) {
		return targetName.substring(targetName.lastIndexOf(':') + 1);
	}

	private static String host(String portal) {
		return portal.substring(0, portal.lastIndexOf(':'));
	}

	private static String port(String portal) {
		return portal.substring(portal.lastIndexOf(':') + 1);
	}

	/** @return the non-negative number in the text, or -1 */
	private static int index(String text) {
		return text != null && text.matches("\\d{1,9}") ? Integer.parseInt(text) : -1;
	}

	private static boolean percent(String text) {
		return text == null || index(text) >= 0 && index(text) <= 100;
	}

	private static String value(String value, String current) {
		return value != null ? value : current;
	}

	// ---------------------------------------------------------------------------------------------
	// Status, errors and DTO access

	private static int succeed(int status) {
		lastErrorCode = status;
		lastErrorMessage = status == REBOOT_REQUIRED ? "applied, restart needed" : "";
		return status;
	}

	private static int fail(int code, String message) {
		lastErrorCode = code;
		lastErrorMessage = message;
		logger.log("AdapterAPI stand-in: error 0x" + Integer.toHexString(code).toUpperCase() + ": " + message);
		return code;
	}

	private static <T> T fail(int code, String message, T result) {
		fail(code, message);
		return result;
	}

	/** Sets a property of a DTO through its setter. */
	private static void set(Object dto, String property, Object value) {
		try {
			Class<?> type = value instanceof Integer ? int.class : value.getClass();
			dto.getClass().getMethod("set" + property, type).invoke(dto, value);
		} catch (ReflectiveOperationException e) {
			logger.log("AdapterAPI stand-in: " + dto.getClass().getSimpleName() + " has no set" + property);
		}
	}

	/** @return a property of a DTO through its getter, or null */
	private static Object get(Object dto, String property) {
		try {
			return dto.getClass().getMethod("get" + property).invoke(dto);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** Sets String properties of a DTO from name / value pairs. */
	private static <T> T fill(T dto, String... namesAndValues) {
		for (int i = 0; i < namesAndValues.length; i += 2) {
			set(dto, namesAndValues[i], namesAndValues[i + 1] != null ? namesAndValues[i + 1] : "");
		}
		return dto;
	}

	private static <T> T fill(T dto, Map<String, String> values) {
		for (Map.Entry<String, String> value : values.entrySet()) {
			set(dto, value.getKey(), value.getValue());
		}
		return dto;
	}

	/** Copies into the state the properties of an input DTO it gives; "" and "NOT AVAILABLE" leave a value as it is. */
	private static void copy(Object dto, Map<String, String> state) {
		if (dto == null) {
			return;
		}
		for (Map.Entry<String, String> entry : state.entrySet()) {
			Object value = get(dto, entry.getKey());
			if (value instanceof String && !((String) value).isEmpty() && !NOT_AVAILABLE.equals(value)) {
				entry.setValue((String) value);
			}
		}
	}
}
