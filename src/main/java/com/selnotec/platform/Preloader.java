package com.selnotec.platform;

import com.selnotec.framework.constant.CNUStringConstants;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * The splash window shown while the adapters are discovered.
 * It is built and shown on the JavaFX Application Thread ({@link #run()}); the
 * service thread moves its progress bar through {@link #updateProgressBar(int, int)},
 * and the last update closes it.
 */
public class Preloader implements Runnable {

	/**
	 * The splash window.
	 */
	private static Stage preloaderStage = null;

	/**
	 * The discovery progress bar.
	 */
	private static ProgressBar progressBar = null;

	/**
	 * True while the splash window is shown.
	 */
	private static boolean showing = false;

	/**
	 * Creates the preloader. Runs before the JavaFX toolkit is started, so it
	 * builds no window here.
	 */
	public Preloader() {
	}

	/**
	 * Builds and shows the splash window. Runs on the JavaFX Application Thread.
	 */
	@Override
	public void run() {
		// the splash is closed before the main window opens: keep the toolkit running in between
		Platform.setImplicitExit(false);

		progressBar = new ProgressBar(0);
		progressBar.setPrefWidth(300);

		Label title = new Label(" Example Converged Network Utility");
		title.setGraphic(new ImageView(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png")));

		VBox pane = new VBox(15);
		pane.setAlignment(Pos.CENTER);
		pane.setPadding(new Insets(20, 20, 20, 20));
		pane.getChildren().addAll(title, progressBar);

		preloaderStage = new Stage();
		preloaderStage.initStyle(StageStyle.UNDECORATED);
		preloaderStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		preloaderStage.setScene(new Scene(pane));
		preloaderStage.show();
		showing = true;
	}

	/**
	 * Tells whether the splash window is shown.
	 * 
	 * @return true while the splash window is shown
	 */
	public static boolean isShowing() {
		return showing;
	}

	/**
	 * Moves the progress bar to the given count of discovered functions; the last
	 * one closes the splash window. May be called from any thread.
	 * 
	 * @param current
	 *            number of functions discovered so far
	 * @param total
	 *            number of functions to discover
	 */
	public static void updateProgressBar(final int current, final int total) {
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				if (progressBar != null && total > 0) {
					progressBar.setProgress((double) current / total);
				}
				if (current == total && preloaderStage != null) {
					preloaderStage.close();
					showing = false;
				}
			}
		});
	}
}
