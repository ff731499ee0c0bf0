package com.peltara.cnu;

/**
 * <b>CNUService</b> is the session API of the converged network utility:
 * it opens a session with the adapter library, discovers the converged
 * network adapters and closes the session again.
 */
public interface CNUService {

	/**
	 * Opens a session with the adapter library.
	 * @param lang is the language code of the session
	 * @return the status code of the library
	 */
	public int startSession(String lang);

	/**
	 * Discovers the converged network adapters and builds their models.
	 * @return the status code of the library
	 */
	public int discoverCNA();

	/**
	 * Closes the session with the adapter library.
	 * @return the status code of the library
	 */
	public int closeSession();
}
