/*
 * Accordion that is filled from a list of titled panes when it is constructed, with each pane set
 * expanded, top-centre aligned and collapsible. Panes can be added later or removed by matching
 * id.
 */
package com.peltara.framework.view;

import java.util.Iterator;

import javafx.collections.ObservableList;
import javafx.geometry.Pos;
import javafx.scene.control.Accordion;
import javafx.scene.control.TitledPane;

public class InformationSliderPane extends Accordion {	
	public static enum Orientation {
		LEFT,RIGHT
	}


	private double contentRotation = 0;
	public InformationSliderPane(ObservableList<TitledPane> contentList,
			Orientation orientation) {
		
		buildLayout(contentList, orientation);		
	}
	public void addContent(TitledPane titledPane){
		getPanes().add(titledPane);
	}
	public void removeContent(TitledPane titledPane){
		ObservableList<TitledPane> paneList=this.getPanes();
		
		if(paneList!=null && ! paneList.isEmpty()){			
			Iterator<TitledPane> itr=paneList.iterator();
			while(itr.hasNext()){
				TitledPane titledPane1=itr.next();
				String titledPaneId1=titledPane1.getId();
				String titledPaneId2=titledPane.getId();
				// Matching is by id, not by identity: every pane whose id equals the argument's id
				// is removed, and a null id on either side never matches.
				if(titledPaneId1!=null &&  titledPaneId2!=null && titledPane1.getId().equals(titledPane.getId())){
					itr.remove();
				}
			}
		}
		
	}

	private void buildLayout(ObservableList<TitledPane> contentList,
			Orientation orientation) {
		// An empty list adds nothing, and the panes keep their list order in the accordion.
		if(! contentList.isEmpty()){
			int i = 0;
			for (TitledPane titledPane : contentList) {
				
				titledPane.setExpanded(true);
				titledPane.setAlignment(Pos.TOP_CENTER);
				if (i == 0) {					
					
					titledPane.setExpanded(true);
				}
				titledPane.setCollapsible(true);
				getPanes().add(titledPane);
				i++;
			}
		}
	}

}
