package com.selnotec.framework.model;

import com.selnotec.app.model.DriverParameters;
import com.selnotec.app.model.FIP;
import com.selnotec.app.model.Maintenance;
import com.selnotec.app.model.fcoe.FCoENetworkInfo;
import com.selnotec.app.model.fcoe.Statistics;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.app.model.iscsi.ISCSIPortInfo;
import com.selnotec.app.model.iscsi.ISCSIStatistics;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB root "Config": writes the copied list as Model elements and the language attribute, which
 * defaults to English.
 */
@XmlRootElement(name = "Config")
public class PseudoModelCollection extends ModelCollection {

	/**
	 * Every copy is built with this one proxy listener singleton rather than a listener of its
	 * own.
	 */
	private static ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	@XmlElement(name = "Model")
	protected static ArrayList<ConfigModel> modelColl = null;
	@XmlAttribute(name = "language")
	private String language = "English";

	public PseudoModelCollection() {

		modelColl = getModelClone();

	}

	public ArrayList<ConfigModel> getModelList() {
		return modelColl;
	}

	/**
	 * Builds a parallel list from ModelCollection.modelCollection. Tree-view models, including the
	 * toolbar model, go in by reference; other known types go in through their copy constructors;
	 * any unlisted type is left out. A null source gives an empty list.
	 */
	private ArrayList<ConfigModel> getModelClone() {

		ArrayList<ConfigModel> originalColl = ModelCollection.modelCollection;
		ArrayList<ConfigModel> pseudoColl = new ArrayList<ConfigModel>();
		if (originalColl != null) {
			Iterator<ConfigModel> iterator = originalColl.iterator();
			while (iterator.hasNext()) {
				ConfigModel confgiModel = iterator.next();
				// getConfigType must not return null, because a switch on a null String throws
				// NullPointerException.
				switch (confgiModel.getConfigType()) {
				case "M_TREEVIEW":
					pseudoColl.add(confgiModel);
					break;
				case "M_TREEVIEW_ETHERNET":
					pseudoColl.add(confgiModel);
					break;
				case "M_TREEVIEW_FCOE":
					pseudoColl.add(confgiModel);
					break;
				case "M_TREEVIEW_ISCSI":
					pseudoColl.add(confgiModel);
					break;
				case "M_TREEVIEW_TOOLBAR":
					pseudoColl.add(confgiModel);
					break;
				case "M_FCOE_NETWORK_INFO":
					pseudoColl.add(new FCoENetworkInfo((FCoENetworkInfo) confgiModel, listener));
					break;
				
				case "M_STATISTICS":
				
					pseudoColl.add(new Statistics((Statistics) confgiModel, listener));
					break;
				
					
				case "M_MAINTENANCE":
					pseudoColl.add(new Maintenance((Maintenance) confgiModel, listener));
					break;
				case "M_TARGETMAPPING":
					TargetMapping mTargetmapping = (TargetMapping) confgiModel;
					// After the copy constructor, both lists are set again from the source model's
					// getters before the copy is added.
					TargetMapping mTargetMapping = new TargetMapping(
							(TargetMapping) confgiModel, listener);
					mTargetMapping.setCurrentMappingsList(mTargetmapping.getCurrentMappingsList());
					mTargetMapping.setPersistentBindingsList(mTargetmapping.getPersistentBindingsList());
					pseudoColl.add(mTargetMapping);
					
					break;
					
				case "M_DRIVERPARAMETERS":
					pseudoColl.add(new DriverParameters((DriverParameters) confgiModel, listener));
					break;
				case "M_FIP":
					pseudoColl.add(new FIP((FIP) confgiModel, listener));
					break;
				case "M_ISCSI_PORTINFORMATION":
					pseudoColl.add(new ISCSIPortInfo((ISCSIPortInfo) confgiModel, listener));
					break;
				case "M_ISCSI_NETWORK_INFO":
					pseudoColl.add(new ISCSINetworkInfo((ISCSINetworkInfo) confgiModel, listener));
					break;
				case "M_ISCSI_ISNS":
					pseudoColl.add(new ISCSIISNS((ISCSIISNS) confgiModel, listener));
					break;
				
		
				// These keys use a lower-case 'i'. String switches are case sensitive, so they
				// must match the config type exactly.
				case "M_iSCSI_LOGIN_OPTIONS":
					pseudoColl.add(new ISCSILoginOptions((ISCSILoginOptions) confgiModel, listener));
					break;
				case "M_iSCSI_TARGET_DISCOVERY":
					// Portal and target lists are set from the source model after construction, as
					// with target mapping above.
					ISCSITargetDiscovery mTargetDiscovery = (ISCSITargetDiscovery) confgiModel;
					ISCSITargetDiscovery targetDiscoveryModel = new ISCSITargetDiscovery((ISCSITargetDiscovery) confgiModel, listener);
					targetDiscoveryModel.setTargetPortalsList(mTargetDiscovery.getTargetPortalsList());
					targetDiscoveryModel.setTargetsList(mTargetDiscovery.getTargetsList());
					pseudoColl.add(targetDiscoveryModel);
					
					break;
				case "M_iSCSI_STATISTICS":
					pseudoColl.add(new ISCSIStatistics((ISCSIStatistics) confgiModel, listener));
					break;
				
				
				}
			}
		}
		return pseudoColl;
	}

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("PseudoModelCollection{\n");
		stringBuffer
				.append("modelColl : " + PseudoModelCollection.modelColl + "\n");
		stringBuffer.append("}\n");
		return stringBuffer.toString();
	}
}
