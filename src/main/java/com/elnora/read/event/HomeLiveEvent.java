/*
 * Immutable value naming a team and an activity together with an int appointStatus code; all three
 * fields are set once in the constructor and only read through getters.
 */
package com.elnora.read.event;

public class HomeLiveEvent {
    private String teamId;
    private String activityId;
    private int appointStatus;

    public HomeLiveEvent(String teamId, String activityId, int appointStatus) {
        this.teamId = teamId;
        this.activityId = activityId;
        this.appointStatus = appointStatus;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getActivityId() {
        return activityId;
    }

    public int getAppointStatus() {
        return appointStatus;
    }
}
