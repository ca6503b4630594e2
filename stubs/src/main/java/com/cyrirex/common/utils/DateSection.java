package com.cyrirex.common.utils;

import java.util.Date;

/**
 * Stand-in for the platform's time span: from begin (inclusive) to end.
 */
public class DateSection {

	private Date begin;
	private Date end;

	public DateSection(Date begin, Date end) {
		this.begin = begin;
		this.end = end;
	}

	/** True when the span has a begin. */
	public boolean isBeginRestrained() {
		return begin != null;
	}

	/** True when the span has an end. */
	public boolean isEndRestrained() {
		return end != null;
	}

	public Date getBegin() {
		return begin;
	}

	public Date getEnd() {
		return end;
	}
}
