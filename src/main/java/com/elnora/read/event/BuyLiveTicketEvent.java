/*
 * Immutable value with an int event code, a team id and an activity id, set once by the
 * constructor; there are no setters, so receivers can only read them.
 */
package com.elnora.read.event;

public class BuyLiveTicketEvent {
    private int event;
    private String teamId;
    private String activityId;

    public BuyLiveTicketEvent(int event, String teamId, String activityId) {
        this.event = event;
        this.teamId = teamId;
        this.activityId = activityId;
    }

    public int getEvent() {
        return event;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getActivityId() {
        return activityId;
    }
}
