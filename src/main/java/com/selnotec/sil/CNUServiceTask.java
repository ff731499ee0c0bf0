/*
 * Wraps a service operation in a ServiceTask and exposes the inherited serviceRequest as a public
 * entry point.
 */
package com.selnotec.sil;

import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceTask;

public class CNUServiceTask extends ServiceTask
{

	public CNUServiceTask(ServiceOperation serviceOperation)
	{
		super(serviceOperation);
	}

	public void executeServiceRequest()
	{
		super.serviceRequest();
	}

}
