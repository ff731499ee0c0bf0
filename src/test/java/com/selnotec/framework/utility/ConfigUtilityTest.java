/*
 * Builds a target discovery model for one port with two targets, each with a LUN named LUN0, and
 * registers it in the shared model collection. It then asks ConfigUtility.lookupModelConfig to
 * resolve a navigation context against it. The target and property helpers assemble these models
 * by hand with the shared change listener. The second test checks that a context naming a port
 * with no registered model raises ModelException.
 */
package com.selnotec.framework.utility;

import static org.junit.Assert.assertSame;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.controller.ConfigIdentifier;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;

import java.util.ArrayList;

import org.junit.Test;

/**
 * A navigation context finds the target or LUN inside the target discovery
 * model of its port.
 */
public class ConfigUtilityTest {

	private static final String PORT = "00:11:22:33:44:55";
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

	@Test
	public void lunOfTheNamedTargetIsFound() throws Exception {
		ISCSITargetDiscovery discovery = new ISCSITargetDiscovery(listener);
		discovery.setConfigSubType(PORT);
		ArrayList<Target> targets = new ArrayList<Target>();
		targets.add(target("iqn.2024-01.com.example:first", "LUN0"));
		// Both targets carry a LUN with the same name, so only the target named in the identifier
		// can pick out the right LUN.
		Target second = target("iqn.2024-01.com.example:second", "LUN0");
		targets.add(second);
		discovery.setTargetsList(targets);
		ModelCollection.getModelCollection().addToModelCollection(discovery);

		NavigationContext context = new NavigationContext();
		context.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS");
		context.setConfigSubType(PORT);
		context.setIdentifier("LUN0");
		ConfigIdentifier identifier = new ConfigIdentifier();
		// The identifier holds the LUN name first and then its target's name. The expected result
		// is the second target's LUN, so the lookup must use the target entry and not just the LUN
		// name.
		identifier.add("LUN0");
		identifier.add("iqn.2024-01.com.example:second");
		context.setConfigIdentifier(identifier);

		// assertSame requires the very LUN object held in the model, not an equal one.
		assertSame(second.getTargetsLunsList().get(0), new ConfigUtility().lookupModelConfig(context));
	}

	@Test(expected = ModelException.class)
	public void missingModelIsAModelException() throws Exception {
		NavigationContext context = new NavigationContext();
		context.setConfigType("M_FCOE_FABRIC_INFO");
		context.setConfigSubType("no-such-port");
		new ConfigUtility().lookupModelConfig(context);
	}

	private Target target(String iscsiName, String lunName) {
		Target target = new Target(listener);
		target.setConfigSubType(PORT);
		target.setIscsiNameValue(property("ISCSIName", iscsiName));
		TargetLun lun = new TargetLun(listener);
		lun.setConfigSubType(PORT);
		lun.setLunName(property("LunName", lunName));
		ArrayList<TargetLun> luns = new ArrayList<TargetLun>();
		luns.add(lun);
		target.setTargetsLunsList(luns);
		return target;
	}

	private ConfigProperty property(String id, String value) {
		ConfigProperty property = new ConfigProperty(listener);
		property.setId(id);
		property.setValue(value);
		return property;
	}
}
