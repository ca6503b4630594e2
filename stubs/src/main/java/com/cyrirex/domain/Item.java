package com.cyrirex.domain;

/**
 * Stand-in for the platform's item view for the app; the deprecated look-ups that return it give null.
 */
public class Item extends BaseDO {

	private static final long serialVersionUID = 1L;
}
