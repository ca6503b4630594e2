/*
 * Checks, through the uninstall manager from the Spring context, that two records added in a row
 * get consecutive ids and that each id is also set on the object passed in. Adding null returns 0.
 * Changing a record's status and updating it moves that record from one status lookup to the
 * other. A status taken from the clock keeps this run's records apart from rows that other runs
 * wrote.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.MobileUninstall;

/**
 * J40: uninstall records take their ids from the sequence and are found by status.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileUninstallManagerTest {

	@Autowired
	private MobileUninstallManager mobileUninstallManager;

	private MobileUninstall uninstall(int status) {
		MobileUninstall uninstall = new MobileUninstall();
		uninstall.setCookie("c" + status);
		uninstall.setStatus(status);
		return uninstall;
	}

	@Test
	public void addsWithSequenceIdsAndFindsByStatus() {
		// Taking the status from the clock means the lookups below should see only the two records
		// added here, unless an earlier row happens to share this value.
		int status = (int) (System.nanoTime() % 100000000) + 100;
		long first = mobileUninstallManager.addMobileUninstall(uninstall(status));
		MobileUninstall second = uninstall(status);
		long secondId = mobileUninstallManager.addMobileUninstall(second);
		// The ids must be consecutive: if the first add returns 41, the second must return 42.
		assertEquals(first + 1, secondId);
		assertEquals(secondId, second.getId().longValue());
		assertEquals(0, mobileUninstallManager.addMobileUninstall(null));

		// Moving the second record to status + 1 leaves only the first record under the original
		// status, so each lookup returns exactly one row.
		second.setStatus(status + 1);
		mobileUninstallManager.updateMobileUninstall(second);
		List<MobileUninstall> left = mobileUninstallManager.getMobileUninstallByStatus(status);
		assertEquals(1, left.size());
		assertEquals(first, left.get(0).getId().longValue());
		assertEquals(secondId, mobileUninstallManager.getMobileUninstallByStatus(status + 1).get(0).getId().longValue());
	}
}
