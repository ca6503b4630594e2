/*
 * Declares an empty deprecated interface; any use draws deprecation warnings.
 */
package com.cyrirex.mobile.manager;

@Deprecated
public interface MobileWelfareManager {
}
