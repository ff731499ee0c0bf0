/*
 * Loads a list of MetaConfigModel subtypes from a model file and an install folder, failing with
 * ModelException.
 */
package com.peltara.framework.utility;

import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.MetaConfigModel;

import java.util.ArrayList;

public interface ConfigModelLoader {
	public ArrayList<? extends MetaConfigModel> loadModelConfig(boolean metaFlag,String modelFileName,String installFolder) throws ModelException;
}
