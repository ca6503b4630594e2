/*
 * Maps a free-text product id or product version to a ClientType by a case-insensitive substring
 * search. Null or unmatched input falls back to OTHER_MOBILE. The four checks run in a fixed
 * order, and a later match overwrites an earlier one, so the last matching keyword wins.
 */
package com.cyrirex.mobile.common;

import com.cyrirex.common.ClientType;

public class MobileConstantHelper {

    public static ClientType getClientTypeByProductId(String productId) {
        ClientType clientType = ClientType.OTHER_MOBILE;
        // indexOf > 0 ignores a keyword at position 0, so "iphone5" stays OTHER_MOBILE while
        // "x_iphone" gives IPHONE.
        if (productId != null && productId.toLowerCase().indexOf("iphone") > 0) {
            clientType = ClientType.IPHONE;
        }
        if (productId != null && productId.toLowerCase().indexOf("android") > 0) {
            clientType = ClientType.ANDROID;
        }
        if (productId != null && productId.toLowerCase().indexOf("ipad") > 0) {
            clientType = ClientType.IPAD;
        }
        if (productId != null && productId.toLowerCase().indexOf("wp") > 0) {
            clientType = ClientType.WP7;
        }
        return clientType;
    }

    public static ClientType getClientTypeByProductVersion(String productVersion) {
        ClientType clientType = ClientType.OTHER_MOBILE;
        if (productVersion != null && productVersion.toLowerCase().indexOf("iphone") >= 0) {
            clientType = ClientType.IPHONE;
        }
        if (productVersion != null && productVersion.toLowerCase().indexOf("android") >= 0) {
            clientType = ClientType.ANDROID;
        }
        if (productVersion != null && productVersion.toLowerCase().indexOf("ipad") >= 0) {
            clientType = ClientType.IPAD;
        }
        // Checked last, so "wp" anywhere overrides the earlier keywords; unlike the product-id
        // variant, a match at index 0 counts here.
        if (productVersion != null && productVersion.toLowerCase().indexOf("wp") >= 0) {
            clientType = ClientType.WP7;
        }
        return clientType;
    }

    public static int getClientTypeValueByProductId(String productId) {
        return getClientTypeByProductId(productId).getType();
    }

    public static int getClientTypeValueByProductVersion(String productVersion) {
        return getClientTypeByProductVersion(productVersion).getType();
    }

}
