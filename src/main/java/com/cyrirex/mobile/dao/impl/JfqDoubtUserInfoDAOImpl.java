/*
 * Reads jfq_doubt_userinfo rows through the inherited GenericDAO helpers; its one query takes no
 * parameter and returns every row the mapped statement yields as a list.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.JfqDoubtUserInfoDAO;
import com.cyrirex.mobile.domain.jfq.JfqDoubtUserInfo;

import java.util.List;

/**
 * jfq_doubt_userinfo操作类实现
 */
public class JfqDoubtUserInfoDAOImpl extends GenericDAO<JfqDoubtUserInfo> implements JfqDoubtUserInfoDAO {
    
    @Override
    public List<JfqDoubtUserInfo> getJfqDoubtUserInfo() {
        return this.selectList("getJfqDoubtUserInfo");
    }
}
