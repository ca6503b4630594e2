package com.cyrirex.common;

/**
 * Stand-in for the platform's order detail status.
 */
public enum OrderDetailStatus {

	confirm, expire
}
