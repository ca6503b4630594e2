package com.cyrirex.domain.pinpait;

import java.util.ArrayList;
import java.util.List;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's cached images of one brand sale.
 */
public class PinpaitNewImagesCacheDTO extends BaseDO {

	private static final long serialVersionUID = 1L;

	private final List<PinpaitNewImages> images;

	public PinpaitNewImagesCacheDTO(List<PinpaitNewImages> images) {
		this.images = images;
	}

	/** The images matching each argument that is not null. */
	public List<PinpaitNewImages> getPinpaitNewImagesByParam(Integer type, Integer location, Integer style) {
		List<PinpaitNewImages> list = new ArrayList<PinpaitNewImages>();
		for (PinpaitNewImages image : images) {
			if ((type == null || type.equals(image.getType())) && (location == null || location.equals(image.getLocation()))
					&& (style == null || style.equals(image.getStyle()))) {
				list.add(image);
			}
		}
		return list;
	}
}
