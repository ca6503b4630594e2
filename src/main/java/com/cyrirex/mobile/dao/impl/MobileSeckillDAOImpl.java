/*
 * Queries and persists seckill scenes through named mapped statements. Lookups by date, by id, all
 * scenes and active scenes pass the single argument straight through, and the two existence checks
 * return the boolean from GenericDAO.exists.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileSeckillDAO;
import com.cyrirex.mobile.domain.seckill.MobileSeckillScene;

import java.util.Date;
import java.util.List;

public class MobileSeckillDAOImpl extends GenericDAO<MobileSeckillScene> implements MobileSeckillDAO {

	@Override
	public List<MobileSeckillScene> getActiveMobileSeckillSceneList() {
		return super.selectList("getActiveMobileSeckillSceneList");
	}

	@Override
	public void addMobileSeckillScene(MobileSeckillScene mobileSeckillScene) {
		super.insert("addMobileSeckillScene", mobileSeckillScene);
	}

	@Override
	public void updateMobileSeckillScene(MobileSeckillScene mobileSeckillScene) {
		super.update("updateMobileSeckillScene", mobileSeckillScene);
	}

	@Override
	public List<MobileSeckillScene> getAllMobileSeckillSceneList() {
		return super.selectList("getAllMobileSeckillSceneList");
	}

	@Override
	public MobileSeckillScene getMobileSeckillSceneFortoday(Date date) {
		// The Date is passed as is, so the statement decides how it is compared with stored scene
		// dates.
		return super.selectOne("getMobileSeckillSceneFortoday", date);
	}

	@Override
	public boolean existNoMobileSceneByDate(Date date) {
		// This and existMobileSceneConfigByDate take the same date but run different statements,
		// so their results are not interchangeable.
		return super.exists("existNoMobileSceneByDate", date);
	}

	@Override
	public MobileSeckillScene getMobileSeckillSceneById(int id) {
		return super.selectOne("getMobileSeckillSceneById", id);
	}

	@Override
	public boolean existMobileSceneConfigByDate(Date date) {
		// Returns exists for the config statement; the caller's Date is the only parameter.
		return super.exists("existMobileSceneConfigByDate", date);
	}

}
