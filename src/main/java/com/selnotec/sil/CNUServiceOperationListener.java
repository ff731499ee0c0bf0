/*
 * Receives notifications from CNUServiceOperation and passes the finished operation to every
 * ServiceCallback in that operation's own listener list. update casts the observable and ignores
 * arg, so callbacks read result from the operation itself.
 */
package com.selnotec.sil;

import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.ConfigLogger;

import java.util.ArrayList;
import java.util.Observable;

public class CNUServiceOperationListener extends ServiceOperationListener
{
	ConfigLogger logger = ConfigLogger.getConfigLogger();

	@Override
	public void update(Observable o, Object arg)
	{
		if (o != null)
		{
			CNUServiceOperation opertion = (CNUServiceOperation) o;

			// Operations without a type are not forwarded.
			if ((opertion.getOperationType() != null) && (opertion != null))
			{
				this.doCallBack(opertion);
			}
		}
	}

	@Override
	public void doCallBack(ServiceOperation serviceOperation)
	{
		ArrayList listenersList = serviceOperation.getListener().getListenerList();

		// A null or empty list means no callback runs.
		if (listenersList != null && listenersList.isEmpty() == false)
		{
			for (ServiceCallback serviceCallback : (ArrayList<ServiceCallback>) listenersList)
			{
				serviceCallback.doCallBack(serviceOperation);
			}
		}
	}
}
