package com.selnotec.framework.style;

import javafx.application.Application;
import javafx.beans.property.SimpleStringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

/**
 * Standalone window that shows layoutstyle.css applied to a menu bar, a tree, tabs and a table.
 */
public class LayoutStyleCSS extends Application {
	
    public static void main(String[] args) {
        // launch blocks until the window closes and can be called only once per JVM.
        launch(LayoutStyleCSS.class, args);
    }

    @Override
    public void start(Stage stage) {
    	
        // main window panel
    	BorderPane windowBorderPane = new BorderPane();
    	// add the menubar to the upper part of the Borderpane        
		windowBorderPane.setTop(addMenuBar());
		// add the treeview to the left side of the BorderPane
		windowBorderPane.setLeft(addTreeBar());
		// create a new borderpane to hold the tabs and the contents
		BorderPane borderPane = new BorderPane();
		
		borderPane.setTop(addTabPane());
        borderPane.setCenter(addContentPane());
		windowBorderPane.setCenter(borderPane);
		
        // 400 wide by 600 high until the user resizes the window.
        Scene scene = new Scene(windowBorderPane, 400, 600);
        // The stylesheet is looked up on the classpath. If it is missing, JavaFX logs a warning
        // and shows the window unstyled.
        scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
        stage.setScene(scene);
        stage.setTitle("Layout Sample");
        stage.show();
    }
    
    
	/**
	 * A plain Pane only sizes its child to its preferred size and does no layout, so the titled
	 * pane never stretches to fill.
	 */
	private Pane addContentPane()
	{
		// create a new panel for the content
		Pane content = new Pane();
		
		// create the stylesheet class for the content pane
		content.getStyleClass().add("contentpane");
		// add content to the contentpane (Table View)
		content.getChildren().add(addTableView());

		return content;
	}
	
    private TabPane addTabPane()
	{
        // create a new tabPane
		TabPane tabPane = new TabPane();
		// get the tab list of the TabPane
		ObservableList<Tab> tabsList = tabPane.getTabs();
        
		// create a new tab to be added to the TabPane
		Tab oneTab = new Tab();
		// create a class selector for the tab
		oneTab.getStyleClass().add("tab");
		oneTab.setText("One Option");
		// The tabs can't be closed, so both stay for the life of the window.
		oneTab.setClosable(false);
		// add the first tab to the TabPane
		tabsList.add(oneTab);
		// create a new tab to be added to the TabPane
		Tab secondTab = new Tab();
		// create a class selector for the tab
		secondTab.getStyleClass().add("tab");
		secondTab.setText("Two Option");
		secondTab.setClosable(false);
		// add the second tab to the TabPane
		tabsList.add(secondTab);
		// add a tabpane class selector for the TabPane
		tabPane.getStyleClass().add("tab-pane");
        
		return tabPane;
	}

	private MenuBar addMenuBar()
	{
		// create a new MenuBar
		MenuBar menubar = new MenuBar();

		// create a first menu called File
		Menu firstMenu = new Menu("File");
		// add several options to the File menu
		firstMenu.getItems().add(new Menu("Open"));
		firstMenu.getItems().add(new Menu("Refresh"));
		firstMenu.getItems().add(new Menu("Exit"));

		// create a menu called Edit
		Menu editMenu = new Menu("Edit");
		// add several options to the Edit menu
		editMenu.getItems().add(new Menu("Add Host"));
		editMenu.getItems().add(new Menu("Remove Host"));
		editMenu.getItems().add(new Menu("Add CNA"));
		editMenu.getItems().add(new Menu("Remove CNA"));

		// create a menu called View
		Menu viewMenu = new Menu("View");
		// add several options to the View menu
		viewMenu.getItems().add(new Menu("FC"));
		viewMenu.getItems().add(new Menu("FCOE"));
		viewMenu.getItems().add(new Menu("IP"));

		// add the menu's to the menubar
		menubar.getMenus().addAll(firstMenu, editMenu, viewMenu);
		// add the menubar selector to the MenuBar
		menubar.getStyleClass().add("menu-bar");

		return menubar;
	}

	private TreeView<String> addTreeBar()
	{
		// create tree items
	    TreeItem<String> rootItem = new TreeItem<String> ("Root");
	    TreeItem<String> item1 = new TreeItem<String> ("Branch 1");
	    TreeItem<String> item1a = new TreeItem<String> ("Leaf 1");
	    TreeItem<String> item1b = new TreeItem<String> ("Leaf 2");
	    item1.getChildren().add(item1a);
	    item1.getChildren().add(item1b);
	    TreeItem<String> item2 = new TreeItem<String> ("Branch 2");
	    TreeItem<String> item2a = new TreeItem<String> ("Leaf 3");
	    TreeItem<String> item2b = new TreeItem<String> ("Leaf 4");
	    item2.getChildren().add(item2a);
	    item2.getChildren().add(item2b);
	        
	    rootItem.getChildren().add(item1);
	    rootItem.getChildren().add(item2);
	    // add the tree structure the TreeView
	    TreeView<String> treeView = new TreeView<String>(rootItem);
		// create a class for the treepane
	    treeView.getStyleClass().add("treepane");
	    treeView.getStyleClass().add("borders");
	    return treeView;
	}

	public Node addTableView() {
		// create a Titledpane for the content to go into
		TitledPane pane = new TitledPane();
		pane.setText("Address Book");
		    
		final ObservableList<Person> data = FXCollections.observableArrayList(
			new Person("Jacob", "Smith", "jacob.smith@example.com"),
			new Person("Isabella", "Johnson", "isabella.johnson@example.com"),
			new Person("Ethan", "Williams", "ethan.williams@example.com"),
			new Person("Emma", "Jones", "emma.jones@example.com"),
			new Person("Michael", "Brown", "michael.brown@example.com")
		);
		 
		// define a tableview
		TableView<Person> tableView = new TableView<Person>();
		 
		TableColumn firstNameCol = new TableColumn("First Name");
		firstNameCol.setMinWidth(100);
		// PropertyValueFactory tries firstNameProperty() first, then getFirstName(). Person has
		// only getters, so cells are read once and won't refresh when a setter runs.
		firstNameCol.setCellValueFactory(
		      new PropertyValueFactory<Person ,String>("firstName"));
		    
		TableColumn lastNameCol = new TableColumn("Last Name");
		lastNameCol.setMinWidth(100);
		lastNameCol.setCellValueFactory(
		      new PropertyValueFactory<Person ,String>("lastName"));
		     
		TableColumn emailCol = new TableColumn("Email");
		emailCol.setMinWidth(200);
		emailCol.setCellValueFactory(
		      new PropertyValueFactory<Person ,String>("email"));
		     
		tableView.setItems(data);
		// Columns appear left to right in this order.
		tableView.getColumns().addAll(firstNameCol, lastNameCol, emailCol);

		// add a tableview and tableview class selector to the tableview
		tableView.getStyleClass().add("tableview");
		// The table gets both a style class and an id, so the stylesheet can match .tableview or
		// #tableview.
		tableView.setId("tableview");
		     
		// create a VBox for the content to go into
		final VBox vbox = new VBox();
		vbox.setSpacing(5);
		// Padding is 10px on top and left only; right and bottom are 0.
		vbox.setPadding(new Insets(10, 0, 0, 10));
		vbox.getChildren().addAll(tableView);
		// add the content to the titledpane
		pane.setContent(vbox);
		// add titledpane class selector to the titledpane
		pane.getStyleClass().add("titled-pane");
		return pane;
	
	} 
     
	/**
	 * This class and its getters must stay public because PropertyValueFactory reads them by
	 * reflection. The private constructor means only the enclosing class creates rows.
	 */
	public static class Person {

		private final SimpleStringProperty firstName;
		private final SimpleStringProperty lastName;
		private final SimpleStringProperty email;
		     
		private Person(String fName, String lName, String email) {
			this.firstName = new SimpleStringProperty(fName);
			this.lastName = new SimpleStringProperty(lName);
			this.email = new SimpleStringProperty(email);
		}
		     
		public String getFirstName() {
			return firstName.get();
		}
		     
		public void setFirstName(String fName) {
			firstName.set(fName);
		}
		     
		public String getLastName() {
			return lastName.get();
		}
		     
		public void setLastName(String fName) {
			lastName.set(fName);
		}
		     
		public String getEmail() {
			return email.get();
		}
		     
		public void setEmail(String fName) {
			email.set(fName);
		}
	}
      
}
