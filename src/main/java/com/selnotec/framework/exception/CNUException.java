/*
 * Checked exception that adds nothing to Exception beyond a fixed serial version.
 */
package com.selnotec.framework.exception;

public class CNUException extends Exception {

    private static final long serialVersionUID = 1L;

}
