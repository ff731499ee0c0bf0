/*
 * Builds an ISCSITargetDiscovery model from SAX-style callbacks. Wrapper tags create lists, and
 * entry tags create a portal, target or LUN that stays current until its closing tag. Property
 * elements are routed to the current entry, and closing tags append entries to their lists and
 * attach finished lists to the root or to the current target. Both methods depend on the nesting
 * order of TargetPortals/TargetPortal, Targets/Target and TargetLuns/TargetLun.
 */
package com.selnotec.app.config;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.app.model.iscsi.TargetPortal;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.MetaConfigModel;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ISCSITargetDiscoveryMetaConfigReader {
	
	private ISCSITargetDiscovery iscsiTargetDiscovery;
	
	/**
	 * Created afresh by each TargetPortals tag; the root gets it at the closing tag.
	 */
	private ArrayList<TargetPortal> targetPortalsList;
	
	private ArrayList<Target> targetsList;
	
	/**
	 * Replaced by each TargetLuns tag and never cleared, so each target gets the list built inside
	 * its own TargetLuns element.
	 */
	private ArrayList<TargetLun> targetLunsList;
	
	private TargetPortal targetPortalsEntry;
	
	private Target targetsEntry;
	
	private TargetLun targetLunsEntry;
	
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	public ISCSITargetDiscoveryMetaConfigReader() {
		
	}

	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		
		if("Model".equalsIgnoreCase(qName)) {
			if(attributes.getValue("id").equals("M_iSCSI_TARGET_DISCOVERY")) {
				iscsiTargetDiscovery = new ISCSITargetDiscovery(listener);
				// configSubType is copied as given; it is null if the attribute is absent.
				iscsiTargetDiscovery.setConfigSubType(attributes.getValue("configSubType"));
			}
		} else if("Property".equals(qName)) {
			String id = attributes.getValue("id");
			String name = attributes.getValue("name");
			String attrValue = attributes.getValue("value");
			// instanceof is false for null, so properties before the root Model are dropped.
			if(iscsiTargetDiscovery instanceof ISCSITargetDiscovery) {
				ConfigProperty property = new ConfigProperty(listener);
				property.setModel("ISCSITargetDiscovery");
				property.setId(id);
				property.setName(name);
				property.setValue(attrValue);
				// An open portal takes precedence over a target, so an identifier property goes to
				// the portal whenever one is open.
				if(targetPortalsEntry != null) {
					if("IPAddress".equals(id)) {
						targetPortalsEntry.setIpAddressValue(property);
					} else if("identifier".equals(id)) {
						targetPortalsEntry.setIdentifier(property);
					} else if("PortNumber".equals(id)) {
						targetPortalsEntry.setPortNumberValue(property);
					}
				} else if(targetsEntry != null) {
					if("ISCSIName".equals(id)) {
						targetsEntry.setIscsiNameValue(property);
					} else if("Alias".equals(id)) {
						targetsEntry.setAliasValue(property);
					} else if("Status".equals(id)) {
						targetsEntry.setStatusValue(property);
					} else if("PortalIPAddress".equals(id)) {
						targetsEntry.setPortalIpValue(property);
					} else if("PortalPortNumber".equals(id)) {
						targetsEntry.setPortNumberValue(property);
					} else if("Manual".equals(id)) {
						targetsEntry.setManualValue(property);
					} else if("SessionCount".equals(id)) {
						targetsEntry.setSessionCountValue(property);
					} else if(targetLunsEntry != null) {
						if("LunName".equals(id)) {
							targetLunsEntry.setLunName(property);
						} else if("Manufacture".equals(id)) {
							targetLunsEntry.setManufacture(property);
						} else if("Capacity".equals(id)) {
							targetLunsEntry.setCapacity(property);
						} else if("BlockSize".equals(id)) {
							targetLunsEntry.setBlockSize(property);
						} else if("identifier".equals(id)) {
							targetLunsEntry.setIdentifier(property);
						} else if("LunStatus".equals(id)) {
							targetLunsEntry.setStatus(property);
						} else if("DeviceType".equals(id)) {
							targetLunsEntry.setDeviceType(property);
						} else if("Model".equals(id)) {
							targetLunsEntry.setModel(property);
						}
					} else if("identifier".equals(id)) {
						targetsEntry.setIdentifier(property);
					}
				}
			}
		} else if("TargetPortals".equals(qName)) {
			targetPortalsList = new ArrayList<TargetPortal>();
		} else if("TargetPortal".equals(qName)) {
			targetPortalsEntry = new TargetPortal(listener);
		} else if("Targets".equals(qName)) {
			targetsList = new ArrayList<Target>();
		} else if("Target".equals(qName)) {
			targetsEntry = new Target(listener);
			// Each target carries its own configSubType attribute, separate from the root's.
			targetsEntry.setConfigSubType(attributes.getValue("configSubType"));
		} else if("TargetLuns".equals(qName)) {
			targetLunsList = new ArrayList<TargetLun>();
		} else if("TargetLun".equals(qName)) {
			targetLunsEntry = new TargetLun(listener);
		}
	}

	public void endElement(String uri, String localName,
			String qName) throws SAXException {
		
		if("TargetPortals".equals(qName)) {
			// The list is attached only if both the root and the list exist.
			if(iscsiTargetDiscovery != null && targetPortalsList != null) {
				iscsiTargetDiscovery.setTargetPortalsList(targetPortalsList);
			}
		} else if("TargetPortal".equals(qName)) {
			if(targetPortalsEntry != null) {
				// Appends to the list from the enclosing TargetPortals tag, so a TargetPortal must
				// sit inside one; clearing the entry stops later properties from routing to it.
				targetPortalsList.add(targetPortalsEntry);
				targetPortalsEntry = null;
			}
		} else if("Targets".equals(qName)) {
			if(iscsiTargetDiscovery != null && targetsList != null) {
				iscsiTargetDiscovery.setTargetsList(targetsList);
			}
		} else if("Target".equals(qName)) {
			if(targetsEntry != null) {
				targetsList.add(targetsEntry);
				targetsEntry = null;
			}
		} else if("TargetLuns".equals(qName)) {
			// The LUN list goes to the target that is still open, so TargetLuns must close before
			// its Target closes and clears targetsEntry.
			if(targetsEntry != null && targetLunsList != null) {
				targetsEntry.setTargetsLunsList(targetLunsList);
			}
		} else if("TargetLun".equals(qName)) {
			if(targetLunsEntry != null) {
				targetLunsList.add(targetLunsEntry);
				targetLunsEntry = null;
			}
		}
	}

	/**
	 * Returns null if no Model with id M_iSCSI_TARGET_DISCOVERY was seen.
	 */
	public MetaConfigModel getContextConfig() {
		return iscsiTargetDiscovery;
	}
}
