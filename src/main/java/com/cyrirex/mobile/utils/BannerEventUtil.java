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
		SkipEvent skepEvent = new SkipEvent();
		if(banner == null) return skepEvent;
		if (!Tf8StringUtils.isBlank(banner.getSubKey())) {
			String[] args = { banner.getSubKey() };
			skepEvent.setArgs(args);
		}
		if ("list".equalsIgnoreCase(banner.getEventType())) {
			skepEvent.setEventType("sid");
			skepEvent.setArg(banner.getMainKey());
		} else if ("item".equalsIgnoreCase(banner.getEventType())) {
			skepEvent.setEventType("iid");
			skepEvent.setArg(banner.getMainKey());
		} else if ("wap".equalsIgnoreCase(banner.getEventType())) {
			skepEvent.setEventType("wl");
			skepEvent.setArg(banner.getMainKey());
		} else if ("browser".equalsIgnoreCase(banner.getEventType())) {
			skepEvent.setEventType("bl");
			skepEvent.setArg(banner.getMainKey());
		}else if ("seckill".equalsIgnoreCase(banner.getEventType())) {
			skepEvent.setEventType("ms");
			skepEvent.setArg(banner.getMainKey());
		}else {
			skepEvent.setEventType(banner.getEventType());
			skepEvent.setArg(banner.getMainKey());
		}
		return skepEvent;
	}
}
