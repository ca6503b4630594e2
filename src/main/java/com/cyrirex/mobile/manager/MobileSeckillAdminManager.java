/*
 * Declares the admin side of seckill: adding and updating scenes, task configs and items, and
 * changing an item's status. Paged item views pair a list call with a count on the same
 * SecItemQuery.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.query.SecItemQuery;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItem;
import com.cyrirex.mobile.domain.seckill.MobileSeckillScene;
import com.cyrirex.mobile.domain.seckill.MobileSeckillTaskConfig;

import java.util.Date;
import java.util.List;

public interface MobileSeckillAdminManager {
	
	void addMobileSeckillConfig(MobileSeckillScene config);

	void updateMobileSeckillConfig(MobileSeckillScene config);
	
	void addMobileSeckillTaskConfig(
			MobileSeckillTaskConfig config);
	
	void addMobileSeckillItem(MobileSeckillItem item);
	
	void updateMobileSeckillItem(MobileSeckillItem item);

	void updateMobileSeckillItemStatus(long id, int status);
	
	List<MobileSeckillItem> getMobileSeckillItemListForRose(SecItemQuery query);
	
	Integer countMobileSeckillItemListForRose(SecItemQuery query);
	
	MobileSeckillScene getMobileSeckillSceneFortoday(Date today);

	MobileSeckillItem getMobileSeckillItemById(long id);
	
	/**
	 * Returns a boxed Integer. Unboxing it into an int throws NullPointerException if the result
	 * is null, so check it before use.
	 */
	Integer getMaxPositionFromMobileSeckillItem();

	/**
	 * killTime is a String here, not a Date.
	 */
	boolean existByTypeAndItemIdAndTime(long itemId, String killTime, int type);

}
