/*
 * Loads and updates scheduled job rows through named mapped statements, passing a model, an id or
 * a parameter map to the inherited GenericDAO helpers. The lookup by class, method and group
 * returns a list, so several rows can match one combination.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileQuartzJobDAO;
import com.cyrirex.mobile.domain.task.MobileQuartzJob;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileQuartzJobDAOImpl extends GenericDAO<MobileQuartzJob> implements MobileQuartzJobDAO {

	@Override
	public void updateMobileQuartzJobById(MobileQuartzJob mobileQuartzJob) {
		super.update("updateMobileQuartzJobById",mobileQuartzJob);
	}

	@Override
	public List<MobileQuartzJob> queryMobileQuartzJobList() {
		return super.selectList("queryMobileQuartzJobList");
	}

	@Override
	public MobileQuartzJob getMobileQuartzJobById(int id) {
		return super.selectOne("getMobileQuartzJobById", id);
	}

	@Override
	public List<MobileQuartzJob> getMobileQuartzJobByJobClassAndMethod(String jobClass,
            String jobMethod, String jobGroup) {
		// All three keys are put even when an argument is null, so the statement sees null values
		// rather than missing keys.
		Map<String, Object> param = new HashMap<String, Object> ();
		param.put("jobClass", jobClass);
		param.put("jobMethod", jobMethod);
		param.put("jobGroup", jobGroup);
		return super.selectList("getMobileQuartzJobByJobClassAndMethod", param);
	}

}
