/*
 * Pagination that pages through the items of a ListView, one node per page, and resets the page
 * count to the item count after each add or remove. The pane places itself in an AnchorPane with
 * 5-pixel margins, and getView returns that anchor for embedding. Removing by id shows a wait
 * cursor and queues run on the FX thread.
 */
package com.peltara.framework.view;

import java.util.Iterator;

import javafx.application.Platform;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.control.ListView;
import javafx.scene.control.Pagination;
import javafx.scene.layout.AnchorPane;
import javafx.util.Callback;

public class InformationStackPane extends Pagination implements Runnable {

	private AnchorPane anchor = new AnchorPane();
	private ListView<Node> listView = null;

	public InformationStackPane(ListView<Node> logTabListView) {
		listView = logTabListView;
		setPageCount(listView.getItems().size());
		getStyleClass().add(Pagination.STYLE_CLASS_BULLET);
		setPageFactory(new Callback<Integer, Node>() {

			@Override
			public Node call(Integer pageIndex) {
				return getInformationPane(pageIndex);
			}

		});


		AnchorPane.setTopAnchor(this, 5.0);
		AnchorPane.setRightAnchor(this, 5.0);
		AnchorPane.setBottomAnchor(this, 5.0);
		AnchorPane.setLeftAnchor(this, 5.0);

		anchor.getChildren().addAll(this);

	}
	public void addOnTop(Node node){
		// Dropping any node with the same id first keeps each non-null id in the list at most
		// once.
		remove(node.getId());
		listView.getItems().add(0,node);
		setPageCount(listView.getItems().size());
	}
	public void addOnBottom(Node node){
		
		remove(node.getId());
		listView.getItems().add(node);
		setPageCount(listView.getItems().size());
	}
	public void remove(String id){
		
		Iterator<Node> iterator=listView.getItems().iterator();
		while(iterator.hasNext()){
			Node node=iterator.next();
			// Only the first match is removed, and a null id never matches.
			if(node.getId() != null && node.getId().equals(id)){
				setCursor(Cursor.WAIT);
				iterator.remove();
				setPageCount(listView.getItems().size());
				Platform.runLater(this);				
				break;
			}
		}
				
	}	

	private Node getInformationPane(int i) {
		return listView.getItems().get(i);		
	}

	public Node getView() {
		return anchor;
	}
    /**
     * Runs on the FX application thread through Platform.runLater and pauses that thread for 200
     * ms before returning to page 0 and restoring the default cursor.
     */
    public void run(){    	
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
        setCurrentPageIndex(0);
        setCursor(Cursor.DEFAULT);
    }  
    public String toString(){
    	return "InformationStackPane : "+listView.getItems();
    }
    
}
