/*
 * Builds a MultiFunctionConfiguration from XML element events: startElement creates model objects
 * and routes each Property element's id, name and value to the object being filled, and endElement
 * links finished children to their parents. The routing depends on shared fields that record which
 * partition, single-function section, port or function is currently open. Properties are ignored
 * until a Model element whose id is M_MULTI_FUNCTION_CONFIG has been seen. The same listener
 * instance is given to every model object created.
 */
package com.selnotec.app.config;

import com.selnotec.app.model.BcmNicPartCfg;
import com.selnotec.app.model.BcmNicPartFuncCfg;
import com.selnotec.app.model.BcmNicPartPortCfg;
import com.selnotec.app.model.MultiFunctionConfiguration;
import com.selnotec.app.model.SingleFunctionCfg;
import com.selnotec.app.model.SingleFunctionPortCfg;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.MetaConfigModel;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MultiFunctionConfigMetaConfigReader {
	
	private MultiFunctionConfiguration multiFunctionConfiguration;
	private BcmNicPartCfg bcmNicPartCfg;
	private SingleFunctionCfg singleFunctionCfg;
	private ArrayList<BcmNicPartPortCfg> bcmNicPartPortCfgList;
	private ArrayList<BcmNicPartFuncCfg> bcmNicPartFuncCfgList;
	private ArrayList<SingleFunctionPortCfg> singleFunctionPortCfgList;
	/**
	 * These entries are non-null only between their start and end tags, so their nullness tells
	 * startElement which element a Property belongs to.
	 */
	private BcmNicPartPortCfg bcmNicPartPortCfgEntry;
	private BcmNicPartFuncCfg bcmNicPartFuncCfgEntry;
	private SingleFunctionPortCfg singleFunctionPortCfgEntry;
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	public MultiFunctionConfigMetaConfigReader() {
	}
	
	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {

		if("Model".equalsIgnoreCase(qName)) {
			if(attributes.getValue("id").equals("M_MULTI_FUNCTION_CONFIG")) {
				multiFunctionConfiguration = new MultiFunctionConfiguration(listener);
			}
		} else if("Property".equals(qName)) {
			String id = attributes.getValue("id");
			String name = attributes.getValue("name");
			String attrValue = attributes.getValue("value");
			// This is a non-null test, so Property elements that come before the matching Model
			// element are dropped.
			if(multiFunctionConfiguration instanceof MultiFunctionConfiguration) {
				ConfigProperty property = new ConfigProperty(listener);
				property.setId(id);
				property.setName(name);
				property.setValue(attrValue);
				// A partition takes precedence over a single-function section, and both take
				// precedence over the top-level configuration.
				if(bcmNicPartCfg != null) {
					property.setModel("BcmNicPartCfg");
					// The id Flags belongs to the partition only when no function is open; inside
					// an NPARFunction it goes to the function instead.
					if("Flags".equals(id) && bcmNicPartFuncCfgEntry == null) {
						bcmNicPartCfg.setFlags(property);
					} else if("PreventFCoE".equals(id)) {
						bcmNicPartCfg.setPrevent_fcoe(property);
					} else if("Sriov".equals(id)) {
						bcmNicPartCfg.setSriov(property);
					} else if("SriovSupported".equals(id)) {
						bcmNicPartCfg.setSriov_supported(property);
					} else if("PreventISCSI".equals(id)) {
						bcmNicPartCfg.setPrevent_iscsi(property);
					}
					// This check runs after the partition setters, so an id such as Sriov inside a
					// port or function is still stored on the partition.
					if(bcmNicPartPortCfgEntry != null) {
						if("FlowControl".equals(id)) {
							bcmNicPartPortCfgEntry.setFlow_control(property);
						}
					} else if(bcmNicPartFuncCfgEntry != null) {
						if("FunctionName".equals(id)) {
							bcmNicPartFuncCfgEntry.setFuncName(property);
						} else if("Flags".equals(id)) {
							bcmNicPartFuncCfgEntry.setFlags(property);
						} else if("MinBandwidth".equals(id)) {
							bcmNicPartFuncCfgEntry.setMin_bw(property);
						} else if("MaxBandwidth".equals(id)) {
							bcmNicPartFuncCfgEntry.setMax_bw(property);
						} else if("NetMacAddress".equals(id)) {
							bcmNicPartFuncCfgEntry.setNet_mac_addr(property);
						} else if("iSCSIMacAddress".equals(id)) {
							bcmNicPartFuncCfgEntry.setIscsi_mac_addr(property);
						} else if("FCoEMacAddress".equals(id)) {
							bcmNicPartFuncCfgEntry.setFcoe_mac_addr(property);
						} else if("FCoENodeWWN".equals(id)) {
							bcmNicPartFuncCfgEntry.setFcoe_node_wwn(property);
						} else if("FCoEPortWWN".equals(id)) {
							bcmNicPartFuncCfgEntry.setFcoe_port_wwn(property);
						} else if("PFAllocation".equals(id)) {
							bcmNicPartFuncCfgEntry.setPf_allocation(property);
						}
					} else {
						// Only properties outside any port or function are added as raw strings;
						// those inside an entry with an unlisted id are dropped.
						bcmNicPartCfg.addProperty(id, name, attrValue);
					} 
				} else if(singleFunctionCfg != null) {
					// Inside a single-function section only StorageType within an SFPort is kept;
					// every other property is dropped.
					if(singleFunctionPortCfgEntry != null) {
						if("StorageType".equals(id)) {
							singleFunctionPortCfgEntry.setStorageType(property);
						}
					}
				} else {
					// CurrentMode is stored both as a typed property and in the generic property
					// set.
					if("CurrentMode".equals(id)) {
						multiFunctionConfiguration.setCurrentMode(property);
					}
					multiFunctionConfiguration.addProperty(id, name, attrValue);
				}
			}
		} else if("NPARPorts".equals(qName)) {
			bcmNicPartPortCfgList = new ArrayList<BcmNicPartPortCfg>();
		} else if("NPARPort".equals(qName)) {
			bcmNicPartPortCfgEntry = new BcmNicPartPortCfg(listener);
		} else if("NPARFunctions".equals(qName)) {
			bcmNicPartFuncCfgList = new ArrayList<BcmNicPartFuncCfg>();
		} else if("NPARFunction".equals(qName)) {
			bcmNicPartFuncCfgEntry = new BcmNicPartFuncCfg(listener);
		} else if("NicPartition".equals(qName)) {
			bcmNicPartCfg = new BcmNicPartCfg(listener);
		} else if("SingleFunction".equals(qName)) {
			singleFunctionCfg = new SingleFunctionCfg(listener);
		} else if("SFPorts".equals(qName)) {
			singleFunctionPortCfgList = new ArrayList<SingleFunctionPortCfg>();
		} else if("SFPort".equals(qName)) {
			singleFunctionPortCfgEntry = new SingleFunctionPortCfg(listener);
		}
	}

	public void endElement(String uri, String localName,
			String qName) throws SAXException {

		// A list is attached to its parent only when the container closes, after all of its
		// entries have been added.
		if("NPARPorts".equals(qName)) {
			if(bcmNicPartPortCfgList != null) {
				bcmNicPartCfg.setBcmNicPartPortCfgList(bcmNicPartPortCfgList);
			}
		} else if("NPARPort".equals(qName)) {
			if(bcmNicPartPortCfgEntry != null) {
				bcmNicPartPortCfgList.add(bcmNicPartPortCfgEntry);
				// The entry is cleared so that later properties are no longer routed to it, for
				// example so a following partition-level Flags reaches the partition.
				bcmNicPartPortCfgEntry = null;
			}
		} else if("NPARFunctions".equals(qName)) {
			if(bcmNicPartFuncCfgList != null) {
				bcmNicPartCfg.setBcmNicPartFuncCfgList(bcmNicPartFuncCfgList);
			}
		} else if("NPARFunction".equals(qName)) {
			if(bcmNicPartFuncCfgEntry != null) {
				bcmNicPartFuncCfgList.add(bcmNicPartFuncCfgEntry);
				bcmNicPartFuncCfgEntry = null;
			}
		} else if("NicPartition".equals(qName)) {
			// The partition object is set on the configuration here, when its element closes.
			multiFunctionConfiguration.setBcmNicPartCfg(bcmNicPartCfg);
		} else if("SFPorts".equals(qName)) {
			if(singleFunctionPortCfgList != null) {
				singleFunctionCfg.setSingleFunctionPortCfgList(singleFunctionPortCfgList);
			}
		} else if("SFPort".equals(qName)) {
			if(singleFunctionPortCfgEntry != null) {
				singleFunctionPortCfgList.add(singleFunctionPortCfgEntry);
				singleFunctionPortCfgEntry = null;
			}
		} else if("SingleFunction".equals(qName)) {
			multiFunctionConfiguration.setSingleFunctionCfg(singleFunctionCfg);
		}
	}

	/**
	 * Returns null if no Model element with the expected id was parsed.
	 */
	public MetaConfigModel getContextConfig() {
		return multiFunctionConfiguration;
	}
}
