/*
 * Reads and writes share-reward configuration rows through named mapped statements. The
 * online-config and by-id reads carry @CacheData(interval=1800), while
 * getMobileShareRewardConfigByIdFromDB runs the same by-id statement without that annotation.
 * Paging passes a start number and page size in a map, and writes pass the caller's model
 * unchanged.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileShareRewardConfigDAO;
import com.cyrirex.mobile.domain.reward.MobileShareRewardConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileShareRewardConfigDAOImpl extends GenericDAO<MobileShareRewardConfig> implements
		MobileShareRewardConfigDAO {

	@Override
	@CacheData(interval=1800)
	public MobileShareRewardConfig getOnlineMobileShareRewardConfig() {
		// selectOne returns null when no online config exists, and the null case is handled below.
		MobileShareRewardConfig result = super.selectOne("getOnlineMobileShareRewardConfig");
		// With no row, an empty config with deviceType null is returned instead, so callers never
		// receive null from this method.
		if(result == null){
			result = new MobileShareRewardConfig();
			result.setDeviceType(null);
		}
		return result;
	}

	@Override
	@CacheData(interval=1800)
	public MobileShareRewardConfig getMobileShareRewardConfigById(int id) {
		// Carries @CacheData; getMobileShareRewardConfigByIdFromDB runs the same statement without
		// it.
		return super.selectOne("getMobileShareRewardConfigById",id);
	}
	
	@Override
	public MobileShareRewardConfig getMobileShareRewardConfigByIdFromDB(int id) {
		// Same statement id as the annotated method above; only the missing @CacheData sets the
		// two apart.
		return super.selectOne("getMobileShareRewardConfigById",id);
	}

	@Override
	public void addMobileShareRewardConfig(MobileShareRewardConfig config) {
		super.insert("addMobileShareRewardConfig",config);
	}

	@Override
	public void updateMobileShareRewardConfig(MobileShareRewardConfig config) {
		super.update("updateMobileShareRewardConfig",config);
	}

	@Override
	public List<MobileShareRewardConfig> getMobileShareRewardConfigForPage(int startNum, int pageSize) {
		// startNum and pageSize go to the statement unchanged, so it decides how they bound the
		// page.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("startNum", startNum);
		params.put("pageSize", pageSize);
		return super.selectList("getMobileShareRewardConfigForPage",params);
	}

	@Override
	public Integer countMobileShareRewardConfig() {
		return super.count("countMobileShareRewardConfig");
	}

}
