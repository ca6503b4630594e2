/*
 * Stores client devices and finds them by cookie, mobile id, client, IFA, MAC or long id. It also
 * checks whether a device exists, fetches the latest device for a MAC or IFA, and lists devices
 * within a minute-based time limit that have an IFA.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.user.domain.mobile.MobileDevice;

import java.util.List;
import java.util.Map;

public interface MobileFenzDeviceManager {
	
	/**
	 * Returns a String and can throw MobileManagerException; the product id is passed alongside
	 * the client-supplied device.
	 */
	public String saveMobileDevice(MobileDevice deviceFromClient,String productId) throws MobileManagerException;

	public MobileDevice getMobileDeviceByCookie(String cookie);
	
	public MobileDevice getMobileDeviceByMobileId(String mobileId);
	
	public MobileDevice getMobileDeviceByClient(String client);
	
	public void addMobileDevice(MobileDevice mobileDevice);
	
	public MobileDevice getMobileDeviceByIfa(String ifa);
	
	public MobileDevice getMobileDeviceByMac(String mac);
	
	public List<MobileDevice> findMobileDevicesWithTimeLimitAndIfaIsNotNull(int delayMinute);
	
	public void updateMobileDeviceReferById(long deviceId, String refer);
	
	public boolean existsMobileDeviceWithMacOrIfa(String ifaOrMac);
	
	public MobileDevice getMobileDeviceById(long id);
	
	public boolean existsMobileDeviceWithIfa(String ifa);

	public MobileDevice getLastestMobileDeviceByMac(String mac);

	public MobileDevice getLastestMobileDeviceByIfa(String ifa);
	
	/**
	 * Takes a whole array of IDFA strings at once and returns one String-to-String map for the
	 * batch.
	 */
	public Map<String, String> getComparedIdfaResultMapByBatch(String[] idfas) ;
}
