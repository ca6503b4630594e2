/*
 * Holds one theme's texts, ordering, counters, share and follow flags, and time window. isOnline,
 * isWillOnline and isOffline place the current time against startTime and endTime, so they need
 * the dates they read to be set. validCheck gathers every missing required field into one
 * multi-line message. It throws the nested ThemeInvalidException only when something is missing,
 * so a caller sees all the gaps at once.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.mobile.common.InvalidCheckFailException;
import com.cyrirex.mobile.common.InvalidSensitive;

import java.io.Serializable;
import java.util.Date;

/**
 * 主题
 */
public class Theme implements Serializable,InvalidSensitive {
	private static final long serialVersionUID = -9213061599612139155L;

	//新建
	public static final Integer STATE_NEW = -1;
	
	//关闭
	public static final Integer STATE_OFF = 0;

	//上线
	public static final Integer STATE_ON = 2;
	
	
	/**
	 * 主题ID
	 */
	private Long id;
	
	/**
	 * 主题名称
	 */
	private String name;
	
	/**
	 * 主题标题
	 */
	private String title;
	
	/**
	 * Optional: validCheck does not check it, though toString prints it.
	 */
	private String subTitle;
	
	/**
	 * 主题排序
	 */
	private Long position;
	
	/**
	 * 主题描述
	 */
	private String description;
	
	/**
	 * 主题关注数
	 */
	private Long focusCount;
	
	/**
	 * 主题浏览数
	 */
	private Long viewCount;
	
	
	
	/**
	 * 主题上线时间
	 */
	private Date startTime;

	/**
	 * 主题下线时间
	 */
	private Date endTime;
	
	/**
	 * 主题分享数
	 */
	private Long shareCount;
	
	/**
	 * 主题是否可分享
	 */
	private Boolean shareable;
	
	/**
	 * 主题是否可关注
	 */
	private Boolean focusable;
	
	/**
	 * 主题热度
	 */
	private Long hot;
	
    /**
	 * 主题更新时间
	 */
	private Date updateTime;
	
	/**
	 * 主题创建时间
	 */
	private Date createTime;
	
	/**
	 * 主题状态
	 */
	@Deprecated
	private Integer state;
	
	/**
	 * The comparisons are strict, so at exactly startTime or exactly endTime none of isOnline,
	 * isWillOnline or isOffline returns true.
	 */
	public boolean isOnline(){
		Date now = new Date();
		if(now.after(startTime) && now.before(endTime)){
			return true;
		}
		return false;
	}
	/**
	 * True only before startTime; endTime is not read.
	 */
	public boolean isWillOnline(){
		Date now = new Date();
		if(now.before(startTime)){
			return true;
		}
		return false;
	}
	/**
	 * True only after endTime; startTime is not read.
	 */
	public boolean isOffline(){
		Date now = new Date();
		if(now.after(endTime)){
			return true;
		}
		return false;
	}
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getSubTitle() {
        return subTitle;
    }
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
    public Long getPosition() {
		return position;
	}

	public void setPosition(Long position) {
		this.position = position;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getFocusCount() {
		return focusCount;
	}

	public void setFocusCount(Long focusCount) {
		this.focusCount = focusCount;
	}

	public Long getViewCount() {
		return viewCount;
	}

	public void setViewCount(Long viewCount) {
		this.viewCount = viewCount;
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

	public Long getShareCount() {
		return shareCount;
	}

	public void setShareCount(Long shareCount) {
		this.shareCount = shareCount;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Long getHot() {
		return hot;
	}

	public void setHot(Long hot) {
		this.hot = hot;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Boolean getShareable() {
		return shareable;
	}

	public void setShareable(Boolean shareable) {
		this.shareable = shareable;
	}

	public Boolean getFocusable() {
		return focusable;
	}

	public void setFocusable(Boolean focusable) {
		this.focusable = focusable;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	@Override
	public String toString() {
		// Prints every field except startTime and endTime.
		return new StringBuilder("Theme [id=").append(id)
				.append(", name=").append(name).append(", title=").append(title)
				.append(", position=").append(position).append(", subTitle=").append(subTitle)
				.append(", description=").append(description).append(", focusCount=").append(focusCount)
				.append(", viewCount=").append(viewCount).append(", shareCount=").append(shareCount)
				.append(", shareable=").append(shareable).append(", focusable=").append(focusable).append(", hot=").append(hot)
				.append(", updateTime=").append(updateTime).append(", createTime=").append(createTime)
				.append(", state=").append(state)
				.append("]").toString();
	}

	/**
	 * name and title must be non-blank after trimming, while the other checked fields only need to
	 * be non-null, so an empty description passes. The deprecated state is still required. id,
	 * subTitle, startTime and endTime are not checked. Each failure adds a line such as "hot can't
	 * be empty,[hot->null]", so a name of "  " together with a null hot gives two lines.
	 */
	@Override
	public void validCheck() {
		StringBuilder sb = new StringBuilder();
		if (this.name == null || "".equals(this.name.trim())) {
			sb.append(new StringBuilder("name can't be empty,[name->")
					.append(this.name).append("]\n").toString());
		}
		if (this.title == null || "".equals(this.title.trim())) {
			sb.append(new StringBuilder("title can't be empty,[title->")
					.append(this.title).append("]\n").toString());
		}
		if (this.position == null) {
			sb.append(new StringBuilder("position can't be empty,[position->")
					.append(this.position).append("]\n").toString());
		}
		if(this.description == null){
			sb.append(new StringBuilder("description can't be empty,[description->")
			.append(this.description).append("]\n").toString());
		}
		if(this.shareable == null){
			sb.append(new StringBuilder("shareable can't be empty,[shareable->")
			.append(this.shareable).append("]\n").toString());
		}
		if(this.focusable == null){
			sb.append(new StringBuilder("focusable can't be empty,[focusable->")
			.append(this.focusable).append("]\n").toString());
		}
		if(this.focusCount == null){
			sb.append(new StringBuilder("focusCount can't be empty,[focusCount->")
			.append(this.focusCount).append("]\n").toString());
		}
		if(this.viewCount == null){
			sb.append(new StringBuilder("viewCount can't be empty,[viewCount->")
			.append(this.viewCount).append("]\n").toString());
		}
		if(this.shareCount == null){
			sb.append(new StringBuilder("shareCount can't be empty,[shareCount->")
			.append(this.shareCount).append("]\n").toString());
		}
		if (this.hot == null) {
			sb.append(new StringBuilder("hot can't be empty,[hot->")
					.append(this.hot).append("]\n").toString());
		}
		if (this.state == null) {
			sb.append(new StringBuilder("state can't be empty,[state->")
					.append(this.state).append("]\n").toString());
		}
		if (this.state == null) {
			sb.append(new StringBuilder("state can't be empty,[state->")
					.append(this.state).append("]\n").toString());
		}
		if (this.updateTime == null) {
			sb.append(new StringBuilder("updateTime can't be empty,[updateTime->")
					.append(this.updateTime).append("]\n").toString());
		}
		if (this.createTime == null) {
			sb.append(new StringBuilder("createTime can't be empty,[createTime->")
					.append(this.createTime).append("]\n").toString());
		}
		// Throws only when at least one check added text; a fully filled theme returns normally.
		if (!sb.toString().isEmpty())
			throw new ThemeInvalidException(sb.toString());
	}

	/**
	 * As a non-static inner class, each instance is tied to a Theme; validCheck creates it on its
	 * own instance.
	 */
	public class ThemeInvalidException extends InvalidCheckFailException {
		private static final long serialVersionUID = -310150967668122238L;

		public ThemeInvalidException(String info) {
			super(info);
		}
	}

}
