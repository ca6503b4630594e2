/*
 * Checks the Spring wiring. One test scans the compiled DAO and manager implementation packages
 * and requires at least one bean for each class it finds. The other requires mobileShopManager to
 * be a CGLIB class proxy and mobileShopDAO not to be one.
 */
package com.cyrirex.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * J0: the context creates a bean of every DAO and manager implementation in the build.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ContextTest {

	@Autowired
	private ApplicationContext context;

	@Test
	public void everyDaoAndManagerImplementationIsABean() throws Exception {
		List<String> missing = new ArrayList<String>();
		for (String pkg : new String[] { "com.cyrirex.mobile.dao.impl", "com.cyrirex.mobile.manager.impl" }) {
			// Resolves the package to a directory on the test classpath; this works only when the
			// classes sit in a plain directory, because new File of a jar URI throws
			// IllegalArgumentException.
			File dir = new File(getClass().getResource("/" + pkg.replace('.', '/')).toURI());
			for (String file : dir.list()) {
				// Skips nested and anonymous classes, whose file names contain '$', and any file
				// that is not a class.
				if (file.endsWith(".class") && !file.contains("$")) {
					Class<?> type = Class.forName(pkg + "." + file.replace(".class", ""));
					// getBeansOfType also matches beans of subclasses. Names are gathered rather
					// than asserted one by one, so a single failure lists every class without a
					// bean.
					if (context.getBeansOfType(type).isEmpty()) {
						missing.add(type.getSimpleName());
					}
				}
			}
		}
		assertTrue("no bean for " + missing, missing.isEmpty());
	}

	@Test
	public void managersWithCachedMethodsAreExposedClassProxies() {
		Object manager = context.getBean("mobileShopManager");
		// The manager must be a CGLIB subclass proxy, while the DAO must be the plain object.
		assertTrue(AopUtils.isCglibProxy(manager));
		assertFalse(AopUtils.isCglibProxy(context.getBean("mobileShopDAO")));
	}
}
