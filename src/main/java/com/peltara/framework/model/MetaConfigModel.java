/*
 * Abstract base joining the observable Config with the ConfigurationModel id contract; its only
 * code is a toString that wraps the inherited text in marker lines.
 */
package com.peltara.framework.model;

/**
* <b>MetaConfigModel</b> is the parent class for all the configuration models
* 
* 
*/
public abstract class MetaConfigModel extends Config implements ConfigurationModel {
	
	
	
	@Override
	public String toString() {
		StringBuffer toStringMethod = new StringBuffer();
		toStringMethod.append("MetaConfigModel------------------------------------------- \n");
		// Config and Observable do not override toString, so this inserts Object's
		// class-name-and-hash text.
		toStringMethod.append(super.toString()+"\n");
		toStringMethod.append("MetaConfigModel------------------------------------------- \n");
		return toStringMethod.toString();
	}

	


	

}
