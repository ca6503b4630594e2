package com.cyrirex.mobile.manager;

import com.cyrirex.common.MobileTradeStatus;
import com.cyrirex.fanli.domain.MobileTrade;

import java.util.Date;
import java.util.List;

public interface MobileTradeManager {
	
	void addMobileTrade(MobileTrade trade);
	
	void updateMobileTradeByTradeId(MobileTrade trade);
	
	/**
	 * tradeId keys both the existence check and the lookup below.
	 */
	boolean existMobileTradeByTypeId(long tradeId);
	
	MobileTrade getMobileTradeByTypeId(long tradeId);

	List<MobileTrade> getMobileTradeByParentTradeId(long parentTradeId);

	/**
	 * Reads history from startTime onward, capped at limit rows.
	 */
	List<MobileTrade> getHisTradeByTradeCreateTime(Date startTime, int limit);

	/**
	 * 删除订单
	 * @param id
	 */
	void deleteMobileTradeById(long id);

	void insertHisMobileTrade(MobileTrade trade);

	/**
	 * Both history checks take the yearMonth suffix of the history table as tableName.
	 */
	boolean existHisMobileTradeByTradeId(long tradeId, String tableName);

	boolean existHisMobileTradeByParentTradeId(long parentTradeId, String tableName);

	/**
	 * 按条件查询历史订单
	 * @param userId
	 * @param itemId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<MobileTrade> getHisTradeByTradeInfo(Long userId, Long itemId, Date startTime, Date endTime);

	/**
	 * 更新用户订单
	 * @param parentTradeId
	 * @param itemId
	 * @param status
	 * @return
	 */
	public int updateMobileTradeStatusByParent(long parentTradeId, long itemId, String status);

	/**
	 * 创建订单跟踪记录
	 * @param mobileTradeList
	 * @return
	 */
	public int createOrderTrack(List<MobileTrade> mobileTradeList);

	/**
	 * 获取用户订单
	 * @param startId
	 * @param startUpdateTime
	 * @param endUpdateTime
	 * @param statusArray
	 * @param size
	 * @return
	 */
	List<MobileTrade> getMobileTrade(long startId, Date startUpdateTime, 
			Date endUpdateTime, MobileTradeStatus[] statusArray, int size);

	/**
	 * Returns an int from the track time update of a user's trades, like the status update by parent.
	 */
	int updateMobileTradeTrackTime(long userId, Date time);

	/**
	 * A single long argument is the user id here, while the other getMobileTrade overload starts
	 * with startId.
	 */
	List<MobileTrade> getMobileTrade(long userId);
	
	/**
	 * 获取指定用户，指定商品的订单信息
	 * @param userId
	 * @param itemId
	 * @return
	 */
	List<MobileTrade> getMobileTradeByUserIdAndItemId(long userId, long itemId);
	
}
