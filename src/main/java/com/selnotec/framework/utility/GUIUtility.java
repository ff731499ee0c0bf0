package com.selnotec.framework.utility;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

/**
 * <b>GUIUtility</b> gives the views the display name and the value of the
 * properties of a configuration model.
 */
public class GUIUtility {

	/**
	 * Gives the display name and the value of the property with the id.
	 * @param model is the configuration model
	 * @param id is the id of the property
	 * @return { name, value } of the property; both null when the model has
	 *         no property with the id
	 */
	public String[] getNameValueByID(ConfigModel model, String id) {
		String[] nameValue = new String[2];
		ConfigProperty property = lookupProperty(model, id);
		if (property != null) {
			nameValue[0] = property.getName();
			nameValue[1] = property.getValue();
		}
		return nameValue;
	}

	/**
	 * @param model is the configuration model
	 * @param id is the id of the property
	 * @return the display name of the property with the id, or null
	 */
	public String lookupModelByIDForName(ConfigModel model, String id) {
		return getNameValueByID(model, id)[0];
	}

	/**
	 * @param model is the configuration model
	 * @param id is the id of the property
	 * @return the value of the property with the id, or null
	 */
	public String lookupModelByIDForValue(ConfigModel model, String id) {
		return getNameValueByID(model, id)[1];
	}

	/**
	 * @param model is the configuration model
	 * @param id is the id of the property
	 * @return the first property of the model with the id, or null
	 */
	private ConfigProperty lookupProperty(ConfigModel model, String id) {
		ConfigProperty found = null;
		for (ConfigProperty property : model.getProperties()) {
			if (property.getId() != null && property.getId().equals(id)) {
				found = property;
				break;
			}
		}
		return found;
	}
}
