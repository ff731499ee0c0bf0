package com.selnotec.framework.view;

import com.peltara.framework.controller.NavigationContext;

import javafx.scene.control.TreeItem;

/**
 * The Class NavigationItem.
 * 
 */
public class NavigationItem extends TreeItem<NavigationItemContent> {
    
    /** The navigation context. */
    private NavigationContext navigationContext = null;
    
    /** The id. */
    private String id = null;

    /**
     * Instantiates a new navigation item.
     * 
     * @param itemContent
     *            the item content
     */
    public NavigationItem(NavigationItemContent itemContent) {
        // The tree value is the content. The id and context are stored here alongside it and are
        // not passed to TreeItem.
        super();
        setValue(itemContent);
    }

    /**
     * Gets the id.
     * 
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the id.
     * 
     * @param id
     *            the new id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gets the navigation context.
     * 
     * @return the navigation context
     */
    public NavigationContext getNavigationContext() {
        return navigationContext;
    }

    /**
     * Sets the navigation context.
     * 
     * @param navigationController
     *            the new navigation context
     */
    public void setNavigationContext(NavigationContext navigationController) {
        this.navigationContext = navigationController;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Fields that were never set print as null.
        return "id : " + id + " | NavigationContext : " + navigationContext;
    }
}
