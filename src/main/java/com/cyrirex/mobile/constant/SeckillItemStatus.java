/*
 * On-shelf and off-shelf states for seckill items, each with a message and a numeric id, plus a
 * lookup by id.
 */
package com.cyrirex.mobile.constant;

public enum SeckillItemStatus {
	OFFLINE("下架", 0), 
	ONLINE("上架", 1);
	private String message;
	private int id;

	private SeckillItemStatus(String message, int id) {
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
	 * Maps id 0 to OFFLINE and id 1 to ONLINE. Any other id returns null, so callers must check
	 * the result before using it.
	 */
	public static SeckillItemStatus getSeckillTaskTypeById(int id) {
		SeckillItemStatus[] statuses = SeckillItemStatus.class.getEnumConstants();
		for (SeckillItemStatus status : statuses) {
			if (id == status.getId()) {
				return status;
			}
		}
		return null;
	}

	/**
	 * Prints the message of id 1, which is ONLINE.
	 */
	public static void main(String[] args) {
		System.out.println(getSeckillTaskTypeById(1).getMessage());
	}
}
