/*
 * Deprecated implementation of MobileMineFunctionManager that declares no members.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.manager.MobileMineFunctionManager;

@Deprecated
public class MobileMineFunctionManagerImpl implements MobileMineFunctionManager {

}
