/*
 * Maps the report operations of JfqReportDAO onto named SQL statements, one statement per method.
 * Single values and report objects go straight to the GenericDAO helpers. Methods with several
 * inputs pack them into a HashMap, and its keys must match the names the mapped statements read. A
 * few methods call the iBATIS template from getSqlMapClientTemplate directly when they need a set,
 * a map, a raw Integer or a non-report row type. Day-based counts turn one date into begin and end
 * bounds with Tf8DateUtils.getDaySection.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.common.utils.DateSection;
import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.constant.JfqReportStatus;
import com.cyrirex.mobile.dao.JfqReportDAO;
import com.cyrirex.mobile.domain.jfq.JfqReport;
import com.cyrirex.mobile.domain.jfq.JfqReportQuery;
import com.cyrirex.mobile.domain.jfq.UserSimpleReportSupport;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * report实现类
 */
public class JfqReportDAOImpl extends GenericDAO<JfqReport> implements JfqReportDAO {

	@Override
	public void addJfqReport(JfqReport jfqReport) {
		this.insert("addJfqReport", jfqReport);
	}

	@Override
	public Integer countJfqReportBySomeField(JfqReport jfqReport) {
		// The count and existence methods take a JfqReport as a filter; which of its fields are
		// read is up to the mapped statement.
		return this.count("countJfqReportBySomeField", jfqReport);
	}

	@Override
	public boolean selectExsitFlagBySomeField(JfqReport jfqReport) {
		return super.exists("selectExsitFlagBySomeField", jfqReport);
	}

	@Override
	public JfqReport selectJfqReportById(long id) {
		return this.selectOne("selectJfqReportById", id);
	}

	@Override
	public Integer countConfirmedJfqReportByUserId(Long userId) {
		return this.count("countConfirmedJfqReportByUserId", userId);
	}

	@Override
	public int countConfirmedJfqReportByUserIdWithLowerTradeTime(
      Long userId, Date tradeTimeLowLimit) {

    // The statement reads the keys userId and tradeTimeLowLimit; the upper-bound variant below
    // uses tradeTimeUpperLimit instead.
    Map<String, Object> params = new HashMap<String, Object>(2);
    params.put("userId", userId);
    params.put("tradeTimeLowLimit", tradeTimeLowLimit);
    return count("countConfirmedJfqReportByUserIdWithLowerTradeTime", params);
  }

  @Override
  public int countConfirmedJfqReportByUserIdWithUpperTradeTime(
      Long userId, Date tradeTimeUpperLimit) {

    Map<String, Object> params = new HashMap<String, Object>(2);
    params.put("userId", userId);
    params.put("tradeTimeUpperLimit", tradeTimeUpperLimit);
    return count("countConfirmedJfqReportByUserIdWithUpperTradeTime", params);
  }

  @Override
	public List<JfqReport> getJfqReportBySomeField(JfqReport jfqReport) {
		return this.selectList("getJfqReportBySomeField", jfqReport);
	}

	@Override
	public void updateJfqReport(JfqReport jfqReport) {
		this.update("updateJfqReport", jfqReport);
	}
	
	@Override
	public List<JfqReport> getJfqReportByCookie(String cookie) {
		return selectList("getJfqReportByCookie", cookie);
	}

  @Override
  public List<JfqReport> getConfirmedJfqReportByUserIdWithPage(
      JfqReportQuery reportQuery) {

    return selectList(
        "getConfirmedJfqReportByUserIdWithPage", reportQuery);
  }

  @Override
  public List<JfqReport> getConfirmedJfqReportByUserIdWithLowerTradeTime(
      long userId, int start, int size, Date tradeTimeLowerLimit) {

    // Paging here takes a raw row offset in start and a row count in size, unlike
    // getJfqReportByUserId, which takes a page number. The date goes under tradeTimeLowLimit, the
    // same key the count method uses, even though the parameter is named tradeTimeLowerLimit.
    Map<String, Object> params = new HashMap<String, Object>(4);
    params.put("userId", userId);
    params.put("start", start);
    params.put("size", size);
    params.put("tradeTimeLowLimit", tradeTimeLowerLimit);

    return selectList(
        "getConfirmedJfqReportByUserIdWithLowerTradeTime", params);
  }

  @Override
  public List<JfqReport> getConfirmedJfqReportByUserIdWithUpperTradeTime(
      long userId, Date tradeTimeUpperLimit) {
    // Unlike the lower-bound list, no start or size keys are supplied.
    Map<String, Object> params = new HashMap<String, Object>(2);
    params.put("userId", userId);
    params.put("tradeTimeUpperLimit", tradeTimeUpperLimit);

    return selectList(
        "getConfirmedJfqReportByUserIdWithUpperTradeTime", params);
  }

  @Override
	public List<JfqReport> getJfqReportByUserNickWithPage(JfqReportQuery reportQuery) {
		return selectList("getJfqReportByUserNickWithPage", reportQuery);
	}

	@Override
	public List<JfqReport> getJfqReportByUserIdAndADID(String[] adIds,
			long userId) {
		// The ad ids go in as a String array under adIDs, next to userId.
		Map<String, Object> map = new HashMap<String, Object>(4);
		map.put("userId", userId);
		map.put("adIDs", adIds);
		return this.selectList("getJfqReportByUserIdAndADID", map);
	}
	
	@Override
	public Set<Long> getJfqReportAdIdsByCookie(String cookie) {
		// The template returns a list of ids. Copying it into a HashSet drops duplicates and
		// order, so [5, 7, 5] becomes {5, 7}. Direct template calls pass the statement id through
		// getWholeSqlId, while the GenericDAO helpers take it bare.
		List<Long> ids = getSqlMapClientTemplate().queryForList(super.getWholeSqlId("getJfqReportAdIdsByCookie"), cookie);
		Set<Long> idSet = new HashSet<Long>();
		idSet.addAll(ids);
		return idSet;
	}
	
	@Override
	public void updateJfqReportPayStatus(long id, JfqReportStatus status, Date payTime) {
		Map<String, Object> map = new HashMap<String, Object>(4);
		map.put("id", id);
		// status must be non-null, because the statement receives its getValue() result rather
		// than the enum itself.
		map.put("status", status.getValue());
		map.put("payTime", payTime);
		this.update("updateJfqReportPayStatus", map);
	}

	@Override
	public void updateJfqReportExportStatusById(long id, int exportStatus) {
		Map<String, Object> map = new HashMap<String, Object>(4);
		map.put("id", id);
		map.put("exportStatus", exportStatus);
		this.update("updateJfqReportExportStatusById", map);
	}

	@Override
	public List<JfqReport> getJfqReportExportListWithPage(JfqReportQuery reportQuery) {
		return this.selectList("getJfqReportExportListWithPage", reportQuery);
	}

	@Override
	public List<JfqReport> getJfqReportByUserId(long userId, int pageNo,
			int pageSize) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		// Page numbers start at 1, and start is the row offset (pageNo - 1) * pageSize. So pageNo
		// 3 with pageSize 20 gives start 40 and count 20, and pageNo 1 gives start 0.
		map.put("start", (pageNo - 1) * pageSize);
		map.put("count", pageSize);
		return selectList("getJfqReportByUserId", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Long> getJfqAdHotInfo(String[] adIDs) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("adIDs", adIDs);
		// queryForMap builds the result from each row's key and value properties, so each row adds
		// one entry.
		return getSqlMapClientTemplate().queryForMap(getWholeSqlId("getJfqAdHotInfoMap"), map, "key", "value");
	}
	
	@Override
	public Integer selectStatusByTradeIdAndSource(String tradeId, int source) {
		Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("tradeId", tradeId);
		map.put("source", source);
		// The cast assumes the statement yields an Integer; a null result passes through as null.
		return (Integer) getSqlMapClientTemplate().queryForObject(this.getWholeSqlId("selectStatusByTradeIdAndSource"), map);
	}

	@Override
	public int getSumJfqPointByUserId(Long userId) {
		Integer sum = (Integer) getSqlMapClientTemplate().queryForObject(this.getWholeSqlId("getSumJfqPointByUserId"), userId);
		// A null result becomes 0, so the int return never unboxes null.
		return sum == null ? 0 : sum;
	}

	@Override
	public List<UserSimpleReportSupport> getUserSimpleReportSupportByCookie(
			String cookie) {
		Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("cookie", cookie);
		// The cookie is wrapped in a map under cookie, while getJfqReportByCookie passes it bare.
		return getSqlMapClientTemplate().queryForList(this.getWholeSqlId("getUserSimpleReportSupportByCookie"), map);
	}

  @Override
  public List<UserSimpleReportSupport> getUserSimpleReportOffLimitByUserAndTime(
      Long userId, Integer offLimits, Date start, Date end) {

    Map<String, Object> params = new HashMap<String, Object>(2);
    // The limit offLimits is sent under count, and the window bounds under startTime and endTime.
    params.put("userId", userId);
    params.put("startTime", start);
    params.put("endTime", end);
    params.put("count", offLimits);
    return getSqlMapClientTemplate().queryForList(this.getWholeSqlId(
        "getUserSimpleReportOffLimitByUserAndTime"), params);
  }

  /**
   * pubIds go in under pubids. Only the bounds from getDaySection(day) reach the query, not day
   * itself.
   */
  @Override
  public int countReportByUserIdAndDayForIOS(
      Long userId, Date day, List<String> pubIds) {

    Map<String, Object> params = new HashMap<String, Object>(8);
    params.put("userId", userId);
    DateSection daySection = Tf8DateUtils.getDaySection(day);
    params.put("start", daySection.getBegin());
    params.put("end", daySection.getEnd());
    
    params.put("pubids", pubIds);

    return count("countReportByUserIdAndDayForIOS", params);
  }

  @Override
  public int countReportByIPAndDayForIOS(
      String ip, Date day, List<String> pubIds) {

    // Same as the per-user iOS count, with the client ip in place of userId.
    Map<String, Object> params = new HashMap<String, Object>(3);
    params.put("ip", ip);
    DateSection daySection = Tf8DateUtils.getDaySection(day);
    params.put("start", daySection.getBegin());
    params.put("end", daySection.getEnd());
    
    params.put("pubids", pubIds);

    return count("countReportByIPAndDayForIOS", params);
  }

  @Override
	public int countReportByUserAndAdWithTime(String adId, Integer source,
			Date start, Date end, Long userId) {
		// Unlike the day-based counts, start and end are passed as given rather than derived from
		// one date.
		Map<String, Object> params = new HashMap<String, Object>(8);
		params.put("adId", adId);
		params.put("source", source);
		params.put("start", start);
		params.put("end", end);
		params.put("userId", userId);
		return count("countReportByUserAndAdWithTime", params);
	}

	@Override
	public int countAdReportByIPAndDay(String ip, Date day, String adId, Integer source) {
	  Map<String, Object> params = new HashMap<String, Object>(8);
    params.put("ip", ip);
    // Bounds come from getDaySection(day), as in the iOS counts; adId and source are added as
    // further filters.
    DateSection daySection = Tf8DateUtils.getDaySection(day);
    params.put("start", daySection.getBegin());
    params.put("end", daySection.getEnd());
    params.put("adId", adId);
    params.put("source", source);
    return count("countAdReportByIPAndDay", params);
	}

  @Override
  public void deleteJfqReportById(long id) {
    delete("deleteJfqReportById", id);
  }

  @Override
  public List<JfqReport> getSuccessedReportsWithUpperTradeTime(
      Date tradeTimeLimit, int sizeLimit) {

    Map<String, Object> params = new HashMap<String, Object>(4);
    params.put("tradeTimeLimit", tradeTimeLimit);
    params.put("sizeLimit", sizeLimit);

    return selectList("getSuccessedReportsWithUpperTradeTime", params);
  }

  @Override
  public List<JfqReport> getConfirmJfqReport(int limit) {
    // The statement id differs from the method name; the limit goes to getConfirmJfqReportByLimit
    // as the bare parameter.
    return this.selectList("getConfirmJfqReportByLimit", limit);
  }


}
