package com.peltara.framework.platform;

import com.peltara.framework.service.ServiceState;

import java.util.Observable;

/**
 * <b>PlatformServiceStatus</b> is the class for understanding the operation current
 * status
 * 
 * 
 */
public class PlatformServiceStatus extends Observable {
	
	/**
	 * Starts as DEFAULT, while ServiceOperation starts as INITIATED.
	 */
	private ServiceState.State operationState = ServiceState.State.DEFAULT;
	private String operationType = null;
	protected String operationStatus = "DEFAULT";
	/**
	 * @return the operationType
	 */
	public String getOperationType() {
		return operationType;
	}

	/**
	 * @param operationType the operationType to set
	 */
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	/**
	 * @return the operationState
	 */
	public ServiceState.State getOperationState() {
		return operationState;
	}

	/**
	 * @param operationState the operationState to set
	 */
	public void setOperationState(ServiceState.State operationState) {
		// None of the setters calls notifyObservers, so observers hear nothing unless the caller
		// notifies them.
		this.operationState = operationState;
	}


	/**
	 * @return the operationStatus
	 */
	public String getOperationStatus() {
		return operationStatus;
	}

	/**
	 * @param operationStatus the operationStatus to set
	 */
	public void setOperationStatus(String operationStatus) {
		this.operationStatus = operationStatus;
	}


	@Override
	public String toString() {
		// Reports all three fields in one line for logging.
		return "PlatformServiceStatus : operationType : "+this.operationType+
				" operationState : "+this.operationState+"operationStatus : "+this.operationStatus;
	}
}
