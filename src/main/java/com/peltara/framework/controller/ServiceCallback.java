package com.peltara.framework.controller;

import com.peltara.framework.service.ServiceOperation;

/**
 * <b>ServiceCallback</b> is called back when the state of a service operation
 * changes.
 */
public interface ServiceCallback {

	/**
	 * Called back with the service operation whose state changed.
	 * @param serviceOperation is the service operation
	 */
	public void doCallBack(ServiceOperation serviceOperation);
}
