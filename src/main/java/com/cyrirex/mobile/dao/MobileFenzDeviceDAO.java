/*
 * Declares storage and lookups for MobileDevice records: devices are found by id, cookie, mobile
 * id, ifa or mac, where ifa and mac lookups return lists and the newest-record variants return one
 * device, alongside updates of refer and last visit time.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.user.domain.mobile.MobileDevice;

import java.util.Date;
import java.util.List;

public interface MobileFenzDeviceDAO {

	void addMobileDevice(MobileDevice mobileDevice);

	void updateMobileDeviceByIdForVisitLog(MobileDevice mobileDevice);

	MobileDevice getMobileDeviceById(long deviceId);

	MobileDevice getMobileDeviceByCookie(String cookie);

	MobileDevice getMobileDeviceByMobileId(String mobileId);

	List<MobileDevice> getMobileDevicesByIfa(String ifa);

	List<MobileDevice> getMobileDevicesByMac(String mac);

	void updateMobileDeviceReferById(long id,String refer);

	/**
	 * minutes sets the time window of the search.
	 */
	List<MobileDevice> findMobileDevicesWithTimeLimitAndIfaIsNotNull(int minutes);

	boolean existsMobileDeviceWithMacOrIfa(String macOrIfa);

	/**
	 * The single lastVisitTime is paired with the whole idList in one call.
	 */
	void batchUpdateMobileDeviceLastVisitTime(Date lastVisitTime, List<Long> idList);
    /**
     * 查询是否有相同的ifa信息
     */
    boolean existsMobileDeviceWithIfa(String ifa);
    
    /**
     * 根据mac查询最新的一条信息
     */
	public MobileDevice getLastestMobileDeviceByMac(String mac);
	
	/**
	 * 根据ifa查询最新的一条信息
	 */
	public MobileDevice getLastestMobileDeviceByIfa(String ifa);
	
	List<String> getExistIdfaByBatch(String[] idfas);
}
