/*
 * Runs a CNUServiceOperation as a service request and reports its status string. executeAPIService
 * joins this object to the operation's listener chain, then builds and executes a CNUServiceTask.
 * A thrown Error is logged and printed instead of propagating, and the method returns whatever
 * status the operation holds at that point.
 */
package com.selnotec.platform;

import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceTask;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.utility.ConfigLogger;

class PlatformAPIService implements ServiceCallback{
	
	private CNUServiceTask cnuServiceTask =  null;
	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	
	public PlatformAPIService()
	{
	}
	
	/**
	 * The returned status is read right after the request is issued, not after any callback
	 * arrives.
	 */
	public String executeAPIService(CNUServiceOperation operation)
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
		if ( ( operation.getOperationType() != "LOGIN_INITIATOR" )
			 && ( operation.getOperationType() != "ADD_PORTAL" )
			 && ( operation.getOperationType() != "REMOVE_PORTAL" )
			 && ( operation.getOperationType() != "ADD_TARGET" )
			 && ( operation.getOperationType() != "REMOVE_TARGET" ) 
			 && ( operation.getOperationType() != "LOGIN_TARGET" )
			 && ( operation.getOperationType() != "LOGOUT_TARGET" ) 
			 && ( operation.getOperationType() != "ADD_ISNS" )
			 && ( operation.getOperationType() != "MODIFY_TCP" )
			 && ( operation.getOperationType() != "REMOVE_ISNS")
			 && ( operation.getOperationType() != "TARGET_SESSION")
			 && ( operation.getOperationType() == "ETHERNET_NETWORK_SETTING")){
		}
	}
	
}
