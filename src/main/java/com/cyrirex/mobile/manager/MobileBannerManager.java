package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileBanner;
import com.cyrirex.mobile.domain.MobileBannerBase;
import com.cyrirex.mobile.domain.MobileBannerImage;
import com.cyrirex.mobile.domain.query.BannerQuery;

import java.util.List;

public interface MobileBannerManager {
	public long addMobileBannerBase(MobileBannerBase mobileBannerBase);

	public void updateMobileBannerBase(MobileBannerBase mobileBannerBase);

	/**
	 * Takes start and end rather than page number and size, unlike the shake and yiyuangou lists.
	 */
	public List<MobileBannerBase> getMobileBannerBaseListByType(String type, int start, int end);

	/**
	 * Returns a boxed Integer, so unboxing a null result throws NullPointerException.
	 */
	public Integer countMobileBannerBaseListByType(String type);

	public void addOrUpdateBannerImage(MobileBannerImage mobileBannerImage);

	public MobileBannerBase getMobileBannerBaseAndImageById(long bannerBaseId);

	public List<MobileBanner> getMobileBannerByCondition(BannerQuery bannerQuery);
	public List<MobileBannerBase> getShakeMobileBannerBaseList(int pageNo,int pageSize);
	public int countShakeMobileBannerBase();

	public List<MobileBannerBase> getYiyuangouMobileBannerBaseList(int pageNo, int pageSize);
}
