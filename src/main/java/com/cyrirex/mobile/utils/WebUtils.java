/*
 * Checks a user-agent string for mobile or WeChat markers; a null agent gives false in both
 * methods.
 */
package com.cyrirex.mobile.utils;

public class WebUtils {
  /**
   * 判断是不是移动设备
   * 
   * @param userAgent
   * @return
   */
  public static boolean isMobileBrowser(String userAgent) {
    // Android, iPhone and Wp match case-sensitively, ipad and ipod in any case; a marker found at
    // index 0 does not count.
    if (userAgent != null
        && (userAgent.indexOf("Android") > 0 || userAgent.indexOf("iPhone") > 0
            || userAgent.indexOf("Wp") > 0 || userAgent.toLowerCase().indexOf("ipad") > 0 || userAgent
            .toLowerCase().indexOf("ipod") > 0)) {
      return true;
    }
    return false;
  }

  /**
   * 判断是不是微信端浏览器
   * 
   * @param userAgent
   * @return
   */
  public static boolean isWxBrowser(String userAgent) {
    if (userAgent != null && userAgent.indexOf("MicroMessenger") > 0) {
      return true;
    }
    return false;
  }
}
