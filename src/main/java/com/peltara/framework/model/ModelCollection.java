/*
 * Registry of ConfigModel instances shared by the whole process. getModelCollection lazily creates
 * the single ModelCollection and the static list it wraps, and every instance method reads that
 * same static list.
 */
package com.peltara.framework.model;

import java.util.ArrayList;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.NONE)
public class ModelCollection {
	private static ModelCollection collection = null; 
	// future handling needs to handle synchronization

	protected static  ArrayList<ConfigModel> modelCollection = null;

	
	protected ModelCollection() {

	}

	/**
	 * The list is created on the first call so that instance methods, which use it directly, find
	 * it non-null; no lock guards either check.
	 */
	public static ModelCollection getModelCollection() { 
		if(collection==null) {
			collection = new ModelCollection();
		}
		
		if(modelCollection == null) {
			modelCollection = new ArrayList<ConfigModel>();
		}
		return collection;
	}

	public void addToModelCollection(ConfigModel model) {
		
		modelCollection.add(model);

	}
	
	public void addToModelCollection(ArrayList<? extends ConfigModel> modelCollection1) {
		modelCollection.addAll(modelCollection1);
	}

	public  ArrayList<ConfigModel> getConfigCollection() {
		// Returns the live list, so callers' changes alter the registry itself.
		return modelCollection;
	}

	public void clearCollection() {
		modelCollection.clear();
		// Because the list is replaced after clearing, a list obtained earlier from
		// getConfigCollection stays empty and does not see later additions.
		modelCollection = new ArrayList<ConfigModel>();
	}
	public boolean removeModelFromCollection(ConfigModel model) {
		return modelCollection.remove(model);
	}
	
	public ConfigModel getConfgiModel(String configType,String configSubType) {
		ConfigModel model = null;
		for(ConfigModel m : modelCollection) {
			// Type is compared null-safely, but sub-type calls equals on the stored model, so each
			// model checked needs a non-null sub-type; the first match in insertion order is
			// returned, otherwise null.
			if(Objects.equals(m.getConfigType(), configType) && m.getConfigSubType().equals(configSubType)) {
				model = m;
				break;
			}
		}
		return model;
	}
	
	@Override
	public String toString() {
		StringBuffer toStringMethod = new StringBuffer();
		toStringMethod.append("ModelCollection{\n");
		toStringMethod.append("modelCollection : "+ modelCollection+"\n");
		toStringMethod.append("}\n");
		return toStringMethod.toString();
	}
	
	
}
