package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * Basic info of a points-wall ad: its name and Android package.
 */
public class JfqBasicAdInfo extends BaseDO {

	private static final long serialVersionUID = 1L;

	private String adName;

	private String packageName;

	public String getAdName() {
		return adName;
	}

	public void setAdName(String adName) {
		this.adName = adName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
