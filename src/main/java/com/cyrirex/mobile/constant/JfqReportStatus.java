/*
 * Models the review and payout states of a report as int codes with Chinese labels, and resolves
 * an int back to its state.
 */
package com.cyrirex.mobile.constant;

public enum JfqReportStatus {
    /**
     * Codes are not contiguous (-1, 0, 1, 2, 4, 6, 7), so 3 and 5 map to no state.
     */
    EXAMERROR(-1, "审核不通过"),
    DEFAULT(0, "待审核"),
    WAITING(1, "待发放"),
    SUCCESS(2, "发放成功"),
    DOING(4, "正在发放"),
    FAIL(6, "发放失败"),
    ACCOUNT_EMPTY(7, "尚未绑定支付宝");

    private int value;
    private String info;

    public int getValue() {
        return value;
    }

    public String getInfo() {
        return info;
    }

    JfqReportStatus(int value, String info){
        this.value = value;
        this.info = info;
    }

    /**
     * Adds an int overload next to Enum.valueOf(String); e.g. valueOf(4) returns DOING and
     * valueOf(3) returns null.
     */
    public static JfqReportStatus valueOf(int value) {
        JfqReportStatus[] statusTypes = JfqReportStatus.class.getEnumConstants();
        for (JfqReportStatus statusType : statusTypes) {
            if (statusType.getValue() == value) {
                return statusType;
            }
        }
        return null;
    }
}
