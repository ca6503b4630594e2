package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * Risk-control thresholds. All five are primitive longs, so an unset limit reads as 0, and callers
 * cannot tell a missing setting from an explicit zero. appLimitPeriod and appLimitThreshold are
 * set independently, and nothing here ties one to the other.
 */
public class JfqControlParams extends BaseDO {


    private static final long serialVersionUID = 1673031924993631733L;
	/**
	 * 用户每天每个产品的风控阈值
	 */
	private long userEveryDayLimit;

	/**
	 * 产品每天每个ip下的风控阈值
	 */
	private long ipEveryDayLimit;
	
	/**
	 * ip+app维度每天风控
	 */
	private long ipAppEveryDayLimit;
	
	/**
	 * 单个应用限制时间段
	 */
	private long appLimitPeriod;
	
	/**
	 * 单个应用阀值
	 */
	private long appLimitThreshold ;

	/**
	 * @return the userEveryDayLimit
	 */
	public long getUserEveryDayLimit() {
		return userEveryDayLimit;
	}

	/**
	 * @param userEveryDayLimit the userEveryDayLimit to set
	 */
	public void setUserEveryDayLimit(long userEveryDayLimit) {
		this.userEveryDayLimit = userEveryDayLimit;
	}

	/**
	 * @return the ipEveryDayLimit
	 */
	public long getIpEveryDayLimit() {
		return ipEveryDayLimit;
	}

	/**
	 * @param ipEveryDayLimit the ipEveryDayLimit to set
	 */
	public void setIpEveryDayLimit(long ipEveryDayLimit) {
		this.ipEveryDayLimit = ipEveryDayLimit;
	}

	/**
	 * @return the ipAppEveryDayLimit
	 */
	public long getIpAppEveryDayLimit() {
		return ipAppEveryDayLimit;
	}

	/**
	 * @param ipAppEveryDayLimit the ipAppEveryDayLimit to set
	 */
	public void setIpAppEveryDayLimit(long ipAppEveryDayLimit) {
		this.ipAppEveryDayLimit = ipAppEveryDayLimit;
	}

	/**
	 * @return the appLimitPeriod
	 */
	public long getAppLimitPeriod() {
		return appLimitPeriod;
	}

	/**
	 * @param appLimitPeriod the appLimitPeriod to set
	 */
	public void setAppLimitPeriod(long appLimitPeriod) {
		this.appLimitPeriod = appLimitPeriod;
	}

	/**
	 * @return the appLimitThreshold
	 */
	public long getAppLimitThreshold() {
		return appLimitThreshold;
	}

	/**
	 * @param appLimitThreshold the appLimitThreshold to set
	 */
	public void setAppLimitThreshold(long appLimitThreshold) {
		this.appLimitThreshold = appLimitThreshold;
	}

}
