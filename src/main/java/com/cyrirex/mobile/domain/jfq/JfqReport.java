/*
 * Holds one points-wall report row. It records who it belongs to (user id, nick, cookie, device)
 * and what was done (package, trade type, task and trade ids, ad id text, source). It also records
 * where it came from (IP, publisher id), the points, a status and an export status, and the trade
 * and pay times. JfqReportQuery extends this class with a page window and a table suffix, so a
 * query object carries every field here too.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * Points-wall report: one completed ad task reported by an ad source, confirmed by a user.
 */
public class JfqReport extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * Boxed like every field in this class, so a new report reads null throughout rather than 0.
	 */
	private Long userId;

	private String userNick;

	private String cookie;

	private String device;

	private String packageName;

	private Integer tradeType;

	/**
	 * taskId and tradeId are Strings kept as given; nothing here checks their format or
	 * uniqueness.
	 */
	private String taskId;

	private String tradeId;

	/**
	 * The ad id as text. JfqReportPatch carries its ad id as a Long, so matching the two means
	 * converting one side.
	 */
	private String adIdStr;

	private Integer source;

	/**
	 * IP the report came from
	 */
	private String ip;

	/**
	 * publisher id of the app that showed the ad
	 */
	private String pubId;

	/**
	 * A boxed Integer; unboxing an unset value into an int throws NullPointerException.
	 */
	private Integer point;

	/**
	 * see JfqReportStatus
	 */
	private Integer status;

	/**
	 * Kept apart from status, so the export state can be set without touching status.
	 */
	private Integer exportStatus;

	/**
	 * tradeTime and payTime are independent nullable Dates, and no order between them is kept
	 * here.
	 */
	private Date tradeTime;

	private Date payTime;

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

	public String getUserNick() {
		return userNick;
	}

	public void setUserNick(String userNick) {
		this.userNick = userNick;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public Integer getTradeType() {
		return tradeType;
	}

	public void setTradeType(Integer tradeType) {
		this.tradeType = tradeType;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getAdIdStr() {
		return adIdStr;
	}

	public void setAdIdStr(String adIdStr) {
		this.adIdStr = adIdStr;
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPubId() {
		return pubId;
	}

	public void setPubId(String pubId) {
		this.pubId = pubId;
	}

	public Integer getPoint() {
		return point;
	}

	public void setPoint(Integer point) {
		this.point = point;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getExportStatus() {
		return exportStatus;
	}

	public void setExportStatus(Integer exportStatus) {
		this.exportStatus = exportStatus;
	}

	public Date getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(Date tradeTime) {
		this.tradeTime = tradeTime;
	}

	public Date getPayTime() {
		return payTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}
}
