/*
 * Integration tests for five smaller DAOs against the database behind applicationContext.xml. Rows
 * are keyed by System.nanoTime(), so each run finds only its own rows without clearing the tables.
 * Some rows are written through the DAO under test; others are inserted with plain SQL through
 * JdbcTemplate and then read through the DAO.
 */
package com.cyrirex.mobile.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.MobilePinpaitImage;
import com.cyrirex.mobile.domain.MobileShopItemCategory;
import com.cyrirex.mobile.domain.TopToken;
import com.cyrirex.mobile.domain.jfq.JfqDoubtUserInfo;

/**
 * J45 and J46: shop item categories, brand images, doubtful points-wall users, top tokens and user
 * attributes, from their beans in the context.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class OtherDAOTest {

	@Autowired
	private MobileShopItemCategoryDAO mobileShopItemCategoryDAO;
	@Autowired
	private MobilePinpaitImageDAO mobilePinpaitImageDAO;
	@Autowired
	private JfqDoubtUserInfoDAO jfqDoubtUserInfoDAO;
	@Autowired
	private TopTokenDAO topTokenDAO;
	@Autowired
	private UserAttributesDAO userAttributesDAO;
	@Autowired
	private DataSource dataSource;

	@Test
	public void shopItemCategoryUpdatesWriteOnlyTheirField() {
		// nanoTime serves as a shop id unlikely to match rows from earlier runs, so the by-shop
		// list below holds only this category.
		long shopId = System.nanoTime();
		MobileShopItemCategory category = new MobileShopItemCategory();
		category.setShopId(shopId);
		category.setName("shoes");
		category.setStatus(1);
		mobileShopItemCategoryDAO.addMobileShopItemCategory(category);
		// After the name update the status must still be 1, and after the status update the name
		// must still be boots, so each update writes only its own column.
		mobileShopItemCategoryDAO.updateMobileShopItemCategoryName(category.getId(), "boots");
		MobileShopItemCategory stored = mobileShopItemCategoryDAO.getMobileShopItemCategoryById(category.getId());
		assertEquals("boots", stored.getName());
		assertEquals(1, stored.getStatus().intValue());
		mobileShopItemCategoryDAO.updateMobileShopItemCategoryStatus(category.getId(), 0);
		// The list still returns the category after its status becomes 0, so reading by shop id
		// does not filter on status.
		List<MobileShopItemCategory> list = mobileShopItemCategoryDAO.getMobileShopItemCategoryByShopId(shopId);
		assertEquals(1, list.size());
		assertEquals("boots", list.get(0).getName());
		assertEquals(0, list.get(0).getStatus().intValue());
	}

	@Test
	public void rowsOfTheOtherTablesAreReadBack() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		long key = System.nanoTime();
		// Two images share one pinpait id with types 1 and 2; asking for BANNER must return only
		// the banner row, so the type argument filters.
		jdbc.update("INSERT INTO mobile_pinpait_image (pinpait_id, type, url) VALUES (?, 1, 'logo'), (?, 2, 'banner')", key, key);
		List<MobilePinpaitImage> images = mobilePinpaitImageDAO.getMobilePinpaitImageListByPinpaitId(key,
				MobilePinpaitImage.MobilePinpaitImageType.BANNER);
		assertEquals(1, images.size());
		assertEquals("banner", images.get(0).getUrl());

		jdbc.update("INSERT INTO jfq_doubt_userinfo (user_id, reason) VALUES (?, 'same ip')", key);
		boolean found = false;
		// The doubtful-user list is read whole and may hold rows from other runs, so the loop
		// searches it for this run's row instead of checking its size.
		for (JfqDoubtUserInfo info : jfqDoubtUserInfoDAO.getJfqDoubtUserInfo()) {
			found |= info.getUserId() == key && "same ip".equals(info.getReason());
		}
		assertTrue(found);

		jdbc.update("INSERT INTO user_attributes (user_id, user_nick, attributes) VALUES (?, ?, 'vip')", key, "nick" + key);
		assertEquals("vip", userAttributesDAO.getUserAttributesByUserId(key).getAttributes());
		assertEquals(key, userAttributesDAO.getUserAttributesByUserNick("nick" + key).getUserId().longValue());
		// A nick with no row gives null rather than an exception.
		assertNull(userAttributesDAO.getUserAttributesByUserNick("none" + key));
	}

	@Test
	public void topTokensPageFromTheStartIdAndChangeStatus() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		long userId = System.nanoTime();
		for (int i = 0; i < 3; i++) {
			// Inserts tk0, tk1 and tk2 for one user; the checks below expect them to get
			// consecutive ids first, first + 1 and first + 2.
			jdbc.update("INSERT INTO top_token (user_id, token, status) VALUES (?, ?, 0)", userId, "tk" + i);
		}
		long first = jdbc.queryForLong("SELECT MIN(id) FROM top_token WHERE user_id = ?", userId);
		// A page of 2 starting from the minimum id begins with tk0, so for top tokens the start id
		// is included.
		List<TopToken> page = topTokenDAO.getTopTokenForPage(first, 2);
		assertEquals(2, page.size());
		assertEquals("tk0", page.get(0).getToken());
		// The maximum id must be first + 2, which holds only while this run's rows are the newest
		// in the table.
		assertEquals(first + 2, topTokenDAO.getMaxTopTokenId().longValue());
		topTokenDAO.updateTopTokenStatus(first, 1);
		// Reading one row from first shows the status written by updateTopTokenStatus.
		assertEquals(1, topTokenDAO.getTopTokenForPage(first, 1).get(0).getStatus().intValue());
	}
}
