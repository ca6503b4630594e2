/*
 * Reads and updates focus-image records through MobileFocusDAO, and every read method is marked
 * @CacheData. Add and the two single-field updates reject a null record or a non-positive id with
 * MobileManagerException before touching the DAO. updateMobileFocus passes its argument straight
 * through.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.MobileFocusDAO;
import com.cyrirex.mobile.domain.MobileFocus;
import com.cyrirex.mobile.domain.query.MobileFocusQuery;
import com.cyrirex.mobile.manager.MobileFocusManager;
import com.cyrirex.mobile.manager.MobileManagerException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 焦点图相关manager实现
 */
public class MobileFocusManagerImpl implements MobileFocusManager {

	@Autowired
	private MobileFocusDAO mobileFocusDAO;

	public void addMobileFocus(MobileFocus mf) throws MobileManagerException {
		if (mf == null) {
			throw new MobileManagerException("argument not valid");
		}
		mobileFocusDAO.addMobileFocus(mf);
	}

	/**
	 * Sends a record holding only the id and the new position, so the DAO update receives no other
	 * fields.
	 */
	public void updateMobileFocusPosition(long fid, long position)
			throws MobileManagerException {
		if (fid <= 0) {
			throw new MobileManagerException("id not valid");
		}
		MobileFocus focus = new MobileFocus();
		focus.setId(fid);
		focus.setPosition(position);
		mobileFocusDAO.updateMobileFocusPosition(focus);
	}

	/**
	 * Follows the position update's pattern and carries only the id and the status.
	 */
	public void updateMobileFocusStatus(long fid, int status)
			throws MobileManagerException {
		if (fid <= 0) {
			throw new MobileManagerException("id not valid");
		}
		MobileFocus focus = new MobileFocus();
		focus.setId(fid);
		focus.setStatus(status);
		mobileFocusDAO.updateMobileFocusStatus(focus);
	}

	@CacheData(interval=10 * 60)
	public List<MobileFocus> getMobileFocusForPage(MobileFocusQuery query) {
		return mobileFocusDAO.getMobileFocusForPage(query);
	}

	@CacheData(interval=10 * 60)
	public Integer countMobileFocus(MobileFocusQuery query) {
		return mobileFocusDAO.countMobileFocus(query);
	}

	/**
	 * Non-positive keys return null without a query. Otherwise it reuses the paged list query with
	 * type and key set, and returns the first match or null when there is none.
	 */
	@CacheData(interval=10 * 60)
	public MobileFocus getMobileFocusByTypeAndKey(int type, long key) {
		if (key <= 0) {
			return null;
		}
		MobileFocusQuery query = new MobileFocusQuery();
		query.setType(type);
		query.setKey(key);
		List<MobileFocus> list = mobileFocusDAO.getMobileFocusForPage(query);
		if (CollectionUtils.isNotEmpty(list)) {
			return list.get(0);
		} else {
			return null;
		}
	}

	@CacheData(interval=10 * 60)
	public MobileFocus getMobileFocusById(long id) {
		return mobileFocusDAO.getMobileFocusById(id);
	}

	/**
	 * The active variants use their own DAO queries, separate from getMobileFocusForPage and
	 * countMobileFocus.
	 */
	@CacheData(interval=10 * 60)
	public List<MobileFocus> getActiveMobileFocusForPage(MobileFocusQuery query) {
        return mobileFocusDAO.getActiveMobileFocusForPage(query);    
	}

	public void updateMobileFocus(MobileFocus mf)throws MobileManagerException {
        mobileFocusDAO.updateMobileFocus(mf);    
	}

	@CacheData(interval=10 * 60)
	public Integer countActiveMobileFocus(MobileFocusQuery query) {
        return mobileFocusDAO.countActiveMobileFocus(query);   
	}

}
