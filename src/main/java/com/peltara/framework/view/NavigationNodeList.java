/*
 * Pane that shows one node at a time from a linked list, stepping forward and back by an index
 * that starts at -1, so the first getNextNode or setNext call shows element 0.
 */
package com.peltara.framework.view;

import java.util.LinkedList;
import java.util.ListIterator;

import javafx.scene.Node;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

public class NavigationNodeList extends Pane {
	private LinkedList<Node> linkedList = null;
	private AnchorPane anchor = new AnchorPane();
	private ListIterator<Node> navigationItr = null;
	private Node currentNode = null;
	private int currentIndex=-1;

	public NavigationNodeList(LinkedList<Node> linkedList) {
		this.linkedList = linkedList;
		navigationItr=this.linkedList.listIterator();
		anchor.getChildren().addAll(this);
	}
	public Node getNextNode(){		
		currentIndex++;
		// Out of range, the current node becomes null but the pane's child is left unchanged; the
		// index still moves, so with two nodes three forward steps reach index 2, and one step
		// back then shows node 1 again.
		if(currentIndex>=0 && linkedList.size()>currentIndex){
			currentNode=linkedList.get(currentIndex);
			update(currentNode);
		}
		else{
			currentNode=null;
		}		
		return currentNode;
			
	}
	

	public void setPrevious() {
		currentIndex--;
		if(currentIndex>=0 && linkedList.size()>currentIndex){
			currentNode=linkedList.get(currentIndex);			
			update(currentNode);			
		}	
		else{
			currentNode=null;
		}		
	}

	public void setNext() {
		currentIndex++;
		if(currentIndex>=0 && linkedList.size()>currentIndex){
			currentNode=linkedList.get(currentIndex);			
			update(currentNode);			
		}	
		else{
			currentNode=null;
		}		
	}

	private void update(Node node) {
		this.getChildren().clear();
		this.getChildren().add(node);
	}

	public Node getCurrentNode() {
		return currentNode;
	}
}
