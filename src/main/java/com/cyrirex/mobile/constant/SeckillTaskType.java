/*
 * Seckill task kinds: sharing, WeChat decoding and quiz. Each has a message and a numeric id, and
 * a lookup turns an id back into its constant.
 */
package com.cyrirex.mobile.constant;

public enum SeckillTaskType {
	SHARE("急速分享", 1), WECHATDECODE("微信解码", 2), QUESTION("秒杀答题", 3);

	private String message;
	private int id;

	private SeckillTaskType(String message, int id) {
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
	 * Scans the constants in declaration order. Ids 1 to 3 map to SHARE, WECHATDECODE and
	 * QUESTION, and any other id returns null.
	 */
	public static SeckillTaskType getSeckillTaskTypeById(int id) {
		SeckillTaskType[] taskTypes = SeckillTaskType.class.getEnumConstants();
		for (SeckillTaskType taskType : taskTypes) {
			if (id == taskType.getId()) {
				return taskType;
			}
		}
		return null;
	}

	/**
	 * Prints the message of id 1, which is SHARE.
	 */
	public static void main(String[] args) {
		System.out.println(getSeckillTaskTypeById(1).getMessage());
	}
}
