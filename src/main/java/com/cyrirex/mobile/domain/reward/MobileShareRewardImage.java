/*
 * Pairs an image URL with a reward id and a style number, so a reward's picture can be chosen per
 * style; the class only stores values.
 */
package com.cyrirex.mobile.domain.reward;

import com.cyrirex.domain.BaseDO;

/**
 * 晒单奖励配图
 */
public class MobileShareRewardImage extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer rewardId;

	private Integer style;

	private String imageUrl;

	public Integer getRewardId() {
		return rewardId;
	}

	public void setRewardId(Integer rewardId) {
		this.rewardId = rewardId;
	}

	public Integer getStyle() {
		return style;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
