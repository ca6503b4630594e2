package com.cyrirex.mobile.constant;

public enum SeckillItemType {
	COMMON("普通", 1), SECKILL("秒杀", 2), EXCHANGECODE("赚码", 3);
	private String message;
	private int id;

	private SeckillItemType(String value, int id) {
		this.message = value;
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
		SeckillItemType[] objs = SeckillItemType.class.getEnumConstants();
		for (SeckillItemType obj : objs) {
			if (id == (obj.getId())) {
				return obj;
			}
		}
		return null;
	}

	public static void main(String[] args) {
		System.out.println(getSeckillItemTypeById(1).getMessage());
	}
}
