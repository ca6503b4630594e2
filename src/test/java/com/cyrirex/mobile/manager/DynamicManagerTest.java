package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.domain.Dynamic;
import com.cyrirex.mobile.domain.Dynamic.DynamicType;

/**
 * J16: dynamics by type and source through dynamicManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class DynamicManagerTest {

	@Autowired
	private DynamicManager dynamicManager;

	private static List<Long> ids(List<Dynamic> list) {
		List<Long> ids = new ArrayList<Long>();
		for (Dynamic dynamic : list) {
			ids.add(dynamic.getId());
		}
		return ids;
	}

	private long last(String srcRef) {
		return dynamicManager.getAllDynamicListBySrcRef(srcRef).get(0).getId();
	}

	@Test
	public void addsDynamicsOfEachTypeAndListsThemByTypeAndSource() {
		String srcRef = "r" + System.nanoTime();
		Date now = new Date();
		int recommends = dynamicManager.getTotalDynamicByType(DynamicType.RECOMMEND_TYPE.getValue());
		int all = dynamicManager.getDynamicCount();
		dynamicManager.addRecommedDynamic("theme", "5", srcRef, DateUtils.addHours(now, -1), DateUtils.addDays(now, 1),
				"http://u", "desc", "title", "sub");
		long recommend = last(srcRef);
		dynamicManager.addNewDynamic("item", "6", srcRef, DateUtils.addHours(now, 1), DateUtils.addDays(now, 1), "later");
		long later = last(srcRef);
		dynamicManager.addFocusDynamic("shop", "7", srcRef, "focus", DateUtils.addHours(now, -1));
		long focus = last(srcRef);

		Dynamic stored = dynamicManager.getDynamicByDynamicId(recommend);
		assertEquals(Arrays.<Object>asList(1, "theme", "5", "http://u", "title", "sub"), Arrays.<Object>asList(stored.getType(),
				stored.getSrcType(), stored.getSrcId(), stored.getUrl(), stored.getTitle(), stored.getSubTitle()));
		Dynamic focused = dynamicManager.getDynamicByDynamicId(focus);
		assertEquals(2, focused.getType().intValue());
		long days = (focused.getExpireTime().getTime() - now.getTime()) / 86400000L;
		assertTrue(days >= 29 && days <= 30);

		assertEquals(recommends + 1, dynamicManager.getTotalDynamicByType(DynamicType.RECOMMEND_TYPE.getValue()));
		assertEquals(all + 3, dynamicManager.getDynamicCount());
		assertEquals(focus, dynamicManager.getMaxDynamicIdByType(DynamicType.FOCUS_TYPE.getValue()));
		assertEquals(Arrays.asList(later), ids(dynamicManager.getDynamicListByType(DynamicType.NEW_TYPE.getValue(), 0, 1)));
		assertEquals(Arrays.asList(focus, later), ids(dynamicManager.getDynamicList(0, 2)));
		assertEquals(Arrays.asList(focus, recommend), ids(dynamicManager.getActiveDynamicListBySrcRef(srcRef)));
		List<Long> feed = ids(dynamicManager.getAllDynamicList());
		assertTrue(feed.indexOf(recommend) < feed.indexOf(focus) && !feed.contains(later));

		Dynamic change = new Dynamic();
		change.setId(later);
		change.setStartTime(DateUtils.addHours(now, -1));
		dynamicManager.updateDynamic(change);
		assertEquals(later, dynamicManager.getDynamicListByType(DynamicType.NEW_TYPE.getValue()).get(0).getId().longValue());
		dynamicManager.deleteDynamic(focus);
		assertEquals(Arrays.asList(later, recommend), ids(dynamicManager.getActiveDynamicListBySrcRef(srcRef)));
		assertEquals(Arrays.asList(focus, later, recommend), ids(dynamicManager.getAllDynamicListBySrcRef(srcRef)));
		assertEquals(all + 2, dynamicManager.getDynamicCount());
	}

	@Test
	public void invalidArgumentsAreRefusedByTheDao() throws Exception {
		Runnable[] calls = {
			() -> dynamicManager.addDynamic(null),
			() -> dynamicManager.updateDynamic(null),
			() -> dynamicManager.getDynamicListByType(4, 0, 1),
			() -> dynamicManager.getDynamicListByType(0),
			() -> dynamicManager.getMaxDynamicIdByType(4),
			() -> dynamicManager.deleteDynamic(0),
			() -> dynamicManager.getActiveDynamicListBySrcRef(" "),
			() -> dynamicManager.getAllDynamicListBySrcRef(null),
		};
		for (int i = 0; i < calls.length; i++) {
			try {
				calls[i].run();
				fail("call " + i + " was not refused");
			} catch (MasterDAOException expected) {
			}
		}
		dynamicManager.addNewDynamic("item", "1", "11_x", new Date(), DateUtils.addDays(new Date(), 1), "items");
		assertTrue(dynamicManager.queryItemByDynamicId(dynamicManager.getMaxDynamicIdByType(3)).isEmpty());
	}
}
