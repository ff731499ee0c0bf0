/*
 * Contract for a loaded service that returns objects by numeric type code and arguments.
 */
package com.selnotec.bd;

public interface BDServiceInterface 
{
     public static final int NAVIGATION_VIEW=4096;
     
	 public void init();
	 public Object getServiceObject(int type,Object obj[]);

}
