/*
 * Declares access to seckill channels: a single channel by long id, a list of all channels, and an
 * update that takes the whole MobileSeckillChannel.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.seckill.MobileSeckillChannel;

import java.util.List;

public interface MobileSeckillChannelDAO {

    /**
     * 根据Id获取MobileSeckillChannel
     *
     * @param id
     * @return mobileSeckillChannel
     */
    MobileSeckillChannel getMobileSeckillChannelById(long id);

    /**
     * 返回所有可用秒杀渠道
     *
     * @return List<MobileSeckillChannel>
     */
    List<MobileSeckillChannel> getAllMobileSeckillChannel();

    /**
     * 更新秒杀渠道
     * @param mobileSeckillChannel
     */
    void updateMobileSeckillChannel(MobileSeckillChannel mobileSeckillChannel);
}
