package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileUserFocus;

import java.util.List;

public interface MobileUserFocusDAO {
    public Long insertMobileUserFocus(MobileUserFocus mobileUserFocus);

    public void updateMobileUserFocus(MobileUserFocus mobileUserFocus);

    /**
     * Paging starts from startId rather than an offset. This overload also filters by type.
     */
    public List<MobileUserFocus> selectMobileUserFocusByUser(Long userId, int type, long startId, int pageSize);

    /**
     * Counts by user and type only and has no paging arguments.
     */
    public int selectMobileUserFocusCountByUser(Long userId, int type);

    public List<MobileUserFocus> selectMobileUserFocusByUser(Long userId, long startId, int pageSize);

    public MobileUserFocus selectMobileUserFocus(Long userId, Long focusId);

    public List<MobileUserFocus> getAllUserFocus(Long userId);
}
