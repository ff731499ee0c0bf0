/*
 * Builds one navigation tree model from SAX events passed in by another reader. A Model start
 * picks one of four tree model types and keeps that model's own host list. HostCNA, CNAPort and
 * PortInitiator starts open entries that take their attributes, and a Property goes to the
 * innermost open entry. End events attach each finished list or entry to its parent and clear the
 * entry field, so the fields follow the current nesting.
 */
package com.selnotec.app.config;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.TreeViewModelEthernet;
import com.selnotec.app.model.fcoe.TreeViewModelFCOE;
import com.selnotec.app.model.iscsi.TreeViewModelISCSI;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.MetaConfigModel;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <b>TreeViewReader</b> reads the tree models M_TREEVIEW, M_TREEVIEW_ETHERNET,
 * M_TREEVIEW_FCOE and M_TREEVIEW_ISCSI of a model configuration: the host CNAs
 * (HostCNAs/HostCNA), their CNAs (CNAPorts/CNAPort) and the port functions of each
 * CNA (PortInitiator), with the attributes the models are written with.
 * MetaModelConfigReader hands it the elements of those models; the end of HostCNAs
 * completes the model.
 */
public class TreeViewReader {

	/**
	 * Null until one of the four tree model ids is seen; an unknown id keeps whatever was held
	 * before.
	 */
	private ConfigModel treeViewModel;

	/**
	 * Taken from the model's getHostCNAInfo, so adding a host here adds it to the model itself.
	 */
	private HostCNAList hostCNAList;

	private ArrayList<CNAPort> cnaPortList;

	private ArrayList<PortInitiator> portInitiatorList;

	private HostCNA hostCNAEntry;

	private CNAPort cnaPortEntry;

	private PortInitiator portInitiatorEntry;

	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

	public TreeViewReader() {

	}

	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {

		if("Model".equalsIgnoreCase(qName)) {
			String modelId = attributes.getValue("id");
			if("M_TREEVIEW".equals(modelId)) {
				TreeViewModel model = new TreeViewModel(listener);
				hostCNAList = model.getHostCNAInfo();
				treeViewModel = model;
			} else if("M_TREEVIEW_ETHERNET".equals(modelId)) {
				TreeViewModelEthernet model = new TreeViewModelEthernet(listener);
				hostCNAList = model.getHostCNAInfo();
				treeViewModel = model;
			} else if("M_TREEVIEW_FCOE".equals(modelId)) {
				TreeViewModelFCOE model = new TreeViewModelFCOE(listener);
				hostCNAList = model.getHostCNAInfo();
				treeViewModel = model;
			} else if("M_TREEVIEW_ISCSI".equals(modelId)) {
				TreeViewModelISCSI model = new TreeViewModelISCSI(listener);
				hostCNAList = model.getHostCNAInfo();
				treeViewModel = model;
			}
			// Also true when the id was unknown and an earlier model is still held; the sub type
			// then goes to that earlier model.
			if(treeViewModel != null) {
				treeViewModel.setConfigSubType(attributes.getValue("configSubType"));
			}
		} else if("Property".equals(qName)) {
			String id = attributes.getValue("id");
			String name = attributes.getValue("name");
			String attrValue = attributes.getValue("value");
			// Innermost first, because the outer entries stay non-null while an inner one is open;
			// e.g. inside a PortInitiator all three entry fields are set.
			if(portInitiatorEntry != null) {
				portInitiatorEntry.addProperty(id, name, attrValue);
			} else if(cnaPortEntry != null) {
				cnaPortEntry.addProperty(id, name, attrValue);
			} else if(hostCNAEntry != null) {
				hostCNAEntry.addProperty(id, name, attrValue);
			} else if(treeViewModel != null) {
				treeViewModel.addProperty(id, name, attrValue);
			}
		} else if("HostCNA".equals(qName)) {
			hostCNAEntry = new HostCNA(listener);
			hostCNAEntry.setHostName(attributes.getValue("hostName"));
			hostCNAEntry.setConfigSubType(attributes.getValue("configSubType"));
			// Personality is set only when present, so otherwise the HostCNA keeps its own value.
			if(attributes.getValue("Personality") != null) {
				hostCNAEntry.setPersonality(attributes.getValue("Personality"));
			}
		} else if("CNAPorts".equals(qName)) {
			cnaPortList = new ArrayList<CNAPort>();
		} else if("CNAPort".equals(qName)) {
			cnaPortEntry = new CNAPort(listener);
			cnaPortEntry.setCnaName(attributes.getValue("cnaName"));
			cnaPortEntry.setConfigSubType(attributes.getValue("configSubType"));
			// A non-numeric SlotNumber makes Integer.parseInt throw NumberFormatException, which
			// leaves this handler.
			if(attributes.getValue("SlotNumber") != null) {
				cnaPortEntry.setSlotNumber(Integer.parseInt(attributes.getValue("SlotNumber")));
			}
			// Each CNA port starts its own initiator list here, since no wrapper element opens
			// one.
			portInitiatorList = new ArrayList<PortInitiator>();
		} else if("PortInitiator".equals(qName)) {
			portInitiatorEntry = new PortInitiator(listener);
			portInitiatorEntry.setConfigSubType(attributes.getValue("configSubType"));
			portInitiatorEntry.setInitiatorName(attributes.getValue("initiatorName"));
			// The attribute holds a WWN or a MAC address and is stored through setPortWWN either
			// way.
			portInitiatorEntry.setPortWWN(attributes.getValue("portWWNOrMACAddr"));
			portInitiatorEntry.setPortName(attributes.getValue("portName"));
			portInitiatorEntry.setPortIndex(attributes.getValue("portIndex"));
			portInitiatorEntry.setState(attributes.getValue("state"));
			if(attributes.getValue("type") != null) {
				portInitiatorEntry.setType(Integer.parseInt(attributes.getValue("type")));
			}
			if(cnaPortEntry != null) {
				// the adapter name, as the navigation tree is built
				portInitiatorEntry.setId(cnaPortEntry.getCnaName());
			}
		}
	}

	public void endElement(String uri, String localName,
			String qName) throws SAXException {

		if("HostCNA".equals(qName)) {
			// With no recognized Model the host list is null, and the host entry is then neither
			// added nor cleared.
			if(hostCNAEntry != null && hostCNAList != null) {
				hostCNAList.addHostCNA(hostCNAEntry);
				hostCNAEntry = null;
			}
		} else if("CNAPorts".equals(qName)) {
			if(hostCNAEntry != null && cnaPortList != null) {
				hostCNAEntry.setCnaPortList(cnaPortList);
			}
		} else if("CNAPort".equals(qName)) {
			if(cnaPortEntry != null) {
				// The port's initiators are attached before the port joins its list; clearing the
				// field makes later properties go to the host again.
				cnaPortEntry.setPortList(portInitiatorList);
				cnaPortList.add(cnaPortEntry);
				cnaPortEntry = null;
			}
		} else if("PortInitiator".equals(qName)) {
			if(portInitiatorEntry != null) {
				portInitiatorList.add(portInitiatorEntry);
				portInitiatorEntry = null;
			}
		}
	}

	/**
	 * Null if no tree model id was recognized.
	 */
	public MetaConfigModel getContextConfig() {
		return treeViewModel;
	}
}
