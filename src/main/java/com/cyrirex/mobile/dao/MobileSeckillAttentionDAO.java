package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.seckill.MobileSeckillAttention;

public interface MobileSeckillAttentionDAO {
    /**
     * actionType is an int here, while seckillItemId is a long.
     */
    int countMobileSeckillAttentionByCondition(int actionType, long seckillItemId);

    void insertMobileSeckillAttention(MobileSeckillAttention mobileSeckillAttention);

}
