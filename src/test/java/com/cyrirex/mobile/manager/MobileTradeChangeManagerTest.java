/*
 * Feeds a series of status changes for one user, item and trade to the trade-change manager, then
 * reads the stored list back through the DAO. The assertions show which changes are kept: only
 * some statuses are stored, each only once per trade, and a change to another trade is stored
 * separately.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.dao.MobileTradeChangeDAO;
import com.cyrirex.mobile.domain.MobileTradeChange;

/**
 * J29: trade changes through the context's mobileTradeChangeManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileTradeChangeManagerTest {

	@Autowired
	private MobileTradeChangeManager mobileTradeChangeManager;
	@Autowired
	private MobileTradeChangeDAO mobileTradeChangeDAO;

	/**
	 * Builds a change with user id base and item id base + 1, trade id base + 2 and parent id base
	 * + 3, so the stored list can be read back by user and item.
	 */
	private MobileTradeChange change(long base, String status) {
		MobileTradeChange change = new MobileTradeChange();
		change.setUserId(base);
		change.setItemId(base + 1);
		change.setTradeId(base + 2);
		change.setParentId(base + 3);
		change.setStatus(status);
		return change;
	}

	@Test
	public void storesEachChangeOfAKeptStatusOnce() {
		// Millisecond clock times 1000 leaves room for the +1 to +4 offsets without overlapping
		// later runs.
		long base = System.currentTimeMillis() * 1000;
		mobileTradeChangeManager.addMobileTradeChange(change(base, "买家已付款"));
		mobileTradeChangeManager.addMobileTradeChange(change(base, "买家已付款"));
		mobileTradeChangeManager.addMobileTradeChange(change(base, "交易成功"));
		// A change with a null status is expected to leave nothing stored.
		mobileTradeChangeManager.addMobileTradeChange(change(base, null));
		mobileTradeChangeManager.addMobileTradeChange(change(base, "交易关闭"));
		MobileTradeChange otherTrade = change(base, "交易关闭");
		otherTrade.setTradeId(base + 4);
		mobileTradeChangeManager.addMobileTradeChange(otherTrade);

		List<String> stored = new ArrayList<String>();
		for (MobileTradeChange change : mobileTradeChangeDAO.getMobileTradeChangeList(base, base + 1)) {
			// The trade id is printed relative to base, so 2 is the shared trade and 4 the other
			// trade.
			stored.add(change.getTradeId() - base + " " + change.getStatus());
		}
		// The repeated first status is stored once, the second status and the null are dropped,
		// and the third status is stored for both trades.
		assertEquals(Arrays.asList("2 买家已付款", "2 交易关闭", "4 交易关闭"), stored);
	}
}
