/*
 * Plain holder for one activation record: team and activity ids, a title, a description and a
 * date. Each field has a getter and setter with no checks.
 */
package com.elnora.read.bean;

public class ActivationRecordBean {
    /**
     * The int ids read 0 when not set, while the string fields stay null.
     */
    private int teamId;
    private int activityId;
    private String title;
    private String desc;
    /**
     * The date is kept as unparsed text, so any formatting or comparison is left to the caller.
     */
    private String date;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
