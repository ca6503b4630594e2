/*
 * Defines the actions a push message can trigger when opened, each as a short code id with a
 * Chinese description, and resolves a code id back to its constant.
 */
package com.cyrirex.mobile.constant;

public enum PushEvent {

    ItemId("iid","点开消息进入商品详情页"),SellerNick("sid","点开消息进入店铺主题页"),
    Keyword("kw","点开消息进入搜索结果页"),AppStoreUrl("al","点开消息打开AppStore"),
    WebUrl("wl","点开消息进入wap页"),Code("co","点开消息进入返利确认页"),
    HotID("hid","点开消息进入热门推荐"),ShowId("oid","点击消息进入真实拍详情页"),
    UploadShowPhoto("usp","点击打开上传真实拍页，其值的格式为 u=userId|i=itemId"),
    FineShow("fs","点击消息进入精选真实拍主题");



    private final String codeId;
    private final String codeMessage;

    PushEvent(String codeID, String codeMessage) {

        this.codeId = codeID;
        this.codeMessage = codeMessage;
    }

    /**
     * 根据codeId获取PushEvent的枚举对象，不存在时返回null
     */
    public static PushEvent getPicTypebyCodeId(String codeId) {

        // Case-sensitive linear scan over all ten constants; e.g. "iid" gives ItemId, while "IID"
        // or null gives null.
        for (PushEvent e : PushEvent.values()) {
            if (e.codeId.equals(codeId)) {
                return e;
            }
        }
        return null;
    }

    public String getCodeId() {

        return codeId;
    }

    public String getCodeMessage() {

        return codeMessage;
    }

}
