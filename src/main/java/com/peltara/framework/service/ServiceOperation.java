package com.peltara.framework.service;

import com.peltara.framework.exception.ServiceException;
import com.peltara.framework.model.DomainConfigModel;

import java.util.Observable;

/**
 * <b>ServiceOperation</b> is the abstract class making sure each service operation
 * is having execute() method
 * 
 * 
 */
public abstract class ServiceOperation extends Observable {
	
	
	protected ServiceOperationListener listener = null;
	
	protected String operationType = "DEFAULT";
	protected String operationStatus = "DEFAULT";  
	
	protected String callerIdentifier = null;
	protected DomainConfigModel input = null;
	protected DomainConfigModel result = null;
	/**
	 * Operations begin as INITIATED; no shown code advances the state.
	 */
	protected ServiceState.State state = ServiceState.State.INITIATED;
	/**
	 * Left as "DEFAULT", ServiceOperationTask runs execute(); only "SERVICE_TYPE_PLATFORM" selects
	 * executePlatformService().
	 */
	private String serviceType = "DEFAULT";
	/**
	 * @return the state
	 */
	public ServiceState.State getState() {
		return state;
	}
	
	public  ServiceOperation (ServiceOperationListener listener) {
		this.listener = listener;
		// The listener is registered as an observer, so a null listener throws
		// NullPointerException from Observable.
		this.addObserver(listener);
	}
	/**
	 * <b>getOperationStatus</b> status of the operation
	 * 
	 */
	
	public String getOperationStatus() {
		return operationStatus;
	}

	/**
	 * <b>setOperationStatus</b> setting the operation status
	 * 
	 * @see getOperationStatus
	 * @param operationStatus
	 */
	public void setOperationStatus(String operationStatus) {
		// Setters only store values; observers are not notified by them.
		this.operationStatus = operationStatus;
	}

	/**
	 * <b>callerIdentifier</b> is the identifier used by caller to identify an operation
	 */


	public String  getCallerIdentifier() {
		return callerIdentifier;
	}

	public void setCallerIdentifier(String callerIdentifier) {
		this.callerIdentifier = callerIdentifier;
	}

	/**
	 * <b>getOperationType</b> This method distinguish the type of operation to be
	 * performed
	 * 
	 * @return
	 */
	public String getOperationType() {
		return operationType;
	}

	/**
	 * <b>setOperationType</b> is used to set operation type
	 * 
	 * @see getOperationType()
	 * @param operationType
	 */
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}
	
	
	public DomainConfigModel getResult() {
		return result;
	}

	public void setResult(DomainConfigModel result) {
		this.result = result;
	}

	public DomainConfigModel getInput() {
		return input;
	}

	public void setInput(DomainConfigModel input) {
		this.input = input;
	}

	/**
	 * Runs on the shared executor thread through ServiceOperationTask, never on the caller's
	 * thread.
	 */
	public abstract void execute() throws ServiceException;
	public abstract void executePlatformService() throws ServiceException;

	/**
	 * @return the serviceType
	 */
	public String getServiceType() {
		return serviceType;
	}

	/**
	 * @param serviceType the serviceType to set
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	
	public ServiceOperationListener getListener() {
		return this.listener;
	}


}
