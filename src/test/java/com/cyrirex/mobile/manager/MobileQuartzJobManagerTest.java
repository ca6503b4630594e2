/*
 * Exercises the scheduled-job config manager. Two rows with the same class and method but groups
 * g1 and g2 are inserted with JdbcTemplate, then read by class, method and group, updated by id
 * and read back in the full list. The class name carries System.nanoTime, so these look-ups match
 * only this run's rows.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.task.MobileQuartzJob;

/**
 * J42: scheduled-job configs, read by id, class and method, and updated.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileQuartzJobManagerTest {

	@Autowired
	private MobileQuartzJobManager mobileQuartzJobManager;
	@Autowired
	private DataSource dataSource;

	@Test
	public void readsAndUpdatesJobs() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String jobClass = "Job" + System.nanoTime();
		jdbc.update("INSERT INTO mobile_quartz_job (job_class, job_method, job_group, cron_expression, status) VALUES (?, 'run', 'g1', '0 0 * * * ?', 1)", jobClass);
		jdbc.update("INSERT INTO mobile_quartz_job (job_class, job_method, job_group, cron_expression, status) VALUES (?, 'run', 'g2', '0 5 * * * ?', 1)", jobClass);

		// Naming the group picks the g2 row. With a null group the look-up is expected to return
		// g1, the first row inserted, and an unknown method gives null.
		MobileQuartzJob g2 = mobileQuartzJobManager.getMobileQuartzJobByJobClassAndMethod(jobClass, "run", "g2");
		assertEquals("0 5 * * * ?", g2.getCronExpression());
		assertEquals("g1", mobileQuartzJobManager.getMobileQuartzJobByJobClassAndMethod(jobClass, "run", null).getJobGroup());
		assertNull(mobileQuartzJobManager.getMobileQuartzJobByJobClassAndMethod(jobClass, "stop", null));

		// Only id and status are set; the cron expression read back afterwards shows that the
		// update leaves unset fields as stored.
		MobileQuartzJob change = new MobileQuartzJob();
		change.setId(g2.getId());
		change.setStatus(0);
		mobileQuartzJobManager.updateMobileQuartzJobById(change);
		MobileQuartzJob stored = mobileQuartzJobManager.getMobileQuartzJobById(g2.getId());
		assertEquals(0, stored.getStatus().intValue());
		assertEquals("0 5 * * * ?", stored.getCronExpression());
		List<MobileQuartzJob> jobs = mobileQuartzJobManager.queryMobileQuartzJobList();
		// The full list must end with g2, the later insert of this run, and must still contain it
		// after its status became 0.
		assertEquals(g2.getId(), jobs.get(jobs.size() - 1).getId());
	}
}
