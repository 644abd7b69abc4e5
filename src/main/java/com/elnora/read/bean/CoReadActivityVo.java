/*
 * Holds one reading activity as flat fields: ids and titles, several long times, a price, a list
 * of books, and integer status codes for the activity, appointment, charging, live, purchase and
 * playback state. Every method is a plain getter or setter. The class never interprets a status
 * code, compares times, or checks that presentPrice fits activityBuyStatus. Because it implements
 * Serializable, the bookList elements are serialized with it.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The sample in the Javadoc below covers only the first ten fields. A field that is never set,
 * such as prepareTime or bookList, keeps 0 or null.
 */
public class CoReadActivityVo implements Serializable {

    /**
     * activityId : 71
     * roomName : 共读直播间2
     * activityTitle : 共读奇点
     * activityDesc : 描述
     * startTime : 1512632400000
     * estimatedTime : 1512632400000
     * status : 2
     * onlineCount : 0
     * appointCount : 0
     * appointStatus : 2
     */

    private int activityId;
    private String roomName;
    private String activityTitle;
    private String activityDesc;
    /**
     * startTime, estimatedTime, prepareTime, liveSecond and finalLiveTime are all longs, and the
     * class does no unit conversion between them. Only liveSecond is noted as seconds.
     */
    private long startTime;
    private long estimatedTime;
    /**
     * status and appointStatus are independent codes with no range check.
     */
    private int status;
    private int onlineCount;
    private int appointCount;
    private int appointStatus;
    private long prepareTime;//定时线下活动用，线上为0
    /**
     * bookList is kept by reference and serialized with the activity, so each CoReadBookVo must be
     * serializable for that to succeed.
     */
    private List<CoReadBookVo> bookList;
    private int chargeAttr;//线下活动 0:收费 1：免费
    private String chargeAttrDesc;//收费标准
    /**
     * No method here compares liveStatus, so any int, including a negative one, is stored
     * unchanged.
     */
    private int  liveStatus;//2：线下直播中 。（liveStatus < 2考试  >= 2 跳webview）
    private int  activityBuyStatus;//0：没购买 ，1 通过 2 后台拒绝  3待审核状态
    /**
     * presentPrice is not cleared or checked when activityBuyStatus changes. The two setters act
     * independently, so a caller reading the price must check the status itself.
     */
    private double presentPrice;// activityBuyStatus== 1 时候用到 用于显示 付款页面
    private int playbackStatus;//1 有回放  0 没有
    private long liveSecond;//直播的最后结束时间 秒数
    /**
     * liveIdentityType is stored as given. Its note maps 4 to one outcome and every other value to
     * another, but no method here applies that mapping.
     */
    private int liveIdentityType;//4 只有这个值 是跳转0 其他跳转1
    private long finalLiveTime;//倒计时时间

    public long getLiveSecond() {
        return liveSecond;
    }

    public void setLiveSecond(long liveSecond) {
        this.liveSecond = liveSecond;
    }

    public int getPlaybackStatus() {
        return playbackStatus;
    }

    public void setPlaybackStatus(int playbackStatus) {
        this.playbackStatus = playbackStatus;
    }

    public double getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(double presentPrice) {
        this.presentPrice = presentPrice;
    }

    public int getActivityBuyStatus() {
        return activityBuyStatus;
    }

    public void setActivityBuyStatus(int activityBuyStatus) {
        this.activityBuyStatus = activityBuyStatus;
    }

    public String getChargeAttrDesc() {
        return chargeAttrDesc;
    }

    public void setChargeAttrDesc(String chargeAttrDesc) {
        this.chargeAttrDesc = chargeAttrDesc;
    }

    public int getChargeAttr() {
        return chargeAttr;
    }

    public void setChargeAttr(int chargeAttr) {
        this.chargeAttr = chargeAttr;
    }

    public long getFinalLiveTime() {
        return finalLiveTime;
    }

    public void setFinalLiveTime(long finalLiveTime) {
        this.finalLiveTime = finalLiveTime;
    }

    public int getLiveIdentityType() {
        return liveIdentityType;
    }

    public void setLiveIdentityType(int liveIdentityType) {
        this.liveIdentityType = liveIdentityType;
    }

    public long getPrepareTime() {
        return prepareTime;
    }

    public void setPrepareTime(long prepareTime) {
        this.prepareTime = prepareTime;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }


    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(long estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setAppointCount(int appointCount) {
        this.appointCount = appointCount;
    }

    public int getAppointCount() {
        return appointCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setAppointStatus(int appointStatus) {
        this.appointStatus = appointStatus;
    }

    public int getAppointStatus() {
        return appointStatus;
    }

    public List<CoReadBookVo> getBookList() {
        return bookList;
    }

    public void setBookList(List<CoReadBookVo> bookList) {
        this.bookList = bookList;
    }
}
