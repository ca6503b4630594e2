/*
 * Pages, counts, reads and writes banner base rows through GenericDAO. The by-type and shake lists
 * each have a matching count method; the yiyuangou list has none. Paging uses a row offset in
 * startNum and a row count in pageSize.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileBannerBaseDAO;
import com.cyrirex.mobile.domain.MobileBannerBase;

import java.util.HashMap;
import java.util.List;

public class MobileBannerBaseDAOImpl extends GenericDAO<MobileBannerBase> implements MobileBannerBaseDAO {

  @Override
  public List<MobileBannerBase> getMobileBannerBaseListByType(String type, int startNum, int pageSize) {
    // A load factor of 1 lets the three keys fit in the initial table without a resize. startNum
    // is a row offset, not a page number.
    HashMap<String, Object> map = new HashMap<String, Object>(3, 1);
    map.put("type", type);
    map.put("startNum", startNum);
    map.put("pageSize", pageSize);
    return this.selectList("getMobileBannerBaseListByType", map);
  }

  @Override
  public long addMobileBannerBase(MobileBannerBase mobileBannerBase) {
    // insert returns the generated key as an Object; the cast and unboxing need it to be a
    // non-null Long, or this throws.
    return (Long) this.insert("addMobileBannerBase", mobileBannerBase);
  }

  @Override
  public void updateMobileBannerBase(MobileBannerBase mobileBannerBase) {
    this.update("updateMobileBannerBase", mobileBannerBase);
  }

  @Override
  public Integer countMobileBannerBaseListByType(String type) {
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("type", type);
    return this.count("countMobileBannerBaseListByType", map);
  }

  @Override
  public MobileBannerBase getMobileBannerBaseById(long id) {
    return selectOne("getMobileBannerBaseById", id);
  }

  @Override
  public List<MobileBannerBase> getOnlineMobileBannerBaseList(String type) {
    // Unlike the by-type list, the online list takes no paging keys.
    HashMap<String, Object> map = new HashMap<String, Object>(2, 1);
    map.put("type", type);
    return selectList("getOnlineMobileBannerBaseList", map);
  }

	@Override
	public List<MobileBannerBase> getShakeMobileBannerBaseList(int startNum, int pageSize) {
		HashMap<String, Object> map = new HashMap<String, Object>(3, 1);
		map.put("startNum", startNum);
		map.put("pageSize", pageSize);
		return selectList("getShakeMobileBannerBaseList", map);
	}

	@Override
	public int countShakeMobileBannerBase() {
		
		return this.count("countShakeMobileBannerBase");
	}

	@Override
	public List<MobileBannerBase> getYiyuangouMobileBannerBaseList(int startNum,
			int pageSize) {
		HashMap<String, Object> map = new HashMap<String, Object>(3, 1);
		map.put("startNum", startNum);
		map.put("pageSize", pageSize);
		return selectList("getYiyuangouMobileBannerBaseList", map);
	}
}
