/*
 * Share channels with numeric values 1, 2, 4 and 8 and a lowercase-led name. A channel can be
 * found either by its value or by its name, ignoring case.
 */
package com.cyrirex.mobile.constant;

public enum ShareChannel {
	QQSPACE(1, "qqSpace"), WEIBO(2, "weibo"), WEICHAT(4, "weichat"),WEICHATFRIEND(8, "weichatFriend");

	/**
	 * value is a boxed Integer, and getValue() can return it to callers.
	 */
	private ShareChannel(Integer value, String name) {
		this.value = value;
		this.name = name;
	}

	private Integer value;
	private String name;

	public Integer getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	/**
	 * 根据value返回渠道对象
	 * @param val
	 * @return
	 */
	public static ShareChannel getChannel(int val) {
		for (ShareChannel channel : ShareChannel.values()) {
			// The boxed value is unboxed here, so this is a numeric comparison. A value of 3 or
			// any other unlisted number returns null.
			if (channel.getValue() == val) {
				return channel;
			}
		}
		return null;
	}

	/**
	 * 根据渠道名称返回渠道对象
	 * @param name
	 * @return
	 */
	public static ShareChannel getChannel(String name) {
		for (ShareChannel channel : ShareChannel.values()) {
			// Case is ignored, so "WEIBO" finds WEIBO. A null name never matches and yields null.
			if (channel.getName().equalsIgnoreCase(name)) {
				return channel;
			}
		}
		return null;
	}

	/**
	 * Prints 8, then WEICHAT for value 4, then WEICHATFRIEND found by its name.
	 */
	public static void main(String[] args) {
		System.out.println(ShareChannel.WEICHATFRIEND.getValue());
		System.out.println(ShareChannel.getChannel(4));
		System.out.println(ShareChannel.getChannel("weichatFriend"));
	}
}
