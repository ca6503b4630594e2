/*
 * Declares storage for MobileBannerBase rows: adding with a long result, updating, fetching by id,
 * and typed, online, shake and yiyuangou lists.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileBannerBase;

import java.util.List;

public interface MobileBannerBaseDAO {
	long addMobileBannerBase(MobileBannerBase mobileBannerBase);
	void updateMobileBannerBase(MobileBannerBase mobileBannerBase);	
	/**
	 * Paged by offset and limit; countMobileBannerBaseListByType, returning a boxed Integer, gives
	 * the total for the same type.
	 */
	List<MobileBannerBase> getMobileBannerBaseListByType(String type,int offset,int limit);
	Integer countMobileBannerBaseListByType(String type);
	MobileBannerBase getMobileBannerBaseById(long id);
	List<MobileBannerBase> getOnlineMobileBannerBaseList(String type);
	List<MobileBannerBase> getShakeMobileBannerBaseList(int offset,int limit);
	int countShakeMobileBannerBase();
	List<MobileBannerBase> getYiyuangouMobileBannerBaseList(int offset, int limit);
}
