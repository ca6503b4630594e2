/*
 * Declares the client side of seckill. It covers reading active scenes and a day's scene, listing
 * a day's items, and looking up items by id or by item id and kill time. It also covers reading
 * and updating remaining counts for normal and exchange-code items, a cached item view, channels,
 * task configs, and attention records with a count.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.constant.SeckillItemType;
import com.cyrirex.mobile.domain.MobileExchangeCode;
import com.cyrirex.mobile.domain.seckill.MobileSeckillAttention;
import com.cyrirex.mobile.domain.seckill.MobileSeckillChannel;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItem;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItemCacheDTO;
import com.cyrirex.mobile.domain.seckill.MobileSeckillScene;
import com.cyrirex.mobile.domain.seckill.MobileSeckillTaskConfig;

import java.util.Date;
import java.util.List;

public interface MobileSeckillManager {

	List<MobileSeckillScene> getActiveMobileSeckillSceneList();

	MobileSeckillScene getMobileSeckillSceneFortoday(Date today);

	List<MobileSeckillItem> getMobileSeckillItemListByDate(Date date);
	
	/**
	 * Takes the same argument as getMobileSeckillItemListByDate, so only the ForMaster name
	 * decides which of the two lookups runs.
	 */
	List<MobileSeckillItem> getMobileSeckillItemListByDateForMaster(Date date);
	
	MobileSeckillItem getMobileSeckillItemByItemIdAndKillTime(long itemId,
			Date killTime, int type);
	
	MobileSeckillItem getMobileSeckillItemById(long id);
	
	/**
	 * Pairs with getCodeItemNum for exchange-code items. The matching update methods below report
	 * their outcome as a boolean with no declared exception, so callers need to check it.
	 */
	int getSeckillItemNum(long seckillItemId);

	int getCodeItemNum(long seckillItemId);

	/**
	 * @param killTime
	 * @param seckillItemId
	 * @param userId
	 * @return
	 */
	boolean updateSeckillItemNum(Date killTime, long seckillItemId, long userId);

	/**
	 * Takes the MobileExchangeCode plus the id. updateSeckillItemNum takes a kill time
	 * instead.
	 */
	boolean updateCodeItemNum(MobileExchangeCode exchangeCode, long seckillItemId, long userId);

	MobileSeckillItemCacheDTO getSeckillItemFromCache(long seckillItemId);

	MobileSeckillTaskConfig getMobileSeckillTaskConfigByKillDate(Date killDate);

	MobileSeckillChannel getMobileSeckillChannelById(long id);

	List<MobileSeckillChannel> getAllMobileSeckillChannel();

	/**
	 * existNoMobileSceneByDate carries a negation in its name while existMobileSceneConfigByDate
	 * does not, so their boolean results are not interchangeable.
	 */
	boolean existNoMobileSceneByDate(Date today);

	String getSeckillResultByKillTimeAndItemId(Date killTime, long itemId);

	boolean existMobileSceneConfigByDate(Date date);

	void insertMobileSeckillAttention(MobileSeckillAttention mobileSeckillAttention);
	
	/**
	 * 获取专场关注人数
	 * @param actionType
	 * @param seckillItemId
	 * @return
	 */
	int countMobileSeckillAttentionByCondition(int actionType, long seckillItemId);
	
	List<MobileSeckillItem> getActiveItemListByDateAndType(Date date, SeckillItemType type);

	MobileSeckillItem getCodeItemByItemIdAndKillTime(long itemId, Date killTime);
}
