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

/**
 * Scene, item, channel and attention lookups are mostly keyed by date or kill time.
 */
public interface MobileSeckillManager {

	List<MobileSeckillScene> getActiveMobileSeckillSceneList();

	MobileSeckillScene getMobileSeckillSceneFortoday(Date today);

	/**
	 * Same date query as getMobileSeckillItemListByDateForMaster, which has a separate method
	 * name.
	 */
	List<MobileSeckillItem> getMobileSeckillItemListByDate(Date queryDate);
	
	List<MobileSeckillItem> getMobileSeckillItemListByDateForMaster(Date queryDate);
	
	/**
	 * type is an int here. The code-item lookup below takes no type.
	 */
	MobileSeckillItem getMobileSeckillItemByItemIdAndKillTime(long itemId,
			Date queryDate, int type);
	
	MobileSeckillItem getMobileSeckillItemById(long seckillItemId);
	
	/**
	 * Keyed by key, while getCodeItemNum is keyed by id.
	 */
	int getSeckillItemNum(long key);

	int getCodeItemNum(long id);

	/**
	 * @param endTime
	 * @param seckillItemId
	 * @param totalNum
	 * @return
	 */
	boolean updateSeckillItemNum(Date endTime, long seckillItemId, long totalNum);

	/**
	 * Takes the MobileExchangeCode item plus the id. updateSeckillItemNum takes an end time
	 * instead.
	 */
	boolean updateCodeItemNum(MobileExchangeCode item, long codeItemId, long totalNum);

	/**
	 * Returns the cache DTO, not a MobileSeckillItem.
	 */
	MobileSeckillItemCacheDTO getSeckillItemFromCache(long id);

	MobileSeckillTaskConfig getMobileSeckillTaskConfigByKillDate(Date today);

	MobileSeckillChannel getMobileSeckillChannelById(long channelId);

	List<MobileSeckillChannel> getAllMobileSeckillChannel();

	/**
	 * Paired with existMobileSceneConfigByDate below; both answer per date.
	 */
	boolean existNoMobileSceneByDate(Date date);

	String getSeckillResultByKillTimeAndItemId(Date killTime, long itemId);

	boolean existMobileSceneConfigByDate(Date lastDay);

	void insertMobileSeckillAttention(MobileSeckillAttention attention);
	
	/**
	 * 获取专场关注人数
	 * @param seckillType
	 * @param itemId
	 * @return
	 */
	int countMobileSeckillAttentionByCondition(int seckillType, long itemId);
	
	/**
	 * The parameter is named onlyCode but accepts any SeckillItemType value.
	 */
	List<MobileSeckillItem> getActiveItemListByDateAndType(Date queryDate, SeckillItemType onlyCode);

	/**
	 * Looks up by item id and code kill time only, with no type argument.
	 */
	MobileSeckillItem getCodeItemByItemIdAndKillTime(long itemId, Date codeKillTime);
}
