package com.peltara.framework.exception;

/**
 * <b>InputProcessingException</b> holds an additional message that is prefixed
 * to the exception message
 * 
 * 
 */
public class InputProcessingException extends Exception {

	String exceptionMessage = null;
	

	/**
	 * Returns the stored prefix joined directly to the superclass message, with no separator added
	 * between them.
	 */
	@Override
	public String getMessage() {
		String messageTemp = null;
		messageTemp = super.getMessage();		
		return exceptionMessage + messageTemp;
	}
	 /**
	  * Each call replaces the earlier prefix; the superclass message is left as it is.
	  */
	 public void setMessage(String messageTemp)
	 {
		 this.exceptionMessage = messageTemp;
	 }
}
