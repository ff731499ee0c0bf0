/*
 * Contract for models exposing a string identifier that callers can read and set.
 */
package com.peltara.framework.model;

public  interface ConfigurationModel {
	
	public String getId();
	public void setId(String id);
	

}
