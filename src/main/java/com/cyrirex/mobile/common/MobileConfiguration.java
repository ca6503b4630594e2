/*
 * Mutable holder for two recharge-rebate settings: an item id and a float channel share rate. Both
 * stay zero until their setters are called.
 */
package com.cyrirex.mobile.common;

public class MobileConfiguration {

    private long chongzhi_itemId; // 充值返利商品itemId

    private float chongzhi_tkRate; // 充值返利渠道分成比例

    public long getChongzhi_itemId() {
        return chongzhi_itemId;
    }

    public void setChongzhi_itemId(long chongzhi_itemId) {
        this.chongzhi_itemId = chongzhi_itemId;
    }

    public float getChongzhi_tkRate() {
        return chongzhi_tkRate;
    }

    public void setChongzhi_tkRate(float chongzhi_tkRate) {
        this.chongzhi_tkRate = chongzhi_tkRate;
    }

}
