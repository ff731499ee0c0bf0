package com.peltara.framework.service;

/**
 * <b>ServiceState</b> is the class for understanding the sevice status
 * 
 * 
 */
public class ServiceState {
	/**
	 * <b>Status</b> is enum telling state of service
	 * 
	 * 
	 */
	public enum Status {
		DEFAULT, SUCCESS, FAILED, TIMEOUT, ERROR
	};

	/**
	 * <b>State</b> is enum telling the state of the service
	 * 
	 * 
	 */
	public enum State {
		DEFAULT, INITIATED, STARTED, PROCESSING, COMPLETED, STOPPED, TIMEOUT
	};

}
