/*
 * Starts the desktop configuration application and runs its platform library lifecycle. main
 * applies locale settings and stops early if the lock file shows another copy is running. It then
 * optionally enables the BD module and shows the preloader. Next it blocks in
 * executePlatformServices, polling static state fields until INIT and then START report
 * completion, and finally launches the CNUApp JavaFX application. Completion arrives
 * asynchronously: PlatformService notifies PlatformServiceListener, which calls doCallBack here to
 * set the matching state to COMPLETED. Restart, stop and API calls show a progress dialog and
 * start a PlatformTask thread whose success handler hides the dialog or reports a timeout.
 */
package com.selnotec.platform;

import com.selnotec.bd.BDModuleHandler;
import com.selnotec.framework.controller.LocaleController;
import com.selnotec.framework.utility.ApplicationUtility;
import com.selnotec.framework.utility.BuildConfiguration;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.ExitDialog;
import com.selnotec.sil.CNUServiceOperation;
import com.peltara.framework.application.ApplicationServices;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.platform.PlatformServiceCallback;
import com.peltara.framework.platform.PlatformServiceStatus;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceState.State;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import javafx.application.Platform;
import javafx.concurrent.WorkerStateEvent;
import javafx.embed.swing.JFXPanel;
import javafx.event.EventHandler;
import javafx.stage.Stage;

/**
 * Used as a single instance obtained through getInstance; all operation state sits in static
 * fields, so every reference reads the same values.
 */
public class FlexConfigUtility implements  ApplicationServices, 
										   PlatformServiceCallback, 
										   ServiceCallback {
	// Preloader UI
	private static Preloader preloader = new Preloader();

	//ApplicationUtility
	private static ApplicationUtility applicationUtility = new ApplicationUtility();
	
	// Listener
	private static PlatformServiceListener listener = null;

	//Service handlers
	private static PlatformService platformService = null;
	private static PlatformAPIService apiService = null;

	//Service Status
	private static State initState = State.DEFAULT;
	/**
	 * These state fields, with initState above, are shared by the polling loops, getters and
	 * handlers. Each request sets its field to INITIATED, doCallBack sets COMPLETED only for a
	 * SUCCESS status, and some task handlers later set DEFAULT or TIMEOUT.
	 */
	private static State startState = State.DEFAULT;
	private static State monitoringState = State.DEFAULT;
	private static State restartState = State.DEFAULT;
	private static State restartSessionState = State.DEFAULT;
	private static State stopState = State.DEFAULT;
	private static State apiCallState = State.DEFAULT;

	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	//single instance class
	private static FlexConfigUtility flexConfigUtility = null;
	
	/**
	 * Optional stage supplied through setDialogStage; the executeAPIService success handler closes
	 * it and clears the field when the call finishes, whatever the result.
	 */
	private Stage dialogStage = null;
	
	/**
	 * The listener is built first, with this instance as its callback, because PlatformService
	 * registers it as its observer; that chain is how status changes reach doCallBack.
	 */
	private FlexConfigUtility() {
		//Observer
		listener = new PlatformServiceListener(this);
		
		//Custom Services
		platformService = new PlatformService(listener);
		apiService = new PlatformAPIService();
	}
	
	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static FlexConfigUtility getInstance() {
		if( null == flexConfigUtility ) {
			flexConfigUtility = new FlexConfigUtility();
		}
		return flexConfigUtility;
	}
	
	public static void main(String[] args) throws ModelException {
		
		// Applied before anything else, so the settings are in place before any dialog or window
		// can be shown.
		updateLocaleSettings();
		FlexConfigUtility instance = FlexConfigUtility.getInstance();
		// With the single-instance feature on and the lock already held, only the exit message
		// application is launched, and main returns without starting any service.
		if( BuildConfiguration.SingleInstanceFeatureEnabled && isApplicationAlreadyRunning() ) {
			instance.executeExitMessageApplication();
			return;
		}
	
		// If BD support is configured but the module is not available, the flag is cleared so the
		// rest of the application runs without it.
		if( BuildConfiguration.supportedBDConfiguration ) {
			if(BDModuleHandler.getInstance().isBDModuleAvailable() )
				BDModuleHandler.getInstance().init();
			else
				BuildConfiguration.supportedBDConfiguration = false;
		}
		// The preloader is shown before the blocking service startup, and CNUApp is launched only
		// after executePlatformServices returns.
		instance.runPreloader();
		
		instance.executePlatformServices();
		
		instance.executeApplication();
	}

	/**
	 * An exclusive lock on HPCNU.lck, resolved against the working directory, marks a running
	 * copy. tryLock returns null when another process holds it. Any exception, such as failing to
	 * create the file, is also treated as already running, so startup stops in that case too.
	 */
	private static boolean isApplicationAlreadyRunning() {
		try {
			final File file = new File("HPCNU.lck");

			final RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
			final FileLock fileLock = randomAccessFile.getChannel().tryLock();
			
			if( fileLock == null ) return true;
			
			// The file and lock stay open for the life of the JVM. The shutdown hook releases the
			// lock, closes the file and deletes it, and only logs if any of that fails.
			Runtime.getRuntime().addShutdownHook(new Thread() {
			    @Override
			    public void run() {
			        try {
			        	fileLock.release();
						randomAccessFile.close();
						file.delete();
					} catch (Exception e) {
						logger.log("Unable to remove lock file: " + file);
						logger.logException(e);
					}
			    }
		    });
			return false;
		}
		catch (Exception e) {
			logger.log("Unable to create and/or lock file:");
			logger.logException(e);
		    return true;
		}
	}

	private static void updateLocaleSettings() {
		Settings settings = LocaleController.getSettings();
		LocaleController.updateLocaleSettings(settings);
		LocaleController.updateApplicationLocaleSettings(settings);
	}

	/**
	 * Creating a JFXPanel starts the JavaFX toolkit, which Platform.runLater needs before it
	 * accepts the preloader runnable; the panel itself is not used afterwards.
	 */
	private void runPreloader() {
		//initialize the JavaFX toolkit and show the preloader
		JFXPanel f = new JFXPanel();
		Platform.runLater(preloader);
	}

	/**
	 * Blocks the calling thread until doCallBack reports INIT and then START complete, checking
	 * every three seconds. The loops end only once COMPLETED is set; a failure status shows the
	 * exit dialog in doCallBack instead of changing the state.
	 */
	public void executePlatformServices() throws ModelException {
        //Initialize Library
		initState = initPlatformServices();
        while (!initState.equals(State.COMPLETED)) {
        	waitForCompletion();
        }
        
        //Start Library
        if (initState.equals(State.COMPLETED)) {
        	startState = startPlatformServices();
        	while (!startState.equals(State.COMPLETED)) {
        		waitForCompletion();
        	}
        	
        	// Monitoring is started last and is not waited for.
        	System.out.println("FlexConfigUtility : start completed...");
        	//Start Monitoring
        	monitoringState = startMonitoring();
        }
	}

	/**
	 * Sleeps 3000 ms. An interrupt is only logged, so the caller's loop keeps waiting.
	 */
	private void waitForCompletion() {
		try {
			Thread.sleep(3000);  
		} catch (InterruptedException e) {
			logger.logException(e);
		}
	}
	
	/**
	 * Application.launch blocks until the JavaFX application exits, so main returns only after the
	 * user closes it.
	 */
	public void executeApplication() {
		//launch the bootstrap application.
	    javafx.application.Application.launch(CNUApp.class, new String[]{CNUApp.class.getSimpleName()});
	}
	
	public void executeExitMessageApplication(){
		javafx.application.Application.launch(ApplicationExitMessageDialog.class, new String[]{CNUApp.class.getSimpleName()});
	}

	/**
	 * Shows the progress dialog and starts a PlatformTask thread watching RESTART. It then issues
	 * the restart through PlatformService and returns the state reported at request time. On
	 * COMPLETED the handler refreshes the dynamic UI, hides the dialog and resets restartState to
	 * DEFAULT; on TIMEOUT it hides the dialog, shows the exit confirmation and sets TIMEOUT.
	 */
	@Override
	public State restartPlatformServices() {
		restartState = State.INITIATED;
		
		//Show Progress dialog
     	CNUProgressDialog.getInstance().show();
     	
     	final PlatformTask platformTask = new PlatformTask(State.COMPLETED, "RESTART", 600000);
		Thread th = new Thread(platformTask);
		th.start();
		platformTask.setOnSucceeded(new EventHandler<WorkerStateEvent>() {
			@Override
			public void handle(WorkerStateEvent t) {
				State getResult = (State) platformTask.getValue();
				if (getResult.equals(State.COMPLETED)) {
					CNUAppEngine.getCNUAppEngine().refreshDynamicUI();
					//Hide Progress dialog
					CNUProgressDialog.getInstance().hide();
					restartState = State.DEFAULT;
				}
				else if (getResult.equals(State.TIMEOUT)) {
					
					//Hide Progress dialog
			    	CNUProgressDialog.getInstance().hide();
			    	// The log folder is the working directory plus /log/; for example, /home/app
			    	// becomes /home/app/log/.
			    	String logPath = System.getProperty("user.dir");
					logPath = logPath + "/log/";
					
					ExitDialog.showConfirmationDialog(
							"Failed to start the Appication in stipulated time. Library execution failed.Application will exit now.Kindly report the issue by providing the error log located at : \n"
							+ logPath);
					restartState = State.TIMEOUT;
					return;
			    }
			}
		});
		
		return this.platformService.restartPlatformServices();
	}
	
	/**
	 * Hands the operation to a PlatformTask tagged CALL_API and returns INITIATED at once. Joining
	 * this instance to the operation's listener chain lets doCallBack(ServiceOperation) mark
	 * apiCallState COMPLETED. The task handler hides the progress dialog, shows an error on
	 * TIMEOUT, and in every case closes any stage set through setDialogStage.
	 */
	public State executeAPIService(CNUServiceOperation operation) {
		apiCallState = State.INITIATED;
		operation.getListener().addToChain(this);

     	//Show Progress dialog
     	CNUProgressDialog.getInstance().show();

     	final PlatformTask platformTask = new PlatformTask(State.COMPLETED, "CALL_API", operation, 600000);
		Thread th = new Thread(platformTask);
		th.start();
		platformTask.setOnSucceeded(new EventHandler<WorkerStateEvent>() {
			@Override
			public void handle(WorkerStateEvent t) {
				State getResult = (State) platformTask.getValue();
				if (getResult.equals(State.COMPLETED)) {
					//Close Progress dialog
					CNUProgressDialog.getInstance().hide();
				}
				else if (getResult.equals(State.TIMEOUT)) {
					
					//Close Progress dialog
			    	CNUProgressDialog.getInstance().hide();
					CNUPresenter.getCNUPresenter().showErrorDialog(
							"Last user operation culd not complete in stipulated time. Application might be waiting for user initiated configuration to complete.Kindly wait for some time.");
			    }
				if( null != dialogStage ) {
					dialogStage.close();
					dialogStage = null;
				}
			}
		});

		return State.INITIATED;
	}

	/**
	 * While the preloader is showing, no watcher task is created, and progress is tracked only
	 * through doCallBack. Otherwise the task handler hides the progress dialog on COMPLETED, or
	 * shows the exit confirmation on TIMEOUT.
	 */
	@Override
	public State initPlatformServices() {
		initState = State.INITIATED;
		
		if (!Preloader.isShowing()) {
			final PlatformTask platformTask = new PlatformTask(State.COMPLETED, "INIT", 600000);
			Thread th = new Thread(platformTask);
			platformTask.setOnSucceeded(new EventHandler<WorkerStateEvent>() {
				@Override
				public void handle(WorkerStateEvent t) {
					State getResult = (State) platformTask.getValue();
					if (getResult.equals(State.COMPLETED)) {
						
						//Hide Progress dialog
						CNUProgressDialog.getInstance().hide();
					}
					else if (getResult.equals(State.TIMEOUT)) {
						String logPath = System.getProperty("user.dir");
						logPath = logPath + "/log/";
						ExitDialog.showConfirmationDialog(
								"Failed to start the Appication in stipulated time. Library execution failed.Application will exit now.Kindly report the issue by providing the error log located at : \n"
								+  logPath);
						startState = State.TIMEOUT;
						return;
				    }
				}
			});
			th.start();
		}
		
		return this.platformService.initPlatformServices();
	}

	/**
	 * Follows the same pattern as initPlatformServices for START. In the handler, a COMPLETED
	 * result does nothing, and only TIMEOUT shows the exit confirmation and sets startState to
	 * TIMEOUT.
	 */
	@Override
	public State startPlatformServices() {
		startState = State.INITIATED;

		if (!Preloader.isShowing()) {
			final PlatformTask platformTask = new PlatformTask(State.COMPLETED, "START", 600000);
			Thread th = new Thread(platformTask);
			platformTask.setOnSucceeded(new EventHandler<WorkerStateEvent>() {
				@Override
				public void handle(WorkerStateEvent t) {
					State getResult = (State) platformTask.getValue();
					if (getResult.equals(State.COMPLETED)) {
						
					}
					else if (getResult.equals(State.TIMEOUT)) {
						String logPath = System.getProperty("user.dir");
						logPath = logPath + "/log/";
						ExitDialog.showConfirmationDialog(
								"Failed to start the Appication in stipulated time. Library execution failed.Application will exit now.Kindly report the issue by providing the error log located at : \n"
								+  logPath);
						startState = State.TIMEOUT;
						return;
				    }
				}
			});
			th.start();
		}

		return this.platformService.startPlatformServices();
	}

	/**
	 * On COMPLETED the handler hides the dialog and ends the JavaFX application with
	 * Platform.exit; on TIMEOUT it hides the dialog and only shows the exit confirmation.
	 */
	@Override
	public State stopPlatformServices() {
		stopState = State.INITIATED;
		
		//Show Progress dialog
		CNUProgressDialog.getInstance().show();
		
		final PlatformTask platformTask = new PlatformTask(State.COMPLETED, "STOP", 600000);
		Thread th = new Thread(platformTask);
		th.start();
		platformTask.setOnSucceeded(new EventHandler<WorkerStateEvent>() {
			@Override
			public void handle(WorkerStateEvent t) {
				State getResult = (State) platformTask.getValue();
				if (getResult.equals(State.COMPLETED)) {
					
					//Hide Progress dialog
			    	CNUProgressDialog.getInstance().hide();
					Platform.exit();
				}
				else if (getResult.equals(State.TIMEOUT)) {
					
					//Hide Progress dialog
			    	CNUProgressDialog.getInstance().hide();
					ExitDialog.showConfirmationDialog("Application will exit now.");
				}
			}
		});

		
		return this.platformService.stopPlatformServices();
	}

	public State startMonitoring() {
		monitoringState = State.INITIATED;
		return this.platformService.startMonitoring();
	}
	
	public State getInitState() {
		return initState;
	}

	public State getStartState() {
		return startState;
	}

	public State getRestartState() {
		return restartState;
	}

	public State getStopState() {
		return stopState;
	}
	
	public State getApiCallState() {
		return apiCallState;
	}
	
	/**
	 * Receives statuses forwarded by PlatformServiceListener and maps each operation type to its
	 * state field; only a SUCCESS status sets COMPLETED. A failed INIT, START or RESTART shows the
	 * exit confirmation, while a failed MONITOR or RESTART_SESSION is ignored.
	 */
	@Override
	public void doCallBack(PlatformServiceStatus status) {
		if(status.getOperationType()=="INIT"){
			if(status.getOperationStatus()=="SUCCESS"){
				initState = State.COMPLETED;
			}
			else {
				
				String logPath = System.getProperty("user.dir");
				logPath = logPath + "/log/";
				ExitDialog.showConfirmationDialog(
						"Failed to initialize the Library.Application will exit now.Kindly report the issue by providing the error log located at : \n"
						+ logPath);
				
			}
		}
		else if(status.getOperationType()=="START"){
			if(status.getOperationStatus()=="SUCCESS"){
				startState = State.COMPLETED;
			}
			else {

				String logPath = System.getProperty("user.dir");
				logPath = logPath + "/log/";
				ExitDialog.showConfirmationDialog(
						"Failed to start the Appication in stipulated time. Library execution failed.Application will exit now.Kindly report the issue by providing the error log located at : \n"
						+  logPath);
			}
		}
		else if(status.getOperationType()=="RESTART"){
			if(status.getOperationStatus()=="SUCCESS"){
				restartState = State.COMPLETED;
			}
			else {

				String logPath = System.getProperty("user.dir");
				logPath = logPath + "/log/";
				ExitDialog.showConfirmationDialog(
						"Failed to start the Appication in stipulated time. Library execution failed.Application will exit now.Kindly report the issue by providing the error log located at : \n"
						+  logPath);
			}
		}
		else if(status.getOperationType()=="STOP"){
			if(status.getOperationStatus()=="SUCCESS"){
				stopState = State.COMPLETED;
			}
			else {
				// A failed stop ends the JavaFX platform and then the JVM with exit status -1.
				Platform.exit();
				System.exit(-1);
			}
		}
		else if(status.getOperationType()=="MONITOR"){
			if(status.getOperationStatus()=="SUCCESS"){
				monitoringState = State.COMPLETED;
			}
		}else if(  status.getOperationType()=="RESTART_SESSION"){
			if(status.getOperationStatus()=="SUCCESS"){
				restartSessionState = State.COMPLETED;
			}	
		}
	}

	/**
	 * Called through the listener chain joined in executeAPIService; it marks apiCallState
	 * COMPLETED whatever the operation's outcome.
	 */
	@Override
	public void doCallBack(ServiceOperation operation) {
		apiCallState = State.COMPLETED;
	}

	/**
	 * Works like restartPlatformServices but for RESTART_SESSION. On COMPLETED the handler
	 * refreshes the UI, hides the dialog and resets restartSessionState to DEFAULT; any other
	 * result takes no action.
	 */
	@Override
	public State restartPlatformServicesSession() {
		restartSessionState = State.INITIATED;
		//Show Progress dialog
     	CNUProgressDialog.getInstance().show();
     	
     	final PlatformTask platformTask = new PlatformTask(State.COMPLETED,"RESTART_SESSION",600000);
		Thread th = new Thread(platformTask);
		th.start();
		
		platformTask.setOnSucceeded(new EventHandler<WorkerStateEvent>() {
			@Override
			public void handle(WorkerStateEvent t) {
				System.out.println("FlexConfigUtility : refresh() platformTask called..."+t.getEventType());
				State getResult = (State) platformTask.getValue();
				if (getResult.equals(State.COMPLETED)) {
					CNUAppEngine.getCNUAppEngine().refreshDynamicUI();
					//Hide Progress dialog
					CNUProgressDialog.getInstance().hide();
					restartSessionState = State.DEFAULT;
				}
			}
		});
		return this.platformService.restartPlatformServicesSession();
	}	

	public State getRestartSessionState() {
		return restartSessionState;
	}

    /**
     * Registers a stage for the executeAPIService success handler to close when the call finishes.
     */
    public void setDialogStage(Stage dialogStage) {
    	this.dialogStage = dialogStage;
    }
}
