/*
 * Declares an empty deprecated interface with no methods to implement.
 */
package com.cyrirex.mobile.manager;

@Deprecated
public interface MobileWidgetManager {
}
