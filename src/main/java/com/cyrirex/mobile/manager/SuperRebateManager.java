package com.cyrirex.mobile.manager;

import com.cyrirex.item.domain.ItemTF8;
import com.cyrirex.item.query.MmsItemQueryParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 超级返利相关Mgr传值给Manager，Manager去操作
 */
public interface SuperRebateManager {
    /**
     * 给定一批超级返利的ItemTF8获得这类最新的超级返利的截至Id
     * @param items
     *  items需要是 每天时间最新的超级返利在最前面(注意是时间早的在前面)
     * @return hashMap<(跑这批超级返利当天的日期中 最小的时间) , 这类超级返利中最新一条截至的id>
     */
    public Map<Long, Integer> getNewestItemIdOfEveryDayByCache(List<ItemTF8> items);

    /**
     * 给定多个时间段,分别查询分别时间中的超级返利的截至Id
     * @param queryParam 查询条件
     * @return
     */
    public Map<Long, Integer> getNewestItemIdOfEveryDay(MmsItemQueryParam queryParam);

    /**
     * 返回一个时间段中的超级返利数目
     * @param startDate
     * @param endDate
     * @return
     */
    public int getSuperRebateItemNumBetweenTimes(Date startDate, Date endDate);
}
