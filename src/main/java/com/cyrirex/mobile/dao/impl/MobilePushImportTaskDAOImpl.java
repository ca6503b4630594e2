/*
 * Stores and loads MobilePushImportTask rows through named statements via the inherited GenericDAO
 * helpers. getTaskListForSend is the only read that alters data: after loading, it rewrites each
 * task's message with the PushBiaoQing.map substitutions before returning the list. The other
 * methods pass their argument straight through.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.constant.PushBiaoQing;
import com.cyrirex.mobile.dao.MobilePushImportTaskDAO;
import com.cyrirex.mobile.domain.MobilePushImportTask;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class MobilePushImportTaskDAOImpl extends GenericDAO<MobilePushImportTask> implements MobilePushImportTaskDAO {

    @Override
    public long addMobilePushImportTask(MobilePushImportTask mobilePushImportTask) {
        // The insert helper's result is cast to Long and unboxed, so it must be a non-null Long
        // for this statement.
        return (Long)insert("addMobilePushImportTask",mobilePushImportTask);
    }

    @Override
    public void updateMobilePushImportTask(MobilePushImportTask mobilePushImportTask) {
        update("updateMobilePushImportTask", mobilePushImportTask);

    }

    @Override
    public MobilePushImportTask getMobilePushImportTaskById(Long id) {
        return selectOne("getMobilePushImportTaskById",id);
    }


    @Override
    public List<MobilePushImportTask> getMobilePushImportTaskForPage(MobilePushImportTask query) {
        return selectList("getMobilePushImportTaskForPage", query);
    }

    @Override
    public Integer countMobilePushImportTask() {
        // Takes no filter, unlike the page query it usually pairs with.
        return count("countMobilePushImportTask");
    }

    @Override
    public void updateImportTaskStatus(MobilePushImportTask mobilePushImportTask) {
        update("updateImportTaskStatus", mobilePushImportTask);
    }


    @Override
    public List<MobilePushImportTask> getTaskListForSend() {
        List<MobilePushImportTask> taskList = selectList("getTaskListForSend");
        // The rewrite calls setMessage on the loaded tasks themselves, so callers see converted
        // messages.
        replaceBiaoQing(taskList);
        return taskList;
    }

    /**替换表情符号**/
    private void replaceBiaoQing(List<MobilePushImportTask> taskList) {
        if (CollectionUtils.isEmpty(taskList)) {
            return;
        }
        for (MobilePushImportTask task : taskList) {
            String message = task.getMessage();
            for (Iterator<Map.Entry<String, String>> it = PushBiaoQing.map.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> entry = it.next();
                String utfStr = entry.getKey();
                String emojiStr = entry.getValue();
                // replaceAll reads each key as a regular expression and each value as a
                // replacement in which $ and backslash are special; keys apply in the map's
                // iteration order, so a later key can match text an earlier one produced.
                message = message.replaceAll(utfStr, emojiStr);
            }
            task.setMessage(message);
        }
    }
}
