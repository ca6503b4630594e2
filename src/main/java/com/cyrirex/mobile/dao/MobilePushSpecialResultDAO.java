/*
 * Declares storage for push special results: insert, a status update and a total update that each
 * take a whole result object, a query-object list, a parameterless list, and a boxed Integer
 * count.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobilePushSpecialResult;

import java.util.List;

public interface MobilePushSpecialResultDAO {
    /**
     * 新增推送任务结果
     *
     * @param mobilePushSpecialResult
     */
    void addMobilePushSpecialResult(MobilePushSpecialResult mobilePushSpecialResult);

    /**
     * 更新状态
     * @param specialResult
     */
    void updateStatus(MobilePushSpecialResult specialResult);

    void updateMobilePushSpecialResultTotal(MobilePushSpecialResult mobilePushSpecialResult);

    /**
     * Takes no arguments, unlike getMobilePushSpecialResultList, which takes a query object.
     */
    List<MobilePushSpecialResult> getMobilePushSpecialResultListForQuery();

    /**
     * 查询所有任务
     *
     * @return list
     */
    List<MobilePushSpecialResult> getMobilePushSpecialResultList(MobilePushSpecialResult query);

    /**
     * 查询所有任务
     *
     * @return count
     */
    Integer countMobilePushSpecialResult();

}
