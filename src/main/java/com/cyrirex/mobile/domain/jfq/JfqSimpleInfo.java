package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * A confirmed report in brief: its id, trade time and the history table suffix that holds it (empty and his false for the main table).
 */
public class JfqSimpleInfo extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String tableName;

	private Date tradeTime;

	private boolean his;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public Date getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(Date tradeTime) {
		this.tradeTime = tradeTime;
	}

	public boolean isHis() {
		return his;
	}

	public void setHis(boolean his) {
		this.his = his;
	}
}
