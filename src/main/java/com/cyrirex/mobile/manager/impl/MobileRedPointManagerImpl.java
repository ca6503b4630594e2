/*
 * Keeps each user's red-point markers as one integer of flag bits in a Redis string keyed
 * RED_POINT_ plus the user id. Adding or removing reads the stored flag, sets or clears the bit
 * for the position code with FlagBitUtils and writes the result back; getRedPoint decodes the flag
 * into the position of every code whose bit is set.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.common.utils.FlagBitUtils;
import com.cyrirex.mobile.constant.RedPointPositionCode;
import com.cyrirex.mobile.manager.MobileRedPointManager;
import com.cyrirex.utils.JedisUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileRedPointManagerImpl implements MobileRedPointManager {

	@Autowired
	private JedisUtil jedisUtil;
	
	private final String PREFIX="RED_POINT_";
	
	public void addRedPointPosition(long userId, RedPointPositionCode positionCode) {
		setRedPointPosition(userId, positionCode, false);
	}

	/**
	 * A missing key starts from flag 0; the EMPTY code writes nothing, so the stored value stays
	 * as it was.
	 */
	private void setRedPointPosition(long userId, RedPointPositionCode positionCode, boolean clear){
		int positionIndex = positionCode.getCode();
		String oldValue = jedisUtil.get(redPointKey(userId));
		int oldFlag = 0;
		if(oldValue != null)
			oldFlag = Integer.parseInt(jedisUtil.get(String.valueOf(redPointKey(userId))));
		if(positionIndex != RedPointPositionCode.EMPTY.getCode()) {
			if(clear) {
				jedisUtil.set(PREFIX+userId, String.valueOf(FlagBitUtils.removeSign(oldFlag, positionIndex)));				
			}else {
				jedisUtil.set(PREFIX+userId, String.valueOf(FlagBitUtils.sign(oldFlag, positionIndex)));
			}
		}
	}

	public void removeRedPointPosition(long userId, RedPointPositionCode positionCode) {
		setRedPointPosition(userId, positionCode, true);
	}

	private String redPointKey(long userId) {
		return String.valueOf(PREFIX + userId);
	}
	
	public List<String> getRedPoint(long userId) {
		List<String> codes = new ArrayList<String>();
		String flagValue = jedisUtil.get(redPointKey(userId));
		// A missing or empty value yields an empty list; otherwise codes are checked in
		// RedPointPositionCode declaration order.
		if(flagValue != null && !"".equals(flagValue)){
			int positionFlag = Integer.parseInt(flagValue);
			for (RedPointPositionCode code : RedPointPositionCode.values()) {
				if(FlagBitUtils.checkSign(positionFlag, code.getCode())) {
					codes.add(code.getPosition());
				}
			} 
		}
		return codes;
	}
	
}
