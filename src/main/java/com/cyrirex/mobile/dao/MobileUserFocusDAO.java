package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileUserFocus;

import java.util.List;

public interface MobileUserFocusDAO {
    public Long insertMobileUserFocus(MobileUserFocus mobileUserFocus);

    public void updateMobileUserFocus(MobileUserFocus mobileUserFocus);

    /**
     * start is a row offset and size a row count. This overload also filters by state.
     */
    public List<MobileUserFocus> selectMobileUserFocusByUser(Long userId, int state, long start, int size);

    /**
     * Counts by user and state only and has no paging arguments.
     */
    public int selectMobileUserFocusCountByUser(Long userId, int state);

    public List<MobileUserFocus> selectMobileUserFocusByUser(Long userId, long start, int size);

    public MobileUserFocus selectMobileUserFocus(Long userId, Long focusId);

    public List<MobileUserFocus> getAllUserFocus(Long userId);
}
