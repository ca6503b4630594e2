/*
 * Reads and writes MobileDevice rows via named statements marked Fenz, mostly by handing one
 * statement id and one parameter to an inherited GenericDAO helper. The add, the visit-log update
 * and the lookups by id, cookie, mobile id, ifa or mac reject missing input with
 * MasterDAOException; the other methods never throw it. The batch visit-time update packs its ids
 * into one comma-separated string.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.MobileFenzDeviceDAO;
import com.cyrirex.user.domain.mobile.MobileDevice;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileFenzDeviceDAOImpl extends GenericDAO<MobileDevice> implements MobileFenzDeviceDAO {

	@Override
	public void addMobileDevice(MobileDevice mobileDevice) {
		if (mobileDevice == null) {
			throw new MasterDAOException("mobileDevice is invalid");
		}
		insert("addFenzMobileDevice", mobileDevice);
	}

	@Override
	public void updateMobileDeviceByIdForVisitLog(MobileDevice mobileDevice) {
		// The update needs a positive id and a non-null last visit time; no other field is
		// checked.
		if (mobileDevice == null || mobileDevice.getId() <= 0 || mobileDevice.getLastVisitTime() == null) {
			throw new MasterDAOException("mobileDevice is invalid.");
		}
		update("updateFenzMobileDeviceByIdForVisitLog", mobileDevice);
	}

	@Override
	public MobileDevice getMobileDeviceById(long id) {
		// Ids of 0 or below are rejected before any statement runs.
		if(id <= 0){
			throw new MasterDAOException("device id is invalid: " + id);
		}
		return selectOne("getFenzMobileDeviceById", id);
	}

	@Override
	public MobileDevice getMobileDeviceByCookie(String cookie) {
		if(Tf8StringUtils.isEmpty(cookie)){
			throw new MasterDAOException("cookie is null.");
		}
		return selectOne("getFenzMobileDeviceByCookie", cookie);
	}

	@Override
	public MobileDevice getMobileDeviceByMobileId(String mobileId) {
		if(Tf8StringUtils.isEmpty(mobileId)){
			throw new MasterDAOException("mobile_id is null.");
		}
		return selectOne("getFenzMobileDeviceByMobileId", mobileId);
	}

	@Override
	public List<MobileDevice> getMobileDevicesByIfa(String ifa) {
		if(Tf8StringUtils.isEmpty(ifa)){
			throw new MasterDAOException("ifa is null.");
		}
		return selectList("getFenzMobileDevicesByIfa", ifa);
	}

	@Override
	public List<MobileDevice> getMobileDevicesByMac(String mac) {
		if(Tf8StringUtils.isEmpty(mac)){
			throw new MasterDAOException("mac is null.");
		}
		return selectList("getFenzMobileDevicesByMac", mac);
	}

	@Override
	public void updateMobileDeviceReferById(long deviceId, String refer) {
		// Builds a probe device with only id and refer set, so every other field reaches the
		// statement at its default value; neither argument is checked.
		MobileDevice mobileDevice = new MobileDevice();
		mobileDevice.setId(deviceId);
		mobileDevice.setRefer(refer);
		update("updateFenzMobileDeviceReferById", mobileDevice);
	}

	@Override
	public List<MobileDevice> findMobileDevicesWithTimeLimitAndIfaIsNotNull(int minutes) {
		return selectList("findFenzMobileDevicesWithTimeLimitAndIfaIsNotNull", minutes);
	}

	@Override
	public boolean existsMobileDeviceWithMacOrIfa(String macOrIfa) {
		return exists("existsFenzMobileDeviceWithMacOrIfa", macOrIfa);
	}
	
	@Override
	public void batchUpdateMobileDeviceLastVisitTime(Date lastVisitTime, List<Long> idList) {
		// A missing time or an empty id list is a silent no-op rather than an error, unlike the
		// single-device update above.
		if (lastVisitTime == null || idList == null || idList.isEmpty()) {
			return;
		}

		StringBuffer sb = new StringBuffer();
		// Each id is unboxed, so idList must hold no null elements; the ids [3, 7, 9] build
		// "3,7,9,".
		for (long id : idList) {
			sb.append(id).append(",");
		}

		String idStr = sb.toString();
		// Drops the trailing comma, giving "3,7,9", which the statement receives under the key
		// idStr next to lastVisitTime.
		if (idStr.length() > 0) {
			idStr = idStr.substring(0, idStr.length() - 1);
		}

		Map<String, Object> paramMap = new HashMap<String, Object>(4);
		paramMap.put("lastVisitTime", lastVisitTime);
		paramMap.put("idStr", idStr);

		super.update("batchUpdateFenzMobileDeviceLastVisitTime", paramMap);
	}
	
	@Override
	public boolean existsMobileDeviceWithIfa(String ifa) {
		return exists("existsFenzMobileDeviceWithIfa", ifa);
	}
	
	@Override
	public MobileDevice getLastestMobileDeviceByMac(String mac) {
		return selectOne("getLastestFenzMobileDeviceByMac", mac);
	}

	@Override
	public MobileDevice getLastestMobileDeviceByIfa(String ifa) {
		return selectOne("getLastestFenzMobileDeviceByIfa", ifa);
	}

	@Override
	public List<String> getExistIdfaByBatch(String[] idfas) {
		// Skips the typed helpers and calls SqlMapClientTemplate.queryForList with the whole idfas
		// array as one parameter, returning the list of strings the statement yields.
		return getSqlMapClientTemplate().queryForList(
				getWholeSqlId("getFenzExistIdfaByBatch"), idfas);
	}
	
}
