/*
 * Service layer over MobileTradeDAO that stores, updates and queries mobile trades, copies trades
 * into per-month history tables and builds order-tracking records. Most methods delegate straight
 * to the DAO, and some first run guard checks that skip the call when ids are missing.
 * createOrderTrack groups trades by parent trade id. For each parent, doCreateOrderTrack reloads
 * the sibling trades and checks their age, order details, existing tracks and Fanli records.
 * OrderTrackCreater then builds the tracks, which are given visit time, item image and user nick
 * before insertion.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.common.MobileTradeStatus;
import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.common.utils.Tf8ImageUtils;
import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.dao.UserDAO;
import com.cyrirex.domain.OrderTrack;
import com.cyrirex.domain.OrderTrackQueryParam;
import com.cyrirex.domain.UserItem;
import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.domain.MobileTrade;
import com.cyrirex.item.domain.Item;
import com.cyrirex.item.manager.ICItemManager;
import com.cyrirex.manager.ManagerException;
import com.cyrirex.manager.MmsItemOrderDetailManager;
import com.cyrirex.manager.OrderTrackManager;
import com.cyrirex.manager.TradeManager;
import com.cyrirex.mobile.common.OrderTrackCreater;
import com.cyrirex.mobile.dao.MobileTradeDAO;
import com.cyrirex.mobile.manager.MobileTradeManager;
import com.cyrirex.user.domain.User;
import com.cyrirex.user.manager.UCUserManager;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

public class MobileTradeManagerImpl implements MobileTradeManager {
    private static final Log logger = LogFactory.getLog(MobileTradeManagerImpl.class);
    
    @Autowired
    private MobileTradeDAO mobileTradeDAO;
    
    @Autowired
    private MmsItemOrderDetailManager mmsItemOrderDetailManager;
    
    @Autowired
    private OrderTrackManager orderTrackManager;
    
    @Autowired
    private TradeManager tradeManager;
    
    @Autowired
    private UserDAO userDAO;
    
    @Autowired
    private ICItemManager icItemManager;
    
    @Autowired
    private UCUserManager uCUserManager;
      
    @Override
    public void addMobileTrade(MobileTrade trade) {
        // A trade is stored only if it carries a trade id or a parent trade id; otherwise the call
        // does nothing.
        if(trade == null || (trade.getTradeId() == null && trade.getParentTradeId() == null)) {
            return;
        }
        this.mobileTradeDAO.addMobileTrade(trade);
    }

    
    @Override
    public void updateMobileTradeByTradeId(MobileTrade trade) {
        if(trade == null || trade.getTradeId() == null) {
            return;
        }
        this.mobileTradeDAO.updateMobileTradeByTradeId(trade);
    }

    
    @Override
    public boolean existMobileTradeByTypeId(long tradeId) {
        return mobileTradeDAO.existMobileTradeByTypeId(tradeId);
    }


    @Override
    public MobileTrade getMobileTradeByTypeId(long tradeId) {
        return mobileTradeDAO.getMobileTradeByTypeId(tradeId);
    }

    

    @Override
    public List<MobileTrade> getHisTradeByTradeCreateTime(Date startTime, int limit) {
        return mobileTradeDAO.getHisTradeByTradeCreateTime(startTime, limit);
    }


    @Override
    public void deleteMobileTradeById(long id) {
        mobileTradeDAO.deleteMobileTradeById(id);
    }

    @Override
    public void insertHisMobileTrade(MobileTrade trade) {
        String table = "";
        // Trades created before the fixed cutoff all go into the table suffixed 2014. Later trades
        // go into a table named by their creation year and month, so month 7 gives the four-digit
        // year followed by 07.
        if(trade.getTradeCreateTime().before(Tf8DateUtils.mutiPatternParse("2015-01-01 00:00:00"))) {
            table = "2014";
        }else {
            table = new SimpleDateFormat("yyyyMM").format(trade.getTradeCreateTime());
        }
        mobileTradeDAO.insertHisMobileTrade(trade, table);
    }

    @Override
    public boolean existHisMobileTradeByTradeId(long tradeId, String tableName) {
        return mobileTradeDAO.existHisMobileTradeByTradeId(tradeId, tableName);
    }

    @Override
    public boolean existHisMobileTradeByParentTradeId(long parentTradeId, String tableName) {
        return mobileTradeDAO.existHisMobileTradeByParentTradeId(parentTradeId, tableName);
    }

    @Override
    public List<MobileTrade> getHisTradeByTradeInfo(Long userId, Long itemId, Date startTime, Date endTime) {
        return mobileTradeDAO.getHisTradeByTradeInfo(userId, itemId, startTime, endTime);
    }
    
    public List<MobileTrade> getMobileTradeByParentTradeId(long parentTradeId) {
        return mobileTradeDAO.getMobileTradeByParentTradeId(parentTradeId);
    }
    
    @Override
    public int updateMobileTradeStatusByParent(long parentTradeId, long itemId, String status) {
        // Returns 0 without touching the database when either id is not positive or the status is
        // blank.
        if(parentTradeId > 0 && itemId > 0 && !Tf8StringUtils.isBlank(status)){
            return mobileTradeDAO.updateMobileTradeStatusByParent(parentTradeId, itemId, status);
        }
        return 0;
    }
    
    public int createOrderTrack(List<MobileTrade> mobileTradeList){
        // This check sits outside the try block, so a null list surfaces as
        // IllegalArgumentException rather than being wrapped.
        Assert.notNull(mobileTradeList);
        try{
            Set<Long> processedParentIds = new HashSet<Long>();
            int result = 0;
            
            for(MobileTrade mobileTrade:mobileTradeList){
                long parentTradeId = mobileTrade.getParentTradeId();
                // Each parent is handled once even if several trades share it; trades under
                // parents 5, 5 and 9 lead to two doCreateOrderTrack calls.
                if(processedParentIds.contains(parentTradeId)) continue;
               
                result += doCreateOrderTrack(parentTradeId);
                
                processedParentIds.add(parentTradeId);
            }
            
            return result;
        }catch(Exception ex) {
            throw new IllegalStateException("创建跟单数据失败：", ex);
        }
    }

    /**
     * Returns the number of tracks inserted for one parent trade, or 0 as soon as any precondition
     * fails.
     */
    private int doCreateOrderTrack(long parentTradeId) throws ManagerException {
        List<MobileTrade> mobileTradeList = this.getMobileTradeByParentTradeId(parentTradeId);
       
        if ((CollectionUtils.isEmpty(mobileTradeList))) return 0;
        
        //只为45天内创建的交易生成跟单
        for(MobileTrade mobileTrade : mobileTradeList) {
            // Only the first trade with a known creation time decides the age check; trades
            // without a time are skipped, and if none has one the check passes.
            if(mobileTrade.getTradeCreateTime() == null) continue;
            // A trade created 50 days ago is earlier than now minus 45 days, so the whole parent
            // is skipped; one created 10 days ago passes.
            if((DateUtils.addDays(new Date(), -45).after(mobileTrade.getTradeCreateTime()))) return 0;
            break;
        }
        
        // 订单明细
        List<MmsItemOrderDetail> orderDetailList = mmsItemOrderDetailManager.queryMmsItemOrderDetailListByOrderNo(String.valueOf(parentTradeId));
        // Order details are looked up by the parent trade id as a string; without them no track
        // can be built.
        if (CollectionUtils.isEmpty(orderDetailList)) return 0;
        
        // 判断ordertrack表中是否存在
        OrderTrackQueryParam param = new OrderTrackQueryParam();
        param.setParentId(parentTradeId);
        // Parents that already have order tracks are skipped, so repeated runs over the same
        // trades add nothing.
        if (orderTrackManager.existsOrderTrackByParam(param)) return 0;
        
        // 判断fanli表中是否存在
        List<Fanli> fanliList = tradeManager.getFanliByParentIdInLast3Month(parentTradeId);
        // Any Fanli record returned for this parent also means no tracks are created.
        if (!CollectionUtils.isEmpty(fanliList)) return 0;
        
        int counter = 0;
        OrderTrackCreater trackCreater = new OrderTrackCreater(mobileTradeList, orderDetailList);
        List<OrderTrack> trackList = trackCreater.create();
        for (OrderTrack orderTrack : trackList) {
            // 添加用户访问信息
            try {
                // All enrichment steps share one try block, so a failure in one step skips the
                // later ones, but the track is still inserted with the fields set so far.
                UserItem userItem = userDAO.getUserItemByUserIdAndItemId(orderTrack.getUserId(), orderTrack.getItemId());
                if (userItem != null) {
                    orderTrack.setLastVisitTime(userItem.getVisit_time());
                }
                
                // 添加商品信息
                Item item = icItemManager.queryItemByIdFromCache(orderTrack.getItemId(), false);
                if (item != null) {
                    orderTrack.setItemImage(Tf8ImageUtils.removeImgSuffix(item.getPic()));
                }
                
                // 添加用户信息
                User user = uCUserManager.getUserByIdFromCache(orderTrack.getUserId());
                // The nick is URL-decoded as UTF-8. A decoded nick longer than 45 characters is
                // only logged and left unset on the track.
                String taobaoNick = URLDecoder.decode(user.getTaobaoNick(), "UTF-8");
                if(taobaoNick.length() > 45){
                    logger.error("insertOrderTrack user nick too long,userNick:" + taobaoNick);
                }else{
                    orderTrack.setUserNick(taobaoNick);
                }
            } catch (Exception e) {
                logger.error("doCreateOrderTrack find user info error: " + orderTrack, e);
            }
            
            // The insert sits outside the try block, so every built track is inserted and counted
            // whatever the enrichment errors; an insert failure propagates and ends
            // createOrderTrack.
            orderTrackManager.insertOrderTrack(orderTrack);
            counter++;
        }
        
        return counter;
    }

    @Override
    public List<MobileTrade> getMobileTrade(long startId, Date startUpdateTime, Date endUpdateTime,
            MobileTradeStatus[] statusArray, int size) {
        // Status enums are converted to their string values in the same order for the DAO query;
        // an empty status array yields an empty string array.
        String[] array = new String[statusArray.length];
        for(int i=0;i<statusArray.length;i++){
            array[i] = statusArray[i].getValue();
        }
        return mobileTradeDAO.getMobileTrade(startId, startUpdateTime, endUpdateTime, array, size);
    }


    @Override
    public int updateMobileTradeTrackTime(long userId, Date time) {
        return mobileTradeDAO.updateMobileTradeTrackTime(userId, time);
    }


    @Override
    public List<MobileTrade> getMobileTrade(long userId) {
        return mobileTradeDAO.getMobileTrade(userId);
    }
    
    @Override
    public List<MobileTrade> getMobileTradeByUserIdAndItemId(long userId, long itemId) {
        return mobileTradeDAO.getMobileTradeByUserIdAndItemId(userId, itemId);
    }

}
