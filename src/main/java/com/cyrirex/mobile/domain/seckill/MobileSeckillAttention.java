/*
 * Records one follow by a user of a seckill target; the target id and the action type together
 * name what is followed. All fields are boxed and null until set.
 */
package com.cyrirex.mobile.domain.seckill;

import com.cyrirex.domain.BaseDO;

/**
 * 秒杀关注
 */
public class MobileSeckillAttention extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 秒杀商品或专场id
	 */
	private Long seckillItemId;

	/**
	 * 关注类型
	 */
	private Integer actionType;

	/**
	 * 用户id
	 */
	private Long userId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getSeckillItemId() {
		return seckillItemId;
	}

	public void setSeckillItemId(Long seckillItemId) {
		this.seckillItemId = seckillItemId;
	}

	public Integer getActionType() {
		return actionType;
	}

	public void setActionType(Integer actionType) {
		this.actionType = actionType;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
