package com.peltara.framework.application;

import com.peltara.framework.service.ServiceState.State;

/**
 * <b>ApplicationServices</b> is the life cycle of the platform services the
 * application runs on.
 */
public interface ApplicationServices {

	/**
	 * Initializes the platform services.
	 * @return the state of the operation
	 */
	public State initPlatformServices();

	/**
	 * Starts the platform services.
	 * @return the state of the operation
	 */
	public State startPlatformServices();

	/**
	 * Stops the platform services.
	 * @return the state of the operation
	 */
	public State stopPlatformServices();

	/**
	 * Restarts the platform services.
	 * @return the state of the operation
	 */
	public State restartPlatformServices();

	/**
	 * Restarts the session of the platform services.
	 * @return the state of the operation
	 */
	public State restartPlatformServicesSession();
}
