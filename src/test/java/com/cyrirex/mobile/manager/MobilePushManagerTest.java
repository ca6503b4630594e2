/*
 * Checks that addOrUpdateReportPushToken stores each token once. Nine reports are made for one
 * cookie, and the rows are then counted in the iOS and Android tables. A cookie built from
 * System.nanoTime keeps the counts to this run.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.push.ReportPushToken;

/**
 * J43: a reported push token is stored once: iOS tokens per status, the others per type.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobilePushManagerTest {

	@Autowired
	private MobilePushManager mobilePushManager;
	@Autowired
	private DataSource dataSource;

	private void report(String cookie, String token, Integer type, Integer status) {
		ReportPushToken reported = new ReportPushToken();
		reported.setCookie(cookie);
		reported.setToken(token);
		reported.setType(type);
		reported.setStatus(status);
		mobilePushManager.addOrUpdateReportPushToken(reported);
	}

	@Test
	public void storesEachTokenOnce() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String cookie = "c" + System.nanoTime();
		// Three reports of t1 with type 1 differ only in status (null, 0, 1) and are expected to
		// leave two iOS rows. t2 under types 2 and 3 gives two Android rows, and the repeated type
		// 2 report adds none. The empty token and the null type add nothing under this cookie, and
		// the null-cookie report is not counted by the cookie query.
		report(cookie, "t1", 1, null);
		report(cookie, "t1", 1, 0);
		report(cookie, "t1", 1, 1);
		report(cookie, "t2", 2, 0);
		report(cookie, "t2", 2, 1);
		report(cookie, "t2", 3, 0);
		report(cookie, "", 2, 0);
		report(cookie, "t3", null, 0);
		report(null, "t3", 2, 0);
		assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM report_push_token_ios WHERE cookie = ?", cookie));
		assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM report_push_token_android WHERE cookie = ?", cookie));
	}
}
