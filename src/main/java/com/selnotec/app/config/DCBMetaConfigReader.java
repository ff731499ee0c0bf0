/*
 * Builds one FCoEDCBInformation tree from SAX-style start and end element callbacks fed in
 * document order. A Model element with id M_DCB_INFO creates the root, and section tags create a
 * local or remote DCB object and its PFC or ETS child. Each Property element is wrapped as a
 * ConfigProperty and routed to whichever object is open at that moment. endElement attaches each
 * finished object to its parent and clears its field, so the set of non-null fields marks the
 * current place in the document. getContextConfig hands back the finished root.
 */
package com.selnotec.app.config;

import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.app.model.fcoe.FCoEETSInformation;
import com.selnotec.app.model.fcoe.FCoELocalDCBInformation;
import com.selnotec.app.model.fcoe.FCoEPFCInformation;
import com.selnotec.app.model.fcoe.FCoERemoteDCBInformation;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.MetaConfigModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DCBMetaConfigReader {
	
	/**
	 * Root of the result, created by a Model element with id M_DCB_INFO; a second such Model
	 * replaces it and drops what was built so far.
	 */
	private FCoEDCBInformation fcoeDCBInfo;
	
	/**
	 * Set only between the opening and closing FCoELocalDCBInfo tags; property routing and child
	 * creation use it only when no remote section is open.
	 */
	private FCoELocalDCBInformation fcoeLocalDCBInfo;
	
	/**
	 * Set only between the opening and closing FCoERemoteDCBInfo tags; it wins over the local
	 * section wherever both are tested.
	 */
	private FCoERemoteDCBInformation fcoeRemoteDCBInfo;
	
	private FCoEETSInformation fcoeLocalETSInfo;
	
	private FCoEPFCInformation fcoeLocalPFCInfo;
	
	private FCoEPFCInformation fcoeRemotePFCInfo;
	
	private FCoEETSInformation fcoeRemoteETSInfo;
	
	/**
	 * One listener is handed to the root and to every ConfigProperty built below.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	public DCBMetaConfigReader() {
	}
	
	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {

		// The Model tag name is matched ignoring case, while every other tag name must match
		// exactly.
		if("Model".equalsIgnoreCase(qName)) {
			if(attributes.getValue("id").equals("M_DCB_INFO")) {
				fcoeDCBInfo = new FCoEDCBInformation(listener);
			}
		} else if("Property".equals(qName)) {
			String id = attributes.getValue("id");
			String name = attributes.getValue("name");
			String attrValue = attributes.getValue("value");
			// instanceof is false for null, so Property elements seen before the root exists are
			// ignored.
			if(fcoeDCBInfo instanceof FCoEDCBInformation) {
				ConfigProperty property = new ConfigProperty(listener);
				property.setModel("FCoEDCBInformation");
				property.setId(id);
				property.setName(name);
				property.setValue(attrValue);
				// Section-level ids are tested before the PFC and ETS ones, so an id such as
				// RemotePFCWilling always stays on the section even while a child is open.
				if(fcoeRemoteDCBInfo != null) {
					if("RemoteAppPriorityWilling".equals(id)) {
						fcoeRemoteDCBInfo.setRemoteAppPriorityWilling(property);
					} else if("RemotePFCWilling".equals(id)) {
						fcoeRemoteDCBInfo.setRemotePFCWilling(property);
					} else if("RemoteETSWilling".equals(id)) {
						fcoeRemoteDCBInfo.setRemoteETSWilling(property);
					} else if("RemoteETSRecommendationValid".equals(id)) {
						fcoeRemoteDCBInfo.setRemoteETSRecommendationValid(property);
					} else if(fcoeRemotePFCInfo != null) {
						if("PFCEnabledOnPriorities".equals(id)) {
							fcoeRemotePFCInfo.setPFCEnabledOnPriorities(property);
						} else if("PFCDisabledOnPriorities".equals(id)) {
							fcoeRemotePFCInfo.setPFCDisabledOnPriorities(property);
						}
					} else if(fcoeRemoteETSInfo != null) {
						if("PriorityAssignmentStringTable".equals(id)) {
							fcoeRemoteETSInfo.setPriorityAssignmentStringTable(property);
						} else if("AppPriorityAssignments".equals(id)) {
							fcoeRemoteETSInfo.setAppPriorityAssignments(property);
						} else if("PriGroupBandwidthTable".equals(id)) {
							fcoeRemoteETSInfo.setPriGroupBandwidthTable(property);
						}
					}
				} else if(fcoeLocalDCBInfo != null) {
					if("PFCStatus".equals(id)) {
						fcoeLocalDCBInfo.setPFCStatus(property);
					} else if("ETSStatus".equals(id)) {
						fcoeLocalDCBInfo.setETSStatus(property);
					} else if("ConfigurationMismatch".equals(id)) {
						fcoeLocalDCBInfo.setConfigurationMismatch(property);
					} else if("PriorityAppMismatch".equals(id)) {
						fcoeLocalDCBInfo.setPriorityAppMismatch(property);
					} else if("PriorityTaggingStatus".equals(id)) {
						fcoeLocalDCBInfo.setPriorityTaggingStatus(property);
					} else if(fcoeLocalPFCInfo != null) {
						if("PFCEnabledOnPriorities".equals(id)) {
							fcoeLocalPFCInfo.setPFCEnabledOnPriorities(property);
						} else if("PFCDisabledOnPriorities".equals(id)) {
							fcoeLocalPFCInfo.setPFCDisabledOnPriorities(property);
						}
					} else if(fcoeLocalETSInfo != null) {
						if("PriorityAssignmentStringTable".equals(id)) {
							fcoeLocalETSInfo.setPriorityAssignmentStringTable(property);
						} else if("AppPriorityAssignments".equals(id)) {
							fcoeLocalETSInfo.setAppPriorityAssignments(property);
						} else if("PriGroupBandwidthTable".equals(id)) {
							fcoeLocalETSInfo.setPriGroupBandwidthTable(property);
						}
					}
				} else {
					// A property outside both sections is stored on the root as raw id, name and
					// value; the ConfigProperty built above goes unused in that case.
					fcoeDCBInfo.addProperty(id, name, attrValue);
				}
			}
		} else if("FCoERemoteDCBInfo".equals(qName)) {
			fcoeRemoteDCBInfo = new FCoERemoteDCBInformation();
		} else if("FCoELocalDCBInfo".equals(qName)) {
			fcoeLocalDCBInfo = new FCoELocalDCBInformation();
		} else if("FCoEPFCInfo".equals(qName)) {
			// A PFC child belongs to the remote section if one is open, otherwise to the local
			// one; outside both sections the tag creates nothing.
			if(fcoeRemoteDCBInfo != null) {
				fcoeRemotePFCInfo = new FCoEPFCInformation();
			} else if(fcoeLocalDCBInfo != null) {
				fcoeLocalPFCInfo = new FCoEPFCInformation();
			}
		} else if("FCoEETSInfo".equals(qName)) {
			if(fcoeRemoteDCBInfo != null) {
				fcoeRemoteETSInfo = new FCoEETSInformation();
			} else if(fcoeLocalDCBInfo != null) {
				fcoeLocalETSInfo = new FCoEETSInformation();
			} 
		}
	}

	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if("FCoERemoteDCBInfo".equals(qName)) {
			if(fcoeRemoteDCBInfo != null) {
				// The call goes through the root, so a Model element must have created it before
				// any section closes.
				fcoeDCBInfo.setFcoeRemoteDCBInformation(fcoeRemoteDCBInfo);
				// Clearing the field ends the section, so later properties fall through to the
				// local section or to the root.
				fcoeRemoteDCBInfo = null;
			}
		} else if("FCoELocalDCBInfo".equals(qName)) {
			if(fcoeLocalDCBInfo != null) {
				fcoeDCBInfo.setFcoeLocalDCBInformation(fcoeLocalDCBInfo);
				fcoeLocalDCBInfo = null;
			}
		} else if("FCoEPFCInfo".equals(qName)) {
			if(fcoeRemoteDCBInfo != null) {
				// The finished PFC child is attached to its section and cleared, so a following
				// ETS child can receive the ETS ids.
				fcoeRemoteDCBInfo.setFcoePFCInfo(fcoeRemotePFCInfo);
				fcoeRemotePFCInfo = null;
			} else if(fcoeLocalDCBInfo != null) {
				fcoeLocalDCBInfo.setFcoePFCInfo(fcoeLocalPFCInfo);
				fcoeLocalPFCInfo = null;
			}
		} else if("FCoEETSInfo".equals(qName)) {
			// The local section is tested first here, unlike the PFC branch above, which tests the
			// remote section first.
			if(fcoeLocalDCBInfo != null) {
				fcoeLocalDCBInfo.setFcoeETSInfo(fcoeLocalETSInfo);
				fcoeLocalETSInfo = null;
			} else if(fcoeRemoteDCBInfo != null) {
				fcoeRemoteDCBInfo.setFcoeETSInfo(fcoeRemoteETSInfo);
				fcoeRemoteETSInfo = null;
			}
		}
	}

	/**
	 * Returns null if no Model with id M_DCB_INFO was seen.
	 */
	public MetaConfigModel getContextConfig() {
		return fcoeDCBInfo;
	}
}
