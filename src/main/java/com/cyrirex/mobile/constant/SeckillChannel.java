/*
 * Sharing channels for seckill tasks, each with a display message and a numeric id, plus a lookup
 * by id.
 */
package com.cyrirex.mobile.constant;

public enum SeckillChannel {
	WECHAT("朋友圈", 1), WEIBO("微博", 2), QQSPACE("QQ空间", 3);

	private String message;
	private int id;

	private SeckillChannel(String message, int id) {
		this.message = message;
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * Changing the id on a constant changes it for every user of that constant and affects the
	 * lookup below.
	 */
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
	 * getEnumConstants returns the same constants as values(). An id with no match, such as 0 or
	 * 4, gives null.
	 */
	public static SeckillChannel getSeckillChannelById(int id) {
		SeckillChannel[] channels = SeckillChannel.class.getEnumConstants();
		for (SeckillChannel channel : channels) {
			if (id == channel.getId()) {
				return channel;
			}
		}
		return null;
	}



	/**
	 * Prints the message of id 3, which is QQSPACE.
	 */
	public static void main(String[] args) {
		System.out.println(getSeckillChannelById(3).getMessage());
	}
}
