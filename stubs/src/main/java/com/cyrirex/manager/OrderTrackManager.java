package com.cyrirex.manager;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.domain.OrderTrack;
import com.cyrirex.domain.OrderTrackQueryParam;

/**
 * Stand-in for the platform's order track service, over its own table.
 */
public class OrderTrackManager extends GenericDAO<OrderTrack> {

	public boolean existsOrderTrackByParam(OrderTrackQueryParam param) {
		return exists("existsOrderTrackByParam", param);
	}

	public void insertOrderTrack(OrderTrack orderTrack) {
		insert("insertOrderTrack", orderTrack);
	}
}
