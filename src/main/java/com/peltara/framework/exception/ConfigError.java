package com.peltara.framework.exception;

/**
 * <b>ConfigError</b> is the error held by a configuration model.
 */
public class ConfigError {

	public ConfigError() {
	}
}
