package com.cyrirex.mobile.constant;

public enum SeckillItemStatus {
	OFFLINE("下架", 0), 
	ONLINE("上架", 1);
	private String message;
	private int id;

	private SeckillItemStatus(String value, int id) {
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
	 * Id 0 maps to OFFLINE and 1 maps to ONLINE. Any other id returns null, so callers must handle
	 * that.
	 */
	public static SeckillItemStatus getSeckillTaskTypeById(int id) {
		SeckillItemStatus[] objs = SeckillItemStatus.class.getEnumConstants();
		for (SeckillItemStatus obj : objs) {
			if (id == (obj.getId())) {
				return obj;
			}
		}
		return null;
	}

	public static void main(String[] args) {
		System.out.println(getSeckillTaskTypeById(1).getMessage());
	}
}
