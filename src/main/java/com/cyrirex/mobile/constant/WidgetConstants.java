/*
 * String flags, builder style codes and widget URI prefixes. The detail and list prefixes end in
 * "id=", so callers append an id, while WIDGET_TO_MS already carries its own id.
 */
package com.cyrirex.mobile.constant;

public class WidgetConstants {
	public static final String ONE = "one"; 
	public static final String MORE = "more"; 
	public static final String YES = "y"; 
	public static final String SECKILL = "seckill";

	// Builder样式
	public static final int STYLE_SINGLE = 1;
	public static final int STYLE_DOUBLE = 2;
	public static final int STYLE_MUTCH = 3;
	public static final int STYLE_BANNERLIST = 4;
	
	/** 点击通知打开详情页的 schema*/
	public static final String WIDGET_TO_DETAIL = "cyrirex-widget://iid/?id=";
	/** 点击通知打开列表页的 schema*/
	public static final String WIDGET_TO_LIST = "cyrirex-widget://sid/?id=";
	/** 点击通知打开秒杀首页的 schema*/
	public static final String WIDGET_TO_MS = "cyrirex-widget://ms/?id=ms";

}
