/*
 * Builds an ISCSIISNSList from SAX-style callbacks. A Model element with id M_ISCSI_ISNS_LIST
 * creates the root, each Isns element opens an entry that is appended to the current ISNSlist list
 * at its closing tag, and the list is attached to the root when ISNSlist closes.
 */
package com.selnotec.app.config;

import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.MetaConfigModel;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ISNSMetaConfigReader {
	
	private ISCSIISNSList iscsiISNSList;
	
	private ArrayList<ISCSIISNS> isnsList;

	private ISCSIISNS isnsEntry;
	
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	public ISNSMetaConfigReader() {
		
	}

	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		
		if("Model".equalsIgnoreCase(qName)) {
			// Only this Model id creates the root; any other Model element leaves the reader
			// unchanged.
			if(attributes.getValue("id").equals("M_ISCSI_ISNS_LIST")) {
				iscsiISNSList = new ISCSIISNSList(listener);
				iscsiISNSList.setConfigSubType(attributes.getValue("configSubType"));
			}
		} else if("Property".equals(qName)) {
			String id = attributes.getValue("id");
			String name = attributes.getValue("name");
			String attrValue = attributes.getValue("value");
			if(iscsiISNSList instanceof ISCSIISNSList) {
				ConfigProperty property = new ConfigProperty(listener);
				// Properties here are tagged with the model name M_ISCSI_ISNS, not the list's own
				// name.
				property.setModel("M_ISCSI_ISNS");
				property.setId(id);
				property.setName(name);
				property.setValue(attrValue);
				// Only an IPAddress property inside an open Isns entry is kept; other properties,
				// and any property outside an entry, are dropped.
				if(isnsEntry != null) {
					if(id.equals("IPAddress")) {
						isnsEntry.setIPAddress(property);
					}
				}
			}
		} else if("ISNSlist".equals(qName)) {
			isnsList = new ArrayList<ISCSIISNS>();
		} else if("Isns".equals(qName)) {
			isnsEntry = new ISCSIISNS(listener);
			// Each entry keeps its own configSubType attribute, null when absent.
			isnsEntry.setConfigSubType(attributes.getValue("configSubType"));
		}
	}

	public void endElement(String uri, String localName,
			String qName) throws SAXException {

		if("ISNSlist".equals(qName)) {
			// The list is attached only when both the root and the list exist, so an ISNSlist
			// before the Model element attaches nothing.
			if(iscsiISNSList != null && isnsList != null) {
				iscsiISNSList.setIsnsList(isnsList);
			}
		} else if("Isns".equals(qName)) {
			if(isnsEntry != null) {
				// Appends to the list from the enclosing ISNSlist tag; clearing the entry ends
				// routing to it.
				isnsList.add(isnsEntry);
				isnsEntry = null;
			}
		}
	}

	public MetaConfigModel getContextConfig() {
		return iscsiISNSList;
	}
}
