/*
 * Holds shared constants: a share id, the int codes for task types, and fixed image and page
 * addresses for invites, new tasks, default logos, sharing and downloads.
 */
package com.cyrirex.mobile.constant;

public class FenzConstants {
    public static final long FENZ_SHARE_ID=1;

    /**
     * Task types are plain ints 1 to 4; 3 and 4 carry the same comment, so code that branches on
     * them tells them apart only by number.
     */
    public static final int TASK_DOWNLOAD=1; //任务类型 下载类

    public static final int TASK_SUBSCRIBE=2;//任务类型 订阅类

    public static final int TASK_SHARE=3;  //任务类型 分享类

    public static final int TASK_SHARE_FEZN=4;  //任务类型 分享类

    public final static String FENZ_INVITE_IMAGE_URL="https://img.alicdn.com/imgextra/i1/69443309/TB2vTFqmFXXXXcgXXXXXXXXXXXX_!!69443309.png";

    public final static String FENZ_NEW_TASK_IMAGE_URL = "https://img.alicdn.com/imgextra/i3/69443309/TB2KXFrmFXXXXceXXXXXXXXXXXX_!!69443309.png";

    public final static String FENZ_DEFAULT_APP_LOGO = "http://m.example-site.example/images/default/default_add.png";

    public final static String FENZ_NEW_TASK_SHARE_LOGO = "https://img.alicdn.com/imgextra/i3/69443309/TB2a1idnXXXXXbeXpXXXXXXXXXX_!!69443309.png";

    public static final String FENZ_SHARE_LOGO="https://img.alicdn.com/imgextra/i3/69443309/TB266WsnXXXXXaCXXXXXXXXXXXX_!!69443309.png";

    public static final String FENZ_DOWN_URL = "http://wcm.example-site.example/fenz/html/down.html";

    /**
     * Holds one %s placeholder for String.format that fills the code query parameter, e.g.
     * String.format(FENZ_SHARE_URL, "abc") ends in ?code=abc.
     */
    public static final String FENZ_SHARE_URL = "http://wcm.example-site.example/fenzShare?code=%s";

}
