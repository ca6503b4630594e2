package com.cyrirex.mobile.domain;

import java.util.Comparator;

/**
 * Active codes first by earliest end time, then used codes by latest update, then expired codes by
 * latest end time.
 */
public class MobileExchangeComparator implements Comparator<MobileExchangeCode> {

	@Override
	public int compare(MobileExchangeCode o1, MobileExchangeCode o2) {
		if(o1.isActive() && o2.isActive()) {
			if(o1.getEndTime().after(o2.getEndTime())) {
				return 1;
			} else {
				return -1;
			}
		}
		
		if(o1.isActive() && !o2.isActive()) {
			return -1;
		}
		
		if(!o1.isActive() && o2.isActive()) {
			return 1;
		}
		
		if(o1.isUsed() && o2.isUsed()) {
			if(o1.getUpdateTime().after(o2.getUpdateTime())) {
				return -1;
			} else {
				return 1;
			}
		}
		
		if(o1.isUsed() && !o2.isUsed()) {
			return -1;
		}
		
		if(!o1.isUsed() && o2.isUsed()) {
			return 1;
		}
		
		if(o1.isExpired() && o2.isExpired()) {
			if(o1.getEndTime().after(o2.getEndTime())) {
				return -1;
			} else {
				return 1;
			}
		}
		return 0;
	}

}
