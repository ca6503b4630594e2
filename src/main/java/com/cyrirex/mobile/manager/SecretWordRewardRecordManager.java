/*
 * Declares an empty deprecated interface with no methods at all.
 */
package com.cyrirex.mobile.manager;

@Deprecated
public interface SecretWordRewardRecordManager {
}
