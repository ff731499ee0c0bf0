/*
 * Creates a titled pane that stays expanded and cannot be collapsed. Its icon is loaded from the
 * shared image path, and its title is translated from a resource id.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class CNUTitledPane extends TitledPane {

	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	public CNUTitledPane(String paneId, ConfigModel model, String graphicImageName, String textPaneResourceId) {
		// The image location is the image path constant followed directly by the given file name,
		// so any separator must be part of one of them.
		Image img = new Image(CNUStringConstants.IMAGE_PATH + graphicImageName);
		ImageView image = new ImageView(img);
		String paneLabelName = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				textPaneResourceId);

		setId(paneId);
		setCollapsible(false);
		setExpanded(true);
		setGraphic(image);
		setText(paneLabelName);
	}

}
