package com.cyrirex.manager;

import java.util.List;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.domain.pinpait.PinpaitNewImages;
import com.cyrirex.domain.pinpait.PinpaitNewImagesCacheDTO;

/**
 * Stand-in for the platform's brand-sale image manager over its table pinpait_new_images.
 */
public class PinpaitNewImagesManager extends GenericDAO<PinpaitNewImages> {

	/** Null when the brand sale has no image. */
	public PinpaitNewImagesCacheDTO getPinpaitNewImagesCacheDTO(long pinpaitId) {
		List<PinpaitNewImages> images = selectList("getImagesByPinpaitId", pinpaitId);
		return images.isEmpty() ? null : new PinpaitNewImagesCacheDTO(images);
	}
}
