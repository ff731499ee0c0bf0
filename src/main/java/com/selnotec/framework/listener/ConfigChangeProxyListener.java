/*
 * Singleton observer that receives configuration-change notifications and inspects them only when
 * its enable flag is set. For a ConfigProperty message it branches on the property's model
 * identifier. Target and PortInitiator messages are recognised by type, and any other message type
 * is ignored.
 */
package com.selnotec.framework.listener;

import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.iscsi.Target;
import com.peltara.framework.controller.ConfigChangeListener;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observable;

public class ConfigChangeProxyListener extends ConfigChangeListener{
	/**
	 * Created on the first call to getConfigChangeProxyListener and returned by every later call.
	 */
	private static ConfigChangeProxyListener listener = null;
	/**
	 * Starts false, so update ignores every notification until setEnableProxyListener(true) is
	 * called.
	 */
	private boolean enableProxyListener = false;
	/**
	 * The private constructor forces callers through the static getter.
	 */
	private ConfigChangeProxyListener(){
		
	}
	public static ConfigChangeProxyListener getConfigChangeProxyListener(){
		if(listener==null)
			listener = new ConfigChangeProxyListener();
		return listener;
	}
	@Override
	public void update(Observable model, Object message) {
		// A disabled listener, a null model or a null message makes the call a no-op.
		if(enableProxyListener && model!=null && message!=null){
			if(message instanceof ConfigProperty){
				ConfigProperty mProperty = (ConfigProperty) message;
				String mId = mProperty.getModel();
				// The null check is required because switching on a null String throws
				// NullPointerException.
				if(mId!=null){
					switch (mId) {
						case "PortInformation":
		
							break;
						case "Statistics":	
					
							 break;
					
				
						case "Maintenance":
						
							break;
						case "TargetMapping":	
						
							break;
					
						case "DriverParameters":	
						
							break;
						case "FIP":	
						
							break;
							
					
						case "ISCSILoginOptions":	
							
							break;
						case "ISCSITargetDiscovery":	
					
							break;
						case "ISCSIStatistics":
							
							break;
						
						
					
						default:
							break;
						}
					
				}
				
				
			}else if(message instanceof Target){
				Target mTarget = (Target) message;
				
			
				
			}
			else if(message instanceof PortInitiator){
				PortInitiator mPortInitiator = (PortInitiator)message;
		
				
			}
		}
		
	}
	@Override
	public void triggerUIChange() {

		
	}
	public boolean isEnableProxyListener() {
		return enableProxyListener;
	}
	public void setEnableProxyListener(boolean enableProxyListener) {
		this.enableProxyListener = enableProxyListener;
	}

	
}
