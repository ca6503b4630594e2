/*
 * Enumerates the sharing channels, each pairing a lowercase code id with a Chinese display label,
 * and getPicTypebyCodeId maps a code id back to its constant by scanning values().
 */
package com.cyrirex.mobile.constant;

public enum ChannelType {
    weibo("weibo", "新浪微博"), weichat("weichat", "微信好友"),qzone("qzone","QQ空间"), timeline("timeline","朋友圈");

    private final String codeId;
    private final String codeMessage;

    ChannelType(String codeID, String codeMessage) {

        this.codeId = codeID;
        this.codeMessage = codeMessage;
    }
    /**
     * 根据codeId获取ChannelType的枚举对象，不存在时返回null
     */
    public static ChannelType getPicTypebyCodeId(String codeId) {

        // Compares with e.codeId.equals(codeId), so a null argument matches nothing and returns
        // null, and matching is case-sensitive: "Qzone" finds no constant while "qzone" does.
        for (ChannelType e : ChannelType.values()) {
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

    public static void main(String[] args) {
        System.out.println(timeline.getCodeId());
        System.out.println(timeline.getCodeMessage());
    }
}
