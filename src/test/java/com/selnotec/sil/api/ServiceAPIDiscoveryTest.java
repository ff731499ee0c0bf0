/*
 * Checks the models that discovery builds for a host with two CNAs. A class-level setup starts up
 * and discovers once. Each test then looks up a model by model key and id through
 * DiscoverySupport.model and asserts on its values. Every test reads the same discovered state.
 * The link-state test changes that state and rediscovers, then restores the links and rediscovers
 * again so the other tests still see the original models.
 */
package com.selnotec.sil.api;

import static com.selnotec.test.DiscoverySupport.model;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.MultiFunctionConfiguration;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.PortWWNDTO;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.test.DiscoverySupport;
import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Discovery (ServiceAPI.startSession, discoverCNA) builds the models from the AdapterAPI stand-in through
 * Model.xml, MetaConfigUtility, the readers and the model binders.
 */
public class ServiceAPIDiscoveryTest {

	/**
	 * The CNA names double as the ids of CNA-level models such as M_CNA and
	 * M_MULTI_FUNCTION_CONFIG.
	 */
	private static final String CNA_A = "Sim FlexConverged 2-port 10Gb CNA A";
	private static final String CNA_B = "Sim FlexConverged 2-port 10Gb CNA B";
	/**
	 * The MAC address is the id of the iSCSI function's models, and each WWPN is the id of an FCoE
	 * function's models.
	 */
	private static final String ISCSI_MAC = "00:1B:21:AA:00:11";
	private static final String FCOE_WWPN_A = "20:01:00:1B:21:AA:00:21";
	private static final String FCOE_WWPN_B = "20:01:00:1B:21:BB:00:11";

	/**
	 * This runs once before any test, and startUp has to come before discover.
	 */
	@BeforeClass
	public static void discover() throws Exception {
		DiscoverySupport.startUp();
		DiscoverySupport.discover();
	}

	@Test
	public void buildsTheTreeOfCNAsPortsAndFunctions() {
		// For the tree model, the second argument is a subtype key rather than a CNA name or
		// address.
		TreeViewModel tree = (TreeViewModel) model("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		HostCNA host = tree.getHostCNAInfo().getHostCNAList().get(0);
		assertEquals("SIMHOST01", host.getHostName());
		// The names are collected into a list, so the check needs only the count and membership,
		// not the order of the ports.
		ArrayList<String> cnaNames = new ArrayList<>();
		for (CNAPort cna : host.getCNAPortList()) {
			cnaNames.add(cna.getCnaName());
		}
		assertEquals(2, cnaNames.size());
		assertTrue(cnaNames.contains(CNA_A));

		// Functions are keyed by WWPN or MAC address, so each lookup below finds its function
		// wherever it sits in the list.
		HashMap<String, PortInitiator> functions = new HashMap<>();
		for (PortInitiator function : new ModelCollectionUtility().getPortInitiatorList(tree)) {
			functions.put(function.getPortWWNOrMACAddress(), function);
		}
		PortInitiator iscsi = functions.get(ISCSI_MAC);
		assertEquals(2, iscsi.getType());
		assertEquals("Port 1", iscsi.getPortName());
		// getId holds the owning CNA's name, which ties the function back to CNA A.
		assertEquals(CNA_A, iscsi.getId());
		assertEquals("iqn.1991-05.com.example:simhost01", iscsi.getInitiatorName());
		assertEquals("10:00:00:05:1E:0A:0B:0C", functions.get(FCOE_WWPN_A).getInitiatorName());
	}

	@Test
	public void buildsTheCNAAndPortModelsWithTheirLabels() {
		GUIUtility guiUtility = new GUIUtility();
		// getNameValueByID returns a pair: the label at index 0 and the value at index 1.
		String[] cnaModel = guiUtility.getNameValueByID(model("M_CNA", CNA_A), "cnaModel");
		assertNotNull(cnaModel[0]);
		assertEquals(CNA_A, cnaModel[1]);
		String[] ipAddress = guiUtility.getNameValueByID(model("M_ISCSI_NETWORK_INFO", ISCSI_MAC), "IPAddress");
		assertNotNull(ipAddress[0]);
		assertEquals("127.0.10.22", ipAddress[1]);
		MultiFunctionConfiguration mfc = (MultiFunctionConfiguration) model("M_MULTI_FUNCTION_CONFIG", CNA_A);
		assertEquals("NPAR", mfc.getCurrentMode().getValue());
	}

	@Test
	public void buildsTheISCSITargetsAndTheirLUNs() {
		// Targets are keyed by iSCSI name, but the portal and the LUN are read by index, so those
		// checks depend on list order.
		ISCSITargetDiscovery discovery = (ISCSITargetDiscovery) model("M_iSCSI_TARGET_DISCOVERY", ISCSI_MAC);
		assertEquals("127.0.10.50", discovery.getTargetPortalsList().get(0).getIpAddressValue().getValue());
		HashMap<String, Target> targets = new HashMap<>();
		for (Target target : discovery.getTargetsList()) {
			targets.put(target.getIscsiNameValue().getValue(), target);
		}
		Target connected = targets.get("iqn.2001-05.com.example:storage.t1");
		assertEquals("Connected", connected.getStatusValue().getValue());
		assertEquals(2, connected.getTargetsLunsList().size());
		assertEquals("LUN0", connected.getTargetsLunsList().get(0).getLunName().getValue());
		assertEquals("UnConnected", targets.get("iqn.2001-05.com.example:storage.t2").getStatusValue().getValue());
	}

	@Test
	public void buildsTheFCoETargetMappingsLUNsAndBindings() {
		// The binding check expects the first persistent binding to name the same target WWPN as
		// the first current mapping.
		TargetMapping mapping = (TargetMapping) model("M_TARGETMAPPING", FCOE_WWPN_A);
		assertEquals(2, mapping.getCurrentMappingsList().size());
		CurrentMapping target = mapping.getCurrentMappingsList().get(0);
		assertEquals("50:06:0B:00:00:C2:62:00", target.getWwpnValue().getValue());
		assertEquals(2, target.getFcoeLunsList().size());
		assertEquals("Attached", target.getFcoeLunsList().get(0).getStatus().getValue());
		assertEquals("50:06:0B:00:00:C2:62:00", mapping.getPersistentBindingsList().get(0).getPortWWN().getValue());
	}

	@Test
	public void discoversAnAdapterWhosePortOneShowsNoFunction() throws Exception {
		// Port 1's functions are read once, so the finally block re-enables exactly the functions
		// that were disabled.
		PortWWNDTO[] portOne = new AdapterAPI().getPortWWNs(CNA_B, "Port 1");
		for (PortWWNDTO function : portOne) {
			AdapterAPI.setLinkState(function.getPortWWN(), "Disabled");
		}
		try {
			// The models change only after rediscovery, and with no function on port 1 the mode is
			// reported as SF.
			DiscoverySupport.rediscover();
			MultiFunctionConfiguration mfc = (MultiFunctionConfiguration) model("M_MULTI_FUNCTION_CONFIG", CNA_B);
			assertEquals("SF", mfc.getCurrentMode().getValue());
		} finally {
			for (PortWWNDTO function : portOne) {
				AdapterAPI.setLinkState(function.getPortWWN(), "Up");
			}
			DiscoverySupport.rediscover();
		}
	}

	@Test
	public void givesEveryPortItsOwnCopyOfATemplate() {
		ConfigModel bootConfigA = model("M_FCOE_BOOTCONFIG", FCOE_WWPN_A);
		ConfigModel bootConfigB = model("M_FCOE_BOOTCONFIG", FCOE_WWPN_B);
		assertNotNull(bootConfigA);
		assertNotNull(bootConfigB);
		// assertNotSame checks that the two ports get separate instances, not that their contents
		// differ.
		assertNotSame(bootConfigA, bootConfigB);
	}
}
