/*
 * Abstract base whose subclasses find the ConfigModel that matches a NavigationContext, reporting
 * a failed lookup through ModelException.
 */
package com.peltara.framework.utility;

import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;

public abstract class ConfigurationUtility {
	
	public abstract ConfigModel lookupModelConfig(NavigationContext navigationCtx) throws ModelException;	
		
	
}
