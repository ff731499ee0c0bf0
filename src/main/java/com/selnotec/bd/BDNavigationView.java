/*
 * Contract for a navigation view that can reload and show or hide itself.
 */
package com.selnotec.bd;

public interface BDNavigationView 
{
	public void refresh();
	public void setNavigationVisible(boolean visible);
}
