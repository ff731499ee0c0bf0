/*
 * Copies a list of ConfigProperty objects into either a new list or an id-keyed map, rebuilding
 * each one through the ConfigProperty constructor that takes the source property and an Observer.
 */
package com.peltara.framework.utility;

import com.peltara.framework.model.ConfigProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

public class ModelUtility {
	
	public ArrayList<ConfigProperty> getPropertyClone(ArrayList<ConfigProperty> configProperties,Observer observer){
		ArrayList<ConfigProperty> clonePropertyList=new ArrayList<ConfigProperty>(); 
		// A null source list yields an empty collection rather than null.
		if(configProperties!=null){
			for(ConfigProperty configProperty:configProperties){
				clonePropertyList.add(new ConfigProperty(configProperty,observer));			
			}
		}
		return clonePropertyList;
	}
	public HashMap<String,ConfigProperty> getPropertyMapClone(ArrayList<ConfigProperty> configProperties,Observer observer){
		HashMap<String,ConfigProperty> clonePropertyMap=new HashMap<String,ConfigProperty>(); 
		if(configProperties!=null){
			for(ConfigProperty configProperty:configProperties){
				ConfigProperty property=new ConfigProperty(configProperty,observer);
				// Entries with the same id overwrite each other, so the last one in list order
				// wins.
				clonePropertyMap.put(property.getId(),property);			
			}
		}
		return clonePropertyMap;
	}

	
}
