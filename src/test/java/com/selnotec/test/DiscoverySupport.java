package com.selnotec.test;

import com.selnotec.framework.controller.LocaleController;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.sil.CNUServiceTask;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.DomainConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.Settings;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Test support: runs the program's service operations on the AdapterAPI stand-in the way the platform does
 * (CNUServiceOperation on the service thread, callback through the listener chain), after the start-up steps
 * that precede them (working directory, settings through LocaleController, JavaFX toolkit for the preloader).
 */
public final class DiscoverySupport {

	private DiscoverySupport() {
	}

	/**
	 * Prepares what FlexConfigUtility.main does before the platform services: a fresh working directory (settings
	 * and log go there), the language of the OS locale (English) in the ApplicationContext, the JavaFX toolkit.
	 * Must run before any program class reads "user.dir".
	 */
	public static void startUp() throws Exception {
		File workDir = Files.createTempDirectory("cnu-test").toFile();
		new File(workDir, "config").mkdirs();
		System.setProperty("user.dir", workDir.getAbsolutePath());
		// With no Settings.xml in the fresh directory, the settings take the default locale's
		// language.
		Locale.setDefault(Locale.US);
		FxTestSupport.startToolkit();
		Settings settings = LocaleController.getSettings();
		// Both updates in the program's order; later tests read the language from the
		// ApplicationContext settings.
		LocaleController.updateLocaleSettings(settings);
		LocaleController.updateApplicationLocaleSettings(settings);
	}

	/** The platform services INIT and START, as FlexConfigUtility.executePlatformServices runs them. */
	public static void discover() throws Exception {
		runPlatform("INIT");
		runPlatform("START");
	}

	/** The refresh: PlatformService.restartPlatformServices clears the collection, then RESTART discovers anew. */
	public static void rediscover() throws Exception {
		// As on the refresh, the proxy listener is switched off before the collection is cleared.
		ConfigChangeProxyListener.getConfigChangeProxyListener().setEnableProxyListener(false);
		// Cleared so RESTART builds every model anew; a model no longer discovered is absent, not
		// left over.
		ModelCollection.getModelCollection().clearCollection();
		runPlatform("RESTART");
	}

	/** Runs a user operation (caller identifier = function address) and returns it after its callback. */
	public static CNUServiceOperation runOperation(String operationType, String callerIdentifier,
			DomainConfigModel input) throws Exception {
		CNUServiceOperation operation = new CNUServiceOperation(new CNUServiceOperationListener());
		operation.setOperationType(operationType);
		operation.setCallerIdentifier(callerIdentifier);
		operation.setInput(input);
		return run(operation);
	}

	/** @return the model of the collection with this type and sub type, or null */
	public static ConfigModel model(String configType, String configSubType) {
		return ModelCollection.getModelCollection().getConfgiModel(configType, configSubType);
	}

	private static void runPlatform(String operationType) throws Exception {
		CNUServiceOperation operation = new CNUServiceOperation(new CNUServiceOperationListener());
		operation.setServiceType("SERVICE_TYPE_PLATFORM");
		operation.setOperationType(operationType);
		run(operation);
	}

	private static CNUServiceOperation run(CNUServiceOperation operation) throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		// Counted down when the callback reaches the end of the listener chain.
		operation.getListener().addToChain(serviceOperation -> done.countDown());
		// The operation runs on the service thread; the await blocks the test until its callback.
		new CNUServiceTask(operation).executeServiceRequest();
		// A missing callback fails after 60 s instead of hanging the test.
		if (!done.await(60, TimeUnit.SECONDS)) {
			throw new AssertionError(operation.getOperationType() + " gave no callback");
		}
		// Returned only after the callback, so its operation status is set.
		return operation;
	}
}
