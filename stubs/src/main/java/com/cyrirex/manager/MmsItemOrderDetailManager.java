package com.cyrirex.manager;

import java.util.List;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;

/**
 * Stand-in for the mall's order detail service: reads the details of an order from its own table.
 */
public class MmsItemOrderDetailManager extends GenericDAO<MmsItemOrderDetail> {

	public List<MmsItemOrderDetail> queryMmsItemOrderDetailListByOrderNo(String orderNo) {
		return selectList("queryMmsItemOrderDetailListByOrderNo", orderNo);
	}
}
