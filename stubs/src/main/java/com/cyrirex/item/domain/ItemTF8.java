package com.cyrirex.item.domain;

/**
 * Stand-in for the item centre's rebate-listed item: the same mms_items row as com.cyrirex.domain.ItemTF8.
 */
public class ItemTF8 extends com.cyrirex.domain.ItemTF8 {

	private static final long serialVersionUID = 1L;
}
