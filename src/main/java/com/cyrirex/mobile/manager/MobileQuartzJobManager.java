package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.task.MobileQuartzJob;

import java.util.List;

public interface MobileQuartzJobManager {
	/**
	 * These three declare plain Exception; the lookup by group, name and trigger does not.
	 */
	void updateMobileQuartzJobById(MobileQuartzJob mobileQuartzJob) throws Exception;

	MobileQuartzJob getMobileQuartzJobById(int id) throws Exception;
	
	List<MobileQuartzJob> queryMobileQuartzJobList() throws Exception;

	/**
	 * Keyed by jobClass, jobMethod and jobGroup, as the DAO reads them.
	 */
	MobileQuartzJob getMobileQuartzJobByJobClassAndMethod(String jobClass,
			String jobMethod, String jobGroup);

}
