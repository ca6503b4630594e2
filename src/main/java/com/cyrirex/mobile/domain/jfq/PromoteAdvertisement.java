/*
 * Describes a promoted app advertisement: identity and source, store and logo links, package info,
 * descriptive texts, targeting strings, click link, advertiser price and coin point cost, hotness,
 * timestamps and status. Targeting fields are stored as '#'-separated strings, and the
 * getApplicative methods and getNeedfulFlags turn them into trimmed, lower-case lists. isNew and
 * isActive derive flags from createTime and status, and isLaunchAreaLimited reports whether
 * launchArea holds text.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;
import com.cyrirex.mobile.constant.JfqSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PromoteAdvertisement extends BaseDO {
    private static final long serialVersionUID      = -1736401770487840036L;
    /**
     * id and storeId are boxed Longs and may be null, and hot likewise.
     */
    private Long              id;
    private String            advertisementIdStr;
    /**
     * Stays the JfqSource.SOURCE_DUOMENG constant unless setSource overrides it.
     */
    private int               source                = JfqSource.SOURCE_DUOMENG;
    private String            advertisementName;
    private Long              storeId;
    private String            appStoreUrl;
    /**
     * logoUrl starts as an empty string rather than null, unlike the other string fields.
     */
    private String            logoUrl               = "";
    private int               packageSize;
    private String            packageName;         // 包名
    private String            advertisementIdea;
    private String            incentiveInfo;
    private String            incentiveDetail;
    private String            deviceTarget;        // 设备目标
    private String            osTarget;            // 系统目标
    private String            netTarget;           // 网络目标
    private String            matchingRequirements;
    private String            clickUrl;
    /**
     * price is a boxed Float that may be null, whereas point is an int that defaults to 0.
     */
    private Float             price;               // 广告主价格
    private int               point;               // 金币价格
    private Long              hot;
    private Date              createTime;
    private Date              updateTime;
    /**
     * status is compared with STATUS_ACTIVE (0); a fresh object has status 0 and so counts as
     * active.
     */
    private int               status;
    /**
     * String.split treats this as a regular expression, where '#' has no special meaning, so the
     * targeting strings are split on the literal character.
     */
    private static final String SEPARATOR = "#";            // 分隔符
    private String            launchArea;

    public static final int   STATUS_ACTIVE         = 0;
    public static final int   STATUS_OUTDATE        = 1;

    /**
     * True when createTime lies less than 86400000 ms (24 hours) before now; e.g. created 23 hours
     * ago gives true, 25 hours ago false. A future createTime also gives true because the
     * difference is negative, and a null createTime throws NullPointerException.
     */
    public boolean isNew() {
        if (System.currentTimeMillis() - this.createTime.getTime() < 86400000L) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for status 0; every other value, not just STATUS_OUTDATE, counts as inactive.
     */
    public boolean isActive() {
        if (this.status == STATUS_ACTIVE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Splits deviceTarget on '#', drops blank pieces, and trims and lower-cases the rest; e.g. "
     * iPhone # #iPad" gives [iphone, ipad]. A null or blank deviceTarget returns an empty,
     * modifiable list, never null.
     */
    public List<String> getApplicativeDevice() {

        List<String> devices = new ArrayList<String>();

        if (StringUtils.isNotBlank(deviceTarget)) {
            String[] items = deviceTarget.split(SEPARATOR);

            // Input made only of separators, such as "##", splits into a zero-length array because
            // split removes trailing empty strings, so the empty list is returned here.
            if (items == null || items.length == 0) {
                return devices;
            }

            for (String item : items) {
                if (item != null && !item.trim().equals("")) {
                    devices.add(item.trim().toLowerCase());
                }
            }
            return devices;
        }

        return devices;
    }

    public String getAdvertisementIdStr() {
        return advertisementIdStr;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getLaunchArea() {
        return launchArea;
    }

    /**
     * True when launchArea contains any non-whitespace text; null, empty or whitespace-only values
     * give false.
     */
    public boolean isLaunchAreaLimited(){
        return !StringUtils.isBlank(this.launchArea);
    }

    public void setLaunchArea(String launchArea) {
        this.launchArea = launchArea;
    }

    public void setAdvertisementIdStr(String advertisementIdStr) {
        this.advertisementIdStr = advertisementIdStr;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Applies the same parsing as getApplicativeDevice to osTarget; e.g. "Android#IOS" gives
     * [android, ios], and null, blank or separator-only input yields an empty list.
     */
    public List<String> getApplicativeOS() {
        List<String> oses = new ArrayList<String>();
        if (osTarget == null || osTarget.trim().equals("")) {
            return oses;
        }

        String[] items = osTarget.split(SEPARATOR);

        if (items == null || items.length == 0) {
            return oses;
        }

        for (String item : items) {
            if (item != null && !item.trim().equals("")) {
                oses.add(item.trim().toLowerCase());
            }
        }
        return oses;
    }

    /**
     * Applies the same parsing to netTarget: null or blank input gives an empty list, otherwise
     * the trimmed, lower-cased non-blank pieces come back in their original order, with duplicates
     * kept.
     */
    public List<String> getApplicativeNetType() {
        List<String> nets = new ArrayList<String>();
        if (netTarget == null || netTarget.trim().equals("")) {
            return nets;
        }

        String[] items = netTarget.split(SEPARATOR);

        if (items == null || items.length == 0) {
            return nets;
        }

        for (String item : items) {
            if (item != null && !item.trim().equals("")) {
                nets.add(item.trim().toLowerCase());
            }
        }
        return nets;
    }

    /**
     * Applies the same parsing to matchingRequirements; e.g. "A# b #" gives [a, b], because split
     * drops the trailing empty piece.
     */
    public List<String> getNeedfulFlags() {
        List<String> flags = new ArrayList<String>();
        if (this.matchingRequirements == null || this.matchingRequirements.trim().equals("")) {
            return flags;
        }

        String[] items = this.matchingRequirements.split(SEPARATOR);
        if (items == null || items.length == 0) {
            return flags;
        }

        for (String item : items) {
            if (item != null && !item.trim().equals("")) {
                flags.add(item.trim().toLowerCase());
            }
        }
        return flags;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppStoreUrl() {
        return appStoreUrl;
    }

    public void setAppStoreUrl(String appStoreUrl) {
        this.appStoreUrl = appStoreUrl;
    }

    public String getAdvertisementName() {
        return advertisementName;
    }

    public void setAdvertisementName(String advertisementName) {
        this.advertisementName = advertisementName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getAdvertisementIdea() {
        return advertisementIdea;
    }

    public void setAdvertisementIdea(String advertisementIdea) {
        this.advertisementIdea = advertisementIdea;
    }

    public String getIncentiveInfo() {
        return incentiveInfo;
    }

    public void setIncentiveInfo(String incentiveInfo) {
        this.incentiveInfo = incentiveInfo;
    }

    public String getIncentiveDetail() {
        return incentiveDetail;
    }

    public Long getHot() {
        return hot;
    }

    public void setHot(Long hot) {
        this.hot = hot;
    }

    public void setIncentiveDetail(String incentiveDetail) {
        this.incentiveDetail = incentiveDetail;
    }

    public String getDeviceTarget() {
        return deviceTarget;
    }

    public void setDeviceTarget(String deviceTarget) {
        this.deviceTarget = deviceTarget;
    }

    public String getOsTarget() {
        return osTarget;
    }

    public void setOsTarget(String osTarget) {
        this.osTarget = osTarget;
    }

    public String getNetTarget() {
        return netTarget;
    }

    public void setNetTarget(String netTarget) {
        this.netTarget = netTarget;
    }

    public String getMatchingRequirements() {
        return matchingRequirements;
    }

    public void setMatchingRequirements(String matchingRequirements) {
        this.matchingRequirements = matchingRequirements;
    }

    public int getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(int packageSize) {
        this.packageSize = packageSize;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Builds a one-line dump of most fields; advertisementIdStr and launchArea are not included.
     */
    @Override
    public String toString() {
        return "PromoteAdvertisement [id=" + id + ", storeid=" + storeId + ", source=" + source
               + ", advertisementName=" + advertisementName + ", appStoreUrl=" + appStoreUrl
               + ", logoUrl=" + logoUrl + ", packageSize=" + packageSize + ", packageName="
               + packageName + ", advertisementIdea=" + advertisementIdea + ", incentiveInfo="
               + incentiveInfo + ", incentiveDetail=" + incentiveDetail + ", deviceTarget="
               + deviceTarget + ", osTarget=" + osTarget + ", netTarget=" + netTarget
               + ", matchingRequirements=" + matchingRequirements + ", clickUrl=" + clickUrl
               + ", price=" + price + ", point=" + point + ", hot=" + hot + ", createTime="
               + createTime + ", updateTime=" + updateTime + ", status=" + status + "]";
    }

}
