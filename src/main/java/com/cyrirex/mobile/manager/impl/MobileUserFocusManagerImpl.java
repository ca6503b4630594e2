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

        MobileUserFocus m = mobileUserFocusDAO.selectMobileUserFocus(userId, focusId);

        if (m == null) {
            MobileUserFocus m0 = new MobileUserFocus();
            m0.setFocusId(focusId);
            m0.setUserId(userId);
            Date now = new Date();
            m0.setCreateTime(now);
            m0.setState(1);
            m0.setUpdateTime(now);
            mobileUserFocusDAO.insertMobileUserFocus(m0);
        } else {
            // Only the state changes on reactivation. The update time is left as it was.
            m.setState(1);
            mobileUserFocusDAO.updateMobileUserFocus(m);
        }
    }
    /**
     * 取消粉店
     * @param userId    用户Id
     * @param focusId   关注对象Id
     */
    public void cancelFocus(Long userId, Long focusId) {

        MobileUserFocus m = mobileUserFocusDAO.selectMobileUserFocus(userId, focusId);

        if (m != null) {
            m.setState(0);
            mobileUserFocusDAO.updateMobileUserFocus(m);
        }
        
    }

    public List<MobileUserFocus> getUserFocus(Long userId, int page, int size) {
        // page is 1-based. For example, page 2 with size 10 gives offset 10.
        return mobileUserFocusDAO.selectMobileUserFocusByUser(userId, MobileUserFocus.ACTIVE, (page - 1) * size, size);
    }
    
    public int getUserFocusCount(Long userId) {
        return mobileUserFocusDAO.selectMobileUserFocusCountByUser(userId, MobileUserFocus.ACTIVE);
    }

    
    public boolean hasFocused(long userId, long focusId) {

        MobileUserFocus m = mobileUserFocusDAO.selectMobileUserFocus(userId, focusId);

        if (m != null && MobileUserFocus.ACTIVE.equals(m.getState())) {
            return true;
        }

        return false;
    }

    @Override
    public List<MobileUserFocus> getAllUserFocus(Long userId) {
        return mobileUserFocusDAO.getAllUserFocus(userId);
    }
}
