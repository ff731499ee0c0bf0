/*
 * Builds a tab the user cannot close, with the caller's id and label and, as its graphic, an image
 * loaded from the shared image path plus the given file name, scaled with its aspect ratio kept.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;

import javafx.scene.control.Tab;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * @className        : CNUTab
 * @classDescription : Non-closable tab with an image graphic.
 */
public class CNUTab extends Tab {
	private Image image = null;
	private ImageView imageView = null;
	public CNUTab(String id, String text, String imageURL) {
		super();
		setId(id);
		setText(text);
		image = new Image(CNUStringConstants.IMAGE_PATH + imageURL);
		imageView = new ImageView(image);
		imageView.setPreserveRatio(true);
		imageView.setSmooth(true);
		imageView.setId("image-view");
		setGraphic(imageView);
		
		setClosable(false);
	}
	
	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("CNUTab{\n");
		stringBuffer.append("id : " + this.getId() + "\n");
		stringBuffer.append("}\n");
		return stringBuffer.toString();
	}
	
}
