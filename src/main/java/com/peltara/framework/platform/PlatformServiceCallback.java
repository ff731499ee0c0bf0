package com.peltara.framework.platform;

/**
 * The purpose of this interface is to plug to the application framework callback
 * for the status of a platform service
 * 
 * 
 */
public interface PlatformServiceCallback  {
	/**
	 * The method required to be implemented by the caller to handle the
	 * platform service status
	 */
	void doCallBack(PlatformServiceStatus status);
}
