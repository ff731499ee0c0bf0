/*
 * Singleton timer task that, once started, runs the stored ServiceOperation through CNUServiceTask
 * every 30 seconds. It also compares reported port states with cached states and pushes changes
 * into the models. run hands CNUServiceTask whatever operation setOperation stored, so
 * setOperation should be called before startMonitoring. For every port whose reported state
 * differs from the cached one, checkAndUpdateModel updates the tree view and four per-port models.
 * Those four are the iSCSI and FCoE network info models and the iSCSI and FCoE port info models,
 * each looked up by the port WWN.
 */
package com.selnotec.framework.monitoring;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.fcoe.FCoENetworkInfo;
import com.selnotec.app.model.fcoe.FCoEPortInfo;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.app.model.iscsi.ISCSIPortInfo;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.MonitoringDTO;
import com.selnotec.ial.PortWWNDTO;
import com.selnotec.sil.CNUServiceTask;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.utility.ConfigLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * CNUMonitoringService periodically sends the configured request to the native
 * layer and updates the models whose port states have changed
 */
public class CNUMonitoringService extends TimerTask {

	/**
	 * A TimerTask can be scheduled only once and a cancelled Timer rejects new tasks, so
	 * startMonitoring works at most once per instance.
	 */
	private Timer timer = new Timer();

	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * Supplies the map of previous port states, keyed by port WWN, that checkAndUpdateModel
	 * compares against.
	 */
	private ModelCollectionUtility collectionUtility = new ModelCollectionUtility();

	private ServiceOperation serviceRequest;

	private static CNUMonitoringService monitoringService = null;

	/**
	 * The flag is static and read through isStarted(). startMonitoring sets it and stopMonitoring
	 * clears it.
	 */
	private static boolean isStarted = false;

	private CNUMonitoringService() {

	}

	/**
	 * Singleton implementation
	 * 
	 * @return CNUMonitoringService
	 */
	public static CNUMonitoringService getInstance() {
		if (monitoringService == null) {
			monitoringService = new CNUMonitoringService();
		}
		return monitoringService;
	}

	public void setOperation(ServiceOperation request) {
		this.serviceRequest = request;
	}

	public void startMonitoring() {
		isStarted = true;
		// With a delay of 0 the first request runs at once, and the period is 30 * 1000 = 30000
		// ms. Runs are timed from scheduled start times rather than from when the previous run
		// finished.
		timer.scheduleAtFixedRate(this, 0, 30 * 1000);
	}

	public void stopMonitoring() {
		isStarted = false;
		// Cancelling discards all future runs, but a run already executing is allowed to finish.
		timer.cancel();
	}

	public static boolean isStarted() {
		return isStarted;
	}

	@Override
	public void run() {
		// Only Error subclasses are caught. An unchecked Exception leaving run would end the
		// Timer's thread and every later run.
		try {
			new CNUServiceTask(serviceRequest).executeServiceRequest();
		} catch (Error err) {
			logger.log("Failed to Connect to Driver API...");
			System.err.println("Failed to Connect to Driver API...");
		}

	}

	public PortWWNDTO checkAndUpdateModel(MonitoringDTO monitoringDTO) {

		PortWWNDTO portWWNDTO = null;
		ArrayList<PortWWNDTO> portStates = monitoringDTO.getPortStates();
		HashMap<String, String> previousStates = collectionUtility
				.getStatusMap();
		// If either the reported or the cached states are null or empty, no model changes and null
		// is returned.
		if (portStates != null && !portStates.isEmpty()
				&& previousStates != null && !previousStates.isEmpty()) {

			Iterator<PortWWNDTO> iterator = portStates.iterator();

			while (iterator.hasNext()) {

				PortWWNDTO wwndto = iterator.next();
				String PortWWN = wwndto.getPortWWN();

				String status = wwndto.getState();
				String previousStat = previousStates.get(PortWWN);
				// A port absent from the cache gives previousStat null, which counts as a change,
				// while a null reported state is skipped. For example, a cached state A and a
				// reported state B trigger all five updates.
				if(status!=null && !status.equals(previousStat)) {
					updateTreeViewModel(wwndto);
					updateNetworkInfoView(PortWWN, wwndto);
					updatePortInfoModel(PortWWN, wwndto);
					updateFcoePortInfoModel(PortWWN, wwndto);
					updateFcoePhysicalPort(PortWWN, wwndto);
					
					// This is overwritten for each changed port, so the result is the last changed
					// port in list order, or null if none changed.
					portWWNDTO = wwndto;

				}

			}
			

		}
		
		return portWWNDTO;

	}

	public void updateTreeViewModel(PortWWNDTO wwndto) {
		TreeViewModel treeViewModel = null;
		// The result is dereferenced without a null check, so the tree-view model must already be
		// in the collection.
		ConfigModel confgiModel = ModelCollection.getModelCollection()
				.getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		// == compares references, so the cast happens only when getConfigType returns this same
		// String instance.
		if(confgiModel.getConfigType() == "M_TREEVIEW"){
			treeViewModel = (TreeViewModel)confgiModel;
			
			// Walks each host, then each adapter port, then each initiator. The state is set on
			// every initiator whose WWN or MAC matches, and a match does not stop the walk.
			Iterator<HostCNA> hostCnaList = treeViewModel.getHostCNAInfo().getHostCNAList().iterator();
			while(hostCnaList.hasNext()){
				HostCNA hostCna = hostCnaList.next();
				ArrayList<CNAPort> cnaPortList = hostCna.getCNAPortList();
				for(CNAPort cnaPort:cnaPortList){
					
					ArrayList<PortInitiator> portList = cnaPort.getPortList();
					// Adapters with a null or empty initiator list are skipped.
					if(portList!=null && !portList.isEmpty()){
						
						for(PortInitiator portInitiator:portList){
							
							if(portInitiator.getPortWWNOrMACAddress().equals(wwndto.getPortWWN())){
								portInitiator.setState(wwndto.getState());
							
							}
						}
					
					}
				}
					
					
			}
		}
	}
	

	public void updateNetworkInfoView(String PortWWN,PortWWNDTO wwndto){
		// A null lookup result skips this update; each of the four per-port updates follows the
		// same pattern.
		ConfigModel model = ModelCollection.getModelCollection().getConfgiModel("M_ISCSI_NETWORK_INFO", PortWWN);
		if(model!=null){
			ISCSINetworkInfo iscsiNetworkInfoModel = (ISCSINetworkInfo)model;
			ArrayList<ConfigProperty> propertyList = iscsiNetworkInfoModel.getProperties();
			for(ConfigProperty iscsiPortP:propertyList){
				// Ids are compared ignoring case, and every property with a matching id receives
				// the new state.
				if(iscsiPortP.getId().equalsIgnoreCase("LinkStatus")){
					iscsiPortP.setValue(wwndto.getState());
				}
			}
				
		}
		
		
	}
	public void updatePortInfoModel(String PortWWN,PortWWNDTO wwndto){
		ConfigModel model = ModelCollection.getModelCollection().getConfgiModel("M_ISCSI_PORTINFORMATION", PortWWN);
		if(model!=null){
			ISCSIPortInfo iscsiPortInfoModel = (ISCSIPortInfo)model;
			ArrayList<ConfigProperty> propertyList = iscsiPortInfoModel.getProperties();
			for(ConfigProperty iscsiPortP:propertyList){
				// Here the property matched is portStatus rather than LinkStatus.
				if(iscsiPortP.getId().equalsIgnoreCase("portStatus")){
					iscsiPortP.setValue(wwndto.getState());
				}
			}
				
		}
		
		
	}
	
	public void updateFcoePortInfoModel(String PortWWN,PortWWNDTO wwndto){
		ConfigModel model = ModelCollection.getModelCollection().getConfgiModel("M_FCOE_NETWORK_INFO", PortWWN);
		if(model!=null){
			FCoENetworkInfo fcoeNetworkInfoModel = (FCoENetworkInfo)model;
			ArrayList<ConfigProperty> propertyList = fcoeNetworkInfoModel.getProperties();
			for(ConfigProperty fcoeNetworkP:propertyList){
				if(fcoeNetworkP.getId().equalsIgnoreCase("LinkStatus")){
					fcoeNetworkP.setValue(wwndto.getState());
				}
			}
				
		}
		
		
	}
	public void updateFcoePhysicalPort(String PortWWN,PortWWNDTO wwndto){
		ConfigModel model = ModelCollection.getModelCollection().getConfgiModel("M_FCOE_PORTINFORMATION", PortWWN);
		if(model!=null){
			FCoEPortInfo fcoePortInfoModel = (FCoEPortInfo)model;
			ArrayList<ConfigProperty> propertyList = fcoePortInfoModel.getProperties();
			for(ConfigProperty fcoePortP:propertyList){
				if(fcoePortP.getId().equalsIgnoreCase("portStatus")){
					fcoePortP.setValue(wwndto.getState());
				}
			}
				
		}
		
		
	}
}
