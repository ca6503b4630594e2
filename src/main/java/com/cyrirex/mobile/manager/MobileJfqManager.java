/*
 * Declares the contract for JFQ reports: adding, updating and removing reports, existence checks
 * by trade id or by device, package and task, per-user and per-IP counts within a day or time
 * window, paged and export listings, black and white user id sets, report patches, and history
 * tables addressed by a table postfix. Paged user listings pair with a count method on the same
 * user id.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.domain.PageBean;
import com.cyrirex.mobile.constant.JfqReportStatus;
import com.cyrirex.mobile.domain.jfq.JfqControlParams;
import com.cyrirex.mobile.domain.jfq.JfqReport;
import com.cyrirex.mobile.domain.jfq.JfqReportPatch;
import com.cyrirex.mobile.domain.jfq.JfqReportQuery;
import com.cyrirex.mobile.domain.jfq.JfqSimpleInfo;
import com.cyrirex.mobile.domain.jfq.PromoteAdvertisement;
import com.cyrirex.mobile.domain.jfq.UserSimpleReportSupport;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface MobileJfqManager {

	/**
	 * The abstract keyword on these interface methods changes nothing, since interface methods
	 * without a body are already abstract.
	 */
	abstract void addJfqReport(JfqReport report);

	abstract void updateJfqReport(JfqReport report);

	abstract List<UserSimpleReportSupport> getUserSimpleReportSupportByCookie(
			String cookie);
	
	abstract List<JfqReport> getJfqReportBySomeField(JfqReport filter);
	
	abstract boolean existJfqReportByTradeId(String tradeId, int source,
			String adId);
	
	abstract boolean existJfqReport(String cookie, String deviceId,
			String packageName, Integer tradeType, String taskId);
	
	abstract List<JfqReport> getConfirmedJfqReportByUserId(Long userId, int startNum, int pageSize);

	abstract Integer countConfirmedJfqReportByUserId(Long userId);

	abstract List<JfqReport> getJfqReportByUserId(long userId, int pageNo, int pageSize);

	abstract Integer countJfqReportByUserId(Long userId);

	/**
	 * Both daily counters return a primitive int, unlike the boxed Integer counts above, so they
	 * cannot hand back null.
	 */
	abstract int countReportByUserIdAndDay(Long userId, Date day);
	
	abstract int countReportByIPAndDay(String ip, Date day);
	
	/**
	 * adId is a String and source an Integer in these two counters.
	 */
	abstract int countReportByUserAndAdWithTime(String adId, Integer source, Date start, Date end, Long userId);	

	/**
	 * The argument order differs from countReportByUserAndAdWithTime: ip comes first, then adIdStr
	 * and source, and a single day replaces the start and end times.
	 */
	abstract int countReportByIpAndAdWithTime(String ip, String adIdStr,	Integer source, Date day);	

	abstract List<JfqReport> getJfqRecord(String[] adIdStrs, long userId);

	/**
	 * status is a JfqReportStatus enum here, while the export status update below takes a raw int.
	 */
	abstract void updateJfqRportPayInfo(long id, JfqReportStatus status,
			Date payTime);

	abstract void updateJfqReportExportStatusById(long id, int exportStatus);

	abstract List<JfqReport> getJfqReportExportListWithPage(JfqReportQuery query);
	
	/**
	 * The black and white lists come back as Set<Long>, so each user id appears at most once.
	 */
	Set<Long> getJfqBlackUserId();
	
	Set<Long> getJfqWhiteUserId();
	
	/**
	 * Declares a checked Exception, so callers must catch or rethrow it; the same holds for
	 * remedyJfqReportPatch and addHistoryJfqPointByUserId.
	 */
	boolean checkFenzPlayEnableByUserId(long userId) throws Exception;
	
	int countJfqReportPatchByUserId(long userId);
	
	JfqReportPatch getJfqReportPatch(String cookie, Long adId);
	
	/**
	 * The overload taking only userId returns every patch for the user as a list.
	 */
	List<JfqReportPatch> getJfqReportPatch(Long userId);
				
	void remedyJfqReportPatch(JfqReportPatch patch) throws Exception;
	
	boolean checkReportUpdatable(String tradeId, int source);
	
	List<UserSimpleReportSupport> getUserSimpleReportOffLimitByUserAndTime(
			Long userId, Integer limit, Date startTime, Date endTime);
	
	int countJfqPointByUserId(Long userId);
	
	boolean wapsAreaSupported(PromoteAdvertisement ad, String ip);
	
	List<JfqReport> getSuccessedReportsWithUpperTradeTime(Date tradeTimeLimit,
			int sizeLimit);
	
	void removeJfqReport(long id);
	
	/**
	 * Overloaded by getConfirmJfqReport(int limit) below, which takes no user id and returns a
	 * List instead of a PageBean.
	 */
	PageBean<JfqReport> getConfirmJfqReport(long userId, int pageNo, int pageSize);
	
	List<JfqSimpleInfo> getHisSimpleJfqReport(long userId);
	
	Date getMaxDateAtHistoryJgqReport();
	
	/**
	 * These postfixes are the values getHisJfqReportById takes as tableName.
	 */
	List<String> getAllHisJfqTablePosfix();
	
	JfqControlParams getJfqControlParams();
	
	JfqReport getHisJfqReportById(String tableName, long id);
	
	void addHisJfqReport(JfqReport report);
	
	void addHistoryJfqPointByUserId(long userId, String tbNick, int point) throws Exception;

	/**
	 * Same check as existJfqReportByTradeId(tradeId, source, adId) with an extra tableSuffix
	 * argument in front.
	 */
	boolean existJfqReportByTradeId(String tableSuffix, String tradeId, int source, String adIdStr);

	/**
	 * The two table-suffixed existJfqReport forms differ only in the first key: one takes a
	 * cookie, the other a userId.
	 */
	boolean existJfqReport(String tableSuffix, String cookie, String deviceId, String packageName,
			Integer tradeType, String taskId);

	boolean existJfqReport(String tableSuffix, Long userId, String deviceId,
			String packageName, Integer tradeType, String taskId);

	List<JfqReport> getConfirmJfqReport(int limit);
	
	PageBean<JfqReport> getJfqReportList(long userId, int pageNo, int pageSize);
}
