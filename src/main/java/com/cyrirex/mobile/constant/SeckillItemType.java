/*
 * Defines three item types, each pairing a display message with an integer id, and finds a type
 * from its id by scanning the constants in declaration order.
 */
package com.cyrirex.mobile.constant;

public enum SeckillItemType {
	COMMON("普通", 1), SECKILL("秒杀", 2), EXCHANGECODE("赚码", 3);
	private String message;
	private int id;

	private SeckillItemType(String message, int id) {
		this.message = message;
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Ids 1 to 3 map to a type. Any other id returns null, so callers must handle that.
	 */
	public static SeckillItemType getSeckillItemTypeById(int id) {
		SeckillItemType[] types = SeckillItemType.class.getEnumConstants();
		for (SeckillItemType type : types) {
			// This compares against the current id field, so calling setId changes which constant
			// later lookups return.
			if (id == type.getId()) {
				return type;
			}
		}
		return null;
	}

	public static void main(String[] args) {
		System.out.println(getSeckillItemTypeById(1).getMessage());
	}
}
