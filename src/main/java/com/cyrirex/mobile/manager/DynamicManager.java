package com.cyrirex.mobile.manager;

import com.cyrirex.domain.Item;
import com.cyrirex.mobile.domain.Dynamic;

import java.util.Date;
import java.util.List;

public interface DynamicManager {
	public void addDynamic(Dynamic dynamic);

	public Dynamic getDynamicByDynamicId(long dynamicId);

	/**
	 * Seven of the nine parameters are Strings. addNewDynamic takes dynamicContent second where
	 * this one takes subTitle, so swapped arguments still compile.
	 */
	public void addRecommedDynamic(String title, String subTitle, String picUrl, Date activeFrom, Date activeTo,
			String srcRef, String description, String storeName, String dynamicContent);

	public void addNewDynamic(String title, String dynamicContent, String picUrl, Date activeFrom, Date activeTo,
			String srcRef);

	public void addFocusDynamic(String title, String dynamicContent, String picUrl, String srcRef, Date createTime);

	public void updateDynamic(Dynamic dynamic);

	public int getTotalDynamicByType(int type);

	public int getDynamicCount();

	public List<Dynamic> getDynamicList(int pageNo, int pageSize);

	public List<Dynamic> getDynamicListByType(int type, int pageNo, int pageSize);
	
	/**
	 * Unpaged overload of the method above.
	 */
	public List<Dynamic> getDynamicListByType(int type);

	public long getMaxDynamicIdByType(int type);

	public List<Dynamic> getAllDynamicList();

	public void deleteDynamic(long dynamicId);

	/**
	 * Declares a checked exception, and no other method here does.
	 */
	public List<Item> queryItemByDynamicId(long dynamicId) throws MobileManagerException;

	public List<Dynamic> getActiveDynamicListBySrcRef(String srcRef);

	public List<Dynamic> getAllDynamicListBySrcRef(String srcRef);
}
