package com.cyrirex.domain.pinpait;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's brand-sale query.
 */
public class PinpaitNewQueryParam extends BaseDO {

	private static final long serialVersionUID = 1L;

	private int showType;

	private boolean hideFullCut;

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public boolean isHideFullCut() {
		return hideFullCut;
	}

	public void setHideFullCut(boolean hideFullCut) {
		this.hideFullCut = hideFullCut;
	}
}
