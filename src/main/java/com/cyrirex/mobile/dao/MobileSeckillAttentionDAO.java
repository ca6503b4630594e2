package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.seckill.MobileSeckillAttention;

public interface MobileSeckillAttentionDAO {
    /**
     * itemId is an int here, while userId is a long.
     */
    int countMobileSeckillAttentionByCondition(int itemId, long userId);

    void insertMobileSeckillAttention(MobileSeckillAttention mobileSeckillItem);

}
