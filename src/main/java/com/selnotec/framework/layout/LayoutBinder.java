package com.selnotec.framework.layout;

import com.selnotec.framework.utility.ConfigUtility;
import com.selnotec.framework.view.ViewCollection;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.LayoutModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.exception.ViewException;
import com.peltara.framework.model.ConfigModel;

import javafx.scene.Node;

/**
 * Binds a model to its view: finds the model a navigation context names and
 * builds the view of the context's view type for it.
 */
public class LayoutBinder {

	private ConfigUtility configUtility = new ConfigUtility();

	/**
	 * Finds the model of the navigation context in the model collection and
	 * returns the view of the context's view type for it.
	 * 
	 * @param navigationContext
	 *            names the model (config type, sub type, identifiers) and the
	 *            view (view type)
	 * @return the view node
	 * @throws LayoutModelBindException
	 *             as declared for the callers
	 * @throws ModelException
	 *             if the collection holds no model for the context
	 * @throws ViewException
	 *             if there is no view for the view type
	 */
	public Node bindModelToLayout(NavigationContext navigationContext)
			throws LayoutModelBindException, ModelException, ViewException {
		ConfigModel model = configUtility.lookupModelConfig(navigationContext);
		return ViewCollection.getInstance().lookup(navigationContext.getViewType(), model);
	}
}
