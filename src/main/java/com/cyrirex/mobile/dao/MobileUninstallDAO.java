/*
 * Stores uninstall records: adding one returns a long, and records can then be updated or read
 * back by status.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileUninstall;

import java.util.List;

public interface MobileUninstallDAO {
    public long addMobileUninstall(MobileUninstall mobileUninstall);

    public void updateMobileUninstall(MobileUninstall mobileUninstall);

    public List<MobileUninstall> getMobileUninstallByStatus(int status);
}
