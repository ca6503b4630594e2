/*
 * Serializable profile of a user: id, nick, alipay value, channel, refer, invite code, first and
 * last device ids, and creation and last-visit times. It can be built empty for setters to fill,
 * or seeded from a User, after which the fields the User does not supply still need their setters.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.user.domain.User;

import java.io.Serializable;
import java.util.Date;

public class MobileFenzUser implements Serializable {

    private static final long serialVersionUID = 4000121466627062382L;

    /**
     * Leaves every reference field null and userId at 0.
     */
    public MobileFenzUser() {

    }

    /**
     * Copies only id, Taobao nick, alipay and refer from the User; channelId, inviteCode, both
     * device ids and both times stay null. A null user throws NullPointerException on the first
     * line.
     */
    public MobileFenzUser(User user) {
        this.userId = user.getId();
        this.tbNick = user.getTaobaoNick();
        this.alipay = user.getAlipay();
        this.refer = user.getRefer();
    }

    private long   userId;
    private String tbNick;
    private String alipay;
    private String channelId;
    private String refer;
    /**
     * Device ids are boxed Longs, so they can be null when unknown, while userId is a primitive
     * long that reads 0 when unset.
     */
    private Long   firstDeviceId;
    private Long   lastDeviceId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTbNick() {
        return tbNick;
    }

    public void setTbNick(String tbNick) {
        this.tbNick = tbNick;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * inviteCode, createTime and lastVisitTime are declared among the accessors but are ordinary
     * fields like the rest.
     */
    private String inviteCode;
    private Date   createTime;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getFirstDeviceId() {
        return firstDeviceId;
    }

    public void setFirstDeviceId(Long firstDeviceId) {
        this.firstDeviceId = firstDeviceId;
    }

    public Long getLastDeviceId() {
        return lastDeviceId;
    }

    public void setLastDeviceId(Long lastDeviceId) {
        this.lastDeviceId = lastDeviceId;
    }

    public Date getLastVisitTime() {
        return lastVisitTime;
    }

    public void setLastVisitTime(Date lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    private Date   lastVisitTime;

}
