/*
 * Records that one user follows a target given by focusId, with state 1 for following and 0 for
 * cancelled, plus creation and update times that are stored only as passed to the setters.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 用户关注
 */
public class MobileUserFocus extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared value for the following state. Compare it as ACTIVE.equals(state), so that a null
	 * state yields false instead of throwing on unboxing.
	 */
	public static final Integer ACTIVE = 1;

	private Long id;

	private Long userId;

	private Long focusId;

	/**
	 * 状态，1关注，0取消
	 */
	private Integer state;

	private Date createTime;

	private Date updateTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getFocusId() {
		return focusId;
	}

	public void setFocusId(Long focusId) {
		this.focusId = focusId;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
