/*
 * Runs user operations against the models built by one discovery for the whole class. Most tests
 * check the operation's status and then rediscover, so the changed state shows in the rebuilt
 * collection. All tests share the adapter state that each operation changes, so a change made in
 * one test is still present in any test that runs after it. The helpers at the end build the
 * portal and single-function inputs and find a target by its iSCSI name.
 */
package com.selnotec.sil;

import static com.selnotec.test.DiscoverySupport.model;
import static com.selnotec.test.DiscoverySupport.rediscover;
import static com.selnotec.test.DiscoverySupport.runOperation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.model.MultiFunctionConfiguration;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetPortal;
import com.selnotec.ial.IscsiTargetLogoutDTO;
import com.selnotec.ial.IscsiTargetPortalLoginDTO;
import com.selnotec.ial.SingleFunctionCfgDTO;
import com.selnotec.ial.SingleFunctionPortCfgDTO;
import com.selnotec.test.DiscoverySupport;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Operations run through CNUServiceOperation change what the next discovery shows, and their library status
 * maps to SUCCESS (0), REBOOT (201) or FAIL (anything else).
 */
public class CNUServiceOperationTest {

	/**
	 * Address of the function on CNA A whose iSCSI target discovery model these tests read and
	 * change.
	 */
	private static final String ISCSI_MAC = "00:1B:21:AA:00:11";
	/**
	 * Sub type of the multi-function configuration model for the second adapter, the one whose
	 * ports the single-function tests set.
	 */
	private static final String CNA_B = "Sim FlexConverged 2-port 10Gb CNA B";

	@BeforeClass
	public static void discover() throws Exception {
		DiscoverySupport.startUp();
		DiscoverySupport.discover();
	}

	@Test
	public void addedPortalShowsItsTargetsAfterTheNextDiscovery() throws Exception {
		// The caller identifier is the function's MAC; the input is a portal login DTO with the
		// new address and port 3260.
		CNUServiceOperation operation = runOperation("ADD_PORTAL", ISCSI_MAC, portal("127.0.10.60"));
		assertEquals("SUCCESS", operation.getOperationStatus());

		// Without rediscovery the collection still holds the models from before the operation, so
		// the new portal would not show.
		rediscover();
		ISCSITargetDiscovery discovery = (ISCSITargetDiscovery) model("M_iSCSI_TARGET_DISCOVERY", ISCSI_MAC);
		boolean portalShown = false;
		for (TargetPortal portal : discovery.getTargetPortalsList()) {
			// The or-assignment sets the flag when any portal in the list has the added address,
			// whatever its position.
			portalShown |= "127.0.10.60".equals(portal.getIpAddressValue().getValue());
		}
		assertTrue(portalShown);
		// A target that is reached through the added portal must now be listed too.
		assertNotNull(target(discovery, "iqn.2001-05.com.example:array2.t1"));
	}

	@Test
	public void loggedOutTargetShowsNoSessionsAfterTheNextDiscovery() throws Exception {
		IscsiTargetLogoutDTO logout = new IscsiTargetLogoutDTO();
		logout.setTargetName("iqn.2001-05.com.example:storage.t1");
		logout.setSessionIDs(new String[] { "-1" });
		// Status SUCCESS only says the library call succeeded; the effect is checked after the
		// rediscovery below.
		CNUServiceOperation operation = runOperation("LOGOUT_TARGET", ISCSI_MAC, logout);
		assertEquals("SUCCESS", operation.getOperationStatus());

		rediscover();
		Target target = target((ISCSITargetDiscovery) model("M_iSCSI_TARGET_DISCOVERY", ISCSI_MAC),
				"iqn.2001-05.com.example:storage.t1");
		// Both the status and the session count are compared as strings taken from the model's
		// value objects.
		assertFalse("Connected".equals(target.getStatusValue().getValue()));
		// A target that is missing here makes target return null, and this line then fails with a
		// null dereference instead of an assertion message.
		assertEquals("0", target.getSessionCountValue().getValue());
	}

	@Test
	public void singleFunctionChangeNeedsARebootAndShowsAfterTheNextDiscovery() throws Exception {
		// Precondition: this port information model exists before the change, so the null check
		// after the rediscovery below proves the change removed it.
		assertNotNull(model("M_ISCSI_PORTINFORMATION", "00:1B:21:BB:00:21"));
		SingleFunctionCfgDTO singleFunction = new SingleFunctionCfgDTO();
		// The input lists both ports of CNA B by their addresses, each with the storage type it
		// should get.
		singleFunction.setSingleFunctionPortCfgDTOList(new SingleFunctionPortCfgDTO[] {
				storage("00:1B:21:BB:00:10", "FCoE"), storage("00:1B:21:BB:00:20", "Ethernet") });
		// The operation is addressed by the first port's address, even though the DTO covers both
		// ports.
		CNUServiceOperation operation = runOperation("SET_SF", "00:1B:21:BB:00:10", singleFunction);
		assertEquals("REBOOT", operation.getOperationStatus());

		rediscover();
		assertNull(model("M_ISCSI_PORTINFORMATION", "00:1B:21:BB:00:21"));
		MultiFunctionConfiguration mfc = (MultiFunctionConfiguration) model("M_MULTI_FUNCTION_CONFIG", CNA_B);
		// Index 1 is the second port in the list, which was set to Ethernet above.
		assertEquals("Ethernet",
				mfc.getSingleFunctionCfg().getSingleFunctionPortCfgList().get(1).getStorageType().getValue());
	}

	/** A single-function change of the first port still needs a reboot when the last port keeps its storage. */
	@Test
	public void singleFunctionChangeOfTheFirstPortOnlyNeedsAReboot() throws Exception {
		// The first call only sets up the state; its status is not checked.
		SingleFunctionCfgDTO ethernetFirst = new SingleFunctionCfgDTO();
		ethernetFirst.setSingleFunctionPortCfgDTOList(new SingleFunctionPortCfgDTO[] {
				storage("00:1B:21:BB:00:10", "Ethernet"), storage("00:1B:21:BB:00:20", "iSCSI") });
		runOperation("SET_SF", "00:1B:21:BB:00:10", ethernetFirst);

		// back to the adapter's first storage types: only the first port changes
		SingleFunctionCfgDTO fcoeFirst = new SingleFunctionCfgDTO();
		fcoeFirst.setSingleFunctionPortCfgDTOList(new SingleFunctionPortCfgDTO[] {
				storage("00:1B:21:BB:00:10", "FCoE"), storage("00:1B:21:BB:00:20", "iSCSI") });
		// Only the first port differs from the previous call, yet the expected status is still
		// REBOOT.
		CNUServiceOperation operation = runOperation("SET_SF", "00:1B:21:BB:00:10", fcoeFirst);
		assertEquals("REBOOT", operation.getOperationStatus());
	}

	@Test
	public void failingLibraryCallGivesFail() throws Exception {
		// Uses the address that the first discovery already lists as the first portal; the
		// expected status is FAIL.
		CNUServiceOperation operation = runOperation("ADD_PORTAL", ISCSI_MAC, portal("127.0.10.50"));
		assertEquals("FAIL", operation.getOperationStatus());
	}

	/**
	 * Builds the portal login input; 3260 is the well-known iSCSI port.
	 */
	private static IscsiTargetPortalLoginDTO portal(String ipAddress) {
		IscsiTargetPortalLoginDTO portal = new IscsiTargetPortalLoginDTO();
		portal.setIPAddress(ipAddress);
		portal.setPortNumber("3260");
		return portal;
	}

	/**
	 * The port is identified by its address, and the storage type is passed as its enum name
	 * string.
	 */
	private static SingleFunctionPortCfgDTO storage(String portAddress, String storage) {
		SingleFunctionPortCfgDTO port = new SingleFunctionPortCfgDTO();
		port.setId(portAddress);
		port.setStorage_enum(storage);
		return port;
	}

	/**
	 * Linear search over the discovered targets that returns the first one with the given iSCSI
	 * name, or null if none has it.
	 */
	private static Target target(ISCSITargetDiscovery discovery, String iscsiName) {
		for (Target target : discovery.getTargetsList()) {
			if (iscsiName.equals(target.getIscsiNameValue().getValue())) {
				return target;
			}
		}
		return null;
	}
}
