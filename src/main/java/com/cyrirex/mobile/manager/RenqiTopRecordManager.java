/*
 * Empty deprecated interface; it declares no methods for implementers.
 */
package com.cyrirex.mobile.manager;

@Deprecated
public interface RenqiTopRecordManager {
}
