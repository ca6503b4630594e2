/*
 * Decides whether a mobile user may see a feature module, sums a user's rebates into a points
 * figure, passes delivery-address calls to their DAO, and finds a push target for a user.
 * enableFenZhuan pads short version strings and asks appVersionSwitchManager; on platforms other
 * than Android it then asks a per-user switch as well. getLastVisitPushUserByUserId tries today's
 * visit-log table through createPushUser and falls back to the day of the user's stored last
 * visit.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.manager.MallManager;
import com.cyrirex.manager.MasterManager;
import com.cyrirex.manager.TradeManager;
import com.cyrirex.mobile.dao.PushDeviceDAO;
import com.cyrirex.mobile.dao.UserDeliveryAddressDAO;
import com.cyrirex.mobile.domain.UserDeliveryAddress;
import com.cyrirex.mobile.domain.UserTotalFanliJfb;
import com.cyrirex.mobile.domain.push.PushDevice;
import com.cyrirex.mobile.domain.push.PushUser;
import com.cyrirex.mobile.manager.AppVersionSwitchManager;
import com.cyrirex.mobile.manager.MobileJfqManager;
import com.cyrirex.mobile.manager.MobileUserManager;
import com.cyrirex.user.dao.UCMobileUserDAO;
import com.cyrirex.user.dao.UCMobileVisitLogDAO;
import com.cyrirex.user.domain.mobile.MobileUser;
import com.cyrirex.user.domain.mobile.MobileVisitLog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileUserManagerImpl implements MobileUserManager {
	private static final Logger logger = Logger.getLogger(MobileUserManagerImpl.class);
	@Autowired
	private AppVersionSwitchManager appVersionSwitchManager;
	@Autowired
	private MobileJfqManager mobileJfqManager;
	@Autowired
	private MasterManager masterManager;
	@Autowired
	private TradeManager tradeManager;
	@Autowired
	private MallManager mallManager;
	@Autowired 
	private UserDeliveryAddressDAO userDeliveryAddressDAO;
	@Autowired
	private PushDeviceDAO pushDeviceDAO;
	@Autowired
	private UCMobileUserDAO uCMobileUserDAO;
	@Autowired
	private UCMobileVisitLogDAO uCMobileVisitLogDAO;
	
	@Override
	public boolean enableFenZhuan(Long userId,String productVersion,String platform,boolean hasRoot) {
		// 短版本号末尾补0
		if(productVersion != null){
			// Padding applies only when the version does not end in "0", has no "android" in it,
			// and is at most three characters long. For example, "3.2" becomes "3.20", while
			// "3.2.1" and "2.0" are left as they are.
			if(!productVersion.endsWith("0")){
				if(!productVersion.contains("android")){
					if(productVersion.length() > 3){
					}else{
						productVersion = productVersion + "0";
					}	
				}
			}
		}
		// A true hasRoot skips the version check entirely. platform must not be null, since it is
		// lower-cased here and compared below.
		boolean appModuleEnable = hasRoot || appVersionSwitchManager.checkJFQModuleEnable(platform.toLowerCase(),productVersion);
		
		// 不是安卓平台的才需要分组
		if (appModuleEnable && !platform.equalsIgnoreCase("android")) {
			// The per-user answer replaces the version result, so it can turn a true result into
			// false.
			try {
				// 获取后台开关和用户分组
				appModuleEnable = mobileJfqManager.checkFenzPlayEnableByUserId(userId);
			} catch (Exception e) {
				// If the per-user check throws, the error is logged and the earlier true result is
				// returned.
				logger.error("checkFenzPlayEnableByUserId e="+e.getMessage(), e);
			}
		}
		return appModuleEnable;
	}
	@Override
	public UserTotalFanliJfb getTotalFanliAndCountJfbByUserId(Long userId) {
		UserTotalFanliJfb userTotalFanliJfb = new UserTotalFanliJfb();
		String totalFanliText ="";
		Integer countJfb =0;
		try {
			// A null userId skips the sums, so the result carries an empty total text and a count
			// of 0.
			if (userId != null && !userId.equals("")) {
				float tymTotal = tradeManager.getAllFanliAmountByUserId(userId);
				Float mallTotal = mallManager.getMallFanliAmountByUserId(userId);
				// A null mall total fails when it is unboxed here, and the failure is handled by
				// the catch below.
				float totalFanli = tymTotal + mallTotal;
				totalFanliText = masterManager.decimal(String.valueOf(totalFanli), 2);
				// The two-decimal text is multiplied by 100, and intValue drops any fraction. For
				// example, "15.96" gives 1596.
				BigDecimal total = new BigDecimal(totalFanliText);
				BigDecimal countJfbBd = total.multiply(new BigDecimal("100"));
				countJfb = countJfbBd.intValue();
			}
		} catch (Exception e) {
			// On failure, the result holds whatever values were set before the exception. A total
			// text can therefore come back alongside a count of 0.
			logger.error("计算返利错误",e);
		}
		userTotalFanliJfb.setTotalFanli(totalFanliText);
		userTotalFanliJfb.setCountJfb(countJfb+"");
		userTotalFanliJfb.setUserId(userId);
		return userTotalFanliJfb;
	}
	
	@Override
	public boolean checkExistsUserDeliveryAddressByUserId(long userId) {
		return userDeliveryAddressDAO.checkExistsUserDeliveryAddressByUserId(userId);
	}
	
	@Override
	public void addUserDeliveryAddress(UserDeliveryAddress userDeliveryAddress) {
		userDeliveryAddressDAO.addUserDeliveryAddress(userDeliveryAddress);
	}
	
	/**
	 * Earliest day whose visit-log table is queried. Calendar months start at zero, so 7 is the
	 * eighth month, and the time of day is taken from the moment the class loads.
	 */
	private static Date MOBILE_VISIT_LOG_START_TIME = null;
	static {
		Calendar calendar = Calendar.getInstance();
		calendar.set(2014, 7, 19);
		MOBILE_VISIT_LOG_START_TIME = calendar.getTime();
	}
	@Override
	public PushUser getLastVisitPushUserByUserId(Long userId) {
		// userId must not be null, because createPushUser takes a primitive long.
		PushUser user = createPushUser(userId,new Date());
		if(user == null) {
			MobileUser mobileUser = uCMobileUserDAO.getMobileUserByUserId(userId);
			if(mobileUser != null) {
				user = createPushUser(userId,mobileUser.getLastVisitTime());
			}
			
		}
		return user;
	}
	
	private PushUser createPushUser(long userId,final Date date) {
		// Visit logs are read from one table per day, named by the yyyyMMdd string below. Days
		// before MOBILE_VISIT_LOG_START_TIME are never queried.
		if(date == null || date.before(MOBILE_VISIT_LOG_START_TIME) ) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String tableId = sdf.format(date);
		PushUser user = null;
		MobileVisitLog visitLog = uCMobileVisitLogDAO.getLastMobileVisitLogByUserId(userId,tableId);
		// A log without a cookie yields null. A token on the log itself is preferred; otherwise
		// the last push device recorded for the log's cookie supplies the token and version.
		if(visitLog != null && !Tf8StringUtils.isEmpty(visitLog.getCookie())) {
			if(!Tf8StringUtils.isEmpty(visitLog.getDeviceToken())) {
				user = new PushUser();
				user.setDeviceToken(visitLog.getDeviceToken());
				user.setProductVersion(visitLog.getProductVersion());
				user.setStatus(1);
				user.setUserId(userId);
			} else {
				PushDevice device = pushDeviceDAO.getLastVisitPushDeviceByCookie(visitLog.getCookie());
				if(device != null) {
					user = new PushUser();
					user.setDeviceToken(device.getDeviceToken());
					user.setProductVersion(device.getProductVersion());
					user.setStatus(1);
					user.setUserId(userId);
				}
			}
		}
		return user;
	}
}
