/*
 * Holds an event code together with a team id and an activity id, and optionally an appointment
 * status, as a plain mutable value object. Callers choose the constructor by whether they have a
 * status to pass, and every field can be changed afterward through its setter.
 */
package com.elnora.read.event;

/**
 * 活动相关推送
 */
public class ActivityRelevantEvent {
    private int event;
    private String teamId;
    private String activityId;
    /**
     * The three-argument constructor never assigns this int, so it stays 0 there and a reader
     * cannot tell an omitted status from an explicit 0.
     */
    private int appointStatus;

    public ActivityRelevantEvent(int event, String teamId, String activityId) {
        this.event = event;
        this.teamId = teamId;
        this.activityId = activityId;
    }

    public ActivityRelevantEvent(int event, String teamId, String activityId, int appointStatus) {
        this.event = event;
        this.teamId = teamId;
        this.activityId = activityId;
        this.appointStatus = appointStatus;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getAppointStatus() {
        return appointStatus;
    }

    public void setAppointStatus(int appointStatus) {
        this.appointStatus = appointStatus;
    }
}
