/*
 * Issues platform lifecycle requests to the service layer and turns their completions into status
 * notifications. Each request builds a CNUServiceOperation of type SERVICE_TYPE_PLATFORM with the
 * DEFAULT provider and PM_DEFAULT model, runs it, and returns the operation's state at request
 * time. Completions come back through doCallBack because this object joins each operation's
 * listener chain. Non-MONITOR results are copied into one shared PlatformServiceStatus and pushed
 * to the observers, while MONITOR results update the model and views directly.
 */
package com.selnotec.platform;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.monitoring.CNUMonitoringService;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.utility.NavigationUtility;
import com.selnotec.framework.view.CNUTreeView;
import com.selnotec.ial.MonitoringDTO;
import com.selnotec.ial.PortWWNDTO;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.sil.CNUServiceTask;
import com.peltara.framework.application.ApplicationServices;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.platform.PlatformServiceStatus;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.service.ServiceState.State;
import com.peltara.framework.service.ServiceTask;
import com.peltara.framework.utility.ConfigLogger;

import java.util.Observable;

import javafx.application.Platform;

class PlatformService extends Observable implements ApplicationServices, ServiceCallback {
	
	private CNUServiceTask cnuServiceTask =  null;
	/**
	 * One status object is reused for every notification, so its fields are overwritten by the
	 * next change.
	 */
	private PlatformServiceStatus servicestatus =  new PlatformServiceStatus();
	/**
	 * Null until startMonitoring runs, which is why the STOP branch checks it.
	 */
	private static CNUMonitoringService monitoringService = null;
	/**
	 * Shared by the INIT, START, STOP and MONITOR operations; the restart methods create a fresh
	 * listener for each operation instead.
	 */
	private ServiceOperationListener serviceListener = new CNUServiceOperationListener();
	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	ModelCollectionUtility modelCollectionUtil = new ModelCollectionUtility();
	
	/**
	 * The given listener becomes the observer that receives every status pushed by
	 * setStatusChange.
	 */
	PlatformService( ServiceOperationListener listener ) {
		addObserver( listener );
	}
	
	
	/**
	 * Disables the configuration proxy listener and empties the model collection before issuing
	 * RESTART.
	 */
	@Override
	public State restartPlatformServices() {
		//disable proxy listener
		ConfigChangeProxyListener.getConfigChangeProxyListener().setEnableProxyListener(false);
					
		ModelCollection.getModelCollection().clearCollection();
		
		//Do configuration
		CNUServiceOperationListener listener = new CNUServiceOperationListener();
		CNUServiceOperation operation = new CNUServiceOperation( listener );
		operation.setServiceType("SERVICE_TYPE_PLATFORM");
		operation.setOperationType("RESTART");
		operation.setProviderType("DEFAULT");
		operation.setModelType("PM_DEFAULT");
	
		executePlatformService( operation );
		return operation.getState();
	}
	
	/**
	 * Uses the same preparation as restartPlatformServices and differs only in the RESTART_SESSION
	 * operation type.
	 */
	@Override
	public State restartPlatformServicesSession() {
		//disable proxy listener
		ConfigChangeProxyListener.getConfigChangeProxyListener().setEnableProxyListener(false);
					
		ModelCollection.getModelCollection().clearCollection();
		
		//Do configuration
		CNUServiceOperationListener listener = new CNUServiceOperationListener();
		CNUServiceOperation operation = new CNUServiceOperation( listener );
		operation.setServiceType("SERVICE_TYPE_PLATFORM");
		operation.setOperationType("RESTART_SESSION");
		operation.setProviderType("DEFAULT");
		operation.setModelType("PM_DEFAULT");
	
		executePlatformService( operation );
		return operation.getState();
	}

	@Override
	public State initPlatformServices() {
		CNUServiceOperation operation = new CNUServiceOperation( serviceListener );
		operation.setServiceType("SERVICE_TYPE_PLATFORM");
		operation.setOperationType("INIT");
		operation.setProviderType("DEFAULT");
		operation.setModelType("PM_DEFAULT");
		
		executePlatformService( operation );
		return operation.getState();
	}

	@Override
	public State startPlatformServices() {
		CNUServiceOperation operation = new CNUServiceOperation( serviceListener );
		operation.setServiceType("SERVICE_TYPE_PLATFORM");
		operation.setOperationType("START");
		operation.setProviderType("DEFAULT");
		operation.setModelType("PM_DEFAULT");
		
		executePlatformService( operation );
		return operation.getState();
	}

	@Override
	public State stopPlatformServices() {
		CNUServiceOperation operation = new CNUServiceOperation( serviceListener );
		operation.setServiceType("SERVICE_TYPE_PLATFORM");
		operation.setOperationType("STOP");
		operation.setProviderType("DEFAULT");
		operation.setModelType("PM_DEFAULT");
		
		executePlatformService( operation );
		return operation.getState();
	}

	/**
	 * Unlike the other requests, MONITOR is handed to the CNUMonitoringService singleton, and the
	 * reference is kept for doCallBack and the STOP branch.
	 */
	public State startMonitoring() {
		
		CNUServiceOperation operation = new CNUServiceOperation( serviceListener );
		operation.setServiceType("SERVICE_TYPE_PLATFORM");
		operation.setOperationType("MONITOR");
		operation.setProviderType("DEFAULT");
		operation.setModelType("PM_DEFAULT");
				
		monitoringService = CNUMonitoringService.getInstance();
		monitoringService.setOperation(operation);
		monitoringService.startMonitoring();
		
		return operation.getState();
	}

	/**
	 * Adding this object to the listener chain routes completion to doCallBack. Only an Error from
	 * creating or running the task is caught and logged, and the operation's current status is
	 * still returned; exceptions propagate to the caller.
	 */
	private String executePlatformService( CNUServiceOperation operation )
	{
		operation.getListener().addToChain(this);
		try{
			cnuServiceTask = new CNUServiceTask(operation);
			cnuServiceTask.executeServiceRequest();
		}
		catch(Error e)
		{
			logger.log("Failed to Connect to Driver API...");
			System.err.println("Failed to Connect to Driver API...");
		}
		
		return operation.getOperationStatus();
	}

	@Override
	public void doCallBack(ServiceOperation operation) {
		// A MONITOR result is passed to checkAndUpdateModel, and the views are refreshed only when
		// that call returns a port, keyed by its port WWN. These results are not forwarded to
		// observers.
		if(operation.getOperationType().equals("MONITOR")){
			MonitoringDTO monitoringDTO = (MonitoringDTO)operation.getResult();
			final  PortWWNDTO checkValue = monitoringService.checkAndUpdateModel(monitoringDTO);
			if(checkValue != null){
				// Posted with Platform.runLater because JavaFX scene changes must run on the
				// JavaFX application thread.
				Platform.runLater(new Runnable() {
					@Override
					public void run() {
						CNUTreeView.getInstance().traverseTreeView(false);
						CNUTreeView.getInstance().updateTreeView();
						CNUTreeView.getInstance().traverseTreeView(true);
						CNUPresenter.getCNUPresenter().updateView("V_PHYSICAL_PORT", "M_ISCSI_PHYSICAL_PORT", checkValue.getPortWWN());;
						CNUPresenter.getCNUPresenter().updateView("V_iSCSI_PORT_INFORMATION", "M_ISCSI_PORTINFORMATION", checkValue.getPortWWN());
						CNUPresenter.getCNUPresenter().updateView("V_FCOE_PORT_INFORMATION", "M_FCOE_PORTINFORMATION", checkValue.getPortWWN());
						CNUPresenter.getCNUPresenter().updateView("V_FCOE_NETWORK_INFO", "M_FCOE_NETWORK_INFO", checkValue.getPortWWN());
						
						modelCollectionUtil.updateDashBoardModel(checkValue.getPortWWN());
						CNUPresenter.getCNUPresenter().updateView("V_DASHBOARD", "M_DASHBOARD_INFO", NavigationUtility.getFirstNavigationItem().getConfigSubType());
						
					}
				});
			}
		}else if(operation.getOperationType().equals("STOP")){
			// The service layer and monitoring are stopped before observers are told of the STOP.
			ServiceTask.stopService();
			if(monitoringService != null )
				monitoringService.stopMonitoring();
			setStatusChange(operation);
		}else
			setStatusChange(operation);
	}
	
	/**
	 * setChanged is required because Observable.notifyObservers does nothing unless the changed
	 * flag is set; the flag is cleared again after notifying.
	 */
	private void setStatusChange(ServiceOperation operation){
		servicestatus.setOperationState(operation.getState());
		servicestatus.setOperationType(operation.getOperationType());
		servicestatus.setOperationStatus(operation.getOperationStatus());
	
		setChanged();
		notifyObservers(servicestatus);
	}
	
	
}
