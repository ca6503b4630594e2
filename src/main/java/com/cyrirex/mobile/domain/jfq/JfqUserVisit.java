/*
 * Records one visit by a user to a named ad through a code, with the visit time.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * A user's visit to a points-wall ad through a short link code.
 */
public class JfqUserVisit extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long userId;

	/**
	 * The ad is kept by name, not by an id, so this row ties to an ad only through that text.
	 */
	private String adName;

	/**
	 * short link (share) code
	 */
	private String code;

	private Date visitTime;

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

	public String getAdName() {
		return adName;
	}

	public void setAdName(String adName) {
		this.adName = adName;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Date getVisitTime() {
		return visitTime;
	}

	public void setVisitTime(Date visitTime) {
		this.visitTime = visitTime;
	}
}
