/*
 * Carries one report row with an ad id kept both as a Long and as its decimal string, an int
 * source, a count, an IP and a store id, on top of whatever BaseDO adds. The two ad id fields are
 * kept in step only through the accessors below.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

public class UserSimpleReportSupport extends BaseDO {
    private static final long serialVersionUID = 2674440540031762552L;
    private Long adId;
    private String adIdStr;
    private int source;

    private String ip;
    private Long storeId;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Long getAdId() {
        return adId;
    }

    /**
     * Fills adIdStr lazily from adId when no string was set, so adId 42 alone yields "42" and
     * caches it. setAdIdStr does not touch adId, so after it the two fields can differ.
     */
    public String getAdIdStr() {
        if (adIdStr == null && adId != null) {
            adIdStr = String.valueOf(adId);
        }
        return adIdStr;
    }

    public void setAdIdStr(String adIdStr) {
        this.adIdStr = adIdStr;
    }

    /**
     * Overwrites any adIdStr with the decimal form, for example 42 gives "42", and null clears
     * both; call setAdIdStr afterwards if another string is wanted.
     */
    public void setAdId(Long adId) {
        this.adId = adId;
        this.adIdStr = adId == null ? null : String.valueOf(adId);
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

}
