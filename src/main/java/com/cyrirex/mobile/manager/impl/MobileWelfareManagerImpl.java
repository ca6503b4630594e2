/*
 * Deprecated implementation of MobileWelfareManager that declares no members.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.manager.MobileWelfareManager;

@Deprecated
public class MobileWelfareManagerImpl implements MobileWelfareManager {

}
