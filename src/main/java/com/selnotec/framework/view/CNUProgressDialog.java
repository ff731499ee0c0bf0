/*
 * Shows a modal, transparent, undecorated window holding one image as a busy indicator, through a
 * single instance built on the first getInstance call. show sets a static flag, opens the stage,
 * sets a wait cursor and starts a new ProgressTask on the image view. hide clears the flag and,
 * once a task exists, ends it, resets the cursor and hides and closes the stage.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.scene.Cursor;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class CNUProgressDialog {
	private Stage stage = null;
	private Scene scene = null;
	private ImageView progressView = null;
	private Image progressStart = new Image(CNUStringConstants.IMAGE_PATH + "progress_start.png");
	private ProgressTask task = null;
	private static CNUProgressDialog progressDialog = null;
	private static Settings settings = null;
	private static boolean isShowing = false;
	
	private CNUProgressDialog() {
		settings = ApplicationContext.getApplicationContext().getSettings();
		
		stage = new Stage();
		Group root = new Group();
		progressView = new ImageView(progressStart);
		root.getChildren().add(progressView);
		scene = new Scene(root);
		// A null fill keeps the scene background see-through, to go with the transparent stage
		// style.
		scene.setFill(null);
		String progress = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUProgressDialog.progress");
		stage.setTitle(progress);
		stage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		// Modality and style must be set before the stage is first shown, so both are set here in
		// the constructor.
		stage.initModality(Modality.APPLICATION_MODAL); 
		stage.initStyle(StageStyle.TRANSPARENT); 
		stage.setScene(scene);
	}
	
	public static CNUProgressDialog getInstance() {
		if(progressDialog == null) {
			progressDialog = new CNUProgressDialog();
		}
		
		return progressDialog;
	}
	
	public void show() {
		isShowing = true;
        stage.show();
        scene.setCursor(Cursor.WAIT);
        task = new ProgressTask(progressView);
        task.start();
	}
	
	public void hide() {
		isShowing = false;
		// Before the first show no task exists, so hide then only clears the flag.
		if(task != null) {
			task.end();
			scene.setCursor(Cursor.NONE);
			stage.hide();
			stage.close();
		}
	}
	
	public static boolean isShowing() {
		return isShowing;
	}
}
