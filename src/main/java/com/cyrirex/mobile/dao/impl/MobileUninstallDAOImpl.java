/*
 * Saves and updates app uninstall records and lists them by status. A new record gets its id from
 * a shared sequence before insertion, and that id is returned to the caller.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.dao.SequenceDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.MobileUninstallDAO;
import com.cyrirex.mobile.domain.MobileUninstall;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileUninstallDAOImpl extends GenericDAO<MobileUninstall>
		implements MobileUninstallDAO {

	/**
	 * Injected by Spring; addMobileUninstall draws each new id from it.
	 */
	@Autowired
	private SequenceDAO sequenceDAO;
	
	@Override
	public long addMobileUninstall(MobileUninstall mobileUninstall) {
		// The null check runs before the sequence call, so a null argument consumes no sequence
		// value.
		if (mobileUninstall == null) {
			throw new MasterDAOException("mobileUninstall对象不能为空。");
		}
		long id = sequenceDAO.next("mobile_uninstall");
		// The id must be on the object before insert, because the insert statement receives this
		// same object.
		mobileUninstall.setId(id);
		insert("addMobileUninstall", mobileUninstall);
		return id;
	}

	@Override
	public void updateMobileUninstall(MobileUninstall mobileUninstall) {
		if (mobileUninstall == null) {
			throw new MasterDAOException("mobileUninstall对象不能为空。");
		}
		update("updateMobileUninstall", mobileUninstall);
	}


	@Override
	public List<MobileUninstall> getMobileUninstallByStatus(int status) {
		return selectList("getMobileUninstallByStatus", status);
	}

}
