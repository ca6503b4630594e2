/*
 * Declares storage and lookup for Dynamic records: adding one whole or built from source type, id
 * and ref plus text and dates, then updating, deleting, counting and listing them in full, by
 * type, or by source ref, and finding the items linked to one dynamic.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.domain.Item;
import com.cyrirex.mobile.domain.Dynamic;

import java.util.Date;
import java.util.List;

public interface DynamicManager {
	public void addDynamic(Dynamic dynamic);

	public Dynamic getDynamicByDynamicId(long id);

	/**
	 * Seven of the nine parameters are Strings, so swapped arguments still compile.
	 */
	public void addRecommedDynamic(String srcType, String srcId, String srcRef, Date startTime, Date expireTime,
			String url, String description, String title, String subTitle);

	public void addNewDynamic(String srcType, String srcId, String srcRef, Date startTime, Date expireTime,
			String description);

	/**
	 * Takes no expiry time, and puts description before startTime, unlike the two builders above.
	 */
	public void addFocusDynamic(String srcType, String srcId, String srcRef, String description, Date startTime);

	public void updateDynamic(Dynamic dynamic);

	public int getTotalDynamicByType(int type);

	public int getDynamicCount();

	public List<Dynamic> getDynamicList(int start, int count);

	public List<Dynamic> getDynamicListByType(int type, int start, int count);
	
	/**
	 * Unpaged overload of the method above.
	 */
	public List<Dynamic> getDynamicListByType(int type);

	public long getMaxDynamicIdByType(int type);

	public List<Dynamic> getAllDynamicList();

	public void deleteDynamic(long id);

	/**
	 * Declares a checked exception, and no other method here does.
	 */
	public List<Item> queryItemByDynamicId(long id) throws MobileManagerException;

	/**
	 * Same source-ref filter as the next method, limited to active records.
	 */
	public List<Dynamic> getActiveDynamicListBySrcRef(String srcRef);

	public List<Dynamic> getAllDynamicListBySrcRef(String srcRef);
}
