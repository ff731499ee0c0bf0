/*
 * Parses a metadata XML document through SAX callbacks into a list of MetaConfigModel objects,
 * keeping only elements inside Config blocks whose language attribute matches the requested
 * language. Each Model element picks a concrete model class from its id. Simple models collect
 * flat Property elements. Models with nested structure create a dedicated sub-reader, which
 * receives the Model element and then every start and end event for its own element names. When a
 * sub-reader's terminal element closes, its context config replaces configModel and the sub-reader
 * is dropped; closing the Model then appends configModel to the cached result list.
 */
package com.selnotec.framework.config;

import com.selnotec.app.config.DCBMetaConfigReader;
import com.selnotec.app.config.ISCSITargetDiscoveryMetaConfigReader;
import com.selnotec.app.config.ISNSMetaConfigReader;
import com.selnotec.app.config.MultiFunctionConfigMetaConfigReader;
import com.selnotec.app.config.TargetMappingMetaConfigReader;
import com.selnotec.app.config.TreeViewReader;
import com.selnotec.app.model.CNA;
import com.selnotec.app.model.Dashboard;
import com.selnotec.app.model.DriverParameters;
import com.selnotec.app.model.FIP;
import com.selnotec.app.model.Maintenance;
import com.selnotec.app.model.MultiFunctionConfiguration;
import com.selnotec.app.model.PCIRegisters;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.TreeViewModelEthernet;
import com.selnotec.app.model.VPD;
import com.selnotec.app.model.ethernet.EthernetNetworkInfo;
import com.selnotec.app.model.ethernet.EthernetPortInfo;
import com.selnotec.app.model.ethernet.EthernetStatistics;
import com.selnotec.app.model.fcoe.FCoEBootConfiguration;
import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.app.model.fcoe.FCoEFabricInformation;
import com.selnotec.app.model.fcoe.FCoENetworkInfo;
import com.selnotec.app.model.fcoe.FCoEPortInfo;
import com.selnotec.app.model.fcoe.Statistics;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.fcoe.TreeViewModelFCOE;
import com.selnotec.app.model.iscsi.ISCSIBootConfiguration;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.app.model.iscsi.ISCSIPortInfo;
import com.selnotec.app.model.iscsi.ISCSIStatistics;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.ISCSITargetSession;
import com.selnotec.app.model.iscsi.IscsiBootSession;
import com.selnotec.app.model.iscsi.LoginOptionforDialogs;
import com.selnotec.app.model.iscsi.TreeViewModelISCSI;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.config.ConfigReader;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.MetaConfigModel;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MetaModelConfigReader extends ConfigReader
{
	/**
	 * Shared listener, fetched once per reader and passed to every model constructor below except
	 * FCoEDCBInformation.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	/**
	 * Model currently being built. It is set at each recognized Model start, may be replaced by a
	 * sub-reader's result, and is appended to the list when the Model element ends. It is not
	 * reset between models.
	 */
	private MetaConfigModel configModel = null;
	
	/**
	 * Sub-readers for models with nested elements. Each is non-null only from its Model start
	 * until its terminal element closes. While non-null, it captures Property elements in the
	 * priority order used in startElement.
	 */
	private TargetMappingMetaConfigReader tmcReader = null;
	private ISCSITargetDiscoveryMetaConfigReader itdcReader = null;
	private ISNSMetaConfigReader isnsReader = null;
	private TreeViewReader treeViewReader = null;
    private DCBMetaConfigReader dcbReader = null;
    private MultiFunctionConfigMetaConfigReader mfcReader = null;
	
	/**
	 * Result list and parse cache. It stays null until the first readConfig call, which creates it
	 * before parsing so that addContextConfig can append to it.
	 */
	private ArrayList<MetaConfigModel> lastReadModel = null;
	private String language = null;
	/**
	 * Starts true, so elements before any Config element are processed. It is reset only when the
	 * next Config element starts, so elements after a non-matching Config closes stay skipped
	 * until then.
	 */
	boolean isRequestedLanguage = true;

	@Override
	public ArrayList<MetaConfigModel> readConfig(String filePath, String lang)
	{
		language = lang;
		// Only the first call parses. Later calls return the same list even if filePath or lang
		// differ, though language is still overwritten.
		if(lastReadModel == null) {
			lastReadModel = new ArrayList<MetaConfigModel>();
			parseDocument(filePath);
		}
			
		return lastReadModel;
	}
	
	@Override
	public void startElement (String uri, String localName, String qName,
			Attributes attributes) throws SAXException 
	{
		// Config and Model match case-insensitively; every other element name below must match
		// exactly.
		if(qName.equalsIgnoreCase("Config")) 
		{
			super.startElement(uri, localName, qName, attributes);
			String langAttrib = attributes.getValue("language");
			// Each Config element needs a language attribute, since a missing one yields null
			// here. Example: with lang "en", a Config whose language is "de" sets the flag false,
			// and its contents are skipped.
			if(langAttrib.equals(language)) 
			{
				isRequestedLanguage = true;
			}
			else {
				isRequestedLanguage = false;
			}
		}
		
		// Skip elements of configs in other languages
		if(!isRequestedLanguage) {
			return;
		}
		
		// Base-class handling runs for every element of the requested language before the dispatch
		// below.
		super.startElement(uri, localName, qName, attributes);
		
		if(qName.equalsIgnoreCase("Model")){				
			// Each Model element must carry an id. An id not listed below leaves configModel
			// holding whatever it held before.
			String modelid = attributes.getValue("id");
			if(modelid.equals("M_FCOE_NETWORK_INFO")) {
				configModel = new FCoENetworkInfo(listener);
			}
			else if(modelid.equals("M_FCOE_FABRIC_INFO")) {
				configModel = new FCoEFabricInformation(listener);				
			}
			else if(modelid.equals("M_FCOE_PORTINFORMATION")) {
				configModel = new FCoEPortInfo(listener);				
			}
			else if(modelid.equals("M_DCB_INFO")) {
				 // The DCB model starts empty and without the listener; the object finally kept
				 // comes from dcbReader once FCoELocalDCBInfo closes.
				 dcbReader = new DCBMetaConfigReader();
	        	 configModel = new FCoEDCBInformation();
	             dcbReader.startElement(uri, localName, qName, attributes);
			}
		    else if(modelid.equals("M_FCOE_BOOTCONFIG")) {
				configModel = new FCoEBootConfiguration(listener);
			}
		    else if(modelid.equals("M_DASHBOARD_INFO")) {
		    	configModel = new Dashboard(listener);
		    }
		    else if (modelid.equals("M_CNA")){
				configModel = new CNA(listener);
			}			
			else if( modelid.equals("M_STATISTICS")){
				configModel = new Statistics(listener);
			}
			else if(modelid.equals("M_MAINTENANCE")){
				configModel = new Maintenance(listener);
			}
			else if(modelid.equals("M_TARGETMAPPING")) {
				configModel = new TargetMapping(listener);
				// Worked path for M_TARGETMAPPING: the reader sees this Model start, then
				// Property, CurrentMapping, FCoELun and PersistentBinding events. When
				// PersistentBindings closes, its context config replaces the TargetMapping created
				// here, and that replacement is what the Model end adds.
				tmcReader = new TargetMappingMetaConfigReader();
				tmcReader.startElement(uri, localName, qName, attributes);
			}
			else if(modelid.equals("M_DRIVERPARAMETERS")) {
				configModel = new DriverParameters(listener);
			}
			else if(modelid.equals("M_VPD")) {
				configModel = new VPD(listener);
			}
			else if(modelid.equals("M_PCIREGISTER")) {
				configModel = new PCIRegisters(listener);
			}
			else if(modelid.equals("M_FIP")) {
				configModel = new FIP(listener);
			}
			else if(modelid.equals("M_ISCSI_PHYSICAL_PORT")) {
				// M_ISCSI_PHYSICAL_PORT and M_ISCSI_PORTINFORMATION both build an ISCSIPortInfo.
				configModel = new ISCSIPortInfo(listener);
			}
			else if(modelid.equals("M_ISCSI_BOOTCONFIG")) {
				configModel = new ISCSIBootConfiguration(listener);
			}
			else if(modelid.equals("M_iSCSI_STATISTICS")) {
				configModel = new ISCSIStatistics(listener);
			}
			else if(modelid.equals("M_iSCSI_LOGIN_OPTIONS")) {
				configModel = new ISCSILoginOptions(listener);
			}
			else if(modelid.equals("M_iSCSI_TARGET_DISCOVERY")) {
				configModel = new ISCSITargetDiscovery(listener);
				itdcReader = new ISCSITargetDiscoveryMetaConfigReader();
				itdcReader.startElement(uri, localName, qName, attributes);
			}
			else if(modelid.equals("M_iSCSI_TARGET_SESSION")) {
				configModel = new ISCSITargetSession(listener);
			}
			else if(modelid.equals("M_ISCSI_PORTINFORMATION")){
				configModel = new ISCSIPortInfo(listener);
			}
			else if(modelid.equals("M_ISCSI_NETWORK_INFO")){
				configModel = new ISCSINetworkInfo(listener);
			}				
			else if(modelid.equals("M_ISCSI_ISNS_LIST")){
				configModel = new ISCSIISNSList(listener);
				 isnsReader = new ISNSMetaConfigReader();
				 isnsReader.startElement(uri, localName, qName, attributes);
			 }
			else if(modelid.equals("M_ISCSI_BOOT_SESSION")){	
				configModel = new IscsiBootSession(listener);
			}
			else if(modelid.equals("M_LOGIN_OPTIONS_FOR_DIALOGS")){	
				configModel = new LoginOptionforDialogs(listener);
			}
			else if(modelid.equals("M_TREEVIEW")){
				// All four tree view ids share the one treeViewReader field. Only the model type
				// differs, and the reader's HostCNAs result replaces that model in each case.
				treeViewReader = new TreeViewReader();
				configModel = new TreeViewModel(listener);
				treeViewReader.startElement(uri, localName, qName, attributes);
			}
			else if(modelid.equals("M_TREEVIEW_ETHERNET")){
				treeViewReader = new TreeViewReader();
				configModel = new TreeViewModelEthernet(listener);
				treeViewReader.startElement(uri, localName, qName, attributes);
			}
			else if(modelid.equals("M_TREEVIEW_FCOE")){
				treeViewReader = new TreeViewReader();
				configModel = new TreeViewModelFCOE(listener);
				treeViewReader.startElement(uri, localName, qName, attributes);
			}
			else if(modelid.equals("M_TREEVIEW_ISCSI")){
				treeViewReader = new TreeViewReader();
				configModel = new TreeViewModelISCSI(listener);
				treeViewReader.startElement(uri, localName, qName, attributes);
			}
			else if ( modelid.equals("M_MULTI_FUNCTION_CONFIG")){				
				configModel = new MultiFunctionConfiguration(listener);	
				mfcReader = new MultiFunctionConfigMetaConfigReader();
				mfcReader.startElement(uri, localName, qName, attributes); 
			}
			else if(modelid.equals("M_ETHERNET_STATISTICS")) {
				configModel = new EthernetStatistics(listener);
			}
			else if(modelid.equals("M_ETHERNET_NETWORK_INFO")){
				configModel = new EthernetNetworkInfo(listener);
			}
			else if(modelid.equals("M_ETHERNET_PORT_INFO")) {				
				configModel = new EthernetPortInfo(listener);				
			}
			
			// configSubType is optional. It is applied to whichever model was just chosen, or to
			// the one kept from before.
			if(configModel != null && attributes.getValue("configSubType") != null) {
				String configSubType = attributes.getValue("configSubType");				
				((ConfigModel) configModel).setConfigSubType(configSubType);				
			}
		}
		else if (qName.equals("Property")  ) {
			// The first non-null sub-reader, in this fixed order, takes the Property, so a
			// sub-reader left set would capture the properties of later models too. Only when none
			// is set does the property go flat onto configModel.
			if(tmcReader != null)
				tmcReader.startElement(uri, localName, qName, attributes);
			else if (itdcReader != null)  
				itdcReader.startElement(uri, localName, qName, attributes);
			else if(treeViewReader != null){
				treeViewReader.startElement(uri, localName, qName, attributes);
			}
			else if(isnsReader != null){
				isnsReader.startElement(uri, localName, qName, attributes);
			}
			else if(dcbReader != null){
				 dcbReader.startElement(uri, localName, qName, attributes);
			}
			else if (mfcReader != null){
				mfcReader.startElement(uri, localName, qName, attributes);
			}
			else {
				// Flat properties need an earlier Model so that configModel is set. Any of id,
				// name or value is null if its attribute is absent.
				String id=attributes.getValue("id");
				String name=attributes.getValue("name");
				String value=attributes.getValue("value");
				((ConfigModel) configModel).addProperty(id, name, value);
			}
		}
		else if(qName.equals("CurrentMappings")) {
			// Target mapping elements are forwarded only while tmcReader exists; outside that
			// model they are ignored.
			if(tmcReader != null)
				tmcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("CurrentMapping")) {
			if(tmcReader != null)
				tmcReader.startElement(uri, localName, qName, attributes);
		}
		else if(qName.equals("FCoELuns")) {
			if(tmcReader != null)
				tmcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("FCoELun")) {
			if(tmcReader != null)
				tmcReader.startElement(uri, localName, qName, attributes);
		}
		else if(qName.equals("PersistentBindings")) {
			if(tmcReader != null)
				tmcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("PersistentBinding")) {
			if(tmcReader != null)
				tmcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("TargetPortals")) {
			// Target discovery elements go to itdcReader and are ignored when no such model is
			// open.
			if(itdcReader != null)
				itdcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("TargetPortal")) {
			if(itdcReader != null)
				itdcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("Targets")) {
			if(itdcReader != null)
				itdcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("Target")) {
			if(itdcReader != null)
				itdcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("TargetLuns")) {
			if(itdcReader != null)
				itdcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("TargetLun")) {
			if(itdcReader != null)
				itdcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("FCoERemoteDCBInfo")) {
			// DCB detail elements go to dcbReader and are ignored outside an M_DCB_INFO model.
			if(dcbReader != null)
				dcbReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("FCoELocalDCBInfo")) {
			if(dcbReader != null)
				dcbReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("FCoEPFCInfo")) {
			if(dcbReader != null)
				dcbReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("FCoEETSInfo")) {
			if(dcbReader != null)
				dcbReader.startElement(uri, localName, qName, attributes);
		}
		// TreeView
		else if (qName.equals("HostCNAs")  ) {
			// Tree view elements are forwarded only while a tree view model has treeViewReader
			// set.
			if(treeViewReader != null)
				treeViewReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("HostCNA")  ) {
			if(treeViewReader != null)
				treeViewReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("CNAPorts")  ) {
			if(treeViewReader != null)
				treeViewReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("CNAPort")  ) {
			if(treeViewReader != null)
				treeViewReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("PortInitiator")  ) {
			if(treeViewReader != null)
				treeViewReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("Initiator")  ) {
			if(treeViewReader != null)
				treeViewReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("ISNSlist")  ) {
			// ISNSlist and Isns are forwarded without a null check, so they must appear only
			// inside an M_ISCSI_ISNS_LIST model.
			isnsReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("Isns")  ) {
			isnsReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("NPARPorts")  ) {
			// NPAR and single-function elements go to mfcReader and are ignored outside an
			// M_MULTI_FUNCTION_CONFIG model.
			if(mfcReader != null)
				mfcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("NPARPort")  ) {
			if(mfcReader != null)
				mfcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("NPARFunctions")  ) {
			if(mfcReader != null)
				mfcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("NPARFunction")  ) {
			if(mfcReader != null)
				mfcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("NicPartition")  ) {			
			if(mfcReader != null)
				mfcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("SFPort")  ) {			
			if(mfcReader != null)
				mfcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("SFPorts")  ) {			
			if(mfcReader != null)
				mfcReader.startElement(uri, localName, qName, attributes);
		}
		else if (qName.equals("SingleFunction")  ) {
			if(mfcReader != null)
				mfcReader.startElement(uri, localName, qName, attributes);
		}
	}
	
	/**
	 * Not filtered by isRequestedLanguage: text inside skipped configs still reaches the base
	 * class.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException 
	{
		// Mirrors the start-side filter, using the flag as the last Config start left it.
		if(!isRequestedLanguage) {
			return;
		} 
		
		super.endElement(uri, localName, qName);
		if(qName.equalsIgnoreCase("Model")){		
			// Adds whatever configModel holds now: either the model created at the Model start, or
			// a sub-reader's result if its terminal element closed first.
			addContextConfig(configModel);
			// Clearing treeViewReader here stops it from capturing properties of later models even
			// if no HostCNAs element closed it. The other sub-readers are cleared only by their
			// own terminal elements.
			treeViewReader = null;
		}
		else if (qName.equals("CurrentMappings")) {
			if(tmcReader != null)
				tmcReader.endElement(uri, localName, qName);
		}
		else if(qName.equals("CurrentMapping")) {
			if(tmcReader != null)
				tmcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("PersistentBindings")) {
			// PersistentBindings is the terminal element for target mapping. Its close hands over
			// the built model and ends routing to tmcReader.
			if(tmcReader != null) {
				tmcReader.endElement(uri, localName, qName);
				configModel = tmcReader.getContextConfig();
				tmcReader = null;
			}
		}
		else if (qName.equals("PersistentBinding")) {
			if(tmcReader != null) {
				tmcReader.endElement(uri, localName, qName);
			}
		}
		else if (qName.equals("FCoELuns")) {
			if(tmcReader != null)
				tmcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("FCoELun")) {
			if(tmcReader != null)
				tmcReader.endElement(uri, localName, qName);						
		}
		
		else if (qName.equals("TargetPortals")) {
			if(itdcReader != null)
				itdcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("TargetPortal")) {
			if(itdcReader != null) {
				itdcReader.endElement(uri, localName, qName);
			}
		}
		else if (qName.equals("Targets")) {
			// Targets is terminal for target discovery, so elements of this model that close after
			// Targets are no longer forwarded.
			if(itdcReader != null) {
				itdcReader.endElement(uri, localName, qName);
				configModel = itdcReader.getContextConfig();
				itdcReader = null;
			}
		}
		else if (qName.equals("Target")) {
			if(itdcReader != null)
				itdcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("TargetLuns")) {
			if(itdcReader != null)				
				itdcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("TargetLun")) {
			if(itdcReader != null)				
				itdcReader.endElement(uri, localName, qName);
		}
		
		else if (qName.equals("FCoERemoteDCBInfo")) {
			if(dcbReader != null)
				dcbReader.endElement(uri, localName, qName);
		}
		
		else if (qName.equals("FCoELocalDCBInfo")) {
			if(dcbReader != null)
				dcbReader.endElement(uri, localName, qName);
			// FCoELocalDCBInfo is terminal for DCB. These two lines run outside the null check, so
			// this element must appear only inside an M_DCB_INFO model.
			configModel = dcbReader.getContextConfig();
			dcbReader = null;
		}
		
		else if (qName.equals("FCoEPFCInfo")) {
			if(dcbReader != null)
				dcbReader.endElement(uri, localName, qName);
		}
		
		else if (qName.equals("FCoEETSInfo")) {
			if(dcbReader != null)
				dcbReader.endElement(uri, localName, qName);
		}
		// TreeView
		else if (qName.equals("HostCNAs")  ) {
			// HostCNAs is terminal for the tree view reader.
			if(treeViewReader != null) {
				treeViewReader.endElement(uri, localName, qName);
				configModel = treeViewReader.getContextConfig();
				treeViewReader = null;
			}
		}
		else if (qName.equals("HostCNA")  ) {
			if(treeViewReader != null)
				treeViewReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("CNAPorts")  ) {
			if(treeViewReader != null)
				treeViewReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("CNAPort")  ) {
			if(treeViewReader != null)
				treeViewReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("PortInitiator")  ) {
			if(treeViewReader != null)
				treeViewReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("Initiator")  ) {
			if(treeViewReader != null)
				treeViewReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("ISNSlist")  ) {
			// ISNSlist is terminal for iSNS; like its start, it needs isnsReader to be set.
			isnsReader.endElement(uri, localName, qName);	
			configModel = isnsReader.getContextConfig(); 
			isnsReader = null;
		}
		
		else if (qName.equals("Isns")  ) {
			isnsReader.endElement(uri, localName, qName);
			
		}
		else if (qName.equals("NPARPorts")  ) {
			if(mfcReader != null)
				mfcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("NPARPort")  ) {
			if(mfcReader != null)
				mfcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("NPARFunctions")  ) {
			if(mfcReader != null)
				mfcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("NPARFunction")  ) {
			if(mfcReader != null)
				mfcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("SFPort")  ) {			
			if(mfcReader != null)
				mfcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("SFPorts")  ) {			
			if(mfcReader != null)
				mfcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("SingleFunction")  ) {
			if(mfcReader != null)
				mfcReader.endElement(uri, localName, qName);
		}
		else if (qName.equals("NicPartition")  ) {
			// NicPartition is terminal for multi-function config, so NPAR or SF elements that
			// close after it are ignored.
			if(mfcReader != null) {
				mfcReader.endElement(uri, localName, qName);
				configModel = mfcReader.getContextConfig();
				mfcReader = null;
			}
		}
	}
	
	@Override
	public void addContextConfig(MetaConfigModel model) {
		// Appends without checking for duplicates; the list exists because readConfig creates it
		// before parsing starts.
		lastReadModel.add(model);
	}
}
