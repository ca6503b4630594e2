/*
 * Deprecated implementation of MobileWidgetManager that declares no members.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.manager.MobileWidgetManager;

@Deprecated
public class MobileWidgetManagerImpl implements MobileWidgetManager {

}
