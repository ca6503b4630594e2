package com.cyrirex.mobile.dao;

import com.cyrirex.common.utils.DateSection;
import com.cyrirex.mobile.domain.jfq.JfqUserVisit;

import java.util.List;

public interface JfqUserVisitDAO {
    public void addJfqUserVisit(JfqUserVisit userVisit) ;

    public JfqUserVisit getJfqUserVisitById(long id) ;

    /**
     * Filters by user, ad name and a DateSection together, in that argument order.
     */
    public List<JfqUserVisit> findJfqUserVisitByCondition(long userId, String adName, DateSection section);

    public List<JfqUserVisit> getJfqUserVisitListByCode(String code); 
}
