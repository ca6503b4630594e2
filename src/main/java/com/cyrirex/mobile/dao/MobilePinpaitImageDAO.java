/*
 * Declares one read: the images of a pinpait id, filtered by a MobilePinpaitImageType nested in
 * MobilePinpaitImage.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobilePinpaitImage;

import java.util.List;

public interface MobilePinpaitImageDAO {

    List<MobilePinpaitImage> getMobilePinpaitImageListByPinpaitId(long pinpaitId,
                                                                  MobilePinpaitImage.MobilePinpaitImageType type);

}
