/*
 * Stores basic ad info and finds a single record either by package name or by ad name.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.jfq.JfqBasicAdInfo;

public interface JfqBasicAdInfoManager {

	public void addBasicAdInfo(JfqBasicAdInfo basicAdInfo);

	public JfqBasicAdInfo getBasicAdInfoByPackage(String packageName);

	public JfqBasicAdInfo getBasicAdInfoByAdName(String adName);

}
