/*
 * Tracks which targets a user follows, keeping the record for a user and target and switching its
 * state between active and 0 rather than deleting it. focus inserts a new active record when none
 * is found and reactivates the existing one otherwise, and cancelFocus only changes the state of a
 * record that already exists. Paging, counting and hasFocused consider only active records, while
 * getAllUserFocus passes no state to the DAO.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileUserFocusDAO;
import com.cyrirex.mobile.domain.MobileUserFocus;
import com.cyrirex.mobile.manager.MobileUserFocusManager;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 用户粉店管理
 */
public class MobileUserFocusManagerImpl implements MobileUserFocusManager {

    @Autowired
    private MobileUserFocusDAO mobileUserFocusDAO;

    /**
     * 粉店
     * @param userId 用户Id
     * @param focusId 关注对象Id
     */
    public void focus(Long userId, Long focusId) {

        // The lookup decides between insert and update, so a repeat call that finds the record
        // does not insert a second one.
        MobileUserFocus userFocus = mobileUserFocusDAO.selectMobileUserFocus(userId, focusId);

        if (userFocus == null) {
            MobileUserFocus newFocus = new MobileUserFocus();
            newFocus.setFocusId(focusId);
            newFocus.setUserId(userId);
            Date now = new Date();
            newFocus.setCreateTime(now);
            newFocus.setState(MobileUserFocus.ACTIVE);
            newFocus.setUpdateTime(now);
            mobileUserFocusDAO.insertMobileUserFocus(newFocus);
        } else {
            // Only the state changes on reactivation. The update time is left as it was.
            userFocus.setState(MobileUserFocus.ACTIVE);
            mobileUserFocusDAO.updateMobileUserFocus(userFocus);
        }
    }
    /**
     * 取消粉店
     * @param userId    用户Id
     * @param focusId   关注对象Id
     */
    public void cancelFocus(Long userId, Long focusId) {

        MobileUserFocus userFocus = mobileUserFocusDAO.selectMobileUserFocus(userId, focusId);

        if (userFocus != null) {
            // State 0 marks the record inactive, and cancelling when no record exists does
            // nothing.
            userFocus.setState(0);
            mobileUserFocusDAO.updateMobileUserFocus(userFocus);
        }
        
    }

    public List<MobileUserFocus> getUserFocus(Long userId, int page, int size) {
        // page is 1-based. For example, page 2 with size 10 gives offset 10.
        return mobileUserFocusDAO.selectMobileUserFocusByUser(userId, MobileUserFocus.ACTIVE, (page - 1) * size, size);
    }
    
    /**
     * Counts only active records, which matches the paging in getUserFocus.
     */
    public int getUserFocusCount(Long userId) {
        return mobileUserFocusDAO.selectMobileUserFocusCountByUser(userId, MobileUserFocus.ACTIVE);
    }

    
    public boolean hasFocused(long userId, long focusId) {

        MobileUserFocus userFocus = mobileUserFocusDAO.selectMobileUserFocus(userId, focusId);

        // The check compares with equals, so a record whose state is null, 0 or anything other
        // than active gives false.
        if (userFocus != null && MobileUserFocus.ACTIVE.equals(userFocus.getState())) {
            return true;
        }

        return false;
    }

    @Override
    public List<MobileUserFocus> getAllUserFocus(Long userId) {
        return mobileUserFocusDAO.getAllUserFocus(userId);
    }
}
