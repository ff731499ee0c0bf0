/*
 * Callable that runs one ServiceOperation on an executor thread and returns that same operation,
 * so its state and result can be read afterward.
 */
package com.peltara.framework.service;

import com.peltara.framework.exception.ServiceException;
import com.peltara.framework.utility.ConfigLogger;

import java.util.concurrent.Callable;

public class ServiceOperationTask implements Callable<ServiceOperation> {
	private ServiceOperation serviceInstance;
	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	public ServiceOperationTask(ServiceOperation serviceInstance) {
		this.serviceInstance = serviceInstance;
	}

	@Override
	public ServiceOperation call() throws ServiceException,Exception{
		// Only the exact type "SERVICE_TYPE_PLATFORM" selects executePlatformService; the default
		// "DEFAULT" and any other value run execute, and exceptions pass to the caller's Future.
		if(serviceInstance.getServiceType().equals("SERVICE_TYPE_PLATFORM")) {
			serviceInstance.executePlatformService();
		}else {
			serviceInstance.execute();
		}
		return serviceInstance;
	}
}
