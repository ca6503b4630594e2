/*
 * Wraps the uninstall DAO. An add returns the new id, or 0 if the DAO call fails, while updates
 * and lookups by status go straight through.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileUninstallDAO;
import com.cyrirex.mobile.domain.MobileUninstall;
import com.cyrirex.mobile.manager.MobileUninstallManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileUninstallManagerImpl implements MobileUninstallManager{
	
	@Autowired
	private MobileUninstallDAO mobileUninstallDAO;
	
	/**
	 * Never throws. Callers must check for an id of 0 rather than catch an exception.
	 */
	@Override
	public long addMobileUninstall(MobileUninstall mobileUninstall) {
		// Because the catch leaves id at 0, 0 is returned whenever the DAO call throws. The
		// exception is not logged.
		long id = 0;
		try{
			 id = mobileUninstallDAO.addMobileUninstall(mobileUninstall);
			
		}catch(Exception ex){
			//失败时返回0
		}
		return id;
	}

	@Override
	public void updateMobileUninstall(MobileUninstall mobileUninstall) {
		// There is no null check or catch here, so DAO exceptions reach the caller, unlike in the
		// add.
		mobileUninstallDAO.updateMobileUninstall(mobileUninstall);

	}

	@Override
	public List<MobileUninstall> getMobileUninstallByStatus(int status) {
		return mobileUninstallDAO.getMobileUninstallByStatus(status);
	}

}
