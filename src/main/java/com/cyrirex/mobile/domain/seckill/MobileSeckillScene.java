/*
 * A named seckill scene open from startTime to endTime with an online/offline status. Its id is an
 * Integer, unlike the Long ids of the other seckill classes.
 */
package com.cyrirex.mobile.domain.seckill;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 秒杀专场
 */
public class MobileSeckillScene extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * 名称
	 */
	private String name;

	/**
	 * 开始时间
	 */
	private Date startTime;

	/**
	 * 结束时间
	 */
	private Date endTime;

	/**
	 * 状态，1上线，0下线
	 */
	private Integer status;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getStartTime() {
		return startTime;
	}

	/**
	 * Both times keep the caller's Date objects by reference, so later changes to those objects
	 * change the scene.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
