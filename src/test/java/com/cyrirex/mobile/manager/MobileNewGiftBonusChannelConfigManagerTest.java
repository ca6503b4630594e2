/*
 * Checks that channel configs are filtered by status. Rows with status 1 and status 0 are written
 * straight to the table with JdbcTemplate, then read through both the single look-up and the
 * cache-backed look-up. Channel names built from System.nanoTime keep each run's rows distinct.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * J41: only an active config of a channel is given, by the single look-up and by the channel map.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileNewGiftBonusChannelConfigManagerTest {

	@Autowired
	private MobileNewGiftBonusChannelConfigManager mobileNewGiftBonusChannelConfigManager;
	@Autowired
	private DataSource dataSource;

	@SuppressWarnings("deprecation")
	@Test
	public void givesOnlyActiveConfigs() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String active = "on" + System.nanoTime();
		String inactive = "off" + System.nanoTime();
		// Status 1 counts as active and status 0 as inactive for both look-ups below.
		jdbc.update("INSERT INTO mobile_new_gift_bonus_channel_config (channel, status) VALUES (?, 1)", active);
		jdbc.update("INSERT INTO mobile_new_gift_bonus_channel_config (channel, status) VALUES (?, 0)", inactive);

		assertEquals(active, mobileNewGiftBonusChannelConfigManager.getMobileNewGiftBonusChannelConfigByChannelWithActive(active).getChannel());
		assertNull(mobileNewGiftBonusChannelConfigManager.getMobileNewGiftBonusChannelConfigByChannelWithActive(inactive));
		// The cache-backed look-up is expected to give the same answers as the direct one,
		// including null for the inactive channel.
		assertEquals(active, mobileNewGiftBonusChannelConfigManager.getActiveChannelConfigByChannelFromCache(active).getChannel());
		assertNull(mobileNewGiftBonusChannelConfigManager.getActiveChannelConfigByChannelFromCache(inactive));
		// A null channel yields null rather than an exception.
		assertNull(mobileNewGiftBonusChannelConfigManager.getActiveChannelConfigByChannelFromCache(null));
	}
}
