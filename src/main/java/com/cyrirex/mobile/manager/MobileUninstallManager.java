/*
 * Declares adding an uninstall record, which returns a long, updating one, and listing records by
 * an int status.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileUninstall;

import java.util.List;

public interface MobileUninstallManager {
	
	 long addMobileUninstall(MobileUninstall mobileUninstall);
	
	 void updateMobileUninstall(MobileUninstall mobileUninstall);
	
	 List<MobileUninstall> getMobileUninstallByStatus(int status);
}
