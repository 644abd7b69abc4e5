/*
 * One coupon usage record: the activity that was joined, the reader's name and avatar, the
 * course's id, title, type and image, a status code and the usage date. All fields are
 * pass-through, with no parsing or validation.
 */
package com.elnora.read.bean;

public class LiveTicketRecordBean {

    private int activityId;//参与的活动id
    private String activityTitle;//参与的直播活动标题
    /**
     * Defaults to 0, the free case in the listed codes, when never set.
     */
    private int chargeAttr;//参与的活动收费属性：0-免费 1-普通  2-公益
    /**
     * An unset status reads as 0, so it cannot be told apart from a record that is really in state
     * 0 rather than redeemed (1).
     */
    private int status;//状态 0：使用补贴 1:已核销
    private String readerAvatar;
    private String readerName;
    private String teamCover;//见面课小程序码
    private String teamTitle;//见面课标题
    /**
     * Defaults to 0, the general case, when never set.
     */
    private int teamType;//课程类型（0: 通用/1.个人助力课/2.拼购课）
    private int teamId;//见面课id
    /**
     * Kept as a raw string. No date parsing happens here, so its format is whatever the producer
     * sent.
     */
    private String usedDate;//使用时间

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public int getChargeAttr() {
        return chargeAttr;
    }

    public void setChargeAttr(int chargeAttr) {
        this.chargeAttr = chargeAttr;
    }

    public String getReaderAvatar() {
        return readerAvatar;
    }

    public void setReaderAvatar(String readerAvatar) {
        this.readerAvatar = readerAvatar;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getTeamCover() {
        return teamCover;
    }

    public void setTeamCover(String teamCover) {
        this.teamCover = teamCover;
    }

    public String getTeamTitle() {
        return teamTitle;
    }

    public void setTeamTitle(String teamTitle) {
        this.teamTitle = teamTitle;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public String getUsedDate() {
        return usedDate;
    }

    public void setUsedDate(String usedDate) {
        this.usedDate = usedDate;
    }
}
