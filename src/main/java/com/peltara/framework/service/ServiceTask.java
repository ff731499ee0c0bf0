/*
 * Submits ServiceOperation work to one static single-thread executor, so requests from every
 * ServiceTask run one at a time in submission order.
 */
package com.peltara.framework.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServiceTask {

	private final ServiceOperation serviceInstance;
	// single executor shared by all service tasks
	private static ExecutorService service = Executors.newSingleThreadExecutor();

	public ServiceTask(ServiceOperation serviceInstance) {
		this.serviceInstance = serviceInstance;
		
	}

	public void serviceRequest() {
		ServiceOperationTask task = new ServiceOperationTask(this.serviceInstance);
		// The returned Future is discarded, so exceptions and results are not collected here.
		service.submit(task);
	}
	
	public static void stopService() {
		// Queued tasks still finish, but later submissions are rejected.
		service.shutdown();
	}

	
}
