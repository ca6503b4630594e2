/*
 * Creates campaigns, categories, items and a banner image directly through the DAOs, then checks
 * what campaignManager derives from them. That covers the active campaign, its info with
 * per-category counts and the item-list banner, paged active item lists, and listings filtered by
 * activity and by title or id. A prefix from System.nanoTime(), set in setUp, keeps this run's
 * titles apart from other rows. Offsets from now decide whether a campaign or item is live. The
 * item page test also inserts an ic_item row by SQL, because getActiveCampaignItemPage is expected
 * to return only items found there.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.constant.MobileDisplayStyle;
import com.cyrirex.mobile.dao.CampaignDAO;
import com.cyrirex.mobile.dao.CampaignImageDAO;
import com.cyrirex.mobile.dao.CampaignItemCategoryDAO;
import com.cyrirex.mobile.dao.CampaignItemDAO;
import com.cyrirex.mobile.domain.Campaign;
import com.cyrirex.mobile.domain.CampaignImage;
import com.cyrirex.mobile.domain.CampaignImageType;
import com.cyrirex.mobile.domain.CampaignInfo;
import com.cyrirex.mobile.domain.CampaignItem;
import com.cyrirex.mobile.domain.CampaignItemCategory;
import com.cyrirex.mobile.domain.CampaignItemInfo;

/**
 * J9: campaigns, their categories, banners and active item pages through the context's
 * campaignManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class CampaignManagerTest {

	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	private CampaignManager campaignManager;
	@Autowired
	private CampaignDAO campaignDAO;
	@Autowired
	private CampaignImageDAO campaignImageDAO;
	@Autowired
	private CampaignItemDAO campaignItemDAO;
	@Autowired
	private CampaignItemCategoryDAO campaignItemCategoryDAO;
	@Autowired
	private DataSource dataSource;

	private String prefix;

	@Before
	public void setUp() {
		prefix = "c" + System.nanoTime();
	}

	/**
	 * Offsets are relative to now; the DAO sets the id on the object, and that id is returned.
	 */
	private int campaign(String title, long startOffset, long endOffset) {
		Campaign c = new Campaign();
		c.setTitle(title);
		c.setStartTime(new Date(System.currentTimeMillis() + startOffset));
		c.setEndTime(new Date(System.currentTimeMillis() + endOffset));
		campaignDAO.addCampaign(c);
		return c.getId();
	}

	private int category(int campaignId, String name) {
		CampaignItemCategory c = new CampaignItemCategory();
		c.setCampaignId(campaignId);
		c.setName(name);
		c.setState(1);
		c.setPosition(1);
		campaignItemCategoryDAO.addItemCategory(c);
		return c.getId();
	}

	/**
	 * Every item starts a day ago, so endOffset alone decides whether it is live. Position is the
	 * item id modulo 100.
	 */
	private CampaignItem item(int campaignId, int categoryId, long itemId, long endOffset) {
		CampaignItem i = new CampaignItem();
		i.setCampaignId(campaignId);
		i.setCategoryId(categoryId);
		i.setItemId(itemId);
		i.setTitle("item " + itemId);
		i.setPosition((int) (itemId % 100));
		i.setStartTime(new Date(System.currentTimeMillis() - DAY));
		i.setEndTime(new Date(System.currentTimeMillis() + endOffset));
		campaignItemDAO.addCampaignItem(i);
		return i;
	}

	@Test
	public void buildsTheInfoAndItemPagesOfAnActiveCampaign() throws Exception {
		int id = campaign(prefix + " sale", -DAY, DAY);
		int shoes = category(id, "shoes");
		int empty = category(id, "empty");
		// Rounded down to a multiple of 100, so the four items below get positions 1 to 4 from
		// their item ids; base + 2, for example, gets position 2.
		long base = System.nanoTime() / 100 * 100;
		item(id, shoes, base + 1, DAY);
		CampaignItem second = item(id, shoes, base + 2, DAY);
		// Category 0 leaves this item outside any category, and the fourth item ended a second
		// ago. That leaves three live items, two of them under shoes.
		item(id, 0, base + 3, DAY);
		item(id, shoes, base + 4, -1000);
		CampaignImage banner = new CampaignImage();
		banner.setCampaignId(id);
		banner.setType(CampaignImageType.ITEM_LIST_BANNER.getType());
		banner.setStyle(MobileDisplayStyle.PHONE_HIGH.getValue());
		banner.setImageUrl("banner.png");
		campaignImageDAO.addCampaignImage(banner);

		assertEquals(prefix + " sale", campaignManager.getActiveCampaignById(id).getTitle());
		CampaignInfo info = campaignManager.getCampaignInfoById(id);
		// Totals count only live items: three in all and two under shoes. The category with no
		// items is left out of the list and has no count entry.
		assertEquals(3, info.getTotalRows());
		assertEquals(1, info.getCatList().size());
		assertEquals(shoes, info.getCatList().get(0).getId().intValue());
		assertEquals(2, info.getRowsForCat().get(shoes).intValue());
		assertEquals(null, info.getRowsForCat().get(empty));
		assertEquals("banner.png", info.getBannerForItemListByStyle(MobileDisplayStyle.PHONE_HIGH));

		assertEquals(2, campaignManager.countActiveCampaignItem(id, shoes));
		// With category 0 covering the whole campaign and rows ordered by position, the third live
		// item (base + 3) is alone on page 2 of size two.
		List<CampaignItem> page2 = campaignManager.queryActiveCampaignItemList(id, 0, 2, 2);
		assertEquals(1, page2.size());
		assertEquals(base + 3, page2.get(0).getItemId().longValue());

		// only items the item centre knows make it into the page
		new JdbcTemplate(dataSource).update("INSERT INTO ic_item (id, title) VALUES (?, ?)", base + 2, "known");
		List<CampaignItemInfo> infos = campaignManager.getActiveCampaignItemPage(id, shoes, 1, 10);
		assertEquals(1, infos.size());
		assertEquals(second.getId(), infos.get(0).getCampaignItem().getId());
		assertEquals("known", infos.get(0).getItem().getTitle());
	}

	@Test
	public void listsCampaignsByActivityTitleAndIdAndTakesThemDown() {
		int active = campaign(prefix + " one", -DAY, DAY);
		int ended = campaign(prefix + " two", -2 * DAY, -DAY);
		// Surrounding spaces in the title filter are ignored. A first argument of 1 counts
		// campaigns whatever their time window, while 0 counts only active ones.
		assertEquals(2, campaignManager.countCampaigns(1, " " + prefix + " "));
		assertEquals(1, campaignManager.countCampaigns(0, prefix));
		List<Campaign> all = campaignManager.getCampaigns(1, prefix, 0, 10);
		// The full list is expected in the order ended, then active, and a third argument of 1
		// leaves just one of them.
		assertEquals(Arrays.asList(ended, active), Arrays.asList(all.get(0).getId(), all.get(1).getId()));
		assertEquals(1, campaignManager.getCampaigns(1, prefix, 1, 10).size());
		// An int second argument filters by campaign id instead of by title; the ended campaign is
		// found only when ended campaigns are included.
		assertEquals(0, campaignManager.getCampaigns(0, ended, 0, 10).size());
		assertEquals(1, campaignManager.countCampaigns(1, ended));
		// Count and list with no filter must agree, as long as there are fewer than 1000 active
		// campaigns.
		assertEquals(campaignManager.countCampaigns(0), campaignManager.getCampaigns(0, 0, 1000).size());
		assertNull(campaignManager.getActiveCampaignById(ended));
		assertEquals(2, campaignDAO.getCampaigns(new Integer[] { active, ended }).size());

		CampaignItem live = item(active, 0, System.nanoTime(), DAY);
		// Taking the campaign down returns 1 and removes it and its items from the active queries.
		// The item row and its campaign link stay readable through the DAO.
		assertEquals(1, campaignManager.xiaJia(active));
		assertNull(campaignManager.getActiveCampaignById(active));
		assertEquals(0, campaignManager.countActiveCampaignItem(active, 0));
		assertEquals(live.getItemId(), campaignItemDAO.getCampaignItem(live.getId()).getItemId());
		assertEquals(Arrays.asList(active), campaignItemDAO.getCampaignIdByItemId(live.getItemId()));
	}
}
