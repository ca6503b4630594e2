package com.cyrirex.manager;

/**
 * Stand-in for the platform's manager exception.
 */
public class ManagerException extends Exception {

	private static final long serialVersionUID = 1L;
}
