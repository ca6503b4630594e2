/*
 * Reads one user's JfqPointTotal by id, inserts a new one, and updates one by user id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.jfq.JfqPointTotal;

public interface JfqPointTotalDAO {
    JfqPointTotal getJfqPointTotalByUserId(long userId);

    void insertJfqPointTotal(JfqPointTotal jfqPointTotal);

    void updateJfqPointTotalByUserId(JfqPointTotal jfqPointTotal);
}
