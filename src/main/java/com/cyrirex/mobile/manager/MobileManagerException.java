/*
 * Checked exception that the manager interfaces declare. Its four constructors pass message and
 * cause straight to Exception.
 */
package com.cyrirex.mobile.manager;

public class MobileManagerException extends Exception {

	private static final long serialVersionUID = 836157327980153987L;
	
	public MobileManagerException() {
	}

	public MobileManagerException(String message, Throwable cause) {
		super(message, cause);
	}

	public MobileManagerException(String message) {
		super(message);
	}

	public MobileManagerException(Throwable cause) {
		super(cause);
	}

}
