/*
 * Keeps the images of a banner, keyed by banner id and style. It reads them back either through a
 * cached method or through an uncached one that runs the same statement.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileBannerImageDAO;
import com.cyrirex.mobile.domain.MobileBannerImage;

import java.util.List;

public class MobileBannerImageDAOImpl extends GenericDAO<MobileBannerImage> implements MobileBannerImageDAO {

  @Override
  public void addMobileBannerImage(MobileBannerImage mobileBannerImage) {
    this.insert("addMobileBannerImage", mobileBannerImage);
  }

  @CacheData(interval = 300)
  @Override
  public List<MobileBannerImage> getAllMobileBannerImageListByBannerId(long bannerId) {
    return selectList("getAllMobileBannerImageListByBannerId", bannerId);
  }

	@Override
	public List<MobileBannerImage> getMobileBannerImageListByBannerIdNoCache(
			long bannerId) {
		return selectList("getAllMobileBannerImageListByBannerId", bannerId);
	}

  @Override
  public void updateMobileBannerImage(MobileBannerImage mobileBannerImage) {
    this.update("updateMobileBannerImage", mobileBannerImage);
  }

  @Override
  public void deleteMobileBannerImage(long bannerId, int style) {
    // A throwaway MobileBannerImage carries bannerId and style as the statement parameter; the
    // existence check below builds the same pair.
    MobileBannerImage image = new MobileBannerImage();
    image.setBannerId(bannerId);
    image.setStyle(style);
    this.delete("deleteMobileBannerImage", image);
  }

  @Override
  public boolean existImageByBannerIdAndStyle(long bannerId, int style) {
    MobileBannerImage image = new MobileBannerImage();
    image.setBannerId(bannerId);
    image.setStyle(style);
    return exists("existImageByBannerIdAndStyle", image);
  }

}
