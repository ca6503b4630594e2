/*
 * Counts and inserts attention rows for seckill items through named mapped statements. The count
 * method bundles its two criteria into a map so the statement can refer to them by name.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileSeckillAttentionDAO;
import com.cyrirex.mobile.domain.seckill.MobileSeckillAttention;

import java.util.HashMap;

public class MobileSeckillAttentionDAOImpl extends GenericDAO<MobileSeckillAttention> implements MobileSeckillAttentionDAO {

	/**
	 * 根据条件查询关注表中是否存在该记录
	 */
	@Override
	public int countMobileSeckillAttentionByCondition(int actionType, long seckillItemId) {
		// The keys actionType and seckillItemId must match the names used in the mapped statement;
		// a count of zero means no matching row exists.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("actionType", actionType);
		params.put("seckillItemId", seckillItemId);
		return super.count("countMobileSeckillAttentionByCondition", params);
	}

	/**
	 * 插入数据
	 */
	@Override
	public void insertMobileSeckillAttention(MobileSeckillAttention mobileSeckillAttention) {
		super.insert("insertMobileSeckillAttention", mobileSeckillAttention);
	}
}
