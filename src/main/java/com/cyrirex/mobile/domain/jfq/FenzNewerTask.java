/*
 * Keeps per-user counters for download, share, follow and shareFenz tasks.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * 分享赚 newer tasks of a user: counts done per task kind.
 */
public class FenzNewerTask extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long userId;

	/**
	 * All four counters are primitive ints that start at 0. The setters replace rather than add,
	 * so incrementing means reading, adding and setting back, and the sum wraps negative past
	 * 2147483647.
	 */
	private int downloadNum;

	private int shareNum;

	private int followNum;

	private int shareFenzNum;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getDownloadNum() {
		return downloadNum;
	}

	public void setDownloadNum(int downloadNum) {
		this.downloadNum = downloadNum;
	}

	public int getShareNum() {
		return shareNum;
	}

	public void setShareNum(int shareNum) {
		this.shareNum = shareNum;
	}

	public int getFollowNum() {
		return followNum;
	}

	public void setFollowNum(int followNum) {
		this.followNum = followNum;
	}

	public int getShareFenzNum() {
		return shareFenzNum;
	}

	public void setShareFenzNum(int shareFenzNum) {
		this.shareFenzNum = shareFenzNum;
	}
}
