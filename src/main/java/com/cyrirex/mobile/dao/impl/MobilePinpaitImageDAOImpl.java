/*
 * Looks up MobilePinpaitImage rows for one pinpait id and image type by passing a probe object to
 * a named statement.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobilePinpaitImageDAO;
import com.cyrirex.mobile.domain.MobilePinpaitImage;

import java.util.List;

public class MobilePinpaitImageDAOImpl extends GenericDAO<MobilePinpaitImage> implements MobilePinpaitImageDAO {

	@Override
	public List<MobilePinpaitImage> getMobilePinpaitImageListByPinpaitId(long pinpaitId,
			MobilePinpaitImage.MobilePinpaitImageType imageType) {
		MobilePinpaitImage probe = new MobilePinpaitImage();
		probe.setPinpaitId(pinpaitId);
		// imageType must be non-null, since its getValue() result is what the probe stores as the
		// type.
		probe.setType(imageType.getValue());
		return selectList("getMobilePinpaitImageListByPinpaitId", probe);
	}

}
