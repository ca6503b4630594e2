package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileFocus;
import com.cyrirex.mobile.domain.query.MobileFocusQuery;

import java.util.List;

/**
 * Add and the status and position updates report bad input through the checked
 * MobileManagerException. The queries declare no checked exception.
 */
public interface MobileFocusManager {

	/**
	 * 增加
	 * @param mf
	 * @throws MobileManagerException 如果以下其一符合：
	 * <ul>
	 * <li>mf 为 null</li>
	 * <li>mf.getFocusType() 不是有效值</li>
	 * <li>mf.getKey() 小于等于 0</li>
	 * <li>mf.getKey() 不符合 mf.getFocusType() 指定类型的要求</li>
	 * <li>mf.getName() 的长度超过限制</li>
	 * <li>mf.getCoverImg() 的长度超过限制</li>
	 * </ul>
	 */
	void addMobileFocus(MobileFocus mf) throws MobileManagerException;
	
	/**
	 * No failure conditions are listed for position updates, but callers must still handle
	 * MobileManagerException.
	 */
	void updateMobileFocusPosition(long fid, long position) throws MobileManagerException;
	
	/**
	 * 
	 * @param fid
	 * @param status 焦点图状态值
	 * @throws MobileManagerException 在以下条件符合其一时发生：
	 * <ul>
	 * <li>指定 fid 的 {@link MobileFocus} 对象不存在</li>
	 * <li>status 不是有效的取值</li>
	 * <li>指定 fid 的父级对象没有生效</li> 
	 * </ul>
	 */
	void updateMobileFocusStatus(long fid, int status) throws MobileManagerException;

	/**
	 * 更新
	 * @param mf 转换自 session 对象(前台传入)，故只检查 {@link MobileFocus#getName()} 对象
	 */
	void updateMobileFocus(MobileFocus mf) throws MobileManagerException;
	
	/**
	 * 管理页面调用的分页查询方法
	 * @param query
	 * @return
	 */
	List<MobileFocus> getMobileFocusForPage(MobileFocusQuery query);
	
	/**
	 * 获取生效的焦点图
	 * @param query
	 * 该函数只判断该焦点图的有效性，即自身有效和父级有效
	 * 注意：并不判断该焦点图是否在有效时间内
	 * @return
	 */
	List<MobileFocus> getActiveMobileFocusForPage(MobileFocusQuery query);
	
	/**
	 * Paging total for getMobileFocusForPage; the count of active focus images is
	 * countActiveMobileFocus.
	 */
	Integer countMobileFocus(MobileFocusQuery query);
	
	/**
	 * 获取生效的焦点图数量
	 * @param query
	 * @return
	 */
	Integer countActiveMobileFocus(MobileFocusQuery query);
	
	/**
	 * 此方法不处理成功与否
	 * @param type field for {@link MobileFocus#getFocusType()}
	 * @param key field for {@link MobileFocus#getKey()}
	 * @return
	 */
	MobileFocus getMobileFocusByTypeAndKey(int type, long key);
	
	/**
	 * Looks up by id only, with no active or parent check.
	 */
	MobileFocus getMobileFocusById(long id);
}
