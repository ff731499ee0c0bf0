package com.peltara.framework.exception;

/**
 * <b>ModelException </b>is the Exception class for model failures. It holds an
 * additional message that is prefixed to the exception message
 * 
 * 
 */

public class ModelException extends Exception {

	String exceptionMessage = null;

	/**
	 * Returns prefix plus superclass message with no separator; set the prefix with setMessage
	 * before the message is read.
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
