/*
 * Stores and loads push tasks through named mapped statements via the inherited GenericDAO
 * helpers. The list of tasks due for sending passes through replaceBiaoQing before it is returned,
 * so callers get messages with tokens already substituted from PushBiaoQing.map. updateSendCount
 * builds a fresh model carrying only id and sendCount, while the other updates pass the caller's
 * model.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.constant.PushBiaoQing;
import com.cyrirex.mobile.dao.MobilePushTaskDAO;
import com.cyrirex.mobile.domain.MobilePushTask;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class MobilePushTaskDAOImpl extends GenericDAO<MobilePushTask> implements MobilePushTaskDAO {

    @Override
    public void addMobilePushTask(MobilePushTask model) {
        super.insert("addMobilePushTask", model);
    }

    @Override
    public void updateMobilePushTask(MobilePushTask model) {
        super.update("updateMobilePushTask", model);
    }

    @Override
    public MobilePushTask getMobilePushTaskById(Long id) {
        return super.selectOne("getMobilePushTaskById", id);
    }

    @Override
    public List<MobilePushTask> getMobilePushTaskForPage(MobilePushTask model) {
        return super.selectList("getMobilePushTaskForPage", model);
    }

    @Override
    public Integer countMobilePushTask() {
        return super.count("countMobilePushTask");
    }

    /**
     * 更新发发总人数
     */
    @Override
    public void updateSendCount(Long id, Long sendCount){
    	// A new model holding just id and sendCount is the statement's parameter, so no other
    	// field of an existing task reaches it.
    	MobilePushTask model = new MobilePushTask();
    	model.setId(id);
    	model.setSendCount(sendCount);
    	super.update("updateSendCount", model);
    }
    
    /**
     * 更新推送状态和统计信息
     */
    @Override
    public void updateSendCountAndStatus(MobilePushTask model){
    	super.update("updateSendCountAndStatus", model);
    }
    
    /**
     * 获取要推送的任务
     */
    @Override
    public List<MobilePushTask> getMobilePushTaskListBySendTime(){
    	// Only this query's results are rewritten; getMobilePushTaskById and
    	// getMobilePushTaskForPage return messages as they are stored.
    	List<MobilePushTask> result = super.selectList("getMobilePushTaskListBySendTime");
    	replaceBiaoQing(result);
    	return result;
    }
    
	/**
	 * Rewrites every task's message in place. A null or empty list returns at once, since
	 * CollectionUtils.isEmpty covers both.
	 */
	private void replaceBiaoQing(List<MobilePushTask> result) {
		if (CollectionUtils.isEmpty(result)) {
			return;
		}
		for (MobilePushTask task : result) {
			String newMessage = task.getMessage();
			// The entry set is iterated again for each task, so every message gets the full set of
			// substitutions.
			Iterator<Map.Entry<String, String>> iterator = PushBiaoQing.map
					.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> next = iterator.next();
				String key = next.getKey();
				String value = next.getValue();
				// The key is a regular expression and the value a replacement string in which $
				// and backslash are special. Each result feeds the next entry, so the map's
				// iteration order decides the final text.
				newMessage = newMessage.replaceAll(key, value);
			}
			task.setMessage(newMessage);
		}
	}
}
