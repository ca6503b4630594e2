/*
 * Pairs each order detail of one parent order with a trade id and answers lookups by detail. All
 * matching happens in the constructor, item by item: it gathers the trades and details that share
 * the parent id and the item id, then pairs them by price rank when the counts agree, or by exact
 * amount otherwise. Results stay in two maps, and getTradeId only reads them.
 */
package com.cyrirex.mobile.common;

import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.domain.MobileTrade;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.StringUtils;
import org.springframework.beans.support.MutableSortDefinition;
import org.springframework.beans.support.PropertyComparator;
import org.springframework.util.CollectionUtils;

public class OrderDetailTradeIdHelper {
    private static final BigDecimal BIGD_100 = new BigDecimal(100);
    private final List<MobileTrade> mobileTradeList;
    private final List<MmsItemOrderDetail> orderDetailList;
    /**
     * Result map, keyed by detail through the detail's own equals and hashCode; a detail that
     * found no trade is absent and getTradeId returns null for it.
     */
    private Map<MmsItemOrderDetail, Long> tradeIdMap = new HashMap<MmsItemOrderDetail, Long>();
    /**
     * Trades already claimed, by trade id; the fallback pass skips these, so a taken trade is not
     * handed to a second detail.
     */
    private Map<Long, MobileTrade> mobileTradeMap = new HashMap<Long, MobileTrade>();

    public OrderDetailTradeIdHelper(List<MobileTrade> mobileTradeList, List<MmsItemOrderDetail> orderDetailList, long parentId) {
        // An empty list on either side aborts the whole match.
        if (CollectionUtils.isEmpty(mobileTradeList) || CollectionUtils.isEmpty(orderDetailList)) {
            throw new RuntimeException("事实销量匹配tradeId,orderDetailList、mobileTradeList 都不能为空");
        }
        this.mobileTradeList = mobileTradeList;
        this.orderDetailList = orderDetailList;
        Set<Long> itemSet = getItemSet();
        for (Long itemId : itemSet) {
            List<MobileTrade> mobileTrades = getMobileTradeListByItemId(parentId, itemId);
            List<MmsItemOrderDetail> orderDetails = getOrderDetailListByItemId(parentId, itemId);

            // 只有一条返呗、一条子订单记录的情况优先直接匹配
            if (mobileTrades.size() == 1 && orderDetails.size() == 1) {
                // The equal-count branch below writes this same pair again, so the one-and-one
                // case ends the same either way.
                tradeIdMap.put(orderDetails.get(0), mobileTrades.get(0).getTradeId());
                mobileTradeMap.put(mobileTrades.get(0).getTradeId(), mobileTrades.get(0));
            }

            // Both lists are fresh copies, so this ascending sort leaves the caller's lists in
            // their order; rank i by price then meets rank i by pay amount.
            PropertyComparator.sort(mobileTrades, new MutableSortDefinition("subTradePrice", true, true));
            PropertyComparator.sort(orderDetails, new MutableSortDefinition("payAmount", true, true));

            // Equal counts pair by rank without comparing amounts, e.g. trades priced 5.00 and
            // 9.00 with details paying 900 and 500 give 5.00↔500 and 9.00↔900.
            if (mobileTrades.size() == orderDetails.size()) {
                for (int i = 0; i < orderDetails.size(); i++) {
                    tradeIdMap.put(orderDetails.get(i), mobileTrades.get(i).getTradeId());
                    mobileTradeMap.put(mobileTrades.get(i).getTradeId(), mobileTrades.get(i));
                }
            } else {
                for (MmsItemOrderDetail mmsItemOrderDetail : orderDetails) {
                    for (MobileTrade mobileTrade : mobileTrades) {
                        if (mobileTradeMap.containsKey(mobileTrade.getTradeId())) {
                            continue;
                        }
                        // The price passes through its string form into a BigDecimal, is scaled by
                        // 100 and truncated: 12.5 gives 1250, which must equal payAmount's int
                        // value to match.
                        BigDecimal subTradePrice = new BigDecimal(mobileTrade.getSubTradePrice().toString());
                        int subTradePriceInt = (subTradePrice.multiply(BIGD_100)).intValue();
                        if (mmsItemOrderDetail.getPayAmount().intValue() == subTradePriceInt) {
                            tradeIdMap.put(mmsItemOrderDetail, mobileTrade.getTradeId());
                            mobileTradeMap.put(mobileTrade.getTradeId(), mobileTrade);
                            // The first unclaimed trade with the matching amount wins; a detail
                            // with no such trade gets no entry.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the distinct item ids of all details, without filtering by parent id.
     */
    private Set<Long> getItemSet() {
        Set<Long> result = new HashSet<Long>();
        for (MmsItemOrderDetail orderDetail : orderDetailList) {
            result.add(orderDetail.getItemId());
        }
        return result;
    }

    public Long getTradeId(MmsItemOrderDetail mmsItemOrderDetail) {
        return tradeIdMap.get(mmsItemOrderDetail);
    }

    private List<MobileTrade> getMobileTradeListByItemId(long parentId, long itemId) {
        List<MobileTrade> result = new ArrayList<MobileTrade>();
        for (MobileTrade mobileTrade : mobileTradeList) {
            if (mobileTrade.getParentTradeId() == parentId && mobileTrade.getItemId() == itemId) {
                result.add(mobileTrade);
            }
        }
        return result;
    }

    private List<MmsItemOrderDetail> getOrderDetailListByItemId(long parentId, long itemId) {
        List<MmsItemOrderDetail> result = new ArrayList<MmsItemOrderDetail>();
        for (MmsItemOrderDetail orderDetail : orderDetailList) {
            // orderNo must equal the decimal text of parentId exactly, so a padded "0123" does not
            // match 123.
            if (StringUtils.equals(orderDetail.getOrderNo(), String.valueOf(parentId)) && orderDetail.getItemId() == itemId) {
                result.add(orderDetail);
            }
        }
        return result;
    }

}
