package com.cyrirex.manager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.domain.MobileSecKillQualifications;

/**
 * Stand-in for the platform's seckill qualification service, over the table mobile_seckill_qualifications.
 */
public class MobileSecKillQualificationsManager extends GenericDAO<MobileSecKillQualifications> {

	/** Stores the qualification; its create time is now unless set. */
	public void addSecKillQualifications(MobileSecKillQualifications qualifications) {
		if (qualifications.getCreateTime() == null) {
			qualifications.setCreateTime(new Date());
		}
		insert("addSecKillQualifications", qualifications);
	}

	/** The latest qualification of the item for the kill time, or null. */
	public MobileSecKillQualifications getLastQualificationsByKillTimeAndItemId(Date killTime, long itemId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("killTime", killTime);
		params.put("itemId", itemId);
		return selectOne("getLastQualificationsByKillTimeAndItemId", params);
	}
}
