/*
 * Tests home-page blocks, their cells and cell images, and the cached block lists through the
 * block manager. block() adds a block at a position with an online type, a status, an hour window
 * around the shared now field and an optional JSON property. cell() adds a live cell with a
 * style-2 image. Tests on their own positions use a nanoTime position, while the home and search
 * tests work on shared positions and wrap manager reads in the static CacheContext.refreshFlag,
 * cleared in finally. One test also clears a private cache map by reflection and turns off the
 * common home blocks in the table.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.util.ReflectionTestUtils;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.domain.homePage.MobileBlock;
import com.cyrirex.mobile.domain.homePage.MobileBlockCache;
import com.cyrirex.mobile.domain.homePage.MobileCellBase;
import com.cyrirex.mobile.domain.homePage.MobileCellCache;
import com.cyrirex.mobile.domain.homePage.MobileCellImage;
import com.cyrirex.mobile.domain.query.BlockQuery;

/**
 * J11: home-page blocks, cells, cell images and the cached block lists through mobileBlockManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileBlockManagerTest {

	@Autowired
	private MobileBlockManager mobileBlockManager;
	@Autowired
	private DataSource dataSource;

	/**
	 * JUnit creates one instance per test, so every time window in a test is measured from the
	 * same instant.
	 */
	private final Date now = new Date();

	/**
	 * fromHours and toHours place the window around now: (-1, 1) is live, (1, 2) is in the future
	 * and (-2, -1) has expired.
	 */
	private long block(String position, int onlineType, int status, int fromHours, int toHours, String property) {
		MobileBlock block = new MobileBlock();
		block.setName("block");
		block.setPosition(position);
		block.setOnlineType(onlineType);
		block.setStatus(status);
		block.setSort(1);
		block.setStartTime(DateUtils.addHours(now, fromHours));
		block.setEndTime(DateUtils.addHours(now, toHours));
		block.setProperty(property);
		return mobileBlockManager.addMobileBlock(block);
	}

	private long cell(long blockId, String eventType, String eventArg, String property) {
		MobileCellBase cell = new MobileCellBase();
		cell.setBlockId(blockId);
		cell.setName("cell");
		cell.setEventType(eventType);
		cell.setEventArg(eventArg);
		cell.setStatus(1);
		cell.setSort(1);
		cell.setStartTime(DateUtils.addHours(now, -1));
		cell.setEndTime(DateUtils.addHours(now, 1));
		cell.setProperty(property);
		// Each cell gets the style-2 image cell.png, which the cache test reads back.
		long id = mobileBlockManager.addMobileCellBase(cell);
		MobileCellImage image = new MobileCellImage();
		image.setCellId(id);
		image.setStyle(2);
		image.setUrl("cell.png");
		mobileBlockManager.addOrUpdateCellImage(image);
		return id;
	}

	private static List<Long> blockIds(List<MobileBlockCache> list) {
		List<Long> ids = new ArrayList<Long>();
		for (MobileBlockCache cache : list) {
			ids.add(cache.getMobileBlock().getId());
		}
		return ids;
	}

	private static List<Long> ids(List<MobileBlock> list) {
		List<Long> ids = new ArrayList<Long>();
		for (MobileBlock block : list) {
			ids.add(block.getId());
		}
		return ids;
	}

	@Test
	public void storesBlocksCellsAndImagesAndListsOnlineBlocksByPositionTypeAndTime() {
		String position = "p" + System.nanoTime();
		// Online type 0 blocks appear in the common list and type 1 blocks in the external list.
		// The offline, future and expired blocks appear in neither, and the combined list gives
		// common, then external.
		long common = block(position, 0, 1, -1, 1, null);
		long external = block(position, 1, 1, -1, 1, null);
		block(position, 0, 0, -1, 1, null);
		block(position, 0, 1, 1, 2, null);
		block(position, 0, 1, -2, -1, null);
		assertEquals(Arrays.asList(common), ids(mobileBlockManager.getOnlineCommonMobileBlockList(position)));
		assertEquals(Arrays.asList(external), ids(mobileBlockManager.getOnlineExternalMobileBlockList(position)));
		assertEquals(Arrays.asList(common, external), ids(mobileBlockManager.getOnlineMobileBlockList(position)));

		long cellId = cell(common, "item", "1", null);
		// A second image for the same cell and style replaces the first, leaving one image,
		// cell2.png.
		MobileCellImage image = new MobileCellImage();
		image.setCellId(cellId);
		image.setStyle(2);
		image.setUrl("cell2.png");
		mobileBlockManager.addOrUpdateCellImage(image);
		List<MobileCellImage> images = mobileBlockManager.getAllMobileCellImageListByCellId(cellId);
		assertEquals(1, images.size());
		assertEquals("cell2.png", images.get(0).getUrl());

		// Setting the only cell to status 0 empties the block's active cell list.
		MobileCellBase change = new MobileCellBase();
		change.setId(cellId);
		change.setStatus(0);
		mobileBlockManager.updateMobileCellBase(change);
		assertTrue(mobileBlockManager.getActiveMobileCellBaseListByBlockId(common).isEmpty());
	}

	@Test
	public void cachedBlockListFollowsProductVersionAndChannelOfTheRequest() {
		// The version range 1 to 5 in this property admits version 3 but not version 6.
		String versioned = "{\"versionCondition\":{\"startVersion\":1,\"endVersion\":5},\"productId\":\"abc\"}";
		String channel = "{\"channel\":\"%s\"}";
		// Each pass uses a new position, so the cache built in one pass cannot answer the other.
		for (int version : new int[] { 3, 6 }) {
			String position = "p" + System.nanoTime();
			long old = block(position, 0, 1, -1, 1, versioned);
			long plain = block(position, 0, 1, -1, 1, null);
			block(position, 0, 1, -1, 1, String.format(channel, "c1"));
			long c2 = block(position, 0, 1, -1, 1, String.format(channel, "c2"));
			cell(c2, "item", "1", null);
			BlockQuery query = new BlockQuery();
			query.setPosition(position);
			query.setProductId("Cyrirex_ABC");
			query.setVersion(version);
			query.setChannel("c2");
			List<MobileBlockCache> list = mobileBlockManager.getMobileBlockCacheList(query);
			// the 1-5 version block stays for version 3 only; the c1 block drops for channel c2
			assertEquals(version == 3 ? Arrays.asList(old, plain, c2) : Arrays.asList(plain, c2), blockIds(list));
			// The last entry, the c2 block, carries the request's channel and its one cell.
			assertEquals("c2", list.get(list.size() - 1).getBlockQuery().getChannel());
			assertEquals(1, list.get(list.size() - 1).getMobileCellList().size());
		}
		// a second request for the same position gets the list of its own version
		BlockQuery query = new BlockQuery();
		// Both versions ask for this one position: version 3 gets old and plain, and version 6
		// gets plain only.
		query.setPosition("p" + System.nanoTime());
		query.setProductId("Cyrirex_ABC");
		long old = block(query.getPosition(), 0, 1, -1, 1, versioned);
		long plain = block(query.getPosition(), 0, 1, -1, 1, null);
		query.setVersion(3);
		assertEquals(Arrays.asList(old, plain), blockIds(mobileBlockManager.getMobileBlockCacheList(query)));
		query.setVersion(6);
		assertEquals(Arrays.asList(plain), blockIds(mobileBlockManager.getMobileBlockCacheList(query)));
	}

	@Test
	public void commonListsWithNoBlockLeftAreEmpty() {
		// as at start, with no common home block online; then a version that no block admits
		((Map<?, ?>) ReflectionTestUtils.getField(mobileBlockManager, "blockMapCache0")).clear();
		new JdbcTemplate(dataSource).update("UPDATE mobile_block SET status = 0 WHERE position = ? AND online_type = 0",
				MobileBlock.positionType.HOME.getPosition());
		CacheContext.refreshFlag.set(true);
		try {
			assertTrue(mobileBlockManager.getCommonMobileBlockCacheList("cyrirex_x", 5000.5, "c9").isEmpty());
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}

	@Test
	public void commonActivityAndSearchCachesRebuildOnRefreshAndShowTheMustBuyEnd() {
		String code = "act" + System.nanoTime();
		// The end is truncated to whole seconds and then moved three hours ahead, so it compares
		// equal once stored.
		Date end = DateUtils.addHours(DateUtils.truncate(now, java.util.Calendar.SECOND), 3);
		new JdbcTemplate(dataSource).update("INSERT INTO activity (act_code, end_time) VALUES (?, ?)", code, end);
		String home = MobileBlock.positionType.HOME.getPosition();
		// The version range 0 to 100 admits the request version 2.0. With needDisPlayRestTime set,
		// the tmb cell's argument is the activity code padded with spaces, and the cell's end time
		// must still equal the activity's end.
		String property = "{\"versionCondition\":{\"startVersion\":0,\"endVersion\":100},\"needDisPlayRestTime\":\"yes\"}";
		long common = block(home, 0, 1, -1, 1, null);
		cell(common, "tmb", " " + code + " ", property);
		long external = block(home, 1, 1, -1, 1, null);
		long search = block(MobileBlock.positionType.SEARCH.getPosition(), 0, 1, -1, 1, null);
		CacheContext.refreshFlag.set(true);
		try {
			List<MobileBlockCache> list = mobileBlockManager.getCommonMobileBlockCacheList("cyrirex_x", 2.0, "c9");
			// The home position is shared, so this test's block is found by its id rather than by
			// its place in the list.
			MobileBlockCache mine = list.get(blockIds(list).indexOf(common));
			MobileCellCache cell = mine.getMobileCellList().get(0);
			assertEquals(end, cell.getCellEndTime());
			// generateMobileCellImage picks the style-2 image from the cell's image list.
			assertEquals("cell.png", MobileCellCache.generateMobileCellImage(cell.getMobileCellImageList(), 2).getUrl());
			// The external home block appears in the activity list and the search block in the
			// search list.
			assertTrue(blockIds(mobileBlockManager.getActivityMobileBlockCacheList()).contains(external));
			assertTrue(blockIds(mobileBlockManager.getSearchMobileBlockCacheList()).contains(search));
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}
}
