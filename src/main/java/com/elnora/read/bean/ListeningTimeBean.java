/*
 * Holds a user's listening-time totals in milliseconds, a freeze period in days, and the
 * explanation text, link and jump mode shown with them. Fields are independent, and the accessors
 * neither validate nor derive one value from another.
 */
package com.elnora.read.bean;

public class ListeningTimeBean {

    private String durationExplain;//时长说明
    private String explainUrl;//时长说明的链接
    /**
     * The documented codes tie explainUrl to the external-link case (2), but nothing here checks
     * that jumpType and explainUrl agree. The unset value 0 means not shown.
     */
    private int jumpType;//解读页跳转类型0：不显示，1：弹窗，2：外链

    /**
     * The millisecond totals are long because an int caps at 2,147,483,647 ms, about 24.8 days.
     */
    private long availableTotalDuration;//可用时长(毫秒)
    private long freezeTotalDuration;//冻结时长(毫秒)
    private long todayUsedDuration;//今日已用时长(毫秒)
    /**
     * Counted in days, unlike the millisecond fields, and not converted into or checked against
     * freezeTotalDuration here.
     */
    private int freezeDays;//冻结天数

    public String getDurationExplain() {
        return durationExplain;
    }

    public void setDurationExplain(String durationExplain) {
        this.durationExplain = durationExplain;
    }

    public String getExplainUrl() {
        return explainUrl;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public long getAvailableTotalDuration() {
        return availableTotalDuration;
    }

    public void setAvailableTotalDuration(long availableTotalDuration) {
        this.availableTotalDuration = availableTotalDuration;
    }

    public long getFreezeTotalDuration() {
        return freezeTotalDuration;
    }

    public void setFreezeTotalDuration(long freezeTotalDuration) {
        this.freezeTotalDuration = freezeTotalDuration;
    }

    public long getTodayUsedDuration() {
        return todayUsedDuration;
    }

    public void setTodayUsedDuration(long todayUsedDuration) {
        this.todayUsedDuration = todayUsedDuration;
    }

    public int getFreezeDays() {
        return freezeDays;
    }

    public void setFreezeDays(int freezeDays) {
        this.freezeDays = freezeDays;
    }
}
