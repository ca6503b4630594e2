/*
 * Manages banner bases and their images. Adding a base returns a long, which is the kind of id
 * getMobileBannerBaseAndImageById takes. Bases are listed by type string, or as shake or yiyuangou
 * lists, and a BannerQuery yields MobileBanner rather than MobileBannerBase.
 */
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
	 * Takes a start offset and a page size, like the shake and yiyuangou lists.
	 */
	public List<MobileBannerBase> getMobileBannerBaseListByType(String type, int startNum, int pageSize);

	/**
	 * Returns a boxed Integer; give it the same type string as the paged query it goes with.
	 */
	public Integer countMobileBannerBaseListByType(String type);

	public void addOrUpdateBannerImage(MobileBannerImage mobileBannerImage);

	public MobileBannerBase getMobileBannerBaseAndImageById(long id);

	public List<MobileBanner> getMobileBannerByCondition(BannerQuery query);
	/**
	 * Shake lists page the same way, and countShakeMobileBannerBase gives their total; the
	 * yiyuangou list has no count method here.
	 */
	public List<MobileBannerBase> getShakeMobileBannerBaseList(int startNum,int pageSize);
	public int countShakeMobileBannerBase();

	public List<MobileBannerBase> getYiyuangouMobileBannerBaseList(int startNum, int pageSize);
}
