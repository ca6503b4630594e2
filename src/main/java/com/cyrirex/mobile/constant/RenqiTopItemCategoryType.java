/*
 * Deprecated enum that declares no constants.
 */
package com.cyrirex.mobile.constant;

/**
 * 人气商品频道分类别号
 */
@Deprecated
public enum RenqiTopItemCategoryType {
	/**
	 * The lone semicolon ends an empty constant list, so values() returns an empty array.
	 */
	;
}
