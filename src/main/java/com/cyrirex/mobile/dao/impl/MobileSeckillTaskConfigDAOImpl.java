/*
 * Reads and writes seckill task configuration rows through named mapped statements. The lookup by
 * kill date wraps its String argument in a map, while the other methods pass an id or the model
 * directly.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileSeckillTaskConfigDAO;
import com.cyrirex.mobile.domain.seckill.MobileSeckillTaskConfig;

import java.util.HashMap;
import java.util.List;

public class MobileSeckillTaskConfigDAOImpl extends GenericDAO<MobileSeckillTaskConfig> implements MobileSeckillTaskConfigDAO {

	@Override
	public MobileSeckillTaskConfig getMobileSeckillTaskConfigById(long id) {
		return super.selectOne("getMobileSeckillTaskConfigById", id);
	}

	@Override
	public void addMobileSeckillTaskConfig(MobileSeckillTaskConfig config) {
		super.insert("addMobileSeckillTaskConfig", config);
	}

	@Override
	public void updateMobileSeckillTaskConfig(MobileSeckillTaskConfig config) {
		super.update("updateMobileSeckillTaskConfig", config);
	}

	@Override
	public List<MobileSeckillTaskConfig> getMobileSeckillTaskConfigList() {
		return super.selectList("getMobileSeckillTaskConfigList");
	}

	@Override
	public MobileSeckillTaskConfig getMobileSeckillTaskConfigByKillDate(String killDate) {
		// The date string goes into a one-entry map under killDate, so the statement refers to it
		// by that name; its format is whatever the caller passes.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("killDate", killDate);
		return super.selectOne("getMobileSeckillTaskConfigByKillDate", map);
	}

}
