/*
 * Reads and writes special push records through named mapped statements, forwarding a model, an id
 * or a small parameter map to the inherited GenericDAO helpers. The two lists fetched for sending,
 * one by send time and one by group id, pass through replaceBiaoQing before they are returned, so
 * callers get messages whose tokens are already substituted from PushBiaoQing.map. The update
 * methods either pass a model the caller filled in or build one that holds only the fields they
 * change.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.constant.PushBiaoQing;
import com.cyrirex.mobile.dao.MobilePushSpecialDAO;
import com.cyrirex.mobile.domain.MobilePushSpecial;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class MobilePushSpecialDAOImpl extends GenericDAO<MobilePushSpecial> implements MobilePushSpecialDAO {

    @Override
    public void addMobilePushSpecial(MobilePushSpecial model) {
        super.insert("addMobilePushSpecial", model);
    }

    @Override
    public void updateMobilePushSpecial(MobilePushSpecial model) {
        super.update("updateMobilePushSpecial", model);
    }

    @Override
    public MobilePushSpecial getMobilePushSpecialById(Long id) {
        return super.selectOne("getMobilePushSpecialById", id);
    }

    @Override
    public List<MobilePushSpecial> getMobilePushSpecialForPage(MobilePushSpecial model) {
        return super.selectList("getMobilePushSpecialForPage", model);
    }

    @Override
    public Integer countMobilePushSpecial() {
        return super.count("countMobilePushSpecial");
    }

    /**
     * 更新发发总人数
     */
    @Override
    public void updateSendCount(Long id, Long sendCount){
    	// Only id and sendCount are set here, so the statement receives a model whose other
    	// properties were never assigned.
    	MobilePushSpecial model = new MobilePushSpecial();
    	model.setId(id);
    	model.setSendCount(sendCount);
    	super.update("updateSendCount", model);
    }
    
    /**
     * 更新推送状态和统计信息
     */
    @Override
    public void updateSendCountAndStatus(MobilePushSpecial model){
    	super.update("updateSendCountAndStatus", model);
    }
    
    /**
     * 获取要推送的任务
     */
    @Override
    public List<MobilePushSpecial> getMobilePushSpecialListBySendTime(){
    	List<MobilePushSpecial> result = super.selectList("getMobilePushSpecialListBySendTime");
    	// Substitution changes the message on each returned object in place, and the same list is
    	// then handed back.
    	replaceBiaoQing(result);
    	return result;
    }
    
    @Override
    public void updateStatusByGroupId(int status, long groupId){
    	// An initial capacity of 2 with load factor 1 gives a resize threshold of 2 × 1 = 2, so
    	// both parameters fit without the table growing.
    	Map<String, Object> params = new HashMap<String, Object>(2, 1);
    	params.put("status", status);
    	params.put("groupId", groupId);
    	super.update("updateStatusByGroupId", params);
    }
    
    @Override
    public List<MobilePushSpecial> getMobilePushSpecialListByGroupId(long groupId){
    	List<MobilePushSpecial> result = super.selectList("getMobilePushSpecialListByGroupId", groupId);
    	replaceBiaoQing(result);
    	return result;
    }
    
    /**
     * Rewrites each record's message by applying every entry of PushBiaoQing.map in turn. A null
     * or empty list returns at once, because CollectionUtils.isEmpty is true for both.
     */
    private void replaceBiaoQing(List<MobilePushSpecial> result){
    	if(CollectionUtils.isEmpty(result)){
    		return;
    	}
    	for(MobilePushSpecial special : result){
    		String newMessage = special.getMessage();
    		Iterator<Map.Entry<String,String>> iterator = PushBiaoQing.map.entrySet().iterator();
    		while(iterator.hasNext()){
    			Map.Entry<String, String> next = iterator.next();
    			String key = next.getKey();
    			String value = next.getValue();
    			// replaceAll reads the key as a regular expression and the value as a replacement
    			// string, where $ and backslash are special. Each pass works on the output of the
    			// one before, so entries take effect in the map's iteration order.
    			newMessage = newMessage.replaceAll(key, value);
    		}
    		special.setMessage(newMessage);
    	}
    }
}
