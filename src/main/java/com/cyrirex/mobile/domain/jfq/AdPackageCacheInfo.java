/*
 * Holds an ad's package name, ad id and source, set once by the constructor and read through
 * getters only. There are no setters, but the fields are package-private rather than final, so
 * code in the same package can still change them.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

public class AdPackageCacheInfo extends BaseDO {

    private static final long serialVersionUID = 9037385878522960254L;
    String                    packageName;
    String                    adId;
    String                    source;

    public AdPackageCacheInfo(String packageName, String adId, String source) {
        this.adId = adId;
        this.packageName = packageName;
        this.source = source;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAdId() {
        return adId;
    }

    public String getSource() {
        return source;
    }
}
