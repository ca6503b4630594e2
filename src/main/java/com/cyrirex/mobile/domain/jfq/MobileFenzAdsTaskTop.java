/*
 * Serializable row pairing a pubid and an ads task name with an int adsCount. It has only getters
 * and setters and performs no validation, so the count is 0 and the strings are null until set.
 */
package com.cyrirex.mobile.domain.jfq;

import java.io.Serializable;

public class MobileFenzAdsTaskTop implements Serializable {

    private static final long serialVersionUID = 3473708633351125490L;
    private String            pubid;
    private String            adsTaskName;
    private int               adsCount;

    public String getPubid() {
        return pubid;
    }

    public void setPubid(String pubid) {
        this.pubid = pubid;
    }

    public String getAdsTaskName() {
        return adsTaskName;
    }

    public void setAdsTaskName(String adsTaskName) {
        this.adsTaskName = adsTaskName;
    }

    public int getAdsCount() {
        return adsCount;
    }

    public void setAdsCount(int adsCount) {
        this.adsCount = adsCount;
    }
    
}
