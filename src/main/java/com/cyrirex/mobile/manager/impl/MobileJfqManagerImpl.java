/*
 * Serves jfq reports by forwarding to DAOs for the main report table, the monthly history tables,
 * patch records, migrated point totals and the black and white user lists, with some logic of its
 * own on top. That logic covers duplicate counting across ads that share a package, launch-area
 * checks on IP lookups, configurable daily limits with defaults, and a pager that joins main-table
 * rows with a sorted list drawn from the history tables. Several methods call each other through
 * AopContext.currentProxy() so that @CacheData on the callee takes effect. This needs Spring to
 * expose the proxy and to proxy by class, since the proxy is cast to this implementation.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.domain.PageBean;
import com.cyrirex.domain.master.MobileConfig;
import com.cyrirex.manager.MasterManager;
import com.cyrirex.mobile.constant.JfqReportStatus;
import com.cyrirex.mobile.dao.HistoryJfqReportDAO;
import com.cyrirex.mobile.dao.JfqBlackWhiteUserListDAO;
import com.cyrirex.mobile.dao.JfqPointTotalDAO;
import com.cyrirex.mobile.dao.JfqReportDAO;
import com.cyrirex.mobile.dao.JfqReportPatchDAO;
import com.cyrirex.mobile.domain.jfq.AdPackageCacheInfo;
import com.cyrirex.mobile.domain.jfq.JfqControlParams;
import com.cyrirex.mobile.domain.jfq.JfqPointTotal;
import com.cyrirex.mobile.domain.jfq.JfqReport;
import com.cyrirex.mobile.domain.jfq.JfqReportPatch;
import com.cyrirex.mobile.domain.jfq.JfqReportQuery;
import com.cyrirex.mobile.domain.jfq.JfqSimpleInfo;
import com.cyrirex.mobile.domain.jfq.PromoteAdvertisement;
import com.cyrirex.mobile.domain.jfq.UserSimpleReportSupport;
import com.cyrirex.mobile.manager.MobileJfqManager;
import com.cyrirex.mobile.manager.PromoteAdvertisementManager;
import com.cyrirex.utils.ipseeker.IpSeekerUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.aop.framework.AopContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

public class MobileJfqManagerImpl implements MobileJfqManager {
	
	private static final Log log = LogFactory.getLog("jfq_log");

	@Autowired
	private MasterManager masterManager;
	@Autowired
	private JfqBlackWhiteUserListDAO jfqBlackWhiteUserListDAO;
	@Autowired
	private JfqReportDAO jfqReportDAO;
	@Autowired
	private JfqReportPatchDAO jfqReportPatchDAO;
	@Autowired
	private JfqPointTotalDAO jfqPointTotalDAO;
	@Autowired
	private HistoryJfqReportDAO historyJfqReportDAO;
	@Autowired
	private PromoteAdvertisementManager promoteAdvertisementManager;
	@Autowired
	private IpSeekerUtil ipSeekerUtil;

	/**
	 * Publisher ids passed to the per-day counting queries by user and by IP; the list is filled
	 * once in the static block and never changed afterwards.
	 */
	private static final List<String> iosPubids = new ArrayList<String>(4);
	static {
		iosPubids.add("YOUR_IOS_PUBID_1");
		iosPubids.add("YOUR_IOS_PUBID_2");
	}
	@Override
	public List<JfqReport> getJfqReportBySomeField(JfqReport filter) {
		return jfqReportDAO.getJfqReportBySomeField(filter);
	}
	@Override
	public void updateJfqReport(JfqReport report) {
		jfqReportDAO.updateJfqReport(report);
	}
	/**
	 * Counts through the generic field filter with only userId set, so any report of the user
	 * counts, whatever its status.
	 */
	@Override
	public Integer countJfqReportByUserId(Long userId) {
		Assert.notNull(userId, "userId can not be null.");
		JfqReport filter = new JfqReport();
		filter.setUserId(userId);
		int count = jfqReportDAO.countJfqReportBySomeField(filter);
		return count;
	}
	@Override
	public List<JfqReport> getJfqReportByUserId(long userId, int pageNo,
			int pageSize) {
		return jfqReportDAO.getJfqReportByUserId(userId, pageNo, pageSize);
	}
	@Override
	public Integer countConfirmedJfqReportByUserId(Long userId) {
		Assert.notNull(userId, "userId can not be null.");
		int count = jfqReportDAO.countConfirmedJfqReportByUserId(userId);
		return count;
	}
	/**
	 * startNum is passed to the query unchanged as a row offset, not as a page number.
	 */
	@Override
	public List<JfqReport> getConfirmedJfqReportByUserId(Long userId,
			int startNum, int pageSize) {
		Assert.notNull(userId, "userId can not be null.");
		Assert.notNull(startNum, "startNum can not be null.");
		Assert.notNull(pageSize, "pageSize can not be null.");
		JfqReportQuery query = new JfqReportQuery();
		query.setStartNum(startNum);
		query.setPageSize(pageSize);
		query.setUserId(userId);
		return jfqReportDAO.getConfirmedJfqReportByUserIdWithPage(query);
	}

	/**
	 * Returns an empty list without touching the DAO when there are no ad ids or the user id is
	 * not positive.
	 */
	@Override
	public List<JfqReport> getJfqRecord(String[] adIdStrs, long userId) {
		if(adIdStrs == null || adIdStrs.length == 0 || userId <= 0){
			return new ArrayList<>();
		}
		return jfqReportDAO.getJfqReportByUserIdAndADID(adIdStrs, userId);
	}

	@Override
	public void updateJfqRportPayInfo(long id, JfqReportStatus status,
			Date payTime) {
		jfqReportDAO.updateJfqReportPayStatus(id, status, payTime);
	}

	@Override
	public void updateJfqReportExportStatusById(long id, int exportStatus) {
		Assert.notNull(id, "id is null");
		jfqReportDAO.updateJfqReportExportStatusById(id, exportStatus);
	}

	@Override
	public List<JfqReport> getJfqReportExportListWithPage(JfqReportQuery query) {
		Assert.notNull(query, "query is null");
		Assert.notNull(query.getExportStatus(), "exportStatus is null");
		return jfqReportDAO.getJfqReportExportListWithPage(query);
	}

	/**
	 * Builds a query from the given fields and asks the main-table DAO for an existence flag; the
	 * history-table overloads further down use a different DAO.
	 */
	@Override
	public boolean existJfqReport(String cookie, String deviceId,
			String packageName, Integer tradeType, String taskId) {
		JfqReportQuery query = new JfqReportQuery();
		query.setTaskId(taskId);
		query.setDevice(deviceId);
		query.setCookie(cookie);
		query.setPackageName(packageName);
		query.setTradeType(tradeType);
		query.setCookie(cookie);

		return jfqReportDAO.selectExsitFlagBySomeField(query);
	}

	/**
	 * Copies the DAO list into a set so that duplicate ids collapse and lookups take constant
	 * time.
	 */
	@Override
	@CacheData
	public Set<Long> getJfqBlackUserId() {
		List<Long> ids = jfqBlackWhiteUserListDAO.getJfqBlackUserId();
		Set<Long> userIdSet = new HashSet<Long>(ids.size());
		for(Long userId : ids){
			userIdSet.add(userId);
		}
		return userIdSet;
	}

	@Override
	@CacheData
	public Set<Long> getJfqWhiteUserId() {
		List<Long> ids = jfqBlackWhiteUserListDAO.getJfqWhiteUserId();
		Set<Long> userIdSet = new HashSet<Long>(ids.size());
		for(Long userId : ids){
			userIdSet.add(userId);
		}
		return userIdSet;
	}
	
	@CacheData(interval = 10 * 60)
	@Override
	public boolean checkFenzPlayEnableByUserId(long userId) throws Exception {
		// A user on neither list stays enabled.
		boolean enabled = true;
		//黑白名单判断，白名单在前
		int whiteCount = jfqBlackWhiteUserListDAO.countJfqWhiteUserIdByUserId(userId);
		if(whiteCount > 0){
			return true;
		}
		int blackCount = jfqBlackWhiteUserListDAO.countJfqBlackUserIdByUserId(userId);
		if(blackCount > 0){
			enabled = false;
		}
		return enabled;
	}
	@Override
	public int countJfqReportPatchByUserId(long userId) {
		return jfqReportPatchDAO.countJfqReportPatchByUserId(userId);
	}
	@Override
	public JfqReportPatch getJfqReportPatch(String cookie, Long adId) {
		return jfqReportPatchDAO.selectJfqReportPatchByCookieAndAdId(cookie, adId);
	}
	@Override
	public void remedyJfqReportPatch(JfqReportPatch patch) throws Exception {
		jfqReportPatchDAO.insertJfqReportPatch(patch);
	}
	@Override
	public List<JfqReportPatch> getJfqReportPatch(Long userId) {
		return jfqReportPatchDAO.getJfqReportPatchByUserId(userId);
	}
	/**
	 * True only when a report exists for the trade id and source and its status is not SUCCESS; a
	 * missing report (null status) gives false.
	 */
	@Override
	public boolean checkReportUpdatable(String tradeId, int source) {
		Integer status = jfqReportDAO.selectStatusByTradeIdAndSource(tradeId, source);
		if(status != null && status != JfqReportStatus.SUCCESS.getValue()){
			return true;
		}
		return false;
	}
	/**
	 * Example: 120 points in the report table plus a migrated total of 30 gives 150; a missing
	 * total row or a null point adds nothing.
	 */
	@Override
	public int countJfqPointByUserId(Long userId) {
		//1. 先获取jfq的表
		int sum = jfqReportDAO.getSumJfqPointByUserId(userId);
		//2. 获取jfq迁移表的积分
		JfqPointTotal total = jfqPointTotalDAO.getJfqPointTotalByUserId(userId);
		if(total != null && total.getPoint() != null){
			sum += total.getPoint();
		}
		return sum;
	}
	@Override
	public int countReportByUserIdAndDay(Long userId, Date day) {
		// Only reports whose publisher is in iosPubids are counted.
		return jfqReportDAO.countReportByUserIdAndDayForIOS(userId, day, iosPubids);
	}
	@Override
	public List<UserSimpleReportSupport> getUserSimpleReportOffLimitByUserAndTime(
			Long userId, Integer limit, Date startTime, Date endTime) {
		 return jfqReportDAO.getUserSimpleReportOffLimitByUserAndTime(userId, limit, startTime, endTime);
	}
	@Override
	public int countReportByIPAndDay(String ip, Date day) {
		return jfqReportDAO.countReportByIPAndDayForIOS(ip, day, iosPubids);
	}	

	/**
	 * Counts the user's reports for this ad, then adds counts for every other ad listed under the
	 * same package name. Example: 2 reports for ad A with source 1, plus 3 for ad B under the same
	 * package, returns 5.
	 */
	@Override
	public int countReportByUserAndAdWithTime(String adId,Integer source,Date start,Date end,Long userId) {
		log.error("countReportByUserAndAdWithTime->"+adId+" "+source +" "+start +" "+end+" "+ userId);
		int count = jfqReportDAO.countReportByUserAndAdWithTime(adId, source, start, end, userId);
		log.error("get raw count ->"+count);
		try {
			List<PromoteAdvertisement> ads = promoteAdvertisementManager.getPromoteAdvertisementByAdId(adId, source);
			String packageName = null;
			if(!ads.isEmpty()){
				packageName = ads.get(0).getPackageName();
			}
			if(!StringUtils.isBlank(packageName)){
				List<AdPackageCacheInfo> packs = promoteAdvertisementManager.getAdInfo(packageName);
				for(AdPackageCacheInfo info : packs){
					// The ad being asked about already gave the raw count, so its own entry is
					// skipped; the source is compared as text because the cache info stores it as
					// a string.
					if(info.getAdId().equals(adId) && info.getSource().equals(""+source)){
						log.error("get current ad continue");
						continue;
					}
					int additionalCount = jfqReportDAO.countReportByUserAndAdWithTime(info.getAdId(), Integer.valueOf(info.getSource()), start, end, userId);
					log.error("get additional count ->"+additionalCount);
					count += additionalCount;
					log.error("add count to ->"+count);
				}
			}
		}catch(Exception e){
			// Any failure during the package lookup is only logged, and the count gathered up to
			// that point is returned.
			log.error("error happens during get diffrent duplicated report，error ->",e);
		}
		return count;
	}

	/**
	 * The same package-wide duplicate count as above, but keyed by IP and a single day instead of
	 * by user and a time range.
	 */
	public int countReportByIpAndAdWithTime(String ip,String adIdStr,Integer source,Date day){
		int count = jfqReportDAO.countAdReportByIPAndDay(ip,day,adIdStr,source);
		log.error("get raw count ->"+count);
		try {
			List<PromoteAdvertisement> ads = promoteAdvertisementManager.getPromoteAdvertisementByAdId(adIdStr, source);
			String packageName = null;
			if(!ads.isEmpty()){
				packageName = ads.get(0).getPackageName();
			}
			if(!StringUtils.isBlank(packageName)){
				List<AdPackageCacheInfo> packs = promoteAdvertisementManager.getAdInfo(packageName);
				for(AdPackageCacheInfo info : packs){
					if(info.getAdId().equals(adIdStr) && info.getSource().equals(""+source)){
						log.error("get current ad continue");
						continue;
					}
					count += jfqReportDAO.countAdReportByIPAndDay(ip,day,info.getAdId(),Integer.valueOf(info.getSource()));
				}
			}
		}catch(Exception e){
			log.error("error happens during get diffrent duplicated report，error ->",e);
		}
		return count;
	}

	/**
	 * Defaults to supported; the ad's launch area is checked only when the IP resolves to a
	 * non-empty address and the ad has a launch area.
	 */
	@Override
	public boolean wapsAreaSupported(PromoteAdvertisement ad, String ip) {
		boolean supported = true;
		String result = ipSeekerUtil.getIpAddress(ip);
		if(!StringUtils.isEmpty(result)) {
			String launchArea = ad.getLaunchArea();
			if(!StringUtils.isEmpty(launchArea)) {
				// A leading "!" makes the comma-separated list an exclusion list: any area found
				// as a substring of the resolved address rejects the IP.
				if(launchArea.startsWith("!")) {
                    String[] areas = launchArea.substring(1).split(",");
                    for(String area : areas) {
                        if(result.indexOf(area) > -1) {
                            supported = false;
                            break;
                        }
                    }
                } else {
                    // Without the prefix the list is an inclusion list: the IP is supported only
                    // if at least one area appears in the resolved address.
                    String[] areas = launchArea.substring(0).split(",");
                    boolean contained = false;
                    for(String area : areas) {
                        if(result.indexOf(area) > -1) {
                            contained = true;
                            break;
                        }
                    }
                    if(!contained) {
                        supported = false;
                    }
                }
			}
		}
		return supported;
	}

	@Override
	public List<JfqReport> getSuccessedReportsWithUpperTradeTime(
			Date tradeTimeLimit, int sizeLimit) {
		return jfqReportDAO.getSuccessedReportsWithUpperTradeTime(tradeTimeLimit, sizeLimit);
	}

	public void removeJfqReport(long id){
		jfqReportDAO.deleteJfqReportById(id);
	}
	
	public void addJfqReport(JfqReport report){
		jfqReportDAO.addJfqReport(report);
	}

	@Override
	public List<UserSimpleReportSupport> getUserSimpleReportSupportByCookie(
			String cookie) {
		return jfqReportDAO.getUserSimpleReportSupportByCookie(cookie);
	}
	
	/**
	 * Looks in the main table only, through the generic count filter; the overload with a table
	 * suffix looks in a history table.
	 */
	public boolean existJfqReportByTradeId(String tradeId,int source,String adId){
		JfqReportQuery query = new JfqReportQuery();
		query.setTradeId(tradeId);
		query.setAdIdStr(adId);
		query.setSource(source);
		if(jfqReportDAO.countJfqReportBySomeField(query) > 0){
			return true;
		}
		return false;
	}

	/**
	 * Page numbers start at 1; a non-positive page number or page size is replaced by 1 or 20
	 * before any arithmetic.
	 */
	@Override
	public PageBean<JfqReport> getConfirmJfqReport(long userId, int pageNo,
			int pageSize) {
		if(pageNo <= 0){
			pageNo = 1;
		}
		if(pageSize <= 0){
			pageSize = 20;
		}
		// Calls go through the proxy so that the cached versions of the max-date and history-list
		// methods are used.
		MobileJfqManagerImpl jfqManager = (MobileJfqManagerImpl) AopContext.currentProxy();
		//1. check failed data , here only count not failed.
		//1.1 get count of jfq_report. if date < max_date(history jfq report date) then ignore.
		Date date = jfqManager.getMaxDateAtHistoryJgqReport();
		// Rows counted here sit on one side of the history max date; rows on the other side,
		// together with all history-table rows, make up hisReports, so the two counts add up to
		// the total.
		int count1 = jfqReportDAO.countConfirmedJfqReportByUserIdWithLowerTradeTime(userId,date);
		//1.2 get count of historyJfqReport
		List<JfqSimpleInfo> hisReports = jfqManager.getHisSimpleJfqReport(userId);
		int count2 = hisReports.size();
		//2. create PageBean ,get all jfq count
		PageBean<JfqReport> pb = new PageBean<JfqReport>(pageSize, pageNo, count1 + count2);
		//3. if pageNo * pageSize <= count1 then all data from main table.
		List<JfqReport> pageReports = new ArrayList<JfqReport>();
		// Whole page from the main table. Example: pageSize 20, count1 45: pages 1 and 2 end at
		// rows 20 and 40, both within 45.
		if(pageNo * pageSize <= count1) {
			pageReports.addAll(jfqReportDAO.getConfirmedJfqReportByUserIdWithLowerTradeTime(userId, (pageNo -1)* pageSize, pageSize, date));
			//4. if pageNo * pageSize > count1 and (pageNo -1) * pageSize <= count1 then some from main and some from history.
		} else if(pageNo * pageSize > count1 && (pageNo -1)* pageSize <= count1) {
			pageReports.addAll(jfqReportDAO.getConfirmedJfqReportByUserIdWithLowerTradeTime(userId, (pageNo -1)* pageSize, pageSize, date));
			// Page that straddles the boundary. Example: count1 45, count2 30, page 3: main rows
			// from offset 40 give 5 rows, then history items 0 to 15 fill the other 15.
			List<JfqSimpleInfo> hisPage = hisReports.isEmpty() ? new ArrayList<JfqSimpleInfo>(): hisReports.subList(0, Math.min(pageNo * pageSize - count1,count2));
			for(JfqSimpleInfo j : hisPage) {
				// Each history entry is loaded one row at a time, either from its monthly table
				// or, for entries flagged as not history, from the main table by id.
				pageReports.add(j.isHis() ? jfqManager.getHisJfqReportById(j.getTableName(), j.getId()) : jfqReportDAO.selectJfqReportById(j.getId()));
			}
			//5. if (pageNo -1)* pageSize > count1 then whole page data is from history.
		} else if((pageNo -1)* pageSize > count1 && !hisReports.isEmpty()) {
			// Page wholly in the history part. Example: count1 45, count2 30, page 4: startIndex
			// 60-45=15, endIndex min(80-45, 30)=30, giving items 15 to 29.
			int endIndex = Math.min(pageNo * pageSize - count1,count2);
			int startIndex = (pageNo -1)* pageSize - count1;
			// A page past the last one starts at its end and is empty.
			List<JfqSimpleInfo> hisPage = hisReports.subList(Math.min(startIndex < 0 ? 0 : startIndex, endIndex), endIndex);
			for(JfqSimpleInfo j : hisPage) {
				pageReports.add(j.isHis() ? jfqManager.getHisJfqReportById(j.getTableName(), j.getId()) : jfqReportDAO.selectJfqReportById(j.getId()));
			}
		}
		pb.setList(pageReports);
		return pb;
	}

	/* 
	 * 1. get jfq simple all jfq info from jfq tables , order by trade_time desc
	 */
	@CacheData
	public List<JfqSimpleInfo> getHisSimpleJfqReport(long userId) {
		// Gathers lightweight entries from every monthly history table, then adds main-table
		// reports on the other side of the history max date, so each report the pager needs is
		// represented once.
		List<JfqSimpleInfo> all = new ArrayList<JfqSimpleInfo>();
		MobileJfqManagerImpl jfqManager = (MobileJfqManagerImpl)AopContext.currentProxy();
		List<String> tables = jfqManager.getAllHisJfqTablePosfix();
		for(String table : tables) {
			List<JfqSimpleInfo> tableReports = historyJfqReportDAO.selectAllJfqInfo(table, userId);
			all.addAll(tableReports);
		}
		Date maxDate =  jfqManager.getMaxDateAtHistoryJgqReport();
		// Uses the same max date as the pager so that its count of main-table rows and this list
		// do not overlap.
		List<JfqReport> reports = jfqReportDAO.getConfirmedJfqReportByUserIdWithUpperTradeTime(userId, maxDate);
		List<JfqSimpleInfo> mainInfos = new ArrayList<JfqSimpleInfo>(reports.size());
		for(JfqReport j : reports) {
			JfqSimpleInfo info = new JfqSimpleInfo();
			info.setId(j.getId());
			// An empty table name together with his=false tells the pager to load this entry from
			// the main table.
			info.setTableName("");
			info.setTradeTime(j.getTradeTime());
			info.setHis(false);
			mainInfos.add(info);
		}
		all.addAll(mainInfos);
		// Newest first, so the pager's subList indexes follow trade time in descending order.
		Collections.sort(all, new Comparator<JfqSimpleInfo>() {
			@Override
			public int compare(JfqSimpleInfo o1, JfqSimpleInfo o2) {
				return o2.getTradeTime().compareTo(o1.getTradeTime());
			}
		});
		return all;
	}

	@CacheData
	public Date getMaxDateAtHistoryJgqReport() {
		Date date = null;
        MobileJfqManagerImpl mobileJfqManager = (MobileJfqManagerImpl)AopContext.currentProxy();
		//get the last tradeTime
		List<String> tables = mobileJfqManager.getAllHisJfqTablePosfix();
		if(!tables.isEmpty()) {
			String table = tables.get(tables.size() -1);
			date = historyJfqReportDAO.selectMaxDate(table);
		}
        //no history report, fall back to a default date
        if(date == null) {
        	Calendar c = Calendar.getInstance();
        	// Two months back; day and time of day are kept.
        	c.add(Calendar.MONTH, -2);
        	date = c.getTime();
        }
        return date;
	}


	/**
	 * Builds yyyyMM suffixes month by month, from a fixed first month up to and including the
	 * month two months before now, in ascending order.
	 */
	@CacheData
	public List<String> getAllHisJfqTablePosfix(){
        List<String> months = new ArrayList<>();
        try {
            Calendar end = Calendar.getInstance();
            end.add(Calendar.MONTH, -2);
            Date tradeTimeLimit = end.getTime();
            Calendar start = Calendar.getInstance();
            // Every suffix uses the same yyyyMM pattern as addHisJfqReport, so the names line up
            // with the tables that reports are written to.
            Date firstMonth = (new SimpleDateFormat("yyyyMM")).parse("201404");
            start.setTime(firstMonth);

            months.add((new SimpleDateFormat("yyyyMM")).format(start.getTime()));
            String monthEnd = (new SimpleDateFormat("yyyyMM")).format(tradeTimeLimit);
            String m;
            // The loop stops only when the formatted month equals monthEnd.
            do {
                start.add(Calendar.MONTH, 1);
                m = (new SimpleDateFormat("yyyyMM")).format(start.getTime());
                months.add(m);
            } while (!monthEnd.equals(m));
        } catch (Exception e) {
            // On failure the suffixes collected so far are returned, so the list may be empty.
            log.error("error happens during get his jfq reports tables", e);
        }
        return months;
    }
	@Override
	public JfqReport getHisJfqReportById(String tableName, long id) {
		return historyJfqReportDAO.getJfqReportById(tableName, id);
	}
	@Override
	public void addHisJfqReport(JfqReport report) {
		// The target table is chosen by the report's trade month; a null trade time cannot be
		// formatted.
		String table  = (new SimpleDateFormat("yyyyMM")).format(report.getTradeTime());
		historyJfqReportDAO.insertHisJfqReport(table, report);
	}

	/**
	 * Creates the user's total row on first use and otherwise adds to it. Example: a stored 30
	 * plus point 5 is saved as 35, and a stored null counts as 0.
	 */
	@Override
	public void addHistoryJfqPointByUserId(long userId, String tbNick,
			int point) throws Exception {
		JfqPointTotal total = jfqPointTotalDAO.getJfqPointTotalByUserId(userId);
		if(total == null) {
			total = new JfqPointTotal();
			total.setUserId(userId);
			total.setTbNick(tbNick);
			total.setPoint(point);
			jfqPointTotalDAO.insertJfqPointTotal(total);
		} else {
			total.setPoint(point + (total.getPoint() == null ? 0: total.getPoint()));
			jfqPointTotalDAO.updateJfqPointTotalByUserId(total);
		}
	}

	@Override
	public boolean existJfqReportByTradeId(String tableSuffix, String tradeId,
			int source, String adIdStr) {
		return existJfqReportWithCondition(
				tableSuffix, tradeId,null,null,
				null,null, null,null, source, adIdStr
		);
	}

	@Override
	public boolean existJfqReport(String tableSuffix, String cookie,
			String deviceId, String packageName, Integer tradeType, String taskId) {
		return existJfqReportWithCondition(
				tableSuffix,null,cookie,null,
				deviceId,packageName, tradeType,taskId, null, null
				);
	}

	@Override
	public boolean existJfqReport(String tableSuffix, Long userId,
			String deviceId, String packageName, Integer tradeType, String taskId) {
		return existJfqReportWithCondition(
				tableSuffix, null,null,userId,
				deviceId,packageName,tradeType,taskId, null, null
		);
	}

	/**
	 * Each public overload fills only the fields it has and passes null for the rest; the check
	 * goes to the history DAO with the given table suffix.
	 */
	private boolean existJfqReportWithCondition(String tableSuffix,String tradeId,String cookie,
			Long userId,String deviceId,String packageName,Integer tradeType,String taskId,
			Integer source,String adIdStr){
		JfqReportQuery query = new JfqReportQuery();
		query.setTableSuffix(tableSuffix);
		query.setTradeId(tradeId);
		query.setCookie(cookie);
		query.setUserId(userId);
		query.setDevice(deviceId);
		query.setPackageName(packageName);
		query.setTradeType(tradeType);
		query.setTaskId(taskId);
		query.setSource(source);
		query.setAdIdStr(adIdStr);
		return historyJfqReportDAO.existHistoryJfqReport(query);
	}
	/**
	 * Each setting is read by name and parsed as a Long; a missing config, a null value or a
	 * non-numeric value throws, is logged, and falls back to its default of 10, 10, 2, 30 or 5.
	 */
	@Override
	@CacheData(interval = 10 * 60)
	public JfqControlParams getJfqControlParams() {
		JfqControlParams param = new JfqControlParams();
		MobileConfig c;
		Long limit = null;
		try {
			c = masterManager.getMobileConfigByName("JfqUpperLimitPerDay");
			limit = Long.valueOf(c.getValue());
		} catch (Exception e) {
			log.error("error parse JfqUpperLimitPerDay,wil use default limit 10." + e);
		}
		if(limit == null){
			limit = 10L;
		}
		param.setUserEveryDayLimit(limit);
		// Reset before each read so that a failed parse does not carry over the previous setting's
		// value.
		limit = null;
		try {
			c = masterManager.getMobileConfigByName("IpEveryDayLimit");
			limit = Long.valueOf(c.getValue());
		} catch (Exception e) {
			log.error("error parse IpEveryDayLimit,wil use default limit 10." + e);
		}
		if(limit == null){
			limit = 10L;
		}
		param.setIpEveryDayLimit(limit);

		limit = null;
		try {
			c = masterManager.getMobileConfigByName("IpAppEveryDayLimit");
			limit = Long.valueOf(c.getValue());
		} catch (Exception e) {
			log.error("error parse IpAppEveryDayLimit,wil use default limit 2." + e);
		}
		if(limit == null){
			limit = 2L;
		}
		param.setIpAppEveryDayLimit(limit);

		limit = null;
		try {
			c = masterManager.getMobileConfigByName("AppLimitPeriod");
			limit = Long.valueOf(c.getValue());
		} catch (Exception e) {
			log.error("error parse AppLimitPeriod,wil use default limit 30."+e);
		}
		if(limit == null){
			limit = 30L;
		}
		param.setAppLimitPeriod(limit);


		limit = null;
		try {
			c = masterManager.getMobileConfigByName("AppLimitThreshold");
			limit = Long.valueOf(c.getValue());
		} catch (Exception e) {
			log.error("error parse AppLimitThreshold,wil use default limit 5." + e);
		}
		if(limit == null){
			limit = 5L;
		}
		param.setAppLimitThreshold(limit);
		return param;
	}
	
	@Override
	public List<JfqReport> getConfirmJfqReport(int limit) {
		return jfqReportDAO.getConfirmJfqReport(limit);
	}

	/**
	 * Unlike getConfirmJfqReport this pages only the main table, counting and fetching against the
	 * fixed cutoff date from getJfqNewOnlineDate.
	 */
	@Override
	public PageBean<JfqReport> getJfqReportList(long userId, int pageNo,
			int pageSize) {
		if(pageNo <= 0){
			pageNo = 1;
		}
		if(pageSize <= 0){
			pageSize = 20;
		}
		Date date = getJfqNewOnlineDate();
		int count = jfqReportDAO.countConfirmedJfqReportByUserIdWithLowerTradeTime(userId,date);
		
		PageBean<JfqReport> pb = new PageBean<JfqReport>(pageSize, pageNo, count);
		List<JfqReport> pageReports = new ArrayList<JfqReport>();
		pageReports.addAll(jfqReportDAO.getConfirmedJfqReportByUserIdWithLowerTradeTime(userId, (pageNo -1)* pageSize, pageSize, date));
		pb.setList(pageReports);
		return pb;
	}

	/**
	 * Parses a constant date; if parsing fails, null is returned and passed to the DAO as the
	 * date.
	 */
	private Date getJfqNewOnlineDate() {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse("2017-01-05");
		} catch (Exception e) {
			return null;
		}
	}
}
