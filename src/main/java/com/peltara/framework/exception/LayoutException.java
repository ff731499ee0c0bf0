package com.peltara.framework.exception;

/**
 * <b> LayoutException </b>is the Exception class for layout failures
 * 
 *
 * 
 */

public class LayoutException extends Exception {
	String exceptionMessage = null;
	



	/**
	 * The layout prefix is joined directly before the superclass message; no space or separator is
	 * inserted.
	 */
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
