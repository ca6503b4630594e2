package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.Dynamic;

import java.util.List;

public interface DynamicDAO {
	void addDynamic(Dynamic dynamic);

	Dynamic getDynamicByDynamicId(long dynamicId);

	void updateDynamic(Dynamic dynamic);

	/**
	 * Per-type total for the paged getDynamicListByType; getDynamicCount pairs with the untyped
	 * getDynamicList.
	 */
	int getTotalDynamicByType(int type);

	int getDynamicCount();

	/**
	 * 获取动态
	 * 
	 * 分页
	 * 
	 * @param offset
	 * @param limit
	 * @return 动态列表
	 */
	List<Dynamic> getDynamicList(int offset, int limit);

	/**
	 * 获取动态
	 * 
	 * 分页
	 * 
	 * @param offset
	 * @param limit
	 * @return 动态列表
	 */
	List<Dynamic> getDynamicListByType(int type, int offset, int limit);
	
	/**
     * 获取动态
     * 
     * @param type
     * @return 动态列表
     */
    List<Dynamic> getDynamicListByType(int type);

	/**
	 * 根据类型查询最大动态id
	 * 
	 * @param type
	 * @return
	 */
	long getMaxDynamicIdByType(int type);

	/**
	 * 根据dynamicId删除动态
	 * @param dynamicId
	 */
	void deleteDynamic(long dynamicId);

	/**
	 * Active-only lookup by srcRef; getAllDynamicListBySrcRef below takes the same key without
	 * that limit.
	 */
	List<Dynamic> getActiveDynamicListBySrcRef(String srcRef);

	List<Dynamic> getAllDynamicListBySrcRef(String srcRef);

}
