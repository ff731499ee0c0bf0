package com.selnotec.test;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Platform;

/**
 * Test support: starts the JavaFX toolkit once per test JVM (each test class runs in its own JVM) and runs
 * work on the JavaFX Application Thread.
 */
public final class FxTestSupport {

	private static boolean started = false;

	private FxTestSupport() {
	}

	/**
	 * Synchronized with the started flag so that two test threads cannot both call
	 * Platform.startup, which throws IllegalStateException when the toolkit is already running.
	 */
	public static synchronized void startToolkit() {
		if (!started) {
			try {
				Platform.startup(() -> {
				});
			} catch (IllegalStateException alreadyRunning) {
				// started by the program itself
			}
			// Without this, closing the program's last window would end the toolkit, and later FX
			// work for the test could no longer run.
			Platform.setImplicitExit(false);
			started = true;
		}
	}

	/** Runs the callable on the FX thread and returns its result. */
	public static <T> T onFx(Callable<T> callable) throws Exception {
		startToolkit();
		FutureTask<T> task = new FutureTask<>(callable);
		Platform.runLater(task);
		// Waits at most 60 s. A timeout throws TimeoutException, and an exception from the
		// callable comes back wrapped in ExecutionException.
		return task.get(60, TimeUnit.SECONDS);
	}

	/** Runs the runnable on the FX thread and waits for it. */
	public static void runFx(Runnable runnable) throws Exception {
		onFx(() -> {
			runnable.run();
			return null;
		});
	}

	/** Waits until the condition holds (checked on the FX thread), at most the given seconds. */
	public static boolean waitFor(BooleanSupplier condition, int seconds) throws Exception {
		// The multiplication is done in long. A limit of 0 seconds returns false without checking
		// the condition even once.
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (System.currentTimeMillis() < end) {
			if (onFx(condition::getAsBoolean)) {
				return true;
			}
			Thread.sleep(100);
		}
		return false;
	}
}
