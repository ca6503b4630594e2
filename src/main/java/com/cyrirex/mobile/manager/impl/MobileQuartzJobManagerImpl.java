/*
 * Passes quartz job reads and updates straight to MobileQuartzJobDAO, adding only a first-match
 * choice for the class, method and group lookup.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileQuartzJobDAO;
import com.cyrirex.mobile.domain.task.MobileQuartzJob;
import com.cyrirex.mobile.manager.MobileQuartzJobManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileQuartzJobManagerImpl implements MobileQuartzJobManager {

	@Autowired
	private MobileQuartzJobDAO mobileQuartzJobDAO;
	
	@Override
	public void updateMobileQuartzJobById(MobileQuartzJob mobileQuartzJob) throws Exception {
		mobileQuartzJobDAO.updateMobileQuartzJobById(mobileQuartzJob);
	}

	@Override
	public MobileQuartzJob getMobileQuartzJobById(int id) throws Exception {
		return mobileQuartzJobDAO.getMobileQuartzJobById(id);
	}

	@Override
	public List<MobileQuartzJob> queryMobileQuartzJobList() throws Exception {
		return mobileQuartzJobDAO.queryMobileQuartzJobList();
	}

	@Override
	public MobileQuartzJob getMobileQuartzJobByJobClassAndMethod(
			String jobClass, String jobMethod,String jobGroup) {
		// Several rows may match; the first one the DAO returns is used, and an empty or null
		// result gives null.
		List<MobileQuartzJob> jobList = mobileQuartzJobDAO.getMobileQuartzJobByJobClassAndMethod(jobClass, jobMethod,jobGroup);
		if (jobList != null && jobList.size() > 0) {
			return jobList.get(0);
		}
		return null;
	}
	
}
