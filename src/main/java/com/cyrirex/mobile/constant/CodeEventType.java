/*
 * Lists the event kinds a parsed link can resolve to, each with a code id and a Chinese
 * description, and resolves a code id back to its constant.
 */
package com.cyrirex.mobile.constant;

/**
 * 类CodeEventType.java的实现描述：链接解析出来的事件类型
 */
public enum CodeEventType {
    Activity("activity", "活动类型"), Item("item","商品详情"),Search("search","搜索关键字"),
    Wap("wap","wap"),Browser("browser","外部浏览器打开"),Risk("risk","黑名单的url，提示打开有风险"),
    Analyze("analyze","需要再次解析，同时返回url和正则表达式"),Unknown("unknown","不存在的");

    private final String codeId;
    private final String codeMessage;

    CodeEventType(String codeID, String codeMessage) {

        this.codeId = codeID;
        this.codeMessage = codeMessage;
    }

    /**
     * 根据codeId获取CodeEventType的枚举对象，不存在时返回null
     */
    public static CodeEventType getPicTypebyCodeId(String codeId) {

        // Case-sensitive linear scan; an unmatched or null id returns null rather than Unknown, so
        // a caller that needs Unknown has to turn null into it.
        for (CodeEventType e : CodeEventType.values()) {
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
        // Round trip from Risk's own code id back to a constant, which should print Risk.
        System.out.println(CodeEventType.getPicTypebyCodeId(Risk.getCodeId()));
        System.out.println(Activity.getCodeId());
    }
}
