/*
 * Lazily created singleton that loads a service implementation by class name through reflection
 * and holds it for getServiceInterface. isBDModuleAvailable must run first: until it succeeds,
 * getServiceInterface returns null.
 */
package com.selnotec.bd;

import com.peltara.framework.utility.ConfigLogger;

public class BDModuleHandler 
{
	private static ConfigLogger logger=ConfigLogger.getConfigLogger();
	
	private static BDModuleHandler bdModuleHandler=null; 
	private BDServiceInterface serviceInterface=null;
	
	private BDModuleHandler()
	{
	}
	
	public static BDModuleHandler getInstance()
	{
		if(bdModuleHandler==null)
		{
		    bdModuleHandler=new BDModuleHandler();
		}
		return bdModuleHandler;
	}

	public boolean isBDModuleAvailable()
	{
		boolean result=true;
		// Any exception, whether from a missing class, a wrong type or init itself, is printed and
		// turned into false.
		try
		{
	    	String serviceClass="com.bd.sil.BDServiceImpl";
	    	serviceInterface=(BDServiceInterface)Class.forName(serviceClass).newInstance();
	    	serviceInterface.init();
	    	
		}
		catch(Exception iex)
		{
			iex.printStackTrace();
			result=false;
		}
		
		return result;
	}
	
	public boolean init()
	{
		return true;
	}
	
	public BDServiceInterface getServiceInterface()
	{
		return serviceInterface;
	}
}
