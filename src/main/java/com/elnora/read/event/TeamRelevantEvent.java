/*
 * Immutable pair of an int event code and a team id, both fixed at construction.
 */
package com.elnora.read.event;

public class TeamRelevantEvent {
    private int event;
    private String teamId;

    public TeamRelevantEvent(int event, String teamId) {
        this.event = event;
        this.teamId = teamId;
    }

    public int getEvent() {
        return event;
    }

    public String getTeamId() {
        return teamId;
    }
}
