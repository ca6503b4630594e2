package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.UserDeliveryAddress;
import com.cyrirex.mobile.domain.UserTotalFanliJfb;
import com.cyrirex.mobile.domain.push.PushUser;

/**
 * Mobile user operations. checkExistsUserDeliveryAddressByUserId takes a primitive long, so it can
 * never receive null. The other lookups take a boxed Long and can be handed null.
 */
public interface MobileUserManager {

	/**
	 * @param userId 返利用户id
	 * @param productVersion 客户端版本号
	 * @param platform 平台 (android, iphone ...)
	 * @param hasRoot true 时不查版本开关
	 * @return 是否开启分享赚
	 */
	public boolean enableFenZhuan(Long userId,String productVersion,String platform,boolean hasRoot);
	
	/**
	 * 根据用户编号获取返利和集分宝合计金额
	 * @param userId
	 * @return
	 */
	public UserTotalFanliJfb getTotalFanliAndCountJfbByUserId(Long userId);

	/**
	 * 获取PushUser
	 * @param userId
	 * @return
	 */
	public PushUser getLastVisitPushUserByUserId(Long userId);
	
	 /**
     * 查询用户是否存在收货地址
     * @param userId
     * @return
     */
    public boolean checkExistsUserDeliveryAddressByUserId(long userId);
    /**
     * 添加用户收货地址
     * @param userDeliveryAddress
     */
    public void addUserDeliveryAddress(UserDeliveryAddress userDeliveryAddress);
}
