/*
 * Turns the trades and order details of one parent order into OrderTrack records for a single
 * user. The constructor checks that every trade shares one parent id and one user id, and that
 * every detail's orderNo parses to that parent id. It then decides whether items map one-to-one
 * onto trades with valid trade ids. create hands the detail-to-trade pairing to
 * OrderDetailTradeIdHelper and keeps only paid, effective, unexpired and matched details.
 * findOrderDetailForFlash and findMobileTrade return results only when the one-to-one check
 * passed.
 */
package com.cyrirex.mobile.common;

import com.cyrirex.common.OrderDetailStatus;
import com.cyrirex.domain.OrderTrack;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.domain.MobileTrade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.math.NumberUtils;
import org.springframework.beans.support.MutableSortDefinition;
import org.springframework.beans.support.PropertyComparator;

public class OrderTrackCreater {

    private final List<MobileTrade> mobileTradeList;
    private final List<MmsItemOrderDetail> orderDetailList;

    /**
     * Zero until the first trade sets it; zero also marks "not yet set" in findParentTradeId.
     */
    private long parentTradeId;
    private long userId;
    /**
     * True only when item ids are distinct on both sides, every detail item has a trade, and trade
     * ids are positive and distinct.
     */
    private boolean allHasTradeId;
    /**
     * Set when any detail has confirm status, and never reset.
     */
    private boolean isConfirm;

    public OrderTrackCreater(List<MobileTrade> mobileTradeList, List<MmsItemOrderDetail> orderDetailList) {
        this.mobileTradeList = mobileTradeList;
        this.orderDetailList = orderDetailList;
        // findParentTradeId runs first because findUserId's error message includes parentTradeId.
        findParentTradeId();
        findUserId();
        allHasTradeId = allHasTradeId();
        // The sort reorders the caller's own list by createTime, so the caller sees the change
        // too.
        if (!allHasTradeId) {
            // 没有 tradeId 时，按订单创建时间升序排列
            PropertyComparator.sort(this.orderDetailList, new MutableSortDefinition("createTime", true, true));
        }
    }

    public List<OrderTrack> create() {
        List<OrderTrack> orderTrackList = new ArrayList<OrderTrack>(orderDetailList.size());
        // Built on each call; it throws when either list is empty, so create fails for an order
        // with no trades or no details.
        OrderDetailTradeIdHelper orderDetailTradeIdHelper = new OrderDetailTradeIdHelper(mobileTradeList, orderDetailList, parentTradeId);
        for (MmsItemOrderDetail orderDetail : orderDetailList) {
            // A missing payAmount aborts the whole call rather than skipping the detail.
            if (orderDetail.getPayAmount() == null) {
                throw new IllegalStateException("付款金额为空：" + orderDetail);
            }

            // A detail passes only with a positive pay amount, a positive effect and a status
            // other than expire, so one paying 0 is dropped. getEffect is unboxed here, so it must
            // not be null.
            if (orderDetail.getPayAmount().intValue() > 0 && orderDetail.getEffect().intValue() > 0
                    && !OrderDetailStatus.expire.equals(orderDetail.getOrderStatus())) {
                Long tradeId = orderDetailTradeIdHelper.getTradeId(orderDetail);
                OrderTrack orderTrack = createOrderTrack(orderDetail, tradeId);

                // Details the helper left unmatched get no record, so the result can be shorter
                // than the detail list.
                if (tradeId != null) {
                    orderTrack.setTradeId(tradeId);
                    orderTrackList.add(orderTrack);
                }
            }
        }
        return orderTrackList;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isConfirm() {
        return isConfirm;
    }

    public List<MmsItemOrderDetail> findOrderDetailForFlash() {
        // Without the one-to-one item mapping, this returns an empty immutable list.
        if (!allHasTradeId) {
            return Collections.emptyList();
        }

        // This local list shadows the field and holds only the filtered details.
        List<MmsItemOrderDetail> orderDetailList = new ArrayList<MmsItemOrderDetail>(this.orderDetailList.size());

        for (MmsItemOrderDetail orderDetail : this.orderDetailList) {
            if (orderDetail.getPayAmount() == null) {
                throw new IllegalStateException("付款金额为空：" + orderDetail);
            }

            if (orderDetail.getPayAmount().intValue() > 0 && orderDetail.getEffect().intValue() > 0
                    && !OrderDetailStatus.expire.equals(orderDetail.getOrderStatus())) {
                orderDetailList.add(orderDetail);
            }
        }

        return orderDetailList;
    }

    /**
     * Matches by item id alone and returns the first trade for it; past the guard, trade item ids
     * are distinct, so at most one trade fits.
     */
    public MobileTrade findMobileTrade(MmsItemOrderDetail orderDetail) {
        if (!allHasTradeId) {
            return null;
        }

        for (MobileTrade mobileTrade : mobileTradeList) {
            long itemId = mobileTrade.getItemId();
            if (orderDetail.getItemId() == itemId) {
                return mobileTrade;
            }
        }
        return null;
    }

    /**
     * Amount and seller come from the trade matched to the detail, so two trades of one item at
     * different prices each give their own.
     */
    private OrderTrack createOrderTrack(MmsItemOrderDetail orderDetail, Long tradeId) {
        OrderTrack orderTrack = new OrderTrack();

        // Resolved by trade id through the private overload; a null tradeId yields null, which
        // leaves pay amount and seller unset.
        MobileTrade mobileTrade = findMobileTrade(tradeId);

        orderTrack.setItemId(orderDetail.getItemId());
        orderTrack.setItemTitle(orderDetail.getTitle());
        orderTrack.setOrderCreateTime(orderDetail.getOrderCreateTime());
        orderTrack.setParentId(parentTradeId);

        if (mobileTrade != null) {
            if (mobileTrade.getTradeAmount() == null) {
                orderTrack.setPayAmount(0.0F);
            } else {
                // The fractional part is dropped before widening to float, so an amount of 12.90
                // becomes 12.0.
                orderTrack.setPayAmount((float) mobileTrade.getTradeAmount().intValue());
            }
            orderTrack.setSellerNick(mobileTrade.getSellerNick());
        }

        orderTrack.setStatus(0);
        orderTrack.setUserId(userId);

        return orderTrack;
    }

    private void findParentTradeId() {
        for (MobileTrade mobileTrade : mobileTradeList) {
            Long parentTradeId = mobileTrade.getParentTradeId();
            // A null or non-positive parent id on any trade rejects the whole input.
            if (parentTradeId == null || parentTradeId <= 0) {
                throw new IllegalArgumentException("父订单号不合法：" + mobileTrade);
            }
            // The first trade fixes the parent id, and every later one must equal it.
            if (this.parentTradeId == 0) {
                this.parentTradeId = parentTradeId;
            }
            if (this.parentTradeId != parentTradeId) {
                throw new IllegalArgumentException("父订单号不一致: " + this.parentTradeId + ", " + parentTradeId);
            }
        }

        for (MmsItemOrderDetail orderDetail : orderDetailList) {
            // NumberUtils.toLong gives 0 for a null or non-numeric orderNo, which cannot equal a
            // positive parent id and so throws. With no trades, the parent id stays 0 and only
            // such details pass.
            long orderParentId = NumberUtils.toLong(orderDetail.getOrderNo());
            if (this.parentTradeId != orderParentId) {
                throw new IllegalArgumentException("父订单号不一致: " + this.parentTradeId + ", " + orderDetail);
            }

            if (OrderDetailStatus.confirm.equals(orderDetail.getOrderStatus())) {
                isConfirm = true;
            }
        }
    }

    private void findUserId() {
        for (MobileTrade mobileTrade : mobileTradeList) {
            Long userId = mobileTrade.getUserId();
            // Same pattern as the parent id: the first trade sets the user id, and any differing
            // or non-positive one throws.
            if (userId == null || userId <= 0) {
                throw new IllegalArgumentException("用户ID不合法：" + mobileTrade);
            }
            if (this.userId == 0) {
                this.userId = userId;
            }
            if (this.userId != userId) {
                throw new IllegalArgumentException("用户ID不一致: " + parentTradeId + ", " + this.userId + ", " + userId);
            }
        }
    }

    private boolean allHasTradeId() {
        Set<Long> orderItemIds = findOrderItemIds();
        // Fewer distinct item ids than details means two details share an item: two lines of item
        // 5 give a set of size 1 against 2.
        if (orderItemIds.size() < orderDetailList.size()) {
            return false;
        }

        Set<Long> tradeItemIds = findTradeItemIds();
        // The empty set that an item id of 0 produces also fails here whenever there is at least
        // one trade.
        if (tradeItemIds.size() < mobileTradeList.size()) {
            return false;
        }

        for (Long orderItemId : orderItemIds) {
            if (!tradeItemIds.contains(orderItemId)) {
                return false;
            }
        }

        // Null or non-positive ids are left out, so they, like duplicates, make the size check
        // below fail.
        Set<Long> tradeIds = new HashSet<Long>(mobileTradeList.size());
        for (MobileTrade mobileTrade : mobileTradeList) {
            Long tradeId = mobileTrade.getTradeId();
            if (tradeId != null && tradeId > 0) {
                tradeIds.add(tradeId);
            }
        }
        if (tradeIds.size() != mobileTradeList.size()) {
            return false;
        }

        return true;
    }

    private Set<Long> findTradeItemIds() {
        Set<Long> itemIds = new HashSet<Long>(mobileTradeList.size());
        for (MobileTrade mobileTrade : mobileTradeList) {
            Long itemId = mobileTrade.getItemId();
            // Null or negative item ids throw, while 0 short-circuits to an empty set instead.
            if (itemId == null || itemId < 0) {
                throw new IllegalArgumentException("商品ID不合法：" + mobileTrade);
            }
            if (itemId == 0) {
                return Collections.emptySet();
            }
            itemIds.add(itemId);
        }
        return itemIds;
    }

    private Set<Long> findOrderItemIds() {
        Set<Long> itemIds = new HashSet<Long>(orderDetailList.size());
        for (MmsItemOrderDetail orderDetail : orderDetailList) {
            long itemId = orderDetail.getItemId();
            // Unlike trades, details reject 0 as well.
            if (itemId <= 0) {
                throw new IllegalArgumentException("商品ID不合法：" + orderDetail);
            }
            itemIds.add(itemId);
        }
        return itemIds;
    }

    /**
     * Overload keyed by trade id, used by createOrderTrack; it returns null for a null id or no
     * match.
     */
    private MobileTrade findMobileTrade(Long tradeId) {
        for (MobileTrade mobileTrade : mobileTradeList) {
            if (tradeId != null && tradeId.equals(mobileTrade.getTradeId())) {
                return mobileTrade;
            }
        }
        return null;
    }

}
