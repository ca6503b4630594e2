/*
 * A Serializable bundle of one seckill item with its task config, its channel and a long
 * timestamp, so the three objects serialize as one value. Serializing it fails if any non-null
 * field's type is not itself Serializable.
 */
package com.cyrirex.mobile.domain.seckill;

import java.io.Serializable;

public class MobileSeckillItemCacheDTO implements Serializable {

	/**
	 * Fixed so stored copies stay readable after compatible class changes; changing it makes
	 * earlier serialized instances fail to load.
	 */
	private static final long serialVersionUID = 2600544757186382973L;
	private MobileSeckillItem mobileSeckillItem;
	private MobileSeckillTaskConfig mobileSeckillTaskConfig;
	private MobileSeckillChannel mobileSeckillChannel;
	private long timeStamp;
	
	public MobileSeckillItem getMobileSeckillItem() {
		return mobileSeckillItem;
	}
	public void setMobileSeckillItem(MobileSeckillItem mobileSeckillItem) {
		this.mobileSeckillItem = mobileSeckillItem;
	}
	public long getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}
	public MobileSeckillTaskConfig getMobileSeckillTaskConfig() {
		return mobileSeckillTaskConfig;
	}
	public void setMobileSeckillTaskConfig(MobileSeckillTaskConfig mobileSeckillTaskConfig) {
		this.mobileSeckillTaskConfig = mobileSeckillTaskConfig;
	}
	public MobileSeckillChannel getMobileSeckillChannel() {
		return mobileSeckillChannel;
	}
	public void setMobileSeckillChannel(MobileSeckillChannel mobileSeckillChannel) {
		this.mobileSeckillChannel = mobileSeckillChannel;
	}
}
