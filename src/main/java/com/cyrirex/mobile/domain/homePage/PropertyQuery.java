/*
 * Parses a JSON property string into display conditions: a version range, login and rest-time
 * flags, channel, product id, display style and an external type with its value. All parsing
 * happens in the two constructors; the other members are plain accessors. Keys absent from the
 * JSON leave fixed fallbacks: range 0 to 1000, flags "NO", externalType 0, other strings null.
 */
package com.cyrirex.mobile.domain.homePage;

import java.io.Serializable;

import net.sf.json.JSONObject;

public class PropertyQuery implements Serializable {

    private static final long serialVersionUID = -3185158146184675570L;
    private double startVersion;
    private double endVersion;
    private String needLogin="NO";
    private String channel;
    private int displayStyle = 2;
    private String needDisPlayRestTime ="NO";
    private int externalType = 0;
    private String externalTypeValue;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    private String productId;

    public double getStartVersion() {
        return startVersion;
    }

    public void setStartVersion(double startVersion) {
        this.startVersion = startVersion;
    }

    public double getEndVersion() {
        return endVersion;
    }

    public void setEndVersion(double endVersion) {
        this.endVersion = endVersion;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getDisplayStyle() {
        return displayStyle;
    }

    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
    }

    public String getNeedDisPlayRestTime() {
        return needDisPlayRestTime;
    }

    public void setNeedDisPlayRestTime(String needDisPlayRestTime) {
        this.needDisPlayRestTime = needDisPlayRestTime;
    }

    public int getExternalType() {
        return externalType;
    }

    public void setExternalType(int externalType) {
        this.externalType = externalType;
    }

    public String getExternalTypeValue() {
        return externalTypeValue;
    }

    public void setExternalTypeValue(String externalTypeValue) {
        this.externalTypeValue = externalTypeValue;
    }

    public PropertyQuery(String property) {
        this(property, 2);
    }

    /**
     * A null property takes the defaults directly; otherwise JSONObject.fromObject parses the text
     * and throws on malformed input, so callers pass either null or a JSON object string.
     */
    public PropertyQuery(String property, int displayStyle) {
        this.displayStyle = displayStyle;
        if (property == null) {
            this.startVersion = 0;
            this.endVersion = 1000;
            this.needLogin = "NO";
            this.needDisPlayRestTime = "NO";
        } else {
            JSONObject propertyJson = JSONObject.fromObject(property);
            if (propertyJson != null) {
                JSONObject versionConditionObject = propertyJson
                        .optJSONObject("versionCondition");
                // When versionCondition is present both startVersion and endVersion must be
                // numbers inside it, since getDouble throws if either is missing; e.g.
                // {"versionCondition":{"startVersion":3.1,"endVersion":4}} gives the range 3.1 to
                // 4.
                if (versionConditionObject != null) {
                    double startVersion = versionConditionObject
                            .getDouble("startVersion");
                    double endVersion = versionConditionObject
                            .getDouble("endVersion");
                    this.startVersion = startVersion;
                    this.endVersion = endVersion;
                } else {
                    this.startVersion = 0;
                    this.endVersion = 1000;
                }
                // The casts throw ClassCastException if a key holds a non-string value such as a
                // boolean needLogin; missing keys give null, which needLogin and
                // needDisPlayRestTime then replace with "NO".
                String needLogin = (String) propertyJson.get("needLogin");
                String productId = (String) propertyJson.get("productId");
                String needDisPlayRestTime = (String) propertyJson.get("needDisPlayRestTime");
                this.needLogin = needLogin != null ? needLogin : "NO";
                this.productId = productId;
                this.channel = (String) propertyJson.get("channel");
                this.needDisPlayRestTime = needDisPlayRestTime != null ? needDisPlayRestTime: "NO";
                // Both values are read in one try block: if externalType is missing or not an int,
                // it stays 0 and externalTypeValue stays null; if only externalTypeValue is
                // missing, the int has already been stored and is kept.
                try {
                    this.externalType = propertyJson.getInt("externalType");
                    this.externalTypeValue = propertyJson.getString("externalTypeValue");
                }catch (Exception e){
                    //DO NOTHING
                }
            }
        }
    }
}
