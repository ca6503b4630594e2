/*
 * Stores seckill task configs, found by long id or by a kill date passed as a String, plus add,
 * update and a full list.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.seckill.MobileSeckillTaskConfig;

import java.util.List;

public interface MobileSeckillTaskConfigDAO {

    MobileSeckillTaskConfig getMobileSeckillTaskConfigById(long id);

    MobileSeckillTaskConfig getMobileSeckillTaskConfigByKillDate(String killDate);

    void addMobileSeckillTaskConfig(MobileSeckillTaskConfig mobileSeckillTaskConfig);

    void updateMobileSeckillTaskConfig(MobileSeckillTaskConfig mobileSeckillTaskConfig);

    List<MobileSeckillTaskConfig> getMobileSeckillTaskConfigList();

}
