package com.selnotec.platform;

import com.selnotec.sil.CNUServiceOperation;
import com.peltara.framework.service.ServiceState;
import com.peltara.framework.utility.ConfigLogger;

import javafx.concurrent.Task;

/**
 * Waits, on its own thread, until a platform operation reaches the expected
 * state or its time runs out. Its value is the expected state, or TIMEOUT.
 * For an API call ("CALL_API") it first hands the operation to the service thread.
 */
public class PlatformTask extends Task<ServiceState.State> {

	/**
	 * Interval, in milliseconds, between two looks at the operation's state.
	 */
	private static final long POLL_INTERVAL = 200;

	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * The state the operation must reach.
	 */
	private ServiceState.State expectedState = null;

	/**
	 * The operation type: INIT, START, STOP, RESTART, RESTART_SESSION or CALL_API.
	 */
	private String operationType = null;

	/**
	 * The operation of an API call; null for the platform operations.
	 */
	private CNUServiceOperation operation = null;

	/**
	 * Time, in milliseconds, to wait for the expected state.
	 */
	private long timeout = 0;

	/**
	 * Creates a task that waits for a platform operation.
	 * 
	 * @param expectedState
	 *            the state the operation must reach
	 * @param operationType
	 *            INIT, START, STOP, RESTART or RESTART_SESSION
	 * @param timeout
	 *            time to wait, in milliseconds
	 */
	public PlatformTask(ServiceState.State expectedState, String operationType, long timeout) {
		this(expectedState, operationType, null, timeout);
	}

	/**
	 * Creates a task that executes an API call and waits for it.
	 * 
	 * @param expectedState
	 *            the state the operation must reach
	 * @param operationType
	 *            CALL_API
	 * @param operation
	 *            the operation to execute
	 * @param timeout
	 *            time to wait, in milliseconds
	 */
	public PlatformTask(ServiceState.State expectedState, String operationType, CNUServiceOperation operation,
			long timeout) {
		this.expectedState = expectedState;
		this.operationType = operationType;
		this.operation = operation;
		this.timeout = timeout;
	}

	/**
	 * Hands an API call to the service thread, then waits until the operation
	 * reaches the expected state or the time runs out.
	 * 
	 * @return the expected state, or TIMEOUT
	 */
	@Override
	protected ServiceState.State call() throws Exception {
		if (operation != null && "CALL_API".equals(operationType)) {
			new PlatformAPIService().executeAPIService(operation);
		}
		long endTime = System.currentTimeMillis() + timeout;
		while (System.currentTimeMillis() < endTime) {
			if (expectedState.equals(getOperationState())) {
				return expectedState;
			}
			Thread.sleep(POLL_INTERVAL);
		}
		logger.log("PlatformTask : " + operationType + " did not reach " + expectedState + " in " + timeout + " ms");
		return ServiceState.State.TIMEOUT;
	}

	/**
	 * Reads the current state of this task's operation from FlexConfigUtility.
	 */
	private ServiceState.State getOperationState() {
		FlexConfigUtility flexConfigUtility = FlexConfigUtility.getInstance();
		switch (operationType) {
		case "INIT":
			return flexConfigUtility.getInitState();
		case "START":
			return flexConfigUtility.getStartState();
		case "STOP":
			return flexConfigUtility.getStopState();
		case "RESTART":
			return flexConfigUtility.getRestartState();
		case "RESTART_SESSION":
			return flexConfigUtility.getRestartSessionState();
		case "CALL_API":
			return flexConfigUtility.getApiCallState();
		default:
			return null;
		}
	}
}
