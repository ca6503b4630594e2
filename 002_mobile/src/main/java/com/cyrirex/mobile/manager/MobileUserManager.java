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
	 * @param userId 返利用户id userId非0 nickName为null
	 * 或者  userId为0 nickName非null
	 * @param nick 淘宝昵称
	 * @param userToken 用户token
	 * @param isUser true 表示用户按照标准写成了正式用户，那么 false 是撤销待验证标志
	 * @return 成功和失败
	 */
	public boolean enableFenZhuan(Long userId,String nick,String userToken,boolean isUser);
	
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
