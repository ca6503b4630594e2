/*
 * Turns a MobileBanner into a SkipEvent by mapping its event type to a short code and copying its
 * keys into the event's arguments.
 */
package com.cyrirex.mobile.utils;

import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.mobile.domain.MobileBanner;
import com.cyrirex.mobile.domain.SkipEvent;

public class BannerEventUtil {

	/**
	 * from MobileBanner object to generate a skip object
	 * 
	 * @param banner
	 * @return
	 */
	public static SkipEvent generateSkipEvent(MobileBanner banner){
		// A null banner still yields a non-null SkipEvent with nothing set.
		SkipEvent skipEvent = new SkipEvent();
		if(banner == null) return skipEvent;
		// The sub key becomes a one-element args array only when it is not blank; otherwise args
		// keep whatever a new SkipEvent holds.
		if (!Tf8StringUtils.isBlank(banner.getSubKey())) {
			String[] args = { banner.getSubKey() };
			skipEvent.setArgs(args);
		}
		// Type matching ignores case, so "LIST" also becomes "sid"; an unlisted type passes
		// through unchanged in the final branch, and every branch copies the main key as the arg.
		if ("list".equalsIgnoreCase(banner.getEventType())) {
			skipEvent.setEventType("sid");
			skipEvent.setArg(banner.getMainKey());
		} else if ("item".equalsIgnoreCase(banner.getEventType())) {
			skipEvent.setEventType("iid");
			skipEvent.setArg(banner.getMainKey());
		} else if ("wap".equalsIgnoreCase(banner.getEventType())) {
			skipEvent.setEventType("wl");
			skipEvent.setArg(banner.getMainKey());
		} else if ("browser".equalsIgnoreCase(banner.getEventType())) {
			skipEvent.setEventType("bl");
			skipEvent.setArg(banner.getMainKey());
		}else if ("seckill".equalsIgnoreCase(banner.getEventType())) {
			skipEvent.setEventType("ms");
			skipEvent.setArg(banner.getMainKey());
		}else {
			skipEvent.setEventType(banner.getEventType());
			skipEvent.setArg(banner.getMainKey());
		}
		return skipEvent;
	}
}
