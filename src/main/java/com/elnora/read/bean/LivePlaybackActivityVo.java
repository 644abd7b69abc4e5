/*
 * Activity details used for playback: title, description, a text duration, two numeric durations,
 * charge attribute, ban status, start time and heartbeat interval. Accessors only pass values
 * through, and no field is computed from another.
 */
package com.elnora.read.bean;

public class LivePlaybackActivityVo {
    private String activityTitle;
    private String activityDesc;
    /**
     * A display string kept apart from the numeric activityReadDuration and activityTotalDuration.
     * None of the three is derived from the others here.
     */
    private String activityDuration;
    /**
     * The codes for chargeAttr and banStatus are not defined in this class. Both default to 0 when
     * absent.
     */
    private int chargeAttr;
    private int banStatus;
    /**
     * Stored as an int while the total is a long, so this value cannot exceed 2,147,483,647 even
     * where the total could.
     */
    private int activityReadDuration;
    private long activityTotalDuration;
    private long startTime;
    /**
     * Reads as 0 when never set, so any scheduling based on it must cope with a zero interval.
     */
    private int activityHeartbeatInterval;

    public String getActivityDuration() {
        return activityDuration;
    }

    public void setActivityDuration(String activityDuration) {
        this.activityDuration = activityDuration;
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

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getBanStatus() {
        return banStatus;
    }

    public void setBanStatus(int banStatus) {
        this.banStatus = banStatus;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public int getActivityReadDuration() {
        return activityReadDuration;
    }

    public void setActivityReadDuration(int activityReadDuration) {
        this.activityReadDuration = activityReadDuration;
    }

    public long getActivityTotalDuration() {
        return activityTotalDuration;
    }

    public void setActivityTotalDuration(long activityTotalDuration) {
        this.activityTotalDuration = activityTotalDuration;
    }

    public int getActivityHeartbeatInterval() {
        return activityHeartbeatInterval;
    }

    public void setActivityHeartbeatInterval(int activityHeartbeatInterval) {
        this.activityHeartbeatInterval = activityHeartbeatInterval;
    }
}
