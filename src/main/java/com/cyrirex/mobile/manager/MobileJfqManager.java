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

/**
 * Methods marked abstract behave exactly like the unmarked ones, since interface methods are
 * implicitly abstract.
 */
public interface MobileJfqManager {

	abstract void addJfqReport(JfqReport report);

	abstract void updateJfqReport(JfqReport record);

	abstract List<UserSimpleReportSupport> getUserSimpleReportSupportByCookie(
			String cookie);
	
	abstract List<JfqReport> getJfqReportBySomeField(JfqReport filter);
	
	abstract boolean existJfqReportByTradeId(String tradeId, int siteId,
			String itemId);
	
	/**
	 * Five-argument check. The six-argument overloads below also take a table postfix or table
	 * name.
	 */
	abstract boolean existJfqReport(String tradeId, String adId,
			String itemId, Integer feedback, String linkId);
	
	/**
	 * userId is a boxed Long here but a primitive long in getJfqReportByUserId, so only this
	 * method accepts null.
	 */
	abstract List<JfqReport> getConfirmedJfqReportByUserId(Long userId, int start, int limit);

	abstract Integer countConfirmedJfqReportByUserId(Long userId);

	abstract List<JfqReport> getJfqReportByUserId(long userId, int start, int limit);

	abstract Integer countJfqReportByUserId(Long userId);

	abstract int countReportByUserIdAndDay(Long userId, Date day);
	
	abstract int countReportByIPAndDay(String ipaddress, Date day);
	
	/**
	 * adId is an Integer in these two counters but a String in the existJfqReport checks.
	 */
	abstract int countReportByUserAndAdWithTime(String tradeId, Integer adId, Date start, Date end, Long userId);	

	abstract int countReportByIpAndAdWithTime(String ipaddress, String tradeId,	Integer adId, Date date);	

	abstract List<JfqReport> getJfqRecord(String[] tradeIds, long cookie);

	abstract void updateJfqRportPayInfo(long id, JfqReportStatus status,
			Date payTime);

	abstract void updateJfqReportExportStatusById(long id, int exportStatus);

	abstract List<JfqReport> getJfqReportExportListWithPage(JfqReportQuery query);
	
	Set<Long> getJfqBlackUserId();
	
	Set<Long> getJfqWhiteUserId();
	
	/**
	 * Declares plain Exception, so callers must catch or rethrow Exception itself.
	 */
	boolean checkFenzPlayEnableByUserId(long userId) throws Exception;
	
	int countJfqReportPatchByUserId(long userId);
	
	JfqReportPatch getJfqReportPatch(String refId, Long userId);
	
	/**
	 * The overload without refId returns every patch for the user as a list.
	 */
	List<JfqReportPatch> getJfqReportPatch(Long userId);
				
	void remedyJfqReportPatch(JfqReportPatch patch) throws Exception;
	
	boolean checkReportUpdatable(String refId, int spId);
	
	List<UserSimpleReportSupport> getUserSimpleReportOffLimitByUserAndTime(
			Long userId, Integer adId, Date start, Date end);
	
	int countJfqPointByUserId(Long userId);
	
	boolean wapsAreaSupported(PromoteAdvertisement promoteAd, String areaLinger);
	
	List<JfqReport> getSuccessedReportsWithUpperTradeTime(Date date,
			int recordCount);
	
	void removeJfqReport(long jfqId);
	
	/**
	 * Paged by user; the getConfirmJfqReport overload below takes only a record count.
	 */
	PageBean<JfqReport> getConfirmJfqReport(long userId, int start, int limit);
	
	List<JfqSimpleInfo> getHisSimpleJfqReport(long userId);
	
	Date getMaxDateAtHistoryJgqReport();
	
	/**
	 * These postfixes are the values getHisJfqReportById takes as postfix.
	 */
	List<String> getAllHisJfqTablePosfix();
	
	JfqControlParams getJfqControlParams();
	
	JfqReport getHisJfqReportById(String postfix, long jfqId);
	
	void addHisJfqReport(JfqReport report);
	
	void addHistoryJfqPointByUserId(long userId, String yearMonth, int point) throws Exception;

	/**
	 * Same check as existJfqReportByTradeId(tradeId, siteId, itemId) with an extra posfix argument
	 * in front.
	 */
	boolean existJfqReportByTradeId(String posfix, String tradeId, int siteId, String itemId);

	boolean existJfqReport(String posfix, String tradeId, String date, String adId,
			Integer category, String itemId);

	/**
	 * Differs from the overload above only by a Long second argument instead of a String. A bare
	 * null there makes the call ambiguous and fails to compile.
	 */
	boolean existJfqReport(String tableName, Long userId, String date,
			String adId, Integer category, String itemKey);

	List<JfqReport> getConfirmJfqReport(int num);
	
	PageBean<JfqReport> getJfqReportList(long userId, int start, int limit);
}
