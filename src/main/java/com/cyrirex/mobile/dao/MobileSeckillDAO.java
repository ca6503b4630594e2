/*
 * Reads and writes MobileSeckillScene records: active and all-scene lists, lookup by int id or by
 * a Date for today, and two boolean checks keyed by a date.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.seckill.MobileSeckillScene;

import java.util.Date;
import java.util.List;

public interface MobileSeckillDAO {
    List<MobileSeckillScene> getActiveMobileSeckillSceneList();

    void addMobileSeckillScene(MobileSeckillScene mobileSeckillScene);

    void updateMobileSeckillScene(MobileSeckillScene mobileSeckillScene);

    List<MobileSeckillScene> getAllMobileSeckillSceneList();

    MobileSeckillScene getMobileSeckillSceneFortoday(Date time);

    boolean existNoMobileSceneByDate(Date startTime);

    MobileSeckillScene getMobileSeckillSceneById(int id);

    boolean existMobileSceneConfigByDate(Date date);

}
