/*
 * Loads seckill channels by id or all at once, and updates a channel, each by forwarding to a
 * named mapped statement through the inherited GenericDAO helpers.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileSeckillChannelDAO;
import com.cyrirex.mobile.domain.seckill.MobileSeckillChannel;

import java.util.List;

public class MobileSeckillChannelDAOImpl extends GenericDAO<MobileSeckillChannel> implements MobileSeckillChannelDAO {

	@Override
	public MobileSeckillChannel getMobileSeckillChannelById(long id) {
		// selectOne suits a single row; the channel id is passed as the bare parameter.
		return super.selectOne("getMobileSeckillChannelById",id);
	}

	@Override
	public List<MobileSeckillChannel> getAllMobileSeckillChannel() {
		return super.selectList("getAllMobileSeckillChannel");
	}

	@Override
	public void updateMobileSeckillChannel(MobileSeckillChannel mobileSeckillChannel) {
		super.update("updateMobileSeckillChannel",mobileSeckillChannel);
	}
}
