/*
 * Writes the static model list to a new XML file under config in the working directory, using a
 * JAXB context built from the static class array. The file name is Cache_ plus the current
 * timestamp. read, update and delete do nothing. JAXB errors are printed and not rethrown.
 */
package com.selnotec.framework.cache.persistent;

import com.peltara.framework.model.ConfigModel;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class PresistentCache 
{
	private static String installDir = System.getProperty("user.dir");
	/**
	 * Base path only; write appends the timestamp and ".xml" to it.
	 */
	private String configFileName = installDir+"/config/"+ "Cache_";
	
	private static ArrayList<ConfigModel>   modelList= null;
	private static Class<? extends ConfigModel>[] classesToBeBound = null;
	private Timestamp configTimestamp = null;
	
	public PresistentCache()
	{
		
	}
	
	public void read()
	{
	}

	public void write()
	{
		try
		{
        // Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.fffffffff, so the file name
        // contains a space and colons.
        configTimestamp = new Timestamp(new Date().getTime());
        configFileName =configFileName+configTimestamp+".xml";
        File xmlFile = new File(configFileName);
		
        Marshaller jaxbMarshaller =  JAXBContext.newInstance(classesToBeBound, null).createMarshaller();
        // output pretty printed
        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);        
        jaxbMarshaller.marshal(this.modelList, xmlFile);
		}
		catch (JAXBException e) 
		{
		e.printStackTrace();
		}
	}

	public void update()
	{
		
	}

	public void delete()
	{
		
	}

}
