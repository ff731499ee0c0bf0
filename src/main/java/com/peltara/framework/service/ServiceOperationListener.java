/*
 * Abstract observer that is also a ServiceCallback and keeps an ordered list of further callbacks;
 * addToChain appends and getListenerList returns the live list.
 */
package com.peltara.framework.service;

import com.peltara.framework.controller.ServiceCallback;

import java.util.ArrayList;
import java.util.Observer;

public abstract class ServiceOperationListener implements Observer,ServiceCallback { 

	private ArrayList<ServiceCallback> listenerList = new ArrayList<>();

	public void addToChain(ServiceCallback callback) {
		listenerList.add(callback);
	}

	public ArrayList<ServiceCallback> getListenerList() {
		return listenerList;
	}

}
