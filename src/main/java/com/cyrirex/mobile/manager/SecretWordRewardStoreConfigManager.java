/*
 * Empty deprecated interface; it declares no methods to implement.
 */
package com.cyrirex.mobile.manager;

@Deprecated
public interface SecretWordRewardStoreConfigManager {
}
