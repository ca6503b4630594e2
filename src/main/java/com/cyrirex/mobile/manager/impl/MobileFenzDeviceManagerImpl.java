/*
 * Registers mobile devices, hands each one a cookie that identifies it, and wraps lookups on the
 * device DAO. A client that sends a cookie is either answered from the in-memory bloom filter or
 * checked against the stored record. A client without a cookie is matched by mobileId, then by
 * MAC, and also by IFA for iOS product ids; a match is reported by throwing RepeatDeviceException
 * with the stored cookie. Only when nothing matches is a record inserted, with an id from the
 * sequence and a new cookie. The bloom filter is shared by every call on this instance, and the
 * recognising and inserting paths feed it with the device's hashKey().
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.common.filter.DailyRollingBloomFilter;
import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.common.utils.codec.Md5Encrypt;
import com.cyrirex.dao.SequenceDAO;
import com.cyrirex.mobile.dao.MobileFenzDeviceDAO;
import com.cyrirex.mobile.domain.RepeatDeviceException;
import com.cyrirex.mobile.manager.MobileFenzDeviceManager;
import com.cyrirex.mobile.manager.MobileManagerException;
import com.cyrirex.user.domain.mobile.MobileDevice;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileFenzDeviceManagerImpl implements MobileFenzDeviceManager {
	private static final Logger logger = Logger.getLogger("fenz_log");
	@Autowired
	private MobileFenzDeviceDAO mobileFenzDeviceDAO;
	
	@Autowired
	private SequenceDAO sequenceDAO;
	
	/**
	 * Sized for 10000000 entries. A hit lets saveMobileDevice return the client's cookie without
	 * any database read.
	 */
	private final DailyRollingBloomFilter bloomFilter = new DailyRollingBloomFilter(10000000);

	@Override
	public String saveMobileDevice(MobileDevice deviceFromClient,String productId)
			throws MobileManagerException {
		// Both arguments are required, since productId is lowercased later in isIos.
		if (deviceFromClient == null || productId == null) {
			throw new MobileManagerException("无线设备入库失败:参数错误");
		}
        
		if (isCookieValid(deviceFromClient)) {
			// On a filter hit the cookie is returned as sent, with no check that a stored record
			// has it.
			if (deviceFiltered(deviceFromClient)) {
				return deviceFromClient.getCookie();
			}
			// A cookie that misses the filter is looked up in the database, and the call fails if
			// no record has it.
			return processOldDevice(deviceFromClient);
		}
		return processNewDevice(deviceFromClient,productId);
	}
	
	/**
	 * 判断产品ID是否为iOS设备
	 */
	private boolean isIos(String productId){
		// Lowercasing lets "iPhone" or "IPAD" match too. Any id containing either substring counts
		// as iOS.
		productId=productId.toLowerCase();
		if(productId.contains("iphone") || productId.contains("ipad")){
			return true;
		}
		return false;
		
	}

	private boolean isCookieValid(MobileDevice mobileDevice) {
		if ((mobileDevice != null)
				&& (!Tf8StringUtils.isEmpty(mobileDevice.getCookie())))
			return true;

		return false;
	}

	private boolean isMobileIdValid(MobileDevice mobileDevice) {
		if ((mobileDevice != null)
				&& (!Tf8StringUtils.isEmpty(mobileDevice.getMobileId())))
			return true;

		return false;
	}

	private boolean isMacValid(MobileDevice mobileDevice) {
		if ((mobileDevice != null)
				&& (!Tf8StringUtils.isEmpty(mobileDevice.getMac()))) {
			String mac = mobileDevice.getMac();
			// Seventeen characters fits six colon-separated octets such as "aa:bb:cc:dd:ee:ff".
			// Only the length is checked, not the format, and the all-zero address is refused.
			if ((mac.length() == 17) && !("00:00:00:00:00:00".equals(mac)))
				return true;

			return false;
		}
		return false;
	}

	private boolean isIfaValid(MobileDevice mobileDevice) {
		if ((mobileDevice != null)
				&& (!Tf8StringUtils.isEmpty(mobileDevice.getIfa())))
			return true;

		return false;
	}

	private boolean deviceFiltered(MobileDevice deviceFromClient) {
		if ((deviceFromClient == null)
				|| (Tf8StringUtils.isEmpty(deviceFromClient.getCookie())))
			return false;
		// The filter is queried with the cookie but filled through addToFilter with hashKey(), so
		// a hit depends on what hashKey returns.
		return this.bloomFilter.contains(deviceFromClient.getCookie());
	}

	private void addToFilter(MobileDevice device) {
		// Devices whose hashKey() is null are never put in the filter.
		if (device.hashKey() == null)
			return;
		this.bloomFilter.put(device.hashKey());
	}

	private String processOldDevice(MobileDevice deviceFromClient) throws MobileManagerException{
		MobileDevice deviceFromDb = this.mobileFenzDeviceDAO.getMobileDeviceByCookie(deviceFromClient.getCookie());
		if (deviceFromDb == null)
			throw new MobileManagerException(String.format("当前设备的cookie[%s]无效.", deviceFromClient.getCookie()));
		// The device is added to the filter only after the database confirms its cookie, so its
		// next save can skip the read.
		addToFilter(deviceFromClient);
		return deviceFromClient.getCookie();
	}

	private String processNewDevice(MobileDevice deviceFromClient,
			String productId) throws MobileManagerException {
		// A device with no cookie must carry a mobileId, or the save fails before any lookup.
		if (!isMobileIdValid(deviceFromClient)) {
			throw new MobileManagerException("无线设备新增失败:mobileId is valid");
		}
		MobileDevice deviceFromDb = this.mobileFenzDeviceDAO
				.getMobileDeviceByMobileId(deviceFromClient.getMobileId());
		if (deviceFromDb != null) {
			addToFilter(deviceFromClient);
			// The caller gets the existing cookie only through this exception, not through a
			// return value.
			throw new RepeatDeviceException(deviceFromDb.getCookie(), "mobileId");
		}
		if(isIos(productId)){//如果是ios
			   // On iOS the MAC 02:00:00:00:00:00 is skipped as well as the cases isMacValid
			   // refuses. A MAC match is tried before IFA, so it wins when both would match.
			   if ((isMacValid(deviceFromClient))&&(!"02:00:00:00:00:00".equals(deviceFromClient.getMac()))) {
					String cookie = processOldDeviceByMac(deviceFromClient);
					if (cookie != null) {
						addToFilter(deviceFromClient);
						throw new RepeatDeviceException(cookie, "mac");
					}
				}
				if (isIfaValid(deviceFromClient)) {
					String cookie = processOldDeviceByIfa(deviceFromClient);
					if (cookie != null) {
						addToFilter(deviceFromClient);
						throw new RepeatDeviceException(cookie, "ifa");
					}
				}
		}else{//非iphone机型
			// Non-iOS devices are matched by MAC only, and IFA is ignored.
			if (isMacValid(deviceFromClient)) {
				String cookie = processOldDeviceByMac(deviceFromClient);
				if (cookie != null) {
					addToFilter(deviceFromClient);
					throw new RepeatDeviceException(cookie, "mac");
				}
			}
		}
	

		return insertNewMobileDevice(deviceFromClient);
	}

	private String processOldDeviceByMac(MobileDevice deviceFromClient) {
		List<MobileDevice> devices = this.mobileFenzDeviceDAO.getMobileDevicesByMac(deviceFromClient.getMac());
		// Only a single match counts. With zero rows, or two rows sharing a MAC, this returns null
		// and the caller goes on to insert a new device.
		if ((devices != null) && (devices.size() == 1)) {
			return devices.get(0).getCookie();
		}
		if (logger.isDebugEnabled()) {
			logger.debug(String.format("[Device]根据MAC【%s】无法获取唯一记录.", deviceFromClient.getMac()));
		}

		return null;
	}

	private String processOldDeviceByIfa(MobileDevice deviceFromClient) {
		List<MobileDevice> devices = this.mobileFenzDeviceDAO.getMobileDevicesByIfa(deviceFromClient.getIfa());
		// Same rule as the MAC lookup: an IFA held by several records is treated as no match.
		if ((devices != null) && (devices.size() == 1)) {
			return devices.get(0).getCookie();
		}
		if (logger.isDebugEnabled()) {
			logger.debug(String.format("[Device]根据IFA【%s】无法获取唯一记录.", deviceFromClient.getIfa()));
		}

		return null;
	}

	private String insertNewMobileDevice(MobileDevice deviceFromClient) throws MobileManagerException {
		String uuid = UUID.randomUUID().toString();
		// The cookie is the MD5 of the MAC followed by the fresh UUID. A null MAC concatenates as
		// the text "null", and the random UUID keeps cookies distinct.
		String cookie = Md5Encrypt.md5(deviceFromClient.getMac()
				+ uuid, "utf-8");
		deviceFromClient.setUuid(uuid);
		deviceFromClient.setCookie(cookie);
		deviceFromClient.setFirstVisitTime(new Date());
		deviceFromClient.setIsUpdated(1);
		// The insert comes before addToFilter, so a failed insert leaves the filter untouched and
		// the exception stops the cookie from being returned.
		addDevice(deviceFromClient);
		addToFilter(deviceFromClient);
		return cookie;
	}

	private void addDevice(MobileDevice deviceFromClient) throws MobileManagerException {
		// The id comes from the sequence before the insert. If addMobileDevice throws, the error
		// is logged and the save fails, so no cookie is handed out for a device not stored.
		long deviceId = this.sequenceDAO.next("fenz_mobile_device");
		deviceFromClient.setId(deviceId);
		try {
			this.mobileFenzDeviceDAO.addMobileDevice(deviceFromClient);
		} catch (Exception e) {
			logger.error("addDevice到mobile失败: ", e);
			throw new MobileManagerException("无线设备新增失败", e);
		}
	}

	@Override
	public MobileDevice getMobileDeviceByCookie(String cookie) {
		// Blank input returns null without reaching the DAO. The other lookups that check isBlank
		// do the same.
		if (Tf8StringUtils.isBlank(cookie)) {
			return null;
		}
		return this.mobileFenzDeviceDAO.getMobileDeviceByCookie(cookie);
	}

	@Override
	public MobileDevice getMobileDeviceByMobileId(String mobileId) {
		if (Tf8StringUtils.isBlank(mobileId)) {
			return null;
		}
		return this.mobileFenzDeviceDAO.getMobileDeviceByMobileId(mobileId);
	}

	@Override
	public MobileDevice getMobileDeviceByClient(String client) {
		MobileDevice device = null;
		if (!Tf8StringUtils.isBlank(client)) {
            // The string's length picks the field. A 36-character UUID-style IFA goes to the IFA
            // lookup, while a 17-character MAC such as "aa:bb:cc:dd:ee:ff" goes to the MAC lookup.
            if (client.length() > 17) {
                device = mobileFenzDeviceDAO.getLastestMobileDeviceByIfa(client);
            } else {
                device = mobileFenzDeviceDAO.getLastestMobileDeviceByMac(client);
            }
        }
        
        return device;
	}

	@Override
	public void addMobileDevice(MobileDevice mobileDevice) {
		// Unlike saveMobileDevice, this inserts as given: no id from the sequence, no cookie, no
		// duplicate check and no filter update.
		this.mobileFenzDeviceDAO.addMobileDevice(mobileDevice);
	}

	@Override
	public MobileDevice getMobileDeviceByIfa(String ifa) {
		if (Tf8StringUtils.isBlank(ifa)) {
			return null;
		}
		return this.mobileFenzDeviceDAO.getLastestMobileDeviceByIfa(ifa);
	}

	@Override
	public MobileDevice getMobileDeviceByMac(String mac) {
		if (Tf8StringUtils.isBlank(mac)) {
			return null;
		}
		return this.mobileFenzDeviceDAO.getLastestMobileDeviceByMac(mac);
	}

	@Override
	public List<MobileDevice> findMobileDevicesWithTimeLimitAndIfaIsNotNull(
			int delayMinute) {

		return this.mobileFenzDeviceDAO
				.findMobileDevicesWithTimeLimitAndIfaIsNotNull(delayMinute);
	}

	@Override
	public void updateMobileDeviceReferById(long deviceId, String refer) {
		this.mobileFenzDeviceDAO.updateMobileDeviceReferById(deviceId, refer);
	}

	@Override
	public boolean existsMobileDeviceWithMacOrIfa(String ifaOrMac) {

		return this.mobileFenzDeviceDAO.existsMobileDeviceWithMacOrIfa(ifaOrMac);
	}

	@Override
	public MobileDevice getMobileDeviceById(long id) {

		return this.mobileFenzDeviceDAO.getMobileDeviceById(id);
	}

	@Override
	public boolean existsMobileDeviceWithIfa(String ifa) {

		return this.mobileFenzDeviceDAO.existsMobileDeviceWithIfa(ifa);
	}

	@Override
	public MobileDevice getLastestMobileDeviceByMac(String mac) {

		return this.mobileFenzDeviceDAO.getLastestMobileDeviceByMac(mac);
	}

	@Override
	public MobileDevice getLastestMobileDeviceByIfa(String ifa) {

		return this.mobileFenzDeviceDAO.getLastestMobileDeviceByIfa(ifa);
	}
	
	//批量查询键值对方法服务
    @SuppressWarnings("unchecked")
	public  Map<String, String> getComparedIdfaResultMapByBatch(String[] idfas){
    	
    	// Maps each input IDFA to "1" if the DAO reports it stored and "0" otherwise. Empty or
    	// null input gives an empty map.
    	Map<String, String> map=new HashMap<String, String>();
    	if(idfas==null || idfas.length==0){
    		return map;
    	}
    	List<String> list=mobileFenzDeviceDAO.getExistIdfaByBatch(idfas);
    	
    	// An empty result means none exist, so every input gets "0".
    	if(CollectionUtils.isEmpty(list)){
    		for(String idfa:idfas){
    			map.put(idfa, "0");
    		}
    		return map;
    	}
    	
    	// A set gives constant-time membership per input. A duplicate IDFA in the input becomes a
    	// single key in the map.
    	Set<String> set=new HashSet<String>(list);
    	
    	for(String idfa:idfas){
    		map.put(idfa, set.contains(idfa)?"1":"0");
    	}
    	
    	return map;
    }

}
