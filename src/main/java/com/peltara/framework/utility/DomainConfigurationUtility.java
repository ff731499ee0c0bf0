/*
 * Takes a ConfigModel and a context name and returns the resulting ConfigModel.
 */
package com.peltara.framework.utility;

import com.peltara.framework.model.ConfigModel;

public interface DomainConfigurationUtility {	
	
	public ConfigModel bindMetaModel(ConfigModel configModel,String contextName);	
	
}
