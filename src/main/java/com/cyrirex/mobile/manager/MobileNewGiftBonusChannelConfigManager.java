/*
 * Declares lookups of an active new-gift bonus channel config by channel, either directly or from
 * a cache. The type and the direct lookup are both deprecated.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileNewGiftBonusChannelConfig;

@Deprecated
public interface MobileNewGiftBonusChannelConfigManager {

	@Deprecated
	MobileNewGiftBonusChannelConfig getMobileNewGiftBonusChannelConfigByChannelWithActive(
			String channel);

	MobileNewGiftBonusChannelConfig getActiveChannelConfigByChannelFromCache(
			String channel);

}
