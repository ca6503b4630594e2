/*
 * Plain data holder pairing an item id with its like count, on top of whatever BaseDO supplies;
 * each getter and setter just stores or returns a value.
 */
package com.cyrirex.mobile.model;

import com.cyrirex.domain.BaseDO;

public class RenqiTopUserLikeItemModel extends BaseDO {
	private static final long serialVersionUID = 1755687964558381965L;
	
	private long tbItemId;
	private int likeCount;
	public long getTbItemId() {
		return tbItemId;
	}
	public void setTbItemId(long tbItemId) {
		this.tbItemId = tbItemId;
	}
	public int getLikeCount() {
		return likeCount;
	}
	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}
	
	
}
