/*
 * Defines client display styles (an ignore option plus several device and resolution levels) as
 * Integer codes with Chinese names. It offers a lookup from code to style and a code-to-name map
 * of every style.
 */
package com.cyrirex.mobile.constant;

import java.util.HashMap;
import java.util.Map;

public enum MobileDisplayStyle{
	IGNORE_STYLE(0, "忽略样式"),
	PHONE_LOW(1, "手机低清"),
	PHONE_MIDDLE(2, "手机标清"),
	PHONE_HIGH(3, "手机高清"),
	IPAD_LOW(4, "iPad低清"),
	IPAD_MIDDLE(5, "iPad标清"),	
	MIPAD_MIDDLE(6, "MiPad标清");
	
	private Integer value;
	private String name;
	
	MobileDisplayStyle(Integer value, String name){
		this.value = value;
		this.name = name;
	}
	
	public Integer getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public static MobileDisplayStyle getMobileDisplayStyle(Integer value){
		MobileDisplayStyle[] styles = MobileDisplayStyle.class.getEnumConstants();
        for (MobileDisplayStyle style : styles) {
            // Calls equals on the style's own value, so a null argument returns null without
            // throwing, as does any code outside 0 to 6.
            if (style.getValue().equals(value)) {
                return style;
            }
        }
        return null;
	}
	
	/**
	 * Builds a new HashMap on each call with keys 0 to 6, so changing the result leaves the enum
	 * untouched; its iteration order is not guaranteed.
	 */
	public static Map<Integer, String> getAllStyles(){
		MobileDisplayStyle[] styles = MobileDisplayStyle.class.getEnumConstants();
		Map<Integer, String> allStyles = new HashMap<Integer, String>();
        for (MobileDisplayStyle style : styles) {
        	allStyles.put(style.getValue(), style.getName());
        }
        return allStyles;
	}
}
