package com.cyrirex.mobile.domain;

import java.util.Comparator;

/**
 * Active codes first by earliest end time, then used codes by latest update, then codes not started
 * yet, then expired codes by latest end time.
 */
public class MobileExchangeComparator implements Comparator<MobileExchangeCode> {

	@Override
	public int compare(MobileExchangeCode o1, MobileExchangeCode o2) {
		if(o1.isActive() && o2.isActive()) {
			return o1.getEndTime().compareTo(o2.getEndTime());
		}
		
		if(o1.isActive() && !o2.isActive()) {
			return -1;
		}
		
		if(!o1.isActive() && o2.isActive()) {
			return 1;
		}
		
		if(o1.isUsed() && o2.isUsed()) {
			return o2.getUpdateTime().compareTo(o1.getUpdateTime());
		}
		
		if(o1.isUsed() && !o2.isUsed()) {
			return -1;
		}
		
		if(!o1.isUsed() && o2.isUsed()) {
			return 1;
		}
		
		if(o1.isExpired() && o2.isExpired()) {
			return o2.getEndTime().compareTo(o1.getEndTime());
		}
		return Boolean.valueOf(o1.isExpired()).compareTo(o2.isExpired());
	}

}
