/*
 * Exception for view failures; getMessage returns the text stored by setMessage followed by the
 * superclass message, each shown as "null" when unset.
 */
package com.peltara.framework.exception;

/**
 * 
 * <b>ViewException</b> is the exception for view failures
 * 
 * 
 */

public class ViewException extends Exception {
	String exceptionMessage = null;
	

	@Override
	public String getMessage() {
		String messageTemp = null;
		messageTemp = super.getMessage();		
		return exceptionMessage + messageTemp;
	}
	 public void setMessage(String messageTemp)
	 {
		 this.exceptionMessage = messageTemp;
	 }
	
}
