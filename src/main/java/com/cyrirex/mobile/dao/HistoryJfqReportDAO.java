/*
 * Declares access to history JfqReport data; every method but existHistoryJfqReport takes a month
 * string as its first argument, and that one takes a JfqReportQuery instead.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.jfq.JfqReport;
import com.cyrirex.mobile.domain.jfq.JfqReportQuery;
import com.cyrirex.mobile.domain.jfq.JfqSimpleInfo;

import java.util.Date;
import java.util.List;

public interface HistoryJfqReportDAO {
    List<JfqSimpleInfo> selectAllJfqInfo(String monthPostfix,long userId);
    
    Date selectMaxDate(String month);
    
    JfqReport getJfqReportById(String month,long id);
    
    void insertHisJfqReport(String month,JfqReport jfqReport);
    
    boolean existHistoryJfqReport(JfqReportQuery query);

}
