/*
 * Declares the storage contract for JfqReport records: add, update and delete, lookups by id,
 * cookie, user, ad ids and trade id with source, per-user, per-IP and per-ad counts over days or
 * time ranges, and pay and export status updates.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.constant.JfqReportStatus;
import com.cyrirex.mobile.domain.jfq.JfqReport;
import com.cyrirex.mobile.domain.jfq.JfqReportQuery;
import com.cyrirex.mobile.domain.jfq.UserSimpleReportSupport;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface JfqReportDAO {
    void addJfqReport(JfqReport jfqReport);

    /**
     * Takes a whole JfqReport as the filter, like countJfqReportBySomeField and
     * getJfqReportBySomeField; this one answers only whether a match exists.
     */
    public boolean selectExsitFlagBySomeField(JfqReport jfqReport);

    public Integer countJfqReportBySomeField(JfqReport jfqReport);

    public JfqReport selectJfqReportById(long jfqReportId);

    /**
     * 查询当前用户确认冻结的上报（确认时冻结）
     * 
     * @param userId
     * @return
     */
    public Integer countConfirmedJfqReportByUserId(Long userId);

    public List<JfqReport> getJfqReportBySomeField(JfqReport jfqReport);

    void updateJfqReport(JfqReport jfqReport);

    List<JfqReport> getJfqReportByCookie(String cookie);

    // 当前用户查询一段时间内确认冻结的上报（确认时冻结）
    public int countConfirmedJfqReportByUserIdWithLowerTradeTime(final Long userId, final Date lowerTradeTime
            );
    /**
     * Lower and upper trade-time variants split a user's confirmed reports at one Date; the list
     * forms mirror them, with only the lower one paged by offset and limit.
     */
    public int countConfirmedJfqReportByUserIdWithUpperTradeTime(final Long userId, final Date upperTradeTime);

    List<JfqReport> getConfirmedJfqReportByUserIdWithPage(JfqReportQuery jfqReportQuery);
    public List<JfqReport> getConfirmedJfqReportByUserIdWithLowerTradeTime(long userId, int offset, int limit, final Date lowerTradeTime);
    public List<JfqReport> getConfirmedJfqReportByUserIdWithUpperTradeTime(long userId, final Date upperTradeTime);
    
    List<JfqReport> getJfqReportByUserNickWithPage(JfqReportQuery jfqReportQuery);
    
    /**
     * Takes ad ids as strings, while getJfqReportAdIdsByCookie returns them as Long values in a
     * set, so duplicates collapse there.
     */
    List<JfqReport> getJfqReportByUserIdAndADID(String[] adIds, long userId);

    Set<Long> getJfqReportAdIdsByCookie(String cookie);

	void updateJfqReportPayStatus(long id, JfqReportStatus status,Date payTime);
	
	public void updateJfqReportExportStatusById(long id, int exportStatus);
	
	List<JfqReport> getJfqReportExportListWithPage(final JfqReportQuery jfqReportExportQuery);

	/**
	 * Pages by pageNo and pageSize rather than the offset and limit used elsewhere in this
	 * interface.
	 */
	List<JfqReport> getJfqReportByUserId(long userId, int pageNo, int pageSize);
	
	Map<String, Long> getJfqAdHotInfo(String[] adids);
	
	Integer selectStatusByTradeIdAndSource(String tradeId, int source);
	
	int getSumJfqPointByUserId(Long userId);
	
	List<UserSimpleReportSupport> getUserSimpleReportSupportByCookie(String cookie);
	
	List<UserSimpleReportSupport> getUserSimpleReportOffLimitByUserAndTime(Long userId, Integer offLimits, Date start, Date end);
	
	/**
	 * Both take the same list of pubIds and a day start; one counts per user, the other per
	 * IP.
	 */
	int countReportByUserIdAndDayForIOS(Long userId, Date dayStart, List<String> pubIds);
	
	int countReportByIPAndDayForIOS(String fromIP, Date dayStart, List<String> pubIds);
	
	int countReportByUserAndAdWithTime(String adId, Integer source, Date startTime, Date endTime, Long userId);
	
    /**
     * Counts one IP's reports for a single ad and source on the day given by dayStart, while
     * countReportByUserAndAdWithTime takes a user and an explicit start and end.
     */
    int countAdReportByIPAndDay(String fromIP, Date dayStart, String adId, Integer source);
    
    void deleteJfqReportById(long id);

    /**
     * Both batch reads take a size cap: sizeLimit here and limit in getConfirmJfqReport.
     */
    List<JfqReport> getSuccessedReportsWithUpperTradeTime(Date tradeTimeLimit, int sizeLimit);

    List<JfqReport> getConfirmJfqReport(int limit);
}
