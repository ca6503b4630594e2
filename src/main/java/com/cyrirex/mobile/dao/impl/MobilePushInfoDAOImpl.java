/*
 * Persists push messages and returns lists of them for sending and deletion, each method wrapping
 * one mapped statement from the inherited GenericDAO helpers. Single records and ids pass straight
 * through. The status update and the task-and-token existence check each need two values, so they
 * pack them into small maps whose keys must match the names the statements read. The page query
 * and the count are separate calls, and the count takes no filter, so its total does not change
 * with what the page query holds.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobilePushInfoDAO;
import com.cyrirex.mobile.domain.MobilePushInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for MobilePushInfo. Status-based selection (init, ready, deletable) lives in the statements.
 */
public class MobilePushInfoDAOImpl extends GenericDAO<MobilePushInfo> implements MobilePushInfoDAO {

    @Override
    public void addMobilePushInfo(MobilePushInfo mobilePushInfo) {
        insert("addMobilePushInfo", mobilePushInfo);
    }

    @Override
    public void updateMobilePushInfoStatus(long id, int status) {
        // Capacity 2 with load factor 1 holds id and status without a resize.
        HashMap<String, Object> queryMap = new HashMap<String, Object>(2, 1);
        queryMap.put("id", id);
        queryMap.put("status", status);
        update("updateMobilePushInfoStatus", queryMap);
    }

    @Override
    public MobilePushInfo getMobilePushInfoById(Long id) {
        return selectOne("getMobilePushInfoById", id);
    }

    @Override
    public List<MobilePushInfo> getMobilePushInfoForPage(MobilePushInfo query) {
        return selectList("getMobilePushInfoForPage", query);
    }

    @Override
    public Integer countMobilePushInfo() {
        return count("countMobilePushInfo");
    }

    @Override
    public void addMobilePushInfoBatch(List<MobilePushInfo> infoList) {
        // The whole list goes to the batch statement as a single parameter.
        insert("addMobilePushInfoBatch", infoList);
    }

    @Override
    public List<MobilePushInfo> getInitSendPushInfoList() {
        return selectList("getInitSendPushInfoList");
    }

    @Override
    public List<MobilePushInfo> getReadySendPushInfoList() {
        return selectList("getReadySendPushInfoList");
    }

    @Override
    public List<MobilePushInfo> getPushInfoListForDelete() {
        return selectList("getPushInfoListForDelete");
    }

    @Override
    public void deleteMobilePushInfoById(long id) {
        // Removes one row per call. The list from getPushInfoListForDelete is cleared here one id
        // at a time, since this DAO has no batch delete.
        delete("deleteMobilePushInfoById", id);
    }

    @Override
    public List<MobilePushInfo> getPushInfoListByTaskId(Long taskId) {
        return selectList("getPushInfoListByTaskId", taskId);
    }

    @Override
    public List<MobilePushInfo> getPushInfoListByTaskIdForExclude(Long taskId) {
        // Takes the same task id as getPushInfoListByTaskId but runs a different statement, which
        // alone defines how its result differs.
        return selectList("getPushInfoListByTaskIdForExclude", taskId);
    }


    @Override
    public boolean existByTaskIdAndToken(Long[] taskIds, String token) {
        // The task id array travels under "ids". Capacity 2 with load factor 1 fits both keys
        // exactly.
        Map<String, Object> paramMap = new HashMap<String, Object>(2, 1);
        paramMap.put("ids", taskIds);
        // The token is put into the map without a check, so a null token reaches the statement as
        // null.
        paramMap.put("token", token);

        return exists("existByTaskIdAndToken", paramMap);
    }

}
