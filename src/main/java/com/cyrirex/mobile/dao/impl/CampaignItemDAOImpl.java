/*
 * Stores and queries campaign items through GenericDAO statements. The by-campaign list, count and
 * exists methods take a category id, where 0 leaves the category key out. queryCampaignItems and
 * countCampaignItems share prepareParams, so a page and its total get the same title, item and
 * category keys. The single-item lookup, the update and the campaign-id lookup skip the statement
 * for ids of zero or below. addCampaignItem replaces a null category with 0 before the insert.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.CampaignItemDAO;
import com.cyrirex.mobile.domain.CampaignItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignItemDAOImpl extends GenericDAO<CampaignItem> implements CampaignItemDAO {

    @Override
    public List<CampaignItem> queryCampaignItemListByCampaignId(int campaignId, int categoryId, int start, int size) {
        // A categoryId of 0 leaves the category key out, while start and size always go into the
        // map for the statement to page with.
        Map<String, Object> params = new HashMap<String, Object>(4, 1.0F);
        params.put("campaignId", campaignId);
        if (categoryId != 0) {
            params.put("categoryId", categoryId);
        }
        params.put("start", start);
        params.put("size", size);
        return super.selectList("queryCampaignItemListByCampaignId", params);
    }
    @Override
    public int countCampaignItemByCampaignId(int campaignId, int categoryId) {
        // Uses the same keys as queryCampaignItemListByCampaignId minus paging, so a count matches
        // the list it totals.
        Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
        params.put("campaignId", campaignId);
        if (categoryId != 0) {
            params.put("categoryId", categoryId);
        }
        return super.count("countCampaignItemByCampaignId", params);
    }

    @Override
    public List<CampaignItem> queryActiveCampaignItemListByCampaignId(int campaignId, int categoryId, int start, int size) {
        Map<String, Object> params = new HashMap<String, Object>(4, 1.0F);
        params.put("campaignId", campaignId);
        if (categoryId != 0) {
            params.put("categoryId", categoryId);
        }
        params.put("start", start);
        params.put("size", size);
        return super.selectList("queryActiveCampaignItemListByCampaignId", params);
    }
    @Override
    public int countActiveCampaignItemByCampaignId(int campaignId, int categoryId) {
        // Follows the same category rule as the active list: a categoryId of 0 omits the key.
        Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
        params.put("campaignId", campaignId);
        if (categoryId != 0) {
            params.put("categoryId", categoryId);
        }
        return super.count("countActiveCampaignItemByCampaignId", params);
    }
    @Override
    public boolean checkExistsCampaignItemByCampaignIdAndCategoryId(int campaignId, int categoryId) {
        // With a categoryId of 0 the exists check is given the campaign id alone.
        Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
        params.put("campaignId", campaignId);
        if (categoryId != 0) {
            params.put("categoryId", categoryId);
        }
        return super.exists("checkExistsCampaignItemByCampaignIdAndCategoryId", params);
    }
    
    @Override
    public List<CampaignItem> queryCampaignItems(int all, int campaignId, Integer categoryId, Long itemId, String title, int start, int limit) {
        // start and limit go to selectList separately, not into the map that prepareParams builds.
        return selectList("queryCampaignItems", prepareParams(all, campaignId, categoryId, itemId, title), start, limit);

    }
    @Override
    public int countCampaignItems(int all, int campaignId, Integer categoryId, Long itemId, String title) {
        return count("countCampaignItems", prepareParams(all, campaignId, categoryId, itemId, title));
    }
    
    @Override
    public CampaignItem getCampaignItem(long id) {
        // Ids of zero or below return null without a query.
        if (id <= 0) {
            return null;
        }
        return selectOne("getCampaignItem", id);
    }
    
    @Override
    public int updateCampaignItem(CampaignItem item) {
        // A null item, or an item with an id of zero or below, returns 0 without running the
        // statement.
        if (item == null || item.getId() <= 0) {
            return 0;
        }
        return update("updateCampaignItem", item);
    }
    
    @Override
    public void addCampaignItem(CampaignItem item) {
        if (item == null) {
            return;
        }
        // A null categoryId is set to 0 on the caller's own object before insert, so the row is
        // written with 0 rather than null.
        if (item.getCategoryId() == null) {
            item.setCategoryId(0);
        }
        insert("addCampaignItem", item);
    }
    
    @Override
    public List<Integer> getCampaignIdByItemId(long itemId) {
        // Ids of zero or below return null, not an empty list, so callers must check for null.
        if (itemId <= 0) {
            return null;
        }
        // Calls the template directly with the full statement id from getWholeSqlId, because the
        // result is a list of Integer campaign ids rather than CampaignItem objects.
        return getSqlMapClientTemplate().queryForList(
                getWholeSqlId("getCampaignIdByItemId"), itemId);
    }
    
    private Map<String, Object> prepareParams(int all, int campaignId, Integer categoryId, Long itemId,
            String title) {
        Map<String, Object> params = new HashMap<String, Object>(8);
        params.put("all", all);
        // campaignId is always put, even when it is 0, unlike the optional keys below.
        params.put("campaignId", campaignId);
        // Only positive category and item ids become keys; a null, zero or negative id leaves its
        // key out.
        if (categoryId != null && categoryId > 0) {
            params.put("categoryId", categoryId);
        }
        if (itemId != null && itemId > 0) {
            params.put("itemId", itemId);
        }
        // For the title " bag ", trim gives "bag", format appends % and the builder prepends one,
        // giving "%bag%"; an empty title adds no key.
        if (title != null && !"".equals(title)) {
            // "%title%" for a contains match
            params.put("title", new StringBuilder("%").append(String.format("%s%%", title.trim())).toString());
        }
        return params;
    }

    @Override
    public List<CampaignItem> queryActiveCampaignItemsByApproverName(
            String approverName) {
        return super.selectList("queryActiveCampaignItemsByApproverName", approverName);
    }

    @Override
    public List<CampaignItem> queryActiveCampaignItems() {
        return super.selectList("queryActiveCampaignItems");
    }
}
