package com.selnotec.framework.view;

import javafx.event.EventHandler;
import javafx.geometry.Point2D;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

/**
 * This class is to have a drag and drop capability for each view defined in
 * this layout framework.
 */
public class DragAndDropView {
	/**
	 * Static, so the values are shared by every window that enableDnD was called for. enableDnD
	 * only writes current; previous changes only through setPrevious.
	 */
	private static Point2D previous = new Point2D(0, 0);
	private static Point2D current = new Point2D(0, 0);

	/**
	 * Gets the previous point in the screen.
	 * 
	 * @return the previous point in the screen
	 */
	public Point2D getPrevious() {
		return previous;
	}

	/**
	 * Sets the previous point in the screen.
	 * 
	 * @param previous
	 *            the previous point in the screen
	 */
	public void setPrevious(Point2D previous) {
		DragAndDropView.previous = previous;
	}

	/**
	 * Gets the current point in the screen.
	 * 
	 * @return the current point in the screen
	 */
	public Point2D getCurrent() {
		return current;
	}

	/**
	 * Sets the current point in the screen.
	 * 
	 * @param current
	 *            the current point in the screen
	 */
	public void setCurrent(Point2D current) {
		DragAndDropView.current = current;
	}

	/**
	 * Gets the distance between two quantities in the drag and drop operation.
	 * 
	 * @return the distance between two quantities
	 */
	public double getDistance() {
		return previous.distance(current);
	}

	/**
	 * Adds the drag and drop capability for every node or view which is present
	 * in the Layout Framework.
	 * 
	 * @param stage
	 *            the JavaFX {@link Stage} that supports drag and drop.
	 * @param anchor
	 *            the JavaFX {@link Node} that supports drag and drop.
	 */
	public static void enableDnD(Stage stage, Node anchor) {

		anchor.setOnMousePressed(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent e) {
				// Stores the offset from the pointer to the stage's top-left corner. For example,
				// with the stage at (100, 200) and a press at screen (130, 210), the offset is
				// (-30, -10).
				current = new Point2D(stage.getX() - e.getScreenX(), stage
						.getY() - e.getScreenY());
				anchor.setCursor(Cursor.MOVE);
			}
		});

		anchor.setOnMouseReleased(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent e) {
				anchor.setCursor(Cursor.DEFAULT);
			}
		});

		anchor.setOnMouseDragOver(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent e) {
				anchor.setCursor(Cursor.DEFAULT);
			}
		});

		anchor.setOnMouseDragged(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent e) {
				// Pointer plus the stored offset keeps the grabbed point under the cursor.
				// Dragging to (150, 260) puts the stage at (120, 250).
				stage.setX(e.getScreenX() + current.getX());
				stage.setY(e.getScreenY() + current.getY());
				anchor.setCursor(Cursor.HAND);
			}
		});

		anchor.setOnMouseExited(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent e) {
				// While the primary button is held the cursor is left unchanged, so leaving the
				// anchor during a drag does not reset it.
				if (!e.isPrimaryButtonDown()) {
					anchor.setCursor(Cursor.DEFAULT);
				}
			}
		});
	}
}
