package com.selnotec.framework.controller;

import com.selnotec.framework.monitoring.CNUMonitoringService;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.service.ServiceTask;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.Date;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;

/**
 * This is used to terminate the application when the dialog exit button is
 * clicked.
 * 
 */
public class ExitController extends LayoutEventController {

    /**
     * This object store all application settings.
     */
    protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

    /**
     * {@link ConfigLogger} object for handling Log request.
     */
    private static ConfigLogger logger = ConfigLogger.getConfigLogger();

    /**
     * {@inheritDoc}
     */
    @Override
    public void handle(Event event) {

        if (event.getSource() instanceof Button) {

            // Only a mouse click exits; an ACTION event fired from the keyboard on the same button
            // fails this check and is ignored.
            if ((MouseEvent.MOUSE_CLICKED == event.getEventType())) {

                Button button = (Button) event.getSource();

                if ("DIALOG_EXIT_BUTTON".equals(button.getId())) {

                    logger.log("Application exited at : " + new Date());

                    /*
                     * Stop the running services before exiting.
                     */
                    if (CNUMonitoringService.isStarted()) {
                        // Services are stopped only when monitoring was started, so exit never
                        // touches services that were not running.
                        ServiceTask.stopService();
                        CNUMonitoringService.getInstance().stopMonitoring();
                    }
                    Platform.exit();
                    // Platform.exit alone does not end threads outside JavaFX, so System.exit ends
                    // the JVM; the status -1 shows as 255 in most shells.
                    System.exit(-1);
                }
            }
        }
    }
}
