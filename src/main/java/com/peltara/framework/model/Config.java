package com.peltara.framework.model;

import java.util.Observable;

/**
* <b>Config</b> is the parent class for all the model classes
* 
* 
*/
abstract public class Config extends Observable {

	/**
	 * <b>getConfigType</b> is abstract method needs to be implemented by the
	 * classes extends <b>Config</b>
	 * 
	 * @return the configType
	 */
	public abstract String getConfigType();

	

}
