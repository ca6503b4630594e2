package com.cyrirex.mobile.constant;

public enum RedPointPositionCode {
	EMPTY("empty", -1), 
	TAB_HOME("tab_home", 1), 
	TAB_CGF("tab_cgf", 2), 
	TAB_GWFL("tab_gwfl", 3),
	TAB_TIAOTI("tab_tiaoti", 4),
	TAB_MINE("tab_mine", 5),
	MINE_MYLIKE("mine_like", 6),
	MYLIKE_WILLSOLDOUT("mylike_will_soldout", 7);
	
	private final int code;
	private final String position;
	private RedPointPositionCode(String position, int code) {
		this.position = position;
		this.code = code;
	}
	
	/**
	 * according the position get RedPointPositionCode
	 * @param position
	 * @return
	 */
	public static RedPointPositionCode getPositionCode(String position) {
		// The match is exact and case-sensitive. An unknown or null position matches nothing and
		// yields EMPTY (code -1) rather than null, so callers can always call getCode() on the
		// result.
		for (RedPointPositionCode positionCode : RedPointPositionCode.values()) {
			if (positionCode.position.equals(position)) {
				return positionCode;
			}
		}
		return RedPointPositionCode.EMPTY;
	}
	
	public int getCode() {
		return code;
	}
	public String getPosition() {
		return position;
	}
	
	
	
}
