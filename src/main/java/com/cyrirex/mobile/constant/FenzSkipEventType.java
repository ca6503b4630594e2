/*
 * Names the page jumps the client can be told to make, such as login, registration, task screens,
 * earning and invite records, and settings. Each has a code id with a Chinese label, and
 * getPicTypebyCodeId looks a code id up to its constant.
 */
package com.cyrirex.mobile.constant;

/**
 * 类FenzSkipEventType.java的实现描述：登录，注册，任务等页面跳转事件
 */
public enum FenzSkipEventType {

    login("login","打开登录"),register("register","打开注册"),alipay("alipay","打开支付宝填写页"),
            home("home","跳转到首页"),newer("newer","打开新手任务"),invite("invite","打开邀请任务"),
            task("task","跳转到任务页"),sdk("sdk","打开任务SDK"),mine("mine","打开我的"),adRecords("adRecords","打开收益明细"),
            inviteRecords("inviteRecords","打开邀请记录"),more("more","打开设置");
    private final String codeId;
    private final String codeMessage;

    FenzSkipEventType(String codeID, String codeMessage) {

        this.codeId = codeID;
        this.codeMessage = codeMessage;
    }

    /**
     * 根据codeId获取FenzSkipEventType的枚举对象，不存在时返回null
     */
    public static FenzSkipEventType getPicTypebyCodeId(String codeId) {

        // Case-sensitive linear scan: "adRecords" matches but "adrecords" does not, and any
        // unmatched or null id returns null.
        for (FenzSkipEventType e : FenzSkipEventType.values()) {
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
        // Prints the code id of more as a quick check of the getter.
        System.out.println(more.getCodeId());
    }
}
