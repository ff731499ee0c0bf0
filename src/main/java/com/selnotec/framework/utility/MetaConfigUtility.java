package com.selnotec.framework.utility;

import com.selnotec.framework.config.MetaModelConfigReader;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.MetaConfigModel;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.ConfigModelLoader;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

/**
 * <b>MetaConfigUtility</b> loads the model configurations of a language, the
 * model templates with their display names, from a model configuration file
 * through the {@link MetaModelConfigReader}.<br>
 * A bare file name such as "Model.xml" is read from the class path folder
 * config/, an absolute path (an imported configuration) from the file system.
 * Every call reads the file anew, so the models it returns belong to the caller
 * alone: the service layer changes the templates it gets (sub type, children).
 */
public class MetaConfigUtility implements ConfigModelLoader {

	/**
	 * The class path folder of the model configuration files.
	 */
	private static final String CONFIG_FOLDER = "config/";

	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * Loads all model configurations of a language from a file.
	 * @param metaFlag is not read: every caller passes false
	 * @param file is "Model.xml" (class path folder config/) or the absolute
	 *            path of a configuration file
	 * @param language is the language of the configurations, e.g. "English"
	 * @return the model configurations read
	 * @throws ModelException when the file is missing or holds no model of the
	 *             language
	 */
	@Override
	public ArrayList<? extends MetaConfigModel> loadModelConfig(boolean metaFlag, String file, String language)
			throws ModelException {
		String filePath = getFilePath(file);
		ArrayList<MetaConfigModel> modelConfigs = new MetaModelConfigReader().readConfig(filePath, language);
		if (modelConfigs.isEmpty()) {
			ModelException ex = new ModelException();
			ex.setMessage("Model Configuration Loading Failed for " + file + " (language " + language + "). ");
			throw ex;
		}
		return modelConfigs;
	}

	/**
	 * Loads the model configuration of one model id from a file.
	 * @param metaFlag is not read: every caller passes false
	 * @param file is "Model.xml" (class path folder config/) or the absolute
	 *            path of a configuration file
	 * @param configType is the model id, e.g. "M_CNA"
	 * @param language is the language of the configuration, e.g. "English"
	 * @return a new model configuration of that id
	 * @throws ModelException when the file holds no model of that id
	 */
	public MetaConfigModel loadModelConfigType(boolean metaFlag, String file, String configType, String language)
			throws ModelException {
		for (MetaConfigModel modelConfig : loadModelConfig(metaFlag, file, language)) {
			if (configType.equals(modelConfig.getConfigType())) {
				return modelConfig;
			}
		}
		ModelException ex = new ModelException();
		ex.setMessage("Model Configuration " + configType + " not found in " + file + ". ");
		throw ex;
	}

	/**
	 * Resolves the file of a model configuration.
	 * @param file is a bare file name or an absolute path
	 * @return the absolute path, or the URL of the class path resource
	 * @throws ModelException when the class path holds no such file
	 */
	private String getFilePath(String file) throws ModelException {
		if (new File(file).isAbsolute()) {
			return file;
		}
		URL url = MetaConfigUtility.class.getClassLoader().getResource(CONFIG_FOLDER + file);
		if (url == null) {
			logger.log(getClass().getName() + " class path resource " + CONFIG_FOLDER + file + " not found");
			ModelException ex = new ModelException();
			ex.setMessage("Model Configuration file " + CONFIG_FOLDER + file + " not found. ");
			throw ex;
		}
		return url.toExternalForm();
	}
}
