/*
 * Loads model configuration from a directory and adds it to the shared ModelCollection only when
 * that collection is still empty. It also reads a raw key file into a byte array.
 */
package com.selnotec.framework.config;

import com.selnotec.framework.utility.MetaConfigUtility;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ModelCollection;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ConfigImporter {
	private static MetaConfigUtility metaConfigUtility= new MetaConfigUtility();
	public static boolean importConfig(String directoryPath) throws ModelException{
		boolean success = false;
		ArrayList modelConfig = metaConfigUtility.loadModelConfig(false,directoryPath,"English");
		ArrayList firstList = ModelCollection.getModelCollection().getConfigCollection();
	
		// If the collection is null or already holds entries, the loaded models are dropped and
		// false is returned.
		if(firstList!=null && firstList.size() == 0){
			ModelCollection.getModelCollection().addToModelCollection(modelConfig);
			success = true;
		}
		return success;
	}
	
	public static byte[] readSecretKey( String filePath) throws IOException {
		FileInputStream fileInputStream = new FileInputStream(filePath);
		// The buffer is sized from available(), the byte count the stream reports it can read
		// without blocking.
		byte[] key=new byte[fileInputStream.available()];
		fileInputStream.read(key);
		fileInputStream.close();
		return key;
	}
}
