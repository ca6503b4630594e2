/*
 * Lists active JfqSourceInfo records, with separate queries for Android and iOS.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.jfq.JfqSourceInfo;

import java.util.List;

public interface JfqSourceInfoManager {

	List<JfqSourceInfo> queryActiveSourceInfoListForAndroid();

	List<JfqSourceInfo> queryActiveSourceInfoListForIos();

}
