/*
 * Describes one block on a mobile page: its name, where it sits as a position code string, an
 * online type, status, sort key, a start/end window, and a JSON text of display rules kept
 * unparsed. The nested positionType enum lists two position codes. The position field itself is a
 * plain String, so nothing here limits it to those codes.
 */
package com.cyrirex.mobile.domain.homePage;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 首页区块：位置、上线类型、状态、生效时间与展示规则（property，JSON）
 */
public class MobileBlock extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 区块位置
	 */
	public enum positionType {
		/**
		 * Each constant carries a lowercase code that differs in case from name().
		 * HOME.getPosition() returns "home" while HOME.name() returns "HOME", so code that stores
		 * or compares the String position field must use one form consistently.
		 */
		HOME("home"), SEARCH("search");

		private final String position;

		positionType(String position) {
			this.position = position;
		}

		public String getPosition() {
			return position;
		}
	}

	private Long id;

	private String name;

	/**
	 * 位置，见 positionType
	 */
	private String position;

	/**
	 * 上线类型，0 普通 1 外部活动
	 */
	private Integer onlineType;

	/**
	 * 状态，1 上线
	 */
	private Integer status;

	/**
	 * 排序，小者在前
	 */
	private Integer sort;

	private Date startTime;

	private Date endTime;

	/**
	 * 展示规则 JSON，见 PropertyQuery
	 */
	private String property;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public Integer getOnlineType() {
		return onlineType;
	}

	public void setOnlineType(Integer onlineType) {
		this.onlineType = onlineType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}
}
