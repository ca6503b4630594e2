/*
 * Tests campaignItemManager and campaignItemCategoryManager against the shared context's database.
 * The tests check both the campaign item rows and the mms_items rows the manager writes alongside
 * them, reading the latter back with raw SQL. setUp gives each test fresh campaign and item ids
 * from System.nanoTime() and inserts two rate config rows, whose rates 70 and 90 are what
 * getTfbRate is compared with. The tests cover adding and its refusals, counting and searching,
 * reordering, taking items down, updating in place versus opening a new mms_items row, and hiding
 * categories.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.dao.CampaignItemCategoryDAO;
import com.cyrirex.mobile.domain.CampaignItem;
import com.cyrirex.mobile.domain.CampaignItemCategory;

/**
 * J9: campaign items (kept in step with their item-centre rows) and campaign categories.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class CampaignItemManagerTest {

	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	private CampaignItemManager campaignItemManager;
	@Autowired
	private CampaignItemCategoryManager campaignItemCategoryManager;
	@Autowired
	private CampaignItemCategoryDAO campaignItemCategoryDAO;
	@Autowired
	private DataSource dataSource;

	/**
	 * These three fields are set anew by setUp before every test.
	 */
	private JdbcTemplate jdbc;
	private int campaignId;
	private long itemId;

	@Before
	public void setUp() {
		jdbc = new JdbcTemplate(dataSource);
		// common rate 70, high rebate rate 90, the same in every run
		jdbc.update("INSERT INTO ic_tf8_rate_config (type, rate, start_time) VALUES (0, 70, NOW() - INTERVAL 1 DAY), (1, 90, NOW() - INTERVAL 1 DAY)");
		// Reducing modulo 10^9 before the cast keeps the campaign id within int range.
		campaignId = (int) (System.nanoTime() % 1000000000L);
		itemId = System.nanoTime();
	}

	/**
	 * Builds an unsaved item in this test's campaign, live from a day ago to a day ahead. The
	 * approver name is tied to campaignId, so the approver query sees only this test's items.
	 */
	private CampaignItem newItem(long itemId, String title, int rate) {
		CampaignItem item = new CampaignItem();
		item.setCampaignId(campaignId);
		item.setItemId(itemId);
		item.setTitle(title);
		item.setRate(rate);
		item.setRealPrice(9.9);
		item.setApproverName("approver" + campaignId);
		item.setPosition(1);
		item.setStartTime(new Date(System.currentTimeMillis() - DAY));
		item.setEndTime(new Date(System.currentTimeMillis() + DAY));
		return item;
	}

	/**
	 * Rows are ordered by id, so index 0 is the oldest mms_items row for the item and the last
	 * index is the newest.
	 */
	private List<Map<String, Object>> tf8Rows(long itemId) {
		return jdbc.queryForList("SELECT * FROM mms_items WHERE tb_item_id = ? ORDER BY id", itemId);
	}

	@Test
	public void addsFindsAndTakesDownACampaignItem() throws Exception {
		CampaignItem item = newItem(itemId, "red summer shoe", 8);
		campaignItemManager.addCampaignItem(item);
		campaignItemManager.addCampaignItem(newItem(itemId + 1, "blue hat", 5));
		// No rate type is set, so the item is expected to carry the common rate of 70 from the
		// config rows.
		assertEquals(70, campaignItemManager.getCampaignItem(item.getId()).getTfbRate().intValue());
		List<Map<String, Object>> rows = tf8Rows(itemId);
		assertEquals(1, rows.size());
		// The mms_items row is expected under category 10, with the campaign id as its
		// sub-category and the rate of 8 stored as the fraction 0.08.
		assertEquals(10L, ((Number) rows.get(0).get("category_id")).longValue());
		assertEquals(campaignId, ((Number) rows.get(0).get("sub_category_id")).intValue());
		assertEquals(0.08f, ((Number) rows.get(0).get("rate")).floatValue(), 1e-6);

		// One row is expected for this campaign and item id, and two live rows for the campaign as
		// a whole.
		assertEquals(1, campaignItemManager.countCampaignItemsByCategoryAndItemId(1, campaignId, null, itemId));
		assertEquals(2, campaignItemManager.countCampaignItemsByCategoryAndItemId(0, campaignId, null, null));
		// The title search is expected to find the item even though the search term has
		// surrounding spaces.
		assertEquals(item.getId(), campaignItemManager.queryCampaignItemsByCategoryAndTitle(1, campaignId, 0, " summer ", 0, 10).get(0).getId());
		assertEquals(0, campaignItemManager.countCampaignItemsByCategoryAndTitle(1, campaignId, 3, "summer"));
		// For these paging arguments one of the campaign's two items is expected.
		assertEquals(1, campaignItemManager.queryCampaignItemsByCategoryAndItemId(1, campaignId, null, null, 1, 10).size());
		assertEquals(2, campaignItemManager.queryActiveCampaignItemsByApproverName("approver" + campaignId).size());

		assertEquals(1, campaignItemManager.updateSort(item.getId(), 5));
		assertEquals(5, campaignItemManager.getCampaignItem(item.getId()).getPosition().intValue());

		// Taking the item down is expected to report 2 affected rows. Afterwards only the other
		// item counts as live, and the mms_items row's end is at or before now; an unknown id
		// returns 0.
		assertEquals(2, campaignItemManager.xiaJia(item.getId()));
		assertEquals(1, campaignItemManager.countCampaignItemsByCategoryAndItemId(0, campaignId, null, null));
		assertEquals(1, campaignItemManager.queryActiveCampaignItemsByApproverName("approver" + campaignId).size());
		assertTrue(((Date) tf8Rows(itemId).get(0).get("end")).getTime() <= System.currentTimeMillis());
		assertEquals(0, campaignItemManager.xiaJia(-1L));
	}

	@Test
	public void refusesMissingOrRepeatedItems() throws Exception {
		// addCampaignItem is expected to throw MobileManagerException rather than store anything.
		try {
			campaignItemManager.addCampaignItem(new CampaignItem());
			fail();
		} catch (MobileManagerException e) {
			// no item id or campaign id
		}
		campaignItemManager.addCampaignItem(newItem(itemId, "once", 8));
		// A second add with the same item id is refused with a message naming that id, and the
		// count afterwards is still one.
		try {
			campaignItemManager.addCampaignItem(newItem(itemId, "twice", 8));
			fail();
		} catch (MobileManagerException e) {
			assertTrue(e.getMessage().contains(String.valueOf(itemId)));
		}
		assertEquals(1, campaignItemManager.countCampaignItemsByCategoryAndItemId(1, campaignId, null, itemId));
	}

	@Test
	public void updatesInPlaceOrOpensANewItemRow() throws Exception {
		CampaignItem item = newItem(itemId, "t", 8);
		campaignItemManager.addCampaignItem(item);
		// Start of the first mms_items row, kept to compare with after the in-place update.
		long startBefore = ((Date) tf8Rows(itemId).get(0).get("start")).getTime();

		// same rates: the row is updated in place and keeps its earlier start
		CampaignItem same = newItem(itemId, "renamed", 8);
		// Rate 8 matches the stored rate, so this update takes the in-place path even though a
		// newer start time is passed.
		same.setId(item.getId());
		same.setStartTime(new Date(System.currentTimeMillis() - 1000));
		assertEquals(1, campaignItemManager.updateCampaignItem(same));
		List<Map<String, Object>> rows = tf8Rows(itemId);
		assertEquals(1, rows.size());
		assertEquals("renamed", rows.get(0).get("title"));
		assertEquals(startBefore, ((Date) rows.get(0).get("start")).getTime());

		// another rebate rate: the row is closed and a new one opened
		CampaignItem other = newItem(itemId, "t", 12);
		other.setId(item.getId());
		// Rate 12 differs from the stored 8. The old row is closed and a second row with rate 0.12
		// is appended, which comes last in id order.
		assertEquals(1, campaignItemManager.updateCampaignItem(other));
		rows = tf8Rows(itemId);
		assertEquals(2, rows.size());
		assertEquals(0.12f, ((Number) rows.get(1).get("rate")).floatValue(), 1e-6);
		assertEquals(12, campaignItemManager.getCampaignItem(item.getId()).getRate().intValue());

		// the high rebate rate differs from the stored one: nothing is written
		CampaignItem gaoFan = newItem(itemId, "t", 20);
		gaoFan.setId(item.getId());
		// Rate type 1 selects the high rebate rate. The call returns 0 and the stored rate stays
		// at 12.
		gaoFan.setTfbRateType(1);
		assertEquals(0, campaignItemManager.updateCampaignItem(gaoFan));
		assertEquals(12, campaignItemManager.getCampaignItem(item.getId()).getRate().intValue());
		// An item without an id updates nothing and returns 0.
		assertEquals(0, campaignItemManager.updateCampaignItem(new CampaignItem()));
	}

	@Test
	public void hidesCategoriesFromTheActiveList() {
		CampaignItemCategory shown = new CampaignItemCategory();
		shown.setCampaignId(campaignId);
		shown.setName("shoes");
		shown.setState(1);
		shown.setPosition(1);
		// Categories are inserted through the DAO, which sets their ids on the objects, as the
		// assertNotNull below relies on.
		campaignItemCategoryDAO.addItemCategory(shown);
		CampaignItemCategory hats = new CampaignItemCategory();
		hats.setCampaignId(campaignId);
		hats.setName("hats");
		hats.setState(1);
		hats.setPosition(2);
		campaignItemCategoryDAO.addItemCategory(hats);
		assertNotNull(shown.getId());
		assertEquals(2, campaignItemCategoryManager.getActiveCampaignCategory(campaignId).size());

		// hide returns 1 and sets the state to 0. The category then drops out of the active list
		// but still appears in the DAO's by-campaign query, and hiding id 0 returns 0.
		assertEquals(1, campaignItemCategoryManager.hide(hats.getId()));
		List<CampaignItemCategory> active = campaignItemCategoryManager.getActiveCampaignCategory(campaignId);
		assertEquals(1, active.size());
		assertEquals("shoes", active.get(0).getName());
		assertEquals(0, campaignItemCategoryDAO.getCampaignItemCategory(hats.getId()).getState().intValue());
		assertEquals(0, campaignItemCategoryManager.hide(0));
		assertFalse(campaignItemCategoryDAO.queryCampaignItemCategoryByCampaignId(campaignId).isEmpty());
	}
}
