/*
 * Bridges PlatformService's Observable notifications to a PlatformServiceCallback: update casts
 * the argument to PlatformServiceStatus and passes it on. The callback is held in a static field,
 * so the most recently constructed listener's callback receives updates from every instance.
 */
package com.selnotec.platform;

import com.peltara.framework.platform.PlatformServiceCallback;
import com.peltara.framework.platform.PlatformServiceStatus;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.utility.ConfigLogger;

import java.util.Observable;

public class PlatformServiceListener extends ServiceOperationListener{
	
	ConfigLogger logger = ConfigLogger.getConfigLogger();
	private static PlatformServiceCallback callbackInstance = null;
	
	
	public PlatformServiceListener(PlatformServiceCallback callbackInstance){
		PlatformServiceListener.callbackInstance = callbackInstance;
	}
	
	@Override
	public void doCallBack(ServiceOperation operation) {
	}
	
	@Override
	public void update(Observable o, Object arg) {
		callbackInstance.doCallBack((PlatformServiceStatus)arg);
	}
	
	
}
