package com.peltara.framework.model;

/**
 * <b>DomainConfigModel</b> is the parent class for all the configuration classes
 * 
 * 
 */
public abstract class DomainConfigModel extends MetaConfigModel {

	/**
	 * Prints only its own banner, twice, and never calls super.toString, so the text from
	 * MetaConfigModel is dropped.
	 */
	@Override
	public String toString() {
		StringBuffer toStringMethod = new StringBuffer();
		toStringMethod.append("DomainConfigModel------------------------------------------- \n");
		toStringMethod.append("DomainConfigModel------------------------------------------- \n");
		return toStringMethod.toString();
	}

	
}
