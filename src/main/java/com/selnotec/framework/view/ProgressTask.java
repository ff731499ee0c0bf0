package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;
import com.peltara.framework.utility.ConfigLogger;

import java.util.Timer;
import java.util.TimerTask;

import javafx.application.Platform;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * Timer task that cycles through the progress images.
 */
class ProgressTask extends TimerTask {

    /**
     * Image signifying the start of progress.
     */
    private Image progressStart = new Image(CNUStringConstants.IMAGE_PATH + "progress_start.png");

    /**
     * Image signifying the upstroke of progress.
     */
    private Image progressUp = new Image(CNUStringConstants.IMAGE_PATH + "progress_up.png");

    /**
     * Image signifying the downstroke of progress.
     */
    private Image progressDown = new Image(CNUStringConstants.IMAGE_PATH + "progress_down.png");

    /**
     * Image signifying the end of progress.
     */
    private Image progressEnd = new Image(CNUStringConstants.IMAGE_PATH + "progress_end.png");

    private ConfigLogger logger = ConfigLogger.getConfigLogger();

    /**
     * An array of images, used for updating the UI to signify ongoing progress.
     */
    private Image[] progress = { progressStart, progressUp, progressDown, progressEnd };

    /**
     * The progress view.
     */
    private ImageView progressView = null;

    /**
     * The timer.
     */
    private Timer timer = null;

    /**
     * Constructor.
     *
     * @param progressView view of progress.
     */
    ProgressTask(ImageView progressView) {
        this.progressView = progressView;
        this.timer = new Timer();
    }


    /**
     * Schedules the timer.
     */
    public void start() {
        timer.schedule(this, 3000, 2000);
    }

    /**
     * Stops the timer.
     */
    public void end(){
        this.cancel();
        timer.cancel();
    }


    @Override
    public void run() {

        for (int idx = 0, endIdx = progress.length; idx < endIdx; idx++) {
            Image image = progress[idx];
            Platform.runLater(() -> progressView.setImage(image));
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                logger.logException(e);
            }
        }
    }
}
