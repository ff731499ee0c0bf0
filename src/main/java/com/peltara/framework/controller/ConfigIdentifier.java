package com.peltara.framework.controller;

import java.util.ArrayList;

/**
 * <b>ConfigIdentifier</b> is the list of identifiers (e.g. the target name and
 * the LUN) of a configuration, together with the identifier of its session.
 */
public class ConfigIdentifier extends ArrayList<String> {

	private static final long serialVersionUID = 1L;

	/**
	 * The identifier of the session.
	 */
	private String sessionIdentifier = null;

	public String getSessionIdentifier() {
		return sessionIdentifier;
	}

	public void setSessionIdentifier(String sessionIdentifier) {
		this.sessionIdentifier = sessionIdentifier;
	}
}
