/*
 * Singleton timer task that, once started, runs the ServiceOperation stored by setOperation every
 * 10 seconds through CNUServiceTask. If an Error escapes, it logs a message and prints it to
 * standard error. isStarted is a static flag set by startMonitoring and cleared by stopMonitoring.
 */
package com.selnotec.framework.monitoring;

import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.FCoEPortStatisticsDTO;
import com.selnotec.sil.CNUServiceTask;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.utility.ConfigLogger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * CNUStatisticsMonitoringService periodically sends the configured request to
 * the native layer
 */
public class CNUStatisticsMonitoringService extends TimerTask {

	private Timer timer = new Timer();

	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	private ModelCollectionUtility collectionUtility = new ModelCollectionUtility();

	private ServiceOperation serviceRequest;

	private static CNUStatisticsMonitoringService monitoringService = null;

	private static boolean isStarted = false;

	private CNUStatisticsMonitoringService() {

	}

	/**
	 * Singleton implementation
	 * 
	 * @return CNUStatisticsMonitoringService
	 */
	public static CNUStatisticsMonitoringService getInstance() {
		if (monitoringService == null) {
			monitoringService = new CNUStatisticsMonitoringService();
		}
		return monitoringService;
	}

	public void setOperation(ServiceOperation request) {
		this.serviceRequest = request;
	}

	public void startMonitoring() {
		isStarted = true;
		// The period is 10 * 1000 = 10000 ms with no initial delay. Because a TimerTask can be
		// scheduled only once, monitoring cannot be restarted after stopMonitoring.
		timer.scheduleAtFixedRate(this, 0, 10 * 1000);
	}

	public void stopMonitoring() {
		isStarted = false;
		timer.cancel();
	}

	public static boolean isStarted() {
		return isStarted;
	}

	@Override
	public void run() {
		try {
			// Only Error is caught, so an unchecked Exception from the request would end the
			// Timer's thread.
			new CNUServiceTask(serviceRequest).executeServiceRequest();
		} catch (Error err) {
			logger.log("Failed to Connect to Driver API...");
			System.err.println("Failed to Connect to Driver API...");
		}

	}

	public FCoEPortStatisticsDTO checkAndUpdateModel(
			FCoEPortStatisticsDTO fcoePortStatisticsDTO) {
		return null;
	}
}
