/*
 * Declares data access for MobileFocus records: one insert, three updates that each take a whole
 * MobileFocus (position, status, or everything), paged lists and counts driven by a
 * MobileFocusQuery, and a lookup by boxed Long id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileFocus;
import com.cyrirex.mobile.domain.query.MobileFocusQuery;

import java.util.List;

public interface MobileFocusDAO {

    /**
     * 新增焦点图
     *
     * @param mobileFocus
     */
    void addMobileFocus(MobileFocus mobileFocus);

    /**
     * 更新焦点图位置
     *
     * @param mobileFocus
     */
    void updateMobileFocusPosition(MobileFocus mobileFocus);

    /**
     * 更新焦点图状态
     *
     * @param mobileFocus
     */
    void updateMobileFocusStatus(MobileFocus mobileFocus);

    /**
     * 更新焦点图
     *
     * @param mobileFocus
     */
    void updateMobileFocus(MobileFocus mobileFocus);


    List<MobileFocus> getMobileFocusForPage(MobileFocusQuery mobileFocusQuery);

    List<MobileFocus> getActiveMobileFocusForPage(MobileFocusQuery mobileFocusQuery);
    
    /**
     * Counts take the same MobileFocusQuery as the matching page lists and return boxed Integer.
     */
    Integer countActiveMobileFocus(MobileFocusQuery mobileFocusQuery);

    Integer countMobileFocus(MobileFocusQuery query);

    MobileFocus getMobileFocusById(Long id);

}
