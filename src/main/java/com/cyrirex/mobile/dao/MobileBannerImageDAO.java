package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileBannerImage;

import java.util.List;

public interface MobileBannerImageDAO {
	void addMobileBannerImage(MobileBannerImage mobileBannerImage);
	void updateMobileBannerImage(MobileBannerImage mobileBannerImage);
	public void deleteMobileBannerImage(long bannerId,int style);
	List<MobileBannerImage> getAllMobileBannerImageListByBannerId(long bannerId);
	List<MobileBannerImage> getMobileBannerImageListByBannerIdNoCache(long bannerId);
	/**
	 * Takes the banner id; with style it names one image, as in deleteMobileBannerImage.
	 */
	boolean existImageByBannerIdAndStyle(long bannerId,int style);
}
